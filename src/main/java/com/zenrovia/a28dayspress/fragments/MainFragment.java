/*
 * Shows the athlete's profile card with name, weight and height, and lets the user edit it or pick
 * a photo. Name and height are stored in the host activity's private preferences, while the weight
 * lives on the athlete held by Main2Activity.sSinglton. Tapping the card opens a dialog with two
 * wheels that change that athlete's weight and height as they turn; OK then saves the name and
 * height and refreshes the card. Tapping the image starts the system picker, and onActivityResult
 * decodes the chosen file into the image view.
 */
package com.zenrovia.a28dayspress.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrovia.a28dayspress.Main2Activity;
import com.zenrovia.a28dayspress.R;
import com.zenrovia.a28dayspress.models.Atlet;
import com.lantouzi.wheelview.WheelView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment
{
    /**
     * Keys in the activity's preference file for the saved name and height.
     */
    public static final String APP_PREFERENCES_TITLE = "my_atlet";
    public static final String APP_PREFERENCES_HEIGHT = "my_atlet_height";
    SharedPreferences sPrefs;
    /**
     * Request code sent with the picker intent.
     */
    private static int LOAD_IMAGE_RESULTS = 1;
    TextView mText1, mText2, mText3;
    String name = "";
    ImageView imageView;
    CardView cardView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_all_activity, container, false);
        // loadString falls back to "Atlet" when no name has been saved.
        name = loadString();
        initUI(v);
        if (name != null)
        {
            updateUI();
        } else
        {
            mText1.setText("Atlet");
            mText2.setText(String.valueOf(Main2Activity.sSinglton.getAtlet().getWeightAtlet()) + " кг");
            mText3.setText("0" + " см");
        }
        cardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initDialog();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), LOAD_IMAGE_RESULTS);
            }
        });
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The card refreshes on each resume, so changes made elsewhere to the athlete show when
        // the fragment returns.
        updateUI();
    }

    private void initUI(View v)
    {
        imageView = (ImageView) v.findViewById(R.id.imageView_image);
        mText1 = (TextView) v.findViewById(R.id.frag_title);
        mText2 = (TextView) v.findViewById(R.id.frag_weight);
        mText3 = (TextView) v.findViewById(R.id.frag_height);
        cardView = (CardView) v.findViewById(R.id.card_atlet_fragment);
    }

    private void updateUI()
    {
        mText1.setText(loadString());
        // Height is read from preferences, defaulting to 1.0 if it was never saved, and is shown
        // with one decimal place, e.g. 165.0 см.
        mText3.setText(String.valueOf(loadFloat()) + " см");
        // Inflated from the activity's layout, the fragment is first built before the activity
        // fills sSinglton; onResume then shows the weight.
        if (Main2Activity.sSinglton != null) {
            mText2.setText(String.valueOf(Main2Activity.sSinglton.getAtlet().getWeightAtlet()) + " кг");
        }
    }

    void saveStr(float h)
    {
        // getPreferences gives a file private to the host activity class, so these values are
        // reachable only through that activity. commit writes synchronously before returning.
        sPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefs.edit();
        ed.putFloat(APP_PREFERENCES_HEIGHT, h);
        ed.commit();
    }

    void saveString(String s)
    {
        sPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPrefs.edit();
        ed.putString(APP_PREFERENCES_TITLE, s);
        ed.commit();
    }

    /**
     * Returns the stored float widened to double, or 1 if no height was saved.
     */
    double loadFloat()
    {
        float r;
        sPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        r = sPrefs.getFloat(APP_PREFERENCES_HEIGHT, 1f);
        return r;
    }

    String loadString()
    {
        String r;
        sPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        r = sPrefs.getString(APP_PREFERENCES_TITLE, "Atlet");
        return r;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is handled here, whatever the request code. A result
        // without data shows the retry toast.
        if (data != null)
        {
            Uri selectedImage = data.getData();
            // The picked content URI is resolved to a file path through the media DATA column, and
            // that file is decoded directly. Nothing stores the path, so the picture is not
            // restored when the view is rebuilt.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContext().getContentResolver().query(selectedImage, filePathColumn, null, null,
                    null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            imageView.setImageBitmap(BitmapFactory.decodeFile(picturePath));
            cursor.close();
        } else
        {
            Toast.makeText(getActivity(), "Try Again!!", Toast.LENGTH_SHORT).show();
        }
    }

    private void initDialog()
    {
        // The dialog edits the current athlete in place
        final Atlet chooseAtlet = Main2Activity.sSinglton.getAtlet();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.atlet_dialog, null);
        builder.setView(view);

        WheelView wvAtlet = (WheelView) view.findViewById(R.id.wheelview_atlet);
        WheelView wvAtletHeight = (WheelView) view.findViewById(R.id.wheelview_atlet_height);
        final TextView textView = (TextView) view.findViewById(R.id.id_add_weight_atlet);
        final TextView textView1 = (TextView) view.findViewById(R.id.id_add_weight_atlet_1);
        final EditText editText = (EditText) view.findViewById(R.id.editText_atlet);

        // Each wheel move writes straight into the shared athlete, so the new weight takes effect
        // even if the dialog is closed without OK. The label shows the chosen item's text, e.g.
        // 65.0.
        wvAtlet.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener()
        {
            @Override
            public void onWheelItemChanged(WheelView wheelView, int position)
            {
                // Items are the strings made by initWheel, so parsing always succeeds and yields
                // values such as 65.0.
                Double weight = Double.parseDouble(wheelView.getItems().get(position));
                chooseAtlet.setWeightAtlet(weight);
                textView.setText(String.format(getResources().getString(R.string.twopanel_dialog_item1) +
                                "：%1$s " + getResources().getString(R.string.twopanel_dialog_item2),
                        wheelView.getItems().get(position)));
            }

            @Override
            public void onWheelItemSelected(WheelView wheelView, int position)
            {

            }
        });

        wvAtletHeight.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener()
        {
            @Override
            public void onWheelItemChanged(WheelView wheelView, int position)
            {
                Double height = Double.parseDouble(wheelView.getItems().get(position));
                chooseAtlet.setHeightAtlet(height);
                textView1.setText(String.format(getResources().getString(R.string.twopanel_dialog_item3) +
                                "：%1$s " + getResources().getString(R.string.twopanel_dialog_item4),
                        wheelView.getItems().get(position)));
            }

            @Override
            public void onWheelItemSelected(WheelView wheelView, int position)
            {

            }
        });

        wvAtlet.setItems(initWheel(0));
        // Index 50 on the weight wheel is 40 + 50*0.5 = 65.0 kg.
        wvAtlet.selectIndex(50);
        wvAtlet.setAdditionCenterMark("");

        wvAtletHeight.setItems(initWheel(1));
        // Index 115 on the height wheel is 50 + 115 = 165.0 cm.
        wvAtletHeight.selectIndex(115);
        wvAtletHeight.setAdditionCenterMark("");

        builder.setNeutralButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // chooseAtlet is the singleton's own athlete, so setAtlet stores the same object.
                // The name and height are then saved and the card refreshed. The name is saved as
                // typed, even if it is empty.
                Main2Activity.sSinglton.setAtlet(chooseAtlet);
                saveString(editText.getText().toString());
                saveStr((float) chooseAtlet.getHeightAtlet());
                updateUI();
                dialog.cancel();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * i = 0 gives 161 weight items from 40.0 to 120.0 in steps of 0.5. i = 1 gives 171 height
     * items from 50.0 to 220.0. Any other i gives an empty list.
     */
    private List<String> initWheel(int i)
    {
        List<String> mTempData = new ArrayList<>();
        switch (i)
        {
            case 0:
                // Steps of 0.5 are exact in binary, so the loop reaches 120 exactly with no drift.
                // setScale(1) leaves each value unchanged, and String.valueOf prints it as, e.g.,
                // 40.5.
                for (double j = 40; j <= 120; j = j + 0.5)
                {
                    double d = new BigDecimal(j).setScale(1, RoundingMode.UP).doubleValue();
                    mTempData.add(String.valueOf(d));
                }
                break;
            case 1:
                for (double j = 50; j <= 220; j++)
                {
                    double d = new BigDecimal(j).setScale(1, RoundingMode.UP).doubleValue();
                    mTempData.add(String.valueOf(d));
                }
                break;
        }
        return mTempData;
    }
}
