/*
 * Dagger factory that yields ApprovalToken by calling BasketModule.provideApprovalToken on every
 * get. A null from the module is turned into a NullPointerException rather than handed on. create
 * is the only way to build one.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketAuthFactory implements Factory<ApprovalToken> {
    private final BasketModule module;

    private BasketAuthFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final ApprovalToken get() {
        ApprovalToken approvalToken = this.module.provideApprovalToken();
        Objects.requireNonNull(approvalToken, "Cannot return null from a non-@Nullable @Provides method");
        return approvalToken;
    }

    public static BasketAuthFactory create(BasketModule module) {
        return new BasketAuthFactory(module);
    }
}
