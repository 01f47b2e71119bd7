/*
 * Exercises the training flow: TreningPlan with its 28-day grid, finish date and day previews;
 * FirstDialogTraning with today's exercises and round counter; and TraningExpls running and
 * scoring a workout. It also covers FinichTreningPlan, TrenningDaily and Trening's exercise lists
 * per place and day. Screens are reached by following the intent a tap starts, or built directly
 * with a hand-made intent carrying the extras the previous screen passes: daytrening and
 * timeFinish, then col and ttt. State is seeded on DSinglton's record before launch or on
 * Main2Activity.sSinglton's record after it.
 */
package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import com.zenrovia.a28dayspress.models.Dannie;
import com.zenrovia.a28dayspress.trening.FinichTreningPlan;
import com.zenrovia.a28dayspress.trening.FirstDialogTraning;
import com.zenrovia.a28dayspress.trening.TraningExpls;
import com.zenrovia.a28dayspress.trening.Trening;
import com.zenrovia.a28dayspress.trening.TreningPlan;
import com.zenrovia.a28dayspress.trening.TrenningDaily;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The 28-day plan, today's workout, the workout run, the finish screen, all trainings. */
public class TrainingTest extends AppTestBase {
    /**
     * Milliseconds in an hour, kept as a long so the products built from it in inDays are computed
     * in long.
     */
    private static final long HOUR = 3600000L;

    /**
     * Returns the date a whole number of 24-hour days after from, formatted as dd.MM.yyyy like the
     * screens show. With 3 sessions done, the finish is 28 - 3 = 25 days after the record's date.
     */
    private static String inDays(Date from, int days) {
        return new SimpleDateFormat("dd.MM.yyyy").format(new Date(from.getTime() + days * 24 * HOUR));
    }

    /**
     * A day cell counts as done when its drawable came from ic_circle2.
     */
    private static boolean marked(ImageView cell) {
        return shadowOf(cell.getDrawable()).getCreatedFromResId() == R.drawable.ic_circle2;
    }

    private TreningPlan openPlan() {
        Main2Activity main = launchMain();
        click(main.findViewById(R.id.step_to_trenings));
        return follow(main, TreningPlan.class);
    }

    @Test
    public void planMarksDoneDaysPreviewsADayAndStartsTheNextWorkout() {
        dannie().setColTr(3);
        dannie().setResultYpr(12);
        TreningPlan plan = openPlan();
        // Three sessions mark cells 1 to 3, so cell 3 is marked and cell 4 is not.
        assertTrue(marked((ImageView) plan.findViewById(R.id.image3)));
        assertTrue(!marked((ImageView) plan.findViewById(R.id.image4)));
        assertEquals("12", text(plan, R.id.textView_ex_top));
        String finish = inDays(Main2Activity.sSinglton.getDannie().getDate(), 25);
        assertEquals(finish, text(plan, R.id.time_end_trenning));

        // Each day's cell opens a preview dialog with that day's exercises and counts.
        click(plan.findViewById(R.id.rl5));
        assertTrue(dialogTexts().contains("Day 5\nCrunches\n15\nReverse crunches\n15"));

        click(plan.findViewById(R.id.button_next_tr));
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(FirstDialogTraning.class.getName(), next.getComponent().getClassName());
        // daytrening carries the 3 sessions done, and timeFinish carries the finish date shown on
        // the plan.
        assertEquals(3, next.getIntExtra("daytrening", 0));
        assertEquals(finish, next.getStringExtra("timeFinish"));
    }

    @Test
    public void planWithinTwentyHoursGreetsOrReminds() {
        dannie().setDateStop(new Date(System.currentTimeMillis() - HOUR));
        // A stop time one hour ago with no sessions done brings only a toast.
        openPlan();
        assertEquals("Поехали!", ShadowToast.getTextOfLatestToast());

        Main2Activity.sSinglton.getDannie().setColTr(2);
        // With 2 sessions done, the same recent stop time raises the 20-hour dialog; built
        // directly, the plan needs no intent.
        TreningPlan plan = Robolectric.buildActivity(TreningPlan.class).setup().get();
        assertTrue(dialogTexts().contains("You have trained within the last 20 hours"));
        // Even the negative button goes on to today's workout.
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(FirstDialogTraning.class.getName(),
                shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishDateCountsTheDaysLeftBelowAndFromSevenSessions() {
        dannie().setColTr(10);
        TreningPlan plan = openPlan();
        // 28 - 10 = 18 days, and with no sessions done the full 28.
        assertEquals(inDays(Main2Activity.sSinglton.getDannie().getDate(), 18), text(plan, R.id.time_end_trenning));
        Main2Activity.sSinglton.getDannie().setColTr(0);
        plan = Robolectric.buildActivity(TreningPlan.class).setup().get();
        assertEquals(inDays(Main2Activity.sSinglton.getDannie().getDate(), 28), text(plan, R.id.time_end_trenning));
    }

    @Test
    public void todaysWorkoutListsExercisesAndCountsRoundsFromOne() {
        dannie().setLevelTr(1);
        launchMain();
        Intent intent = new Intent(app, FirstDialogTraning.class).putExtra("daytrening", 9).putExtra("timeFinish", "01.02.2027");
        FirstDialogTraning today = Robolectric.buildActivity(FirstDialogTraning.class, intent).setup().get();
        assertEquals("Crunches", text(today, R.id.t_ex1));
        assertEquals("20", text(today, R.id.t_pov1));
        assertEquals("Plank", text(today, R.id.t_ex4));
        assertEquals("40", text(today, R.id.t_pov4));

        // The round counter starts at 1, and minus at 1 leaves it at 1; then 1 + 1 + 1 - 1 = 2.
        assertEquals("1", text(today, R.id.col_chiclov));
        click(today.findViewById(R.id.imageButton_minus));
        assertEquals("1", text(today, R.id.col_chiclov));
        click(today.findViewById(R.id.imageButton_plus));
        click(today.findViewById(R.id.imageButton_plus));
        click(today.findViewById(R.id.imageButton_minus));
        assertEquals("2", text(today, R.id.col_chiclov));

        click(today.findViewById(R.id.button_next));
        Intent run = shadowOf(today).getNextStartedActivity();
        // The round count goes on as col and the finish date as ttt.
        assertEquals(2, run.getIntExtra("col", 0));
        assertEquals("01.02.2027", run.getStringExtra("ttt"));
    }

    @Test
    public void levelTwoWorkoutShowsThreeExercisesAndTheRest() {
        launchMain();
        Main2Activity.sSinglton.getDannie().setLevelTr(2);
        // Built with no intent; at level 2 the fourth row sums up the remaining exercises instead
        // of naming one.
        FirstDialogTraning today = Robolectric.buildActivity(FirstDialogTraning.class).setup().get();
        assertEquals("Leg raises", text(today, R.id.t_ex2));
        assertEquals(" and 2 more exercises", text(today, R.id.t_ex4));
    }

    /** Taps through a whole workout of one round; returns the screen that opened after it. */
    private Intent runWorkout() {
        Intent intent = new Intent(app, TraningExpls.class).putExtra("col", 1).putExtra("ttt", "01.02.2027");
        TraningExpls run = Robolectric.buildActivity(TraningExpls.class, intent).setup().get();
        Intent next = null;
        // Taps start until a tap starts another activity, at most 20 times, and returns null if
        // none did.
        for (int tap = 0; next == null && tap < 20; tap++) {
            click(run.findViewById(R.id.button_ex_start));
            next = shadowOf(run).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void workoutRunsTimedExercisesAndRestsThenScoresAndFinishes() throws Exception {
        launchMain();
        Intent intent = new Intent(app, TraningExpls.class).putExtra("col", 1).putExtra("ttt", "01.02.2027");
        TraningExpls run = Robolectric.buildActivity(TraningExpls.class, intent).setup().get();
        click(run.findViewById(R.id.button_ex_start));
        assertEquals("Crunches", run.getSupportActionBar().getTitle());
        // The first tap starts Crunches, whose count must reach a positive number out of 15 and is
        // labelled as a repeat; the second tap switches to a rest counted out of 45.
        assertTrue(waitForCount(run, "[1-9]\\d*/15"));
        assertTrue(text(run, R.id.text_label_ex).startsWith("Repeat "));
        click(run.findViewById(R.id.button_ex_start));
        assertTrue(waitForCount(run, "[1-9]\\d*/45"));
        assertTrue(text(run, R.id.text_label_ex).startsWith("Rest "));

        // Six more taps, eight in all, get through the rest of the run without opening any screen.
        for (int tap = 2; tap < 8; tap++) {
            assertNull(shadowOf(run).getNextStartedActivity());
            click(run.findViewById(R.id.button_ex_start));
        }
        // The session is already scored: the count goes from 0 to 1, with 4 exercises and 20
        // points.
        Dannie d = Main2Activity.sSinglton.getDannie();
        assertEquals(1, d.getColTr());
        assertEquals(4, d.getResultYpr());
        assertEquals(20, d.getResults());
        // One more tap does not count the session again, and FinichTreningPlan is the screen
        // started next.
        click(run.findViewById(R.id.button_ex_start));
        assertEquals(1, d.getColTr());

        FinichTreningPlan finish = follow(run, FinichTreningPlan.class);
        String shown = texts(finish.getWindow().getDecorView());
        // The finish screen shows the points won and the ttt date, marks day 1, previews other
        // days and closes itself from its button.
        assertTrue(shown, shown.contains("Points won: +20 points"));
        assertTrue(shown, shown.contains("Plan finish date: 01.02.2027"));
        assertTrue(marked((ImageView) finish.findViewById(R.id.image1)));
        click(finish.findViewById(R.id.rl2));
        assertTrue(dialogTexts().contains("Day 2"));
        click(finish.findViewById(R.id.button_next_finish));
        assertTrue(finish.isFinishing());
    }

    /** Waits for the workout's timer to show a count that matches the pattern. */
    private static boolean waitForCount(TraningExpls run, String pattern) throws InterruptedException {
        // Runs up to 100 rounds: each drains the main looper and checks the count text, sleeping
        // 50 ms after a miss, and returns false if the text never matches.
        for (int i = 0; i < 100; i++) {
            idle();
            if (text(run, R.id.text_exersize).matches(pattern)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void workoutEndRaisesSessionsOncePerTwentyHours() {
        launchMain();
        Date recent = new Date(System.currentTimeMillis() - HOUR);
        Dannie d = Main2Activity.sSinglton.getDannie();
        d.setColTr(3);
        d.setDateStop(recent);
        Intent finish = runWorkout();
        // A stop time one hour ago keeps the count at 3 and leaves the stop time unchanged, and
        // the run earns only 5 points, which are also passed on as nagrada.
        assertEquals(3, d.getColTr());
        assertEquals(recent, d.getDateStop());
        assertEquals(5, d.getResults());
        assertEquals(5, finish.getIntExtra("nagrada", 0));

        d.setColTr(0);
        runWorkout();
        // With no sessions done, the recent stop time does not hold the count back: 0 becomes 1
        // and 5 + 20 = 25.
        assertEquals(1, d.getColTr());
        assertEquals(25, d.getResults());

        Date old = new Date(System.currentTimeMillis() - 21 * HOUR);
        d.setDateStop(old);
        runWorkout();
        // 21 hours is beyond the 20-hour window, so the count rises to 2, the stop time is
        // replaced and 25 + 20 = 45.
        assertEquals(2, d.getColTr());
        assertNotEquals(old, d.getDateStop());
        assertEquals(45, d.getResults());
    }

    @Test
    public void levelTwoWorkoutCountsAllExercises() {
        launchMain();
        Main2Activity.sSinglton.getDannie().setLevelTr(2);
        runWorkout();
        // One round at level 2 counts 6 exercises, against 4 in the default-level run above.
        assertEquals(6, Main2Activity.sSinglton.getDannie().getResultYpr());
    }

    @Test
    public void allTrainingsShowsTotalsAndCloses() {
        dannie().setColTr(2);
        dannie().setResultTime(90);
        dannie().setResultYpr(8);
        Main2Activity main = launchMain();
        click(main.findViewById(R.id.main_all_trenning));
        TrenningDaily all = follow(main, TrenningDaily.class);
        assertEquals("90 s", text(all, R.id.textView_time_top));
        assertEquals("8", text(all, R.id.textView_ex_top));
        // With two sessions, cell 2 is marked and cell 3 is not, and the finish is 28 - 2 = 26
        // days out.
        assertTrue(marked((ImageView) all.findViewById(R.id.image2)));
        assertTrue(!marked((ImageView) all.findViewById(R.id.image3)));
        assertEquals(inDays(Main2Activity.sSinglton.getDannie().getDate(), 26), text(all, R.id.time_end_trenning));
        click(all.findViewById(R.id.rl28));
        assertTrue(dialogTexts().contains("Day 28"));
        // The button is found inside the change_trenning view, which limits the id lookup to that
        // container.
        click(all.findViewById(R.id.change_trenning).findViewById(R.id.button_next_finish));
        assertTrue(all.isFinishing());
    }

    @Test
    public void dayBandsPickTheExercisesForEachPlace() {
        String[][] cases = {
                // place, day, entry, title, count
                {"0", "7", "6", "Mountain climbers", "20"}, {"0", "8", "6", "Mountain climbers", "40"},
                {"0", "21", "2", "Russian twists", "15"}, {"0", "22", "6", "Plank", "30"},
                {"1", "7", "0", "Crunches", "15"}, {"1", "14", "4", "Scissors", "20"},
                {"1", "15", "0", "V-ups", "15"}, {"1", "22", "6", "Plank", "60"},
                {"2", "7", "0", "Crunches", "30"}, {"2", "8", "0", "Side plank", "30"},
                {"2", "15", "0", "Crunches", "40"}, {"2", "28", "5", "Plank", "40"},
        };
        // Each row gives a place (second constructor argument) and a day (third argument). Rows
        // pair neighbouring days, as with days 7 and 8 at place 0, where the same entry changes
        // from 20 to 40.
        for (String[] c : cases) {
            Trening trening = new Trening(0, Integer.parseInt(c[0]), Integer.parseInt(c[1]), 30, app);
            String where = c[0] + "/" + c[1];
            assertEquals(where, c[3], trening.getYpragnenies().get(Integer.parseInt(c[2])).getTitle());
            assertEquals(where, Integer.parseInt(c[4]), trening.getYpragnenies().get(Integer.parseInt(c[2])).getCount());
        }
        // Place 0's Rest counts 30 and place 1's counts 40, while place 2 has no Rest entry; day
        // 29, past the plan, gives a null list rather than an empty one.
        assertEquals(30, new Trening(0, 0, 1, 30, app).getYpr("Rest").getCount());
        assertEquals(40, new Trening(0, 1, 1, 30, app).getYpr("Rest").getCount());
        assertNull(new Trening(0, 2, 1, 30, app).getYpr("Rest"));
        assertNull(new Trening(0, 2, 29, 30, app).getYpragnenies());
    }
}
