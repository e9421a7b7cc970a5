/*
 * Relays pictures from a SnapController to its own listeners, which can be added and removed. It
 * also asks the controller to restore the saved audio settings each time the camera opens.
 * Detection frames are not used.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PictureSourceImpl implements PictureSource {

    final List<PictureSource.Listener> listeners = new ArrayList<>();

    public PictureSourceImpl(final SnapController controller) {
        controller.addListener(new SnapController.Listener() {

            public final void onCameraOpened() {
                controller.restoreAudio();
            }

            public final void onPicture(byte[] data, int orientation) {
                for (Listener listener : PictureSourceImpl.this.listeners) {
                    listener.onPicture(data, orientation);
                }
            }

            public final void onDetection(DetectionFrame frame) {
            }
        });
    }

    @Override
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        // If a listener was added twice, this removes only its first entry.
        this.listeners.remove(listener);
    }

}
