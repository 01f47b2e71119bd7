/*
 * Stand-in for MPAndroidChart's Legend (the library is not served here): keeps the on/off switch.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
