/*
 * Fetches prize-winning records one page at a time, and the status of a single prize by order id.
 * Both calls go straight through UserApi with no cache layer.
 */
package com.veltenia.player.bqlive.mvp.model;

import com.veltenia.player.bqlive.app.api.UserApi;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeRecordBean;
import com.veltenia.player.bqlive.contract.PrizeContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 中奖记录
 */
public class PrizeModel extends BaseModel implements PrizeContract {

    public PrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LiveBaseBean<PrizeRecordBean>> getPrizeRecords(int page) {
        // page is forwarded unchanged. Each call obtains UserApi from the repository manager and
        // returns its Observable, so the request runs when subscribed.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getPrizeRecord(page);
    }

    @Override
    public Observable<LiveBaseBean<PrizeDetailsBean>> getPrizeDetails(String orderId) {
        // orderId is sent to getPrizeStatus, and the reply is typed as PrizeDetailsBean.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getPrizeStatus(orderId);
    }
}
