// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.lux;

// The formulas the lighting model evaluates (see Expression); each describe method names its formula for the debug view.
public class ExposureSource {
    private final String luxFormula, exposureFormula, autoWhiteBalanceFormula, flashFormula, torchFormula,
            scaleFormula, spotFormula, exposureLockFormula;

    public ExposureSource(String luxFormula, String exposureFormula, String autoWhiteBalanceFormula, String flashFormula,
            String torchFormula, String scaleFormula, String spotFormula, String exposureLockFormula) {
        this.luxFormula = luxFormula;
        this.exposureFormula = exposureFormula;
        this.autoWhiteBalanceFormula = autoWhiteBalanceFormula;
        this.flashFormula = flashFormula;
        this.torchFormula = torchFormula;
        this.scaleFormula = scaleFormula;
        this.spotFormula = spotFormula;
        this.exposureLockFormula = exposureLockFormula;
    }

    // Neutral model: lux is the face brightness, nothing is flagged, scale 1.
    public static ExposureSource createDefault() {
        return new ExposureSource("0", "0", "0", "0", "0", "1", "0", "0");
    }

    public String luxFormula() { return luxFormula; }
    public String exposureFormula() { return exposureFormula; }
    public String autoWhiteBalanceFormula() { return autoWhiteBalanceFormula; }
    public String flashFormula() { return flashFormula; }
    public String torchFormula() { return torchFormula; }
    public String scaleFormula() { return scaleFormula; }
    public String spotFormula() { return spotFormula; }
    public String exposureLockFormula() { return exposureLockFormula; }
    public String describeLux() { return "lux=" + luxFormula; }
    public String describeExposure() { return "exposure=" + exposureFormula; }
    public String describeAutoWhiteBalance() { return "awb=" + autoWhiteBalanceFormula; }
    public String describeFlash() { return "flash=" + flashFormula; }
    public String describeTorch() { return "torch=" + torchFormula; }
    public String describeScale() { return "scale=" + scaleFormula; }
    public String describeSpot() { return "spot=" + spotFormula; }
    public String describeExposureLock() { return "lock=" + exposureLockFormula; }
}
