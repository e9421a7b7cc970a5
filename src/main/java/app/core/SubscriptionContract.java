/*
 * Pairs a subscription-screen presenter, which is attached to a view and receives its clicks, with
 * a view that shows loading.
 */
package app.core;

import javax.annotation.Nonnull;

interface SubscriptionContract
{
    interface SubscriptionPresenter
    {
        void attachView( @Nonnull SubscriptionView view );

        void detachView();

        void onButtonClick();

        void onLinkClick( );
    }

    interface SubscriptionView
    {
        void setLoading( boolean x );
    }
}
