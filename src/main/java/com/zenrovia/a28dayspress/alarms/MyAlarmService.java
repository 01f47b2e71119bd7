/*
 * Posts one notification each time the service is started, then stops itself. onStart builds the
 * notification and attaches a tap action that opens Main2Activity. It posts the notification under
 * id 0, so a new start replaces any earlier one still showing.
 */
package com.zenrovia.a28dayspress.alarms;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;

public class MyAlarmService extends Service
{
    private NotificationManager mManager;

    @Override
    public IBinder onBind(Intent arg0)
    {
        // Returning null means clients cannot bind; the service works only through start requests.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        super.onStart(intent, startId);
        mManager = (NotificationManager) getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent1 = new Intent(this.getApplicationContext(),
                Main2Activity.class);

        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_press_28_day).setTicker("28 abs!").setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.main_tr_start))
                .build();
        // SINGLE_TOP with CLEAR_TOP brings an existing Main2Activity to the front instead of
        // stacking a new copy.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this.getApplicationContext(), 0, intent1,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.contentIntent = pendingIntent;
        mManager.notify(0, notification);
        // Stopping by startId leaves the service running if a newer start arrived in the meantime.
        stopSelf(startId);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }

}
