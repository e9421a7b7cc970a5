/*
 * A bottom sheet for choosing the date range that filters transactions, either as explicit from/to
 * dates or as one of five quick shortcuts. The sheet keeps its working selection in a
 * DateViewModel scoped to this fragment. That view model is seeded from the filter view model's
 * applied range, and the applied filter state itself stays in FilterViewModel. Date-picker
 * callbacks post a new DateSheetState to the local state holder, and its observer redraws the date
 * labels, the checked shortcut and the enabled state of the apply button. Applying or resetting
 * writes a date range into the filter presenter's options and dismisses the sheet. All view
 * lookups go through an id-keyed cache that is cleared when the view hierarchy is destroyed.
 */
package app.core;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import oneapp.transactions.R;

/**
 * Provides UI to set the search date range for filtering transactions.
 */
public final class TransactionDateSheetFragment extends RoundedBottomSheetDialogFragment {

    public static final Companion Companion;
    // Rolling counters; some branches below throw depending on their parity.
    private static int sequenceState = 0;
    /**
     * Character source that decodeString copies slices from; it is filled once by initKeyChars
     * from the static initializer, before any decode can run.
     */
    private static char[] keyChars;
    private static int sequenceIndex = 1;

    /**
     * Built on first getValue and cached after that. The factory is seeded with the filter view
     * model's current date range, so the sheet opens showing the range already applied. Because
     * the view model is stored in this fragment's own ViewModelStore, it is kept separate from the
     * filter state.
     */
    private final Lazy viewModelDelegate =
            LazyKt.lazy(new Function0<DateViewModel>() {
                @Override public DateViewModel invoke() {
                    // Reading the filter view model here means the filter state must already be
                    // reachable the first time the local view model is requested.
                    DateViewModelFactory viewModelFactory = new DateViewModelFactory(getFilterViewModel(TransactionDateSheetFragment.this).stateHolder.getState().dateRange);
                    return new ViewModelProvider(TransactionDateSheetFragment.this.getViewModelStore(), viewModelFactory).get(DateViewModel.class);
                }
            });

    /**
     * Cached application context used only for formatting dates. requireActivity throws when the
     * fragment is not attached, so the first access has to happen while attached.
     */
    private final Lazy hostContextDelegate =
            LazyKt.lazy(new Function0<Context>() {
                @Override public Context invoke() {
                    Context activity = TransactionDateSheetFragment.this.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getApplicationContext();
                }
            });
    /**
     * One shared instance, so that the remove-then-observe step in onActivityCreated can find and
     * drop an earlier registration. Null states are ignored; any other state redraws the sheet
     * through updateViews.
     */
    private final Observer<DateSheetState> updateObserver =
            new Observer<DateSheetState>() {
                @Override
                public final void onChanged(DateSheetState state) {
                    if (state != null) {
                        TransactionDateSheetFragment.updateViews(TransactionDateSheetFragment.this, state);
                    }
                }
            };

    /**
     * Maps a view id (boxed Integer) to its View; it is created lazily by findViewById and emptied
     * by clearViewCache and onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Must run before any call to decodeString, because that method reads keyChars directly; the
     * static initializer calls it first.
     */
    private static void initKeyChars() {
        keyChars = new char[]{'2', 'l', 'j', 'R', 'T', 'i', 'i'};
    }

    /**
     * Accessor used by the picker listeners to reach the lazily built local view model.
     */
    public static final DateViewModel getViewModel(TransactionDateSheetFragment transactionDateSheetFragment) {
        int i = sequenceState + 63;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            transactionDateSheetFragment.viewModelDelegate.getValue();
            throw new NullPointerException();
        }
        return (DateViewModel) transactionDateSheetFragment.viewModelDelegate.getValue();
    }

    /**
     * Returns the lazily resolved filter view model, which holds the applied filter state; the
     * local view model's factory reads its date range during its own creation.
     */
    public static final FilterViewModel getFilterViewModel(TransactionDateSheetFragment transactionDateSheetFragment) {
        sequenceIndex = (sequenceState + 63) % 128;
        FilterViewModel filterViewModel = (FilterViewModel) transactionDateSheetFragment.filterViewModelDelegate.getValue();
        int i = sequenceState + 5;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return filterViewModel;
    }

    static {
        // keyChars is filled before anything else in the class can run decodeString.
        initKeyChars();
        Companion = new Companion((byte) 0);
        int i = sequenceState + 7;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Brings the shortcut buttons in line with the local state: all five are unchecked, then the
     * one matching the state's shortcut is checked. A null shortcut, such as after a manual date
     * pick that matches no shortcut, leaves all five unchecked.
     */
    private final void validateSelectedDatesAgainstShortcuts() {
        // Unchecking first keeps at most one button checked; without it, a previously matched
        // shortcut would stay checked next to the new one.
        resetQuickShortcutViews();
        FilterDateRange shortcut = ((DateViewModel) viewModelDelegate.getValue()).stateHolder.getState().dateRange.shortcut;
        if (shortcut == null) {
            return;
        }
        int next = sequenceIndex + 107;
        sequenceState = next % 128;
        // The switch map turns the enum ordinal into a case number from 1 to 5. Case 1 checks
        // three months, 2 six months, 3 twelve months, 4 current year and 5 one-and-two-years-ago.
        // Any other value checks nothing.
        int i = DateRangeSwitchMap.$SwitchMap$app$core$FilterDateRange[shortcut.ordinal()];
        if (i == 1) {
            CompoundButton threeMonths = (ShortcutButton) findViewById(R.id.quickOptionsThreeMonths);
            Intrinsics.checkNotNullExpressionValue(threeMonths, "transactions__search_fil\u2026uick_options_three_months");
            threeMonths.setChecked(true);
            return;
        }
        // The nesting routes two cases to the end: case 2 falls out of this block to the six-month
        // button at the bottom, and case 4 falls to the current-year button just below the
        // innermost block.
        if (i != 2) {
            if (i == 3) {
                CompoundButton twelveMonths = (ShortcutButton) findViewById(R.id.quickOptionsTwelveMonths);
                Intrinsics.checkNotNullExpressionValue(twelveMonths, "transactions__search_fil\u2026ick_options_twelve_months");
                twelveMonths.setChecked(true);
                return;
            }
            if (i != 4) {
                if (i == 5) {
                    sequenceIndex = (sequenceState + 103) % 128;
                    CompoundButton oneAndTwoYearsAgo = (ShortcutButton) findViewById(R.id.quickOptionsOneAndTwoYearsAgo);
                    Intrinsics.checkNotNullExpressionValue(oneAndTwoYearsAgo, "transactions__search_fil\u2026een_one_and_two_years_ago");
                    oneAndTwoYearsAgo.setChecked(true);
                }
                return;
            }
            // Reached only for case 4.
            CompoundButton currentYear = (ShortcutButton) findViewById(R.id.quickOptionsCurrentYear);
            Intrinsics.checkNotNullExpressionValue(currentYear, "transactions__search_fil\u2026uick_options_current_year");
            currentYear.setChecked(true);
            return;
        }
        // Reached only for case 2.
        CompoundButton sixMonths = (ShortcutButton) findViewById(R.id.quickOptionsSixMonths);
        Intrinsics.checkNotNullExpressionValue(sixMonths, "transactions__search_fil\u2026_quick_options_six_months");
        sixMonths.setChecked(true);
        int after = sequenceIndex + 83;
        sequenceState = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Unchecks each of the five shortcut buttons. Each non-null check throws when findViewById
     * returns null, so this must only run while the sheet's view exists.
     */
    private final void resetQuickShortcutViews() {
        sequenceState = (sequenceIndex + 51) % 128;
        CompoundButton threeMonths = (ShortcutButton) findViewById(R.id.quickOptionsThreeMonths);
        Intrinsics.checkNotNullExpressionValue(threeMonths, "transactions__search_fil\u2026uick_options_three_months");
        threeMonths.setChecked(false);
        CompoundButton sixMonths = (ShortcutButton) findViewById(R.id.quickOptionsSixMonths);
        Intrinsics.checkNotNullExpressionValue(sixMonths, "transactions__search_fil\u2026_quick_options_six_months");
        sixMonths.setChecked(false);
        CompoundButton twelveMonths = (ShortcutButton) findViewById(R.id.quickOptionsTwelveMonths);
        Intrinsics.checkNotNullExpressionValue(twelveMonths, "transactions__search_fil\u2026ick_options_twelve_months");
        twelveMonths.setChecked(false);
        CompoundButton currentYear = (ShortcutButton) findViewById(R.id.quickOptionsCurrentYear);
        Intrinsics.checkNotNullExpressionValue(currentYear, "transactions__search_fil\u2026uick_options_current_year");
        currentYear.setChecked(false);
        CompoundButton oneAndTwoYearsAgo = (ShortcutButton) findViewById(R.id.quickOptionsOneAndTwoYearsAgo);
        Intrinsics.checkNotNullExpressionValue(oneAndTwoYearsAgo, "transactions__search_fil\u2026een_one_and_two_years_ago");
        oneAndTwoYearsAgo.setChecked(false);
        sequenceIndex = (sequenceState + 13) % 128;
    }

    /**
     * Called by updateObserver with each posted state. The from/to labels are rewritten only for
     * non-null dates, so a null date leaves the label's previous text in place. The method then
     * re-syncs the shortcut buttons and sets whether the apply button is enabled.
     */
    public static final void updateViews(TransactionDateSheetFragment fragment, DateSheetState dateSheetState) {
        Calendar startDate = dateSheetState.dateRange.startDate;
        if (startDate != null) {
            sequenceIndex = (sequenceState + 71) % 128;
            TextView transactionDateFromValue = (TextView) fragment.findViewById(R.id.transactionDateFromValue);
            Intrinsics.checkNotNullExpressionValue(transactionDateFromValue, "transactions__search_fil\u2026ansaction_date_from_value");
            Context context = (Context) fragment.hostContextDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(context, "hostContext");
            Date date = startDate.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "startDate.time");
            transactionDateFromValue.setText(DateFormatting.formatDateForDisplay(context, date));
        }
        Calendar endDate = dateSheetState.dateRange.endDate;
        if (endDate != null) {
            TextView transactionDateToValue = (TextView) fragment.findViewById(R.id.transactionDateToValue);
            Intrinsics.checkNotNullExpressionValue(transactionDateToValue, "transactions__search_fil\u2026transaction_date_to_value");
            Context context2 = (Context) fragment.hostContextDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(context2, "hostContext");
            Date date2 = endDate.getTime();
            Intrinsics.checkNotNullExpressionValue(date2, "endDate.time");
            transactionDateToValue.setText(DateFormatting.formatDateForDisplay(context2, date2));
            sequenceIndex = (sequenceState + 93) % 128;
        }
        // This re-sync reads the view model's stored state, not the dateSheetState argument passed
        // in.
        fragment.validateSelectedDatesAgainstShortcuts();
        Button transactionDateButton = (ActionButton) fragment.findViewById(R.id.transactionDateButton);
        Intrinsics.checkNotNullExpressionValue(transactionDateButton, "transactions__search_fil\u2026r_transaction_date_button");
        // The apply button compares the local selection with the range applied in the filter view
        // model, not with the state that was just posted.
        Calendar startDate2 = ((DateViewModel) fragment.viewModelDelegate.getValue()).stateHolder.getState().dateRange.startDate;
        Calendar endDate2 = ((DateViewModel) fragment.viewModelDelegate.getValue()).stateHolder.getState().dateRange.endDate;
        DateRange previousSelectedDateRange = ((FilterViewModel) fragment.filterViewModelDelegate.getValue()).stateHolder.getState().dateRange;
        // The button is enabled only when the selection differs from the applied filter
        boolean hasChange;
        // Calendar.equals compares the time value and also the calendar parameters, such as time
        // zone. Example: the applied range is 1–31 Jan, and the local start is 1 Jan with end 15
        // Jan. The start matches, so the end is checked; it differs, so the button is enabled.
        // Null local dates never count as a change.
        if (startDate2 == null || Intrinsics.areEqual(startDate2, previousSelectedDateRange.startDate)) {
            hasChange = false;
            if (endDate2 != null) {
                sequenceIndex = (sequenceState + 105) % 128;
                if (!Intrinsics.areEqual(endDate2, previousSelectedDateRange.endDate)) {
                    hasChange = true;
                }
            }
        } else {
            hasChange = true;
        }
        transactionDateButton.setEnabled(hasChange);
        sequenceState = (sequenceIndex + 101) % 128;
    }

    /**
     * Resets searchable date range to the default value.
     */
    public static final void submitReset(TransactionDateSheetFragment fragment) {
        // Reset writes a newly constructed DateRange into the filter options instead of the local
        // selection, and then closes the sheet.
        FilterPresenter presenter = ((FilterViewModel) fragment.filterViewModelDelegate.getValue()).presenter;
        DateRange emptyDateRange = new DateRange((byte) 0);
        Intrinsics.checkNotNullParameter(emptyDateRange, "selectedDateRange");
        // With mask 59 (binary 111011), bit 2 is clear. Only the third argument, the date range,
        // replaces the current value; the five other option fields keep their present values.
        FilterPresenter.updateFilters(presenter, FilterOptions.copy$default(presenter.stateHolder.getState(), null, null, emptyDateRange, null, null, null, 59));
        fragment.dismiss();
        sequenceIndex = (sequenceState + 27) % 128;
    }

    /**
     * Applies value to the parent filter view model.
     */
    public static final void submitSelectedDates(TransactionDateSheetFragment fragment) {
        // Copies the whole local date range, including any null start or end, into the applied
        // filter options. It uses the same mask 59 as submitReset, so only the date range field
        // changes.
        sequenceState = (sequenceIndex + 9) % 128;
        FilterPresenter presenter = ((FilterViewModel) fragment.filterViewModelDelegate.getValue()).presenter;
        DateRange selectedDateRange = ((DateViewModel) fragment.viewModelDelegate.getValue()).stateHolder.getState().dateRange;
        Intrinsics.checkNotNullParameter(selectedDateRange, "selectedDateRange");
        FilterPresenter.updateFilters(presenter, FilterOptions.copy$default(presenter.stateHolder.getState(), null, null, selectedDateRange, null, null, null, 59));
        // Dismissal comes after updateFilters, so the filter change is issued before the sheet
        // closes.
        fragment.dismiss();
        sequenceState = (sequenceIndex + 103) % 128;
    }

    /**
     * Decodes a string stored in keyChars.
     */
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        // Rebuilds a string from a slice of keyChars in four ordered steps: chained unfolding,
        // left rotation, optional reversal and shift. params holds offset, length, shift and
        // rotation. offset + length must fit inside keyChars, and rotation must not exceed length,
        // or the array copies throw IndexOutOfBoundsException.
        sequenceIndex = (sequenceState + 113) % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = keyChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // When flags are given, each output char is twice the source char, plus 1 if its flag is
        // 1, minus the previously decoded char. Example with codes 3 and 5 and flags {1, 0}:
        // 3·2+1−0 = 7, then 5·2−7 = 3. The cast to char wraps results modulo 65536.
        if (flags != null) {
            char[] decoded = new char[length];
            int previous = 0;
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation: the first rotation chars move to the end. With length 5 and
        // rotation 2, positions 0,1 land at 3,4 and positions 2..4 land at 0..2.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        char[] result = chars;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = chars[length - index - 1];
                sequenceIndex = (sequenceState + 13) % 128;
            }
        }
        // The subtraction runs last, after reversal, so it applies to the final char order; it
        // also wraps modulo 65536 through the cast.
        if (shift > 0) {
            sequenceState = (sequenceIndex + 101) % 128;
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] - params[2]);
            }
        }
        return new String(result);
    }

    /**
     * Opens on the given date, or on today when none is chosen yet. Calendar fields 1, 2 and 5 are
     * YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, as DatePickerDialog expects. Theme id 0
     * lets the dialog pick its default theme.
     */
    public static final DatePickerDialog createDatePicker(TransactionDateSheetFragment transactionDateSheetFragment, OnDateSetListener onDateSetListener, Calendar calendar) {
        if (calendar == null) {
            sequenceIndex = (sequenceState + 123) % 128;
            calendar = Calendar.getInstance();
            sequenceIndex = (sequenceState + 83) % 128;
        }
        return new DatePickerDialog(transactionDateSheetFragment.requireContext(), 0, onDateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
    }

    /**
     * Limits the from-date picker to the range from ten years before now up to the chosen end
     * date, or up to now when no end date is set. This keeps the start from being picked after the
     * end.
     */
    public static final void setRestrictionsForFromDate(DatePickerDialog datePickerDialog, Calendar calendar) {
        sequenceIndex = (sequenceState + 113) % 128;
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(1, -10);
        DatePicker startDate = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(startDate, "dialog.datePicker");
        Intrinsics.checkNotNullExpressionValue(minCalendar, "minCalendar");
        startDate.setMinDate(minCalendar.getTimeInMillis());
        if (calendar == null) {
            sequenceState = (sequenceIndex + 29) % 128;
            calendar = Calendar.getInstance();
            sequenceIndex = (sequenceState + 11) % 128;
        }
        DatePicker endDate = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(endDate, "dialog.datePicker");
        // The message given to the null check is produced at runtime by decodeString from
        // keyChars.
        Intrinsics.checkNotNullExpressionValue(calendar, decodeString(new int[]{0, 7, 0, 7}, new byte[]{1, 1, 1, 1, 0, 0, 1}, true).intern());
        endDate.setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * Limits the to-date picker to the range from the chosen start date, or from ten years back
     * when there is none, up to now. The upper bound is always the current moment.
     */
    public static final void setRestrictionsForToDate(DatePickerDialog datePickerDialog, Calendar calendar) {
        Calendar minCalendar = Calendar.getInstance();
        if (calendar == null) {
            sequenceState = (sequenceIndex + 77) % 128;
            minCalendar.add(1, -10);
            calendar = minCalendar;
        }
        DatePicker startDate = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(startDate, "dialog.datePicker");
        Intrinsics.checkNotNullExpressionValue(calendar, "minCalendar");
        startDate.setMinDate(calendar.getTimeInMillis());
        Calendar maxCalendar = Calendar.getInstance();
        DatePicker endDate = datePickerDialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(endDate, "dialog.datePicker");
        Intrinsics.checkNotNullExpressionValue(maxCalendar, "maxCalendar");
        endDate.setMaxDate(maxCalendar.getTimeInMillis());
        int i = sequenceState + 83;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds no state; the public byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Empties the cache but keeps the map itself, so later lookups reuse it.
     */
    @Override public final void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            int i = sequenceState + 31;
            sequenceIndex = i % 128;
            boolean even = i % 2 == 0;
            map.clear();
            if (even) {
                throw new ArithmeticException("divide by zero");
            }
            sequenceState = (sequenceIndex + 55) % 128;
        }
    }

    /**
     * Cached lookup into the fragment's view. It returns null while getView is null, meaning
     * before onCreateView or after the view is destroyed. A null lookup result is stored too, but
     * because get then returns null, the next call searches the hierarchy again.
     */
    @Override public final View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                int i2 = sequenceState + 53;
                sequenceIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                sequenceState = (sequenceIndex + 65) % 128;
                return null;
            }
            // Looks up from the fragment's root view, so only views inside this sheet's layout can
            // be found.
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
            sequenceIndex = (sequenceState + 17) % 128;
        }
        return view;
    }

    /**
     * Subscribes to local state updates with the fragment itself as owner, so the subscription
     * lasts until the fragment is destroyed, not just the view. Removing the shared observer
     * before observe keeps exactly one registration when this runs again.
     */
    @Override public final void onActivityCreated(Bundle bundle) {
        sequenceIndex = (sequenceState + 71) % 128;
        super.onActivityCreated(bundle);
        LiveData updates = ((DateViewModel) viewModelDelegate.getValue()).stateHolder.updates;
        Observer observer = this.updateObserver;
        Intrinsics.checkNotNullParameter(updates, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        updates.removeObserver(observer);
        updates.observe(this, observer);
        sequenceState = (sequenceIndex + 105) % 128;
    }

    /**
     * Inflates the sheet layout without attaching it (false); the fragment machinery adds the
     * returned view to the container.
     */
    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sequenceIndex = (sequenceState + 75) % 128;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.transaction_date_sheet, viewGroup, false);
        sequenceIndex = (sequenceState + 113) % 128;
        return inflate;
    }

    /**
     * Clearing the cache here stops views from the destroyed hierarchy from being returned after
     * the view is recreated.
     */
    @Override public final void onDestroyView() {
        sequenceIndex = (sequenceState + 107) % 128;
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map != null) {
            sequenceIndex = (sequenceState + 53) % 128;
            map.clear();
        }
        sequenceState = (sequenceIndex + 121) % 128;
    }

    /**
     * Wires the whole sheet once its view exists. It re-subscribes to filter updates, then
     * attaches listeners for the from and to pickers, apply, reset and the five shortcuts. Every
     * lookup here depends on the view being set, which it is by the time this runs.
     */
    @Override public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData filterUpdates = ((FilterViewModel) filterViewModelDelegate.getValue()).stateHolder.updates;
        Observer filterObserver = filtersObserver();
        Intrinsics.checkNotNullParameter(filterUpdates, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(filterObserver, "observer");
        filterUpdates.removeObserver(filterObserver);
        filterUpdates.observe(this, filterObserver);
        ((LinearLayout) findViewById(R.id.transactionDateFromLayout)).setOnClickListener(new OnClickListener() {
            @Override public final void onClick(View clickedView) {
                // The from picker opens on the current local start date, and its upper bound comes
                // from the local end date.
                DatePickerDialog createDatePicker = TransactionDateSheetFragment.createDatePicker(TransactionDateSheetFragment.this, new OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker picker, int year, int month, int day) {
                        // The picked year, month and day become a Calendar, which is merged into
                        // the current local range and posted as the new state.
                        Calendar selectedDate = DateFormatting.calendarForDate(year, month, day);
                        DateSheetPresenter presenter = TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).presenter;
                        // Mask 2 (binary 010) keeps only the second component from the current
                        // range. The first component is replaced by the picked date and the third
                        // by null, and resolveDateRangeShortcut then works out the range to store.
                        DateRange dateRange = DateRange.copy$default(presenter.view.getState().dateRange, selectedDate, null, null, 2);
                        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
                        DateRange matchedDateRange = DateSheetPresenter.resolveDateRangeShortcut(new DateSheetState(dateRange).dateRange);
                        DateStateHolder stateHolder = presenter.view;
                        // The returned state is not used.
                        stateHolder.getState();
                        Intrinsics.checkNotNullParameter(matchedDateRange, "dateRange");
                        Intrinsics.checkNotNullParameter(matchedDateRange, "dateRange");
                        DateSheetState newState = new DateSheetState(matchedDateRange);
                        Intrinsics.checkNotNullParameter(newState, "newState");
                        // postValue hands the state to the main thread asynchronously; if several
                        // values are posted before dispatch, only the latest reaches
                        // updateObserver.
                        stateHolder.updates.postValue(newState);
                    }
                }, TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).stateHolder.getState().dateRange.startDate);
                // Bounds are set after the dialog is built and before it is shown, so the user can
                // only pick inside them.
                TransactionDateSheetFragment.setRestrictionsForFromDate(createDatePicker, TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).stateHolder.getState().dateRange.endDate);
                ((Dialog) createDatePicker).show();
            }
        });
        ((LinearLayout) findViewById(R.id.transactionDateToLayout)).setOnClickListener(new OnClickListener() {
            @Override public final void onClick(View clickedView) {
                // Mirror of the from picker: it opens on the local end date, and its lower bound
                // is the local start date.
                DatePickerDialog createDatePicker = TransactionDateSheetFragment.createDatePicker(TransactionDateSheetFragment.this, new OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker picker, int year, int month, int day) {
                        Calendar selectedDate = DateFormatting.calendarForDate(year, month, day);
                        DateSheetPresenter presenter = TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).presenter;
                        // Mask 1 (binary 001) keeps the first component and replaces the second
                        // with the picked date; the third component is again passed as null.
                        DateRange dateRange = DateRange.copy$default(presenter.view.getState().dateRange, null, selectedDate, null, 1);
                        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
                        DateRange matchedDateRange = DateSheetPresenter.resolveDateRangeShortcut(new DateSheetState(dateRange).dateRange);
                        DateStateHolder stateHolder = presenter.view;
                        stateHolder.getState();
                        Intrinsics.checkNotNullParameter(matchedDateRange, "dateRange");
                        Intrinsics.checkNotNullParameter(matchedDateRange, "dateRange");
                        DateSheetState newState = new DateSheetState(matchedDateRange);
                        Intrinsics.checkNotNullParameter(newState, "newState");
                        stateHolder.updates.postValue(newState);
                    }
                }, TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).stateHolder.getState().dateRange.endDate);
                // Passing the local start date makes it the earliest selectable end date.
                TransactionDateSheetFragment.setRestrictionsForToDate(createDatePicker, TransactionDateSheetFragment.getViewModel(TransactionDateSheetFragment.this).stateHolder.getState().dateRange.startDate);
                ((Dialog) createDatePicker).show();
            }
        });
        ((ActionButton) findViewById(R.id.transactionDateButton)).setOnClickListener(new OnClickListener() {
            @Override public final void onClick(View clickedView) {
                TransactionDateSheetFragment.submitSelectedDates(TransactionDateSheetFragment.this);
            }
        });
        ((TextView) findViewById(R.id.transactionDateReset)).setOnClickListener(new OnClickListener() {
            @Override public final void onClick(View clickedView) {
                TransactionDateSheetFragment.submitReset(TransactionDateSheetFragment.this);
            }
        });
        // One Calendar taken when the view is created is shared by four of the shortcut listeners,
        // so those ranges are computed from that moment. The one-and-two-years-ago listener does
        // not receive it.
        Calendar today = Calendar.getInstance();
        ((ShortcutButton) findViewById(R.id.quickOptionsThreeMonths)).setOnClickListener(new ThreeMonthsClickListener(this, today));
        ((ShortcutButton) findViewById(R.id.quickOptionsSixMonths)).setOnClickListener(new SixMonthsClickListener(this, today));
        ((ShortcutButton) findViewById(R.id.quickOptionsTwelveMonths)).setOnClickListener(new TwelveMonthsClickListener(this, today));
        ((ShortcutButton) findViewById(R.id.quickOptionsCurrentYear)).setOnClickListener(new CurrentYearClickListener(this, today));
        ((ShortcutButton) findViewById(R.id.quickOptionsOneAndTwoYearsAgo)).setOnClickListener(new OneAndTwoYearsClickListener(this));
        int i = sequenceState + 69;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Sets up the reset link and the date labels from the given filter options. The link is made
     * visible when the options carry a start or end date. INVISIBLE, unlike GONE, keeps its space
     * in the layout.
     */
    @Override public final void initializeResetView(FilterOptions filterOptions) {
        Intrinsics.checkNotNullParameter(filterOptions, "filters");
        Intrinsics.checkNotNullParameter(filterOptions, "filters");
        DateRange dateRange = filterOptions.dateRange;
        TextView transactionDateReset = (TextView) findViewById(R.id.transactionDateReset);
        Intrinsics.checkNotNullExpressionValue(transactionDateReset, "transactions__search_filters_date_reset");
        boolean showReset;
        if (dateRange.startDate == null) {
            int i = sequenceState + 33;
            sequenceIndex = i % 128;
            if (i % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            if (dateRange.endDate == null) {
                int i2 = sequenceState + 81;
                sequenceIndex = i2 % 128;
                showReset = i2 % 2 == 0;
            } else {
                showReset = true;
            }
        } else {
            showReset = true;
        }
        Intrinsics.checkNotNullParameter(transactionDateReset, "$this$isVisible");
        transactionDateReset.setVisibility(showReset ? View.VISIBLE : View.INVISIBLE);
        // The labels prefer the local selection and fall back field by field to the applied range.
        // Example: with no local start and an applied start of 1 March, the from label shows 1
        // March.
        DateRange persistedDateRange = ((FilterViewModel) filterViewModelDelegate.getValue()).stateHolder.getState().dateRange;
        Calendar selectedStateDate = ((DateViewModel) viewModelDelegate.getValue()).stateHolder.getState().dateRange.startDate;
        if (selectedStateDate == null) {
            selectedStateDate = persistedDateRange.startDate;
        }
        Calendar localEndDate = ((DateViewModel) viewModelDelegate.getValue()).stateHolder.getState().dateRange.endDate;
        if (localEndDate == null) {
            localEndDate = persistedDateRange.endDate;
        }
        if (selectedStateDate != null) {
            TextView transactionDateFromValue = (TextView) findViewById(R.id.transactionDateFromValue);
            Intrinsics.checkNotNullExpressionValue(transactionDateFromValue, "transactions__search_fil\u2026ansaction_date_from_value");
            Context context = (Context) this.hostContextDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(context, "hostContext");
            Date date = selectedStateDate.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "startDateValue.time");
            transactionDateFromValue.setText(DateFormatting.formatDateForDisplay(context, date));
        }
        if (localEndDate != null) {
            TextView transactionDateToValue = (TextView) findViewById(R.id.transactionDateToValue);
            Intrinsics.checkNotNullExpressionValue(transactionDateToValue, "transactions__search_fil\u2026transaction_date_to_value");
            Context context2 = (Context) this.hostContextDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(context2, "hostContext");
            Date date2 = localEndDate.getTime();
            Intrinsics.checkNotNullExpressionValue(date2, "endDateValue.time");
            transactionDateToValue.setText(DateFormatting.formatDateForDisplay(context2, date2));
        }
        // The shortcut buttons follow the local state only; a date shown here through the
        // applied-range fallback does not by itself check a shortcut.
        validateSelectedDatesAgainstShortcuts();
    }
}
