package app.core;

import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 0}, d2 = {"T", "Landroidx/lifecycle/MutableLiveData;", "value", "", "updateValue", "(Landroidx/lifecycle/MutableLiveData;Ljava/lang/Object;)V", "TPA-Consent-NL_release"}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a'\u0010\u0004\u001a\u00020\u0003\"\u0004\b\0\u0010\0*\b\u0012\u0004\u0012\u00028\u00000\u00012\u0006\u0010\u0002\u001a\u00028\0H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006")
public final class LiveDataUpdater {
    static final <T> void updateValue(MutableLiveData<T> mutableLiveData, T value) {
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
        if (Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread())) {
            mutableLiveData.setValue(value);
            return;
        }
        mutableLiveData.postValue(value);
    }
}
