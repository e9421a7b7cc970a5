package com.talratia.taz.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.talratia.monitor.Logger2;
import com.talratia.taz.strings.StringKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stores content in encrypted form in files under the application's data
 * directory. The data is encrypted with a generated key, which is itself
 * stored in a file encrypted with a bootstrap key. Save, load and delete
 * operations are exposed.
 *
 *
 */
public final class SecureStore {
    
    /**
     * Paths are built by plain string concatenation, so storageDir must carry its own leading and
     * trailing separators.
     */
    private static final String storageDir = StringKeys.tas_path.value();
    private static final String keyFileName = StringKeys.enc_key_name.value();
    private static final String cipherAlgorithm = StringKeys.aes.value();
    private static final String bootstrapKey = StringKeys.bootstrap_key.value();

    /**
     * Operation finished successfully
     */
    public static final int STATUS_OK = 0;

    /**
     * Operation failed due to file not found. 
     */
    public static final int ERR_NOT_FOUND = 1;

    /**
     * Error reading, writing or deleting the file
     */
    public static final int ERR_IO = 2;

    /**
     * Error encrypting or decrypting the data
     */
    public static final int ERR_CRYPTO = 3;

    /**
     * No key could be generated
     */
    public static final int ERR_NO_KEY = 4;

    /**
     * Encapsulates result of save or load operation
     * 
     */
    public static final class SecureResult {

        private String value;
        /**
         * STATUS_OK or one of the ERR_ constants.
         */
        private int code;

        /**
         * Get error code of the operation
         * 
         * @return the operation status code
         */
        public final int getCode() {
            return code;
        }

        /**
         * Initialize the instance with two values: operation result and it's
         * status
         * 
         * @param value the value returned from operation
         * @param code the error code or STATUS_OK if operation completed
         */
        public SecureResult(String value, int code) {
            this.value = value;
            this.code = code;
        }

        private void setValue(String value) {
            this.value = value;
        }

        /**
         * Extract the {@link #value}
         * 
         * @return the {@link #value}
         */
        public final String getValue() {
            return value;
        }

    }   

    private static int writeFile(Context context, String fileName, String data)
    {
        FileOutputStream fos;

        try {
            String dirPath = getDataDir(context) + storageDir;
            File dir = new File(dirPath);
            if(dir.exists() == false)
            {
                // Creates only the last directory level, and the result is not checked. If it
                // fails, opening the file below throws FileNotFoundException and gives
                // ERR_NOT_FOUND.
                dir.mkdir();
            }
            String filePath = dirPath + fileName;        

            // false means any existing content is replaced, not appended to.
            fos = new FileOutputStream(filePath, false);
            try {
                fos.write(data.getBytes("utf-8"));    
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            return ERR_NOT_FOUND;
        } catch (IOException e)
        {
            return ERR_IO;
        }

        return STATUS_OK;


    }

    private static SecureResult readEncryptedFile(Context context, String fileName)
    {
        int ch;
        String data = "";
        try {
            String dirPath = getDataDir(context) + storageDir;
            String filePath = dirPath + fileName;

            FileInputStream fis = new FileInputStream(filePath);
            try {
                while( (ch = fis.read()) != -1)
                {
                    // Each byte becomes one char. This only gives back the written text because
                    // everything stored is Base64, which is ASCII.
                    data =  data + Character.toString((char) ch);
                }
            } finally {
                fis.close();
            }

        } catch (FileNotFoundException e) 
        {
            return new SecureResult("", ERR_NOT_FOUND);
        }   catch (IOException e) 
        {
            return new SecureResult("", ERR_IO);
        }

        return new SecureResult(data, STATUS_OK);
    }

    /**
     * Delete the file named by fileName under the storage directory
     *
     * @param context Android application the file belongs to
     * @param fileName file to delete
     * @return {@link #STATUS_OK} if deleted, {@link #ERR_IO} otherwise
     */
    public static int deleteFile(Context context, String fileName) {

        String dirPath = getDataDir(context) + storageDir;
        String filePath = dirPath + fileName;
        File f = new File(filePath);
        // delete also returns false when the file does not exist, so a missing file gives ERR_IO,
        // not ERR_NOT_FOUND.
        boolean deleted = f.delete();
        if (deleted) {
            return STATUS_OK;
        } else {
            return ERR_IO;
        }            

    }

    private static String getDataDir(Context context)
    {
        // If the lookup fails, the result is empty and paths start at storageDir alone.
        String dataDir = "";
        PackageManager manager = context.getPackageManager();
        try {
            android.content.pm.ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 0);
            dataDir = info.dataDir;
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

        return dataDir;
    }

    private static int storeWrappedKey(Context context, String encodedKey)
    {
        // true makes encryptAes decode the Base64 key text to raw bytes before encrypting, so the
        // file holds the wrapped raw key.
        SecureResult encryptedKey = encryptAes(bootstrapKey, encodedKey, true);
        if(encryptedKey.getCode() == STATUS_OK)
        {
            return writeFile(context, keyFileName, encryptedKey.getValue());
        } else
        {
            return encryptedKey.getCode();
        }
    }

    /**
     * Encrypt and store the given data under a file named by fileName in the
     * storage directory under the application's data directory. A key is
     * generated and stored first if none exists yet.
     * 
     * @param context Android application we need to store the file for
     * @param fileName file to write to under the storage directory
     * @param data data to write to the file
     * @return operation status, see <tt><i>ERR_</i></tt> constants
     */
    public static int saveSecret(Context context, String fileName, String data)
    {
        SecureResult wrappingKey;
        SecureResult encryptedData;

        String dirPath = getDataDir(context) + storageDir;
        File keyFile = new File(dirPath + keyFileName);
        // A key is generated only when the key file is missing. An existing key file that cannot
        // be decrypted is not replaced, and saves fail with ERR_CRYPTO from loadKey.
        if(!keyFile.exists())
        {
            SecretKey key = generateKey();
            if(key == null)
            {
                return ERR_NO_KEY;
            }
            String encodedKey = Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
            int result =  storeWrappedKey(context, encodedKey);
            if(result != STATUS_OK)
            {
                return result;
            }
        }
        // The key is always read back from its file, even right after generation, so data is
        // encrypted with the stored copy.
        wrappingKey = loadKey(context);
        if(wrappingKey.getCode() != STATUS_OK)
        {
            return wrappingKey.getCode();
        }
        else
        {
            // false means the data is encrypted as text bytes in the platform default charset.
            // loadSecret rebuilds the string the same way.
            encryptedData = encryptAes(wrappingKey.getValue(),data, false);
            if(encryptedData.getCode() != STATUS_OK)
            {
                return encryptedData.getCode();
            } else
            {
                return writeFile(context, fileName, encryptedData.getValue());            
            }
        }

    }

    private static SecureResult loadKey(Context context)
    {
        SecureResult result = readEncryptedFile(context, keyFileName);
        if(result.getCode() == STATUS_OK)
        {
            result = decryptAes(bootstrapKey, result.getValue());
        } 

        return result;
    }
    
    /**
     * Load and decrypt the data stored under a file named by fileName in the
     * storage directory under the application's data directory. The
     * operation will read byte by byte and attempt to decrypt the file
     * 
     * @param context Android application we need to store the file for
     * @param fileName file to read under the storage directory
     * @return operation result containing the data or empty string and
     *         status of the operation, see <tt><i>ERR_</i></tt> constants
     */
    public static SecureResult loadSecret(Context context, String fileName)
    {
        SecureResult wrappingKey;
        SecureResult decryptedData; 

        SecureResult result = readEncryptedFile(context, fileName);
        if(result.getCode() != STATUS_OK)
        {
            return result;
        }else
        {
            wrappingKey = loadKey(context);
            if(wrappingKey.getCode() != STATUS_OK)
            {
                return wrappingKey;
            }
            else
            {
                decryptedData = decryptAes(wrappingKey.getValue(), result.getValue());
                // decryptAes returns the plaintext Base64-encoded, so it is decoded here. On a
                // decryption failure the ERR_CRYPTO code is passed through with an empty value.
                byte[] b = Base64.decode(decryptedData.getValue(), Base64.DEFAULT);
                decryptedData.setValue(new String(b));
                return decryptedData;
            }
        }

    }

    private static SecureResult decryptAes(String wrappingKey, String data)
    {
        String dataBuf = data;
        String keyBuf = wrappingKey;

        SecureResult result;

        try
        {
            byte[] keyArr = Base64.decode(keyBuf, Base64.DEFAULT);
            SecretKey key = new SecretKeySpec(keyArr, cipherAlgorithm);
            // Both directions use only the algorithm name and pass no IV. Stored data can only be
            // read back if the resulting transformation needs no IV.
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal((Base64.decode(dataBuf, Base64.DEFAULT)));
            // The plaintext is re-encoded as Base64 to fit in a String. For the key file this
            // yields the Base64 key text that encryptAes and decryptAes expect.
            String encodedString = Base64.encodeToString(decrypted, Base64.DEFAULT);            
            result = new SecureResult(encodedString,STATUS_OK);
        }
        catch (Exception e)
        {
            // Also covers malformed Base64 and a bootstrap key of invalid length.
            result = new SecureResult("", ERR_CRYPTO);        
        }

        return result;
    }

    private static SecureResult encryptAes(String wrappingKey, String data, boolean encodedData)
    {
        String dataBuf = data;
        String keyBuf = wrappingKey;

        SecureResult result;

        try
        {
            byte[] keyArr = Base64.decode(keyBuf, Base64.DEFAULT);
            SecretKey key = new SecretKeySpec(keyArr, cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] rawData;
            if(encodedData)
            {
                rawData = Base64.decode(dataBuf, Base64.DEFAULT);
            } else
            {
                rawData = dataBuf.getBytes();
            }
            byte[] encrypted = cipher.doFinal(rawData);
            String encodedString = Base64.encodeToString(encrypted, Base64.DEFAULT);     
            result = new SecureResult(encodedString, STATUS_OK);
        }
        catch (Exception e)
        {
            result = new SecureResult("", ERR_CRYPTO);        
        }

        return result;
    }


    private static SecretKey generateKey()
    {
        SecretKey key;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(cipherAlgorithm);
            // 256 bits is 32 bytes, which Base64-encodes to 44 characters before the line break
            // added by Base64.DEFAULT.
            int bits = 256;
            keyGenerator.init(bits, new SecureRandom());
            key = keyGenerator.generateKey();
        }
        catch(NoSuchAlgorithmException e)
        {
            // saveSecret turns this null into ERR_NO_KEY.
            return null;
        }

        return key;
    }

}
