/*
 * A CheckedTextView with appcompat behaviour: it wraps its context for tinting and checks the
 * theme. It hands text tints, text appearance, input connections and selection callbacks to
 * appcompat helpers, and loads its check mark through the tint-aware attribute reader. The helper
 * is built only after the superclass constructor returns, so the hooks that the superclass can
 * reach early check it for null.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

public class AppCompatCheckedTextView extends CheckedTextView {

    private final AppCompatAccess.TextHelper textHelper;
    /**
     * A single-attribute array passed to TintTypedArray in the three-argument constructor; the
     * getDrawable(0) call there reads its only entry.
     */
    private static final int[] styleAttrs = {16843016};

    public AppCompatCheckedTextView(Context context) {
        this(context, null);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet set) {
        this(context, set, 16843720);
    }

    public AppCompatCheckedTextView(Context context, AttributeSet set, int defStyleAttr) {
        // Wrapping the context before the superclass runs means the resources that the superclass
        // resolves already go through the tint-aware wrapper.
        super(TintContextWrapper.wrap(context), set, defStyleAttr);
        ThemeUtils.checkAppCompatTheme(this, ((View) this).getContext());

        AppCompatAccess.TextHelper helper = new AppCompatAccess.TextHelper(this);
        textHelper = helper;
        // Attributes are loaded before applyTints so that the tints use the values just read from
        // XML and the default style.
        helper.loadFromAttributes(set, defStyleAttr);
        helper.applyTints();

        Context viewContext = ((View) this).getContext();
        TintTypedArray styled = TintTypedArray.obtainStyledAttributes(viewContext, set, styleAttrs, defStyleAttr, 0);
        ((CheckedTextView) this).setCheckMarkDrawable(styled.getDrawable(0));
        // Recycling returns the array to the pool once the drawable has been read, so styled must
        // not be used after this.
        styled.getWrappedTypeArray().recycle();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        AppCompatAccess.TextHelper helper = this.textHelper;
        // The superclass constructor can trigger a drawable-state change before textHelper is
        // assigned, so the field may still be null here.
        if (helper != null) {
            helper.applyTints();
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo info) {
        return AppCompatAccess.onCreateInputConnection(super.onCreateInputConnection(info), info, this);
    }

    /**
     * Resolves the resource through AppCompatResources so themed and vector drawables load, then
     * hands the drawable to the Drawable overload.
     */
    public void setCheckMarkDrawable(int resId) {
        ((CheckedTextView) this).setCheckMarkDrawable(AppCompatResources.getDrawable(((View) this).getContext(), resId));
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback callback) {
        super.setCustomSelectionActionModeCallback(TextViewCompat.wrapCustomSelectionActionModeCallback(this, callback));
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        AppCompatAccess.TextHelper helper = this.textHelper;
        // The superclass constructor may apply a text appearance before the helper exists, so this
        // hook also guards against null.
        if (helper != null) {
            helper.onSetTextAppearance(context, resId);
        }
    }
}
