package app.core;

/** Calculates the hash that binds a signed value to an SRP login's client evidence. */
public interface DeviceBindingIdsCalculator {
    Hash calculate(SrpClientEvidence clientEvidence, String value);
}
