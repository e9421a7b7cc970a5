package oneapp.mobilepayments.data.model.paymentapp;

import com.squareup.moshi.JsonClass;
import kotlin.Metadata;

@JsonClass(generateAdapter = true)
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/paymentapp/RegisterPaymentAppRequest;", "", "<init>", "()V", "payments_release"}, d1 = "\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\b\u0001\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\u0002\u0010\u0003¨\u0006\u0004")
public final class RegisterPaymentAppRequest {
}
