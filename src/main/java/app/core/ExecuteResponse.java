/*
 * Gson-mapped result of executing a transfer; the server's _messages array lands in messages.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ExecuteResponse {
    public Date transferTimestamp;
    private AccountNumber destinationAccount;
    @SerializedName("_messages")
    public List<ApiMessage> messages;
}
