package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of one service-hub Section (oneapp.servicehub.data.SectionBuilder), filled by the block
 * given to SectionBuildersKt.createSection: header title and accessibility text, optional footer
 * link, body layout and items.
 */
public final class ServiceHubBuilder {
    public final String id;
    public String title;
    public String accessibility;
    public String footerTitle;
    public String footerAccessibility;
    public String footerDestination;
    public Section.SectionBodyType bodyType = Section.SectionBodyType.LIST;
    public final List<Object> items = new ArrayList<>();

    public ServiceHubBuilder(String id) {
        this.id = id;
    }
}
