/*
 * Drives the weight log and the athlete card of Main2Activity under Robolectric, then checks what
 * the screens and the stored data show. Each test starts from launchMain and works the app's
 * AlertDialogs by clicks and by the drag gestures that turn builds for the wheels. It then reads
 * the texts shown, Main2Activity.sSinglton, shared preferences or the Realm store. The last test
 * registers the Gallery provider so that the app's image pick resolves to a real PNG file.
 */
package com.zenrovia.a28dayspress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenrovia.a28dayspress.models.Atlet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

/** The weight log and the athlete card. */
public class WeightAndCardTest extends AppTestBase {

    /** Drags a wheel by the given number of items to the left, as a finger would. */
    private static void turn(View wheel, int items) {
        // One step is 48 dp in pixels, the wheel's item width, so a drag of step * items moves the
        // selection by exactly that many items. A positive count drags left and raises the index:
        // with 3 items from index i, index = i - round(-3 * step / step) = i + 3.
        float step = 48 * wheel.getResources().getDisplayMetrics().density;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t. The MOVE changes the selection, and the UP makes
        // the wheel report onWheelItemSelected with the final index.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - step * items, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x - step * items, y, 0));
    }

    @Test
    public void weightLogAsksForAWeightAtOnceAndAddsEntries() {
        Main2Activity main = launchMain();
        click(main.findViewById(R.id.fragment_conteiner));
        WeightMain log = follow(main, WeightMain.class);
        // Opening the log raises the weight dialog on its own, before any tap on the fab.
        AlertDialog ask = (AlertDialog) dialog();
        turn(ask.findViewById(R.id.wheelview), 3);
        assertEquals("Weight：66.5 kg", ((android.widget.TextView) ask.findViewById(R.id.id_add_weight)).getText().toString());
        click(ask.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals(66.5, Main2Activity.sSinglton.getAtlet().getWeightAtlet(), 0);

        click(log.findViewById(R.id.fab));
        AlertDialog again = (AlertDialog) dialog();
        turn(again.findViewById(R.id.wheelview), -2);
        click(again.getButton(DialogInterface.BUTTON_NEUTRAL));
        ListView list = (ListView) log.findViewById(R.id.listView_weight);
        idle();
        assertEquals(2, list.getAdapter().getCount());
        String shown = texts(list);
        // The later entry, 64.0 kg, must head the list, so the newest weight comes first, and each
        // weight is followed by its date line.
        assertTrue(shown, shown.startsWith("Weight 64.0 kg\nDate : "));
        assertTrue(shown, shown.contains("Weight 66.5 kg"));
    }

    @Test
    public void weightLogListsStoredWeightsNewestFirstWithoutRepeatsWithinADay() throws Exception {
        long now = System.currentTimeMillis(), hour = 3600000L;
        final Object[][] rows = {{70.0, now - 75 * hour}, {70.0, now - 60 * hour}, {70.0, now - 49 * hour},
                {71.0, now - 48 * hour}, {71.0, now - 2 * hour}, {0.1, now - hour}};
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Object[] row : rows) {
                    AtletD stored = realm.createObject(AtletD.class);
                    stored.setWeight((Double) row[0]);
                    stored.setDate(new Date((Long) row[1]));
                    stored.setDateStart(new Date());
                }
            }
        });
        // commit() stores the flag synchronously, so it is in place before launchMain starts the
        // activity that reads it.
        app.getSharedPreferences("Main2Activity", 0).edit().putInt(Main2Activity.APP_PREFERENCES, 1).commit();
        launchMain();
        List<Atlet> log = Main2Activity.sSinglton.getAtletList();
        // Four of the six rows are expected: 71 kg at 2 h, another 71 kg, then 70 kg at 49 h and
        // at 75 h. The 0.1 kg row and the 70 kg row at 60 h, 15 h after the one at 75 h, do not
        // appear, while the rows at 49 h and 75 h, 26 h apart, both stay.
        assertEquals(4, log.size());
        assertEquals(71.0, log.get(0).getWeightAtlet(), 0);
        assertEquals(now - 2 * hour, log.get(0).getDate().getTime());
        assertEquals(71.0, log.get(1).getWeightAtlet(), 0);
        assertEquals(70.0, log.get(2).getWeightAtlet(), 0);
        assertEquals(now - 49 * hour, log.get(2).getDate().getTime());
        assertEquals(now - 75 * hour, log.get(3).getDate().getTime());
    }

    @Test
    public void athleteCardEditsNameWeightAndHeight() {
        Main2Activity main = launchMain();
        View card = main.findViewById(R.id.card_atlet_fragment);
        assertEquals("Atlet", text(main, R.id.frag_title));
        click(card);
        AlertDialog edit = (AlertDialog) dialog();
        ((EditText) edit.findViewById(R.id.editText_atlet)).setText("Ivan");
        turn(edit.findViewById(R.id.wheelview_atlet), 10);
        turn(edit.findViewById(R.id.wheelview_atlet_height), -5);
        // The wheel labels are found by collecting every text in the dialog's window, so each
        // assert looks for a label followed by a newline.
        String shown = texts(edit.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Weight：70.0 kg\n"));
        assertTrue(shown, shown.contains("Height：160.0 cm\n"));
        click(edit.getButton(DialogInterface.BUTTON_NEUTRAL));
        assertEquals("Ivan", text(main, R.id.frag_title));
        // The card writes its units as кг and см while the dialog labels read kg and cm, so both
        // strings are checked as they stand.
        assertEquals("70.0 кг", text(main, R.id.frag_weight));
        assertEquals("160.0 см", text(main, R.id.frag_height));
        assertEquals(70.0, Main2Activity.sSinglton.getAtlet().getWeightAtlet(), 0);
        // Height is read back from the activity's own preferences under my_atlet_height, while
        // weight is read from the singleton.
        assertEquals(160f, main.getPreferences(0).getFloat("my_atlet_height", 0), 0);

        // A freshly built second activity must still show the saved name.
        Main2Activity again = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertEquals("Ivan", text(again, R.id.frag_title));
    }

    /** Answers an image pick with one row whose DATA column is a PNG on disk. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // query ignores its arguments, so any URI on this authority gets the same single-row
            // cursor.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The relative path resolves against the JVM's working directory, so the file exists
            // only when tests run from the module folder.
            cursor.addRow(new Object[]{new File("src/main/res/mipmap/ic_press_28_day.png").getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void tappingThePhotoPicksAnImageIntoTheCard() {
        // The authority gallery matches the result URI below, so the app's lookup of that URI
        // reaches Gallery.query.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Main2Activity main = launchMain();
        ImageView photo = (ImageView) main.findViewById(R.id.imageView_image);
        click(photo);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // receiveResult feeds onActivityResult with RESULT_OK and a data URI on the Gallery
        // authority, matched to the request code of the recorded pick.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/1")));
        BitmapDrawable shown = (BitmapDrawable) photo.getDrawable();
        assertNotNull(shown.getBitmap());
        assertEquals(48, shown.getBitmap().getWidth());
    }
}
