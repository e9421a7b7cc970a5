/*
 * Shows an authenticated call dialog as a child of a fragment and routes its outcome back to the
 * caller. displayAuthenticatedCallDialog creates AuthenticatedCallFragment through the child
 * manager's FragmentFactory, attaches the phone number and application id as parcelable arguments,
 * and shows it under the tag "fragment:authenticated_call". buildAuthenticatedCallDialog wraps a
 * caller callback so that each result goes through handleAuthenticatedCallResult. That method
 * unwraps the value, invokes the callback, then finds the dialog by the same tag and dismisses it,
 * so the tag string links showing and dismissing.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedCallHelper {
    public static final AuthenticatedCallHelper INSTANCE = new AuthenticatedCallHelper();

    private AuthenticatedCallHelper() {
    }

    /**
     * A Success passes its value and a Failure passes its error to onResult; any other result type
     * invokes nothing but still reaches the dismissal below.
     */
    public static final void handleAuthenticatedCallResult(Fragment fragment, AuthenticatedCallResult result, Function1 onResult) {
        if (result instanceof AuthenticatedCallResult.Success) {
            onResult.invoke(((AuthenticatedCallResult.Success) result).value);
        } else if (result instanceof AuthenticatedCallResult.Failure) {
            onResult.invoke(((AuthenticatedCallResult.Failure) result).error);
        }
        // The dialog is found by the tag used when showing it; if nothing is found or the match is
        // not a DialogFragment, no dismissal happens.
        Fragment findFragmentByTag = fragment.getChildFragmentManager().findFragmentByTag("fragment:authenticated_call");
        Fragment findFragmentByTag2 = findFragmentByTag;
        if (!(findFragmentByTag instanceof DialogFragment)) {
            findFragmentByTag2 = null;
        }
        DialogFragment dialogFragment = (DialogFragment) findFragmentByTag2;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * The returned fragment receives backend and analytics bundled into one dependencies object,
     * plus a callback that captures the enclosing fragment and doOnResult.
     */
    public static AuthenticatedCallFragment buildAuthenticatedCallDialog(Fragment fragment, BackendCommunication backend, Analytics analytics, Function1<? super String, Unit> doOnResult) {
        Intrinsics.checkNotNullParameter(fragment, "$this$buildAuthenticatedCallDialog");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(doOnResult, "doOnResult");
        // Each result the dialog reports is cast to AuthenticatedCallResult and forwarded, and the
        // callback then returns Unit.
        return new AuthenticatedCallFragment(new AuthenticatedCallDependencies(backend, analytics), new Function1() {
            @Override
            public Object invoke(Object value) {
                AuthenticatedCallResult result = (AuthenticatedCallResult) value;
                Intrinsics.checkNotNullParameter(result, "result");
                handleAuthenticatedCallResult(fragment, result, doOnResult);
                return Unit.INSTANCE;
            }
        });
    }

    public static void displayAuthenticatedCallDialog(Fragment fragment, String phoneNumber) {
        Intrinsics.checkNotNullParameter(fragment, "$this$displayAuthenticatedCallDialog");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The fragment is created by class name through the child manager's FragmentFactory, so
        // any factory installed there is used, and the result's type is checked below.
        FragmentFactory fragmentFactory = childFragmentManager.getFragmentFactory();
        ClassLoader classLoader = AuthenticatedCallFragment.class.getClassLoader();
        // A null class loader ends in an IllegalStateException.
        if (classLoader != null) {
            Fragment instantiate = fragmentFactory.instantiate(classLoader, AuthenticatedCallFragment.class.getName());
            Fragment findFragmentByTag = instantiate;
            if (!(instantiate instanceof AuthenticatedCallFragment)) {
                findFragmentByTag = null;
            }
            AuthenticatedCallFragment authenticatedCallFragment = (AuthenticatedCallFragment) findFragmentByTag;
            // If the factory returns some other type, an IllegalArgumentException naming the
            // expected class is thrown.
            if (authenticatedCallFragment != null) {
                AuthenticatedCallConfig authenticatedCallConfig = AuthenticatedCallConfig.INSTANCE;
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The application id is recomputed through AuthenticatedCallConfig on every
                // display.
                AuthenticatedCallArguments authenticatedCallArguments = new AuthenticatedCallArguments(phoneNumber, AuthenticatedCallConfig.getTwilioApplicationId(requireContext));
                Intrinsics.checkNotNullParameter(authenticatedCallArguments, "authenticatedCallArguments");
                Bundle bundle = new Bundle();
                // Arguments are stored under "authenticatedCallArguments" and set before show, so
                // they are in place when the fragment is created.
                bundle.putParcelable("authenticatedCallArguments", authenticatedCallArguments);
                authenticatedCallFragment.setArguments(bundle);
                // The same tag is the one handleAuthenticatedCallResult later looks up to dismiss
                // this dialog.
                authenticatedCallFragment.show(fragment.getChildFragmentManager(), "fragment:authenticated_call");
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("This Fragment factory cannot create Fragments of type ");
            sb2.append(AuthenticatedCallFragment.class.getName());
            throw new IllegalArgumentException(sb2.toString());
        } else {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
