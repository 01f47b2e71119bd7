/*
 * Shows a list of meal entries whose macro amounts scale with the athlete's weight. onCreateView
 * reads the diet level from Main2Activity.levelEats. initMyEat fills the list for that level using
 * the weight held in Main2Activity.sSinglton. The list is then handed to MyAdapter inside a
 * vertical RecyclerView. The list is rebuilt each time the view is created, so a changed weight
 * shows up the next time the fragment's view is made.
 */
package com.zenrovia.a28dayspress.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;
import com.zenrovia.a28dayspress.adapter.MyAdapter;
import com.zenrovia.a28dayspress.adapter.MyEatData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class FragmentEatRecicle extends Fragment
{
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * initMyEat fills this before the adapter is built, and MyAdapter receives this same list
     * object.
     */
    List<MyEatData> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_eat_main, container, false);

        // Only levels 0, 1 and 2 have a case. For any other value initMyEat builds nothing, and
        // list keeps its earlier value, which is null on a fresh fragment.
        int level = Main2Activity.levelEats;

        initMyEat(level);

        mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerEat);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(v.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new MyAdapter(list);
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    private void initMyEat(int level)
    {
        // Each amount below is the weight times per-level factors, rounded up to one decimal. For
        // 70 kg at level 0: carbs 1.5*70*0.5 = 52.5, protein 2.0*70*0.25 = 35.0, fat 0.1*70*0.33 =
        // 2.31, which rounds up to 2.4, and water 0.03*70*0.25 = 0.525, which rounds up to 0.6.
        double myWeight = Main2Activity.sSinglton.getAtlet().getWeightAtlet();
        switch (level)
        {
            case 0:
                list = new ArrayList<>();
                // BigDecimal.valueOf reads the product as its shortest decimal form, so a value
                // that prints as an exact tenth is not rounded up by a full 0.1.
                double carbEat = BigDecimal.valueOf(1.5 * myWeight * 0.5).setScale(1, RoundingMode.UP).doubleValue();
                double proteinEat = BigDecimal.valueOf(2.0 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                double fatEat = BigDecimal.valueOf(0.1 * myWeight * 0.33).setScale(1, RoundingMode.UP).doubleValue();
                double waterEat = BigDecimal.valueOf(0.03 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                // Values are passed in the order level, protein, carbs, fat, water, then a
                // trailing number that varies per entry. The second entry keeps only protein and
                // water.
                list.add(new MyEatData(0, proteinEat, carbEat, fatEat, waterEat, 5f));
                list.add(new MyEatData(0, proteinEat, 0f, 0f, waterEat, 5f));
                list.add(new MyEatData(0, proteinEat, carbEat, fatEat, waterEat, 5f));
                list.add(new MyEatData(0, proteinEat, carbEat, fatEat, waterEat, 10f));
                break;
            case 1:
                list = new ArrayList<>();
                carbEat = BigDecimal.valueOf(2.0 * myWeight * 0.5).setScale(1, RoundingMode.UP).doubleValue();
                proteinEat = BigDecimal.valueOf(1.5 * myWeight * 0.33).setScale(1, RoundingMode.UP).doubleValue();
                fatEat = BigDecimal.valueOf(0.1 * myWeight * 0.33).setScale(1, RoundingMode.UP).doubleValue();
                waterEat = BigDecimal.valueOf(0.03 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                list.add(new MyEatData(1, proteinEat, carbEat, fatEat, waterEat, 5f));
                list.add(new MyEatData(1, proteinEat, carbEat, fatEat, waterEat, 5f));
                // This entry carries only water, with zeros for the other amounts and for the
                // trailing number.
                list.add(new MyEatData(1, 0f, 0f, 0f, waterEat, 0));
                list.add(new MyEatData(1, proteinEat, 0f, fatEat, waterEat, 10f));
                break;
            case 2:
                list = new ArrayList<>();
                // Level 2 uses the same amounts for all four entries, which differ only in the
                // trailing number.
                carbEat = BigDecimal.valueOf(3.0 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                proteinEat = BigDecimal.valueOf(1.6 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                fatEat = BigDecimal.valueOf(0.1 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                waterEat = BigDecimal.valueOf(0.03 * myWeight * 0.25).setScale(1, RoundingMode.UP).doubleValue();
                list.add(new MyEatData(2, proteinEat, carbEat, fatEat, waterEat, 7.5f));
                list.add(new MyEatData(2, proteinEat, carbEat, fatEat, waterEat, 7.5f));
                list.add(new MyEatData(2, proteinEat, carbEat, fatEat, waterEat, 5f));
                list.add(new MyEatData(2, proteinEat, carbEat, fatEat, waterEat, 5f));
                break;
        }
    }
}
