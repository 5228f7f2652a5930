/*
 * Connects a CalendarFragment's layout to its fields and click handler. The constructor looks up
 * each view in the given root, writes it into the fragment's fields, and routes clicks on the
 * previous, next and toolbar back views to onCalendarLick. unbind reverses this once by clearing
 * the fragment's references and the listeners, and it throws if called again.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltenia.tv.player.app.R;
import com.haibin.calendarview.CalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null target is how a second unbind is detected.
   */
  private CalendarFragment target;

  /**
   * Kept only so unbind can remove the listener; the two fields below serve the same purpose.
   */
  private View viewIbPrevious;

  private View viewIbNext;

  private View viewToolbarBack;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    // The required lookup throws with this description in its message if the layout lacks the id,
    // so a layout without the button cannot be bound.
    view = Utils.findRequiredView(source, R.id.ib_previous, "field 'ibPrevious' and method 'onCalendarLick'");
    target.ibPrevious = Utils.castView(view, R.id.ib_previous, "field 'ibPrevious'", ImageButton.class);
    viewIbPrevious = view;
    // The debouncing listener drops a click that follows another one before it has been handled,
    // so a quick double tap reaches onCalendarLick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next, "field 'ibNext' and method 'onCalendarLick'");
    target.ibNext = Utils.castView(view, R.id.ib_next, "field 'ibNext'", ImageButton.class);
    viewIbNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarLick(v);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // The back view has no field in the fragment and is bound only for its click, so unbind has no
    // fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onCalendarLick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvCurrentDate = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.mCalendarView = null;

    // Detaching the listeners stops these views from keeping the fragment reachable after unbind.
    viewIbPrevious.setOnClickListener(null);
    viewIbPrevious = null;
    viewIbNext.setOnClickListener(null);
    viewIbNext = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
