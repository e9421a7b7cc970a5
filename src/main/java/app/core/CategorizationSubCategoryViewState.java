package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState;", "", "<init>", "()V", "Loading", "Ready", "Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState$Loading;", "Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState$Ready;", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b")
public abstract class CategorizationSubCategoryViewState {
    private CategorizationSubCategoryViewState() {
    }

    public CategorizationSubCategoryViewState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState$Ready;", "Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class Ready extends CategorizationSubCategoryViewState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState$Loading;", "Lcom/examplebank/mobile/categorisation/CategorizationSubCategoryViewState;", "<init>", "()V", "ExampleBank-Mobile_productionRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class Loading extends CategorizationSubCategoryViewState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }
}
