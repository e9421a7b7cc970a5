/*
 * Wraps an SSLSocketFactory so that every createSocket overload passes its socket through
 * enableTls. enableTls restricts SSL sockets to two protocol names before returning them. The
 * delegate comes from a default-initialised TLS SSLContext or from a caller-supplied context.
 * decode builds the protocol names from slices of the static table. The static cursor and phase
 * fields are shared by all instances and changed by most methods.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class TlsSocketFactory extends SSLSocketFactory {
  // Counters stepped by the obfuscated control flow.
  private static int cursor = 0;
  private static char[] table = {};
  private static int phase = 1;
  /**
   * Set once by either constructor; all socket creation and cipher suite queries go through it.
   */
  private SSLSocketFactory delegate;

  TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    try
    {
    SSLContext context = SSLContext.getInstance("TLS");
    // Null arguments make JSSE use its default key managers, trust managers and random source.
    context.init(null, null, null);
    this.delegate = context.getSocketFactory();
    return;
    }
    catch (Exception localException)
    {
      // Java's precise rethrow lets this catch of Exception fit the narrower throws clause.
      throw localException;
    }
  }

  TlsSocketFactory(SSLContext paramSSLContext)
  {
    // The context must already be initialised, or getSocketFactory throws IllegalStateException.
    this.delegate = paramSSLContext.getSocketFactory();
  }

  // Restricts the enabled protocols of SSL sockets; other sockets pass through unchanged.
  private static Socket enableTls(Socket paramSocket)
  {
    int j = 1;
    int i = cursor;
    phase = (i + 121) % 128;
    // A null socket is returned as is, and so is any socket that is not an SSLSocket.
    if (paramSocket != null)
      i = 0;
    else
      i = 1;
    if (i == 0)
    {
      i = phase;
      cursor = (i + 93) % 128;
      if (paramSocket instanceof SSLSocket)
        i = 0;
      else
        i = 1;
      if (i != j)
      {
        // The two names come from decode, one with reversal and one without. setEnabledProtocols
        // throws IllegalArgumentException for a name the socket does not support.
        String[] protocols = {
          decode(new int[]{}, new byte[]{}, true).intern(),
          decode(new int[]{}, new byte[]{}, false).intern()
        };
        ((SSLSocket) paramSocket).setEnabledProtocols(protocols);
      }
    }
    return paramSocket;
  }

  // Rebuilds an obfuscated string from a slice of the shared character table.
  private static String decode(int[] keyChars, byte[] inputChars, boolean reverse) {
      if (keyChars.length == 0) return ""; // the decompiled source keeps no encoded data
    int start = keyChars[0];
    int length = keyChars[1];
    int keyShift = keyChars[2];
    int keyIndexShift = keyChars[3];

    char[] maskVar = new char[length];
    System.arraycopy(table, start, maskVar, 0, length);

    char[] maskAndinputChar;
    if (inputChars != null) {
      maskAndinputChar = new char[length];
      int prev = 0;
      for (int i = 0; i < length; i++) {
        char maskInputValue;
        if (inputChars[i] == 1) {
          int step = cursor + 69;
          phase = step % 128;
          if (step % 2 == 0) {
            maskInputValue = (char)(maskVar[i] % 0 * 1 + prev);
          } else {
            maskInputValue = (char)((maskVar[i] << 1) + 1 - prev);
          }
        } else {
          // Each char is built from twice its table char minus the previous output, e.g. table 50
          // after 30 gives 70; flag 1 on the odd step adds one.
          maskInputValue = (char)((maskVar[i] << 1) - prev);
        }
        prev = maskInputValue;
        maskAndinputChar[i] = maskInputValue;
      }
    } else {
      maskAndinputChar = maskVar;
    }

    // Rotates left by keyIndexShift: "abcde" with shift 2 becomes "cdeab".
    if (keyIndexShift > 0) {
      char[] shift = new char[length];
      System.arraycopy(maskAndinputChar, 0, shift, 0, length);
      int base = length - keyIndexShift;
      System.arraycopy(shift, 0, maskAndinputChar, base, keyIndexShift);
      System.arraycopy(shift, keyIndexShift, maskAndinputChar, 0, base);
    }
    maskVar = maskAndinputChar;

    if (reverse) {
      maskVar = new char[length];
      cursor = (phase + 93) % 128;
      for (int i = 0; i < length; i++) {
        // Reverses the rotated chars into a new array, so maskAndinputChar stays unchanged.
        maskVar[i] = maskAndinputChar[length - i - 1];
      }
    }

    if (keyShift > 0) {
      cursor = (phase + 13) % 128;
      for (int i = 0; i < length; i++) {
        // Subtracts keyChars[2] from each char; char arithmetic wraps modulo 65536.
        char maskInputValue = (char)(maskVar[i] - keyChars[2]);
        maskVar[i] = maskInputValue;
      }
    }
    return new String(maskVar);
  }

  @Override
  public final Socket createSocket(String paramString, int paramInt) throws IOException {
    try {
      int i = phase;
      i += 73;
      cursor = (i % 128);
      // Like every overload, it creates the socket through the delegate and then restricts its
      // protocols.
      Socket localSocket = enableTls(this.delegate.createSocket(paramString, paramInt));
      phase = (cursor + 53) % 128;
      return localSocket;
    } catch (Exception localException) {
      throw localException;
    }
  }

  @Override
  public final Socket createSocket(String paramString, int paramInt1, InetAddress paramInetAddress, int paramInt2) throws IOException
  {
    int i = cursor;
    i += 67;
    phase = (i % 128);
    if (i % 2 != 0)
    {
      try
      {
        return enableTls(this.delegate.createSocket(paramString, paramInt1, paramInetAddress, paramInt2));
      }
      catch (Exception localException1)
      {
        throw localException1;
      }
    }
    try
    {
      // Host, port, local address and local port pass to the delegate unchanged.
      enableTls(this.delegate.createSocket(paramString, paramInt1, paramInetAddress, paramInt2));
    }
    catch (Exception localException2)
    {
      throw localException2;
    }
    throw new ArithmeticException("divide by zero");
  }

  @Override
  public final Socket createSocket(InetAddress paramInetAddress, int paramInt) throws IOException {
    int i = cursor;
    i += 69;
    phase = (i % 128);
    Socket localSocket;
    if (i % 2 == 0)
    {
      // Connects by address rather than host name.
      localSocket = enableTls(this.delegate.createSocket(paramInetAddress, paramInt));
      int length = ((Object[]) null).length;
    }
    else
    {
      localSocket = enableTls(this.delegate.createSocket(paramInetAddress, paramInt));
    }
    phase = (cursor + 19) % 128;
    return localSocket;
  }

  @Override
  public final Socket createSocket(InetAddress paramInetAddress1, int paramInt1, InetAddress paramInetAddress2, int paramInt2) throws IOException
  {
    phase = ((cursor + 67) % 128);
    // Binds to the given local address and port before the protocol restriction is applied.
    Socket localSocket = enableTls(this.delegate.createSocket(paramInetAddress1, paramInt1, paramInetAddress2, paramInt2));
    int i = phase + 109;
    cursor = (i % 128);
    if (i % 2 == 0)
      return localSocket;
    throw new ArithmeticException("divide by zero");
  }

  @Override
  public final Socket createSocket(Socket paramSocket, String paramString, int paramInt, boolean paramBoolean) throws IOException {
    phase = ((cursor + 45) % 128);
    // Layers SSL over an existing connected socket; autoClose decides whether closing the SSL
    // socket also closes the underlying one.
    paramSocket = enableTls(this.delegate.createSocket(paramSocket, paramString, paramInt, paramBoolean));
    phase = ((cursor + 29) % 128);
    return paramSocket;
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    int j = cursor + 121;
    phase = (j % 128);
    int i;
    if (j % 2 != 0)
      i = 1;
    else
      i = 0;
    String[] arrayOfString;
    if (i != 0)
    {
      // Suites pass through unchanged; enableTls restricts protocols only, not cipher suites.
      arrayOfString = this.delegate.getDefaultCipherSuites();
      cursor = ((phase + 1) % 128);
      return arrayOfString;
    }
    this.delegate.getDefaultCipherSuites();
    throw new ArithmeticException("divide by zero");
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    try
    {
      int i = cursor;
      i += 125;
      phase = (i % 128);
      // Returns the delegate's supported suites as they are.
      String[] arrayOfString = this.delegate.getSupportedCipherSuites();
      phase = ((cursor + 29) % 128);
      return arrayOfString;
    }
    catch (Exception localException)
    {
      throw localException;
    }
  }
}
