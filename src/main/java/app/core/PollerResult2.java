package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002:\u0002\u0005\u0006B\t\b\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u0082\u0001\u0002\u0007\b\u00a8\u0006\t"}, d2 = {"Loneapp/nl/enrollment/integration/finalize/PollerResult;", "T", "", "<init>", "()V", "Complete", "Continue", "Loneapp/nl/enrollment/integration/finalize/PollerResult$Continue;", "Loneapp/nl/enrollment/integration/finalize/PollerResult$Complete;", "integration-utils_release"})
public abstract class PollerResult2<T> {
    private PollerResult2() {
    }

    public PollerResult2(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 2}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0*\u0004\b\u0001\u0010\u00012\b\u0012\u0004\u0012\u00028\u00010\u0002B\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"Loneapp/nl/enrollment/integration/finalize/PollerResult$Continue;", "T", "Loneapp/nl/enrollment/integration/finalize/PollerResult;", "<init>", "()V", "integration-utils_release"})
    public static final class Continue<T> extends PollerResult2<T> {
        public Continue() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 2}, d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0*\u0004\b\u0001\u0010\u00012\b\u0012\u0004\u0012\u00028\u00010\u0002B\u000f\u0012\u0006\u0010\u0003\u001a\u00028\u0001\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00028\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"Loneapp/nl/enrollment/integration/finalize/PollerResult$Complete;", "T", "Loneapp/nl/enrollment/integration/finalize/PollerResult;", "value", "Ljava/lang/Object;", "getValue", "()Ljava/lang/Object;", "<init>", "(Ljava/lang/Object;)V", "integration-utils_release"})
    public static final class Complete<T> extends PollerResult2<T> {
        final T value;

        public Complete(T t) {
            super((byte) 0);
            this.value = t;
        }
    }
}
