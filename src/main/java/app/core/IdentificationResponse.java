package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/IdentificationResponse;",
        "", "", "component1", "()Ljava/lang/String;", "component2",
        "Loneapp/nl/enrollment/identification/common/model/IdentificationStep;", "component3",
        "()Loneapp/nl/enrollment/identification/common/model/IdentificationStep;", "",
        "Loneapp/nl/enrollment/identification/common/model/Profile;", "component4", "()Ljava/util/List;", "component5",
        "Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/MeansTypeDto;", "component6",
        "component7", "id", "serverPublicKey", "nextStep", "profiles", "selectedProfileId", "means", "firstName",
        "copy",
        "(Ljava/lang/String;Ljava/lang/String;Loneapp/nl/enrollment/identification/common/model/IdentificationStep;Ljava/util/List;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)Loneapp/nl/enrollment/identification/flows/questions/backend/endpoint/IdentificationResponse;",
        "toString", "", "hashCode", "()I", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;",
        "getId", "getRequireSelectedProfileId", "requireSelectedProfileId",
        "Loneapp/nl/enrollment/identification/common/model/IdentificationStep;", "getNextStep", "getServerPublicKey",
        "Ljava/util/List;", "getProfiles", "getRequireId", "requireId", "getRequireMeans", "requireMeans",
        "getSelectedProfileId", "getMeans", "getRequireServerPublicKey", "requireServerPublicKey", "getRequireNextStep",
        "requireNextStep", "getFirstName", "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Loneapp/nl/enrollment/identification/common/model/IdentificationStep;Ljava/util/List;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V",
        "identification_release"}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0019\b\u0080\b\u0018\u00002\u00020\u0001Bi\u0012\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\u0013\u001a\u0004\u0018\u00010\u0006\u0012\u0010\b\u0002\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u0012\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u0002\u0012\u0012\b\u0002\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\t\u0012\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b6\u00107J\u0012\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0012\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0012\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0018\u0010\u000b\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\tH\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0012\u0010\r\u001a\u0004\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\r\u0010\u0004J\u001a\u0010\u000f\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\tH\u00c6\u0003\u00a2\u0006\u0004\b\u000f\u0010\fJ\u0012\u0010\u0010\u001a\u0004\u0018\u00010\u0002H\u00c6\u0003\u00a2\u0006\u0004\b\u0010\u0010\u0004Jr\u0010\u0018\u001a\u00020\u00002\n\b\u0002\u0010\u0011\u001a\u0004\u0018\u00010\u00022\n\b\u0002\u0010\u0012\u001a\u0004\u0018\u00010\u00022\n\b\u0002\u0010\u0013\u001a\u0004\u0018\u00010\u00062\u0010\b\u0002\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t2\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u00022\u0012\b\u0002\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\t2\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u0002H\u00c6\u0001\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u0010\u0010\u001a\u001a\u00020\u0002H\u00d6\u0001\u00a2\u0006\u0004\b\u001a\u0010\u0004J\u0010\u0010\u001c\u001a\u00020\u001bH\u00d6\u0001\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u001a\u0010 \u001a\u00020\u001f2\b\u0010\u001e\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003\u00a2\u0006\u0004\b \u0010!R\u001e\u0010\u0011\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\"\u001a\u0004\b#\u0010\u0004R\u0013\u0010%\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b$\u0010\u0004R\u001e\u0010\u0013\u001a\u0004\u0018\u00010\u00068\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010&\u001a\u0004\b'\u0010\bR\u001e\u0010\u0012\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0012\u0010\"\u001a\u0004\b(\u0010\u0004R$\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\n\u0018\u00010\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010)\u001a\u0004\b*\u0010\fR\u0013\u0010,\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b+\u0010\u0004R\u0019\u0010.\u001a\b\u0012\u0004\u0012\u00020\u000e0\t8F@\u0006\u00a2\u0006\u0006\u001a\u0004\b-\u0010\fR\u001e\u0010\u0015\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0015\u0010\"\u001a\u0004\b/\u0010\u0004R&\u0010\u0016\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u000e\u0018\u00010\t8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010)\u001a\u0004\b0\u0010\fR\u0013\u00102\u001a\u00020\u00028F@\u0006\u00a2\u0006\u0006\u001a\u0004\b1\u0010\u0004R\u0013\u00104\u001a\u00020\u00068F@\u0006\u00a2\u0006\u0006\u001a\u0004\b3\u0010\bR\u001e\u0010\u0017\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010\"\u001a\u0004\b5\u0010\u0004\u00a8\u00068")
public final class IdentificationResponse {
    @SerializedName("means")
    public final List<MeansTypeDto> means;
    @SerializedName("profiles")
    public final List<Profile3> profiles;
    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("serverPublicKey")
    public final String serverPublicKey;
    @SerializedName("identificationID")
    private final String id;
    @SerializedName("nextStep")
    private final IdentificationStep nextStep;
    @SerializedName("selectedProfile")
    private final String selectedProfileId;

    public IdentificationResponse() {
        this((byte) 0);
    }

    private IdentificationResponse(byte marker) {
        this(null, null, null, null, null, null, null);
    }

    private IdentificationResponse(String id, String serverPublicKey, IdentificationStep nextStep, List<Profile3> profiles, String selectedProfileId, List<? extends MeansTypeDto> means, String firstName) {
        this.id = id;
        this.serverPublicKey = serverPublicKey;
        this.nextStep = nextStep;
        this.profiles = profiles;
        this.selectedProfileId = selectedProfileId;
        this.means = (List<MeansTypeDto>) means;
        this.firstName = firstName;
    }

    public final IdentificationStep requireNextStep() {
        try {
            IdentificationStep nextStep = this.nextStep;
            Intrinsics.checkNotNullParameter("Response does not contain a next step", "message");
            if (nextStep != null) {
                return nextStep;
            }
            throw new ApiException2("Response does not contain a next step", null, 2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final String requireSelectedProfileId() throws ApiException2 {
        String selectedProfileId = this.selectedProfileId;
        Intrinsics.checkNotNullParameter("Response does not contain selectedProfileId", "message");
        if (selectedProfileId != null) {
            return selectedProfileId;
        }
        throw new ApiException2("Response does not contain selectedProfileId", null, 2);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSelectedProfileId() {
        return this.selectedProfileId;
    }

    public final String requireId() {
        try {
            String id = this.id;
            Intrinsics.checkNotNullParameter("Response does not contain an id", "message");
            if (id != null) {
                return id;
            }
            throw new ApiException2("Response does not contain an id", null, 2);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IdentificationResponse) {
                IdentificationResponse that = (IdentificationResponse) other;
                if (Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(serverPublicKey, that.serverPublicKey) && Intrinsics.areEqual(nextStep, that.nextStep) && Intrinsics.areEqual(profiles, that.profiles) && Intrinsics.areEqual(selectedProfileId, that.selectedProfileId) && Intrinsics.areEqual(means, that.means)
                        && Intrinsics.areEqual(firstName, that.firstName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int firstNameHash = 0;
        int idHash;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        String serverPublicKey = this.serverPublicKey;
        int serverPublicKeyHash;
        if (serverPublicKey != null) {
            serverPublicKeyHash = serverPublicKey.hashCode();
        } else {
            serverPublicKeyHash = 0;
        }
        IdentificationStep nextStep = this.nextStep;
        int nextStepHash;
        if (nextStep != null) {
            nextStepHash = nextStep.hashCode();
        } else {
            nextStepHash = 0;
        }
        List profiles = this.profiles;
        int profilesHash;
        if (profiles != null) {
            profilesHash = profiles.hashCode();
        } else {
            profilesHash = 0;
        }
        String selectedProfileId = this.selectedProfileId;
        int selectedProfileIdHash;
        if (selectedProfileId != null) {
            selectedProfileIdHash = selectedProfileId.hashCode();
        } else {
            selectedProfileIdHash = 0;
        }
        List means = this.means;
        int meansHash;
        if (means != null) {
            meansHash = means.hashCode();
        } else {
            meansHash = 0;
        }
        String firstName = this.firstName;
        if (firstName != null) {
            firstNameHash = firstName.hashCode();
        }
        return (((((idHash * 31 + serverPublicKeyHash) * 31 + nextStepHash) * 31 + profilesHash) * 31 + selectedProfileIdHash) * 31 + meansHash)
                * 31 + firstNameHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IdentificationResponse(id=");
        builder.append(id);
        builder.append(", serverPublicKey=");
        builder.append(serverPublicKey);
        builder.append(", nextStep=");
        builder.append(nextStep);
        builder.append(", profiles=");
        builder.append(profiles);
        builder.append(", selectedProfileId=");
        builder.append(selectedProfileId);
        builder.append(", means=");
        builder.append(means);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(")");
        return builder.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
