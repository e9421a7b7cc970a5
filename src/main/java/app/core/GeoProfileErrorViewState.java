package app.core;

import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState;", "", "<init>", "()V",
        "QuitScreen", "ShowError", "Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState$ShowError;",
        "Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState$QuitScreen;", "cardmanagement_release"}, d2 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b0\u0018\u00002\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0006\u0007\u00a8\u0006\b")
public abstract class GeoProfileErrorViewState {
    private GeoProfileErrorViewState() {
    }

    public GeoProfileErrorViewState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState$QuitScreen;",
            "Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState;", "<init>", "()V",
            "cardmanagement_release"}, d2 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c0\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004")
    public static final class QuitScreen extends GeoProfileErrorViewState {
        public static final GeoProfileErrorViewState.QuitScreen INSTANCE = new GeoProfileErrorViewState.QuitScreen();

        private QuitScreen() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState$ShowError;",
            "Loneapp/cardmanagement/ui/geoprofile/error/GeoProfileErrorViewState;",
            "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;",
            "reasonChangeNotAllowed",
            "Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;",
            "getReasonChangeNotAllowed",
            "()Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;", "<init>",
            "(Loneapp/cardmanagement/data/model/geoprofile/GeoProfileResponse$ReasonChangeNotAllowed;)V",
            "cardmanagement_release"}, d2 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
    public static final class ShowError extends GeoProfileErrorViewState {
        final GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed;

        public ShowError(GeoProfileResponse.ReasonChangeNotAllowed reasonChangeNotAllowed) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(reasonChangeNotAllowed, "reasonChangeNotAllowed");
            this.reasonChangeNotAllowed = reasonChangeNotAllowed;
        }
    }
}
