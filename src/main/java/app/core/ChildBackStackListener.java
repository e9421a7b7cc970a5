package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"", "onBackStackChanged", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class ChildBackStackListener implements FragmentManager.OnBackStackChangedListener {
    final ProductShopDialogNavigator navigator;
    final OnBackPressedCallback callback;

    ChildBackStackListener(ProductShopDialogNavigator navigator, OnBackPressedCallback onBackPressedCallback) {
        this.navigator = navigator;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void onBackStackChanged() {
        callback.setEnabled(this.navigator.isNotInitial(this.navigator));
    }
}
