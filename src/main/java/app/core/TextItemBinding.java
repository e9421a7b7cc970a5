/*
 * Binds the check-name layout to an item model and a text string. The setters set dirty bits and
 * request a rebind. executeBindings then attaches the container click listener once, writes the
 * text into the label, and builds a toolbar navigation handler around the current item. Both the
 * container click and the toolbar navigation send events through the item's events channel. Bit
 * 0x1 means item, 0x2 means text and 0x4 means initial bind.
 */
package app.core;

import androidx.databinding.adapters.TextViewBindingAdapter;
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

public final class TextItemBinding extends ItemTextBinding implements IndexedClickListener.Listener {
  private static ViewDataBinding.IncludedLayouts includes;

  /**
   * Places the views with no binding expressions in slots 4 to 6 of the seven-slot bindings array.
   */
  private static final SparseIntArray viewIdMap;

  static {
    SparseIntArray sparsearray1 = new SparseIntArray();
    viewIdMap = sparsearray1;
    sparsearray1.put(R.id.checkNameImage, 4);
    viewIdMap.put(R.id.checkNameSubLabel, 5);
    viewIdMap.put(R.id.checkNameTitle, 6);
  }

  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  /**
   * Created lazily and reused; each rebind with a non-null item only repoints its item field.
   */
  private BackAction clickAction;

  private final OnClickListener clickListener;

  public TextItemBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, includes, viewIdMap));
  }

  private TextItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ActionButton) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[1]);
    this.container.setTag(null);
    this.label.setTag(null);
    this.toolbar.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    clickListener = new IndexedClickListener(this, 1);
    synchronized (this) {
      // Only the initial bit is set, and the masks 0x5 and 0x6 in executeBindings both include it.
      dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId) {
    // Only one listener exists, so sourceId is not checked; with no item the click is ignored.
    ItemModel2 item = this.mItem;
    boolean itemNull = item != null;
    if (itemNull) {
      item.events.send(new Event.ActionEvent(NavAction.ItemTextAction.INSTANCE));
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // CODE_80 selects the item and CODE_5 the text; any other ID returns false.
    if (ResultCodes.CODE_80 == variableId) {
      setItem((ItemModel2) variable);
    }
    else if (ResultCodes.CODE_5 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock keeps a setter called during the bind from
    // losing its bit.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemModel2 item = this.mItem;
    java.lang.String text = this.mText;
    BackAction clickActionModel = null;
    // Mask 0x5 means a new item or the initial bind; with a null item, clickActionModel stays
    // null.
    boolean modelDirtyFlag = (dirtyFlags & 0x5L) != 0;
    if (modelDirtyFlag) {
      if (item != null) {
        {
          // read this.clickAction
          BackAction clickActionJavaLangObjectNull = this.clickAction;
          // read this.clickAction == null
          boolean clickActionJavaLangObjectNull1 = (clickActionJavaLangObjectNull) == (null);
          if (clickActionJavaLangObjectNull1) {
            // this.clickAction = new BackAction()
            {
              clickActionJavaLangObjectNull = new BackAction();
              this.clickAction = clickActionJavaLangObjectNull;
            }
          }
          clickActionJavaLangObjectNull.item = item;
          clickActionModel = clickActionJavaLangObjectNull;
        }
      }
    }
    boolean dirtyFlags3 = (dirtyFlags & 0x4L) != 0;
    if (dirtyFlags3) {
      this.container.setOnClickListener(this.clickListener);
    }
    // Mask 0x6 covers a text change or the initial bind, so the label is written on the first pass
    // even if no text was set.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.label, text);
    }
    if (modelDirtyFlag) {
      this.toolbar.setNavigationOnClickListener(new UtilKt.NavigationClickListener(clickActionModel));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }

  @Override
  public final void setItem(@Nullable ItemModel2 item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResultCodes.CODE_80);
    super.requestRebind();
  }

  @Override
  public final void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResultCodes.CODE_5);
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
      // Only bit 0x4 is needed, because the item and text sections both test masks that include
      // it.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  /**
   * executeBindings assigns item before the instance reaches the toolbar listener; invoke sends an
   * EmptyEvent built from byte 0 through the item's events.
   */
  public static final class BackAction implements Function0 {
    ItemModel2 item;

    @Override
    public final Object invoke() {
      item.events.send(new Event.EmptyEvent((byte) 0));
      return null;
    }
  }
  // flag mapping
  //   flag 0 (0x1L): item
  //   flag 1 (0x2L): text
  // end
}
