/*
 * Builds the list data for a transactions adapter and adds forecasting entries to the base
 * composer. convertTransaction wraps payment-agreement transactions that carry invoice links in a
 * ForecastingTransaction and passes every other case to the superclass. processExtraTopItems
 * builds the items placed above the list. Outside selection mode it adds a forecasting button or
 * introduction button when the injected configuration allows, then adds an AgreementDetailsItem
 * when agreementDetail is set. agreementDetail and pointersBdPresent are public mutable fields
 * read on each call, so callers set them before asking for top items, and the static counters are
 * shared by all instances.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/transactions/list/NLTransactionsAdapterDataComposer;", "Loneapp/transactions/list/TransactionsAdapterDataComposer;", "Loneapp/agreements2/model/agreements/Agreement;", "agreement", "", "Loneapp/backend/exception/base/BaseException;", "exceptions", "", "setAgreementDetails", "(Loneapp/agreements2/model/agreements/Agreement;Ljava/util/List;)V", "Loneapp/transactions/config/AgreementType;", "agreementType", "Loneapp/transactions/model/cards/Period;", "period", "Loneapp/transactions/model/cards/StatementTotals;", "statementTotals", "Loneapp/transactions/model/Transaction;", "transaction", "", "isSelectionMode", "", "Loneapp/transactions/model/SelectableTransaction;", "selectedTransactions", "convertTransaction", "(Loneapp/transactions/config/AgreementType;Loneapp/transactions/model/cards/Period;Loneapp/transactions/model/cards/StatementTotals;Loneapp/transactions/model/Transaction;ZLjava/util/List;)Loneapp/transactions/model/Transaction;", "", "processExtraTopItems", "(Z)Ljava/util/List;", "Lcom/brarerix/mobile/transactions/ForecastingConfiguration;", "forecastingConfiguration", "Lcom/brarerix/mobile/transactions/ForecastingConfiguration;", "agreementDetail", "Loneapp/agreements2/model/agreements/Agreement;", "hasDetailException", "Z", "<init>", "(Lcom/brarerix/mobile/transactions/ForecastingConfiguration;)V", "Sample-App_productionRelease"}, d1 = "")
public final class ForecastingAdapterDataComposer extends TransactionsAdapterDataComposer {
    // key mixed into every character by decode()
    private static long stringKey = -7226928506649303772L;
    // counters stepped along the control flow; their parity picks some branches
    private static int flowCounter = 0;
    private static int flowMarker = 1;
    // When true, a set agreementDetail is added as a details item without the per-type
    // shouldShowDetails checks.
    public boolean pointersBdPresent;
    // Injected once and read in processExtraTopItems to decide whether a forecasting button
    // appears and which one.
    private final ForecastingConfiguration forecastingConfiguration;
    // Null means no details item is added; otherwise its concrete type decides visibility unless
    // pointersBdPresent is set.
    public Agreement agreementDetail;

    public ForecastingAdapterDataComposer(ForecastingConfiguration forecastingConfiguration) {
        super();
        // Rejects a null configuration at construction, so later reads of its fields need no null
        // check.
        Intrinsics.checkNotNullParameter(forecastingConfiguration, "forecastingConfiguration");
        this.forecastingConfiguration = forecastingConfiguration;
    }

    // Each output char is the input char at the same position XORed with index * key and with
    // stringKey, cut to 16 bits by the cast; at index 0 only stringKey applies, since 0 * key is
    // 0.
    private static String decode(char[] chars, int key) {
        flowMarker = (flowCounter + 33) % 128;
        char[] result = new char[chars.length];
        int index = 0;
        flowMarker = (flowCounter + 121) % 128;
        while (index < chars.length) {
            result[index] = (char) (chars[index] ^ index * key ^ stringKey);
            index++;
            flowMarker = (flowCounter + 35) % 128;
        }
        return new String(result);
    }

    // Both parity branches do the same null checks and the same test: any agreement type other
    // than AGREEMENT_TYPE_PAYMENT is passed unchanged to the superclass.
    @Override
    public final Transaction4 convertTransaction(AgreementType agreementType, Period period, StatementTotals statementTotals, Transaction4 transaction, boolean isSelectionMode, List<SelectableTransaction> selectedTransactions) {
        int state = flowCounter + 3;
        flowMarker = state % 128;
        // The branch follows the parity of flowCounter + 3; for example, flowCounter 0 gives 3,
        // which is odd, so the else branch runs.
        if (state % 2 == 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Intrinsics.checkNotNullParameter(agreementType, decode(new char[]{}, 13001 << Long.signum(uptimeMillis)).intern());
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Intrinsics.checkNotNullParameter(selectedTransactions, "selectedTransactions");
            if (agreementType != AgreementType.AGREEMENT_TYPE_PAYMENT) {
                return super.convertTransaction(agreementType, period, statementTotals, transaction, isSelectionMode, selectedTransactions);
            }
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            Intrinsics.checkNotNullParameter(agreementType, decode(new char[]{}, 27212 - Long.signum(uptimeMillis)).intern());
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            Intrinsics.checkNotNullParameter(selectedTransactions, "selectedTransactions");
            if (agreementType != AgreementType.AGREEMENT_TYPE_PAYMENT) {
                return super.convertTransaction(agreementType, period, statementTotals, transaction, isSelectionMode, selectedTransactions);
            }
        }
        flowMarker = (flowCounter + 65) % 128;
        // Only payment transactions reach here, and a non-empty invoiceLinks collection marks the
        // transaction as a forecasting one.
        Collection<?> invoiceLinks = transaction.invoiceLinks;
        if (invoiceLinks != null && !invoiceLinks.isEmpty()) {
            // The wrapper is built from the original transaction alone, so period, totals and the
            // selection arguments are unused on this path.
            return new ForecastingTransaction(transaction);
        }
        // Null or empty invoice links fall back to the standard conversion.
        return super.convertTransaction(agreementType, period, statementTotals, transaction, isSelectionMode, selectedTransactions);
    }

    // Returns a new list on each call, in order: at most one forecasting entry, then at most one
    // agreement details item; in selection mode only the details part is considered.
    @Override
    public final List<Object> processExtraTopItems(boolean isSelectionMode) {
        List<Object> items = new ArrayList<>();
        if (!isSelectionMode) {
            ForecastingConfiguration config = this.forecastingConfiguration;
            boolean showForecasting = false;
            // Forecasting shows only when it is enabled and the configuration is ready; if
            // forecasting is available but the Forecasting feature is off, the counter parity
            // decides instead.
            if (config.enabled && config.configuration.isReady()) {
                showForecasting = true;
                if (config.isForecastingAvailable() && !FeatureAccess.isEnabled(config.configuration.features, Feature.Forecasting)) {
                    int state = flowCounter + 75;
                    flowMarker = state % 128;
                    showForecasting = state % 2 == 0;
                }
            }
            if (showForecasting) {
                ForecastingConfiguration current = this.forecastingConfiguration;
                boolean introduction = false;
                // The introduction button is chosen only when the Forecasting feature is disabled
                // and forecasting is not available, and then only when flowMarker + 25 is even;
                // otherwise the info button is added.
                if (!FeatureAccess.isEnabled(current.configuration.features, Feature.Forecasting)) {
                    flowMarker = (flowCounter + 61) % 128;
                    if (!current.isForecastingAvailable()) {
                        int state = flowMarker + 25;
                        flowCounter = state % 128;
                        introduction = state % 2 == 0;
                    }
                }
                if (introduction) {
                    items.add(new ForecastingIntroductionButton());
                    flowMarker = (flowCounter + 47) % 128;
                } else {
                    items.add(new ForecastingButtonInfo());
                }
            }
        }
        Agreement agreement = this.agreementDetail;
        // Without agreementDetail no details item is added, and the list holds only the
        // forecasting entries, if any.
        if (agreement != null) {
            if (!pointersBdPresent) {
                Intrinsics.checkNotNullParameter(agreement, "$this$shouldShowDetails");
                boolean showDetails = false;
                // A card agreement shows details only when it has a reservation, a credit limit,
                // an available credit amount and an unbilled amount.
                if (agreement instanceof CardAgreement) {
                    CardAgreement card = (CardAgreement) agreement;
                    if (card.reservation != null) {
                        flowMarker = (flowCounter + 33) % 128;
                        if (card.creditLimit != null && card.availableCreditAmount != null) {
                            int state = flowMarker + 51;
                            flowCounter = state % 128;
                            if (state % 2 != 0) {
                                Balance unbilledAmount = card.unbilledAmount;
                                // always throws a NullPointerException
                                int length = ((Object[]) null).length;
                                showDetails = unbilledAmount != null;
                            } else {
                                showDetails = card.unbilledAmount != null;
                            }
                        }
                    }
                } else if (agreement instanceof LoanAgreement) {
                    int state = flowMarker + 9;
                    flowCounter = state % 128;
                    if (state % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    LoanAgreement loan = (LoanAgreement) agreement;
                    // A loan shows details only when it is not CLOSED and has interest data.
                    showDetails = loan.status != LoanStatus.CLOSED && loan.interest != null;
                } else {
                    // Any other agreement shows details unless its type equals "CURRENT"; areEqual
                    // also accepts a null type, which counts as not equal.
                    showDetails = !Intrinsics.areEqual(agreement.type, "CURRENT");
                }
                if (!showDetails) {
                    // When details are hidden, the forecasting items collected above are still
                    // returned.
                    return items;
                }
                flowMarker = (flowCounter + 117) % 128;
                items.add(new AgreementDetailsItem(agreement));
                return items;
            }
            // With pointersBdPresent set, the details item is added with no further checks.
            items.add(new AgreementDetailsItem(agreement));
        }
        return items;
    }
}
