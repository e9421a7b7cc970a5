package com.talratia.tas;

import android.os.Debug;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the risk-assessment calls of the Talratia TAS SDK (its native library can't be
 * had). An assessment holds what the Android APIs tell about the device: whether an su binary is
 * present (rooted) and whether a debugger is attached. Status 0 is success, -1 an unknown handle
 * or item index.
 */
public final class TasCalls {
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/",
            "/vendor/bin/", "/su/bin/", "/data/local/xbin/", "/data/local/bin/"};
    private static final Map<Long, List<TAS_DRA_ITEM_INFO>> assessments = new HashMap<>();
    private static long nextHandle = 1;

    private TasCalls() {
    }

    public static synchronized int getRiskAssessment(TAS_OBJECT_REF out) {
        String now = String.valueOf(System.currentTimeMillis());
        List<TAS_DRA_ITEM_INFO> items = new ArrayList<>();
        String suPath = findSuBinary();
        items.add(item("rooted", suPath != null, suPath == null ? "" : suPath, now));
        items.add(item("debugger_attached", Debug.isDebuggerConnected(), "", now));
        long handle = nextHandle++;
        assessments.put(handle, items);
        out.set_value(new TAS_OBJECT(handle));
        return 0;
    }

    public static synchronized int getRiskItemCount(TAS_OBJECT assessment, TAS_INT_REF out) {
        List<TAS_DRA_ITEM_INFO> items = assessments.get(assessment.getPointer());
        if (items == null) {
            return -1;
        }
        out.set_value(items.size());
        return 0;
    }

    public static synchronized int getRiskItem(TAS_OBJECT assessment, int index, TAS_DRA_ITEM_INFO out) {
        List<TAS_DRA_ITEM_INFO> items = assessments.get(assessment.getPointer());
        if (items == null || index < 0 || index >= items.size()) {
            return -1;
        }
        TAS_DRA_ITEM_INFO item = items.get(index);
        out.set(item.getItemName(), item.getItemValue(), item.getItemValueTag(), item.getAdditionalData(),
                item.getLastCalculated());
        return 0;
    }

    public static synchronized int releaseRiskAssessment(TAS_OBJECT assessment) {
        return assessments.remove(assessment.getPointer()) == null ? -1 : 0;
    }

    private static TAS_DRA_ITEM_INFO item(String name, boolean detected, String additionalData, String calculated) {
        TAS_DRA_ITEM_INFO item = new TAS_DRA_ITEM_INFO();
        item.set(name, detected ? 1 : 0, detected ? "detected" : "not_detected", additionalData, calculated);
        return item;
    }

    private static String findSuBinary() {
        for (String dir : SU_DIRS) {
            File su = new File(dir, "su");
            if (su.exists()) {
                return su.getPath();
            }
        }
        return null;
    }
}
