package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/saeactivation/model/OkConsentResult;", "", "<init>", "()V", "Successful", "UnknownError", "Loneapp/nl/enrollment/saeactivation/model/OkConsentResult$Successful;", "Loneapp/nl/enrollment/saeactivation/model/OkConsentResult$UnknownError;", "oneapp.nl.enrollment.activation"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b")
public abstract class OkConsentResult {
    private OkConsentResult() {
    }

    // Constructor used by the nested result types; the argument is only a marker.
    public OkConsentResult(byte marker) {
        this();
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/saeactivation/model/OkConsentResult$Successful;", "Loneapp/nl/enrollment/saeactivation/model/OkConsentResult;", "<init>", "()V", "oneapp.nl.enrollment.activation"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class Successful extends OkConsentResult
    {
        public static final Successful INSTANCE;
        
        private Successful() {
            super((byte) 0);
        }
        
        static {
            INSTANCE = new Successful();
        }
    }
    
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/saeactivation/model/OkConsentResult$UnknownError;", "Loneapp/nl/enrollment/saeactivation/model/OkConsentResult;", "<init>", "()V", "oneapp.nl.enrollment.activation"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class UnknownError extends OkConsentResult
    {
        public static final UnknownError INSTANCE;
        
        private UnknownError() {
            super((byte) 0);
        }
        
        static {
            INSTANCE = new UnknownError();
        }
    }
}
