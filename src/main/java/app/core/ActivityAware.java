package app.core;

/** Host (the transfer activity) told when the button next to a form field is pressed. */
public interface ActivityAware {
    void onButtonClick();
}
