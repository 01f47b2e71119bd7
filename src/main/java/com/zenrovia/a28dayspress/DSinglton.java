/*
 * Lazily creates one shared holder for the current Dannie, the current Atlet and a list of Atlet
 * entries, which callers read and replace through getters and setters.
 */
package com.zenrovia.a28dayspress;

import android.content.Context;

import com.zenrovia.a28dayspress.models.Atlet;
import com.zenrovia.a28dayspress.models.Dannie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DSinglton {
    private static DSinglton sSinglton;
    private Dannie mDannie;
    private Atlet mAtlet;
    private List<Atlet> mlist;


    private DSinglton(Context context){
        mDannie = new Dannie(0,0,0,0,0,true,new int[]{18,46,0},45,
                new Date(), null);

        mAtlet = new Atlet( 0.0);
        mlist = new ArrayList<>();
    }

    /**
     * The first call builds the instance with fixed starting values; later calls return that same
     * object and ignore the context passed.
     */
    public static DSinglton get( Context context){
        if (sSinglton ==null){
            sSinglton = new DSinglton(context);
        }
        return sSinglton;
    }

    public Dannie getDannie() {
        return mDannie;
    }

    public void setDannie(Dannie dannie) {
        mDannie = dannie;
    }

    public Atlet getAtlet() {
        return mAtlet;
    }

    public void setAtlet(Atlet atlet) {
        mAtlet = atlet;
    }

    public List<Atlet> getAtletList(){
        return mlist;
    }

    public void setMlist(List<Atlet> mlist) {
        this.mlist = mlist;
    }
    public void addAtletList(Atlet atlet) {
        // Inserting at index 0 keeps the newest entry first.
        mlist.add(0,atlet);
    }
}
