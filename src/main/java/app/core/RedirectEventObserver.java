package app.core;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries out the navigation steps of the SSO redirect screen, each once (RedirectParentFragment
 * observes RedirectNavigation with it): the loader as the child RedirectFragment, the dialogs
 * whose answers go back to the presenter, the redirect through the app's RedirectHandler, and
 * leaving the screen.
 */
public final class RedirectEventObserver implements Observer<Consumable<RedirectNavigation.Navigation>> {
    static final String LOADER_TAG = "sso_redirect_loader";

    private final RedirectParentFragment fragment;
    private final RedirectPresenter presenter;
    private final DialogBuilderFactory dialogBuilderFactory;
    private final RedirectHandler redirectHandler;

    public RedirectEventObserver(RedirectParentFragment fragment, RedirectPresenter presenter,
            DialogBuilderFactory dialogBuilderFactory, RedirectHandler redirectHandler) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(dialogBuilderFactory, "dialogBuilderFactory");
        Intrinsics.checkNotNullParameter(redirectHandler, "redirectHandler");
        this.fragment = fragment;
        this.presenter = presenter;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.redirectHandler = redirectHandler;
    }

    @Override
    public final void onChanged(Consumable<RedirectNavigation.Navigation> event) {
        if (event == null || !event.consumed.compareAndSet(false, true)) {
            return;
        }
        RedirectNavigation.Navigation navigation = event.content;
        if (navigation instanceof RedirectNavigation.Navigation.ShowApplicationLoader) {
            showLoader(((RedirectNavigation.Navigation.ShowApplicationLoader) navigation).isLoading);
        } else if (navigation instanceof RedirectNavigation.Navigation.ShowRedirectDialog) {
            showRedirectDialog();
        } else if (navigation instanceof RedirectNavigation.Navigation.ShowSsoError) {
            showSsoError();
        } else if (navigation instanceof RedirectNavigation.Navigation.ContinueRedirect) {
            redirectHandler.redirect(fragment.requireActivity(),
                    ((RedirectNavigation.Navigation.ContinueRedirect) navigation).url);
            fragment.dismiss();
        } else if (navigation instanceof RedirectNavigation.Navigation.Cancel) {
            fragment.dismiss();
        }
    }

    private void showLoader(boolean isLoading) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Fragment loader = childFragmentManager.findFragmentByTag(LOADER_TAG);
        if (isLoading) {
            if (loader == null) {
                // Instantiated through the factory RedirectParentFragment sets, which hands it the presenter.
                DialogFragment redirectFragment = (DialogFragment) childFragmentManager.getFragmentFactory()
                        .instantiate(RedirectFragment.class.getClassLoader(), RedirectFragment.class.getName());
                // shown at once, so that a quick "loading done" finds it by its tag
                redirectFragment.showNow(childFragmentManager, LOADER_TAG);
            }
        } else if (loader instanceof DialogFragment) {
            ((DialogFragment) loader).dismissAllowingStateLoss();
        }
    }

    private void showRedirectDialog() {
        Context context = fragment.requireContext();
        dialogBuilderFactory.create(context)
                .setTitle(R.string.sso_redirect_dialog_title)
                .setMessage(R.string.sso_redirect_dialog_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.onContinue())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> presenter.onCancel())
                .setOnCancelListener(dialog -> presenter.onCancel())
                .show();
    }

    private void showSsoError() {
        Context context = fragment.requireContext();
        dialogBuilderFactory.create(context)
                .setTitle(R.string.sso_error_title)
                .setMessage(R.string.sso_error_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.onCancel())
                .setOnCancelListener(dialog -> presenter.onCancel())
                .show();
    }
}
