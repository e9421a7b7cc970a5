package oneapp.mobilepayments.data.model.customdata;

/** The payments backend's answer to a custom-data request; nothing reads its content yet. */
public final class CustomDataResponse {
}
