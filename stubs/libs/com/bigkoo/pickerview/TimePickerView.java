// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): year / month / day wheels within the
// year range, starting at setDate's day; submit reports the chosen date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private NumberPicker year, month, day;

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends PickerBuilder {
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private int startYear = 1900;
        private int endYear = 2100;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** Only YEAR_MONTH_DAY is offered here. */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** false writes the unit (年/月/日) into every item, which is what this picker always does. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : date;
    }

    @Override
    View createWheels(Context context) {
        Builder b = (Builder) builder;
        boolean cyclic = b.cyclic;
        year = newWheel(context, labels(b.startYear, b.endYear, "年"), b.startYear, date.get(Calendar.YEAR), cyclic);
        month = newWheel(context, labels(1, 12, "月"), 1, date.get(Calendar.MONTH) + 1, cyclic);
        day = newWheel(context, labels(1, 31, "日"), 1, date.get(Calendar.DAY_OF_MONTH), cyclic);
        updateDays();
        NumberPicker.OnValueChangeListener change = (picker, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(change);
        month.setOnValueChangedListener(change);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(year);
        wheels.addView(month);
        wheels.addView(day);
        return wheels;
    }

    private void updateDays() {
        int days = new GregorianCalendar(year.getValue(), month.getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMaxValue(days);
        day.setWrapSelectorWheel(((Builder) builder).cyclic);
    }

    private static String[] labels(int from, int to, String unit) {
        String[] labels = new String[Math.max(to - from + 1, 0)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (from + i) + unit;
        }
        return labels;
    }

    @Override
    void onSubmit(View submitView) {
        Date chosen = new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue()).getTime();
        listener.onTimeSelect(chosen, submitView);
    }
}
