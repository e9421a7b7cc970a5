/*
 * Binds a coordinator screen whose only dynamic behaviour is one click listener on contentLayout2.
 * The constructor maps five views, tags the root with this binding and queues a first pass, and
 * executeBindings attaches the listener in that pass. A tap reaches onItemClicked, which reads
 * info at that moment and, when it is set, posts the ABOUT section to its profileData navigation.
 * setInfo marks a bit and requests a rebind, but no view depends on info.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;

public final class AppBarCoordinatorBinding extends AppBarFormBinding implements OnClickPositionListener.PositionClickCallback {
  private static ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout coordinatorLayout;

  private final LinearLayout contentLayout2;

  private final android.view.View.OnClickListener clickHandler;

  private long dirtyFlags = -1;

  static {
    // Slots 2 to 4 are located by view id; slots 0 and 1 are not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brarerix.mobile.R.id.app_bar, 2);
    sViewsWithIds.put(com.brarerix.mobile.R.id.footer, 3);
    sViewsWithIds.put(com.brarerix.mobile.R.id.welcome_text, 4);
  }

  public AppBarCoordinatorBinding(DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AppBarCoordinatorBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, ((AppBarLayout)bindings[2]), ((LinearLayout)bindings[4]), ((Toolbar)bindings[3]));
    this.coordinatorLayout = ((CoordinatorLayout)bindings[0]);
    this.coordinatorLayout.setTag(null);
    this.contentLayout2 = ((LinearLayout)bindings[1]);
    this.contentLayout2.setTag(null);
    // Storing this binding under the dataBinding tag lets the library find it again from the root
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickHandler = new app.core.OnClickPositionListener(this, 1);
    synchronized(this) {
        // 0x4 is the full-rebind bit; requestRebind schedules executeBindings to apply it.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 54 stores the model field directly, with no dirty bit or rebind, while id 80 goes through
    // setInfo.
    if (54 == variableId) {
      this.model = (app.core.ProfileBeforeLoginData) variable;
    }
    else if (80 == variableId) {
      setInfo((app.core.SettingsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener object never changes, so it is attached only on the full-rebind bit.
      this.contentLayout2.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // No fields are observed, so every change is reported as unhandled.
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClicked(int callbackArg_0) {
    // info
    app.core.SettingsInfo info = this.info;
    // info != null
    boolean infoJavaLangObjectNull = false;

    infoJavaLangObjectNull = (info) != (null);
    // A null info makes the tap do nothing; because info is read at tap time, a later setInfo
    // takes effect without a rebind.
    if (infoJavaLangObjectNull) {
      app.core.ProfileBeforeLoginData infoProfileData = info.profileData;
      ProfileBeforeLoginData.Section destination = ProfileBeforeLoginData.Section.ABOUT;
      infoProfileData.navigation.postValue(new Consumable<>(destination));
    }
  }

  @Override
  public final void setModel(app.core.ProfileBeforeLoginData Model) {
    this.model = Model;
  }

  @Override
  public final void setInfo(app.core.SettingsInfo Info) {
    this.info = Info;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
