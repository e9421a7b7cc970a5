package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.HashMap;
import kotlin.Metadata;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/thirdpartyconnections/ThirdPartyConnectionNotForBusinessActivity;", "Lcom/brarerix/mobile/app/activities/INGSecureActivity;", "Landroid/os/Bundle;", "savedInstanceState", "", "onCreateSecure", "(Landroid/os/Bundle;)V", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public final class ThirdPartyConnectionNotForBusinessActivity extends INGSecureActivity {
    private HashMap viewCache10;

    public final View findCachedViewById(int id) {
        if (viewCache10 == null) {
            viewCache10 = new HashMap();
        }

        View view = (View) viewCache10.get(id);

        if (view == null) {
            view = ((Activity)this).findViewById(id);
            viewCache10.put(id, view);
        }

        return view;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);

        boolean bool = (getResources().getConfiguration().screenLayout & 15) > 3;

        if (!bool) {
            setRequestedOrientation(1);
        }

        setContentView(com.brarerix.mobile.R.layout.activity_third_party_connection_not_for_business);
        setTitle(com.brarerix.mobile.R.string.tpa_not_for_business_title);

        ((AppCompatActivity)this).setSupportActionBar((Toolbar)findViewById(com.brarerix.mobile.R.id.toolbar));

        // Close the screen when the button is clicked
        ((ActionButton)findViewById(com.brarerix.mobile.R.id.close_button)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }
}
