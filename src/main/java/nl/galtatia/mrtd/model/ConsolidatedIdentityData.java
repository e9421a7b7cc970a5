// ReadID session model (the SDK is not served): part of ReadIDSession, a plain serializable bean.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class ConsolidatedIdentityData implements Serializable {
    private static final long serialVersionUID = 1L;
}
