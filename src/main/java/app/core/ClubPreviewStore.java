package app.core;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

/**
 * InvoiceRepository over the Orange Club backend: creates invoices and attaches documents to them.
 * Requests run through BackendCommunication.enqueue; the result arrives in the Callback. The same
 * calls serve the invoice upload (UploadInvoicesTask) as its InvoiceUploadService.
 */
public final class ClubPreviewStore implements InvoiceRepository, InvoiceUploadService {

    private static final String INVOICES_PATH = "orangeclub/invoices";

    private final Function0<BackendCommunication> backendCommunicationProvider;

    private final ClubPreviewParser parser;

    private final Gson gson = new Gson();

    public ClubPreviewStore(Function0<? extends BackendCommunication> backendCommunicationProvider, ClubPreviewParser parser) {
        this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
        this.parser = parser;
    }

    @Override
    public void createInvoice(CreateInvoiceRequestBody invoiceRequest, Callback callback) {
        send(INVOICES_PATH, HttpMethod.POST, this.gson.toJson(invoiceRequest), callback);
    }

    @Override
    public void uploadDocument(String invoiceId, DocumentUpload document, Callback callback) {
        send(INVOICES_PATH + "/" + invoiceId, HttpMethod.PUT, this.gson.toJson(document), callback);
    }

    @Override
    public void createInvoice(InvoiceCreateRequest request, final InvoiceResponseListener listener) {
        send(INVOICES_PATH, HttpMethod.POST, this.gson.toJson(request), (invoice, exception) -> listener.onResult(invoiceItem(invoice), exception));
    }

    @Override
    public void uploadDocument(String invoiceId, InvoiceRequest request, final InvoiceResponseListener listener) {
        send(INVOICES_PATH + "/" + invoiceId, HttpMethod.PUT, this.gson.toJson(request), (invoice, exception) -> listener.onResult(invoiceItem(invoice), exception));
    }

    private static InvoiceItem invoiceItem(Invoice invoice) {
        if (invoice == null) {
            return null;
        }
        InvoiceItem item = new InvoiceItem();
        item.id = invoice.id;
        return item;
    }

    private void send(String path, HttpMethod method, String json, final Callback callback) {
        BackendCommunication backendCommunication = this.backendCommunicationProvider.invoke();
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(path, method);
        builder.body = JsonRequestBodies.jsonRequestBody(json);
        backendCommunication.enqueue(builder.build(), new ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                if (!response.successful) {
                    callback.onResult(null, HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode));
                    return;
                }
                Invoice invoice;
                try {
                    invoice = ClubPreviewStore.this.parser.parse(ResponseBodies.stringOf(response.body));
                } catch (Exception e) {
                    callback.onResult(null, new ApiException(e));
                    return;
                }
                callback.onResult(invoice, null);
            }

            @Override
            public void onFailure(Exception caught) {
                callback.onResult(null, new ApiException(caught));
            }
        }, null);
    }
}
