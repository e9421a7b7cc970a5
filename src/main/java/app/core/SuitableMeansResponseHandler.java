package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import oneapp.nl.enrollment.activation.model.TanMedium;
import kotlin.Metadata;
import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/activation/backend/endpoint/SuitableMeansResponseHandler;",
        "Loneapp/nl/enrollment/common/backend/ResponseHandler;", "", "Loneapp/nl/enrollment/activation/model/Means;",
        "Lcom/brarerix/mobile/module/http/Response;", "response", "handleResponse",
        "(Lcom/brarerix/mobile/module/http/Response;)Ljava/util/List;", "Lcom/google/gson/Gson;", "gson",
        "Lcom/google/gson/Gson;", "<init>", "(Lcom/google/gson/Gson;)V", "oneapp.nl.enrollment.activation"}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001d\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\t\u001a\u00020\b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\u00a8\u0006\r")
public final class SuitableMeansResponseHandler implements ResponseHandler {
    private final Gson gson;

    public SuitableMeansResponseHandler(Gson gson) {
        this.gson = gson;
    }

    private List<Means> readResponse(Response response) {
        try {
            if (response.successful) {
                ResponseBody body = response.body;
                Object parsed = null;
                if (body != null) {
                    try {
                        Reader reader = ResponseBodies.openReader(body);
                        try {
                            parsed = gson.fromJson(kotlin.io.TextStreamsKt.readText(reader), SuitableMeansResponse.class);
                        } catch (Throwable cause) {
                            CloseableKt.closeFinally(reader, cause);
                            throw cause;
                        }
                        CloseableKt.closeFinally(reader, null);
                    } catch (Exception exception) {
                        if (exception instanceof JsonParseException) {
                            throw new ApiException2("Response could not be parsed", exception);
                        }
                        if (exception instanceof IOException) {
                            throw new ResponseReadException("Response could not be read", exception);
                        }
                        throw exception;
                    }
                }
                if (parsed != null) {
                    Iterable items = ((SuitableMeansResponse) parsed).items;
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }

                    ArrayList<List> meansLists = new ArrayList<>();
                    for (MeansItem item : (Iterable<MeansItem>) items) {
                        List means;
                        if (item != null) {
                            means = item.means;
                        } else {
                            means = null;
                        }
                        if (means != null) {
                            meansLists.add(means);
                        }
                    }

                    ArrayList<Means> result = new ArrayList<>(meansLists.size());
                    for (List meansList : meansLists) {
                        Object means = kotlin.collections.CollectionsKt.first(meansList);
                        Means suitableMeans;
                        if (means instanceof MeanMedium) {
                            MeanMedium medium = (MeanMedium) means;
                            if (medium.medium != null) {
                                switch (medium.medium) {
                                    case SMS:
                                        String text = medium.text;
                                        boolean blank;
                                        if (text != null) {
                                            blank = StringsKt.isBlank((CharSequence) text);
                                        } else {
                                            blank = true;
                                        }

                                        if (!blank) {
                                            suitableMeans = new Means.TanSms(medium.text);
                                        } else {
                                            suitableMeans = Means.Unsupported.INSTANCE;
                                        }
                                        break;
                                    default:
                                        suitableMeans = Means.Unsupported.INSTANCE;
                                }
                            } else {
                                suitableMeans = Means.Unsupported.INSTANCE;
                            }
                        } else {
                            suitableMeans = Means.Unsupported.INSTANCE;
                        }

                        result.add(suitableMeans);
                    }
                    return result;
                }
                throw new ApiException2("Non-empty response body expected", null, 2);
            }
            throw ErrorMapper.toException(RequestExecutor2.readErrorBody(this.gson, response), response.statusCode);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object onResponse(Response response) {
        return readResponse(response);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
