package app.core;

/** Implemented by screens that host a challenge pin pad: hands out its PinPadFragmentFactory. */
public interface PinPadFragmentFactoryProvider {
    PinPadFragmentFactory getPinPadFragmentFactory();
}
