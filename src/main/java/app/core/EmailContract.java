/*
 * Pairs an email presenter with its view: the view attaches, submits an address, then detaches.
 */
package app.core;

import javax.annotation.Nonnull;

interface EmailContract {

    interface Presenter {
        void attachView(@Nonnull View2 view);

        void submitEmail(String emailAddress);

        void detachView();
    }

    interface View2 {

        void setTitle(int stringRes);
    }

}
