/*
 * Bottom gift panel with two tabs, a paged grid of gifts and a send button. initView adds the
 * tabs, clears the gift table through GiftDaoProvider and fills it with fifteen sample gifts, then
 * initGiftList reads them back and lays them out two rows by three columns per page. The paging
 * layout manager reports page count and selection back through the PageListener methods, which
 * drive the page indicator. Pressing send calls the host's GiftSendListener with a fixed URL and
 * type 0.
 */
package com.veltenia.player.bqlive.dialog.gift;

import android.content.res.Configuration;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.pedant.gift.PagerConfig;
import cn.pedant.gift.PagerGridLayoutManager;
import cn.pedant.gift.PagerGridSnapHelper;

import com.veltenia.player.bqlive.app.db.BaseDao;
import com.veltenia.player.bqlive.app.db.GiftDaoProvider;
import com.veltenia.player.bqlive.app.data.entry.gift.GiftListBean;
import com.veltenia.player.bqlive.dialog.BaseDialogFragment;
import com.veltenia.player.bqlive.mvp.ui.adapter.GiftListAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.PageIndicatorView;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends BaseDialogFragment
        implements PagerGridLayoutManager.PageListener, View.OnClickListener {

    private RecyclerView giftList;
    private PageIndicatorView pageIndicator;
    private Button sendButton;
    private TabLayout tabLayout;
    private GiftDialog.GiftSendListener sendListener;
    private PagerGridLayoutManager layoutManager;
    /**
     * Two rows by three columns gives six gifts per page, so the fifteen sample gifts span three
     * pages.
     */
    private int rowCount = 2;
    private int columnCount = 3;
    private int pageCount = 0;
    private int currentPage = 0;
    private String[] tabTitles = new String[]{"礼物", "背包"};
    final static String TAG = GiftDialog.class.getName();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1] / 3);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomAnimation);
        // Truncated floating-point division: a value of 1920 gives 1920 / 2.2 ≈ 872.7, so 872
        // pixels; a configuration change resets the height to a third.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenSizes[1] / 2.2));
    }

    // 提供对宿主的回调方法
    // 设置回调对象
    public void setOnSendClickListener(GiftDialog.GiftSendListener listener) {
        this.sendListener = listener;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initView() {
        super.initView();
        giftList = mRootView.findViewById(R.id.rv_gift);
        pageIndicator = mRootView.findViewById(R.id.page_indicator);
        sendButton = mRootView.findViewById(R.id.btn_gift_send);
        tabLayout = mRootView.findViewById(R.id.tablayout);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        initTabs();
        // 清空后写入示例礼物数据
        BaseDao dao = GiftDaoProvider.getGiftListDao();
        // Clearing before inserting means each opening starts from the fifteen rows written below,
        // with ids 0 to 14, rather than adding to rows from an earlier opening.
        dao.deleteAll();
        List<GiftListBean> gifts = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            GiftListBean bean = new GiftListBean();
            // Only the first of the fifteen gets isSelect 1; every other gift gets 0.
            if (i == 0) {
                bean.setIsSelect(1);
            } else {
                bean.setIsSelect(0);
            }
            bean.setId(i);
            bean.setGiftName("豪华游轮");
            bean.setUnitPrice("2000波币");
            bean.setThumbnails("123456");

            gifts.add(bean);
        }
        dao.insertAll(gifts);

        // Must run after insertAll, because initGiftList loads its data back from the DAO rather
        // than using the local list.
        initGiftList();
        sendButton.setOnClickListener(this);
    }

    private void initTabs() {
        tabLayout.addOnTabSelectedListener(new GiftTabSelectedListener(this));
    }

    private void initGiftList() {
        List<GiftListBean> list = GiftDaoProvider.getGiftListDao().loadAll();

        GiftListAdapter giftListAdapter = new GiftListAdapter(R.layout.item_dialog_gift_list, list);
        layoutManager = new PagerGridLayoutManager(rowCount, columnCount, PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setScrollMode(1);
        // Registering this dialog as page listener lets onPageCountChanged and onPageSelected keep
        // the indicator in step with the grid.
        layoutManager.setPageListener(this);

        giftList.setLayoutManager(layoutManager);
        new PagerGridSnapHelper().attachToRecyclerView(giftList);

        PagerConfig.setShowLog(true);
        // The observer is registered before setAdapter, so it is already listening when the
        // RecyclerView takes the adapter.
        giftListAdapter.registerAdapterDataObserver(new GiftAdapterObserver(this, giftListAdapter));
        giftList.setAdapter(giftListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift;
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onPageCountChanged(int count) {
        pageCount = count;
        // Passes the new total to the indicator; with fifteen gifts at six per page the count is
        // 3.
        pageIndicator.initIndicator(pageCount);
        Log.e("TAG", "总页数 = " + count);
    }

    @Override
    public void onPageSelected(int page) {
        currentPage = page;
        // currentPage keeps the last page number reported by the layout manager, which is passed
        // straight to the indicator.
        pageIndicator.setSelectedPage(currentPage);
        Log.e("TAG", "选中页码 = " + page);
    }

    @Override
    public void onClick(View view) {
        // The URL and type 0 are fixed and do not depend on the gift shown; setOnSendClickListener
        // must have been called before the button is pressed.
        sendListener.onSend("https://github.com/yyued/SVGA-Samples/blob/master/posche.svga?raw=true", 0);
    }

    public interface GiftSendListener {
        void onSend(String url, int type);
    }
}
