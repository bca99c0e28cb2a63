/*
 * Drives the classifieds screens under Robolectric against a StandInServer: the listing with its
 * state spinner and filter, a post's description, and a guest's OTP login from Post ad followed by
 * posting, editing and deleting ads. Each test starts the server itself, either on the shared stub
 * data or on the directory data() writes into the temporary folder, which holds seven categories,
 * three states and six ads of user 1. Screens are driven as a person would drive them. pick()
 * opens a spinner and taps the row in its drop-down window, found through popup() and shown(), and
 * myAccount() goes through the toolbar's overflow menu the same way. logIn() hands the login
 * result back to the screen that asked for it. setUp turns on real spinner selection before each
 * test, and stopServer turns it off and stops the server.
 */
package com.branorex.zalrira.android.activity.classifieds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedActivity;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedAdPostActivity;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedDescriptionActivity;
import com.branorex.zalrira.android.activity.ui.activity.ClassifiedFilterActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/**
 * The classifieds: the list, the filter and a post's description; a guest logs in by OTP from Post ad, posts an ad
 * (a category and a state picked from their drop-downs), edits an ad of each category from My account and deletes two.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassifiedsTest {
    /**
     * Fresh for each test. data() writes into it, and the last test rewrites its classifieds file
     * in place.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Assigned by each test, since the data differs between tests. logIn reads the issued OTPs
     * from its sso part.
     */
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() {
        // spinners report a selection as a phone's do (after layout, a changed one only): ClassifiedActivity selects in its listener
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // set on every device
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that tests in other classes get Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theClassifiedsListTheStandInsPostsTheFilterNarrowsThemAndARowOpensItsDescription() throws Exception {
        // Started on the shared stub data rather than data(), so the posts and prices checked here
        // come from that data.
        server = StartTour.startServer(new File("stubs/data"));
        Activity list = StartTour.open(new Intent(context, ClassifiedActivity.class));
        RecyclerView rows = list.findViewById(R.id.rvPostList);
        // Delhi's posts (the state it selects for a device with no place known): the app's, then the website's as it loads on
        assertNotNull(StartTour.await(() -> StartTour.texts(rows, new ArrayList<>()).containsAll(Arrays.asList(
                "Maruti Swift 2018, single owner", "Redmi Note 12, 6 GB RAM", "Delivery riders wanted in Saket", "Samsung 32 inch LED TV"))));
        StartTour.show(list, "classifieds");
        // Prices show as Rs followed by the amount.
        assertTrue(StartTour.texts(rows, new ArrayList<>()).contains("Rs 350000"));

        // The filter tap only records an intent. The test opens that intent itself so it can later
        // send the result back against the same intent.
        StartTour.tap(list, list.findViewById(R.id.iv_filter));
        Intent toFilter = StartTour.await(() -> shadowOf(list).getNextStartedActivity());
        Activity filter = StartTour.open(toFilter);
        RecyclerView categories = filter.findViewById(R.id.rvCategoryList);
        // Seven category cards, awaited until all are laid out.
        assertNotNull(StartTour.await(() -> categories.getChildCount() == 7));
        StartTour.show(filter, "classifieds-filter");
        StartTour.tap(filter, categories.getChildAt(0).findViewById(R.id.filter_card)); // Automobile
        // The state is picked from the filter's own drop-down, with no image saved.
        pick(filter, filter.findViewById(R.id.spnLocation), "Maharashtra", null);
        // Submit sets the filter's result and finishes it.
        StartTour.tap(filter, filter.findViewById(R.id.menu_submit));
        assertTrue(filter.isFinishing());
        // The filter's result code and intent are passed to the list by hand, as its answer to
        // toFilter.
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Worked: one post remains, so the list's texts read its price line and then its title,
        // and equals demands exactly those two.
        assertNotNull(StartTour.await(() -> StartTour.texts(rows, new ArrayList<>()).equals(Arrays.asList("Rs 52000", "Honda Activa 2020"))));
        StartTour.show(list, "classifieds-filtered");

        // Tapping the only row opens its description screen.
        StartTour.tap(list, rows.getChildAt(0));
        Activity post = StartTour.next(list);
        assertEquals(ClassifiedDescriptionActivity.class, post.getClass());
        // The description shows the title, price, seller, model and text of that same post.
        assertNotNull(StartTour.await(() -> StartTour.texts(post.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(Arrays.asList("Honda Activa 2020", "52000", "Sanjay Patil", "Activa 6G", "Scooter in good shape, new tyres, 15,000 km."))));
        StartTour.show(post, "classified-description");
    }

    @Test
    public void aGuestLogsInByOtpPostsAnAdEditsOneOfEachCategoryAndDeletesTwo() throws Exception {
        // data() supplies a Misc category and six ads of user 1, the user the first login creates.
        server = StartTour.startServer(data());
        Activity list = StartTour.open(new Intent(context, ClassifiedActivity.class));
        // For a guest, Post ad starts the login screen for a result.
        StartTour.tap(list, list.findViewById(R.id.fabAddPost));
        // Once the login result arrives, the list opens the ad form.
        Activity form = logIn(list);
        assertEquals(ClassifiedAdPostActivity.class, form.getClass());
        // The category comes first; Next then shows that category's fields.
        pick(form, form.findViewById(R.id.spnCategory), "Misc", "classifieds-categories");
        StartTour.tap(form, form.findViewById(R.id.tvNextButton));
        // Typed values and their fields pair up by index.
        String[] typed = {"Bookshelf", "1200", "Teak, five shelves.", "Asha Rao", "asha@example.com"};
        int[] fields = {R.id.etTitle, R.id.etPrice, R.id.etDescription, R.id.etDisplayName, R.id.etEmail};
        assertNotNull(StartTour.await(() -> form.findViewById(R.id.etTitle))); // the Misc form
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(typed[i]);
        }
        // The state is picked after the fields are typed, and the drop-down is saved as an image.
        pick(form, form.findViewById(R.id.spnState), "Karnataka", "classifieds-form-states");
        StartTour.show(form, "classifieds-ad-form");
        // The second Next posts the ad and shows the last step with its back-home button.
        StartTour.tap(form, form.findViewById(R.id.tvNextButton));
        Activity home = backHome(form);
        // Worked: the ad was posted in Karnataka, so picking Karnataka on home lists only it, as
        // its price and title.
        pick(home, home.findViewById(R.id.spnLocation), "Karnataka", "classifieds-states");
        RecyclerView posts = home.findViewById(R.id.rvPostList);
        assertNotNull(StartTour.await(() -> StartTour.texts(posts, new ArrayList<>()).equals(Arrays.asList("Rs 1200", "Bookshelf"))));

        Activity account = myAccount(home);
        RecyclerView rows = account.findViewById(R.id.rvSellingList);
        assertNotNull(StartTour.await(() -> rows.getAdapter().getItemCount() == 7)); // the posted ad and the user's six of the data
        StartTour.show(account, "classifieds-account");
        for (int i = 0; i < 7; i++) { // each category's form: prefilled, past Next, saved
            // row() scrolls to each position first, so a row below the fold gets a view holder.
            View row = row(rows, i);
            // The title is read before the tap. It names the row in failure messages and selects
            // the special cases below.
            String title = ((TextView) row.findViewById(R.id.tvAdTitle)).getText().toString();
            StartTour.tap(account, row.findViewById(R.id.ivAdsEdit));
            Activity edit = StartTour.next(account);
            View next = edit.findViewById(R.id.tvNextButton);
            // The first step, with the category spinner, is awaited before Next is tapped.
            assertNotNull(StartTour.await(() -> edit.findViewById(R.id.spnCategory)));
            StartTour.tap(edit, next);
            Spinner state = StartTour.await(() -> edit.findViewById(R.id.spnState));
            // A state position above 0 shows that the form was filled from the stored ad.
            assertNotNull(title, StartTour.await(() -> state.getSelectedItemPosition() > 0));
            if (title.equals("1 BHK in Andheri")) { // the form reads its type from the listing type (Rent): the user picks both
                pick(edit, edit.findViewById(R.id.spnType), "Flat", null);
                pick(edit, edit.findViewById(R.id.spnListingType), "Rent", null);
            }
            // Only this ad's title changes, and the deletions later look for the new title.
            if (title.equals("AC servicing")) {
                ((TextView) edit.findViewById(R.id.etTitle)).setText("AC servicing at home");
            }
            StartTour.tap(edit, next);
            assertNotNull(title, StartTour.await(() -> !next.isShown())); // saved: the last step, without Next
            // The first six edits return with Back. The seventh leaves through the back-home
            // button, and that screen becomes home for the next visit to My account.
            if (i < 6) {
                edit.onBackPressed();
            } else {
                home = backHome(edit);
            }
        }

        // A fresh My account shows the edited title.
        account = myAccount(home);
        RecyclerView mine = account.findViewById(R.id.rvSellingList);
        assertNotNull(StartTour.await(() -> StartTour.texts(mine, new ArrayList<>()).contains("AC servicing at home")));
        StartTour.tap(account, row(mine, 0).findViewById(R.id.tvAdDelete)); // Bookshelf
        // Six ads are left after the first deletion.
        assertNotNull(StartTour.await(() -> mine.getAdapter().getItemCount() == 6));
        // Half a second passes on the main looper before the next row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StartTour.tap(account, row(mine, 1).findViewById(R.id.tvAdDelete)); // AC servicing at home, bound as the third row
        assertNotNull(StartTour.await(() -> mine.getAdapter().getItemCount() == 5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The toast names the deleted ad by its edited title.
        assertEquals("AC servicing at home deleted", ShadowToast.getTextOfLatestToast());
        List<String> left = StartTour.texts(mine, new ArrayList<>());
        // The five ads never deleted remain, and the posted one is gone.
        assertTrue(left.containsAll(Arrays.asList("TVS Jupiter 2021", "1 BHK in Andheri", "iPhone 11, 64 GB", "Cook wanted", "Sony headphones")));
        assertFalse(left.contains("Bookshelf"));
    }

    /** Editing a gadget ad from My account shows its stored model in the form. */
    @Test
    public void editingAGadgetAdShowsItsModel() throws Exception {
        server = StartTour.startServer(data());
        Activity list = StartTour.open(new Intent(context, ClassifiedActivity.class));
        StartTour.tap(list, list.findViewById(R.id.fabAddPost));
        // The returned form is not used; the test goes to My account from the list.
        logIn(list);
        Activity account = myAccount(list);
        RecyclerView rows = account.findViewById(R.id.rvSellingList);
        // Six rows, only the data's ads, since nothing was posted.
        assertNotNull(StartTour.await(() -> rows.getAdapter().getItemCount() == 6));
        // Position 5 is the last of the six, the ad in category 1118.
        View row = row(rows, 5);
        assertEquals("Sony headphones", ((TextView) row.findViewById(R.id.tvAdTitle)).getText().toString());
        StartTour.tap(account, row.findViewById(R.id.ivAdsEdit));
        Activity edit = StartTour.next(account);
        View next = edit.findViewById(R.id.tvNextButton);
        assertNotNull(StartTour.await(() -> edit.findViewById(R.id.spnCategory)));
        // Next leads to the fields of the gadget category.
        StartTour.tap(edit, next);
        TextView model = StartTour.await(() -> edit.findViewById(R.id.etModel));
        // The manufacturer field is awaited until it holds the stored value, and only then is the
        // model read.
        assertNotNull(StartTour.await(() -> ((TextView) edit.findViewById(R.id.etManufacture)).getText().toString().equals("Sony")));
        assertEquals("WH-CH520", model.getText().toString());
    }

    /** Login by OTP from the screen that asked for it with a result, as the system starts it; the screen opened after it. */
    private Activity logIn(Activity from) throws Exception {
        // The login intent the asking screen started, taken from its shadow.
        Intent asked = StartTour.await(() -> shadowOf(from).getNextStartedActivity());
        ActivityController<ActivityLogin> controller = Robolectric.buildActivity(ActivityLogin.class, asked);
        // The calling activity is set before setup, so the login screen finishes with a result for
        // that screen, as when started for a result.
        shadowOf(controller.get()).setCallingActivity(from.getComponentName());
        ActivityLogin login = controller.setup().get();
        // The mobile login shows once the country answer arrives.
        assertNotNull(StartTour.await(() -> login.findViewById(R.id.ll_mobile_login).isShown()));
        ((TextView) login.findViewById(R.id.et_mobile_or_email_login)).setText("9876543210");
        StartTour.tap(login, login.findViewById(R.id.btn_continue_login));
        DialogFragment otp = StartTour.await(() -> (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("VerifyOtpDialog"));
        ((TextView) otp.requireView().findViewById(R.id.otp_view)).setText(server.sso.otpFor(server.sso.lastLoginToken()));
        // The code typed is the one the server issued for its last login token.
        StartTour.tap(otp.requireDialog(), otp.requireView().findViewById(R.id.btn_verify_otp));
        assertNotNull(StartTour.await(login::isFinishing));
        // The login's result is delivered to the asking screen by hand, against the intent it
        // started.
        shadowOf(from).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The screen that asking screen starts next is returned.
        return StartTour.next(from);
    }

    /** The classifieds' home, from the ad form's last step. */
    private static Activity backHome(Activity form) throws Exception {
        // The back-home button exists only on the last step, so it is awaited before the tap.
        StartTour.tap(form, StartTour.await(() -> form.findViewById(R.id.btnBackHome)));
        return StartTour.next(form);
    }

    /** My account, from the toolbar's overflow menu as a person opens it. */
    private static Activity myAccount(Activity home) throws Exception {
        while (shadowOf(home).getNextStartedActivity() != null) { // its location permission request, left unanswered
        }
        // "More options" is the platform's content description for the toolbar's overflow button,
        // so the first view with it is that button.
        ArrayList<View> more = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(more, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        StartTour.tap(home, more.get(0));
        // The menu opens in a window of its own. Its laid-out "My account" row is awaited there
        // and tapped.
        StartTour.tap(StartTour.await(() -> shown(popup(home), "My account")));
        return StartTour.next(home);
    }

    /** Touches a spinner, then the row of that text in its drop-down (a window of its own); the screen with it as a PNG when named. */
    private static void pick(Activity activity, Spinner spinner, String text, String png) throws Exception {
        // More than one entry means the list has loaded.
        assertNotNull(StartTour.await(() -> spinner.getCount() > 1));
        // Scrolls the spinner into view, then runs the looper so the scroll is applied before the
        // touch.
        spinner.requestRectangleOnScreen(new Rect(0, 0, spinner.getWidth(), spinner.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        StartTour.tap(activity, spinner);
        // The drop-down is a separate window, so the row is searched in the newest window rather
        // than in the activity.
        View row = StartTour.await(() -> shown(popup(activity), text));
        if (png != null) {
            // Worked: the drop-down is drawn onto the screen's bitmap at its own screen position,
            // so one image shows both.
            View screen = activity.getWindow().getDecorView(), drop = row.getRootView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            int[] at = new int[2];
            drop.getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            drop.draw(canvas);
            // Creates target/start if it is missing before the file is opened.
            new File("target/start").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/start/" + png + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StartTour.tap(row);
        // A tapped row selects its item and closes the drop-down; the row's detachment from its
        // window shows that it closed.
        assertNotNull(StartTour.await(() -> !row.isAttachedToWindow()));
    }

    /** The newest window over the activity's own (a drop-down or a menu), or null. */
    private static View popup(Activity activity) {
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last view in the global window list is the newest window. When it is the activity's
        // own decor view, no popup is open and null is returned, which shown() then treats as a
        // miss.
        View top = windows.get(windows.size() - 1);
        return top == activity.getWindow().getDecorView() ? null : top;
    }

    /** The laid-out text view of that text under the view, or null. */
    private static View shown(View view, String text) {
        // Height above 0 skips text views that are not yet laid out.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.getHeight() > 0) {
            return view;
        }
        // Depth-first search that returns the first match in child order. A leaf or a null view is
        // not a ViewGroup, so the loop does not run and null results.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at that position, the list scrolled to it. */
    private static View row(RecyclerView rows, int position) throws Exception {
        rows.scrollToPosition(position);
        // The holder exists only once the list lays out after the scroll. Returning null keeps
        // await polling until then.
        return StartTour.await(() -> rows.findViewHolderForAdapterPosition(position) == null ? null : rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** One's own data: the classifieds' categories and states, and six ads of the user the first login creates (id 1). */
    private File data() throws Exception {
        // Written into the temporary root, which each test gets fresh.
        File dir = folder.getRoot();
        new File(dir, "images").mkdir();
        Files.copy(new File("stubs/data/images/national.png").toPath(), new File(dir, "images/national.png").toPath());
        // Local clients map to country IN.
        Files.write(new File(dir, "ip-locations.json").toPath(), "[{\"prefix\":\"127.\",\"country_code\":\"IN\"}]".getBytes(StandardCharsets.UTF_8));
        String[][] ads = { // category, title, its own fields
            {"3", "TVS Jupiter 2021", "automads_automobile_type:Scooter,automads_manufacture:TVS,automads_model:Jupiter,automads_color:Blue,automads_distance_driven:9000 km"},
            {"11", "AC servicing", "servads_company_name:CoolCare,servads_service_type:AC repair"},
            {"8", "1 BHK in Andheri", "propads_listing_type:Rent,propads_bedrooms:1 BHK,propads_bathrooms:1,propads_parking:Yes,propads_nearby:metro"},
            {"20", "iPhone 11, 64 GB", "mobattr_manufacture:Apple,mobattr_model:iPhone 11,mobattr_os:iOS,mobattr_screen_size:6.1 inch"},
            {"7", "Cook wanted", "jobads_salary:15000,jobads_company_name:Annapurna,jobads_number_of_vacancy:2,jobads_designation:Cook,jobads_qualification:None"},
            {"1118", "Sony headphones", "eleads_manufacture:Sony,eleads_model:WH-CH520"}};
        // Worked: the six ads become objects a0 to a5 with prices 900 to 905, all in state 2 and
        // owned by user 1, with created times falling as i grows.
        StringBuilder posts = new StringBuilder();
        for (int i = 0; i < ads.length; i++) {
            posts.append(i > 0 ? "," : "").append("{'adpost_id':'a" + i + "','platform_type':'app','adpost_categoryid':'" + ads[i][0]
                    + "','adpost_state':'2','adpost_userid':'1','adpost_title':'" + ads[i][1] + "','adpost_price':'" + (900 + i)
                    + "','adpost_created_date':'2024-06-0" + (7 - i) + " 10:00:00','adpost_display_name':'Asha Rao','adpost_emailid':"
                    + "'asha@example.com','adpost_is_profile_visible':'1','adpost_year_of_purchase':'2021','adpost_description':'Works well.'");
            // Worked: automads_color:Blue becomes ,'automads_color':'Blue'. Every comma and colon
            // in this string is read as a separator, so a value cannot contain either.
            for (String field : ads[i][2].split(",")) {
                posts.append(",'").append(field.replace(":", "':'")).append("'");
            }
            posts.append("}");
        }
        // Categories 3, 7, 8, 20, 11 and 1118 match the ads' category ids; 12, Misc, holds none of
        // them. States 1 to 3 include state 2, where all six ads sit.
        String json = "{'categories':[{'id':'3','label':'Automobile','icon':'national.png','ads_type':'free'},{'id':'7','label':'Jobs','icon':'national.png','ads_type':'free'},"
                + "{'id':'8','label':'Property','icon':'national.png','ads_type':'free'},{'id':'20','label':'Phones','icon':'national.png','ads_type':'free'},{'id':'11','label':'Repairs',"
                + "'icon':'national.png','ads_type':'free'},{'id':'12','label':'Misc','icon':'national.png','ads_type':'free'},{'id':'1118','label':'Gadgets','icon':'national.png','ads_type':'free'}],"
                + "'states':[{'id':'1','label':'Delhi'},{'id':'2','label':'Maharashtra'},{'id':'3','label':'Karnataka'}],'posts':[" + posts + "]}";
        // Single quotes become double quotes before writing, so no value in this JSON may contain
        // an apostrophe.
        Files.write(new File(dir, "classifieds.json").toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /** With no place known and no Delhi among the states, the list and its filter open with the states to pick from. */
    @Test
    public void withoutDelhiAmongTheStatesTheListAndItsFilterOpen() throws Exception {
        File dir = data();
        File json = new File(dir, "classifieds.json");
        // Renames the label Delhi to Punjab and leaves the ids unchanged, so no state is called
        // Delhi.
        Files.write(json.toPath(), new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8).replace("\"Delhi\"", "\"Punjab\"").getBytes(StandardCharsets.UTF_8));
        server = StartTour.startServer(dir);
        Activity list = StartTour.open(new Intent(context, ClassifiedActivity.class));
        Spinner states = list.findViewById(R.id.spnLocation);
        // The list's state spinner shows three entries.
        assertNotNull(StartTour.await(() -> states.getCount() == 3));
        // The filter is opened directly rather than from the list.
        Activity filter = StartTour.open(new Intent(context, ClassifiedFilterActivity.class));
        Spinner filterStates = filter.findViewById(R.id.spnLocation);
        assertNotNull(StartTour.await(() -> filterStates.getCount() == 3));
        // Neither screen finished, so both opened without Delhi among the states.
        assertFalse(list.isFinishing() || filter.isFinishing());
    }
}
