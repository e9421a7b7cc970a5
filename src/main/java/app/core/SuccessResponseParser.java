package app.core;

/**
 * Parses the answer of a mobile-security request that carries no data (RemoteCredentialsClient.removeMeans):
 * ClientUtils.executeRequest only parses successful answers, so the request was done.
 */
public final class SuccessResponseParser implements ResponseParser3<Boolean> {
    public static final SuccessResponseParser INSTANCE = new SuccessResponseParser();

    private SuccessResponseParser() {
    }

    @Override
    public Boolean parseResult(String response) {
        return Boolean.TRUE;
    }
}
