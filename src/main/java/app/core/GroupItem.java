package app.core;

/** A group of products in the product shop list (oneapp.productshop.feature.list.model.GroupItem). */
public final class GroupItem extends ProductShopItem {
    public final String groupId;
    public final String title;
    public final String subtitle;

    public GroupItem(String groupId, String title, String subtitle) {
        this.groupId = groupId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getItemId() {
        return groupId;
    }
}
