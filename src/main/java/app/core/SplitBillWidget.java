package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.module.paymentrequest.R;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/create/view/wizard/SplitBillWidget;",
		"Landroid/widget/ScrollView;", "Landroidx/appcompat/app/AppCompatActivity;", "activity",
		"()Landroidx/appcompat/app/AppCompatActivity;", "Lcom/brarerix/mobile/module/paymentrequest/divider/SplitBillData;",
		"data", "", "updateUi", "(Lcom/brarerix/mobile/module/paymentrequest/divider/SplitBillData;)V",
		"Landroid/graphics/Bitmap;", "icon", "", "shouldTint", "",
		"description", "Ljava/math/BigDecimal;", "amount",
		"", "divisor", "bind",
		"(Landroid/graphics/Bitmap;ZLjava/lang/String;Ljava/math/BigDecimal;Ljava/lang/Integer;)V",
		"Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "onNextClicked",
		"setNextClickListener", "(Lkotlin/jvm/functions/Function2;)V",
		"onCreateClicked", "setCreateClickListener",
		"Landroid/view/View;", "kotlin.jvm.PlatformType",
		"roundingAlert$delegate", "Lkotlin/Lazy;", "getRoundingAlert", "()Landroid/view/View;",
		"roundingAlert", "nextButton$delegate",
		"getNextButton", "nextButton",
		"Loneapp/widgets/MoneyView;", "amountWidget$delegate",
		"getAmountWidget", "()Loneapp/widgets/MoneyView;", "amountWidget",
		"Landroidx/lifecycle/Observer;", "roundingAlertStateObserver",
		"Landroidx/lifecycle/Observer;", "roundingAlertIcon$delegate",
		"getRoundingAlertIcon", "roundingAlertIcon", "uiStateObserver",
		"Landroid/widget/ImageView;", "transactionType$delegate",
		"getTransactionType", "()Landroid/widget/ImageView;", "transactionType",
		"Landroid/widget/EditText;", "divisorEditText$delegate",
		"getDivisorEditText", "()Landroid/widget/EditText;", "divisorEditText",
		"Landroid/widget/ImageButton;", "increment$delegate",
		"getIncrement", "()Landroid/widget/ImageButton;", "increment",
		"decrement$delegate", "getDecrement", "decrement", "createButton$delegate", "getCreateButton", "createButton",
		"transactionAmountWidget$delegate", "getTransactionAmountWidget", "transactionAmountWidget", "Landroid/widget/TextView;", "descriptionWidget$delegate",
		"getDescriptionWidget", "()Landroid/widget/TextView;", "descriptionWidget", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "<init>",
		"(Landroid/content/Context;Landroid/util/AttributeSet;)V",
		"Example-PaymentRequest_release"}, d1 = "\0\u0090\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u0010R\u001a\u00020Q\u0012\b\u0010T\u001a\u0004\u0018\u00010S\u00a2\u0006\u0004\bU\u0010VJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ9\u0010\u0014\u001a\u00020\u00072\b\u0010\u000b\u001a\u0004\u0018\u00010\n2\u0006\u0010\r\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u00102\b\u0010\u0013\u001a\u0004\u0018\u00010\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015JE\u0010\u001a\u001a\u00020\u000726\u0010\u0019\u001a2\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0011\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00070\u0016\u00a2\u0006\u0004\b\u001a\u0010\u001bJE\u0010\u001d\u001a\u00020\u000726\u0010\u001c\u001a2\u0012\u0013\u0012\u00110\u0010\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0011\u0012\u0013\u0012\u00110\u0012\u00a2\u0006\f\b\u0017\u0012\b\b\u0018\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00070\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001bR%\u0010$\u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b \u0010!\u001a\u0004\b\"\u0010#R%\u0010'\u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010!\u001a\u0004\b&\u0010#R%\u0010,\u001a\n \u001f*\u0004\u0018\u00010(0(8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b)\u0010!\u001a\u0004\b*\u0010+R\u001c\u0010.\u001a\b\u0012\u0004\u0012\u00020\f0-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/R%\u00102\u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b0\u0010!\u001a\u0004\b1\u0010#R\u001c\u00103\u001a\b\u0012\u0004\u0012\u00020\u00050-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b3\u0010/R%\u00108\u001a\n \u001f*\u0004\u0018\u000104048B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b5\u0010!\u001a\u0004\b6\u00107R%\u0010=\u001a\n \u001f*\u0004\u0018\u000109098B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b:\u0010!\u001a\u0004\b;\u0010<R%\u0010B\u001a\n \u001f*\u0004\u0018\u00010>0>8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b?\u0010!\u001a\u0004\b@\u0010AR%\u0010E\u001a\n \u001f*\u0004\u0018\u00010>0>8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bC\u0010!\u001a\u0004\bD\u0010AR%\u0010H\u001a\n \u001f*\u0004\u0018\u00010\u001e0\u001e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bF\u0010!\u001a\u0004\bG\u0010#R%\u0010K\u001a\n \u001f*\u0004\u0018\u00010(0(8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bI\u0010!\u001a\u0004\bJ\u0010+R%\u0010P\u001a\n \u001f*\u0004\u0018\u00010L0L8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bM\u0010!\u001a\u0004\bN\u0010O\u00a8\u0006W")
public final class SplitBillWidget extends ScrollView {
	public final Observer<SplitBillData> uiStateObserver = new Observer<SplitBillData>() {
		@Override
		public final void onChanged(SplitBillData splitBillData) {
			if (splitBillData != null) {
				SplitBillWidget.updateUi(SplitBillWidget.this, splitBillData);
			}
		}
	};
	public final Observer<Boolean> roundingAlertStateObserver = new Observer<Boolean>() {
		@Override
		public final void onChanged(Boolean bool) {
			if (bool != null) {
				boolean booleanValue = bool.booleanValue();
				View roundingAlert = SplitBillWidget.getRoundingAlert(SplitBillWidget.this);
				int i = 0;
				roundingAlert.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
				View roundingAlertIcon = SplitBillWidget.getRoundingAlertIcon(SplitBillWidget.this);
				if (!booleanValue) {
					i = 8;
				}
				roundingAlertIcon.setVisibility(i);
			}
		}
	};
	private final Lazy nextButton;
	private final Lazy createButton;
	public final Lazy transactionType;
	public final Lazy descriptionWidget;
	public final Lazy amountWidget;
	public final Lazy divisorEditText;
	public final Lazy increment;
	public final Lazy decrement;
	private final Lazy transactionAmountWidget;
	private final Lazy roundingAlertIcon;
	private final Lazy roundingAlert;

	public final AppCompatActivity getActivity() {
		Context context = getContext();
		if (context instanceof AppCompatActivity) {
			return (AppCompatActivity) context;
		}
		throw new IllegalStateException("Required value was null.".toString());
	}

	public SplitBillWidget(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.transactionType = LazyKt.lazy(new Function0<ImageView>() {

			@Override
			public final ImageView invoke() {
				return (ImageView) SplitBillWidget.this.findViewById(R.id.transaction_type);
			}
		});
		this.descriptionWidget = LazyKt.lazy(new Function0<TextView>() {

			@Override
			public final TextView invoke() {
				return (TextView) SplitBillWidget.this.findViewById(R.id.description);
			}
		});
		this.amountWidget = LazyKt.lazy(new Function0<AmountView>() {

			@Override
			public final AmountView invoke() {
				return (AmountView) SplitBillWidget.this.findViewById(R.id.amount);
			}
		});
		this.divisorEditText = LazyKt.lazy(new Function0<EditText>() {

			@Override
			public final EditText invoke() {
				return (EditText) SplitBillWidget.this.findViewById(R.id.divisor);
			}
		});
		this.increment = LazyKt.lazy(new Function0<ImageButton>() {

			@Override
			public final ImageButton invoke() {
				return (ImageButton) SplitBillWidget.this.findViewById(R.id.increment);
			}
		});
		this.decrement = LazyKt.lazy(new Function0<ImageButton>() {

			@Override
			public final ImageButton invoke() {
				return (ImageButton) SplitBillWidget.this.findViewById(R.id.decrement);
			}
		});
		this.transactionAmountWidget = LazyKt.lazy(new Function0<AmountView>() {

			@Override
			public final AmountView invoke() {
				return (AmountView) SplitBillWidget.this.findViewById(R.id.transaction_amount);
			}
		});
		this.nextButton = LazyKt.lazy(new Function0<View>() {

			@Override
			public final View invoke() {
				return SplitBillWidget.this.findViewById(R.id.next_button);
			}
		});
		this.createButton = LazyKt.lazy(new Function0<View>() {

			@Override
			public final View invoke() {
				return SplitBillWidget.this.findViewById(R.id.create_button);
			}
		});
		this.roundingAlert = LazyKt.lazy(new Function0<View>() {

			@Override
			public final View invoke() {
				return SplitBillWidget.this.findViewById(R.id.rounding_alert);
			}
		});
		this.roundingAlertIcon = LazyKt.lazy(new Function0<View>() {

			@Override
			public final View invoke() {
				return SplitBillWidget.this.findViewById(R.id.rounding_alert_icon);
			}
		});
		View.inflate(context, R.layout.split_bill_widget, this);
	}

	public final void setNextClickListener(final Function2<? super BigDecimal, ? super Integer, Unit> onNextClicked) {
		((View) this.nextButton.getValue()).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Function2<? super BigDecimal, ? super Integer, Unit> function2 = onNextClicked;
				BigDecimal bigDecimal = SplitBillWidget.getTransactionAmountWidget(SplitBillWidget.this).currentAmount;
				if (bigDecimal != null) {
					EditText divisorEditText = SplitBillWidget.getDivisorEditText(SplitBillWidget.this);
					Number n = StringsKt.toIntOrNull(divisorEditText.getText().toString());
					function2.invoke(bigDecimal, Integer.valueOf(n != null ? n.intValue() : 1));
					return;
				}
				throw new IllegalStateException("Required value was null.".toString());
			}
		});
	}

	public final void setCreateClickListener(final Function2<? super BigDecimal, ? super Integer, Unit> onCreateClicked) {
		((View) this.createButton.getValue()).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Function2<? super BigDecimal, ? super Integer, Unit> function2 = onCreateClicked;
				BigDecimal bigDecimal = SplitBillWidget.getTransactionAmountWidget(SplitBillWidget.this).currentAmount;
				if (bigDecimal != null) {
					EditText divisorEditText = SplitBillWidget.getDivisorEditText(SplitBillWidget.this);
					Number n = StringsKt.toIntOrNull(divisorEditText.getText().toString());
					function2.invoke(bigDecimal, Integer.valueOf(n != null ? n.intValue() : 1));
					return;
				}
				throw new IllegalStateException("Required value was null.".toString());
			}
		});
	}

	public static final View getRoundingAlert(SplitBillWidget splitBillWidget) {
		return (View) splitBillWidget.roundingAlert.getValue();
	}

	public static final View getRoundingAlertIcon(SplitBillWidget splitBillWidget) {
		return (View) splitBillWidget.roundingAlertIcon.getValue();
	}

	public static final EditText getDivisorEditText(SplitBillWidget splitBillWidget) {
		return (EditText) splitBillWidget.divisorEditText.getValue();
	}

	public static final AmountView getTransactionAmountWidget(SplitBillWidget splitBillWidget) {
		return (AmountView) splitBillWidget.transactionAmountWidget.getValue();
	}

	public static final void updateUi(SplitBillWidget splitBillWidget, SplitBillData splitBillData) {
		Integer num = splitBillData.divisor;
		if (num != null) {
			((EditText) splitBillWidget.divisorEditText.getValue()).setText(String.valueOf(num.intValue()));
			EditText editText = (EditText) splitBillWidget.divisorEditText.getValue();
			EditText editText2 = (EditText) splitBillWidget.divisorEditText.getValue();
			editText.setSelection(editText2.getText().length());
		} else {
			EditText editText3 = (EditText) splitBillWidget.divisorEditText.getValue();
			if (editText3.getText().toString().length() > 0) {
				EditText editText4 = (EditText) splitBillWidget.divisorEditText.getValue();
				editText4.setText(null);
			}
		}
		ImageButton imageButton = (ImageButton) splitBillWidget.increment.getValue();
		imageButton.setEnabled(splitBillData.incrementEnabled);
		ImageButton imageButton2 = (ImageButton) splitBillWidget.decrement.getValue();
		imageButton2.setEnabled(splitBillData.decrementEnabled);
		((AmountView) splitBillWidget.transactionAmountWidget.getValue()).setAmountInCentsAndCurrency(splitBillData.amountInCents, CurrencyFormats.defaultCurrency);
	}
	private static char[] encodedChars = {'\u0097', '\u0128', '\u0126', '\u0128', '\u0123', '\u011e', '\u0126', '\u0125',
			'\u0124', '\u0127', '\u0126', 'v', '\u00ef', '\u00e8', '\u00e5', '\u00ec', '\u00f0'};
	private static int stateCounter = 0;
	private static int stateSeed = 1;

	// Decodes a string from a slice of the encoded character table: {offset, length, shift, rotation}.
	public static String decodeString(int[] is, byte[] bs, boolean z) {
		stateCounter = (stateSeed + 51) % 128;

		int i = is[0];
		int i2 = is[1];
		int i3 = is[2];
		int i4 = is[3];
		char[] cArr2 = new char[i2];
		System.arraycopy(encodedChars, i, cArr2, 0, i2);
		if (bs != null) {
			stateCounter = (stateSeed + 63) % 128;
			char[] cArr3 = new char[i2];
			int i7 = 0;
			for (int i6 = 0; i6 < i2; i6++) {
				int i8 = stateSeed + 75;
				stateCounter = i8 % 128;
				if (i8 % 2 != 0 ? bs[i6] == 1 : bs[i6] == 1) {
					cArr3[i6] = (char) ((cArr2[i6] << 1) + 1 - i7);
				} else {
					cArr3[i6] = (char) ((cArr2[i6] << 1) - i7);
				}
				i7 = cArr3[i6];
			}
			cArr2 = cArr3;
		}
		if (i4 > 0) {
			stateSeed = (stateCounter + 109) % 128;
			char[] cArr4 = new char[i2];
			System.arraycopy(cArr2, 0, cArr4, 0, i2);
			System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
			System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
		}
		if (z) {
			int i6 = stateCounter + 17;
			stateSeed = i6 % 128;
			char[] cArr5 = i6 % 2 == 0 ? new char[i2] : new char[i2];
			for (int i7 = i6 % 2 == 0 ? 1 : 0; i7 < i2; i7++) {
				stateCounter = (stateSeed + 93) % 128;
				cArr5[i7] = cArr2[(i2 - i7) - 1];
			}
			cArr2 = cArr5;
		}
		if (i3 > 0) {
			for (int i6 = 0; i6 < i2; i6++) {
				cArr2[i6] = (char) (cArr2[i6] - is[2]);
			}
		}
		return new String(cArr2);
	}
}
