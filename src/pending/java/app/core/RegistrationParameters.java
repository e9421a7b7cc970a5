package app.core;

public interface RegistrationParameters {
    RegisterProfileParameters getRegisterProfileParameters();
    PinVerifiers getPinVerifiers(MobilePinBuilder pinBuilder, String profileId, String salt);
}
