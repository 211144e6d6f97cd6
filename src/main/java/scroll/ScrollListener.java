package scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;

/**
 * Kind 1: the details screen's divider shows once its sticker grid is scrolled away from the top.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
   public final int kind;
   public final Object target;

   public ScrollListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      StickerPackDetailsActivity activity = (StickerPackDetailsActivity)this.target;
      // The offset is 0 only at the top. INVISIBLE keeps the divider's space, so the layout does
      // not shift.
      activity.divider.setVisibility(recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.INVISIBLE);
   }
}
