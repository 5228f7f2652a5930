/*
 * Runs the live-room search. It keeps the search history as JSON in shared preferences under
 * "FLOWLAYOUT_DATA", shows and hides the keyboard, and fetches results through mModel into
 * SearchSubscriber. Results appear in a LiveListAdapter made on first use, and tapping one opens
 * the "/app/live" route with the item's user id as "aid".
 */
package com.veltenia.player.bqlive.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.contract.LiveItemModel;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.veltenia.tv.player.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<LiveItemModel, LiveItemView> implements BaseQuickAdapter.OnItemClickListener {
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;

    private LiveListAdapter adapter;

    public SearchPresenter(LiveItemModel model, LiveItemView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the stored map and moves text to the newest position by removing it and putting it
     * again, trimming the oldest entry first; it then saves and returns the map. Example: 21
     * stored entries plus a new term drops the oldest (21 > 20) and adds the term, leaving 21, so
     * a history built only through this method never passes 21 entries. Empty text leaves the map
     * as loaded.
     */
    public Map<String, String> saveSearchHistory(String text) {
        //保存过的搜索历史
        Map<String, String> map = null;
        String value = DataHelper.getStringSF(ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).application(), "FLOWLAYOUT_DATA");//历史数据为json格式
        if (!TextUtils.isEmpty(value)) {
            Type type = new TypeToken<LinkedHashMap<String, String>>() {
            }.getType();
            // Reading into a LinkedHashMap keeps the JSON key order, which is what lets the first
            // iterated key stand for the oldest term.
            map = new Gson().fromJson(value, type);
        } else {
            map = new LinkedHashMap<String, String>();
        }
        if (!TextUtils.isEmpty(text)) {
            if (map.containsKey(text)) {
                map.remove(text);
            }
            if (map.size() > 20) {//超过20条时移除最早的一条
                map.remove(map.entrySet().iterator().next().getKey());
            }
            map.put(text, text);
        }
        // An empty map is not written, so the stored value stays as it was.
        if (map != null && map.size() > 0) {
            DataHelper.setStringSF(ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).application(), "FLOWLAYOUT_DATA", new Gson().toJson(map));
        }
        return map;
    }

    /**
     * Both keyboard helpers look the InputMethodManager up from the given context; hiding goes
     * through the EditText's window token with no flags.
     */
    public void hideKeyboard(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0); //隐藏键盘
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveItemBean item = (LiveItemBean) adapter.getData().get(position);
        ARouter.getInstance()
                .build("/app/live")
                .withString("aid", item.getUser_id())
                .navigation();
    }

    /**
     * Uses the same scheduling as RegisterPresenter: the request runs on io, showLoading() runs on the main
     * thread, and failures are retried up to 3 times, 2 seconds apart.
     */
    public void searchLives(String keyword, boolean isNext) {
        mModel.getLiveItems(keyword, isNext)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SearchSubscriber(this, errorHandler));
    }

    /**
     * The first call creates the adapter, attaches it to the view and registers this presenter for
     * clicks; later calls replace every row with setNewData, so results never accumulate here.
     */
    public void showSearchResult(List<LiveItemBean> items) {
        if (adapter == null) {
            adapter = new LiveListAdapter(R.layout.item_live_list_layout, items);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setNewData(items);
        }
    }

    public void showKeyboard(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
