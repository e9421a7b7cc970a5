package app.core;

/**
 * The header row of an iDIN result (TextImageBinding): who asks for the data. The trade name is
 * shown when there is one, the merchant's name otherwise.
 */
public final class IDinHeader {
    public final String merchantName;
    public final String tradeName;
    public final IDinType iDinType;

    public IDinHeader(String merchantName, String tradeName, IDinType iDinType) {
        this.merchantName = merchantName;
        this.tradeName = tradeName;
        this.iDinType = iDinType;
    }
}
