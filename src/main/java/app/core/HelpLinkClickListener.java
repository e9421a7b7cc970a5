package app.core;

import android.view.View;

import com.brarerix.mobile.R;

/** Secondary action of LimitEditFragment's notice: opens the help page about card limits. */
final class HelpLinkClickListener implements View.OnClickListener {
    private final LimitEditFragment fragment;

    HelpLinkClickListener(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String url = fragment.getString(R.string.card_limit_help_url);
        TextViewHelper.openUrlOrCopy(fragment.requireContext(), url, url);
    }
}
