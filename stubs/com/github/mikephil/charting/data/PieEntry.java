/*
 * Stand-in for MPAndroidChart's PieEntry (the library is not served here): one slice's value; the
 * data object passed with it is not used.
 */
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, Object data) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
