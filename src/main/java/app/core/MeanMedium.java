package app.core;

import oneapp.nl.enrollment.activation.model.TanMedium;

/**
 * One means in the suitable means response: the medium (null when the app does not know it) and
 * its text (for SMS the masked phone number the TAN goes to).
 */
public final class MeanMedium {
    public TanMedium medium;
    public String text;
}
