package app.core;

import android.view.View;

/** The "confirm" choice of LimitEditFragment's raise-limit dialog: submits the raised limit. */
final class AccountSelectClickListener implements View.OnClickListener {
    private final LimitEditFragment fragment;
    private final PersonalLimit updatedLimit;

    AccountSelectClickListener(LimitEditFragment fragment, PersonalLimit updatedLimit) {
        this.fragment = fragment;
        this.updatedLimit = updatedLimit;
    }

    @Override
    public void onClick(View v) {
        fragment.submitLimit(updatedLimit);
    }
}
