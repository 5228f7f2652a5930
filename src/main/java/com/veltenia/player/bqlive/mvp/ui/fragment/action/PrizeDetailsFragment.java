/*
 * Shows one prize record. initData reads the id from the arguments and asks the PrizePresenter for
 * the details, and showPrizeDetails fills the text views, putting each comma-separated part of the
 * address on its own line. The class implements the same PrizeView contract as the record list, so
 * the list-only callbacks do nothing or return null here. The toolbar back view pops this
 * fragment.
 */
package com.veltenia.player.bqlive.mvp.ui.fragment.action;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltenia.player.bqlive.app.base.BaseSupportFragment;
import com.veltenia.player.bqlive.app.data.entry.prize.PrizeDetailsBean;
import com.veltenia.player.bqlive.contract.PrizeView;
import com.veltenia.player.bqlive.di.component.DaggerPrizeComponent;
import com.veltenia.player.bqlive.di.PrizeModule;
import com.veltenia.player.bqlive.mvp.presenter.PrizePresenter;
import com.veltenia.player.bqlive.mvp.ui.adapter.PrizeRecordAdapter;
import com.veltenia.player.bqlive.mvp.ui.widget.MultipleStatusView;
import com.veltenia.tv.player.app.R;
import com.jess.arms.utils.ArmsUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one prize record. The id comes from newInstance, and the result of loadPrizeDetails arrives
 * through showPrizeDetails.
 */
public class PrizeDetailsFragment extends BaseSupportFragment<PrizePresenter> implements PrizeView {
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_activity_name)
  TextView tvActivityName;
  @BindView(R.id.tv_goods_name)
  TextView tvGoodsName;
  @BindView(R.id.tv_details_address)
  TextView tvDetailsAddress;
  @BindView(R.id.tv_details_time)
  TextView tvDetailsTime;
  @BindView(R.id.tv_details_delivery)
  TextView tvDetailsDelivery;
  @BindView(R.id.tv_details_status)
  TextView tvDetailsStatus;

  /**
   * Set only in initData, from the "prize_id" argument.
   */
  private String prizeId;

  /**
   * 创建PrizeDetailsFragment
   * */
  public static PrizeDetailsFragment newInstance(String prizeId) {
    Bundle args = new Bundle();
    PrizeDetailsFragment fragment = new PrizeDetailsFragment();
    // A null id is stored as it is, and initData passes it on to loadPrizeDetails unchanged.
    args.putString("prize_id",prizeId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_prize_details, container, false);
  }

  @Override
  public void hideLoading() {
    PrizeView.super.hideLoading();
  }

  @Override
  public void scrollToPosition(int position) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    immersionBar.titleBar(R.id.toolbar);
    immersionBar.init();
    toolbarTitle.setText(ArmsUtils.getString(activity,R.string.prize_details_title));
    // newInstance always sets arguments, so this is false only when the fragment was created some
    // other way, and then no details are requested.
    if (getArguments() != null){
      prizeId = getArguments().getString("prize_id");
      mPresenter.loadPrizeDetails(prizeId);
    }
  }

  /**
   * 奖品详细内容
   */
  @Override
  public void showPrizeDetails(PrizeDetailsBean data) {
    // A null bean leaves every view with its layout text.
    if (data != null) {
      tvActivityName.setText(data.getActivity_name());
      tvGoodsName.setText(data.getGoods_name());
      String address = data.getAddress();
      // The raw address is set first, so the view still has text if the reformatting below throws
      // and is only logged.
      tvDetailsAddress.setText(address);
      // The address is reformatted only when it holds an ASCII or full-width comma. Otherwise
      // it shows as it came.
      if (!TextUtils.isEmpty(address) && (address.contains(",") || address.contains("，"))){
        try {
          // The class matches runs of backslashes and full-width commas, including empty runs.
          // Each match has its full-width commas turned into line breaks, so "A，B" becomes "A\nB",
          // while backslashes and empty matches pass through unchanged.
          String pattern = "[\\\\，]*";
          Pattern p = Pattern.compile(pattern);
          Matcher m = p.matcher(address);
          StringBuffer sb = new StringBuffer();
          while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replace("，", "\n")));
          }
          m.appendTail(sb);
          // The same pass runs over the first result for ASCII commas, so "x,y" gives "x\ny".
          // Because the pattern also matches the empty run at the end, the replacements in sb1
          // cover the whole string.
          String pattern1 = "[\\\\,]*";
          Pattern p1 = Pattern.compile(pattern1);
          Matcher m1 = p1.matcher(sb.toString());
          StringBuffer sb1 = new StringBuffer();
          while (m1.find()) {
            m1.appendReplacement(sb1, Matcher.quoteReplacement(m1.group().replace(",", "\n")));
          }
          m.appendTail(sb1);
          tvDetailsAddress.setText(sb1);
        } catch (Exception e) {
          timber.log.Timber.e(e);
        }
      }
      tvDetailsTime.setText(data.getCreated_at());
      tvDetailsDelivery.setText(data.getExpress_info());
      tvDetailsStatus.setText(data.getStatus_text());
    }
  }

  @Override
  public void setAdapter(PrizeRecordAdapter adapter) {

  }

  /**
   * This screen has no refresh layout or status view, so both getters return null.
   */
  @Override
  public SwipeRefreshLayout getRefreshLayout() {
    return null;
  }

  @Override
  public MultipleStatusView getStatusView() {
    return null;
  }

  @OnClick({R.id.toolbar_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        // Pops back to the fragment below this one in the stack.
        pop();
        break;
    }
  }

  @Override
  public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    DaggerPrizeComponent.create()
            .setAppComponent(appComponent)
            .setModule(new PrizeModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  /**
   * A record is already shown here, so a request to open one is ignored.
   */
  @Override
  public void openPrizeDetails(String prizeId) {
  }

  @Override
  public void showPrizeError(String message) {
    // Errors reported through PrizeView appear as a snackbar.
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void showLoading() {
    PrizeView.super.showLoading();
  }
}
