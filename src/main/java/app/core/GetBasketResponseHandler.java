package app.core;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/basketapproval/basket/backend/parsing/GetBasketResponseHandler;",
        "Loneapp/basketapproval/basket/backend/parsing/ResponseHandler;",
        "Loneapp/basketapproval/basket/backend/BasketResponse;", "Lcom/examplebank/mobile/module/http/Response;", "response",
        "Loneapp/basketapproval/basket/model/ApprovalBasket;", "transformBasket",
        "(Lcom/examplebank/mobile/module/http/Response;)Loneapp/basketapproval/basket/model/ApprovalBasket;", "",
        "Loneapp/basketapproval/basket/internal/dto/BasketDescriptionItemDto$BasketDescriptionFinancialItemDto;", "",
        "hasValidTransactions", "(Ljava/util/List;)Z", "Loneapp/basketapproval/basket/internal/dto/TransactionDto;",
        "checkSingleOrders", "(Loneapp/basketapproval/basket/internal/dto/TransactionDto;)Z", "checkGroupPayments",
        "onResponse", "(Lcom/examplebank/mobile/module/http/Response;)Loneapp/basketapproval/basket/backend/BasketResponse;",
        "Lcom/google/gson/Gson;", "gson$delegate", "Lkotlin/Lazy;", "getGson", "()Lcom/google/gson/Gson;", "gson",
        "isRedesignFeatureActive", "Z", "<init>", "(Z)V", "basket-approval_release"}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\u0012\u0006\u0010\u0019\u001a\u00020\n\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\u000b\u001a\u00020\n*\b\u0012\u0004\u0012\u00020\t0\bH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0013\u0010\u000e\u001a\u00020\n*\u00020\rH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0013\u0010\u0010\u001a\u00020\n*\u00020\rH\u0002\u00a2\u0006\u0004\b\u0010\u0010\u000fJ\u0017\u0010\u0011\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0018\u001a\u00020\u00138B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017R\u0016\u0010\u0019\u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001d")
@SuppressLint("RestrictedApi")
public final class GetBasketResponseHandler implements ResponseHandler {
    private final Lazy gsonLazy;
    private final boolean isRedesignFeatureActive;

    public GetBasketResponseHandler(boolean isRedesignFeatureActive) {
        this.isRedesignFeatureActive = isRedesignFeatureActive;
        GsonInitializer gsonInitializer = GsonInitializer.INSTANCE;
        Intrinsics.checkNotNullParameter(gsonInitializer, "initializer");
        this.gsonLazy = LazyKt.lazy(gsonInitializer);
    }

    private static boolean hasValidTransactions(List<BasketDescriptionItemDto.BasketDescriptionFinancialItemDto> list) throws NetworkException {
        ArrayList<TransactionDto> arrayList = new ArrayList<>();
        Iterator<BasketDescriptionItemDto.BasketDescriptionFinancialItemDto> it = list.iterator();
        while (it.hasNext()) {
            Iterable iterable = it.next().items;
            if (iterable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            ArrayList<TransactionDto> arrayList2 = new ArrayList<>();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                CollectionsKt.addAll(arrayList2, ((FinancialItemDto) it2.next()).items);
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        boolean valid = true;
        // Only the first transaction decides the result.
        for (TransactionDto kind : arrayList) {
            BasketKind basketKind = kind.kind;
            if (basketKind != null) {
                switch (basketKind) {
                    case SINGLE_ORDERS:
                        if (!(kind instanceof TransactionDto.BasketSimpleItemDto)) {
                            kind = null;
                        }
                        TransactionDto.BasketSimpleItemDto basketSimpleItemDto = (TransactionDto.BasketSimpleItemDto) kind;
                        if (basketSimpleItemDto == null) {
                            throw new NetworkException("Invalid basket transaction type");
                        }
                        OrderType2 singleOrderType = basketSimpleItemDto.orderType;
                        if (singleOrderType == null) {
                            valid = false;
                        } else {
                            Intrinsics.checkNotNullParameter(singleOrderType, "$this$isSingleOrders");
                            switch (singleOrderType) {
                                case SECT:
                                case SECTA:
                                case SECT_STO:
                                case INST:
                                case INSTTC01:
                                case SECTSDEPR:
                                case SECTSDEPB:
                                case SECTSWITR:
                                case SECTSWITB:
                                case SDEPA:
                                case SWITA:
                                case SECTSS2SR:
                                case SECTSS2SB:
                                case SECTLREP:
                                case SECTLDIS:
                                    break;
                                default:
                                    valid = false;
                                    break;
                            }
                        }
                        return valid;
                    case GROUP_PAYMENTS:
                        if (!(kind instanceof TransactionDto.BasketGroupedItemDto)) {
                            kind = null;
                        }
                        TransactionDto.BasketGroupedItemDto groupedItem = (TransactionDto.BasketGroupedItemDto) kind;
                        if (groupedItem == null) {
                            throw new NetworkException("Invalid basket transaction type");
                        }
                        OrderType2 groupOrderType = groupedItem.orderType;
                        if (groupOrderType != null) {
                            boolean isSupportedType = OrderTypeChecksKt.isInstantPayment(groupOrderType);
                            if (!isSupportedType) {
                                if (groupOrderType != null) {
                                    int i = EnumSwitchMaps3.mectTypes[groupOrderType.ordinal()];
                                    isSupportedType = i == 1 || i == 2;
                                } else {
                                    isSupportedType = false;
                                }
                                if (!isSupportedType) {
                                    isSupportedType = OrderTypeChecksKt.isDirectDebit(groupOrderType);
                                }
                            }
                            if (isSupportedType) {
                                if (OrderTypeChecksKt.isInstantPayment(groupedItem.orderType)) {
                                    valid = false;
                                    if (groupedItem.instantDetails != null) {
                                        valid = true;
                                    }
                                } else {
                                    OrderType2 transferOrderType = groupedItem.orderType;
                                    if (transferOrderType != null) {
                                        int i2 = EnumSwitchMaps3.mectTypes[transferOrderType.ordinal()];
                                        valid = i2 == 1 || i2 == 2;
                                    } else {
                                        valid = false;
                                    }
                                    if (valid) {
                                        valid = false;
                                        if (groupedItem.transferDetails != null) {
                                            valid = true;
                                        }
                                    } else {
                                        valid = false;
                                        if (OrderTypeChecksKt.isDirectDebit(groupedItem.orderType) && groupedItem.transferDetails != null) {
                                            valid = true;
                                        }
                                    }
                                }
                            } else {
                                valid = false;
                            }
                        } else {
                            valid = false;
                        }
                        return valid;
                    default:
                        throw new NetworkException("Invalid basket transaction type");
                }
            } else {
                throw new NetworkException("Invalid basket transaction type");
            }
        }
        return valid;
    }

    private final ApprovalBasket transformBasket(Response response) {
        try {
            Gson value = (Gson) this.gsonLazy.getValue();
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
                JsonReader reader = new JsonReader(new InputStreamReader(responseBody.contentStream, Charsets.UTF_8));
                Object objFromJson;
                Throwable failure = null;
                try {
                    try {
                        objFromJson = value.fromJson(reader, BasketResponseDto.class);
                    } catch (JsonIOException e) {
                        throw new IOException(e);
                    } catch (JsonParseException e2) {
                        throw new BasketParseException("Failed to parse response.", e2);
                    }
                } catch (Throwable e3) {
                    failure = e3;
                    throw e3;
                } finally {
                    // Closes the reader without hiding an earlier failure
                    CloseableKt.closeFinally(reader, failure);
                }
                BasketResponseDto basketResponseDto = (BasketResponseDto) objFromJson;
                if (basketResponseDto != null) {
                    BasketDto basketDto = basketResponseDto.basket;
                    BasketContentDto basketContentDto;
                    List list2;
                    BasketDescriptionItemDto firstDescriptionItem;
                    if (basketDto != null && (basketContentDto = basketDto.content) != null && (list2 = basketContentDto.descriptionItems) != null) {
                        firstDescriptionItem = (BasketDescriptionItemDto) CollectionsKt.firstOrNull(list2);
                    } else {
                        firstDescriptionItem = null;
                    }
                    if (firstDescriptionItem != null) {
                        if (firstDescriptionItem instanceof BasketDescriptionItemDto.TextDescriptionItem) {
                            return BasketMappersKt.asNonFinancialBasket(basketResponseDto.basket, ((BasketDescriptionItemDto.TextDescriptionItem) firstDescriptionItem).text, this.isRedesignFeatureActive);
                        }
                        if (firstDescriptionItem instanceof BasketDescriptionItemDto.UnknownDescriptionItem) {
                            BasketDto basketDto6 = basketResponseDto.basket;
                            BasketDto basketDto7 = basketResponseDto.basket;
                            String str = null;
                            if (basketDto7 != null) {
                                BasketContentDto basketContentDto7 = basketDto7.content;
                                if (basketContentDto7 != null) {
                                    str = basketContentDto7.summary;
                                }
                            }
                            return BasketMappersKt.asNonFinancialBasket(basketDto6, str, this.isRedesignFeatureActive);
                        }
                        if (!(firstDescriptionItem instanceof BasketDescriptionItemDto.BasketDescriptionFinancialItemDto)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BasketDto basketDto3 = basketResponseDto.basket;
                        List<BasketDescriptionItemDto.BasketDescriptionFinancialItemDto> list3 = null;
                        if (basketDto3 != null) {
                            BasketContentDto basketContentDto2 = basketDto3.content;
                            if (basketContentDto2 != null) {
                                List descriptionItems = basketContentDto2.descriptionItems;
                                if (descriptionItems != null) {
                                    ArrayList<BasketDescriptionItemDto.BasketDescriptionFinancialItemDto> arrayList = new ArrayList<>();
                                    for (Object obj : descriptionItems) {
                                        if (obj instanceof BasketDescriptionItemDto.BasketDescriptionFinancialItemDto) {
                                            arrayList.add((BasketDescriptionItemDto.BasketDescriptionFinancialItemDto) obj);
                                        }
                                    }
                                    list3 = arrayList;
                                }
                            }
                        }
                        if (list3 == null) {
                            throw new NetworkException("Missing items");
                        }
                        if (hasValidTransactions(list3)) {
                            BasketDto basketDto2 = basketResponseDto.basket;
                            BasketDto totalsBasketDto = basketResponseDto.basket;
                            BasketContentDto totalsContentDto;
                            BasketTotalsDto basketTotalsDto;
                            if (totalsBasketDto != null && (totalsContentDto = totalsBasketDto.content) != null) {
                                basketTotalsDto = totalsContentDto.totals;
                            } else {
                                basketTotalsDto = null;
                            }
                            boolean z = this.isRedesignFeatureActive;
                            Intrinsics.checkNotNullParameter(list3, "financialItemDtoList");
                            BasketTotals totals = null;
                            if (true != z) {
                                String strId = basketDto2 != null ? basketDto2.id : null;
                                if (strId != null) {
                                    String strStatus = basketDto2 != null ? basketDto2.status : null;
                                    BasketStatus status = strStatus != null ? BasketMappersKt.toStatus(strStatus) : null;
                                    if (status != null) {
                                        String strReference = basketDto2 != null ? basketDto2.reference : null;
                                        String str2 = strReference != null ? strReference : "";
                                        BasketAction basketAction = BasketAction.AUTHORIZATION;
                                        BasketChannel basketChannel = BasketChannel.RETAIL;
                                        List financialBasketItems = BasketMappersKt.toFinancialBasketItems(list3);
                                        String strTitle = basketDto2 != null && basketDto2.content != null ? basketDto2.content.title : null;
                                        if (strTitle != null) {
                                            String strSummary = basketDto2 != null && basketDto2.content != null ? basketDto2.content.summary : null;
                                            if (strSummary != null) {
                                                if (basketTotalsDto != null) {
                                                    totals = BasketMappersKt.toTotals(basketTotalsDto);
                                                }
                                                if (totals != null) {
                                                    return new FinancialApprovalBasket(strId, status, str2, basketAction, basketChannel, financialBasketItems, strTitle, strSummary, totals);
                                                }
                                                throw new NetworkException("missing totals");
                                            }
                                            throw new NetworkException("missing required summary");
                                        }
                                        throw new NetworkException("missing required title");
                                    }
                                    throw new NetworkException("missing required basket status");
                                }
                                throw new NetworkException("missing required id");
                            }
                            String strId2 = basketDto2 != null ? basketDto2.id : null;
                            if (strId2 != null) {
                                String strStatus2 = basketDto2 != null ? basketDto2.status : null;
                                BasketStatus status2 = strStatus2 != null ? BasketMappersKt.toStatus(strStatus2) : null;
                                if (status2 != null) {
                                    String strReference2 = basketDto2 != null ? basketDto2.reference : null;
                                    if (strReference2 != null) {
                                        BasketAction basketAction2 = basketDto2 != null ? basketDto2.action : null;
                                        if (basketAction2 != null) {
                                            BasketChannel basketChannel2 = BasketChannel.RETAIL;
                                            List financialBasketItems2 = BasketMappersKt.toFinancialBasketItems(list3);
                                            String strTitle2 = basketDto2 != null && basketDto2.content != null ? basketDto2.content.title : null;
                                            if (strTitle2 != null) {
                                                String strSummary2 = basketDto2 != null && basketDto2.content != null ? basketDto2.content.summary : null;
                                                if (strSummary2 == null) {
                                                    throw new NetworkException("missing required summary");
                                                }
                                                if (basketTotalsDto != null) {
                                                    totals = BasketMappersKt.toTotals(basketTotalsDto);
                                                }
                                                if (totals != null) {
                                                    return new FinancialApprovalBasket(strId2, status2, strReference2, basketAction2, basketChannel2, financialBasketItems2, strTitle2, strSummary2, totals);
                                                }
                                                throw new NetworkException("missing totals");
                                            }
                                            throw new NetworkException("missing required title");
                                        }
                                        throw new NetworkException("missing required action");
                                    }
                                    throw new NetworkException("missing required id");
                                }
                                throw new NetworkException("missing required basket status");
                            }
                            throw new NetworkException("missing required id");
                        }
                        BasketDto basketDto4 = basketResponseDto.basket;
                        BasketDto basketDto5 = basketResponseDto.basket;
                        String summary = null;
                        if (basketDto5 != null) {
                            BasketContentDto basketContentDto5 = basketDto5.content;
                            if (basketContentDto5 != null) {
                                summary = basketContentDto5.summary;
                            }
                        }
                        return BasketMappersKt.asNonFinancialBasket(basketDto4, summary, this.isRedesignFeatureActive);
                    }
                    throw new NetworkException("Invalid basket content");
                }
                throw new NetworkException("Missing basket response");
            }
            throw new BasketParseException("Response body expected.", new Throwable());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        BasketResponse basketResponse;
        if (response.statusCode == HttpStatus.NO_CONTENT.getCode()) {
            basketResponse = BasketResponse.Empty.INSTANCE;
        } else if (response.statusCode == HttpStatus.NOT_FOUND.getCode()) {
            basketResponse = BasketResponse.Empty.INSTANCE;
        } else if (response.statusCode == HttpStatus.BAD_REQUEST.getCode()) {
            basketResponse = BasketResponse.BadRequest.INSTANCE;
        } else if (response.statusCode == HttpStatus.PRECONDITION_FLAG.getCode()) {
            basketResponse = BasketResponse.PreconditionFailed.INSTANCE;
        } else {
            if (!response.successful) {
                throw new BasketParseException("Error code " + response.statusCode + " not recognised.", new Throwable());
            }
            basketResponse = new BasketResponse.Success(transformBasket(response));
        }
        return basketResponse;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
