/*
 * Turns an agreement's links into the list of operation types to offer as actions. Each link's rel
 * is mapped through AgreementOperationType.Companion.fromRel, and a filter then keeps only the
 * action types. The result follows the order of the links, and duplicate rels stay duplicated.
 * When links is null, the shared empty list is returned instead of a new list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/operations/AgreementOperationFactoryImpl;", "Loneapp/agreements2/operations/AgreementOperationFactory;", "Loneapp/agreements2/model/agreements/Agreement;", "agreement", "", "Loneapp/agreements2/model/agreements/AgreementOperationType;", "createAgreementOperations", "(Loneapp/agreements2/model/agreements/Agreement;)Ljava/util/List;", "<init>", "()V", "agreements2_release"}, d1 = "")
public final class AgreementOperationsKt {
    public static List<AgreementOperationType> createAgreementOperations(Agreement agreement) {
        Intrinsics.checkParameterIsNotNull(agreement, "agreement");
        // Reused on every loop pass; each branch below sets it before the check that decides
        // whether to add it.
        AgreementOperationType agreementOperationType = null;
        if (agreement.links == null) {
            return (List) EmptyList.INSTANCE;
        }
        new ArrayList();
        Iterable collectionSizeOrDefault = agreement.links;
        Intrinsics.checkNotNullParameter(collectionSizeOrDefault, "$this$collectionSizeOrDefault");
        // Starting capacity for the mapped list: the link count when links is a Collection,
        // otherwise the default of 10.
        int i = 10;
        if (collectionSizeOrDefault instanceof Collection) {
            i = ((Collection) collectionSizeOrDefault).size();
        }
        ArrayList arrayList = new ArrayList(i);
        Iterator it = collectionSizeOrDefault.iterator();
        while (it.hasNext()) {
            String str = ((ApiLink) it.next()).rel;
            // A link whose rel is null fails here instead of being passed to fromRel.
            Intrinsics.checkExpressionValueIsNotNull(str, "");
            // fromRel can yield null for a rel it does not recognise, which is why the filter
            // below null-checks each candidate. For example, rels mapping to BALANCE, TRANSFER and
            // an unknown value give [BALANCE, TRANSFER, null] here and [TRANSFER] after filtering.
            arrayList.add(AgreementOperationType.Companion.fromRel(str));
        }
        // Keeps only the operation types that are offered as actions; unknown types are skipped.
        ArrayList result = new ArrayList();
        Iterator typeIterator = arrayList.iterator();
        while (typeIterator.hasNext()) {
            AgreementOperationType candidate = (AgreementOperationType) typeIterator.next();
            if (candidate != null) {
                switch (candidate) {
                    case SELF:
                    case EXPENSIVE_DETAILS:
                    case DETAILS:
                    case BALANCE:
                    case WITHDRAWSCHEDULES:
                    case DEPOSITSCHEDULES:
                    case TRANSFERSCHEDULES:
                    case REDEEMSCHEDULES:
                    case SEARCH:
                    case SEARCH_INSTRUMENT:
                    case ADDRESSBOOK:
                    case EDITABLE:
                    case TEMPLATES:
                    case GO_TO_INVESTMENT_APP:
                    case PUSH_PREFERENCES:
                        // Descriptive or navigation types map to null, so they are dropped from
                        // the result.
                        agreementOperationType = null;
                        break;
                    case TRANSACTIONS:
                    case TRANSFER:
                    case WITHDRAW:
                    case DEPOSIT:
                    case PORTFOLIO:
                    case REDEEM:
                    case REPORT_DAMAGE:
                    case ADDITIONAL_PAYMENT:
                    case LOYALTY_SHOP:
                    case STOCKS:
                    case PAYMENT_REQUEST:
                    case EASY_INVEST_DEPOSIT:
                    case EASY_INVEST_WITHDRAWAL:
                    case ADDITIONAL_DATA:
                    case INTEREST_RATE_EXPLANATION:
                    case INVESTMENT_DETAILS:
                        agreementOperationType = candidate;
                        break;
                    default:
                        // Reached only by an enum constant that is listed in neither group above.
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                agreementOperationType = null;
            }
            if (agreementOperationType != null) {
                result.add(agreementOperationType);
            }
        }
        return result;
    }
}
