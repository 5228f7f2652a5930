// Stand-in for CalendarView (haibin; library not served): a month grid that starts on the current month, moves a month back or forward and tells the OnMonthChangeListener the year and month (1 to 12) it shows.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private final GridLayout grid;
    private OnMonthChangeListener onMonthChangeListener;
    private Map<String, Calendar> schemeDates = new HashMap<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        // A single grid redrawn in place: unlike the library's CalendarView, months cannot be
        // swiped and days take no clicks or selection.
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fillMonth();
    }

    /** The year of the month shown. */
    public int getShowYear() {
        return showYear;
    }

    /** The month shown, 1 to 12. */
    public int getShowMonth() {
        return showMonth;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void scrollToPre() {
        showMonth(showYear, showMonth - 1);
    }

    public void scrollToNext() {
        showMonth(showYear, showMonth + 1);
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        fillMonth();
    }

    private void showMonth(int year, int month) {
        while (month < 1) {
            month += 12;
            year--;
        }
        while (month > 12) {
            month -= 12;
            year++;
        }
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        fillMonth();
        if (changed && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void fillMonth() {
        grid.removeAllViews();
        for (String name : WEEK) {
            grid.addView(cell(name, Color.GRAY));
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(showYear, showMonth - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < lead; i++) {
            grid.addView(cell("", Color.BLACK));
        }
        for (int day = 1; day <= days; day++) {
            Calendar calendar = new Calendar();
            calendar.setYear(showYear);
            calendar.setMonth(showMonth);
            calendar.setDay(day);
            boolean today = showYear == curYear && showMonth == curMonth && day == curDay;
            Calendar scheme = schemeDates.get(calendar.toString());
            // A marked day shows its scheme text under the number.
            grid.addView(cell(scheme == null ? String.valueOf(day) : day + "\n" + scheme.getScheme(),
                    today ? Color.RED : scheme != null ? Color.BLUE : Color.BLACK));
        }
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        view.setLayoutParams(params);
        return view;
    }
}
