package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.constraintlayout.widget.ConstraintLayout;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/views/pin/PinKeyboardView;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "Landroid/content/Context;", "context", "",
        "pinKeysThemeOverlay", "", "inflateView", "(Landroid/content/Context;I)V",
        "Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;", "listener", "setKeyboardListener",
        "(Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;)V", "Landroid/util/AttributeSet;",
        "attrs", "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
        "OnClickListener", "PinItemClickListener", "payments_release"}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001:\u0002\u0012\u0013B'\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\r\u0012\b\b\u0003\u0010\u000f\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\t\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0014")
public final class PinKeyboardView extends ConstraintLayout {
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;", "", "", "digit",
            "", "onDigitClick", "(I)V", "onDeleteClick", "()V", "payments_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t")
    public static interface OnClickListener {
        void onDeleteClick();

        void onDigitClick(int digit);
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$PinItemClickListener;",
            "Landroid/view/View$OnClickListener;", "Landroid/view/View;", "child", "", "onClick",
            "(Landroid/view/View;)V", "Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;",
            "listener", "Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;", "<init>",
            "(Loneapp/mobilepayments/ui/views/pin/PinKeyboardView$OnClickListener;)V", "payments_release"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f")
    static final class PinItemClickListener implements View.OnClickListener {
        private final OnClickListener listener;

        public PinItemClickListener(OnClickListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
        }

        @Override
        public final void onClick(View child) {
            Intrinsics.checkNotNullParameter(child, "child");
            if(child.getId() == oneapp.mobilepayments.R.id.mp__pin_delete) {
                this.listener.onDeleteClick();
            }
            else if(child instanceof PinDigitView) {
                this.listener.onDigitClick(((PinDigitView)child).digit);
            }
        }
    }

    private HashMap viewCache;

    public PinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, oneapp.mobilepayments.R.styleable.PinKeyboardView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…ardView, defStyleAttr, 0)");
        int style = a.getResourceId(oneapp.mobilepayments.R.styleable.PinKeyboardView_pinKeysThemeOverlay, 0);
        int contentDescriptionId = a.getResourceId(oneapp.mobilepayments.R.styleable.PinKeyboardView_deleteContentDescription, 0);
        a.recycle();
        if(style != 0) {
            context = new ContextThemeWrapper(context, style);
        }

        ViewGroup.inflate(context, oneapp.mobilepayments.R.layout.mp__view_pin_keyboard, this);
        if(contentDescriptionId != 0) {
            int deleteId = oneapp.mobilepayments.R.id.mp__pin_delete;
            if(this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View cached = (View)this.viewCache.get(deleteId);
            if(cached == null) {
                cached = this.findViewById(deleteId);
                this.viewCache.put(deleteId, cached);
            }
            PinDeleteButton deleteButton = (PinDeleteButton)cached;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "mp__pin_delete");
            String description = this.getResources().getString(contentDescriptionId);
            deleteButton.setContentDescription(description);
        }
    }

    public final void setKeyboardListener(OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(this, "$this$children");
        Iterator iterator = androidx.core.view.ViewGroupKt.getChildren(this).iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            View child = (View)next;
            PinItemClickListener clickListener = listener == null ? null : new PinItemClickListener(listener);
            child.setOnClickListener(((View.OnClickListener)clickListener));
        }

    }

    // Bits set in mask select the default value for the matching parameter.
    private PinKeyboardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, ((mask & 2) == 0 ? attributeSet : null), ((mask & 4) == 0 ? defStyleAttr : oneapp.mobilepayments.R.attr.pinKeyboardViewStyle));
    }

    public PinKeyboardView(Context context) {
        this(context, null, 0, 6);
    }

    public PinKeyboardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }
}
