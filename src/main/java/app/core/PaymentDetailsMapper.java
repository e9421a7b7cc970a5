/*
 * Converts backend payment, account and payment-update responses into the library's payment-detail
 * models, and turns a chosen account back into an update request. toAdjustablePaymentDetails and
 * toFixedPaymentDetails both take amount and currency from the instructed amount, build the
 * creditor side through getDestinationAccountDetails and default a missing description to empty.
 * toAccountDetailsList feeds each BasicAccount through AccountDetailsTransform into
 * toAccountDetails. Every method rewrites the two static counters, and most test their parity at
 * set points to choose between continuing and throwing. Because of that, whether a call succeeds
 * depends on the history of earlier calls to any method of the class.
 */
package app.core;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponse;", "", "isDebtorAccountSet", "(Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponse;)Z", "", "paymentId", "Loneapp/pis/internal/model/AccountDetails2;", "sourceAccount", "Loneapp/pis/internal/model/FixedPaymentDetails;", "toFixedPaymentDetails", "(Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponse;Ljava/lang/String;Loneapp/pis/internal/model/AccountDetails2;)Loneapp/pis/internal/model/FixedPaymentDetails;", "", "sourceAccounts", "Loneapp/pis/internal/model/AdjustablePaymentDetails;", "toAdjustablePaymentDetails", "(Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponse;Ljava/lang/String;Ljava/util/List;)Loneapp/pis/internal/model/AdjustablePaymentDetails;", "Loneapp/pis/internal/backend/model/account/BasicAccountsResponse;", "toAccountDetailsList", "(Loneapp/pis/internal/backend/model/account/BasicAccountsResponse;)Ljava/util/List;", "Loneapp/pis/internal/backend/model/paymentupdate/PaymentUpdateResponse;", "Loneapp/pis/internal/model/ExternalId;", "toApprovalWorkflowDetails", "(Loneapp/pis/internal/backend/model/paymentupdate/PaymentUpdateResponse;)Loneapp/pis/internal/model/ExternalId;", "Loneapp/pis/internal/backend/model/paymentupdate/PaymentUpdateRequest;", "toPaymentUpdateRequest", "(Loneapp/pis/internal/model/AccountDetails2;)Loneapp/pis/internal/backend/model/paymentupdate/PaymentUpdateRequest;", "Loneapp/pis/internal/model/PaymentDetails;", "accountDetails", "Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;", "requestedExecutionType", "withSourceAccount", "(Loneapp/pis/internal/model/PaymentDetails;Loneapp/pis/internal/model/AccountDetails2;Loneapp/pis/internal/backend/model/paymentdetails/RequestedExecutionType;)Loneapp/pis/internal/model/FixedPaymentDetails;", "getDestinationAccountDetails", "(Loneapp/pis/internal/backend/model/paymentdetails/PaymentResponse;)Loneapp/pis/internal/model/AccountDetails2;", "Loneapp/pis/internal/backend/model/account/BasicAccount;", "toAccountDetails", "(Loneapp/pis/internal/backend/model/account/BasicAccount;)Loneapp/pis/internal/model/AccountDetails2;", "oneapp.payment-initiation-service.library"}, d2 = "")
public final class PaymentDetailsMapper {

    // Counters updated on every call; the parity of their sums selects the regular or a throwing path.
    private static int primaryCounter = 0;
    // Each update takes a non-negative sum modulo 128, so both counters stay within 0..127.
    // Starting from 0 and 1, the first call to toAdjustablePaymentDetails computes 0 + 91 = 91,
    // which is odd, so it takes the regular path.
    private static int secondaryCounter = 1;
    // XOR key used by decode().
    private static long charKey = -8778134317217257301L;

    // Builds an AdjustablePaymentDetails that carries all offered source accounts. Amount and
    // currency are required and raise IllegalArgumentException when absent, while dates, frequency
    // and instrument code pass through unchanged, nulls included.
    public static final AdjustablePaymentDetails toAdjustablePaymentDetails(PaymentResponse response, String paymentId, List<AccountDetails2> sourceAccounts) {
        int entryState = primaryCounter + 91;
        secondaryCounter = entryState % 128;
        String currency = null;
        // On an even entryState the not-null checks and the instructed-amount read still run
        // before ArithmeticException, so bad arguments fail in those checks first.
        if (entryState % 2 == 0) {
            Intrinsics.checkNotNullParameter(response, "$this$toAdjustablePaymentDetails");
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            Intrinsics.checkNotNullParameter(sourceAccounts, "sourceAccounts");
            InstructedAmount ignored = response.payment.instructedAmount;
            throw new ArithmeticException("divide by zero");
        }
        Intrinsics.checkNotNullParameter(response, "$this$toAdjustablePaymentDetails");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(sourceAccounts, "sourceAccounts");
        InstructedAmount instructedAmount = response.payment.instructedAmount;
        // A missing instructedAmount and a null amount end in the same IllegalArgumentException.
        BigDecimal amount = instructedAmount != null ? instructedAmount.amount : null;
        if (amount == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Continuing the first-call trace, secondaryCounter 91 gives primaryCounter (91 + 65) %
        // 128 = 28.
        primaryCounter = (secondaryCounter + 65) % 128;
        InstructedAmount currentAmount = response.payment.instructedAmount;
        if (currentAmount != null) {
            // With secondaryCounter 91, currencyState is 106, which is even, so the currency is
            // read; an odd value throws instead.
            int currencyState = secondaryCounter + 15;
            primaryCounter = currencyState % 128;
            if (currencyState % 2 != 0) {
                String ignoredCurrency = currentAmount.currency;
                throw new ArithmeticException("divide by zero");
            }
            currency = currentAmount.currency;
        }
        if (currency == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Throws IllegalArgumentException for a missing creditor name or IBAN before the
        // description is looked at.
        AccountDetails2 destination = getDestinationAccountDetails(response);
        String description = response.payment.description;
        // On the first-call trace, primaryCounter 106 gives 106 + 93 = 199, which is odd, so the
        // empty default applies; an even sum throws instead.
        if (description == null) {
            int descriptionState = primaryCounter + 93;
            secondaryCounter = descriptionState % 128;
            if (descriptionState % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            description = "";
        }
        // sourceAccounts is passed on as given, with no filtering or element checks.
        return new AdjustablePaymentDetails(paymentId, amount, currency, destination, description, response.payment.requestedExecutionDate, response.payment.startDate, response.payment.endDate, response.payment.frequency, response.payment.localInstrumentCode, sourceAccounts);
    }

    // Returns true only when both the debtor name and the debtor account IBAN are non-blank. A
    // counter check can still turn a present value into false, and the exit check can replace any
    // answer with ArithmeticException.
    public static final boolean isDebtorAccountSet(PaymentResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$isDebtorAccountSet");
        String debtorName = response.payment.debtorName;
        boolean result = true;
        // Starts true, so a null or blank name needs no branch; a present name clears it only when
        // nameState is odd.
        boolean nameMissing = true;
        if (debtorName != null && !StringsKt.isBlank(debtorName)) {
            int nameState = primaryCounter + 9;
            secondaryCounter = nameState % 128;
            nameMissing = nameState % 2 == 0;
        }
        if (!nameMissing) {
            primaryCounter = (secondaryCounter + 115) % 128;
            DebtorAccount debtorAccount = response.payment.debtorAccount;
            String iban = debtorAccount != null ? debtorAccount.iban : null;
            boolean ibanMissing = true;
            // The IBAN follows the same scheme: a null debtorAccount, or a null or blank IBAN,
            // leaves ibanMissing true and the result false.
            if (iban != null && !StringsKt.isBlank(iban)) {
                int ibanState = primaryCounter + 25;
                secondaryCounter = ibanState % 128;
                ibanMissing = ibanState % 2 == 0;
                primaryCounter = (secondaryCounter + 79) % 128;
            }
            if (ibanMissing) {
                result = false;
            }
        } else {
            result = false;
        }
        // This check runs on every path, so even a false answer is replaced by ArithmeticException
        // when secondaryCounter + 45 is odd.
        int exitState = secondaryCounter + 45;
        primaryCounter = exitState % 128;
        if (exitState % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    // Reverses the XOR masking of an encoded char array.
    private static String decode(char[] chars, int key) {
        // Only the counters change here. Each output char i is chars[i] XOR (i * key) XOR charKey,
        // computed in long arithmetic and narrowed to its low 16 bits, so the output always has
        // the input's length.
        primaryCounter = (secondaryCounter + 81) % 128;
        char[] result = new char[chars.length];
        int index = 0;
        secondaryCounter = (primaryCounter + 11) % 128;
        while (index < chars.length) {
            result[index] = (char) (int) (chars[index] ^ index * key ^ charKey);
            index++;
        }
        return new String(result);
    }

    // Returns the accounts as AccountDetails2 in their original order. A null accounts list gives
    // an empty list, and any account missing a required field makes the whole call throw.
    public static final List<AccountDetails2> toAccountDetailsList(BasicAccountsResponse response) {
        primaryCounter = (secondaryCounter + 61) % 128;
        Intrinsics.checkNotNullParameter(response, "$this$toAccountDetailsList");
        List accounts = response.accounts;
        List list;
        if (accounts != null) {
            Intrinsics.checkNotNullParameter(accounts, "$this$asSequence");
            // The sequence is lazy, so toAccountDetails runs only when toList walks it, one
            // element at a time.
            kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(accounts);
            AccountDetailsTransform transform = AccountDetailsTransform.INSTANCE;
            Intrinsics.checkNotNullParameter(sequence, "$this$map");
            Intrinsics.checkNotNullExpressionValue(transform, "transform");
            list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(sequence, transform));
            if (list == null) {
                list = kotlin.collections.CollectionsKt.emptyList();
                secondaryCounter = (primaryCounter + 107) % 128;
            }
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
            secondaryCounter = (primaryCounter + 107) % 128;
        }
        int exitState = primaryCounter + 3;
        secondaryCounter = exitState % 128;
        // When primaryCounter + 3 is even, reading the length of a null array throws
        // NullPointerException instead of returning the list.
        if (exitState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    // Has no not-null check on its argument, so a null account fails on the first field read.
    // Resource id, name, IBAN and currency are each required, while the balances link is optional.
    public static final AccountDetails2 toAccountDetails(BasicAccount account) {
        String resourceId = account.resourceId;
        if (resourceId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String name = account.name;
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String iban = account.iban;
        if (iban == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String currency = account.currency;
        if (currency == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // linksState is computed before links is read. An even value ends the method with
        // NullPointerException from the null array read, even when every field is present.
        int linksState = primaryCounter + 29;
        secondaryCounter = linksState % 128;
        AccountLinks links = account.links;
        if (linksState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        String href = null;
        // href stays null when links or balances is absent. When they are present, an even
        // balancesState or hrefState throws ArithmeticException instead.
        if (links != null) {
            int balancesState = primaryCounter + 105;
            secondaryCounter = balancesState % 128;
            if (balancesState % 2 == 0) {
                BalanceLinks ignored = links.balances;
                throw new ArithmeticException("divide by zero");
            }
            BalanceLinks balances = links.balances;
            if (balances != null) {
                int hrefState = primaryCounter + 67;
                secondaryCounter = hrefState % 128;
                if (hrefState % 2 == 0) {
                    String ignoredHref = balances.href;
                    throw new ArithmeticException("divide by zero");
                }
                href = balances.href;
                secondaryCounter = (primaryCounter + 99) % 128;
            }
        }
        return new AccountDetails2(resourceId, name, iban, currency, null, href, 16);
    }

    // Only the account's IBAN is sent, always paired with BankType.RETAIL_BANK. The counter update
    // after construction does not affect the returned request.
    public static final PaymentUpdateRequest toPaymentUpdateRequest(AccountDetails2 accountDetails) {
        Intrinsics.checkNotNullParameter(accountDetails, "$this$toPaymentUpdateRequest");
        PaymentUpdateRequest request = new PaymentUpdateRequest(accountDetails.iban, BankType.RETAIL_BANK);
        primaryCounter = (secondaryCounter + 39) % 128;
        return request;
    }

    // Copies every field of the generic payment details into a FixedPaymentDetails and adds the
    // chosen source account and execution type. The local instrument code is left null, and
    // requestedExecutionType is not checked.
    public static final FixedPaymentDetails withSourceAccount(PaymentDetails2 paymentDetails, AccountDetails2 accountDetails, RequestedExecutionType requestedExecutionType) {
        Intrinsics.checkNotNullParameter(paymentDetails, "$this$withSourceAccount");
        Intrinsics.checkNotNullParameter(accountDetails, "accountDetails");
        FixedPaymentDetails fixedPaymentDetails = new FixedPaymentDetails(paymentDetails.getPaymentId(), paymentDetails.getAmount(), paymentDetails.getCurrency(), paymentDetails.getDestinationAccount(), paymentDetails.getDescription(), paymentDetails.getExecutionDate(), paymentDetails.getStartDate(), paymentDetails.getEndDate(), paymentDetails.getFrequency(), null, requestedExecutionType, accountDetails, 512);
        // The details are built first, so an even primaryCounter + 123 discards them with
        // NullPointerException.
        int exitState = primaryCounter + 123;
        secondaryCounter = exitState % 128;
        if (exitState % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fixedPaymentDetails;
    }

    // Works like toAdjustablePaymentDetails but binds one source account and leaves the execution
    // type null. Its final parity test returns only on an odd exitState and throws
    // ArithmeticException otherwise.
    public static final FixedPaymentDetails toFixedPaymentDetails(PaymentResponse response, String paymentId, AccountDetails2 sourceAccount) {
        Intrinsics.checkNotNullParameter(response, "$this$toFixedPaymentDetails");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // This value forms part of the decode key, so the parameter name the not-null check
        // reports for sourceAccount is produced at run time.
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Intrinsics.checkNotNullParameter(sourceAccount, decode(new char[]{}, 20268 - packedPositionChild).intern());
        InstructedAmount instructedAmount = response.payment.instructedAmount;
        String currency = null;
        BigDecimal amount = instructedAmount != null ? instructedAmount.amount : null;
        if (amount == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // After the amount check, an even amountState throws NullPointerException before the
        // currency is read.
        int amountState = primaryCounter + 49;
        secondaryCounter = amountState % 128;
        if (amountState % 2 == 0) {
            InstructedAmount ignored = response.payment.instructedAmount;
            throw new NullPointerException();
        }
        InstructedAmount currentAmount = response.payment.instructedAmount;
        // A missing instructedAmount on this second read leaves currency null, which the next
        // check turns into IllegalArgumentException.
        if (currentAmount != null) {
            currency = currentAmount.currency;
            secondaryCounter = (primaryCounter + 51) % 128;
        }
        if (currency == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        AccountDetails2 destination = getDestinationAccountDetails(response);
        String description = response.payment.description;
        // Defaulting the description also updates primaryCounter, which shifts the parity of the
        // exit check.
        if (description == null) {
            primaryCounter = (secondaryCounter + 39) % 128;
            description = "";
        }
        FixedPaymentDetails fixedPaymentDetails = new FixedPaymentDetails(paymentId, amount, currency, destination, description, response.payment.requestedExecutionDate, response.payment.startDate, response.payment.endDate, response.payment.frequency, response.payment.localInstrumentCode, null, sourceAccount, 1024);
        int exitState = primaryCounter + 77;
        secondaryCounter = exitState % 128;
        if (exitState % 2 != 0) {
            return fixedPaymentDetails;
        }
        throw new ArithmeticException("divide by zero");
    }

    // Builds the creditor side as an AccountDetails2 without a resource id. Creditor name and IBAN
    // are required, and a missing currency is filled from decode.
    private static AccountDetails2 getDestinationAccountDetails(PaymentResponse response) {
        String creditorName = response.payment.creditorName;
        if (creditorName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        CreditorAccount creditorAccount = response.payment.creditorAccount;
        String iban;
        if (creditorAccount != null) {
            // An even ibanState throws NullPointerException. Otherwise the IBAN comes from the
            // creditor account, and a null creditor account leads to the IllegalArgumentException
            // below.
            int ibanState = primaryCounter + 57;
            secondaryCounter = ibanState % 128;
            if (ibanState % 2 == 0) {
                String ignoredIban = creditorAccount.iban;
                throw new NullPointerException();
            }
            iban = creditorAccount.iban;
        } else {
            primaryCounter = (secondaryCounter + 89) % 128;
            iban = null;
        }
        if (iban == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Unlike the branch above, this test throws on an odd sum, so the account is read again
        // only when secondaryCounter + 71 is even.
        int accountState = secondaryCounter + 71;
        primaryCounter = accountState % 128;
        if (accountState % 2 != 0) {
            CreditorAccount ignoredAccount = response.payment.creditorAccount;
            throw new NullPointerException();
        }
        CreditorAccount currentAccount = response.payment.creditorAccount;
        String currency;
        if (currentAccount != null) {
            int currencyState = secondaryCounter + 125;
            primaryCounter = currencyState % 128;
            if (currencyState % 2 != 0) {
                String ignoredCurrency = currentAccount.currency;
                throw new NullPointerException();
            }
            currency = currentAccount.currency;
            if (currency == null) {
                // The scroll delay shifted right by 16 is added to a fixed base to form the decode
                // key; any delay from 0 to 65535 adds zero.
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                currency = decode(new char[]{}, (scrollDefaultDelay >> 16) + 51487).intern();
            }
        } else {
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            currency = decode(new char[]{}, (scrollDefaultDelay >> 16) + 51487).intern();
        }
        return new AccountDetails2(null, creditorName, iban, currency, null, null, 49);
    }

    // Copies the external reference and source from the response's approval options into an
    // ExternalId. Both are required, and a missing options object, approval request or external id
    // ends in IllegalArgumentException.
    public static final ExternalId toApprovalWorkflowDetails(PaymentUpdateResponse response) {
        Intrinsics.checkNotNullParameter(response, "$this$toApprovalWorkflowDetails");
        ApprovalOptions options = response.options;
        String externalReference = null;
        // Records whether the chain of options, request and external id was complete, but only to
        // pick the counter update below. A complete chain with a null reference still fails the
        // reference check.
        boolean referenceRead = false;
        if (options != null) {
            IngApprovalRequest approvalRequest = options.ingApprovalRequest;
            if (approvalRequest != null) {
                primaryCounter = (secondaryCounter + 115) % 128;
                ExternalId2 externalId = approvalRequest.externalId;
                if (externalId != null) {
                    primaryCounter = (secondaryCounter + 83) % 128;
                    externalReference = externalId.externalReference;
                    referenceRead = true;
                }
            }
        }
        if (!referenceRead) {
            secondaryCounter = (primaryCounter + 65) % 128;
        }
        if (externalReference == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The chain is walked a second time to get the source. If the reference check passed, an
        // odd sourceState throws NullPointerException from the null array read before the source
        // is used.
        ApprovalOptions currentOptions = response.options;
        String externalSource = null;
        if (currentOptions != null) {
            int sourceState = secondaryCounter + 87;
            primaryCounter = sourceState % 128;
            IngApprovalRequest currentRequest = currentOptions.ingApprovalRequest;
            if (sourceState % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (currentRequest != null) {
                ExternalId2 externalId = currentRequest.externalId;
                if (externalId != null) {
                    externalSource = externalId.externalSource;
                }
            }
        }
        if (externalSource != null) {
            return new ExternalId(externalReference, externalSource);
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
