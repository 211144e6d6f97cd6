// Stand-in for a shrunk internal of Google's Mobile Ads SDK (the search ad query view; not served
// by the registry): the members this app calls.
package adquery;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.x_2;

import com.google.android.gms.internal.ads.m8_2;

import java.util.concurrent.Future;

public final class AdQueryView {
   public m8_2 adInfo;
   public Future infoFuture;
   public x_2 queryParams;
   public Context context;
   public WebView webView;
   // Address of the page the query is loaded into.
   public String pageUrl;

   public String baseUrl() {
      return pageUrl;
   }
}
