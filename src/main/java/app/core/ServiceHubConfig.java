package app.core;

/**
 * How the service hub's dashboard is built (ServiceHubPageMapperKt): how many category groups it shows
 * at most, whether its section gets a "view all" footer, and whether the section is a LIST or a GRID.
 */
public final class ServiceHubConfig {
    public final int maxCategories;
    public final boolean showFooter;
    public final Section.SectionBodyType sectionBodyType;

    public ServiceHubConfig(int maxCategories, boolean showFooter, Section.SectionBodyType sectionBodyType) {
        this.maxCategories = maxCategories;
        this.showFooter = showFooter;
        this.sectionBodyType = sectionBodyType;
    }
}
