package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/subcategories/list/delegates/ErrorSubCategory;", "", "<init>", "()V", "transactions_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
public final class ErrorSubCategory {
    public static final ErrorSubCategory INSTANCE = new ErrorSubCategory();

    private ErrorSubCategory() {
    }
}
