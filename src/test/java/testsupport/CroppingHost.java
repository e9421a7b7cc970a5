package testsupport;

import app.core.BackPressContract;
import app.core.ClubComponents;
import app.core.ImageTarget;
import app.core.InvoiceCapturedImage;
import app.core.OrangeClubHost;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.INGApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Test host of the invoice cropping screen: no activity of the app hosts CroppingFragment yet. It
 * gives the fragment what it asks of its host (back presses, the app's Orange Club components).
 */
public class CroppingHost extends FragmentActivity implements BackPressContract.BackPressWatchable, OrangeClubHost {
    private final List<BackPressContract.BackPressListener> listeners = new ArrayList<>();

    @Override
    public void addListener(BackPressContract.BackPressListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(BackPressContract.BackPressListener listener) {
        listeners.remove(listener);
    }

    @Override
    public ClubComponents getClubComponents() {
        return ((INGApplication) getApplication()).getClubComponents();
    }

    @Override
    public void onBackPressed() {
        for (BackPressContract.BackPressListener listener : new ArrayList<>(listeners)) {
            if (listener.handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /** Where the cropping screen hands its result (made by the app's FragmentNavigationFactory). */
    public static class Target implements ImageTarget {
        public static InvoiceCapturedImage cropped;
        public static boolean cancelled;

        public Target(FragmentActivity activity) {
        }

        @Override
        public void onImageCropped(InvoiceCapturedImage image) {
            cropped = image;
        }

        @Override
        public void onCroppingCancelled() {
            cancelled = true;
        }
    }
}
