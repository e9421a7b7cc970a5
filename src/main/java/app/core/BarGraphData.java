package app.core;

import java.util.List;

/**
 * What a bar graph shows: its title and subtitle, the bars (entries, in drawing order) and the
 * total row under it (e.g. "Original amount" with the loan's original amount).
 */
public final class BarGraphData {
    public final String title;
    public final String subTitle;
    public final List<BarGraphEntry> entries;
    public final String totalTitle;
    public final Balance totalAmount;

    public BarGraphData(String title, String subTitle, List<BarGraphEntry> entries, String totalTitle,
            Balance totalAmount) {
        this.title = title;
        this.subTitle = subTitle;
        this.entries = entries;
        this.totalTitle = totalTitle;
        this.totalAmount = totalAmount;
    }
}
