package app.core;

/**
 * One item of a device risk assessment (oneapp.talratia.Risk), read from a TAS_DRA_ITEM_INFO.
 */
public final class RiskItem5 {
    public final String name;
    public final int value;
    public final String valueTag;
    public final String additionalData;
    public final String lastCalculated;

    public RiskItem5(String name, int value, String valueTag, String additionalData, String lastCalculated) {
        this.name = name;
        this.value = value;
        this.valueTag = valueTag;
        this.additionalData = additionalData;
        this.lastCalculated = lastCalculated;
    }
}
