/*
 * Registers a WhatsApp package in Robolectric's package manager, with the enabled flag as given.
 * It also registers a content provider under that package's sticker_whitelist_check authority.
 * Each query on that provider returns a one-column "result" cursor holding 1 when the URI's
 * identifier parameter is one of the given packs, and 0 otherwise. The write operations do
 * nothing.
 */
package com.DraveLio.animatedstickersanimals;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;
import java.util.List;

/**
 * Installs a WhatsApp app, as the test machine has none: the package and its sticker whitelist
 * provider, which answers 1 for the given packs.
 */
public final class FakeWhatsApp extends ContentProvider {
    /**
     * Identifiers reported as added, matched with equals; a query with no identifier parameter
     * never matches, so it gets 0.
     */
    private final List<String> addedPacks;

    private FakeWhatsApp(List<String> addedPacks) {
        this.addedPacks = addedPacks;
    }

    /**
     * With no pack identifiers given, every query answers 0, which installs the app without any
     * pack marked as added.
     */
    public static void install(String packageName, boolean enabled, String... addedPacks) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // The authority is derived from the package name, for example "com.whatsapp" gives
        // "com.whatsapp.provider.sticker_whitelist_check".
        ShadowContentResolver.registerProviderInternal(packageName + ".provider.sticker_whitelist_check",
                new FakeWhatsApp(Arrays.asList(addedPacks)));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
        // Exactly one row is returned, whatever the projection or selection.
        cursor.addRow(new Object[]{addedPacks.contains(uri.getQueryParameter("identifier")) ? 1 : 0});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The write operations do nothing and return null or 0.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
