/*
 * Bottom-sheet dialog with a non-cyclic wheel of two gender entries; a confirm button reports the
 * current choice to a host listener. WheelSelectListener writes selectedValue and selectedIndex as
 * the wheel moves, and the button reads them. The window is pinned to the bottom and given a third
 * of mScreenSizes[1] as height, reapplied after configuration changes.
 */
package com.veltenia.player.bqlive.dialog;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import com.veltenia.tv.player.app.R;
import com.contrarywind.view.WheelView;
import com.veltenia.player.bqlive.mvp.ui.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class GenderPickerDialog extends BaseDialogFragment {
    private WheelView wheelView;
    private Button confirmButton;
    /**
     * Package-visible so WheelSelectListener can update these; they start as the first entry and
     * index 0, matching the wheel's initial position.
     */
    String selectedValue;
    int selectedIndex;
    private GenderResultListener resultListener;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Integer division by 3: for example a value of 1920 in mScreenSizes[1] gives a height of
        // 640 pixels.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1]/3);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomAnimation);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mScreenSizes[1]/3);
    }

    // 提供对宿主的回调方法
    // 设置回调对象
    public void setOnResultClickListener(GenderResultListener listener){
        this.resultListener =listener;
    }
    public interface GenderResultListener{
        void onResult(String value, int position);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        com.gyf.immersionbar.ImmersionBar.with(this).init();
    }
    @Override
    protected void initView() {
        super.initView();

        wheelView = mRootView.findViewById(R.id.wheelview);
        confirmButton = mRootView.findViewById(R.id.btn_sex_ok);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout;
    }

    @Override
    protected void initListener() {
        super.initListener();
        wheelView.setTextSize(20);
        //不循环显示
        wheelView.setCyclic(false);
        //设置条目间隔倍数
        wheelView.setLineSpacingMultiplier(2);
        //设置分割线
        wheelView.setDividerType(WheelView.DividerType.CIRCLE);
        final List<String> genders = new ArrayList<>();
        genders.add("女");
        genders.add("男");
        // Seeds the value to match the wheel's first item, so confirming without scrolling reports
        // that item with index 0.
        selectedValue = "女";
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(genders);
        wheelView.setAdapter(adapter);
        wheelView.setOnItemSelectedListener(new WheelSelectListener(this, genders));
        confirmButton.setOnClickListener(view -> {
            // Called without a null check, so setOnResultClickListener must have been called
            // before the button is pressed.
            resultListener.onResult(selectedValue,selectedIndex);
        });
    }
}
