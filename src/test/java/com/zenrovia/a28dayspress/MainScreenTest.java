/*
 * Drives Main2Activity under Robolectric: first and later runs and what Realm keeps across a
 * restart, the training-level spinner with its one-time price, the diet spinner's amounts and pie
 * chart, the session-count rewards, the info dialogs and the about screen. Tests seed DSinglton's
 * record before the first launch or edit Main2Activity.sSinglton's record afterwards. They then
 * read back that record, the view texts, the latest dialog or toast and the intents started.
 */
package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.zenrovia.a28dayspress.models.Dannie;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/** The main screen, its spinners, rewards, info dialogs and menu. */
public class MainScreenTest extends AppTestBase {

    /**
     * Rows of AtletD in the default Realm, which is how the tests see what Main2Activity has
     * saved.
     */
    private static int rows() {
        return Realm.getDefaultInstance().where(AtletD.class).findAll().size();
    }

    @Test
    public void firstRunShowsAnEmptyPlanAndStoresTheRecord() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class, launcher).setup();
        String shown = texts(controller.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Trainings done: 0\n0/28\n0%\n"));
        assertTrue(shown, shown.contains("0/1000"));
        assertTrue(shown, shown.contains("Weight\n0.0\n"));
        assertTrue(shown, shown.contains("Fiber: 5.0 g"));
        // The first run already stores one row during setup.
        assertEquals(1, rows());

        controller.pause().stop().destroy();
        // Running on to destroy adds a second row instead of updating the first.
        assertEquals(2, rows());
    }

    @Test
    public void aLaterRunRestoresTheNewestRecordAfterARestart() throws Exception {
        dannie().setResults(300);
        dannie().setColTr(5);
        ActivityController<Main2Activity> first = Robolectric.buildActivity(Main2Activity.class).setup();
        // Changed after setup, so the 70.5 read after the restart shows that the lifecycle up to
        // destroy saves it.
        Main2Activity.sSinglton.getAtlet().setWeightAtlet(70.5);
        first.pause().stop().destroy();

        // restartApp clears the statics and reruns the Application, so what follows is read back
        // from storage rather than from memory.
        restartApp();
        Main2Activity main = launchMain();
        assertEquals(300, Main2Activity.sSinglton.getDannie().getResults());
        assertEquals(5, Main2Activity.sSinglton.getDannie().getColTr());
        // Points over the 1000 target, and sessions done over 28.
        assertEquals("300/1000", text(main, R.id.progressView_main_nagrada));
        assertEquals("70.5", text(main, R.id.textView3));
        assertEquals("5/28", text(main, R.id.textView2));
    }

    @Test
    public void trainingSpinnerListsTheLevelsAndSetsOne() {
        Main2Activity main = launchMain();
        Spinner spinner = (Spinner) main.findViewById(R.id.spinner);
        // Three levels at positions 0 to 2; a selection is stored as levelTr and shown in a toast.
        assertEquals(3, spinner.getCount());
        assertEquals("Intermediate", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        idle();
        assertEquals(1, Main2Activity.sSinglton.getDannie().getLevelTr());
        assertEquals("Level: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelTwoNeedsMoreThan500PointsAndIsChargedOnceAndKept() throws Exception {
        dannie().setResults(500);
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        Spinner spinner = (Spinner) controller.get().findViewById(R.id.spinner);
        spinner.setSelection(2);
        idle();
        // At exactly 500 the shortfall reads 0, yet the level is refused because more than 500 is
        // needed, and the spinner goes back to 0 with nothing charged.
        assertTrue(dialogTexts().contains("You need 0 more points"));
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(0, Main2Activity.sSinglton.getDannie().getLevelTr());
        assertEquals(500, Main2Activity.sSinglton.getDannie().getResults());

        Main2Activity.sSinglton.getDannie().setResults(501);
        Main2Activity.sSinglton.getDannie().setColTr(4);
        spinner.setSelection(2);
        idle();
        Dannie d = Main2Activity.sSinglton.getDannie();
        assertEquals(2, d.getLevelTr());
        // 501 - 500 = 1; buying the level also resets the session count from 4 to 0.
        assertEquals(1, d.getResults());
        assertEquals(0, d.getColTr());
        spinner.setSelection(0);
        idle();
        spinner.setSelection(2);
        idle();
        // Switching away and back to level 2 charges nothing more.
        assertEquals(2, Main2Activity.sSinglton.getDannie().getLevelTr());
        assertEquals(1, Main2Activity.sSinglton.getDannie().getResults());

        Main2Activity.sSinglton.getDannie().setColTr(5);
        controller.pause().stop().destroy();
        restartApp();
        launchMain();
        // After a restart the bought flag is set again at launch, and the level, the balance of 1
        // and the later count of 5 are all kept, so there is no second charge and no second reset.
        assertTrue(Main2Activity.lastTraningBuy);
        assertEquals(2, Main2Activity.sSinglton.getDannie().getLevelTr());
        assertEquals(1, Main2Activity.sSinglton.getDannie().getResults());
        assertEquals(5, Main2Activity.sSinglton.getDannie().getColTr());
    }

    @Test
    public void dietSpinnerSplitsTheChartAndScalesAmountsByWeight() {
        DSinglton.get(app).getAtlet().setWeightAtlet(70);
        Main2Activity main = launchMain();
        Spinner diet = (Spinner) main.findViewById(R.id.spinner_eating);
        assertEquals("Muscle gain", diet.getItemAtPosition(1));
        diet.setSelection(1);
        idle();
        assertEquals("Protein: 34.7 g", text(main, R.id.eat1_main_belok1));
        assertEquals("Carbs: 70.0 g", text(main, R.id.eat1_main_carb1));
        assertEquals("Fat: 2.4 g, omega-3", text(main, R.id.eat1_main_jir1));
        assertEquals("Water: 0.6 l", text(main, R.id.eat1_main_water1));

        // Goal 1 is 40/30/30: from the top clockwise, the first slice takes 144 degrees.
        View chart = main.findViewById(R.id.piechart);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // r is a third of the smaller half-side. Measured clockwise from the top, the three probes
        // sit at about 63°, 198° and 297°, one inside each slice of 0–144°, 144–252° and 252–360°.
        int cx = chart.getWidth() / 2, cy = chart.getHeight() / 2, r = Math.min(cx, cy) / 3;
        int red = main.getResources().getColor(R.color.colorPieThird);
        int orange = main.getResources().getColor(R.color.colorPieThecond);
        int blue = main.getResources().getColor(R.color.colorPieFirst);
        assertEquals(red, bitmap.getPixel(cx + r, cy - r / 2));
        assertEquals(orange, bitmap.getPixel(cx - r / 3, cy + r));
        assertEquals(blue, bitmap.getPixel(cx - r, cy - r / 2));
    }

    @Test
    public void rewardAtTwoAsksForARatingAndLinksToTheStore() {
        dannie().setColTr(2);
        ActivityController<Main2Activity> first = Robolectric.buildActivity(Main2Activity.class).setup();
        assertTrue(dialogTexts().contains("Two sessions done"));
        // The rating reward adds no points on its first showing.
        assertEquals(0, Main2Activity.sSinglton.getDannie().getResults());
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(first.get()).getNextStartedActivity();
        assertEquals("market://details?id=com.zenrovia.a28dayspress", store.getDataString());

        first.pause().stop().destroy();
        launchMain();
        // A second launch with the count still at 2 adds 5 points.
        assertEquals(5, Main2Activity.sSinglton.getDannie().getResults());
    }

    @Test
    public void rewardAtThreeGives20OnceThen5() {
        dannie().setColTr(3);
        ActivityController<Main2Activity> first = Robolectric.buildActivity(Main2Activity.class).setup();
        assertTrue(dialogTexts().contains("Third session"));
        assertEquals(20, Main2Activity.sSinglton.getDannie().getResults());
        first.pause().stop().destroy();
        launchMain();
        // 20 points on the first launch at three sessions, then 5 more on the next launch: 20 + 5
        // = 25.
        assertEquals(25, Main2Activity.sSinglton.getDannie().getResults());
    }

    @Test
    public void weeklyRewardsAddTheirBonusOnce() throws Exception {
        int[][] bonuses = {{7, 40}, {14, 60}, {21, 80}, {28, 0}};
        for (int[] bonus : bonuses) {
            // Each case starts from cleared statics and a cleared Main2Activity preferences file,
            // so nothing an earlier case stored there carries over.
            resetStatics();
            app.getSharedPreferences("Main2Activity", 0).edit().clear().commit();
            dannie().setColTr(bonus[0]);
            dannie().setResults(100);
            ActivityController<Main2Activity> first = Robolectric.buildActivity(Main2Activity.class).setup();
            // At 7, 14 and 21 sessions the first launch adds 40, 60 and 80, and at 28 it adds
            // nothing. The second launch keeps the same total, for example 100 + 60 = 160 at 14.
            assertEquals(100 + bonus[1], Main2Activity.sSinglton.getDannie().getResults());
            first.pause().stop().destroy();
            launchMain();
            assertEquals(100 + bonus[1], Main2Activity.sSinglton.getDannie().getResults());
        }
        // The latest dialog comes from the final 28-session case: the end-of-plan message, with
        // its positive button shown.
        assertTrue(dialogTexts().contains("You finished the 28-day plan!"));
        assertTrue(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).isShown());
    }

    @Test
    public void infoImagesExplainAchievementsAndPoints() {
        Main2Activity main = launchMain();
        // Each info image opens its own dialog, and the latest dialog is read after each tap.
        click(main.findViewById(R.id.images_answer));
        assertTrue(dialogTexts().contains("Every training day brings points"));
        click(main.findViewById(R.id.images_nagrada));
        assertTrue(dialogTexts().contains("Collect 1000 points"));
    }

    @Test
    public void menuOpensTheAboutScreen() {
        Main2Activity main = launchMain();
        shadowOf(main).clickMenuItem(R.id.info_apps);
        InfoApp info = follow(main, InfoApp.class);
        assertTrue(texts(info.getWindow().getDecorView()).contains("28-day abdominal training plan"));
        // Going up on the about screen finishes it and starts nothing from the main screen, which
        // stays open.
        info.onSupportNavigateUp();
        assertTrue(info.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
