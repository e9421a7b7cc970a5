/*
 * Wraps an HTTP RequestExecutor in a SecureNetworkClient. The client also receives capabilities,
 * symmetric encryption and decryption objects, Android resources and the process-wide
 * SessionStateHolder. create is static and keeps no state, so the injectable singleton instance
 * carries no data of its own.
 */
package app.core;

import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Singleton
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/ProxyExecutorFactory;", "",
        "Lcom/brarerix/mobile/module/http/RequestExecutor;", "httpExecutor",
        "Lcom/brarerix/mobile/backendcommunication/Capabilities;", "capabilities",
        "Lcom/brarerix/mobile/module/security/encryption/SymmetricEncryption;", "symmetricEncryption",
        "Lcom/brarerix/mobile/module/security/encryption/SymmetricDecryption;", "symmetricDecryption",
        "Landroid/content/res/Resources;", "resources", "create",
        "(Lcom/brarerix/mobile/module/http/RequestExecutor;Lcom/brarerix/mobile/backendcommunication/Capabilities;Lcom/brarerix/mobile/module/security/encryption/SymmetricEncryption;Lcom/brarerix/mobile/module/security/encryption/SymmetricDecryption;Landroid/content/res/Resources;)Lcom/brarerix/mobile/module/http/RequestExecutor;",
        "<init>", "()V", "Sample-Mobile_productionRelease"}, d1 = "")
public final class ProxyExecutorFactory {
    @Inject
    public ProxyExecutorFactory() {
    }

    // Each argument is checked for null first, and a failure throws with that parameter's name, so
    // a missing dependency fails here rather than later inside the client.
    public static RequestExecutor create(RequestExecutor httpExecutor, CapabilityList capabilities, CryptoProvider symmetricEncryption, ByteDecryptor symmetricDecryption, Resources resources) {
        Intrinsics.checkNotNullParameter(httpExecutor, "httpExecutor");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(symmetricEncryption, "symmetricEncryption");
        Intrinsics.checkNotNullParameter(symmetricDecryption, "symmetricDecryption");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The holder is created on first use and then shared, so clients built here use the same
        // SessionStateHolder instance that the fingerprint fragment reads its LoginSession from.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return new SecureNetworkClient(httpExecutor, resources, SessionStateHolder.instance, capabilities, symmetricEncryption, symmetricDecryption);
    }
}
