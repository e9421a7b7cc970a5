package oneapp.nl.enrollment.activation.model;

/**
 * The medium a TAN can be sent by, as the suitable means response names it (Gson reads an
 * unknown name as null). Only SMS is supported by the activation flow.
 */
public enum TanMedium {
    SMS
}
