package oneapp.cardmanagement.data.model.activate;

import com.squareup.moshi.Json;

/** Answer to the activation POST: the approval basket the user signs the activation in. */
public final class PostActivateResponse {
    public final String basketId;

    public PostActivateResponse(@Json(name = "basketId") String basketId) {
        this.basketId = basketId;
    }
}
