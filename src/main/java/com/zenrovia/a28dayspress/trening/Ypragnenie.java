/*
 * Holds one exercise entry: a title, two int image fields and a count, all changeable through
 * setters. TrenningDaily.setTextsView reads only getTitle and getCount to fill its dialog rows.
 */
package com.zenrovia.a28dayspress.trening;

public class Ypragnenie {
    private String title;
    private int pathImagesUp;
    private int pathImagesDouwn;
    /**
     * Shown in the dialog as the number beside the title; it is stored as given, with no range
     * check.
     */
    private int count;


    public Ypragnenie(String title, int pathImagesUp, int pathImagesDouwn, int count) {
        this.title = title;
        this.pathImagesUp = pathImagesUp;
        this.pathImagesDouwn = pathImagesDouwn;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPathImagesUp() {
        return pathImagesUp;
    }

    public void setPathImagesUp(int pathImagesUp) {
        this.pathImagesUp = pathImagesUp;
    }

    public int getPathImagesDouwn() {
        return pathImagesDouwn;
    }

    public void setPathImagesDouwn(int pathImagesDouwn) {
        this.pathImagesDouwn = pathImagesDouwn;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
