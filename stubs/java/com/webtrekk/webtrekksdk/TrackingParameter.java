package com.webtrekk.webtrekksdk;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stand-in for TrackingParameter of the Webtrekk Android SDK (com.webtrekk.webtrekksdk:WebtrekkSDK),
 * which no registry here serves: the parameters of one tracking request, plain values by
 * parameter and indexed values (page, session, e-commerce groups) by parameter and index.
 */
public class TrackingParameter {
    private final SortedMap<Parameter, String> defaultParameter = new TreeMap<>();
    private final SortedMap<Parameter, SortedMap<String, String>> customParameter = new TreeMap<>();

    public TrackingParameter add(Parameter key, String value) {
        defaultParameter.put(key, value);
        return this;
    }

    public TrackingParameter add(Parameter key, String index, String value) {
        SortedMap<String, String> values = customParameter.get(key);
        if (values == null) {
            values = new TreeMap<>();
            customParameter.put(key, values);
        }
        values.put(index, value);
        return this;
    }

    public enum Parameter {
        ACTIVITY_NAME, ACTION_NAME, PAGE, SESSION, CUSTOMER_ID, ECOM, PRODUCT, PRODUCT_STATUS,
        PRODUCT_COUNT, ORDER_NUMBER
    }
}
