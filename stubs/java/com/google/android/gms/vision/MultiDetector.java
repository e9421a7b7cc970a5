// Stand-in for Google Play services vision (com.google.android.gms:play-services-vision), which no
// registry here serves. It behaves as a device whose vision module was never downloaded: every
// detector reports isOperational() == false and detects nothing.
package com.google.android.gms.vision;

import java.util.ArrayList;
import java.util.List;

/** Runs several detectors; operational only when all of them are. */
public class MultiDetector extends Detector<Object> {

    private final List<Detector<?>> detectors;

    private MultiDetector(List<Detector<?>> detectors) {
        this.detectors = detectors;
    }

    @Override
    public boolean isOperational() {
        for (Detector<?> detector : detectors) {
            if (!detector.isOperational()) {
                return false;
            }
        }
        return !detectors.isEmpty();
    }

    @Override
    public void release() {
        for (Detector<?> detector : detectors) {
            detector.release();
        }
    }

    public static class Builder {
        private final List<Detector<?>> detectors = new ArrayList<>();

        public Builder add(Detector<?> detector) {
            detectors.add(detector);
            return this;
        }

        public MultiDetector build() {
            return new MultiDetector(detectors);
        }
    }
}
