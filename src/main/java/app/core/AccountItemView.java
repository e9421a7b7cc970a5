/*
 * Row view that inflates account_item_view into itself, keeps the AgreementInfo child it contains,
 * and fills that child from an Account through AgreementInfoKt.fillAgreementInfo.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.brarerix.mobile.R;

public final class AccountItemView extends RelativeLayout {
    private AgreementInfo accountView;

    public AccountItemView(Context context) {
        this(context, null);
    }

    public AccountItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.account_item_view, this, true);
        // Called here so that accountView is found even when the view is built in code, as
        // AccountAdapter does, since no XML inflation would trigger the callback then.
        onFinishInflate();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.accountView = (AgreementInfo) findViewById(R.id.account_item_info);
    }

    public final void setAccount(Account account) {
        // The true flag is passed through unchanged to fillAgreementInfo, and accountView must
        // already have been set by onFinishInflate.
        AgreementInfoKt.fillAgreementInfo(this.accountView, account, true);
    }
}
