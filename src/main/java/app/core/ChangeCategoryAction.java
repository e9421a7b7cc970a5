package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/actions/ChangeCategoryAction;", "", "<init>", "()V", "CategoryChange",
        "Loneapp/categorization/actions/ChangeCategoryAction$CategoryChange;", "transactions_release"}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0001\u0004B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0001\u0005\u00a8\u0006\u0006")
public abstract class ChangeCategoryAction {

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/actions/ChangeCategoryAction$CategoryChange;",
            "Loneapp/categorization/actions/ChangeCategoryAction;", "<init>", "()V", "transactions_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class CategoryChange extends ChangeCategoryAction {
        public static final CategoryChange INSTANCE = new CategoryChange();

        private CategoryChange() {
            super((byte) 0);
        }
    }

    private ChangeCategoryAction() {
    }

    public ChangeCategoryAction(byte b) {
        this();
    }
}
