/*
 * Collects option-picker settings into one PickerConfig made for the options layout, then hands
 * that config to a new OptionsPickerView. Each setter writes a single config field and returns the
 * builder, so calls can be chained in any order before build(). The constructor stores the context
 * and the selection listener.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.support.annotation.ColorInt;

import com.bigkoo.pickerview.config.PickerConfig;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    /**
     * Created at field initialisation with SELECT_OPTION, so layoutRes is already the options
     * layout before any setter runs.
     */
    private PickerConfig config = new PickerConfig(PickerConfig.SELECT_OPTION);

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        config.context = context;
        config.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTextSize(int textSize) {
        config.textSize = textSize;
        return this;
    }

    //标题
    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        config.titleText = textContentTitle;
        return this;
    }

    /**
     * Passes the builder's own config object, so calling build() twice hands both views the same
     * PickerConfig instance.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(config);
    }

    public OptionsPickerBuilder setDividerColor(@ColorInt int dividerColor) {
        this.config.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        this.config.textColorOut = textColorOut;
        return this;
    }
}
