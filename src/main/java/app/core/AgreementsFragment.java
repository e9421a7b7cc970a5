package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.moneytransfer.MoneyTransferParameters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The agreements overview screen (oneapp.agreements2 AgreementsFragment): the list of the user's
 * agreements with the insights and quick actions around it. Written from its callers, the function
 * references of the overview's adapters (AgreementSelectedRef, InsightReadMoreRef,
 * InsightCallToActionRef, StartMoneyTransferRef, StartScannerRef, StartPaymentRequestRef,
 * ShareIbanRef, UnitCallback, MoneyTransferParamsInitializer): it carries only the actions they call.
 */
public class AgreementsFragment extends Fragment {
    private OverviewPresenter presenter;

    /** The overview's list: the agreements the presenter shows, a row tap opening the agreement. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        OverviewListData data = new OverviewListData();
        AgreementSelectedRef selected = new AgreementSelectedRef(this);
        ImageLoader imageLoader = new GlideUrlImageLoader();
        Function1<Insight, Unit> shown = insight -> {
            reportInsightEvent(insight, InsightEvent.SHOW);
            return Unit.INSTANCE;
        };
        list.setAdapter(new CompositeAdapter.Builder(data, new AgreementItemDelegate(CategoryIconsKt::createIcon),
                CompositeAdapter.ListenerBuilder.create(oneapp.agreements2.R.id.agreements2__info_view,
                        (item, view) -> {
                            selected.invoke(((AgreementItem) item).agreement);
                            return Unit.INSTANCE;
                        }, null, null, 0)
                        .addListener(oneapp.agreements2.R.id.agreements2__insight_read_more, (item, view) -> {
                            new InsightReadMoreRef(this).invoke(insightOf(item));
                            return Unit.INSTANCE;
                        }, null, null)
                        .addListener(oneapp.agreements2.R.id.agreements2__insight_call_to_action, (item, view) -> {
                            new InsightCallToActionRef(this).invoke(insightOf(item));
                            return Unit.INSTANCE;
                        }, null, null))
                .addDelegate(new HighlightedInsightDelegate(imageLoader, shown))
                .addDelegate(new AgreementInsightDelegate(imageLoader, shown))
                .addDelegate(new EnticementItemDelegate(imageLoader, shown))
                .build(null));
        OverviewStateContainer states = new OverviewStateContainer();
        presenter = new OverviewPresenter(states, getAppComponent().getAgreementsRepository(), new OverviewTriggers(), null);
        data.follow(presenter, states);
        presenter.start();
        return list;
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
            startMoneyTransfer();
        } else if (insight.requestMoney != null) {
            startPaymentRequest();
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
        final Agreement adviceAgreement = findAdviceAgreement();
        startActivity(MoneyTransferIntents.createIntent(requireContext(), (MoneyTransferParameters parameters) -> {
            parameters.agreementId = adviceAgreement != null ? adviceAgreement.id : null;
            return Unit.INSTANCE;
        }));
    }

    /** The preferred visible agreement of the overview already loaded; else its first visible one. */
    private Agreement findAdviceAgreement() {
        OverviewResponse overview = getAppComponent().getAgreementsRepository().channel.getValueOrNull();
        if (!(overview instanceof OverviewResponse.OverviewSuccess)) {
            return null;
        }
        List<Agreement> agreements = ((OverviewResponse.OverviewSuccess) overview).agreements;
        if (agreements == null) {
            return null;
        }
        Agreement first = null;
        for (Agreement agreement : agreements) {
            if (agreement == null || !agreement.isVisible()) {
                continue;
            }
            if (agreement.preferred) {
                return agreement;
            }
            if (first == null) {
                first = agreement;
            }
        }
        return first;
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
        AgreementSettingsPageFragment.Companion.shareValue(getContext(), iban, oneapp.agreements2.R.string.share_iban);
    }

    /** Loads the overview again; the list follows the repository's channel. */
    public final void reload() {
        AgreementFinder.getSingle(getAppComponent().getAgreementsRepository(), () -> Unit.INSTANCE);
    }

    /** A quick-action button of the overview (ActionClickedRef): transfer, scan or payment request. */
    public final void onActionClicked(ActionButton button) {
        int id = button.getId();
        if (id == com.brarerix.mobile.R.id.agreements2__action_transfer) {
            startMoneyTransfer();
        } else if (id == com.brarerix.mobile.R.id.agreements2__action_scan) {
            startScanner();
        } else if (id == com.brarerix.mobile.R.id.agreements2__action_request) {
            startPaymentRequest();
        }
    }

    /** An entry point tile of the overview (EntryPointSelectedRef): opens its first link. */
    public final void onEntryPointSelected(oneapp.agreements2.model.entrypoints.EntryPoint entryPoint) {
        List<ApiLink> links = entryPoint.links;
        if (links == null || links.isEmpty() || links.get(0) == null) {
            return;
        }
        TextViewHelper.openUrlOrCopy(requireContext(), links.get(0).href, entryPoint.title);
    }

    /**
     * The call-to-action of a priority message (PriorityMessageCallToActionRef): the message's
     * "calltoaction" link is opened after the user confirms leaving the app (ContextDialogAction).
     */
    public final void onPriorityMessageCallToActionClicked(PriorityMessage priorityMessage) {
        if (priorityMessage.links == null) {
            return;
        }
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
