/*
 * Starts the About and Contact screens in turn, clicks their contact button and checks the mail
 * intent. Each builds an ACTION_SENDTO mailto: intent aimed at one fixed mail app package, with
 * the contact address resource as the only recipient and a subject that depends on the screen. It
 * also checks that the Privacy screen shows the policy asset as rendered text.
 */
package com.DraveLio.animatedstickersanimals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.DraveLio.animatedstickersanimals.activities.AboutActivity;
import com.DraveLio.animatedstickersanimals.activities.ContactActivity;
import com.DraveLio.animatedstickersanimals.activities.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About, contact and privacy policy screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutAndContactButtonsWriteAMailWithTheirSubject() {
        // The two arrays are parallel: the screen at index i must use the subject at index i.
        Class<?>[] screens = {AboutActivity.class, ContactActivity.class};
        String[] subjects = {"DMCA - Contact", "Contact"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Screens.start(new Intent(app, screens[i]));
            Screens.click(screen.findViewById(R.id.linear_contact_button));
            Intent mail = Screens.nextStarted();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto:", mail.getDataString());
            assertEquals("com.google.android.gm", mail.getPackage());
            // Exactly one recipient, taken from the email_contacto string resource.
            assertArrayEquals(new String[]{app.getString(R.string.email_contacto)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
            assertEquals(subjects[i], mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void privacyShowsThePolicyAsset() {
        Activity privacy = Screens.start(new Intent(app, PrivacyActivity.class));
        String shown = ((TextView) privacy.findViewById(R.id.textview_privacy_policy)).getText().toString();
        assertTrue(shown, shown.startsWith("Privacy policy"));
        // The policy text starts with its heading, and the raw paragraph tag does not appear in
        // what is shown.
        assertFalse(shown.contains("<p>"));
    }
}
