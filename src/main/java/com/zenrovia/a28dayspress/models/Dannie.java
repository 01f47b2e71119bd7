/*
 * Mutable holder for a training program's settings and results: level, counters, a daily flag, a
 * pause value, notification times, and start and stop dates. The single constructor sets every
 * field except lang, which stays 0 until setLang is called. Nothing is validated, so each range is
 * whatever the caller passes.
 */
package com.zenrovia.a28dayspress.models;

import java.util.Date;

public class Dannie {
    private int colTr;
    private int resultYpr;
    private int resultTime;
    private int results;
    private boolean iSeveryDay;
    private int levelTr;
    /**
     * Not set by the constructor, so it starts at the int default of 0.
     */
    private int lang;
    private int pause;
    /**
     * Holds the caller's array itself, so later changes to that array show up here and in
     * getTimeNotification.
     */
    private int [] timeNotification;
    private Date date;
    private Date dateStop;

    /**
     * Stores each argument as given, with no null or range checks, so dateStop may even precede
     * date. Note that levelTr comes first in the parameter list although it is declared after the
     * counters.
     */
    public Dannie(int levelTr, int colTr, int resultYpr, int resultTime, int results, boolean iSeveryDay,
                  int[] timeNotification, int pause, Date date, Date dateStop){
        this.levelTr = levelTr;
        this.colTr = colTr;
        this.resultYpr = resultYpr;
        this.resultTime = resultTime;
        this.results = results;
        this.iSeveryDay = iSeveryDay;
        this.timeNotification = timeNotification;
        this.pause = pause;
        this.date = date; // data s koqto zapochva programata
        this.dateStop = dateStop; // poslednata data , do kojato se maharq shte trenira

    }

    public Date getDateStop() {
        return dateStop;
    }

    public void setDateStop(Date dateStop) {
        this.dateStop = dateStop;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getLevelTr() {
        return levelTr;
    }

    public void setLevelTr(int levelTr) {
        this.levelTr = levelTr;
    }

    /**
     * The accessor names keep the field's casing, giving isiSeveryDay and setiSeveryDay.
     */
    public boolean isiSeveryDay() {
        return iSeveryDay;
    }

    public void setiSeveryDay(boolean iSeveryDay) {
        this.iSeveryDay = iSeveryDay;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public int getPause() {
        return pause;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    /**
     * Returns the stored reference, not a copy, so writing into the result alters this object.
     */
    public int[] getTimeNotification() {
        return timeNotification;
    }

    /**
     * Only swaps the reference; the previously held array is left untouched.
     */
    public void setTimeNotification(int[] timeNotification) {
        this.timeNotification = timeNotification;
    }

    public int getColTr() {
        return colTr;
    }

    public void setColTr(int colTr) {
        this.colTr = colTr;
    }

    public int getResultYpr() {
        return resultYpr;
    }

    public void setResultYpr(int resultYpr) {
        this.resultYpr = resultYpr;
    }

    public int getResultTime() {
        return resultTime;
    }

    public void setResultTime(int resultTime) {
        this.resultTime = resultTime;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        this.results = results;
    }
}
