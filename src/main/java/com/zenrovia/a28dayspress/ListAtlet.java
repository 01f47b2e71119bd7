/*
 * Feeds a list view from a list of Atlet entries, inflating item_listview rows and filling each
 * one with that entry's weight and its date formatted as dd/MM/yyyy.
 */
package com.zenrovia.a28dayspress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrovia.a28dayspress.models.Atlet;

import java.text.SimpleDateFormat;
import java.util.List;

public class ListAtlet extends BaseAdapter {
    private List<Atlet> atlets;
    private LayoutInflater inflater;

    public ListAtlet(List<Atlet> atlets, Context context) {
        // The list is kept by reference, so changes made to it show up the next time rows are
        // requested.
        this.atlets = atlets;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return atlets.size();
    }

    @Override
    public Object getItem(int position) {
        return atlets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not stay with an entry when entries are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused and a new one is inflated only when none is supplied; every
        // text is rewritten below, so no old values remain.
        if (view == null) {
            view = inflater.inflate(R.layout.item_listview, parent, false);
        }
        Atlet atlet = getAtlet(position);
        TextView text = (TextView) view.findViewById(R.id.id_weight_item);
        TextView text2 = (TextView) view.findViewById(R.id.id_weight_time);
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String date = formatter.format(atlet.getDate());
        text.setText(view.getResources().getString(R.string.main_tr_weight)+" " + atlet.getWeightAtlet()+" " + view.getResources().getString(R.string.twopanel_dialog_item2));
        text2.setText(view.getResources().getString(R.string.main_tr_traning_date) + ": " + date);
        return view;
    }
    private Atlet getAtlet(int position){
        return ((Atlet) getItem(position));

    }
}
