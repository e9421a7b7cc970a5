// Stand-in for the document-scanning SDK's camera size helpers (net.syvodor.snap.util.snap), which
// no registry serves.
package net.syvodor.snap.util.snap;

import android.hardware.Camera;

import java.util.List;

public final class Utils {
    private static final double ASPECT_TOLERANCE = 0.01;

    private Utils() {
    }

    /** The supported picture size with the most pixels. */
    public static Camera.Size getLargestPictureSize(Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes(), -1);
    }

    /** The size with the most pixels whose width/height ratio matches aspectRatio; null when none does. */
    public static Camera.Size getLargestSizeWithAspectRatioMatch(List<Camera.Size> sizes, double aspectRatio) {
        return largest(sizes, aspectRatio);
    }

    private static Camera.Size largest(List<Camera.Size> sizes, double aspectRatio) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (aspectRatio > 0 && Math.abs((double) size.width / size.height - aspectRatio) > ASPECT_TOLERANCE) {
                continue;
            }
            if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }
}
