package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.Fragment;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/categorisation/CategorizationSettingFragment;",
        "Landroidx/fragment/app/Fragment;", "", "isEnabled", "", "onStateButtonClick", "(Z)V", "updateViewState", "()V",
        "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "onViewCreated",
        "(Landroid/view/View;Landroid/os/Bundle;)V", "viewOnIcon$delegate", "Lkotlin/Lazy;", "getViewOnIcon",
        "()Landroid/view/View;", "viewOnIcon", "viewOffIcon$delegate", "getViewOffIcon", "viewOffIcon",
        "Lcom/examplebank/mobile/model/UserPreference;", "userPreference$delegate", "getUserPreference",
        "()Lcom/examplebank/mobile/model/UserPreference;", "userPreference", "<init>", "ExampleBank-Mobile_productionRelease"}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u001c\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ!\u0010\r\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\t2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u001d\u0010\u0013\u001a\u00020\t8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0016\u001a\u00020\t8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0010\u001a\u0004\b\u0015\u0010\u0012R\u001d\u0010\u001b\u001a\u00020\u00178B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0010\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001d")
public final class CategorizationSettingFragment extends Fragment {
    private HashMap _$_findViewCache;
    private final Lazy viewOffIcon$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new Function0<View>() {
        @Override
        public final View invoke() {
            return CategorizationSettingFragment.this.requireView().findViewById(R.id.off_icon);
        }
    });
    private final Lazy viewOnIcon$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new Function0<View>() {
        @Override
        public final View invoke() {
            return CategorizationSettingFragment.this.requireView().findViewById(R.id.on_icon);
        }
    });
    private final Lazy userPreference$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new Function0<UserPreference>() {
        @Override
        public final UserPreference invoke() {
            ApplicationComponent2 applicationComponentFrom = ComponentResolver.getComponent(CategorizationSettingFragment.this);
            Intrinsics.checkExpressionValueIsNotNull((Object) applicationComponentFrom, "applicationComponentFrom(this)");
            PreferenceStore preferencesManager = applicationComponentFrom.getAppSettings();
            Intrinsics.checkExpressionValueIsNotNull((Object) preferencesManager, "applicationComponentFrom(this).preferencesManager");
            if (preferencesManager.userPreference == null) {
                preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences());
            }
            return preferencesManager.userPreference;
        }
    });

    public CategorizationSettingFragment() {
        super(R.layout.settings_categorisation_edit_setting);
    }

    public static final void onStateButtonClick(CategorizationSettingFragment fragment, boolean isEnabled) {
        UserPreference userPreference = (UserPreference) fragment.userPreference$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) userPreference, "userPreference");
        userPreference.enabled = isEnabled;
        fragment.updateViewState();
    }

    private final void updateViewState() {
        View viewOffIcon = (View) this.viewOffIcon$delegate.getValue();
        UserPreference userPreference = (UserPreference) this.userPreference$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) userPreference, "userPreference");
        viewOffIcon.setVisibility(userPreference.enabled ? View.GONE : View.VISIBLE);
        View viewOnIcon = (View) this.viewOnIcon$delegate.getValue();
        UserPreference currentPreference = (UserPreference) this.userPreference$delegate.getValue();
        Intrinsics.checkExpressionValueIsNotNull((Object) currentPreference, "userPreference");
        viewOnIcon.setVisibility(currentPreference.enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull((Object) view, "view");
        super.onViewCreated(view, bundle);
        updateViewState();
        view.findViewById(R.id.categorisation_fragment_on_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategorizationSettingFragment.onStateButtonClick(CategorizationSettingFragment.this, true);
            }
        });
        view.findViewById(R.id.categorisation_fragment_off_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CategorizationSettingFragment.onStateButtonClick(CategorizationSettingFragment.this, false);
            }
        });
    }
}
