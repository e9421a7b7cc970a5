package app.core;

import java.util.List;

/**
 * oneapp.servicehub Page (app.core.Page is another, parcelable page type): one page of the service hub
 * (the dashboard, "ViewAll", or a category group page), its id (a destination), title and sections.
 */
public final class ServiceHubPage {
    public final String id;
    public final String title;
    public final List<?> sections;

    public ServiceHubPage(String id, String title, List<?> sections) {
        this.id = id;
        this.title = title;
        this.sections = sections;
    }
}
