package app.core;

import java.util.List;

/**
 * oneapp.servicehub Section: a block of a service-hub page: its id, header title and accessibility
 * text, an optional footer link (title, accessibility, destination), how its items are laid out (LIST or
 * GRID), and its items.
 */
public final class Section {
    public enum SectionBodyType {
        LIST,
        GRID
    }

    public final String id;
    public final String title;
    public final String accessibility;
    public final String footerTitle;
    public final String footerAccessibility;
    public final String footerDestination;
    public final SectionBodyType bodyType;
    @SuppressWarnings("rawtypes")
    public final List items;

    /**
     * Kotlin's default-arguments form: bit n of defaultsMask set means argument n takes its default
     * (null; LIST for the body type).
     */
    public Section(String id, String title, String accessibility, String footerTitle, String footerAccessibility,
            String footerDestination, SectionBodyType bodyType, List<?> items, int defaultsMask) {
        this.id = id;
        this.title = (defaultsMask & 0x2) != 0 ? null : title;
        this.accessibility = (defaultsMask & 0x4) != 0 ? null : accessibility;
        this.footerTitle = (defaultsMask & 0x8) != 0 ? null : footerTitle;
        this.footerAccessibility = (defaultsMask & 0x10) != 0 ? null : footerAccessibility;
        this.footerDestination = (defaultsMask & 0x20) != 0 ? null : footerDestination;
        this.bodyType = (defaultsMask & 0x40) != 0 || bodyType == null ? SectionBodyType.LIST : bodyType;
        this.items = items;
    }

    /** Data-class copy: bit n of keepMask set keeps the section's own value n instead of the given one. */
    public static Section copy(Section section, String id, String title, String accessibility, String footerTitle,
            String footerAccessibility, String footerDestination, SectionBodyType bodyType, List<?> items, int keepMask) {
        return new Section(
                (keepMask & 0x1) != 0 ? section.id : id,
                (keepMask & 0x2) != 0 ? section.title : title,
                (keepMask & 0x4) != 0 ? section.accessibility : accessibility,
                (keepMask & 0x8) != 0 ? section.footerTitle : footerTitle,
                (keepMask & 0x10) != 0 ? section.footerAccessibility : footerAccessibility,
                (keepMask & 0x20) != 0 ? section.footerDestination : footerDestination,
                (keepMask & 0x40) != 0 ? section.bodyType : bodyType,
                (keepMask & 0x80) != 0 ? section.items : items,
                0);
    }
}
