package com.branorex.zalrira.android.activity.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.start.StartTour;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.widget.MyWidgetRemoteViewsService;
import com.branorex.zalrira.android.activity.ui.widget.SimpleAppWidget;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServer;

/** The news widget on a launcher: its rows are the stand-in's newest articles, and a tapped row opens its own article. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZalriraApplication.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsWidgetTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void widgetListsTheNewestArticlesAndARowOpensItsOwnArticle() throws Exception {
        // The server is started before the try, so the finally block stops it even when an
        // assertion fails.
        StandInServer server = StartTour.startServer(StartTour.data(folder.getRoot(), "tab"));
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Robolectric.setupContentProvider(PicassoProvider.class); // the manifest's provider, as the system creates it
            // The launcher places the widget, then asks the rows' service (through its binder) for the rows.
            int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SimpleAppWidget.class, R.layout.collection_widget);
            // The inflated widget layout, into which the rows are placed below.
            View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
            Intent rowsIntent = new Intent(context, MyWidgetRemoteViewsService.class);
            // onBind returns the factory's binder, whose methods are reached only through call.
            IBinder factory = Robolectric.setupService(MyWidgetRemoteViewsService.class).onBind(rowsIntent);
            // A launcher asks for a data refresh before counting rows, so getCount sees the
            // fetched articles.
            call(factory, "onDataSetChanged");
            List<View> rows = new ArrayList<>();
            ListView list = widget.findViewById(R.id.widgetListView);
            for (int i = 0; i < (int) call(factory, "getCount"); i++) {
                // apply inflates each remote row into a real view, with the list as its parent for
                // layout parameters.
                rows.add(((RemoteViews) call(factory, "getViewAt", i)).apply(context, list));
            }
            // The adapter hands back the prebuilt views and ignores convertView, so each position
            // keeps its own row.
            list.setAdapter(new ArrayAdapter<View>(context, 0, rows) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return getItem(position);
                }
            });
            // A bare activity stands in for the launcher's window.
            Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
            launcher.setContentView(widget);
            // The list has children only after layout, so the check waits for all three rows.
            StartTour.await(() -> list.getChildCount() == 3);
            StartTour.show(launcher, "news-widget");
            // Newest first: story 1.3 leads, then 1.2, then 1.1.
            assertEquals(Arrays.asList("Story 1.3", "Story 1.2", "Story 1.1"), StartTour.texts(list, new ArrayList<>()));

            // Another list read in the app fills the list that the app's own rows open from.
            Docs other = new Docs();
            // Three copies of one other story fill every position that a row could index.
            other.mHeadline = "Other story";
            GlobalList.getInstance().setData(new ArrayList<>(Arrays.asList(other, other, other)));
            // Child 1 is Story 1.2; if the tap went by position into GlobalList, the title would
            // read Other story instead.
            StartTour.tap(launcher, list.getChildAt(1));
            Activity article = StartTour.next(launcher);
            // The row must launch the detail screen itself.
            assertEquals(NewsDetailsActivity.class, article.getClass());
            TextView title = article.findViewById(R.id.tv_news_detail_Title);
            assertEquals("Story 1.2", StartTour.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
        } finally {
            server.stop();
        }
    }

    /** A call to the rows' binder as the launcher's process makes it (the interface is the platform's own). */
    private static Object call(Object binder, String name, Object... args) throws Exception {
        // The first public method with a matching name and argument count is taken; parameter
        // types are not compared, so getViewAt's boxed Integer unboxes to its int on invoke.
        for (Method m : binder.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                // Needed because the binder's class need not be public, and invoking even a public
                // method through a non-public class fails otherwise.
                m.setAccessible(true);
                return m.invoke(binder, args);
            }
        }
        // Reached only when no method matches both name and argument count.
        throw new NoSuchMethodException(name);
    }
}
