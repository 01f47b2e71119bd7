/*
 * Checks the diet plan's paid entry from the main screen. With enough points, choosing a goal and
 * tapping charges 1000 and opens EatMain, which shows today's date, the goal, the weight and four
 * meal cards. With fewer points a dialog states the shortfall and nothing opens, and once the plan
 * is paid later taps open it without a charge.
 */
package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The diet plan, bought once with 1000 points. */
public class DietPlanTest extends AppTestBase {

    @Test
    public void dietPlanOpensForPointsWithMealCards() {
        dannie().setResults(1000);
        DSinglton.get(app).getAtlet().setWeightAtlet(80);
        Main2Activity main = launchMain();
        ((Spinner) main.findViewById(R.id.spinner_eating)).setSelection(0);
        click(main.findViewById(R.id.main_eating));
        // 1000 - 1000 = 0: the whole price is taken.
        assertEquals(0, Main2Activity.sSinglton.getDannie().getResults());

        EatMain eat = follow(main, EatMain.class);
        String shown = texts(eat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Date: " + new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
        assertTrue(shown, shown.contains("Goal: Weight loss"));
        assertTrue(shown, shown.contains("Weight: 80.0"));
        RecyclerView meals = (RecyclerView) eat.findViewById(R.id.recyclerEat);
        assertEquals(4, meals.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Meal №1\nProtein: 40.0 g\nCarbs: 60.0 g\nFat: 2.7 g, omega-3"));
        // A RecyclerView lays out only its visible rows, so the last of the four cards is scrolled
        // into view before its text is read.
        meals.scrollToPosition(3);
        idle();
        shown = texts(meals);
        assertTrue(shown, shown.contains("Meal №4\nProtein: 40.0 g\nCarbs: 60.0 g\n"));
    }

    @Test
    public void belowTheirPriceTheShortfallIsShownAndThenOnePaymentOpensItForGood() {
        dannie().setResults(999);
        Main2Activity main = launchMain();
        click(main.findViewById(R.id.step_to_eatmain));
        // The shortfall is 1000 - 999 = 1.
        assertTrue(dialogTexts().contains("You need 1 more points"));
        assertNull(shadowOf(main).getNextStartedActivity());

        Main2Activity.sSinglton.getDannie().setResults(1250);
        click(main.findViewById(R.id.step_to_eatmain));
        // 1250 - 1000 = 250, and the same tap starts EatMain.
        assertEquals(250, Main2Activity.sSinglton.getDannie().getResults());
        follow(main, EatMain.class);
        Main2Activity.sSinglton.getDannie().setResults(10);
        // Already paid: a balance of just 10 is left untouched and the tap still opens EatMain.
        click(main.findViewById(R.id.main_eating));
        assertEquals(10, Main2Activity.sSinglton.getDannie().getResults());
        assertEquals(EatMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
