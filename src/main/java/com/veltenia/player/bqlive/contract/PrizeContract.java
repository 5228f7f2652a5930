package com.veltenia.player.bqlive.contract;

import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 中奖模块数据层
 * </pre>
 */
public interface PrizeContract extends IModel {
    /**
     * 获取中奖记录
     */
    Observable<LiveBaseBean<PrizeRecordBean>> getPrizeRecords(int page);

    /**
     * 获取中奖详情
     */
    Observable<LiveBaseBean<PrizeDetailsBean>> getPrizeDetails(String id);

}
