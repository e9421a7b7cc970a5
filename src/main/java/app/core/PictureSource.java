/*
 * Source of taken pictures: each listener receives the picture bytes and their orientation.
 */
package app.core;

public interface PictureSource {

    void addListener(PictureSource.Listener listener);

    void removeListener(PictureSource.Listener listener);

    interface Listener {

        void onPicture(byte[] data, int orientation);

    }

}
