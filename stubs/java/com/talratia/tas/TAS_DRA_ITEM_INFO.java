package com.talratia.tas;

/**
 * Stand-in for TAS_DRA_ITEM_INFO of the Talratia TAS SDK: one item of a device risk assessment,
 * filled by TasCalls.getRiskItem.
 */
public class TAS_DRA_ITEM_INFO {
    private String itemName;
    private int itemValue;
    private String itemValueTag;
    private String additionalData;
    private String lastCalculated;

    public String getItemName() {
        return itemName;
    }

    public int getItemValue() {
        return itemValue;
    }

    public String getItemValueTag() {
        return itemValueTag;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getLastCalculated() {
        return lastCalculated;
    }

    void set(String itemName, int itemValue, String itemValueTag, String additionalData, String lastCalculated) {
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemValueTag = itemValueTag;
        this.additionalData = additionalData;
        this.lastCalculated = lastCalculated;
    }
}
