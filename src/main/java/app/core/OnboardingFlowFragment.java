/*
 * Host fragment for the document part of onboarding. It reacts to camera, permission and NFC
 * callbacks by setting the profile's useNfc flag where needed and posting a NavigationRunnable to
 * the main looper, naming the class the pipeline should move past. Posting defers the fragment
 * change until the current callback has returned. On first creation it starts the pipeline from
 * its own class, and after recreation it posts nothing.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import androidx.core.content.ContextCompat;

public class OnboardingFlowFragment extends BaseFlowFragment implements DocumentCameraFragment.DocumentListener, PermissionFragment.CameraGrantListener, NfcFragment.NavigationListener {

    @Override
    public final void openCamera() {
        // Both the camera path and the permission-rationale path continue the pipeline from
        // DocumentCameraFragment.
        new Handler(Looper.getMainLooper()).post(
                new NavigationRunnable(this, DocumentCameraFragment.class)
        );
    }

    @Override
    public final void showPermissionRationale() {
        // The rationale path turns NFC off before navigating, while onCameraGranted turns it on
        // and continues from NfcFragment instead.
        AppComponent.instance.modelSource().getUserProfile().onboardingState.useNfc = false;
        new Handler(Looper.getMainLooper()).post(
                new NavigationRunnable(this, DocumentCameraFragment.class)
        );
    }

    @Override
    public final void onCameraGranted() {
        AppComponent.instance.modelSource().getUserProfile().onboardingState.useNfc = true;
        new Handler(Looper.getMainLooper()).post(
                new NavigationRunnable(this, NfcFragment.class)
        );
    }

    @Override
    public final void onPermissionGranted() {
        // Only the flag is set here; no navigation is posted.
        AppComponent.instance.modelSource().getUserProfile().onboardingState.useNfc = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireNonNull makes a missing activity fail at once with NullPointerException.
        Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c));
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.i, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // Checking savedInstanceState keeps a recreated fragment from posting a second initial
        // navigation.
        if (savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).post(
                    new NavigationRunnable(this, OnboardingFlowFragment.class)
            );
        }
    }

    @Override
    public final void onDocumentReady() {
        new Handler(Looper.getMainLooper()).post(
                new NavigationRunnable(this, NfcFragment.class)
        );
    }
}
