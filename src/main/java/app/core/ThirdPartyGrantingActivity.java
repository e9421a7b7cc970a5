package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

/**
 * Hosts ThirdPartyGrantingFragment for a third-party product URL (extra "thirdPartyProductUrl"): a URL
 * that ThirdPartyUrlKt rejects ends in the granting error message; a granted access hands the auth code
 * to the third party's redirect URI.
 */
public final class ThirdPartyGrantingActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "thirdPartyProductUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null || !(ThirdPartyUrlKt.checkThirdPartyProductURL(url, ScopeMapper::parseUrl) instanceof UrlErrorType.NoError)) {
            new AlertDialog.Builder(this).setMessage(oneapp.thirdpartygranting.R.string.tpg__error_message)
                    .setOnDismissListener(dialog -> finish()).show();
            return;
        }
        ThirdPartyGrantingTriggers triggers = new ViewModelProvider(this).get(ThirdPartyGrantingTriggers.Provider.class).thirdPartyGrantingTriggers;
        ThirdPartyGrantingService service = new ThirdPartyGrantingService(ComponentResolver.getComponent(this).getHttpClient(),
                new ThirdPartyGrantingParser(new Gson()));
        new ViewModelProvider(this).get(ThirdPartyGrantingDependencies.DependenciesProvider.class).dependencies =
                new ThirdPartyGrantingDependencies(new ThirdPartyGrantingRepository(service, new TpgSchedulers()), triggers);
        triggers.grantProcessResultTrigger.observe(this, result -> {
            Object value = result.consumed.compareAndSet(false, true) ? result.content : null;
            if (value instanceof ThirdPartyGrantingGrantProcessResult.Granted) {
                AuthCode code = ((ThirdPartyGrantingGrantProcessResult.Granted) value).authCode;
                String redirect = code.redirectUri != null ? code.redirectUri : Uri.parse(url).getQueryParameter("redirect_uri");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect).buildUpon()
                        .appendQueryParameter("code", code.code).appendQueryParameter("state", Uri.parse(url).getQueryParameter("state")).build()));
            }
            if (value != null) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            ThirdPartyGrantingFragment fragment = new ThirdPartyGrantingFragment();
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_URL, url);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
