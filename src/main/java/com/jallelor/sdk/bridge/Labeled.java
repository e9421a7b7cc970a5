package com.jallelor.sdk.bridge;

/**
 * An interface for extracting labels.
 */
public interface Labeled {
    /**
     * Returns the display label of the implementing object.
     */
    String getLabel();

}
