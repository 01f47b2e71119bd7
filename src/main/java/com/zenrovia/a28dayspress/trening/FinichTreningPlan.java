/*
 * Shows a workout-finished screen by reusing the training-plan layout. `initV` hides the plan-only
 * parts, shows the winner card and collects the 28 day markers into two index-aligned lists.
 * `onCreate` fills the card from intent extras and colours as many markers as the shared
 * `sSinglton` data reports. Tapping a day marker builds a `Trening` for that day and lists its
 * exercises in a dialog. The call order matters: `setContentView` first, then `initV`, then
 * anything that reads the view fields.
 */
package com.zenrovia.a28dayspress.trening;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each instance is one finished-workout screen. All of its state comes from the launching intent
 * and the static `Main2Activity.sSinglton`, so nothing is kept across recreation beyond what those
 * supply.
 */
public class FinichTreningPlan  extends AppCompatActivity{

    /**
     * Holds the minutes line on the winner card, written once by `changeWinner`.
     */
    TextView mTextView01;
    /**
     * Holds the reward line, built from the "nagrada" intent extra.
     */
    TextView mTextView02;
    CardView mCardView;
    Button mButton01;
    Button mButton02;
    LinearLayout mLinearLayout;
    TextView mTextFinishTrening;
    /**
     * The end-time text from the "ttime" extra, shown as received without parsing.
     */
    String timeEnd;


    /**
     * Day-marker images for days 1 to 28. `initV` binds them and appends each to `mImageViews` in
     * day order.
     */
    ImageView mImageView1;
    ImageView mImageView2;
    ImageView mImageView3;
    ImageView mImageView4;
    ImageView mImageView5;
    ImageView mImageView6;
    ImageView mImageView7;
    ImageView mImageView8;
    ImageView mImageView9;
    ImageView mImageView10;
    ImageView mImageView11;
    ImageView mImageView12;
    ImageView mImageView13;
    ImageView mImageView14;
    ImageView mImageView15;
    ImageView mImageView16;
    ImageView mImageView17;
    ImageView mImageView18;
    ImageView mImageView19;
    ImageView mImageView20;
    ImageView mImageView21;
    ImageView mImageView22;
    ImageView mImageView23;
    ImageView mImageView24;
    ImageView mImageView25;
    ImageView mImageView26;
    ImageView mImageView27;
    ImageView mImageView28;

    /**
     * Day-number labels for days 1 to 28, bound in the same day order into `mTextViews`.
     */
    TextView mTextView1;
    TextView mTextView2;
    TextView mTextView3;
    TextView mTextView4;
    TextView mTextView5;
    TextView mTextView6;
    TextView mTextView7;
    TextView mTextView8;
    TextView mTextView9;
    TextView mTextView10;
    TextView mTextView11;
    TextView mTextView12;
    TextView mTextView13;
    TextView mTextView14;
    TextView mTextView15;
    TextView mTextView16;
    TextView mTextView17;
    TextView mTextView18;
    TextView mTextView19;
    TextView mTextView20;
    TextView mTextView21;
    TextView mTextView22;
    TextView mTextView23;
    TextView mTextView24;
    TextView mTextView25;
    TextView mTextView26;
    TextView mTextView27;
    TextView mTextView28;

    /**
     * Position k in both lists is day k + 1. `changeIcon` depends on the two lists staying
     * aligned, so new markers must be appended to both in matching order.
     */
    List<ImageView> mImageViews;
    List<TextView> mTextViews;


    /**
     * Sends the toolbar's up arrow through the normal back handling. Returning true reports the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The toolbar is looked up in the content view, so this only works after `setContentView`.
     * `setSupportActionBar` must come before the `getSupportActionBar()` calls, which would
     * otherwise have no action bar to return.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main_plan_trening);
        toolbar.setTitle(getResources().getString(R.string.trening_finish));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Protected so a subclass can supply another layout. Any replacement must still contain every
     * id that `initV` and `initToolbar` look up.
     */
    protected int getLayoutId() {
        return R.layout.activity_plan_trening;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        // The static tablet flag decides the orientation. Phones are locked to portrait and
        // tablets to landscape.
        if (!Main2Activity.isTab) {
            // Set portrait orientation
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // Set landscape orientation
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

                // A missing "time" extra gives 0 minutes. A missing "ttime" extra leaves `timeEnd`
                // null, and the string concatenation below then shows the text "null".
                int min = getIntent().getIntExtra("time",0);
                timeEnd = getIntent().getStringExtra("ttime");

        // `initV` must run first, because `changeIcon` and `changeWinner` use the fields and lists
        // it fills.
        initV();
        initToolbar();
        // `getColTr()` is used as the count of markers to highlight. It must lie between 0 and 28,
        // since `changeIcon` indexes the 28-entry lists directly.
        changeIcon(Main2Activity.sSinglton.getDannie().getColTr());
        changeWinner(min);

        // The label is the resource text, a colon and the raw end-time string. For example, "T"
        // and "10:45" give "T: 10:45".
        mTextFinishTrening.setText(getResources().getString(R.string.finish_trening_item3) + ": " +timeEnd);
    }

    /**
     * Public with a single View argument, the signature an XML android:onClick handler needs. It
     * branches on which day container (`rl1`..`rl28`) was tapped and shows that day's exercises in
     * a dialog.
     */
    public void onclicks(View v){

        AlertDialog.Builder trenningDaily = new AlertDialog.Builder(this);
        trenningDaily.setIcon(R.drawable.ic_abs_ic);
        trenningDaily.setTitle(getResources().getString(R.string.main_tr_traning));

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog becomes the parent. As a result, layout
        // params on the root element of `dialog_layout` are not applied.
        View alertLayout = inflater.inflate(R.layout.dialog_layout, null);
        trenningDaily.setView(alertLayout);

        // This is set only by a matching case. If the view id matches no case, the dialog still
        // opens, showing the layout's default texts.
        Trening trening;

        // The level is read once and passed to `setTextsView`. There it picks which exercises are
        // listed and which text fills the fifth row.
        int level = Main2Activity.sSinglton.getDannie().getLevelTr();
        switch (v.getId()){
            // Each container maps to a zero-based day index: `rlN` passes N - 1 both to the
            // `Trening` constructor and as `day`. For example, `rl15` builds day index 14, and the
            // label reads 15.
            case R.id.rl1:
                trening = new Trening(0, level, 0, 0, v.getContext());
                setTextsView(alertLayout, trening, level,0);
                break;
            case R.id.rl2:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 1, 0, v.getContext());
                setTextsView(alertLayout,trening, level,1);
                break;
            case R.id.rl3:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 2, 0, v.getContext());
                setTextsView(alertLayout, trening, level,2);
                break;
            case R.id.rl4:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 3, 0, v.getContext());
                setTextsView(alertLayout, trening, level,3);
                break;
            case R.id.rl5:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 4, 0, v.getContext());
                setTextsView(alertLayout, trening, level,4);
                break;
            case R.id.rl6:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 5, 0, v.getContext());
                setTextsView(alertLayout, trening, level,5);
                break;
            case R.id.rl7:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 6, 0, v.getContext());
                setTextsView(alertLayout, trening, level,6);
                break;
            case R.id.rl8:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 7, 0, v.getContext());
                setTextsView(alertLayout, trening, level,7);
                break;
            case R.id.rl9:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 8, 0, v.getContext());
                setTextsView(alertLayout, trening, level,8);
                break;
            case R.id.rl10:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 9, 0, v.getContext());
                setTextsView(alertLayout, trening, level,9);
                break;
            case R.id.rl11:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 10, 0, v.getContext());
                setTextsView(alertLayout, trening, level,10);
                break;
            case R.id.rl12:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 11, 0, v.getContext());
                setTextsView(alertLayout, trening, level,11);
                break;
            case R.id.rl13:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 12, 0, v.getContext());
                setTextsView(alertLayout, trening, level,12);
                break;
            case R.id.rl14:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 13, 0, v.getContext());
                setTextsView(alertLayout, trening, level,13);
                break;
            case R.id.rl15:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 14, 0, v.getContext());
                setTextsView(alertLayout, trening, level,14);
                break;
            case R.id.rl16:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 15, 0, v.getContext());
                setTextsView(alertLayout, trening, level,15);
                break;
            case R.id.rl17:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 16, 0, v.getContext());
                setTextsView(alertLayout, trening, level,16);
                break;
            case R.id.rl18:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 17, 0, v.getContext());
                setTextsView(alertLayout, trening, level,17);
                break;
            case R.id.rl19:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 18, 0, v.getContext());
                setTextsView(alertLayout, trening, level, 18);
                break;
            case R.id.rl20:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 19, 0, v.getContext());
                setTextsView(alertLayout, trening, level,19);
                break;
            case R.id.rl21:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 20, 0, v.getContext());
                setTextsView(alertLayout, trening, level,20);
                break;
            case R.id.rl22:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 21, 0, v.getContext());
                setTextsView(alertLayout, trening, level,21);
                break;
            case R.id.rl23:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 22, 0, v.getContext());
                setTextsView(alertLayout, trening, level,22);
                break;
            case R.id.rl24:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 23, 0, v.getContext());
                setTextsView(alertLayout, trening, level,23);
                break;
            case R.id.rl25:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 24, 0, v.getContext());
                setTextsView(alertLayout, trening, level,24);
                break;
            case R.id.rl26:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 25, 0, v.getContext());
                setTextsView(alertLayout, trening, level,25);
                break;
            case R.id.rl27:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 26, 0, v.getContext());
                setTextsView(alertLayout, trening, level,26);
                break;
            case R.id.rl28:
                trening = new Trening(0, Main2Activity.sSinglton.getDannie().getLevelTr(), 27, 0, v.getContext());
                setTextsView(alertLayout, trening, level,27);
                break;
        }

        // The single neutral button only dismisses the dialog; it changes no state.
        trenningDaily.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        trenningDaily.create();
        // `show()` on the builder creates the dialog and displays it in one step.
        trenningDaily.show();


    }

    /**
     * Fills the day dialog. The day label shows the index plus one, so rl1 shows 1.
     */
    protected void setTextsView(View alertLayout, Trening trening, int level, int day){

        // The views are looked up on the inflated dialog view, not on the activity. The dialog's
        // content is not part of the activity's view hierarchy.
        TextView tx1 = (TextView) alertLayout.findViewById(R.id.d_day);
        TextView ex1 = (TextView) alertLayout.findViewById(R.id.d_ex1);
        TextView ex2 = (TextView) alertLayout.findViewById(R.id.d_ex2);
        TextView ex3 = (TextView) alertLayout.findViewById(R.id.d_ex3);
        TextView ex4 = (TextView) alertLayout.findViewById(R.id.d_ex4);
        TextView ex5 = (TextView) alertLayout.findViewById(R.id.d_ex5);

        TextView col1 = (TextView) alertLayout.findViewById(R.id.d_pov1);
        TextView col2 = (TextView) alertLayout.findViewById(R.id.d_pov2);
        TextView col3 = (TextView) alertLayout.findViewById(R.id.d_pov3);
        TextView col4 = (TextView) alertLayout.findViewById(R.id.d_pov4);
        TextView col5 = (TextView) alertLayout.findViewById(R.id.d_pov5);

        // At level 2, the first four exercises (indices 0 to 3) are listed, and the fifth row gets
        // a fixed note with an empty count. At other levels, indices 0, 2, 4 and 6 are listed and
        // the fifth row is left blank. Level 2 needs at least 4 exercises and other levels at
        // least 7, or `get` throws IndexOutOfBoundsException.
        if(level == 2) {
            tx1.setText(getResources().getString(R.string.DayOfTrening) + " " + (day + 1));
            // Prefixing "" turns each value into a String before `setText`. If `getCount` returns
            // an int, this matters: `setText(int)` would treat the number as a string resource id
            // rather than show it.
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
        }else {
            // The day label is built the same way in both branches, so only the exercise rows
            // differ by level.
            tx1.setText(getResources().getString(R.string.DayOfTrening) + " " + (day + 1));
            ex1.setText("" + trening.getYpragnenies().get(0).getTitle());
            col1.setText("" + trening.getYpragnenies().get(0).getCount());
            // Odd indices are skipped here, so the rows show exercises 0, 2, 4 and 6 rather than
            // four in a row.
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
     * Stamps the current moment as the stop date on the shared data object, which other screens
     * reading `sSinglton` will see.
     */
    private void setDannie(){
        Date date = new Date();
        Main2Activity.sSinglton.getDannie().setDateStop(date);
    }

    /**
     * Both finish buttons close this screen and return to whatever launched it. `button_next_tr`
     * is hidden by `initV`, so in practice only `button_next_finish` reaches this.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_next_finish:
                finish();

                break;
            case R.id.button_next_tr:
                finish();
                break;

        }



        if(v.getId()==R.id.button_next_tr){
            finish();
        }
    }






    /**
     * Highlights days 1 to `kol` by turning each number white and swapping its image for the
     * filled circle. For example, `kol` = 3 changes indices 0, 1 and 2, which are days 1 to 3.
     * Zero or a negative value changes nothing, and a value above 28 throws once k reaches 28.
     * Markers past `kol` keep their layout defaults.
     */
    private void changeIcon(int kol){
        for(int k = 0; k< kol; k++){
            TextView t = mTextViews.get(k);
            t.setTextColor(getResources().getColor(R.color.colorWhite));
            mImageViews.get(k).setImageResource(R.drawable.ic_circle2);
        }
    }
    /**
     * Fills the winner card. For example, `time` = 15 gives "15 " followed by the minutes text. A
     * "nagrada" extra of 50 gives the reward text, ": +50 " and the suffix text; a missing extra
     * shows +0.
     */
    private void changeWinner(int time){

        mTextView01.setText(time + " " + getResources().getString(R.string.ex_trening_item3));
        mTextView02.setText(getResources().getString(R.string.finish_trening_item1) + ": +" + getIntent().getIntExtra("nagrada", 0) +  " "+ getResources().getString(R.string.finish_trening_item2));
    }

    /**
     * Adapts the shared plan layout to this screen: it shows the winner card and hides the
     * plan-change section and the second button. It then binds every day marker. It must be called
     * after `setContentView`, because every lookup reads the current content view.
     */
    private void initV(){
        mCardView = (CardView)findViewById(R.id.winner_card) ;
        mCardView.setVisibility(View.VISIBLE);
        mLinearLayout = (LinearLayout) findViewById(R.id.change_trenning);
        mLinearLayout.setVisibility(View.GONE);
        mTextView01 = (TextView) findViewById(R.id.textView_time);
        mTextView02 = (TextView) findViewById(R.id.textView_winners);
        // Only this button stays visible. Its click reaches `onClick`, which finishes the
        // activity.
        mButton01 = (Button) findViewById(R.id.button_next_finish);

        mButton02 = (Button) findViewById(R.id.button_next_tr);
        mButton02.setVisibility(View.GONE);
        mTextFinishTrening = (TextView) findViewById(R.id.time_end_trenning);



        // Fresh lists are made on each call, so repeated calls do not append duplicates.
        mImageViews = new ArrayList<>();
        mTextViews = new ArrayList<>();

        // Images are appended strictly in day order (`image1` first), which fixes index 0 as day
        // 1.
        mImageView1 = (ImageView) findViewById(R.id.image1);
        mImageViews.add(mImageView1);

        mImageView2 = (ImageView) findViewById(R.id.image2);
        mImageViews.add(mImageView2);

        mImageView3 = (ImageView) findViewById(R.id.image3);
        mImageViews.add(mImageView3);

        mImageView4 = (ImageView) findViewById(R.id.image4);
        mImageViews.add(mImageView4);

        mImageView5= (ImageView) findViewById(R.id.image5);
        mImageViews.add(mImageView5);

        mImageView6= (ImageView) findViewById(R.id.image6);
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

        //textViews
        mTextView1 =(TextView) findViewById(R.id.number1);
        // Labels are appended in the same day order as the images, keeping index k of both lists
        // on the same day.
        mTextViews.add(mTextView1);
        mTextView2 =(TextView) findViewById(R.id.number2);
        mTextViews.add(mTextView2);
        mTextView3 =(TextView) findViewById(R.id.number3);
        mTextViews.add(mTextView3);
        mTextView4 =(TextView) findViewById(R.id.number4);
        mTextViews.add(mTextView4);
        mTextView5 =(TextView) findViewById(R.id.number5);
        mTextViews.add(mTextView5);
        mTextView6 =(TextView) findViewById(R.id.number6);
        mTextViews.add(mTextView6);
        mTextView7 =(TextView) findViewById(R.id.number7);
        mTextViews.add(mTextView7);
        mTextView8 =(TextView) findViewById(R.id.number8);
        mTextViews.add(mTextView8);
        mTextView9 =(TextView) findViewById(R.id.number9);
        mTextViews.add(mTextView9);
        mTextView10 =(TextView) findViewById(R.id.number10);
        mTextViews.add(mTextView10);
        mTextView11 =(TextView) findViewById(R.id.number11);
        mTextViews.add(mTextView11);
        mTextView12 =(TextView) findViewById(R.id.number12);
        mTextViews.add(mTextView12);
        mTextView13 =(TextView) findViewById(R.id.number13);
        mTextViews.add(mTextView13);
        mTextView14 =(TextView) findViewById(R.id.number14);
        mTextViews.add(mTextView14);
        mTextView15 =(TextView) findViewById(R.id.number15);
        mTextViews.add(mTextView15);
        mTextView16 =(TextView) findViewById(R.id.number16);
        mTextViews.add(mTextView16);
        mTextView17 =(TextView) findViewById(R.id.number17);
        mTextViews.add(mTextView17);
        mTextView18 =(TextView) findViewById(R.id.number18);
        mTextViews.add(mTextView18);
        mTextView19 =(TextView) findViewById(R.id.number19);
        mTextViews.add(mTextView19);
        mTextView20 =(TextView) findViewById(R.id.number20);
        mTextViews.add(mTextView20);
        mTextView21 =(TextView) findViewById(R.id.number21);
        mTextViews.add(mTextView21);
        mTextView22 =(TextView) findViewById(R.id.number22);
        mTextViews.add(mTextView22);
        mTextView23 =(TextView) findViewById(R.id.number23);
        mTextViews.add(mTextView23);
        mTextView24 =(TextView) findViewById(R.id.number24);
        mTextViews.add(mTextView24);
        mTextView25 =(TextView) findViewById(R.id.number25);
        mTextViews.add(mTextView25);
        mTextView26 =(TextView) findViewById(R.id.number26);
        mTextViews.add(mTextView26);
        mTextView27 =(TextView) findViewById(R.id.number27);
        mTextViews.add(mTextView27);
        // The last label makes 28 entries in each list. This size is the upper bound for the count
        // passed to `changeIcon`.
        mTextView28 =(TextView) findViewById(R.id.number28);
        mTextViews.add(mTextView28);
    }


}
