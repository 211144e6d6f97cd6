package ads;

import android.app.Activity;
import android.widget.FrameLayout;

import banner.AdLayout;
import banner.InterstitialAd;

/**
 * The app's one place for ads: the interstitial shown before adding a pack, and the banner of the
 * list and details screens.
 */
public final class AdManager {
   public static AdManager instance;
   public InterstitialAd interstitialAd;
   public AdLayout adView;

   /**
    * Synchronized so two threads calling at once cannot create two managers.
    */
   public static synchronized AdManager getInstance() {
      if (instance == null) {
         instance = new AdManager();
      }
      return instance;
   }

   public final void loadInterstitial(Activity activity) {
      // Replaces any interstitial that has not been shown yet.
      this.interstitialAd = new InterstitialAd(activity);
   }

   // Shows the loaded interstitial once, then runs the callback when it closes; with none loaded
   // the callback runs at once.
   public final void showAd(Activity activity, AdLoadCallback callback) {
      if (this.interstitialAd == null) {
         callback.run();
         return;
      }
      this.interstitialAd.show(activity, callback);
      // Cleared after showing so the same ad never shows twice; the next one needs
      // loadInterstitial.
      this.interstitialAd = null;
   }

   public final void loadBanner(Activity activity, FrameLayout container) {
      this.adView = new AdLayout(activity);
      // Cleared first so loading again does not stack banners in the container.
      container.removeAllViews();
      container.addView(this.adView);
   }
}
