/*
 * Keeps one AccessControlStatus, created empty by the constructor, and hands out snapshots of it:
 * copyStatus builds a fresh status and transfers the BAC, PACE and EAC-TA values and the
 * credential-type list into it.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import nl.galtatia.mrtd.model.AccessControlStatus;

public final class AccessControlStatusCopier
{
    static final Logger LOG = Logger.getLogger("nl.galtatia.mrtd");
    AccessControlStatus accessStatus;
    
    public AccessControlStatusCopier() {
        this.accessStatus = new AccessControlStatus();
    }
    
    public final AccessControlStatus copyStatus() {
        final AccessControlStatus accessControlStatus = new AccessControlStatus();
        accessControlStatus.setBAC(this.accessStatus.getBAC(), this.accessStatus.getBACReason(), this.accessStatus.getTriedBACEntry(), this.accessStatus.getBACResult());
        accessControlStatus.setPACE(this.accessStatus.getPACE(), this.accessStatus.getPACEReason(), this.accessStatus.getTriedPACEKey(), this.accessStatus.getPACEInfo(), this.accessStatus.getPACEResult());
        accessControlStatus.setEACTA(this.accessStatus.getEACTA(), this.accessStatus.getEACTAReason(), this.accessStatus.getEACTAResult());
        final List credentialTypesUsed = this.accessStatus.getCredentialTypesUsed();
        List unmodifiableList;
        if (credentialTypesUsed == null) {
            unmodifiableList = null;
        }
        else {
            // The list is wrapped as a read-only view rather than copied, so later changes to the
            // source list through accessStatus still show in the snapshot; a null list stays null.
            unmodifiableList = Collections.unmodifiableList(credentialTypesUsed);
        }
        accessControlStatus.setCredentialTypesUsed(unmodifiableList);
        return accessControlStatus;
    }
}
