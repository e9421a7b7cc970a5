/*
 * Runs the NFC document-read step. On first creation it reads the document type saved in the user
 * profile, picks the mock or the real scan fragment and adds it under the tag "nfcFragment". After
 * recreation it finds that fragment again by the same tag. Each time the view is made, it builds a
 * presenter from a CardLoader, the section host, the scan fragment and the profile, and registers
 * itself as the presenter's error listener. A failure opens another activity for a result, an OK
 * result starts the presenter again, and the presenter is stopped when the view is destroyed.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

public class NfcFragment extends BaseFlowFragment implements NfcContracts.ErrorListener {

    /**
     * Rebuilt in each onViewCreated. onModeSelected, onActivityResult and onDestroyView all use it
     * without a null check.
     */
    private NfcContracts.NfcPresenter presenter;
    private PassportScanFragment nfcFragment;

    interface NavigationListener {
        void onDocumentReady();
    }

    @Override
    public final void onFailure(BaseException exception) {
        new ActivityNavigator(
                getActivity(),
                this,
                AppComponent.instance.navigation().navigationFactory())
                .navigateForResult(exception, 456);
    }

    @Override
    public final void closeFlow() {
        showCloseFlowDialog();
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        // Without animation the presenter is dismissed and true is returned. With animation the
        // base class handles the selection.
        if (!animate) {
            presenter.dismiss();
            return true;
        }
        return super.onModeSelected(mode, true);
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nfc, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // New creation
            String docType = AppComponent.instance.modelSource().getUserProfile().documentState.documentType;
            DocumentType3 scanType;
            // The string comes from the enum-name write in DocumentCameraFragment. Any other value
            // throws IllegalArgumentException, and a null value throws NullPointerException from
            // equals.
            if (docType.equals(DocumentType3.PASSPORT.name())) {
                scanType = DocumentType3.PASSPORT;
            } else if (docType.equals(DocumentType3.ID_CARD.name())) {
                scanType = DocumentType3.ID_CARD;
            } else {
                throw new IllegalArgumentException("Invalid input!");
            }

            // In mock mode FakeNfcFragment is used, which answers its listener at once with a
            // fixed session id.
            if (AppComponent.instance.isMockMode()) {
                nfcFragment = new FakeNfcFragment();
            } else {
                nfcFragment = PassportScanFragment.newInstance(scanType);
            }

            // Add the fragment
            FragmentTransaction transaction = 
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
            // The add here and the lookup after recreation both go through the activity's fragment
            // manager, which is what lets the tag be found again.
            int containerResId = R.id.nfc_scan_container;
            if (containerResId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(containerResId, nfcFragment, "nfcFragment");
            transaction.commit();

        } else {
            // Re-created by FragmentManager; just find by tag
            nfcFragment = (PassportScanFragment) Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager()
                    .findFragmentByTag("nfcFragment");
        }

        // Create presenter
        presenter = new OnboardingPresenter2(
                new CardLoader(
                        (FlowHost) getActivity(),
                        AppComponent.instance.modelSource(),
                        getLoaderManager()),
                (NavigationListener) (BaseFlowFragment) Objects.requireNonNull(
                        Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")),
                nfcFragment,
                AppComponent.instance.modelSource().getUserProfile());
        presenter.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 456 matches the request made in onFailure, and -1 is Activity.RESULT_OK. Only a
        // successful return from that screen starts the presenter again.
        if (requestCode == 456 && resultCode == -1) {
            presenter.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base teardown runs.
        presenter.stop();
        super.onDestroyView();
    }
}
