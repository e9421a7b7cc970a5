/*
 * Maps a merchant icon ID string to an Android drawable resource ID. A static EnumMap is filled
 * once when the class loads, pairing each merchant code with a resource under R.e.
 * createIconDrawable converts the incoming string to a code through fromCode and reads that map.
 * Every instance shares the one map and only reads it, so lookups need nothing beyond
 * construction.
 */
package app.core;

import android.content.Context;

import java.util.EnumMap;

import oneapp.forecasting.R;

public final class ForecastingMerchantsIconFactoryImpl implements ForecastingMerchantsIconFactory {
    public static final Companion Companion = new Companion((byte)0);
    /**
     * Keys are enum constants, so lookups go by ordinal. Several codes point at the same resource,
     * so the values are not unique.
     */
    private static final EnumMap<ForecastingMerchantCode, Integer> merchantDrawables;

    public ForecastingMerchantsIconFactoryImpl() {
    }

    @Override
    public final Integer createIconDrawable(String iconID, Context context) {
        // A null iconID short-circuits to null without calling fromCode. Otherwise the code that
        // fromCode returns is looked up, and any code not put in the static block also yields
        // null.
        return iconID != null ? merchantDrawables.get(ForecastingMerchantCode.Companion.fromCode(iconID)) : (Integer)null;
    }

    static {
        EnumMap<ForecastingMerchantCode, Integer> map = new EnumMap<>(ForecastingMerchantCode.class);
        // The merchant and drawable locals are reassigned below, and drawable's second value is
        // read again by a later entry.
        ForecastingMerchantCode merchant = ForecastingMerchantCode.Belastingdienst;
        Integer drawable = R.e.y;
        map.put(merchant, drawable);
        merchant = ForecastingMerchantCode.INGBankNV;
        drawable = R.e.r;
        map.put(merchant, drawable);
        map.put(ForecastingMerchantCode.ZiggoServicesBV, R.e.B);
        map.put(ForecastingMerchantCode.ZilverenKruisZorgverzerkeringNV, R.e.I);
        map.put(ForecastingMerchantCode.OVChip, R.e.q);
        map.put(ForecastingMerchantCode.KpnBV, R.e.p);
        // drawable still holds R.e.r from the earlier entry, so this code shares that icon rather
        // than having its own.
        map.put(ForecastingMerchantCode.INGHypotheken, drawable);
        map.put(ForecastingMerchantCode.Vattenfall, R.e.z);
        map.put(ForecastingMerchantCode.TMobileNetherlandsBV, R.e.u);
        map.put(ForecastingMerchantCode.Takeaway, R.e.x);
        map.put(ForecastingMerchantCode.Essent, R.e.o);
        map.put(ForecastingMerchantCode.MenzisZorgverzekeraarNV, R.e.t);
        map.put(ForecastingMerchantCode.VodafoneLibertelNV, R.e.D);
        map.put(ForecastingMerchantCode.VitensNV, R.e.C);
        // R.e.y is shared by this code, by the first entry and by the one added a few lines below,
        // so all three display the same icon.
        map.put(ForecastingMerchantCode.DienstUitvoeringOnderwijs, R.e.y);
        map.put(ForecastingMerchantCode.NationaleNederlandNV, R.e.s);
        map.put(ForecastingMerchantCode.Tele2, R.e.A);
        map.put(ForecastingMerchantCode.MinisterievanVeiligheidenJustitie, R.e.y);
        map.put(ForecastingMerchantCode.Spotify, R.e.w);
        map.put(ForecastingMerchantCode.BolBV, R.e.n);
        map.put(ForecastingMerchantCode.ReaalNV, R.e.v);
        map.put(ForecastingMerchantCode.Coolblue, R.e.k);
        map.put(ForecastingMerchantCode.BankGiroLoterij, R.e.d);
        map.put(ForecastingMerchantCode.CentralBeheer, R.e.j);
        map.put(ForecastingMerchantCode.Eneco, R.e.f);
        map.put(ForecastingMerchantCode.Netflix, R.e.E);
        map.put(ForecastingMerchantCode.Paypal, R.e.L);
        map.put(ForecastingMerchantCode.NationalePostcodeLoterij, R.e.J);
        map.put(ForecastingMerchantCode.StaatsLoterij, R.e.M);
        map.put(ForecastingMerchantCode.CZ, R.e.h);
        map.put(ForecastingMerchantCode.ParkMobile, R.e.K);
        map.put(ForecastingMerchantCode.VGZ, R.e.P);
        map.put(ForecastingMerchantCode.Dela, R.e.g);
        map.put(ForecastingMerchantCode.Aegon, R.e.a);
        map.put(ForecastingMerchantCode.Evides, R.e.i);
        map.put(ForecastingMerchantCode.NS, R.e.F);
        map.put(ForecastingMerchantCode.HollandsNieuwe, R.e.l);
        map.put(ForecastingMerchantCode.Ben, R.e.e);
        map.put(ForecastingMerchantCode.Unive, R.e.R);
        map.put(ForecastingMerchantCode.MonutaVerzekeringen, R.e.G);
        map.put(ForecastingMerchantCode.Videoland, R.e.Q);
        map.put(ForecastingMerchantCode.Achmea, R.e.b);
        map.put(ForecastingMerchantCode.VerenigingInvesteerInHuman, R.e.S);
        map.put(ForecastingMerchantCode.Greenchoice, R.e.m);
        map.put(ForecastingMerchantCode.Unigarant, R.e.N);
        map.put(ForecastingMerchantCode.Anderzorg, R.e.c);
        map.put(ForecastingMerchantCode.ONVZ, R.e.H);
        map.put(ForecastingMerchantCode.WNF, R.e.O);
        // Assigned only after every put, so the static final field never holds a partly filled
        // map.
        merchantDrawables = map;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored. This constructor only delegates to the private one, and
         * the Companion field above creates the single instance through it.
         */
        public Companion(byte b) {
            this();
        }
    }
}
