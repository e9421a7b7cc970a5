/*
 * Joins three strings into a pipe-delimited record with a trailing pipe, for example "a", "b", "c"
 * becomes "IDEAL|a|b|c|".
 */
package app.core;

public final class IdealFormatter {
    public static String formatIdealRecord(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append("IDEAL|");
        sb.append(str);
        sb.append('|');
        sb.append(str2);
        sb.append('|');
        sb.append(str3);
        sb.append('|');
        return sb.toString();
    }
}
