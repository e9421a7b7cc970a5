package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.ViewModel;

/**
 * Base ViewModel that holds a presenter and its view.
 * The presenter is created together with the model and destroyed in onCleared.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mvp2/MvpViewModel;", "Lcom/brarerix/mvp2/MvpPresenter;", "P", "", "V",
        "Landroidx/lifecycle/ViewModel;", "", "onCleared", "()V", "presenter", "Lcom/brarerix/mvp2/MvpPresenter;",
        "getPresenter", "()Lcom/brarerix/mvp2/MvpPresenter;", "view", "Ljava/lang/Object;", "getView",
        "()Ljava/lang/Object;", "<init>", "(Lcom/brarerix/mvp2/MvpPresenter;Ljava/lang/Object;)V", "mvp_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\r\b&\u0018\0*\n\b\0\u0010\u0002 \u0001*\u00020\u0001*\n\b\u0001\u0010\u0004 \u0001*\u00020\u00032\u00020\u0005B\u0017\u0012\u0006\u0010\t\u001a\u00028\0\u0012\u0006\u0010\r\u001a\u00028\u0001\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\t\u001a\u00028\08\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u0019\u0010\r\u001a\u00028\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013")
public abstract class MvpViewModel<P extends MvpPresenter, V> extends ViewModel {
    public final P presenter;
    public final V view;

    public MvpViewModel(P presenter, V view) {
        super();
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.presenter = presenter;
        this.view = view;
        presenter.start();
    }

    @Override
    public void onCleared() {
        this.presenter.clear();
        super.onCleared();
    }
}
