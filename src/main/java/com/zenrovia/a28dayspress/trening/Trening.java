/*
 * Builds one day's workout as an ordered list of exercise entries, chosen by a place code and a
 * day number, and answers lookups into that list. The constructor does all the work: it switches
 * on place, walks an if-else chain on days, and fills a fresh ArrayList with entries that each
 * take a title from string resources, two drawable ids and a numeric value. After construction the
 * list is only read, through getYpragnenies or by title through getYpr. krug is a separate value
 * that callers set and read, and col holds the level passed in.
 */
package com.zenrovia.a28dayspress.trening;

import android.content.Context;

import com.zenrovia.a28dayspress.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance holds a single list that is settled once the constructor returns; no method here
 * adds, removes or replaces entries.
 */
public class Trening {//полный трени
    /**
     * Built in the constructor; it stays null unless place is 0, 1 or 2 and one of that place's
     * days branches matches. Both getYpragnenies and getYpr read it.
     */
    private List<Ypragnenie> mYpragnenies;
    /**
     * The constructor never sets this, so it stays 0 until setKrug is called.
     */
    private int krug;
    /**
     * Copied from the level argument and returned by getCol; level plays no part in choosing the
     * entries.
     */
    private int col;
    /**
     * context is used only to resolve the title strings through its resources. pause is used only
     * by place 0, as the value of each rest entry; places 1 and 2 ignore it.
     */
    public Trening(int level, int place,int days,int pause,Context context){
        col=level;
        // Place 0 and place 1 lists have seven entries that alternate exercise and rest, four
        // exercises and three rests. Place 2 lists have six exercises and no rest entries. Any
        // other place matches no case and builds nothing.
        switch (place){
            case 0:
                // For place 0 the days chain splits at 3, 7, 14 and 21. Days of zero or below also
                // land here, since only the upper bound is tested.
                if (days<=3) {
                    mYpragnenies = new ArrayList<>();
                    // The last argument is the entry's value, here 15 for this exercise. The rest
                    // entries below pass pause through unchanged, so their value follows whatever
                    // the caller supplies.
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex3), R.drawable.ypr275, R.drawable.ypr276,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    // The same drawable id is given twice for press_ex8, so both image slots show
                    // one picture.
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex8), R.drawable.ypr258, R.drawable.ypr258,20));
                }else if (days<=7 && days>3){
                    // Days 4 to 7 build exactly the same seven entries as days up to 3. The days>3
                    // test is already implied by the failed first condition.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex3), R.drawable.ypr275, R.drawable.ypr276,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex8), R.drawable.ypr258, R.drawable.ypr258,20));
                }else if (days<=14 && days>7){
                    // Days 8 to 14 keep the first-week exercises but raise their values. For
                    // example, days 10 gives 20, 20, 20 and 40, with rests of pause between them.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex3), R.drawable.ypr275, R.drawable.ypr276,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex8), R.drawable.ypr258, R.drawable.ypr258,40));

                }else if (days<=21 && days>14){
                    // Days 15 to 21 swap press_ex6 for press_ex7 and use the values 20, 15, 25 and
                    // 60.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr277, R.drawable.ypr279,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex3), R.drawable.ypr275, R.drawable.ypr276,25));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex8), R.drawable.ypr258, R.drawable.ypr258,60));

                }else{
                    // Every day above 21 falls here, with no upper limit. The list uses press_ex4,
                    // press_ex7, press_ex5 and press_ex1 with the values 15, 15, 15 and 30.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr277, R.drawable.ypr279,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,pause));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,30));

                }
                break;
            case 1:
                // For place 1 the chain covers every int: up to 7, 8 to 14, 15 to 21, and above
                // 21. Rest entries here carry a fixed 40 instead of pause.
                if(days<=7){
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr277, R.drawable.ypr279,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex8), R.drawable.ypr258, R.drawable.ypr258,60));

                }else  if(days<=14 && days>7){
                    // For example, days 10 lands here and yields exercise values 20, 20, 20 and
                    // 40, with rests of 40 between them.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr277, R.drawable.ypr279,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex9), R.drawable.ypr268, R.drawable.ypr269,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,40));

                }else  if(days>14 && days<=21) {
                    // From day 15 the first exercise becomes press_ex10 instead of press_ex4.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr277, R.drawable.ypr279,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex9), R.drawable.ypr268, R.drawable.ypr269,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,50));
                }else  if(days>21){
                    // This branch takes days 22 and above, with no upper limit. Here press_ex6
                    // takes ypr264 first and ypr265 second, the reverse of the order used in place
                    // 0.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,20));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr264, R.drawable.ypr265,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex9), R.drawable.ypr268, R.drawable.ypr269,15));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_rest), R.drawable.press_otd0, R.drawable.press_otd1,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,60));
                }
                break;
            case 2:
                // For place 2 the chain ends at 28, so days above 28 match no branch and no list
                // is created. Within a branch every entry shares one value: 30 for the first two
                // ranges and 40 for the last two.
                if(days<=7){
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,30));
                    // In place 2, press_ex7 is given the ypr276 and ypr275 pair, while places 0
                    // and 1 give it ypr277 and ypr279.
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr276, R.drawable.ypr275,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,30));
                }else if(days>7 && days<=14){
                    // Days 8 to 14 open with press_ex11 and press_ex12 and drop press_ex6 and
                    // press_ex7, so the list still has six entries.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex11), R.drawable.ypr257, R.drawable.ypr257,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex12), R.drawable.ypr256, R.drawable.ypr256,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,30));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,30));
                }else if(days>14 && days<=21){
                    // Days 15 to 21 repeat the first-week order with every value raised from 30 to
                    // 40.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr276, R.drawable.ypr275,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,40));
                }else if(days>21 && days<=28){
                    // Days 22 to 28 build the same list as days 15 to 21.
                    mYpragnenies = new ArrayList<>();
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex4), R.drawable.press000, R.drawable.press001,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex5), R.drawable.ypr271, R.drawable.ypr270,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex6), R.drawable.ypr265, R.drawable.ypr264,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex7), R.drawable.ypr276, R.drawable.ypr275,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex10), R.drawable.ypr281, R.drawable.ypr280,40));
                    mYpragnenies.add(new Ypragnenie(context.getResources().getString(R.string.press_ex1), R.drawable.ypr259, R.drawable.ypr259,40));
                }
                break;

        }
    }
    /**
     * Returns the level given to the constructor.
     */
    public int getCol() {
        return col;
    }
    /**
     * Returns 0 until setKrug has stored a value.
     */
    public int getKrug() {
        return krug;
    }
    /**
     * Accepts any int; nothing here checks the value or uses it when building entries.
     */
    public void setKrug(int krug) {
        this.krug = krug;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes this list also changes
     * what getYpr searches.
     */
    public List<Ypragnenie> getYpragnenies(){
        return mYpragnenies;
    }
    //упражнение по названию или null
    public Ypragnenie getYpr(String name){
        // Starts as null, so an empty list returns null without entering the loop.
        Ypragnenie ypragnenie=null;
        // Scans in list order, so among entries with equal titles the first one wins. With place 0
        // or 1, looking up the rest title returns the first rest entry, at index 1.
        Iterator<Ypragnenie> iterator=mYpragnenies.iterator();
        while (iterator.hasNext()){
            ypragnenie=iterator.next();
            // Breaking here leaves the matching entry in ypragnenie for the return.
            if (ypragnenie.getTitle().equals(name)){
                break;
            }
            // Without this reset, a search that finds nothing would return the last entry of the
            // list.
            ypragnenie=null;
        }

        // Returns the first entry whose title equals name, or null when none does.
        return ypragnenie;
    }

}
