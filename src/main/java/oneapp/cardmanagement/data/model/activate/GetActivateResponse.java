package oneapp.cardmanagement.data.model.activate;

import com.squareup.moshi.Json;

/**
 * Answer to the GET on a debit card's activation (verify) link: the link to POST the activation
 * to, or, when activation is refused, no link and the reason why.
 */
public final class GetActivateResponse {
    public final String link;
    public final ReasonActivationNotAllowed reasonActivationNotAllowed;

    public GetActivateResponse(@Json(name = "link") String link,
            @Json(name = "reasonActivationNotAllowed") ReasonActivationNotAllowed reasonActivationNotAllowed) {
        this.link = link;
        this.reasonActivationNotAllowed = reasonActivationNotAllowed;
    }

    public enum ReasonActivationNotAllowed {
        DEBIT_CARD_CAN_NOT_BE_ACTIVATED,
        REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE,
        REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT,
        SPECIAL_TREATMENT,
        UNCLASSIFIED,
        OTHER,
        UNKNOWN
    }
}
