/*
 * Lets the user edit a personal limit's amount and optional end date, then submit the change. The
 * PersonalLimit comes from the arguments. onViewCreated fills the amount input, range hint, end
 * date and pending-limit label. Each amount edit, and each date applied through
 * EndDateSetListener, re-runs isInputValid to enable or disable the confirm button. On confirm,
 * getUpdatedLimit copies the original limit with the new values. A raised or unreadable amount
 * opens a dialog; otherwise submitLimit tracks analytics and sends the reference, whole amount and
 * end date to the daily limit presenter.
 */
package app.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;

public class LimitEditFragment extends Fragment {
    /**
     * Inclusive lower bound of the allowed amount, shown in the range hint and checked by
     * isAmountInRange.
     */
    private static final BigDecimal minAmount = BigDecimal.ZERO;

    /**
     * Appended after any existing filters of the amount input in onViewCreated.
     */
    private final InputFilter amountFilter = new AmountInputFilter(this);

    /**
     * Read from the arguments in onCreateView; its amount and end date are the baseline for
     * detecting changes.
     */
    PersonalLimit limit;
    TextView endDateText;
    AmountInputView amountInput;
    /**
     * Null means no end date; set from the limit, from saved state or by EndDateSetListener.
     */
    Calendar endDate;
    private InlineNotification actionButtons;
    Button confirmButton;

    public static LimitEditFragment newInstance(PersonalLimit personalLimit, boolean isCardManagementAvailable) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_PERSONAL_LIMIT", personalLimit);
        args.putBoolean("ARG_IS_CARD_MANAGEMENT_AVAILABLE", isCardManagementAvailable);

        LimitEditFragment fragment = new LimitEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only tracks analytics and returns early when the fragment has no context. A non-null end
     * date logs one event. An amount above or below the original logs a raised or lowered event,
     * and an equal amount logs none.
     */
    private void validateAmount(BigDecimal newAmount, Date newEndDate) {
        INGMobileActivity activity = (INGMobileActivity) getContext();
        if (activity == null) {
            return;
        }

        Analytics analytics = ComponentResolver.getComponent(this).analytics();
        int pageName = activity.getAnalyticsPageName();
        if (newEndDate != null) {
            analytics.trackEvent(R.string.analytics_limit_end_date, pageName);
        }
        if (newAmount.compareTo(limit.amount) > 0) {
            analytics.trackEvent(R.string.analytics_limit_raised, pageName);
        } else if (newAmount.compareTo(limit.amount) < 0) {
            analytics.trackEvent(R.string.analytics_limit_lowered, pageName);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Runs after every edit so the button follows the current input.
            confirmButton.setEnabled(isInputValid());
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        INGSecureActivity activity = (INGSecureActivity) getActivity();
        // The help menu appears only with the subscriptions service enabled; the same flag hides
        // the inline action buttons in onViewCreated.
        if (activity.getIngApplication().subscriptionsService.isEnabled()) {
            inflater.inflate(R.menu.limit_edit_menu, menu);
            MenuItem item = menu.findItem(R.id.hyperlinkHelpUrl);
            if (item != null) {
                item.setIcon(FontIcons.getDrawable(activity, '\uE94D'));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // limit must be set here, before onViewCreated, which dereferences it.
        if (args != null && !args.isEmpty()) {
            limit = args.getParcelable("ARG_PERSONAL_LIMIT");
        }
        return inflater.inflate(R.layout.limit_edit, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calendar is Serializable; with no end date, null is stored and later restored as null.
        outState.putSerializable("STATE_ENDDATE", endDate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Format minFormat = CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, false);
        // The maximum is currentLimit at scale 4 divided by Money.UNIT_DIVISOR with rounding mode
        // 6 (ROUND_HALF_EVEN). With no current limit the maximum is zero, so only zero is in
        // range. isAmountInRange repeats this calculation, so keep both in step.
        BigDecimal maxAmount = limit.currentLimit != null ? limit.currentLimit.setScale(4).divide(Money.UNIT_DIVISOR, 6) : BigDecimal.ZERO;
        ((TextView) view.findViewById(R.id.comment)).setText(getString(R.string.limit_edit_range, minFormat.format(minAmount), minFormat.format(maxAmount)));

        amountInput = (AmountInputView) view.findViewById(R.id.editing_group);
        // Cloned so that setting zero fraction digits affects only this input; amounts are entered
        // as whole units.
        DecimalFormat symbolDecimalFormat = (DecimalFormat) CurrencyFormats.getSymbolFormat(false).clone();
        symbolDecimalFormat.setMaximumFractionDigits(0);
        amountInput.setDecimalFormat(symbolDecimalFormat);
        // appends the amount filter to the filters already set on the input field
        TextView inputField = amountInput.editText;
        // Arrays.copyOf keeps the filters already on the field and leaves one slot at the end for
        // amountFilter.
        InputFilter[] filters = inputField.getFilters();
        int length = filters.length;
        InputFilter[] newFilters = Arrays.copyOf(filters, length + 1);
        newFilters[length] = amountFilter;
        inputField.setFilters(newFilters);
        // Only on first creation; after recreation the amount is not reset from the limit.
        if (savedInstanceState == null) {
            amountInput.setAmount(limit.amount);
            amountInput.setCurrency(CurrencyFormats.defaultCurrency.getCurrencyCode());
        }
        // Added after the initial setAmount, so the button state is set explicitly further down
        // rather than by the watcher.
        amountInput.editText.addTextChangedListener(textWatcher);

        if (savedInstanceState == null) {
            Date endDateValue = limit.endDate;

            if (endDateValue != null) {
                endDate = Calendar.getInstance();
                endDate.setTime(endDateValue);
            }
        } else {
            // The saved value wins over the limit's end date, including a saved null.
            endDate = (Calendar) savedInstanceState.getSerializable("STATE_ENDDATE");
        }

        endDateText = (TextView) view.findViewById(R.id.checkble_hide_show);

        final TextView v = endDateText;
        final View vg = (View) v.getParent();
        if (vg != null) {
            // Posted so TouchAreaRunnable runs later on the UI thread, after this method returns.
            vg.post(new TouchAreaRunnable(v, vg));
        }

        if (endDate != null) {
            IsoDateFormat dateFormat = IsoDateFormat.getInstance();
            Calendar calendar = endDate;
            endDateText.setText(calendar != null ? IsoDateFormat.formatDate(calendar.getTime(), IsoDateFormat.defaultPattern, dateFormat.locale, calendar.getTimeZone()) : null);
        } else {
            endDateText.setText(R.string.limit_edit_no_end_date);
        }
        endDateText.setOnClickListener(new DatePickerClickListener(this));

        confirmButton = (Button) view.findViewById(R.id.customImage);
        // With the amount and end date unchanged, the button starts disabled.
        confirmButton.setEnabled(isInputValid());
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                BigDecimal oldAmount = limit.amount;
                PersonalLimit updatedLimit = getUpdatedLimit();
                BigDecimal newAmount = updatedLimit.newAmount;
                // hides the soft keyboard opened by the amount input
                View inputView = amountInput;
                InputMethodManager inputMethodManager = (InputMethodManager) inputView.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                }
                // A new amount above the old one, or a null amount, goes through the dialog first,
                // whose listeners receive this fragment or updatedLimit. Equal or lower amounts
                // are submitted at once.
                if (newAmount == null || oldAmount.compareTo(newAmount) < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.LimitRaiseDialogTheme);
                    View dialogView = getLayoutInflater().inflate(R.layout.limit_raise_dialog, null);
                    // On screens less than 600dp tall, one view of the dialog is hidden.
                    if (requireActivity().getResources().getConfiguration().screenHeightDp < 600) {
                        dialogView.findViewById(R.id.type_clabe).setVisibility(View.GONE);
                    }
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    dialogView.findViewById(R.id.inputClabe).setOnClickListener(new AccountSelectClickListener(LimitEditFragment.this, updatedLimit));
                    dialogView.findViewById(R.id.top5_text).setOnClickListener(new RetryClickListener(dialog));
                    dialogView.findViewById(R.id.top5_account_and_rating).setOnClickListener(new FraudWarningClickListener(LimitEditFragment.this));
                    dialog.show();
                } else {
                    submitLimit(updatedLimit);
                }
            }
        });

        actionButtons = (InlineNotification) view.findViewById(R.id.v_card_order_create_send_empty);
        // Uses the same flag as the help menu, so the actions appear in only one of the two
        // places.
        if (((INGSecureActivity) getActivity()).getIngApplication().subscriptionsService.isEnabled()) {
            actionButtons.setVisibility(View.GONE);
        } else {
            actionButtons.setPrimaryAction(R.string.limit_edit_card_management, new CardManagementClickListener(this));
            actionButtons.setSecondaryAction(R.string.limit_edit_help_action, R.string.limit_edit_help_action_talkback, new HelpLinkClickListener(this));
        }

        TextView feeLabel = (TextView) view.findViewById(R.id.telephone_number);
        BigDecimal fee = limit.pendingLimit;
        // The label is shown only when the limit has a pending value.
        if (fee != null) {
            feeLabel.setText(getString(R.string.limit_account_pending_limit, CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, false).format(fee)));
            feeLabel.setVisibility(View.VISIBLE);
        } else {
            feeLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Valid when the amount is in range and either differs from the original or the end date
     * changed. With an original of 500 and no end date, typing 500 is invalid, but picking a date
     * makes it valid. compareTo ignores scale, so 500 and 500.00 count as equal.
     */
    final boolean isInputValid() {
        BigDecimal newAmount = amountInput.getAmount();
        return isAmountInRange(newAmount) && (newAmount.compareTo(limit.amount) != 0 || isEndDateChanged());
    }

    private boolean isEndDateChanged() {
        // Unchanged when both are null, or both are set on the same day; the time of day is
        // ignored. Any null against a set date counts as changed.
        return !(limit.endDate == null && endDate == null || (limit.endDate != null && endDate != null && DateHelper.isSameDay(limit.endDate, endDate.getTime())));
    }

    final void submitLimit(PersonalLimit updatedLimit) {
        INGMobileActivity activity = (INGMobileActivity) getContext();
        if (activity == null) {
            return;
        }

        // The end date reaches analytics only when it changed, so an untouched date logs no
        // end-date event.
        validateAmount(updatedLimit.newAmount, isEndDateChanged() ? updatedLimit.newEndDate : null);

        DailyLimitViewModel viewModel = DailyLimitViewModelKt.obtain(activity,
                new ViewModelInjector(activity));
        DailyLimitRepository repository = viewModel.repository;
        // intValue drops any fraction, e.g. 750.60 is sent as "750".
        String amountString = Integer.toString(updatedLimit.newAmount.intValue());
        viewModel.dailyLimitPresenter.onDailyLimitChangeRequested(updatedLimit.reference, amountString, updatedLimit.newEndDate);
    }

    /**
     * Inclusive on both ends. With a maximum of 1000, the values 0 and 1000 pass, while -1 and
     * 1000.01 fail.
     */
    final boolean isAmountInRange(BigDecimal newAmount) {
        if (minAmount.compareTo(newAmount) <= 0) {
            BigDecimal maxAmount = limit.currentLimit != null ? limit.currentLimit.setScale(4).divide(Money.UNIT_DIVISOR, 6) : BigDecimal.ZERO;
            return maxAmount.compareTo(newAmount) >= 0;
        }
        return false;
    }

    /**
     * Copies the limit from the arguments rather than the limit field, then applies the current
     * end date and amount. Returns null when the key is missing or holds null.
     */
    public final PersonalLimit getUpdatedLimit() {
        Bundle args = getArguments();
        PersonalLimit update = null;
        if (args != null && args.containsKey("ARG_PERSONAL_LIMIT")) {
            PersonalLimit original = args.getParcelable("ARG_PERSONAL_LIMIT");
            if (original == null) {
                return null;
            }
            update = new PersonalLimit(original);
            update.newEndDate = endDate != null ? endDate.getTime() : null;
            update.newAmount = amountInput.getAmount();
        }
        return update;
    }
}
