/*
 * Stand-in for MPAndroidChart's PieDataSet (the library is not served here): the entries of one
 * pie and the slice colours, used in turn; the label is not drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    List<PieEntry> getEntries() {
        return entries;
    }

    int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
