/*
 * A base view model that binds a GetAndUpdateUserDataPresenter to a BaseUserDataView and rejects
 * null for either once super has run.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class GetAndUpdateUserDataViewModel<T extends GetAndUpdateUserDataPresenter, U extends BaseUserDataView> extends PresenterViewModel<T, U> {
    public GetAndUpdateUserDataViewModel(T presenter, U view) {
        super(presenter, view);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
