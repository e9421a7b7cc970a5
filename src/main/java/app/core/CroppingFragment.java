/*
 * Screen that shows a captured invoice image and lets the user adjust its crop polygon before
 * saving. newInstance packs the image and a target class into the arguments. onCreate restores the
 * image, and onViewCreated builds a CroppingPresenterImpl with encrypted file storage, an
 * optimizer, the optional target and the host's analytics. The presenter then drives the view back
 * through showImage, showLines and showPolygon. The host activity must act as a back-press watcher
 * and an OrangeClubHost, otherwise attaching or creating the view throws.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.orangeclub.R;

import java.io.Serializable;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class CroppingFragment extends Fragment implements CroppingContract.CroppingView, BackPressContract.BackPressListener {
    /**
     * Argument key under which newInstance stores the image and onCreate reads it back.
     */
    private static final String CROPPING_FRAGMENT_IMAGE = "CROPPING_FRAGMENT_IMAGE";
    private InvoiceCapturedImage image;
    private BackPressContract.BackPressWatchable backPressWatcher;
    private CropImageView cropView;

    private CroppingContract.CroppingPresenter presenter;

    /**
     * The target class is stored as a Serializable and is turned into an ImageTarget only in
     * onViewCreated.
     */
    public static CroppingFragment newInstance(InvoiceCapturedImage croppingImage, Class<? extends ImageTarget> targetClass) {
        CroppingFragment croppingFragment = new CroppingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CROPPING_FRAGMENT_IMAGE, croppingImage);
        bundle.putSerializable("\ufb90", targetClass);
        croppingFragment.setArguments(bundle);
        return croppingFragment;
    }

    /**
     * Puts the bitmap on the crop view first, then tells the presenter it is loaded, so the
     * presenter can rely on the view already holding it.
     */
    @Override // app.core.CroppingContract.CroppingView
    public void showImage(Bitmap bitmap) {
        cropView.setImageBitmap(bitmap);
        presenter.onImageLoaded(bitmap);
    }

    /**
     * Always consumes the back press and leaves the reaction to the presenter.
     */
    @Override // app.core.BackPressContract.BackPressListener
    public boolean handleBackPress() {
        presenter.onBackPressed();
        return true;
    }

    @Override // app.core.CroppingContract.CroppingView
    public void showLines(List<? extends CornerPoint> first, List<? extends CornerPoint> second) {
        // The raw casts pass the wildcard lists to setLines without copying them.
        cropView.setLines((List) first, (List) second);
    }

    @Override // app.core.CroppingContract.CroppingView
    public void showPolygon(InvoiceCapturedImage croppingImage) {
        // Assumes the image is a CapturedImage (every InvoiceCapturedImage is one).
        // A null or empty polygon falls back to DefaultPolygon.DEFAULT.
        List<?> polygon = ((CapturedImage) croppingImage).cropArea;
        if (polygon == null || polygon.isEmpty()) {
            cropView.setPolygon(DefaultPolygon.DEFAULT);
        } else {
            cropView.setPolygon(((CapturedImage) croppingImage).cropArea);
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override // app.core.CroppingContract.CroppingView
    public Context getContext() {
        return getActivity();
    }

    /**
     * The context must implement BackPressWatchable; otherwise the cast failure is rethrown with
     * the context named in the message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            backPressWatcher = (BackPressContract.BackPressWatchable) context;
            backPressWatcher.addListener(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnBackPressedWatchable, " + e.getMessage());
        }
    }

    /**
     * A retained instance keeps the image field across configuration changes, while the view and
     * presenter are rebuilt.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        image = getArguments().getParcelable(CROPPING_FRAGMENT_IMAGE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.OrangeclubMenuRes.cropping, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.OrangeclubLayoutRes.fragment_cropping, viewGroup, false);
        cropView = (CropImageView) inflate.findViewById(R.OrangeclubIdRes.crop_view);
        // Without this flag the framework would never call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        return inflate;
    }

    /**
     * The presenter is null if onViewCreated never ran, hence the check; destroying it here
     * matches its creation in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Undoes the listener registration made in onAttach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        backPressWatcher.removeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Saving hands the polygon currently shown by the crop view to the presenter; other items
        // go to the default handling.
        if (menuItem.getItemId() == R.OrangeclubIdRes.menu_save) {
            presenter.saveCrop(cropView.polygonView.getPolygon());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        FragmentActivity activity = getActivity();
        MenuItem findItem = menu.findItem(R.OrangeclubIdRes.menu_save);
        if (findItem != null) {
            // The save icon is replaced with one drawn by IconFactory from a fixed glyph code.
            findItem.setIcon(IconFactory.createIcon(activity, (char) 59762));
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getResources().getString(R.OrangeclubStringRes.cropping_title));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CroppingTaskManager croppingTaskManager = new CroppingTaskManager();
        // Image files are handled with an AES-CBC, 256-bit key configuration together with an
        // orientation handler and a SHA-256 MAC calculator.
        InvoiceFileManagerImpl imageRepository = new InvoiceFileManagerImpl(getActivity(), new FileEncryptionConfig(FileEncryptionConfig.AES_CBC, FileEncryptionConfig.KEY_BITS_256, ImageOrientation.INSTANCE, Sha256MacCalculator.INSTANCE));
        CroppingTaskBuilder croppingTaskBuilder = new CroppingTaskBuilder(imageRepository, new InvoiceImageOptimizer());
        FragmentActivity activity = getActivity();
        Serializable serializable = getArguments().getSerializable("\ufb90");
        // With no target class in the arguments, the presenter receives a null target.
        ImageTarget imageTarget = serializable == null ? null : FragmentNavigationFactory.createNavigation(activity, ImageTarget.class, serializable);
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof OrangeClubHost) {
            // The host activity must be an OrangeClubHost, because analytics comes from its
            // ClubComponents.
            presenter = new CroppingPresenterImpl(image, croppingTaskManager, croppingTaskBuilder, imageTarget, ((OrangeClubHost) hostActivity).getClubComponents().analytics);
            // Call order matters: attach the view, start the presenter, then request the image,
            // which later arrives through showImage.
            presenter.attachView(this);
            presenter.start();
            presenter.loadImage();
            return;
        }
        throw new IllegalStateException("Activity must implement OrangeClubActivityInterface");
    }
}
