package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/agreementprefs/AgreementPreferenceViewModel;",
        "Landroidx/lifecycle/ViewModel;", "", "Loneapp/agreements2/model/AgreementPreference;", "preferences",
        "Loneapp/agreements2/agreementprefs/AgreementPreferenceWrapper;", "convertToAgreementPreferenceWrappers",
        "(Ljava/util/List;)Ljava/util/List;", "wrappers", "convertToAgreementPreferencesList",
        "getAgreementPreferenceList", "()Ljava/util/List;", "wrapperList$delegate", "Lkotlin/Lazy;", "getWrapperList",
        "wrapperList", "Loneapp/agreements2/model/agreements/Agreement;", "agreementList", "Ljava/util/List;", "<init>",
        "(Ljava/util/List;)V", "Companion", "agreements2_release"}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u0015\u0012\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00022\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J#\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\u0002H\u0002\u00a2\u0006\u0004\b\t\u0010\u0007J\u0013\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0004\b\n\u0010\u000bR#\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00050\u00028F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000bR\u001c\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0016")
public final class AgreementPreferenceViewModel extends ViewModel {
    private final List<Agreement> agreementList;
    final Lazy wrapperList;
    public static final Companion Companion = new Companion((byte) 0);

    @Metadata(mv = {1, 4, 0}, d2 = {"", "Loneapp/agreements2/agreementprefs/AgreementPreferenceWrapper;", "invoke",
            "()Ljava/util/List;", "<anonymous>"}, d1 = "\0\f\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
    final class PreferenceWrapperProvider extends Lambda implements Function0 {
        PreferenceWrapperProvider() {
            super(0);
        }

        // Builds the grouped wrapper list from the agreements, keeping their original order.
        @Override
        public final Object invoke() {
            Iterable iterable = AgreementPreferenceViewModel.getAgreementList(AgreementPreferenceViewModel.this);
            int size;
            if (iterable instanceof Collection) {
                size = ((Collection) iterable).size();
            } else {
                size = 10;
            }
            ArrayList preferences = new ArrayList<>(size);
            for (Agreement agreement : (Iterable<Agreement>) iterable) {
                String id = agreement.id;
                String group = agreement.group;
                String displayAlias = agreement.displayAlias;
                boolean visible = agreement.visible;
                String iconId = agreement.iconId;
                String convertToCategoryId = AgreementPreferences.convertToCategoryId(agreement.iconId);
                int indexOf = AgreementPreferenceViewModel.getAgreementList(AgreementPreferenceViewModel.this).indexOf(agreement);
                String productName = agreement.productName;
                String type = agreement.type;
                String holderName = agreement.holderName;
                preferences.add(new AgreementPreference(id, group, displayAlias, visible, iconId, convertToCategoryId, indexOf, productName, type, holderName, agreement.findOperation(AgreementOperationType.EDITABLE.getOperation()) != null, agreement.getDetails(), null, agreement.type, agreement.identifierType));
            }
            return AgreementPreferenceViewModel.convertToAgreementPreferencesList(preferences);
        }
    }

    public AgreementPreferenceViewModel(List<? extends Agreement> list) {
        this.agreementList = (List<Agreement>) list;
        this.wrapperList = LazyKt.lazy(new PreferenceWrapperProvider());
    }

    public static final List getAgreementList(AgreementPreferenceViewModel agreementPreferenceModel) {
        return agreementPreferenceModel.agreementList;
    }

    public final List<AgreementPreference> getAgreementPreferenceList() {
        Iterable wrappers = (List) this.wrapperList.getValue();
        ArrayList preferenceRows = new ArrayList<>();
        for (Object item : wrappers) {
            if (!((AgreementPreferenceWrapper) item).header) {
                preferenceRows.add(item);
            }
        }
        ArrayList preferences = new ArrayList<>(preferenceRows.size());
        int i = 0;
        for (Object item : preferenceRows) {
            int position = i + 1;
            if (i >= 0) {
                AgreementPreferenceWrapper agreementPreferenceWrapper = (AgreementPreferenceWrapper) item;
                preferences.add(AgreementPreference.withPosition(agreementPreferenceWrapper.preference, position));
                i = position;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        return preferences;
    }

    // Groups the preferences by group name; each group gets a header row followed by its items.
    public static final List convertToAgreementPreferencesList(List wrappers) {
        Map groups = new LinkedHashMap<>();
        for (Object item : wrappers) {
            String group = ((AgreementPreference) item).group;
            Object groupItems = groups.get(group);
            if (groupItems == null) {
                groupItems = new ArrayList<>();
                groups.put(group, groupItems);
            }
            ((List) groupItems).add(item);
        }
        Collection sections = new ArrayList<>(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            List value = (List) entry.getValue();
            List singletonList = Collections.singletonList(new AgreementPreferenceWrapper((AgreementPreference) value.get(0), true, false));
            int size = 10;
            if (value instanceof Collection) {
                size = value.size();
            }
            Collection items = new ArrayList<>(size);
            for (AgreementPreference preference : (List<AgreementPreference>) value) {
                items.add(new AgreementPreferenceWrapper(preference, false, value.size() == 1));
            }
            sections.add(CollectionsKt.plus(singletonList, items));
        }
        return CollectionsKt.flatten(sections);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/agreements2/agreementprefs/AgreementPreferenceViewModel$Companion;", "", "",
            "ICON_ID_PREFIX_CHAR_SUM", "I", "<init>", "()V", "agreements2_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
