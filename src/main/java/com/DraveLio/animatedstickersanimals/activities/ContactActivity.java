package com.DraveLio.animatedstickersanimals.activities;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

import common.ContactButtonListener;

import g.s;

public class ContactActivity extends s {
    public CardView contactButton;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        this.contactButton = (CardView) findViewById(R.id.linear_contact_button);

        // The support action bar may be absent under some themes, so it is checked before setting
        // the title.
        if (n() != null) {
            n().b0(true);
            n().f0(getResources().getString(R.string.drawer_contact));
        }
        // Mode 1 selects the contact behaviour of the shared listener; the about screen passes 0.
        this.contactButton.setOnClickListener(new ContactButtonListener(1, this));
    }

    // Up navigation goes back to the previous screen.
    @Override
    public final boolean p() {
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
