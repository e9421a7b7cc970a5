// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray;

// Exposure data of the last camera frame; every value may be unknown (null).
public class CameraExifData {
    private Double sensitivity, frameDuration, exposureBias, mm, focusDistance, flashState, cc,
            aeState, afState, awbState, aeMode, afMode, awbMode, sceneMode;
    private Double lastLux, maxLux, gamma, brightness, minLux, meanLux;

    public Double sensitivity() { return sensitivity; }
    public Double frameDuration() { return frameDuration; }
    public Double exposureBias() { return exposureBias; }
    public Double mm() { return mm; }
    public Double focusDistance() { return focusDistance; }
    public Double flashState() { return flashState; }
    public Double cc() { return cc; }
    public Double aeState() { return aeState; }
    public Double afState() { return afState; }
    public Double awbState() { return awbState; }
    public Double aeMode() { return aeMode; }
    public Double afMode() { return afMode; }
    public Double awbMode() { return awbMode; }
    public Double sceneMode() { return sceneMode; }
    public Double getLastLux() { return lastLux; }
    public Double getMaxLux() { return maxLux; }
    public Double getGamma() { return gamma; }
    public Double getBrightness() { return brightness; }
    public Double getMinLux() { return minLux; }
    public Double getMeanLux() { return meanLux; }
}
