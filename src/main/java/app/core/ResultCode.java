/*
 * Gives each library result code one object. Each named subclass holds a single shared instance
 * fixed to its number, while Other is built fresh for each code it carries. The holders Code0 to
 * CodeMinus16 are not ResultCode types: each only re-exports a named instance, so both names point
 * at the same object. The codes -17 and -18 have no descriptive name and are ResultCode subclasses
 * themselves, with no holder. ResultCode does not override equals, so match singletons by identity
 * or type and Other values by their code.
 */
package app.core;

/**
 * Result of a call into the Talratia TAS library (oneapp.talratia.internal.ResultCode): 0 is
 * Success, the negative codes name its errors (named in the order the library lists them), any
 * other code is Other. The CodeN classes name the same singletons by their number, as
 * TalratiaDelegate maps them.
 */
public abstract class ResultCode {
    /**
     * The raw number the library returned. It is the only state a ResultCode carries and is set
     * once at construction.
     */
    public final int code;

    /**
     * Package-private, so only classes in this package can subclass it. Outside code can get new
     * codes only through Other.
     */
    ResultCode(int code) {
        this.code = code;
    }

    /**
     * The private constructor keeps this kind to its one INSTANCE: Success.INSTANCE.code is 0, and
     * no second Success can be made.
     */
    public static final class Success extends ResultCode {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(0);
        }
    }

    /**
     * Each named singleton below steps one lower than the one before, from -1 here down to -16 at
     * NetworkError. A new kind must take an unused number so that each holder still re-exports
     * exactly one kind.
     */
    public static final class GeneralError extends ResultCode {
        public static final GeneralError INSTANCE = new GeneralError();

        private GeneralError() {
            super(-1);
        }
    }

    public static final class InternalError extends ResultCode {
        public static final InternalError INSTANCE = new InternalError();

        private InternalError() {
            super(-2);
        }
    }

    public static final class WrongArguments extends ResultCode {
        public static final WrongArguments INSTANCE = new WrongArguments();

        private WrongArguments() {
            super(-3);
        }
    }

    public static final class DraItemNotFound extends ResultCode {
        public static final DraItemNotFound INSTANCE = new DraItemNotFound();

        private DraItemNotFound() {
            super(-4);
        }
    }

    public static final class NoPolling extends ResultCode {
        public static final NoPolling INSTANCE = new NoPolling();

        private NoPolling() {
            super(-5);
        }
    }

    public static final class Timeout extends ResultCode {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
            super(-6);
        }
    }

    public static final class NotInitialized extends ResultCode {
        public static final NotInitialized INSTANCE = new NotInitialized();

        private NotInitialized() {
            super(-7);
        }
    }

    public static final class NotAuthorized extends ResultCode {
        public static final NotAuthorized INSTANCE = new NotAuthorized();

        private NotAuthorized() {
            super(-8);
        }
    }

    public static final class AlreadyInitialized extends ResultCode {
        public static final AlreadyInitialized INSTANCE = new AlreadyInitialized();

        private AlreadyInitialized() {
            super(-9);
        }
    }

    public static final class ArchNotSupported extends ResultCode {
        public static final ArchNotSupported INSTANCE = new ArchNotSupported();

        private ArchNotSupported() {
            super(-10);
        }
    }

    /**
     * This is a separate singleton from InternalError (-2). The two never compare equal, so code
     * that handles one does not catch the other.
     */
    public static final class InternalException extends ResultCode {
        public static final InternalException INSTANCE = new InternalException();

        private InternalException() {
            super(-11);
        }
    }

    public static final class IncorrectSetup extends ResultCode {
        public static final IncorrectSetup INSTANCE = new IncorrectSetup();

        private IncorrectSetup() {
            super(-12);
        }
    }

    public static final class InsufficientPermissions extends ResultCode {
        public static final InsufficientPermissions INSTANCE = new InsufficientPermissions();

        private InsufficientPermissions() {
            super(-13);
        }
    }

    public static final class MissingPermissions extends ResultCode {
        public static final MissingPermissions INSTANCE = new MissingPermissions();

        private MissingPermissions() {
            super(-14);
        }
    }

    public static final class DisabledByConfiguration extends ResultCode {
        public static final DisabledByConfiguration INSTANCE = new DisabledByConfiguration();

        private DisabledByConfiguration() {
            super(-15);
        }
    }

    public static final class NetworkError extends ResultCode {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
            super(-16);
        }
    }

    /**
     * Unlike the holders CodeMinus1 to CodeMinus16 below, this name is the ResultCode subclass
     * itself. Its INSTANCE.code is -17.
     */
    public static final class CodeMinus17 extends ResultCode {
        public static final CodeMinus17 INSTANCE = new CodeMinus17();

        private CodeMinus17() {
            super(-17);
        }
    }

    /**
     * Same shape as CodeMinus17, with code -18. No class exists below it, so any lower code can
     * only be carried by Other.
     */
    public static final class CodeMinus18 extends ResultCode {
        public static final CodeMinus18 INSTANCE = new CodeMinus18();

        private CodeMinus18() {
            super(-18);
        }
    }

    /**
     * Public constructor and no INSTANCE: two calls to new Other(5) give distinct objects with
     * equal code. Test such results with instanceof or by their code, not with ==.
     */
    public static final class Other extends ResultCode {
        public Other(int code) {
            super(code);
        }
    }

    /**
     * This is a holder, not a subclass. Code0.INSTANCE is typed ResultCode and is the same object
     * as Success.INSTANCE, so Code0.INSTANCE == Success.INSTANCE is true.
     */
    public static final class Code0 {
        /**
         * Initializing this holder first initializes Success, so the alias already refers to the
         * singleton when it is read.
         */
        public static final ResultCode INSTANCE = Success.INSTANCE;
    }

    public static final class CodeMinus1 {
        public static final ResultCode INSTANCE = GeneralError.INSTANCE;
    }

    public static final class CodeMinus2 {
        public static final ResultCode INSTANCE = InternalError.INSTANCE;
    }

    public static final class CodeMinus3 {
        public static final ResultCode INSTANCE = WrongArguments.INSTANCE;
    }

    public static final class CodeMinus4 {
        public static final ResultCode INSTANCE = DraItemNotFound.INSTANCE;
    }

    public static final class CodeMinus5 {
        public static final ResultCode INSTANCE = NoPolling.INSTANCE;
    }

    public static final class CodeMinus6 {
        public static final ResultCode INSTANCE = Timeout.INSTANCE;
    }

    public static final class CodeMinus7 {
        public static final ResultCode INSTANCE = NotInitialized.INSTANCE;
    }

    public static final class CodeMinus8 {
        public static final ResultCode INSTANCE = NotAuthorized.INSTANCE;
    }

    public static final class CodeMinus9 {
        public static final ResultCode INSTANCE = AlreadyInitialized.INSTANCE;
    }

    public static final class CodeMinus10 {
        public static final ResultCode INSTANCE = ArchNotSupported.INSTANCE;
    }

    public static final class CodeMinus11 {
        public static final ResultCode INSTANCE = InternalException.INSTANCE;
    }

    public static final class CodeMinus12 {
        public static final ResultCode INSTANCE = IncorrectSetup.INSTANCE;
    }

    public static final class CodeMinus13 {
        public static final ResultCode INSTANCE = InsufficientPermissions.INSTANCE;
    }

    public static final class CodeMinus14 {
        public static final ResultCode INSTANCE = MissingPermissions.INSTANCE;
    }

    public static final class CodeMinus15 {
        public static final ResultCode INSTANCE = DisabledByConfiguration.INSTANCE;
    }

    /**
     * The last holder. The holders stop at -16, so -17 and -18 are reached only through their own
     * classes above.
     */
    public static final class CodeMinus16 {
        public static final ResultCode INSTANCE = NetworkError.INSTANCE;
    }
}
