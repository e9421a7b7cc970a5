package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.net.URL;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RedirectParentFragment extends Fragment {
    private static char[] cipherKeys = new char[]{'u', 'r', 'l', 'v'};
    private static int cipherOffset = 0;
    private static char cipherKey = '\u0002';
    private static int cipherIndex = 1;
    private final SsoRedirectDependencies dependencies;
    private HashMap cache;

    public RedirectParentFragment(SsoRedirectDependencies dependenciesHolder) {
        super();
        Intrinsics.checkNotNullParameter(dependenciesHolder, "dependencies");
        this.dependencies = dependenciesHolder;
    }

    public final boolean isURLValid(URL url) {
        cipherIndex = (cipherOffset + 73) % 128;
        int touchSlop = ViewConfiguration.getTouchSlop();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char[] cArr = new char[]{(char) 1, (char) 0, (char) 208};
        int red = 3 + (touchSlop >> 8);
        byte b = (byte) ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 99);
        String intern = decode(cArr, red, b).intern();
        Intrinsics.checkNotNullParameter(url, intern);
        boolean isURLValid = UrlValidator.isURLValid(url, this.dependencies.allowedUrls);
        cipherIndex = (cipherOffset + 1) % 128;
        return isURLValid;
    }

    public final void dismiss() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        transaction.remove(this);
        transaction.commit();
        cipherOffset = (cipherIndex + 39) % 128;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        childFragmentManager.setFragmentFactory(new FragmentFactory() {
            @Override
            public final Fragment instantiate(ClassLoader classLoader, String className) {
                Intrinsics.checkNotNullParameter(classLoader, "classLoader");
                Intrinsics.checkNotNullParameter(className, "className");
                Class cls = FragmentFactory.loadFragmentClass(classLoader, className);
                Intrinsics.checkNotNullExpressionValue(cls, "loadFragmentClass(classLoader, className)");
                return createFragment(RedirectParentFragment.this, cls);
            }
        });
        super.onCreate(bundle);
        RedirectEventObserver redirectEventObserver = new RedirectEventObserver(this, getSsoViewModel().presenter, new DialogBuilderFactory(), this.dependencies.redirectHandler);
        getSsoViewModel().navigationDispatcher.getNavigation().observe(this, redirectEventObserver);
        cipherOffset = (cipherIndex + 25) % 128;
    }

    @Override
    public final void onDestroyView() {
        int i;
        cipherIndex = (cipherOffset + 3) % 128;
        super.onDestroyView();
        if (this.cache != null) {
            i = 14;
        } else {
            i = 9;
        }
        switch (i) {
            case 14:
                cipherOffset = (cipherIndex + 51) % 128;
                this.cache.clear();
                cipherIndex = (cipherOffset + 97) % 128;
                break;
        }
    }

    // Decodes a string stored as substituted character pairs using the key table
    private static String decode(char[] chars, int length, byte offset) {
        char[] keys = cipherKeys;
        char key = cipherKey;
        char[] result = new char[length];
        int pairedLength = length;
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (chars[pairedLength] - offset);
        }
        if (pairedLength > 1) {
            for (int index = 0; index < pairedLength; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    int counter = cipherOffset + 103;
                    cipherIndex = counter % 128;
                    if (counter % 2 == 0) {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second % offset);
                    } else {
                        result[index] = (char) (first - offset);
                        result[index + 1] = (char) (second - offset);
                    }
                } else {
                    int firstRow = ModularMath.divide(first, key);
                    int firstColumn = ModularMath.modulo(first, key);
                    int secondRow = ModularMath.divide(second, key);
                    int secondColumn = ModularMath.modulo(second, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int shiftedFirst = ModularMath.shift(firstColumn, key);
                            int shiftedSecond = ModularMath.shift(secondColumn, key);
                            result[index] = keys[ModularMath.combine(firstRow, shiftedFirst, key)];
                            result[index + 1] = keys[ModularMath.combine(secondRow, shiftedSecond, key)];
                        } else {
                            result[index] = keys[ModularMath.combine(firstRow, secondColumn, key)];
                            result[index + 1] = keys[ModularMath.combine(secondRow, firstColumn, key)];
                            cipherIndex = (cipherOffset + 79) % 128;
                        }
                    } else {
                        int shiftedFirst = ModularMath.shift(firstRow, key);
                        int shiftedSecond = ModularMath.shift(secondRow, key);
                        result[index] = keys[ModularMath.combine(shiftedFirst, firstColumn, key)];
                        result[index + 1] = keys[ModularMath.combine(shiftedSecond, secondColumn, key)];
                        cipherIndex = (cipherOffset + 125) % 128;
                    }
                }
            }
        }
        return new String(result);
    }

    public static final Bundle getRedirectTargetParameters(RedirectParentFragment redirectParentFragment) {
        int i;
        Bundle bundle = redirectParentFragment.requireArguments().getBundle("CHANNEL_SWITCH_PARAMETERS");
        if (bundle == null) {
            i = 1;
        } else {
            i = 0;
        }
        switch (i) {
            case 1:
                bundle = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(bundle, "Bundle.EMPTY");
                cipherOffset = (cipherIndex + 11) % 128;
                break;
        }
        int counter = cipherOffset + 107;
        cipherIndex = counter % 128;
        if (counter % 2 != 0) {
            return bundle;
        }
        throw new NullPointerException();
    }

    public static final String getAnalyticsPageName(RedirectParentFragment redirectParentFragment) {
        boolean z = true;
        cipherOffset = (cipherIndex + 65) % 128;
        String string = redirectParentFragment.requireArguments().getString("ANALYTICS_PAGE_NAME");
        if (string != null) {
            z = false;
        }
        if (z) {
            throw new IllegalStateException("Analytics page name can't be null");
        }
        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt\u2026page name can't be null\")");
        int counter = cipherIndex + 15;
        cipherOffset = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
            return string;
        }
        return string;
    }

    public static final RedirectFragment createFragment(RedirectParentFragment redirectParentFragment, Class cls) {
        cipherIndex = (cipherOffset + 53) % 128;
        if (Intrinsics.areEqual(cls, RedirectFragment.class)) {
            RedirectFragment redirectFragment = new RedirectFragment(redirectParentFragment.getSsoViewModel().presenter);
            int counter = cipherIndex + 31;
            cipherOffset = counter % 128;
            if (counter % 2 != 0) {
                throw new ArithmeticException("divide by zero");
            }
            return redirectFragment;
        }
        throw new IllegalArgumentException("No such fragment");
    }

    public static final RedirectOption getRedirectOption(RedirectParentFragment redirectParentFragment) {
        RedirectOption redirectOption;
        boolean z = true;
        String string = redirectParentFragment.requireArguments().getString("REDIRECT_TARGET");
        if (string != null) {
            redirectOption = new RedirectOption.Target(string);
            cipherOffset = (cipherIndex + 63) % 128;
        } else {
            String string2 = redirectParentFragment.requireArguments().getString("REDIRECT_URL");
            if (string2 != null) {
                string = redirectParentFragment.requireArguments().getString("ANALYTICS_FLOW_NAME");
                if (string == null) {
                    throw new IllegalStateException("Analytics flow name can't be null if the redirect URL is provided");
                }
                Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt\u2026edirect URL is provided\")");
                redirectOption = new RedirectOption.URL(string2, string);
            } else {
                redirectOption = null;
            }
        }
        if (redirectOption == null) {
            z = false;
        }
        if (z) {
            int counter = cipherOffset + 7;
            cipherIndex = counter % 128;
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
            return redirectOption;
        }
        throw new IllegalStateException("Redirect option for sso can't be null.");
    }

    public static final SsoRedirectDependencies getDependencies(RedirectParentFragment redirectParentFragment) {
        cipherOffset = (cipherIndex + 73) % 128;
        SsoRedirectDependencies dependenciesHolder = redirectParentFragment.dependencies;
        int counter = cipherOffset + 67;
        cipherIndex = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        return dependenciesHolder;
    }

    private final RedirectViewModel getSsoViewModel() {
        ViewModel create = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public final <VM extends ViewModel> VM create(Class<VM> aClass) {
                Intrinsics.checkNotNullParameter(aClass, "aClass");
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "requireContext().applicationContext");
                return (VM) new RedirectViewModel(applicationContext,
                        getRedirectOption(RedirectParentFragment.this),
                        getRedirectTargetParameters(RedirectParentFragment.this),
                        getAnalyticsPageName(RedirectParentFragment.this),
                        getDependencies(RedirectParentFragment.this));
            }
        }).get(RedirectViewModel.class);
        Intrinsics.checkNotNullExpressionValue(create, "ViewModelProvider(\n     \u2026      .get(M::class.java)");
        RedirectViewModel redirectViewModel = (RedirectViewModel) create;
        int counter = cipherIndex + 71;
        cipherOffset = counter % 128;
        if (counter % 2 == 0) {
            return redirectViewModel;
        }
        throw new NullPointerException();
    }
}
