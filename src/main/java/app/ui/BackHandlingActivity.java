package app.ui;

import compat.CompatActivity;

public abstract class BackHandlingActivity extends CompatActivity {
   /**
    * Up navigation behaves exactly like the back button, and returning true marks the event as
    * handled.
    */
   @Override
   public final boolean onSupportNavigateUp() {
      this.onBackPressed();
      return true;
   }
}
