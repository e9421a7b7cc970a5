/*
 * Sends page views and events to Analytics for a money transfer flow, building each name from
 * string resources. Code outside this class sets the product type and transfer direction fields.
 * getTrackingPrefix turns those two fields into a page prefix such as SavingsDeposit, so they
 * should be set before tracking. A null or unknown product gives an empty prefix. Form,
 * confirmation and most event names wrap that prefix in formatted resources, while schedule events
 * use the fixed schedule page name instead.
 */
package app.core;

import android.content.res.Resources;
import oneapp.moneytransfer.R;

public class MoneyTransferTracker implements DeprecatedMoneyTransferTracking, FormTracking2, ScheduledTransactionTracking, ErrorTracking {
    public final Analytics analytics;
    /**
     * Only DEPOSIT for savings and REDEEM for loans change the prefix; every other value takes the
     * default branch.
     */
    public OperationType moneyTransferType;
    /**
     * Compared exactly and case-sensitively against SAVING, PAYMENT, CARD and LOAN.
     */
    public String productType;
    public final Resources resources;

    public MoneyTransferTracker(Analytics analytics2, Resources resources2) {
        this.analytics = analytics2;
        this.resources = resources2;
    }

    @Override
    public final void trackPageError() {
        trackEventWithPage(R.string.tracking_event_error);
    }

    // Maps the product type and transfer direction to the page name used for tracking.
    protected String getTrackingPrefix(String str, OperationType operationType) {
        if (str != null) {
            // Switches on the string's hash first, and equals then confirms the match. A different
            // string that shares a hash therefore falls through to the empty result.
            switch (str.hashCode()) {
                case -1856084230:
                    if (str.equals("SAVING")) {
                        // Any direction other than DEPOSIT, null included, counts as a withdrawal.
                        return operationType == OperationType.DEPOSIT ? "SavingsDeposit" : "SavingsWithdrawal";
                    }
                    break;
                case -68698650:
                    if (str.equals("PAYMENT")) {
                        return "PaymentTransfer";
                    }
                    break;
                case 2061072:
                    if (str.equals("CARD")) {
                        return "CreditCardTransfer";
                    }
                    break;
                case 2342128:
                    if (str.equals("LOAN")) {
                        // REDEEM maps to a repayment; every other direction, null included, maps
                        // to a withdrawal.
                        return operationType == OperationType.REDEEM ? "LoanRepayment" : "LoanWithdrawal";
                    }
                    break;
            }
        }
        // Null or unrecognised product types yield an empty prefix, which callers still format or
        // send.
        return "";
    }

    @Override
    public final void trackPageForm() {
        String string = this.resources.getString(R.string.tracking_page_form, getTrackingPrefix(this.productType, this.moneyTransferType));
        this.analytics.trackPage(string);
    }

    private void trackScheduleEvent(int i) {
        String string = this.resources.getString(R.string.tracking_page_schedule);
        Analytics analytics2 = this.analytics;
        // Formats the event resource with the schedule page name and also sends that name as the
        // event's page.
        String string2 = this.resources.getString(i, string);
        analytics2.trackEvent(string2, string);
    }

    @Override
    public final void trackPageSchedule() {
        String string = this.resources.getString(R.string.tracking_page_schedule);
        this.analytics.trackPage(string);
    }

    @Override
    public final void trackEventFrequencySelected(Frequency2 frequency2) {
        Analytics analytics2 = this.analytics;
        Resources resources2 = this.resources;
        int i = R.string.tracking_event_frequency_selected;
        String string = this.resources.getString(R.string.tracking_page_schedule);
        // Formats with the schedule page name and the frequency's text. A null frequency throws on
        // toString.
        String string2 = resources2.getString(i, string, frequency2.toString());
        String string3 = this.resources.getString(R.string.tracking_page_schedule);
        analytics2.trackEvent(string2, string3);
    }

    @Override
    public final void trackPageConfirmation() {
        String pageName = getPageName();
        this.analytics.trackPage(pageName);
    }

    public final String getCurrentPageName() {
        return getTrackingPrefix(this.productType, this.moneyTransferType);
    }

    public final String getPageName() {
        // For example, a CARD product yields the confirmation resource formatted with
        // CreditCardTransfer.
        String string = this.resources.getString(R.string.tracking_page_confirmation, getTrackingPrefix(this.productType, this.moneyTransferType));
        return string;
    }

    @Override
    public final void trackPage() {
        String pageName = getTrackingPrefix(this.productType, this.moneyTransferType);
        this.analytics.trackPage(pageName);
    }

    @Override
    public final void trackEventAccountChanged() {
        trackEventWithPage(R.string.tracking_event_account_changed);
    }

    public void trackEventWithPage(int i) {
        String trackingPrefix = getTrackingPrefix(this.productType, this.moneyTransferType);
        Analytics analytics2 = this.analytics;
        // Formats resource i with the prefix as its argument and sends the bare prefix as the
        // page.
        String string = this.resources.getString(i, trackingPrefix);
        analytics2.trackEvent(string, trackingPrefix);
    }

    @Override
    public final void trackEventResend() {
        trackEventWithPage(R.string.tracking_event_resend);
    }

    @Override
    public final void trackEventTransactionIsScheduled() {
        int i = R.string.tracking_event_transaction_scheduled;
        // Unlike trackEventWithPage, this event is tied to the confirmation page name rather than
        // to the bare prefix.
        String pageName = getPageName();
        Analytics analytics2 = this.analytics;
        String string = this.resources.getString(i, pageName);
        analytics2.trackEvent(string, pageName);
    }

    public final void trackEvent(String str) {
        // Sends the label exactly as given, with no formatting, and the current prefix as the
        // page.
        this.analytics.trackEvent(str, getTrackingPrefix(this.productType, this.moneyTransferType));
    }

    @Override
    public final void trackEventAutoSuggestionEntrySelected() {
        // Reported against the schedule page, not the product prefix.
        trackScheduleEvent(R.string.tracking_event_auto_suggestion_entry_selected);
    }

    @Override
    public final void trackEventAddedToContacts() {
        // Also reported against the schedule page.
        trackScheduleEvent(R.string.tracking_event_added_to_contacts);
    }

    @Override
    public final void trackEventSubmitForm() {
        // Formatted with the product prefix through trackEventWithPage.
        trackEventWithPage(R.string.tracking_event_submit_form);
    }

    @Override
    public final void trackEventDailyLimitExceeded() {
        trackEventWithPage(R.string.tracking_event_daily_limit_exceeded);
    }
}
