package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers;", "",
        "Loneapp/backend/exception/base/BaseException;", "exception", "",
        "errorTrigger$oneapp_third_party_granting_third_party_granting",
        "(Loneapp/backend/exception/base/BaseException;)V", "errorTrigger", "", "consentId",
        "displayConsentTrigger$oneapp_third_party_granting_third_party_granting", "(Ljava/lang/String;)V",
        "displayConsentTrigger", "Loneapp/thirdpartygranting/model/ThirdPartyGrantingGrantProcessResult;",
        "processResult", "grantProcessResultTrigger$oneapp_third_party_granting_third_party_granting",
        "(Loneapp/thirdpartygranting/model/ThirdPartyGrantingGrantProcessResult;)V", "grantProcessResultTrigger",
        "title", "toolbarTitleTrigger$oneapp_third_party_granting_third_party_granting", "toolbarTitleTrigger",
        "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "", "consentFinishedTrigger",
        "Landroidx/lifecycle/MutableLiveData;", "getConsentFinishedTrigger", "()Landroidx/lifecycle/MutableLiveData;",
        "_toolbarTitleTrigger", "Landroidx/lifecycle/LiveData;", "Landroidx/lifecycle/LiveData;",
        "getToolbarTitleTrigger", "()Landroidx/lifecycle/LiveData;", "_grantProcessResultTrigger",
        "getGrantProcessResultTrigger", "getErrorTrigger", "getDisplayConsentTrigger", "_errorTrigger",
        "_displayConsentTrigger", "<init>", "()V", "Provider", "oneapp.third-party-granting.third-party-granting"}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\u00020\u0001:\u0001)B\u0007\u00a2\u0006\u0004\b'\u0010(J\u0017\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\f\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\bH\0\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\rH\0\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0014\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\bH\0\u00a2\u0006\u0004\b\u0013\u0010\u000bR%\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00160\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\b0\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u0019R\u001f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\b0\u001d8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u001e\u001a\u0004\b\u001f\u0010 R\"\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00160\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\u0019R%\u0010\u0011\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\u00160\u001d8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\u001e\u001a\u0004\b\"\u0010 R%\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00160\u001d8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\u001e\u001a\u0004\b#\u0010 R%\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00160\u001d8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\f\u0010\u001e\u001a\u0004\b$\u0010 R\"\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00160\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010\u0019R\"\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00160\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010\u0019\u00a8\u0006*")
public final class ThirdPartyGrantingTriggers {
    private static long decryptKey = 291614936927289825L;
    private static int decryptState = 0;
    private static int decryptCounter = 1;
    public final MutableLiveData<Consumable<String>> _displayConsentTrigger;
    public final MutableLiveData<Consumable<BaseException>> _errorTrigger;
    public final MutableLiveData<Consumable<ThirdPartyGrantingGrantProcessResult>> _grantProcessResultTrigger;
    public final MutableLiveData<String> _toolbarTitleTrigger;
    public final MutableLiveData<Consumable<Boolean>> consentFinishedTrigger;
    public final LiveData<String> toolbarTitleTrigger;
    public final LiveData<Consumable<ThirdPartyGrantingGrantProcessResult>> grantProcessResultTrigger;
    public final LiveData<Consumable<BaseException>> errorTrigger;
    public final LiveData<Consumable<String>> displayConsentTrigger;

    public ThirdPartyGrantingTriggers() {
        MutableLiveData error = new MutableLiveData<>();
        _errorTrigger = error;
        MutableLiveData displayConsent = new MutableLiveData<>();
        _displayConsentTrigger = displayConsent;
        MutableLiveData grantProcessResult = new MutableLiveData<>();
        _grantProcessResultTrigger = grantProcessResult;
        MutableLiveData toolbarTitle = new MutableLiveData<>();
        _toolbarTitleTrigger = toolbarTitle;
        consentFinishedTrigger = new MutableLiveData<>();
        errorTrigger = error;
        displayConsentTrigger = displayConsent;
        grantProcessResultTrigger = grantProcessResult;
        toolbarTitleTrigger = toolbarTitle;
    }

    // Decodes an obfuscated string constant; the first four chars of the permuted buffer act as the key prefix.
    public static String decryptString(char[] chars, int offset) {
        char[] decoded = BitPermutation.permuteChars(decryptKey, chars, offset);
        decryptCounter = (decryptState + 43) % 128;
        int pos = 4;
        while (true) {
            int cond;
            if (pos < decoded.length) {
                cond = 73;
            } else {
                cond = 39;
            }
            if (cond != 73) {
                String result = new String(decoded, 4, decoded.length - 4);
                decryptState = (decryptCounter + 111) % 128;
                return result;
            }
            int next = decryptCounter + 125;
            decryptState = next % 128;
            int flag;
            if (next % 2 != 0) {
                flag = 12;
            } else {
                flag = 91;
            }
            if (flag != 12) {
                decoded[pos] = (char) (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * decryptKey);
                pos++;
                continue;
            }
            decoded[pos] = (char) (char) (int) ((decoded[pos] | decoded[pos % 3]) - (pos + 3 | decryptKey));
            pos += 120;
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers$Provider;",
            "Landroidx/lifecycle/ViewModel;", "Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers;",
            "thirdPartyGrantingTriggers", "Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers;",
            "getThirdPartyGrantingTriggers", "()Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers;", "<init>",
            "(Loneapp/thirdpartygranting/ThirdPartyGrantingTriggers;)V",
            "oneapp.third-party-granting.third-party-granting"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u0011\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
    public static final class Provider extends ViewModel {
        public final ThirdPartyGrantingTriggers thirdPartyGrantingTriggers;

        public Provider() {
            this((byte) 0);
        }

        private Provider(byte marker) {
            this(new ThirdPartyGrantingTriggers());
        }

        private Provider(ThirdPartyGrantingTriggers thirdPartyGrantingTriggers) {
            super();
            Intrinsics.checkParameterIsNotNull(thirdPartyGrantingTriggers, "thirdPartyGrantingTriggers");
            this.thirdPartyGrantingTriggers = thirdPartyGrantingTriggers;
        }
    }
}
