/*
 * Mutable record of one levelEat number and five double amounts; MyAdapter reads the five amounts
 * to fill its lines, and every field has a plain getter and setter.
 */
package com.zenrovia.a28dayspress.adapter;

public class MyEatData {
    private int levelEat;
    private double belki, carbs, jir, water, celluloza;

    /**
     * Takes values in the order levelEat, belki, carbs, jir, water, celluloza; since all five
     * amounts are doubles, the compiler cannot catch a swapped argument.
     */
    public MyEatData(int levelEat, double belki, double carbs, double jir, double water, double celluloza) {
        this.levelEat = levelEat;
        this.belki = belki;
        this.carbs = carbs;
        this.jir = jir;
        this.water = water;
        this.celluloza = celluloza;
    }

    public double getCelluloza() {
        return celluloza;
    }

    public void setCelluloza(double celluloza) {
        this.celluloza = celluloza;
    }

    public int getLevelEat() {
        return levelEat;
    }

    public void setLevelEat(int levelEat) {
        this.levelEat = levelEat;
    }

    public double getBelki() {
        return belki;
    }

    public void setBelki(double belki) {
        this.belki = belki;
    }

    public double getCarbs() {
        return carbs;
    }

    public void setCarbs(double carbs) {
        this.carbs = carbs;
    }

    public double getJir() {
        return jir;
    }

    public void setJir(double jir) {
        this.jir = jir;
    }

    public double getWater() {
        return water;
    }

    public void setWater(double water) {
        this.water = water;
    }
}
