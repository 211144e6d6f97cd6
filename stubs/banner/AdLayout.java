// Stand-in for Google's Mobile Ads SDK banner view (not served by the registry): a plain grey box
// with the word "Ad".
package banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdLayout extends FrameLayout {
   public AdLayout(Context context) {
      super(context);
      TextView label = new TextView(context);
      label.setText("Ad");
      label.setTextColor(Color.BLACK);
      label.setGravity(Gravity.CENTER);
      label.setBackgroundColor(Color.LTGRAY);
      // A fixed 50 dp label stands in for the banner; no ad is requested, unlike the real one.
      addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int)(50 * context.getResources().getDisplayMetrics().density)));
   }

   public final void destroy() {
      removeAllViews();
      if (getParent() != null) {
         ((ViewGroup)getParent()).removeView(this);
      }
   }
}
