/*
 * Covers the grade picker. A click on a grade row stores a class id in Paper and starts the
 * subject list. ClassesCorrectData maps picker rows to class ids and class ids back to grade
 * names. The network test sets ConnectivityManager's active network through Robolectric shadows,
 * broadcasts CONNECTIVITY_ACTION and idles the main looper, so the receiver has run before any
 * toast is checked.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.zennevex.android.vshkole2.utils.ClassesCorrectData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

public class ClassesActivityTest extends AppTest {

    @Test
    public void pickingAGradeStoresItsClassIdAndOpensItsSubjects() {
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        // Class ids are not grade numbers: the grade 5 row stores 1 and the grade 2 row stores 10.
        classes.findViewById(R.id.ll_5_class).performClick();
        assertEquals(1, (int) Paper.book().read("classId"));
        assertEquals(ListSubjectsActivity.class.getName(),
                shadowOf(classes).getNextStartedActivity().getComponent().getClassName());

        classes.findViewById(R.id.ll_2_class).performClick();
        assertEquals(10, (int) Paper.book().read("classId"));
    }

    @Test
    public void classIdsMapToGradesBothWays() {
        // Round trip for all 11 rows: row r maps to an id, and that id maps back to the name r+1.
        // For example, row 4 gives id 1, which reads back as "5", so no two rows share an id.
        for (int row = 0; row < 11; row++)
            assertEquals(String.valueOf(row + 1), ClassesCorrectData.getRealClassName(ClassesCorrectData.getClassId(row)));
        assertEquals(11, ClassesCorrectData.getClassId(0));
        assertEquals(8, ClassesCorrectData.getClassId(3));
        assertEquals(1, ClassesCorrectData.getClassId(4));
        assertEquals(7, ClassesCorrectData.getClassId(10));
    }

    @Test
    public void losingTheConnectionShowsAToastOncePerChange() {
        ActivityController<ClassesActivity> controller = Robolectric.buildActivity(ClassesActivity.class).setup();
        ClassesActivity classes = controller.get();
        ConnectivityManager cm = (ConnectivityManager) classes.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With a connected Wi-Fi network, the broadcast shows no toast.
        classes.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // A null active network counts as lost, so one toast with the loss message appears.
        shadowOf(cm).setActiveNetworkInfo(null);
        classes.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Потеряно соединение с интернетом!",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        // After the activity goes through stop and comes back, the same disconnected broadcast
        // shows a second toast, bringing the count to 2.
        controller.pause().stop().restart().resume();
        classes.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
