/*
 * Builds, once at class load, an ordered list of the five agreement operation types that are
 * allowed, and returns that same list from every call to the getter.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllowedAgreementOperations {

    private static final List<AgreementOperationType> ALLOWED_OPERATIONS;

    public static final List getAllowedOperations() {
        return ALLOWED_OPERATIONS;
    }

    static {
        AgreementOperationType[] operations = new AgreementOperationType[5];
        operations[0] = AgreementOperationType.DEPOSIT;
        operations[1] = AgreementOperationType.WITHDRAW;
        operations[2] = AgreementOperationType.REDEEM;
        operations[3] = AgreementOperationType.TRANSFER;
        operations[4] = AgreementOperationType.PAYMENT_REQUEST;
        Intrinsics.checkNotNullParameter(operations, "elements");
        Intrinsics.checkNotNullParameter(operations, "$this$asList");
        // Arrays.asList wraps the array in a fixed-size list, so add or remove throws; the order
        // stays deposit, withdraw, redeem, transfer, payment request.
        List list = Arrays.asList(operations);
        Intrinsics.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
        ALLOWED_OPERATIONS = list;
    }
}
