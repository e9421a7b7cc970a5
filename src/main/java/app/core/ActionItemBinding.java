/*
 * Connects an address-form screen to an AddressFormViewModelHolder through the data binding
 * library. The constructor pulls views out of a seven-slot bindings array, creates two indexed
 * click listeners, sets dirty flag 0x2 and requests a rebind. executeBindings later takes and
 * clears the flags under a lock, then attaches the listeners and the toolbar-style navigation
 * handler. A click reaches onItemClick with the source index of its listener, and onItemClick
 * calls into the current view model. Flag 0x1 marks a new view model, and 0x2 marks the initial or
 * fully invalidated state.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public final class ActionItemBinding extends AddressFormBinding implements IndexedClickListener.Listener {
  private static ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view IDs that have no binding expressions to slots 4 to 6 of the seven-element array
   * returned by mapBindings, which the private constructor then casts by index.
   */
  private static final SparseIntArray viewIdMap;

  static {
    SparseIntArray sparsearray1 = new SparseIntArray();
    viewIdMap = sparsearray1;
    sparsearray1.put(R.id.addressFormImage, 4);
    viewIdMap.put(R.id.addressFormLabel, 5);
    viewIdMap.put(R.id.addressFormText, 6);
  }

  /**
   * Starts with every bit set, but the constructor replaces it with 0x2 before the first bind.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  /**
   * Created lazily in executeBindings and reused afterwards; each rebind with a non-null model
   * only repoints its model field.
   */
  private ClickAction clickAction;

  private final OnClickListener clickListener2;

  private final OnClickListener clickListener1;

  public ActionItemBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, includes, viewIdMap));
  }

  private ActionItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices must match viewIdMap and the layout: slots 4 to 6 come from the ID map, and
    // slots 1 to 3 are the views whose tags are cleared below.
    super(bindingComponent, root, (ActionButton) bindings[3], (ActionButton) bindings[2], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[1]);
    this.postalCodeLayout.setTag(null);
    this.cityLayout.setTag(null);
    this.actionButton.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    // Stores this binding under the dataBinding tag of the root view so the binding can be found
    // again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener2 = new IndexedClickListener(this, 2);
    clickListener1 = new IndexedClickListener(this, 1);
    synchronized (this) {
      // Only the initial-setup bit is set here; bit 0x1 is added later by setViewModel.
      dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId) {
    // Source IDs are the indices given to IndexedClickListener: 1 is the listener set on
    // cityLayout and 2 is the one set on postalCodeLayout.
    if (sourceId == 1) {
      AddressFormViewModelHolder model = viewModel;
      // Despite its name, this is true when a model is present; with no model the click is
      // dropped.
      boolean modelNull = model != null;
      if (modelNull) {
        AddressFormViewModelHolder.PrimaryClickBlock block = new AddressFormViewModelHolder.PrimaryClickBlock(model, null);
        // Uses the view model itself as the coroutine scope, with an empty context and default
        // start, to run PrimaryClickBlock.
        kotlinx.coroutines.BuildersKt.launch(model, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
      }
    } else if (sourceId == 2) {
      AddressFormViewModelHolder model = viewModel;
      boolean modelNull = model != null;
      if (modelNull) {
        model.clickTracker.track();
        model.events.send(new Event.ActionEvent(NavAction.AddressFormAction.INSTANCE));
        return;
      }
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the CODE_80 variable ID is accepted; any other ID returns false so the caller knows
    // this binding has no such variable.
    if (ResultCodes.CODE_80 == variableId) {
      setViewModel((AddressFormViewModelHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed together under the lock, so a setter called during the bind sets
    // new bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AddressFormViewModelHolder model = this.viewModel;
    ClickAction clickActionModel = null;
    // Mask 0x3 covers a new view model (0x1) and the initial state (0x2), so the navigation
    // handler is also built on the first bind.
    boolean modelDirtyFlag = (dirtyFlags & 0x3L) != 0;
    if (modelDirtyFlag) {
      if (model != null) {
        {
          // read this.clickAction
          ClickAction clickActionJavaLangObjectNull = this.clickAction;
          // read this.clickAction == null
          boolean clickActionJavaLangObjectNull1 = (clickActionJavaLangObjectNull) == (null);
          if (clickActionJavaLangObjectNull1) {
            // this.clickAction = new ClickAction()
            {
              clickActionJavaLangObjectNull = new ClickAction();
              this.clickAction = clickActionJavaLangObjectNull;
            }
          }
          // When the model is null this block is skipped and clickActionModel stays null, so the
          // navigation listener is built around null.
          clickActionJavaLangObjectNull.model = model;
          clickActionModel = clickActionJavaLangObjectNull;
        }
      }
    }
    // Bit 0x2 is set only by the constructor and invalidateAll, so the click listeners are
    // attached once per full invalidation.
    boolean dirtyFlags1 = (dirtyFlags & 0x2L) != 0;
    if (dirtyFlags1) {
      this.postalCodeLayout.setOnClickListener(this.clickListener2);
      this.cityLayout.setOnClickListener(this.clickListener1);
    }
    if (modelDirtyFlag) {
      this.actionButton.setNavigationOnClickListener(new UtilKt.NavigationClickListener(clickActionModel));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final void setViewModel(@Nullable AddressFormViewModelHolder viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResultCodes.CODE_80);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x2 still rebinds the model part, because mask 0x3 in
      // executeBindings includes that bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  /**
   * Its model is assigned in executeBindings before the instance is passed to the navigation
   * listener; invoke posts a consumable session event to the coordinator's results.
   */
  public static final class ClickAction implements Function0 {
    AddressFormViewModelHolder model;

    @Override
    public final Object invoke() {
      model.coordinator.results.post(new Consumable<>(ClickEvents.SessionEvent.INSTANCE));
      return null;
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  // end
}
