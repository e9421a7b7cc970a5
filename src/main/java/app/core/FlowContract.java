/*
 * Groups the callback interfaces of one flow screen. LoadingView is the view side for loading,
 * content and messages; ScreenCallbacks takes user actions and is handed its LoadingView through
 * setLoadingView; RefreshListener signals a refresh.
 */
package app.core;

import javax.annotation.Nonnull;

public interface FlowContract
{
    interface LoadingView
    {
        void hideLoading();

        void showMessage(final String p0);

        void onDone();

        void showContent();

        void showLoading();
    }

    interface RefreshListener
    {
        void onRefresh();
    }

    interface ScreenCallbacks
    {
        void onCancel();

        void onNameEntered(final String p0);

        void onNext();

        void setLoadingView(@Nonnull final LoadingView p0);
    }
}
