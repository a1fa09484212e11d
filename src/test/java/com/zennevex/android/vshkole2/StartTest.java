/*
 * Checks start-up: the launcher intent resolves to SplashActivity, which finishes at once and
 * leads to ClassesActivity. It also checks that an AppOpenManager logs onStart when
 * ClassesActivity starts and that grade navigation goes ahead with no ad shown.
 */
package com.zennevex.android.vshkole2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheGradePicker() throws Exception {
        // setPackage limits the query to this app, and MATCH_ALL asks the package manager not to
        // filter the results. The splash screen is expected as the first match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL);
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        ClassesActivity classes = startNext(splash);
        assertEquals("5 клас", ((TextView) ((android.view.ViewGroup) classes.findViewById(R.id.ll_5_class)).getChildAt(0)).getText().toString());
    }

    @Test
    public void appOpenAdManagerRunsOnEachStartAndNavigationNeedsNoAd() throws Exception {
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        // ShadowLog keeps Log calls made during setup, so the test looks for an "onStart" message
        // under the AppOpenManager tag.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onStart")));
        classes.findViewById(R.id.ll_1_class).performClick();
        assertEquals(ListSubjectsActivity.class.getName(),
                shadowOf(classes).getNextStartedActivity().getComponent().getClassName());
    }
}
