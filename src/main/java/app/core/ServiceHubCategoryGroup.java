package app.core;

import java.util.List;

/**
 * Gson form of a service-hub category group (oneapp.servicehub CategoryGroup; app.core.CategoryGroup is
 * the transactions' category enum): its title, description and accessibility text keys, image key and
 * its services.
 */
public final class ServiceHubCategoryGroup {
    public String title;
    public String description;
    public String accessibility;
    public String imageKey;
    public List<CategoryEntry> entries;
}
