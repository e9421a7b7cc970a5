package app.core;

/** Gives the ids this device is bound with (CalculatorFactory.createSrpCalculator). */
public interface DeviceBindingIds {
    Endpoint getEndpoint();
}
