/*
 * Dialog with a year wheel and a month wheel, created through newInstance with its bounds passed
 * as arguments. bindContent reads the bounds, wires both pickers to this listener and restores any
 * saved pair. Every value change on either picker calls updateMonthRange, which rebuilds the month
 * range so months before minMonth cannot be picked in minYear. onSaveInstanceState stores the
 * current values under the keys bindContent reads back.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.module.onboarding.R;
import com.brarerix.net.simonvt.numberpicker.NumberPicker;

import java.util.Arrays;

public class MonthYearPickerDialog extends ButtonDialogFragment implements NumberPicker.OnValueChangeListener {
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;
    /**
     * Kept as fields because updateMonthRange compares against them on every change.
     */
    int minYear;
    int minMonth;
    private String[] monthNames;

    public MonthYearPickerDialog() {
        super(R.layout.b, R.style.e);
    }

    /**
     * Only the bounds are stored here; bindContent falls back to minYear and minMonth when the
     * selYear and selMonth keys are absent.
     */
    public static MonthYearPickerDialog newInstance(int minYear, int minMonth, int maxYear) {
        Bundle args = new Bundle();
        args.putInt("minYear", minYear);
        args.putInt("minMonth", minMonth);
        args.putInt("maxYear", maxYear);
        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();
        monthYearPickerDialog.setArguments(args);
        return monthYearPickerDialog;
    }

    private void updateMonthRange() {
        (monthPicker).setDisplayedValues(null);
        // Example: with minYear 2020 and minMonth 3, choosing 2020 limits months to 3..11, while
        // any later year allows 0..11.
        if ((yearPicker).getValue() == this.minYear) {
            (monthPicker).setMinValue(this.minMonth);
        } else {
            (monthPicker).setMinValue(0);
        }

        (monthPicker).setMaxValue(11);
        (monthPicker).setWrapSelectorWheel(false);
        (monthPicker).setOnValueChangedListener(this);
        // Labels are sliced from min to max inclusive, so min 3 gives monthNames[3] through
        // monthNames[11], nine labels; monthNames therefore needs at least twelve entries.
        String[] displayedValues = Arrays.copyOfRange(monthNames, (monthPicker).getMinValue(), (monthPicker).getMaxValue() + 1);
        (monthPicker).setDisplayedValues(displayedValues);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateMonthRange();
    }

    @Override
    public final void onConfirm() {
        (yearPicker).clearFocus();
        (monthPicker).clearFocus();
        super.onConfirm();
    }

    @Override
    public final void bindContent(View view, Bundle savedInstance) {
        this.setIcon('\ue91f', this.getString(R.string.bI));
        this.setTwoButtons(R.string.b, R.string.q);
        this.minYear = this.getArguments().getInt("minYear");
        int selectedYear = this.getArguments().getInt("selYear", this.minYear);
        int maxYear = this.getArguments().getInt("maxYear");
        this.minMonth = this.getArguments().getInt("minMonth");
        int selectedMonth = this.getArguments().getInt("selMonth", this.minMonth);
        yearPicker = view.findViewById(R.id.c);
        yearPicker.setValue(selectedYear);
        yearPicker.setMinValue(this.minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setOnValueChangedListener(this);
        ImeDoneListener.prepare();
        monthPicker = view.findViewById(R.id.a);
        monthNames = this.getResources().getStringArray(R.array.c);
        // The month range is built after monthNames is loaded and before setValue, so the selected
        // month is checked against the right bounds.
        this.updateMonthRange();
        monthPicker.setValue(selectedMonth);
        ImeDoneListener.prepare();
        // After recreation the saved year is applied first and the month range is rebuilt before
        // the saved month is set; a missing month key falls back to 7.
        if (savedInstance != null) {
            int savedYear = savedInstance.getInt("isy", selectedYear);
            int savedMonth = savedInstance.getInt("ism", 7);
            yearPicker.setValue(savedYear);
            this.updateMonthRange();
            monthPicker.setValue(savedMonth);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("isy", yearPicker.getValue());
        outState.putInt("ism", monthPicker.getValue());
    }
}
