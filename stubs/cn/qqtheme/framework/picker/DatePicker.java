// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DatePicker (library not served): a dialog
// with the platform's date picker, the members the project calls, and the wheel and pick callbacks.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker.OnDateChangedListener;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private final int[] start = {1900, 1, 1};
    private final int[] end = {2100, 12, 31};
    private final int[] selected = {2000, 1, 1};
    private String title = "";
    private OnDatePickListener pickListener;
    private OnWheelListener wheelListener;
    private AlertDialog dialog;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * From here through setSelectedTextColor the setters ignore their arguments in this stub,
     * whereas AndroidPicker applies them to its wheel view (looping, padding, column weights,
     * divider and selected-text colours).
     */
    public void setCanLoop(boolean canLoop) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setTopPadding(int padding) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setLineColor(int color) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setRangeStart(int year, int month, int day) {
        set(start, year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        set(end, year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        set(selected, year, month, day);
    }

    public void setTitleText(CharSequence text) {
        title = String.valueOf(text);
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return pad(selected[1]);
    }

    public String getSelectedDay() {
        return pad(selected[2]);
    }

    /**
     * In AndroidPicker, show() opens the library's own wheel dialog. This stub instead puts the
     * platform DatePicker in an AlertDialog, limited to the start and end range and opened on the
     * selected date as they stand when show() is called.
     */
    public void show() {
        android.widget.DatePicker picker = new android.widget.DatePicker(activity);
        picker.setMinDate(millis(start));
        picker.setMaxDate(millis(end));
        picker.init(selected[0], selected[1] - 1, selected[2], new OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                int[] before = selected.clone();
                set(selected, year, monthOfYear + 1, dayOfMonth);
                if (wheelListener == null) {
                    return;
                }
                if (before[0] != selected[0]) {
                    wheelListener.onYearWheeled(selected[0] - start[0], getSelectedYear());
                }
                if (before[1] != selected[1]) {
                    wheelListener.onMonthWheeled(selected[1] - 1, getSelectedMonth());
                }
                if (before[2] != selected[2]) {
                    wheelListener.onDayWheeled(selected[2] - 1, getSelectedDay());
                }
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (pickListener instanceof OnYearMonthDayPickListener) {
                        ((OnYearMonthDayPickListener) pickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                    }
                })
                .show();
    }

    private static void set(int[] date, int year, int month, int day) {
        date[0] = year;
        date[1] = month;
        date[2] = day;
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, date[2]);
        return calendar.getTimeInMillis();
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
