package app.core;

/**
 * The JSON body the identification backend answers a created AWA approval with (parsed with Gson by
 * CreateAwaApprovalResponseHandler). Its callers only pass it on; no field of it is read.
 */
public final class AwaData {
}
