/*
 * Robolectric tests that drive MainActivity through its clicks, dialogs and ads, backed by the
 * stub ad classes. In those stubs a load succeeds at once and an interstitial is a dialog whose
 * dismissal reports onAdClosed. Each test gets a freshly set-up activity from launch, and the
 * helpers read view text, run an install round and close every shown dialog. Stub ads close only
 * when their dialog is dismissed, so points credited on close appear only after closeAds idles the
 * main looper.
 */
package bucks.com.earn.com.Mssent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import bucks.com.earn.com.msent.recharge;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * setup runs create, start and resume, so the welcome dialog and the ad loads done at launch
     * already exist when a test body starts.
     */
    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView; the stub AdView passes because it
     * extends TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps an offer, then INSTALL, then closes every ad that shows. */
    private void installRound() {
        activity.findViewById(R.id.button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper, so anything shown after INSTALL exists before
        // closeAds looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        closeAds();
    }

    private void closeAds() {
        // Dismisses every dialog shown so far, including the welcome and offer popups; dismissing
        // a stub interstitial is what calls its onAdClosed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsWelcomeScreenAndAds() {
        AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        assertEquals("AGREE", welcome.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(activity.findViewById(R.id.textView1).isSelected());
        assertTrue(activity.mInterstitialAd.isLoaded() && activity.mInterstitialAd1.isLoaded());
        assertFalse(AdBuddiz.RewardedVideo.isReadyToShow(activity));
        assertEquals("Ad", text(R.id.ad_view));
        assertEquals("Ad", text(R.id.ad_view2));
    }

    @Test
    public void everyOfferOpensInstallPopup() {
        for (int id : new int[] {R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button5,
                R.id.button6, R.id.button7, R.id.button9}) {
            activity.findViewById(id).performClick();
            AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            assertEquals("INSTALL", popup.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // Each popup is dismissed before the next click, so only one offer dialog is open at a
            // time.
            popup.dismiss();
        }
    }

    @Test
    public void closingTheAdAfterInstallEarnsPointsAndReloads() {
        installRound();
        // One install round takes the balance from launch to 26.
        assertEquals("Points : 26", text(R.id.textView));
        assertTrue(activity.mInterstitialAd.isLoaded() && activity.mInterstitialAd1.isLoaded());
        // recreate builds a new activity instance, so the same text shows the points outlive the
        // old instance.
        activity = controller.recreate().get();
        assertEquals("Points : 26", text(R.id.textView));
    }

    @Test
    public void rechargeBelow250ShowsToastAndAds() {
        activity.findViewById(R.id.button8).performClick();
        assertEquals("To Get Recharge Your points Must Be 250", ShadowToast.getTextOfLatestToast());
        // The stub's show clears loaded, so both being false means the click showed both
        // interstitials.
        assertFalse(activity.mInterstitialAd.isLoaded() || activity.mInterstitialAd1.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rechargeAt250OpensRechargeScreen() {
        // Nine rounds alone are not enough: the first recharge click below opens nothing, and only
        // after closing the ads it shows does the balance read 251, so the second click passes the
        // 250 check.
        for (int round = 0; round < 9; round++) {
            installRound();
        }
        activity.findViewById(R.id.button8).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        closeAds();
        assertEquals("Points : 251", text(R.id.textView));
        activity.findViewById(R.id.button8).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(recharge.class.getName(), intent.getComponent().getClassName());
        recharge screen = Robolectric.buildActivity(recharge.class, intent).setup().get();
        // Takes the first child under android.R.id.content as a TextView, so this breaks if the
        // recharge layout's root changes type.
        TextView message = (TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().contains("recharge will be provided"));
    }

    @Test
    public void shareOpensChooserWithText() {
        activity.findViewById(R.id.shareit).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The actual share Intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("AndroidSolved", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi Check out new app"));
    }

    @Test
    public void settingsItemIsConsumed() {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        // Any id other than action_settings must not be consumed.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.button)));
    }

    @Test
    public void backShowsAdAndFinishes() {
        activity.onBackPressed();
        // Back shows the first interstitial, which clears its loaded flag, and the activity then
        // finishes.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
