package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.R;

/**
 * Binding of the MiSnap (Mitek) common fatal error screen (layout mitek_common__fatal_error_fragment):
 * a title, a message and one button closing the scan flow. The layout declares no variables; the
 * fragment fills the texts and the click listener through the fields.
 */
public class MitekFatalErrorFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.mitek_common_fatal_error_title, 1);
        viewIds.put(R.id.mitek_common_fatal_error_message, 2);
        viewIds.put(R.id.mitek_common_fatal_error_button, 3);
    }

    public final LinearLayout container;
    public final TextView title;
    public final TextView message;
    public final Button button;

    // 1: rebind requested, 0: bound
    private long dirtyFlags;

    public MitekFatalErrorFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private MitekFatalErrorFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        title = (TextView) bindings[1];
        message = (TextView) bindings[2];
        button = (Button) bindings[3];
        container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
