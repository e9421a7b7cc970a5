package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oneapp.inbox.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 4, 0},
   d1 = {"\0\u00a4\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b]\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u001b\u0010\b\u001a\u00020\u0002*\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJK\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\n2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00020\f2\u0012\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00020\u000e2\u0012\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00020\u000e\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0016\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0016\u0010\u0017J-\u0010\u001f\u001a\u0004\u0018\u00010\u001e2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0004\b\u001f\u0010 J!\u0010\"\u001a\u00020\u00022\u0006\u0010!\u001a\u00020\u001e2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001cH\u0017\u00a2\u0006\u0004\b\"\u0010#R\u001d\u0010)\u001a\u00020$8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010&\u001a\u0004\b'\u0010(R\"\u0010\u0010\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00020\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010*R\u0016\u0010\u000b\u001a\u00020\n8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u000b\u0010+R\u001c\u0010.\u001a\b\u0012\u0004\u0012\u00020-0,8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/R)\u00105\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000601008B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u0010&\u001a\u0004\b3\u00104R\u001c\u00107\u001a\b\u0012\u0004\u0012\u00020\u0006068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b7\u00108R\u001d\u0010<\u001a\u00020\u00058B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b9\u0010&\u001a\u0004\b:\u0010;R\u001d\u0010A\u001a\u00020=8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b>\u0010&\u001a\u0004\b?\u0010@R#\u0010D\u001a\b\u0012\u0004\u0012\u00020-008B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bB\u0010&\u001a\u0004\bC\u00104R\u001d\u0010I\u001a\u00020E8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bF\u0010&\u001a\u0004\bG\u0010HR#\u0010L\u001a\b\u0012\u0004\u0012\u00020\u0011008B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bJ\u0010&\u001a\u0004\bK\u00104R\u001c\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00110,8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bM\u0010/R\u001c\u0010N\u001a\b\u0012\u0004\u0012\u00020\u000f068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bN\u00108R\u001c\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00020\f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\r\u0010OR\u001d\u0010T\u001a\u00020P8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bQ\u0010&\u001a\u0004\bR\u0010SR\u001d\u0010Y\u001a\u00020U8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bV\u0010&\u001a\u0004\bW\u0010XR\"\u0010\u0012\u001a\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00020\u000e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0012\u0010*R\u0018\u0010[\u001a\u0004\u0018\u00010Z8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b[\u0010\\\u00a8\u0006^"},
   d2 = {"Loneapp/inbox/internal/feature/list/MessageListFragment;", "Landroidx/fragment/app/Fragment;", "", "setupList", "()V", "Landroidx/fragment/app/FragmentActivity;", "Loneapp/inbox/internal/data/model/InboxMessage;", "messageToDelete", "displayDeleteConfirmationDialog", "(Landroidx/fragment/app/FragmentActivity;Loneapp/inbox/internal/data/model/InboxMessage;)V", "Loneapp/inbox/internal/feature/common/InboxInternalInjector;", "inboxInternalInjector", "Lkotlin/Function0;", "onCounterUpdateRequested", "Lkotlin/Function1;", "", "onMessageSelected", "Loneapp/backend/exception/base/BaseException;", "onException", "configure", "(Loneapp/inbox/internal/feature/common/InboxInternalInjector;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "message", "deleteMessage", "(Loneapp/inbox/internal/data/model/InboxMessage;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/inbox/internal/feature/list/MessageListViewState;", "viewState$delegate", "Lkotlin/Lazy;", "getViewState", "()Loneapp/inbox/internal/feature/list/MessageListViewState;", "viewState", "Lkotlin/jvm/functions/Function1;", "Loneapp/inbox/internal/feature/common/InboxInternalInjector;", "Landroidx/lifecycle/Observer;", "Loneapp/inbox/internal/feature/list/MessageListPopup;", "displayPopupObserver", "Landroidx/lifecycle/Observer;", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "undoDeletionTrigger$delegate", "getUndoDeletionTrigger", "()Landroidx/lifecycle/MutableLiveData;", "undoDeletionTrigger", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "displayUndoDeletionObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "appActivity$delegate", "getAppActivity", "()Landroidx/fragment/app/FragmentActivity;", "appActivity", "Loneapp/inbox/internal/feature/list/MessageListPresenter;", "presenter$delegate", "getPresenter", "()Loneapp/inbox/internal/feature/list/MessageListPresenter;", "presenter", "inboxListPopup$delegate", "getInboxListPopup", "inboxListPopup", "Loneapp/inbox/internal/feature/list/MessageListViewModel;", "viewModel$delegate", "getViewModel", "()Loneapp/inbox/internal/feature/list/MessageListViewModel;", "viewModel", "exceptionTrigger$delegate", "getExceptionTrigger", "exceptionTrigger", "exceptionTriggerObserver", "sendAccessibilityAnnouncementObserver", "Lkotlin/jvm/functions/Function0;", "Landroid/view/accessibility/AccessibilityManager;", "accessibilityManager$delegate", "getAccessibilityManager", "()Landroid/view/accessibility/AccessibilityManager;", "accessibilityManager", "Loneapp/inbox/InboxConfiguration;", "inboxConfiguration$delegate", "getInboxConfiguration", "()Loneapp/inbox/InboxConfiguration;", "inboxConfiguration", "Landroid/app/Dialog;", "busyDialog", "Landroid/app/Dialog;", "<init>", "oneapp.inbox.inbox"}
)
public final class MessageListFragment extends Fragment {
   private final Lazy appActivity$delegate;
   private final Lazy viewModel$delegate;
   public final Lazy presenter$delegate;
   private final Lazy viewState$delegate;
   private final Lazy accessibilityManager$delegate;
   private final Lazy inboxConfiguration$delegate;
   private final Lazy inboxListPopup$delegate;
   private final Observer<MessageListPopup> displayPopupObserver;
   private final Lazy undoDeletionTrigger$delegate;
   private final ConsumableObserver<InboxMessage> undoDeletionObserver;
   private final ConsumableObserver<String> sendAccessibilityAnnouncementObserver;
   private final Observer<BaseException> exceptionObserver;
   private final Lazy exceptionTrigger$delegate;
   private HashMap _$_findViewCache;

   @NotNull
   public InboxInternalInjector inboxInternalInjector;
   private Dialog busyDialog;
   public Function0<Unit> onCounterUpdateRequested;
   public Function1<? super String, Unit> onAnnounceRequested;
   public Function1<? super BaseException, Unit> onPopupSelected;

   private final InboxInternalInjector getInboxInternalInjector() {
      InboxInternalInjector injector = this.inboxInternalInjector;
      if (injector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("inboxInternalInjector");
      }

      return injector;
   }

   private final FragmentActivity getAppActivity() {
      return (FragmentActivity)this.appActivity$delegate.getValue();
   }

   private final MessageListViewModel getViewModel() {
      return (MessageListViewModel)this.viewModel$delegate.getValue();
   }

   private final MessageListPresenter getPresenter() {
      return (MessageListPresenter)this.presenter$delegate.getValue();
   }

   private final MessageListViewState getViewState() {
      return (MessageListViewState)this.viewState$delegate.getValue();
   }

   private final AccessibilityManager getAccessibilityManager() {
      return (AccessibilityManager)this.accessibilityManager$delegate.getValue();
   }

   private final InboxConfiguration getInboxConfiguration() {
      return (InboxConfiguration)this.inboxConfiguration$delegate.getValue();
   }

   private final MutableLiveData getInboxListPopup() {
      return (MutableLiveData)this.inboxListPopup$delegate.getValue();
   }

   private final MutableLiveData getUndoDeletionTrigger() {
      return (MutableLiveData)this.undoDeletionTrigger$delegate.getValue();
   }

   private final MutableLiveData getExceptionTrigger() {
      return (MutableLiveData)this.exceptionTrigger$delegate.getValue();
   }

   private final void setupList() {
      RecyclerView list = (RecyclerView)this.findCachedView(R.id.messages_recycler_view);
      MessagesAdapter adapter = new MessagesAdapter(this.onAnnounceRequested);
      Intrinsics.checkExpressionValueIsNotNull(list, "this");
      adapter.registerAdapterDataObserver(new RecyclerViewDataObserver(list));
      list.setAdapter(adapter);
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.findCachedView(R.id.messages_swipe_refresh_layout);
      swipeRefreshLayout.setOnRefreshListener(this.getPresenter());
      Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
      swipeRefreshLayout.setColorSchemeColors(UiExtensionsKt.resolveColor(swipeRefreshLayout, R.attr.colorPrimary));
      if (this.getInboxConfiguration().swipeEnabled) {
         (new ItemTouchHelper(new SwipeToRefreshCallback(new RefreshHandler(this.getPresenter())))).attachToRecyclerView(list);
      }

      View errorView = this.findCachedView(R.id.error_view);
      errorView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            MessageListFragment.this.getPresenter().fetchMessages();
         }
      });
   }

   private final void displayDeleteConfirmationDialog(final FragmentActivity $this$displayDeleteConfirmationDialog, final InboxMessage messageToDelete) {
      int message = messageToDelete.isCda ? R.string.delete_alert_dialog_message_cda : R.string.delete_alert_dialog_message;
      UiExtensionsKt.showDeleteConfirmationDialog($this$displayDeleteConfirmationDialog, message, new DeleteConfirmedAction(this, messageToDelete), new DeleteDismissedAction(this, messageToDelete), new DeleteCancelledAction(this));
   }

   @Override
   @Nullable
   public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.oneapp_app_fragment_message_list, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      InboxInternalInjector injector = this.getInboxInternalInjector();
      injector.counterUpdater.setListener(this.onCounterUpdateRequested);
      injector = this.getInboxInternalInjector();
      LiveData announcements = injector.accessibilityAnnouncer.announcement;
      ConsumableObserver announcementObserver = this.sendAccessibilityAnnouncementObserver;
      Intrinsics.checkParameterIsNotNull(announcements, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(announcementObserver, "observer");
      announcements.removeObserver(announcementObserver);
      announcements.observe(this, announcementObserver);
      this.setupList();
      UiExtensionsKt.observeViewModel(this, this.getViewModel());
      MutableLiveData trigger = this.getInboxListPopup();
      Observer popupObserver = this.displayPopupObserver;
      Intrinsics.checkParameterIsNotNull(trigger, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(popupObserver, "observer");
      trigger.removeObserver(popupObserver);
      trigger.observe(this, popupObserver);
      trigger = this.getUndoDeletionTrigger();
      ConsumableObserver undoObserver = this.undoDeletionObserver;
      Intrinsics.checkParameterIsNotNull(trigger, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(undoObserver, "observer");
      trigger.removeObserver(undoObserver);
      trigger.observe(this, undoObserver);
      trigger = this.getExceptionTrigger();
      Observer exceptionTriggerObserver = this.exceptionObserver;
      Intrinsics.checkParameterIsNotNull(trigger, "$this$reObserve");
      Intrinsics.checkParameterIsNotNull(this, "owner");
      Intrinsics.checkParameterIsNotNull(exceptionTriggerObserver, "observer");
      trigger.removeObserver(exceptionTriggerObserver);
      trigger.observe(this, exceptionTriggerObserver);
   }

   public MessageListFragment() {
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Landroidx/fragment/app/FragmentActivity;", "invoke", "()Landroidx/fragment/app/FragmentActivity;", "<anonymous>"}
      )
      final class ActivityInitializer extends Lambda implements Function0 {
         ActivityInitializer() {
            super(0);
         }

         @NotNull
         public final FragmentActivity invoke() {
            return MessageListFragment.this.requireActivity();
         }
      }

      Function0 initializer = new ActivityInitializer();
      this.appActivity$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Loneapp/inbox/internal/feature/list/MessageListViewModel;", "invoke", "()Loneapp/inbox/internal/feature/list/MessageListViewModel;", "<anonymous>"}
      )
      final class ViewModelInitializer extends Lambda implements Function0 {
         ViewModelInitializer() {
            super(0);
         }

         @NotNull
         public final MessageListViewModel invoke() {
            MessageListFragment fragment = MessageListFragment.this;
            InboxInternalInjector injector = MessageListFragment.access$getInboxInternalInjector$p(fragment);
            MessageListViewModelFactory viewModelFactory = new MessageListViewModelFactory(injector);
            MessageListViewModel.FactoryProvider.Companion companion = MessageListViewModel.FactoryProvider.Companion;
            // A provided factory takes precedence; otherwise the fragment's default factory is used
            ViewModelProvider.Factory factory = MessageListViewModel.FactoryProvider.getFactoryOverride().invoke(viewModelFactory);
            if (factory == null) {
               factory = fragment.getDefaultViewModelProviderFactory();
            }

            return (new ViewModelProvider(fragment.getViewModelStore(), factory)).get(MessageListViewModel.class);
         }
      }

      initializer = new ViewModelInitializer();
      this.viewModel$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Loneapp/inbox/internal/feature/list/MessageListPresenter;", "invoke", "()Loneapp/inbox/internal/feature/list/MessageListPresenter;", "<anonymous>"}
      )
      final class PresenterInitializer extends Lambda implements Function0 {
         PresenterInitializer() {
            super(0);
         }

         @NotNull
         public final MessageListPresenter invoke() {
            return MessageListFragment.this.getViewModel().presenter;
         }
      }

      initializer = new PresenterInitializer();
      this.presenter$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Loneapp/inbox/internal/feature/list/MessageListViewState;", "invoke", "()Loneapp/inbox/internal/feature/list/MessageListViewState;", "<anonymous>"}
      )
      final class ViewStateInitializer extends Lambda implements Function0 {
         ViewStateInitializer() {
            super(0);
         }

         @NotNull
         public final MessageListViewState invoke() {
            return MessageListFragment.this.getViewModel().viewState;
         }
      }

      initializer = new ViewStateInitializer();
      this.viewState$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Landroid/view/accessibility/AccessibilityManager;", "invoke", "()Landroid/view/accessibility/AccessibilityManager;", "<anonymous>"}
      )
      final class AccessibilityManagerInitializer extends Lambda implements Function0 {
         AccessibilityManagerInitializer() {
            super(0);
         }

         @NotNull
         public final AccessibilityManager invoke() {
            Object service = MessageListFragment.this.getContext();
            if (service != null) {
               service = ((Context)service).getSystemService("accessibility");
            } else {
               service = null;
            }

            if (!(service instanceof AccessibilityManager)) {
               service = null;
            }

            AccessibilityManager manager = (AccessibilityManager)service;
            if (manager != null) {
               return manager;
            } else {
               throw new ClassCastException("Accessibility Service could not be casted as Accessibility Manager");
            }
         }
      }

      initializer = new AccessibilityManagerInitializer();
      this.accessibilityManager$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"},
         d2 = {"Loneapp/inbox/InboxConfiguration;", "invoke", "()Loneapp/inbox/InboxConfiguration;", "<anonymous>"}
      )
      final class ConfigurationInitializer extends Lambda implements Function0 {
         ConfigurationInitializer() {
            super(0);
         }

         @NotNull
         public final InboxConfiguration invoke() {
            return MessageListFragment.access$getInboxInternalInjector$p(MessageListFragment.this).configuration;
         }
      }

      initializer = new ConfigurationInitializer();
      this.inboxConfiguration$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
         d2 = {"Landroidx/lifecycle/MutableLiveData;", "Loneapp/inbox/internal/feature/list/MessageListPopup;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}
      )
      final class DisplayPopupInitializer extends Lambda implements Function0 {
         DisplayPopupInitializer() {
            super(0);
         }

         @NotNull
         public final MutableLiveData invoke() {
            return MessageListFragment.this.getViewState().inboxListPopup;
         }
      }

      initializer = new DisplayPopupInitializer();
      this.inboxListPopup$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
         d2 = {"Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "Loneapp/inbox/internal/data/model/InboxMessage;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}
      )
      final class UndoDeletionInitializer extends Lambda implements Function0 {
         UndoDeletionInitializer() {
            super(0);
         }

         @NotNull
         public final MutableLiveData invoke() {
            return MessageListFragment.this.getViewState().undoDeletionTrigger;
         }
      }

      initializer = new UndoDeletionInitializer();
      this.undoDeletionTrigger$delegate = LazyKt.lazy(initializer);
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
         d2 = {"Landroidx/lifecycle/MutableLiveData;", "Loneapp/backend/exception/base/BaseException;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}
      )
      final class ExceptionInitializer extends Lambda implements Function0 {
         ExceptionInitializer() {
            super(0);
         }

         @NotNull
         public final MutableLiveData invoke() {
            return MessageListFragment.this.getViewState().exceptionTrigger;
         }
      }

      initializer = new ExceptionInitializer();
      this.exceptionTrigger$delegate = LazyKt.lazy(initializer);
      this.onCounterUpdateRequested = (Function0)CounterUpdateRequester.INSTANCE;
      this.onAnnounceRequested = (Function1)AnnouncementHandler.INSTANCE;
      this.onPopupSelected = (Function1)PopupSelectionHandler.INSTANCE;
      this.exceptionObserver = new Observer<BaseException>() {
         @Override
         public final void onChanged(BaseException it) {
            MessageListFragment.this.onPopupSelected.invoke(it);
         }
      };
      this.displayPopupObserver = new DisplayPopupObserver<>(this);
      this.undoDeletionObserver = new ConsumableObserver<>(new UndoDeletionObserver(this));
      @Metadata(
         mv = {1, 4, 0},
         d1 = {"\0\u000e\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
         d2 = {"", "sentence", "", "invoke", "(Ljava/lang/String;)V", "<anonymous>"}
      )
      final class AnnouncementSender extends Lambda implements Function1 {
         AnnouncementSender() {
            super(1);
         }

         public Object invoke(Object sentence) {
            this.invoke((String)sentence);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull String sentence) {
            Intrinsics.checkParameterIsNotNull(sentence, "sentence");
            if (MessageListFragment.this.getAccessibilityManager().isEnabled()) {
               AccessibilityEvent event = AccessibilityEvent.obtain(16384);
               Intrinsics.checkExpressionValueIsNotNull(event, "event");
               event.getText().add(sentence);
               MessageListFragment.this.getAccessibilityManager().sendAccessibilityEvent(event);
            }

         }
      }

      this.sendAccessibilityAnnouncementObserver = new ConsumableObserver<>(new AnnouncementSender());
   }

   // Looks up a view of the fragment by id, caching it until the view is destroyed
   public final View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public static final Dialog access$getBusyDialog$p(MessageListFragment $this) {
      return $this.busyDialog;
   }

   public static final InboxInternalInjector access$getInboxInternalInjector$p(MessageListFragment $this) {
      return $this.getInboxInternalInjector();
   }

   public static final void access$setBusyDialog$p(MessageListFragment $this, Dialog busyDialog) {
      $this.busyDialog = busyDialog;
   }

   public static final Function1 access$getOnPopupSelected$p(MessageListFragment $this) {
      return $this.onPopupSelected;
   }

   public static final AccessibilityManager access$getAccessibilityManager$p(MessageListFragment $this) {
      return $this.getAccessibilityManager();
   }

   public static final void access$displayDeleteConfirmationDialog(MessageListFragment $this, FragmentActivity activity, InboxMessage messageToDelete) {
      $this.displayDeleteConfirmationDialog(activity, messageToDelete);
   }

   public static final FragmentActivity access$getAppActivity$p(MessageListFragment $this) {
      return $this.getAppActivity();
   }

   public static final MessageListPresenter access$getPresenter$p(MessageListFragment $this) {
      return $this.getPresenter();
   }

   public static final MutableLiveData access$getUndoDeletionTrigger$p(MessageListFragment $this) {
      return $this.getUndoDeletionTrigger();
   }

   public static final MessageListViewState access$getViewState$p(MessageListFragment $this) {
      return $this.getViewState();
   }

   public static final MessageListViewModel access$getViewModel$p(MessageListFragment $this) {
      return $this.getViewModel();
   }

   /** Default of onCounterUpdateRequested until InboxFragment sets its own: does nothing. */
   static final class CounterUpdateRequester implements Function0<Unit> {
      static final CounterUpdateRequester INSTANCE = new CounterUpdateRequester();

      public Unit invoke() {
         return Unit.INSTANCE;
      }
   }

   /** Default of onAnnounceRequested (a message chosen) until InboxFragment sets its own: does nothing. */
   static final class AnnouncementHandler implements Function1<String, Unit> {
      static final AnnouncementHandler INSTANCE = new AnnouncementHandler();

      public Unit invoke(String messageId) {
         return Unit.INSTANCE;
      }
   }

   /** Default of onPopupSelected (a failure to report) until InboxFragment sets its own: does nothing. */
   static final class PopupSelectionHandler implements Function1<BaseException, Unit> {
      static final PopupSelectionHandler INSTANCE = new PopupSelectionHandler();

      public Unit invoke(BaseException exception) {
         return Unit.INSTANCE;
      }
   }

   /**
    * Handles the list's popups: a message deleted with the backend at once (no undo) changes the
    * unread counter, so the host refreshes it; every popup ends the busy dialog of a deletion in
    * progress.
    */
   static final class DisplayPopupObserver<T extends MessageListPopup> implements Observer<T> {
      private final MessageListFragment fragment;

      DisplayPopupObserver(MessageListFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public void onChanged(T popup) {
         if (popup instanceof MessageListPopup.Delete) {
            fragment.onCounterUpdateRequested.invoke();
         }
         if (popup != null) {
            Dialog busyDialog = access$getBusyDialog$p(fragment);
            if (busyDialog != null) {
               busyDialog.dismiss();
               access$setBusyDialog$p(fragment, null);
            }
         }
      }
   }

   /** A message was deleted locally: the customer confirms the deletion or gets it back. */
   static final class UndoDeletionObserver implements Function1<InboxMessage, Unit> {
      private final MessageListFragment fragment;

      UndoDeletionObserver(MessageListFragment fragment) {
         this.fragment = fragment;
      }

      public Unit invoke(InboxMessage message) {
         access$displayDeleteConfirmationDialog(fragment, access$getAppActivity$p(fragment), message);
         return Unit.INSTANCE;
      }
   }

   /** Deletion confirmed: the message is deleted with the backend and the unread counter refreshed. */
   static final class DeleteConfirmedAction implements Function0<Unit> {
      private final MessageListFragment fragment;
      private final InboxMessage message;

      DeleteConfirmedAction(MessageListFragment fragment, InboxMessage message) {
         this.fragment = fragment;
         this.message = message;
      }

      public Unit invoke() {
         access$getPresenter$p(fragment).deleteMessageLocallyAndDisplayUndo(message);
         fragment.onCounterUpdateRequested.invoke();
         return Unit.INSTANCE;
      }
   }

   /** The dialog was dismissed without an answer: the message stays, so the list is loaded again. */
   static final class DeleteDismissedAction implements Function0<Unit> {
      private final MessageListFragment fragment;
      private final InboxMessage message;

      DeleteDismissedAction(MessageListFragment fragment, InboxMessage message) {
         this.fragment = fragment;
         this.message = message;
      }

      public Unit invoke() {
         access$getPresenter$p(fragment).onRefresh();
         return Unit.INSTANCE;
      }
   }

   /** Deletion cancelled: the popup is hidden and the list loaded again, bringing the message back. */
   static final class DeleteCancelledAction implements Function0<Unit> {
      private final MessageListFragment fragment;

      DeleteCancelledAction(MessageListFragment fragment) {
         this.fragment = fragment;
      }

      public Unit invoke() {
         access$getViewState$p(fragment).inboxListPopup.setValue(MessageListPopup.Hidden.INSTANCE);
         access$getPresenter$p(fragment).onRefresh();
         return Unit.INSTANCE;
      }
   }

   /** Keeps the newest message in sight: when messages arrive at the top, the list scrolls there. */
   static final class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {
      private final RecyclerView list;

      RecyclerViewDataObserver(RecyclerView list) {
         this.list = list;
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
         if (positionStart == 0) {
            list.scrollToPosition(0);
         }
      }
   }

   /** Deletes the message of a swiped row, as the list's delete does. */
   static final class RefreshHandler implements Function1<InboxMessage, Unit> {
      private final MessageListPresenter presenter;

      RefreshHandler(MessageListPresenter presenter) {
         this.presenter = presenter;
      }

      public Unit invoke(InboxMessage message) {
         presenter.onDeleteMessage(message, false);
         return Unit.INSTANCE;
      }
   }

   /** Lets a message row be swiped sideways; the swiped row's message goes to the handler. */
   static final class SwipeToRefreshCallback extends ItemTouchHelper.SimpleCallback {
      private final Function1<InboxMessage, Unit> onSwiped;

      SwipeToRefreshCallback(Function1<InboxMessage, Unit> onSwiped) {
         super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
         this.onSwiped = onSwiped;
      }

      @Override
      public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
         return false;
      }

      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
         RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
         int position = viewHolder.getBindingAdapterPosition();
         if (adapter instanceof MessagesAdapter && position != RecyclerView.NO_POSITION) {
            androidx.paging.PagedList<InboxMessage> messages = ((MessagesAdapter) adapter).getCurrentList();
            if (messages != null && position < messages.size() && messages.get(position) != null) {
               onSwiped.invoke(messages.get(position));
            }
         }
      }
   }
}
