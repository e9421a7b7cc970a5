package oneapp.servicehub.data;

import java.util.List;

/**
 * A way to contact the bank on the service hub's contacts section (ContactSectionMapperKt.mapToSection):
 * its name, detail lines, icon key, accessibility text and label, and either a link or a phone number.
 */
public final class Contact {
    public final String name;
    public final List<String> details;
    public final String iconKey;
    public final String accessibility;
    public final String label;
    public final Link link;
    public final String phone;

    public Contact(String name, List<String> details, String iconKey, String accessibility, String label, Link link,
            String phone) {
        this.name = name;
        this.details = details;
        this.iconKey = iconKey;
        this.accessibility = accessibility;
        this.label = label;
        this.link = link;
        this.phone = phone;
    }

    /** Where a contact leads instead of a phone call: the url and the text shown for it. */
    public static final class Link {
        public final String url;
        public final String text;

        public Link(String url, String text) {
            this.url = url;
            this.text = text;
        }
    }
}
