/*
 * Mutable record of one athlete: a name, an int maleAtlet value, weight, height and a Date. The
 * full constructor takes the profile values and leaves the date unset. The two shorter
 * constructors build weight-only entries with fixed defaults.
 */
package com.zenrovia.a28dayspress.models;

import java.util.Date;

public class Atlet {
    private int maleAtlet;
    private double weightAtlet;
    private double heightAtlet;
    private String name;
    private Date date;

    /**
     * Returns null for objects built by the four-argument constructor until setDate is called.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Atlet(String name, int maleAtlet, double weightAtlet, double heightAtlet){
        this.name = name;
        this.maleAtlet = maleAtlet;
        this.weightAtlet = weightAtlet;
        this.heightAtlet = heightAtlet;
    }
    /**
     * Fills maleAtlet with 1, height with 0 and name with "Atlet", keeping only the given date and
     * weight.
     */
    public Atlet(Date date, double weightAtlet ){
        this.maleAtlet = 1;
        this.weightAtlet = weightAtlet;
        this.heightAtlet = 0;
        this.name = "Atlet";
        this.date = date;
    }
    /**
     * Uses the same defaults as the date constructor, but stamps the entry with the current time
     * at construction.
     */
    public Atlet(double weightAtlet){
        this.weightAtlet = weightAtlet;
        this.maleAtlet = 1;
        this.heightAtlet = 0;
        this.name = "Atlet";
        this.date = new Date();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaleAtlet() {
        return maleAtlet;
    }

    public void setMaleAtlet(int maleAtlet) {
        this.maleAtlet = maleAtlet;
    }

    public double getWeightAtlet() {
        return weightAtlet;
    }

    public void setWeightAtlet(double weightAtlet) {
        this.weightAtlet = weightAtlet;
    }

    public double getHeightAtlet() {
        return heightAtlet;
    }

    public void setHeightAtlet(double heightAtlet) {
        this.heightAtlet = heightAtlet;
    }
}
