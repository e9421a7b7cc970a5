/*
 * Drives a scroll screen from a summary view model: three LiveData values decide header
 * visibility, the tour items and step shown in the content panel, and footer visibility. Setters
 * and LiveData callbacks only record dirty bits and request a rebind. executeBindings consumes the
 * bits and touches only the views whose inputs changed. Taps on the footer go to onItemClicked,
 * which uses the presenter read at tap time.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarerix.mobile.R;
import java.util.List;
import androidx.databinding.DataBindingComponent;

public final class ScrollSummaryBinding extends ScrollLayoutBinding implements OnClickPositionListener.PositionClickCallback {
  private static ViewDataBinding.IncludedLayouts sIncludes;

  private static SparseIntArray sViewsWithIds;

  private final ScrollView scrollView;

  private final android.view.View.OnClickListener clickHandler;

  /**
   * Bits: 0x1 items changed, 0x2 count changed, 0x4 flag changed, 0x8 new view model, 0x10 new
   * presenter, 0x20 full rebind.
   */
  private long dirtyFlags = -1;

  public ScrollSummaryBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ScrollSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the ScrollView, 1 the content, 2 the header and 3 the footer; their tags are
    // cleared after capture.
    super(bindingComponent, root, ((app.core.HeaderPanel)bindings[2]), ((app.core.ContentPanel)bindings[1]), ((app.core.StyledTextView)bindings[3]));
    this.headerView.setTag(null);
    this.scrollView = ((ScrollView)bindings[0]);
    this.scrollView.setTag(null);
    this.content.setTag(null);
    this.footerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickHandler = new app.core.OnClickPositionListener(this, 1);
    synchronized(this) {
        // The full-rebind bit alone satisfies every mask, so the first pass sets all views.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  private boolean onChangeSummary(int id) {
    // Only a whole-object change (BR._all) marks bit 0x4, which reruns the flag block alone; other
    // ids return false.
    if (id == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeItems(int id) {
    if (id == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  private boolean onChangeCount(int id) {
    if (id == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (110 == variableId) {
      // A new view model sets 0x8, present in all three LiveData masks, so every value is re-read
      // and re-registered against it.
      this.viewModel = (app.core.SummaryViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(110);
      super.requestRebind();
    }
    else if (80 == variableId) {
      // The presenter's bit 0x10 appears in no mask; it is used only inside onItemClicked.
      this.presenter = (app.core.PresenterState) variable;
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(80);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a change during this pass schedule
      // another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.core.SummaryViewModel viewModel = this.viewModel;

    int viewModelCount = 0;
    List viewModelItemsGetValue = null;
    boolean viewModelItemsGetValueInt0 = false;
    boolean viewModelFlagGetValue = false;

    // 0x2f joins the three block masks; with none of their bits set, no view statement below runs,
    // so the defaults stay unused.
    if ((dirtyFlags & 0x2fL) != 0) {

      if ((dirtyFlags & 0x29L) != 0) {
        LiveData viewModelItems = null;
        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Slot 0 now observes items; with no view model, null drops whatever that slot watched
        // before.
        updateLiveDataRegistration(0, viewModelItems);

        if (viewModelItems != null) {
          // an unset LiveData value reads as null
          Object value = viewModelItems.getValue();
          if (value == null) {
            value = null;
          }
          viewModelItemsGetValue = (List) value;
        }
        int viewModelItemsSize = 0;
        if (viewModelItemsGetValue != null) {
          viewModelItemsSize = viewModelItemsGetValue.size();
        }
        // No LiveData, no value or an empty list all give size 0, hiding the header; two items
        // give 2 > 0 and show it.
        viewModelItemsGetValueInt0 = (viewModelItemsSize) > (0);
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        LiveData viewModelCount1 = null;
        if (viewModel != null) {
          // read viewModel.count
          viewModelCount1 = viewModel.count;
        }
        updateLiveDataRegistration(1, viewModelCount1);

        Integer viewModelCount1GetValue = null;
        if (viewModelCount1 != null) {
          Object value = viewModelCount1.getValue();
          if (value == null) {
            value = null;
          }
          viewModelCount1GetValue = (Integer) value;
        }
        // An absent count leaves 0 for setStepPosition, and an absent flag leaves false for footer
        // visibility.
        if (viewModelCount1GetValue != null) {
          viewModelCount = viewModelCount1GetValue.intValue();
        }
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        LiveData viewModelFlag = null;
        if (viewModel != null) {
          // read viewModel.flag
          viewModelFlag = viewModel.flag;
        }
        updateLiveDataRegistration(2, viewModelFlag);

        Boolean viewModelFlagValue = null;
        if (viewModelFlag != null) {
          Object value = viewModelFlag.getValue();
          if (value == null) {
            value = null;
          }
          viewModelFlagValue = (Boolean) value;
        }
        if (viewModelFlagValue != null) {
          viewModelFlagGetValue = viewModelFlagValue;
        }
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {
      app.core.FragmentExtensionsKt.setVisible(this.headerView, viewModelItemsGetValueInt0);
      app.core.TourPagerHelper.setTourItems(this.content, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      app.core.TourPagerHelper.setStepPosition(this.content, viewModelCount);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Attached only on full rebind because the listener object is fixed.
      this.footerView.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      app.core.FragmentExtensionsKt.setVisible(this.footerView, viewModelFlagGetValue);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    // Slot 0 (items) sets 0x1, slot 1 (count) 0x2 and slot 2 (flag) 0x4, matching the
    // registrations in executeBindings; other slots are unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeItems(fieldId);
      case 1 :
        return onChangeCount(fieldId);
      case 2 :
        return onChangeSummary(fieldId);
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClicked(int callbackArg_0) {
    // provablePresenter
    app.core.PresenterState provablePresenter = this.presenter;
    // provablePresenter != null
    boolean provablePresenterJavaLangObjectNull = false;


    provablePresenterJavaLangObjectNull = (provablePresenter) != (null);
    // With no presenter the tap is ignored; otherwise the tour analytics event is tracked first,
    // then Next is sent.
    if (provablePresenterJavaLangObjectNull) {
      provablePresenter.presenter.analytics.trackEvent(R.string.analytics_event_tour_next, R.string.analytics_page_tour);
      provablePresenter.host.navigation.send(SummaryAction.Next.INSTANCE);
    }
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
        // Resetting to 0x20 covers every mask, so the next pass refreshes everything.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

}
