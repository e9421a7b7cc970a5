package app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import com.brarerix.mobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/widget/ImageView;", "imageView", "Lcom/brarerix/mobile/backend/mb/shared/ChannelAgreementType;", "type", "", "setAgreementIcon", "(Landroid/widget/ImageView;Lcom/brarerix/mobile/backend/mb/shared/ChannelAgreementType;)V", "Sample-App_productionRelease"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u001f\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\u0001\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
public final class AgreementIconHelper {
    private static char[] encoded = {
        '\uF82B',
        '\uA07D',
        '\u4899',
        '\uF12B'
    };
    private static int sequence = 0;
    private static int counter = 1;
    private static long key = 2569758595092666459L;

    // Decodes a string from the encoded table
    private static String decodeString(final int index, final char e, final int length) {
        try {
            counter = (sequence + 17) % 128;
        } catch (Exception exception) {
            throw exception;
        }

        char[] result = new char[length];

        for (int charIndex = 0; charIndex < length; ++charIndex) {
            counter = (sequence + 53) % 128;

            try {
                result[charIndex] = (char)((long)encoded[index + charIndex] ^ charIndex * key ^ e);
            } catch (Exception exception) {
                throw exception;
            }

            counter = (sequence + 61) % 128;
        }

        final String s = new String(result);

        return s;
    }

    @SuppressLint("PrivateResource")
    public static final void setAgreementIcon(ImageView imageView, AccountType2 type) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Intrinsics.checkParameterIsNotNull(type, AgreementIconHelper.decodeString(Color.alpha(0), (char)(63583 - View.getDefaultSize(0, 0)),
            4 - (ViewConfiguration.getTouchSlop() >> 8)).intern());

        int iconResId;
        switch (type) {
            case PRIVATE:
                iconResId = R.drawable.ic_agreement_private;
                break;
            case BUSINESS:
                sequence = (counter + 33) % 128;
                iconResId = oneapp.agreements2.R.drawable.ic_agreement_business;
                break;
            case COMBINED:
                sequence = (counter + 33) % 128;
                sequence = (counter + 111) % 128;
                iconResId = R.drawable.ic_agreement_combined;
                break;
            default:
                sequence = (counter + 33) % 128;
                sequence = (counter + 111) % 128;

                throw new kotlin.NoWhenBranchMatchedException();
        }

        imageView.setImageResource(iconResId);
    }
}
