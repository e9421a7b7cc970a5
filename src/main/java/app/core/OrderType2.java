package app.core;

/**
 * oneapp.orders.model.OrderType: the backend order-type codes of a standing or scheduled order.
 * EnumSwitchMaps3 groups them (SEPA credit transfers, international, MECT, direct debits) for
 * OrderTypeChecksKt.isDirectDebit / isInternational; OrderStringsKt holds their display texts.
 */
public enum OrderType2 {
    SECT,
    SECTA,
    SECT_STO,
    INST,
    INSTTC01,
    SECTSDEPR,
    SECTSDEPB,
    SECTSWITR,
    SECTSWITB,
    SDEPA,
    SWITA,
    SECTSS2SR,
    SECTSS2SB,
    SECTLREP,
    SECTLDIS,
    TIP,
    TIP_URGENT,
    TNS,
    MECT,
    MSECT,
    SDDCOR5,
    SDDCOR2,
    SDDCORE,
    SDDB2B,
    NLGOV
}
