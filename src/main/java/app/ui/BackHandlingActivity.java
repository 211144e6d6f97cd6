/*
 * Makes the toolbar Up button behave exactly like Back and reports the event as handled.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BackHandlingActivity extends AppCompatActivity {
   @Override
   public final boolean onSupportNavigateUp() {
      this.onBackPressed();
      return true;
   }
}
