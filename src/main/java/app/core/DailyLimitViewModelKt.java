package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gets (or first builds, with the injector) the DailyLimitViewModel scoped to an activity. */
public final class DailyLimitViewModelKt {
    private DailyLimitViewModelKt() {
    }

    public static DailyLimitViewModel create(ViewModelStoreOwner owner, ViewModelInjector injector) {
        return new ViewModelProvider(owner, new ViewModelFactories.FromFunction(injector)).get(DailyLimitViewModel.class);
    }

    /** Same view model as {@link #create}: the edit screen and the authorize screen share it per activity. */
    public static DailyLimitViewModel obtain(ViewModelStoreOwner owner, ViewModelInjector injector) {
        return create(owner, injector);
    }
}
