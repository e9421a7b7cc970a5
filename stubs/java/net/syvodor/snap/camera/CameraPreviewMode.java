// Stand-in for the document-scanning SDK's preview scaling mode (net.syvodor.snap.camera), which no
// registry serves: fill the view (cropping the preview) or fit the whole preview inside it.
package net.syvodor.snap.camera;

public enum CameraPreviewMode {
    FILL_IN,
    FIT_IN
}
