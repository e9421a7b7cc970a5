/*
 * Shows a confirm dialog with three number wheels for year, month and day, set up from its
 * argument bundle. newInstance stores the year bounds and the default year. bindContent applies
 * them, limits month to 1 to 12 and day to 1 to 31 with two-digit display, and restores saved
 * wheel values on recreation. Any wheel change enables the confirm button. The owner reads
 * yearPicker, monthPicker and dayPicker directly after confirmation, which is why onConfirm clears
 * their focus first.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.module.onboarding.R;
import com.brarerix.net.simonvt.numberpicker.NumberPicker;

public class DatePickerDialogFragment extends ButtonDialogFragment implements NumberPicker.OnValueChangeListener
{
    public DatePickerDialogFragment() {
        // Passes the dialog layout and style resources to ButtonDialogFragment.
        super(R.layout.l, R.style.e);
    }

    NumberPicker yearPicker;
    NumberPicker monthPicker;
    NumberPicker dayPicker;

    /**
     * minYear and maxYear bound the year wheel, and defYear is its initial selection.
     */
    public static DatePickerDialogFragment newInstance(int minYear, int defYear, int maxYear) {
        Bundle bundle = new Bundle();
        bundle.putInt("minYear", minYear);
        bundle.putInt("maxYear", maxYear);
        bundle.putInt("", defYear);

        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
        datePickerDialogFragment.setArguments(bundle);
        return datePickerDialogFragment;
    }

    @Override
    public final void onConfirm() {
        // Dropping focus from each wheel ends any edit still in progress before the confirmation
        // is reported and the owner reads the values.
        yearPicker.clearFocus();
        monthPicker.clearFocus();
        dayPicker.clearFocus();

        super.onConfirm();
    }

    @Override
    public final void bindContent(View view, Bundle savedState) {
        this.setIconFromResource('\uE91F', R.string.bF);
        this.setTwoButtons(R.string.b, R.string.q);

        yearPicker = (NumberPicker)view.findViewById(R.id.ae);
        int minYear = this.getArguments().getInt("minYear");
        int maxYear = this.getArguments().getInt("maxYear");
        int defYear = this.getArguments().getInt("");
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setValue(defYear);
        // Without wrapping, scrolling past maxYear stops there instead of jumping back to minYear;
        // month and day wheels get the same setting.
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setOnValueChangedListener(this);

        ImeDoneListener.prepare();

        monthPicker = (NumberPicker)view.findViewById(R.id.ac);
        // Reads the 1-based month the owner may have added, defaulting to January.
        int defMonth = this.getArguments().getInt("selMonth", 1);
        monthPicker.setFormatter(NumberPicker.getTwoDigitFormatter());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(defMonth);
        monthPicker.setWrapSelectorWheel(false);
        monthPicker.setOnValueChangedListener(this);

        ImeDoneListener.prepare();

        dayPicker = (NumberPicker)view.findViewById(R.id.Z);
        int defDay = this.getArguments().getInt("", 1);
        dayPicker.setFormatter(NumberPicker.getTwoDigitFormatter());
        dayPicker.setMinValue(1);
        // The range stays 1 to 31 whatever month or year is chosen.
        dayPicker.setMaxValue(31);
        dayPicker.setValue(defDay);
        dayPicker.setWrapSelectorWheel(false);
        dayPicker.setOnValueChangedListener(this);

        ImeDoneListener.prepare();

        // When the dialog is recreated, values from the saved bundle take priority, and the
        // arguments serve only as fallbacks.
        if(savedState != null) {
            int defaultYear = this.getArguments().getInt("");
            int defaultMonth = this.getArguments().getInt("selMonth");
            int defaultDay = this.getArguments().getInt("");
            int year = savedState.getInt("", defaultYear);
            int month = savedState.getInt("", defaultMonth);
            int day = savedState.getInt("", defaultDay);
            yearPicker.setValue(year);
            monthPicker.setValue(month);
            dayPicker.setValue(day);
            // Routes the restored day through onValueChange so the confirm button is enabled for
            // the restored selection.
            this.onValueChange(this.dayPicker, 0, day);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("", yearPicker.getValue());
        bundle.putInt("", monthPicker.getValue());
        bundle.putInt("", dayPicker.getValue());
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        // Any movement of any wheel enables confirm, even if it returns to the starting value.
        this.enableConfirm();
    }
}
