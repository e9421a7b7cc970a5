package app.core;

/**
 * The merchants whose logo the forecasting (expected payments) rows can show
 * (ForecastingMerchantsIconFactoryImpl); the backend names a merchant by its icon id, the
 * constant's name.
 */
public enum ForecastingMerchantCode {
    Belastingdienst,
    INGBankNV,
    INGHypotheken,
    ZiggoServicesBV,
    ZilverenKruisZorgverzerkeringNV,
    OVChip,
    KpnBV,
    Vattenfall,
    TMobileNetherlandsBV,
    Takeaway,
    Essent,
    MenzisZorgverzekeraarNV,
    VodafoneLibertelNV,
    VitensNV,
    DienstUitvoeringOnderwijs,
    NationaleNederlandNV,
    Tele2,
    MinisterievanVeiligheidenJustitie,
    Spotify,
    BolBV,
    ReaalNV,
    Coolblue,
    BankGiroLoterij,
    CentralBeheer,
    Eneco,
    Netflix,
    Paypal,
    NationalePostcodeLoterij,
    StaatsLoterij,
    CZ,
    ParkMobile,
    VGZ,
    Dela,
    Aegon,
    Evides,
    NS,
    HollandsNieuwe,
    Ben,
    Unive,
    MonutaVerzekeringen,
    Videoland,
    Achmea,
    VerenigingInvesteerInHuman,
    Greenchoice,
    Unigarant,
    Anderzorg,
    ONVZ,
    WNF;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The merchant with the given icon id, or null for an id the app has no logo for. */
        public ForecastingMerchantCode fromCode(String code) {
            for (ForecastingMerchantCode merchant : values()) {
                if (merchant.name().equals(code)) {
                    return merchant;
                }
            }
            return null;
        }
    }
}
