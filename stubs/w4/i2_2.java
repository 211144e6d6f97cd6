// Stand-in for an internal class of Google's Mobile Ads SDK (not served by the registry): the
// members this app calls. It is the process-wide settings manager that runs initialization and
// tells queued listeners when it is done.
package w4;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.al;

import java.util.ArrayList;

import p4.o_2;

public final class i2_2 {
   private static i2_2 instance;

   // Guards b, c and d.
   public final Object a = new Object();
   // Listeners waiting for initialization to finish.
   public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
   // Initialization in progress.
   public boolean c;
   // Initialized.
   public boolean d;
   // Guards the settings calls.
   public final Object e = new Object();
   public final RemoteSettings f = new RemoteSettings();
   // Request configuration; -1 in both fields means none is set.
   public final o_2 g = new o_2();
   public Context context;

   public static synchronized i2_2 c() {
      if (instance == null) {
         instance = new i2_2();
      }
      return instance;
   }

   public void a(Context context) {
      this.context = context;
   }

   public InitializationStatus b() {
      return new InitializationStatus();
   }

   // Initializes on the calling thread, then calls each queued listener once and empties the
   // queue. Listeners are called outside the lock.
   public void e(Context context) {
      ArrayList<OnInitializationCompleteListener> listeners;
      synchronized (a) {
         d = true;
         c = false;
         listeners = new ArrayList<>(b);
         b.clear();
      }
      InitializationStatus status = b();
      for (OnInitializationCompleteListener listener : listeners) {
         listener.onInitializationComplete(status);
      }
   }

   // The settings the SDK would pass to its remote service; this stand-in keeps them.
   public static final class RemoteSettings {
      public h2_2 listener;
      public al adapterCreator;
      public u2_2 requestConfiguration;

      public void h3(h2_2 listener) throws RemoteException {
         this.listener = listener;
      }

      public void m2(al adapterCreator) throws RemoteException {
         this.adapterCreator = adapterCreator;
      }

      public void M1(u2_2 requestConfiguration) throws RemoteException {
         this.requestConfiguration = requestConfiguration;
      }
   }
}
