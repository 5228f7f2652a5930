// Stand-in for Android-PickerView's OptionsPickerView (library not served): a dialog of the config's options layout with three linked WheelViews; confirm reports the wheel positions to the config's OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.config.PickerConfig;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerConfig config;
    private final Dialog dialog;
    private final View contentView;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerConfig config) {
        this.config = config;
        contentView = LayoutInflater.from(config.context).inflate(config.layoutRes, null);
        wheel1 = (WheelView) find("options1");
        wheel2 = (WheelView) find("options2");
        wheel3 = (WheelView) find("options3");
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setTextSize(config.textSize);
            wheel.setCyclic(config.isCyclic);
            wheel.setLineSpacingMultiplier(config.lineSpacingMultiplier);
            wheel.setDividerType(config.dividerType);
            wheel.setDividerColor(config.dividerColor);
            wheel.setTextColorCenter(config.textColorCenter);
            wheel.setTextColorOut(config.textColorOut);
            wheel.setItemsVisibleCount(config.itemsVisibleCount);
        }
        TextView title = (TextView) find("tvTitle");
        if (title != null && config.titleText != null) {
            title.setText(config.titleText);
        }
        View submit = find("btnSubmit");
        if (submit != null) {
            if (submit instanceof TextView && config.submitText != null) {
                ((TextView) submit).setText(config.submitText);
            }
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData(v);
                    dismiss();
                }
            });
        }
        View cancel = find("btnCancel");
        if (cancel != null) {
            if (cancel instanceof TextView && config.cancelText != null) {
                ((TextView) cancel).setText(config.cancelText);
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // The picker is always shown in a Dialog here. The library, by default, adds the picker to
        // the activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(config.context);
        dialog.setContentView(contentView);
        dialog.setCancelable(config.isCancelable || config.isOutsideCancelable);
        dialog.setCanceledOnTouchOutside(config.isOutsideCancelable);
    }

    private View find(String idName) {
        int id = config.context.getResources().getIdentifier(idName, "id", config.context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    /** Three linked lists: the second and third wheels follow the items picked before them. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ListWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(config.selectedOption1);
        fillWheel2(config.selectedOption1, config.selectedOption2);
        fillWheel3(config.selectedOption1, config.selectedOption2, config.selectedOption3);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Here the second and third wheels go back to their first item. The library keeps
                // each wheel's old position, cut down to the new list's last item, unless it is
                // set to restore items.
                fillWheel2(index, 0);
                fillWheel3(index, 0, 0);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillWheel3(wheel1.getCurrentItem(), index, 0);
            }
        });
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    private void fillWheel2(int option1, int current) {
        List<T> items = options2Items != null && option1 < options2Items.size()
                ? options2Items.get(option1) : Collections.<T>emptyList();
        wheel2.setAdapter(new ListWheelAdapter<>(items));
        wheel2.setCurrentItem(current < items.size() ? current : 0);
    }

    private void fillWheel3(int option1, int option2, int current) {
        List<T> items = Collections.emptyList();
        if (options3Items != null && option1 < options3Items.size()
                && option2 < options3Items.get(option1).size()) {
            items = options3Items.get(option1).get(option2);
        }
        wheel3.setAdapter(new ListWheelAdapter<>(items));
        wheel3.setCurrentItem(current < items.size() ? current : 0);
    }

    public void returnData(View v) {
        if (config.optionsSelectListener != null) {
            config.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), v);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static class ListWheelAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListWheelAdapter(List<E> items) {
            this.items = items == null ? Collections.<E>emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }
}
