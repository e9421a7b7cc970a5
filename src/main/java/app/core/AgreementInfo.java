package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

/**
 * One agreement (account, card, loan) as a row: icon, up to four text lines, the balance, the
 * available balance, a status text and a subtitle (oneapp.agreementswidgets.AgreementInfo; the
 * agreement list and the account pickers use it, some under the name AccountCard). Empty lines are
 * hidden.
 */
public class AgreementInfo extends LinearLayout {
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private CharSequence textLine1;
    private CharSequence textLine2;
    private CharSequence textLine3;
    private CharSequence textLine4;
    private Drawable icon;

    public AgreementInfo(Context context) {
        this(context, null);
    }

    public AgreementInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(oneapp.agreementswidgets.R.layout.agreements2__agreement_info, this, true);
        resetBalanceViews();
    }

    /** Shows the drawable in the image view, or hides the view when there is none. */
    public static void applyIcon(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    /** Same as applyIcon (the name the agreement list uses). */
    public static void setIconDrawable(ImageView imageView, Drawable drawable) {
        applyIcon(imageView, drawable);
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public View findView(int id) {
        return _$_findCachedViewById(id);
    }

    private TextView text(int id) {
        return (TextView) _$_findCachedViewById(id);
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public CharSequence getTextLine1() {
        return textLine1;
    }

    public void setTextLine1(CharSequence text) {
        textLine1 = text;
        show(text(oneapp.agreementswidgets.R.id.agreements2__text_line1), text);
    }

    public CharSequence getTextLine2() {
        return textLine2;
    }

    public void setTextLine2(CharSequence text) {
        textLine2 = text;
        show(text(oneapp.agreementswidgets.R.id.agreements2__text_line2), text);
    }

    public CharSequence getTextLine3() {
        return textLine3;
    }

    public void setTextLine3(CharSequence text) {
        textLine3 = text;
        show(text(oneapp.agreementswidgets.R.id.agreements2__text_line3), text);
    }

    public CharSequence getTextLine4() {
        return textLine4;
    }

    public void setTextLine4(CharSequence text) {
        textLine4 = text;
        show(text(oneapp.agreementswidgets.R.id.agreements2__text_line4), text);
    }

    /** A long press on line 4 (an IBAN) selects its text for copying. */
    public void setTextLine4LongPressable(boolean longPressable) {
        text(oneapp.agreementswidgets.R.id.agreements2__text_line4).setTextIsSelectable(longPressable);
    }

    public void setSubtitle(CharSequence text) {
        show(text(oneapp.agreementswidgets.R.id.agreements2__subtitle), text);
    }

    public void setStatusText(CharSequence text) {
        show(text(oneapp.agreementswidgets.R.id.agreements2__status), text);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
        applyIcon((ImageView) _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__imageview), drawable);
    }

    private void showAmount(int id, BigDecimal amount, Currency currency, boolean showCurrencyCode, boolean showDecimals) {
        AmountView view = (AmountView) _$_findCachedViewById(id);
        view.setShowDecimals(showDecimals);
        view.showAmount(amount, Locale.getDefault(), showCurrencyCode ? currency : null);
    }

    public void setAmountAndCurrency(BigDecimal amount, Currency currency, boolean showCurrencyCode) {
        setAmountAndCurrency(amount, currency, showCurrencyCode, true);
    }

    public void setAmountAndCurrency(BigDecimal amount, Currency currency, boolean showCurrencyCode, boolean showDecimals) {
        showAmount(oneapp.agreementswidgets.R.id.agreements2__amount, amount, currency, showCurrencyCode, showDecimals);
    }

    public void setSecondaryAmountAndCurrency(BigDecimal amount, Currency currency, boolean showCurrencyCode, boolean showDecimals) {
        showAmount(oneapp.agreementswidgets.R.id.agreements2__secondary_amount, amount, currency, showCurrencyCode, showDecimals);
    }

    /** A balance that is not money (loyalty points), shown as given. */
    public void setAmountText(String text) {
        AmountView view = (AmountView) _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__amount);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Hides both amounts and the status until a balance is set again. */
    public void resetBalanceViews() {
        _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__amount).setVisibility(View.GONE);
        _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__secondary_amount).setVisibility(View.GONE);
        _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__status).setVisibility(View.GONE);
    }

    public void setDetailsVisible(boolean visible) {
        _$_findCachedViewById(oneapp.agreementswidgets.R.id.agreements2__details).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
