package com.branorex.zalrira.android.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.fragment.MainListingAapKeLiye;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.zalrira.android.util.LoadImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubs.server.StandInServer;

/**
 * The start (README): mvn -B test -Dtest=StartTour -Dstart.data=stubs/data
 * Starts the stand-in server on the data folder, launches the manifest's launcher under Robolectric
 * and goes through the first run as a new user would (language, topics, home), then starts the app
 * a second time. Prints the texts of each screen and saves a PNG of it in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    private static int shots;

    /**
     * The server on the port of the app's stand_in_server setting. Retrofit picks its callback
     * thread by the VM's name: named as on a phone, its answers come on the main looper.
     * Screens start as on a phone: one the manifest doesn't declare fails to start, and the phone's own screens
     * answer the implicit intents the app sends (the permission prompt, the share sheet, the store's page).
     */
    public static StandInServer startServer(File data) throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        String[][] system = {{"org.robolectric.permissioncontroller", "android.content.pm.action.REQUEST_PERMISSIONS", null},
                {"android", Intent.ACTION_CHOOSER, null}, {"com.android.vending", Intent.ACTION_VIEW, "market"}};
        for (String[] screen : system) {
            android.content.ComponentName name = new android.content.ComponentName(screen[0], screen[0] + ".Screen");
            android.content.IntentFilter filter = new android.content.IntentFilter(screen[1]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (screen[2] != null) {
                filter.addDataScheme(screen[2]);
            }
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(name);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(name, filter);
        }
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        StandInServer server = new StandInServer(data, 8089);
        server.start();
        forgetUnfinishedPictureLoads();
        return server;
    }

    /**
     * A picture that an earlier test left loading never arrives (Robolectric drops what Picasso's dispatcher thread had
     * queued), and a later load of the same address would join it and wait for good: each test starts with none.
     */
    private static void forgetUnfinishedPictureLoads() throws Exception {
        for (Object picasso : new Object[] {field(Picasso.class, "singleton", null), field(LoadImage.class, "picasso", null)}) {
            Object dispatcher = picasso == null ? null : field(Picasso.class, "dispatcher", picasso);
            if (dispatcher != null) {
                ((Map<?, ?>) field(dispatcher.getClass(), "hunterMap", dispatcher)).clear();
            }
        }
    }

    private static Object field(Class<?> type, String name, Object of) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    /** Runs the main looper (and its clock) until the condition gives a value; answers arrive meanwhile. */
    public static <T> T await(Callable<T> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** A data folder in the server's format: categories k1..kN at the given positions, three articles each. */
    public static File data(File dir, String... positions) throws Exception {
        StringBuilder categories = new StringBuilder(), articles = new StringBuilder();
        for (int c = 1; c <= positions.length; c++) {
            categories.append(c > 1 ? "," : "").append("{\"key\":\"k" + c + "\",\"name\":\"Topic " + c
                    + "\",\"name_en\":\"Topic " + c + "\",\"position\":\"" + positions[c - 1] + "\"}");
            for (int a = 1; a <= 3; a++) {
                articles.append(c + a > 2 ? "," : "").append("{\"id\":\"" + c + a + "\",\"category\":\"k" + c
                        + "\",\"title\":\"Story " + c + "." + a + "\",\"date\":\"2024-06-0" + a + "T10:00:00Z\"}");
            }
        }
        Files.write(new File(dir, "categories.json").toPath(), ("[" + categories + "]").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "articles.json").toPath(), ("[" + articles + "]").getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /** The class name of the screen the activity starts next. */
    public static String nextName(Activity from) throws Exception {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The app with the stand-in's home config read into it, as home leaves it. */
    public static ZalriraApplication withHomeJson() throws Exception {
        ZalriraApplication app = ZalriraApplication.getInstance();
        app.mJsonFile = RestHttpApiClient.getClient(app.baseUrlEnglish).create(DocsApi.class)
                .getHomeJson(app.subUrlEnglish).execute().body();
        return app;
    }

    /** Brings up the activity the intent names, as the system would. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity starts next, or null if it starts none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        return intent == null ? null : open(intent);
    }

    public static Activity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The texts on screen, in view order. */
    public static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** A picture of the data folder's images (16 x 9 px, which no placeholder is) shown in a view with the id under root; null while none shows. */
    public static Bitmap picture(View root, int id) {
        if (root.getId() == id && root instanceof ImageView && ((ImageView) root).getDrawable() instanceof BitmapDrawable) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) root).getDrawable()).getBitmap();
            if (shown != null && shown.getWidth() == 16 && shown.getHeight() == 9) {
                return shown;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Bitmap shown = picture(((ViewGroup) root).getChildAt(i), id);
            if (shown != null) {
                return shown;
            }
        }
        return null;
    }

    /** The page the screen's web view loaded, as its address answers it (the web view here fetches nothing). */
    public static String page(Activity activity, int webViewId) throws Exception {
        try (InputStream in = new URL(shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl()).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The page the web view under root shows (the data it loaded). */
    public static String page(View root) {
        if (root instanceof WebView) {
            return shadowOf((WebView) root).getLastLoadDataWithBaseURL() != null ? shadowOf((WebView) root).getLastLoadDataWithBaseURL().data : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String page = page(((ViewGroup) root).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** Home once its tabs are set and the first tab's listing shows rows. */
    /** Home, as a Hindi user who went through the first run finds it (its config from the stand-in). */
    public static MainActivity returningUserHome() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.PREFERRED_LANGUAGE, 2);
        Helper.saveIntValueInPrefs(context, Constant.AppPrefences.IS_FIRST_TIME, 1);
        return (MainActivity) home(open(new Intent(context, MainActivity.class)));
    }

    public static Activity home(Activity activity) throws Exception {
        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull("home with tabs and rows", await(() -> {
            RecyclerView rows = activity.findViewById(R.id.recycler_view);
            return ((TabLayout) activity.findViewById(R.id.home_category_tabs)).getTabCount() > 0
                    && rows != null && rows.getChildCount() > 0;
        }));
        return activity;
    }

    /** Taps home's MyFeed tab (the tab row scrolled to it, as a person swipes it); the tab's page once it shows. */
    public static View myFeed(Activity home) throws Exception {
        TabLayout tabs = home.findViewById(R.id.home_category_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (MainActivity.mTabList.get(i).labelEn.equalsIgnoreCase("MyFeed")) {
                View tab = tabs.getTabAt(i).view;
                tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                tap(home, tab);
            }
        }
        return await(() -> {
            for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (page instanceof MainListingAapKeLiye && page.getView() != null && page.getView().isShown()) {
                    return page.getView();
                }
            }
            return null;
        });
    }

    /** A person's tap: a touch at the middle of the view's place on screen (finds nothing where the view is 0 px or covered). */
    public static void tap(Activity activity, View view) {
        tap(activity.getWindow(), view);
    }

    /** A tap on a view of a dialog (a window of its own). */
    public static void tap(Dialog dialog, View view) {
        tap(dialog.getWindow(), view);
    }

    /** A tap on a view of whichever window holds it (a drop-down's or a menu's popup). */
    public static void tap(View view) {
        tap(view.getRootView(), view);
    }

    private static void tap(Window window, View view) {
        tap(window.getDecorView(), view);
    }

    private static void tap(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        save(activity.getWindow(), name);
    }

    public static void show(Dialog dialog, String name) throws Exception {
        System.out.println("== " + name + " (" + dialog.getClass().getSimpleName() + ")");
        save(dialog.getWindow(), name);
    }

    private static void save(Window window, String name) throws Exception {
        View root = window.getDecorView();
        for (String text : texts(root, new ArrayList<>())) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + (++shots) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void firstRunThenSecondStart() throws Exception {
        StandInServer server = startServer(new File(System.getProperty("start.data", "stubs/data")));
        Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
        try {
            Activity splash = launch();
            show(splash, "splash");
            Activity language = next(splash);
            show(language, "language");
            tap(language, language.findViewById(R.id.englishRadio));
            tap(language, language.findViewById(R.id.submitBtn));

            Activity topics = next(language);
            RecyclerView list = topics.findViewById(R.id.rv_select_category);
            await(() -> list.getChildCount() > 0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                final int position = i;
                tap(topics, await(() -> list.findViewHolderForAdapterPosition(position)).itemView);
            }
            show(topics, "topics");
            tap(topics, topics.findViewById(R.id.btn_save));
            Activity home = next(topics);
            if (home == null) {
                // The topic screen lets the user on with three topics or more.
                System.out.println("   (stays: " + ShadowToast.getTextOfLatestToast() + ")");
            } else {
                show(home(home), "home");
                RecyclerView feed = myFeed(home).findViewById(R.id.recycler_view);
                await(() -> feed.getChildCount() > 0);
                show(home, "home-myfeed");
            }

            Activity again = launch();
            show(home(next(again)), "second-start-home");
        } finally {
            server.stop();
        }
    }
}
