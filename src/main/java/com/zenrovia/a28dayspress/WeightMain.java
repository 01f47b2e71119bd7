/*
 * Weight log screen: it lists the entries from Main2Activity.sSinglton.getAtletList() through a
 * ListAtlet adapter and opens a wheel dialog to add one. The dialog appears at once when the
 * current athlete's weight is below 1.00, and again whenever the floating button is tapped.
 * Turning the wheel writes the chosen weight into the current Atlet. OK stores that Atlet, appends
 * a new entry with the same weight and refreshes the list.
 */
package com.zenrovia.a28dayspress;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrovia.a28dayspress.models.Atlet;
import com.lantouzi.wheelview.WheelView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class WeightMain extends AppCompatActivity {

    Toolbar toolbar;
    ListView list;
    ListAtlet adapter;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_weight);
        toolbar.setTitle("Weight");
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_layout);

        initToolbar();

        // A weight under 1.00 counts as not yet entered, so the user is asked straight away.
        if (Main2Activity.sSinglton.getAtlet().getWeightAtlet() < 1.00) {
            initDialog();
        }
        list = (ListView) findViewById(R.id.listView_weight);
        // The adapter reads the list from getAtletList; the dialog's OK button calls
        // notifyDataSetChanged after adding so the view redraws.
        adapter = new ListAtlet(Main2Activity.sSinglton.getAtletList(), this);
        list.setAdapter(adapter);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
    }

    private void initDialog() {
        final Atlet atlet = Main2Activity.sSinglton.getAtlet();
        // A separate Atlet becomes the new list entry; only its weight is set later, copied from
        // atlet when OK is pressed.
        final Atlet newAtlet = new Atlet(2.0);
        AlertDialog.Builder weight = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.dialog_weight_add, null);
        weight.setView(v);
        final WheelView mWheelView = (WheelView) v.findViewById(R.id.wheelview);
        final TextView mTextView = (TextView) v.findViewById(R.id.id_add_weight);
        List<String> items = new ArrayList<>();
        // Builds labels from 40 to 120 in steps of 0.5, 161 in all. Multiples of 0.5 are exact in
        // binary, so rounding to one decimal only fixes the format: 40.5 stays "40.5" and 41
        // becomes "41.0".
        for (double i = 40; i <= 120; i = i + 0.5) {
            BigDecimal k = new BigDecimal(i);
            double newDouble = k.setScale(1, RoundingMode.UP).doubleValue();
            items.add(String.valueOf(newDouble));
        }
        mWheelView.setItems(items);
        // Index 50 is 40 + 50 × 0.5, so the wheel opens at 65.0.
        mWheelView.selectIndex(50);
        mWheelView.setAdditionCenterMark("");
        mWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemChanged(WheelView wheelView, int position) {
                // Parses the label back to a number and writes it into atlet at once, so atlet
                // holds the last position the wheel reported; the text shows that value with the
                // title and the unit.
                Double value = Double.parseDouble(wheelView.getItems().get(position));
                atlet.setWeightAtlet(value);
                mTextView.setText(String.format(getResources().getString(R.string.main_tr_weight) + "：%1$s " + getResources().getString(R.string.twopanel_dialog_item2), wheelView.getItems().get(position)));
            }

            @Override
            public void onWheelItemSelected(WheelView wheelView, int i) {

            }
        });

        // Stores atlet as the current athlete, copies its weight into newAtlet, appends that entry
        // and then refreshes the list, so the adapter sees the new entry.
        weight.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Main2Activity.sSinglton.setAtlet(atlet);
                newAtlet.setWeightAtlet(atlet.getWeightAtlet());
                Main2Activity.sSinglton.addAtletList(newAtlet);
                adapter.notifyDataSetChanged();
                dialog.cancel();
            }
        });
        weight.create();
        weight.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
