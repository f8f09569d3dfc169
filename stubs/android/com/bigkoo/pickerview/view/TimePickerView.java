// Stand-in for Android-PickerView 4.1.x (not served): wheels (NumberPickers) for year, month, day,
// hour, minute and second (those switched on by the type), starting at the set date. A day past
// the month's end picks its last day, and the picked date is kept within the set range. Hidden
// wheels keep the start date's values.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheelViews = new NumberPicker[6];
    private final Calendar date;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        date = inRange(pickerOptions.date == null ? Calendar.getInstance() : (Calendar) pickerOptions.date.clone());
        int[] min = {pickerOptions.startDate == null ? 1900 : pickerOptions.startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {pickerOptions.endDate == null ? 2100 : pickerOptions.endDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            wheelViews[i] = new NumberPicker(pickerOptions.context);
            wheelViews[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheelViews[i].setWrapSelectorWheel(false);
            wheelViews[i].setMinValue(min[i]);
            wheelViews[i].setMaxValue(max[i]);
            wheelViews[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheelViews[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            addWheel(wheelViews[i]);
        }
    }

    private Calendar picked() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = wheelViews[i].getValue() - (i == 1 ? 1 : 0);
            picked.set(FIELDS[i], i == 2 ? Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH)) : value);
        }
        return picked;
    }

    private Calendar inRange(Calendar calendar) {
        if (mPickerOptions.startDate != null && calendar.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && calendar.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return calendar;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(inRange(picked()).getTime(), null);
        }
    }
}
