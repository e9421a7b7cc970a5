package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/tpa/consent/internal/backend/ConsentValidator;", "", "Loneapp/tpa/consent/internal/backend/model/CreateConsentResponse;", "response", "Loneapp/tpa/consent/internal/backend/Challenge;", "validateConsent", "(Loneapp/tpa/consent/internal/backend/model/CreateConsentResponse;)Loneapp/tpa/consent/internal/backend/Challenge;", "<init>", "()V", "TPA-Consent-NL_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class ConsentValidator {
    private static int seedIndex = 1;
    private static int lastIndex;
    private static char[] encodedChars = {'$', 'L', 'N', 'M'};

    // Decodes an obfuscated string from the packed character table.
    private static String decodeString(int[] iArr, byte[] bArr, boolean z) {
        seedIndex = (lastIndex + 43) % 128;
        char[] cArr = encodedChars;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr2 = new char[i2];
        System.arraycopy(cArr, i, cArr2, 0, i2);
        if (bArr != null) {
            char[] cArr3 = new char[i2];
            int i5 = 0;
            for (int i6 = 0; i6 < i2; i6++) {
                seedIndex = (lastIndex + 115) % 128;
                if (bArr[i6] == 1) {
                    cArr3[i6] = (char) ((cArr2[i6] << 1) + 1 - i5);
                } else {
                    cArr3[i6] = (char) ((cArr2[i6] << 1) - i5);
                }
                i5 = cArr3[i6];
            }
            seedIndex = (lastIndex + 59) % 128;
            cArr2 = cArr3;
        }
        if (i4 > 0) {
            char[] cArr4 = new char[i2];
            System.arraycopy(cArr2, 0, cArr4, 0, i2);
            System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
            System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
        }
        if (z) {
            char[] cArr5 = new char[i2];
            int i7 = 0;
            while (i7 < i2) {
                int i8 = lastIndex + 123;
                seedIndex = i8 % 128;
                if (i8 % 2 == 0) {
                    cArr5[i7] = (char) cArr2[i2 % i7 / 1];
                    i7 += 92;
                    continue;
                }
                cArr5[i7] = (char) cArr2[(i2 - i7) - 1];
                i7++;
            }
            cArr2 = cArr5;
        }
        if (i3 > 0) {
            for (int i9 = 0; i9 < i2; i9++) {
                cArr2[i9] = (char) (cArr2[i9] - iArr[2]);
            }
        }
        return new String(cArr2);
    }

    public static Challenge validateConsent(CreateConsentResponse response) throws NetworkException {
        Intrinsics.checkNotNullParameter(response, "response");
        ConsentData consent = response.consent;
        String basketId;
        if (consent != null) {
            basketId = consent.basketId;
            lastIndex = (seedIndex + 111) % 128;
        } else {
            basketId = null;
        }
        if (basketId == null) {
            throw new NetworkException("Missing value");
        }
        seedIndex = (lastIndex + 33) % 128;
        ConsentData consentData = response.consent;
        String reference;
        if (consentData != null) {
            int i = lastIndex + 95;
            seedIndex = i % 128;
            reference = consentData.reference;
            if (i % 2 == 0) {
                throw new NullPointerException();
            }
        } else {
            reference = null;
        }
        if (reference == null) {
            throw new NetworkException("Missing value");
        }
        seedIndex = (lastIndex + 21) % 128;
        SelectedMeans selectedMeans = response.selectedMeans;
        if (selectedMeans == null) {
            throw new NetworkException("Missing value");
        }
        seedIndex = (lastIndex + 107) % 128;
        String type = selectedMeans.type;
        if (type != null) {
            int hashCode = type.hashCode();
            if (hashCode != 2373128) {
                if (hashCode != 2402104) {
                    if (hashCode == 777026756 && type.equals("FINGERPRINT")) {
                        String challenge = String.format("TPA_APPROVAL_BASKET|%s|%s|", Arrays.copyOf(new Object[]{basketId, reference}, 2));
                        Intrinsics.checkExpressionValueIsNotNull(challenge, "java.lang.String.format(this, *args)");
                        SelectedMeans means = response.selectedMeans;
                        String fingerprintKey = null;
                        if (means != null) {
                            int i = lastIndex + 113;
                            seedIndex = i % 128;
                            if (i % 2 == 0) {
                                throw new ArithmeticException("divide by zero");
                            }
                            ChallengeDetails details = means.details;
                            if (details != null) {
                                fingerprintKey = details.fingerprintKey;
                                lastIndex = (seedIndex + 83) % 128;
                            }
                        }
                        if (fingerprintKey == null) {
                            throw new NetworkException("Missing value");
                        }
                        return new Challenge.FingerprintChallenge(basketId, challenge, fingerprintKey);
                    }
                } else if (type.equals("NONE")) {
                    return new Challenge.NoChallenge(basketId);
                }
            } else if (type.equals(decodeString(new int[]{0, 4, 0, 3}, new byte[]{1, 1, 1, 1}, true).intern())) {
                String challenge = String.format("TPA_APPROVAL_BASKET|%s|%s|", Arrays.copyOf(new Object[]{basketId, reference}, 2));
                Intrinsics.checkExpressionValueIsNotNull(challenge, "java.lang.String.format(this, *args)");
                SelectedMeans means = response.selectedMeans;
                ChallengeDetails details;
                String challengeValue;
                if (means != null && (details = means.details) != null) {
                    challengeValue = details.challengeValue;
                } else {
                    challengeValue = null;
                }
                if (challengeValue == null) {
                    throw new NetworkException("Missing value");
                }
                int i = lastIndex + 33;
                seedIndex = i % 128;
                if (i % 2 == 0) {
                    throw new NullPointerException();
                }
                SelectedMeans otherMeans = response.selectedMeans;
                String challengeReference = null;
                if (otherMeans != null) {
                    lastIndex = (seedIndex + 5) % 128;
                    ChallengeDetails otherDetails = otherMeans.details;
                    if (otherDetails != null) {
                        int i2 = seedIndex + 57;
                        lastIndex = i2 % 128;
                        challengeReference = otherDetails.challengeReference;
                        if (i2 % 2 != 0) {
                            throw new NullPointerException();
                        }
                    }
                }
                if (challengeReference == null) {
                    throw new NetworkException("Missing value");
                }
                return new Challenge.DetailsChallenge(basketId, challenge, challengeValue, challengeReference);
            }
        }
        throw new NetworkException("Unsupported or missing selected means");
    }
}
