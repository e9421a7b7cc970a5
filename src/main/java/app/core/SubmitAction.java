package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The checked, normalised address of the enrollment identification address form: postal code,
 * house number and the optional addition. As the submission's body it yields itself, which the
 * form's success handler hands on (PostalCodeViewModel.ValidatorProvider).
 */
public final class SubmitAction implements Function2<CoroutineScope, Continuation<Object>, Object> {

    public final String houseNumberAddition;

    public final String postalCode;

    public final String houseNumber;

    public SubmitAction(String houseNumberAddition, String postalCode, String houseNumber, Continuation<?> completion) {
        this.houseNumberAddition = houseNumberAddition;
        this.postalCode = postalCode;
        this.houseNumber = houseNumber;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return this;
    }
}
