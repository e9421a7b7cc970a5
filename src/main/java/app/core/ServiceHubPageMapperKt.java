package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ServiceHubPageMapperKt {
    /**
     * Builds the dashboard page with one section holding the first maxItems group items. With a
     * footer, GRID puts a ViewAll link on the section itself. Other layouts append an extra
     * ViewAll item instead.
     */
    private static final ServiceHubPage buildMainPage(List<SelfService> list, int maxItems, ServiceHubConfig config, Function1<? super String, String> textMapper, Function2<? super String, ? super ImageLocation, Integer> imageMapper) {
        String title = textMapper.invoke("SERVICE_HUB_TITLE");
        String sectionTitle = textMapper.invoke("MAIN_SECTION_HEADER_TITLE");
        String sectionAccessibility = textMapper.invoke("MAIN_SECTION_HEADER_ACCESSIBILITY");
        List sectionItems = kotlin.collections.CollectionsKt.take((Iterable) list, maxItems);
        Section section = new Section("Dashboard", sectionTitle, sectionAccessibility, null, null, null, config.sectionBodyType, sectionItems, 56);
        if (config.showFooter) {
            if (config.sectionBodyType == Section.SectionBodyType.GRID) {
                section = Section.copy(section, null, null, null, textMapper.invoke("MAIN_SECTION_FOOTER_TITLE"), textMapper.invoke("MAIN_SECTION_FOOTER_ACCESSIBILITY"), "ViewAll", null, null, 199);
            } else {
                // The footer item is added after truncation, so a list shows maxItems + 1 items.
                section = Section.copy(section, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.plus((java.util.Collection) section.items, new SelfService(textMapper.invoke("MAIN_SECTION_FOOTER_TITLE"), null, null, imageMapper.invoke("MAIN_SECTION_FOOTER_ICON", ImageLocation.CATEGORY), false, "ViewAll", "ViewAll", textMapper.invoke("MAIN_SECTION_FOOTER_ACCESSIBILITY"), 46)), 127);
            }
        }
        List sections = Collections.singletonList(section);
        Intrinsics.checkNotNullExpressionValue(sections, "java.util.Collections.singletonList(element)");
        return new ServiceHubPage("Dashboard", title, sections);
    }

    /**
     * Returns the dashboard page first, then the ViewAll page with one section per group, then one
     * page for each group with more than one entry. Null or empty groups give an empty list.
     */
    public static final List<ServiceHubPage> mapToPages(ServiceHubCategories categories, Function2<? super String, ? super ImageLocation, Integer> imageMapper, Function1<? super String, String> textMapper, ServiceHubConfig serviceHubConfig, Function1<? super Throwable, Unit> errorHandler) {
        List<SelfService> services;
        String text;
        String capitalisedTitle;
        String imageKey;
        Intrinsics.checkNotNullParameter(categories, "$this$mapToPages");
        Intrinsics.checkNotNullParameter(imageMapper, "imageMapper");
        Intrinsics.checkNotNullParameter(textMapper, "textMapper");
        Intrinsics.checkNotNullParameter(serviceHubConfig, "serviceHubConfig");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        if (categories.groups == null || categories.groups.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List mainSectionItems = new ArrayList();
        List allServicesSections = new ArrayList();
        List categoryPages = new ArrayList();
        for (ServiceHubCategoryGroup categoryGroup : categories.groups) {
            Iterable entries = categoryGroup.entries;
            if (entries != null) {
                Intrinsics.checkNotNullParameter(entries, "$this$collectionSizeOrDefault");
                Collection collection = new ArrayList(entries instanceof Collection ? ((Collection) entries).size() : 10);
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    CategoryEntry entry = (CategoryEntry) it.next();
                    String id = entry.id;
                    String entryTitle = entry.title;
                    String entryImageKey = entry.imageKey;
                    // A missing image key is looked up as an empty key rather than skipped.
                    Integer entryIcon = imageMapper.invoke(entryImageKey != null ? entryImageKey : "", ImageLocation.CATEGORY);
                    String entryDestination = entry.destination;
                    // A missing destination is reported through errorHandler. The entry is kept
                    // with an empty destination, so one bad entry does not drop its group.
                    if (entryDestination == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Empty destination for ");
                        stringBuilder.append(entry.name);
                        stringBuilder.append(" - ");
                        stringBuilder.append(entry.id);
                        errorHandler.invoke(new ApiException(stringBuilder.toString()));
                        entryDestination = "";
                    }
                    // Builds "id.name", for example id "7" and name "bills" give "7.bills".
                    StringBuilder idBuilder = new StringBuilder();
                    idBuilder.append(entry.id);
                    idBuilder.append('.');
                    idBuilder.append(entry.name);
                    collection.add(new SelfService(id, entryTitle, null, entryIcon, false, entryDestination, idBuilder.toString(), entry.accessibility, 40));
                }
                services = (List) collection;
            } else {
                services = EmptyList.INSTANCE;
            }
            String groupTitle = categoryGroup.title;
            Intrinsics.checkNotNullParameter(groupTitle, "$this$capitaliseFirst");
            // Upper-cases the first character of the group title.
            capitalisedTitle = StringsKt.replaceFirst(groupTitle, StringsKt.first((CharSequence) groupTitle), Character.toUpperCase(StringsKt.first((CharSequence) groupTitle)), false);
            text = categoryGroup.description;
            if (text == null) {
                text = "";
            }
            String description = textMapper.invoke(text);
            text = categoryGroup.accessibility;
            if (text == null) {
                text = "";
            }
            String accessibility = textMapper.invoke(text);
            imageKey = categoryGroup.imageKey;
            Integer groupIcon = imageMapper.invoke(imageKey != null ? imageKey : "", ImageLocation.CATEGORY);
            // A single-entry group links straight to that entry. Otherwise it links to the
            // capitalised title, which is the id of the group page added below only when there is
            // more than one entry.
            String groupDestination = services.size() == 1 ? kotlin.collections.CollectionsKt.single(services).destination : capitalisedTitle;
            mainSectionItems.add(new SelfService(description, null, null, groupIcon, false, groupDestination, categoryGroup.title, accessibility, 44));
            if (services.size() > 1) {
                String pageTitle = categoryGroup.description;
                if (pageTitle == null) {
                    pageTitle = "";
                }
                pageTitle = textMapper.invoke(pageTitle);
                List singletonList = Collections.singletonList(new Section("", null, null, null, null, null, null, services, 126));
                Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
                categoryPages.add(new ServiceHubPage(capitalisedTitle, pageTitle, singletonList));
            }
            String sectionId = categoryGroup.title;
            String sectionTitle = categoryGroup.description;
            if (sectionTitle == null) {
                sectionTitle = "";
            }
            sectionTitle = textMapper.invoke(sectionTitle);
            text = categoryGroup.accessibility;
            if (text == null) {
                text = "";
            }
            // Every group gets a section on the ViewAll page, even one with no entries.
            allServicesSections.add(new Section(sectionId, sectionTitle, textMapper.invoke(text), null, null, null, null, services, 120));
        }
        // The dashboard shows at most maxCategories groups. For example, 5 groups with a limit of
        // 4 give 4.
        int min = Math.min(categories.groups.size(), serviceHubConfig.maxCategories);
        int mainSectionSize;
        // The switch goes through SectionLayoutMap ordinals, so a body type missing from that map
        // throws here.
        switch (SectionLayoutMap.$SwitchMap$app$core$Section$SectionBodyType[serviceHubConfig.sectionBodyType.ordinal()]) {
            case 1:
                mainSectionSize = min;
                break;
            case 2:
                // Grid layouts are rounded down to an even number of items.
                mainSectionSize = min - min % 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Page order is fixed as dashboard, then ViewAll, then the per-group pages in group order.
        return kotlin.collections.CollectionsKt.plus(kotlin.collections.ArraysKt.asList(new ServiceHubPage[]{buildMainPage(mainSectionItems, mainSectionSize, serviceHubConfig, textMapper, imageMapper), new ServiceHubPage("ViewAll", textMapper.invoke("ALL_SERVICES_TITLE"), allServicesSections)}), categoryPages);
    }
}
