package oneapp.mobilepayments.data.model.customdata;

/**
 * Body of the payments backend's custom-data request (RxRemoteApiService.retrieveCustomData, posted by
 * app.core.CustomDataCall). No caller sets any of its content yet, so it is sent as an empty object.
 */
public final class CustomDataRequest {
}
