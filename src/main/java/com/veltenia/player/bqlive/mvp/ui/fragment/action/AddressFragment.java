/*
 * Shows the user's saved shipping address, or only an add button when there is none. initData asks
 * ActionPresenter for the address, and the presenter answers through showAddress. showAddress
 * keeps the bean and switches which views are visible. The edit and add buttons pass that bean on
 * to the edit screen. Clicks arrive through the debounced listeners of
 * AddressFragment_ViewBinding, so the views are bound before any callback touches them.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.LiveBaseBean;
import com.veltenia.player.bqlive.app.data.entry.address.AddAddressBean;
import com.veltenia.player.bqlive.app.holder.PageHolder;
import com.veltenia.player.bqlive.contract.AddressView;
import com.veltenia.player.bqlive.di.component.ActionAddressComponentImpl;
import com.veltenia.player.bqlive.di.ActionModule;
import com.veltenia.player.bqlive.mvp.presenter.ActionPresenter;
import com.veltenia.tv.player.app.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Shipping address of the user, loaded from /user/address. Editing (or adding, when there is no
 * address yet) opens EditAddressFragment with it; after a save the "AddressModify" event reloads
 * it.
 */
public class AddressFragment extends BaseSupportFragment<ActionPresenter> implements AddressView {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_address_name)
  TextView tvAddressName;
  @BindView(R.id.tv_address_mobile)
  TextView tvAddressMobile;
  @BindView(R.id.tv_address_details)
  TextView tvAddressDetails;
  /**
   * Shown only when no address is loaded; it is also one of the three click targets of OnEditLick.
   */
  @BindView(R.id.btn_add_address)
  TextView btnAddAddress;

  /**
   * The address last loaded; null while there is none, and EditAddressFragment then opens blank.
   */
  AddAddressBean addressBean;

  /**
   * 创建AddressFragment
   */
  public static AddressFragment newInstance() {
    // The arguments bundle stays empty; this fragment reads nothing from it.
    Bundle args = new Bundle();
    AddressFragment fragment = new AddressFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_address, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity, R.string.mine_address));
    // The answer arrives later through showAddress, so until then the address views keep their
    // layout defaults.
    mPresenter.fetchDefaultAddress();
  }

  @OnClick({R.id.toolbar_back, R.id.img_edit_address, R.id.btn_add_address})
  public void OnEditLick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        popOrFinish();
        break;
      // Edit and add both open the form; it is prefilled only when an address was loaded.
      case R.id.img_edit_address:
      case R.id.btn_add_address:
        // start pushes the edit screen onto the Fragmentation stack and leaves this fragment
        // underneath, so the user returns to it.
        getSupportDelegate().start(EditAddressFragment.newInstance(addressBean));
        break;
    }
  }

  /**
   * Posted by EditAddressFragment after a successful save, just before it pops back here.
   */
  @Subscriber(tag = "AddressModify", mode = ThreadMode.MAIN)
  public void onAddressModify(PageHolder holder) {
    // The holder's content is not read; the event only triggers a fresh fetch, whose answer goes
    // through showAddress again.
    mPresenter.fetchDefaultAddress();
  }

  @Override
  public void showAddress(LiveBaseBean<AddAddressBean> data) {
    // A null wrapper is treated the same as a wrapper with null data.
    addressBean = data == null ? null : data.getData();
    // Without an address only the add button is shown.
    boolean hasAddress = addressBean != null;
    tvAddressName.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
    tvAddressMobile.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
    tvAddressDetails.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
    // The add button always has the opposite visibility of the three address views, so only one of
    // the two states is shown.
    btnAddAddress.setVisibility(hasAddress ? View.GONE : View.VISIBLE);
    if (hasAddress) {
      tvAddressName.setText(addressBean.getClient_name());
      tvAddressMobile.setText(addressBean.getMobile());
      // Parts are joined with two spaces, so province P, city C, district D and address A give "P
      // C  D  A". A null part appears as the text null.
      tvAddressDetails.setText(addressBean.getProvince_name() + "  " + addressBean.getCity_name() + "  "
              + addressBean.getDistrict_name() + "  " + addressBean.getAddress());
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    popOrFinish();
    // Returning true tells the Fragmentation delegate the back press was handled, so it does not
    // pop the fragment a second time.
    return true;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this fragment as the view of ActionModule and injects mPresenter,
    // which initData relies on being set.
    ActionAddressComponentImpl.builder()
            .setArmsComponent(appComponent)
            .setActionModule(new ActionModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public Activity getHostActivity() {
    return activity;
  }

  /**
   * These AddressView callbacks are left empty because this screen does not act on them.
   */
  @Override
  public void showCheckInData(LiveBaseBean<Object> data) {}

  @Override
  public void showSaveResult(LiveBaseBean<Object> data) {}

  @Override
  public void setAddressFields(String id, String name, String phone, String province, String city, String address) {}
}
