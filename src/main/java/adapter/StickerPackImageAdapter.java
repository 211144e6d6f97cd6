/*
 * Fills a grid with one square cell per sticker of stickerPack, each loaded through a content URI
 * from PathParser.buildUri. Tapping a cell points the shared expandedView at the same URI and
 * makes it visible. Cell size and padding are fixed at construction.
 */
package adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.facebook.drawee.view.SimpleDraweeView;

import model.StickerPack;
import parser.PathParser;

/**
 * The details screen's sticker grid; a tap shows that sticker in the large preview.
 */
public final class StickerPackImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final LayoutInflater inflater;
   public final int cellSize;
   public final int cellPadding;
   public final StickerPack stickerPack;
   public final SimpleDraweeView expandedView;

   public StickerPackImageAdapter(LayoutInflater inflater, int cellSize, int cellPadding, StickerPack stickerPack, SimpleDraweeView expandedView) {
      this.inflater = inflater;
      this.cellSize = cellSize;
      this.cellPadding = cellPadding;
      this.stickerPack = stickerPack;
      this.expandedView = expandedView;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // ViewHolder is abstract, hence the empty anonymous subclass; the inflated root must be a
      // SimpleDraweeView, because onBindViewHolder casts itemView to it.
      return new RecyclerView.ViewHolder(this.inflater.inflate(R.layout.sticker_image_item, parent, false)) {
      };
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SimpleDraweeView view = (SimpleDraweeView)holder.itemView;
      Uri uri = PathParser.buildUri(this.stickerPack.identifier, this.stickerPack.stickers.get(position).imageFileName);
      // Layout params are replaced on each bind, so every cell is cellSize by cellSize whatever
      // the inflated layout declared.
      view.setLayoutParams(new RecyclerView.LayoutParams(this.cellSize, this.cellSize));
      view.setPadding(this.cellPadding, this.cellPadding, this.cellPadding, this.cellPadding);
      view.setImageURI(uri);
      // The click captures this bind's uri, so a recycled cell expands the sticker it now shows.
      view.setOnClickListener(clicked -> {
         this.expandedView.setImageURI(uri);
         this.expandedView.setVisibility(View.VISIBLE);
      });
   }

   @Override
   public final int getItemCount() {
      return this.stickerPack.stickers.size();
   }
}
