package app.core;

/**
 * What the agreements overview shows per group (read by OverviewDataComposer): whether a group gets
 * a total balance row, and the title and currency display of each group header.
 */
public final class OverviewUIConfiguration {
    public final TotalBalanceConfiguration totalBalanceConfiguration;
    public final HeaderConfiguration headerConfiguration;

    public OverviewUIConfiguration(TotalBalanceConfiguration totalBalanceConfiguration, HeaderConfiguration headerConfiguration) {
        this.totalBalanceConfiguration = totalBalanceConfiguration;
        this.headerConfiguration = headerConfiguration;
    }

    /** Decides which groups end with a total of their balances. */
    public interface TotalBalanceConfiguration {
        boolean showsTotalBalance(OverviewGroupType groupType);
    }

    /** Gives the header of a group; hasCurrency is false once the group mixes currencies. */
    public interface HeaderConfiguration {
        Header getHeader(OverviewGroupType groupType, boolean hasCurrency);
    }

    /** A group header: its title (string resource) and whether the currency is shown beside it. */
    public static final class Header {
        public final int titleType;
        public final boolean showCurrency;

        public Header(int titleType, boolean showCurrency) {
            this.titleType = titleType;
            this.showCurrency = showCurrency;
        }
    }
}
