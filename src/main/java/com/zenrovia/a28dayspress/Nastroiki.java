/*
 * Settings screen that edits the shared Dannie record held by Main2Activity.sSinglton: a switch
 * toggles the every-day flag, a time picker sets the notification time, and a list dialog sets the
 * rest pause to 30, 45 or 60. Each edit follows the same cycle of getDannie, change one field,
 * setDannie, and updates the matching TextView at once. Row clicks arrive at onClick, which maps
 * the row id to a dialog id, and onCreateDialog builds that dialog. The language dialog only shows
 * a toast naming the choice and stores nothing.
 */
package com.zenrovia.a28dayspress;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.zenrovia.a28dayspress.models.Dannie;

public class Nastroiki extends AppCompatActivity {

    /**
     * Makes the toolbar's up arrow act like the back key and close this screen; returning true
     * reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    TextView mTextView_lang;
    TextView mTextView_time;
    TextView mTextView_rest;
    LinearLayout mLayout1, mLayout2, mLayout3;
    Switch mSwitch1, mSwitch2;

    /**
     * Ids passed to showDialog and matched in onCreateDialog; they must stay distinct because the
     * Activity keeps one dialog per id.
     */
    final int DIALOG_TIME = 1;
    final int DIALOG_REST = 2;
    final int DIALOG_LANG = 3;

    /**
     * Start values for the time picker; they change only in myCallBack, not from the stored
     * notification time, so the first picker opens at 8:05.
     */
    int myHour = 8;
    int myMinute = 5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_dannie);

        // Main2Activity.isTab picks the locked orientation: landscape when it is true, portrait
        // otherwise.
        if (!Main2Activity.isTab) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // initUI must run before the listener below because it assigns mSwitch2; it calls
        // setChecked before any listener exists, so the start-up state is not written back to
        // Dannie.
        initUI();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_notificat_dannie);
        toolbar.setTitle(getResources().getString(R.string.nastroika_app));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar so the action bar they configure is this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fetches the shared record, sets the every-day flag to the new switch state b and
                // hands the record back with setDannie.
                Dannie dannie = Main2Activity.sSinglton.getDannie();
                if (!b) {
                    dannie.setiSeveryDay(false);
                } else dannie.setiSeveryDay(true);
                Main2Activity.sSinglton.setDannie(dannie);
            }
        });

    }

    private void initUI() {
        mLayout1 = (LinearLayout) findViewById(R.id.id_time_notification);
        mLayout2 = (LinearLayout) findViewById(R.id.id_time_rest);
        mLayout3 = (LinearLayout) findViewById(R.id.id_english);

        mSwitch1 = (Switch) findViewById(R.id.switch1);
        mSwitch2 = (Switch) findViewById(R.id.switch2);
        // Set from the stored flag before onCreate attaches the listener, so this start-up change
        // triggers no write.
        mSwitch2.setChecked(Main2Activity.sSinglton.getDannie().isiSeveryDay());

        mTextView_lang = (TextView) findViewById(R.id.id_lamg_inglish);

        mTextView_rest = (TextView) findViewById(R.id.id_set_time_rest);
        // Shows the stored pause followed by the unit string; for example, a pause of 45 shows "45
        // " plus that text.
        mTextView_rest.setText(Main2Activity.sSinglton.getDannie().getPause() + " " + getResources().getString(R.string.ex_trening_item3));

        mTextView_time = (TextView) findViewById(R.id.id_set_time_notification);
        // Joins elements 0 and 1 of the stored time with a colon and no zero padding, so hour 8
        // and minute 5 show as 8:5.
        mTextView_time.setText(Main2Activity.sSinglton.getDannie().getTimeNotification()[0] + ":" + Main2Activity.sSinglton.getDannie().getTimeNotification()[1]);

    }

    /**
     * Opens the dialog that belongs to the clicked row's id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_time_notification:
                showDialog(DIALOG_TIME);
                break;
            case R.id.id_english:
                showDialog(DIALOG_LANG);
                break;
            case R.id.id_time_rest:
                showDialog(DIALOG_REST);
                break;
        }
    }

    /**
     * Runs when the picker is confirmed. It keeps the hour and minute as the next picker values,
     * shows them, and stores {hour, minute, 0} as the notification time in the shared record.
     */
    TimePickerDialog.OnTimeSetListener myCallBack = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            myHour = hourOfDay;
            myMinute = minute;
            mTextView_time.setText("" + myHour + ":" + myMinute);
            Dannie dannie = Main2Activity.sSinglton.getDannie();
            dannie.setTimeNotification(new int[]{hourOfDay, minute, 0});
            Main2Activity.sSinglton.setDannie(dannie);
        }
    };

    /**
     * Builds the dialog for an id from showDialog. The Activity's managed dialogs call this once
     * per id and reuse the result, so the time picker keeps the hour and minute it was first built
     * with. Unknown ids go to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        if (id == DIALOG_TIME) {
            dialog = new TimePickerDialog(this, myCallBack, myHour, myMinute, true);
        } else if (id == DIALOG_REST) {
            // Labels are 30, 45 and 60 followed by the unit string; their order must match the
            // switch below, where rows 0, 1 and 2 store 30, 45 and 60.
            final CharSequence[] mTimeName = {"30 " + getResources().getString(R.string.ex_trening_item3),
                    "45 " + getResources().getString(R.string.ex_trening_item3),
                    "60 " + getResources().getString(R.string.ex_trening_item3)};
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.AlertDialogCustom));
            builder.setTitle(getResources().getString(R.string.nastroiki_item1));
            builder.setItems(mTimeName, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    Dannie dannie = Main2Activity.sSinglton.getDannie();
                    // item is the tapped row index. The default case is not reached with three
                    // rows, but the record is still written back after the switch.
                    switch (item){
                        case 0:
                            dannie.setPause(30);
                            mTextView_rest.setText("30 "+getResources().getString(R.string.ex_trening_item3));
                            break;
                        case 1:
                            dannie.setPause(45);
                            mTextView_rest.setText("45 "+getResources().getString(R.string.ex_trening_item3));
                            break;
                        case 2:
                            dannie.setPause(60);
                            mTextView_rest.setText("60 "+getResources().getString(R.string.ex_trening_item3));
                            break;
                        default:
                            break;
                    }
                    Main2Activity.sSinglton.setDannie(dannie);
                }
            });
            // The "ОК" button only closes the dialog. Because setCancelable(false) stops the back
            // key and outside taps from closing it, this button or a list tap is the only way out.
            builder.setNegativeButton("ОК", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.setCancelable(false);
            dialog = builder.create();
        } else if (id == DIALOG_LANG) {
            // Tapping a language shows a toast with the dialog title and the chosen name; no
            // setting is changed here.
            final CharSequence[] mLangName = {"Русский", "English"};
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
                    R.style.AlertDialogCustom));
            builder.setTitle(getResources().getString(R.string.nastroiki_item2));
            builder.setItems(mLangName, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.nastroiki_item2) + ": " + mLangName[item],
                            Toast.LENGTH_SHORT).show();
                }
            });
            builder.setNegativeButton("ОК", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            builder.setCancelable(false);
            dialog = builder.create();
        } else dialog = super.onCreateDialog(id);
        return dialog;
    }
}
