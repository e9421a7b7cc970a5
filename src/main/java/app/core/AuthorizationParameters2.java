/*
 * Holds the SRP salt and server public value that Gson reads from the nested "parameters" object
 * of an authorization reply; both classes are Serializable so they can be passed on.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AuthorizationParameters2 implements Serializable {
    @SerializedName("parameters")
    public SrpValues parameters;

    public static final class SrpValues implements Serializable {
        @SerializedName("Salt")
        public String salt;

        @SerializedName("ServerPublicValue")
        public String serverPublicValue;
    }
}
