/*
 * Chooses a camera2 auto-exposure target FPS range for a requested frame rate. selectFpsRange
 * reads the device's available ranges, converts the request to the units those ranges use, and
 * passes both to findClosestRange.
 */
package com.jallelor.sdk.cameray.frame2;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

public class FpsRangeSelector {
    private static int normalizeFps(int minFps, int frameRate) {
        // A lower bound above 1000 in the first range means the ranges are scaled by 1000, so a
        // request of 30 becomes 30000. Otherwise the request is used unchanged.
        return minFps > 1000 ? frameRate * 1000 : frameRate;
    }

    // Picks the range whose upper bound matches the target, otherwise the closest one,
    // preferring ranges that stay below the target over ranges that exceed it.
    private static Range<Integer> findClosestRange(Range<Integer>[] ranges, int targetFps) {
        Range<Integer> best = null;
        for (Range<Integer> candidate : ranges) {
            int upper = candidate.getUpper();
            if (upper == targetFps) {
                return candidate;
            }
            if (best == null) {
                best = candidate;
                continue;
            }
            int bestUpper = best.getUpper();
            // Example with target 30: if upper 24 comes first, a later upper of 60 is skipped; if
            // 60 comes first, 24 replaces it. When two distances are equal, the earlier range
            // stays.
            if (upper > targetFps && bestUpper < targetFps) {
                continue;
            }
            if (upper < targetFps && bestUpper > targetFps) {
                best = candidate;
            } else if (Math.abs(targetFps - upper) < Math.abs(targetFps - bestUpper)) {
                best = candidate;
            }
        }
        return best;
    }

    static Range<Integer> selectFpsRange(CameraCharacteristics cameraCharacteristics, int frameRate) {
        Range<Integer>[] rangeArr = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        return findClosestRange(rangeArr, normalizeFps(rangeArr[0].getLower().intValue(), frameRate));
    }
}
