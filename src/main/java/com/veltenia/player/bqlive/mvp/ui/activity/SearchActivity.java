/*
 * Search screen: typing hides the recent-search tags and shows a two-column result grid, and each
 * result delivery saves the keyword and rebuilds the tags. The injected presenter gets this
 * activity as its LiveItemView, handles the keyboard and history storage, and hands results back
 * through setAdapter and showLiveItems. keyword is shared state: the text watcher writes it on
 * every edit, and both history calls read it. Clearing history wipes the stored tags and empties
 * the box, which brings the tag panel back.
 */
package com.veltenia.player.bqlive.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.library.FlowTagLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltenia.player.bqlive.app.base.MySupportActivity;
import com.veltenia.player.bqlive.app.data.entry.home.LiveItemBean;
import com.veltenia.player.bqlive.di.component.SearchComponentImpl;
import com.veltenia.player.bqlive.di.SearchModule;
import com.veltenia.player.bqlive.contract.LiveItemView;
import com.veltenia.player.bqlive.mvp.presenter.SearchPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.LiveListAdapter;
import com.veltenia.player.bqlive.mvp.ui.adapter.TagAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.CustomAnimation;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Registered under this path so other screens can open it through ARouter.
 */
@Route(path = "/app/search")
public class SearchActivity extends MySupportActivity<SearchPresenter> implements LiveItemView {

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rlayout_search_history)
    RelativeLayout mSearchHistory;

    @BindView(R.id.tv_clear_history)
    TextView mClearHistory;

    @BindView(R.id.mRecyclerView_result)
    RecyclerView mRecycleView;

    @BindView(R.id.color_flow_layout)
    FlowTagLayout mFlowLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private TagAdapter<String> tagAdapter;

    /**
     * Latest text of the search box, written by the text watcher on every edit and passed to
     * saveSearchHistory. It stays null until the first edit.
     */
    String keyword;

    // layout of this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    // screen setup after the layout is bound
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .init();


        // The keyboard is raised and the box focused so typing can start at once; listeners are
        // attached before the history tags are built.
        mPresenter.showKeyboard(etSearch,this);
        etSearch.setFocusable(true);
        etSearch.requestFocus();
        initListeners();
        initHistoryTags();
    }

    private void initHistoryTags() {
        List<String> searchList=new ArrayList<>();
        // The map returned by saveSearchHistory is the tag source; a null or empty map leaves
        // searchList empty, so no tags are shown.
        Map<String,String> linkedHashMap=mPresenter.saveSearchHistory(keyword);
        if(linkedHashMap!=null&& linkedHashMap.size()>0){
            // walk the history backwards so the latest entries come first
            List<Map.Entry<String,String>> entryList=new ArrayList<>(linkedHashMap.entrySet());
            // listIterator(size) starts past the last element, so the first previous() returns the
            // last entry; a map iterating a, b, c gives tags c, b, a.
            ListIterator<Map.Entry<String,String>> entryListIterator=entryList.listIterator(linkedHashMap.size());
            while (entryListIterator.hasPrevious()){
                Map.Entry<String,String> entry=entryListIterator.previous();
                searchList.add(entry.getValue());
            }
        }
        // A new adapter is built on every call, so each rebuild replaces the shown tags instead of
        // appending to the previous set.
        tagAdapter=new TagAdapter<>(this);
        mFlowLayout.setAdapter(tagAdapter);
        mFlowLayout.setOnTagClickListener(new SearchTagClickListener(this));
        tagAdapter.addItems(searchList);

    }


    private void initListeners() {

        // IME action handling lives in SearchEditorActionListener, which is given this activity.
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // Blank or whitespace-only text counts as no input. For example, "  " shows the
                // history panel and tags and hides the results, while "abc" does the reverse.
                boolean noInput = s == null || "".equals(keyword.trim());
                mSearchHistory.setVisibility(noInput ? View.VISIBLE : View.GONE);
                mRecycleView.setVisibility(noInput ? View.GONE : View.VISIBLE);
                mFlowLayout.setVisibility(noInput ? View.VISIBLE: View.GONE);
            }
        });
    }



    @OnClick({R.id.btn_search_cancel,R.id.tv_clear_history})
    public void OnSearchLick(View view){
        switch (view.getId()){
            case R.id.btn_search_cancel:
                mPresenter.hideKeyboard(etSearch,this);
                finish();
                break;
            case R.id.tv_clear_history:
                // Clearing overwrites the FLOWLAYOUT_DATA preference with an empty string and
                // drops the shown tags. Emptying the box then triggers the watcher, which shows
                // the history panel again.
                DataHelper.setStringSF(ArmsUtils.obtainAppComponentFromContext(this).application(),"FLOWLAYOUT_DATA", "");
                tagAdapter.clear();
                etSearch.setText("");
                break;
        }
    }

    // dependency injection
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the search component; the module receives this activity,
        // which serves as the presenter's LiveItemView.
        SearchComponentImpl.builder().appComponent(appComponent)
                .searchModule(new SearchModule(this))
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressedSupport() {
        // The keyboard is hidden before the default back handling runs.
        mPresenter.hideKeyboard(etSearch,this);
        super.onBackPressedSupport();
    }

    @Override
    public void setAdapter(LiveListAdapter adapter) {
        // Results are laid out in two columns; with isFirstOnly(true), the custom load animation
        // plays only the first time each item appears.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        mRecycleView.setLayoutManager(gridLayoutManager);
        adapter.openLoadAnimation(new CustomAnimation());
        adapter.isFirstOnly(true);
        mRecycleView.setAdapter(adapter);
    }

    @Override
    public void showLiveItems(List<LiveItemBean> liveItemBeanList) {

        // Each result delivery records the current keyword, rebuilds the tags, then hides the
        // history panel, tags and keyboard so only results or the empty state remain.
        mPresenter.saveSearchHistory(keyword);
        initHistoryTags();

        mSearchHistory.setVisibility(View.GONE);
        mPresenter.hideKeyboard(etSearch,this);
        mFlowLayout.setVisibility(View.GONE);
        // Because && binds tighter than ||, this reads as: a null list, or an empty list while the
        // status view is present.
        if (liveItemBeanList==null||liveItemBeanList.size()==0&&multipleStatusView!=null){
            multipleStatusView.setVisibility(View.VISIBLE);
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
    }

    /**
     * Loading indicators use LiveItemView's default methods unchanged.
     */
    @Override
    public void hideLoading() {
        LiveItemView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        LiveItemView.super.showLoading();
    }
}
