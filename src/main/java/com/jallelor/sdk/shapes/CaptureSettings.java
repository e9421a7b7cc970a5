package com.jallelor.sdk.shapes;

import org.json.JSONObject;

public class CaptureSettings {
    public final float timeout;
    public final int burst;
    public final int retries;
    public final int step;
    public final int threshold;
    public final int window;
    public final int limit;

    public CaptureSettings(int n, int r, int burst, int s1, int s2, int thr, int lim) {
        this.timeout = n;
        this.retries = r;
        this.step = burst;
        this.burst = s1;
        this.window = s2;
        this.threshold = thr;
        this.limit = lim;
    }

    public CaptureSettings(JSONObject json) {
        this.timeout = json.optInt("", 3500);
        this.retries = json.optInt("", 2);
        this.step = json.optInt("", 1);
        this.burst = json.optInt("", 2);
        this.window = json.optInt("", 2);
        this.threshold = json.optInt("", 250);
        this.limit = json.optInt("", 800);
    }

    public static CaptureSettings defaults() {
        return new CaptureSettings(3500, 2, 1, 2, 2, 250, 800);
    }
}
