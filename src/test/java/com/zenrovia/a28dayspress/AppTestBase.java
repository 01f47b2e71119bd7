package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovia.a28dayspress.models.Dannie;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Starts the app as a user would (Main2Activity from the launcher intent, then the intents its
 * taps start) and resets the statics that outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected Application app;

    @Before
    public void resetStatics() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Main2Activity.sSinglton = null;
        Field field = DSinglton.class.getDeclaredField("sSinglton");
        field.setAccessible(true);
        field.set(null, null);
        Main2Activity.eatBuy = false;
        Main2Activity.lastTraningBuy = false;
        Main2Activity.isOcenka = false;
        Main2Activity.isNagrada = false;
        Main2Activity.levelEats = 0;
    }

    /** A new process: statics are gone and the Application starts again. */
    protected void restartApp() throws Exception {
        resetStatics();
        app.onCreate();
    }

    /** The record the app starts from; set before launchMain to start a first run with it. */
    protected Dannie dannie() {
        return DSinglton.get(app).getDannie();
    }

    protected Main2Activity launchMain() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Main2Activity.class, launcher).setup().get();
    }

    /** Opens the screen that the last tap on from started, with the intent it was given. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String dialogTexts() {
        return texts(dialog().getWindow().getDecorView());
    }
}
