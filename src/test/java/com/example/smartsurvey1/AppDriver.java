/*
 * Static helpers that Robolectric tests use to step through the app. openLogin grants the
 * permissions and builds the launcher, and useServer writes the server preferences; loginOnline
 * chains those with login, waitUntil and next to reach the project list. click and clickAlert run
 * the main looper through idle after each tap. waitUntil polls that looper with short sleeps so
 * AsyncTask and network threads can finish. next consumes the intent a screen started and builds
 * that screen. Dialog helpers always act on Robolectric's latest dialog, which makes them depend
 * on call order.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.smartsurvey1.activity.FSLoginActivity;
import com.example.smartsurvey1.activity.InterviewActivity;
import com.example.smartsurvey1.activity.MainActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Drives the app's screens the way a user does: taps, typing, and what the screen shows. */
public final class AppDriver {

    /**
     * openLogin grants this array, and a test compares it element by element with what the
     * launcher requests, so its members and order must match the launcher's request.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the launcher screen with every permission it asks for granted. */
    public static FSLoginActivity openLogin() {
        // FileProvider keeps the files folder of the first test that used it, and each test has its own
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Granted before the activity is built, so the launcher already holds every permission
        // from its first start.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        // setup() takes the screen through create, start and resume, so its views are ready to
        // take taps.
        return Robolectric.buildActivity(FSLoginActivity.class).setup().get();
    }

    /** Points the app at the stand-in server through its server settings. */
    public static void useServer(StandInServer server) {
        // commit() writes synchronously, so the values are stored before any screen reads them.
        // The apk address is url() with "apk/" appended.
        app().getSharedPreferences("preferenceServerSettings", Context.MODE_PRIVATE).edit()
                .putString("ServerAddress", server.url()).putString("ApkAddress", server.url() + "apk/").commit();
    }

    /** Logs in on the launcher screen against the stand-in and returns the project list it opens. */
    public static MainActivity loginOnline(StandInServer server, String userId, String password) {
        // The server settings are written before the launcher is built, so they are in place from
        // its first start.
        useServer(server);
        final FSLoginActivity login = openLogin();
        login(login, userId, password);
        // Login runs off the main thread, so a single idle is not enough. Peeking rather than
        // getting leaves the intent for next to consume.
        waitUntil("the project list", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Types the user id and password on the launcher screen and taps Login. */
    public static void login(FSLoginActivity login, String userId, String password) {
        type(login, R.id.username_fs_login, userId);
        type(login, R.id.password_fs_login, password);
        click(login, R.id.login_btn_fs);
    }

    /** Taps the first project of the list and returns the project screen it opens. */
    public static ProjectActivity openProject(MainActivity main) {
        ListView projects = (ListView) main.findViewById(R.id.listviewProjectInfo);
        // getView builds a fresh row for position 0 to pass as the clicked view, and the list's
        // item listener gets position 0 and id 0. An empty list makes getView fail.
        projects.performItemClick(projects.getAdapter().getView(0, null, projects), 0, 0);
        idle();
        return next(main, ProjectActivity.class);
    }

    /**
     * Starts a final interview from the project screen and returns the interview set-up screen. When the project
     * screen first offers to download the media that the script names, the answer is Yes.
     */
    public static InterviewActivity openInterview(ProjectActivity project) {
        click(project, R.id.btn_start_interview);
        // If no screen was started, the project screen stopped to ask about media. Any other
        // dialog text fails the assertEquals.
        if (shadowOf(project).peekNextStartedActivity() == null) {
            assertEquals("Media files not available...\nDo you want to download media?", alertText());
            clickAlert(DialogInterface.BUTTON_POSITIVE);
            // The media download runs in the background, so this polls until the success message
            // shows, and only then repeats the tap.
            waitForAlert("Media file has been updated successfully");
            click(project, R.id.btn_start_interview);
        }
        return next(project, InterviewActivity.class);
    }

    /** The message of the dialog shown last, android.app's or the support library's ("" when it has none). */
    public static String alertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If there is no dialog, or the dialog has no android.R.id.message view, the result is "".
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** A button (DialogInterface.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL) of the dialog shown last. */
    public static Button alertButton(int button) {
        int[] ids = {android.R.id.button1, android.R.id.button2, android.R.id.button3};
        // The DialogInterface constants are -1, -2 and -3, so -1 - button gives indexes 0, 1 and
        // 2. For example, BUTTON_NEGATIVE (-2) gives 1, which is button2. Any other value overruns
        // the array.
        return (Button) ShadowDialog.getLatestDialog().findViewById(ids[-1 - button]);
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown last. */
    public static void clickAlert(int button) {
        alertButton(button).performClick();
        // Runs the work the button's listener posted, such as a dismissal or a screen start.
        idle();
    }

    /** Runs the main thread, while background work goes on, until the dialog shown last has the message. */
    public static void waitForAlert(String message) {
        // The whole message must match exactly; a prefix is not enough.
        waitUntil("\"" + message + "\"", () -> message.equals(alertText()));
    }

    /** Picks a drawer item through the listener the screen registered on its NavigationView. */
    public static void drawer(Activity activity, int navigationView, int item) {
        ((NavigationView) activity.findViewById(navigationView)).getMenu().performIdentifierAction(item, 0);
        // Runs what the menu action posted, so a screen it starts is recorded before next looks
        // for it.
        idle();
    }

    /** Picks a drawer item and returns the screen it starts. */
    public static <T extends Activity> T drawer(Activity activity, int navigationView, int item, Class<T> screen) {
        drawer(activity, navigationView, item);
        // The drawer must have started the given screen, or next fails its checks.
        return next(activity, screen);
    }

    /** Picks a project screen's drawer item whose dialog holds the fields, fills them (null leaves one as it is), taps OK. */
    public static void drawerDialog(Activity project, int item, int[] fields, String... values) {
        // Only screens that hold R.id.nav_view_header can use this.
        drawer(project, R.id.nav_view_header, item);
        for (int i = 0; i < fields.length; i++) {
            // values is read at the same index as fields, so it needs at least as many entries. A
            // null keeps the text the dialog already shows.
            if (values[i] != null) {
                ((EditText) ShadowDialog.getLatestDialog().findViewById(fields[i])).setText(values[i]);
            }
        }
        // OK is taken to be the positive button of the dialog that the drawer item opened.
        clickAlert(DialogInterface.BUTTON_POSITIVE);
    }

    /** The text of a screen's TextView (or EditText). */
    public static String text(Activity activity, int id) {
        // The cast fails if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first cell of the query's answer on the database dir + dbName (null when no row). */
    public static String query(String dir, String dbName, String sql, String... args) throws Exception {
        // Each call opens and closes its own adapter, so it reads what is on disk at that moment.
        MyDbAdapter db = new MyDbAdapter(app(), dir, dbName);
        Cursor cursor = db.getData(sql, args);
        // A result with no rows gives null. Otherwise only the first column of the first row is
        // read.
        String value = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return value;
    }

    /** {@link #query} on the answer database. */
    public static String ansQuery(String sql, String... args) throws Exception {
        // Uses the answer database's folder and name from Config.
        return query(Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME, sql, args);
    }

    public static void offline() {
        // With no active network, the app's connectivity checks report that it is offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Only sets the text; nothing on the main looper is run.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted, so dialogs and screen starts are recorded before the caller
        // checks for them.
        idle();
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        // Runs only the tasks queued on the main looper; work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, while background work (AsyncTask, network) goes on. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Gives the condition 20 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling before each check lets results that background threads posted to the main
            // looper take effect.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that holds at the very
            // end still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Sleeps 20 ms between polls so background threads can make progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns the interrupt into an unchecked exception, so callers need not declare it.
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the screen that from asked for last, with the intent it was given, and checks which screen it is. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent. A second call for the same start returns the
        // next one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Compares class names, so a start of any other screen fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent it was started with, so its extras arrive as the app
        // sent them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the visible views under view, in screen order, one per line. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty EditText shows its placeholder.
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                // Each non-empty text gets its own line, and the result ends with '\n'.
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            // Walks depth-first with children in index order, which is the order the layout
            // declares them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
