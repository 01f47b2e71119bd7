/*
 * RecyclerView adapter that shows one card per MyEatData: a numbered title and five "label: value
 * unit" lines built from getBelki, getCarbs, getJir, getWater and getCelluloza. Each ViewHolder
 * finds its six TextViews and reads all label strings once when it is created, so onBindViewHolder
 * only formats text. The list is kept as passed in and read by position.
 */
package com.zenrovia.a28dayspress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovia.a28dayspress.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<MyEatData> list;

    public MyAdapter(List<MyEatData> list) {
        // Keeps the caller's list; getItemCount and binding read it directly, so later changes
        // show only after a notify call.
        this.list = list;
    }

    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // создаем новый View
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recicle_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title number is position plus one, so the first card reads the title followed by
        // "№1". The jir line also appends sOm after its unit.
        holder.mTextView1.setText(holder.sTitle + " №" + (position + 1));
        holder.mTextView2.setText(holder.sBelok + ": " + list.get(position).getBelki() + " " + holder.sG);
        holder.mTextView3.setText(holder.sCarbs + ": " + list.get(position).getCarbs() + " " + holder.sG);
        holder.mTextView4.setText(holder.sJir + ": " + list.get(position).getJir() + " " + holder.sG + ", " + holder.sOm );
        holder.mTextView5.setText(holder.sWater + ": " + list.get(position).getWater() + " " + holder.sL);
        holder.mTextView6.setText(holder.sCel + ": " + list.get(position).getCelluloza() + " " + holder.sG);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Предоставить ссылку на виджеты для каждого элемента данных
    // Сложные элементы могут потребовать больше, чем просто одного TextView
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // каждый элемент содержит TextView
        public TextView mTextView1, mTextView2, mTextView3, mTextView4, mTextView5, mTextView6;
        /**
         * Label and unit strings are read from resources in the constructor, so each holder
         * fetches them once instead of on every bind.
         */
        public String sBelok, sCarbs, sJir, sWater, sCel, sTitle, sG, sL, sOm;

        public ViewHolder(View v) {
            super(v);
            mTextView1 = (TextView) v.findViewById(R.id.eat_main_title);
            mTextView2 = (TextView) v.findViewById(R.id.eat_main_belok1);
            mTextView3 = (TextView) v.findViewById(R.id.eat_main_carb1);
            mTextView4 = (TextView) v.findViewById(R.id.eat_main_jir1);
            mTextView5 = (TextView) v.findViewById(R.id.eat_main_water1);
            mTextView6 = (TextView) v.findViewById(R.id.eat_main_celeluza);
            sBelok = v.getResources().getString(R.string.plan_eat_2);
            sCarbs = v.getResources().getString(R.string.plan_eat_3);
            sJir = v.getResources().getString(R.string.plan_eat_4);
            sWater = v.getResources().getString(R.string.plan_eat_5);
            sCel = v.getResources().getString(R.string.plan_eat_6);
            sTitle = v.getResources().getString(R.string.plan_eat_1);
            sG = v.getResources().getString(R.string.plan_eat_7);
            sL = v.getResources().getString(R.string.plan_eat_8);
            sOm = v.getResources().getString(R.string.plan_eat_9);
        }
    }
}
