package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.net.URL;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/sso/internal/redirect/RedirectNavigation;", "",
        "Loneapp/sso/internal/redirect/Navigation;", "navigation", "", "navigate",
        "(Loneapp/sso/internal/redirect/Navigation;)V", "cancel", "()V", "Ljava/net/URL;", "url", "continueRedirect",
        "(Ljava/net/URL;)V", "showRedirectDialog", "showSsoError", "", "isLoading", "showApplicationLoader", "(Z)V",
        "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "_navigation",
        "Landroidx/lifecycle/MutableLiveData;", "Landroidx/lifecycle/LiveData;", "getNavigation",
        "()Landroidx/lifecycle/LiveData;", "<init>", "(Landroidx/lifecycle/MutableLiveData;)V", "sso_release"}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u001d\u0012\u0014\b\u0002\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00140\u0013\u00a2\u0006\u0004\b\u001a\u0010\u001bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u000b\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ\r\u0010\r\u001a\u00020\u0004\u00a2\u0006\u0004\b\r\u0010\bJ\r\u0010\u000e\u001a\u00020\u0004\u00a2\u0006\u0004\b\u000e\u0010\bJ\u0015\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012R\"\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00140\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R\u001f\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00140\u00178F@\u0006\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006\u001c")
public final class RedirectNavigation {
    private static long decryptKey = -8966417564809320679L;
    private static int decryptIndex = 1;
    private static int decryptOffset;
    final MutableLiveData<Consumable<Navigation>> _navigation;

    public RedirectNavigation() {
        this((byte) 0);
    }

    public RedirectNavigation(byte marker) {
        this(new MutableLiveData<Consumable<Navigation>>());
    }

    private RedirectNavigation(MutableLiveData<Consumable<Navigation>> navigation) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        _navigation = navigation;
    }

    /** The navigation steps, each to be carried out once (RedirectEventObserver). */
    public final LiveData<Consumable<Navigation>> getNavigation() {
        return _navigation;
    }

    private void navigate(Navigation navigation) {
        _navigation.setValue(new Consumable<>(navigation));
    }

    public final void cancel() {
        navigate(Navigation.Cancel.INSTANCE);
    }

    public final void continueRedirect(URL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        navigate(new Navigation.ContinueRedirect(url));
    }

    public final void showRedirectDialog() {
        navigate(Navigation.ShowRedirectDialog.INSTANCE);
    }

    public final void showSsoError() {
        navigate(Navigation.ShowSsoError.INSTANCE);
    }

    public final void showApplicationLoader(boolean isLoading) {
        navigate(new Navigation.ShowApplicationLoader(isLoading));
    }

    // Decodes an obfuscated string constant by XOR-ing each char with its position, the salt and the key.
    static String decryptString(char[] chars, int salt) {
        int next = decryptOffset + 103;
        decryptIndex = next % 128;
        int start = 0;
        int flag;
        if (next % 2 == 0) {
            flag = 0;
        } else {
            flag = 1;
        }
        char[] result;
        int pos;
        if (flag != 0) {
            result = new char[chars.length];
            pos = start;
        } else {
            result = new char[chars.length];
            pos = 1;
        }
        while (true) {
            int cond;
            if (pos < chars.length) {
                cond = 91;
            } else {
                cond = 71;
            }
            if (cond != 91) {
                return new String(result);
            }
            result[pos] = (char) (char) (int) (chars[pos] ^ pos * salt ^ decryptKey);
            pos++;
            decryptIndex = (decryptOffset + 81) % 128;
        }
    }

    /**
     * A navigation step of the SSO redirect screen (orig. oneapp.sso.internal.redirect.Navigation;
     * nested here because the basket approval flow owns app.core.Navigation). RedirectNavigation
     * posts them and RedirectEventObserver carries them out.
     */
    public abstract static class Navigation {

        private Navigation() {
        }

        /** Leave the redirect screen without redirecting. */
        public static final class Cancel extends Navigation {
            public static final Cancel INSTANCE = new Cancel();

            private Cancel() {
            }
        }

        /** Open the redirect URL and leave the redirect screen. */
        public static final class ContinueRedirect extends Navigation {
            public final URL url;

            public ContinueRedirect(URL url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }
        }

        /** Ask the user to confirm leaving the app for the redirect. */
        public static final class ShowRedirectDialog extends Navigation {
            public static final ShowRedirectDialog INSTANCE = new ShowRedirectDialog();

            private ShowRedirectDialog() {
            }
        }

        /** Tell the user the redirect could not be made. */
        public static final class ShowSsoError extends Navigation {
            public static final ShowSsoError INSTANCE = new ShowSsoError();

            private ShowSsoError() {
            }
        }

        /** Show or hide the loader while the redirect URL is fetched. */
        public static final class ShowApplicationLoader extends Navigation {
            public final boolean isLoading;

            public ShowApplicationLoader(boolean isLoading) {
                this.isLoading = isLoading;
            }
        }
    }
}
