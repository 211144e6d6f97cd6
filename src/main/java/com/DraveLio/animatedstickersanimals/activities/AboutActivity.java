/*
 * Shows the about screen with an up arrow and a titled action bar, and hands clicks on its contact
 * card to a shared click handler. The layout is inflated before the card is looked up, and the
 * action bar setup is skipped when the theme provides no action bar.
 */
package com.DraveLio.animatedstickersanimals.activities;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import app.ui.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    public CardView contactButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // This lookup must come after setContentView; before it, findViewById returns null and the
        // setOnClickListener call below would fail.
        this.contactButton = (CardView) findViewById(R.id.linear_contact_button);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.drawer_about_us));
        }
        // ContactActivity builds the same ActionClickListener with 1 as its first argument, so
        // that argument is the only difference between the two screens' card handlers.
        this.contactButton.setOnClickListener(new ActionClickListener(0, this));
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
