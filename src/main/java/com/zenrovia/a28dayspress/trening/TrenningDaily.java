/*
 * Shows a 28-day training calendar screen, filled from the Dannie held in the static
 * Main2Activity.sSinglton. onCreate inflates the layout and fixes the orientation. initV then
 * collects the 28 day circles and number labels into two lists in index order. After that, the
 * first getColTr() days are marked, the time and exercise totals are written, and an end date from
 * dateText is shown. onclicks maps a card id rl1 to rl28 to a 0-based day index and builds a
 * Trening for that day and the stored level. setTextsView uses it to fill an alert dialog, and
 * onClick closes the activity for either button id.
 */
package com.zenrovia.a28dayspress.trening;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;
import com.zenrovia.a28dayspress.models.Dannie;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrenningDaily extends AppCompatActivity {


    /**
     * Container with id change_trenning, which initV makes visible on every onCreate.
     */
    LinearLayout mLinearLayout;

    /**
     * Day number labels number1 to number28 in that order, so index k holds day k+1. changeIcon
     * relies on this order matching mImageViews.
     */
    List<TextView> mTextViews;

    /**
     * Day circle images image1 to image28, kept in the same index order as mTextViews.
     */
    List<ImageView> mImageViews;

    TextView mTextView01;
    TextView mTextView02;

    /**
     * mButton02 is the button_next_tr button, which initV hides; onClick finishes the activity for
     * either button's id.
     */
    Button mButton01;
    Button mButton02;



    /**
     * Top summary views written by changeDannie: the exercise result, and the time result with the
     * ex_trening_item3 string appended.
     */
    TextView mTextView_ex;
    TextView mTextView_time;


    /**
     * Makes the toolbar's up arrow behave like the back key; returning true reports the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Must run after setContentView, because the toolbar is looked up in the inflated layout. The
     * up-arrow flags are set on the action bar that setSupportActionBar has just installed from
     * that toolbar.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar_main_plan_trening);
        toolbar.setTitle(getResources().getString(R.string.trenning));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    /**
     * A subclass can override this to change the layout onCreate inflates. Any replacement must
     * still hold every id that initV, initToolbar and onCreate look up, or the first call on a
     * missing view throws NullPointerException.
     */
    protected int getLayoutId() {
        return R.layout.activity_plan_trening;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Orientation is locked from the static Main2Activity.isTab flag: portrait when it is
        // false, landscape when it is true.
        if(!Main2Activity.isTab)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Order matters here: initV creates and fills mTextViews and mImageViews, which changeIcon
        // indexes. Calling changeIcon first would dereference null lists for any count above zero.
        initV();
        initToolbar();
        // getColTr() is the loop bound for highlighting leading days, so it must not exceed 28,
        // the size of both lists.
        changeIcon(Main2Activity.sSinglton.getDannie().getColTr());
        changeDannie(Main2Activity.sSinglton.getDannie());

        TextView dates = findViewById(R.id.time_end_trenning);
        dates.setText(""+dateText(Main2Activity.sSinglton.getDannie()));
    }
    /**
     * Shared click handler for the 28 day cards: id rlN selects day index N−1 (for example rl5
     * gives 4). That index goes to the Trening constructor and to setTextsView, which adds 1 back
     * for the heading. A fresh dialog_layout is inflated on each click. If the id matches no case,
     * the dialog still appears with its layout unfilled.
     */
    public void onclicks(View v){
        AlertDialog.Builder mAlert= new AlertDialog.Builder(this);
        mAlert.setIcon(R.drawable.ic_abs_ic);
        mAlert.setTitle(getResources().getString(R.string.main_tr_traning));
        View linearlayout = getLayoutInflater().inflate(R.layout.dialog_layout,null);
        mAlert.setView(linearlayout);
        // The rl1 case passes this cached level to the constructor. The other cases call
        // getLevelTr() again for the constructor but pass this cached value to setTextsView.
        int level = Main2Activity.sSinglton.getDannie().getLevelTr();
        Trening trening ;
        switch (v.getId()){
            case R.id.rl1:
                trening = new Trening(0,level,0,0,v.getContext());
                setTextsView(linearlayout,trening,level,0);
                break;
            case R.id.rl2:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),1,0,v.getContext());
                setTextsView(linearlayout,trening,level,1);
                break;
            case R.id.rl3:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),2,0,v.getContext());
                setTextsView(linearlayout,trening,level,2);
                break;
            case R.id.rl4:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),3,0,v.getContext());
                setTextsView(linearlayout,trening,level,3);
                break;
            case R.id.rl5:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),4,0,v.getContext());
                setTextsView(linearlayout,trening,level,4);
                break;
            case R.id.rl6:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),5,0,v.getContext());
                setTextsView(linearlayout,trening,level,5);
                break;
            case R.id.rl7:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),6,0,v.getContext());
                setTextsView(linearlayout,trening,level,6);
                break;
            case R.id.rl8:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),7,0,v.getContext());
                setTextsView(linearlayout,trening,level,7);
                break;
            case R.id.rl9:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),8,0,v.getContext());
                setTextsView(linearlayout,trening,level,8);
                break;
            case R.id.rl10:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),9,0,v.getContext());
                setTextsView(linearlayout,trening,level,9);
                break;
            case R.id.rl11:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),10,0,v.getContext());
                setTextsView(linearlayout,trening,level,10);
                break;
            case R.id.rl12:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),11,0,v.getContext());
                setTextsView(linearlayout,trening,level,11);
                break;
            case R.id.rl13:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),12,0,v.getContext());
                setTextsView(linearlayout,trening,level,12);
                break;
            case R.id.rl14:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),13,0,v.getContext());
                setTextsView(linearlayout,trening,level,13);
                break;
            case R.id.rl15:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),14,0,v.getContext());
                setTextsView(linearlayout,trening,level,14);
                break;
            case R.id.rl16:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),15,0,v.getContext());
                setTextsView(linearlayout,trening,level,15);
                break;
            case R.id.rl17:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),16,0,v.getContext());
                setTextsView(linearlayout,trening,level,16);
                break;
            case R.id.rl18:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),17,0,v.getContext());
                setTextsView(linearlayout,trening,level,17);
                break;
            case R.id.rl19:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),18,0,v.getContext());
                setTextsView(linearlayout,trening,level,18);
                break;
            case R.id.rl20:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),19,0,v.getContext());
                setTextsView(linearlayout,trening,level,19);
                break;
            case R.id.rl21:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),20,0,v.getContext());
                setTextsView(linearlayout,trening,level,20);
                break;
            case R.id.rl22:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),21,0,v.getContext());
                setTextsView(linearlayout,trening,level,21);
                break;
            case R.id.rl23:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),22,0,v.getContext());
                setTextsView(linearlayout,trening,level,22);
                break;
            case R.id.rl24:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),23,0,v.getContext());
                setTextsView(linearlayout,trening,level,23);
                break;
            case R.id.rl25:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),24,0,v.getContext());
                setTextsView(linearlayout,trening,level,24);
                break;
            case R.id.rl26:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),25,0,v.getContext());
                setTextsView(linearlayout,trening,level,25);
                break;
            case R.id.rl27:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),26,0,v.getContext());
                setTextsView(linearlayout,trening,level,26);
                break;
            case R.id.rl28:
                trening = new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),27,0,v.getContext());
                setTextsView(linearlayout,trening,level,27);
                break;
        }
        // The single OK button only cancels the dialog; its listener changes no other state.
        mAlert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        mAlert.create();
        mAlert.show();
    }

    /**
     * Both branches add 28 − getColTr() days to the start date. For getColTr() = 3, the first
     * branch adds 21 days and then 4 more, 25 in all; for getColTr() = 10, the second branch adds
     * 18. Day counts are multiplied in int arithmetic: with getColTr() from 0 to 28 the first
     * branch adds at most 7 days and the second at most 21, and each fits in an int.
     */
    private String dateText(Dannie dannie) {
        String stringDate;
        Date date1 = dannie.getDate();
        Date date2;
        Date date3;
        if(dannie.getColTr()<7){
            // 21 days after the start, plus the remaining days of the first week
            date2 = new Date(date1.getTime() + 1814400000L);
            date3 = new Date(date2.getTime() + (7-dannie.getColTr()) * 24 * 60 * 60 * 1000);

        }else
            date3 = new Date(date1.getTime() + (28-dannie.getColTr()) * 24 * 60 * 60 * 1000);


        // The formatter is built without a locale or time zone, so SimpleDateFormat uses the
        // device defaults for both.
        SimpleDateFormat format1 = new SimpleDateFormat("dd.MM.yyyy");
        stringDate = format1.format(date3);
        return stringDate;
    }

    /**
     * Fills the dialog views with four exercises from trening.getYpragnenies(). At level 2 it
     * takes entries 0 to 3 and puts a fixed note in the fifth row. At any other level it takes
     * entries 0, 2, 4 and 6 and blanks the fifth row. The list must hold at least 4 entries for
     * level 2 and at least 7 otherwise, or get() throws IndexOutOfBoundsException.
     */
    protected void setTextsView(View linearlayout, Trening trening,int level,int day) {
        TextView tx1,ex1,ex2,ex3,ex4,ex5,col1,col2,col3,col4,col5;

        tx1 = linearlayout.findViewById(R.id.d_day);
        ex1 = linearlayout.findViewById(R.id.d_ex1);
        ex2 = linearlayout.findViewById(R.id.d_ex2);
        ex3 = linearlayout.findViewById(R.id.d_ex3);
        ex4 = linearlayout.findViewById(R.id.d_ex4);
        ex5 = linearlayout.findViewById(R.id.d_ex5);
        col1 = linearlayout.findViewById(R.id.d_pov1);
        col2 = linearlayout.findViewById(R.id.d_pov2);
        col3 = linearlayout.findViewById(R.id.d_pov3);
        col4 = linearlayout.findViewById(R.id.d_pov4);
        col5 = linearlayout.findViewById(R.id.d_pov5);

        if(level==2){
            // day is the 0-based index from onclicks, so the first card is labelled with 1.
            tx1.setText(getResources().getString(R.string.DayOfTrening)+" "+(day+1));
            // The empty-string prefix turns titles and int counts into text; a null title would be
            // shown as the word null.
            ex1.setText(""+trening.getYpragnenies().get(0).getTitle());
            col1.setText(""+trening.getYpragnenies().get(0).getCount());
            ex2.setText(""+trening.getYpragnenies().get(1).getTitle());
            col2.setText(""+trening.getYpragnenies().get(1).getCount());
            ex3.setText(""+trening.getYpragnenies().get(2).getTitle());
            col3.setText(""+trening.getYpragnenies().get(2).getCount());
            ex4.setText(""+trening.getYpragnenies().get(3).getTitle());
            col4.setText(""+trening.getYpragnenies().get(3).getCount());
            // Fixed text written as Unicode escapes instead of a string resource; col5 is blanked
            // so this row shows no count.
            ex5.setText("\u0418 \u0435\u0449\u0435 2 \u0443\u043f\u0440\u0430\u0436\u043d\u0435\u043d\u0438\u044f");
            col5.setText("");
        }else{
            tx1.setText(getResources().getString(R.string.DayOfTrening)+" "+(day+1));
            ex1.setText(""+trening.getYpragnenies().get(0).getTitle());
            col1.setText(""+trening.getYpragnenies().get(0).getCount());
            ex2.setText(""+trening.getYpragnenies().get(2).getTitle());
            col2.setText(""+trening.getYpragnenies().get(2).getCount());
            ex3.setText(""+trening.getYpragnenies().get(4).getTitle());
            col3.setText(""+trening.getYpragnenies().get(4).getCount());
            ex4.setText(""+trening.getYpragnenies().get(6).getTitle());
            col4.setText(""+trening.getYpragnenies().get(6).getCount());
            ex5.setText("");
            col5.setText("");
        }
    }

    /**
     * Either button id closes the activity, and other ids pass through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.button_next_finish:{
                finish();
                break;
            }
            case R.id.button_next_tr:{
                finish();
                break;
            }
        }
        if(view.getId() == R.id.button_next_tr){
            finish();
        }
    }

    /**
     * Highlights days 1 to count by turning their number labels white and switching their circle
     * image to ic_circle2. A count of 0 or less changes nothing, and a count above 28 makes get()
     * throw IndexOutOfBoundsException. Views past count keep their layout defaults, since nothing
     * here resets them.
     */
    private void changeIcon(int count){
        TextView t;
        for(int k = 0;k<count;k++){
            t = mTextViews.get(k);
            t.setTextColor(getResources().getColor(R.color.colorWhite));
            mImageViews.get(k).setImageResource(R.drawable.ic_circle2);
        }
    }

    /**
     * Writes the result time followed by a space and the ex_trening_item3 string, and the exercise
     * result converted to text.
     */
    private void changeDannie(Dannie dannie){
        mTextView_time.setText(dannie.getResultTime()+" "+getResources().getString(R.string.ex_trening_item3));
        mTextView_ex.setText(""+dannie.getResultYpr());
    }

    /**
     * Card with id winner_card, hidden by initV each time the activity is created.
     */
    CardView mCardView;
    /**
     * Separate handles for the circles; initV also adds each one to mImageViews, the list that
     * changeIcon reads.
     */
    ImageView mImageView1,mImageView2,mImageView3,mImageView4,
            mImageView5,mImageView6,mImageView7,mImageView8,
            mImageView9,mImageView10,mImageView11,mImageView12,
            mImageView13,mImageView14,mImageView15,mImageView16,
            mImageView17,mImageView18,mImageView19,mImageView20,
            mImageView21,mImageView22,mImageView23,mImageView24,
            mImageView25,mImageView26,mImageView27,mImageView28;
    TextView mTextView1,mTextView2,mTextView3,mTextView4,
            mTextView5,mTextView6,mTextView7,mTextView8,
            mTextView9,mTextView10,mTextView11,mTextView12,
            mTextView13,mTextView14,mTextView15,mTextView16,
            mTextView17,mTextView18,mTextView19,mTextView20,
            mTextView21,mTextView22,mTextView23,mTextView24,
            mTextView25,mTextView26,mTextView27,mTextView28;
    /**
     * Looks up all views once, after setContentView, and adds each lookup to its list right away.
     * List order therefore follows the numbered ids: mImageViews.get(0) is image1 and
     * mTextViews.get(27) is number28. It also sets the starting visibility: winner_card and
     * button_next_tr are hidden, and change_trenning is shown.
     */
    private void initV(){
        mCardView = findViewById(R.id.winner_card);
        mCardView.setVisibility(View.GONE);

        mTextView_ex = findViewById(R.id.textView_ex_top);
        mTextView_time = findViewById(R.id.textView_time_top);



        mLinearLayout = findViewById(R.id.change_trenning);
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView01 = findViewById(R.id.textView_time);
        mTextView02 = findViewById(R.id.textView_winners);
        mButton01 = findViewById(R.id.button_next_finish);
        mButton02 = findViewById(R.id.button_next_tr);
        mButton02.setVisibility(View.GONE);

        mImageViews = new ArrayList<>();

        mTextViews = new ArrayList<>();

        mImageView1 = findViewById(R.id.image1);
        mImageViews.add(mImageView1);
        mImageView2 = findViewById(R.id.image2);
        mImageViews.add(mImageView2);
        mImageView3 = findViewById(R.id.image3);
        mImageViews.add(mImageView3);
        mImageView4 = findViewById(R.id.image4);
        mImageViews.add(mImageView4);
        mImageView5 = findViewById(R.id.image5);
        mImageViews.add(mImageView5);
        mImageView6 = findViewById(R.id.image6);
        mImageViews.add(mImageView6);
        mImageView7 = findViewById(R.id.image7);
        mImageViews.add(mImageView7);
        mImageView8 = findViewById(R.id.image8);
        mImageViews.add(mImageView8);
        mImageView9 = findViewById(R.id.image9);
        mImageViews.add(mImageView9);
        mImageView10 = findViewById(R.id.image10);
        mImageViews.add(mImageView10);
        mImageView11 = findViewById(R.id.image11);
        mImageViews.add(mImageView11);
        mImageView12 = findViewById(R.id.image12);
        mImageViews.add(mImageView12);
        mImageView13 = findViewById(R.id.image13);
        mImageViews.add(mImageView13);
        mImageView14 = findViewById(R.id.image14);
        mImageViews.add(mImageView14);
        mImageView15 = findViewById(R.id.image15);
        mImageViews.add(mImageView15);
        mImageView16 = findViewById(R.id.image16);
        mImageViews.add(mImageView16);
        mImageView17 = findViewById(R.id.image17);
        mImageViews.add(mImageView17);
        mImageView18 = findViewById(R.id.image18);
        mImageViews.add(mImageView18);
        mImageView19 = findViewById(R.id.image19);
        mImageViews.add(mImageView19);
        mImageView20 = findViewById(R.id.image20);
        mImageViews.add(mImageView20);
        mImageView21 = findViewById(R.id.image21);
        mImageViews.add(mImageView21);
        mImageView22 = findViewById(R.id.image22);
        mImageViews.add(mImageView22);
        mImageView23 = findViewById(R.id.image23);
        mImageViews.add(mImageView23);
        mImageView24 = findViewById(R.id.image24);
        mImageViews.add(mImageView24);
        mImageView25 = findViewById(R.id.image25);
        mImageViews.add(mImageView25);
        mImageView26 = findViewById(R.id.image26);
        mImageViews.add(mImageView26);
        mImageView27 = findViewById(R.id.image27);
        mImageViews.add(mImageView27);
        mImageView28 = findViewById(R.id.image28);
        mImageViews.add(mImageView28);

        // Labels are collected after the images but in the same 1-to-28 order, so both lists stay
        // aligned by index.
        mTextView1 = findViewById(R.id.number1);
        mTextViews.add(mTextView1);
        mTextView2 = findViewById(R.id.number2);
        mTextViews.add(mTextView2);
        mTextView3 = findViewById(R.id.number3);
        mTextViews.add(mTextView3);
        mTextView4 = findViewById(R.id.number4);
        mTextViews.add(mTextView4);
        mTextView5 = findViewById(R.id.number5);
        mTextViews.add(mTextView5);
        mTextView6 = findViewById(R.id.number6);
        mTextViews.add(mTextView6);
        mTextView7 = findViewById(R.id.number7);
        mTextViews.add(mTextView7);
        mTextView8 = findViewById(R.id.number8);
        mTextViews.add(mTextView8);
        mTextView9= findViewById(R.id.number9);
        mTextViews.add(mTextView9);
        mTextView10 = findViewById(R.id.number10);
        mTextViews.add(mTextView10);
        mTextView11 = findViewById(R.id.number11);
        mTextViews.add(mTextView11);
        mTextView12 = findViewById(R.id.number12);
        mTextViews.add(mTextView12);
        mTextView13 = findViewById(R.id.number13);
        mTextViews.add(mTextView13);
        mTextView14 = findViewById(R.id.number14);
        mTextViews.add(mTextView14);
        mTextView15 = findViewById(R.id.number15);
        mTextViews.add(mTextView15);
        mTextView16 = findViewById(R.id.number16);
        mTextViews.add(mTextView16);
        mTextView17 = findViewById(R.id.number17);
        mTextViews.add(mTextView17);
        mTextView18 = findViewById(R.id.number18);
        mTextViews.add(mTextView18);
        mTextView19 = findViewById(R.id.number19);
        mTextViews.add(mTextView19);
        mTextView20 = findViewById(R.id.number20);
        mTextViews.add(mTextView20);
        mTextView21 = findViewById(R.id.number21);
        mTextViews.add(mTextView21);
        mTextView22 = findViewById(R.id.number22);
        mTextViews.add(mTextView22);
        mTextView23 = findViewById(R.id.number23);
        mTextViews.add(mTextView23);
        mTextView24 = findViewById(R.id.number24);
        mTextViews.add(mTextView24);
        mTextView25 = findViewById(R.id.number25);
        mTextViews.add(mTextView25);
        mTextView26 = findViewById(R.id.number26);
        mTextViews.add(mTextView26);
        mTextView27 = findViewById(R.id.number27);
        mTextViews.add(mTextView27);
        mTextView28 = findViewById(R.id.number28);
        mTextViews.add(mTextView28);
    }
}
