package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

/** Answer of the tokenized cards call (ConnectedTokensPresenter.start): the connected tokens. */
public final class ConnectedTokensResponse {
    @Json(name = "connectedTokens")
    public final List<ConnectedToken> connectedTokens;

    public ConnectedTokensResponse(List<ConnectedToken> connectedTokens) {
        this.connectedTokens = connectedTokens != null ? connectedTokens : Collections.<ConnectedToken>emptyList();
    }
}
