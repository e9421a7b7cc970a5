/*
 * Declares the link between a form view and its handler. The view receives its submit callbacks
 * through setCallback, and Refreshable adds a single refresh hook.
 */
package app.core;

import javax.annotation.Nonnull;

public interface FormContract
{
    interface FormCallbacks
    {
        void onSubmit();

        void onSubmitText(final String p0);
    }

    interface FormView
    {
        void setCallback(@Nonnull final FormCallbacks p0);

        void detach();

        void goBack();

        void submit();
    }

    interface Refreshable
    {
        void refresh();
    }
}
