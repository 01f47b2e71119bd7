package com.zenrovia.a28dayspress.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily alarm that Main2Activity.alarmN schedules and starts MyAlarmService, which
 * posts the reminder notification.
 */
public class AlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        context.startService(new Intent(context, MyAlarmService.class));
    }
}
