/*
 * Routes a click to one of several actions, chosen by the integer kind given at construction, and
 * casts target to the type that kind expects. Kinds 0 and 1 open an email compose screen from an
 * activity. Kind 2 asks the details activity's ad manager to show an ad. Kinds 3 and 5 call
 * refresh or apply on the target, kind 4 clears an input, and any other kind toggles password
 * masking. A kind paired with the wrong target type throws ClassCastException on the first click,
 * not at construction.
 */
package app.ui;

import adapter.ItemRefresher;
import ads.AdLoadCallback;
import textfield.ClearableInputHolder;
import textfield.PasswordToggleHolder;
import textfield.PromptController;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.AboutActivity;
import com.DraveLio.animatedstickersanimals.activities.ContactActivity;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Kept as Object so one listener class can serve every kind; its runtime type must match what
    * onClick casts it to for this kind.
    */
   public final Object target;

   public ActionClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      boolean isPassword = false;
      Object target = this.target;
      switch(kind) {
         case 0:
            AboutActivity aboutActivity = (AboutActivity)target;
            Intent aboutIntent = new Intent("android.intent.action.SENDTO");
            // SENDTO with a bare mailto: URI supplies no recipient in the data, so the address
            // comes only from the EMAIL extra; setPackage limits resolution to that single
            // package.
            aboutIntent.setData(Uri.parse("mailto:"));
            aboutIntent.setPackage("com.google.android.gm");
            aboutIntent.putExtra("android.intent.extra.EMAIL", new String[]{aboutActivity.getString(R.string.email_contacto)});
            aboutIntent.putExtra("android.intent.extra.SUBJECT", "DMCA - Contact");
            aboutActivity.startActivity(aboutIntent);
            break;
         // Identical to kind 0 apart from the source activity and the subject line.
         case 1:
            ContactActivity contactActivity = (ContactActivity)target;
            Intent contactIntent = new Intent("android.intent.action.SENDTO");
            contactIntent.setData(Uri.parse("mailto:"));
            contactIntent.setPackage("com.google.android.gm");
            contactIntent.putExtra("android.intent.extra.EMAIL", new String[]{contactActivity.getString(R.string.email_contacto)});
            contactIntent.putExtra("android.intent.extra.SUBJECT", "Contact");
            contactActivity.startActivity(contactIntent);
            break;
         case 2:
            StickerPackDetailsActivity detailsActivity = (StickerPackDetailsActivity)target;
            // The callback is built with kind 10 and bound to the same activity that is passed to
            // showAd.
            detailsActivity.adManager.showAd(detailsActivity, new AdLoadCallback(10, detailsActivity));
            break;
         case 3:
            ((ItemRefresher)target).refresh();
            break;
         case 4:
            ClearableInputHolder inputHolder = (ClearableInputHolder)target;
            // With no input view attached the whole click is ignored, refresh included; a null
            // Editable skips the clear but still reaches refresh.
            if (inputHolder.input != null) {
               Editable text = inputHolder.input.getText();
               if (text != null) {
                  text.clear();
               }

               inputHolder.refresh();
            }
            break;
         case 5:
            PromptController controller = (PromptController)target;
            controller.apply();
            break;
         default:
            PasswordToggleHolder toggleHolder = (PasswordToggleHolder)target;
            if (toggleHolder.editText != null) {
               // Captured before the transformation is swapped so it can be restored afterwards;
               // TextView reports -1 when there is no selection, and the check below skips that
               // case.
               int selectionEnd = toggleHolder.editText.getSelectionEnd();
               TextView field = toggleHolder.editText;
               // field is the same view already checked for null, so this only asks whether the
               // text is masked now; any other transformation leaves isPassword false and gets
               // replaced by masking.
               if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  isPassword = true;
               }

               // Toggle between hidden and visible text, keeping the cursor where it was
               toggleHolder.editText.setTransformationMethod(isPassword ? null : PasswordTransformationMethod.getInstance());
               if (selectionEnd >= 0) {
                  toggleHolder.editText.setSelection(selectionEnd);
               }

               // Runs only when an edit text is attached, after the masking change and the cursor
               // restore.
               toggleHolder.refresh();
            }
      }

   }
}
