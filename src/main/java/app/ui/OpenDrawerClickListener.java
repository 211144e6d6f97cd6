package app.ui;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.DraveLio.animatedstickersanimals.activities.MainActivity;

/**
 * Kind 3: the toolbar's menu button opens the start drawer of the pack list.
 */
public final class OpenDrawerClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public OpenDrawerClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * target must be a MainActivity. kind is not used.
    */
   @Override
   public final void onClick(View view) {
      ((MainActivity)this.target).drawerLayout.openDrawer(GravityCompat.START);
   }
}
