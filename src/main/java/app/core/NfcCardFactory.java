package app.core;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Builds NfcUtils from five inputs: an Android Context, the NfcAdapter, a MatrixClient, a
 * CardEmulation and the configuration. Each is taken from its provider on every get and passed to
 * UtilsModule.provideNfcUtils. The CardEmulation input is the type CardEmulationFactory produces,
 * and that factory also reads an NfcAdapter provider.
 */
public final class NfcCardFactory implements Factory<NfcUtils> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NfcAdapter> adapterProvider;
  private final Provider<MatrixClient> accessProvider;
  /**
   * CardEmulation is requested separately from the adapter. The two values are not tied to each
   * other in this class.
   */
  private final Provider<CardEmulation> emulationProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private NfcCardFactory(UtilsModule module, Provider<Context> contextProvider, Provider<NfcAdapter> adapterProvider, Provider<MatrixClient> accessProvider, Provider<CardEmulation> emulationProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.accessProvider = accessProvider;
    this.emulationProvider = emulationProvider;
    this.hostProvider = hostProvider;
  }
  @Override public final NfcUtils get() {
    // The providers are called in constructor order. Unlike CardEmulationFactory, this result is
    // null-checked, so a null NfcUtils throws a NullPointerException here.
    return Objects.requireNonNull(module.provideNfcUtils(contextProvider.get(), adapterProvider.get(), accessProvider.get(), emulationProvider.get(), hostProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static NfcCardFactory create(UtilsModule module, Provider<Context> contextProvider, Provider<NfcAdapter> adapterProvider, Provider<MatrixClient> accessProvider, Provider<CardEmulation> emulationProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    return new NfcCardFactory(module, contextProvider, adapterProvider, accessProvider, emulationProvider, hostProvider);
  }
}
