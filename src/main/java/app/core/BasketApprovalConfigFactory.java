/*
 * Dagger factory that supplies ApprovalConfig by calling BasketModule.provideApprovalConfig on
 * each get. A null result throws a NullPointerException with the non-@Nullable message, so callers
 * never receive null. Instances come only from create.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketApprovalConfigFactory implements Factory<ApprovalConfig> {
    private final BasketModule module;

    private BasketApprovalConfigFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final ApprovalConfig get() {
        ApprovalConfig approvalConfig = this.module.provideApprovalConfig();
        Objects.requireNonNull(approvalConfig, "Cannot return null from a non-@Nullable @Provides method");
        return approvalConfig;
    }

    public static BasketApprovalConfigFactory create(BasketModule module) {
        return new BasketApprovalConfigFactory(module);
    }
}
