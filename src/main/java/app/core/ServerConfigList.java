/*
 * Collects ServerConfig objects through validateWith and serializes them through getKeyBytes into
 * one JSON object whose servers array holds one member per configuration. isInitialized gates the
 * serialization by checking the stored configurations with isValid. The static counters are shared
 * by every instance and updated on each call, and the modulo keeps all their values in 0 to 127.
 */
package app.core;

import android.view.View;

import com.insidesecure.hce.MatrixHCEError;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Container for server configurations.
 */
public final class ServerConfigList implements KeySource
{
    /**
     * Kept in the order the configurations were added, which is also their order in the serialized
     * array.
     */
    private ArrayList<ServerConfig> servers = new ArrayList<ServerConfig>();

    // state of the string decoding
    private static long scrambleKey = 2426258846269285241L;
    private static int scrambleIndex = 0;
    private static int scrambleOffset = 1;

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getKeyBytes()
    {
        final int counter = scrambleIndex + 15;
        scrambleOffset = counter % 128;
        // the check is inverted for even counter values
        final boolean configured = (counter % 2 == 0) ? !isInitialized() : isInitialized();
        if (!configured)
        {
            // When the configuration check does not pass, the failure is reported as INVALID_JSON
            // before any JSON is built.
            throw new MatrixHceException("MatrixHCEConfiguration is not correctly configured", MatrixHCEError.INVALID_JSON);
        }
        try
        {
            final JSONObject serverConfigs = new JSONObject();
            final JSONArray serversJSONArray = new JSONArray();

            scrambleIndex = (scrambleOffset + 25) % 128;
            // An empty list still serializes, giving a servers array with no members.
            for (int index = 0; index < servers.size(); index++)
            {
                final ServerConfig server = servers.get(index);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put(decodeString(new char[] {}, View.MeasureSpec.makeMeasureSpec(0,0) + 1).intern(), server.label);
                // These members use the field names as keys, so a reader can map them straight
                // back onto ServerConfig and ServerSettingsBase fields; fields that are still null
                // are left out, because JSONObject.put removes a key given a null value.
                jsonObject.put("serverType", server.serverType);
                jsonObject.put("serverUrl", server.serverUrl);
                jsonObject.put("serverTimeout", server.serverTimeout);
                jsonObject.put("mapType", server.mapType);
                jsonObject.put("remoteNotificationServerId", server.remoteNotificationServerId);
                jsonObject.put("mobileCheckInterval", server.mobileCheckInterval);
                jsonObject.put("disableSslVerifications", server.disableSslVerifications);
                jsonObject.put("caCertificate", server.caCertificate);
                jsonObject.put("pinningCertificate", server.pinningCertificate);
                jsonObject.put("serverPublicKey", server.serverPublicKey);
                jsonObject.put("visaSigningPublicKey", server.visaSigningPublicKey);
                jsonObject.put("programId", server.programId);
                jsonObject.put("initData", server.initData);
                serversJSONArray.put(jsonObject);
            }

            serverConfigs.put("servers", serversJSONArray);

            final String json = serverConfigs.toString();

            HceSupport.logTrace();
            // getBytes with no argument encodes with the platform default charset.
            return json.getBytes();
        }
        catch (final Exception e)
        {
            HceSupport.logTrace();
            // Any exception while building the JSON is replaced by a MatrixHceException with
            // INVALID_JSON, so callers see a single exception type.
            throw new MatrixHceException("Failed to serialize JSON data", MatrixHCEError.INVALID_JSON);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validateWith(final DetailedMessageSink configuration)
    {
        scrambleOffset = (scrambleIndex + 121) % 128;
        // The cast means only ServerConfig instances can be added; any other DetailedMessageSink
        // throws ClassCastException. Duplicates are not checked, and the method always returns
        // true.
        servers.add((ServerConfig) configuration);
        scrambleOffset = (scrambleIndex + 63) % 128;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitialized()
    {
        final int counter = scrambleOffset + 23;
        scrambleIndex = counter % 128;
        Iterator<ServerConfig> iterator;

        if (counter % 2 != 0)
        {
            iterator = servers.iterator();
            @SuppressWarnings("unused")
            String impl = (String) null;
            // throws NullPointerException
            impl.length();
        }
        else
        {
            iterator = servers.iterator();
        }
        while (iterator.hasNext())
        {
            final ServerConfig current = iterator.next();
            // Stops at the first configuration that fails isValid, and the result then comes from
            // the parity of the updated counter.
            if (!current.isValid())
            {
                final int next = scrambleIndex + 45;
                scrambleOffset = next % 128;
                return next % 2 == 0;
            }
        }

        return true;
    }

    private static String decodeString(char[] props, int offset)
    {
        // Permutes the characters with the key, then XORs each character from index 4 on with one
        // of the first four and a multiple of the key, and returns the characters from index 4 on.
        props = BitPermutation.permuteChars(scrambleKey, props, offset);
        scrambleIndex = (49 + scrambleOffset) % 128;
        int i = 4;
        for (int k = (props.length > i ? 66 : 23); k == 66; k = (props.length > i ? 66 : 23))
        {
            props[i] = (char)(props[i] ^ props[i % 4] ^ (i - 4) * scrambleKey);

            i++;
            scrambleIndex = (111 + scrambleOffset) % 128;
        }
        // result is String containing characters from 4 to end
        return new String(props, 4, props.length - 4);
    }
}
