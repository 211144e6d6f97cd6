// Stand-in for Google's ads consent library (not served by the registry): the consent form is a
// plain dialog offering personalised or non-personalised ads; the choice is stored and reported.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

public final class ConsentForm {
   public final Context context;
   public final ConsentFormListener listener;

   public ConsentForm(Context context, ConsentFormListener listener) {
      this.context = context;
      this.listener = listener;
   }

   public final void load() {
      // Reports loaded at once, unlike the real library, which first loads its web form.
      this.listener.c();
   }

   // Shows the form.
   public final void h() {
      new AlertDialog.Builder(this.context)
            .setTitle("Ads in this app")
            .setMessage("Can we use your data to show you ads that fit your interests?")
            .setCancelable(false)
            .setPositiveButton("Personalised ads", (dialog, which) -> choose(ConsentStatus.PERSONALIZED))
            .setNegativeButton("Non-personalised ads", (dialog, which) -> choose(ConsentStatus.NON_PERSONALIZED))
            .show();
      this.listener.d();
   }

   private void choose(ConsentStatus status) {
      ConsentInformation.d(this.context).setConsentStatus(status);
      this.listener.a(status);
   }
}
