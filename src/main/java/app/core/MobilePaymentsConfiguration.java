package app.core;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata (mv = {1, 4, 2},
    d2 = {
        "Loneapp/mobilepayments/MobilePaymentsConfiguration;",
        "",
        "Landroid/content/Context;",
        "component1",
        "()Landroid/content/Context;",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "component2",
        "()Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "component3",
        "()Lcom/brarerix/mobile/module/analytics/Analytics;",
        "Loneapp/mobilepayments/entrypoint/eventlistener/MobilePaymentsModuleEventListener;",
        "component4",
        "()Loneapp/mobilepayments/entrypoint/eventlistener/MobilePaymentsModuleEventListener;",
        "Loneapp/mobilepayments/data/matrix/client/config/MasterCardConfiguration;",
        "component5",
        "()Loneapp/mobilepayments/data/matrix/client/config/MasterCardConfiguration;",
        "",
        "component6",
        "()Ljava/lang/String;",
        "Ljava/lang/Class;",
        "component7",
        "()Ljava/lang/Class;",
        "Loneapp/mobilepayments/MobilePaymentsErrorReporting;",
        "component8",
        "()Loneapp/mobilepayments/MobilePaymentsErrorReporting;",
        "applicationContext",
        "backendCommunication",
        "analytics",
        "mobilePaymentsModuleEventListener",
        "masterCardConfiguration",
        "contextRoot",
        "hceApduService",
        "errorReporting",
        "copy",
        "(Landroid/content/Context;Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/analytics/Analytics;Loneapp/mobilepayments/entrypoint/eventlistener/MobilePaymentsModuleEventListener;Loneapp/mobilepayments/data/matrix/client/config/MasterCardConfiguration;Ljava/lang/String;Ljava/lang/Class;Loneapp/mobilepayments/MobilePaymentsErrorReporting;)Loneapp/mobilepayments/MobilePaymentsConfiguration;",
        "toString",
        "",
        "hashCode",
        "()I",
        "other",
        "",
        "equals",
        "(Ljava/lang/Object;)Z",
        "Loneapp/mobilepayments/data/matrix/client/config/MasterCardConfiguration;",
        "getMasterCardConfiguration",
        "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "getBackendCommunication",
        "Landroid/content/Context;",
        "getApplicationContext",
        "Loneapp/mobilepayments/MobilePaymentsErrorReporting;",
        "getErrorReporting",
        "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "getAnalytics",
        "Ljava/lang/Class;",
        "getHceApduService",
        "Ljava/lang/String;",
        "getContextRoot",
        "Loneapp/mobilepayments/entrypoint/eventlistener/MobilePaymentsModuleEventListener;",
        "getMobilePaymentsModuleEventListener",
        "<init>",
        "(Landroid/content/Context;Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/analytics/Analytics;Loneapp/mobilepayments/entrypoint/eventlistener/MobilePaymentsModuleEventListener;Loneapp/mobilepayments/data/matrix/client/config/MasterCardConfiguration;Ljava/lang/String;Ljava/lang/Class;Loneapp/mobilepayments/MobilePaymentsErrorReporting;)V",
        "payments_release"
    }, d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0015\b\u0086\b\u0018\u00002\u00020\u0001BM\u0012\u0006\u0010\u001a\u001a\u00020\u0002\u0012\u0006\u0010\u001b\u001a\u00020\u0005\u0012\u0006\u0010\u001c\u001a\u00020\b\u0012\u0006\u0010\u001d\u001a\u00020\u000b\u0012\u0006\u0010\u001e\u001a\u00020\u000e\u0012\b\b\u0002\u0010\u001f\u001a\u00020\u0011\u0012\n\u0010 \u001a\u0006\u0012\u0002\b\u00030\u0014\u0012\u0006\u0010!\u001a\u00020\u0017\u00a2\u0006\u0004\b<\u0010=J\u0010\u0010\u0003\u001a\u00020\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\t\u001a\u00020\bH\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\f\u001a\u00020\u000bH\u00c6\u0003\u00a2\u0006\u0004\b\f\u0010\rJ\u0010\u0010\u000f\u001a\u00020\u000eH\u00c6\u0003\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0010\u0010\u0012\u001a\u00020\u0011H\u00c6\u0003\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0014\u0010\u0015\u001a\u0006\u0012\u0002\b\u00030\u0014H\u00c6\u0003\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0010\u0010\u0018\u001a\u00020\u0017H\u00c6\u0003\u00a2\u0006\u0004\b\u0018\u0010\u0019Jd\u0010\"\u001a\u00020\u00002\b\b\u0002\u0010\u001a\u001a\u00020\u00022\b\b\u0002\u0010\u001b\u001a\u00020\u00052\b\b\u0002\u0010\u001c\u001a\u00020\b2\b\b\u0002\u0010\u001d\u001a\u00020\u000b2\b\b\u0002\u0010\u001e\u001a\u00020\u000e2\b\b\u0002\u0010\u001f\u001a\u00020\u00112\f\b\u0002\u0010 \u001a\u0006\u0012\u0002\b\u00030\u00142\b\b\u0002\u0010!\u001a\u00020\u0017H\u00c6\u0001\u00a2\u0006\u0004\b\"\u0010#J\u0010\u0010$\u001a\u00020\u0011H\u00d6\u0001\u00a2\u0006\u0004\b$\u0010\u0013J\u0010\u0010&\u001a\u00020%H\u00d6\u0001\u00a2\u0006\u0004\b&\u0010'J\u001a\u0010*\u001a\u00020)2\b\u0010(\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b*\u0010+R\u0019\u0010\u001e\u001a\u00020\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010,\u001a\u0004\b-\u0010\u0010R\u0019\u0010\u001b\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010.\u001a\u0004\b/\u0010\u0007R\u0019\u0010\u001a\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001a\u00100\u001a\u0004\b1\u0010\u0004R\u0019\u0010!\u001a\u00020\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u00102\u001a\u0004\b3\u0010\u0019R\u0019\u0010\u001c\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001c\u00104\u001a\u0004\b5\u0010\nR\u001d\u0010 \u001a\u0006\u0012\u0002\b\u00030\u00148\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u00106\u001a\u0004\b7\u0010\u0016R\u0019\u0010\u001f\u001a\u00020\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001f\u00108\u001a\u0004\b9\u0010\u0013R\u0019\u0010\u001d\u001a\u00020\u000b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010:\u001a\u0004\b;\u0010\r\u00a8\u0006>")
public final class MobilePaymentsConfiguration {
    
    public final BackendCommunication backendCommunication;
    
    public final Context applicationContext;
    
    public final String contextRoot;
    
    public final Analytics analytics;
    
    public final ErrorReporting2 errorReporting;
    
    public final ModuleEventListener mobilePaymentsModuleEventListener;
    
    public final MasterCardConfig masterCardConfiguration;
    
    public final Class<?> hceApduService;
    
    public MobilePaymentsConfiguration(Context applicationContext, BackendCommunication backendCommunication,
            Analytics analytics, ModuleEventListener mobilePaymentsModuleEventListener,
            MasterCardConfig masterCardConfiguration, String contextRoot, Class<?> hceApduService,
            ErrorReporting2 errorReporting) {
        super();
        this.applicationContext = applicationContext;
        this.backendCommunication = backendCommunication;
        this.analytics = analytics;
        this.mobilePaymentsModuleEventListener = mobilePaymentsModuleEventListener;
        this.masterCardConfiguration = masterCardConfiguration;
        this.contextRoot = contextRoot;
        this.hceApduService = hceApduService;
        this.errorReporting = errorReporting;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MobilePaymentsConfiguration) {
                MobilePaymentsConfiguration that = (MobilePaymentsConfiguration)other;
                if (Intrinsics.areEqual(applicationContext, (that).applicationContext) && Intrinsics.areEqual(backendCommunication,
                    (that).backendCommunication) && Intrinsics.areEqual(analytics, (that).analytics) && Intrinsics.areEqual(
                        mobilePaymentsModuleEventListener, (that).mobilePaymentsModuleEventListener) && Intrinsics.areEqual(
                            masterCardConfiguration, (that).masterCardConfiguration) && Intrinsics.areEqual(contextRoot,
                                (that).contextRoot) && Intrinsics.areEqual(hceApduService, (that).hceApduService) && Intrinsics.areEqual(
                                    errorReporting, (that).errorReporting))
                    return true;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        Context applicationContext = this.applicationContext;
        int hashCodeContext = 0;
        if (applicationContext !=null) {
            hashCodeContext = applicationContext.hashCode();
        }
        BackendCommunication backendCommunication = this.backendCommunication;
        int hashCodeBackendCommunication = 0;
        if (backendCommunication !=null) {
            hashCodeBackendCommunication = backendCommunication.hashCode();
        }
        Analytics analytics = this.analytics;
        int hashCodeAnalytics = 0;
        if (analytics !=null) {
            hashCodeAnalytics = analytics.hashCode();
        }
        ModuleEventListener mobilePaymentsModuleEventListener = this.mobilePaymentsModuleEventListener;
        int hashCodeMobilePaymentsModuleEventListener = 0;
        if (mobilePaymentsModuleEventListener !=null) {
            hashCodeMobilePaymentsModuleEventListener = mobilePaymentsModuleEventListener.hashCode();
        }
        MasterCardConfig masterCardConfiguration = this.masterCardConfiguration;
        int hashCodeMasterCardConfig = 0;
        if (masterCardConfiguration !=null) {
            hashCodeMasterCardConfig = masterCardConfiguration .hashCode();
        }
        String contextRoot = this.contextRoot;
        int hashCodeContextRoot = 0;
        if (contextRoot !=null) {
            hashCodeContextRoot = contextRoot.hashCode();
        }
        Class<?> hceApduService = this.hceApduService;
        int hashCodeHceApduService = 0;
        if (hceApduService !=null) {
            hashCodeHceApduService= hceApduService.hashCode();
        }
        ErrorReporting2 errorReporting = this.errorReporting;
        int hashCodeErrorReporting = 0;
        if (errorReporting !=null) {
            hashCodeErrorReporting = errorReporting.hashCode();
        }
        return (((((((hashCodeContext * 31 + hashCodeBackendCommunication) * 31 + hashCodeAnalytics)
                 * 31 + hashCodeMobilePaymentsModuleEventListener) * 31 + hashCodeMasterCardConfig)
                  * 31 + hashCodeContextRoot) * 31 + hashCodeHceApduService) * 31 + hashCodeErrorReporting);
    }
    
    @Override
    public final String toString() {
        return ("MobilePaymentsConfiguration(applicationContext=" + this.applicationContext
                         + ", backendCommunication=" + this.backendCommunication
                         + ", analytics=" + this.analytics
                         + ", mobilePaymentsModuleEventListener=" + this.mobilePaymentsModuleEventListener
                         + ", masterCardConfiguration=" + this.masterCardConfiguration
                         + ", contextRoot=" + this.contextRoot
                         + ", hceApduService=" + this.hceApduService
                         + ", errorReporting=" + this.errorReporting
                         + ")");
    }
}
