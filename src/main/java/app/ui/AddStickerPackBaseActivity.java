/*
 * Base activity that sends a sticker pack to WhatsApp through a chooser and handles the result
 * under request code 200. A cancelled result that carries data logs any validation error in it. A
 * cancelled result with no data shows the update dialog, and every other result is ignored.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

public abstract class AddStickerPackBaseActivity extends BackHandlingActivity {
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 200 is the request code passed to startActivityForResult in addStickerPackToWhatsApp;
      // resultCode 0 is Activity.RESULT_CANCELED.
      if (requestCode == 200) {
         if (resultCode == 0) {
            if (data != null) {
               String validationError = data.getStringExtra("validation_error");
               if (validationError != null) {
                  Log.e("AddStickerPackActivity", "Validation failed:" + validationError);
               }
            } else {
               // Cancelled without details: offer the WhatsApp update prompt
               DialogFragment dialog = new UpdateWhatsAppDialogFragment();
               dialog.show(getSupportFragmentManager(), "sticker_pack_not_added");
            }
         }

      }
   }

   public final void addStickerPackToWhatsApp(String identifier, String name) {
      Intent intent = new Intent();
      intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
      // The three extras identify the pack by its id, the content provider authority and the
      // display name.
      intent.putExtra("sticker_pack_id", identifier);
      intent.putExtra("sticker_pack_authority", "com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.stickercontentprovider");
      intent.putExtra("sticker_pack_name", name);

      try {
         this.startActivityForResult(Intent.createChooser(intent, this.getString(R.string.add_to_whatsapp)), 200);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, 1).show();
      }

   }
}
