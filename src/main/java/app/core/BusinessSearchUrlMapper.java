package app.core;

import android.content.Context;

import java.net.URI;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/search/SearchUrlMapperBusiness;", "Loneapp/urlmatcher/UrlMapper;", "Lkotlin/Function2;", "Landroid/content/Context;", "", "Lkotlin/Function1;", "", "Loneapp/urlmatcher/UrlHandler;", "Loneapp/urlmatcher/NonConfiguredUrlHandler;", "redirectToInbox", "Lkotlin/jvm/functions/Function2;", "redirectToAddAccount", "redirectToAgreementsOverview", "redirectToFeedback", "redirectToPaymentRequest", "redirectToOrders", "redirectToAddressBook", "redirectToServiceHub", "Ljava/net/URI;", "searchBaseUri", "<init>", "(Ljava/net/URI;)V", "ING-Mobile_productionRelease"}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015R<\u0010\t\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\nR<\u0010\u000b\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\nR<\u0010\f\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\nR<\u0010\r\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\nR<\u0010\u000e\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\nR<\u0010\u000f\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\nR<\u0010\u0010\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\nR<\u0010\u0011\u001a(\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u0005j\u0002`\u00070\u0002j\u0002`\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\n\u00a8\u0006\u0016")
public final class BusinessSearchUrlMapper extends UrlMapper {
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToInbox;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToAddAccount;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToAddressBook;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToAgreementsOverview;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToFeedback;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToServiceHub;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToPaymentRequest;
    private final Function2<Context, String, Function1<Unit, Unit>> redirectToOrders;

    public BusinessSearchUrlMapper(URI searchBaseUri) {
        super(searchBaseUri);
        Intrinsics.checkNotNullParameter(searchBaseUri, "searchBaseUri");
        FeedbackRedirect feedbackRedirect = FeedbackRedirect.INSTANCE;
        this.redirectToFeedback = feedbackRedirect;
        ServiceHubRedirect serviceHubRedirect = ServiceHubRedirect.INSTANCE;
        this.redirectToServiceHub = serviceHubRedirect;
        InboxRedirect inboxRedirect = InboxRedirect.INSTANCE;
        this.redirectToInbox = inboxRedirect;
        AgreementsOverviewRedirect agreementsOverviewRedirect = AgreementsOverviewRedirect.INSTANCE;
        this.redirectToAgreementsOverview = agreementsOverviewRedirect;
        OrdersRedirect ordersRedirect = OrdersRedirect.INSTANCE;
        this.redirectToOrders = ordersRedirect;
        AddressBookRedirect addressBookRedirect = AddressBookRedirect.INSTANCE;
        this.redirectToAddressBook = addressBookRedirect;
        PaymentRequestRedirect paymentRequestRedirect = PaymentRequestRedirect.INSTANCE;
        this.redirectToPaymentRequest = paymentRequestRedirect;
        AddAccountRedirect addAccountRedirect = AddAccountRedirect.INSTANCE;
        this.redirectToAddAccount = addAccountRedirect;
        URI feedbackSurveyUri = getBaseURI().resolve("feedback-survey");
        Intrinsics.checkNotNullExpressionValue(feedbackSurveyUri, "baseURI.resolve(\"feedback-survey\")");
        registerUrl(feedbackSurveyUri, feedbackRedirect);
        URI contactUri = getBaseURI().resolve("https://www.bank.example/zakelijk/klantenservice/contact/index.html");
        Intrinsics.checkNotNullExpressionValue(contactUri, "baseURI.resolve(\"https:/\u2026vice/contact/index.html\")");
        registerUrl(contactUri, serviceHubRedirect);
        URI paymentTransactionsUri = getBaseURI().resolve("/banking/overview?coachmark-tour=payment-transactions");
        Intrinsics.checkNotNullExpressionValue(paymentTransactionsUri, "baseURI.resolve(\"/bankin\u2026ur=payment-transactions\")");
        registerUrl(paymentTransactionsUri, agreementsOverviewRedirect);
        URI messagesUri = getBaseURI().resolve("/banking/messages");
        Intrinsics.checkNotNullExpressionValue(messagesUri, "baseURI.resolve(\"/banking/messages\")");
        registerUrl(messagesUri, inboxRedirect);
        URI manageBusinessUri = getBaseURI().resolve("/zakelijk/nieuwe-mijn-bank/zelf-regelen/beheer-mijn-bank-zakelijk/index");
        Intrinsics.checkNotNullExpressionValue(manageBusinessUri, "baseURI.resolve(\"/zakeli\u2026mijn-bank-zakelijk/index\")");
        registerUrl(manageBusinessUri, agreementsOverviewRedirect);
        URI contactsUri = getBaseURI().resolve("/banking/contacts");
        Intrinsics.checkNotNullExpressionValue(contactsUri, "baseURI.resolve(\"/banking/contacts\")");
        registerUrl(contactsUri, addressBookRedirect);
        URI serviceUri = getBaseURI().resolve("https://www.bank.example/zakelijk/klantenservice/service-en-dienstverlening/index.html");
        Intrinsics.checkNotNullExpressionValue(serviceUri, "baseURI.resolve(\"https:/\u2026nstverlening/index.html\")");
        registerUrl(serviceUri, serviceHubRedirect);
        URI paymentRequestsUri = getBaseURI().resolve("/banking/orders/payment-requests");
        Intrinsics.checkNotNullExpressionValue(paymentRequestsUri, "baseURI.resolve(\"/bankin\u2026orders/payment-requests\")");
        registerUrl(paymentRequestsUri, paymentRequestRedirect);
        URI addBusinessAccountUri = getBaseURI().resolve("https://www.bank.example/zakelijk/internetbankieren/mobiel-bankieren/zakelijke-rekening-toevoegen-aan-app/index.html");
        Intrinsics.checkNotNullExpressionValue(addBusinessAccountUri, "baseURI.resolve(\n       \u2026index.html\"\n            )");
        registerUrl(addBusinessAccountUri, addAccountRedirect);
        URI overviewUri = getBaseURI().resolve("overview?coachmark=payment-transactions");
        Intrinsics.checkNotNullExpressionValue(overviewUri, "baseURI.resolve(\"overvie\u2026rk=payment-transactions\")");
        registerUrl(overviewUri, agreementsOverviewRedirect);
        URI contactsShortUri = getBaseURI().resolve("/contacts");
        Intrinsics.checkNotNullExpressionValue(contactsShortUri, "baseURI.resolve(\"/contacts\")");
        registerUrl(contactsShortUri, addressBookRedirect);
        URI ordersUri = getBaseURI().resolve("/banking/orders");
        Intrinsics.checkNotNullExpressionValue(ordersUri, "baseURI.resolve(\"/banking/orders\")");
        registerUrl(ordersUri, ordersRedirect);
        URI paymentsUri = getBaseURI().resolve("/banking/orders/payments");
        Intrinsics.checkNotNullExpressionValue(paymentsUri, "baseURI.resolve(\"/banking/orders/payments\")");
        registerUrl(paymentsUri, ordersRedirect);
        URI debitCardUri = getBaseURI().resolve("https://www.bank.example/zakelijk/betalen/zakelijke-betaalpas-activeren/thema_zakelijke-betaalpas-verloren-of-gestolen.html");
        Intrinsics.checkNotNullExpressionValue(debitCardUri, "baseURI.resolve(\n       \u2026tolen.html\"\n            )");
        registerUrl(debitCardUri, serviceHubRedirect);
    }
}
