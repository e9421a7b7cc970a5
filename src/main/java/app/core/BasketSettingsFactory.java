/*
 * Dagger factory that returns ApprovalSettings from BasketModule.provideApprovalSettings on each
 * get. If the module yields null, a NullPointerException with the non-@Nullable message is thrown.
 * Construction goes through create only.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketSettingsFactory implements Factory<ApprovalSettings> {
    private final BasketModule module;

    private BasketSettingsFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final ApprovalSettings get() {
        ApprovalSettings approvalSettings = this.module.provideApprovalSettings();
        Objects.requireNonNull(approvalSettings, "Cannot return null from a non-@Nullable @Provides method");
        return approvalSettings;
    }

    public static BasketSettingsFactory create(BasketModule module) {
        return new BasketSettingsFactory(module);
    }
}
