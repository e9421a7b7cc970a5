/*
 * Builds ProceedEnrollmentViewModel instances through Companion.newInstance. newInstance
 * null-checks most inputs, creates one ProceedEnrollmentViewStateContainer, and shares it between
 * a new ProceedEnrollmentPresenter and the view model. The presenter receives every enrollment
 * input, the repository, the dispatcher provider and analytics. The Companion keeps a static char
 * table and two counters, state and stateIndex; newInstance and decodeString both update these
 * counters modulo 128. decodeString turns a slice of the table into the label used for the iban
 * null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewModel;", "Lcom/brarerix/mvp2/MvpViewModel;", "Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentPresenter;", "Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewStateContainer;", "presenter", "viewStateContainer", "<init>", "(Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentPresenter;Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewStateContainer;)V", "Companion", "tokenization_release"}, d1 = "")
public final class ProceedEnrollmentViewModel extends PresenterViewModel<ProceedEnrollmentPresenter, ProceedEnrollmentViewStateContainer> {
    public static final Companion Companion;

    static {
        Companion = new Companion((byte) 0);
    }

    // The super call must come first in Java, so the null checks run after PresenterViewModel has
    // already received both arguments.
    public ProceedEnrollmentViewModel(ProceedEnrollmentPresenter proceedEnrollmentPresenter, ProceedEnrollmentViewStateContainer proceedEnrollmentViewStateContainer) {
        super(proceedEnrollmentPresenter, proceedEnrollmentViewStateContainer);
        Intrinsics.checkNotNullParameter(proceedEnrollmentPresenter, "presenter");
        Intrinsics.checkNotNullParameter(proceedEnrollmentViewStateContainer, "viewStateContainer");
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewModel$Companion;", "", "", "tokenRequestorId", "tokenRequestUrl", "iban", "merchantSessionToken", "", "isPullFlow", "Loneapp/tokenization/data/repository/TokenizationRepository;", "repository", "Loneapp/tokenization/util/dispatchers/DispatcherProvider;", "dispatcherProvider", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewModel;", "newInstance", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLoneapp/tokenization/data/repository/TokenizationRepository;Loneapp/tokenization/util/dispatchers/DispatcherProvider;Lcom/brarerix/mobile/module/analytics/Analytics;)Loneapp/tokenization/ui/internal/proceedenrollment/ProceedEnrollmentViewModel;", "<init>", "()V", "tokenization_release"}, d1 = "")
    public static final class Companion {
        // state and stateIndex are static counters held in 0..127 by every update; both methods
        // read and change them, and their values carry over between calls.
        private static int state = 0;
        // Source characters for decodeString; each call copies the slice described by intParams[0]
        // (offset) and intParams[1] (length).
        private static char[] table = new char[0];
        private static int stateIndex = 1;

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        // merchantSessionToken is the only reference parameter that is not null-checked here, so
        // it can reach the presenter as null.
        public static ProceedEnrollmentViewModel newInstance(String tokenRequestorId,
                                                             String tokenRequestUrl,
                                                             String iban,
                                                             String merchantSessionToken,
                                                             boolean isPullFlow,
                                                             TokenizationRepository repository,
                                                             DispatcherProvider dispatcherProvider,
                                                             Analytics analytics) {
            Intrinsics.checkNotNullParameter(tokenRequestorId, "tokenRequestorId");
            Intrinsics.checkNotNullParameter(tokenRequestUrl, "tokenRequestUrl");
            Intrinsics.checkNotNullParameter(iban, decodeString(new int[]{}, new byte[]{}, false).intern());
            Intrinsics.checkNotNullParameter(repository, "repository");
            Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            ProceedEnrollmentViewStateContainer viewStateContainer = new ProceedEnrollmentViewStateContainer();
            ProceedEnrollmentViewModel instance =
                    new ProceedEnrollmentViewModel(
                            new ProceedEnrollmentPresenter(tokenRequestorId,
                                    tokenRequestUrl,
                                    iban,
                                    merchantSessionToken,
                                    isPullFlow,
                                    viewStateContainer,
                                    repository,
                                    dispatcherProvider,
                                    analytics),
                            viewStateContainer);
            int nextState = state + 7;
            Companion.stateIndex = nextState % 128;
            boolean isEven = nextState % 2 == 0;
            if (!isEven) {
                return instance;
            }
            throw new NullPointerException();
        }

        // Decodes a slice of table using intParams = {offset, length, shift, multiplier}. It runs
        // up to four passes: doubling driven by byteParams, a left rotation, a reversal when
        // boolFlag is true, and subtraction of shift. intParams needs at least four entries, and
        // offset + length must fit inside table, or indexing or System.arraycopy throws.
        private static String decodeString(int[] intParams, byte[] byteParams, boolean boolFlag) {
            try {
                state = (Companion.stateIndex + 119) % 128;
                int index = 0;
                int offset = intParams[0];
                int length = intParams[1];
                int shift = intParams[2];
                int multiplier = intParams[3];
                char[] table = Companion.table;
                char[] source = new char[length];
                System.arraycopy(table, offset, source, 0, length);
                char[] result = source;
                // With byteParams present, each char becomes twice the source char, plus 1
                // depending on byteParams[count], minus the previous decoded char (0 for the
                // first). Example: source 70 with the extra 1 and previous 40 gives 140 + 1 - 40 =
                // 101.
                if (byteParams != null) {
                    state = (Companion.stateIndex + 83) % 128;
                    result = new char[length];
                    int count = 0;
                    int decodedChar = count;
                    for (; count < length; count++) {
                        int nextState = state + 47;
                        Companion.stateIndex = nextState % 128;
                        boolean stateIsEven = nextState % 2 == 0;
                        label89:
                        {
                            if (stateIsEven) {
                                int condition = byteParams[count] == 0 ? 0 : 1;
                                if (condition != 1) {
                                    result[count] = (char) (char) ((source[count] << 1) + 1 - decodedChar);
                                    break label89;
                                }
                            } else if (byteParams[count] == 1) {
                                result[count] = (char) (char) ((source[count] << 1) + 1 - decodedChar);
                                break label89;
                            }
                            result[count] = (char) (char) ((source[count] << 1) - decodedChar);
                            Companion.stateIndex = (state + 107) % 128;
                        }
                        decodedChar = result[count];
                    }
                }
                // Rotates left by multiplier positions through a copy, because source and target
                // ranges overlap. Example: with length 5 and multiplier 2, abcde becomes cdeab.
                if (multiplier > 0) {
                    char[] original = new char[length];
                    System.arraycopy(result, 0, original, 0, length);
                    int halfLength = length - multiplier;
                    System.arraycopy(original, 0, result, halfLength, multiplier);
                    System.arraycopy(original, multiplier, result, 0, halfLength);
                    Companion.stateIndex = (state + 73) % 128;
                }
                // Without boolFlag, output is the same array as result, so the shift pass below
                // edits it in place.
                char[] output = result;
                if (boolFlag) {
                    int nextState = Companion.stateIndex + 111;
                    state = nextState % 128;
                    int reverseIndex;
                    if (nextState % 2 != 0) {
                        output = new char[length];
                        reverseIndex = 1;
                    } else {
                        output = new char[length];
                        reverseIndex = 0;
                    }
                    // Writes result into output in reverse order, so result itself is left
                    // unchanged.
                    for (; reverseIndex < length; reverseIndex++) {
                        output[reverseIndex] = (char) result[length - reverseIndex - 1];
                    }
                }
                // Subtracts intParams[2] from every char; char arithmetic wraps, so 3 minus 5
                // becomes 65534.
                if (shift > 0) {
                    Companion.stateIndex = (state + 35) % 128;
                    while (index < length) {
                        Companion.stateIndex = (state + 61) % 128;
                        output[index] = (char) (char) (output[index] - intParams[2]);
                        index++;
                    }
                }
                return new String(output);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Throws its argument through an unchecked cast, so checked exceptions escape without a
        // throws clause; it never returns normally.
        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
