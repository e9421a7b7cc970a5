// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. This build
// has no scanner camera: no frames arrive, so the frame handlers are only kept.
package net.syvodor.snap.camera;

import java.util.ArrayList;
import java.util.List;

public class PreviewBuffer {

    private final List<ContourDetectorFrameHandler> frameHandlers = new ArrayList<>();

    public void addFrameHandler(ContourDetectorFrameHandler frameHandler) {
        this.frameHandlers.add(frameHandler);
    }

    public void removeFrameHandler(ContourDetectorFrameHandler frameHandler) {
        this.frameHandlers.remove(frameHandler);
    }
}
