package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The detail list of an insurance agreement: one card per group of details (DetailsAdapter). A tap
 * on its terms or policy row goes to the OnTermsClickListener with the row's key and link.
 */
public class InsuranceAgreementDetailView extends RecyclerView {

    public interface OnTermsClickListener {
        void onTermsClick(String key, String url);
    }

    public InsuranceAgreementDetailView(Context context) {
        super(context);
    }

    public InsuranceAgreementDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
