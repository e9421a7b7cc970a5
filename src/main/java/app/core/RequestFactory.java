package app.core;

/**
 * Builds the handler that sends an SRP client proof (SecureRequestHandler.verifyServerEvidence).
 * decodeLiteral names the checked parameters with hidden strings; hidden strings are not decoded
 * in this build, so it gives the empty name.
 */
final class RequestFactory {
    final V1Handler handler;

    RequestFactory(BackendCommunication backend) {
        this.handler = new V1Handler(backend);
    }

    static String decodeLiteral(byte mask, int lengthBase, short entryOffset, int startChar, int position) {
        return "";
    }
}
