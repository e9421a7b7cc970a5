package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

import app.core.N;
import app.core.aN;
import app.core.bA;
import app.core.bB;
import app.core.bD;
import app.core.bd;
import app.core.fF;

public class AppCompatCheckedTextView extends CheckedTextView {

    private final bd textHelper;
    private static final int[] styleAttrs = {16843016};

    public AppCompatCheckedTextView(Context context) {
        this(context, null);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet set) {
        this(context, set, 16843720);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(bA.a(context), set, defStyleAttr);
        bB.c(((View) this).getContext());

        bd helper = new bd(this);
        textHelper = helper;
        helper.d(set, defStyleAttr);
        helper.e();

        Context viewContext = ((View) this).getContext();
        bD styled = new bD(viewContext, viewContext.obtainStyledAttributes(set, styleAttrs, defStyleAttr, 0));
        ((CheckedTextView) this).setCheckMarkDrawable(styled.a(0));
        styled.e.recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        bd helper = this.textHelper;
        if (helper != null) {
            helper.e();
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        return aN.d(super.onCreateInputConnection(info), info, this);
    }

    public void setCheckMarkDrawable(int resId) {
        ((CheckedTextView) this).setCheckMarkDrawable(N.b(((View) this).getContext(), resId));
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(fF.d(this, callback));
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        bd helper = this.textHelper;
        if (helper != null) {
            helper.b(context, resId);
        }
    }
}
