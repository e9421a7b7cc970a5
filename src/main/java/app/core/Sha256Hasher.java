/*
 * Hashes text, one byte array, or several byte arrays through one shared instance using the
 * "SHA-256" algorithm, wrapping each digest in a Sha256Hash; hashText goes through sha256Of, and
 * both byte methods go through wrapSha256.
 */
package app.core;

// Produces SHA-256 hashes of strings and raw byte arrays.
public final class Sha256Hasher extends Hasher {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final Sha256Hasher INSTANCE = new Sha256Hasher();

    private Sha256Hasher() {
        super((byte) 0);
    }

    @Override
    public final Hash hashText(String text) {
        Sha256Hash answer = sha256Of(text);
        return answer;
    }

    public final Sha256Hash sha256Of(String text) {
        Sha256Hash answer = new Sha256Hash(digestText("SHA-256", text));
        return answer;
    }

    @Override
    public final Hash hashData(byte[] data) {
        Sha256Hash answer = wrapSha256(data);
        return answer;
    }

    @Override
    public final Hash hashAll(byte[][] data) {
        Sha256Hash answer;
        // The inputs are first merged by join, so one digest covers all of them.
        answer = wrapSha256(join(data));
        return answer;
    }

    private static Sha256Hash wrapSha256(byte[] data) {
        Sha256Hash answer = new Sha256Hash(digestBytes("SHA-256", data));
        return answer;
    }
}
