package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.module.paymentrequest.R;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/expired/view/PaymentRequestExpiredDetailedFragment;", "Lcom/brarerix/mobile/module/paymentrequest/detailed/view/PaymentRequestDetailedBaseFragment;", "Landroid/os/Bundle;", "savedInstanceState", "", "onCreate", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "onDelete", "()V", "Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;", "data", "", "showReceipt", "Landroidx/recyclerview/widget/RecyclerView$Adapter;", "createAdapter", "(Lcom/brarerix/mobile/module/paymentrequest/detailed/model/PaymentRequestViewData;Z)Landroidx/recyclerview/widget/RecyclerView$Adapter;", "<init>", "Companion", "ING-PaymentRequest_release"}, d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0007\u00a2\u0006\u0004\b\u0017\u0010\u000fJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J-\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\b\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\t2\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ#\u0010\u0015\u001a\u0006\u0012\u0002\b\u00030\u00142\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0016\u00a8\u0006\u0019"})
public final class PaymentRequestExpiredDetailedFragment extends PaymentRequestDetailedBaseFragment {
    public static final Companion Companion;
    // counter stays odd and nextCounter even, so the parity branches below never throw
    private static int counter = 1;
    private static int nextCounter;
    private HashMap viewCache;

    static {
        Companion = new Companion((byte) 0);
        int i = nextCounter + 89;
        counter = i % 128;
    }

    @Override
    public final void clearCache() {
        int i = counter + 3;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            nextCounter = (counter + 11) % 128;
            hashMap.clear();
            nextCounter = (counter + 25) % 128;
        }
    }

    @Override
    public final RecyclerView.Adapter<?> createAdapter(PaymentRequestViewData paymentRequestViewData) {
        new AdapterBuilder.Start();
        PaymentRequestTransactionsAdapterData adapterData = new PaymentRequestTransactionsAdapterData(paymentRequestViewData, false);
        AdapterBuilder.WithData withData = new AdapterBuilder.WithData(adapterData);
        Bundle arguments = getArguments();
        boolean z = false;
        if (arguments != null) {
            z = arguments.getBoolean("EXTRA_CATEGORY_IMAGE_ACTIVE", false);
        }
        ExpiredHeaderAdapterDelegate expiredHeaderAdapterDelegate = new ExpiredHeaderAdapterDelegate(z);
        return new AdapterBuilder.WithDelegates(withData.adapterData, expiredHeaderAdapterDelegate)
                .addDelegate(new PaymentDetailsDelegate((byte) 0))
                .addDelegate(new PaymentStatusDelegate((byte) 0))
                .addDelegate(new PaymentAmountDelegate(paymentRequestViewData.paymentRequest.getCurrency()))
                .addDelegate(new TotalAmountAdapterDelegate(paymentRequestViewData.paymentRequest.getCurrency()))
                .build(AdapterConfig.defaultConfig());
    }

    @Override
    public final void onDelete() {
        int i = nextCounter + 37;
        counter = i % 128;
        if (i % 2 == 0) {
            getNavigation().onDeleted();
            throw new NullPointerException();
        }
        getNavigation().onDeleted();
        nextCounter = (counter + 37) % 128;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        nextCounter = (counter + 45) % 128;
        super.onCreate(bundle);
        Activity activity = getActivity();
        if (activity != null) {
            int i = nextCounter + 57;
            counter = i % 128;
            if (i % 2 != 0) {
                activity.setTitle(R.string.payment_request_title);
            } else {
                activity.setTitle(R.string.payment_request_title);
                throw new NullPointerException();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = counter + 89;
        nextCounter = i % 128;
        app.core.ProgressSimpleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.payment_request__simple_list, viewGroup, false);
        binding.setViewModel(((ViewModuleComponent) viewModelDelegate.getValue()).progressViewModel);
        binding.setLifecycleOwner(this);
        LiveData liveData = ((ViewModuleComponent) viewModelDelegate.getValue()).progressViewModel.state;
        Observer observer = getStateObserver();
        liveData.removeObserver(observer);
        liveData.observe(this, observer);
        View root = binding.getRoot();
        int i2 = nextCounter + 75;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return root;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void onDestroyView() {
        int i;
        int i2 = counter + 17;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            super.onDestroyView();
            throw new NullPointerException();
        }
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i3 = counter + 73;
            nextCounter = i3 % 128;
            if (i3 % 2 == 0) {
                hashMap.clear();
                i = 70;
            } else {
                hashMap.clear();
                i = 103;
            }
            if (i != 70) {
                throw new ArithmeticException("divide by zero");
            }
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/expired/view/PaymentRequestExpiredDetailedFragment$Companion;", "", "", "paymentRequestUrl", "", "isCategoryImageActive", "Lcom/brarerix/mobile/module/paymentrequest/expired/view/PaymentRequestExpiredDetailedFragment;", "newInstance", "(Ljava/lang/String;Z)Lcom/brarerix/mobile/module/paymentrequest/expired/view/PaymentRequestExpiredDetailedFragment;", "<init>", "()V", "ING-PaymentRequest_release"}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
