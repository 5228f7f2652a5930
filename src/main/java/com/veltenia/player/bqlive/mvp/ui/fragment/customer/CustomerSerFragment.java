/*
 * Shows the customer service screen. After the presenter is injected through the component
 * builder, initData sets up the status bar and title and asks the presenter to load contact data,
 * which comes back through showCustomerService. That callback turns the returned bean into a list
 * of at most two entries and attaches a new adapter whose clicks go to
 * CustomerServiceItemClickListener. Loading and messages go through LoadingDialogHelper and
 * snackbars, and both the toolbar back button and the system back key leave via popOrFinish.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.home.CusSerBean;
import com.veltenia.player.bqlive.app.data.entry.home.CustomerSerBean;
import com.veltenia.player.bqlive.contract.ServiceView;
import com.veltenia.player.bqlive.dialog.LoadingDialogHelper;
import com.veltenia.player.bqlive.di.CustomerSerModule;
import com.veltenia.player.bqlive.di.component.CustomerSerFragmentComponentImpl;
import com.veltenia.player.bqlive.mvp.presenter.CustomerSerPresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.CustomerServiceAdapter;
import com.veltenia.tv.player.app.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心
 */
public class CustomerSerFragment extends BaseSupportFragment<CustomerSerPresenter> implements ServiceView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_customer_service)
    RecyclerView rvCustomerService;

    public static CustomerSerFragment newInstance() {
        CustomerSerFragment fragment = new CustomerSerFragment();
        // No arguments are passed; the empty Bundle only makes getArguments non-null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is the fragment's root and the container is
        // not modified here.
        return inflater.inflate(R.layout.fragment_customerser, container, false);
    }

    @Override
    public void hideLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.init();
        toolbarTitle.setText(ArmsUtils.getString(activity,R.string.customer_title));
        // Relies on mPresenter being non-null by now; the data is delivered back through
        // showCustomerService.
        mPresenter.loadCustomerService();
    }

    @Override
    public void showCustomerService(CustomerSerBean customerSerBean){
        // Order is fixed: a non-empty link becomes a type 1 entry, then a non-empty QQ value
        // becomes a type 2 entry, and null or empty strings are skipped. A bean with link "" and
        // QQ "12345" yields one type 2 item, and with both empty the list shows nothing.
        List<CusSerBean> datas = new ArrayList<>();
        if(!TextUtils.isEmpty(customerSerBean.getService_link())){
            CusSerBean cusSerBean = new CusSerBean();
            cusSerBean.setServiceType(1);
            cusSerBean.setServiceLinkUrl(customerSerBean.getService_link());
            datas.add(cusSerBean);
        }
        if(!TextUtils.isEmpty(customerSerBean.getService_qq())){
            CusSerBean cusSerBean = new CusSerBean();
            cusSerBean.setServiceType(2);
            cusSerBean.setServiceCon(customerSerBean.getService_qq());
            datas.add(cusSerBean);
        }
        // A new adapter and layout manager replace any previous ones on each call, so repeated
        // loads do not append rows.
        CustomerServiceAdapter adapter = new CustomerServiceAdapter(datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCustomerService.setLayoutManager(layoutManager);
        rvCustomerService.setAdapter(adapter);
        adapter.setOnItemClickListener(new CustomerServiceItemClickListener(this));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CustomerSerFragmentComponentImpl.builder()
                .setArmsComponent(appComponent)
                .setCustomerSerModule(new CustomerSerModule(this))
                .build()
                .inject(this);
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        LoadingDialogHelper.showLoading(activity);
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    /**
     * 处理Back点击
     */
    @Override
    public boolean onBackPressedSupport() {
        popOrFinish();
        // Returning true marks the back press as handled, so it is not passed on after
        // popOrFinish.
        return true;
    }


    @OnClick({R.id.toolbar_back})
    public void onCustomerLick(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                popOrFinish();
                break;
        }
    }

}
