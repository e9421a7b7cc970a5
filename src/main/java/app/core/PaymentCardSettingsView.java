/*
 * A rounded card listing payment card settings in a RecyclerView, set up in the constructor with
 * an empty adapter, divider decoration and linear layout. setPaymentCardSettings gives the adapter
 * a geo profile status view model when the supplier returns one. It also passes the settings
 * listener, the error callback and the new list, then requests a full refresh. The static counters
 * seedA and seedB are shared by every instance and are rewritten by the helpers and the setter.
 */
package app.core;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oneapp.cardmanagement.R;

public final class PaymentCardSettingsView extends MaterialCardView {
    // Mixing counters updated throughout this class.
    private static int seedA;
    private static int seedB;
    /**
     * Subtracted from every char that decode produces.
     */
    private static int decodeOffset;

    static {
        seedA = 0;
        seedB = 1;
        decodeOffset = 115;
    }

    /**
     * The single adapter created in the constructor, mutated in place by setPaymentCardSettings.
     */
    private final PaymentCardSettingsAdapter adapter;
    private HashMap viewCache;

    public PaymentCardSettingsView(Context context) {
        this(context, null, 0, 6);
    }

    public PaymentCardSettingsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    /**
     * The mask bits work as in the actions card: 2 defaults the attribute set and 4 defaults the
     * style attribute.
     */
    private PaymentCardSettingsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        this(context, resolveAttributeSet(attributeSet, defaultsMask), resolveDefStyleAttr(defStyleAttr, defaultsMask));
    }

    public PaymentCardSettingsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        PaymentCardSettingsAdapter paymentCardSettingsAdapter = new PaymentCardSettingsAdapter(EmptyList.INSTANCE);
        this.adapter = paymentCardSettingsAdapter;
        // The layout must be inflated before the list lookups below can find the RecyclerView.
        FrameLayout.inflate(context, R.layout.payment_card_settings_view, this);
        ((CardView) this).setRadius(getResources().getDimension(R.dimen.payment_card_corner_radius));
        ((CardView) this).setContentPadding(0, 0, 0, 0);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.wm__payment_card_settings_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "wm__payment_card_settings_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) findCachedView(R.id.wm__payment_card_settings_list)).addItemDecoration(new HorizontalLineItemDecoration());
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.wm__payment_card_settings_list);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "wm__payment_card_settings_list");
        recyclerView2.setAdapter(paymentCardSettingsAdapter);
    }

    /**
     * Bit 2 of defaultsMask marks the attribute set as defaulted; with that bit clear, the
     * caller's set is returned unchanged.
     */
    private static AttributeSet resolveAttributeSet(AttributeSet attributeSet, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            // With seedA at 0, next is 73, so seedB becomes 73 and the null path is taken.
            int next = seedA + 73;
            seedB = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            return null;
        }
        return attributeSet;
    }

    /**
     * Bit 4 swaps in the material card style attribute; otherwise the caller's value is kept.
     */
    private static int resolveDefStyleAttr(int defStyleAttr, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = R.attr.materialCardViewStyle;
            seedB = (seedA + 29) % 128;
        }
        return defStyleAttr;
    }

    // Shifts each char, then optionally rotates the result and reverses it.
    private static String decode(int rotation, int delta, int length, boolean reverse, char[] data) {
        seedB = (seedA + 119) % 128;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[index] + delta);
            // Each output char is data[i] + delta - decodeOffset, computed in two steps and
            // wrapping within the 16-bit char range. data must hold at least length chars.
            chars[index] = (char) (chars[index] - decodeOffset);
        }
        // Rotation moves the first rotation chars to the end, so rotation must not exceed length.
        // For length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            seedA = (seedB + 119) % 128;
            char[] reversed = new char[length];
            // Reversal reads from the end, so for length 3 the chars at indexes 2, 1, 0 fill the
            // output in that order.
            for (int index = 0; index < length; index++) {
                seedA = (seedB + 117) % 128;
                reversed[index] = (char) chars[(length - index) - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Same id cache as in the actions card: a null lookup is stored but re-queried on the next
     * call.
     */
    private View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            seedB = (seedA + 19) % 128;
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        seedA = (seedB + 103) % 128;
        return view;
    }

    public final void setPaymentCardSettings(List<? extends PaymentCardSetting> settings, Function0<GeoProfileStatusViewModel> getGeoProfileStatusViewModel, Function1<? super Exception, Unit> onUnknownErrorCaught, PaymentCardSettingsListener settingsListener) {
        seedB = (seedA + 105) % 128;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Intrinsics.checkNotNullParameter(settings, decode(6 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), View.combineMeasuredStates(0, 0) + 225, KeyEvent.getDeadChar(0, 0) + 8, false, new char[]{}).intern());
        Intrinsics.checkNotNullParameter(getGeoProfileStatusViewModel, "getGeoProfileStatusViewModel");
        Intrinsics.checkNotNullParameter(onUnknownErrorCaught, "onUnknownErrorCaught");
        Intrinsics.checkNotNullParameter(settingsListener, "settingsListener");
        // The supplier is invoked exactly once. A null result leaves the adapter's current view
        // model untouched.
        GeoProfileStatusViewModel geoProfileStatusViewModel = getGeoProfileStatusViewModel.invoke();
        if (geoProfileStatusViewModel != null) {
            seedB = (seedA + 53) % 128;
            PaymentCardSettingsAdapter paymentCardSettingsAdapter = this.adapter;
            Intrinsics.checkNotNullParameter(geoProfileStatusViewModel, "geoProfileStatusViewModel");
            paymentCardSettingsAdapter.geoProfileStatusViewModel = geoProfileStatusViewModel;
        }
        // The listener and error callback are stored before the list, so the rows rebound after
        // the refresh see the new handlers.
        PaymentCardSettingsAdapter paymentCardSettingsAdapter2 = this.adapter;
        Intrinsics.checkNotNullParameter(settingsListener, "paymentCardSettingsListener");
        paymentCardSettingsAdapter2.settingsListener = settingsListener;
        PaymentCardSettingsAdapter paymentCardSettingsAdapter3 = this.adapter;
        Intrinsics.checkNotNullParameter(onUnknownErrorCaught, "onUnknownErrorCaught");
        paymentCardSettingsAdapter3.onUnknownErrorCaught = onUnknownErrorCaught;
        PaymentCardSettingsAdapter paymentCardSettingsAdapter4 = this.adapter;
        Intrinsics.checkNotNullParameter(settings, "<set-?>");
        paymentCardSettingsAdapter4.settings = settings;
        // A full rebind is requested because the list reference was replaced wholesale rather than
        // edited.
        this.adapter.notifyDataSetChanged();
    }
}
