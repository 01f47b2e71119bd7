/*
 * Shows a preview of the day's exercise plan and lets the user pick a round count before the
 * session starts. onCreate reads the day number from the "daytrening" extra and the finish time
 * from "timeFinish", builds a Trening for the stored level, and fills four title and count rows
 * through updateT. The counter view col_chiclov holds the count only as text; the plus and minus
 * buttons rewrite it. The Next button passes the count as "col", with the finish time as "ttt", to
 * TraningExpls.
 */
package com.zenrovia.a28dayspress.trening;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;

public class FirstDialogTraning extends AppCompatActivity {
    TextView tx1,tx2,tx3,tx4,tx5;
    TextView t1,t2,t3,t4,t5;
    /**
     * Finish-time string from the launching intent; it is never parsed here, only passed on to
     * TraningExpls.
     */
    String timeEnd;
    protected int getLayoutId(){
        return R.layout.activity_ac_main;
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    private void initToolbar(){
        Toolbar toolbar1=findViewById(R.id.toolbar_act_main);
        toolbar1.setTitle(getResources().getString(R.string.trenning_plan));
        toolbar1.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    TextView mTextView;String str;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The stored tablet flag selects landscape; otherwise the screen is locked to portrait.
        if(Main2Activity.isTab==false){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mTextView=findViewById(R.id.col_chiclov);
        initToolbar();
        initT();
        // A missing day extra falls back to 0. Trening is built with 0 as its first and fourth
        // arguments, where TraningExpls passes the chosen round count and the stored pause.
        int day=getIntent().getIntExtra("daytrening",0);
        timeEnd=getIntent().getStringExtra("timeFinish");
        updateT(new Trening(0,Main2Activity.sSinglton.getDannie().getLevelTr(),day,0,getApplicationContext()),Main2Activity.sSinglton.getDannie().getLevelTr());

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initT() {
        tx1=findViewById(R.id.t_ex1);
        tx2=findViewById(R.id.t_ex2);
        tx3=findViewById(R.id.t_ex3);
        tx4=findViewById(R.id.t_ex4);
        tx5=findViewById(R.id.t_ex5);
        // updateT fills only four rows, so the fifth title view and the fifth count view are
        // hidden.
        tx5.setVisibility(View.GONE);
        t1=findViewById(R.id.t_pov1);
        t2=findViewById(R.id.t_pov2);
        t3=findViewById(R.id.t_pov3);
        t4=findViewById(R.id.t_pov4);
        t5=findViewById(R.id.t_pov5);
        t5.setVisibility(View.GONE);
    }

    private void updateT(Trening trening,int levelTr) {
        // Below level 2 the list is read at indices 0, 2, 4 and 6, so it must hold at least seven
        // entries. From level 2 on, only indices 0 to 2 are shown, and the fourth row holds a
        // fixed string with an empty count.
        if(levelTr<2){
            tx1.setText(trening.getYpragnenies().get(0).getTitle());

            tx2.setText(trening.getYpragnenies().get(2).getTitle());

            tx3.setText(trening.getYpragnenies().get(4).getTitle());

            tx4.setText(trening.getYpragnenies().get(6).getTitle());

            t1.setText(trening.getYpragnenies().get(0).getCount()+"");

            t2.setText(trening.getYpragnenies().get(2).getCount()+"");

            t3.setText(trening.getYpragnenies().get(4).getCount()+"");

            t4.setText(trening.getYpragnenies().get(6).getCount()+"");
        }else{
            tx1.setText(trening.getYpragnenies().get(0).getTitle());

            tx2.setText(trening.getYpragnenies().get(1).getTitle());

            tx3.setText(trening.getYpragnenies().get(2).getTitle());

            tx4.setText(" "+getResources().getString(R.string.first_trening_dialog_item1));

            t1.setText(trening.getYpragnenies().get(0).getCount()+"");

            t2.setText(trening.getYpragnenies().get(1).getCount()+"");

            t3.setText(trening.getYpragnenies().get(2).getCount()+"");

            t4.setText("");
        }

    }

    public void onClick(View view) {
        // Each branch parses the counter back from its text with Integer.parseInt, which throws on
        // non-numeric text.
        int id=view.getId();
        switch (id){
            case R.id.imageButton_plus:
                int k=Integer.parseInt(parseUI());
                k++;
                updateUI(k+"");
                break;
            case R.id.imageButton_minus:
                // Decrements only when the value is at least 2, so the counter never falls below
                // 1: from 2 it goes to 1, and from 1 it stays at 1.
                if(proverkaNaZerro(parseUI())){
                    k=Integer.parseInt(parseUI());
                    k--;
                    updateUI(k+"");
                }
                break;
            case R.id.button_next:
                Intent intent=new Intent(this, TraningExpls.class);
                int col=Integer.parseInt(parseUI());
                intent.putExtra("col",col);
                intent.putExtra("ttt",timeEnd);
                startActivity(intent);
                break;
        }
    }

    private void updateUI(String s) {
        mTextView.setText(s);
    }

    private String parseUI() {
        return mTextView.getText().toString();
    }

    /**
     * Returns true for values of 2 or more, the only case where a decrement still leaves a
     * positive count.
     */
    private boolean proverkaNaZerro(String s) {
        int kol=Integer.parseInt(s);
        if(kol>=2){
            return true;
        }
        return false;
    }

}
