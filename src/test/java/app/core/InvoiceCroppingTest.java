package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.brarerix.mobile.module.orangeclub.R;

import device.standin.AndroidKeyStoreStandIn;
import testsupport.CroppingHost;
import testsupport.LoginState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Cropping a captured invoice image: CroppingFragment gets the image as the camera leaves it
 * (an unencrypted JPEG file, here a plain test image), shows it whole with its crop polygon, and
 * on save stores the polygon in the image and hands it to its target.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class InvoiceCroppingTest {
    private CroppingHost host;

    @Before
    public void openHost() {
        AndroidKeyStoreStandIn.install();
        CroppingHost.Target.cropped = null;
        CroppingHost.Target.cancelled = false;
        host = Robolectric.buildActivity(CroppingHost.class).setup().get();
    }

    @After
    public void clear() {
        CroppingHost.Target.cropped = null;
        CroppingHost.Target.cancelled = false;
    }

    private CroppingFragment show(InvoiceCapturedImage image, Class<? extends ImageTarget> target) {
        CroppingFragment fragment = CroppingFragment.newInstance(image, target);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static Uri testImage(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void capturedImageIsShownWholeAndItsSavedCropGoesToTheTarget() throws Exception {
        InvoiceCapturedImage image = new InvoiceCapturedImage(testImage("invoice.jpg"), false, null, 0, null);
        CroppingFragment fragment = show(image, CroppingHost.Target.class);
        CropImageView crop = fragment.getView().findViewById(R.OrangeclubIdRes.crop_view);
        LoginState.idleUntil(() -> crop.imageView.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) crop.imageView.getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth());
        assertEquals(60, shown.getHeight());
        assertEquals(host.getString(R.OrangeclubStringRes.cropping_title), host.getTitle().toString());
        // An uncropped image is offered its whole page.
        assertEquals(DefaultPolygon.DEFAULT, crop.polygonView.getPolygon());

        assertTrue(shadowOf(host).clickMenuItem(R.OrangeclubIdRes.menu_save));
        assertSame(image, CroppingHost.Target.cropped);
        assertEquals(DefaultPolygon.DEFAULT, image.cropArea);
        assertFalse(CroppingHost.Target.cancelled);
    }

    /** An unreadable file or a back press cancels; without a target the screen closes its activity. */
    @Test
    public void unreadableImageOrBackCancelsAndWithoutTargetTheHostCloses() throws Exception {
        Uri missing = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"));
        show(new InvoiceCapturedImage(missing, false, null, 0, null), CroppingHost.Target.class);
        LoginState.idleUntil(() -> CroppingHost.Target.cancelled);
        assertTrue(CroppingHost.Target.cancelled);
        assertNull(CroppingHost.Target.cropped);

        host = Robolectric.buildActivity(CroppingHost.class).setup().get();
        List<PointF> earlier = Arrays.asList(new PointF(0.1f, 0.1f), new PointF(0.9f, 0.1f), new PointF(0.9f, 0.9f), new PointF(0.1f, 0.9f));
        InvoiceCapturedImage cropped = new InvoiceCapturedImage(testImage("cropped.jpg"), false, null, 0, earlier);
        CroppingFragment fragment = show(cropped, null);
        CropImageView crop = fragment.getView().findViewById(R.OrangeclubIdRes.crop_view);
        LoginState.idleUntil(() -> crop.imageView.getDrawable() != null);
        // An earlier crop is shown again, not the whole page.
        assertEquals(earlier, crop.polygonView.getPolygon());
        host.onBackPressed();
        assertTrue(host.isFinishing());
        assertNotNull(cropped.cropArea);
    }

    /** The preview page shows the image turned by its rotation; the page's turn button turns it further. */
    @Test
    public void previewShowsTheImageTurnedByItsRotation() throws Exception {
        InvoiceCapturedImage turned = new InvoiceCapturedImage(testImage("turned.jpg"), false, null, 90, null);
        ImagePreviewFragment preview = ImagePreviewFragment.newInstance(turned);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();
        android.widget.ImageView shown = preview.getView().findViewById(R.id.preview_image);
        LoginState.idleUntil(() -> shown.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(60, bitmap.getWidth());
        assertEquals(80, bitmap.getHeight());
        preview.rotateImage(90);
        assertEquals(-90f, shown.getRotation(), 0.01f);
    }
}
