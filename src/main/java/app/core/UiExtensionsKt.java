package app.core;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * oneapp.inbox UI helpers of the inbox list: theme colours, the delete confirmation dialog and
 * starting the list's presenter.
 */
public final class UiExtensionsKt {
    private UiExtensionsKt() {
    }

    /** The colour the view's theme gives to the attribute (e.g. colorPrimary). */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Asks whether the message is to be deleted. OK runs onConfirmed, Cancel runs onCancelled, and
     * leaving the dialog otherwise (back, touch outside) runs onDismissed.
     */
    public static void showDeleteConfirmationDialog(FragmentActivity activity, int message,
                                                    Function0<Unit> onConfirmed,
                                                    Function0<Unit> onDismissed,
                                                    Function0<Unit> onCancelled) {
        final boolean[] answered = {false};
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    answered[0] = true;
                    onConfirmed.invoke();
                })
                .setNegativeButton(android.R.string.cancel, (DialogInterface dialog, int which) -> {
                    answered[0] = true;
                    onCancelled.invoke();
                })
                .setOnDismissListener(dialog -> {
                    if (!answered[0]) {
                        onDismissed.invoke();
                    }
                })
                .show();
    }

    /**
     * Starts the list's presenter the first time the list is shown; when the view is created again
     * (the view model kept), the loaded state stays and no second load starts.
     */
    public static void observeViewModel(Fragment fragment, MessageListViewModel viewModel) {
        // Each list state goes to the list's adapter (the messages, or none); a failed load shows the
        // error view, whose tap loads the list again; the pull-to-refresh spinner shows isRefreshing.
        viewModel.viewState.messageListState.observe(fragment.getViewLifecycleOwner(), state -> {
            View view = fragment.getView();
            if (state != null && view != null) {
                InboxBindingsKt.setMessagesDataSource(view.findViewById(oneapp.inbox.R.id.messages_recycler_view), state);
                view.findViewById(oneapp.inbox.R.id.error_view).setVisibility(state instanceof MessageListState.Error ? View.VISIBLE : View.GONE);
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view.findViewById(oneapp.inbox.R.id.messages_swipe_refresh_layout))
                        .setRefreshing(state instanceof MessageListState.Done && ((MessageListState.Done) state).isRefreshing);
            }
        });
        if (viewModel.viewState.messageListState.getValue() == null) {
            viewModel.presenter.start();
        }
    }
}
