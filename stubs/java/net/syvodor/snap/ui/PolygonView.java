// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. This build
// has no scanner camera: no polygon is ever detected, so nothing is drawn.
package net.syvodor.snap.ui;

import android.content.Context;
import android.view.View;

import net.syvodor.snap.camera.ContourDetectorFrameHandler;

public class PolygonView extends View implements ContourDetectorFrameHandler.ResultHandler {

    public PolygonView(Context context) {
        super(context);
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        return false;
    }
}
