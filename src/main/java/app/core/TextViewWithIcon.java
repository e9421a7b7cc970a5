package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import androidx.core.content.ContextCompat;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/widgets/TextViewWithIcon;", "Landroid/widget/LinearLayout;", "",
        "initView", "()V", "Landroidx/appcompat/widget/AppCompatTextView;", "setSpannableText",
        "(Landroidx/appcompat/widget/AppCompatTextView;)V", "setupView", "updateContainerParams", "",
        "getRespectiveLayoutByAlignment", "()I", "id", "getAttrColor", "(I)I", "kotlin.jvm.PlatformType",
        "linkTextView$delegate", "Lkotlin/Lazy;", "getLinkTextView", "()Landroidx/appcompat/widget/AppCompatTextView;",
        "linkTextView", "alignment", "I", "Landroid/widget/ImageView;", "leftImageView$delegate", "getLeftImageView",
        "()Landroid/widget/ImageView;", "leftImageView", "", "content", "Ljava/lang/String;", "icon",
        "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs", "defStyleAttr", "<init>",
        "(Landroid/content/Context;Landroid/util/AttributeSet;IILjava/lang/String;I)V",
        "oneapp.productshop.productshop"}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0001\u0018\u00002\u00020\u0001BA\b\u0007\u0012\u0006\u0010\"\u001a\u00020!\u0012\n\b\u0002\u0010$\u001a\u0004\u0018\u00010#\u0012\b\b\u0002\u0010%\u001a\u00020\n\u0012\b\b\u0001\u0010 \u001a\u00020\n\u0012\u0006\u0010\u001e\u001a\u00020\u001d\u0012\u0006\u0010\u0016\u001a\u00020\n\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0013\u0010\u0006\u001a\u00020\u0002*\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\b\u0010\u0004J\u000f\u0010\t\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\u000f\u0010\u000b\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u000e\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fR%\u0010\u0015\u001a\n \u0010*\u0004\u0018\u00010\u00050\u00058B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014R\u0016\u0010\u0016\u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R%\u0010\u001c\u001a\n \u0010*\u0004\u0018\u00010\u00180\u00188B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0019\u0010\u0012\u001a\u0004\b\u001a\u0010\u001bR\u0016\u0010\u001e\u001a\u00020\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010\u001fR\u0016\u0010 \u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b \u0010\u0017\u00a8\u0006(")
@SuppressLint({"ViewConstructor"})
public final class TextViewWithIcon extends LinearLayout {
    private static int flowCounter = 0;
    private static int flowStep = 1;
    // Decoder key; placeholder values.
    private static int[] decodeKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private final int alignment;
    private final String content;
    private final int iconResId;
    private final Lazy leftImageLazy;
    private final Lazy linkTextLazy;

    public TextViewWithIcon(Context context, int icon, String content, int alignment) {

        this(context, null, 0, icon, content, alignment);
    }

    private TextViewWithIcon(Context context, AttributeSet attrs, int defStyleAttr, int icon, String content, int alignment) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Intrinsics.checkNotNullParameter(content, decodeString(new int[]{2065566508, 1034137588, -375944400, 685010280}, 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern());
        this.iconResId = icon;
        this.content = content;
        this.alignment = alignment;
        @Metadata(mv = {1, 4, 0}, d2 = {"Landroid/widget/ImageView;", "kotlin.jvm.PlatformType", "invoke", "()Landroid/widget/ImageView;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class LeftImageInitializer extends Lambda implements Function0 {
            LeftImageInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (ImageView) ((View) TextViewWithIcon.this).findViewById(oneapp.productshop.R.id.productshop__link_left_image);
            }
        }
        LeftImageInitializer leftImageInitializer = new LeftImageInitializer();
        Intrinsics.checkParameterIsNotNull(leftImageInitializer, "initializer");
        this.leftImageLazy = LazyKt.lazy(leftImageInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/appcompat/widget/AppCompatTextView;", "kotlin.jvm.PlatformType", "invoke", "()Landroidx/appcompat/widget/AppCompatTextView;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003")
        final class LinkTextInitializer extends Lambda implements Function0 {
            LinkTextInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (AppCompatTextView) ((View) TextViewWithIcon.this).findViewById(oneapp.productshop.R.id.productshop__link_text);
            }
        }
        LinkTextInitializer linkTextInitializer = new LinkTextInitializer();
        Intrinsics.checkParameterIsNotNull(linkTextInitializer, "initializer");
        this.linkTextLazy = LazyKt.lazy(linkTextInitializer);
        LayoutInflater from = LayoutInflater.from(((View) this).getContext());
        int layoutId;
        if (this.alignment != 1) {
            layoutId = oneapp.productshop.R.layout.productshop__link_text_start;
        } else {
            flowStep = (flowCounter + 79) % 128;
            layoutId = oneapp.productshop.R.layout.productshop__link_text_end;
        }
        from.inflate(layoutId, this, true);
        ((View) this).getLayoutParams();
        ((LinearLayout) this).setGravity(48);
        ((LinearLayout) this).setOrientation(0);
        int horizontalMargin = (int) ((View) this).getResources().getDimension(oneapp.productshop.R.dimen.productshop__link_horizontal_margin);
        ((View) this).setPadding(horizontalMargin, (int) ((View) this).getResources().getDimension(oneapp.productshop.R.dimen.productshop__link_top_padding), horizontalMargin, ((View) this).getPaddingBottom());
        if ((this.alignment != 0 ? 68 : 49) != 68) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.linkTextLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "linkTextView");
            String str2 = ((View) this).getResources().getString(oneapp.productshop.R.string.productshop__link_underline_text, new Object[]{content});
            Intrinsics.checkNotNullExpressionValue(str2, "resources.getString(R.st\u2026_underline_text, content)");
            appCompatTextView.setText(android.text.Html.fromHtml(str2, android.text.Html.FROM_HTML_MODE_LEGACY));
            if (icon > 0) {
                ImageView imageView = (ImageView) this.leftImageLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(imageView, "leftImageView");
                imageView.setVisibility(View.VISIBLE);
                ((ImageView) this.leftImageLazy.getValue()).setImageResource(icon);
                flowCounter = (flowStep + 5) % 128;
                return;
            }
            ImageView imageView2 = (ImageView) this.leftImageLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(imageView2, "leftImageView");
            imageView2.setVisibility(View.GONE);
            return;
        }
        int stepSum = 87 + flowCounter;
        flowStep = stepSum % 128;
        if ((stepSum % 2 == 0 ? 0 : 1) != 0 ? this.alignment == 1 : this.alignment == 0) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.linkTextLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "linkTextView");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(content);
            stringBuilder.append("   ");
            String text = stringBuilder.toString();
            SpannableString spannableString = new SpannableString(text);
            Drawable drawable = ContextCompat.getDrawable(((View) appCompatTextView2).getContext(), icon);
            if (drawable != null) {
                int colorAttr = android.R.attr.colorAccent;
                Context viewContext = ((View) this).getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                drawable.setTint(OrderExtensionsKt.getThemeColor(this, colorAttr));
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan it = new ImageSpan(drawable, 1);
                spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                spannableString.setSpan(it, text.length() - 1, text.length(), 34);
                flowStep = (flowCounter + 57) % 128;
            }
            ((TextView) appCompatTextView2).setText(spannableString);
        }
    }

    // Decodes an obfuscated string, two ints (four chars) per block.
    private static String decodeString(int[] data, int length) {
        char[] out = new char[4];
        char[] result = new char[data.length << 1];
        int index = 0;
        int[] clonedKeys = (int[]) decodeKeys.clone();
        flowStep = (flowCounter + 21) % 128;
        while (true) {
            if ((index < data.length ? 0 : 1) != 0) {
                return new String(result, 0, length);
            }
            flowStep = (flowCounter + 95) % 128;
            out[0] = (char) (data[index] >> 16);
            out[1] = (char) data[index];
            int nextIndex = index + 1;
            out[2] = (char) (data[nextIndex] >> 16);
            out[3] = (char) data[nextIndex];
            BlockCipher.cryptBlock(out, clonedKeys, false);
            int offset = index << 1;
            result[offset] = (char) out[0];
            result[offset + 1] = (char) out[1];
            result[offset + 2] = (char) out[2];
            result[offset + 3] = (char) out[3];
            index += 2;
        }
    }
}
