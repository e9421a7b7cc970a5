/*
 * Shown while the camera permission is missing. Its button opens this app's page in system
 * settings, and each resume checks the permission again. Once the permission is granted, the
 * section host found by the "SectionTag" tag is told through CameraGrantListener. The screen also
 * tints the status bar when attached, and any mode picked from the navigation bar opens the
 * close-flow dialog.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class PermissionFragment extends BaseFlowFragment {

    interface CameraGrantListener {
        void onCameraGranted();
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        showCloseFlowDialog();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Objects.requireNonNull(getActivity())
                .getWindow()
                .setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.c));
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.S, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        Button settingsButton = view.findViewById(R.id.P);
        // The package: URI selects this app on the settings screen. The NEW_TASK, NO_HISTORY and
        // EXCLUDE_FROM_RECENTS flags keep that screen out of this task's history and out of the
        // recents list.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Open this app's system settings page
                Objects.requireNonNull(getActivity()).startActivity(
                        new Intent()
                                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .addCategory(Intent.CATEGORY_DEFAULT)
                                .setData(Uri.parse(
                                        "package:" + getActivity().getPackageName()))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, which covers the return from the settings page. If the
        // permission is still denied, nothing happens and this screen stays.
        int permission = ContextCompat.checkSelfPermission(
                Objects.requireNonNull(getActivity()), "android.permission.CAMERA");
        // The host is called on every resume while the permission is granted, so it may receive
        // repeated calls until it replaces this screen.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            ((CameraGrantListener) (BaseFlowFragment) Objects.requireNonNull(
                    Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")))
                    .onCameraGranted();
        }
    }
}
