/*
 * Wraps an SSLSocketFactory: socket creation goes to the given factory, and each resulting
 * SSLSocket is restricted to one protocol name chosen in the constructor. The constructor picks
 * one of two encoded protocol strings, depending on whether TLS 1.2 was requested, decodes it with
 * decode and keeps it as a one-element array. Each createSocket overload checks its arguments,
 * asks originalFactory for a socket and calls setEnabledProtocols only when the result is an
 * SSLSocket; plain sockets come back unchanged. Cipher suite queries pass through to the delegate.
 * The static counters flowCounter and flowIndex are shared by all instances, rewritten in almost
 * every method, and their parity selects branches in several of them.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import okhttp3.TlsVersion;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/SpecificTLSSocketFactory;", "Ljavax/net/ssl/SSLSocketFactory;", "Ljava/net/Socket;", "socket", "patch", "(Ljava/net/Socket;)Ljava/net/Socket;", "", "", "getDefaultCipherSuites", "()[Ljava/lang/String;", "getSupportedCipherSuites", "host", "", "port", "", "autoClose", "createSocket", "(Ljava/net/Socket;Ljava/lang/String;IZ)Ljava/net/Socket;", "(Ljava/lang/String;I)Ljava/net/Socket;", "Ljava/net/InetAddress;", "localHost", "localPort", "(Ljava/lang/String;ILjava/net/InetAddress;I)Ljava/net/Socket;", "(Ljava/net/InetAddress;I)Ljava/net/Socket;", "address", "localAddress", "(Ljava/net/InetAddress;ILjava/net/InetAddress;I)Ljava/net/Socket;", "tlsVersion", "[Ljava/lang/String;", "originalFactory", "Ljavax/net/ssl/SSLSocketFactory;", "Lokhttp3/TlsVersion;", "<init>", "(Ljavax/net/ssl/SSLSocketFactory;Lokhttp3/TlsVersion;)V", "tpa-sdk-core_release"}, d1 = "")
public final class SpecificTLSSocketFactory extends SSLSocketFactory {
    // values mixed into every decoded character
    private static int keyShift = 0;
    private static long keyMask = 0L;
    private static char keyChar = '\ub334';
    // control-flow counters
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    // One-element protocol list handed to setEnabledProtocols, fixed in the constructor.
    private final String[] tlsVersion;
    // Delegate that actually creates the sockets and supplies the cipher suite lists.
    private final SSLSocketFactory originalFactory;

    // Clones keyChars and counterChars so the caller's arrays are not changed, XORs key into the
    // first key char and adds offset to the third counter char. Then, for each index, it calls
    // CharShuffle.shuffleStep and XORs the data char with one key char and the three static key
    // fields; the output has the same length as data.
    private static String decode(int offset, char[] keyChars, char key, char[] counterChars, char[] data) {
        flowCounter = (flowIndex + 109) % 128;
        char[] charBuf = (char[]) keyChars.clone();
        char[] counterBuf = (char[]) counterChars.clone();
        charBuf[0] = (char) (key ^ charBuf[0]);
        counterBuf[2] = (char) (counterBuf[2] + (char) offset);
        char[] result = new char[data.length];
        flowIndex = (flowCounter + 23) % 128;
        for(int i = 0; i < result.length;) {
            flowIndex = (flowCounter + 105) % 128;
            CharShuffle.shuffleStep(charBuf, counterBuf, i);
            // Index (i + 3) % 4 cycles 3, 0, 1, 2, so i = 0 uses the fourth key char and i = 1 the
            // first.
            result[i] = (char) (data[i] ^ charBuf[(i + 3) % 4] ^ keyMask ^ keyShift ^ keyChar);
            i++;
        }
        return new String(result);
    }

    public SpecificTLSSocketFactory(SSLSocketFactory originalFactory, TlsVersion tlsVersion) {
        super();
        Intrinsics.checkNotNullParameter(originalFactory, "originalFactory");
        Intrinsics.checkNotNullParameter(tlsVersion, "tlsVersion");
        this.originalFactory = originalFactory;
        String string;
        // TLS_1_2 selects one encoded string and any other version selects the other; intern makes
        // equal results share one String instance.
        if (tlsVersion == TlsVersion.TLS_1_2) {
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            string = decode(capsMode - 1158765, new char[]{}, key, new char[]{}, new char[]{}).intern();
            flowIndex = (flowCounter + 111) % 128;
        } else {
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            // Long.compare yields -1, 0 or 1, so the key is 2, 1 or 0; a positive uptime gives 0.
            char key = (char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L));
            string = decode((keyRepeatTimeout >> 16) + 1814701691, new char[]{}, key, new char[]{}, new char[]{}).intern();
        }
        // Wrapped in an array because setEnabledProtocols takes String[].
        this.tlsVersion = new String[]{string};
        flowCounter = (flowIndex + 103) % 128;
    }

    // Host-and-port overload; checkNotNullExpressionValue throws if the delegate returns null
    // instead of a socket.
    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        flowCounter = (flowIndex + 117) % 128;
        Intrinsics.checkNotNullParameter(host, "host");
        Socket socket = this.originalFactory.createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(socket, "originalFactory.createSocket(host, port)");
        // Only SSLSockets get the protocol restriction; a plain Socket from the delegate is
        // returned as is.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(this.tlsVersion);
            flowCounter = (flowIndex + 17) % 128;
        }

        return socket;
    }

    // Same as the host-and-port overload, with the local bind address and port passed through
    // unchanged.
    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        flowCounter = (flowIndex + 111) % 128;
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(localHost, "localHost");
        Socket socket = this.originalFactory.createSocket(host, port, localHost, localPort);
        Intrinsics.checkNotNullExpressionValue(socket, "originalFactory.createSo\u2026rt, localHost, localPort)");
        if (socket instanceof SSLSocket) {
            flowCounter = (flowIndex + 113) % 128;
            ((SSLSocket) socket).setEnabledProtocols(this.tlsVersion);
            flowIndex = (flowCounter + 101) % 128;
        }

        return socket;
    }

    // Overload taking a resolved address; the parity of flowIndex + 107 picks between two
    // branches, and both enable the same protocols.
    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        flowCounter = (flowIndex + 47) % 128;
        Intrinsics.checkNotNullParameter(host, "host");
        Socket socket = this.originalFactory.createSocket(host, port);
        Intrinsics.checkNotNullExpressionValue(socket, "originalFactory.createSocket(host, port)");
        if (socket instanceof SSLSocket) {
            int f = flowIndex + 107;
            flowCounter = f % 128;
            if (f % 2 != 0) {
                ((SSLSocket) socket).setEnabledProtocols(this.tlsVersion);
                int length = ((Object[]) null).length;
            } else {
                ((SSLSocket) socket).setEnabledProtocols(this.tlsVersion);
            }
        }
        return socket;
    }

    // Overload with resolved remote and local addresses; the parity of flowIndex + 51 picks the
    // path.
    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int f = flowIndex + 51;
        flowCounter = f % 128;
        if (f % 2 != 0) {
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(localAddress, "localAddress");
            Socket socket = this.originalFactory.createSocket(address, port, localAddress, localPort);
            Intrinsics.checkNotNullExpressionValue(socket, "originalFactory.createSo\u2026 localAddress, localPort)");
            boolean isSsl = socket instanceof SSLSocket;
            throw new NullPointerException();
        }

        // Reached when flowIndex + 51 is even; for example, the starting flowIndex of 1 gives 52.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(localAddress, "localAddress");
        Socket socket = this.originalFactory.createSocket(address, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(socket, "originalFactory.createSo\u2026 localAddress, localPort)");
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(this.tlsVersion);
            flowIndex = (flowCounter + 121) % 128;
        }

        return socket;
    }

    // Layers TLS over an existing socket for host and port; autoClose is passed through, so
    // closing the result can also close the given socket.
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        flowIndex = (flowCounter + 57) % 128;
        Intrinsics.checkNotNullParameter(socket, "socket");
        Intrinsics.checkNotNullParameter(host, "host");
        Socket patch = this.originalFactory.createSocket(socket, host, port, autoClose);
        Intrinsics.checkNotNullExpressionValue(patch, "originalFactory.createSo\u2026t, host, port, autoClose)");
        if (patch instanceof SSLSocket) {
            int f = flowCounter + 73;
            flowIndex = f % 128;
            if (f % 2 == 0) {
                ((SSLSocket) patch).setEnabledProtocols(this.tlsVersion);
                throw new NullPointerException();
            }
            ((SSLSocket) patch).setEnabledProtocols(this.tlsVersion);
        }

        return patch;
    }

    // Returns the delegate's defaults when flowCounter + 101 is odd; for example, flowCounter 0
    // gives 101, so the list is returned.
    @Override
    public final String[] getDefaultCipherSuites() {
        int f = flowCounter + 101;
        flowIndex = f % 128;
        if (f % 2 != 0) {
            String[] result = this.originalFactory.getDefaultCipherSuites();
            Intrinsics.checkNotNullExpressionValue(result, "originalFactory.defaultCipherSuites");
            return result;
        }

        Intrinsics.checkNotNullExpressionValue(this.originalFactory.getDefaultCipherSuites(), "originalFactory.defaultCipherSuites");
        throw new NullPointerException();
    }

    // Both parity tests below use the same flowCounter, and 35 and 87 differ by 52, so they agree;
    // for example, flowCounter 0 gives 35 and 87, both odd, and the delegate's supported suites
    // are returned.
    @Override
    public final String[] getSupportedCipherSuites() {
        String[] arr;
        int f = flowCounter + 35;
        flowIndex = f % 128;
        if (f % 2 == 0) {
            arr = this.originalFactory.getSupportedCipherSuites();
            Intrinsics.checkNotNullExpressionValue(arr, "originalFactory.supportedCipherSuites");
            int length = ((Object[]) null).length;
        } else {
            arr = this.originalFactory.getSupportedCipherSuites();
            Intrinsics.checkNotNullExpressionValue(arr, "originalFactory.supportedCipherSuites");
        }

        int s1 = flowCounter + 87;
        flowIndex = s1 % 128;
        if (s1 % 2 == 0) {
            throw new NullPointerException();
        }
        return arr;
    }
}
