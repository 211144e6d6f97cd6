package g;

import android.view.View;

import com.DraveLio.animatedstickersanimals.activities.MainActivity;

/**
 * Kind 3: the toolbar's menu button opens the start drawer of the pack list.
 */
public final class b_2 implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public b_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // 8388611 is Gravity.START.
      ((MainActivity)this.target).drawerLayout.openDrawer(8388611);
   }
}
