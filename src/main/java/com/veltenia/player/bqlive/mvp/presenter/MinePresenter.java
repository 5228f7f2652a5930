/*
 * Backs a menu screen: getMenus builds a fixed list of menu entries, and checkIn sends a check-in
 * request through the model. The request pipeline shows the root view's loading state at
 * subscription and hides it when the stream ends. It also binds the stream to the view's lifecycle
 * and passes the result to MineSubscriber together with this presenter and its errorHandler.
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Context;

import com.veltenia.player.bqlive.app.data.entry.home.MineMenu;
import com.veltenia.player.bqlive.contract.ResultContract;
import com.veltenia.player.bqlive.contract.ResultView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the "mine" page. errorHandler must be set before checkIn, because it is passed to
 * MineSubscriber.
 */
public class MinePresenter extends BasePresenter<ResultContract, ResultView> {

    /**
     * Package-private and not set by the constructor, so both stay null until code in this package
     * assigns them.
     */
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public MinePresenter(ResultContract model, ResultView rootView) {
        super(model, rootView);
    }


    /**
     * Returns a new list on every call, so callers can change it without affecting later calls.
     * Eight entries are added in display order, and each gets an id, a drawable and a title
     * resolved from the given context. The ids skip 40002 and put 40009 before 40008, so list
     * position and id cannot stand in for each other when handling clicks.
     */
    public List<MineMenu> getMenus(Context context) {
        List<MineMenu> data = new ArrayList<>();
        // One variable is reused, but each block assigns a new MineMenu before setting fields, so
        // the list holds eight distinct objects.
        MineMenu mineMenu = new MineMenu();
        mineMenu.setMenuId(40001);
        mineMenu.setMenuRes(R.drawable.ic_personal);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_personal));
        data.add(mineMenu);

        mineMenu = new MineMenu();
        mineMenu.setMenuId(40003);
        mineMenu.setMenuRes(R.drawable.ic_attention);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_attention));
        data.add(mineMenu);


        mineMenu = new MineMenu();
        mineMenu.setMenuId(40004);
        mineMenu.setMenuRes(R.drawable.ic_manager);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_manager));
        data.add(mineMenu);

        mineMenu = new MineMenu();
        mineMenu.setMenuId(40005);
        mineMenu.setMenuRes(R.drawable.ic_signin);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_signin));
        data.add(mineMenu);

        mineMenu = new MineMenu();
        mineMenu.setMenuId(40006);
        mineMenu.setMenuRes(R.drawable.ic_address);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_address));
        data.add(mineMenu);

        mineMenu = new MineMenu();
        mineMenu.setMenuId(40007);
        mineMenu.setMenuRes(R.drawable.ic_prize);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_prize));
        data.add(mineMenu);

        mineMenu = new MineMenu();
        mineMenu.setMenuId(40009);
        mineMenu.setMenuRes(R.drawable.ic_customer);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_customer));
        data.add(mineMenu);

        // Added last, after the 40009 entry, although its id is lower.
        mineMenu = new MineMenu();
        mineMenu.setMenuId(40008);
        mineMenu.setMenuRes(R.drawable.ic_setting);
        mineMenu.setMenuTitle(ArmsUtils.getString(context, R.string.mine_setting));
        data.add(mineMenu);

        return data;
    }

    public void checkIn() {
        // The fetch runs on io. The second subscribeOn moves only the doOnSubscribe callback onto
        // the main thread. A failure is retried up to 3 times, 2 seconds apart, before it reaches
        // the subscriber. mRootView.hideLoading() runs on the main thread after success, error or disposal.
        mModel.checkIn()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread before the request starts, because of the later
                    // subscribeOn(mainThread), so the view's UI call happens there.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MineSubscriber(this, errorHandler));
    }
}
