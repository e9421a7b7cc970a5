/*
 * Supplies profile registration parameters and PIN verifiers built from a PIN buffer, a profile id
 * and a salt.
 */
package app.core;

public interface RegistrationParameters {
    RegisterProfileParameters getRegisterProfileParameters();
    PinVerifiers getPinVerifiers(AsciiBuffer pinBuilder, String profileId, String salt);
}
