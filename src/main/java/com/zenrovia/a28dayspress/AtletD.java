/*
 * A Realm-persisted record of one athlete's state: integer counters and settings, an every-day
 * flag, start, stop and record dates, a level and a weight, each exposed through a plain getter
 * and setter pair with no checks or derived values.
 */
package com.zenrovia.a28dayspress;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject makes Realm store each non-static field as a column, so renaming or
 * retyping a field changes the stored schema.
 */
public class AtletD extends RealmObject {
    private int colTr;
    private int resultYpr;
    private int resultTime;
    private int results;
    private boolean iSeveryDay;
    private int lang;
    private int pause;
    /**
     * The three Date fields stay null until set, so readers must allow for a missing date.
     */
    private Date dateStart;
    private Date dateStop;

    private int levelTr;
    private double weight;

    private Date date;

    /**
     * Realm builds instances reflectively, so this public no-argument constructor must stay; every
     * field starts at 0, false or null.
     */
    public AtletD() {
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

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateStop() {
        return dateStop;
    }

    public void setDateStop(Date dateStop) {
        this.dateStop = dateStop;
    }

    public int getLevelTr() {
        return levelTr;
    }

    public void setLevelTr(int levelTr) {
        this.levelTr = levelTr;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
