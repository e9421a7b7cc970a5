/*
 * Connects the email screen to analytics and sending. Attaching records the view, logs a page view
 * and sets the title. Submitting logs an event and then passes the address to the sender.
 */
package app.core;

import com.brarerix.mobile.module.orangeclub.R;

public final class EmailPresenterImpl implements EmailContract.Presenter {
    private OrangeClubAnalytics tracker;
    private EmailSender interactor;
    private EmailContract.View2 view;

    public EmailPresenterImpl(OrangeClubAnalytics orangeClubAnalytics,
                              EmailSender emailInteractor) {
        this.tracker = orangeClubAnalytics;
        this.interactor = emailInteractor;
    }

    @Override
    public void attachView(EmailContract.View2 view) {
        this.view = view;
        tracker.triggerViewEmailPageEvent();
        view.setTitle(R.string.email_title);
    }

    @Override
    public void submitEmail(String emailAddress) {
        // The view is not used here, so a submit still sends after detachView has run.
        tracker.triggerSettingsEmailEvent();
        interactor.send(emailAddress);
    }


    @Override
    public void detachView() {
        view = null;
    }

}
