package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/ideal/abort/AbortIdealOrderActivity;", "Lcom/brarerix/mobile/app/activities/INGMobileActivity;", "Lcom/brarerix/mobile/ideal/abort/ViewState;", "viewState", "", "updateUi", "(Lcom/brarerix/mobile/ideal/abort/ViewState;)V", "showDialog", "()V", "", "redirectToWebUrl", "terminate", "(Ljava/lang/String;)V", "getTransactionId", "()Ljava/lang/String;", "getRandomId", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "onPause", "Lcom/brarerix/mobile/ideal/abort/AbortIdealViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Lcom/brarerix/mobile/ideal/abort/AbortIdealViewModel;", "viewModel", "Landroidx/lifecycle/Observer;", "stateObserver", "Landroidx/lifecycle/Observer;", "<init>", "Companion", "SampleApp_productionRelease"}, d1 = "")
public final class AbortIdealOrderActivity extends INGMobileActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private final Observer<AbortIdealViewState> stateObserver;
    private final Lazy viewModelDelegate;

    public static final AbortIdealViewModel getViewModel(AbortIdealOrderActivity abortIdealOrderActivity) {
        return (AbortIdealViewModel) abortIdealOrderActivity.viewModelDelegate.getValue();
    }

    public AbortIdealOrderActivity() {
        Function0<AbortIdealViewModel> initializer = new Function0<AbortIdealViewModel>() {
            @Override
            public final AbortIdealViewModel invoke() {
                ViewModelProvider.Factory c = new ViewModelProvider.Factory() {
                    @Override
                    public final <T extends ViewModel> T create(Class<T> modelClass) {
                        Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
                        INGApplication app = AbortIdealOrderActivity.this.getIngApplication();
                        Intrinsics.checkExpressionValueIsNotNull(app, "app");
                        ApplicationComponent2 component = app.getApplicationComponent();
                        Intrinsics.checkExpressionValueIsNotNull(component, "app.applicationComponent");
                        return (T) AbortIdealViewModelFactory.createAbortIdealViewModel(component, AbortIdealOrderActivity.getTransactionId(AbortIdealOrderActivity.this), AbortIdealOrderActivity.getRandomId(AbortIdealOrderActivity.this));
                    }
                };
                ViewModel c2 = new ViewModelProvider(AbortIdealOrderActivity.this.getViewModelStore(), c).get(AbortIdealViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(c2, "ViewModelProviders.of(\n \u2026   }\n).get(T::class.java)");
                return (AbortIdealViewModel) c2;
            }
        };
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.viewModelDelegate = LazyKt.lazy(initializer);
        Observer<AbortIdealViewState> c = new Observer<AbortIdealViewState>() {
            @Override
            public final void onChanged(AbortIdealViewState abortIdealViewState) {
                if (abortIdealViewState != null) {
                    AbortIdealOrderActivity.updateUi(AbortIdealOrderActivity.this, abortIdealViewState);
                }
            }
        };
        this.stateObserver = c;
    }

    public static final String getRandomId(AbortIdealOrderActivity abortIdealOrderActivity) {
        String randomId = abortIdealOrderActivity.getIntent().getStringExtra("RANDOM_ID");
        if (randomId != null) {
            return randomId;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public static final void updateUi(AbortIdealOrderActivity abortIdealOrderActivity, AbortIdealViewState abortIdealViewState) {
        if (abortIdealViewState instanceof AbortIdealViewState.ShowDialogState) {
            LoadingDialog2.Companion.show(abortIdealOrderActivity.getSupportFragmentManager());
        } else if (abortIdealViewState instanceof AbortIdealViewState.RedirectState) {
            IDealCloseHelper.handleIDealClose(abortIdealOrderActivity, ((AbortIdealViewState.RedirectState) abortIdealViewState).url);
        } else if (abortIdealViewState instanceof AbortIdealViewState.ErrorState) {
            abortIdealOrderActivity.handleException(((AbortIdealViewState.ErrorState) abortIdealViewState).error);
        }
    }

    public static final String getTransactionId(AbortIdealOrderActivity abortIdealOrderActivity) {
        String transactionId = abortIdealOrderActivity.getIntent().getStringExtra("TRANSACTION_ID");
        if (transactionId != null) {
            return transactionId;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // "Yes, cancel" (negative button) aborts the order, "No" (positive button) closes the screen.
        new ConfirmDialogBuilder().setCancelable2(false).setTitle(getString(R.string.cancel_transaction_title)).setMessage(getString(R.string.cancel_transaction_text)).setPositiveText(getString(R.string.cancel_transaction_no_button)).setNegativeAction(new Runnable() {
            @Override
            public final void run() {
                AbortIdealRepository repository = AbortIdealOrderActivity.getViewModel(AbortIdealOrderActivity.this).repository;
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AbortIdealRepository.AbortTask(repository, null));
            }
        }).setNegativeText(getString(oneapp.moneytransfer.R.string.cancel_transaction_yes_button)).setPositiveAction(new Runnable() {
            @Override
            public final void run() {
                AbortIdealOrderActivity.this.finish();
            }
        }).show(getSupportFragmentManager(), "DELETE_CONFIRMATION_DIALOG");
        ((AbortIdealViewModel) this.viewModelDelegate.getValue()).stateHolder.state.observe(this, this.stateObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/ideal/abort/AbortIdealOrderActivity$Companion;", "", "Landroid/content/Context;", "context", "", "randomId", "transactionId", "Landroid/content/Intent;", "createIntent", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", "EXTRA_RANDOM_ID", "Ljava/lang/String;", "EXTRA_TRANSACTION_ID", "<init>", "()V", "SampleApp_productionRelease"}, d1 = "")
    public static final class Companion {
        private static char[] table = {};
        private static char gridWidth = '\u0004';
        private static int seed = 1;
        private static int counter;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static Intent createIntent(Context context, String randomId, String transactionId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(randomId, "randomId");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte shift = (byte) (123 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Intrinsics.checkParameterIsNotNull(transactionId, decodeString(new char[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13, shift).intern());
            Intent intent = new Intent(context, AbortIdealOrderActivity.class);
            intent.putExtra("RANDOM_ID", randomId);
            intent.putExtra("TRANSACTION_ID", transactionId);
            int next = seed + 105;
            counter = next % 128;
            if (next % 2 == 0) {
                return intent;
            }
            // Deliberately throws a NullPointerException for odd counter values
            int length = ((Object[]) null).length;
            return intent;
        }

        // Decodes an encoded string pairwise over the character grid in table
        private static String decodeString(char[] input, int length, byte shift) {
            if (input.length == 0) return ""; // the decompiled source keeps no encoded data
            seed = (counter + 83) % 128;
            char[] grid = table;
            char width = gridWidth;
            char[] output = new char[length];
            int pairedLength = length;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            }
            if (pairedLength > 1) {
                for (int i = 0; i < pairedLength; i += 2) {
                    counter = (seed + 125) % 128;
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = GridCipher.row(first, width);
                        int firstColumn = GridCipher.column(first, width);
                        int secondRow = GridCipher.row(second, width);
                        int secondColumn = GridCipher.column(second, width);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = GridCipher.step(firstRow, width);
                            int nextSecondRow = GridCipher.step(secondRow, width);
                            output[i] = grid[GridCipher.index(nextFirstRow, firstColumn, width)];
                            output[i + 1] = grid[GridCipher.index(nextSecondRow, secondColumn, width)];
                        } else if (firstRow != secondRow) {
                            output[i] = grid[GridCipher.index(firstRow, secondColumn, width)];
                            output[i + 1] = grid[GridCipher.index(secondRow, firstColumn, width)];
                        } else {
                            int nextFirstColumn = GridCipher.step(firstColumn, width);
                            int nextSecondColumn = GridCipher.step(secondColumn, width);
                            output[i] = grid[GridCipher.index(firstRow, nextFirstColumn, width)];
                            output[i + 1] = grid[GridCipher.index(secondRow, nextSecondColumn, width)];
                        }
                    }
                }
            }
            return new String(output);
        }
    }
}
