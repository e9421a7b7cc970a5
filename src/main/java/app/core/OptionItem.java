/*
 * Holds a title and subtitle, and the constructor always sets enabled to false.
 */
package app.core;

public final class OptionItem {
    public final String title;
    public final String subtitle;
    public final boolean enabled;

    public OptionItem(String str, String str2) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = false;
    }
}
