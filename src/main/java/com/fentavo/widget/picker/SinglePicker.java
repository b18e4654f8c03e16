/*
 * Shows a list of items on a NumberPicker wheel in the confirm popup's center view, with an
 * optional label beside it, and reports the chosen item when the popup is submitted. The selected
 * index is state that several methods share. setSelectedItem may set it before or after the wheel
 * exists, makeCenterView starts the wheel on it, the wheel's change listener keeps it current, and
 * onSubmit reads it to look the item up. Each item's text on the wheel is its String.valueOf.
 */
package com.fentavo.widget.picker;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * 单项选择器
 */
public class SinglePicker<T> extends ConfirmPopup<LinearLayout> {

    private List<T> items;
    /**
     * Index into items, kept in range because it is set only from an indexOf hit or from a wheel
     * value bounded to 0..size-1.
     */
    private int selectedIndex = 0;
    private String label = "";
    /**
     * Null until makeCenterView builds it, so setSelectedItem moves the wheel only once the wheel
     * exists.
     */
    private NumberPicker picker;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    /**
     * 选项后面的单位，如"cm"
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * An item that is not in the list leaves the selection where it was.
     */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        selectedIndex = index;
        if (picker != null) {
            picker.setValue(index);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        picker = new NumberPicker(getContext());
        // Blocks focus on the wheel's inner text field, so values change by scrolling rather than
        // by typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // An empty list leaves the wheel with its default range and no displayed values. Otherwise
        // the range 0..size-1 matches the array, so three items give the range 0..2 and three
        // strings.
        if (!items.isEmpty()) {
            String[] values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(items.get(i));
            }
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setDisplayedValues(values);
            picker.setValue(selectedIndex);
        }
        // Tracks the wheel so that onSubmit reports the value shown on screen.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> selectedIndex = newVal);
        layout.addView(picker);
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        labelView.setTextColor(0xFF333333);
        layout.addView(labelView);
        return layout;
    }

    @Override
    protected void onSubmit() {
        // With an empty list there is nothing to report, and items.get(selectedIndex) would throw.
        if (onItemPickListener != null && !items.isEmpty()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
