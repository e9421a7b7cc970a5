package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

/**
 * The view state of an identification orchestrator screen that shows the user's data and sends
 * changes (com.drabevik.identification.orchestrator.internal.common.BaseUserDataView), the view
 * side of GetAndUpdateUserDataPresenter / GetAndUpdateUserDataViewModel, e.g. ExtraDetailsView.
 */
public interface BaseUserDataView {
    /** Shows the user's data as received in the screen's fields. */
    void showUser(User user);
}
