/*
 * Runs a points screen whose balance grows by 25 each time the main interstitial ad is closed, and
 * lets the user continue to the recharge screen once the balance reaches 250. onCreate sets up
 * three ad networks (StartApp, AdMob and AdBuddiz), wires the offer, recharge and share buttons,
 * and loads the first pair of interstitials. The shared counter field is updated only by the close
 * listener of mInterstitialAd. It is read by the recharge button and carried across recreation
 * through onSaveInstanceState. The offer buttons all open the same dialog, whose INSTALL button
 * shows that interstitial, so closing it is what credits points.
 */
package bucks.com.earn.com.Mssent;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import bucks.com.earn.com.msent.recharge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class MainActivity extends AppCompatActivity {
    Button offerButton1,offerButton2,offerButton3,offerButton4,offerButton5,offerButton6,offerButton7,rechargeButton,offerButton9;
    TextView pointsText,scrollingText;
    /**
     * Starts at 1, so the balance is never a multiple of 25. Reaching 250 takes ten closes (1 + 25
     * × 10 = 251), because nine closes give only 226.
     */
    int counter=1;

    InterstitialAd mInterstitialAd;
    InterstitialAd mInterstitialAd1;
    private AdView mAdView;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The SDK is initialised before showSplash so the splash can use it. showSplash receives
        // savedInstanceState, which lets the SDK tell a fresh start from a recreation.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.BLAZE)
                        .setAppName("Msent Pro")
                        .setLogo(R.drawable.icon) // resource ID
                        .setOrientation(SplashConfig.Orientation.PORTRAIT)
        );




        showSimplePopUp1();
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Only this interstitial's close listener credits points. mInterstitialAd1's listener
        // below does nothing, so closing it neither reloads ads nor adds points.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd1.setAdListener(new AdListener(){
            public void onAdClosed(){}
        });



        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.RewardedVideo.fetch(this);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
                // The credit happens on close, not on show, so an ad the user never dismisses adds
                // nothing. The reload comes first, so the next ad starts loading before the text
                // updates.
                counter=counter+25;
                pointsText.setText("Points : "+counter);

            }
        });
        // The first load for both interstitials. Every later load happens only from the close
        // listener above.
        requestNewInterstitial();

            offerButton1 = findViewById(R.id.button);
            offerButton2 = findViewById(R.id.button2);
            offerButton3 = findViewById(R.id.button3);
            offerButton4 = findViewById(R.id.button4);
            offerButton5 = findViewById(R.id.button5);
            offerButton6 = findViewById(R.id.button6);
            offerButton7 = findViewById(R.id.button7);
            rechargeButton = findViewById(R.id.button8);
            offerButton9 = findViewById(R.id.button9);

            pointsText = findViewById(R.id.textView);
            // Points earned before the activity was recreated come back from the saved state.
            if (savedInstanceState != null) {
                // The key "counter" must match the one written in onSaveInstanceState. The current
                // value is passed as the default, so a missing key keeps 1.
                counter = savedInstanceState.getInt("counter", counter);
                pointsText.setText("Points : "+counter);
            }
            scrollingText = findViewById(R.id.textView1);

            scrollingText.setSelected(true);

            // Each offer button (1–7 and 9) opens the same dialog. None of them changes the
            // balance directly.
            offerButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    showSimplePopUp();
                }
            });
                if(AdBuddiz.RewardedVideo.isReadyToShow(this)) {
                AdBuddiz.RewardedVideo.show(this);}

            offerButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v1) {
                    showSimplePopUp();
                }
            });
                if( AdBuddiz.RewardedVideo.isReadyToShow(this) ) {
                    AdBuddiz.RewardedVideo.show(this);}

            offerButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v2) {
                    showSimplePopUp();
                }
            });

                if( AdBuddiz.RewardedVideo.isReadyToShow(this) ) {
                   AdBuddiz.RewardedVideo.show(this);}

            offerButton4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v3) {
                    showSimplePopUp();
                }
            });


            offerButton5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v5) {
                    showSimplePopUp();
                }
            });


            offerButton6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v6) {
                    showSimplePopUp();
                }
            });

            offerButton7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v7) {
                    showSimplePopUp();
                }
            });


            offerButton9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v9) {
                    showSimplePopUp();
                }
            });


            // The only path to the recharge screen, gated on the in-memory counter.
            rechargeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v8) {
                    // The count is kept through onSaveInstanceState when the activity is
                    // recreated, and starts at 1 on each new launch.
                    if(counter<250)
                    {
                        Toast.makeText(MainActivity.this, "To Get Recharge Your points Must Be 250", Toast.LENGTH_LONG).show();
                        // Each interstitial is checked on its own, so either, both or neither may
                        // show. Here mInterstitialAd1 is tried first, the reverse of the dialog
                        // and back-button order.
                        if (mInterstitialAd1.isLoaded()) {
                            mInterstitialAd1.show();
                        }
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        }
                    }
                    else
                    {
                        // The counter is not reduced or reset when the recharge screen opens.
                        Intent intent = new Intent(MainActivity.this, recharge.class);
                        startActivity(intent);
                    }
                }
            });

        // Locate the button in activity_main.xml
        Button btn_share = findViewById(R.id.shareit);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v12) {
                shareIt();
            }
        });


        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The field is reused, so after onCreate mAdView refers to the second banner. Both banners
        // still each get their own load request.
        mAdView = findViewById(R.id.ad_view2);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);


    }

    /**
     * The dialog has only a positive button. Dismissing it any other way shows no ad and so earns
     * nothing.
     */
    private void showSimplePopUp() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
        helpBuilder.setMessage("*.Download And Install, Use 20sec !*. You Will Get 25 Points Check The Points..!");
        helpBuilder.setPositiveButton("INSTALL",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                            // mInterstitialAd1 is tried only inside this branch, so when the
                            // points-earning ad is not loaded, neither ad appears.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                                if (mInterstitialAd1.isLoaded()) {
                                    mInterstitialAd1.show();
                            }
                        }
                    }
                });
        AlertDialog helpDialog = helpBuilder.create();
        helpDialog.show();

    }
    /**
     * Shown once from every onCreate, including after rotation. Its AGREE button only closes the
     * dialog.
     */
    private void showSimplePopUp1() {
        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(this);
        helpBuilder.setMessage("*.Welcome To Msent Pro (Free Talktime) *.Download The Displaying All OFFERS WE Will Provide Recharge In6 Hours.!");
        helpBuilder.setPositiveButton("AGREE",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        AlertDialog helpDialog = helpBuilder.create();
        helpDialog.show();
    }

    /**
     * Both ads reload with the same request after every close of mInterstitialAd, and also when
     * the activity starts; closing mInterstitialAd1 reloads nothing.
     */
    private void requestNewInterstitial() {
        // One AdRequest is built and passed to both loadAd calls.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd1.loadAd(adRequest);
    }


    private void shareIt() {
        // ACTION_SEND with a text/plain type, wrapped in a chooser so the user picks the target
        // app each time rather than a saved default.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Hi Check out new app and get unlimied Recharge ...https://play.google.com/store/apps/details?id=bucks.com.earn.com.task";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "AndroidSolved");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the balance so a recreated activity restores it in onCreate. A new launch without
        // saved state starts again at 1.
        outState.putInt("counter", counter);
    }

    @Override
    public void onBackPressed() {
        // Same nesting as the dialog: the second interstitial is considered only when the first is
        // loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            }
        }
        // StartApp's back handling runs before super.onBackPressed, which then performs the normal
        // back action and closes the activity even while an interstitial is showing.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }


}
