/*
 * Drives the app through Robolectric from its home grid: each test builds a fresh MainActivity,
 * taps grid tiles, launches the activities those taps would start, and checks what they show. tap,
 * launch and text are the shared helpers. CONSTANT.SIMPLEQURANTEXTNAME and the default locale are
 * static state that outlives a single test.
 */
package com.example.hurairapc.muslimapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MuslimAppTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own home activity, already taken
     * through onCreate, onStart and onResume by setup.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps a tile of the home grid and returns the intent it starts. */
    Intent tap(int tile) {
        GridView grid = main.findViewById(R.id.gridView1);
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        // Idling the main looper runs any work the click posted before the started intent is read;
        // getNextStartedActivity removes it, so each intent is read once.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends android.app.Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsSixTilesThatOpenTheirJobs() {
        GridView grid = main.findViewById(R.id.gridView1);
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(main.tileNames[i], text(grid.getChildAt(i), R.id.grid_text));
        }
        // Tiles 1 and 2 start no activity of their own (a dialog and a view intent), so only tiles
        // 0, 3, 4 and 5 are checked against their class.
        Class<?>[] jobs = {start.class, null, null, Tasbeeh.class, kaba.class, BookmarkActivity.class};
        for (int tile : new int[]{0, 3, 4, 5}) {
            assertEquals(new ComponentName(main, jobs[tile]), tap(tile).getComponent());
        }
    }

    @Test
    public void likeUsOpensTheFacebookAppElseTheBrowser() {
        // With activity checks off by default, the app-scheme intent counts as started even though
        // nothing can handle it.
        assertEquals(Uri.parse("fb://page/100000000000000"), tap(2).getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/Example-Page-100000000000000"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Once only the web intent has a resolver and checks are on, the same tap is expected to
        // fall back to the web address.
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals(web.getData(), tap(2).getData());
    }

    @Test
    public void readerListsSurasAndShowsAyasBesideArabic() {
        start reader = launch(start.class, tap(0)).get();
        assertEquals(2, reader.list.getCount());
        assertEquals("The Opening", reader.list.getItemAtPosition(0));
        assertEquals("Sincerity", reader.list.getItemAtPosition(1));

        // Clicking row 0 relaunches start with sura 0, whose last of seven ayas is checked in both
        // the translation and the Arabic column.
        reader.list.performItemClick(null, 0, 0);
        start ayas = launch(start.class, shadowOf(reader).getNextStartedActivity()).get();
        assertEquals(7, ayas.list.getCount());
        View last = ayas.list.getAdapter().getView(6, null, ayas.list);
        assertTrue(text(last, R.id.tv_name).startsWith("the path of those You have blessed"));
        assertEquals("صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين", text(last, R.id.tv_name1));
    }

    @Test
    public void languageDialogChecksTheLastChoiceAndPicksTheTranslation() {
        tap(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens on row 0 first; after OK on row 1 the next dialog opens on row 1,
        // showing the choice is kept, and Cancel on row 2 leaves the file unchanged.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("urd.xml", CONSTANT.SIMPLEQURANTEXTNAME);
        assertEquals("الفاتحہ", launch(start.class, tap(0)).get().list.getItemAtPosition(0));

        tap(1);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("urd.xml", CONSTANT.SIMPLEQURANTEXTNAME);
    }

    @Test
    public void everyLanguageNamesItsOwnFileThatTheReaderOpens() {
        Set<String> files = new HashSet<>();
        for (int i = 0; i < Languages.code.length; i++) {
            main.onPositiveClick(i);
            files.add(CONSTANT.SIMPLEQURANTEXTNAME);
            start reader = launch(start.class, new Intent(main, start.class)).get();
            assertTrue(CONSTANT.SIMPLEQURANTEXTNAME, reader.list.getCount() > 0);
        }
        // 42 distinct file names means no two language indexes share a file, and each file must
        // open with at least one sura.
        assertEquals(42, files.size());
    }

    @Test
    public void deviceLocalePicksTheTranslation() {
        // Each setup reads the default locale: Urdu and Chinese map to their files, Malay to
        // mal.xml, and French and Malayalam fall back to eng.xml.
        Locale.setDefault(new Locale("ur"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("urd.xml", CONSTANT.SIMPLEQURANTEXTNAME);
        Locale.setDefault(Locale.FRENCH);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("eng.xml", CONSTANT.SIMPLEQURANTEXTNAME);
        Locale.setDefault(Locale.CHINESE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("chi.xml", CONSTANT.SIMPLEQURANTEXTNAME);
        Locale.setDefault(new Locale("ms"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("mal.xml", CONSTANT.SIMPLEQURANTEXTNAME);
        Locale.setDefault(new Locale("ml"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("eng.xml", CONSTANT.SIMPLEQURANTEXTNAME);
    }

    @Test
    public void tasbeehCountsResetsAndGoesOnAfterRelaunch() {
        // Both raw sounds are registered with a 200 ms duration so the shadow media player can
        // prepare and play them.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.tasbeehforward),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.backward),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        Intent intent = tap(3);
        ActivityController<Tasbeeh> controller = launch(Tasbeeh.class, intent);
        Tasbeeh tasbeeh = controller.get();
        // A fresh counter shows empty text, and three taps show 3 while the forward sound plays.
        assertEquals("", tasbeeh.countText.getText().toString());
        for (int i = 0; i < 3; i++) {
            tasbeeh.forwardButton.performClick();
        }
        assertEquals("3", tasbeeh.countText.getText().toString());
        assertTrue(tasbeeh.mForwardPlayer.isPlaying());
        assertEquals(7, ((AnimationDrawable) tasbeeh.tasbeehImage.getDrawable()).getNumberOfFrames());

        tasbeeh.resetButton.performClick();
        assertEquals("0", tasbeeh.countText.getText().toString());
        tasbeeh.forwardButton.performClick();
        tasbeeh.forwardButton.performClick();
        // After the activity is destroyed, a relaunch with the same intent is expected to show the
        // stored count 2 and keep counting from it.
        controller.pause().stop().destroy();

        tasbeeh = launch(Tasbeeh.class, intent).get();
        assertEquals("2", tasbeeh.countText.getText().toString());
        tasbeeh.forwardButton.performClick();
        assertEquals("3", tasbeeh.countText.getText().toString());
    }

    @Test
    public void kaabaNeedleTurnsByBearingMinusHeading() {
        // Permission is granted and an orientation sensor added before launch, so onResume
        // registers for both GPS fixes and sensor events.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SensorManager sensors = (SensorManager) main.getSystemService(SensorManager.class);
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(compass);
        ActivityController<kaba> controller = launch(kaba.class, tap(4));
        kaba activity = controller.get();

        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        shadowOf(activity.locationManager).simulateLocation(london);
        shadowOf(Looper.getMainLooper()).idle();
        // From these coordinates the bearing to the fixed point rounds to 119 degrees.
        assertEquals("119°", activity.bearingText.getText().toString());

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(compass).setValues(new float[]{30, 0, 0}).build());
        // A heading of 30 rotates the needle to bearing - 30, about 89 degrees here.
        assertEquals(activity.bearing - 30, activity.needle.getRotation(), 0.01);

        controller.pause();
        // Pausing must unregister the sensor listener.
        assertFalse(shadowOf(sensors).hasListener(activity));
    }

    @Test
    public void longPressedSurasAreListedAsBookmarksThatOpenTheReader() {
        // The bookmark list starts empty, relying on a fresh database for each test.
        assertEquals(0, list(bookmarks()).getAdapter().getItemCount());

        start reader = launch(start.class, tap(0)).get();
        reader.list.getOnItemLongClickListener().onItemLongClick(reader.list, null, 0, 0);
        reader.list.getOnItemLongClickListener().onItemLongClick(reader.list, null, 1, 1);
        // Only the latest toast is readable, so the second long press's name is checked.
        assertEquals("Bookmarked Sincerity", ShadowToast.getTextOfLatestToast());

        BookmarkActivity bookmarks = bookmarks();
        RecyclerView list = list(bookmarks);
        assertEquals(2, list.getChildCount());
        assertEquals("The Opening", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Sincerity", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        // Tapping the second row opens the reader at sura 1, which the test assets give four ayas.
        assertEquals(4, launch(start.class, shadowOf(bookmarks).getNextStartedActivity()).get().list.getCount());
    }

    BookmarkActivity bookmarks() {
        return launch(BookmarkActivity.class, tap(5)).get();
    }

    static RecyclerView list(BookmarkActivity activity) {
        // BookmarkActivity sets the RecyclerView itself as content, so it is the single child of
        // android.R.id.content.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
