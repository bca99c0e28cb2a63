/*
 * Drives the app's account, subscription and settings screens under Robolectric against a local
 * StandInServer, as a user would, and saves screens as images through StartTour.show along the
 * way. Before each test, the setup writes a plan list, an address-to-country table and a country,
 * state and city tree into the directory StartTour.data prepares under a fresh temporary folder.
 * It then starts the server on that directory and seeds preferences for language, first run and
 * one chosen topic. Most tests sign in through the private logIn helper, which walks the login
 * screen and the OTP dialog, then open the screen under test with StartTour.open and follow what
 * it starts with StartTour.next. Files that a single test needs, such as the policy page or the
 * other-apps list, are written before the screen that reads them opens.
 */
package com.branorex.zalrira.android.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayU;
import com.branorex.zalrira.android.activity.subscription.payu.ActivitySubscriptionPayUCheckoutListener;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.subscription.ui.PaymentDialogActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.SettingsActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.user.ui.EditProfileActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;
import stubs.server.StandInServer;

/** Jobs 25, 26, 27: log in with mobile and OTP (and stay able to start), the plans and an unpaid payment (the PayU plans' too), the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * A new empty folder for each test, so data written by one test never reaches another, and
     * Files.copy into it never meets an existing file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in startServer and stopped in stopServer. Tests read the OTP it issued from its sso
     * part and the last transaction it saw from its payu part.
     */
    private StandInServer server;
    /**
     * The Robolectric application context, used to build intents, read string resources, and read
     * and write the app's preferences.
     */
    private Context context;

    @Before
    public void startServer() throws Exception {
        // The returned directory receives the three JSON files below and is then handed to
        // startServer, so the server starts with them in place.
        File dir = StartTour.data(folder.getRoot(), "tab", "tab", "tab");
        // One monthly recurring plan priced 99 in INR with a single feature. The plans test reads
        // it back on its row as the rupee price over the month string.
        write(dir, "plans.json", "[{\"id\":7,\"subscription_name\":\"Ad free\",\"subscription_name_hi\":\"Ad free\",\"subscription_duration\":1,"
                + "\"duration_type\":\"monthly\",\"sell_price\":99,\"currency\":\"INR\",\"subscription_type\":\"recurring\",\"free_trial_type\":\"none\","
                + "\"features\":[{\"feature_identifier\":\"native_ads_free\",\"feature_text\":\"No ads\",\"feature_text_hi\":\"No ads\"}]}]");
        // Any client address beginning with 127., which a local connection has, maps to country
        // IN. The login screen's country answer depends on this before it shows the mobile login.
        write(dir, "ip-locations.json", "[{\"prefix\":\"127.\",\"country_code\":\"IN\"}]");
        // One country holding one state with one city. The PayU details form lists exactly these
        // in its country, state and city spinners.
        write(dir, "regions.json", "[{\"id\":101,\"name\":\"India\",\"iso2\":\"IN\",\"states\":[{\"id\":7,\"name\":\"Rajasthan\",\"iso2\":\"RJ\","
                + "\"cities\":[{\"id\":70,\"name\":\"Jaipur\"}]}]}]");
        server = StartTour.startServer(dir);
        // Registers Picasso's content provider by hand, as the system would from the manifest,
        // before any screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        context = ApplicationProvider.getApplicationContext();
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // set on every device
        // Language preference 2. The other-apps test shows that with it the lists show each
        // entry's Hindi name rather than the English one.
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        // One saved topic. After the logout in the restart test clears the topics, the app asks
        // for them again.
        Helper.saveStringValueInPrefs(context, "selectedCategory", "[\"k1\"]");
    }

    @After
    public void stopServer() {
        // Stops this test's server, so the next test's setup starts its own on a new folder.
        server.stop();
        // Only the PayU test sets this property. Clearing it here gives every later test
        // Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void newUserLogsInWithMobileAndOtpAndSeesProfile() throws Exception {
        // With show true, this login also checks the OTP message, types a wrong code first, and
        // saves the login and OTP screens as images.
        AppCompatActivity login = logIn("9876543210", true);
        // String.valueOf turns a missing toast into "null", so the check also passes when no toast
        // was shown at all.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network Error"));
        // Opened on its own after logIn returns, so it reads the profile that the login stored.
        Activity profile = StartTour.open(new Intent(context, EditProfileActivity.class));
        // The phone field shows the same mobile number that logIn typed on the login screen.
        assertEquals("9876543210", ((TextView) profile.findViewById(R.id.tv_phone_profile)).getText().toString());
        StartTour.show(profile, "profile");
    }

    @Test
    public void loggedInUserRestartsTwiceAndAfterSettingsLogout() throws Exception {
        StartTour.home(StartTour.next(StartTour.launch())); // a new user's first start
        // With show false, the login skips the wrong code and the images, and goes straight to the
        // right OTP.
        logIn("9811122233", false);
        for (int start = 1; start <= 2; start++) { // the first start logs the user out once, the second reads what that left
            StartTour.home(StartTour.next(StartTour.launch()));
        }
        // Whatever the two starts did, the user ends signed out. That is why a second login is
        // needed before settings can show the logged-in rows.
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_logged_in"));
        logIn("9811122233", false);
        Activity settings = StartTour.open(new Intent(context, SettingsActivity.class));
        View logout = settings.findViewById(R.id.container_logout);
        logout.requestRectangleOnScreen(new Rect(0, 0, logout.getWidth(), logout.getHeight()), true); // scrolled to, below the settings
        StartTour.show(settings, "settings-logged-in");
        // The logout tap only asks for confirmation in an AlertDialog. The latest dialog is that
        // confirmation, and its positive button performs the logout.
        StartTour.tap(settings, logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        StartTour.tap(confirm, confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_logged_in"));
        // After logout, the token preference reads back as an empty string, not as null.
        assertEquals("", Helper.getStringValuefromPrefs(context, "auth_token"));
        // the relaunched app asks for topics again (the logout cleared them), then shows home
        Activity topics = StartTour.next(StartTour.next(settings));
        // The topic list binds its view holders only once it is laid out, so each row's holder is
        // awaited before its row is tapped.
        RecyclerView list = topics.findViewById(R.id.rv_select_category);
        for (int i = 0; i < 3; i++) {
            // The loop index is copied into a final local so the lambda can capture it.
            final int position = i;
            StartTour.tap(topics, StartTour.await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
        }
        // Saving the three picked topics leads on to the next screen, which is checked as home the
        // same way as after the other starts.
        StartTour.tap(topics, topics.findViewById(R.id.btn_save));
        StartTour.home(StartTour.next(topics));
    }

    @Test
    public void payingReachesThePaymentStepAndAnUnpaidResultLeavesUnsubscribed() throws Exception {
        logIn("9811122233", false);
        // The policy page is served from a pages folder under the temporary root, copied from the
        // shared stub data.
        new File(folder.getRoot(), "pages").mkdirs();
        Files.copy(new File("stubs/data/pages/subscription-policy.html").toPath(), new File(folder.getRoot(), "pages/subscription-policy.html").toPath());
        // From here on, starting a screen the manifest does not declare throws, so every screen
        // this test reaches must be a declared one.
        shadowOf((Application) context).checkActivities(true);
        Activity plans = StartTour.open(new Intent(context, ActivitySubscriptionListing.class));
        // The setup's plan file holds one plan, so the PayU product list is awaited until it shows
        // exactly one row.
        RecyclerView list = plans.findViewById(R.id.rv_productList_payu);
        assertNotNull(StartTour.await(() -> list.getChildCount() == 1));
        TextView duration = list.getChildAt(0).findViewById(R.id.tv_product_duration);
        // Worked: sell_price 99 with currency INR and duration_type monthly give "₹99/" followed
        // by the localized month string.
        assertEquals("₹99/" + context.getString(R.string.month), duration.getText().toString());
        // The plan's card is selected first, so the amount button that follows pays for that plan.
        StartTour.tap(plans, list.getChildAt(0).findViewById(R.id.cv_product_item_sso));
        StartTour.show(plans, "plans");
        StartTour.tap(plans, plans.findViewById(R.id.rl_amount_payu));

        // The amount tap must start PaymentDialogActivity; the class check fails if any other
        // screen opened.
        Activity pay = StartTour.next(plans);
        assertEquals(PaymentDialogActivity.class, pay.getClass());
        assertNotNull(StartTour.await(() -> ((Spinner) pay.findViewById(R.id.spn_state_profile)).getCount() == 1));
        ((TextView) pay.findViewById(R.id.et_user_name)).setText("Asha Rao");
        // The name is typed only after the state list has loaded. The start button's enabled state
        // is then awaited rather than read once.
        assertNotNull(StartTour.await(() -> pay.findViewById(R.id.btn_start_payment).isEnabled()));
        StartTour.show(pay, "payment");
        // A touch on the "Terms apply" words where the text's layout draws them opens the stand-in's terms page.
        TextView terms = pay.findViewById(R.id.tv_subscription_terms);
        // Worked: indexOf gives -1 when the phrase is missing, making at equal 1, so the assertion
        // at > 1 fails and prints the text. Otherwise the offset lands two characters into the
        // phrase, inside it rather than on its edge.
        int at = terms.getText().toString().indexOf(context.getString(R.string.terms_apply)) + 2;
        assertTrue(terms.getText().toString(), at > 1);
        // on receives the view's position in its window, filled in by getLocationInWindow.
        int line = terms.getLayout().getLineForOffset(at), on[] = new int[2];
        terms.getLocationInWindow(on);
        // The window x of that character: the view's left, plus its total left padding, plus the
        // horizontal position the layout gives the offset.
        float x = on[0] + terms.getTotalPaddingLeft() + terms.getLayout().getPrimaryHorizontal(at);
        // The window y is the middle of that character's line, halfway between the line's top and
        // bottom, so the touch falls on the text itself.
        float y = on[1] + terms.getTotalPaddingTop() + (terms.getLayout().getLineTop(line) + terms.getLayout().getLineBottom(line)) / 2f;
        // Both events share one down time, and the up comes 50 ms later, so the view sees a short
        // tap.
        long t = android.os.SystemClock.uptimeMillis();
        pay.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pay.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted to the main thread, so the terms dialog fragment exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) ((AppCompatActivity) pay).getSupportFragmentManager().findFragmentByTag("SubscriptionTermsDialog");
        assertTrue(sheet != null && sheet.getDialog().isShowing());
        // The sheet's WebView records the URL it was asked to load. It is compared with the
        // stand_in_server string resource plus the page path.
        String url = shadowOf((WebView) sheet.getDialog().findViewById(R.id.wv_tc_webview)).getLastLoadedUrl();
        assertEquals(context.getString(R.string.stand_in_server) + "pages/subscription-policy.html", url);
        // The same URL is then fetched from the running server. The \A delimiter makes the Scanner
        // return the whole body as one token, which must equal the file on disk.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(new String(Files.readAllBytes(new File("stubs/data/pages/subscription-policy.html").toPath()), StandardCharsets.UTF_8),
                    new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet slides up
        assertEquals("Terms", ((TextView) sheet.getDialog().findViewById(R.id.text_screen_title)).getText().toString());
        StartTour.show(sheet.getDialog(), "payment-terms");
        // Dismissing the sheet and draining the looper bring the payment screen back to the front
        // before its start button is tapped.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(pay, pay.findViewById(R.id.btn_start_payment));

        // Start payment opens a screen whose WebView loads the server's payment page.
        Activity page = StartTour.next(pay);
        WebView web = page.findViewById(R.id.webview_payment);
        // The stand-in's payment page (no payment taken) sends the user back to the callback URL the screen watches.
        String answer = StartTour.page(page, R.id.webview_payment);
        // Worked: in text such as url=abc" the group is abc; the match stops at the first double
        // quote after url=.
        Matcher refresh = Pattern.compile("url=([^\"]+)\"").matcher(answer);
        assertTrue(answer, refresh.find());
        Uri back = Uri.parse(refresh.group(1));
        // The callback URL is handed straight to the page's WebViewClient as a main-frame GET
        // redirect without a gesture. The anonymous request answers each WebResourceRequest method
        // with a fixed value.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return back; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        // The payment-failed animation becoming visible marks that the screen has handled the
        // returned result.
        assertNotNull(StartTour.await(() -> page.findViewById(R.id.animation_payment_failed).getVisibility() == View.VISIBLE));
        assertEquals("Payment failed", ((TextView) page.findViewById(R.id.tv_subscribed_note)).getText().toString());
        StartTour.show(page, "payment-unpaid");
        // After the unpaid result, neither the saved preference nor the application's flag shows a
        // subscription.
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_subscribed_to_package"));
        assertFalse(ZalriraApplication.getInstance().IS_SUBSCRIBED);
    }

    @Test
    public void payuDetailsAreSavedOnTheStandInThenCheckoutProAsksItsHashAndTheUserStaysUnpaid() throws Exception {
        // the plans' merchant key comes with the ad config that home loads
        Files.write(new File(folder.getRoot(), "ams.json").toPath(), "{\"AMD\": {\"payu_merchant_key\": \"merchant1\"}}".getBytes(StandardCharsets.UTF_8));
        // Home is set up before the PayU screen opens, because the merchant key reaches Amd
        // through the ad config that home loads.
        StartTour.home(StartTour.open(new Intent(context, MainActivity.class)));
        // Payu_Merchant_Key becomes non-empty once the ad config file written above has been read.
        assertNotNull(StartTour.await(() -> !Amd.Payu_Merchant_Key.isEmpty()));
        // signed in as the PayU screen's caller (the older Google sign-in, out of the build) leaves a user
        Helper.setBooleanValueinPrefs(context, "is_logged_in", true);
        Helper.saveIntValueInPrefs(context, "logged_in_user_id", 41);
        Helper.saveStringValueInPrefs(context, "logged_in_user_name", "Asha Rao");
        Helper.saveStringValueInPrefs(context, "logged_in_user_email", "asha@example.com");
        shadowOf((Application) context).checkActivities(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a selection reported as a phone reports it (after layout, a changed one only)
        // Opened after the spinner property is set, so its dialog's spinners report selections as
        // set out in the comment above.
        AppCompatActivity plans = (AppCompatActivity) StartTour.open(new Intent(context, ActivitySubscriptionPayU.class));
        View proceed = plans.findViewById(R.id.ll_proceed_payu);
        assertNotNull(StartTour.await(() -> proceed.isShown()));
        // Proceed opens the user-details dialog fragment, which is then found by its tag.
        StartTour.tap(plans, proceed);
        DialogFragment details = StartTour.await(() -> (DialogFragment) plans.getSupportFragmentManager().findFragmentByTag("DialogUserDetail"));
        View form = details.requireView();
        // The address form's three spinners. Each one below the country is filled from the choice
        // above it.
        Spinner country = form.findViewById(R.id.d_spn_country), state = form.findViewById(R.id.d_spn_state), city = form.findViewById(R.id.d_spn_city);
        assertNotNull(StartTour.await(() -> country.getCount() == 2)); // "Select Country*" and the stand-in's India
        assertEquals("India", country.getItemAtPosition(1));
        // Position 1 is the country after the prompt entry. Each pick is followed by an await
        // before the next spinner is read, since that spinner is filled from this choice.
        country.setSelection(1);
        StartTour.await(() -> true);
        state.setSelection(1);
        StartTour.await(() -> true);
        // Rajasthan at state position 1 shows that the state list came from the regions file for
        // the chosen country.
        assertEquals("Rajasthan", state.getSelectedItem());
        // The city's position is looked up by name in its ArrayAdapter rather than assumed.
        city.setSelection(((android.widget.ArrayAdapter<String>) city.getAdapter()).getPosition("Jaipur"));
        StartTour.await(() -> true);
        ((TextView) form.findViewById(R.id.d_et_mobile_number)).setText("9811122233");
        // The dialog is saved as an image with every field filled, before Save.
        StartTour.show(details.requireDialog(), "payu-details");
        StartTour.tap(details.requireDialog(), form.findViewById(R.id.d_btn_save));
        // Saving the details starts CheckoutPro's activity. The shadow only records that intent,
        // and await polls until it appears.
        Intent checkout = StartTour.await(() -> shadowOf(plans).getNextStartedActivity());
        assertEquals("com.payu.ui.view.activities.CheckoutActivity", checkout.getComponent().getClassName()); // CheckoutPro's screen
        // The toast and the saved state preference show that the details were stored before
        // checkout began.
        assertEquals("Details Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Rajasthan", Helper.getStringValuefromPrefs(context, Constant.AppPrefences.USER_STATE));
        // CheckoutPro's screen starts the payment and asks the app for its hash, which the stand-in computes (only created:
        // shown, its views animate without end here); PayU's own servers aren't here
        Robolectric.buildActivity(Class.forName(checkout.getComponent().getClassName()).asSubclass(Activity.class), checkout).create();
        // A transaction id on the server's PayU part shows that the checkout screen's hash request
        // reached the server.
        assertNotNull(StartTour.await(() -> server.payu.lastTxnId()));
        // The success image stays hidden and the subscription preference stays false, since
        // nothing was paid.
        assertFalse(plans.findViewById(R.id.iv_subscription_success).isShown());
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_subscribed_to_package"));
    }

    /** A hash that the subscription server can't give reaches CheckoutPro as none, which it shows as an error, instead of leaving it waiting. */
    @Test
    public void aHashFetchThatFailsReachesCheckoutProWithoutAHash() throws Exception {
        // The screen is opened only so it can serve as the listener's activity argument.
        ActivitySubscriptionPayU plans = (ActivitySubscriptionPayU) StartTour.open(new Intent(context, ActivitySubscriptionPayU.class));
        server.stop(); // the connection drops before CheckoutPro asks for the payment's hash
        // The request in the shape CheckoutPro sends: the name of the hash wanted and the string
        // to hash.
        HashMap<String, String> asked = new HashMap<>();
        asked.put("hashName", "payment_hash");
        asked.put("hashString", "merchant1|txn1|99");
        // Holds whatever the callback passes, so the test thread can read it whichever thread
        // calls back.
        AtomicReference<HashMap<String, String>> given = new AtomicReference<>();
        // Both Kotlin ObjectRef holders start empty, and generateHash reports through given::set.
        new ActivitySubscriptionPayUCheckoutListener(plans, new Ref.ObjectRef<>(), new Ref.ObjectRef<>())
                .generateHash(asked, given::set);
        // A non-null value means the callback was called at all rather than left pending.
        assertNotNull("CheckoutPro hears back", StartTour.await(given::get));
        // The map it received has no value under payment_hash.
        assertNull(given.get().get("payment_hash"));
    }

    @Test
    public void settingsShowLabelledRowsDarkenAndGoBackToADarkHome() throws Exception {
        // setup() takes home through create, start and resume before it is checked.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup();
        StartTour.home(home.get());
        home.pause(); // the side menu's Settings opens over home
        // Settings is built with home as its context and set up fully before home stops: the new
        // screen resumes first, then the old one stops.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(home.get(), SettingsActivity.class)).setup();
        home.stop();
        Activity settings = controller.get();
        StartTour.show(settings, "settings");
        // Each of the three labels must appear among the texts under the settings window.
        for (int label : new int[] {R.string.settings_dark_mode, R.string.settings_change_language, R.string.settings_font_size}) {
            assertTrue(StartTour.texts(settings.getWindow().getDecorView(), new java.util.ArrayList<>()).contains(context.getString(label)));
        }
        StartTour.tap(settings, settings.findViewById(R.id.container_changeLanguage));
        // The language row starts another screen carrying a comingFrom extra of "Setting".
        assertEquals("Setting", shadowOf(settings).getNextStartedActivity().getStringExtra("comingFrom"));

        // The dark-mode switch recreates the activity, so the controller holds a new instance
        // afterwards.
        StartTour.tap(settings, settings.findViewById(R.id.s_dark_mode));
        Activity dark = controller.get(); // recreated with the dark theme, its rows still there
        // Helper.getTheme reads back true once dark mode is chosen.
        assertTrue(Helper.getTheme(context));
        StartTour.show(dark, "settings-dark");
        View root = dark.getWindow().getDecorView();
        // Worked: the pixel 4 px in from the right edge at half height is sampled. Luminance runs
        // from 0 for black to 1 for white, so under 0.2 means a dark background there.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        assertTrue("a dark background", Color.luminance(shot.getPixel(root.getWidth() - 4, root.getHeight() / 2)) < 0.2f);
        assertTrue(dark.findViewById(R.id.container_dark_mode).isShown());

        // Back finishes the settings screen, so it is finishing right after the tap.
        StartTour.tap(dark, dark.findViewById(R.id.tvBack));
        assertTrue(dark.isFinishing());
        // Home is restarted and resumed by hand, as the system does when the screen above it
        // finishes.
        home.restart().resume(); // back on home, which reopens in the chosen theme
        // The screen home starts as it reopens is the one checked, with the same edge pixel test
        // as settings.
        Activity darkHome = StartTour.home(StartTour.next(home.get()));
        StartTour.show(darkHome, "home-dark");
        View homeRoot = darkHome.getWindow().getDecorView();
        Bitmap homeShot = Bitmap.createBitmap(homeRoot.getWidth(), homeRoot.getHeight(), Bitmap.Config.ARGB_8888);
        homeRoot.draw(new Canvas(homeShot));
        assertTrue("a dark home", Color.luminance(homeShot.getPixel(homeRoot.getWidth() - 4, homeRoot.getHeight() / 2)) < 0.2f);
    }

    /** The dark mode row, tapped beside its switch, darkens the settings screen as the switch does. */
    @Test
    public void theDarkModeRowDarkensSettings() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(context, SettingsActivity.class)).setup();
        // The tap lands on the row's container, not on its switch.
        StartTour.tap(controller.get(), controller.get().findViewById(R.id.container_dark_mode));
        // After the tap, the controller holds the recreated instance.
        Activity dark = controller.get();
        assertTrue(Helper.getTheme(context));
        View root = dark.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Same sample as in the settings test: 4 px from the right edge at half height, with
        // luminance under 0.2.
        assertTrue("a dark background", Color.luminance(shot.getPixel(root.getWidth() - 4, root.getHeight() / 2)) < 0.2f);
    }

    /** Settings' other apps: the stand-in's apps listed by name; a row's Download now opens the app's page in the store. */
    @Test
    public void settingsOtherAppsListsTheAppsAndDownloadNowOpensTheStore() throws Exception {
        File dir = folder.getRoot();
        // Two apps, each with English and Hindi names and summaries, both using one image.
        write(dir, "other_apps.json", "[{\"name\":\"Daily Lite\",\"name_hn\":\"डेली लाइट\",\"summary\":\"Small\",\"summary_hn\":\"छोटा ऐप\","
                + "\"image\":\"national.png\",\"package\":\"com.example.lite\"},{\"name\":\"Sports\",\"name_hn\":\"स्पोर्ट्स\","
                + "\"summary\":\"Scores\",\"summary_hn\":\"स्कोर\",\"image\":\"national.png\",\"package\":\"com.example.sports\"}]");
        // The image the rows name is copied into an images folder under the temporary root.
        new File(dir, "images").mkdir();
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(dir, "images/national.png").toPath());
        shadowOf((Application) context).checkActivities(true); // as a phone: a screen the manifest lacks throws
        // The store intent is a VIEW of the first app's market URI, built from its package.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lite"));
        ResolveInfo storeApp = new ResolveInfo(); // the phone's store app takes market: links
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        // Registering this entry makes the store intent resolve, so the app's start of it
        // succeeds.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        StartTour.home(StartTour.open(new Intent(context, MainActivity.class))); // home reads the home JSON that settings asks
        Activity settings = StartTour.open(new Intent(context, SettingsActivity.class));
        View otherApps = settings.findViewById(R.id.container_downloadapps);
        // The other-apps row lies below the visible part of settings, so it is scrolled into view
        // before the tap.
        otherApps.requestRectangleOnScreen(new Rect(0, 0, otherApps.getWidth(), otherApps.getHeight()), true);
        StartTour.tap(settings, otherApps);
        Activity apps = StartTour.next(settings);
        RecyclerView list = apps.findViewById(R.id.rvAppList);
        // Two rows, one for each app in the file.
        assertNotNull(StartTour.await(() -> list.getChildCount() == 2));
        ImageView picture = list.getChildAt(0).findViewById(R.id.ivAppImageLeft);
        // The first row's image is awaited until Picasso sets a drawable on it.
        assertNotNull(StartTour.await(() -> picture.getDrawable()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // Picasso's fade-in, as time passes
        StartTour.show(apps, "other-apps");
        // Worked: with language preference 2 from the setup, the rows show name_hn, the Hindi
        // names, in file order.
        assertEquals(java.util.Arrays.asList("डेली लाइट", "स्पोर्ट्स"), java.util.Arrays.asList(
                ((TextView) list.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.tvAppName)).getText().toString()));
        StartTour.tap(apps, list.getChildAt(0).findViewById(R.id.tvDownloadNow));
        // The first row's Download now starts an intent whose data equals the store intent's,
        // which carries the first app's package.
        assertEquals(store.getDataString(), shadowOf(apps).getNextStartedActivity().getDataString());
    }

    /** Logs in through the login screen and the OTP dialog, as a person does; a new user first types a wrong OTP. */
    private AppCompatActivity logIn(String mobile, boolean show) throws Exception {
        // The login screen, opened directly with nothing waiting for its result.
        AppCompatActivity login = (AppCompatActivity) StartTour.open(new Intent(context, ActivityLogin.class));
        View mobileLogin = login.findViewById(R.id.ll_mobile_login);
        assertNotNull("the country answer shows the mobile login", StartTour.await(() -> mobileLogin.isShown()));
        ((TextView) login.findViewById(R.id.et_mobile_or_email_login)).setText(mobile);
        if (show) {
            StartTour.show(login, "login");
        }
        // Continue sends the number to the server and shows the OTP dialog fragment, which is then
        // found by its tag.
        StartTour.tap(login, login.findViewById(R.id.btn_continue_login));
        DialogFragment otp = StartTour.await(() -> (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("VerifyOtpDialog"));
        assertNotNull(otp);
        View dialog = otp.requireView();
        // The server's sso part gives the OTP issued for the last login token, so the test can
        // type the right code.
        String code = server.sso.otpFor(server.sso.lastLoginToken());
        if (show) {
            // Worked: if the real code is 000000 the typed one is 000001, otherwise it is 000000,
            // so the wrong code always differs from the issued one.
            assertEquals("Enter the 6-digit verification code sent to your mobile number or email",
                    ((TextView) dialog.findViewById(R.id.tv_otp_message)).getText().toString());
            ((TextView) dialog.findViewById(R.id.otp_view)).setText("000000".equals(code) ? "000001" : "000000");
            StartTour.tap(otp.requireDialog(), dialog.findViewById(R.id.btn_verify_otp));
            StartTour.await(() -> true);
            assertFalse(Helper.getBooleanValueFromPrefs(context, "is_logged_in")); // a wrong OTP signs no one in
            // The OTP dialog has its own window outside the login screen's tree, so its decor view
            // is drawn separately.
            png(otp.requireDialog().getWindow().getDecorView(), "otp");
        }
        ((TextView) dialog.findViewById(R.id.otp_view)).setText(code);
        // The issued code is typed over the wrong one before the second verify.
        StartTour.tap(otp.requireDialog(), dialog.findViewById(R.id.btn_verify_otp));
        // Done when the login screen is finishing and the stored profile_data contains the mobile.
        // String.valueOf keeps a missing value from throwing.
        assertNotNull(StartTour.await(() -> login.isFinishing() && String.valueOf(Helper.getStringValuefromPrefs(context, "profile_data")).contains(mobile)));
        return login;
    }

    /** A dialog's window as a PNG in target/start/, as StartTour.show saves a screen. */
    private static void png(View root, String name) throws Exception {
        // Math.max keeps the width and height at least 1, since createBitmap rejects a zero size,
        // such as a window not yet laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality argument of 100 does not change the image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/start/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void write(File dir, String name, String json) throws Exception {
        // Writes the JSON as UTF-8, replacing any earlier file of that name in the folder.
        Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
