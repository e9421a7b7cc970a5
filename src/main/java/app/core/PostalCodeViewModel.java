package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Checks and submits the enrollment identification address form (IdentificationFormBinding):
 * Dutch postal code (1234AB), house number and, where the flow asks for it (checkFormat), the
 * house number addition. Missing or malformed fields are reported through errors and one-off
 * events; a valid address is handed to the providers once (scope is the lock against double
 * submits).
 */
public final class PostalCodeViewModel implements CoroutineScope {

    /** Allowed house number additions after normalising (letters and digits, at most four). */
    public static final Regex pattern = new Regex("^[A-Z0-9]{1,4}$");

    private static final Regex POSTAL_CODE = new Regex("^[1-9][0-9]{3}[A-Z]{2}$");

    private static final Regex HOUSE_NUMBER = new Regex("^[0-9]{1,5}$");

    public final Errors errors;

    public final Events events = new Events();

    public final boolean checkFormat;

    /** Held while a submission runs. */
    public final Mutex scope = MutexKt.Mutex(false);

    public final Providers providers;

    private final CoroutineContext coroutineContext =
            Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    public PostalCodeViewModel(Errors errors, boolean checkFormat, Providers providers) {
        this.errors = errors;
        this.checkFormat = checkFormat;
        this.providers = providers;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The value without any blanks. */
    public static String normalize(String value) {
        return value.replaceAll("\\s", "");
    }

    public final boolean isPostalCodeValid(String postalCode) {
        boolean valid = POSTAL_CODE.matches(normalize(postalCode).toUpperCase(java.util.Locale.ENGLISH));
        if (!valid) {
            errors.onFormatInvalid();
        }
        return valid;
    }

    public final boolean isHouseNumberValid(String houseNumber, String region) {
        boolean valid = HOUSE_NUMBER.matches(normalize(houseNumber)) && !normalize(region).isEmpty();
        if (!valid) {
            errors.onFormatInvalid();
        }
        return valid;
    }

    /** What the form reports about the user's input (e.g. for analytics and error texts). */
    public interface Errors {
        void onSubmitClicked();

        void onRequiredFieldMissing();

        void onFormatInvalid();
    }

    /** Where a checked address goes, and submission failures. */
    public interface Providers {
        void onAddressEntered(SubmitAction address);

        void onSubmitFailed(Throwable error);
    }

    /** One-off events for the form's fragment (which field to mark). */
    public static final class Events {
        public final ConsentStateContainer.Events<Consumable<Unit>> addressMissing = new ConsentStateContainer.Events<>();
        public final ConsentStateContainer.Events<Consumable<Unit>> postalCodeMissing = new ConsentStateContainer.Events<>();
        public final ConsentStateContainer.Events<Consumable<Unit>> houseNumberMissing = new ConsentStateContainer.Events<>();
        public final ConsentStateContainer.Events<Consumable<Unit>> addressInvalid = new ConsentStateContainer.Events<>();
    }

    /** Success handler of the submission: hands the checked address on. */
    public static final class ValidatorProvider implements Function1<Object, Unit> {
        private final Providers providers;

        public ValidatorProvider(Providers providers) {
            this.providers = providers;
        }

        @Override
        public Unit invoke(Object result) {
            providers.onAddressEntered((SubmitAction) result);
            return Unit.INSTANCE;
        }
    }

    /** Failure handler of the submission. */
    public static final class ErrorProvider implements Function1<Throwable, Unit> {
        private final Providers providers;

        public ErrorProvider(Providers providers) {
            this.providers = providers;
        }

        @Override
        public Unit invoke(Throwable error) {
            providers.onSubmitFailed(error);
            return Unit.INSTANCE;
        }
    }
}
