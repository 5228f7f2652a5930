/*
 * Opens a live room from the home list, taps its gift button and checks the gift dialog's tabs,
 * grid, page dots and send animation, and the greenDAO table behind the grid. Every test builds
 * its own Device, which resets the database handles; the stored count is read straight from the
 * SQLite file the app writes. The dialog is taken from ShadowDialog as the latest one shown.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltenia.player.bqlive.mvp.ui.activity.LiveActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.tv.player.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** B5, J9: the chat tab's gift button opens the gift dialog over its greenDAO table; send shows the SVGA gift. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Test
    public void giftButtonShowsTheStoredGiftsInPagesOfSixWithTheIndicatorFollowing() {
        Device device = new Device();
        Dialog dialog = openGiftDialog(device, openRoom(device));

        // The table holds 15 gifts, matching the grid's item count below.
        assertEquals(15, storedGifts());
        TabLayout tabs = dialog.findViewById(R.id.tablayout);
        assertEquals("礼物", tabs.getTabAt(0).getText());
        assertEquals("背包", tabs.getTabAt(1).getText());
        RecyclerView grid = dialog.findViewById(R.id.rv_gift);
        assertEquals(15, grid.getAdapter().getItemCount());
        // Only the first page's six items are laid out; 15 gifts in pages of six make three pages
        // (6, 6, 3), hence three dots.
        assertEquals(6, grid.getChildCount());
        assertEquals("豪华游轮", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_gift_name)).getText());
        assertEquals("2000波币", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_gift_unitprice)).getText());
        // The first gift starts selected and so has the selected border; the others use the normal
        // one.
        assertEquals(R.drawable.gift_border_select, shadowOf(grid.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.gift_border_normal, shadowOf(grid.getChildAt(1).getBackground()).getCreatedFromResId());
        ViewGroup dots = dialog.findViewById(R.id.page_indicator);
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());

        swipeLeft(grid);
        device.run(1000);
        assertTrue(dots.getChildAt(1).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        // After the swipe the second page's first item, adapter position 6, sits at the grid's
        // left edge, so the grid stopped on a page boundary.
        assertEquals(0, grid.findViewHolderForAdapterPosition(6).itemView.getLeft());
    }

    @Test
    public void sendShowsTheSvgaGiftOverTheRoom() {
        Device device = new Device();
        LiveActivity live = openRoom(device);
        Dialog dialog = openGiftDialog(device, live);

        dialog.findViewById(R.id.btn_gift_send).performClick();
        device.run(500);
        // The send animation is shown as a DialogFragment found by its tag on the live activity.
        DialogFragment svga = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("SvgaGiftDialog");
        assertTrue(svga.getDialog().isShowing());
        assertTrue(svga.getView().findViewById(R.id.svga_view).isShown());
    }

    @Test
    public void reopeningTheDialogRefillsTheTableInsteadOfAddingToIt() {
        Device device = new Device();
        LiveActivity live = openRoom(device);
        // Dismissing and reopening loads the gifts a second time; the table must still hold 15
        // rows.
        openGiftDialog(device, live).dismiss();
        device.run(300);

        RecyclerView grid = openGiftDialog(device, live).findViewById(R.id.rv_gift);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(15, storedGifts());
    }

    private static LiveActivity openRoom(Device device) {
        device.start();
        MainActivity main = device.runUntil(MainActivity.class, 10000);
        device.run(1500);
        // Finds the first visible text containing the room name, then climbs parents until one
        // accepts the click; a room that is not shown makes find return null and the test fail.
        View row = find(main.getWindow().getDecorView(), "小鹿的音乐夜");
        while (!row.performClick()) row = (View) row.getParent();
        LiveActivity live = device.runUntil(LiveActivity.class, 5000);
        device.run(1000);
        return live;
    }

    private static Dialog openGiftDialog(Device device, LiveActivity live) {
        live.findViewById(R.id.img_send_gift).performClick();
        device.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static int storedGifts() {
        // Opens the app's database file read-only with its own handle, separate from the app's,
        // and closes it in finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("boqiulive-dao.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // try-with-resources closes the cursor before the finally block closes the database.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM GIFT_LIST_BEAN", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    private static void swipeLeft(View view) {
        // With a width of 1000 the finger goes down at x 800, moves through 700, 600, 500, 400 and
        // 300 in 10 ms steps, and lifts at 300 after 60 ms: a quick swipe of half the width to the
        // left.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * view.getWidth() * 0.1f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, from - view.getWidth() * 0.5f, y, 0));
    }

    private static View find(View v, String text) {
        // Depth-first, returning the first shown TextView whose text contains the given string.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
