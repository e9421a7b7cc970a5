/*
 * Contract for sending an approval decision. The nested enum lists three decisions; each carries
 * the status string from its declaration and a version string that the constructor sets to the
 * same value for all.
 */
package app.core;

public interface ApprovalService {

    void postApproval(OrangeClubApprovalState approvalStatus);

    enum OrangeClubApprovalState {

        APPROVED("approved"),
        DECLINED("declined"),
        POSTPONED("postponed");
        private final String approvalStatus;

        private final String version;

        OrangeClubApprovalState(String approvalStatus) {
            this.approvalStatus = approvalStatus;
            this.version = "";
        }

        public final String getApprovalStatus() {
            return this.approvalStatus;
        }

        public final String getVersion() {
            return this.version;
        }
    }
}
