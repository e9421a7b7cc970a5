/*
 * Screen that sends the user to this app's store listing. Creation records an analytics event and
 * resume shows the close control. The button first tries the store's market scheme with the app's
 * package name, and falls back to the store's web page when no activity can handle that.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import javax.annotation.Nullable;
import com.brarerix.mobile.R;

public class StoreRedirectFragment extends BaseFlowFragment {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AppComponent.instance.analytics().trackStoreRedirect();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_store_redirect, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        super.navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        ((Button) view.findViewById(R.id.store_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The package name is appended to a fixed market-scheme prefix, so each build
                // opens its own listing.
                final StringBuilder sb = new StringBuilder();
                sb.append("market://details?id=");
                sb.append(AppComponent.instance.packageName());
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
                intent.addFlags(1073741824);
                // startActivity throws ActivityNotFoundException when nothing can handle the
                // market URI, and that sends control to the web branch.
                try {
                    ((Context) getActivity()).startActivity(intent);
                } catch (final ActivityNotFoundException err) {
                    // No store app installed: open the store page in the browser instead
                    err.getMessage();
                    Context activity = getActivity();
                    StringBuilder webUrl = new StringBuilder();
                    webUrl.append("http://play.google.com/store/apps/details?id=");
                    webUrl.append(AppComponent.instance.packageName());
                    // This second start is outside the try, and the web Intent carries none of the
                    // flags added to the first one.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl.toString())));
                }
            }

        });

    }

}
