package com.branorex.zalrira.android.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.subscription.ui.ActivitySubscriptionListing;
import com.branorex.zalrira.android.activity.subscription.ui.PaymentWebViewActivity;
import com.branorex.zalrira.android.activity.ui.activity.SettingsActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.user.ui.EditProfileActivity;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/** Issue 10: log in with mobile and OTP, the plans and an unpaid payment, the settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class)
public class AccountTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        Files.write(folder.newFile("plans.json").toPath(), ("[{\"id\":7,\"subscription_name\":\"Ad free\",\"subscription_name_hi\":\"Ad free\",\"duration_type\":\"monthly\",\"sell_price\":99,"
                + "\"features\":[{\"feature_identifier\":\"native_ads_free\"}]}]").getBytes(StandardCharsets.UTF_8));
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit then answers on the main looper
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        server = new StandInServer(folder.getRoot(), 8089);
        server.start();
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Map<?, ?> post(String path, String json, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/sso/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next(), Map.class);
    }

    /** A user logged in as the login screen leaves one: the auth token and the flag in the prefs. */
    private String loggedIn() throws Exception {
        post("login", "{\"mobile_no\":\"9811122233\"}", null);
        String token = server.sso.lastLoginToken();
        Map<?, ?> user = (Map<?, ?>) ((Map<?, ?>) post("otp/verify", "{\"login_token\":\"" + token + "\",\"otp\":\""
                + server.sso.otpFor(token) + "\"}", null).get("data")).get("user_data");
        String auth = (String) user.get("auth_token");
        Helper.saveStringValueInPrefs(context, "auth_token", auth);
        Helper.setBooleanValueinPrefs(context, "is_logged_in", true);
        return auth;
    }

    @Test
    public void newUserLogsInWithMobileAndOtpAndSeesProfile() throws Exception {
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // set on every device
        AppCompatActivity login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile_or_email_login)).setText("9876543210");
        login.findViewById(R.id.btn_continue_login).performClick();
        DialogFragment otp = await(() -> (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("VerifyOtpDialog"));
        assertNotNull(otp);
        View dialog = otp.requireView();
        ((TextView) dialog.findViewById(R.id.otp_view)).setText("000000".equals(server.sso.otpFor(server.sso.lastLoginToken())) ? "000001" : "000000");
        dialog.findViewById(R.id.btn_verify_otp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_logged_in")); // a wrong OTP signs no one in
        ((TextView) dialog.findViewById(R.id.otp_view)).setText(server.sso.otpFor(server.sso.lastLoginToken()));
        dialog.findViewById(R.id.btn_verify_otp).performClick();
        assertNotNull(await(() -> String.valueOf(Helper.getStringValuefromPrefs(context, "profile_data")).contains("9876543210") ? true : null));

        Activity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("9876543210", ((TextView) profile.findViewById(R.id.tv_phone_profile)).getText().toString());
    }

    @Test
    public void unpaidPaymentLeavesPlanUnsubscribed() throws Exception {
        String auth = loggedIn();
        Activity plans = Robolectric.buildActivity(ActivitySubscriptionListing.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.rv_productList_payu);
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        Map<?, ?> txn = (Map<?, ?>) ((Map<?, ?>) post("payment/webview-initiate", "{\"id\":7}", auth).get("data")).get("transationData");
        Intent pay = new Intent(context, PaymentWebViewActivity.class)
                .putExtra("payment_url", "https://payments.newsportal.example?txn=" + txn.get("transaction_id"));
        Activity page = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        WebView web = page.findViewById(R.id.webview_payment);
        // The payment page sends the user back claiming success; the stand-in never received the payment.
        Uri back = Uri.parse("https://payments.newsportal.example/response?success=true");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return back; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
        assertNotNull(await(() -> page.findViewById(R.id.animation_payment_failed).getVisibility() == View.VISIBLE));
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_subscribed_to_package"));
        assertFalse(ZalriraApplication.getInstance().IS_SUBSCRIBED);
    }

    @Test
    public void settingsSwitchDarkModeAndLanguageAndLogOut() throws Exception {
        loggedIn();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.s_dark_mode).performClick();
        assertTrue(Helper.getTheme(context));

        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.container_changeLanguage).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals("LanguageSelectionActivity", language.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("Setting", language.getStringExtra("comingFrom"));

        settings.findViewById(R.id.container_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Helper.getBooleanValueFromPrefs(context, "is_logged_in"));
        assertTrue(settings.isFinishing());
    }
}
