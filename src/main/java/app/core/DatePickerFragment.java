/*
 * Lets the user pick a month and year, shows the choice formatted in a label, and hands the chosen
 * Date to the "SectionTag" fragment when the confirm button is pressed. Tapping the label opens a
 * MonthYearPickerDialog that starts at next month and reaches 20 years ahead; the dialog answers
 * through onResult, which rebuilds the calendar from the picked year and month. The calendar,
 * selectedYear and selectedMonth fields are shared state: the picker is seeded from them, and the
 * confirm listener reads calendar. Confirm stays hidden until a date exists, either picked or
 * prefilled from the stored profile.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DatePickerFragment extends BaseFlowFragment implements ButtonDialogFragment.ResultListener
{
    /**
     * Null until a date is picked or prefilled; that is why the confirm button starts hidden.
     */
    private Calendar calendar;
    private StyledTextView confirmButton;
    private FontTextView dateView;
    private FontTextView hintView;
    private MonthYearPickerDialog picker;
    /**
     * Month uses Calendar's zero-based numbering (0 is January), and the year is the full year, as
     * stored by onResult and the prefill.
     */
    private Integer selectedMonth;
    private Integer selectedYear;

    /**
     * An empty label gets one font variant and a filled label the other, so this must run after
     * every text change.
     */
    private void updateLabelTypeface() {
        Typeface typeface;
        if (this.dateView.getText().length() == 0) {
            typeface = FontLoader.getTextFont(this.getActivity(), false);
        }
        else {
            typeface = FontLoader.getTextFont(this.getActivity(), true);
        }
        this.dateView.setTypeface(typeface);
    }

    /**
     * false means the dialog closed without confirming, and the earlier selection is kept.
     */
    @Override
    public final void onResult(final ButtonDialogFragment buttonDialogFragment, final boolean b) {
        if (!b) {
            return;
        }
        // Reads from the dialog made by the last label tap; that field is only set there.
        this.selectedYear = this.picker.yearPicker.getValue();
        this.selectedMonth = this.picker.monthPicker.getValue();
        final IsoDateFormat instance = IsoDateFormat.getInstance();
        final Calendar calendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, instance.locale);
        (this.calendar = calendar).clear();
        // The constants 1 and 2 are Calendar.YEAR and Calendar.MONTH.
        this.calendar.set(1, (int)this.selectedYear);
        this.calendar.set(2, (int)this.selectedMonth);
        final IsoDateFormat format = IsoDateFormat.getInstance();
        final Calendar current = this.calendar;
        final String formatDate;
        if (current == null) {
            formatDate = null;
        }
        else {
            formatDate = IsoDateFormat.formatDate(current.getTime(), "", format.locale, current.getTimeZone());
        }
        ((TextView)this.dateView).setText((CharSequence)formatDate);
        this.confirmButton.setVisibility(View.VISIBLE);
        this.hintView.setVisibility(View.INVISIBLE);
        this.updateLabelTypeface();
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.instance.analytics().trackOnboardingStudentDatePage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater layoutInflater, final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        return layoutInflater.inflate(R.layout.B, viewGroup, false);
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle bundle) {
        this.hintView = (FontTextView)view.findViewById(R.id.o);
        this.dateView = (FontTextView)view.findViewById(R.id.E);
        this.confirmButton = (StyledTextView)view.findViewById(R.id.s);
        this.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                final IsoDateFormat instance = IsoDateFormat.getInstance();
                final Calendar calendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, instance.locale);
                // Adds one month to now so the earliest selectable month is next month; Calendar
                // rolls December over into January, in which case startYear is next year and the
                // start month is 0.
                calendar.add(2, 1);
                final int startYear = calendar.get(1);
                // The range runs from startYear and that month up to startYear + 20.
                DatePickerFragment.this.picker = MonthYearPickerDialog.newInstance(startYear, calendar.get(2), startYear + 20);
                DatePickerFragment.this.picker.setTargetFragment(DatePickerFragment.this, 0);
                DatePickerFragment.this.picker.show(DatePickerFragment.this.getFragmentManager(), "study end date");
                // The previous selection goes into the dialog's arguments only when both year and
                // month are set.
                final Number year = DatePickerFragment.this.selectedYear;
                if (year != null) {
                    final Number selectedMonth = DatePickerFragment.this.selectedMonth;
                    if (selectedMonth != null) {
                        final int intValue = year.intValue();
                        final int intValue2 = selectedMonth.intValue();
                        final Bundle arguments = DatePickerFragment.this.picker.getArguments();
                        arguments.putInt("", intValue);
                        arguments.putInt("selMonth", intValue2);
                    }
                }
            }
        });
        // Stays hidden until calendar is set, so the confirm listener below never reads a null
        // calendar.
        this.confirmButton.setVisibility(View.INVISIBLE);
        // Uses the same click-time "SectionTag" lookup as the other screens; the cast throws if
        // that fragment is not a DateListener.
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                ((DateListener)Objects.requireNonNull((BaseFlowFragment)Objects.requireNonNull(DatePickerFragment.this.getFragmentManager()).findFragmentByTag("SectionTag"))).onDateSelected(DatePickerFragment.this.calendar.getTime());
            }
        });
        this.updateLabelTypeface();
        // Prefill runs only on first creation; when the fragment is recreated with a saved bundle,
        // the fields start empty and the profile date is not read again.
        if (bundle == null) {
            final Date date = AppComponent.instance.modelSource().getUserProfile().customerFlags.date;
            if (date != null) {
                ((TextView)this.dateView).setText((CharSequence)IsoDateFormat.formatDate(date, "", IsoDateFormat.getInstance().locale, IsoDateFormat.defaultZone));
                // Date.getYear counts from 1900 and getMonth is zero-based, matching what onResult
                // stores; a getYear of 100 becomes 2000.
                this.selectedYear = date.getYear() + 1900;
                this.selectedMonth = date.getMonth();
                this.calendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, IsoDateFormat.getInstance().locale);
                this.calendar.setTime(date);
                this.confirmButton.setVisibility(View.VISIBLE);
                this.hintView.setVisibility(View.INVISIBLE);
                this.updateLabelTypeface();
            }
        }
    }

    /**
     * Receives the first day of the picked month, or the stored profile date exactly as it was
     * set.
     */
    interface DateListener
    {
        void onDateSelected(final Date p0);
    }
}
