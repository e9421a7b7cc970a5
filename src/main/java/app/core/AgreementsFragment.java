package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import oneapp.agreements2.R;
import oneapp.agreements2.model.entrypoints.EntryPoint;
import oneapp.agreements2.privacymode.PrivacyModeManager;

/**
 * The agreements overview screen (oneapp.agreements2 AgreementsFragment): the list of the user's
 * agreements with the insights, priority messages, entry points and quick actions around it, the
 * failure of a load with its retry, and pull-to-refresh. Written from its callers, the function
 * references of the overview's adapters (AgreementSelectedRef, InsightReadMoreRef,
 * InsightCallToActionRef, StartMoneyTransferRef, StartScannerRef, StartPaymentRequestRef,
 * ShareIbanRef, UnitCallback, MoneyTransferParamsInitializer, ActionClickedRef, EntryPointSelectedRef,
 * PriorityMessageCallToActionRef): it carries only the actions they call.
 */
public class AgreementsFragment extends Fragment {
    private OverviewPresenter presenter;
    private OverviewAnalytics analytics;
    /** Holds the list's insights view model for the insight menus (OverviewFragment.InsightMenuListener). */
    private final OverviewFragment insightMenus = new OverviewFragment();
    private View error;
    private SwipeRefreshLayout refresh;

    /**
     * The quick actions (transfer, scan, payment request), the failure of a load with its retry, and
     * the overview's list: the rows the presenter shows, a row tap opening the agreement, a long press
     * sharing its IBAN.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout actions = new LinearLayout(context);
        ActionClickedRef clicked = new ActionClickedRef(this);
        addAction(actions, com.brarerix.mobile.R.id.agreements2__action_transfer, R.string.agreements2__action_transfer_label, clicked);
        addAction(actions, com.brarerix.mobile.R.id.agreements2__action_scan, R.string.agreements2__action_scan_label, clicked);
        addAction(actions, com.brarerix.mobile.R.id.agreements2__action_request, R.string.agreements2__action_request_label, clicked);
        root.addView(actions);

        LinearLayout failure = new LinearLayout(context);
        failure.setId(R.id.agreements2__overview_error);
        failure.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText(R.string.agreements2__overview_load_failed);
        failure.addView(message);
        Button retry = new Button(context);
        retry.setId(R.id.retry_button);
        retry.setText(R.string.agreements2__overview_retry);
        retry.setOnClickListener(view -> new UnitCallback(this).invoke(Unit.INSTANCE));
        failure.addView(retry);
        failure.setVisibility(View.GONE);
        error = failure;
        root.addView(failure);

        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.agreements2__overview_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        refresh = new SwipeRefreshLayout(context);
        refresh.addView(list);
        refresh.setOnRefreshListener(this::onRefresh);
        root.addView(refresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Repository repository = getAppComponent().getAgreementsRepository();
        analytics = new OverviewAnalyticsImpl(requireActivity().getApplication());
        insightMenus.setOverviewListViewModel(new OverviewListViewModel(
                new OverviewListPresenter(new InsightsViewModel(repository), analytics)));
        OverviewListData data = new OverviewListData();
        AgreementSelectedRef selected = new AgreementSelectedRef(this);
        ImageLoader imageLoader = new GlideUrlImageLoader();
        Function1<Insight, Unit> shown = insight -> {
            reportInsightEvent(insight, InsightEvent.SHOW);
            return Unit.INSTANCE;
        };
        list.setAdapter(new CompositeAdapter.Builder(data, new AgreementItemDelegate(CategoryIconsKt::createIcon),
                CompositeAdapter.ListenerBuilder.create(R.id.agreements2__info_view,
                        (item, view) -> {
                            selected.invoke(((AgreementItem) item).agreement);
                            return Unit.INSTANCE;
                        }, (item, view) -> {
                            new ShareIbanRef(this).invoke(((AgreementItem) item).agreement);
                            return Boolean.TRUE;
                        }, null, 0)
                        .addListener(R.id.agreements2__insight_read_more, (item, view) -> {
                            new InsightReadMoreRef(this).invoke(insightOf(item));
                            return Unit.INSTANCE;
                        }, null, null)
                        .addListener(R.id.agreements2__insight_call_to_action, (item, view) -> {
                            new InsightCallToActionRef(this).invoke(insightOf(item));
                            return Unit.INSTANCE;
                        }, null, null)
                        .addListener(R.id.agreements2__insight_overflow_menu, (item, view) -> {
                            showInsightMenu(insightOf(item), (View) view);
                            return Unit.INSTANCE;
                        }, null, null)
                        .addListener(R.id.agreements2__entry_point_title, (item, view) -> {
                            new EntryPointSelectedRef(this).invoke((EntryPoint) item);
                            return Unit.INSTANCE;
                        }, null, null)
                        .addListener(R.id.agreements2__priority_message_call_to_action, (item, view) -> {
                            new PriorityMessageCallToActionRef(this).invoke((PriorityMessage) item);
                            return Unit.INSTANCE;
                        }, null, null))
                .addDelegate(new HighlightedInsightDelegate(imageLoader, shown))
                .addDelegate(new AgreementInsightDelegate(imageLoader, shown))
                .addDelegate(new EnticementItemDelegate(imageLoader, shown))
                .addDelegate(new GroupFooterDelegate())
                .addDelegate(new EntryPointDelegate())
                .addDelegate(new PriorityMessageDelegate(priorityMessage -> {
                    analytics.onPriorityMessageShown(priorityMessage);
                    reportPriorityMessageEvent(priorityMessage, InsightEvent.SHOW);
                    return Unit.INSTANCE;
                }))
                .build(null));
        OverviewStateContainer states = new OverviewStateContainer();
        presenter = new OverviewPresenter(states, repository, new OverviewTriggers(), analytics);
        data.follow(presenter, states, state -> {
            error.setVisibility(state instanceof OverviewState.Error ? View.VISIBLE : View.GONE);
            refresh.setRefreshing(state instanceof OverviewState.Loading);
            return Unit.INSTANCE;
        });
        presenter.start();
        return root;
    }

    /** Balances follow the privacy mode set in the settings hub (hidden by a wave or a multi-finger press). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(new PrivacyModeManager(null, (ViewGroup) view, null));
    }

    private static void addAction(LinearLayout actions, int id, int label, ActionClickedRef clicked) {
        ActionButton button = new ActionButton(actions.getContext());
        button.setId(id);
        button.setText(label);
        button.setOnClickListener(view -> clicked.invoke(button));
        actions.addView(button);
    }

    /** Pull-to-refresh: the presenter loads the overview again and the approval basket is checked again. */
    private void onRefresh() {
        presenter.onRefresh();
        new OverviewRefreshCallback(((INGMobileActivity) requireActivity()).trackingHelper).invoke();
    }

    /** The overflow menu of an insight: snooze or dismiss it. */
    private void showInsightMenu(Insight insight, View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.inflate(R.menu.agreements2__insight_menu);
        menu.setOnMenuItemClickListener(new OverviewFragment.InsightMenuListener(insightMenus, insight));
        menu.show();
    }

    /** Reports a priority message event through the message's link of that name (OpenLinkCoroutine). */
    private void reportPriorityMessageEvent(PriorityMessage priorityMessage, InsightEvent event) {
        Repository repository = getAppComponent().getAgreementsRepository();
        BuildersKt.launch(repository, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> OpenLinkCoroutineKt.openLinkFor(repository, priorityMessage, event, continuation));
    }

    /** The insight an insight row shows. */
    private static Insight insightOf(Object item) {
        return item instanceof HighlightedInsight ? ((HighlightedInsight) item).insight
                : item instanceof AgreementInsight ? ((AgreementInsight) item).insight : ((EnticementItem) item).insight;
    }

    @Override
    public void onDestroyView() {
        presenter.clear();
        super.onDestroyView();
    }


    /** The application's component (agreements repository and friends). */
    public final ApplicationComponent2 getAppComponent() {
        return ComponentResolver.getComponent(this);
    }

    /** Opens the agreement's own screen (transactions, details). */
    public final void onAgreementSelected(Agreement agreement) {
        Context context = requireContext();
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("ARG_AGREEMENT_UUID", agreement.getUuid());
        startActivity(intent);
    }

    /** Read-more of an insight: reported to the backend through the insight's "read_more" link. */
    public final void onInsightReadMoreClicked(Insight insight) {
        reportInsightEvent(insight, InsightEvent.READ_MORE);
    }

    /**
     * Call-to-action of an insight: reported as accepted ("accept" link), then the action the
     * insight carries is started: a money transfer (moveMoney) or a payment request (requestMoney).
     */
    public final void onInsightCallToActionClicked(Insight insight) {
        reportInsightEvent(insight, InsightEvent.ACCEPT);
        if (insight.moveMoney != null) {
            new StartMoneyTransferRef(this).invoke();
        } else if (insight.requestMoney != null) {
            new StartPaymentRequestRef(this).invoke();
        }
    }

    /** Calls the insight's link whose rel is the event name (as InsightsViewModel does), off the main thread. */
    private void reportInsightEvent(Insight insight, InsightEvent event) {
        List<ApiLink> links = insight.links;
        if (links == null) {
            return;
        }
        final String rel = event.name().toLowerCase(java.util.Locale.ROOT);
        String href = null;
        for (ApiLink link : links) {
            if (link != null && rel.equals(link.rel)) {
                href = link.href;
                break;
            }
        }
        if (href == null) {
            return;
        }
        final String eventHref = href;
        final Repository repository = getAppComponent().getAgreementsRepository();
        new Thread(() -> {
            try {
                repository.api.openLink(eventHref);
            } catch (ApiException e) {
                if (repository.errorHandler != null) {
                    repository.errorHandler.handle(e);
                }
            }
        }).start();
    }

    /** New money transfer from the preferred (advice) agreement of the overview, when there is one. */
    public final void startMoneyTransfer() {
        startActivity(MoneyTransferIntents.createIntent(requireContext(), new MoneyTransferParamsInitializer(this)));
    }

    /** Opens the QR/acceptgiro scanner. */
    public final void startScanner() {
        startActivity(new Intent(requireContext(), ScannerActivity.class));
    }

    /** Opens the payment request module for a new request. */
    public final void startPaymentRequest() {
        startActivity(PaymentRequestIntents.Companion.create(requireContext(), null, null));
    }

    /** Shares the agreement's IBAN through the system share sheet. */
    public final void showShareIBANPopup(Agreement agreement) {
        if (agreement.commercialId == null) {
            return;
        }
        String iban = AgreementCellFormatter.INSTANCE.formatCommercialId(agreement.commercialId, getResources()).toString();
        AgreementSettingsPageFragment.Companion.shareValue(getContext(), iban, R.string.share_iban);
    }

    /** Loads the overview again; the list follows the repository's channel. */
    public final void reload() {
        AgreementFinder.getSingle(getAppComponent().getAgreementsRepository(), () -> Unit.INSTANCE);
    }

    /** A quick-action button of the overview (ActionClickedRef): transfer, scan or payment request. */
    public final void onActionClicked(ActionButton button) {
        int id = button.getId();
        if (id == com.brarerix.mobile.R.id.agreements2__action_transfer) {
            analytics.onActionButtonClicked(R.string.agreements2__action_transfer_label);
            new StartMoneyTransferRef(this).invoke();
        } else if (id == com.brarerix.mobile.R.id.agreements2__action_scan) {
            analytics.onActionButtonClicked(R.string.agreements2__action_scan_label);
            new StartScannerRef(this).invoke();
        } else if (id == com.brarerix.mobile.R.id.agreements2__action_request) {
            analytics.onActionButtonClicked(R.string.agreements2__action_request_label);
            new StartPaymentRequestRef(this).invoke();
        }
    }

    /** An entry point tile of the overview (EntryPointSelectedRef): opens its first link, resolved as an absolute address. */
    public final void onEntryPointSelected(EntryPoint entryPoint) {
        List<ApiLink> links = entryPoint.links;
        if (links == null || links.isEmpty() || links.get(0) == null) {
            return;
        }
        TextViewHelper.openUrlOrCopy(requireContext(),
                OverviewLinkVerifier.resolveAbsoluteURI(links.get(0).href, false).toString(), entryPoint.title);
    }

    /**
     * The call-to-action of a priority message (PriorityMessageCallToActionRef): the message's
     * "calltoaction" link is opened after the user confirms leaving the app (ContextDialogAction).
     */
    public final void onPriorityMessageCallToActionClicked(PriorityMessage priorityMessage) {
        if (priorityMessage.links == null) {
            return;
        }
        analytics.onPriorityMessageCallToActionClicked(priorityMessage);
        reportPriorityMessageEvent(priorityMessage, InsightEvent.ACCEPT);
        for (ApiLink link : priorityMessage.links) {
            if (link != null && "calltoaction".equalsIgnoreCase(link.rel) && link.href != null) {
                new ContextDialogAction(this, link.href).invoke();
                return;
            }
        }
    }

    /** The user confirmed the dialog of ContextDialogAction: opens the page it was shown for. */
    public final void onDialogConfirmed(String url) {
        TextViewHelper.openUrlOrCopy(requireContext(), url, url);
    }
}
