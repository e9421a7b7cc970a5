/*
 * Drains a persisted download queue by making one HTTPS request per entry and deciding from the
 * result whether to drop the entry or stop. run resolves the id at the head of the queue to a URL,
 * using the queue's in-memory maps or its backing file, and calls fetch. fetch opens the
 * connection through openConnection, which may install a custom socket factory, and checks the
 * peer's public-key hashes against the pinner's set. Only then does it read the status and pass
 * the live connection to an optional handler. When the queue ends up empty, its backing file is
 * deleted and the queue is reset.
 */
package app.core;

import android.graphics.Color;
import android.util.Base64;
import android.view.ViewConfiguration;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

public final class PinnedFetchTask implements Runnable
{
    /**
     * Lookup table and shift used by decodeString; the two flags pick which input array it reads,
     * and byteMode is tested first.
     */
    private static char[] table = {};
    private static boolean charMode = true;
    private static int shift = 269;
    private static boolean byteMode = true;

    /**
     * Supplies the accepted pins and the peer certificates of a connected HttpsURLConnection.
     */
    private final CertificatePinner pinner;
    private final DownloadQueue       cache;

	/**
	 * Called inside fetch before the connection is disconnected, so any response body must be read
	 * within onResponse.
	 */
	public interface ResponseHandler {
        void onResponse(int statusCode, HttpsURLConnection connection);
    }

    public PinnedFetchTask(DownloadQueue cache, CertificatePinner pinner) {
            this.cache = cache;
            this.pinner = pinner;
    }

    /**
     * Loops until the queue is empty, the thread is interrupted, or a fetch returns a status from
     * 500 to 599, which leaves that entry at the head for a later run.
     */
    @Override
    public final void run() {
        while (cache.size() > 0) {
            Thread.yield();
            if (Thread.interrupted()) {
                break;
            }

            final Number id = cache.peek();

            String finPath = null;
            if (id != null) {
                finPath = cache.urls.get(id);
                if (finPath == null) {
                    finPath = cache.loadedUrls.get(id);
					if (finPath == null) {
                        cache.loadedUrls.size();
                        // Neither map holds the URL, so it is read from the backing file at the
                        // stored offset, if both exist.
                        final Long finPos = cache.offsetOf(id.intValue());
                        if (cache.file.exists() && finPos != null) {
                            // When readAt fails, entries are loaded from the head until peek
                            // returns null or returns an id already present in urls; then urls is
                            // checked for this id.
                            if (!cache.readAt(finPos, id.intValue())) {
                                // try to re-sync queue with file
                                for (Number mid;;) {
                                    mid = cache.peek();
                                    if (mid == null || cache.urls.get(mid) != null)
                                        break;
                                    if (cache.loadedUrls.get(mid) == null)
                                        cache.load(mid.intValue());
                                }
                                finPath = cache.urls.get(id);
                            } else
								finPath = cache.loadedUrls.get(id);
                        }
                    }
                }
            }

            // An id with no resolvable URL cannot be fetched, so it is dropped rather than
            // retried.
            if (finPath == null) {
                cache.remove();
                continue;
            }

            final URL finPathURL = toUrl(finPath);
            if (finPathURL == null) {
                cache.size();
                cache.remove();
                continue;
            }
            try {
                final int statusCode = fetch(finPathURL, null);
				// Examples: 200 and 404 remove the entry, and so does -1 from a local failure. A
				// timeout makes fetch return 500, which stops the loop and keeps the entry.
				if (statusCode >= 200 && statusCode < 400)
					cache.remove();
				else if (statusCode < 500 || statusCode >= 600)
					cache.remove();
				else
					break;
            } catch (InterruptedException ignored) {
                // fetch rethrows interruption, so the loop stops without removing the current
                // entry.
                break;
            }
        }

        if (cache.size() == 0) {
            // Cleanup runs only when the queue is empty, so unsent entries are never lost with the
            // file.
            if (cache.file.exists() && cache.size() == 0) {
                cache.file.delete();
                cache.reset();
            }
        }
    }

    /**
     * Returns null for any string that URL rejects; run then drops the entry.
     */
    private static URL toUrl(final String str) {
        try {
            return new URL(str);
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Returns the HTTP status, -1 for a general IOException or any other exception, or 500 for
     * EOF, socket, timeout and unknown-host errors. A plain http URL fails the cast in
     * openConnection and yields -1.
     */
    public final int fetch(URL url, ResponseHandler handler) throws InterruptedException {
            HttpsURLConnection connection = null;
            try {
                try {
				    connection = openConnection(url);
                    if (Thread.interrupted())
                        throw new InterruptedException();

                    // The request method name comes from decodeString; its offset argument is
                    // computed at run time from a platform value.
                    connection.setRequestMethod(decodeString(null, null, new byte[]{}, (ViewConfiguration.
                        getMaximumDrawingCacheSize() >> 24) + 127).intern());
                    // Both the connect and the read timeout are 60 seconds; caching is off so each
                    // attempt reaches the server.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(60000);
                    connection.setUseCaches(false);
                    connection.connect();

                    // the peer must present at least one public key whose SHA-256 hash is pinned
                    Set pins = pinner.pins;
                    // With a null or empty pin set, any peer that passed normal TLS checks is
                    // accepted.
                    if (pins != null && !pins.isEmpty()) {
                        StringBuilder chain = new StringBuilder();
                        boolean pinned = false;
                        try {
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            Iterator iterator = pinner.peerCertificates(connection).iterator();
                            while (iterator.hasNext()) {
                                Certificate certificate = (Certificate) iterator.next();
                                byte[] encoded = certificate.getPublicKey().getEncoded();
                                digest.update(encoded, 0, encoded.length);
                                // digest() resets the digest after each certificate, so each pin
                                // covers only one public key.
                                String pin = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                                chain.append("    sha256/");
                                chain.append(pin);
                                chain.append(" : ");
                                chain.append(certificate.getPublicKey().toString());
                                chain.append("\n");
                                if (pinner.pins.contains(pin)) {
                                    pinned = true;
                                    break;
                                }
                            }
                        } catch (NoSuchAlgorithmException e) {
                            throw new SSLException(e);
                        }
                        // The exception is an IOException, so the catch below turns a pinning
                        // failure into -1, and run removes the entry.
                        if (!pinned) {
                            throw new SSLPeerUnverifiedException("Certificate pinning failure\n  Peer certificate chain:\n"
                                    + chain);
                        }
                    }
					final int statusCode = connection.getResponseCode();

                    // The handler sees the connection only after pinning has succeeded.
                    if (handler != null)
                        handler.onResponse(statusCode, connection);

                    return statusCode;
                } catch (EOFException ignored) {
                } catch (SocketTimeoutException ignored) {
                } catch (SocketException ignored) {
                } catch (UnknownHostException ignored) {
                } catch (IOException ignored) {
                    return -1;
                } catch (InterruptedException ignored) {
                    // Thread.interrupted cleared the flag, so a fresh exception carries the
                    // interruption to run.
                    throw new InterruptedException();
                } catch (Exception ignored) {
                    return -1;
				}
            } finally {
                // Runs on every exit, including after the handler returns.
                if (connection != null)
                    connection.disconnect();
            }
            return HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

    private static HttpsURLConnection openConnection(final URL url) throws IOException {
        final HttpsURLConnection http = (HttpsURLConnection) url.openConnection();
        // A custom factory is installed only when both settings allow it; any failure keeps the
        // connection's default factory.
        if (NetworkSettings.useCustomTls && TlsSupport.isNeeded()) {
            try {
                final SSLContext ctx = SSLContext.getInstance(decodeString(null, null, new byte[]{}, 127 -
					Color.green(0)).intern());
                // Null arguments make init use the default key managers, trust managers and random
                // source.
                ctx.init(null, null, null);
                final SSLSocketFactory factory = new PinnedSocketFactory(ctx.getSocketFactory());
                http.setSSLSocketFactory(factory);
            } catch (Exception ignored) {}
        }
        return http;
    }

    // Maps the given indices, read back to front, through the lookup table.
    private static String decodeString(int[] ints, char[] chars, byte[] bytes, int offset) {
        char[] chars0 = table;
        int key = shift;
        // Both calls pass null for the int and char arrays, which works only because this branch
        // returns before those arrays are read.
        if (byteMode) {
            int len = bytes.length;
            StringBuilder sb = new StringBuilder(len);
            for (int i = 0; i < len; i++) {
                int raw = bytes[(len - 1) - i];
                int indexedChar = chars0[raw + offset];
                sb . append ((char)(indexedChar - key));
            }
            return sb.toString();
        }

        if (charMode) {
            int len = chars.length;
            StringBuilder sb = new StringBuilder(len);
            for (int i = 0; i < len; i++) {
                sb.append((char)(chars0[chars[(len - 1) - i] - offset] - key));
            }
            return sb.toString();
        }

        int len = ints.length;
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append((char)(chars0[ints[(len - 1) - i] - offset] - key));
        }
        return sb.toString();
    }

}
