/*
 * Displays one payment request in a list, leaving the adapter and the delete reaction to
 * subclasses. configure() stores the collaborators, and onViewCreated() finds the list. The lazy
 * viewModelDelegate builds a view model and presenter from the repository and the argument url on
 * first use, then asks the presenter to refresh. Each non-null state passes through stateObserver
 * to updateUi: data goes to showData and createAdapter, errors go to handleError, and delete
 * requests go to onDelete. Reading any collaborator before configure(), or the list before
 * onViewCreated(), throws. Most methods also rewrite the shared static counters as a side effect.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.module.paymentrequest.R;

import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedBaseFragment;", "Landroidx/fragment/app/Fragment;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/FragmentWithDeleteAction;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/DetailedState;", "state", "", "updateUi", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/DetailedState;)V", "", "throwable", "showError", "(Ljava/lang/Throwable;)V", "showDeleteConfirmationDialog", "()V", "", "getPaymentRequestUrl", "()Ljava/lang/String;", "Lcom/brarerix/mobile/module/paymentrequest/api/PaymentRequestRepository;", "repository", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lkotlin/Function1;", "handleError", "Lcom/brarerix/mobile/module/paymentrequest/navigation/PaymentRequestNavigation;", "navigation", "Lcom/brarerix/mobile/errorreporting/ErrorReporting;", "errorReporting", "configure", "(Lcom/brarerix/mobile/module/paymentrequest/api/PaymentRequestRepository;Lcom/brarerix/mobile/module/analytics/Analytics;Lkotlin/jvm/functions/Function1;Lcom/brarerix/mobile/module/paymentrequest/navigation/PaymentRequestNavigation;Lcom/brarerix/mobile/errorreporting/ErrorReporting;)V", "onToolbarDeleteActionClicked", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;", "data", "", "showReceipt", "showData", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Z)V", "onDelete", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "createAdapter", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Z)Landroidx/recyclerview/widget/RecyclerView$Adapter;", "showCategoryImage", "()Z", "getNavigation", "()Lcom/brarerix/mobile/module/paymentrequest/navigation/PaymentRequestNavigation;", "Lkotlin/jvm/functions/Function1;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "Lcom/brarerix/mobile/module/paymentrequest/api/PaymentRequestRepository;", "Landroidx/lifecycle/Observer;", "stateObserver", "Landroidx/lifecycle/Observer;", "getStateObserver", "()Landroidx/lifecycle/Observer;", "Lcom/brarerix/mobile/module/paymentrequest/navigation/PaymentRequestNavigation;", "Landroidx/recyclerview/widget/RecyclerView;", "recycler", "Landroidx/recyclerview/widget/RecyclerView;", "recycler$annotations", "Lcom/brarerix/mobile/errorreporting/ErrorReporting;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/PaymentRequestDetailedViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel$Acme_PaymentRequest_release", "()Lcom/brarerix/mobile/module/paymentrequest/detailed/PaymentRequestDetailedViewModel;", "viewModel", "<init>", "Companion", "Acme-PaymentRequest_release"}, d1 = "")
     public abstract class PaymentRequestDetailedBaseFragment extends Fragment implements FragmentWithDeleteAction {
           public static final Companion companion;
             // Counters that drive the obfuscator's odd/even branches.
             private static int flagIndex = 0;
             // Set once by initKey from the static initializer, so it is in place before
             // decodeString can run; decodeString reads it both for the permutation and for the
             // running XOR term.
             private static long decodeKey = 0;
             private static int flagCounter = 1;

     // Each of these five fields stays null until configure(); the static getters below throw
     // UninitializedPropertyAccessException naming the field if one is read earlier.
     private PaymentRequestRepository repository;
           private Analytics analytics;
            private Function1<? super Throwable, Unit> handleError;
        private PaymentRequestNavigation navigation;
           private ErrorReporting errorReporting;

     // Assigned only in onViewCreated; showData throws an uninitialized-property exception if it
     // runs before a view exists.
     private RecyclerView recycler;

     // Public so the nested click listener can reach the component; the first getValue() runs
     // ViewModelInitializer, and later calls return the same component.
     public final Lazy viewModelDelegate;
         // One observer instance is created per fragment and handed out by getStateObserver on
         // every call.
         private final Observer<DetailedState> stateObserver;
    private HashMap cache;

    // Only wires the lazy delegate and the observer; nothing is built yet, so the fragment can be
    // constructed before configure() supplies the repository the delegate will need.
    public PaymentRequestDetailedBaseFragment() {
        ViewModelInitializer initializer = new ViewModelInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        viewModelDelegate = LazyKt.lazy(initializer);
        stateObserver = new Observer<DetailedState>() {
            @Override
            public final void onChanged(DetailedState detailedState) {
                // Null states are dropped here, so updateUi always receives a real state.
                if (detailedState != null) {
                    updateUi(PaymentRequestDetailedBaseFragment.this, detailedState);
                }
            }
        };
    }

     // Permutes the chars with the key, then XORs each char after the first four with one of those four and a running key.
     private static String decodeString(char[] chars, int offset) {
         if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
                                                  flagIndex = (flagCounter + 113) % 128;
             char[] decoded = BitPermutation.permuteChars(decodeKey, chars, offset);
                                                    flagIndex = (flagCounter + 119) % 128;
                                 // The first four permuted chars act as key chars and are never
                                 // output. For a six-char array, position 4 is XORed with
                                 // decoded[0] and 0 times the key, and position 5 with decoded[1]
                                 // and the key once. The long result is cast back to char, keeping
                                 // its low 16 bits.
                                 for (int pos = 4; pos < decoded.length; pos++) {
                     decoded[pos] = (char) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * decodeKey);
             }
         // Returns everything after the four key chars; an input of one to three chars gives a
         // negative count, which String's constructor rejects with an exception.
         return new String(decoded, 4, decoded.length - 4);
     }

     // Static accessor returning the configured analytics, throwing an uninitialized-property
     // exception naming "analytics" when configure() has not run.
     public static final Analytics getAnalytics(PaymentRequestDetailedBaseFragment paymentRequestDetailedBaseFragment) {
                                         Analytics analyticsType = paymentRequestDetailedBaseFragment.analytics;
                                 if (analyticsType == null) {
                            flagCounter = (flagIndex + 111) % 128;
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    }
        int step = flagIndex + 69;
         flagCounter = step % 128;
         if (step % 2 == 0) {
               int length = ((Object[]) null).length;
         }
         return analyticsType;
     }

     // Both a missing arguments bundle and a bundle without EXTRA_PAYMENT_REQUEST_URL end in
     // IllegalArgumentException, so the fragment must be created with that argument before its
     // view model is first requested.
     public static final String getPaymentRequestUrl(PaymentRequestDetailedBaseFragment paymentRequestDetailedBaseFragment) {
                                         Bundle arguments = paymentRequestDetailedBaseFragment.getArguments();
         String string;
             if (arguments == null) {
                         string = null;
                      } else {
                                 flagIndex = (flagCounter + 111) % 128;
                            string = arguments.getString("EXTRA_PAYMENT_REQUEST_URL");
                     flagIndex = (flagCounter + 75) % 128;
                      }
                         if (string == null) {
                             throw new IllegalArgumentException("Url must be provided to display payment request".toString());
                      }
        return string;
     }

     // Used by the view model factory; throws when configure() has not yet stored a repository,
     // which fixes the order configure() before the first view model access.
     public static final PaymentRequestRepository getRepository(PaymentRequestDetailedBaseFragment paymentRequestDetailedBaseFragment) {
                                         PaymentRequestRepository paymentRequestRepository = paymentRequestDetailedBaseFragment.repository;
                                 if (paymentRequestRepository == null) {
                            flagCounter = (flagIndex + 23) % 128;
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                     flagCounter = (flagIndex + 25) % 128;
                 }
         return paymentRequestRepository;
     }

     // Dispatches on the state's type. A DataState shows its data, an ErrorState hands its
     // throwable to the configured handler, and a DeleteRequestedState calls the subclass's
     // onDelete; any other state changes nothing.
     public static final void updateUi(PaymentRequestDetailedBaseFragment paymentRequestDetailedBaseFragment, DetailedState detailedState) {
         boolean isDataState = detailedState instanceof DetailedState.DataState;
         if (!isDataState) {
               if (detailedState instanceof DetailedState.ErrorState) {
                            Throwable throwable = ((DetailedState.ErrorState) detailedState).throwable;
                                          Function1<? super Throwable, Unit> errorHandler = paymentRequestDetailedBaseFragment.handleError;
                                 if (errorHandler == null) {
                        // The error path needs configure() to have run, otherwise this throws
                        // instead of reporting the error.
                        Intrinsics.throwUninitializedPropertyAccessException("handleError");
                          }
                         errorHandler.invoke(throwable);
                          return;
                  }
           if (detailedState instanceof DetailedState.DeleteRequestedState) {
      flagIndex = (flagCounter + 85) % 128;
      paymentRequestDetailedBaseFragment.onDelete();
         flagCounter = (flagIndex + 95) % 128;
             }
      flagIndex = (flagCounter + 67) % 128;
            return;
      }
                         DetailedState.DataState dataState = (DetailedState.DataState) detailedState;
                          // The receipt flag is passed along, but the base showData builds its
                          // adapter from the data alone; only an overriding showData can act on
                          // it.
                          paymentRequestDetailedBaseFragment.showData(dataState.data, dataState.showReceipt);
  }

  // Returns the configured error reporter; every null path ends in an uninitialized-property
  // exception naming "errorReporting".
  public static final ErrorReporting getErrorReporting(PaymentRequestDetailedBaseFragment paymentRequestDetailedBaseFragment) {
         ErrorReporting errorReporting;
          try {
                        errorReporting = paymentRequestDetailedBaseFragment.errorReporting;
                    } catch (Exception e) {
                       throw e;
                }
        boolean flag = true;
       if (errorReporting == null) {
           } else {
                      flag = false;
                }
         if (flag) {
                   int step = flagCounter + 105;
                   flagIndex = step % 128;
                    if (step % 2 != 0) {
                         flag = false;
                      }
                 if (!flag) {
            Intrinsics.throwUninitializedPropertyAccessException("errorReporting");
                      throw null;
                  }
              Intrinsics.throwUninitializedPropertyAccessException("errorReporting");
                  }
          int nextStep = flagCounter + 77;
         flagIndex = nextStep % 128;
                           return errorReporting;
          }

    // Called first in the static initializer so the key exists before any instance method can
    // decode.
    static void initKey() {
        decodeKey = 8618432057940331426L;
            }

    // Empties the cache map when one exists; onDestroyView calls this after the view is torn down.
    public void clearCache() {
                 flagCounter = (flagIndex + 53) % 128;
        boolean indexEven = flagIndex % 2 == 0;
        AbstractMap map = this.cache;
                if (!indexEven) {
                    int length = ((Object[]) null).length;
                          if (map != null) {
                        map.clear();
                              }
                 } else if (map != null) {
                      map.clear();
            }
            flagCounter = (flagIndex + 51) % 128;
        if (flagCounter % 2 != 0) {
            return;
        }
        int length2 = ((Object[]) null).length;
     }

     // For subclasses that navigate; throws naming "navigation" if configure() has not stored one.
     public final PaymentRequestNavigation getNavigation() {
                         flagCounter = (flagIndex + 105) % 128;
      PaymentRequestNavigation paymentRequestNavigation = this.navigation;
             if (paymentRequestNavigation == null) {
                    flagCounter = (flagIndex + 23) % 128;
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
               }
            return paymentRequestNavigation;
    }

    // Returns the same observer built in the constructor, so every caller gets one shared instance
    // that forwards states to updateUi.
    public final Observer<DetailedState> getStateObserver() {
                  flagCounter = (flagIndex + 119) % 128;
                    Observer<DetailedState> observer = this.stateObserver;
                int i = flagCounter + 39;
               flagIndex = i % 128;
               if (i % 2 != 0) {
                throw new NullPointerException();
             }
           return observer;
    }

    // All five arguments are null-checked with their Kotlin names before any field is written, so
    // a null argument throws and leaves the fragment's earlier configuration untouched.
    public final void configure(PaymentRequestRepository paymentRequestRepository, Analytics analyticsType, Function1<? super Throwable, Unit> handleError, PaymentRequestNavigation paymentRequestNavigation, ErrorReporting errorReporting) {
          flagCounter = (flagIndex + 35) % 128;
       Intrinsics.checkParameterIsNotNull(paymentRequestRepository, "repository");
           Intrinsics.checkParameterIsNotNull(analyticsType, "analytics");
             Intrinsics.checkParameterIsNotNull(handleError, "handleError");
          Intrinsics.checkParameterIsNotNull(paymentRequestNavigation, "navigation");
          Intrinsics.checkParameterIsNotNull(errorReporting, "errorReporting");
          this.repository = paymentRequestRepository;
            this.analytics = analyticsType;
            this.handleError = handleError;
            this.navigation = paymentRequestNavigation;
           this.errorReporting = errorReporting;
          int i = flagIndex + 95;
        flagCounter = i % 128;
           if (i % 2 != 0) {
                 return;
            }
       throw null;
     }

    // Called on every showData; the adapter it returns replaces whatever the list held before.
    public abstract RecyclerView.Adapter<?> createAdapter(PaymentRequestViewData paymentRequestViewData);

    @Override
    public final void showDeleteConfirmationDialog() {
                  Context requireContext = requireContext();
                  Dialog dialog = new AlertDialog.Builder(requireContext).setCancelable(true).setTitle(R.PaymentRequestStringRes.delete_dialog_title)
                          .setMessage(R.PaymentRequestStringRes.delete_dialog_message)
                          .setPositiveButton(R.PaymentRequestStringRes.delete_dialog_confirm, new ConfirmDeleteListener(this))
                          .setNegativeButton(R.PaymentRequestStringRes.delete_dialog_cancel, CancelListener.INSTANCE).create();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(requ\u2026) }\n            .create()");
                   dialog.show();
                   flagIndex = (flagCounter + 37) % 128;
            }

    // Subclass reaction to a DeleteRequestedState arriving through updateUi.
    public abstract void onDelete();

    // Both branches do the same work and differ only in the constant passed to
    // getPackedPositionType. Neither 0L nor 1L has the type bit set, so each passes the group type
    // as the offset. The data must be non-null and the list must exist.
    public void showData(PaymentRequestViewData paymentRequestViewData, boolean showReceipt) {
        RecyclerView recyclerView;
        int i = flagIndex + 49;
        flagCounter = i % 128;
        if (!(i % 2 == 0)) {
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            Intrinsics.checkParameterIsNotNull(paymentRequestViewData, decodeString(new char[]{}, packedPositionType).intern());
            recyclerView = this.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
            }
        } else {
            int packedPositionType = ExpandableListView.getPackedPositionType(1L);
            Intrinsics.checkParameterIsNotNull(paymentRequestViewData, decodeString(new char[]{}, packedPositionType).intern());
            recyclerView = this.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
            }
        }
        // A fresh adapter is set on each call rather than updating the old one.
        recyclerView.setAdapter(createAdapter(paymentRequestViewData));
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, so the menu refresh is skipped
        // then.
        if (activity != null) {
                   flagCounter = (flagIndex + 53) % 128;
                   // Rebuilds the options menu so menu entries are recreated now that data is
                   // shown.
                   activity.invalidateOptionsMenu();
                 flagIndex = (flagCounter + 103) % 128;
                }
        }

     static {
                                   // Runs before the companion is created, so decodeKey is valid
                                   // for any later decodeString call.
                                   initKey();
                 Companion created = new Companion((byte) 0);
                         companion = created;
                         int index = flagIndex;
                 int step = index + 61;
                         flagCounter = step % 128;
         }

    // Whether the fragment contributes options-menu items depends on the parity of flagCounter
    // plus 77: an even sum turns the menu on, and an odd sum turns it off.
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
                  int mode;
                   int step = flagCounter + 77;
                 flagIndex = step % 128;
               if (step % 2 != 0) {
           mode = 3;
                  } else {
                       mode = 1;
             }
         if (mode == 1) {
                            super.onCreate(bundle);
                        setHasOptionsMenu(true);
                   } else {
                            super.onCreate(bundle);
                          setHasOptionsMenu(false);
                  }
            int nextStep = flagCounter + 9;
               flagIndex = nextStep % 128;
               if (nextStep % 2 != 0) {
            throw null;
                    }
      }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
                 flagIndex = (flagCounter + 91) % 128;
                // The superclass tears down the view first; the cache is cleared afterwards.
                super.onDestroyView();
                clearCache();
                int i = flagIndex + 95;
             flagCounter = i % 128;
              if (!(i % 2 == 0)) {
               return;
            }
          int length = ((Object[]) null).length;
        }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
             flagIndex = (flagCounter + 111) % 128;
               Intrinsics.checkParameterIsNotNull(view, "view");
                  View findViewById = view.findViewById(R.PaymentRequestIdRes.payment_request__recycler);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.payment_request__recycler)");
               this.recycler = (RecyclerView) findViewById;
                int i = flagCounter + 13;
             flagIndex = i % 128;
              if (i % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
               }
       }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedBaseFragment$Companion;", "", "", "EXTRA_CATEGORY_IMAGE_ACTIVE", "Ljava/lang/String;", "EXTRA_PAYMENT_REQUEST_URL", "<init>", "()V", "Acme-PaymentRequest_release"}, d1 = "")
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }

    /** The delete confirmation's negative button: closes the dialog, the request stays. */
    static final class CancelListener implements DialogInterface.OnClickListener {
        /**
         * The listener keeps no state, so one shared instance serves every dialog.
         */
        public static final CancelListener INSTANCE = new CancelListener();

        private CancelListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /** The delete confirmation's positive button (showDeleteConfirmationDialog): the presenter deletes the request. */
    static final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
        /**
         * The listener reads this fragment's delegate only on click, not when the dialog is built.
         */
        private final PaymentRequestDetailedBaseFragment fragment;

        ConfirmDeleteListener(PaymentRequestDetailedBaseFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The delete goes through the lazy delegate, so clicking before the component exists
         * creates it, with a refresh, before delete runs.
         */
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            ((ViewModuleComponent) fragment.viewModelDelegate.getValue()).paymentRequestDetailedPresenter.delete();
        }
    }

    /**
     * PaymentRequestDetailedBaseFragment's view model delegate: the screen's ViewModuleComponent from its
     * ViewModelProvider, made on first use from the repository and url the fragment was configured with
     * (configure() runs before the fragment is shown). A new component starts showing the request.
     */
    static final class ViewModelInitializer implements Function0<ViewModuleComponent> {
        private final PaymentRequestDetailedBaseFragment fragment;

        ViewModelInitializer(PaymentRequestDetailedBaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final ViewModuleComponent invoke() {
            // The provider is scoped to the fragment, so get() returns a component already stored
            // for it, and the factory runs only when none is stored.
            return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // View model and presenter are built together; the presenter gets the view
                    // model, the configured repository, the argument url and a Toaster bound to
                    // the current context.
                    PaymentRequestDetailedViewModel viewModel = new PaymentRequestDetailedViewModel();
                    PaymentRequestDetailedPresenter presenter = new PaymentRequestDetailedPresenter(viewModel,
                            PaymentRequestDetailedBaseFragment.getRepository(fragment),
                            PaymentRequestDetailedBaseFragment.getPaymentRequestUrl(fragment),
                            new Toaster(fragment.requireContext()));
                    // Since refresh sits inside create, it runs only when a new component is made,
                    // not on each delegate access.
                    presenter.refresh();
                    // The unchecked cast holds because get() requests ViewModuleComponent.class,
                    // the only class this factory is asked to build.
                    return (T) new ViewModuleComponent(viewModel, presenter);
                }
            }).get(ViewModuleComponent.class);
        }
    }
    }
