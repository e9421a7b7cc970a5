// ReadID session model (the SDK is not served): the app that ran the session.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class App implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appVersion;
    private String customerName;
    private String packageName;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getPackageName() {
        return packageName;
    }
}
