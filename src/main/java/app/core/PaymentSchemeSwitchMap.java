/*
 * Translates PaymentScheme constants into the case labels 1 to 6 used by a switch, which reads the
 * array at scheme.ordinal(). Constants not listed keep 0 and match no case.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class PaymentSchemeSwitchMap {
    public static final int[] $SwitchMap$o$PaymentScheme;

    static {
        // Sized from values(), so an added constant still has a slot and cannot index past the
        // end.
        int[] cases = new int[PaymentScheme.values().length];
        $SwitchMap$o$PaymentScheme = cases;
        cases[PaymentScheme.PAYMENT_REQUEST_LINK.ordinal()] = 1;
        cases[PaymentScheme.PAYMENT_REQUEST_SHORT_LINK.ordinal()] = 2;
        cases[PaymentScheme.SEPA_QR.ordinal()] = 3;
        cases[PaymentScheme.IDEAL_BRANDED.ordinal()] = 4;
        cases[PaymentScheme.ING_IDEAL.ordinal()] = 5;
        cases[PaymentScheme.IDIN.ordinal()] = 6;
    }
}
