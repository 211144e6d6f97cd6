/*
 * Groups static helpers with unrelated abstract hooks that subclasses implement. Theme helpers
 * turn a motion easing theme attribute into an interpolator, and check that the theme carries the
 * attributes a styled component needs before its styled attributes are read. MPEG audio helpers
 * read one 32-bit frame header, using the bitrate and sample-rate tables, to give frame length and
 * samples per frame. Other helpers keep a launch-count string in shared preferences, create a
 * shared pool lazily, write formatted log lines and build a component description. The abstract
 * and default methods near the end have no shared state with the static part.
 */
package material.util;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import b2.FutureListener;
import b2.FutureWaiter;
import b2.ListenableFutureBase;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.google.android.gms.internal.ads.eq0;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.ga0;
import com.google.android.gms.internal.ads.wa1;

import e5.Symbol;

import e6.StyleableAttrs;

import g.ActionModeCallback;

import j.ActionMode;

import java.util.Collections;
import java.util.HashSet;

import l0.ViewLayoutCompat;

import n0.CompatInterpolator;
import n0.InterpolatorFactory;

import o4.Numbers;

import p4.Payload;

import q1.ObjectPool;

import s5.ThemeAttrs;

import u5.NullChecks;

import logging.ExceptionLogger;

import f8.WrappedException;
import parser.PathParser;
import b4.Logger;
import h7.Component;
import n7.ComponentBuilder;

/**
 * Abstract only because of the hook methods declared at the end; every static helper runs without
 * an instance.
 */
public abstract class MaterialThemeUtils {
   public static final int NO_VALUE = 0;
   public static final int[] COLOR_PRIMARY_ATTRS = new int[]{R.attr.colorPrimary};
   public static final int[] COLOR_PRIMARY_VARIANT_ATTRS = new int[]{R.attr.colorPrimaryVariant};
   public static final Symbol CLOSED_EMPTY_STATE = new Symbol("CLOSED_EMPTY");
   /**
    * Volatile so the double-checked locking in getInstance never hands another thread a reference
    * before the pool is fully constructed.
    */
   public static volatile ObjectPool instance = null;
   /**
    * Indexed by the MPEG layer field, and MPEG_SAMPLE_RATES by the two sample-rate bits; each
    * bitrate table holds 14 entries for header bitrate indices 1 to 14, read at index bitrateIndex
    * - 1.
    */
   public static final String[] MPEG_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
   public static final int[] MPEG_SAMPLE_RATES = new int[]{44100, 48000, 32000};
   public static final int[] BITRATES_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
   public static final int[] BITRATES_L3_V2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
   public static final int[] BITRATES_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
   public static final int[] BITRATES_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
   public static final int[] BITRATES_L3_LOW = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
   public static final eq0 CACHE_5 = new eq0(5);
   public static final eq0 CACHE_14 = new eq0(14);
   public static final eq0 CACHE_23 = new eq0(23);
   public static final ga0 CACHE_2 = new ga0(2);
   public static final ga0 CACHE_12 = new ga0(12);
   public static final ga0 CACHE_20 = new ga0(20);
   public static final ga0 CACHE_29 = new ga0(29);

   public MaterialThemeUtils() {
   }

   public MaterialThemeUtils(int unused) {
   }

   /**
    * Returns defaultInterpolator when the theme lacks the attribute, and throws for any resolved
    * type other than a string. "cubic-bezier(...)" and "path(...)" strings become interpolators
    * here; any other string is loaded as an interpolator resource through value.resourceId.
    */
   public static TimeInterpolator resolveMotionEasing(Context context, int attrId, Interpolator defaultInterpolator) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attrId, value, true)) {
         return defaultInterpolator;
      }
      if (value.type != 3) {
         throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
      }
      String easing = String.valueOf(value.string);
      if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
         Object interpolator;
         if (isFunctionCall(easing, "cubic-bezier")) {
            // The offset 13 skips "cubic-bezier(" and the end index drops ")", so
            // "cubic-bezier(0.4,0,0.2,1)" splits into "0.4", "0", "0.2" and "1".
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
               throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                     + controlPoints.length);
            }

            float x1 = parseControlPoint(0, controlPoints);
            float y1 = parseControlPoint(1, controlPoints);
            float x2 = parseControlPoint(2, controlPoints);
            float y2 = parseControlPoint(3, controlPoints);
            // Below API 21 the platform has no path-based interpolator, so the compat class takes
            // the same control points.
            if (Build.VERSION.SDK_INT >= 21) {
               interpolator = InterpolatorFactory.createCubic(x1, y1, x2, y2);
            } else {
               interpolator = new CompatInterpolator(x1, y1, x2, y2);
            }
         } else {
            if (!isFunctionCall(easing, "path")) {
               throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
            }

            // The offset 5 skips "path(", leaving only the path data for the parser.
            Path path = PathParser.parse(easing.substring(5, easing.length() - 1));
            if (Build.VERSION.SDK_INT >= 21) {
               interpolator = InterpolatorFactory.createFromPath(path);
            } else {
               interpolator = new CompatInterpolator(path);
            }
         }
         return (TimeInterpolator) interpolator;
      }
      return AnimationUtils.loadInterpolator(context, value.resourceId);
   }

   /**
    * Needs both the "name(" prefix and a trailing ")", so "path(M0 0)" matches "path" but "path"
    * alone or "pathX(1)" does not.
    */
   public static boolean isFunctionCall(String value, String functionName) {
      return value.startsWith(functionName.concat("(")) && value.endsWith(")");
   }

   /**
    * True only for levels 5 (warn) and above.
    */
   public static boolean isLoggable(int level) {
      return 5 <= level;
   }

   public static float parseControlPoint(int index, String[] controlPoints) {
      // Float.parseFloat ignores surrounding spaces, so "0.4, 0" parses; text that is not a number
      // throws NumberFormatException before the range check. Both bounds are inclusive.
      float point = Float.parseFloat(controlPoints[index]);
      if (point < 0.0F || point > 1.0F) {
         throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
               + point);
      }
      return point;
   }

   // Rethrows the exception held by a failed result; does nothing otherwise.
   public static final void throwCause(Object result) {
      if (result instanceof WrappedException) {
         // sneakyThrow never returns, so the throw keyword here only lets the method read as an
         // unconditional exit.
         throw sneakyThrow(((WrappedException) result).exception);
      }
   }

   public static void touchInstance() {
      // Calling getInstance forces the lazy pool into existence; the getClass result is discarded.
      getInstance().getClass();
   }

   // Capacity for a hash map that holds the given number of entries at the default load factor.
   public static final int calculateMapCapacity(int expectedSize) {
      // Negative sizes come back unchanged. Sizes up to 2 just add one. Larger sizes divide by
      // 0.75 and add one, so 12 gives 17. Anything from 2^30 up is capped at Integer.MAX_VALUE.
      if (expectedSize >= 0) {
         if (expectedSize < 3) {
            expectedSize++;
         } else if (expectedSize < 1073741824) {
            expectedSize = (int) (expectedSize / 0.75F + 1.0F);
         } else {
            expectedSize = Integer.MAX_VALUE;
         }
      }
      return expectedSize;
   }

   /**
    * Maps 0 to 1, 1 to 2 and 1000 to 1001; every other value gives 0.
    */
   public static int toNextValue(int value) {
      if (value != 0) {
         if (value != 1) {
            if (value != 1000) {
               return 0;
            }
            return 1001;
         }
         return 2;
      }
      return 1;
   }

   // Frame size in bytes from an MPEG audio frame header, or -1 if the header is invalid.
   public static int getMpegFrameLength(int header) {
      // The mask keeps bits 21 to 31, and the comparison needs all eleven set, the frame sync
      // pattern.
      if ((header & ~0x1fffff) != -2097152) {
         return -1;
      }
      // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and rejected. In
      // the layer field 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved.
      int version = header >>> 19 & 3;
      if (version == 1) {
         return -1;
      }
      int layer = header >>> 17 & 3;
      if (layer == 0) {
         return -1;
      }
      int bitrateIndex = header >>> 12 & 0xf;
      // Bitrate index 0 (free format) and 15 (invalid) both fall through to -1.
      if (bitrateIndex != 0 && bitrateIndex != 15) {
         int sampleRateIndex = header >>> 10 & 3;
         if (sampleRateIndex == 3) {
            return -1;
         }
         int sampleRate = MPEG_SAMPLE_RATES[sampleRateIndex];
         // The table holds MPEG-1 rates; MPEG-2 halves them and MPEG-2.5 quarters them, so index 0
         // gives 22050 or 11025.
         if (version == 2) {
            sampleRate /= 2;
         } else if (version == 0) {
            sampleRate /= 4;
         }
         int padding = header >>> 9 & 1;
         int bitrateSlot = bitrateIndex - 1;
         if (layer == 3) {
            return ((version == 3 ? BITRATES_L1[bitrateSlot] : BITRATES_L3_V2[bitrateSlot]) * 12 / sampleRate + padding) * 4;
         }
         int bitrate;
         if (version == 3) {
            if (layer == 2) {
               bitrate = BITRATES_L2[bitrateSlot];
            } else {
               bitrate = BITRATES_L3[bitrateSlot];
            }
         } else {
            bitrate = BITRATES_L3_LOW[bitrateSlot];
         }
         int samplesFactor = 144;
         if (version == 3) {
            // Example: header 0xFFFB9000 is MPEG-1 Layer III, index 9 gives BITRATES_L3[8] =
            // 128000, 44100 Hz, no padding: 144 * 128000 / 44100 = 417 bytes after integer
            // division.
            return bitrate * 144 / sampleRate + padding;
         }
         // MPEG-2 and 2.5 Layer III frames hold half as many samples, hence 72 instead of 144;
         // their Layer II keeps 144.
         return (layer == 1 ? 72 : samplesFactor) * bitrate / sampleRate + padding;
      }
      return -1;
   }

   // Samples per frame from an MPEG audio frame header, or -1 if the header is invalid.
   public static int getMpegSamplesPerFrame(int header) {
      if ((header & ~0x1fffff) != -2097152) {
         return -1;
      }
      int version = header >>> 19 & 3;
      if (version == 1) {
         return -1;
      }
      int layer = header >>> 17 & 3;
      if (layer == 0) {
         return -1;
      }
      int bitrateIndex = header >>> 12 & 0xf;
      // Applies the same sync, version, layer, bitrate and sample-rate checks as
      // getMpegFrameLength, so a header is valid for both methods or for neither.
      if (bitrateIndex != 0 && bitrateIndex != 15 && (header >>> 10 & 3) != 3) {
         int samples = 1152;
         if (layer != 1) {
            if (layer != 2) {
               samples = 384;
            }
         } else if (version != 3) {
            samples = 576;
         }
         return samples;
      }
      return -1;
   }

   public static float dpToPx(Context context, int dp) {
      // Unit 1 is density-independent pixels, so 8 dp on a display of density 2.0 gives 16.0.
      return TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
   }

   public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
      // Integer.MAX_VALUE marks an undefined adjustment. A null result means nothing to adjust,
      // and callers keep their own typeface.
      if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && typeface != null) {
         int weight = typeface.getWeight();
         // Example: weight 400 with adjustment 300 gives 700; the sum is clamped to 1..1000.
         return Typeface.create(typeface, Numbers.clamp(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
      }
      return null;
   }

   public static TypedArray obtainThemedStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      // Both checks run first and throw IllegalArgumentException on a failing theme, so no array
      // is obtained then. The caller owns the returned array and must recycle it.
      checkMaterialTheme(context, set, defStyleAttr, defStyleRes);
      checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceIndices);
      return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
   }

   public static PorterDuff.Mode parsePorterDuffMode(int value, PorterDuff.Mode defaultMode) {
      // 3 gives SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14 MULTIPLY, 15 SCREEN and 16 ADD; every other
      // value, 0 included, gives defaultMode.
      if (value != 3) {
         if (value != 5) {
            if (value != 9) {
               switch (value) {
                  case 14:
                     return PorterDuff.Mode.MULTIPLY;
                  case 15:
                     return PorterDuff.Mode.SCREEN;
                  case 16:
                     return PorterDuff.Mode.ADD;
                  default:
                     return defaultMode;
               }
            } else {
               return PorterDuff.Mode.SRC_ATOP;
            }
         } else {
            return PorterDuff.Mode.SRC_IN;
         }
      } else {
         return PorterDuff.Mode.SRC_OVER;
      }
   }

   public static void checkMaterialTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, StyleableAttrs.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
      // Index 1 of the enforcement attributes is the flag; the array is recycled straight away
      // because only that boolean is needed.
      boolean enforceMaterialTheme = array.getBoolean(1, false);
      array.recycle();
      if (enforceMaterialTheme) {
         TypedValue value = new TypedValue();
         // Type 18 is a boolean. An attribute that is missing or explicitly false makes
         // colorPrimaryVariant a requirement; colorPrimary is checked afterwards whether or not
         // enforcement is on.
         if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, value, true) || value.type == 18 && value.data == 0) {
            checkThemeAttributes(context, COLOR_PRIMARY_VARIANT_ATTRS, "Theme.MaterialComponents");
         }
      }

      checkThemeAttributes(context, COLOR_PRIMARY_ATTRS, "Theme.AppCompat");
   }

   public static void checkTextAppearance(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceIndices) {
      TypedArray array = context.obtainStyledAttributes(set, StyleableAttrs.THEME_ENFORCEMENT, defStyleAttr, defStyleRes);
      // Index 2 switches this check on; with it off the method returns at once and never looks at
      // textAppearanceIndices.
      if (!array.getBoolean(2, false)) {
         array.recycle();
         return;
      }
      boolean valid = false;
      // With indices given, every listed attribute must resolve to a resource; with none, index 0
      // of the enforcement array must. -1 marks an absent resource id.
      if (textAppearanceIndices.length != 0) {
         TypedArray attributes = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
         valid = true;
         for (int index : textAppearanceIndices) {
            if (attributes.getResourceId(index, -1) == -1) {
               valid = false;
               break;
            }
         }
         attributes.recycle();
      } else if (array.getResourceId(0, -1) != -1) {
         valid = true;
      }

      array.recycle();
      if (!valid) {
         throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
      }
   }

   public static void checkThemeAttributes(Context context, int[] attrs, String themeName) {
      // Reads from the context theme alone, not from any view's attribute set. An empty attrs
      // array passes.
      TypedArray array = context.obtainStyledAttributes(attrs);
      boolean hasAll = true;
      int index = 0;

      while (true) {
         if (index >= attrs.length) {
            array.recycle();
            break;
         }

         // Stops at the first missing attribute; each exit path recycles the array exactly once
         // before any exception.
         if (!array.hasValue(index)) {
            array.recycle();
            hasAll = false;
            break;
         }

         ++index;
      }

      if (!hasAll) {
         throw new IllegalArgumentException("The style on this component requires your app theme to be " + themeName
               + " (or a descendant).");
      }
   }

   public static int getIntAttr(Context context, int attrId, int defaultValue) {
      TypedValue value = ThemeAttrs.resolve(context, attrId);
      // Only type 16, a decimal integer, is accepted; hex integers and other types give
      // defaultValue.
      return value != null && value.type == 16 ? value.data : defaultValue;
   }

   public static void updateLaunchPeriod(Context context, String launchTimes, byte period, short year, short launchCount) {
      // Entries look like ":<year>y<period>-<count>:". For period 3 this deletes the year's
      // entries for periods 0 and 1 by collapsing them to ":".
      if (period > 1) {
         for (byte index = 0; index < period - 1; index++) {
            launchTimes = launchTimes.replaceAll(":" + (int) year + "y" + (int) index + "-[0-9][0-9]*:", ":");
         }
      }

      // Rewrites only an existing entry for the current period; if there is none the string is
      // saved unchanged. apply writes asynchronously.
      launchTimes = launchTimes.replaceAll(":" + (int) year + "y" + (int) period + "-[0-9][0-9]*:",
            ":" + (int) year + "y" + (int) period + "-" + (int) launchCount + ":");
      getAndroidRatePrefsEditor(context).putString("androidrate_365_day_period_dialog_launch_times", launchTimes).apply();
   }

   public static short getAndroidRateLaunchTimes(Context context) {
      // The stored int is cast to short, so counts above 32767 wrap.
      return (short) context.getSharedPreferences("androidrate_pref_file", 0).getInt("androidrate_launch_times", 0);
   }

   public static SharedPreferences.Editor getAndroidRatePrefsEditor(Context context) {
      // Each call opens a new editor; its edits persist only once commit or apply is called on it.
      return context.getSharedPreferences("androidrate_pref_file", 0).edit();
   }

   /**
    * A second null check inside the lock stops two racing threads from each building a pool.
    */
   public static ObjectPool getInstance() {
      if (instance == null) {
         synchronized (MaterialThemeUtils.class) {
            if (instance == null) {
               instance = new ObjectPool(9);
            }
         }
      }
      return instance;
   }

   /**
    * Log levels 5 and 6 are warn and error. Tags are the class's simple name after "unknown:". A
    * null locale in String.format means no localization is applied.
    */
   public static void logWarningFormat(Class type, String format, Object... args) {
      String simpleName = type.getSimpleName();
      String message = String.format(null, format, args);
      Log.println(5, "unknown:".concat(simpleName), message);
   }

   public static void logErrorFormat(Class type, String format, Object... args) {
      String simpleName = type.getSimpleName();
      String message = String.format(null, format, args);
      Log.println(6, "unknown:".concat(simpleName), message);
   }

   public static void logError(Class type, String message) {
      Log.println(6, "unknown:".concat(type.getSimpleName()), message);
   }

   public static void logWarningException(Class type, String message, Exception exception) {
      ExceptionLogger.log(5, type.getSimpleName(), message, exception);
   }

   public static void logDebug(String format, Object first, Object second, Object third) {
      if (isLoggable(2)) {
         String.format(null, format, new Object[]{first, second, third});
      }
   }

   /**
    * Logs under Logger's simple name rather than a caller-supplied type.
    */
   public static void logExceptionFormat(Exception exception, String format, Object... args) {
      if (isLoggable(5)) {
         logWarningException(Logger.class, String.format(null, format, args), exception);
      }
   }

   /**
    * Like logWarningFormat but takes the tag text directly.
    */
   public static void logWarningTagged(String tag, String format, Object... args) {
      String message = String.format(null, format, args);
      Log.println(5, "unknown:".concat(tag), message);
   }

   public static void logErrorTagged(String tag, String format, Object... args) {
      String message = String.format(null, format, args);
      Log.println(6, "unknown:".concat(tag), message);
   }

   public static Component createComponent(String name, String version) {
      // The provided set holds ComponentBuilder.class plus any entries of interfaces. Each set is
      // copied into the Component, so later changes to these locals do not reach it.
      ComponentBuilder builder = new ComponentBuilder(name, version);
      Class[] interfaces = new Class[0];
      HashSet providedInterfaces = new HashSet<>();
      HashSet dependencies = new HashSet<>();
      HashSet publishedEvents = new HashSet<>();
      providedInterfaces.add(ComponentBuilder.class);
      for (Class anInterface : interfaces) {
         NullChecks.checkNotNull(anInterface, "Null interface");
      }

      Collections.addAll(providedInterfaces, interfaces);
      wa1 factory = new wa1(1, builder);
      return new Component(new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 0, 1, factory, publishedEvents);
   }

   public static boolean isRtl(View view) {
      // Layout direction 1 is right-to-left.
      return ViewLayoutCompat.getLayoutDirection(view) == 1;
   }

   /**
    * Lifecycle hooks are no-ops by default, so subclasses override only the ones they use.
    */
   public void onStart() {
   }

   public abstract void process(Payload payload);

   public void onStop() {
   }

   public abstract void onValue(Object value);

   public void onDestroy() {
   }

   public void onPause() {
   }

   public void onResume() {
   }

   public abstract View findView(int id);

   public abstract void onFontRetrievalFailed(int reason);

   public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

   public abstract boolean hasView();

   public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

   /**
    * Menu, action-mode and action-view hooks report nothing handled: false, or null for
    * startActionMode.
    */
   public boolean onMenuKeyEvent(KeyEvent event) {
      return false;
   }

   public boolean openOptionsMenu() {
      return false;
   }

   public abstract void putNext(FutureWaiter waiter, FutureWaiter next);

   public abstract void putThread(FutureWaiter waiter, Thread thread);

   public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

   public abstract void setDisplayHomeAsUpEnabled(boolean enabled);

   public abstract boolean casListeners(ListenableFutureBase future, FutureListener expect, FutureListener update);

   public abstract void setHomeActionContentDescription(int resId);

   public abstract boolean casValue(ListenableFutureBase future, Object expect, Object update);

   public abstract void setHomeAsUpIndicator(Drawable indicator);

   public abstract boolean casWaiters(ListenableFutureBase future, FutureWaiter expect, FutureWaiter update);

   public abstract void setShowHideAnimationEnabled(boolean enabled);

   public abstract void setTitleText(String title);

   public abstract void setWindowTitle(CharSequence title);

   public ActionMode startActionMode(ActionModeCallback callback) {
      return null;
   }

   public boolean collapseActionView() {
      return false;
   }

   public abstract boolean isVisible();

   public abstract void dispatchMenuVisibilityChanged(boolean visible);

   public abstract void reset();

   public abstract int getDisplayOptions();

   public abstract g01 create();

   public abstract void write(byte[] buffer, int offset, int length);

   public abstract Context getThemedContext();

   public abstract void hide();

   public boolean invalidateOptionsMenu() {
      return false;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so any Throwable, checked ones
      // included, leaves without a throws clause. The RuntimeException return type only lets
      // callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
