package app.core;

import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/service/RegistrationStateCheckerImpl;", "Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;", "", "profileId", "Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "checkRegistrationState", "(Ljava/lang/String;)Loneapp/nl/enrollment/registration/model/CheckRegistrationStateResult;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;)V", "registration_release"}, d1 = "")
public final class RegistrationStateCheckerImpl implements RegistrationStateChecker {
    // Counters that only drive the obfuscated control flow.
    private static int flowIndex = 0;
    private static char gridWidth = '\u0003';
    private static int flowStep = 1;
    private static char[] table = {};
    private final BackendCommunication backendCommunication;

    public RegistrationStateCheckerImpl(BackendCommunication backendCommunication) {
        try {
            Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
            this.backendCommunication = backendCommunication;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string pair by pair through a character grid.
    private static String decode(char[] input, int length, byte key) {
        try {
            char[] table = RegistrationStateCheckerImpl.table;
            char width = RegistrationStateCheckerImpl.gridWidth;
            char[] result = new char[length];
            int pairsEnd = length;
            if (length % 2 != 0) {
                flowStep = (flowIndex + 31) % 128;
                pairsEnd = length - 1;
                result[pairsEnd] = (char) (input[pairsEnd] - key);
            }
            if (pairsEnd > 1) {
                for (int index = 0; index < pairsEnd; index += 2) {
                    char first = input[index];
                    char second = input[index + 1];
                    if (first == second) {
                        flowIndex = (flowStep + 115) % 128;
                        result[index] = (char) (first - key);
                        result[index + 1] = (char) (second - key);
                        continue;
                    }
                    int firstRow = CipherGrid.row(first, width);
                    int firstColumn = CipherGrid.column(first, width);
                    int secondRow = CipherGrid.row(second, width);
                    int secondColumn = CipherGrid.column(second, width);
                    if (firstColumn == secondColumn) {
                        flowIndex = (flowStep + 21) % 128;
                        int firstShifted = CipherGrid.shift(firstRow, width);
                        int secondShifted = CipherGrid.shift(secondRow, width);
                        result[index] = table[CipherGrid.cell(firstShifted, firstColumn, width)];
                        result[index + 1] = table[CipherGrid.cell(secondShifted, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        flowIndex = (flowStep + 81) % 128;
                        int firstShifted = CipherGrid.shift(firstColumn, width);
                        int secondShifted = CipherGrid.shift(secondColumn, width);
                        result[index] = table[CipherGrid.cell(firstRow, firstShifted, width)];
                        result[index + 1] = table[CipherGrid.cell(secondRow, secondShifted, width)];
                    } else {
                        result[index] = table[CipherGrid.cell(firstRow, secondColumn, width)];
                        result[index + 1] = table[CipherGrid.cell(secondRow, firstColumn, width)];
                    }
                }
            }
            String text = new String(result);
            flowIndex = (flowStep + 49) % 128;
            return text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RegistrationResult checkRegistrationState(String profileId) {
        try {
            int tapTimeout = ViewConfiguration.getTapTimeout();
            byte key = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 70);
            Intrinsics.checkNotNullParameter(profileId, decode(new char[]{}, 9 - (tapTimeout >> 16), key).intern());
            CheckRegistrationStateRequestFactory requestFactory = new CheckRegistrationStateRequestFactory(this.backendCommunication);
            int threadPriority = android.os.Process.getThreadPriority(0);
            Intrinsics.checkNotNullParameter(profileId, CheckRegistrationStateRequestFactory.decode(new int[]{},
                    9 - (threadPriority + 20 >> 6)).intern());
            BackendCommunication requestBackend = requestFactory.backendCommunication;
            String path = String.format("security-means/mobile/enrollment/mobile-means/%s/complete",
                    Arrays.copyOf(new Object[]{StringUtils3.urlEncode(profileId)}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) path, "java.lang.String.format(format, *args)");
            RequestBuilder2 builder = requestBackend.createRequestBuilder(path, HttpMethod.POST);
            RequestBody body = JsonRequestBodies.jsonRequestBodyWithDefaults("", null, null, 6);
            Intrinsics.checkParameterIsNotNull(body, "requestBody");
            builder.body = body;
            Request request = builder.build();
            try {
                // The Kotlin code throws these without declaring them; these throws let the catch clauses compile.
                if (false) {
                    throw (RegistrationTimeoutException) null;
                }
                if (false) {
                    throw (ResponseReadException) null;
                }
                if (false) {
                    throw (ApiException2) null;
                }
                BackendCommunication backend = this.backendCommunication;
                ResponseHandler handler = new CheckRegistrationStateResponseHandler(new Gson());
                Intrinsics.checkNotNullParameter(backend, "$this$executeRequestWithHandler");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(handler, "handler");
                RegistrationState state = ((CheckRegistrationStateResponse) handler.onResponse(backend.execute(request))).state;
                switch (state) {
                    case COMPLETED:
                        flowStep = (flowIndex + 11) % 128;
                        return RegistrationResult.SUCCESSFUL;
                    case PENDING:
                        return RegistrationResult.PENDING;
                    default:
                        int next = flowStep + 109;
                        flowIndex = next % 128;
                        if (next % 2 != 0 || state != RegistrationState.FAILED) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw new ApiException2("Basket not approved", null, 2);
                }
            } catch (RegistrationTimeoutException e) {
                return RegistrationResult.TIMED_OUT;
            } catch (ResponseReadException e) {
                return RegistrationResult.NO_CONNECTION;
            } catch (ApiException2 e) {
                return RegistrationResult.OTHER_ERROR;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
