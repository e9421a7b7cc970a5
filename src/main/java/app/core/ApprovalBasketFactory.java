/*
 * Converts an approval-basket record into its domain basket by dispatching on the record's
 * concrete type. valueOf sends FinancialBasketDto records to toAnyFinancialBasket and builds
 * NonFinancialBasketDto records field by field itself. toAnyFinancialBasket first tries
 * FinancialBasketMapper and, if that throws, assembles a FallbackBasket from the record's own
 * fields, with item, batch and amount conversion done by BasketMapper. The metadata and
 * qualification helpers convert the fields both record types share. A missing required field
 * raises IllegalStateException("Required value was null."), and an unknown record type raises
 * IllegalArgumentException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/json/ApprovalBasketFactory;", "",
        "Lcom/brarerix/mobile/module/basketapproval/backend/json/ApprovalBasketDto;", "dto",
        "Lcom/brarerix/mobile/module/basketapproval/backend/ApprovalBasket;", "valueOf",
        "(Lcom/brarerix/mobile/module/basketapproval/backend/json/ApprovalBasketDto;)Lcom/brarerix/mobile/module/basketapproval/backend/ApprovalBasket;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/json/FinancialBasketDto;", "toAnyFinancialBasket",
        "(Lcom/brarerix/mobile/module/basketapproval/backend/json/FinancialBasketDto;)Lcom/brarerix/mobile/module/basketapproval/backend/ApprovalBasket;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/BasketMetadata;", "metadata",
        "(Lcom/brarerix/mobile/module/basketapproval/backend/json/ApprovalBasketDto;)Lcom/brarerix/mobile/module/basketapproval/backend/BasketMetadata;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/json/CustomerDto;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/CustomerQualification;", "qualification",
        "(Lcom/brarerix/mobile/module/basketapproval/backend/json/CustomerDto;)Lcom/brarerix/mobile/module/basketapproval/backend/CustomerQualification;",
        "<init>", "()V", "ING-Basket-Approval_release"})
public final class ApprovalBasketFactory {
    // Shared instance; its methods are static and read no instance fields, so they can be called
    // with or without it.
    public static final ApprovalBasketFactory INSTANCE = new ApprovalBasketFactory();

    private ApprovalBasketFactory() {
    }

    // Looks up the channel by exact constant name through Enum.valueOf: a null qualification gives
    // IllegalStateException, and a name that matches no constant gives IllegalArgumentException.
    public static BasketChannel qualification(CustomerDto customerDto) {
        Intrinsics.checkNotNullParameter(customerDto, "$this$qualification");
        String qualification = customerDto.qualification;
        if (qualification != null) {
            return BasketChannel.valueOf(qualification);
        }
        throw new IllegalStateException("Required value was null.");
    }

    // Pairs the use case with the risk score narrowed through Number.intValue, so a Double score
    // of 7.9 becomes 7 and a Long outside int range wraps; a missing use case is reported before
    // the score is checked.
    public static BasketMetadata metadata(BasketApprovalRecord approvalBasketDto) {
        Intrinsics.checkNotNullParameter(approvalBasketDto, "$this$metadata");
        String usecase = approvalBasketDto.usecase;
        if (usecase != null) {
            Number riskScore = approvalBasketDto.riskScore;
            if (riskScore != null) {
                return new BasketMetadata(usecase, riskScore.intValue());
            }
            throw new IllegalStateException("Required value was null.");
        }
        throw new IllegalStateException("Required value was null.");
    }

    // These four lists are filled only on the fallback path; the normal path returns whatever
    // FinancialBasketMapper builds.
    private static ApprovalBasket toAnyFinancialBasket(FinancialBasketDto financialBasketDto) {
        ArrayList sectionList;
        ArrayList itemList;
        ArrayList paymentBatchList;
        ArrayList directDebitBatchList;
        // Any Exception from the primary mapper, runtime ones included, switches to the fallback;
        // errors thrown inside the fallback are not caught here, so the caller sees those and not
        // the mapper's original exception.
        try {
            return FinancialBasketMapper.toFinancialBasket(financialBasketDto);
        } catch (Exception unused) {
            // Falls back to building the basket directly from the DTO fields
            Intrinsics.checkNotNullParameter(financialBasketDto, "$this$toFallbackBasket");
            // The fallback needs every field, checked in this order: id, use case, risk score,
            // status, customer, mutations, payment batches, direct debit batches, total amount and
            // order count; the first missing one stops the build.
            Number approvalBasketId = financialBasketDto.approvalBasketId;
            if (approvalBasketId != null) {
                long longValue = approvalBasketId.longValue();
                BasketMetadata basketMetadata = metadata(financialBasketDto);
                String basketStatus = financialBasketDto.basketStatus;
                if (basketStatus != null) {
                    // Status must equal a BasketStatus constant name exactly, otherwise
                    // Enum.valueOf throws IllegalArgumentException.
                    BasketStatus status = BasketStatus.valueOf(basketStatus);
                    CustomerDto customerDto = financialBasketDto.customer;
                    if (customerDto != null) {
                        BasketChannel customerQualification = qualification(customerDto);
                        Iterable<MutationSectionDto> mutations = financialBasketDto.mutations;
                        if (mutations != null) {
                            Intrinsics.checkParameterIsNotNull(mutations, "$this$collectionSizeOrDefault");
                            // Presizes the list to the source size when it is a Collection and to
                            // 10 otherwise; the same rule is used for items and both batch lists
                            // below.
                            if (mutations instanceof Collection) {
                                sectionList = new ArrayList(((Collection) mutations).size());
                            } else {
                                sectionList = new ArrayList(10);
                            }
                            Collection sections = sectionList;
                            // Each mutation section becomes one TransactionSection whose items
                            // keep their source order, with null as the second argument; two
                            // sections holding 3 and 2 items give a list of two sections holding 3
                            // and 2 mapped items.
                            for (MutationSectionDto mutationSectionDto : mutations) {
                                Iterable basketItems = mutationSectionDto.getBasketItems();
                                if (basketItems != null) {
                                    Intrinsics.checkParameterIsNotNull(basketItems, "$this$collectionSizeOrDefault");
                                    if (basketItems instanceof Collection) {
                                        itemList = new ArrayList(((Collection) basketItems).size());
                                    } else {
                                        itemList = new ArrayList(10);
                                    }
                                    Collection items = itemList;
                                    Iterator it = basketItems.iterator();
                                    while (it.hasNext()) {
                                        items.add(BasketMapper.mapBasketItem((BasketItemDto) it.next()));
                                    }
                                    sections.add(new TransactionSection((List) items, null));
                                } else {
                                    // One section without basket items aborts the whole
                                    // conversion, and the sections built so far are discarded.
                                    throw new IllegalStateException("Required value was null.");
                                }
                            }
                            List sectionsList = (List) sections;
                            Iterable<PaymentBatchSectionDto> paymentBatches = financialBasketDto.paymentBatches;
                            if (paymentBatches != null) {
                                Intrinsics.checkParameterIsNotNull(paymentBatches, "$this$collectionSizeOrDefault");
                                if (paymentBatches instanceof Collection) {
                                    paymentBatchList = new ArrayList(((Collection) paymentBatches).size());
                                } else {
                                    paymentBatchList = new ArrayList(10);
                                }
                                Collection mappedPaymentBatches = paymentBatchList;
                                for (PaymentBatchSectionDto paymentBatchSectionDto : paymentBatches) {
                                    // A null batch entry makes checkNotNullExpressionValue throw
                                    // NullPointerException, so BasketMapper never receives null.
                                    Intrinsics.checkNotNullExpressionValue(paymentBatchSectionDto, "");
                                    mappedPaymentBatches.add(BasketMapper.mapPaymentBatch(paymentBatchSectionDto));
                                }
                                List paymentBatchesList = (List) mappedPaymentBatches;
                                Iterable<DirectDebitBatchSectionDto> directDebitBatches = financialBasketDto.directDebitBatches;
                                if (directDebitBatches != null) {
                                    Intrinsics.checkParameterIsNotNull(directDebitBatches, "$this$collectionSizeOrDefault");
                                    if (directDebitBatches instanceof Collection) {
                                        directDebitBatchList = new ArrayList(((Collection) directDebitBatches).size());
                                    } else {
                                        directDebitBatchList = new ArrayList(10);
                                    }
                                    Collection mappedDirectDebitBatches = directDebitBatchList;
                                    // Direct debit batches follow the same rule: entries are
                                    // mapped one to one, in order, and a null entry throws.
                                    for (DirectDebitBatchSectionDto directDebitBatchSectionDto : directDebitBatches) {
                                        Intrinsics.checkNotNullExpressionValue(directDebitBatchSectionDto, "");
                                        mappedDirectDebitBatches.add(BasketMapper.mapDirectDebitBatch(directDebitBatchSectionDto));
                                    }
                                    List directDebitBatchesList = (List) mappedDirectDebitBatches;
                                    AmountDto amountDto = financialBasketDto.totalAmount;
                                    if (amountDto != null) {
                                        MonetaryAmount totalAmount = BasketMapper.mapAmount(amountDto);
                                        Number orderCount = financialBasketDto.orderCount;
                                        if (orderCount != null) {
                                            // The id is narrowed with longValue and the order
                                            // count with intValue; the summary pairs the mapped
                                            // total with that count and passes false as its flag.
                                            FallbackBasket financialApprovalBasket = new FallbackBasket(longValue, status, basketMetadata, customerQualification, sectionsList, paymentBatchesList, directDebitBatchesList, new BasketSummary(totalAmount, orderCount.intValue(), false));
                                            return financialApprovalBasket;
                                        }
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    throw new IllegalStateException("Required value was null.");
                                }
                                throw new IllegalStateException("Required value was null.");
                            }
                            throw new IllegalStateException("Required value was null.");
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                throw new IllegalStateException("Required value was null.");
            }
            throw new IllegalStateException("Required value was null.");
        }
    }

    // Entry point for callers: records that are neither financial nor non-financial end in
    // IllegalArgumentException.
    public static final ApprovalBasket valueOf(BasketApprovalRecord approvalBasketDto) {
        Intrinsics.checkNotNullParameter(approvalBasketDto, "");
        if (approvalBasketDto instanceof FinancialBasketDto) {
            return toAnyFinancialBasket((FinancialBasketDto) approvalBasketDto);
        }
        if (approvalBasketDto instanceof NonFinancialBasketDto) {
            NonFinancialBasketDto nonFinancialBasketDto = (NonFinancialBasketDto) approvalBasketDto;
            // Checks run in this order: id, status, metadata, customer, item id, text, subject.
            // Here status is parsed before metadata, the reverse of the financial fallback, so a
            // record missing both fields fails on a different field.
            Intrinsics.checkNotNullParameter(nonFinancialBasketDto, "$this$toNonFinancialBasket");
            Number approvalBasketId = nonFinancialBasketDto.approvalBasketId;
            if (approvalBasketId != null) {
                long longValue = approvalBasketId.longValue();
                String basketStatus = nonFinancialBasketDto.basketStatus;
                if (basketStatus != null) {
                    BasketStatus status = BasketStatus.valueOf(basketStatus);
                    BasketMetadata basketMetadata = metadata(nonFinancialBasketDto);
                    CustomerDto customerDto = nonFinancialBasketDto.customer;
                    if (customerDto != null) {
                        BasketChannel customerQualification = qualification(customerDto);
                        String cramItemId = nonFinancialBasketDto.cramItemId;
                        if (cramItemId != null) {
                            String authorizationText = nonFinancialBasketDto.authorizationText;
                            if (authorizationText != null) {
                                String authorizationSubject = nonFinancialBasketDto.authorizationSubject;
                                if (authorizationSubject != null) {
                                    // The three text fields are passed through unchanged; only
                                    // their presence is checked.
                                    return new NonFinancialApprovalBasket(longValue, status, basketMetadata, customerQualification, cramItemId, authorizationText, authorizationSubject);
                                }
                                throw new IllegalStateException("Required value was null.");
                            }
                            throw new IllegalStateException("Required value was null.");
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                throw new IllegalStateException("Required value was null.");
            }
            throw new IllegalStateException("Required value was null.");
        }
        // Reached for any record subtype other than the two handled above.
        throw new IllegalArgumentException("Unsupported implementation of ApprovalBasketDto");
    }
}
