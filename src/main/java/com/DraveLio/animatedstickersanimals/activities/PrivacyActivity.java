/*
 * Shows the privacy policy from the privacy_policy.txt asset, rendered as HTML, under an up arrow
 * and a titled action bar.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyActivity extends AppCompatActivity {
    public TextView policyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        this.policyView = (TextView) findViewById(R.id.textview_privacy_policy);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.drawer_privacy_policy));

        }
        try {
            InputStream open = getAssets().open("privacy_policy.txt");
            // The buffer is sized from available() and filled by one read call. The bytes are
            // decoded with the platform default charset and then rendered through Html.fromHtml.
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            this.policyView.setText(Html.fromHtml(new String(bArr)));
        } catch (IOException e) {
            // A missing or unreadable asset crashes the screen instead of leaving the text empty.
            throw new RuntimeException(e);
        }
    }


    // Up navigation goes back to the previous screen.
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
