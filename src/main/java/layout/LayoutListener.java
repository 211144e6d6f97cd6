/*
 * Runs on every global layout of the details screen and sets the grid's span from the current
 * width of stickerList.
 */
package layout;

import android.view.ViewTreeObserver;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;

/**
 * Kind 4: the details grid gets as many columns as whole cells fit in its width, at least one.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int kind;
   public final Object target;

   public LayoutListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      StickerPackDetailsActivity activity = (StickerPackDetailsActivity)this.target;
      int cellSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size);
      // A 1000-pixel width with 240-pixel cells gives 4 columns. A width below one cell, or 0
      // before the view is measured, would give 0, so the floor is 1.
      int columns = Math.max(activity.stickerList.getWidth() / cellSize, 1);
      if (activity.gridLayoutManager.getSpanCount() != columns) {
         activity.gridLayoutManager.setSpanCount(columns);
      }
   }
}
