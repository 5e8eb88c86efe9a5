/*
 * Exercises the photo picker against a fake MediaStore. MediaProvider is registered under the
 * MediaStore authority and keeps a files table in an in-memory SQLite database. addMedia writes a
 * real file under a temporary folder and inserts its row. openPicker taps EditActivity's next
 * button and waits for the picker's background load. The static gate latch lets a test hold every
 * query open, so it can watch the picker before results arrive. registerMediaStore resets the gate
 * before each test so that queries otherwise pass at once.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/** The photo picker reads MediaStore, switches folders and hands the picked path back. */
public class ImageSelectActivityTest extends ScreenTestBase {
    /**
     * Holds the media files, and JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore's files table in an in-memory database; a query waits while gate is closed. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so a test can swap it before the picker's query runs on another thread. A count
         * of zero lets queries through at once; a count of one blocks them until countDown.
         */
        static CountDownLatch gate;
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so each provider instance starts empty.
            db = SQLiteDatabase.create(null);
            // The columns match the MediaStore ones that addMedia writes: DATA, DATE_ADDED and
            // MEDIA_TYPE.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String order) {
            try {
                // This blocks the thread that queries, which is the picker's loader and not the
                // test thread, until the gate opens.
                gate.await();
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of quietly returning no rows.
                throw new AssertionError(e);
            }
            // The picker's own projection, selection and sort order go straight to SQLite, so the
            // picker's query is tested as written.
            return db.query("files", projection, selection, selectionArgs, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the content URI with the new row id appended, as a real provider does.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void registerMediaStore() {
        // A zero-count latch is already open, so tests that do not block get their queries
        // answered at once.
        MediaProvider.gate = new CountDownLatch(0);
        // Registers the provider under the MediaStore authority so that the picker's queries reach
        // it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Storage is granted before any screen starts, so EditActivity opens the picker instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private EditActivity edit() {
        return start(EditActivity.class, new Intent(app, EditActivity.class));
    }

    private String addMedia(String dir, String name, long date, int type) throws Exception {
        // Files go into subfolders named by dir, and the picker groups photos under that folder
        // name.
        File file = new File(tmp.getRoot(), dir + "/" + name);
        file.getParentFile().mkdirs();
        // The file must exist, because the picker checks a tapped photo's file before returning
        // its path.
        file.createNewFile();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DATE_ADDED, date);
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        // The insert goes through the content resolver so the row lands in MediaProvider's table.
        app.getContentResolver().insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
        return file.getPath();
    }

    /** Idles until done: the picker loads on a thread of its own. */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms and running the main looper each time. That allows
        // about three seconds before the final assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** EditActivity's iv_next, storage granted, opens the picker; it waits for its load. */
    private ImageSelectActivity openPicker(EditActivity edit) throws InterruptedException {
        click(edit, R.id.iv_next);
        ImageSelectActivity picker = next(ImageSelectActivity.class);
        // The picker counts as loaded once the loading tip is hidden or shows its empty-album
        // text.
        waitFor(() -> picker.tv_loading_tips.getVisibility() != View.VISIBLE
                || picker.tv_loading_tips.getText().toString().startsWith("当前相册"));
        return picker;
    }

    private View cell(RecyclerView grid, int position) throws InterruptedException {
        // The grid binds view holders only after a layout pass, so this waits until the cell at
        // that position exists.
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsPhotosNewestFirstAndSwitchesFolder() throws Exception {
        addMedia("DCIM", "a.jpg", 100, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        addMedia("Pictures", "b.jpg", 300, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        addMedia("DCIM", "c.jpg", 200, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // The video row is left out because only MEDIA_TYPE_IMAGE rows count, which leaves three
        // photos.
        addMedia("Movies", "v.mp4", 400, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        ImageSelectActivity picker = openPicker(edit());
        // The grid holds the three images: b added at 300, c at 200 and a at 100.
        assertEquals(3, picker.rc_all_photo.getAdapter().getItemCount());

        click(picker, R.id.tv_get_title);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        // All, then each directory in the order of its newest photo.
        assertEquals(3, list.getAdapter().getCount());
        // Row 0 is All. Row 1 is Pictures, whose newest photo was added at 300. Row 2 is DCIM,
        // whose newest was added at 200 and which holds a and c.
        View dcim = list.getAdapter().getView(2, null, list);
        assertEquals("DCIM", ((TextView) dcim.findViewById(R.id.tv_folder_name)).getText().toString());
        assertEquals("2", ((TextView) dcim.findViewById(R.id.tv_folder_count)).getText().toString());
        // Choosing DCIM closes the popup, puts DCIM in the title and narrows the grid to its two
        // photos.
        list.performItemClick(dcim, 2, 2);
        assertFalse(popup.isShowing());
        assertEquals("DCIM", picker.tv_get_title.getText().toString());
        assertEquals(2, picker.rc_all_photo.getAdapter().getItemCount());
    }

    @Test
    public void loadChangesListsOnlyOnUiThreadAndTitleWaitsForIt() throws Exception {
        addMedia("DCIM", "a.jpg", 100, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // With the gate closed, the picker's query blocks on its own thread until countDown.
        MediaProvider.gate = new CountDownLatch(1);
        EditActivity edit = edit();
        click(edit, R.id.iv_next);
        ImageSelectActivity picker = next(ImageSelectActivity.class);
        // A tap on the title while the photos still load opens no empty folder list.
        click(picker, R.id.tv_get_title);
        // No popup was created at all, so a title tap during loading is ignored.
        assertNull(shadowOf(app).getLatestPopupWindow());

        MediaProvider.gate.countDown();
        // Sleeps without running the main looper until the loader posts its result there, for up
        // to about three seconds.
        for (int i = 0; i < 300 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // The loaded photos wait for the UI thread: the grid's list is not changed under it.
        assertEquals(0, picker.rc_all_photo.getAdapter().getItemCount());
        // Running the posted task is what hands the one photo to the grid.
        idle();
        assertEquals(1, picker.rc_all_photo.getAdapter().getItemCount());
        click(picker, R.id.tv_get_title);
        // The popup has two rows, All and DCIM.
        assertEquals(2, ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getAdapter().getCount());
    }

    @Test
    public void tapSendsExistingPhotoToEditAndRejectsMissingOne() throws Exception {
        String older = addMedia("DCIM", "a.jpg", 100, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // Writes a real 8 by 8 PNG into the older file so that it can be decoded. The newer file
        // stays empty and is deleted before it is tapped.
        try (FileOutputStream out = new FileOutputStream(older)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String newest = addMedia("DCIM", "b.jpg", 200, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        EditActivity edit = edit();
        ImageSelectActivity picker = openPicker(edit);

        new File(newest).delete();
        // Position 0 is the newest photo, b, whose file was just removed.
        click(cell(picker.rc_all_photo, 0));
        assertEquals("图片不存在！", toastText());
        assertFalse(picker.isFinishing());
        // The failed pick leaves EditActivity's imagePath unset.
        assertEquals("", edit.imagePath);

        // Keeps the drawable shown before the pick, so the wait below can tell a newly loaded
        // image apart from it.
        Drawable shown = edit.iv_background.getDrawable();
        click(cell(picker.rc_all_photo, 1));
        assertEquals(older, edit.imagePath);
        assertTrue(picker.isFinishing());
        // Glide decodes the file and EditActivity shows it (a failed load would leave none).
        waitFor(() -> edit.iv_background.getDrawable() instanceof BitmapDrawable && edit.iv_background.getDrawable() != shown);
    }

    @Test
    public void emptyStoreShowsTakePhotoTip() throws Exception {
        // No rows were inserted, so the query returns an empty cursor.
        ImageSelectActivity picker = openPicker(edit());
        assertEquals("当前相册没有照片，先去拍摄~", picker.tv_loading_tips.getText().toString());
        assertEquals(0, picker.rc_all_photo.getAdapter().getItemCount());
    }
}
