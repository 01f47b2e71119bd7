/*
 * Runs the app's main screen: it shows progress through a 28-session course, a points balance out
 * of 1000, the latest weight and dates, and a nutrition pie with macro amounts for the chosen
 * eating level. State lives in the static DSinglton and is saved to Realm as a growing history of
 * AtletD rows; onCreate restores it from the newest row, updateUI appends a row when the singleton
 * differs, and onDestroy appends one more. Points are earned through milestone awards in
 * showNagrada and spent once each to unlock training level 2 (500) and the eating plan (1000).
 * Those one-time facts persist as flags in this activity's preferences. A daily alarm is also
 * scheduled when the daily flag is on.
 */
package com.zenrovia.a28dayspress;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrovia.a28dayspress.alarms.AlarmReceiver;
import com.zenrovia.a28dayspress.models.Atlet;
import com.zenrovia.a28dayspress.models.Dannie;
import com.zenrovia.a28dayspress.trening.TreningPlan;
import com.zenrovia.a28dayspress.trening.TrenningDaily;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Main2Activity extends AppCompatActivity {

    ProgressBar mProgressTrennig;
    ProgressBar mProgressNagrada;
    TextView mTextView, mTextProgress;
    TextView textLastTren, textLastWeight;
    Button mButton;
    Spinner spinner;
    Spinner spinnerEat;
    TextView mTextProgresNagrada;
    TextView mTextKolichestvo;
    TextView textWeight;
    Toolbar mToolbar;
    PieChart pieChart;
    TextView mTextBelok, mTextCarbs, mTextJir, mTextWater, mTextCel, mTextTitle;

    /**
     * Level taken from the newest stored row by getRealmAtlet; onCreate shows it in a toast when
     * it is non-zero.
     */
    private int proverka;


    /**
     * Static handle to the DSinglton fetched in onCreate. Every handler here reads and mutates the
     * current Atlet and Dannie through it, and because it is static it is reachable from other
     * classes too.
     */
    public static DSinglton sSinglton;

    private Realm realm;


    /**
     * Preference keys, all used with getPreferences(MODE_PRIVATE), so the values live in this
     * activity's own preference file. APP_PREFERENCES holds the int mirrored in count_code,
     * APP_PREF_NAGRADA_COL holds the count of the last award check, and the others hold booleans.
     */
    public static final String APP_PREFERENCES = "mysettings";
    public static final String APP_PREF_EAT = "myeat";
    public static final String APP_PREF_TRANING = "mytraning";
    public static final String APP_PREF_DIALOG_OCENKA = "ocenka";
    public static final String APP_PREF_DIALOG_FIRST_NAGRADA = "nagrada1";
    public static final String APP_PREF_NAGRADA_COL = "nagradaCol";
    /**
     * Set in each onCreate from the isTablet boolean resource; being static, it keeps the value of
     * the latest instance.
     */
    public static boolean isTab;

    /**
     * In-memory copies of preference flags, reloaded by loadIsBoolean in each onCreate and written
     * back through the matching save method when they change. eatBuy and lastTraningBuy record
     * that the 1000-point and 500-point unlocks were paid, so later use costs nothing.
     */
    public static boolean eatBuy;
    public static boolean lastTraningBuy;
    /**
     * Eating spinner position at the moment EatMain was last started from onClick.
     */
    public static int levelEats;
    SharedPreferences sPref;
    /**
     * Loaded from APP_PREFERENCES, where 0 means nothing is stored yet. saveInt writes only the
     * preference, so this field stays 0 during the whole first instance until updateUI increments
     * it to 1 and stores that.
     */
    private int count_code = 0;
    public static boolean isOcenka;
    public static boolean isNagrada;

    /**
     * Protected so a subclass can supply another layout; onCreate passes it to setContentView
     * before any findViewById runs.
     */
    protected int getLayoutId() {
        return R.layout.activity_master;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Phones are locked to portrait and load the animated asset into the WebView; tablets are
        // locked to landscape and skip the WebView lookup.
        isTab = getResources().getBoolean(R.bool.isTablet);
        if (!isTab) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WebView webView = (WebView) findViewById(R.id.gifview);
            webView.loadUrl("file:///android_asset/ipump7.gif");
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }


        // Main-thread Realm used by every read here and closed in onDestroy; addRealm writes
        // through its own background instance.
        realm = Realm.getDefaultInstance();

        sSinglton = DSinglton.get(getApplicationContext());

        // Has to run before the branch below, which tests count_code, and before showNagrada and
        // the level spinner listener, which read isOcenka, isNagrada and lastTraningBuy.
        loadIsBoolean();


        // With a stored count and rows present, the singleton is restored from the newest row plus
        // the weight history. With an empty table, or with no stored count at all, the singleton's
        // current values are written as a row instead and nothing is read back.
        if (count_code != 0) {
            if (getSizeRealm() != 0) {
                sSinglton.setAtlet(getRealmAtlet());
                sSinglton.setMlist(getRealAtlets());
                sSinglton.setDannie(getRealmDannie());
                if (proverka != 0) {
                    Toast.makeText(this, ""+proverka, Toast.LENGTH_LONG).show();
                }

            } else {
                addRealm(sSinglton.getAtlet(), sSinglton.getDannie());

            }
        } else {
            // Stores 7, but count_code itself stays 0, so the first onResume overwrites the
            // preference with 1 in updateUI.
            saveInt(7);
            addRealm(sSinglton.getAtlet(), sSinglton.getDannie());
        }

        // This runs on every onCreate. The count it ran with is stored, so the awards at 7, 14, 21
        // and 28 are given once while getColTr() stays on that value.
        showNagrada(sSinglton.getDannie().getColTr());


        // initUI binds every view, so it must come before initSpinner, initPie and the listeners
        // below; the labels are filled later by updateUI in onResume.
        initUI(sSinglton.getAtlet(), sSinglton.getDannie());
        initSpinner();


        initPie();


        // The alarm is scheduled only when the daily flag is set; nothing here cancels an existing
        // alarm when the flag is off.
        if (sSinglton.getDannie().isiSeveryDay()) {
            /**
             * Start notification
             */
            alarmN(sSinglton.getDannie());
        }


        // Each eating position rebuilds the pie and the macro texts through updatePie; other
        // positions are ignored.
        spinnerEat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Здесь в зависимости от позиции можно вписывать различные действия
                switch (position) {
                    case 0: {
                        updatePie(0);
                        break;
                    }
                    case 1: {
                        updatePie(1);
                        break;
                    }
                    case 2: {
                        updatePie(2);
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Sets the training level in the shared Dannie. Level 2 costs 500 points once: it unlocks
        // when the balance is above 500, so exactly 500 is refused, or when the unlock is already
        // recorded.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Resources res = getResources();
                String[] planets;
                planets = res.getStringArray(R.array.catlist);
                final Dannie d = sSinglton.getDannie();

                //Здесь в зависимости от позиции можно вписывать различные действия
                switch (position) {
                    case 0: {
                        d.setLevelTr(0);
                        break;
                    }
                    case 1: {
                        d.setLevelTr(position);

                        break;
                    }
                    case 2: {
                        int p = sSinglton.getDannie().getResults();
                        // Example: with a balance of 620 and no recorded unlock, the balance
                        // becomes 120 and lastTraningBuy is set and saved. Later selections of 2
                        // then leave the balance untouched.
                        if (p > 500 || lastTraningBuy) {
                            if (lastTraningBuy) {
                                d.setResults(p);
                            } else {
                                d.setResults(p - 500);
                                lastTraningBuy = true;
                                saveBoleanTraning(true);
                            }
                            // Switching to position 2 restarts the session count at 0. Selecting
                            // it again while it is the level, as onCreate does, keeps the count.
                            if (d.getLevelTr() != position) {
                                d.setColTr(0);
                            }
                            d.setLevelTr(position);


                            break;
                        } else {
                            // Refused: the dialog states 500 minus the balance, e.g. 380 for a
                            // balance of 120, and both the level and the displayed choice go back
                            // to 0.
                            showDial();
                            d.setLevelTr(0);
                            spinnerSelect(0);
                            break;
                        }

                    }
                    // Any further entry of the catlist array maps to level 0.
                    default: {

                        d.setLevelTr(0);

                    }
                }

                // The toast reads the level back from the singleton, so after a refused unlock it
                // shows 0.
                sSinglton.setDannie(d);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.main_tr_level) + ": " + sSinglton.getDannie().getLevelTr(),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Shows the stored level. The listener is already attached, so this selection passes the
        // same unlock rules: a stored level 2 with no recorded unlock and 500 points or fewer
        // falls back to 0.
        spinnerSelect(sSinglton.getDannie().getLevelTr());

        // Opens TreningPlan; this screen refreshes from the singleton in onResume when it returns.
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, TreningPlan.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Changing the selection feeds the level spinner's listener above, with its unlock rules.
     */
    protected void spinnerSelect(int i) {
        spinner.setSelection(i);
    }


    /**
     * Both known items start their screen, and then the superclass result is still returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.info_apps:
                Intent intent3 = new Intent(this, InfoApp.class);
                startActivity(intent3);
                break;

            case R.id.nastroiki_appp:
                Intent intent4 = new Intent(this, Nastroiki.class);
                startActivity(intent4);
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a bonus to results depending on the session count. At count 2 the first visit shows
     * dialog 1 with no points, and later visits add 5. At count 3 the first visit adds 20, later
     * visits add 5. Counts 7, 14 and 21 add their bonus and count 28 shows a dialog without points,
     * unless the previous call had the same count. Other counts change nothing.
     */
    private void showNagrada(int i) {
        // shown is computed before the save, so it compares with the count of the previous call.
        // The save happens for every count, even ones without an award. Example: the previous call
        // stored 6 and the count is now 7, so shown is false and the call adds 40 and shows dialog
        // 3; a restart still at 7 finds 7 stored and adds nothing.
        int results = sSinglton.getDannie().getResults();
        boolean shown = loadNagradaCol() == i;
        saveNagradaCol(i);
        switch (i) {

            case 2: {
                // isOcenka and isNagrada are saved to preferences, so each first-visit branch runs
                // only while its flag is unset in the preference file; shown plays no part for
                // counts 2 and 3.
                if (!isOcenka) {
                    showDialogNagrada(1);
                    isOcenka = true;
                    saveBoleanOcenka(isOcenka);
                } else {
                    results = results + 5;
                }

                break;
            }
            case 3: {
                if (!isNagrada) {
                    showDialogNagrada(2);
                    results = results + 20;
                    isNagrada = true;
                    saveBoleanNagrada(isNagrada);
                } else {
                    results = results + 5;
                }
                break;
            }

            case 7: {
                if (shown) {
                    break;
                }
                results = results + 40;

                showDialogNagrada(3);

                break;
            }
            case 14: {
                if (shown) {
                    break;
                }
                results = results + 60;

                showDialogNagrada(4);
                break;
            }
            case 21: {
                if (shown) {
                    break;
                }
                results = results + 80;

                showDialogNagrada(5);
                break;
            }
            case 28: {
                if (shown) {
                    break;
                }
                showDialogNagrada(6);
                break;
            }
        }
        // The balance is written back on every call, even when no case matched and it is
        // unchanged.
        sSinglton.getDannie().setResults(results);
    }

    /**
     * Appends a new AtletD row on a background Realm. This class only creates or deletes rows, so
     * the table grows into a history and the readers below take the last row. The getters of a and
     * d run when the transaction executes, so they see the objects' state at that time rather than
     * at the call. Both callbacks are empty, so a failed write is not reported.
     */
    private void addRealm(final Atlet a, final Dannie d) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                AtletD user = bgRealm.createObject(AtletD.class);

                user.setWeight(a.getWeightAtlet());
                user.setDate(a.getDate());
                user.setLevelTr(d.getLevelTr());
                user.setColTr(d.getColTr());
                user.setDateStart(d.getDate());
                user.setDateStop(d.getDateStop());
                user.setiSeveryDay(d.isiSeveryDay());
                user.setLang(d.getLang());
                user.setPause(d.getPause());
                user.setResults(d.getResults());
                user.setResultTime(d.getResultTime());
                user.setResultYpr(d.getResultYpr());
            }


        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Builds an Atlet from the last row of an unsorted findAll, passing only its weight and not
     * the row's date, and stores the row's level in proverka. last() needs at least one row, which
     * onCreate checks through getSizeRealm before calling this.
     */
    private Atlet getRealmAtlet() {

        RealmResults<AtletD> user = realm.where(AtletD.class).findAll();
        user.load();
        AtletD aa = user.last();
        Atlet p2 = new Atlet(aa.getWeight());
        proverka = (aa.getLevelTr());


        return p2;
    }

    /**
     * Rebuilds a Dannie from the last row. The language stored by addRealm is not passed back, and
     * the three-element int array is a constant rather than a stored value.
     */
    private Dannie getRealmDannie() {
        RealmResults<AtletD> user = realm.where(AtletD.class).findAll();
        user.load();
        AtletD aa = user.last();
        return new Dannie(aa.getLevelTr(), aa.getColTr(), aa.getResultYpr(), aa.getResultTime(), aa.getResults(), aa.isiSeveryDay(), new int[]{9, 15, 0}, aa.getPause(), aa.getDateStart(), aa.getDateStop());
    }

    /**
     * Deletes every AtletD row in a synchronous transaction on the main thread; the query runs
     * first and the transaction removes exactly those results.
     */
    private void removeAllAtlet() {

        final RealmResults<AtletD> results = realm.where(AtletD.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }


    /**
     * Turns each row into an Atlet with its date and weight, inserting at index 0 so the list is
     * the reverse of the query order before it is filtered below.
     */
    private List<Atlet> getRealAtlets() {
        RealmResults<AtletD> user = realm.where(AtletD.class).findAll();
        user.load();
        List<Atlet> atlet = new ArrayList<Atlet>();
        List<Atlet> reatlet = new ArrayList<Atlet>();
        for (AtletD a : user) {

            atlet.add(0, new Atlet(a.getDate(), a.getWeight()));
        }

        // Reference entry with the current date and weight 0.1. The first entry is kept unless it
        // weighs exactly 0.1 and lies within a day of now.
        Atlet z = new Atlet(new Date(), 0.1d);

        // skip entries repeating the previous weight within one day
        for (Atlet a: atlet ) {
            long t = Math.abs(z.getDate().getTime() - a.getDate().getTime());
            // Example, newest first: 80.0 on day 5, 80.0 one hour earlier on day 5, 80.0 on day 3,
            // 79.5 on day 2. The second is dropped (same weight, 1 hour apart); the third is kept
            // (more than 86400000 ms, one day, apart); the fourth is kept (new weight). Only a
            // kept entry becomes the new reference, and weights are compared as exact doubles.
            if (z.getWeightAtlet() != a.getWeightAtlet() || t > 86400000) {
                reatlet.add(a);
                z.setDate(a.getDate());
                z.setWeightAtlet(a.getWeightAtlet());
            }

        }


    return reatlet;
    }



    /**
     * Number of stored rows; onCreate uses 0 to choose writing over restoring.
     */
    private int getSizeRealm() {

        RealmResults<AtletD> user = realm.where(AtletD.class).findAll();
        user.load();


        return user.size();
    }

    /**
     * Draws the starting chart with shares 50, 30 and 20, the same values updatePie uses for
     * position 2. With percent values on and PercentFormatter, labels show each slice's share of
     * the total, which equals the raw numbers here because they sum to 100.
     */
    protected void initPie() {
        pieChart = (PieChart) findViewById(R.id.piechart);
        pieChart.setUsePercentValues(true);

        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(50f, 0));
        entries.add(new PieEntry(30f, 1));
        entries.add(new PieEntry(20f, 2));


        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);


        PieDataSet dataSet = new PieDataSet(entries, "");
        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);

        pieChart.setDrawHoleEnabled(false);

        // Colours are applied in slice order, so the first slice gets colorPieThird and the last
        // gets colorPieFirst.
        final int[] MY_COLORS = {getResources().getColor(R.color.colorPieThird), getResources().getColor(R.color.colorPieThecond), getResources().getColor(R.color.colorPieFirst)};
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : MY_COLORS) colors.add(c);
        dataSet.setColors(colors);
        data.setValueTextSize(13.0f);
        pieChart.getDescription().setEnabled(false);
        data.setValueTextColor(Color.WHITE);
        pieChart.animateXY(1400, 1400);

    }

    /**
     * Replaces the chart data on every call, replays the 1400 ms animation, and refreshes the
     * macro texts through initEatText. An unknown position leaves entries empty, so the chart gets
     * an empty data set while initEatText changes only the title.
     */
    private void updatePie(int position) {
        List<PieEntry> entries = new ArrayList<>();

        //Здесь в зависимости от позиции можно вписывать различные действия
        switch (position) {
            case 0: {
                entries.add(new PieEntry(15f, 0));
                entries.add(new PieEntry(45f, 1));
                entries.add(new PieEntry(35f, 2));

                break;
            }
            case 1: {
                entries.add(new PieEntry(40f, 0));
                entries.add(new PieEntry(30f, 1));
                entries.add(new PieEntry(30f, 2));
                break;
            }
            case 2: {
                entries.add(new PieEntry(50f, 0));
                entries.add(new PieEntry(30f, 1));
                entries.add(new PieEntry(20f, 2));
                break;
            }
        }
        initEatText(position);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(false);


        PieDataSet dataSet = new PieDataSet(entries, "");
        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());

        pieChart.setData(data);

        pieChart.setDrawHoleEnabled(false);

        final int[] MY_COLORS = {getResources().getColor(R.color.colorPieThird), getResources().getColor(R.color.colorPieThecond), getResources().getColor(R.color.colorPieFirst)};
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : MY_COLORS) colors.add(c);
        dataSet.setColors(colors);
        data.setValueTextSize(13.0f);
        pieChart.getDescription().setEnabled(false);
        data.setValueTextColor(Color.WHITE);
        pieChart.animateXY(1400, 1400);
    }

    /**
     * Fills the five macro lines from the singleton's current weight; each amount is the weight
     * times two constants for the position, rounded up to one decimal. Example for position 0 at
     * 80 kg: protein 2*80*0.25 gives 40.0, and fat 0.1*80*0.33 gives 2.64, shown as 2.7 because
     * RoundingMode.UP raises any remainder.
     */
    protected void initEatText(int position) {

        double weight = sSinglton.getAtlet().getWeightAtlet();

        mTextTitle.setText(getResources().getString(R.string.plan_eat_1) + " " + getResources().getString(R.string.plan_eat_10));

        switch (position) {
            case 0: {
                // BigDecimal.valueOf reads the product as its shortest decimal form, so a value
                // that prints as an exact tenth is not lifted to the next one.
                mTextBelok.setText(getResources().getString(R.string.plan_eat_2) + ": " + BigDecimal.valueOf(2*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextCarbs.setText(getResources().getString(R.string.plan_eat_3) + ": " + BigDecimal.valueOf(1.5*weight*0.5).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextJir.setText(getResources().getString(R.string.plan_eat_4) + ": " + BigDecimal.valueOf(0.1*weight*0.33).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7) + ", " + getResources().getString(R.string.plan_eat_9));
                mTextWater.setText(getResources().getString(R.string.plan_eat_5) + ": " + BigDecimal.valueOf(0.03*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_8));
                // The last line is a fixed value per position, 5.0 here and for position 1 and 7.5
                // for position 2, whatever the weight.
                mTextCel.setText(getResources().getString(R.string.plan_eat_6) + ": " + 5.0 + " " + getResources().getString(R.string.plan_eat_7));

                break;
            }
            case 1: {
                mTextBelok.setText(getResources().getString(R.string.plan_eat_2) + ": " + BigDecimal.valueOf(1.5*weight*0.33).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextCarbs.setText(getResources().getString(R.string.plan_eat_3) + ": " + BigDecimal.valueOf(2.0*weight*0.5).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextJir.setText(getResources().getString(R.string.plan_eat_4) + ": " + BigDecimal.valueOf(0.1*weight*0.33).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7) + ", " + getResources().getString(R.string.plan_eat_9));
                mTextWater.setText(getResources().getString(R.string.plan_eat_5) + ": " + BigDecimal.valueOf(0.03*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " +  getResources().getString(R.string.plan_eat_8));
                mTextCel.setText(getResources().getString(R.string.plan_eat_6) + ": " + 5.0  + " " + getResources().getString(R.string.plan_eat_7));
                break;
            }
            case 2: {
                mTextBelok.setText(getResources().getString(R.string.plan_eat_2) + ": " + BigDecimal.valueOf(1.6*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextCarbs.setText(getResources().getString(R.string.plan_eat_3) + ": " + BigDecimal.valueOf(3.0*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7));
                mTextJir.setText(getResources().getString(R.string.plan_eat_4) + ": " + BigDecimal.valueOf(0.1*weight*0.33).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_7) + ", " + getResources().getString(R.string.plan_eat_9));
                mTextWater.setText(getResources().getString(R.string.plan_eat_5) + ": " + BigDecimal.valueOf(0.03*weight*0.25).setScale(1, RoundingMode.UP).doubleValue() + " " + getResources().getString(R.string.plan_eat_8));
                mTextCel.setText(getResources().getString(R.string.plan_eat_6) + ": " + 7.5  + " " + getResources().getString(R.string.plan_eat_7));
                break;
            }
        }
    }


    /**
     * Only the level spinner gets an adapter here, built from the catlist array; its positions are
     * what the listener in onCreate switches on.
     */
    protected void initSpinner() {

        // адаптер
        ArrayAdapter<?> adapter =
                ArrayAdapter.createFromResource(this, R.array.catlist, R.layout.spinner_item);
        // Определяем разметку для использования при выборе элемента
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        spinner.setAdapter(adapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the labels and the Realm
        // comparison follow the singleton's current values.
        updateUI(sSinglton.getDannie(), sSinglton.getAtlet());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Appends one more row with the singleton's state on every destroy, whether or not
        // anything changed; the write runs on its own background instance while the main Realm is
        // closed next.
        addRealm(sSinglton.getAtlet(), sSinglton.getDannie());
        realm.close();
    }



    private void initUI(Atlet a, Dannie d) {
        mTextView = (TextView) findViewById(R.id.textView);
        mTextProgress = (TextView) findViewById(R.id.progressView_main);

        mToolbar = (Toolbar) findViewById(R.id.toolbar_main);
        mToolbar.setNavigationIcon(R.drawable.ic_press_ic);
        mToolbar.setTitle(getResources().getString(R.string.app_name));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));

        setSupportActionBar(mToolbar);

        mProgressTrennig = (ProgressBar) findViewById(R.id.progressBar);
        mProgressNagrada = (ProgressBar) findViewById(R.id.progressBar_nagrada);
        mTextProgresNagrada = (TextView) findViewById(R.id.progressView_main_nagrada);
        mTextKolichestvo = (TextView) findViewById(R.id.textView2);
        mButton = (Button) findViewById(R.id.step_to_trenings);
        spinner = (Spinner) findViewById(R.id.spinner);
        spinnerEat = (Spinner) findViewById(R.id.spinner_eating);
        textLastTren = (TextView) findViewById(R.id.id_last_date_trenning);
        textLastWeight = (TextView) findViewById(R.id.id_last_date_weight);
        textWeight = (TextView) findViewById(R.id.textView3);
        mTextBelok = (TextView) findViewById(R.id.eat1_main_belok1);
        mTextCarbs = (TextView) findViewById(R.id.eat1_main_carb1);
        mTextJir = (TextView) findViewById(R.id.eat1_main_jir1);
        mTextWater = (TextView) findViewById(R.id.eat1_main_water1);
        mTextCel = (TextView) findViewById(R.id.eat1_main_celeluza);
        mTextTitle = (TextView) findViewById(R.id.eat1_main_title);
    }

    private void updateUI(Dannie d, Atlet a) {
        mTextView.setText(getResources().getString(R.string.main_tr_title) + " " + d.getColTr());
        // Integer division: 10 sessions give 1000/28 = 35%, and 28 give 100%.
        mTextProgress.setText(d.getColTr()*100/28 + "%");
        mProgressTrennig.setMax(28);
        mProgressTrennig.setProgress(d.getColTr());


        mTextKolichestvo.setText(d.getColTr() + "/" + "28");
        // The balance bar is capped at 1000, the same amount the eating plan costs.
        mTextProgresNagrada.setText(d.getResults() + "/" + "1000");
        mProgressNagrada.setMax(1000);
        mProgressNagrada.setProgress(d.getResults());




        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        String strDate = sdf.format(d.getDate());
        textLastTren.setText(getResources().getString(R.string.main_tr_traning_date) + strDate);
        // Weights below 1, such as an unset 0, are shown as 0.0.
        if (a.getWeightAtlet() < 1) {
            textWeight.setText("0.0");
        } else {
            textWeight.setText("" + a.getWeightAtlet());
        }
        textLastWeight.setText(getResources().getString(R.string.main_tr_traning_date) + sdf.format(a.getDate()));

        // Recomputes the macro texts from the current weight for whatever eating position is
        // selected.
        initEatText(spinnerEat.getSelectedItemPosition());

        // With a stored count, the singleton is compared with the newest row and a row is appended
        // on any change; if both the weight and the Dannie differ, two rows are appended.
        // equalDannie ignores the daily flag and the language, so a change to only those adds
        // nothing here, although onDestroy still writes it.
        if (count_code != 0) {
            if (a.getWeightAtlet() != getRealmAtlet().getWeightAtlet()) {
                addRealm(a, d);
            }
            if (!equalDannie(d, getRealmDannie())) {
                addRealm(a, d);
            }
        } else {
            saveInt(++count_code);
        }
    }

    /**
     * Field-by-field comparison. dateStop may be null on either side, while a.getDate() must not
     * be null because equals is called on it.
     */
    private boolean equalDannie(Dannie a, Dannie b) {
        return a.getColTr() == b.getColTr() && a.getDate().equals(b.getDate()) &&
                (a.getDateStop() == null ? b.getDateStop() == null : a.getDateStop().equals(b.getDateStop())) &&
                a.getLevelTr() == b.getLevelTr() &&
                a.getPause() == b.getPause() &&
                a.getResults() == b.getResults() &&
                a.getResultTime() == b.getResultTime() &&
                a.getResultYpr() == b.getResultYpr();
    }

    /**
     * Each save method opens this activity's preferences and commits synchronously, so the value
     * is on disk when the call returns; the loads read the same file with defaults 0, false or -1.
     */
    void saveInt(int isTrue) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(APP_PREFERENCES, isTrue);
        ed.commit();
    }

    void saveBoleanEat(boolean isTrue) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(APP_PREF_EAT, isTrue);
        ed.commit();
    }

    void saveBoleanTraning(boolean isTrue) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(APP_PREF_TRANING, isTrue);
        ed.commit();
    }

    void saveBoleanOcenka(boolean isTrue) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(APP_PREF_DIALOG_OCENKA, isTrue);
        ed.commit();
    }

    void saveBoleanNagrada(boolean isTrue) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(APP_PREF_DIALOG_FIRST_NAGRADA, isTrue);
        ed.commit();
    }

    void saveNagradaCol(int col) {

        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(APP_PREF_NAGRADA_COL, col);
        ed.commit();
    }

    int loadNagradaCol() {
        sPref = getPreferences(MODE_PRIVATE);
        // Returns -1 when nothing is stored, which matches no count of zero or more, so the first
        // award check is never treated as already shown.
        return sPref.getInt(APP_PREF_NAGRADA_COL, -1);
    }

    int loadInt() {
        sPref = getPreferences(MODE_PRIVATE);
        int r = sPref.getInt(APP_PREFERENCES, 0);
        return r;
    }

    boolean loadEat() {
        sPref = getPreferences(MODE_PRIVATE);
        boolean r = sPref.getBoolean(APP_PREF_EAT, false);
        return r;
    }

    boolean loadTraning() {
        sPref = getPreferences(MODE_PRIVATE);
        boolean r = sPref.getBoolean(APP_PREF_TRANING, false);
        return r;
    }
    boolean loadOcenka() {
        sPref = getPreferences(MODE_PRIVATE);
        boolean r = sPref.getBoolean(APP_PREF_DIALOG_OCENKA, false);
        return r;
    }
    boolean loadNagrada() {
        sPref = getPreferences(MODE_PRIVATE);
        boolean r = sPref.getBoolean(APP_PREF_DIALOG_FIRST_NAGRADA, false);
        return r;
    }

    /**
     * Copies every stored flag and the count into the fields; onCreate calls it before anything
     * reads them.
     */
    void loadIsBoolean() {
        count_code = loadInt();
        eatBuy = loadEat();
        lastTraningBuy = loadTraning();
        isOcenka = loadOcenka();
        isNagrada = loadNagrada();
    }


    /**
     * Builds a non-cancelable award dialog from dialog_nagrada that only its negative button
     * closes. Values 1 and 6 hide the image and add a button that opens this app's store page,
     * trying the market: scheme first and falling back to the web page when no activity handles
     * it. Values 2 to 5 show the image, and any other value keeps the layout's own text and image.
     */
    private void showDialogNagrada(final int i) {

        AlertDialog.Builder nagrada = new AlertDialog.Builder(this);

        View v = getLayoutInflater().inflate(R.layout.dialog_nagrada, null);
        TextView texts = (TextView) v.findViewById(R.id.dialog_nagrada_text);
        ImageView images = (ImageView) v.findViewById(R.id.dialog_nagrada_img);
        nagrada.setView(v);


        nagrada.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton(getResources().getString(R.string.dialog_nagrada9),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        switch (i) {

            case 1: {
                texts.setText(getResources().getString(R.string.dialog_nagrada8));
                images.setVisibility(View.GONE);
                nagrada.setPositiveButton(getResources().getString(R.string.dialog_nagrada1),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        });
                break;
            }
            case 2: {
                texts.setText(getResources().getString(R.string.dialog_nagrada3));
                images.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                texts.setText(getResources().getString(R.string.dialog_nagrada4));
                images.setVisibility(View.VISIBLE);

                break;
            }
            case 4: {
                texts.setText(getResources().getString(R.string.dialog_nagrada5));
                images.setVisibility(View.VISIBLE);

                break;
            }
            case 5: {
                texts.setText(getResources().getString(R.string.dialog_nagrada6));
                images.setVisibility(View.VISIBLE);

                break;
            }
            case 6: {
                texts.setText(getResources().getString(R.string.dialog_nagrada7));
                images.setVisibility(View.GONE);
                nagrada.setPositiveButton(getResources().getString(R.string.dialog_nagrada1),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        });
                break;
            }
        }


        AlertDialog alerts = nagrada.create();
        alerts.show();
    }


    /**
     * Tells how many points are missing for level 2, computed as 500 minus the current balance.
     */
    private void showDial() {

        AlertDialog.Builder trLevel = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        trLevel.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setMessage(getResources().getString(R.string.main_tr_dialog_text_oc) + ". " +getResources().getString(R.string.plan_eat_18)+ " " + (500 - sSinglton.getDannie().getResults()) + " " + getResources().getString(R.string.plan_eat_19)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton("ОК",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });


        AlertDialog alert1 = trLevel.create();
        alert1.show();
    }

    /**
     * Dispatches clicks by view id; the two eating entries follow the same 1000-point rule.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.fragment_conteiner:
                Intent intentToWeight = new Intent(this, WeightMain.class);
                startActivity(intentToWeight);
                break;
            case R.id.images_answer: {
                AlertDialog.Builder builder4 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

                builder4.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setMessage(getResources().getString(R.string.main_tr_dialog_dostigenie_text)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton("ОК",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert4 = builder4.create();
                alert4.show();
                break;
            }
            case R.id.images_nagrada: {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

                builder1.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setMessage(getResources().getString(R.string.main_tr_dialog_eat_text)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton("ОК",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                AlertDialog alert = builder1.create();
                alert.show();
                break;
            }



            case R.id.main_all_trenning:
                Intent intent = new Intent(this, TrenningDaily.class);
                startActivity(intent);
                break;
            case R.id.main_eating:

                // The eating plan costs 1000 points once. Below 1000 with no recorded purchase, a
                // dialog shows the shortfall, e.g. 260 for a balance of 740. Otherwise the first
                // entry deducts 1000, e.g. 1040 becomes 40, and eatBuy is set and saved so later
                // entries keep the balance.
                int resalts = sSinglton.getDannie().getResults();

                if (resalts < 1000 && !eatBuy) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

                    builder.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setMessage(getResources().getString(R.string.plan_eat_18)+ " " + (1000 - sSinglton.getDannie().getResults()) + " " + getResources().getString(R.string.plan_eat_19)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton("ОК",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    if (eatBuy) {
                        sSinglton.getDannie().setResults(resalts);
                    } else {
                        sSinglton.getDannie().setResults(resalts - 1000);
                    }
                    eatBuy = true;
                    saveBoleanEat(true);

                    Intent intentToEat = new Intent(this, EatMain.class);

                    // The chosen eating position goes both to the static levelEats and to the
                    // eat_level extra read by EatMain.
                    int vvv = spinnerEat.getSelectedItemPosition();
                    levelEats = vvv;
                    intentToEat.putExtra("eat_level", vvv);
                    startActivity(intentToEat);

                }
                break;

            case R.id.step_to_eatmain:

                // Same cost rule and hand-off as main_eating.
                int resalts1 = sSinglton.getDannie().getResults();

                if (resalts1 < 1000 && !eatBuy) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

                    builder2.setTitle(getResources().getString(R.string.main_tr_title_dialog)).setMessage(getResources().getString(R.string.plan_eat_18)+ " " + (1000 - sSinglton.getDannie().getResults()) + " " + getResources().getString(R.string.plan_eat_19)).setIcon(R.drawable.ic_answer).setCancelable(false).setNegativeButton("ОК",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder2.create();
                    alert.show();
                } else {
                    if (eatBuy) {
                        sSinglton.getDannie().setResults(resalts1);
                    } else {
                        sSinglton.getDannie().setResults(resalts1 - 1000);
                    }
                    eatBuy = true;
                    saveBoleanEat(true);

                    Intent intentToEat = new Intent(this, EatMain.class);

                    int vvv = spinnerEat.getSelectedItemPosition();
                    levelEats = vvv;
                    intentToEat.putExtra("eat_level", vvv);
                    startActivity(intentToEat);

                }
                break;

            case R.id.textView_nagrada:
                Intent intentNagrada = new Intent(this, NagradaMain.class);

                startActivity(intentNagrada);
                break;


        }
    }

    /**
     * Schedules a daily repeating broadcast at the notification time, today or, once that time has
     * passed, tomorrow. Milliseconds are not cleared.
     */
    protected void alarmN(Dannie d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, d.getTimeNotification()[0]);
        calendar.set(Calendar.MINUTE, d.getTimeNotification()[1]);
        calendar.set(Calendar.SECOND, d.getTimeNotification()[2]);
        // Example: for 9:15:00 the first trigger at 10:00 is 9:15 tomorrow, while at 8:00 it is
        // 9:15 today.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent intent1 = new Intent(this, AlarmReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so
        // setRepeating replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);

    }

}
