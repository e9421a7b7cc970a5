package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a product-details explanation (Link.Explanation): its title and its body, passed as the
 * arguments "Key:title" and "Key:body" (ProductShopDialogNavigator.displayExplanationDialog). On a tablet
 * it is shown as a dialog; on a phone it is a page of the product-shop dialog, which then shows the
 * title in its toolbar (onToolbarConfigurationChange) with a back indicator.
 */
public final class ExplanationDialogFragment extends DialogFragment {
    static final String KEY_TITLE = "Key:title";
    static final String KEY_BODY = "Key:body";

    public Function1<ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange;
    public Function1<? super ApiException, Unit> onException;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(oneapp.productshop.R.layout.productshop__product_details_explanation_dialog, container, false);
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString(KEY_TITLE) : null;
        String body = arguments != null ? arguments.getString(KEY_BODY) : null;
        if (view instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) view;
            // As a dialog the title heads the text; as a page the toolbar shows it.
            if (getShowsDialog() && title != null) {
                TextView titleView = new TextView(layout.getContext());
                titleView.setText(title);
                layout.addView(titleView);
            }
            TextView bodyView = new TextView(layout.getContext());
            bodyView.setText(body);
            layout.addView(bodyView);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!getShowsDialog() && onToolbarConfigurationChange != null) {
            Bundle arguments = getArguments();
            String title = arguments != null ? arguments.getString(KEY_TITLE) : null;
            onToolbarConfigurationChange.invoke(new ProductShopToolbarConfiguration(title != null ? title : "", HomeIndicator.Back));
        }
    }
}
