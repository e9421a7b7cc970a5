package app.core;

/** A form field with a button whose action the host activity performs. */
public interface FieldActivityAware {
    void setButtonAction(ActivityAware activity);
}
