package ads;

import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;

/**
 * Kind 10: once the interstitial is closed, or at once when none is loaded, hands the details
 * screen's pack to WhatsApp.
 */
public final class AdLoadCallback implements Runnable {
   public final int kind;
   public final Object target;

   /**
    * kind is stored but run does not look at it.
    */
   public AdLoadCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // target must be a StickerPackDetailsActivity, or the cast throws.
      StickerPackDetailsActivity activity = (StickerPackDetailsActivity)this.target;
      activity.addStickerPackToWhatsApp(activity.stickerPack.identifier, activity.stickerPack.name);
   }
}
