/*
 * Converts network DTOs into basket domain objects: a non-financial basket, basket totals and
 * financial basket items. toFinancialBasketItems descends from items through transaction groups to
 * single payments, and hands accounts, group totals and amounts to shared private helpers.
 * toTotals reuses the same group-total conversion for the top-level totals and for each subgroup.
 * Conversion fails fast: a missing required field stops the whole mapping with a NetworkException,
 * IllegalArgumentException or NullPointerException, depending on where it is checked, and no
 * partial result is returned. No state is shared between calls.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

public final class BasketMappersKt {
    /**
     * authorizationText becomes the body text. It is checked after all DTO fields, so a basket
     * missing its id reports the id even when the text is also null.
     */
    public static final NonFinancialBasket asNonFinancialBasket(BasketDto toNonFinancialBasket, String authorizationText, boolean isRedesignFeatureActive) throws NetworkException {
        String str;
        String str2;
        String title;
        // The redesign path also requires the reference, an action and a title, and passes the
        // action to the constructor. The other path defaults the reference and the title to "" and uses the
        // constructor without an action.
        if (isRedesignFeatureActive) {
            // A null DTO and a null id both end as "missing required id". Checks run in a fixed
            // order, so the first missing field decides the message.
            String str3 = toNonFinancialBasket != null ? toNonFinancialBasket.id : null;
            if (str3 != null) {
                String str4 = toNonFinancialBasket.status;
                // An unrecognised status string and an absent one both yield null here, and both
                // end as "missing required basket status".
                BasketStatus basketStatus = str4 != null ? toStatus(str4) : null;
                if (basketStatus != null) {
                    String str5 = toNonFinancialBasket.reference;
                    if (str5 != null) {
                        BasketAction basketAction = toNonFinancialBasket.action;
                        if (basketAction != null) {
                            // The channel is not read from the DTO; both paths set RETAIL.
                            BasketChannel basketChannel = BasketChannel.RETAIL;
                            BasketContentDto basketContentDto = toNonFinancialBasket.content;
                            // In this path a missing title is fatal. It is checked before
                            // authorizationText, so with both absent the message names the title.
                            if (basketContentDto == null || (title = basketContentDto.title) == null) {
                                throw new NetworkException("missing required title");
                            }
                            if (authorizationText == null) {
                                throw new NetworkException("missing required body text");
                            }
                            return new NonFinancialBasket(str3, basketStatus, str5, basketAction, basketChannel, authorizationText, title);
                        }
                        throw new NetworkException("missing required action");
                    }
                    throw new NetworkException("missing required id");
                }
                throw new NetworkException("missing required basket status");
            }
            throw new NetworkException("missing required id");
        }
        String str6 = toNonFinancialBasket != null ? toNonFinancialBasket.id : null;
        if (str6 != null) {
            String str7 = toNonFinancialBasket.status;
            BasketStatus basketStatus2 = str7 != null ? toStatus(str7) : null;
            if (basketStatus2 != null) {
                String str8 = toNonFinancialBasket.reference;
                // Outside the redesign, a missing reference becomes "" rather than an error.
                if (str8 == null) {
                    str8 = "";
                }
                BasketChannel basketChannel2 = BasketChannel.RETAIL;
                BasketContentDto basketContentDto2 = toNonFinancialBasket.content;
                // A missing content block and a null title both give an empty title, unlike the
                // redesign path.
                if (basketContentDto2 == null || (str2 = basketContentDto2.title) == null) {
                    str = "";
                } else {
                    str = str2;
                }
                if (authorizationText != null) {
                    return new NonFinancialBasket(str6, basketStatus2, str8, basketChannel2, authorizationText, str);
                }
                throw new NetworkException("missing required body text");
            }
            throw new NetworkException("missing required basket status");
        }
        throw new NetworkException("missing required id");
    }

    /**
     * Top-level totals come from field e and subgroup totals from field c. Both lists are
     * iterated, so a null list in either fails with a NullPointerException.
     */
    public static final BasketTotals toTotals(BasketTotalsDto toTotals) {
        return new BasketTotals(toGroupTotalList(toTotals.e), toSubGroupsTotals(toTotals.c));
    }

    private static final List<GroupTotals> toSubGroupsTotals(List<GroupTotalsDto> $this$toSubGroupsTotals) {
        int size;
        // A List is always a Collection, so the fallback capacity of 10 is never used here. The
        // capacity equals the input size, and the result keeps input order.
        if ($this$toSubGroupsTotals instanceof Collection) {
            size = ((Collection) $this$toSubGroupsTotals).size();
        } else {
            size = 10;
        }
        ArrayList<GroupTotals> list = new ArrayList<>(size);
        for (GroupTotalsDto groupTotalsDto : $this$toSubGroupsTotals) {
            // Each subgroup pairs its c value with its own list of group totals from field a,
            // converted the same way as the top-level totals.
            list.add(new GroupTotals(groupTotalsDto.c, toGroupTotalList(groupTotalsDto.a)));
        }
        return list;
    }

    private static final List<GroupTotal> toGroupTotalList(List<GroupTotalDto> $this$toGroupTotalList) {
        int size;
        if ($this$toGroupTotalList instanceof Collection) {
            size = ((Collection) $this$toGroupTotalList).size();
        } else {
            size = 10;
        }
        ArrayList<GroupTotal> list = new ArrayList<>(size);
        Iterator<GroupTotalDto> iterator = $this$toGroupTotalList.iterator();
        while (iterator.hasNext()) {
            list.add(toGroupTotal(iterator.next()));
        }
        return list;
    }

    /**
     * Amount c is mandatory and parsed with BigDecimal(String), so null throws
     * NullPointerException and non-numeric text throws NumberFormatException. Field e is optional
     * and stays null when absent. The parsed value keeps the string's scale: "12.50" becomes 12.50
     * with scale 2, not 12.5.
     */
    private static final GroupTotal toGroupTotal(GroupTotalDto groupTotalDto) {
        int i = groupTotalDto.a;
        BigDecimal bigDecimal = new BigDecimal(groupTotalDto.c);
        String str = groupTotalDto.b;
        String str2 = groupTotalDto.e;
        BigDecimal bigDecimal2 = null;
        if (str2 != null) {
            bigDecimal2 = new BigDecimal(str2);
        }
        // The constructor takes the DTO fields in the order a, b, c, e, d, not in field-letter
        // order.
        return new GroupTotal(i, str, bigDecimal, bigDecimal2, groupTotalDto.d);
    }

    /**
     * Every item needs an account (b), a group total (d) and transaction groups (e). A null in any
     * of them throws IllegalArgumentException, while problems inside transactions surface as
     * NetworkException. One bad item aborts the whole list.
     */
    public static final List<FinancialBasketItem> toFinancialBasketItems(List<BasketDescriptionItemDto.BasketDescriptionFinancialItemDto> $this$toFinancialBasketItems) throws NetworkException {
        int size;
        if ($this$toFinancialBasketItems instanceof Collection) {
            size = ((Collection) $this$toFinancialBasketItems).size();
        } else {
            size = 10;
        }
        ArrayList<FinancialBasketItem> list = new ArrayList<>(size);
        for (BasketDescriptionItemDto.BasketDescriptionFinancialItemDto financialItemDto : $this$toFinancialBasketItems) {
            AccountsDto accountsDto = financialItemDto.b;
            if (accountsDto == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            Account3 account = toAccount(accountsDto);
            GroupTotalDto groupTotalDto = financialItemDto.d;
            if (groupTotalDto == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            GroupTotal groupTotal = toGroupTotal(groupTotalDto);
            List<TransactionGroupDto> transactionGroups = financialItemDto.e;
            if (transactionGroups == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            list.add(new FinancialBasketItem(account, groupTotal, toTransactionGroups(transactionGroups)));
        }
        return list;
    }

    /**
     * Accepts null so that payment DTOs can pass their account field directly. A null account
     * throws IllegalArgumentException, and a null a, c or b throws NullPointerException from
     * checkNotNull. Fields reach the constructor in the order a, c, b.
     */
    private static final Account3 toAccount(AccountsDto accountsDto) {
        if (accountsDto != null) {
            String valueA = accountsDto.a;
            Intrinsics.checkNotNull(valueA);
            String valueC = accountsDto.c;
            Intrinsics.checkNotNull(valueC);
            String valueB = accountsDto.b;
            Intrinsics.checkNotNull(valueB);
            return new Account3(valueA, valueC, valueB);
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    private static final List<TransactionGroup2> toTransactionGroups(List<TransactionGroupDto> $this$toTransactionGroups) throws NetworkException {
        int size;
        if ($this$toTransactionGroups instanceof Collection) {
            size = ((Collection) $this$toTransactionGroups).size();
        } else {
            size = 10;
        }
        ArrayList<TransactionGroup2> list = new ArrayList<>(size);
        for (TransactionGroupDto transactionGroupDto : $this$toTransactionGroups) {
            // The group's d value is passed on without a null check; only its transaction list b
            // is required.
            String str = transactionGroupDto.d;
            List<? extends TransactionDto> transactions = transactionGroupDto.b;
            if (transactions == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            list.add(new TransactionGroup2(str, toTransactions(transactions)));
        }
        return list;
    }

    private static final List<BasketItem2> toTransactions(List<? extends TransactionDto> $this$toTransactions) throws NetworkException {
        int size;
        if ($this$toTransactions instanceof Collection) {
            size = ((Collection) $this$toTransactions).size();
        } else {
            size = 10;
        }
        ArrayList<BasketItem2> list = new ArrayList<>(size);
        for (TransactionDto transactionDto : $this$toTransactions) {
            BasketItem2 transaction;
            // Only these two subtypes are handled, and any other throws
            // NoWhenBranchMatchedException. Both kinds check the order type before the amount, so
            // a payment missing both reports the order type.
            if (transactionDto instanceof TransactionDto.PaymentDto) {
                TransactionDto.PaymentDto paymentDto = (TransactionDto.PaymentDto) transactionDto;
                OrderType2 orderType = paymentDto.g;
                if (orderType == null) {
                    throw new NetworkException("missing order type");
                }
                MonetaryDto monetaryDto = paymentDto.j;
                Monetary amount = monetaryDto != null ? toMonetary(monetaryDto) : null;
                if (amount == null) {
                    throw new NetworkException("missing money amount");
                }
                // The account d goes through toAccount, so a missing account throws
                // IllegalArgumentException rather than NetworkException. The remaining fields are
                // passed on unchecked.
                transaction = new BasketItem2.Payment(orderType, amount, toAccount(paymentDto.d), paymentDto.h, paymentDto.f, paymentDto.i, paymentDto.b, paymentDto.e, paymentDto.c);
            } else {
                if (!(transactionDto instanceof TransactionDto.GroupPaymentsDto)) {
                    throw new NoWhenBranchMatchedException();
                }
                TransactionDto.GroupPaymentsDto groupPaymentsDto = (TransactionDto.GroupPaymentsDto) transactionDto;
                OrderType2 orderType2 = groupPaymentsDto.l;
                if (orderType2 == null) {
                    throw new NetworkException("missing order type");
                }
                MonetaryDto monetaryDto2 = groupPaymentsDto.h;
                Monetary amount2 = monetaryDto2 != null ? toMonetary(monetaryDto2) : null;
                if (amount2 == null) {
                    throw new NetworkException("missing money amount");
                }
                Account3 account = toAccount(groupPaymentsDto.e);
                // Group payment order types require both a fee and a batch group reference id
                Fee fee;
                if (OrderTypeChecksKt.isGroupPayment(groupPaymentsDto.l)) {
                    fee = groupPaymentsDto.i;
                    if (fee == null) {
                        throw new NetworkException("missing fee");
                    }
                } else {
                    // For other order types the fee is passed through as it is and may be null;
                    // the same holds for the group reference id below.
                    fee = groupPaymentsDto.i;
                }
                String groupReferenceId;
                if (OrderTypeChecksKt.isGroupPayment(groupPaymentsDto.l)) {
                    groupReferenceId = groupPaymentsDto.g;
                    if (groupReferenceId == null) {
                        throw new NetworkException("missing batch group reference id");
                    }
                } else {
                    groupReferenceId = groupPaymentsDto.g;
                }
                transaction = new BasketItem2.GroupPayment(orderType2, amount2, account, fee, groupPaymentsDto.n, groupPaymentsDto.j, groupPaymentsDto.k, groupPaymentsDto.b, groupPaymentsDto.d, groupPaymentsDto.c, groupPaymentsDto.f, groupReferenceId);
            }
            list.add(transaction);
        }
        return list;
    }

    /**
     * Currency.getInstance needs an ISO 4217 code from d and throws IllegalArgumentException for
     * an unknown code. Field c is parsed like the other amounts, so d = "EUR" and c = "10.00" give
     * EUR 10.00.
     */
    private static final Monetary toMonetary(MonetaryDto monetaryDto) {
        Currency currencyInstance = Currency.getInstance(monetaryDto.d);
        return new Monetary(currencyInstance, new BigDecimal(monetaryDto.c));
    }

    // Maps the server status string to a basket status, or null if it is not recognised
    public static final BasketStatus toStatus(String status) {
        // Strings are first dispatched on hashCode and then confirmed with equals, so a different
        // string that shares one of these hashes still returns null. Matching is case-sensitive:
        // "approved" returns null.
        int iHashCode = status.hashCode();
        if (iHashCode != -1098401712) {
            if (iHashCode != 433141802) {
                if (iHashCode == 1967871671 && status.equals("APPROVED")) {
                    return BasketStatus.AUTHORIZED;
                }
            } else if (status.equals("UNKNOWN")) {
                return BasketStatus.NOK;
            }
        } else if (status.equals("UNAPPROVED")) {
            return BasketStatus.UNAUTHORIZED;
        }
        return null;
    }
}
