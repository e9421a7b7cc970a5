/*
 * Builds the fixed set of capabilities the app announces. It stores the given protocol version's
 * string under proxy-protocol-version and 6.0 under approval-basket-version. The builder collects
 * entries in a LinkedHashSet, so insertion order here is the order serialize emits, and an
 * identical repeat is kept once. The set is wrapped once in the constructor and iterated again on
 * each call.
 */
package app.core;

import java.util.Iterator;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/DefaultCapabilities;", "Lcom/brarerix/mobile/backendcommunication/Capabilities;", "", "Lcom/brarerix/mobile/backendcommunication/Capability;", "iterator", "()Ljava/util/Iterator;", "capabilities", "Lcom/brarerix/mobile/backendcommunication/Capabilities;", "Lcom/brarerix/mobile/security/ProxyProtocolVersion;", "version", "<init>", "(Lcom/brarerix/mobile/security/ProxyProtocolVersion;)V", "ExampleBank-App_productionRelease"}, d1 = "")
public final class DefaultCapabilities extends CapabilityList {
    private final CapabilityList capabilities;

    public DefaultCapabilities(ProtocolVersion version) {
        Intrinsics.checkNotNullParameter(version, "version");
        CapabilitiesBuilder builder = new CapabilitiesBuilder().withName("").withName("cards").withName("insurances").withName("loans").withName("securities").withName("contextualbutton").withName("sepafull").withName("ibanonly").withName("plannedsavings").withName("fp-in-enrollment").withValue("proxy-protocol-version", version.stringValue()).withValue("approval-basket-version", "6.0").withName("best-effort-token");
        Intrinsics.checkNotNullParameter(builder, "$this$capabilityIdin");
        // The supported types are part of the name and the value stays null, yet the serialized
        // text reads like a name:value entry.
        builder.withName("idin-supported-types:LOGIN,AGE_VERIFICATION,REGISTRATION");
        this.capabilities = new CollectionCapabilities(builder.capabilities);
    }

    @Override
    public final Iterator<Capability> iterator() {
        return this.capabilities.iterator();
    }
}
