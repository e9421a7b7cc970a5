package app.core;

/**
 * The answer of the SMS phone number status request (PersonalDetailsService.getPhoneNumberForSms),
 * read by Gson. No caller reads a field of it yet.
 */
public final class PhoneNumberForSmsInfo {
}
