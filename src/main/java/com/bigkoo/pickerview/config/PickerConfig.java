/*
 * Holds a picker's style, text, listener and selection settings as public mutable fields with
 * defaults, filled in by a builder and read by picker views. The only logic is in the constructor,
 * where the type code picks the layout resource.
 */
package com.bigkoo.pickerview.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.veltenia.tv.player.app.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

/**
 * 配置弹窗样式
 */
public class PickerConfig {
    /**
     * Type code for the constructor; any other int selects the time layout instead.
     */
    public static final int SELECT_OPTION = 1;
    public Context context;
    public String label1;
    public String label2;
    public String label3;

    public boolean isCenterLabel;
    public boolean isCyclic = false;
    public boolean isLinkage = false;
    public boolean isDialog = false;
    public boolean isCancelable = false;
    /**
     * One flag per wheel column, six in all; by default only the first three are shown.
     */
    public boolean[] columnVisibility = new boolean[]{true, true, true, false, false, false};

    public ViewGroup decorView;
    public int layoutRes;
    public boolean isOutsideCancelable = false;
    public boolean isDrawLines = false;
    public String submitText;
    public String cancelText;
    //对齐
    public int textGravity = Gravity.CENTER;
    /**
     * Colours are ARGB ints, so the 0xFF prefix means fully opaque.
     */
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;

    public int backgroundColor = Color.WHITE;
    //选择器控件背景颜色
    public int contentBackgroundColor = 0xFFF5F5F5;
    public String titleText;
    public int titleGravity = Gravity.CENTER;
    public int subTextSize = 18;
    //正文文字大小
    public int textSize = 18;
    public int subTextColor = 0xFFA8A8A8;
    public int textColorOut = 0xFF2A2A2A;
    //分隔线颜色
    public int dividerColor = 0xFFD5D5D5;
    /**
     * The centre text defaults to dark grey, readable on the white background.
     */
    public int textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6F;
    public CustomListener customListener;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener clickListener;

    /**
     * Six starting indexes, one per column slot; if never set they stay 0, the Java default for
     * int fields.
     */
    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;
    public int selectedOption4;
    public int selectedOption5;
    public int selectedOption6;
    public boolean showTitle = true;
    public boolean isAlphaGradient = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;
    public boolean hasAnimation = false;

    /**
     * layoutRes is the only field set here; for example new PickerConfig(1) gets
     * pickerview_options, while new PickerConfig(2) or any other value gets pickerview_time.
     */
    public PickerConfig(int type) {
        layoutRes = type == SELECT_OPTION ? R.layout.pickerview_options : R.layout.pickerview_time;
    }
}
