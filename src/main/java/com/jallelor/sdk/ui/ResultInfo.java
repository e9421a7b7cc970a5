/*
 * Holds an immutable result: three strings given up front plus optional result, error, score and
 * payload. The constructor is package-private, so outside code gets instances through the nested
 * Builder, and any optional field left unset stays null.
 */
package com.jallelor.sdk.ui;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.codec.VideoCodec;

public class ResultInfo {

    private final String label;
    private final String subtitle;
    private final String code;
    private final CameraFacing result;
    private final CameraApi error;
    private final Double score;
    private final VideoCodec payload;

    ResultInfo(String label, String subtitle, String code, CameraFacing result, CameraApi error, Double score, VideoCodec payload) {
        this.label = label;
        this.subtitle = subtitle;
        this.code = code;
        this.result = result;
        this.error = error;
        this.score = score;
        this.payload = payload;
    }

    public String getLabel() {
        return label;
    }

    public CameraFacing getResult() {
        return result;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Double getScore() {
        return score;
    }

    /**
     * True exactly when the error reference is non-null; getError returns null otherwise.
     */
    public boolean hasError() {
        return error != null;
    }

    public CameraApi getError() {
        return error;
    }

    public VideoCodec getPayload() {
        return payload;
    }

    /**
     * For example, label "A", subtitle "B" and code "C" give "A | B | C"; null parts print as
     * "null".
     */
    @Override
    public String toString() {
        return label + " | " + subtitle + " | " + code;
    }

    public String getCode() {
        return code;
    }

    public static class Builder {
        private String label;
        private String subtitle;
        private String code;
        private CameraFacing result;
        private CameraApi error;
        private Double score;
        private VideoCodec payload;

        /**
         * Label, subtitle and code are the only values the public API can supply; every other
         * field starts null.
         */
        public Builder(String label, String subtitle, String code) {
            this.label = label;
            this.subtitle = subtitle;
            this.code = code;
        }

        /**
         * The setters are package-private, so only com.jallelor.sdk.ui code can set error, result or
         * payload. Each returns this for chaining.
         */
        Builder setError(CameraApi error) {
            this.error = error;
            return this;
        }

        Builder setResult(CameraFacing result) {
            this.result = result;
            return this;
        }

        Builder setPayload(VideoCodec payload) {
            this.payload = payload;
            return this;
        }

        /**
         * No Builder method sets score, so this passes the field's null default.
         */
        public ResultInfo build() {
            return new ResultInfo(label, subtitle, code, result, error, score, payload);
        }
    }
}
