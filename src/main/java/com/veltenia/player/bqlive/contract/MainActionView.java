/*
 * Main action view: it takes a MainActionAdapter and exposes its MultipleStatusView so that
 * loading states can be set from outside.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.mvp.ui.adapter.MainActionAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 主功能模块视图层
 * </pre>
 */
public interface MainActionView extends IView {

    void setAdapter(MainActionAdapter adapter);

    MultipleStatusView getStatusView();

}
