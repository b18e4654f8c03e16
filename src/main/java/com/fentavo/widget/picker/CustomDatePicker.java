/*
 * Lets the user pick a date and time between two bounds with five NumberPicker columns, and
 * returns the choice as yyyy-MM-dd HH:mm text. The bounds are parsed once in the constructor, and
 * show(time) parses the start value, shows the popup and calls refresh. Every column change goes
 * to onPicked, which rebuilds selectedTime from all columns; refresh then clamps it to the bounds
 * and resets each column's range and value. onSubmit formats selectedTime for the ResultHandler.
 */
package com.fentavo.widget.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期（时间）选择器，时间格式为 yyyy-MM-dd HH:mm
 */
public class CustomDatePicker extends ConfirmPopup<LinearLayout> {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private ResultHandler handler;
    /**
     * startTime, endTime and selectedTime all start as the current time. A bound that fails to
     * parse stays at that time.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private Calendar selectedTime = Calendar.getInstance();
    /**
     * Read only when makeCenterView builds the columns; later changes do not touch existing
     * columns.
     */
    private boolean specificTime = true;
    /**
     * Applied to every column on each refresh.
     */
    private boolean isLoop = true;
    private NumberPicker yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    /**
     * startDate and endDate bound what can be picked, both given as yyyy-MM-dd HH:mm.
     */
    public CustomDatePicker(Activity activity, ResultHandler resultHandler, String startDate, String endDate) {
        super(activity);
        this.handler = resultHandler;
        parse(startDate, startTime);
        parse(endDate, endTime);
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        this.specificTime = show;
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Opens on the given time, which may also be a bare yyyy-MM-dd date. A text that is not a
     * date keeps the last selection.
     */
    public void show(String time) {
        parse(time, selectedTime);
        show();
        // refresh runs after show because it writes to the columns built with the popup's view.
        refresh();
    }

    private static void parse(String time, Calendar calendar) {
        // The full format is tried first, so a time of day is kept. A bare date falls through to
        // the second pattern and gives midnight. A null text throws NullPointerException on each
        // attempt, which is caught, leaving the calendar as it was.
        for (String pattern : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time));
                return;
            } catch (ParseException | NullPointerException ignored) {
            }
        }
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        yearPicker = addPicker(layout);
        monthPicker = addPicker(layout);
        dayPicker = addPicker(layout);
        hourPicker = addPicker(layout);
        minutePicker = addPicker(layout);
        // Hidden hour and minute columns still hold values. onPicked reads them and onSubmit
        // prints them, so a date-only pick keeps whatever time the selection already had.
        hourPicker.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        return layout;
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked());
        layout.addView(picker);
        return picker;
    }

    private void onPicked() {
        // The day is set last and cut to the new month's length, so 31 Jan moved to February
        // becomes 28 or 29 Feb rather than rolling into March.
        int day = dayPicker.getValue();
        selectedTime.set(Calendar.DAY_OF_MONTH, 1);
        selectedTime.set(Calendar.YEAR, yearPicker.getValue());
        selectedTime.set(Calendar.MONTH, monthPicker.getValue() - 1);
        selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        selectedTime.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        selectedTime.set(Calendar.MINUTE, minutePicker.getValue());
        refresh();
    }

    /**
     * Pulls the selection back inside start..end and redraws every column from it.
     */
    private void refresh() {
        // The clamp copies the whole bound, time of day included. The month column always spans 1
        // to 12, so picking a month before the start month in the start year moves the selection
        // back to the start, and the column jumps to the start month on this redraw.
        if (selectedTime.before(startTime)) {
            selectedTime.setTime(startTime.getTime());
        } else if (selectedTime.after(endTime)) {
            selectedTime.setTime(endTime.getTime());
        }
        setRange(yearPicker, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR), selectedTime.get(Calendar.YEAR));
        setRange(monthPicker, 1, 12, selectedTime.get(Calendar.MONTH) + 1);
        // The day range follows the selected month, from 28 to 31 days.
        setRange(dayPicker, 1, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH), selectedTime.get(Calendar.DAY_OF_MONTH));
        setRange(hourPicker, 0, 23, selectedTime.get(Calendar.HOUR_OF_DAY));
        setRange(minutePicker, 0, 59, selectedTime.get(Calendar.MINUTE));
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // The max goes first, so the year column never holds a min above its max.
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(isLoop);
    }

    @Override
    protected void onSubmit() {
        if (handler != null) {
            // A new formatter is built on each submit. HH gives hours from 0 to 23.
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedTime.getTime()));
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
