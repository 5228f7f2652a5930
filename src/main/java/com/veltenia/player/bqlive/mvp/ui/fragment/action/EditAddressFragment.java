/*
 * Lets the user enter or correct an address: recipient, number, region and details. It submits the
 * address through an ActionPresenter that setupFragmentComponent injects. An AddAddressBean given
 * to newInstance travels in the arguments and prefills the form in initData. The region codes and
 * names then live in six fields, which the AddressView callback setAddressFields overwrites.
 * Saving checks the form in a fixed order and calls submitAddress, and showSaveResult posts an
 * "AddressModify" event and closes the fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class EditAddressFragment extends BaseSupportFragment<ActionPresenter> implements AddressView {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.et_recipient)
  EditText etRecipient;
  @BindView(R.id.et_number)
  EditText etNumber;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.et_area_details)
  EditText etAreaDetails;
  @BindView(R.id.btn_edit_save)
  Button btnEditSave;

  /**
   * Region selection shared by initData, setAddressFields and the save check. All six stay null
   * until one of those two fills them, and only provinceName is checked before submitting.
   */
  private String provinceCode, provinceName, cityCode, cityName, districtCode, districtName;

  /**
   * 创建EditAddressFragment
   */
  public static EditAddressFragment newInstance(AddAddressBean bean) {
    Bundle args = new Bundle();
    EditAddressFragment fragment = new EditAddressFragment();
    // A null bean leaves the arguments empty, so initData finds no "RECIPIENT_INFO" and the form
    // starts blank.
    if (bean != null) {
      args.putSerializable("RECIPIENT_INFO", bean);
    }
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setAddressFields(String provinceCode, String provinceName, String cityCode,
                               String cityName, String districtCode, String districtName) {
    this.provinceCode = provinceCode;
    this.provinceName = provinceName;
    this.cityCode = cityCode;
    this.cityName = cityName;
    this.districtCode = districtCode;
    this.districtName = districtName;
    // The three names are joined with two spaces, so "A", "B", "C" shows as "A  B  C", the same
    // format initData uses.
    tvArea.setText(provinceName + "  " + cityName + "  " + districtName);
  }

  /**
   * 隐藏软键盘
   */
  private void hideKeyboard(EditText view, Context context){
    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 0 hides the keyboard without conditions for the window that holds the given view.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
  /**
   * One handler serves all three clickable views and picks the action by view id.
   */
  @OnClick({R.id.toolbar_back, R.id.tv_area, R.id.btn_edit_save})
  public void OnEditLick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        pop();
        break;
      case R.id.btn_edit_save:
        // The checks run in the order recipient, number, details, region. The first empty one
        // shows its prompt and ends the save, so one tap gives at most one prompt. Values are
        // trimmed first, so a recipient of "  " becomes "" and triggers recipient_empty_prompt.
        String recipient = etRecipient.getText().toString().trim();
        if (TextUtils.isEmpty(recipient)) {
          ArmsUtils.makeText(
                  activity,
                  ArmsUtils.getString(activity,
                          R.string.recipient_empty_prompt));
          return;
        }
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
          ArmsUtils.makeText(
                  activity,
                  ArmsUtils.getString(activity,
                          R.string.number_empty_prompt));
          return;
        }
        String areaDetails = etAreaDetails.getText().toString().trim();
        if (TextUtils.isEmpty(areaDetails)) {
          ArmsUtils.makeText(
                  activity,
                  ArmsUtils.getString(activity,
                          R.string.area_details_empty_prompt));
          return;
        }
        // Only the province name is checked; the city and district values are sent as they are,
        // even if null.
        if (TextUtils.isEmpty(provinceName)) {
          ArmsUtils.makeText(
                  activity,
                  ArmsUtils.getString(activity,
                          R.string.area_empty_prompt));
          return;
        }
        // The trimmed strings are submitted, not the raw field text.
        mPresenter.submitAddress(recipient, number, provinceCode, provinceName, cityCode,
            cityName, districtCode, districtName, areaDetails);
        break;
      case R.id.tv_area:
        // The picker is requested first, and then the keyboard is hidden for each of the three
        // inputs, because any of them may hold focus.
        mPresenter.requestCityPicker();
        hideKeyboard(etRecipient,activity);
        hideKeyboard(etNumber,activity);
        hideKeyboard(etAreaDetails,activity);
        break;
    }
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_edit_address, container, false);
  }

  @Override
  public void hideLoading() {
    // Defers to the AddressView default instead of showing a progress view of its own, as
    // showLoading does below.
    AddressView.super.hideLoading();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity, R.string.edit_address_title));
    // Reads the bean back under the same key that newInstance writes.
    if (getArguments() != null) {
      AddAddressBean serializable =
          (AddAddressBean) getArguments().getSerializable("RECIPIENT_INFO");
      if (serializable != null) {
        etRecipient.setText(serializable.getClient_name());
        etNumber.setText(serializable.getMobile());
        // The region is stored in the fields and not only shown, so saving an unchanged form sends
        // the bean's own codes again.
        provinceCode = serializable.getProvince_code();
        provinceName = serializable.getProvince_name();
        cityCode = serializable.getCity_code();
        cityName = serializable.getCity_name();
        districtCode = serializable.getDistrict_code();
        districtName = serializable.getDistrict_name();
        tvArea.setText(provinceName + "  " + cityName + "  " + districtName);
        etAreaDetails.setText(serializable.getAddress());
      }
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    ActionAddressComponentImpl.builder()
            .setArmsComponent(appComponent)
            .setActionModule(new ActionModule(this))
            .build()
            .inject(this);
  }

  /**
   * Messages passed to this screen are discarded.
   */
  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public void showCheckInData(LiveBaseBean<Object> data) {}

  @Override
  public void showSaveResult(LiveBaseBean<Object> data) {
    // The event carries an empty PageHolder under the tag "AddressModify", so subscribers to that
    // tag are told of the change before this fragment is popped.
    EventBus.getDefault().post(new PageHolder(), "AddressModify");
    pop();
  }

  @Override
  public Activity getHostActivity() {
    // Returns the activity reference held by the base fragment.
    return activity;
  }

  @Override
  public void showAddress(LiveBaseBean<AddAddressBean> data) {}

  @Override
  public void showLoading() {
    AddressView.super.showLoading();
  }
}
