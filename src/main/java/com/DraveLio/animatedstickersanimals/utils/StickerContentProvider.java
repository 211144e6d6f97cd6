/*
 * Answers content URIs under AUTHORITY. The UriMatcher built in onCreate sorts each URI into one
 * of four kinds. query turns the JSON that getContents loads into a MatrixCursor for the three
 * cursor kinds, and openAssetFile opens a sticker or tray file for the fourth. The JSON is parsed
 * on first use and kept in contents for later calls. Inserts, deletes and updates throw
 * UnsupportedOperationException.
 */
package com.DraveLio.animatedstickersanimals.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Serves the packs of assets/contents.json under WhatsApp's sticker contract: the packs'
 * metadata, each pack's stickers, and the files themselves from assets/<identifier>/.
 */
public class StickerContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.stickercontentprovider";

    /**
     * Column order of the metadata cursor; the row array built in query must list its values in
     * this same order.
     */
    public static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};

    private static final int METADATA = 1;
    private static final int METADATA_SINGLE_PACK = 2;
    private static final int STICKERS = 3;
    private static final int STICKERS_ASSET = 4;

    /**
     * Filled in onCreate, so that match() can sort each incoming URI.
     */
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Parsed contents.json, null until the first getContents call.
     */
    private JSONObject contents;

    @Override
    public boolean onCreate() {
        matcher.addURI(AUTHORITY, "metadata", METADATA);
        matcher.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        matcher.addURI(AUTHORITY, "stickers/*", STICKERS);
        matcher.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = matcher.match(uri);
        // Asset URIs have no cursor form, and unmatched URIs give NO_MATCH, so both are rejected
        // here.
        if (match != METADATA && match != METADATA_SINGLE_PACK && match != STICKERS) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        try {
            JSONArray packs = getContents().getJSONArray("sticker_packs");
            // The stickers query gets a two-column cursor of file name and emoji, while both
            // metadata kinds share PACK_COLUMNS.
            MatrixCursor cursor = new MatrixCursor(match == STICKERS ? new String[]{"sticker_file_name", "sticker_emoji"} : PACK_COLUMNS);
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                // For the single-pack and stickers kinds, only the pack whose identifier equals
                // the URI's last segment is kept. metadata/pack1 and stickers/pack1 both select
                // pack1, and plain metadata lists every pack. An unknown identifier yields an
                // empty cursor, not an error.
                if (match != METADATA && !pack.getString("identifier").equals(uri.getLastPathSegment())) {
                    continue;
                }
                if (match == STICKERS) {
                    JSONArray stickers = pack.getJSONArray("stickers");
                    for (int j = 0; j < stickers.length(); j++) {
                        JSONObject sticker = stickers.getJSONObject(j);
                        JSONArray emojis = sticker.optJSONArray("emojis");
                        StringBuilder emoji = new StringBuilder();
                        // Emojis are joined with commas, so [a, b] becomes "a,b". A sticker
                        // without an emojis array gets an empty string, which PathParser turns
                        // back into an empty list.
                        for (int k = 0; emojis != null && k < emojis.length(); k++) {
                            emoji.append(k == 0 ? "" : ",").append(emojis.getString(k));
                        }
                        cursor.addRow(new Object[]{sticker.getString("image_file"), emoji.toString()});
                    }
                } else {
                    // The two store links are read from the top level of the JSON, not from the
                    // pack, so every pack row carries the same values. A missing
                    // image_data_version defaults to "1", and the two booleans are sent as 1 or 0.
                    cursor.addRow(new Object[]{pack.getString("identifier"), pack.getString("name"), pack.getString("publisher"),
                            pack.getString("tray_image_file"), contents.optString("android_play_store_link"),
                            contents.optString("ios_app_store_link"), pack.optString("publisher_email"),
                            pack.optString("publisher_website"), pack.optString("privacy_policy_website"),
                            pack.optString("license_agreement_website"), pack.optString("image_data_version", "1"),
                            pack.optBoolean("avoid_cache") ? 1 : 0, pack.optBoolean("animated_sticker_pack") ? 1 : 0});
                }
            }
            return cursor;
        } catch (JSONException | IOException e) {
            // A missing or malformed contents.json reaches callers as an unchecked exception
            // rather than as an empty cursor.
            throw new IllegalStateException("contents.json is not readable: " + e.getMessage(), e);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (matcher.match(uri) != STICKERS_ASSET) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        try {
            // For stickers_asset/pack1/01.webp the segments are stickers_asset, pack1 and 01.webp,
            // so the file is read from pack1/01.webp in the assets.
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException("Cannot open " + uri + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (matcher.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKERS_ASSET:
                // Any asset name not ending in .png is reported as WebP, tray images included.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Synchronized so that concurrent first queries parse the file once and all get the same
     * object.
     */
    private synchronized JSONObject getContents() throws IOException, JSONException {
        if (contents == null) {
            try (InputStream in = getContext().getAssets().open("contents.json")) {
                byte[] data = new byte[in.available()];
                in.read(data);
                contents = new JSONObject(new String(data, "UTF-8"));
            }
        }
        return contents;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
