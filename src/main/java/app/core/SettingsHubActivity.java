package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.settingshub.SettingsHubFragment;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/settingshub/SettingsHubActivity;", "Lcom/brarerix/mobile/app/activities/INGSecureActivity;", "Landroid/os/Bundle;", "savedInstanceState", "Landroidx/fragment/app/FragmentFactory;", "createFragmentFactory", "(Landroid/os/Bundle;)Landroidx/fragment/app/FragmentFactory;", "", "onCreateSecure", "(Landroid/os/Bundle;)V", "<init>", "()V", "Companion", "ING-Mobile_productionRelease"}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 \f2\u00020\u0001:\u0001\fB\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\b\u001a\u00020\u00072\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\r")
public final class SettingsHubActivity extends INGSecureActivity
{
    public static final Companion Companion;
    private HashMap viewCache;
    
    static {
        Companion = new Companion((byte)0);
    }
    
    public final View findCachedViewById(final int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = ((Activity)this).findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public final void onCreateSecure(final Bundle bundle) {
        super.onCreateSecure(bundle);
        ((Activity)this).setContentView(com.brarerix.mobile.R.layout.activity_settings_hub);
        ((AppCompatActivity)this).setSupportActionBar((Toolbar)((Activity)this).findViewById(com.brarerix.mobile.R.id.toolbar));
        if (bundle == null) {
            final SettingsHubFragment settingsHubFragment = new SettingsHubFragment();
            final Intent intent = ((Activity)this).getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Intrinsics.checkParameterIsNotNull(intent, "$this$getDeepLink");
            final Serializable serializableExtra = intent.getSerializableExtra("SettingsHub.DeepLink");
            Serializable serializable;
            if (!(serializableExtra instanceof DeepLinkDestination)) {
                serializable = null;
            }
            else {
                serializable = serializableExtra;
            }
            final DeepLinkDestination deepLinkDestination = (DeepLinkDestination)serializable;
            final Bundle arguments = new Bundle();
            arguments.putSerializable("SettingsHubFragment.DeepLink", deepLinkDestination);
            settingsHubFragment.setArguments(arguments);
            final FragmentManager supportFragmentManager = ((FragmentActivity)this).getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
            transaction.replace(com.brarerix.mobile.R.id.settings_hub_container, settingsHubFragment);
            transaction.commit();
        }
    }
    
    @Override
    public final FragmentFactory createFragmentFactory(final Bundle bundle) {
        final AgreementDependencies dependencies = DependencyGraphHolder.getDependencies(this);
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        return new AgreementFeature.AgreementSettingsFragmentFactory(dependencies);
    }
    
    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/settingshub/SettingsHubActivity$Companion;", "", "Landroid/content/Context;", "context", "Lcom/brarerix/mobile/settingshub/SettingsHubDeepLink;", "settingToStart", "Landroid/content/Intent;", "createIntent", "(Landroid/content/Context;Lcom/brarerix/mobile/settingshub/SettingsHubDeepLink;)Landroid/content/Intent;", "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b")
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final byte b) {
            this();
        }
    }
}
