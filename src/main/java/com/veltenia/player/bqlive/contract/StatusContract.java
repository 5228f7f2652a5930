/*
 * View contract for a manager-list screen: the presenter hands it an adapter, asks it to scroll to
 * a position, and reaches its multi-state layout and swipe-refresh control.
 */
package com.veltenia.player.bqlive.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import com.veltenia.player.bqlive.mvp.ui.adapter.ManagerListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.jess.arms.mvp.IView;

public interface StatusContract extends IView {
    void scrollToPosition(int position);
    void setAdapter(ManagerListAdapter adapter);
    MultipleStatusView getStatusView();//获取多状态布局
    SwipeRefreshLayout getRefreshLayout();//获取操作控件
}
