/*
 * Keeps an application context and offers static checks on a CameraConfig: whether its supported
 * flash modes include "torch", and whether its preview sizes contain a given Resolution. FlagSet
 * packs five booleans into an array, and NO_FLAGS is a shared instance with all five false.
 */
package app.core;

import android.content.Context;

import java.util.List;

final class TorchAwareContext {
    public static FlagSet NO_FLAGS = new FlagSet(false, false, false, false, false);
    Context context;

    TorchAwareContext(Context context) {
        // Stores the application context of the argument rather than the argument itself; a null
        // context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    static boolean hasTorch(CameraConfig config) {
        if (config != null) {
            try {
                // A null supportedFlashModes list throws NullPointerException in the loop, which
                // is caught so the method falls through to false.
                for (String mode : config.supportedFlashModes) {
                    if ("torch".equals(mode)) {
                        return true;
                    }
                }
            } catch (NullPointerException e) {
            }
        }
        return false;
    }

    static boolean containsItem(CameraConfig config, Resolution resolution) {
        if (config == null) {
            return false;
        }
        List<Resolution> list = config.previewSizes;
        // A null or empty list answers false; otherwise contains compares using Resolution.equals.
        if (list == null || list.size() == 0) {
            return false;
        }
        return list.contains(resolution);
    }

    static final class FlagSet {
        boolean[] values;

        FlagSet(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
            boolean[] flags = new boolean[5];
            this.values = flags;
            flags[0] = flag1;
            flags[1] = flag2;
            flags[2] = flag3;
            flags[3] = flag4;
            flags[4] = flag5;
        }
    }
}
