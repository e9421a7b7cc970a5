/*
 * Supplies a CardEmulation by taking an NfcAdapter from its provider and handing it to
 * UtilsModule.provideCardEmulation each time a value is requested.
 */
package app.core;

import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

public final class CardEmulationFactory implements Factory<CardEmulation> {
  private final UtilsModule module;
  private final Provider<NfcAdapter> adapterProvider;
  private CardEmulationFactory(UtilsModule module, Provider<NfcAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }
  /**
   * No null check is applied, so whatever provideCardEmulation returns, null included, reaches the
   * caller unchanged.
   */
  @Override public final CardEmulation get() {
    return module.provideCardEmulation(adapterProvider.get());
  }
  public static CardEmulationFactory create(UtilsModule module, Provider<NfcAdapter> adapterProvider) {
    return new CardEmulationFactory(module, adapterProvider);
  }
}
