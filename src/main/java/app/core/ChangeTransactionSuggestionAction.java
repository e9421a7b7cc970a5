package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction;", "", "<init>", "()V", "Close", "CloseChangeCategory", "Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction$Close;", "Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction$CloseChangeCategory;", "transactions_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b")
public abstract class ChangeTransactionSuggestionAction {

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction$Close;", "Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction;", "<init>", "()V", "transactions_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class Close extends ChangeTransactionSuggestionAction {
        public static final Close INSTANCE = new Close();

        private Close() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction$CloseChangeCategory;", "Loneapp/categorization/recategorize/suggestion/ChangeTransactionSuggestionAction;", "<init>", "()V", "transactions_release"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class CloseChangeCategory extends ChangeTransactionSuggestionAction {
        public static final CloseChangeCategory INSTANCE = new CloseChangeCategory();

        private CloseChangeCategory() {
            super((byte) 0);
        }
    }

    private ChangeTransactionSuggestionAction() {
    }

    // Lets the nested subclasses reach the private constructor.
    public ChangeTransactionSuggestionAction(byte b) {
        this();
    }
}
