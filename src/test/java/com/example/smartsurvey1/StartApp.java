/*
 * Launches whichever activity the manifest marks as the launcher under Robolectric, prints its
 * title, class name, visible text and options-menu titles, and asserts that this output mentions
 * Login.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher does (the manifest's MAIN/LAUNCHER activity) and prints what its
 * screen shows. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Every permission in AppDriver.PERMISSIONS is granted before launch so the activity
        // starts with them already held.
        shadowOf(AppDriver.app()).grantPermissions(AppDriver.PERMISSIONS);
        // The launch intent is null when no activity carries the launcher category, which the
        // assertion turns into a readable failure.
        Intent launch = AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        StringBuilder shown = new StringBuilder("== " + activity.getTitle() + " (" + screen.getSimpleName() + ") ==\n");
        shown.append(AppDriver.screenText(activity.getWindow().getDecorView()));
        // A PopupMenu is used only as a source of an empty Menu, which the activity's own
        // onCreateOptionsMenu then fills.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            shown.append("[menu] ").append(menu.getItem(i).getTitle()).append('\n');
        }
        System.out.println(shown);
        // The whole printed text is the failure message, so a missing Login shows what the screen
        // did contain.
        assertTrue(shown.toString(), shown.toString().contains("Login"));
    }
}
