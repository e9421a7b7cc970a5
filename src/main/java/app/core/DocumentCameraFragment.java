/*
 * Lets the user choose passport or ID card before camera capture. A tap logs an analytics event
 * and records the chosen type in the shared user profile. It then either asks the section host
 * fragment to open the camera or first requests the camera permission. The permission result
 * either tells the host and opens the camera, or asks the host to show a rationale. Any mode
 * picked from the navigation bar opens the close-flow dialog.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class DocumentCameraFragment extends BaseFlowFragment {

    /**
     * Implemented by the fragment tagged "SectionTag". The casts below throw ClassCastException if
     * that fragment doesn't implement it, and requireNonNull throws if no fragment has the tag.
     */
    interface DocumentListener {
        void openCamera();

        void showPermissionRationale();

        void onPermissionGranted();
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        showCloseFlowDialog();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate, so the page is logged each time an instance is created, including
        // after recreation.
        AppComponent.instance.analytics().trackOnboardingIdDocumentInfoPage();
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_camera, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons run the same steps and differ only in the analytics event and the stored
        // document type.
        Button passportButton = view.findViewById(R.id.document_camera_passport_button);
        Button idCardButton = view.findViewById(R.id.document_camera_id_card_button);

        passportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppComponent.instance.analytics().trackOnboardingIdDocumentInfoPassportEvent();
                // The type is stored as the enum's name string. NfcFragment later matches it
                // against the PASSPORT and ID_CARD names and throws on anything else, so both
                // sides must stay in step.
                AppComponent.instance.modelSource().getUserProfile().documentState.documentType = DocumentType3.PASSPORT.name();
                int permission = ContextCompat.checkSelfPermission(
                        Objects.requireNonNull(getActivity()),
                        "android.permission.CAMERA");
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    ((DocumentListener) (BaseFlowFragment) Objects.requireNonNull(
                            Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")))
                            .openCamera();
                } else {
                    // Request code 1 ties the answer to onRequestPermissionsResult, which ignores
                    // every other code.
                    requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                }
            }
        });

        idCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppComponent.instance.analytics().trackOnboardingIdDocumentInfoIdCardEvent();
                AppComponent.instance.modelSource().getUserProfile().documentState.documentType =
                        DocumentType3.ID_CARD.name();
                int permission = ContextCompat.checkSelfPermission(
                        Objects.requireNonNull(getActivity()),
                        "android.permission.CAMERA");
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    ((DocumentListener) (BaseFlowFragment) Objects.requireNonNull(
                            Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")))
                            .openCamera();
                } else {
                    requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // An empty grantResults array counts as denied and leads to the rationale, the same as an
        // explicit refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            DocumentListener listener = (DocumentListener) (BaseFlowFragment) Objects.requireNonNull(
                    Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag"));
            // The host hears about the grant before it is asked to open the camera.
            listener.onPermissionGranted();
            listener.openCamera();
        } else {
            ((DocumentListener) (BaseFlowFragment) Objects.requireNonNull(
                    Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")))
                    .showPermissionRationale();
        }
    }
}
