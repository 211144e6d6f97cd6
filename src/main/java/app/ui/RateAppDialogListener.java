/*
 * Rating-dialog button handler for MainActivity. For result values -3 and -2 it shows a short
 * toast and finishes the activity; any other value is ignored and the activity stays open.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.MainActivity;
import com.vorlonsoft.android.rate.OnClickButtonListener;

public final class RateAppDialogListener implements OnClickButtonListener {
   public final MainActivity activity;

   public RateAppDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClickButton(byte result) {
      if (result == -3 || result == -2) {
         Activity activity = this.activity;
         Toast.makeText(activity, R.string.dialog_rateapp_negative_option, 0).show();
         activity.finish();
      }

   }
}
