/*
 * Picks which store page to open based on which WhatsApp apps the package manager reports as
 * installed. It then starts a VIEW intent for that link from the dialog's fragment.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.utils.WhitelistCheck;

/**
 * Listener for both buttons of the update dialog. Kind 0 dismisses the fragment; any other kind
 * opens a Play Store page.
 */
public final class PlayStoreDialogListener implements android.content.DialogInterface.OnClickListener {
   public final int kind;
   public final UpdateWhatsAppDialogFragment owner;

   public PlayStoreDialogListener(UpdateWhatsAppDialogFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      UpdateWhatsAppDialogFragment fragment = this.owner;
      switch(kind) {
         case 0:
            fragment.dismiss();
            break;
         default:
            // If getActivity() returns null, the click does nothing.
            if (fragment.getActivity() != null) {
               PackageManager packageManager = fragment.getActivity().getPackageManager();
               boolean hasWhatsApp = WhitelistCheck.isPackageInstalled(packageManager, "com.whatsapp");
               boolean hasWhatsAppBusiness = WhitelistCheck.isPackageInstalled(packageManager, "com.whatsapp.w4b");
               String link;
               // Both apps installed opens the publisher page; only one installed opens that app's
               // own page. Example: only com.whatsapp.w4b installed falls through to the last
               // branch.
               if (hasWhatsApp && hasWhatsAppBusiness) {
                  link = "https://play.google.com/store/apps/developer?id=WhatsApp+LLC";
               } else if (hasWhatsApp) {
                  link = "http://play.google.com/store/apps/details?id=com.whatsapp";
               } else {
                  // With neither app installed there is no page to choose, so the method returns
                  // without starting anything.
                  if (!hasWhatsAppBusiness) {
                     return;
                  }

                  link = "http://play.google.com/store/apps/details?id=com.whatsapp.w4b";
               }

               Intent intent = new Intent("android.intent.action.VIEW");
               intent.setData(Uri.parse(link));

               // On a device with no handler for the link, the user gets a long toast instead of
               // an uncaught ActivityNotFoundException.
               try {
                  fragment.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  Toast.makeText(fragment.getActivity(), R.string.cannot_find_play_store, 1).show();
               }
            }
      }

   }
}
