/*
 * Abstract base holding five nullable basket-approval fields; its package-private constructor
 * restricts subclasses to this package.
 */
package app.core;

import javax.annotation.Nullable;

public abstract class BasketApprovalRecord {
    @Nullable
    Long approvalBasketId;

    @Nullable
    String basketStatus;

    @Nullable
    CustomerDto customer;

    @Nullable
    Integer riskScore;

    @Nullable
    String usecase;

    BasketApprovalRecord() {
    }
}
