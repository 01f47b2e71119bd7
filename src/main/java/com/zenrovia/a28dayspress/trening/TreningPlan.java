/*
 * Shows the 28-day training plan screen. On creation it binds one number label and one icon per
 * day, checks the start and stop dates on the shared Main2Activity.sSinglton record, marks
 * completed days, shows the latest result and prints the expected finish date. The Dannie record
 * read through sSinglton is the state every method shares, and proverka may reset its start date
 * before dateText reads it, so onCreate keeps that order. Tapping a day cell opens a preview built
 * from a Trening for that day index. The next button starts FirstDialogTraning with the
 * completed-day count and the formatted finish date held in mString.
 */
package com.zenrovia.a28dayspress.trening;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;
import com.zenrovia.a28dayspress.models.Dannie;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TreningPlan extends AppCompatActivity {
    /**
     * Builder for the reminder dialog from showD, used when a training stopped less than 20 hours
     * ago; showD assigns a new builder on each call.
     */
    AlertDialog.Builder builder3;
    /**
     * Day labels in plan order: index k holds the label of day k + 1. initV fills this list and
     * changeIcon recolours its entries.
     */
    List<TextView> mTextViews;
    /**
     * Day icons in the same order as mTextViews, so one index reaches both views of a day.
     */
    List<ImageView> mImageViews;
    /**
     * Finish date in dd.MM.yyyy form as last written by dateText. onCreate clears it just before
     * dateText runs, and onClick sends it as the timeFinish extra.
     */
    String mString;
    /**
     * Card that initV hides when the screen is built.
     */
    CardView mCardView;
    /**
     * mTextView_ex and mTextView_time show the last result through changeDannie; mTextView1 to
     * mTextView28 are the day labels, also reachable by index through mTextViews.
     */
    TextView mTextView_ex, mTextView_time,
            mTextView1, mTextView2, mTextView3, mTextView4, mTextView5,
            mTextView6, mTextView7, mTextView8, mTextView9, mTextView10,
            mTextView11, mTextView12, mTextView13, mTextView14, mTextView15,
            mTextView16, mTextView17, mTextView18, mTextView19, mTextView20,
            mTextView21, mTextView22, mTextView23, mTextView24, mTextView25,
            mTextView26, mTextView27, mTextView28;
    /**
     * Per-day icons, also reachable by index through mImageViews.
     */
    ImageView mImageView1, mImageView2, mImageView3, mImageView4, mImageView5,
            mImageView6, mImageView7, mImageView8, mImageView9, mImageView10,
            mImageView11, mImageView12, mImageView13, mImageView14, mImageView15,
            mImageView16, mImageView17, mImageView18, mImageView19, mImageView20,
            mImageView21, mImageView22, mImageView23, mImageView24, mImageView25,
            mImageView26, mImageView27, mImageView28;

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow acts like the back key, so this screen simply closes; returning
        // true marks the event as handled.
        onBackPressed();
        return true;
    }

    /**
     * Installs the layout's toolbar as the action bar, with the training title in white.
     * setSupportActionBar has to come first, because the up-arrow calls below act on the action
     * bar it installs.
     */
    private void initToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main_plan_trening);
        toolbar.setTitle(getResources().getString(R.string.trenning));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Supplies the layout for setContentView in onCreate; being protected, a subclass can supply
     * another layout with the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.activity_plan_trening;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Main2Activity.isTab locks the screen to landscape when set and to portrait otherwise.
        if (!Main2Activity.isTab) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


        // initV must follow setContentView, since findViewById only finds views of the inflated
        // layout. It must also precede changeIcon, which reads the lists that initV fills.
        initV();

        initToolbar();
        // proverka may move the start date to now, so it runs before dateText computes the finish
        // date from that start date.
        proverka();
        // Cleared before dateText writes the newly computed finish date into it.
        mString = "";

        // The completed-day count on the shared record decides how many day cells are marked.
        changeIcon(Main2Activity.sSinglton.getDannie().getColTr());
        changeDannie(Main2Activity.sSinglton.getDannie());
        TextView date = (TextView) findViewById(R.id.time_end_trenning);
        date.setText(dateText(Main2Activity.sSinglton.getDannie()) + "");
    }

    /**
     * Chooses a greeting from the gap between now and the last stop date. Within 20 hours, a count
     * of zero shows a short toast and any other count opens the reminder dialog. A gap of 20 hours
     * or more, or no stop date at all, sets the start date to now. Math.abs makes a stop date in
     * the future count as recent too. Example: a stop 19 hours ago with 5 days done opens showD,
     * and a stop 21 hours ago calls changeStartDate.
     */
    private void proverka() {
        Date current = new Date();
        Date lastDate = Main2Activity.sSinglton.getDannie().getDateStop();
        if (lastDate != null && current != null) {
            // less than 20 hours since the last training
            if (Math.abs(lastDate.getTime() - current.getTime()) < 72000000) {
                if (Main2Activity.sSinglton.getDannie().getColTr() == 0) {
                    Toast.makeText(this, "Поехали!", Toast.LENGTH_SHORT).show();


                } else {
                    showD();
                }
            } else {
                changeStartDate();

            }
        } else {
            changeStartDate();
        }
    }

    /**
     * Builds a non-cancelable dialog, so only a button can close it. The positive button just
     * closes it. The negative one starts FirstDialogTraning without the daytrening and timeFinish
     * extras that onClick adds, then closes.
     */
    private void showD() {
        builder3 = new AlertDialog.Builder(this);
        builder3.setMessage(getResources().getString(R.string.trening_dialog_text))
                .setTitle(getResources().getString(R.string.trening_dialog_title))
                .setCancelable(false)

                .setPositiveButton("\u041eK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                            }
                        })
                .setNegativeButton(getResources().getString(R.string.trenning) + "!",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(getApplicationContext(), FirstDialogTraning.class);
                                startActivity(intent);
                                dialog.cancel();
                            }
                        });
        builder3.create();
        builder3.show();


    }

    /**
     * Stamps the current time as the start date on the shared record and stores the record back
     * through setDannie; dateText later counts the finish date from this value.
     */
    private void changeStartDate() {
        Date dates = new Date();
        Dannie d = Main2Activity.sSinglton.getDannie();
        d.setDate(dates);
        Main2Activity.sSinglton.setDannie(d);

    }


    /**
     * Returns the start date plus 28 minus the completed-day count, in days, and also stores that
     * text in mString. Both branches give the same sum. Below 7 days done it adds 21 days and then
     * 7 - count days, so 3 done gives 21 + 4 = 25 days. From 7 on it adds 28 - count days
     * directly, so 10 done gives 18 days. A count above 28 yields a date before the start.
     */
    private String dateText(Dannie d) {

        Date nowDate = d.getDate();
        Date date;
        if (d.getColTr() < 7) {

            // These products are int arithmetic. 21 days is 1,814,400,000 ms, which is below the
            // int limit, and every other product here stays smaller for counts from 0 to 28.
            Date dateNow = new Date(nowDate.getTime() + 21 * 24 * 60 * 60 * 1000);

            date = new Date(dateNow.getTime() + (7 - d.getColTr()) * (24 * 60 * 60 * 1000));
        } else {
            int days = 28 - d.getColTr();
            date = new Date(nowDate.getTime() + (days * (24 * 60 * 60 * 1000)));
        }


        // Two-digit day and month with a four-digit year, formatted in the device's default locale
        // and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String mm = sdf.format(date);
        mString = mm;
        return mm;

    }


    /**
     * Acts only for the next button: it starts FirstDialogTraning with the completed-day count as
     * daytrening and the finish date text from mString as timeFinish. Any other view id does
     * nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.button_next_tr) {
            Intent intent = new Intent(this, FirstDialogTraning.class);
            intent.putExtra("daytrening", Main2Activity.sSinglton.getDannie().getColTr());
            intent.putExtra("timeFinish", mString);
            startActivity(intent);
        }
    }

    /**
     * Shows a preview dialog for the tapped plan cell. rlN maps to a zero-based day index N - 1,
     * so rl1 gives 0 and rl28 gives 27, and setTextsView prints that index plus one. An id with no
     * case leaves the inflated layout with its default texts.
     */
    public void onclicks(View v) {
        AlertDialog.Builder trenningDaily = new AlertDialog.Builder(this);
        trenningDaily.setIcon(R.drawable.ic_abs_ic);
        trenningDaily.setTitle(getResources().getString(R.string.main_tr_traning));
        // Inflated with a null parent, because the dialog, not this activity, hosts the view.
        View linearlayout = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        trenningDaily.setView(linearlayout);

        // Read once here for setTextsView. The rl1 case also builds its Trening from this value,
        // while the other cases read the same value again from the shared record.
        int level = Main2Activity.sSinglton.getDannie().getLevelTr();
        switch (v.getId()) {

            case R.id.rl1: {

                // The third constructor argument is the zero-based day index, the same value
                // passed as the last argument of setTextsView.
                Trening trening = new Trening(0, level, 0, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 0);
                break;
            }
            case R.id.rl2: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 1, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 1);
                break;
            }
            case R.id.rl3: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 2, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 2);
                break;
            }
            case R.id.rl4: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 3, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 3);
                break;
            }
            case R.id.rl5: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 4, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 4);
                break;
            }
            case R.id.rl6: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 5, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 5);
                break;
            }
            case R.id.rl7: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 6, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 6);
                break;
            }
            case R.id.rl8: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 7, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 7);
                break;
            }
            case R.id.rl9: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 8, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 8);
                break;
            }
            case R.id.rl10: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 9, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 9);
                break;
            }
            case R.id.rl11: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 10, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 10);
                break;
            }
            case R.id.rl12: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 11, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 11);
                break;
            }
            case R.id.rl13: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 12, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 12);
                break;
            }
            case R.id.rl14: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 13, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 13);
                break;
            }
            case R.id.rl15: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 14, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 14);
                break;
            }
            case R.id.rl16: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 15, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 15);
                break;
            }
            case R.id.rl17: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 16, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 16);
                break;
            }
            case R.id.rl18: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 17, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 17);
                break;
            }
            case R.id.rl19: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 18, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 18);
                break;
            }
            case R.id.rl20: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 19, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 19);
                break;
            }
            case R.id.rl21: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 20, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 20);
                break;
            }
            case R.id.rl22: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 21, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 21);
                break;
            }
            case R.id.rl23: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 22, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 22);
                break;
            }
            case R.id.rl24: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 23, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 23);
                break;
            }
            case R.id.rl25: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 24, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 24);
                break;
            }
            case R.id.rl26: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 25, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 25);
                break;
            }
            case R.id.rl27: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 26, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 26);
                break;
            }
            case R.id.rl28: {

                Trening trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 27, 0, v.getContext());
                setTextsView(linearlayout, trening, level, 27);
                break;
            }

        }

        // The neutral button only closes the preview. The builder stays cancelable by default, so
        // back or an outside tap also closes it.
        trenningDaily.setNeutralButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });

        trenningDaily.create();
        trenningDaily.show();

    }

    /**
     * Fills the preview layout. The header is the day string plus day + 1, so index 0 prints 1.
     * Level 2 lists exercises 0 to 3 of the Trening and puts a fixed note in the fifth row. Any
     * other level lists exercises 0, 2, 4 and 6 and leaves the fifth row blank. The exercise list
     * must hold at least 4 entries at level 2 and 7 otherwise, or get throws
     * IndexOutOfBoundsException.
     */
    protected void setTextsView(View linearlayout, Trening trening, int level, int day) {
        TextView tx1 = (TextView) linearlayout.findViewById(R.id.d_day);

        TextView ex1 = (TextView) linearlayout.findViewById(R.id.d_ex1);
        TextView ex2 = (TextView) linearlayout.findViewById(R.id.d_ex2);
        TextView ex3 = (TextView) linearlayout.findViewById(R.id.d_ex3);
        TextView ex4 = (TextView) linearlayout.findViewById(R.id.d_ex4);
        TextView ex5 = (TextView) linearlayout.findViewById(R.id.d_ex5);

        TextView col1 = (TextView) linearlayout.findViewById(R.id.d_pov1);
        TextView col2 = (TextView) linearlayout.findViewById(R.id.d_pov2);
        TextView col3 = (TextView) linearlayout.findViewById(R.id.d_pov3);
        TextView col4 = (TextView) linearlayout.findViewById(R.id.d_pov4);
        TextView col5 = (TextView) linearlayout.findViewById(R.id.d_pov5);

        if (level == 2) {

            tx1.setText(getResources().getString(R.string.DayOfTrening) + " " + (day + 1));

            // Concatenating with an empty string turns every value into text, so
            // setText(CharSequence) is chosen even when a getter returns a number, which
            // setText(int) would read as a resource id.
            ex1.setText("" + trening.getYpragnenies().get(0).getTitle());
            col1.setText("" + trening.getYpragnenies().get(0).getCount());
            ex2.setText("" + trening.getYpragnenies().get(1).getTitle());
            col2.setText("" + trening.getYpragnenies().get(1).getCount());
            ex3.setText("" + trening.getYpragnenies().get(2).getTitle());
            col3.setText("" + trening.getYpragnenies().get(2).getCount());
            ex4.setText("" + trening.getYpragnenies().get(3).getTitle());
            col4.setText("" + trening.getYpragnenies().get(3).getCount());
            ex5.setText("И еще 2 упражнения");
            col5.setText("");
        } else {


            tx1.setText(getResources().getString(R.string.DayOfTrening) + " " + (day + 1));

            ex1.setText("" + trening.getYpragnenies().get(0).getTitle());
            col1.setText("" + trening.getYpragnenies().get(0).getCount());
            ex2.setText("" + trening.getYpragnenies().get(2).getTitle());
            col2.setText("" + trening.getYpragnenies().get(2).getCount());
            ex3.setText("" + trening.getYpragnenies().get(4).getTitle());
            col3.setText("" + trening.getYpragnenies().get(4).getCount());
            ex4.setText("" + trening.getYpragnenies().get(6).getTitle());
            col4.setText("" + trening.getYpragnenies().get(6).getCount());
            ex5.setText("");
            col5.setText("");

        }

    }

    /**
     * Marks the first i days as done by turning their labels white and swapping in ic_circle2. For
     * example, i = 3 changes indices 0 to 2, which are days 1 to 3. Zero changes nothing. i must
     * not exceed 28, the size of both lists, or get throws IndexOutOfBoundsException.
     */
    private void changeIcon(int i) {

        for (int k = 0; k < i; k++) {
            TextView t = mTextViews.get(k);
            t.setTextColor(getResources().getColor(R.color.colorWhite));
            ImageView im = mImageViews.get(k);
            im.setImageResource(R.drawable.ic_circle2);
        }
    }

    /**
     * Shows the stored result time with an s suffix, and the stored exercise result as text.
     */
    private void changeDannie(Dannie d) {
        mTextView_time.setText(d.getResultTime() + " s");
        mTextView_ex.setText(d.getResultYpr() + "");
    }

    /**
     * Looks up every per-day view and adds them to the lists in day order, so the k-th add is day
     * k + 1; changeIcon relies on that order. Must run after setContentView.
     */
    private void initV() {

        mCardView = (CardView) findViewById(R.id.winner_card);
        // GONE hides the card and also frees the space it would take in the layout.
        mCardView.setVisibility(View.GONE);

        mTextView_ex = (TextView) findViewById(R.id.textView_ex_top);
        mTextView_time = (TextView) findViewById(R.id.textView_time_top);


        // Both lists are created anew here, so calling initV again does not append a second set of
        // views.
        mImageViews = new ArrayList<>();
        mTextViews = new ArrayList<>();

        mImageView1 = (ImageView) findViewById(R.id.image1);
        mImageViews.add(mImageView1);
        mImageView2 = (ImageView) findViewById(R.id.image2);
        mImageViews.add(mImageView2);
        mImageView3 = (ImageView) findViewById(R.id.image3);
        mImageViews.add(mImageView3);
        mImageView4 = (ImageView) findViewById(R.id.image4);
        mImageViews.add(mImageView4);
        mImageView5 = (ImageView) findViewById(R.id.image5);
        mImageViews.add(mImageView5);
        mImageView6 = (ImageView) findViewById(R.id.image6);
        mImageViews.add(mImageView6);
        mImageView7 = (ImageView) findViewById(R.id.image7);
        mImageViews.add(mImageView7);
        mImageView8 = (ImageView) findViewById(R.id.image8);
        mImageViews.add(mImageView8);
        mImageView9 = (ImageView) findViewById(R.id.image9);
        mImageViews.add(mImageView9);
        mImageView10 = (ImageView) findViewById(R.id.image10);
        mImageViews.add(mImageView10);
        mImageView11 = (ImageView) findViewById(R.id.image11);
        mImageViews.add(mImageView11);
        mImageView12 = (ImageView) findViewById(R.id.image12);
        mImageViews.add(mImageView12);
        mImageView13 = (ImageView) findViewById(R.id.image13);
        mImageViews.add(mImageView13);
        mImageView14 = (ImageView) findViewById(R.id.image14);
        mImageViews.add(mImageView14);
        mImageView15 = (ImageView) findViewById(R.id.image15);
        mImageViews.add(mImageView15);
        mImageView16 = (ImageView) findViewById(R.id.image16);
        mImageViews.add(mImageView16);
        mImageView17 = (ImageView) findViewById(R.id.image17);
        mImageViews.add(mImageView17);
        mImageView18 = (ImageView) findViewById(R.id.image18);
        mImageViews.add(mImageView18);
        mImageView19 = (ImageView) findViewById(R.id.image19);
        mImageViews.add(mImageView19);
        mImageView20 = (ImageView) findViewById(R.id.image20);
        mImageViews.add(mImageView20);
        mImageView21 = (ImageView) findViewById(R.id.image21);
        mImageViews.add(mImageView21);
        mImageView22 = (ImageView) findViewById(R.id.image22);
        mImageViews.add(mImageView22);
        mImageView23 = (ImageView) findViewById(R.id.image23);
        mImageViews.add(mImageView23);
        mImageView24 = (ImageView) findViewById(R.id.image24);
        mImageViews.add(mImageView24);
        mImageView25 = (ImageView) findViewById(R.id.image25);
        mImageViews.add(mImageView25);
        mImageView26 = (ImageView) findViewById(R.id.image26);
        mImageViews.add(mImageView26);
        mImageView27 = (ImageView) findViewById(R.id.image27);
        mImageViews.add(mImageView27);
        mImageView28 = (ImageView) findViewById(R.id.image28);
        mImageViews.add(mImageView28);

        mTextView1 = (TextView) findViewById(R.id.number1);
        mTextViews.add(mTextView1);
        mTextView2 = (TextView) findViewById(R.id.number2);
        mTextViews.add(mTextView2);
        mTextView3 = (TextView) findViewById(R.id.number3);
        mTextViews.add(mTextView3);
        mTextView4 = (TextView) findViewById(R.id.number4);
        mTextViews.add(mTextView4);
        mTextView5 = (TextView) findViewById(R.id.number5);
        mTextViews.add(mTextView5);
        mTextView6 = (TextView) findViewById(R.id.number6);
        mTextViews.add(mTextView6);
        mTextView7 = (TextView) findViewById(R.id.number7);
        mTextViews.add(mTextView7);
        mTextView8 = (TextView) findViewById(R.id.number8);
        mTextViews.add(mTextView8);
        mTextView9 = (TextView) findViewById(R.id.number9);
        mTextViews.add(mTextView9);
        mTextView10 = (TextView) findViewById(R.id.number10);
        mTextViews.add(mTextView10);
        mTextView11 = (TextView) findViewById(R.id.number11);
        mTextViews.add(mTextView11);
        mTextView12 = (TextView) findViewById(R.id.number12);
        mTextViews.add(mTextView12);
        mTextView13 = (TextView) findViewById(R.id.number13);
        mTextViews.add(mTextView13);
        mTextView14 = (TextView) findViewById(R.id.number14);
        mTextViews.add(mTextView14);
        mTextView15 = (TextView) findViewById(R.id.number15);
        mTextViews.add(mTextView15);
        mTextView16 = (TextView) findViewById(R.id.number16);
        mTextViews.add(mTextView16);
        mTextView17 = (TextView) findViewById(R.id.number17);
        mTextViews.add(mTextView17);
        mTextView18 = (TextView) findViewById(R.id.number18);
        mTextViews.add(mTextView18);
        mTextView19 = (TextView) findViewById(R.id.number19);
        mTextViews.add(mTextView19);
        mTextView20 = (TextView) findViewById(R.id.number20);
        mTextViews.add(mTextView20);
        mTextView21 = (TextView) findViewById(R.id.number21);
        mTextViews.add(mTextView21);
        mTextView22 = (TextView) findViewById(R.id.number22);
        mTextViews.add(mTextView22);
        mTextView23 = (TextView) findViewById(R.id.number23);
        mTextViews.add(mTextView23);
        mTextView24 = (TextView) findViewById(R.id.number24);
        mTextViews.add(mTextView24);
        mTextView25 = (TextView) findViewById(R.id.number25);
        mTextViews.add(mTextView25);
        mTextView26 = (TextView) findViewById(R.id.number26);
        mTextViews.add(mTextView26);
        mTextView27 = (TextView) findViewById(R.id.number27);
        mTextViews.add(mTextView27);
        mTextView28 = (TextView) findViewById(R.id.number28);
        mTextViews.add(mTextView28);

    }
}
