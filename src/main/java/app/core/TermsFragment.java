package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Shows the app's terms and conditions (RegistrationTermsConditions: the text from the resources)
 * under a title. ServiceTermsActivityDialog hosts it for the service terms; TermsFlowFragment shows
 * the mobile banking variant (TermsMobileBankingFragment).
 */
public class TermsFragment extends Fragment {

    public static final Companion Companion = new Companion();

    static final String ARG_TITLE = "title";
    static final String ARG_SHOW_TITLE_BAR = "showTitleBar";
    static final String ARG_SHOW_VERSION = "showVersion";

    public static final class Companion {

        private Companion() {
        }

        /**
         * @param title        the heading above the terms
         * @param showTitleBar whether the heading is shown as a separate bar above the scrolling
         *                     text (false: it scrolls with the text)
         * @param showVersion  whether the version of the terms is shown below the text
         */
        public TermsFragment newInstance(String title, boolean showTitleBar, boolean showVersion) {
            TermsFragment fragment = new TermsFragment();
            fragment.setArguments(arguments(title, showTitleBar, showVersion));
            return fragment;
        }

        static Bundle arguments(String title, boolean showTitleBar, boolean showVersion) {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putBoolean(ARG_SHOW_TITLE_BAR, showTitleBar);
            args.putBoolean(ARG_SHOW_VERSION, showVersion);
            return args;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        RegistrationTermsConditions terms =
                RegistrationTermsConditions.Companion.fromResources(context, context.getResources());
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(args.getString(ARG_TITLE));
        title.setTextSize(20);
        title.setPadding(padding, padding, padding, 0);
        if (args.getBoolean(ARG_SHOW_TITLE_BAR)) {
            root.addView(title);
        } else {
            content.addView(title);
        }

        TextView text = new TextView(context);
        text.setText(terms.content.text());
        content.addView(text);
        if (args.getBoolean(ARG_SHOW_VERSION)) {
            TextView version = new TextView(context);
            version.setText(terms.version.value);
            version.setPadding(0, padding, 0, 0);
            content.addView(version);
        }
        scroll.addView(content);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
