package app.ui;

import androidx.activity.result.ActivityResultCallback;

import com.DraveLio.animatedstickersanimals.activities.NotifaActivity;

/**
 * Kind 10: whatever the answer to the notification permission, moves on to the entry screen.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
   public final int kind;
   public final Object target;

   public PermissionResultCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The result is ignored, so both granted and denied lead on. target must be a NotifaActivity.
    */
   @Override
   public final void onActivityResult(Object granted) {
      ((NotifaActivity)this.target).openEntryScreen();
   }
}
