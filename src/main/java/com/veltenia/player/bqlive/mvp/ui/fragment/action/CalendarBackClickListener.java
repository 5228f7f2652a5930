/*
 * Debounced listener that hands a click on its view to CalendarFragment.onCalendarLick. That
 * method decides by view id whether to page the month or leave the screen.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a calendar click to onCalendarLick with the clicked view. The debouncing base drops rapid
 * repeat taps.
 */
class CalendarBackClickListener extends DebouncingOnClickListener {
  final CalendarFragment_ViewBinding binding;
  final CalendarFragment fragment;

  CalendarBackClickListener(
      CalendarFragment_ViewBinding binding, CalendarFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCalendarLick(view);
  }
}
