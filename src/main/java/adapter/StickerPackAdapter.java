/*
 * Binds each StickerPack of packs to a row inflated from sticker_packs_list_item.
 * onCreateViewHolder builds a StickerPackViewHolder that caches the row's views. onBindViewHolder
 * fills those views, sets the tap that starts StickerPackDetailsActivity with the pack as an
 * extra, and rebuilds the preview strip from the pack's first stickers. Preview URIs come from
 * PathParser.buildUri, so the images load through the app's sticker content provider.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import model.StickerPack;
import parser.PathParser;

/**
 * The pack list: a row per pack with up to spanCount previews spaced by itemSpacing; a tap opens
 * the pack's details.
 */
public final class StickerPackAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
   public final Activity activity;
   /**
    * Raw list; onBindViewHolder casts each element to StickerPack, so an element of another type
    * fails only when its row is bound.
    */
   public List packs;
   public int itemSpacing;
   public int spanCount;

   public StickerPackAdapter(Activity activity, ArrayList packs) {
      this.activity = activity;
      this.packs = packs;
   }

   @Override
   public final StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new StickerPackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false));
   }

   @Override
   public final void onBindViewHolder(StickerPackViewHolder holder, int position) {
      StickerPack pack = (StickerPack)this.packs.get(position);
      holder.titleView.setText(pack.name);
      holder.publisherView.setText(pack.publisher);
      holder.filesizeView.setText(Formatter.formatShortFileSize(this.activity, pack.size));
      holder.addedView.setVisibility(pack.isAdded ? View.VISIBLE : View.GONE);
      // The listener is set on every bind and replaces the one from the holder's previous pack, so
      // a recycled row opens the pack it currently shows.
      holder.itemView.setOnClickListener(view -> {
         Intent intent = new Intent(this.activity, StickerPackDetailsActivity.class);
         intent.putExtra("show_up_button", true);
         intent.putExtra("sticker_pack", pack);
         this.activity.startActivity(intent);
      });
      // Rows are recycled, so the previews of the last bound pack are cleared before the new ones
      // are added.
      holder.imageRowView.removeAllViews();
      int previewSize = this.activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
      // A pack with fewer stickers than spanCount shows one preview per sticker.
      int count = Math.min(this.spanCount, pack.stickers.size());
      for (int index = 0; index < count; ++index) {
         SimpleDraweeView preview = new SimpleDraweeView(this.activity);
         preview.setImageURI(PathParser.buildUri(pack.identifier, pack.stickers.get(index).imageFileName));
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(previewSize, previewSize);
         // Spacing goes only between previews: with count 3 and itemSpacing 8 the end margins are
         // 8, 8 and 0.
         params.setMarginEnd(index < count - 1 ? this.itemSpacing : 0);
         holder.imageRowView.addView(preview, params);
      }
   }

   @Override
   public final int getItemCount() {
      return this.packs.size();
   }
}
