/*
 * Keeps CalendarFragment's month label and its check-in data in step with the month the calendar
 * shows, by showing and fetching the same string on every month change.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import com.haibin.calendarview.CalendarView;

class CalendarMonthChangeListener implements CalendarView.OnMonthChangeListener {
  final CalendarFragment fragment;

  CalendarMonthChangeListener(CalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMonthChange(int year, int month) {
    // The month is not zero-padded, so month 3 gives "YYYY-3", not "YYYY-03". This exact string is
    // shown and fetched.
    String date = year + "-" + month;
    fragment.tvCurrentDate.setText(date);
    fragment.mPresenter.fetchCheckInData(date);
  }
}
