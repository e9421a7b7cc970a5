package app.core;

/**
 * One consent the backend lists before login (PreLoginService.getConsents). Parsed by Gson; no
 * caller reads its fields yet.
 */
public final class Consent {
}
