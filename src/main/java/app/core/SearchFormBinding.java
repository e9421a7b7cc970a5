/*
 * Binds a settings search form to a settings hub view and presenter. executeBindings reads the
 * current state from the view's viewState, passes its groups to the button row, group list and
 * footer bar, and uses its enabled flag to pick one text of each of two pairs. Two listeners, with
 * ids 1 and 2, both lead to onItemClicked, which tracks an analytics event and asks the presenter
 * to navigate. Setters and change callbacks only mark dirtyFlags and request a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class SearchFormBinding extends SearchFormBaseBinding implements OnClickPositionListener.PositionClickCallback {
  private static ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout contentLayout;

  private final LinearLayout buttonsLayout;

  private final SettingGroupListView footerBar;

  private final android.view.View.OnClickListener previousListener;

  private final android.view.View.OnClickListener nextListener;

  /**
   * Bits: 0x1 from onChangeFlag, 0x2 new presenter, 0x4 new navigator, 0x8 full rebind.
   */
  private long dirtyFlags = -1;

  static {
    // Slots 10 to 12 are located by view id; the constructor leaves these three views' tags in
    // place.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brarerix.mobile.R.id.button_container, 10);
    sViewsWithIds.put(com.brarerix.mobile.R.id.search_view, 11);
    sViewsWithIds.put(com.brarerix.mobile.R.id.result_filter_label, 12);
  }

  public SearchFormBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SearchFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is a nested binding for the footer bar; slots 0, 1 and 3 become the private fields
    // below.
    super(bindingComponent, root, ((TextView)bindings[9]), ((TextView)bindings[8]), ((TextView)bindings[7]), ((TextView)bindings[12]), ((TextView)bindings[5]), ((TextView)bindings[4]), ((TextView)bindings[6]), ((TextView)bindings[11]), ((SearchView)bindings[10]), ((app.core.ApprovalLayoutBinding) bindings[2]));
    this.contentLayout = ((LinearLayout)bindings[0]);
    this.contentLayout.setTag(null);
    this.buttonsLayout = ((LinearLayout)bindings[1]);
    this.buttonsLayout.setTag(null);
    this.footerBar = ((app.core.SettingGroupListView)bindings[3]);
    this.footerBar.setTag(null);
    this.subtitle.setTag(null);
    this.hint.setTag(null);
    this.caption.setTag(null);
    this.description.setTag(null);
    this.summary.setTag(null);
    this.detail.setTag(null);
    this.footerBarView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // previousListener carries id 1 and nextListener id 2, the two values onItemClicked branches
    // on.
    this.previousListener = new OnClickPositionListener(this, 1);
    this.nextListener = new OnClickPositionListener(this, 2);
    synchronized(this) {
        // 0x8 alone is in both masks tested in executeBindings, so the first pass sets visibility
        // and the listeners.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private boolean onChangeFlag(int id) {
    // Only a whole-object change (BR._all) marks 0x1, which is part of the 0xd mask; other ids
    // return false.
    if (id == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 80 and 108 go through the setters so dirty bits and notifications are applied; any other
    // id returns false.
    if (80 == variableId) {
      setPresenter((app.core.SettingsHubPresenter) variable);
    }
    else if (108 == variableId) {
      setNavigator((app.core.SettingsHubView) variable);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.core.SettingsHubView router = this.router;
    boolean routerStateFlagNot = false;
    app.core.SettingGroups routerStateDestination = null;
    boolean routerStateFlag = false;

    // 0xd combines 0x1, 0x4 and 0x8; the presenter bit 0x2 is left out because no view reads the
    // presenter.
    if ((dirtyFlags & 0xdL) != 0) {
      // router.viewState is a StateFlow, which this ViewDataBinding cannot observe: its value is
      // read on each pass.
      kotlinx.coroutines.flow.StateFlow routerState = null;
      if (router != null) {
        routerState = router.viewState;
      }

      app.core.StateWrapper routerStateGetValue = null;
      if (routerState != null) {
        // an unset LiveData value reads as null
        Object value = routerState.getValue();
        if (value == null) {
          value = null;
        }
        routerStateGetValue = (app.core.StateWrapper) value;
      }
      if (routerStateGetValue != null) {
        // routerState.destination
        routerStateDestination = routerStateGetValue.groups;
        // routerState.flag
        routerStateFlag = routerStateGetValue.enabled;
      }
      // With enabled true, caption and summary get true while hint and description get false; with
      // no state, flag stays false and the pairs swap.
      routerStateFlagNot = !routerStateFlag;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The same groups value, possibly null, goes to all three groups adapters.
      app.core.SettingsBindingAdapters.hiddenWhenLoading(this.buttonsLayout, routerStateDestination);
      app.core.SettingsBindingAdapters.setSettingGroupAdapter(this.footerBar, routerStateDestination);
      app.core.SettingsBindingAdapters.visible(this.hint, routerStateFlagNot);
      app.core.SettingsBindingAdapters.visible(this.caption, routerStateFlag);
      app.core.SettingsBindingAdapters.visible(this.description, routerStateFlagNot);
      app.core.SettingsBindingAdapters.visible(this.summary, routerStateFlag);
      app.core.SettingsBindingAdapters.visibleIfEmpty(this.footerBarView, routerStateDestination);
    }
    // Listeners never change, so they are set only on full rebind: subtitle gets the id-2 listener
    // and detail the id-1 listener.
    if ((dirtyFlags & 0x8L) != 0) {
      this.subtitle.setOnClickListener(nextListener);
      this.detail.setOnClickListener(previousListener);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFlag(fieldId);
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClicked(int callbackArg_0) {
    // callbackArg_0
    int callbackArg_01 = callbackArg_0;
    // providableRouter
    app.core.SettingsHubPresenter providableRouter = this.presenter;
    // providableRouter != null
    boolean providableRouterJavaLangObjectNull = false;


    // Id 1, from the detail view, tracks the service event and navigates to SERVICE when a
    // presenter is set.
    if (callbackArg_01 == 1) {


      providableRouterJavaLangObjectNull = (providableRouter) != (null);
      if (providableRouterJavaLangObjectNull) {
        providableRouter.analytics.trackEvent(com.brarerix.mobile.R.string.Settingsservice, PageIds.PAGE);
        // navigate clears the search-tracked flag, then posts the destination on the presenter's view
        // (not on the router field set by setNavigator).
        providableRouter.navigate(SettingsScreen.SERVICE);
      }
    }
    else {
      if (callbackArg_01 == 2) {


        providableRouterJavaLangObjectNull = (providableRouter) != (null);
        if (providableRouterJavaLangObjectNull) {
          // Id 2, from the subtitle view, chooses the business screen when a business subscription
          // exists; the early return keeps the plain event and MING navigation from also running.
          if (providableRouter.subscriptionsService.hasBusinessSubscription()) {
            providableRouter.analytics.trackEvent(com.brarerix.mobile.R.string.Settingsmingbusiness, PageIds.PAGE);
            providableRouter.navigate(SettingsScreen.MING_BUSINESS);
            return;
          }
          providableRouter.analytics.trackEvent(com.brarerix.mobile.R.string.Settingsming, PageIds.PAGE);
          providableRouter.navigate(SettingsScreen.MING);
        }
      }
    }
  }

  @Override
  public final void setPresenter(app.core.SettingsHubPresenter Presenter) {
    // The presenter is read only at tap time, so its bit 0x2 triggers no view update.
    this.presenter = Presenter;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public final void setNavigator(app.core.SettingsHubView Navigator) {
    // Setting 0x4 makes the next pass re-read viewState from the new navigator.
    this.router = Navigator;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(108);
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
        // Resetting to only 0x8, which is in both masks, makes the next pass recompute every view.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
