/*
 * Check-in calendar screen. A "YYYY-M" month string is built in initData and again in
 * CalendarMonthChangeListener. It is shown in tvCurrentDate and passed to
 * ActionPresenter.fetchCheckInData. The presenter answers through showCheckInData, which turns the
 * returned day numbers into marks on the calendar. The arrow buttons only scroll the calendar, so
 * every fetch after the first is started by the month change callback.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.veltenia.player.bqlive.contract.AddressView;
import com.veltenia.player.bqlive.di.component.ActionAddressComponentImpl;
import com.veltenia.player.bqlive.di.ActionModule;
import com.veltenia.player.bqlive.mvp.presenter.ActionPresenter;
import com.veltenia.tv.player.app.R;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Check-in calendar. Shows the month as "YYYY-M" and loads that month's check-in data whenever
 * the month changes; the arrows page to the previous and next month.
 */
public class CalendarFragment extends BaseSupportFragment<ActionPresenter> implements AddressView {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_current_date)
  TextView tvCurrentDate;
  @BindView(R.id.ib_previous)
  ImageButton ibPrevious;
  @BindView(R.id.ib_next)
  ImageButton ibNext;
  @BindView(R.id.calendarView)
  CalendarView mCalendarView;

  /**
   * The data of the last month loaded; null until a load succeeds.
   */
  Object checkInData;

  /**
   * 创建CalendarFragment
   */
  public static CalendarFragment newInstance() {
    Bundle args = new Bundle();
    CalendarFragment fragment = new CalendarFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_calendar, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity, R.string.mine_signin));
    // Once registered, every later month change updates the label and fetches that month's data.
    mCalendarView.setOnMonthChangeListener(new CalendarMonthChangeListener(this));
    // The calendar opens on the current month, so that month is shown and loaded first, in the
    // same "YYYY-M" form the month listener uses.
    java.util.Calendar now = java.util.Calendar.getInstance();
    // Calendar.MONTH is zero-based, hence the + 1: in March MONTH is 2 and the string reads
    // "YYYY-3".
    String date = now.get(java.util.Calendar.YEAR) + "-" + (now.get(java.util.Calendar.MONTH) + 1);
    tvCurrentDate.setText(date);
    mPresenter.fetchCheckInData(date);
  }

  @OnClick({R.id.ib_previous, R.id.ib_next, R.id.toolbar_back})
  public void onCalendarLick(View view) {
    switch (view.getId()) {
      case R.id.ib_previous:
        // scrollToPre and scrollToNext only move the calendar by a month; the label and the fetch
        // come from onMonthChange, not from here.
        mCalendarView.scrollToPre();
        break;
      case R.id.ib_next:
        mCalendarView.scrollToNext();
        break;
      case R.id.toolbar_back:
        popOrFinish();
        break;
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    popOrFinish();
    // Returning true marks the back press as handled, so Fragmentation does not pop the fragment
    // again.
    return true;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Uses the same component and module as AddressFragment, so mPresenter is an ActionPresenter
    // that talks to this fragment through AddressView.
    ActionAddressComponentImpl.builder()
            .setArmsComponent(appComponent)
            .setActionModule(new ActionModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message fails here instead of reaching the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public Activity getHostActivity() {
    return activity;
  }

  /**
   * The month's check-in data (CheckInDataSubscriber passes only a 200 with data).
   */
  @Override
  public void showCheckInData(LiveBaseBean<Object> data) {
    checkInData = data.getData();
    // The checked-in days of the month shown ({"days":[1,5,...]}) are marked "签" on the calendar.
    java.util.Map<String, com.haibin.calendarview.Calendar> marks = new java.util.HashMap<>();
    // Anything other than a Map with a days list leaves marks empty, and that empty map is what
    // gets applied below.
    Object days = checkInData instanceof java.util.Map ? ((java.util.Map<?, ?>) checkInData).get("days") : null;
    if (days instanceof java.util.List) {
      for (Object day : (java.util.List<?>) days) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        // Year and month come from the calendar's current page, so the payload supplies only day
        // numbers.
        calendar.setYear(mCalendarView.getShowYear());
        calendar.setMonth(mCalendarView.getShowMonth());
        // Each day must be a number: a value parsed as 5.0 becomes day 5 through intValue, and a
        // non-number entry throws ClassCastException.
        calendar.setDay(((Number) day).intValue());
        calendar.setScheme("签");
        // Marks are keyed by the calendar's toString, so a day listed twice simply overwrites its
        // earlier entry.
        marks.put(calendar.toString(), calendar);
      }
    }
    // The whole map is handed to the calendar in one call for this load.
    mCalendarView.setSchemeDate(marks);
  }

  /**
   * The address callbacks of the shared AddressView are not used by this screen.
   */
  @Override
  public void showSaveResult(LiveBaseBean<Object> data) {}

  @Override
  public void setAddressFields(String id, String name, String phone, String province, String city, String address) {}

  @Override
  public void showAddress(LiveBaseBean<AddAddressBean> data) {}
}
