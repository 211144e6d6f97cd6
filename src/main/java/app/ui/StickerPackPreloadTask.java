/*
 * Background pass that marks each given sticker pack with whether it is whitelisted, then hands
 * the whole list to MainActivity's adapter and rebinds it. The activity is held weakly and looked
 * up again in each step, so results for a destroyed activity are dropped.
 */
package app.ui;

import android.os.AsyncTask;

import com.DraveLio.animatedstickersanimals.activities.MainActivity;
import com.DraveLio.animatedstickersanimals.utils.WhitelistCheck;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import model.StickerPack;

public final class StickerPackPreloadTask extends AsyncTask {
   public final WeakReference activityRef;

   public StickerPackPreloadTask(MainActivity owner, MainActivity activity) {
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      StickerPack[] packs = (StickerPack[])params;
      MainActivity activity = (MainActivity)this.activityRef.get();
      if (activity != null) {
         StickerPack[] array = packs;
         int count = packs.length;

         for(int index = 0; index < count; ++index) {
            StickerPack pack = array[index];
            // Updates the passed packs in place; if the activity is already gone, the packs are
            // returned with isAdded left unchanged and the adapter is not touched.
            pack.isAdded = WhitelistCheck.isWhitelisted(activity, pack.identifier);
         }
      }

      return Arrays.asList(packs);
   }

   @Override
   public final void onPostExecute(Object result) {
      List packs = (List)result;
      MainActivity activity = (MainActivity)this.activityRef.get();
      if (activity != null) {
         activity.adapter.packs = packs;
         activity.adapter.notifyDataSetChanged();
      }
   }
}
