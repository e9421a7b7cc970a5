package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * One identification mean the backend offers for the selected profile (IdentificationResponse.means);
 * ProfileUseCaseImpl passes on the mean types. (Kotlin name:
 * oneapp.nl.enrollment.identification.flows.questions.backend.endpoint.MeansTypeDto.)
 */
public final class MeansTypeDto {

    @SerializedName("meansType")
    private final String meansType;

    public MeansTypeDto(String meansType) {
        this.meansType = meansType;
    }

    public final String getMeansType() {
        return meansType;
    }

    /** Means of the same type are equal (ProfileUseCaseImpl drops duplicates through a set). */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MeansTypeDto
                && java.util.Objects.equals(meansType, ((MeansTypeDto) other).meansType));
    }

    @Override
    public int hashCode() {
        return meansType != null ? meansType.hashCode() : 0;
    }
}
