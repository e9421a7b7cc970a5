/*
 * Picks one CPU ABI name for the device. It prefers the first 32-bit ABI and otherwise takes the
 * first supported ABI, logging the fallback at INFO level.
 */
package app.core;

public final class DeviceBuildFactory {
    public static final DeviceBuildFactory instance = new DeviceBuildFactory();

    private DeviceBuildFactory() {
    }

    public static String getCpuAbi(ErrorReporting errorReporting) {
        BuildInfo buildInfo = BuildInfo.instance;
        // "x ^ true" negates x, so this branch runs when the 32-bit ABI list is non-empty.
        if ((BuildInfo.getSupported32BitAbis().length == 0) ^ true) {
            return BuildInfo.getSupported32BitAbis()[0];
        }
        String str = BuildInfo.getSupportedAbis()[0];
        StringBuilder sb = new StringBuilder();
        sb.append("Falling back to ");
        sb.append(str);
        errorReporting.log(sb.toString(), LogLevel.INFO);
        errorReporting.log("Fallback to another ABI", LogLevel.INFO);
        return str;
    }
}
