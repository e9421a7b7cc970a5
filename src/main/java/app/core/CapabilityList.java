package app.core;

public abstract class CapabilityList implements Iterable<Capability> {
    /**
     * Writes each entry as name, or as name:value when a value is set, joined by ";". For example,
     * a then b with value 1 gives "a;b:1".
     */
    public final String serialize() {
        StringBuilder sb = new StringBuilder();
        for (Capability cap : this) {
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(cap.value == null ? cap.name : cap.name + ":" + cap.value);
        }
        return sb.toString();
    }
}
