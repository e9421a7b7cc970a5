// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves.
package net.syvodor.snap.camera;

public interface PictureCallback {
    void onPictureTaken(byte[] image, int imageOrientation);
}
