/*
 * Covers the settings screen reached from the menu, the daily reminder chain from AlarmManager
 * through AlarmReceiver and MyAlarmService to a posted notification, and the NagradaMain points
 * screen. Settings changes are checked on Main2Activity.sSinglton's record and on the screen's
 * labels. Under Robolectric a purchase attempt ends in a billing error. A bought product is
 * simulated by adding its id to BillingProcessor's owned set before the screen starts.
 */
package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Switch;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.zenrovia.a28dayspress.alarms.AlarmReceiver;
import com.zenrovia.a28dayspress.alarms.MyAlarmService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Set;

/** Settings, the daily reminder and the points screen. */
public class SettingsAlarmPointsTest extends AppTestBase {

    @Test
    public void settingsSwitchTheReminderAndSetItsTimeThePauseAndTheLanguage() {
        Main2Activity main = launchMain();
        shadowOf(main).clickMenuItem(R.id.nastroiki_appp);
        Nastroiki settings = follow(main, Nastroiki.class);
        Switch daily = (Switch) settings.findViewById(R.id.switch2);
        // The reminder starts switched on, and one click clears the record's isiSeveryDay.
        assertTrue(daily.isChecked());
        click(daily);
        assertFalse(Main2Activity.sSinglton.getDannie().isiSeveryDay());

        click(settings.findViewById(R.id.id_time_rest));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals(60, Main2Activity.sSinglton.getDannie().getPause());
        assertEquals("60 s", text(settings, R.id.id_set_time_rest));

        click(settings.findViewById(R.id.id_time_notification));
        TimePickerDialog picker = (TimePickerDialog) dialog();
        // updateTime only moves the picker; the time reaches the record and the label when the
        // positive button is pressed.
        picker.updateTime(7, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("7:30", text(settings, R.id.id_set_time_notification));
        assertArrayEquals(new int[]{7, 30, 0}, Main2Activity.sSinglton.getDannie().getTimeNotification());

        click(settings.findViewById(R.id.id_english));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("Language: English", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyAlarmStartsTheServiceThatPostsANotificationOpeningTheMainScreen() throws Exception {
        launchMain();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // With no time chosen, launch schedules a daily repeating alarm for 18:46 whose
        // PendingIntent targets AlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(46, at.get(Calendar.MINUTE));
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Sending the PendingIntent delivers the broadcast; after idling, the receiver's
        // startService call shows up as the next started service.
        alarm.operation.send();
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyAlarmService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so MyAlarmService is created and given its
        // start command here, and the notification it posts is read back under id 0.
        Robolectric.buildService(MyAlarmService.class, service).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals(Main2Activity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Auto-cancel means tapping the notification removes it as it opens Main2Activity.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("28 Days Press", shadowOf(posted).getContentTitle());
        assertEquals("Start training", shadowOf(posted).getContentText());
    }

    @Test
    public void dailyAlarmWhoseTimeHasPassedTodayStartsTomorrow() {
        dannie().setTimeNotification(new int[]{0, 0, 0});
        long now = System.currentTimeMillis();
        launchMain();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long at = shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs();
        // Midnight has already passed today, so the trigger must be after now and no more than one
        // day ahead.
        assertTrue(at > now && at <= now + AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void pointsScreenShowsProgressAndAPurchaseComesBackUnpaid() {
        dannie().setResults(350);
        Main2Activity main = launchMain();
        click(main.findViewById(R.id.textView_nagrada));
        NagradaMain points = follow(main, NagradaMain.class);
        idle();
        assertEquals("350/1000", text(points, R.id.progressView_main_nagrada_1));
        // Under Robolectric the buy button's error arrives as a toast carrying
        // BILLING_UNAVAILABLE, and the balance stays at 350.
        click(points.findViewById(R.id.id_buy_by_cash));
        assertEquals("onBillingError: " + BillingProcessor.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                ShadowToast.getTextOfLatestToast());
        assertEquals(350, Main2Activity.sSinglton.getDannie().getResults());
        assertEquals(points.getResources().getColor(R.color.colorPrimaryDark),
                ((android.widget.TextView) points.findViewById(R.id.progressView_main_nagrada_1)).getCurrentTextColor());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void boughtPointsAdd1000() throws Exception {
        launchMain();
        // The activity is only created at first, so the product can be marked owned before start
        // and resume run.
        ActivityController<NagradaMain> controller = Robolectric.buildActivity(NagradaMain.class).create();
        Field bp = NagradaMain.class.getDeclaredField("bp");
        bp.setAccessible(true);
        Field owned = BillingProcessor.class.getDeclaredField("ownedProducts");
        owned.setAccessible(true);
        ((Set<String>) owned.get(bp.get(controller.get()))).add("points_of_1000");
        controller.start().resume().visible();
        idle();
        // launchMain ran first so that Main2Activity.sSinglton exists; 0 + 1000 = 1000 once the
        // screen has started and resumed.
        assertEquals(1000, Main2Activity.sSinglton.getDannie().getResults());
    }
}
