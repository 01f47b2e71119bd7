/*
 * Runs a workout session: the exercise list of a Trening is repeated for the chosen number of
 * rounds, and each press of the start button moves to the next entry and animates it with a Timer.
 * initUI runs before the listener is attached. It fills mList, records the start time in date1 and
 * resets the counters that the listener and MyTimerTask share. When the last entry is started, the
 * elapsed time and reward are written into the shared Dannie record and FinichTreningPlan is
 * opened.
 */
package com.zenrovia.a28dayspress.trening;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;
import com.zenrovia.a28dayspress.models.Dannie;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TraningExpls extends AppCompatActivity {
    protected int getLayoutId(){
        return R.layout.activity_ex_main;
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    private void initToolbar(){
        toolbar=findViewById(R.id.toolbar_ex_main);
        toolbar.setTitle("Start");
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    private Trening mTrening;
    Button mButton;
    TextView mTextView1,mTextView2,mTextView3;
    ProgressBar mProgressBar;
    private List<Ypragnenie> mList;
    private Ypragnenie mYpragnenie;
    /**
     * counts is the index of the next entry to start; count is the number of timer ticks in the
     * current entry; pv_view is the number of completed repetitions, one per two ticks.
     */
    private int povtor,count,counts,pv_view;
    Toolbar toolbar;
    private MyTimerTask mMyTimerTask;
    Timer mTimer;
    ImageView mImageView;
    private Date dateFinish;
    String timeEnd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if(Main2Activity.isTab==false){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Round count chosen on the previous screen; a missing extra gives 0, which leaves mList
        // empty.
        int c=getIntent().getIntExtra("col",0);
        timeEnd=getIntent().getStringExtra("ttt");
        initUI(c);
        initToolbar();
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the last entry, or with no rounds, there is no entry left to start.
                if(counts>=mList.size()) return;
                mYpragnenie=mList.get(counts);
                toolbar.setTitle(mYpragnenie.getTitle());
                mProgressBar.setMax(mYpragnenie.getCount());
                if(mYpragnenie.getTitle().contains("Round")) unVisibleUI();
                else visibleUI();
                count=0;
                pv_view=0;
                counts++;

                // True when the entry just started is the last one in mList, so the session is
                // finalized when the final entry begins rather than when its timer ends.
                if(counts==mList.size()){
                    date2=new Date();
                    long time=date2.getTime()-date1.getTime();
                    dateFinish=new Date(date2.getTime());

                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(dateFinish);
                    // Calendar.MONTH is zero-based, so daya carries the day followed by a month
                    // from 0 to 11.
                    int month=calendar.get(Calendar.MONTH);
                    int day=calendar.get(Calendar.DAY_OF_MONTH);
                    String daya=day+" "+month;
                    int time1=(int)(time/1000);

                    Dannie dannie=Main2Activity.sSinglton.getDannie();
                    // trcol keeps the training count from before the update, and the reward below
                    // compares against it.
                    int trcol=dannie.getColTr();
                    int tr;
                    if(dannie.getDateStop()!=null){
                        // 72000000 ms is 20 hours. Within that window after the stored stop date,
                        // the count is raised only from 0. After the window, the count rises and
                        // the stop date moves to now.
                        if(date2.getTime()-dannie.getDateStop().getTime()<72000000){
                            if(trcol==0){
                                tr=dannie.getColTr();
                                tr++;
                                dannie.setColTr(tr);
                            }
                            //текущей день
                        }else{
                            //новый день
                            tr=dannie.getColTr();
                            tr++;
                            dannie.setColTr(tr);
                            dannie.setDateStop(date2);
                        }
                    }else{
                        dannie.setDateStop(date2);
                        tr=dannie.getColTr();
                        tr++;
                        dannie.setColTr(tr);
                    }
                    tr=dannie.getResultYpr();
                    int result=0;
                    int results=0;
                    // Below level 2, half the list size is added; otherwise the size minus one.
                    // Example: a four-entry plan with two rounds gives 4+1+4+1 = 10 entries, so
                    // level 0 adds 5.
                    if(Main2Activity.sSinglton.getDannie().getLevelTr()<2){
                        dannie.setResultYpr(tr+(mList.size()/2));
                    }else{
                        dannie.setResultYpr(tr+(mList.size())-1);
                    }
                    dannie.setResultTime(dannie.getResultTime()+time1);
                    result=dannie.getResults();
                    // The reward is 20 points when this session raised the training count and 5
                    // otherwise. For example, a repeat session within 20 hours of a non-zero count
                    // earns 5.
                    if(trcol<dannie.getColTr()){
                        result=result+20;
                        dannie.setResults(result);
                        results=20;
                    }
                    else{
                        dannie.setResults(result+5);
                        results=5;
                    }
                    Main2Activity.sSinglton.setDannie(dannie);

                    Intent intent=new Intent(TraningExpls.this,FinichTreningPlan.class);
                    intent.putExtra("time",time1);
                    intent.putExtra("date",daya);
                    intent.putExtra("nagrada",results);
                    intent.putExtra("ttime",timeEnd);
                   startActivity(intent);
                }
                // A cancelled Timer cannot be reused, so the old one is stopped and a new one runs
                // this entry. Its first tick comes after 500 ms and then every 500 ms.
                if(mTimer!=null){
                    mTimer.cancel();
                }
                mTimer=new Timer();
                mMyTimerTask=new MyTimerTask();
                mTimer.schedule(mMyTimerTask,500,500);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background ticks so that they no longer post updates to this activity's views.
        if(mTimer!=null){
            mTimer.cancel();
        }
    }
    private void unVisibleUI() {
        mProgressBar.setVisibility(View.GONE);
        mTextView1.setVisibility(View.GONE);
        mTextView2.setVisibility(View.GONE);
        mTextView3.setVisibility(View.GONE);
    }
    private void visibleUI(){
        mProgressBar.setVisibility(View.VISIBLE);
        mTextView1.setVisibility(View.VISIBLE);
        mTextView2.setVisibility(View.VISIBLE);
        mTextView3.setVisibility(View.VISIBLE);
    }
    private Date date1,date2;
    private void initUI(int col) {
        date1=new Date();
        mTrening=new Trening(col,Main2Activity.sSinglton.getDannie().getLevelTr(),
                Main2Activity.sSinglton.getDannie().getColTr(),
                Main2Activity.sSinglton.getDannie().getPause(),this.getApplicationContext());
        mList=new ArrayList<>();
        mButton=findViewById(R.id.button_ex_start);
        mTextView1=findViewById(R.id.text_procent);
        mTextView2=findViewById(R.id.text_exersize);
        mTextView3=findViewById(R.id.text_label_ex);
        mProgressBar=findViewById(R.id.progressBar_ex);
        mImageView=findViewById(R.id.imagePress);
        // Each round appends every Trening entry and then, for rounds 0 to 3, a RoundN marker with
        // count 3. With col=2 the list is entries, Round2, entries, Round3; rounds after the
        // fourth get no marker.
        for (int k=0;k<col;k++){
            for(int j=0;j<mTrening.getYpragnenies().size();j++){
                mList.add(mTrening.getYpragnenies().get(j));
            }
            switch (k){
                case 0:
                    mList.add(new Ypragnenie("Round2",R.drawable.col2,R.drawable.col2,3));
                    break;
                case 1:
                    mList.add(new Ypragnenie("Round3",R.drawable.col3,R.drawable.col3,3)); break;
                case 2:
                    mList.add(new Ypragnenie("Round4",R.drawable.col4,R.drawable.col4,3)); break;
                case 3:
                    mList.add(new Ypragnenie("Round5",R.drawable.col5,R.drawable.col5,3)); break;
            }
        }
        count=0;
        pv_view=0;
        counts=0;
    }
    private void updateUI(int k) {
        mTextView3.setText("0");
        mProgressBar.setProgress(0);
        mTextView1.setText("1");
        mTextView2.setText("0/15");
    }
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Odd ticks show the up image. Each even tick shows the down image and completes a
            // repetition, so one repetition takes two ticks, or one second.
            count++;
            int k=mYpragnenie.getPathImagesUp();
            String text;
            if(count%2==0){
                k=mYpragnenie.getPathImagesDouwn();
                pv_view++;
            }
            // Rest entries show how many repetitions remain, and other entries show how many are
            // done. Both switch to the same finished text once pv_view equals the entry's count.
            if(mYpragnenie.getTitle().contains("Rest")){
                if(pv_view==mYpragnenie.getCount()) text=getResources().getString(R.string.ex_trening_item1);
                else text=getResources().getString(R.string.ex_trening_item2)+" "+(mYpragnenie.getCount()-pv_view)+" "+getResources().getString(R.string.ex_trening_item3);
            }else{
                if(pv_view==mYpragnenie.getCount()) text=getResources().getString(R.string.ex_trening_item1);
                else text=getResources().getString(R.string.ex_trening_item4)+" "+pv_view+" "+getResources().getString(R.string.ex_trening_item5);
            }
            // The timer stops after the last repetition, and for Round markers after the first
            // tick.
            if(pv_view>=mYpragnenie.getCount() || mYpragnenie.getTitle().contains("Round"))mTimer.cancel();
            // Values go into final locals for the Runnable, which runOnUiThread executes on the UI
            // thread; pv_view itself is read when the Runnable runs. Example: count 10 and pv_view
            // 3 give "30%" and "3/10" by integer division.
            final int finalK = k;
            final String finalText = text;
            final int kol=mYpragnenie.getCount();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTextView3.setText(finalText);
                    mProgressBar.setProgress(pv_view);
                    mTextView1.setText((pv_view *100/kol)+"%");
                    mTextView2.setText(pv_view +"/"+kol);
                    mImageView.setImageResource(finalK);
                }
            });
        }
    }
}
