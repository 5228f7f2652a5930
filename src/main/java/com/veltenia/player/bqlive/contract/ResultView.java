/*
 * View callback that receives one wrapped result whose payload is left untyped.
 */
package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.jess.arms.mvp.IView;

public interface ResultView extends IView {
    void onResult(LiveBaseBean<Object> result);
}
