/*
 * Checks the database singleton, its generated DAOs and the older menu-header helper under
 * Robolectric. The setup method calls cleanUp on the shared instance before each test, so every
 * test starts from a freshly obtained instance. The first test writes and reads state and
 * notification rows. It then drops the instance and checks that a reopened one still sees the
 * stored notification. The other tests cover selecting states by Sub id and reading menu headers
 * back.
 */
package com.branorex.zalrira.android.activity.data.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.data.model.statecre.RecState;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.landevia.zalrira.db.DatabaseAllCategory;
import com.zalrira.android.model.ItemModelAllCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppDatabaseTest {

    @Before
    public void dropSharedInstance() {
        // The static instance outlives a test's context; each test opens its own file.
        AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).cleanUp();
    }

    /**
     * Builds a Sub holding only an id and a value, the two fields the selection queries below
     * match and return.
     */
    private static Sub sub(String id, String value) {
        Sub sub = new Sub();
        sub.setId(id);
        sub.setValue(value);
        return sub;
    }

    @Test
    public void roundTripsThroughTheGeneratedDaosAndCleanUpDropsTheInstance() {
        Context context = ApplicationProvider.getApplicationContext();
        AppDatabase db = AppDatabase.getInstance(context);
        // While cleanUp has not run, getInstance keeps handing back the same object for the same
        // context.
        assertSame(db, AppDatabase.getInstance(context));

        RecState state = new RecState();
        state.mSid = "s1";
        state.mCity = "Indore";
        db.getStateCREDao().insertSingleCRE(state);
        assertEquals("Indore", db.getStateCREDao().getCREDataWithSID("s1").get(0).mCity);
        // delete reports the number of rows removed, so exactly one row was stored under sid "s1".
        assertEquals(1, db.getStateCREDao().delete("s1"));

        NotificationItem item = new NotificationItem();
        item.setId("a1");
        item.setTitle("t");
        item.setReceiveTime(5L);
        db.getNotifyDao().insertSingleItem(item);
        assertEquals("t", db.getNotifyDao().getNotificationByID("a1").getTitle());

        // The notification row is left in place here, so the check after reopening can show that
        // data outlives the dropped instance.
        db.cleanUp();
        AppDatabase reopened = AppDatabase.getInstance(context);
        // After cleanUp, getInstance builds a new object instead of returning the old one.
        assertNotSame(db, reopened);
        // A count of 1 shows that cleanUp drops only the instance: the row inserted through the
        // old instance is read back through the new one.
        assertEquals(1, reopened.getNotifyDao().getAll().size());
    }

    @Test
    public void stateSelectionIsStoredPerSubIdAndReset() {
        StateCityCategoryDao dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getStateCityCategoryDao();
        dao.insertAllSubStateCategory(Arrays.asList(sub("1", "delhi"), sub("2", "bihar")));
        // Marks only Sub id "2" as selected, so the id query returns ["2"] and the Sub query
        // returns the bihar row.
        dao.updateSingleCategory("2", 1);
        assertEquals(Arrays.asList("2"), dao.getSelectedStates());
        List<Sub> selected = dao.getSelectedStatesSub();
        assertEquals("bihar", selected.get(0).getValue());
        dao.resetSelected();
        assertTrue(dao.getSelectedStates().isEmpty());
        // resetSelected clears the selection flag but deletes nothing, so both inserted Subs
        // remain.
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void theOlderMenuHeadersReadBackTheirCategoryAndExpandable() throws Exception {
        // open() returns the helper itself, which lets the call be chained onto the constructor.
        DatabaseAllCategory db = new DatabaseAllCategory(ApplicationProvider.getApplicationContext()).open();
        db.insertMenuHeader("National", "yes");
        ItemModelAllCategory header = db.retriveAllMenuHeader().get(0);
        assertEquals(Arrays.asList("National", "yes"), Arrays.asList(header.getCategory(), header.getExpandable()));
        db.close();
    }
}
