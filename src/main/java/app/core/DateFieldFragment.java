/*
 * Runs an onboarding screen where the user picks a document's date of issue from a three-wheel
 * dialog and passes the result to a presenter. onViewCreated wires the date text to open
 * DatePickerDialogFragment, wires the button to start a load, and builds a DatePickerPresenter
 * that gets this fragment as its LoadingView. The presenter then drives showLoading, showMessage
 * and onDone. The load result comes back as a hideLoading or showContent dialog. When the dialog
 * is confirmed, onResult rebuilds selectedDate from the wheel values, displays it, and sends a
 * formatted string to presenter.onNameEntered. onDestroyView calls presenter.onNext, so the
 * presenter must have been created in onViewCreated before the view is torn down.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class DateFieldFragment extends BaseFlowFragment implements FlowContract.LoadingView, ButtonDialogFragment.ResultListener
{
    /**
     * Hidden by showLoading and made visible again by onDone, so it only shows once a date has
     * been stored or confirmed.
     */
    private Button openButton;
    private TextView dateText;
    /**
     * Assigned in onViewCreated; onResult, onDestroyView and the button handler use it without a
     * null check, so each needs onViewCreated to have run first.
     */
    FlowContract.ScreenCallbacks presenter;
    /**
     * The last confirmed date with all time fields cleared; null until the first confirmation, and
     * used to preselect the month wheel when the dialog is reopened.
     */
    Calendar selectedDate;
    /**
     * Replaced on every tap of the date text; onResult reads its three wheels, so a confirmation
     * is only handled correctly after the dialog was opened from this fragment.
     */
    DatePickerDialogFragment pickerDialog;
    // Stepped throughout the class; their parity keeps the guarded throws unreachable
    static int counter = 1;
    static int lastCounter;
    /**
     * Subtracted from every char in decodeString after delta is added, so the net change per char
     * is delta minus this offset.
     */
    private static int decodeOffset;

    // Shifts every char, rotates the array left by shift and optionally reverses it
    private static String decodeString(final int shift, final int delta, final int length, final boolean reverse, final char[] data) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        // Preconditions: length must not exceed data.length, and shift must lie between 0 and
        // length, or the copies below go out of bounds.
        final char[] shifted = new char[length];
        for (int i = 0; i < length; ++i) {
            shifted[i] = (char)(data[i] + delta);
            shifted[i] = (char)(shifted[i] - DateFieldFragment.decodeOffset);
        }
        if (shift > 0) {
            final char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // Worked example with length 4 and shift 1: copy [a,b,c,d] puts a at index 3, then
            // b,c,d fill indexes 0 to 2, giving [b,c,d,a].
            System.arraycopy(copy, 0, shifted, length - shift, shift);
            System.arraycopy(copy, shift, shifted, 0, length - shift);
        }
        char[] result;
        if (!reverse) {
            result = shifted;
        }
        else {
            result = new char[length];
            int j = 0;
            while (j < length) {
                final int next = DateFieldFragment.counter + 25;
                DateFieldFragment.lastCounter = next % 128;
                if (next % 2 != 0) {
                    result[j] = shifted[length + j];
                    j += 13;
                    continue;
                }
                result[j] = shifted[length - j - 1];
                j++;
            }
        }
        final String value = new String(result);
        DateFieldFragment.lastCounter = (DateFieldFragment.counter + 9) % 128;
        return value;
    }

    @Override
    public final void showLoading() {
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 97) % 128;
        // Keeps the button hidden until the presenter reports a date through onDone.
        this.openButton.setVisibility(View.GONE);
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 39) % 128;
    }

    @Override
    public final void showMessage(final String message) {
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 49) % 128;
        // Called by the presenter's setLoadingView with the stored issue date, already formatted
        // in the default pattern.
        this.dateText.setText(message);
        try {
            DateFieldFragment.counter = (DateFieldFragment.lastCounter + 61) % 128;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onResult(final ButtonDialogFragment dialog, final boolean confirmed) {
        // Only the positive button proceeds, so dismissing the dialog leaves selectedDate and the
        // displayed text unchanged.
        if (!confirmed) {
            return;
        }
        final DatePickerDialogFragment pickerDialog = this.pickerDialog;
        final int value = pickerDialog.yearPicker.getValue();
        final int value2 = pickerDialog.monthPicker.getValue();
        final int value3 = pickerDialog.dayPicker.getValue();
        final IsoDateFormat instance = IsoDateFormat.getInstance();
        final Calendar calendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, instance.locale);
        // Clearing first drops the hour, minute and other fields the calendar starts with, so only
        // year, month and day are set.
        calendar.clear();
        calendar.set(1, value);
        // Field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The month wheel runs 1 to 12 but
        // Calendar months start at zero, so a wheel value of 3 becomes 2.
        calendar.set(2, value2 - 1);
        calendar.set(5, value3);
        this.selectedDate = calendar;
        final IsoDateFormat instance2 = IsoDateFormat.getInstance();
        final Calendar selectedDate = this.selectedDate;
        String formatDate;
        if (selectedDate != null) {
            final int next = DateFieldFragment.lastCounter + 11;
            DateFieldFragment.counter = next % 128;
            if (next % 2 == 0) {
                IsoDateFormat.formatDate(selectedDate.getTime(), IsoDateFormat.defaultPattern, instance2.locale, selectedDate.getTimeZone());
                throw new NullPointerException();
            }
            // The displayed string uses defaultPattern in the calendar's own time zone.
            formatDate = IsoDateFormat.formatDate(selectedDate.getTime(), IsoDateFormat.defaultPattern, instance2.locale, selectedDate.getTimeZone());
        }
        else {
            formatDate = null;
        }
        this.dateText.setText(formatDate);
        final FlowContract.ScreenCallbacks presenter = this.presenter;
        final IsoDateFormat instance3 = IsoDateFormat.getInstance();
        final Calendar selectedDate2 = this.selectedDate;
        // The string sent to the presenter uses this pattern instead of defaultPattern. The
        // presenter parses it back with parseIso, so both sides must agree on the format.
        final String decoded = decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 4, (ViewConfiguration.getWindowTouchSlop() >> 8) + 264, 58 - AndroidCharacter.getMirror('0'), true, new char[]{}).intern();
        String formatDate2;
        if (selectedDate2 == null) {
            DateFieldFragment.lastCounter = (DateFieldFragment.counter + 35) % 128;
            formatDate2 = null;
        }
        else {
            formatDate2 = IsoDateFormat.formatDate(selectedDate2.getTime(), decoded, instance3.locale, selectedDate2.getTimeZone());
        }
        // The presenter stores the parsed date and calls onDone, which shows the button again.
        presenter.onNameEntered(formatDate2);
        final int next2 = DateFieldFragment.lastCounter + 67;
        DateFieldFragment.counter = next2 % 128;
        if (next2 % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void hideLoading() {
        // Chosen by the presenter when the load result carries an OnboardingException2. It shows a
        // single positive button under the fragment tag "dialog".
        final DialogBuilder builder = new ConfirmDialogBuilder();
        try {
            builder.setTitle(this.getString(R.string.ah)).setMessage(this.getString(R.string.bG)).setPositiveText(this.getString(R.string.ae)).show(this.getFragmentManager(), "dialog");
        }
        catch (Exception ex) {
            throw ex;
        }
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 83) % 128;
    }

    @Override
    public final void showContent() {
        // Chosen by the presenter for every other load result, including results with no error at
        // all.
        new ConfirmDialogBuilder().setTitle(this.getString(R.string.ah)).setMessage(this.getString(R.string.Y)).setPositiveText(this.getString(R.string.ae)).show(this.getFragmentManager(), "dialog");
        try {
            DateFieldFragment.lastCounter = (DateFieldFragment.counter + 83) % 128;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onDone() {
        DateFieldFragment.lastCounter = (DateFieldFragment.counter + 81) % 128;
        // Makes the button visible again after a date is stored.
        this.openButton.setVisibility(View.VISIBLE);
        final int next = DateFieldFragment.counter + 9;
        DateFieldFragment.lastCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onAttach(final Context context) {
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 113) % 128;
        super.onAttach(context);
        final Activity activity = this.getActivity();
        // Fails with a NullPointerException if the fragment is not attached to an Activity at this
        // point.
        Objects.requireNonNull(activity);
        final Window window = activity.getWindow();
        // Tints the status bar with color resource c while this screen is attached.
        window.setStatusBarColor(ContextCompat.getColor(this.getActivity(), R.color.c));
        try {
            DateFieldFragment.counter = (DateFieldFragment.lastCounter + 103) % 128;
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedState) {
        DateFieldFragment.counter = (DateFieldFragment.lastCounter + 123) % 128;
        super.onCreate(savedState);
        // Records the page view on each creation, including when the fragment is recreated.
        AppComponent.instance.analytics().trackOnboardingDateOfIssuePage();
        final int next = DateFieldFragment.counter + 59;
        DateFieldFragment.lastCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, @Nullable final Bundle savedState) {
        DateFieldFragment.lastCounter = (DateFieldFragment.counter + 29) % 128;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.v, container, false);
        DateFieldFragment.lastCounter = (DateFieldFragment.counter + 123) % 128;
        return view;
    }

    @Override
    public void onDestroyView() {
        DateFieldFragment.lastCounter = (DateFieldFragment.counter + 61) % 128;
        super.onDestroyView();
        // Clears the presenter's view reference, so a load that finishes later skips updating
        // views that no longer exist.
        this.presenter.onNext();
        final int next = DateFieldFragment.counter + 97;
        DateFieldFragment.lastCounter = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onResume() {
        final int next = DateFieldFragment.lastCounter + 53;
        DateFieldFragment.counter = next % 128;
        if (next % 2 == 0) {
            super.onResume();
            throw new NullPointerException();
        }
        super.onResume();
        // dateText is assigned in onViewCreated, which runs before onResume. The checks cover the
        // case where the view has not been created yet.
        final View text = this.dateText;
        if (text != null) {
            DateFieldFragment.counter = (DateFieldFragment.lastCounter + 37) % 128;
            if (text.getContext() != null) {
                // Requests the soft keyboard for the date text each time the screen resumes.
                KeyboardHelper.showKeyboard(text.getContext(), text);
            }
        }
        final int after = DateFieldFragment.lastCounter + 39;
        DateFieldFragment.counter = after % 128;
        if (after % 2 == 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onViewCreated(@Nonnull final View view, final Bundle savedState) {
        this.dateText = (TextView) view.findViewById(R.id.aa);
        this.openButton = (Button) view.findViewById(R.id.s);
        this.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                // Field 1 is YEAR. The wheel therefore spans fifteen years back through the
                // current year, and the current year is preselected.
                final int year = new GregorianCalendar().get(1);
                pickerDialog = DatePickerDialogFragment.newInstance(year - 15, year, year);
                // Makes this fragment the dialog's target, so a confirmation can reach onResult.
                pickerDialog.setTargetFragment(DateFieldFragment.this, 0);
                pickerDialog.show(getFragmentManager(), "datePicker");
                final Calendar selected = selectedDate;
                // Only an earlier confirmed date changes the arguments; otherwise the dialog keeps
                // the defaults newInstance put in.
                if (selected != null) {
                    final Bundle arguments = pickerDialog.getArguments();
                    arguments.putInt("", selected.get(1));
                    // Stored 1-based to match the dialog's 1 to 12 month wheel; the dialog falls
                    // back to 1 when the key is absent.
                    arguments.putInt("selMonth", selected.get(2) + 1);
                    arguments.putInt("", selected.get(5));
                    DateFieldFragment.counter = (DateFieldFragment.lastCounter + 81) % 128;
                }
                final int next = DateFieldFragment.counter + 103;
                DateFieldFragment.lastCounter = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        });
        this.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View clicked) {
                final Activity activity = getActivity();
                if (activity != null) {
                    // Hides the keyboard from whatever view has focus before the load starts;
                    // nothing is hidden when no view has focus.
                    final View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        final InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService("input_method");
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                final int next = DateFieldFragment.counter + 93;
                DateFieldFragment.lastCounter = next % 128;
                if (next % 2 != 0) {
                    throw new ArithmeticException("divide by zero");
                }
                // Starts the load; its outcome returns as hideLoading or showContent.
                presenter.onCancel();
            }
        });
        // The loader reports navigation through this fragment's navigationListener and reads data
        // from the shared model source.
        final DataLoader2 loader = new DataLoader2(this.navigationListener, AppComponent.instance.modelSource());
        // A fragment tagged "SectionTag" must already exist in the same fragment manager and
        // implement RefreshListener; otherwise requireNonNull or the cast below fails.
        final BaseFlowFragment section = (BaseFlowFragment) Objects.requireNonNull(this.getFragmentManager()).findFragmentByTag("SectionTag");
        Objects.requireNonNull(section);
        final FlowContract.ScreenCallbacks callbacks = new DatePickerPresenter(loader, (FlowContract.RefreshListener) section, AppComponent.instance.modelSource().getUserProfile());
        this.presenter = callbacks;
        // setLoadingView calls back at once into showLoading and possibly showMessage and onDone,
        // so dateText and openButton must be assigned above before this line.
        callbacks.setLoadingView(this);
        final int next = DateFieldFragment.lastCounter + 103;
        DateFieldFragment.counter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    static {
        // Fixed offset that decodeString subtracts from every char.
        DateFieldFragment.decodeOffset = 172;
    }

}
