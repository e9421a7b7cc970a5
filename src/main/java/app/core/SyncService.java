/*
 * Fetches, stores and sends message records; each call takes an identifier, a byte key or mac, and
 * record lists.
 */
package app.core;

import java.util.List;

public interface SyncService {
    List<KeyedRecord> fetchMessages(String iaSource, byte[] dataKey, List<Account> records);

    void storeMessages(String Id, byte[] mac, List<KeyedRecord> messages);

    void sendMessage(String Id, byte[] mac, List<KeyedRecord> messages, ActionRequest message);
}
