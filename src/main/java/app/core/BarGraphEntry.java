package app.core;

/**
 * One bar of a bar graph and its legend row: the title, an optional line under it (e.g. the date
 * the rest is repaid by), the amount (the bar's share of the total) and the bar's colour resource.
 */
public final class BarGraphEntry {
    public final String title;
    public final String subTitle;
    public final Balance amount;
    public final int colorRes;

    public BarGraphEntry(String title, Balance amount, int colorRes) {
        this(title, null, amount, colorRes);
    }

    public BarGraphEntry(String title, String subTitle, Balance amount, int colorRes) {
        this.title = title;
        this.subTitle = subTitle;
        this.amount = amount;
        this.colorRes = colorRes;
    }
}
