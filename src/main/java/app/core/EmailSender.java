package app.core;

/**
 * Sends the e-mail address the user entered on the Orange Club e-mail screen (EmailPresenterImpl.submitEmail).
 */
public interface EmailSender {

    void send(String emailAddress);
}
