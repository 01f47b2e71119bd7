/*
 * Stand-in for MPAndroidChart's PieData (the library is not served here): a data set with the
 * formatter, size (in dp) and colour of its value labels. PieChart reads it through the helpers
 * below.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

public class PieData {
    private final PieDataSet dataSet;
    private PercentFormatter formatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        this.formatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** The slices' values, in entry order. */
    public float[] values() {
        List<PieEntry> entries = dataSet.getEntries();
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = entries.get(i).getValue();
        }
        return values;
    }

    public int color(int index) {
        return dataSet.getColor(index);
    }

    public String label(float value) {
        return formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
    }

    public float textSizeDp() {
        return valueTextSize;
    }

    public int textColor() {
        return valueTextColor;
    }
}
