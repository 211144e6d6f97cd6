/*
 * Looks up the row's five child views once, when the holder is created, so StickerPackAdapter can
 * fill a recycled row on each bind without searching the view tree again.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

/**
 * One row of the pack list: name, publisher, size, added state and the preview images.
 */
public final class StickerPackViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView publisherView;
   public final TextView filesizeView;
   public final View addedView;
   /**
    * Container that the adapter adds preview images to; it is emptied at every bind.
    */
   public final LinearLayout imageRowView;

   public StickerPackViewHolder(View itemView) {
      super(itemView);
      this.titleView = itemView.findViewById(R.id.sticker_pack_title);
      this.publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
      this.filesizeView = itemView.findViewById(R.id.sticker_pack_filesize);
      this.addedView = itemView.findViewById(R.id.sticker_pack_added);
      this.imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
   }
}
