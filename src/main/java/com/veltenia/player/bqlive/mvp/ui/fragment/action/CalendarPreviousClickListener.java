/*
 * Debounced listener whose clicks reach CalendarFragment.onCalendarLick. For ib_previous that
 * method scrolls the calendar back a month, and the month listener then loads that month's
 * check-ins.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a calendar click to onCalendarLick with the clicked view. The debouncing base drops rapid
 * repeat taps.
 */
class CalendarPreviousClickListener extends DebouncingOnClickListener {
  final CalendarFragment_ViewBinding binding;
  final CalendarFragment fragment;

  CalendarPreviousClickListener(
      CalendarFragment_ViewBinding binding, CalendarFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCalendarLick(view);
  }
}
