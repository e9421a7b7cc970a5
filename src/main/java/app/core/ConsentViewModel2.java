package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.ViewModel;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/tpa/consent/internal/ConsentViewModel;", "Landroidx/lifecycle/ViewModel;", "", "onCleared", "()V", "Loneapp/tpa/consent/internal/ConsentPresenter;", "presenter", "Loneapp/tpa/consent/internal/ConsentPresenter;", "getPresenter", "()Loneapp/tpa/consent/internal/ConsentPresenter;", "Loneapp/tpa/consent/internal/ConsentView;", "view", "Loneapp/tpa/consent/internal/ConsentView;", "getView", "()Loneapp/tpa/consent/internal/ConsentView;", "Loneapp/tpa/consent/ConsentConfiguration;", "configuration", "Loneapp/tpa/consent/ConsentType;", "consentType", "<init>", "(Loneapp/tpa/consent/ConsentConfiguration;Loneapp/tpa/consent/ConsentType;)V", "TPA-Consent-NL_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u0012\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0019\u0010\u0006\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0007\u001a\u0004\b\b\u0010\tR\u0019\u0010\u000b\u001a\u00020\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0015")
public final class ConsentViewModel2 extends ViewModel {
    private static int lastIndex = 0;
    private static int seedIndex = 1;
    private static char[] encodedChars = {'3', 'g', 'h', 'n', 's', 'i', 'j', 'n', 'l', 'n', 'h', 'i', 'n'};
    public final TpaConsentPresenter presenter;
    public final ConsentState2 view;

    public ConsentViewModel2(ConsentConfiguration configuration, ConsentType consentType) {
        super();
        Intrinsics.checkNotNullParameter(configuration, decodeString(new int[]{0, 13, 0, 10}, new byte[]{0, 1, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1}, false).intern());
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        ConsentState2 consentState2 = new ConsentState2();
        this.view = consentState2;
        Gson gson = new Gson();
        ConsentService2 consentService2 = new ConsentService2(configuration.apiClient, new ConsentRequestAdapter(gson), new ConsentResponseAdapter(gson), new ConsentValidator(), gson);
        this.presenter = new TpaConsentPresenter(consentState2, configuration.options, consentType, consentService2, configuration.listener, configuration.handler);
    }

    // Decodes an obfuscated string from the packed character table.
    private static String decodeString(int[] iArr, byte[] bArr, boolean z) {
        char[] cArr = encodedChars;
        int i = iArr[0];
        int i2 = iArr[1];
        int i3 = iArr[2];
        int i4 = iArr[3];
        char[] cArr2 = new char[i2];
        System.arraycopy(cArr, i, cArr2, 0, i2);
        if (bArr != null) {
            int i5 = seedIndex + 65;
            lastIndex = i5 % 128;
            // an odd counter leaves the first character unset
            int i8 = i5 % 2 != 0 ? 1 : 0;
            int i9 = 0;
            char[] cArr3 = new char[i2];
            for (; i8 < i2; i8++) {
                if (bArr[i8] == 1) {
                    cArr3[i8] = (char) ((cArr2[i8] << 1) + 1 - i9);
                } else {
                    cArr3[i8] = (char) ((cArr2[i8] << 1) - i9);
                }
                i9 = cArr3[i8];
            }
            cArr2 = cArr3;
        }
        if (i4 > 0) {
            char[] cArr4 = new char[i2];
            try {
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
            } catch (Exception e) {
                throw e;
            }
        }
        if (z) {
            char[] cArr5 = new char[i2];
            seedIndex = (lastIndex + 101) % 128;
            for (int i10 = 0; i10 < i2; i10++) {
                cArr5[i10] = (char) cArr2[(i2 - i10) - 1];
            }
            cArr2 = cArr5;
        }
        if (i3 > 0) {
            int i11 = 0;
            while (true) {
                if (i11 >= i2) {
                    break;
                }
                lastIndex = (seedIndex + 97) % 128;
                cArr2[i11] = (char) (cArr2[i11] - iArr[2]);
                i11++;
            }
        }
        return new String(cArr2);
    }

    @Override
    public final void onCleared() {
        lastIndex = (seedIndex + 57) % 128;
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.presenter, null);
        int i = seedIndex + 31;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }
}
