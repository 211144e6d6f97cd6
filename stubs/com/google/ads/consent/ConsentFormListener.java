// Stand-in for Google's ads consent library (not served by the registry): the consent form's
// events. a = closed with the chosen status, b = error, c = loaded, d = opened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
   public void a(ConsentStatus status) {
   }

   public void b(String message) {
   }

   public void c() {
   }

   public void d() {
   }
}
