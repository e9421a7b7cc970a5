/*
 * Asks the backend for the outcome of an identification scan and turns the reply into an
 * IdScanResult. check sends a GET to the identification path built from the URL-encoded id, lets a
 * response handler parse the reply, and maps the reply's next step to one result variant. Read
 * errors, API errors and not-found replies come back as failure variants rather than exceptions,
 * and any other exception reaches the caller. The static counters are rewritten during decode and
 * check, but no returned result depends on them.
 */
package app.core;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 2},
        d2 = {"Loneapp/nl/enrollment/identification/flows/sae/waiting/IdScanResultChecker;", "", "", "id", "Loneapp/nl/enrollment/identification/flows/sae/waiting/ScanResult;", "check", "(Ljava/lang/String;)Loneapp/nl/enrollment/identification/flows/sae/waiting/ScanResult;", "Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "service", "Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "<init>", "(Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;)V", "identification_release"},
        d1 = ""
)
public final class IdScanResultChecker {
    // Subtracted from every char in decode after the offset is added, so each output char is
    // chars[i] + offset - charShift before any rotation or reversal.
    private static int charShift = 190;
    private static int flowIndex = 1;
    private static int flowState;
    private final SaeIdentificationService service;

    public IdScanResultChecker(SaeIdentificationService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    // Decodes an obfuscated string constant: shifts each char, rotates and optionally reverses the result.
    private static String decode(int rotation, int offset, int length, boolean reverse, char[] chars) {
        // An empty array returns before any loop runs, so length, rotation and reverse are never
        // checked against it.
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        // length must not exceed chars.length; otherwise the shift loop reads past the end of
        // chars and throws ArrayIndexOutOfBoundsException.
        char[] decoded = new char[length];

        for (int i = 0; i < length; i++) {
            flowIndex = (flowState + 75) % 128;
            decoded[i] = (char) (chars[i] + offset);
            decoded[i] = (char) (decoded[i] - charShift);
        }

        // Rotates left by rotation places. For example, with length 5 and rotation 2, split is 3,
        // so "abcde" becomes "cdeab". A rotation larger than length makes split negative, and
        // arraycopy then throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }

        char[] output = decoded;
        // Reversal runs on the rotated chars, so "cdeab" from the example above comes out as
        // "baedc".
        if (reverse) {
            output = new char[length];
            flowState = (flowIndex + 45) % 128;

            for (int i = 0; i < length; i++) {
                output[i] = decoded[length - i - 1];
            }
        }

        String result = new String(output);
        flowIndex = (flowState + 115) % 128;
        return result;
    }

    // Returns exactly one IdScanResult per call. A reply whose next step is null, or a value the
    // switch does not handle, is turned into an ApiException2 inside the try. The handler below
    // catches that exception and maps it to ApiFailure.
    public final IdScanResult check(String id) {
        Intrinsics.checkNotNullParameter(id, decode(1 - android.os.Process.getGidForName(""), android.os.Process.getGidForName("") + 293, 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), true, new char[]{}).intern());
        IdScanResult result = null;
        try {
            SaeIdentificationService service = this.service;
            int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
            Intrinsics.checkNotNullParameter(id, SaeIdentificationService.decode(new int[]{1902564128, 1594535883}, 2 - (scrollDefaultDelay >> 16)).intern());
            BackendCommunication backendCommunication = service.backendCommunication;
            StartIdentificationRequest startRequest = new StartIdentificationRequest(backendCommunication);
            Intrinsics.checkNotNullParameter(id, StartIdentificationRequest.decode(ViewConfiguration.getTouchSlop() >> 8, (char) (30663 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2).intern());
            // The id is URL-encoded and placed at the %s. Arrays.copyOf only wraps it as the
            // one-element argument array that String.format expects.
            String path = String.format("security-means/mobile/enrollment/v2/identifications/%s", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(id)}, 1));
            Intrinsics.checkNotNullExpressionValue((Object) path, "java.lang.String.format(format, *args)");
            Request request = startRequest.backendCommunication.createRequestBuilder(path, HttpMethod.GET).build();
            ResponseHandler handler = new FetchIdScanResultResponseHandler(service.gson);
            Intrinsics.checkNotNullParameter(backendCommunication, "$this$executeRequestWithHandler");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(handler, "handler");
            // The backend call and the parsing both run here, so any exception thrown by execute
            // or onResponse is sorted by the catch blocks below.
            SaeIdentificationResponse response = (SaeIdentificationResponse) handler.onResponse(backendCommunication.execute(request));
            IdentificationStep nextStep = response.nextStep;
            // A null nextStep skips the switch and leaves result null, which the check after the
            // switch reports as an unexpected value.
            if (nextStep != null) {
                switch (nextStep) {
                    case START_IDENTIFICATION_MEANS:
                        result = IdScanResult.Started.INSTANCE;
                        break;
                    case REGISTER_DEVICE: {
                        String identificationId = response.getIdentificationId();
                        String profileId = response.getProfileId();
                        String deviceId = response.getDevice().getId();
                        AccessProfiles accessProfiles = response.accessProfiles;
                        List list;
                        // A missing accessProfiles object and a null profiles list both become an
                        // empty list, so the mapper always receives a non-null list.
                        if (accessProfiles != null) {
                            List profiles = accessProfiles.profiles;
                            list = profiles;
                            if (profiles == null) {
                                list = EmptyList.INSTANCE;
                            }
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                        // The mapper receives the profile list together with the current
                        // elapsedRealtime, which is milliseconds since boot.
                        RegistrationData registrationData = new RegistrationData(deviceId, AccessProfileMapper.toAccessProfiles(list, SystemClock.elapsedRealtime()));
                        result = new IdScanResult.Completed(identificationId, profileId, registrationData);
                        break;
                    }
                    case FALLBACK_NEXT_MEANS:
                        result = IdScanResult.NextMeans.INSTANCE;
                        break;
                    case FALLBACK_SECURITY_QUESTIONS:
                        result = IdScanResult.SecurityQuestions.INSTANCE;
                        break;
                    case RETRY_SAME_MEANS: {
                        String errorCode = response.errorCode;
                        // A missing error code is replaced by fixed text, so every Error result
                        // carries a non-null message.
                        if (errorCode == null) {
                            errorCode = "Unknown error code";
                            flowIndex = (flowState + 27) % 128;
                        }
                        result = new IdScanResult.Error(errorCode);
                        break;
                    }
                    case IDENTIFICATION_MISMATCH:
                        result = IdScanResult.Mismatch.INSTANCE;
                        break;
                    // Enum values not listed above leave result null and fall through to the
                    // unexpected-value exception.
                    default:
                        break;
                }
            }

            // The thrown exception is caught by the ApiException2 handler in this same method, so
            // callers see ApiFailure and not an exception.
            if (result == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Nextstep value ");
                builder.append(response.nextStep);
                builder.append(" is not expected");
                throw new ApiException2(builder.toString(), null, 2);
            }
        } catch (ResponseReadException exception) {
            result = IdScanResult.ReadFailure.INSTANCE;
        } catch (ApiException2 exception) {
            result = IdScanResult.ApiFailure.INSTANCE;
        } catch (Exception exception) {
            // The handler throws its 404 NotFoundException unchecked.
            if (!(exception instanceof NotFoundException)) {
                // Every exception other than NotFoundException is rethrown as it is, so unexpected
                // failures still reach the caller.
                throw exception;
            }
            result = IdScanResult.IdentificationFailure.INSTANCE;
        }

        // This counter update happens after result is fixed and does not change what is returned.
        flowState = (flowIndex + 103) % 128;
        return result;
    }
}
