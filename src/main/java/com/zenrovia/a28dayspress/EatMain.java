/*
 * Shows today's date, a goal label and the shared athlete's weight, plus a three-slice pie chart
 * whose shares depend on the "eat_level" integer from the launching intent. onCreate sets the
 * layout first so the views exist, fixes the orientation from Main2Activity.isTab and builds the
 * toolbar. It then fills the texts, draws a default chart in initPie and at once replaces that
 * data in updatePie. The weight is read from Main2Activity.sSinglton, so that holder must already
 * be set up before this screen opens.
 */
package com.zenrovia.a28dayspress;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EatMain extends AppCompatActivity {
    Toolbar toolbar;
    TextView text1,text2,text3;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    //Инициализация тулбара
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_eat_main);
        toolbar.setTitle(getResources().getString(R.string.main_tr_eat_title));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    private int getLayout() {
        return R.layout.activity_eats_master;
    }


    private PieChart pieChart;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Phones are locked to portrait and tablets to landscape, so turning the device does not
        // switch the layout.
        if (Main2Activity.isTab==false){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        initToolbar();
        Intent intent = getIntent();
        // A missing extra falls back to 0, which selects the first pie case.
        int key2 = intent.getIntExtra("eat_level",0);
        initText();
        initPie();
        updatePie(key2);

    }




    /**
     * Draws a fixed 50/30/20 split so the chart has data; updatePie then overwrites it, and both
     * start the same 1.4-second animation.
     */
    protected void initPie(){
        pieChart = (PieChart)findViewById(R.id.piechart_eat);
        // With percentage values on, each slice is labelled by its share of the total rather than
        // by its raw value.
        pieChart.setUsePercentValues(true);
        List<PieEntry> ent = new ArrayList<>();
        ent.add(new PieEntry(50f,0));
        ent.add(new PieEntry(30f,1));
        ent.add(new PieEntry(20f,2));
        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        PieDataSet set = new PieDataSet(ent,"");
        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);
        pieChart.setDrawHoleEnabled(false);
        // The three colours are applied to the slices in entry order, so the first entry gets
        // colorPieThird.
        int[] MY_COLORS = {getResources().getColor(R.color.colorPieThird), getResources().getColor(R.color.colorPieThecond), getResources().getColor(R.color.colorPieFirst)};
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for(int c: MY_COLORS) colors.add(c);
        set.setColors(colors);
        data.setValueTextSize(13);
        pieChart.getDescription().setEnabled(false);
        data.setValueTextColor(Color.WHITE);

        pieChart.animateXY(1400,1400);
    }
    private void updatePie(int i){
        List<PieEntry> ent = new ArrayList<>();
        // Level 0 gives 15/45/35, level 1 gives 40/30/30 and level 2 gives 50/30/20; any other
        // value adds no entries and leaves an empty chart.
        switch (i){
            case 0:
                // These sum to 95, not 100, so with percentage values the first slice shows about
                // 15.8% (15/95).
                ent.add(new PieEntry(15f,0));
                ent.add(new PieEntry(45f,1));
                ent.add(new PieEntry(35f,2));
                break;
            case 1:
                ent.add(new PieEntry(40f,0));
                ent.add(new PieEntry(30f,1));
                ent.add(new PieEntry(30f,2));
                break;
            case 2:
                ent.add(new PieEntry(50f,0));
                ent.add(new PieEntry(30f,1));
                ent.add(new PieEntry(20f,2));
                break;
        }

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);

        PieDataSet set = new PieDataSet(ent,"");
        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);
        pieChart.setDrawHoleEnabled(false);
        int[] MY_COLORS = {getResources().getColor(R.color.colorPieThird), getResources().getColor(R.color.colorPieThecond), getResources().getColor(R.color.colorPieFirst)};
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for(int c: MY_COLORS) colors.add(c);
        set.setColors(colors);
        data.setValueTextSize(13);
        pieChart.getDescription().setEnabled(false);
        data.setValueTextColor(Color.WHITE);

        pieChart.animateXY(1400,1400);
    }
    private void initText(){
        text1 = (TextView)findViewById(R.id.eat_main_t1);
        text2 = (TextView)findViewById(R.id.eat_main_goal);
        text3 = (TextView)findViewById(R.id.eat_main_weight);
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
        String strDate = formatter.format(new Date());
        text1.setText(getResources().getString(R.string.plan_eat_16) + " " + strDate);
        Intent intent = getIntent();
        int key2 = intent.getIntExtra("eat_level",0);
        text2.setText(getResources().getString(R.string.plan_eat_17)+": " + getResources().getStringArray(R.array.todolist)[key2]);
        // The weight comes from the shared Atlet in Main2Activity.sSinglton and is printed as
        // stored, followed by a fixed unit suffix.
        text3.setText(getResources().getString(R.string.main_tr_weight) + ": " + Main2Activity.sSinglton.getAtlet().getWeightAtlet() + " кг");


    }
}
