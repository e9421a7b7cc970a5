package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;", "", "<init>", "()V", "Cancel", "Continue", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState$Continue;", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState$Cancel;", "oneapp.productshop.productshop"})
public abstract class MinnaSubscriptionState {
    private MinnaSubscriptionState() {
    }

    public MinnaSubscriptionState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState$Continue;", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;", "<init>", "()V", "oneapp.productshop.productshop"})
    public static final class Continue extends MinnaSubscriptionState {
        public static final Continue INSTANCE = new Continue();

        private Continue() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState$Cancel;", "Loneapp/productshop/internal/feature/minna/minnasubscription/MinnaSubscriptionState;", "<init>", "()V", "oneapp.productshop.productshop"})
    public static final class Cancel extends MinnaSubscriptionState {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
            super((byte) 0);
        }
    }
}
