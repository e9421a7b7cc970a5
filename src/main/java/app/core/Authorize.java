package app.core;

/**
 * oneapp.thirdpartygranting.internal.data.model.Authorize: the answer of grants/{id}/authorize (the OAuth
 * authorize step of a third-party granting flow, parsed with Gson by ThirdPartyGrantingParser). Success of
 * the call is all its callers use; no field of the body is read.
 */
public final class Authorize {
}
