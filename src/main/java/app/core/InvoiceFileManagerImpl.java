package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * com.brarerix.mobile.module.capture.invoice.processing.InvoiceFileManagerImpl: reads the invoice
 * photos the capture screen stored, decrypting the encrypted ones (callers also named it
 * ImageRepository).
 */
public final class InvoiceFileManagerImpl {
    private final Context context;
    private final FileEncryptionConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InvoiceFileManagerImpl(Context context, FileEncryptionConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    /** The raw bytes at uri; an empty array when the file cannot be read. */
    public byte[] readImageBytes(Uri uri) {
        if (uri == null) {
            return new byte[0];
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return new byte[0];
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return new byte[0];
        }
    }

    /**
     * Reads and decrypts the file at uri off the main thread; the callback is told on the main
     * thread. Fails when the file is empty, the MAC (if stored) does not match or decryption fails.
     */
    public void decryptImage(final DecryptImageCallback callback, final Uri uri, final EncryptionOptions options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final byte[] result = decrypt(readImageBytes(uri), options);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null || result.length == 0) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        }, "invoice-decrypt").start();
    }

    private byte[] decrypt(byte[] encrypted, EncryptionOptions options) {
        if (encrypted.length == 0 || options == null || options.key == null || options.iv == null) {
            return null;
        }
        try {
            if (options.mac != null) {
                Hash mac = config.macCalculator.calculate(encrypted, options.key);
                if (mac == null || !MessageDigest.isEqual(mac.data, options.mac)) {
                    return null;
                }
            }
            Cipher cipher = Cipher.getInstance(config.transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(options.key, "AES"), new IvParameterSpec(options.iv));
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }
}
