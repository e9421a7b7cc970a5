package app.core;

import java.util.List;

/**
 * Gson form of the service hub's categories (oneapp.servicehub Categories; app.core.Categories is the
 * transactions' one): the category groups, in display order.
 */
public final class ServiceHubCategories {
    public List<ServiceHubCategoryGroup> groups;
}
