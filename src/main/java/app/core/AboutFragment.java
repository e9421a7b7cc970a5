package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The "about this app" screen of AboutThisAppActivity (missing from the first commit): its
 * licenses entry calls showLicenses, which opens the LicensesFragment. The activity's fragment
 * factory creates it (also when the fragment manager restores it).
 */
public final class AboutFragment extends Fragment {
    private final Function0 showLicenses;

    public AboutFragment(Function0 showLicenses) {
        this.showLicenses = showLicenses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView licenses = new TextView(inflater.getContext());
        licenses.setText(R.string.about_licenses_title);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        licenses.setPadding(padding, padding, padding, padding);
        licenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLicenses.invoke();
            }
        });
        layout.addView(licenses);
        return layout;
    }
}
