package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b"},
        d2 = {"Loneapp/ideal/view/start/StartIDealState;", "", "<init>", "()V", "Failed", "Loading",
        "Loneapp/ideal/view/start/StartIDealState$Loading;", "Loneapp/ideal/view/start/StartIDealState$Failed;", "library"})
public abstract class StartIDealState {
    private StartIDealState() {
    }

    public StartIDealState(byte marker) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"},
            d2 = {"Loneapp/ideal/view/start/StartIDealState$Loading;",
            "Loneapp/ideal/view/start/StartIDealState;", "<init>", "()V", "library"})
    public static final class Loading extends StartIDealState {
        public static final Loading INSTANCE;

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }

        private Loading() {
            super((byte) 0);
        }
    }
}
