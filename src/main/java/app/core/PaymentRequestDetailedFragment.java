package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarerix.mobile.module.paymentrequest.R;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedFragment;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedBaseFragment;", "Loneapp/compositeadapter/CompositeAdapter$ListenerBuilder;", "getDetailedClickListener", "()Loneapp/compositeadapter/CompositeAdapter$ListenerBuilder;", "Lcom/brarerix/mobile/module/paymentrequest/PaymentRequest;", "paymentRequest", "", "showQrCode", "(Lcom/brarerix/mobile/module/paymentrequest/PaymentRequest;)V", "share", "", "path", "showImage", "(Ljava/lang/String;)V", "fixedAmountShareText", "(Lcom/brarerix/mobile/module/paymentrequest/PaymentRequest;)Ljava/lang/String;", "adjustableAmountShareText", "Ljava/text/NumberFormat;", "getCurrencyFormat", "()Ljava/text/NumberFormat;", "", "showBusinessAgreement", "()Z", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "onDelete", "()V", "Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;", "data", "showReceipt", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "createAdapter", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Z)Landroidx/recyclerview/widget/RecyclerView$Adapter;", "showData", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Z)V", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/DetailedEvent;", "eventObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", "swipeToRefresh", "Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;", "swipeToRefresh$annotations", "<init>", "Companion", "Example-PaymentRequest_release"}, d1 = "\0t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 72\u00020\u0001:\u00017B\u0007\u00a2\u0006\u0004\b6\u0010%J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\n\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\n\u0010\tJ\u0017\u0010\r\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0017\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0011\u001a\u00020\u000b2\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0010J\u000f\u0010\u0013\u001a\u00020\u0012H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u000f\u0010\u0016\u001a\u00020\u0015H\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0017J-\u0010\u001f\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b\u001f\u0010 J!\u0010\"\u001a\u00020\u00072\u0006\u0010!\u001a\u00020\u001e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b\"\u0010#J\u000f\u0010$\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b$\u0010%J#\u0010*\u001a\u0006\u0012\u0002\b\u00030)2\u0006\u0010'\u001a\u00020&2\u0006\u0010(\u001a\u00020\u0015H\u0016\u00a2\u0006\u0004\b*\u0010+J\u001f\u0010,\u001a\u00020\u00072\u0006\u0010'\u001a\u00020&2\u0006\u0010(\u001a\u00020\u0015H\u0016\u00a2\u0006\u0004\b,\u0010-R\u001c\u00100\u001a\b\u0012\u0004\u0012\u00020/0.8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b0\u00101R\u001c\u00103\u001a\u0002028\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\b3\u00104\u0012\u0004\b5\u0010%\u00a8\u00068")
public final class PaymentRequestDetailedFragment extends PaymentRequestDetailedBaseFragment {
   public static final PaymentRequestDetailedFragment.Companion Companion;
   private static char[] scrambledChars;
   private static long decodeKey2 = 0L;
   // Counters driving the scrambled control flow.
   private static int stateA = 0;
   private static int stateB = 1;
   private HashMap adapterCache;
   private final ConsumableObserver<DetailedEvent> eventObserver;
   private SwipeRefreshLayout swipeToRefresh;

   static {
      initDecodeTable();
      Companion = new PaymentRequestDetailedFragment.Companion((byte)0);
      int counter = stateB + 25;
      stateA = counter % 128;
      byte branch;
      if(counter % 2 != 0) {
         branch = 53;
      } else {
         branch = 10;
      }

      if(branch != 10) {
         int length = ((Object[])null).length;
      }

   }

   public PaymentRequestDetailedFragment() {
      @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/DetailedEvent;", "event", "", "invoke", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/DetailedEvent;)V", "<anonymous>"}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004")
      final class EventHandler extends Lambda implements Function1 {
         EventHandler() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            DetailedEvent event = (DetailedEvent)value;
            Intrinsics.checkParameterIsNotNull(event, "event");
            if(event instanceof DetailedEvent.ShowImage) {
               showImage(PaymentRequestDetailedFragment.this, ((DetailedEvent.ShowImage)event).path);
            } else if(event instanceof DetailedEvent.Share) {
               share(PaymentRequestDetailedFragment.this, ((DetailedEvent.Share)event).paymentRequest);
            }

            return Unit.INSTANCE;
         }
      }

      this.eventObserver = new ConsumableObserver<>(new EventHandler());
   }

   public static final void showQrCode(PaymentRequestDetailedFragment fragment, PaymentRequest paymentRequest) {
      stateB = (stateA + 7) % 128;
      FragmentManager fragmentManager = fragment.getFragmentManager();
      byte branch;
      if(fragmentManager != null) {
         branch = 68;
      } else {
         branch = 87;
      }

      if(branch != 87) {
         int counter = stateA + 65;
         stateB = counter % 128;
         boolean odd;
         if(counter % 2 == 0) {
            odd = false;
         } else {
            odd = true;
         }

         String qrData;
         if(odd) {
            QrCodeFragmentDialog.Companion dialogCompanion = QrCodeFragmentDialog.Companion;
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it");
            qrData = paymentRequest.getQrData();
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(qrData, "qrData");
            if(fragmentManager.findFragmentByTag("QrCodeFragmentDialog") != null) {
               return;
            }
         } else {
            QrCodeFragmentDialog.Companion dialogCompanion = QrCodeFragmentDialog.Companion;
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it");
            qrData = paymentRequest.getQrData();
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(qrData, "qrData");
            Fragment existing = fragmentManager.findFragmentByTag("QrCodeFragmentDialog");
            int length = ((Object[])null).length;
            if(existing != null) {
               return;
            }
         }

         QrCodeFragmentDialog dialog = new QrCodeFragmentDialog();
         Bundle arguments = new Bundle();
         arguments.putString("EXTRA_QR_DATA", qrData);
         dialog.setArguments(arguments);
         dialog.show(fragmentManager, "QrCodeFragmentDialog");
         stateA = (stateB + 47) % 128;
      }

   }

   // Rebuilds a string from the scrambled character table.
   private static String decode(int offset, char key, int length) {
      stateA = (stateB + 57) % 128;
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         byte branch;
         if(index < length) {
            branch = 22;
         } else {
            branch = 53;
         }

         if(branch == 53) {
            return new String(chars);
         }

         stateA = (stateB + 83) % 128;
         chars[index] = (char)((int)(scrambledChars[offset + index] ^ (long)index * decodeKey2 ^ key));
      }

      return new String(chars);
   }

   public static final void showImage(PaymentRequestDetailedFragment fragment, String path) {
      Context context = fragment.requireContext();
      StringBuilder builder = new StringBuilder();
      Context activity = fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      builder.append(activity.getPackageName());
      builder.append(".paymentrequest.fileprovider");
      Uri uri = FileProvider.getUriForFile(context, builder.toString(), new File(path));
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.addFlags(1);
      intent.setDataAndType(uri, "image/*");
      fragment.startActivity(intent);
      int counter = stateA + 9;
      stateB = counter % 128;
      byte branch;
      if(counter % 2 == 0) {
         branch = 24;
      } else {
         branch = 54;
      }

      if(branch != 54) {
         throw new ArithmeticException("divide by zero");
      }

   }

   public static final void share(PaymentRequestDetailedFragment fragment, PaymentRequest paymentRequest) {
      boolean suggestedAmount = paymentRequest.getSuggestedAmount();
      byte branch;
      if(suggestedAmount) {
         branch = 35;
      } else {
         branch = 69;
      }

      String shareText;
      if(branch == 69) {
         byte whenBranch;
         if(!suggestedAmount) {
            whenBranch = 0;
         } else {
            whenBranch = 1;
         }

         if(whenBranch == 1) {
            throw new NoWhenBranchMatchedException();
         }

         Bundle arguments = fragment.getArguments();
         byte argumentsBranch;
         if(arguments != null) {
            argumentsBranch = 41;
         } else {
            argumentsBranch = 68;
         }

         boolean business;
         if(argumentsBranch != 68) {
            int counter = stateA + 125;
            stateB = counter % 128;
            if(counter % 2 == 0) {
               business = arguments.getBoolean("EXTRA_CHANNEL_AGREEMENT_BUSINESS", false);
            } else {
               business = arguments.getBoolean("EXTRA_CHANNEL_AGREEMENT_BUSINESS", false);
            }
         } else {
            business = false;
         }

         int textRes;
         if(business) {
            stateA = (stateB + 47) % 128;
            textRes = R.string.payment_request__share_text_business;
            stateB = (stateA + 79) % 128;
         } else {
            textRes = R.string.payment_request__share_text_fixed_amount;
         }

         BigDecimal amountInCents = paymentRequest.getAmountInCents();
         DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
         String pattern = fragment.getString(R.string.payment_request__amount_format, new Object[]{fragment.getString(R.string.payment_request__sign_euro)});
         Intrinsics.checkExpressionValueIsNotNull(pattern, "getString(\n            R\u2026est__sign_euro)\n        )");
         DecimalFormat format = new DecimalFormat(pattern);
         format.setDecimalFormatSymbols(symbols);
         BigDecimal amount;
         if(amountInCents != null) {
            BigDecimal scaled = amountInCents.setScale(4);
            amount = scaled.divide(new BigDecimal(100), 6);
            Intrinsics.checkExpressionValueIsNotNull(amount, "amountInCents.setScale(S\u2026gDecimal.ROUND_HALF_EVEN)");
         } else {
            amount = BigDecimal.ZERO;
            Intrinsics.checkExpressionValueIsNotNull(amount, "BigDecimal.ZERO");
         }

         shareText = fragment.getString(textRes, new Object[]{format.format(amount), paymentRequest.getDescription(), paymentRequest.getShareUrl()});
         Intrinsics.checkExpressionValueIsNotNull(shareText, "getString(\n            t\u2026t.getShareUrl()\n        )");
      } else {
         shareText = fragment.getString(R.string.payment_request__share_text_adjustable_amount, new Object[]{paymentRequest.getDescription(), paymentRequest.getShareUrl()});
         Intrinsics.checkExpressionValueIsNotNull(shareText, "getString(\n        R.str\u2026quest.getShareUrl()\n    )");
      }

      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", shareText);
      intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.payment_request__share_subject, new Object[]{paymentRequest.getDescription()}));
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int offset = 1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
      char key = (char)(KeyEvent.getDeadChar(0, 0) + 25596);
      float complexValue = TypedValue.complexToFloat(0);
      intent.setType(decode(offset, key, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 10).intern());
      fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.payment_request__share_title)));
   }

   static void initDecodeTable() {
      decodeKey2 = -1038800253332056291L;
      scrambledChars = new char[]{'\u6388', (char)-2940, '\u4dbe', (char)-22817, '\u3fa7', (char)-28643, (char)-5826, '\u4256', (char)-9347, '\u3397', '\u1ec2', (char)-30246, '\u30e8', (char)-9328};
   }

   @Override
   public final void clearCache() {
      stateA = (stateB + 61) % 128;
      HashMap cache = this.adapterCache;
      boolean missing;
      if(cache != null) {
         missing = false;
      } else {
         missing = true;
      }

      if(!missing) {
         stateB = (stateA + 91) % 128;
         cache.clear();
      }

   }

   @Override
   public final RecyclerView.Adapter<?> createAdapter(PaymentRequestViewData data) {
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      Intrinsics.checkParameterIsNotNull(data, decode((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 9, (char)(android.os.Process.getGidForName("") + 7847), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
      new CompositeAdapter.Factory();
      Bundle arguments = this.getArguments();
      boolean business;
      if(arguments != null) {
         business = arguments.getBoolean("EXTRA_CHANNEL_AGREEMENT_BUSINESS", false);
      } else {
         business = false;
      }

      PaymentRequestTransactionsAdapterData adapterData = new PaymentRequestTransactionsAdapterData(data, business);
      Intrinsics.checkParameterIsNotNull(adapterData, "adapterData");
      CompositeAdapter.DataSource source = new CompositeAdapter.DataSource(adapterData);
      Bundle categoryArguments = this.getArguments();
      boolean categoryImageActive;
      if(categoryArguments != null) {
         categoryImageActive = categoryArguments.getBoolean("EXTRA_CATEGORY_IMAGE_ACTIVE", false);
         stateA = (stateB + 39) % 128;
      } else {
         categoryImageActive = false;
      }

      AdapterDelegate delegate = new AdapterDelegate(categoryImageActive);
      new CompositeAdapter.ListenerBuilder((byte)0);
      CompositeAdapter.ListenerBuilder listenerBuilder = CompositeAdapter.ListenerBuilder.create(R.id.payment_request__share_button, new ShareClickHandler(this), null, null, 12).addListener(R.id.payment_request__qr_code_button, new QrClickHandler(this), null, null).complete();
      Intrinsics.checkParameterIsNotNull(delegate, "delegate");
      Intrinsics.checkParameterIsNotNull(listenerBuilder, "listenerBuilder");
      return new CompositeAdapter.Builder(source.data, delegate, listenerBuilder).addDelegate(new PaymentDetailsDelegate((byte)0)).addDelegate(new PaymentStatusDelegate((byte)0)).addDelegate(new PaymentAmountDelegate(data.paymentRequest.getCurrency())).addDelegate(new TotalAmountAdapterDelegate(data.paymentRequest.getCurrency())).addDelegate(new PaymentActionsDelegate((byte)0)).build(AdapterConfig.defaultConfig());
   }

   @Override
   public final void onDelete() {
      stateB = (stateA + 79) % 128;
      this.getNavigation().close();
      int counter = stateB + 85;
      stateA = counter % 128;
   }

   @Override
   public final void showData(PaymentRequestViewData data, boolean showReceipt) {
      stateA = (stateB + 33) % 128;
      int offset = TextUtils.lastIndexOf("", '0') + 11;
      char key = (char)(7845 - (byte)KeyEvent.getModifierMetaStateMask());
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      Intrinsics.checkParameterIsNotNull(data, decode(offset, key, 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
      super.showData(data, showReceipt);
      SwipeRefreshLayout refreshLayout = this.swipeToRefresh;
      boolean missing;
      if(refreshLayout == null) {
         missing = true;
      } else {
         missing = false;
      }

      if(missing) {
         Intrinsics.throwUninitializedPropertyAccessException("swipeToRefresh");
      }

      refreshLayout.setRefreshing(false);
      stateB = (stateA + 33) % 128;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      stateB = (stateA + 107) % 128;
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.payment_request__fragment_detailed, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ainer,\n            false)");
      ProgressBaseBinding binding = (ProgressBaseBinding)inflated;
      binding.setViewModel(((ViewModuleComponent)this.viewModelDelegate.getValue()).progressViewModel);
      binding.setLifecycleOwner(this);
      LiveData state = ((PaymentRequestDetailedViewModel)((ViewModuleComponent)this.viewModelDelegate.getValue()).progressViewModel).state;
      Observer stateObserver = this.getStateObserver();
      Intrinsics.checkParameterIsNotNull(state, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(stateObserver, "observer");
      state.removeObserver(stateObserver);
      state.observe(this, stateObserver);
      LiveData events = ((PaymentRequestDetailedViewModel)((ViewModuleComponent)this.viewModelDelegate.getValue()).progressViewModel).events;
      ConsumableObserver observer = this.eventObserver;
      Intrinsics.checkParameterIsNotNull(events, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      events.removeObserver(observer);
      events.observe(this, observer);
      View root = binding.getRoot();
      int counter = stateB + 113;
      stateA = counter % 128;
      byte branch;
      if(counter % 2 != 0) {
         branch = 37;
      } else {
         branch = 21;
      }

      if(branch != 37) {
         return root;
      }

      throw new ArithmeticException("divide by zero");
   }

   @Override
   public final void onDestroyView() {
      int counter = stateA + 41;
      stateB = counter % 128;
      byte branch;
      if(counter % 2 == 0) {
         branch = 0;
      } else {
         branch = 1;
      }

      if(branch != 1) {
         super.onDestroyView();
         HashMap cache = this.adapterCache;
         throw new ArithmeticException("divide by zero");
      }

      super.onDestroyView();
      HashMap cache = this.adapterCache;
      if(cache != null) {
         int clearCounter = stateA + 93;
         stateB = clearCounter % 128;
         byte clearBranch;
         if(clearCounter % 2 == 0) {
            clearBranch = 43;
         } else {
            clearBranch = 3;
         }

         if(clearBranch == 43) {
            cache.clear();
            throw new ArithmeticException("divide by zero");
         }

         cache.clear();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View found = view.findViewById(R.id.payment_request__swipe_to_refresh);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.p\u2026equest__swipe_to_refresh)");
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)found;
      this.swipeToRefresh = refreshLayout;
      byte branch;
      if(refreshLayout == null) {
         branch = 86;
      } else {
         branch = 28;
      }

      if(branch == 86) {
         Intrinsics.throwUninitializedPropertyAccessException("swipeToRefresh");
      }

      refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            ((ViewModuleComponent)PaymentRequestDetailedFragment.this.viewModelDelegate.getValue()).paymentRequestDetailedPresenter.refresh();
         }
      });
      view.findViewById(R.id.payment_request__refresh_button).setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            ((ViewModuleComponent)PaymentRequestDetailedFragment.this.viewModelDelegate.getValue()).paymentRequestDetailedPresenter.refresh();
         }
      });
      Context activity = this.getActivity();
      if(activity != null) {
         SwipeRefreshLayout colorTarget = this.swipeToRefresh;
         if(colorTarget == null) {
            stateB = (stateA + 57) % 128;
            Intrinsics.throwUninitializedPropertyAccessException("swipeToRefresh");
            stateB = (stateA + 79) % 128;
         }

         Intrinsics.checkExpressionValueIsNotNull(activity, "it");
         int colorAttr = R.attr.payment_request__refresh_color;
         Intrinsics.checkParameterIsNotNull(activity, "context");
         TypedValue value = new TypedValue();
         activity.getTheme().resolveAttribute(colorAttr, value, true);
         colorTarget.setColorSchemeColors(value.data);
      }

   }

   @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedFragment$Companion;", "", "", "paymentRequestUrl", "", "isBusiness", "isCategoryImageActive", "Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedFragment;", "newInstance", "(Ljava/lang/String;ZZ)Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedFragment;", "EXTRA_CHANNEL_AGREEMENT_BUSINESS", "Ljava/lang/String;", "<init>", "()V", "Example-PaymentRequest_release"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ'\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\n\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000e")
   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
