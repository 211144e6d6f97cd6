/*
 * One AsyncTask class serving three jobs, chosen by the constructor that set mode. Mode 0 loads
 * and validates every sticker pack for EntryActivity. Mode 1 checks whether one pack is
 * whitelisted for StickerPackDetailsActivity, and mode 2 builds a query URL for an AdQueryView and
 * loads it into that view's WebView. doInBackground and onPostExecute switch on the same mode, so
 * each result type (Pair, Boolean, String) is produced and consumed in matching branches.
 * Activities are held through WeakReference and looked up again in each step, while the
 * AdQueryView is held directly.
 */
package app.ui;

import adlog.AdLogger;
import adquery.AdQueryView;
import model.StickerPack;
import parser.PathParser;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.EntryActivity;
import com.DraveLio.animatedstickersanimals.activities.StickerPackDetailsActivity;
import com.DraveLio.animatedstickersanimals.utils.StickerPackValidator;
import com.DraveLio.animatedstickersanimals.utils.WhitelistCheck;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.n8_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StickerPackLoadTask extends AsyncTask {
   /**
    * Set only by the constructors; 0 and 1 select their own cases, and 2 is handled by the default
    * branches.
    */
   public final int mode;
   /**
    * A WeakReference for modes 0 and 1 and the AdQueryView itself for mode 2; each branch casts it
    * accordingly.
    */
   public final Object target;

   public StickerPackLoadTask(EntryActivity activity) {
      this.mode = 0;
      this.target = new WeakReference(activity);
   }

   public StickerPackLoadTask(StickerPackDetailsActivity activity) {
      this.mode = 1;
      this.target = new WeakReference(activity);
   }

   public StickerPackLoadTask(AdQueryView queryView) {
      this.mode = 2;
      this.target = queryView;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
         case 0:
            Void[] loadArgs = (Void[])params;
            Pair result;

            try {
               Context context = (Context)((WeakReference)target).get();
               if (context != null) {
                  ArrayList packs = PathParser.loadStickerPacks(context);
                  // An empty list becomes an error message rather than a result, so onPostExecute
                  // shows the error screen instead of opening the next one with no packs.
                  if (packs.size() == 0) {
                     result = new Pair("could not find any packs", null);
                  } else {
                     Iterator iterator = packs.iterator();

                     while(iterator.hasNext()) {
                        // The check's return value is not read; only an exception from it changes
                        // the outcome, by leaving the loop for the catch below, which reports one
                        // message for the whole load.
                        StickerPackValidator.verifyStickerPackValidity(context, (StickerPack)iterator.next());
                     }

                     // A null first element marks success; onPostExecute branches on the first
                     // element alone.
                     result = new Pair((String)null, packs);
                  }
               } else {
                  result = new Pair("could not fetch sticker packs", null);
               }
            } catch (Exception e) {
               Log.e("EntryActivity", "error fetching sticker packs", e);
               // Any exception ends the load, and its message becomes the Pair's first element,
               // read on the main thread as the error text.
               result = new Pair(e.getMessage(), null);
            }

            return result;
         case 1:
            StickerPack[] checkArgs = (StickerPack[])params;
            // Requires at least one pack among the arguments to execute; only the first is
            // checked.
            StickerPackDetailsActivity detailsActivity = (StickerPackDetailsActivity)((WeakReference)target).get();
            Boolean added;
            if (detailsActivity == null) {
               // A cleared WeakReference stays cleared, so onPostExecute will also find no
               // activity and this FALSE is never displayed.
               added = Boolean.FALSE;
            } else {
               added = WhitelistCheck.isWhitelisted(detailsActivity, checkArgs[0].identifier);
            }

            return added;
         default:
            Void[] queryArgs = (Void[])params;

            try {
               AdQueryView pendingView = (AdQueryView)target;
               // Waits at most one second for the pending info; on interruption, failure or
               // timeout it logs and continues with whatever adInfo already held.
               pendingView.adInfo = (m8_2)pendingView.infoFuture.get(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
               AdLogger.log("", e);
            }

            AdQueryView queryView = (AdQueryView)target;
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https://").appendEncodedPath((String)bf.d.m());
            x_2 queryParams = queryView.queryParams;
            // The fixed parameters go first, then every entry of the extras map in the map's
            // iteration order.
            builder.appendQueryParameter("query", (String)queryParams.d);
            builder.appendQueryParameter("pubId", (String)queryParams.b);
            builder.appendQueryParameter("mappver", (String)queryParams.f);
            Map extras = (Map)queryParams.c;
            Iterator keys = extras.keySet().iterator();

            while(keys.hasNext()) {
               String key = (String)keys.next();
               builder.appendQueryParameter(key, (String)extras.get(key));
            }

            Uri uri = builder.build();
            m8_2 adInfo = queryView.adInfo;
            // With no adInfo the URI is used as built; if passing it through m8_2.c throws n8_2,
            // the error is logged and the URI built above is kept.
            if (adInfo != null) {
               try {
                  Context viewContext = queryView.context;
                  uri = m8_2.c(uri, adInfo.b.e(viewContext));
               } catch (n8_2 e) {
                  AdLogger.log("Unable to process ad data", e);
               }
            }

            // Only the encoded query string is kept, placed after a # on the view's base URL, so
            // the scheme and path set on the builder do not reach the result.
            return queryView.baseUrl() + "#" + uri.getEncodedQuery();
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
         case 0:
            Pair loadResult = (Pair)result;
            EntryActivity entryActivity = (EntryActivity)((WeakReference)target).get();
            if (entryActivity != null) {
               // A non-null first element is the error text: the progress view is hidden (8 is
               // View.GONE) and the message is shown in error_message.
               if (loadResult.first != null) {
                  String error = (String)loadResult.first;
                  entryActivity.progressView.setVisibility(8);
                  Log.e("EntryActivity", "error fetching sticker packs, " + error);
                  TextView errorView = (TextView)entryActivity.findViewById(R.id.error_message);
                  errorView.setText(entryActivity.getString(R.string.error_message, new Object[]{error}));
               } else {
                  boolean initialized = entryActivity.initialized;
                  ArrayList packs = (ArrayList)loadResult.second;
                  // If initialized is already set, which ConsentCallback.c does before showing the
                  // consent form, the packs are only stored and ConsentCallback.a opens the next
                  // screen with them later.
                  if (!initialized) {
                     EntryActivity.openNextScreen(entryActivity, packs);
                  } else {
                     entryActivity.stickerPacks = packs;
                  }
               }
            }
            break;
         case 1:
            Boolean added = (Boolean)result;
            StickerPackDetailsActivity detailsActivity = (StickerPackDetailsActivity)((WeakReference)target).get();
            if (detailsActivity != null) {
               // Unboxes the background result: true hides the add button and the preview hint and
               // shows the already-added text, and false does the reverse; 0 is View.VISIBLE.
               if (added) {
                  detailsActivity.addButton.setVisibility(8);
                  detailsActivity.alreadyAddedText.setVisibility(0);
                  detailsActivity.findViewById(R.id.sticker_pack_details_tap_to_preview).setVisibility(8);
               } else {
                  detailsActivity.addButton.setVisibility(0);
                  detailsActivity.alreadyAddedText.setVisibility(8);
                  detailsActivity.findViewById(R.id.sticker_pack_details_tap_to_preview).setVisibility(0);
               }
            }
            break;
         default:
            String url = (String)result;
            WebView webView = ((AdQueryView)target).webView;
            // Nothing is loaded when the query view has no WebView.
            if (webView != null && url != null) {
               webView.loadUrl(url);
            }
      }

   }
}
