package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import oneapp.servicehub.data.Contact;

public final class ContactSectionMapperKt {
    public static final Section mapToSection(List<Contact> mapToSection, Function2<? super String, ? super ImageLocation, Integer> iconMapper, Function1<? super String, String> textMapper) {
        Intrinsics.checkNotNullParameter(mapToSection, "$this$mapToSection");
        Intrinsics.checkNotNullParameter(iconMapper, "iconMapper");
        Intrinsics.checkNotNullParameter(textMapper, "textMapper");
        Intrinsics.checkNotNullParameter(mapToSection, "$this$collectionSizeOrDefault");
        Collection collection = new ArrayList(mapToSection instanceof Collection ? mapToSection.size() : 10);
        for (Contact contact : mapToSection) {
            String title = contact.name;
            List list = contact.details;
            // Details are shown one per line. Null details leave this text null instead of empty.
            String join = list == null ? null : String.join("\n", (List<String>) list);
            Integer icon = iconMapper.invoke(contact.iconKey, ImageLocation.CONTACT);
            String accessibility = contact.accessibility;
            String label = contact.label;
            // A link takes priority over a phone number. Without a link, the phone is trimmed and
            // prefixed, for example " 0123 " becomes "tel:0123".
            String destination = contact.link != null ? contact.link.url : (contact.phone != null ? "tel:" + StringsKt.trim((CharSequence) contact.phone).toString() : null);
            // The displayed value follows the same choice as the destination, showing link text if
            // there is a link and the untrimmed phone otherwise.
            collection.add(new SelfService(title, join, contact.link != null ? contact.link.text : contact.phone, icon, false, destination, accessibility, label, 34));
        }
        return new Section("SECTION_CONTACTS", textMapper.invoke("CONTACTS_SECTION_TITLE"), textMapper.invoke("CONTACTS_SECTION_TITLE_ACCESSIBILITY"), null, null, null, null, (List) collection, 120);
    }
}
