/*
 * Holds one captured image in a retained fragment. onCreate reads the image from the arguments and
 * builds the mediator on an encrypting file manager. Once the view exists, the mediator loads the
 * bytes and ImageLoadCallbacks decodes them, after which BitmapSetCallback sets the bitmap; a
 * failed load calls the close listener if one is set.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmelin.core.fragments.BaseFragment;

/**
 * Shows one InvoiceCapturedImage, loaded through InvoiceImageMediator and turned in 90 degree steps.
 */
public class ImagePreviewFragment extends BaseFragment implements ImagePreviewContract {
   InvoiceImageMediator presenter;
   CloseListener closeListener;
   ImageView imageView;
   InvoiceCapturedImage invoiceImage;

   public static ImagePreviewFragment newInstance(InvoiceCapturedImage invoiceImage) {
      ImagePreviewFragment fragment = new ImagePreviewFragment();
      Bundle args = new Bundle();
      // onCreate reads the image back under this same key, so the two keys must match.
      args.putParcelable("PREVIEW_PAGER_ARGUMENT", invoiceImage);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public final void rotateImage(int degrees) {
      // Each call takes 90 degrees off the current rotation, a quarter turn counterclockwise, and
      // a newly set bitmap puts the rotation back to 0.
      imageView.setRotation(imageView.getRotation() - (float)90);
   }

   @Override
   public final void loadImage(InvoiceCapturedImage croppingImage) {
        // A null image is ignored, and the current image stays in place.
        if (croppingImage != null) {
            invoiceImage = croppingImage;
            ImageLoadCallbacks callback = new ImageLoadCallbacks(this);
            presenter.loadImageFromUri(invoiceImage, callback);
        }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps the presenter and the current image across configuration
      // changes, while the view, and with it the load in onViewCreated, is created again.
      setRetainInstance(true);
      // getArguments() is non-null only when the fragment was created through newInstance.
      invoiceImage = (InvoiceCapturedImage) getArguments().getParcelable("PREVIEW_PAGER_ARGUMENT");
      presenter = new InvoiceImageMediator(new InvoiceFileManagerImpl(getActivity(), new FileEncryptionConfig(FileEncryptionConfig.AES_CBC, FileEncryptionConfig.KEY_BITS_256, ImageOrientation.INSTANCE, Sha256MacCalculator.INSTANCE)), new InvoiceImageOptimizer());
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(com.brarerix.mobile.module.orangeclub.R.layout.image_preview, container, false);
      imageView = (ImageView)view.findViewById(com.brarerix.mobile.module.orangeclub.R.id.preview_image);
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ImageLoadCallbacks callback = new ImageLoadCallbacks(this);
      // This runs after onCreateView has assigned imageView, which the bitmap callback writes to.
      presenter.loadImageFromUri(invoiceImage, callback);
   }
}
