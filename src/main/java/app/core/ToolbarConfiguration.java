package app.core;

/**
 * What the inbox asks its host to show in the toolbar: a title and whether a back button is
 * shown.
 */
public final class ToolbarConfiguration {
    public final String title;
    public final boolean isBackButtonVisible;

    public ToolbarConfiguration(String title, boolean isBackButtonVisible) {
        this.title = title;
        this.isBackButtonVisible = isBackButtonVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarConfiguration)) {
            return false;
        }
        ToolbarConfiguration that = (ToolbarConfiguration) other;
        return isBackButtonVisible == that.isBackButtonVisible
                && (title == null ? that.title == null : title.equals(that.title));
    }

    @Override
    public int hashCode() {
        return (title == null ? 0 : title.hashCode()) * 31 + (isBackButtonVisible ? 1 : 0);
    }
}
