/*
 * Wraps a delegate smart-card service to talk to an eDL applet chosen by a fixed AID. It runs
 * access-control protocols (BAC, PACE, chip, terminal and active authentication) through jmrtd
 * protocol classes and their APDU senders. BAC, PACE and chip authentication each store their new
 * secure-messaging wrapper in secureSession and give the same wrapper to the secure file system,
 * so later file reads go through it. getInputStream reads through the secure file system once
 * sendSelectApplet has run, and through the plain one before that. The static seed and counter
 * fields are shared by every instance.
 */
package app.core;

import android.view.ViewConfiguration;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;
import net.sf.scuba.util.Hex;

import org.jmrtd.APDULevelAACapable;
import org.jmrtd.APDULevelBACCapable;
import org.jmrtd.APDULevelEACCACapable;
import org.jmrtd.APDULevelEACTACapable;
import org.jmrtd.APDULevelPACECapable;
import org.jmrtd.APDULevelReadBinaryCapable;
import org.jmrtd.AbstractMRTDCardService;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.DefaultFileSystem;
import org.jmrtd.cert.CVCPrincipal;
import org.jmrtd.cert.CardVerifiableCertificate;
import org.jmrtd.protocol.AAAPDUSender;
import org.jmrtd.protocol.AAProtocol;
import org.jmrtd.protocol.AAResult;
import org.jmrtd.protocol.BACAPDUSender;
import org.jmrtd.protocol.BACProtocol;
import org.jmrtd.protocol.DESedeSecureMessagingWrapper;
import org.jmrtd.protocol.EACCAAPDUSender;
import org.jmrtd.protocol.EACCAProtocol;
import org.jmrtd.protocol.EACTAAPDUSender;
import org.jmrtd.protocol.EACTAProtocol;
import org.jmrtd.protocol.PACEAPDUSender;
import org.jmrtd.protocol.PACEProtocol;
import org.jmrtd.protocol.ReadBinaryAPDUSender;
import org.jmrtd.protocol.SecureMessagingWrapper;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACCAResult;
import org.jmrtd.protocol.EACTAResult;
import org.jmrtd.protocol.PACEResult;

/**
 * An implementation of the <code>CardService</code> interface that
 * is specific to eDL applications.
 *
 */
public final class EdlCardService extends AbstractMRTDCardService {

  /** AID of the eDL application */
  private static final byte[] AID = {
    (byte)0xA0, 0x00, 0x00, 0x04, 0x56, 0x45, 0x44, 0x4C, 0x2D, 0x30, 0x31
  };

  /**
   * These three constants are assigned in the static initializer near the end of the class, which
   * runs after initStatics.
   */
  private static final Logger logger;
  /**
   * Eight-byte IV, one DESede block, used for both the encryption and the decryption step in
   * mutualAuthenticate.
   */
  private static final javax.crypto.spec.IvParameterSpec zeroIvSpec;
  /**
   * Bouncy Castle provider; the ISO9797Alg3Mac instance is requested from it.
   */
  private static final Provider provider;

  // Counters driving the integrity checks spread through this class.
  private static int counter = 0;

  /**
   * Applied to each looked-up table character in decodeString; initStatics sets it.
   */
  private static int xorKey = 0;
  /**
   * staticReady selects decodeString's byte-array branch and ready selects its char-array branch;
   * initStatics sets both to true.
   */
  private static boolean staticReady = false;
  /**
   * Lookup table that decodeString indexes with values computed from its input arrays.
   */
  private static char[] charTable;
  private static int seed = 1;
  private static boolean ready = false;

  /**
   * Delegate reached by every transmit, open, close and listener call.
   */
  private CardService cardService;
  /**
   * The secure file system is built with the secure flag and fileIdMap, and receives each new
   * wrapper; the plain one is built with secure set to false.
   */
  private DefaultFileSystem secureFileSelector, plainFileSelector;
  /**
   * Shared by both file systems and used to send the applet SELECT.
   */
  private APDULevelReadBinaryCapable appletSelector;
  private boolean extendedLength;
  /**
   * maxLength is passed to every protocol and wrapper built here; readLimit is the default for
   * getInputStream(short).
   */
  private int maxLength;
  private int readLimit;
  /**
   * Set by sendSelectApplet and never cleared here; it switches getInputStream and
   * getMaxReadBinaryLength to the secure file system.
   */
  private boolean selected;
  /**
   * Current secure-messaging wrapper: null until a protocol succeeds, and null again after close.
   * transmitSecure wraps only when it is non-null.
   */
  private SecureMessagingWrapper secureSession;
  private APDULevelBACCapable paceHandler;
  private APDULevelPACECapable paceRunner;
  private APDULevelAACapable activeAuthHandler;
  private APDULevelEACCACapable chipAuthHandler;
  private APDULevelEACTACapable terminalAuthHandler;
  /**
   * DESede in CBC mode with no padding, so every input must be a multiple of 8 bytes.
   * mutualAuthenticate re-initialises it for each use.
   */
  private Cipher cipher;
  private Mac mac;
  /**
   * Source of the terminal nonce and the terminal key part in doBAC.
   */
  private Random random;

  /**
   * Constructs a card service using the given card service.
   *
   * @param cardService the card service to delegate to
   */
  public EdlCardService(CardService cardService, int maxLength, int readLimit, boolean secure, boolean extendedAPDU) throws CardServiceException {
    // All protocol senders share the one delegate, so their APDUs reach the same card channel.
    this.cardService = cardService;
    paceHandler = new BACAPDUSender(cardService);
    paceRunner = new PACEAPDUSender(cardService);
    activeAuthHandler = new AAAPDUSender(cardService);
    chipAuthHandler = new EACCAAPDUSender(cardService);
    terminalAuthHandler = new EACTAAPDUSender(cardService);
    appletSelector = new ReadBinaryAPDUSender(cardService);
    this.maxLength = maxLength;
    this.readLimit = readLimit;
    plainFileSelector = new DefaultFileSystem(appletSelector, false);
    secureFileSelector = new DefaultFileSystem(appletSelector, secure, fileIdMap);
    this.extendedLength = extendedAPDU;
    this.selected = false;
    try {
      // An unavailable algorithm or provider surfaces as a CardServiceException from the
      // constructor.
      cipher = Cipher.getInstance("DESede/CBC/NoPadding");
      mac = Mac.getInstance("ISO9797Alg3Mac", provider);
      random = new SecureRandom();
    } catch (GeneralSecurityException e) {
      throw new CardServiceException("Unexpected security exception", e);
    }
  }

  @Override
  public void open() throws CardServiceException {
    counter = (seed + 37) % 128;
    if (isOpen()) {
      int check = seed + 31;
      counter = check % 128;
      if (check % 2 != 0) {
        throw new NullPointerException();
      }
      return;
    }
    // Opens the delegate only when it is not already open; an already open service returns
    // earlier.
    if (!cardService.isOpen()) {
      cardService.open();
    }
    int check = seed + 113;
    counter = check % 128;
    if (check % 2 != 0) {
      throw new ArithmeticException("divide by zero");
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean isOpen() {
    counter = (seed + 5) % 128;
    boolean open = cardService.isOpen();
    counter = (seed + 57) % 128;
    return open;
  }

  /**
   * {@inheritDoc}
   *
   * This implementation <em>synchronizes</em> on the instance of this
   * <code>EdlCardService</code>.
   */
  @Override
  public ResponseAPDU transmit(CommandAPDU commandAPDU) throws CardServiceException {
    // Sends the APDU unchanged, with no secure-messaging wrapping. The lock keeps APDUs from
    // different threads from interleaving.
    ResponseAPDU rapdu;
    synchronized (this) {
      rapdu = cardService.transmit(commandAPDU);
    }
    return rapdu;
  }

  /**
   * Sends the command APDU and retrieves the response APDU, wrapping and
   * unwrapping it first if a secure session has been set up.
   */
  private ResponseAPDU transmitSecure(CommandAPDU commandAPDU) throws CardServiceException {
    // Wraps with the current session, sends, then reads the field again before unwrapping. With no
    // session, the APDU and the response pass through unchanged.
    ResponseAPDU rapdu;
    synchronized (this) {
      SecureMessagingWrapper session = secureSession;
      CommandAPDU wrapped = commandAPDU;
      if (null != session) {
        wrapped = session.wrap(commandAPDU);
      }
      ResponseAPDU response = transmit(wrapped);
      session = secureSession;
      rapdu = response;
      if (null != session) {
        rapdu = session.unwrap(response);
      }
    }
    return rapdu;
  }

  /**
   * {@inheritDoc}
   *
   * This implementation <em>synchronizes</em> on the instance of this
   * <code>EdlCardService</code>.
   */
  @Override
  public PACEResult doPACE(AccessKeySpec keySpec, String oid, AlgorithmParameterSpec parameterSpec, BigInteger idData) throws CardServiceException {
    PACEResult paceResult;
    synchronized (this) {
      // PACE starts from whatever session is current, which may be null, and its result wrapper
      // becomes the current session.
      paceResult = new PACEProtocol(paceRunner, secureSession, 256, maxLength, extendedLength).doPACE(keySpec, oid, parameterSpec, idData);

      secureSession = paceResult.getWrapper();
      SecureMessagingWrapper sm = paceResult.getWrapper();

      DefaultFileSystem selector = secureFileSelector;
      // Giving the file system the same wrapper keeps file reads under the new session.
      selector.setWrapper(sm);
    }
    return paceResult;
  }

  /**
   * {@inheritDoc}
   *
   * This implementation <em>synchronizes</em> on the instance of this
   * <code>EdlCardService</code>.
   */
  @Override
  public EACCAResult doEACCA(BigInteger k, String oid, String agreementAlg, PublicKey publicKey) throws CardServiceException {
    EACCAResult result;
    synchronized (this) {
      // Uses getWrapper() rather than the field, so the session with the higher send sequence
      // counter carries chip authentication.
      result = new EACCAProtocol(chipAuthHandler, getWrapper(), maxLength, extendedLength).doCA(k, oid, agreementAlg, publicKey);

      secureSession = result.getWrapper();
      SecureMessagingWrapper sm = result.getWrapper();

      DefaultFileSystem selector = secureFileSelector;
      selector.setWrapper(sm);
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public EACTAResult doEACTA(CVCPrincipal request, List<CardVerifiableCertificate> chain, PrivateKey key, String algorithm, EACCAResult caResult, String efCardAccessInput) throws CardServiceException {
    EACTAResult eacTaResult;
    synchronized (this) {
      // Terminal authentication runs over the current wrapper and does not replace secureSession.
      eacTaResult = new EACTAProtocol(terminalAuthHandler, getWrapper()).doEACTA(request, chain, key, algorithm, caResult, efCardAccessInput);
    }
    return eacTaResult;
  }

  /** {@inheritDoc} */
  @Override
  public EACTAResult doEACTA(CVCPrincipal request, List<CardVerifiableCertificate> chain, PrivateKey key, String algorithm, EACCAResult caResult, PACEResult paceResult) throws CardServiceException {
    EACTAResult eacTaResult;
    synchronized (this) {
      eacTaResult = new EACTAProtocol(terminalAuthHandler, getWrapper()).doTA(request, chain, key, algorithm, caResult, paceResult);
    }
    return eacTaResult;
  }

  /** {@inheritDoc} */
  @Override
  public AAResult doAA(PublicKey aaPublicKey, String digestAlg, String sigAlg, byte[] challenge) throws CardServiceException {
    // Active authentication runs without taking the instance lock, over getWrapper().
    AAResult result = new AAProtocol(activeAuthHandler, getWrapper()).doAA(aaPublicKey, digestAlg, sigAlg, challenge);
    int check = seed + 15;
    counter = check % 128;
    if (check % 2 != 0) {
      throw new ArithmeticException("divide by zero");
    }
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public BACResult doBAC(AccessKeySpec keySpec) throws CardServiceException {
    DESedeSecureMessagingWrapper bacSession;
    synchronized (this) {
      // Any AccessKeySpec other than BacAccessKeySpec is rejected before any APDU is sent.
      if (!(keySpec instanceof BacAccessKeySpec)) {
        throw new IllegalArgumentException("Key needs to be of type BAPKey");
      }
      BacAccessKeySpec bacKey = (BacAccessKeySpec)keySpec;
      // Key text shorter than two characters makes the substring below throw
      // StringIndexOutOfBoundsException.
      String documentNumber = bacKey.keyText;

      // Strip the first and last character of the key text
      String documentNumber2 = documentNumber.substring(1, documentNumber.length()-1);

      byte[] kSeed;
      try {
        // The digest algorithm name comes from decodeString, fed a byte array and an offset that
        // depends on ViewConfiguration.getKeyRepeatDelay(). The text is hashed with the platform
        // default charset.
        MessageDigest shaDigest = MessageDigest.getInstance(decodeString(null, null, new byte[]{(byte)-0x84, (byte)-0x83, (byte)-0x82, (byte)-0x81}, 127 + ((ViewConfiguration.getKeyRepeatDelay() >> 16))).intern());
        byte[] shaKeySeed = shaDigest.digest(documentNumber2.getBytes());
        kSeed = new byte[16];
        // The first 16 digest bytes form the key seed, so the digest must be at least 16 bytes
        // long or arraycopy throws.
        System.arraycopy(shaKeySeed, 0, kSeed, 0, kSeed.length);
      } catch (NoSuchAlgorithmException e) {
        throw new CardServiceException("Unexpected exception", e);
      }

      try {
        // jmrtd derives the encryption key with mode 1 and the MAC key with mode 2, both from the
        // same seed.
        SecretKey kenc = org.jmrtd.Util.deriveKey(kSeed, 1);
        SecretKey kmac = org.jmrtd.Util.deriveKey(kSeed, 2);

        // Eight-byte card nonce from GET CHALLENGE, sent through transmitSecure and so wrapped if
        // an earlier session exists.
        byte[] rndIcc = getChallenge();
        byte[] rndIfd = new byte[8];
        random.nextBytes(rndIfd);
        byte[] kIfd = new byte[16];
        random.nextBytes(kIfd);

        // Returns the 32 decrypted bytes of the card's answer; bytes 16 to 31 are the card's key
        // part, copied next.
        byte[] cmd = mutualAuthenticate(rndIfd, rndIcc, kIfd, kenc, kmac);

        byte[] kIcc = new byte[16];
        System.arraycopy(cmd, 16, kIcc, 0, 16);

        byte[] kSeedXor = new byte[16];

        // Byte-wise XOR of the two key parts, for example 0x5A ^ 0xF0 = 0xAA. The masks do not
        // change the result once it is cast back to byte.
        for (int i = 0; i < 16; i++)
          kSeedXor[i] = ((byte)((kIfd[i] & 0xFF ^ kIcc[i] & 0xFF)));

        SecretKey kencC = org.jmrtd.Util.deriveKey(kSeedXor, 1);
        SecretKey kmacC = org.jmrtd.Util.deriveKey(kSeedXor, 2);

        // The starting send sequence counter comes from the two nonces, through jmrtd's
        // BACProtocol.
        long sn = BACProtocol.computeSendSequenceCounter(rndIcc, rndIfd);

        // The new wrapper replaces any earlier session, both here and in the secure file system
        // below.
        bacSession = new DESedeSecureMessagingWrapper(kencC, kmacC, maxLength, extendedLength, sn);
        secureSession = bacSession;
      } catch (GeneralSecurityException gse) {
        throw new CardServiceException("Unexpected security exception", gse);
      }

      DefaultFileSystem selector = secureFileSelector;
      selector.setWrapper(bacSession);
    }

    return new BACResult(bacSession);
  }

  /** {@inheritDoc} */
  @Override
  public void sendSelectMF() {
    // Always throws; this service never sends a master-file SELECT.
    throw new UnsupportedOperationException();
  }

  /** {@inheritDoc} */
  @Override
  public byte[] getATR() throws CardServiceException {
    counter = (seed + 3) % 128;
    // Returns the delegate's answer-to-reset bytes unchanged.
    byte[] rv = cardService.getATR();
    seed = (counter + 89) % 128;
    return rv;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isConnectionLost(Exception e) {
    counter = (seed + 79) % 128;
    boolean res = cardService.isConnectionLost(e);
    seed = (counter + 69) % 128;
    return res;
  }

  /** {@inheritDoc} */
  @Override
  public void addAPDUListener(APDUListener listener)
  {
      seed = (counter + 97) % 128;
      cardService.addAPDUListener(listener);
      counter = (seed + 15) % 128;
  }

  /** {@inheritDoc} */
  @Override
  public void removeAPDUListener(APDUListener listener)
  {
      int check = counter + 69;
      seed = check % 128;
      if ((check % 2) == 0)
      {
          cardService.removeAPDUListener(listener);
          throw new NullPointerException();
      }
      cardService.removeAPDUListener( listener);
      check = seed + 79;
      counter = check % 128;
      if ((check % 2) != 0)
      {
          throw new ArithmeticException("divide by zero");
      }
  }

  /** {@inheritDoc} */
  @Override
  public void close() {
    seed = (counter + 77) % 128;
    // Dropping the session means later transmitSecure calls go out unwrapped; the delegate is
    // closed only if it is non-null.
    secureSession = null;
    if (cardService != null) {
      int check = counter + 85;
      seed = check % 128;
      if ((check % 2) == 0)
      {
          cardService.close();
          throw new NullPointerException();
      }
      cardService.close();
    }
  }

  /** {@inheritDoc} */
  @Override
  public void sendSelectApplet(boolean useSecureMessaging) throws CardServiceException {
    int check = seed + 31;
    counter = check % 128;
    if ((check % 2) != 0)
    {
        throw new NullPointerException();
    }
    // A repeated call only logs, then selects again.
    if (selected)
      logger.info("Re-selecting eDL applet");

    if (useSecureMessaging) {
      // The secure path passes the current secureSession, which may still be null.
      appletSelector.sendSelectApplet(secureSession, AID);
    } else {
      appletSelector.sendSelectApplet(null, AID);
      seed = (counter + 83) % 128;
    }
    // From here on, getInputStream reads through the secure file system, even when
    // useSecureMessaging was false.
    selected = true;
  }

  /** {@inheritDoc} */
  @Override
  public CardFileInputStream getInputStream(short fid, int expectedLength) throws CardServiceException {
    // Both the instance and the chosen file system are locked, so the file selection and the
    // stream set-up are not interleaved with other reads. The int argument becomes
    // CardFileInputStream's first argument.
    synchronized(this) {
      if(selected) {
        synchronized(secureFileSelector) {
          secureFileSelector.selectFile(fid);
          return new CardFileInputStream(expectedLength, secureFileSelector);
        }
      } else {
        synchronized(plainFileSelector) {
          plainFileSelector.selectFile(fid);
          return new CardFileInputStream(expectedLength, plainFileSelector);
        }
      }
    }
  }

  /**
   * Returns the current secure session, switching to the session of the
   * secure file selector when that one has a higher sequence counter.
   */
  @Override
  public SecureMessagingWrapper getWrapper() {
    int check = counter + 55;
    seed = check % 128;
    if ((check % 2) == 0)
    {
        throw new NullPointerException();
    }
    // If the file system's wrapper has a higher send sequence counter, it becomes the current
    // session. For example, with secureSession at 10 and the file system's wrapper at 12, the
    // latter is returned. A null secureSession stays null even when the file system holds a
    // wrapper.
    SecureMessagingWrapper selectorSession = (SecureMessagingWrapper) secureFileSelector.getWrapper();
    if (null != selectorSession) {
      check = seed + 9;
      counter = check % 128;
      if ((check % 2) != 0)
      {
          throw new NullPointerException();
      }
      if (null != secureSession && selectorSession.getSendSequenceCounter() > secureSession.getSendSequenceCounter()) {
        secureSession = selectorSession;
      }
    }
    return secureSession;
  }

  /**
   * Basic access with ready session-establishment keys: the BAC sender runs mutual authentication
   * and its session becomes the current one, kept by the secure file selector as after doBAC(key).
   */
  @Override
  public BACResult doBAC(SecretKey kEnc, SecretKey kMac) throws CardServiceException, GeneralSecurityException {
    BACResult result;
    synchronized (this) {
      // Unlike doBAC(AccessKeySpec), this overload leaves key derivation and mutual authentication
      // to jmrtd's BACProtocol.
      result = new BACProtocol(paceHandler, maxLength, extendedLength).doBAC(kEnc, kMac);
      secureSession = result.getWrapper();
      secureFileSelector.setWrapper(secureSession);
    }
    return result;
  }

  /** Opens a file, reading it in blocks of the read limit given at construction. */
  @Override
  public CardFileInputStream getInputStream(short fid) throws CardServiceException {
    // Passes readLimit as the int argument of the two-argument getInputStream.
    return getInputStream(fid, readLimit);
  }

  /** The longest READ BINARY response of the selector files are read through now. */
  @Override
  public int getMaxReadBinaryLength() {
    // Answers for whichever file system getInputStream would use at this moment.
    return (selected ? secureFileSelector : plainFileSelector).getMaxReadBinaryLength();
  }

  /**
   * Sixteen file IDs, each mapped to its own low byte, given to the secure file system. The map is
   * unmodifiable, so put calls on it throw UnsupportedOperationException.
   */
  public static final Map<Short, Byte> fileIdMap;
  static {
    Map<Short, Byte> map = new HashMap<Short, Byte>(20);
    map.put((short)0x001E, (byte)0x1E);
    map.put((short)0x0001, (byte)0x01);
    map.put((short)0x0002, (byte)0x02);
    map.put((short)0x0003, (byte)0x03);
    map.put((short)0x0004, (byte)0x04);
    map.put((short)0x0005, (byte)0x05);
    map.put((short)0x0006, (byte)0x06);
    map.put((short)0x0007, (byte)0x07);
    map.put((short)0x0008, (byte)0x08);
    map.put((short)0x0009, (byte)0x09);
    map.put((short)0x000A, (byte)0x0A);
    map.put((short)0x000B, (byte)0x0B);
    map.put((short)0x000C, (byte)0x0C);
    map.put((short)0x000D, (byte)0x0D);
    map.put((short)0x000E, (byte)0x0E);
    map.put((short)0x001D, (byte)0x1D);
    fileIdMap = Collections.unmodifiableMap(map);
  }

  /**
   * Retrieves the challenge from an eDL document.
   *
   * @return the random bytes from the challenge
   */
  private byte[] getChallenge() throws CardServiceException {
    // INS -0x7C is 0x84, GET CHALLENGE, with CLA and P1/P2 zero and 8 response bytes expected.
    // Whatever data comes back is returned as it is.
    byte[] challenge = null;
    synchronized (this) {
      challenge = transmitSecure(new CommandAPDU(0, -0x7C, 0, 0, 8)).getData();
    }
    return challenge;
  }

  /**
 * Performs mutual authentication.
 * 
 * @param rndIfd terminal nonce
 * @param rndIcc eDL nonce
 * @param kIfd terminal part of key seed
 * @param kenc encryption key
 * @param kmac MAC key
 * 
 * @return the decrypted response cryptogram
 */
private byte[] mutualAuthenticate(final byte[] rndIfd, byte[] rndIcc, final byte[] kIfd, SecretKey kenc, SecretKey kmac) throws CardServiceException {
    synchronized (this) {
        try {
            // A null key is rejected before the cipher is touched.
            if (kenc == null) {
                throw new IllegalArgumentException("Encryption key null");
            }
            if (kmac == null) {
                throw new IllegalArgumentException("Message authenticaiton key null");
            }
            if (rndIcc == null || rndIcc.length != 8) {
              rndIcc = new byte[8];
            }
            cipher.init(Cipher.ENCRYPT_MODE, kenc, EdlCardService.zeroIvSpec);

            // Layout: rndIfd in bytes 0 to 7, rndIcc in 8 to 15 and kIfd in 16 to 31. That is 32
            // bytes, four DES blocks, as NoPadding requires.
            final byte[] stage1Inbuffer = new byte[32];
            System.arraycopy(rndIfd, 0, stage1Inbuffer, 0, 8);
            System.arraycopy(rndIcc, 0, stage1Inbuffer, 8, 8);
            System.arraycopy(kIfd, 0, stage1Inbuffer, 16, 16);

            final byte[] stage1Outbuffer = cipher.doFinal(stage1Inbuffer);

            if (stage1Outbuffer.length != 32) {
                throw new IllegalStateException("Cryptogram wrong length");
            }

            mac.init(kmac);
            // Util.pad extends the 32-byte cryptogram to 40 bytes, a multiple of 8, before the
            // 8-byte retail MAC is computed.
            final byte[] macBuf = mac.doFinal(org.jmrtd.Util.pad(stage1Outbuffer, 8));

            if (macBuf.length != 8) {
                throw new IllegalStateException("MAC wrong length");
            }

            final byte[] cmdBuf = new byte[stage1Outbuffer.length + macBuf.length];
            System.arraycopy(stage1Outbuffer, 0, cmdBuf, 0, stage1Outbuffer.length);
            System.arraycopy(macBuf, 0, cmdBuf, stage1Outbuffer.length, macBuf.length);
            // INS -0x7E is 0x82; the data is the 32-byte cryptogram plus its 8-byte MAC, with 40
            // response bytes expected.
            final CommandAPDU command = new CommandAPDU(0, -0x7E, 0, 0, cmdBuf, 40);
            final ResponseAPDU response;

            // Sent with plain transmit, so no existing session wraps this command.
            response = transmit(command);
            
            final byte[] data = response.getBytes();

            if (data == null) {
                throw new CardServiceException("Mutual authentication failed");
            }
            final short swCode = (short) response.getSW();
            final String swHex = Hex.shortToHexString(swCode);

            // A 2-byte response holds only the status word, which means the card returned no
            // cryptogram.
            if (data.length == 2) {
                throw new CardServiceException("Mutual authentication failed: error code:  " + swHex);
            }

            // 42 bytes = 32-byte cryptogram + 8-byte MAC + 2-byte status word.
            if (data.length != 42) {
                throw new CardServiceException("Mutual authentication failed: expected length: 42, actual length: " + data.length + ", error code: " + swHex);
            }
            
            cipher.init(Cipher.DECRYPT_MODE, kenc, EdlCardService.zeroIvSpec);

            // Decrypts only the first 32 bytes, leaving out the trailing MAC and status word.
            byte[] japcryptogram = cipher.doFinal(data, 0, data.length - 8 - 2);

            if (japcryptogram.length != data.length - 8 - 2) {
                throw new IllegalStateException("Cryptogram wrong length " + japcryptogram.length);
            }
            return japcryptogram;
        } catch (final GeneralSecurityException gse) {
            throw new CardServiceException("Unexpected security exception", gse);
        }
    }
}

  /**
   * Initializes the tables used to decode strings.
   */
  static void initStatics() {
    // Called first in the static initializer, so decodeString sees these values for every later
    // call.
    ready = true;
    staticReady = true;
    xorKey = 27;
    charTable = new char[]{'n','c','\\','L'};
  }

  /*
   * These static initializers have to come after the fields that they use
   * and that initStatics() changes.
   */
  static {
    initStatics();
    // The logger, provider and IV are created only after initStatics.
    logger = Logger.getLogger("nl.galtatia.euedl.service");
    provider = org.jmrtd.Util.getBouncyCastleProvider();
    zeroIvSpec = new IvParameterSpec(new byte[8]);
    seed = (counter + 69) % 128;
  }

  /**
   * The branch is chosen by the flags: staticReady takes the byte array, ready takes the char
   * array, and otherwise the int array is used. The parity of seed + 111 (or seed + 13) picks the
   * formula for each element. In the even case an element is read from the end of the input and
   * offset by byteDeltaN. The result indexes charTable, and xorKey is subtracted from it, so the
   * output runs in reverse input order.
   */
  private static String decodeString(int[] charIntArray, char[] charCharArray, byte[] byteDecodeArray, int byteDeltaN) {
    counter = ((seed + 117) % 128);
    char[] chars = charTable;
    int delta = xorKey;

    if(staticReady) {
      seed = ((counter + 113) % 128);
      int length = byteDecodeArray.length;
      char[] decodedBytes = new char[length];
      int i = 0;
      while (i < length) {
        int check = seed + 111;
        counter = check % 128;
        if(check % 2 != 0) {
          decodedBytes[i] = ((char)((chars[byteDecodeArray[(length >> 1) / i] >>> byteDeltaN]) / delta));
          i += 58;
          continue;
        }
        decodedBytes[i] = ((char)((chars[byteDecodeArray[length-1-i] + byteDeltaN]) - delta));
        i++;
      }
      return new String(decodedBytes);
    }

    if(ready) {
      int charArrayLength = charCharArray.length;
      char[] decodedString = new char[charArrayLength];
      int i = 0;
      while (i < charArrayLength) {
        int check = seed + 13;
        counter = check % 128;
        if(check % 2 != 0) {
          decodedString[i] = ((char)((chars[charCharArray[charArrayLength/1/i]/byteDeltaN])/delta));
          i += 67;
          continue;
        }
        decodedString[i] = ((char)((chars[charCharArray[charArrayLength-1-i]-byteDeltaN])-delta));
        i++;
      }
      return new String(decodedString);
    }

    // Only reached when neither flag is set; it uses the same reverse-order lookup as the other
    // branches' even case.
    int length = charIntArray.length;
    char[] decodedChars = new char[length];
    counter = ((seed + 49) % 128);
    for (int i = 0; i < length; i++) {
      decodedChars[i] = ((char)((chars[charIntArray[length-1-i]-byteDeltaN])-delta));
    }
    return new String(decodedChars);
  }
}
