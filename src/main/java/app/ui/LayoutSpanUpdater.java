/*
 * Global-layout listener that sizes the sticker-pack grid from the measured width of the first
 * visible row. Kind 0 reads from a FavoriteListActivity and any other kind from a MainActivity.
 * Both branches compute the same column count and gap and write them into that activity's
 * StickerPackAdapter. The owner must be the matching subclass, or the cast fails. If no view
 * holder is bound at the first visible position, nothing changes until a later layout pass.
 */
package app.ui;

import adapter.StickerPackAdapter;
import adapter.StickerPackViewHolder;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.FavoriteListActivity;
import com.DraveLio.animatedstickersanimals.activities.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutSpanUpdater implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
   public final int kind;
   public final AddStickerPackBaseActivity owner;

   public LayoutSpanUpdater(AddStickerPackBaseActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Fits as many preview images into a row as its width allows, at most five
   @Override
   public final void onGlobalLayout() {
      int kind = this.kind;
      int previewSize;
      int firstPosition;
      int rowWidth;
      int columns;
      int spacing;
      switch(kind) {
         case 0:
            FavoriteListActivity favoriteActivity = (FavoriteListActivity)this.owner;
            previewSize = favoriteActivity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            firstPosition = favoriteActivity.layoutManager.findFirstVisibleItemPosition();
            StickerPackViewHolder favoriteHolder = (StickerPackViewHolder)favoriteActivity.recyclerView.findViewHolderForAdapterPosition(firstPosition);
            if (favoriteHolder != null) {
               rowWidth = favoriteHolder.itemView.getMeasuredWidth();
               // Integer division floors the fit, and the result is clamped to 1..5. Example: a
               // 1000 px row with 180 px previews gives 1000/180 = 5; a 150 px row gives 0, which
               // is raised to 1.
               columns = Math.min(5, Math.max(rowWidth / previewSize, 1));
               // The leftover width is split into gaps between columns only, not at the edges.
               // Example: 1000 px, 180 px, 5 columns gives (1000 - 900) / 4 = 25 px; a single
               // column gets 0.
               spacing = columns > 1 ? (rowWidth - previewSize * columns) / (columns - 1) : 0;
               StickerPackAdapter favoriteAdapter = favoriteActivity.adapter;
               favoriteAdapter.itemSpacing = spacing;
               // Spacing is written on every pass, but the full rebind happens only when the
               // column count changes, so repeated layout callbacks at an unchanged width do not
               // rebind the whole list.
               if (favoriteAdapter.spanCount != columns) {
                  favoriteAdapter.spanCount = columns;
                  favoriteAdapter.notifyDataSetChanged();
               }
            }
            break;
         default:
            MainActivity mainActivity = (MainActivity)this.owner;
            previewSize = mainActivity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
            firstPosition = mainActivity.layoutManager.findFirstVisibleItemPosition();
            RecyclerView.ViewHolder itemHolder = mainActivity.recyclerView.findViewHolderForAdapterPosition(firstPosition);
            // This branch checks the holder type before casting, so any other kind of holder at
            // the first visible position is skipped.
            if (itemHolder != null && itemHolder instanceof StickerPackViewHolder) {
               rowWidth = ((StickerPackViewHolder)itemHolder).itemView.getMeasuredWidth();
               columns = Math.min(5, Math.max(rowWidth / previewSize, 1));
               spacing = columns > 1 ? (rowWidth - previewSize * columns) / (columns - 1) : 0;
               StickerPackAdapter mainAdapter = mainActivity.adapter;
               mainAdapter.itemSpacing = spacing;
               if (mainAdapter.spanCount != columns) {
                  mainAdapter.spanCount = columns;
                  mainAdapter.notifyDataSetChanged();
               }
            }
      }

   }
}
