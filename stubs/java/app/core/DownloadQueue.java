// Stand-in for the web-analytics (Webtrekk) SDK's store of tracking requests waiting to be sent,
// which no registry serves: the requests a previous run left in its file, one URL a line, queued
// by id in file order and read back in groups as PinnedFetchTask sends them.
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class DownloadQueue {
    private static final int READ_GROUP = 200;

    /** Requests held in memory, by id. */
    public final Map<Integer, String> urls = new HashMap<>();

    /** Requests read back from the file, by id. */
    public final Map<Integer, String> loadedUrls = new HashMap<>();

    /** The file of requests waiting to be sent. */
    public final File file;

    // Queued ids in sending order, each with the file offset of its line (-1 while not known).
    private final SortedMap<Integer, Long> ids = new TreeMap<>();

    public DownloadQueue(File file) {
        this.file = file;
        reset();
    }

    public synchronized int size() {
        return ids.size();
    }

    /** The id of the next request to send, or null when the queue is empty. */
    public synchronized Integer peek() {
        return ids.isEmpty() ? null : ids.firstKey();
    }

    /** The file offset of the request with this id: -1 while not known, null when it is not queued. */
    public synchronized Long offsetOf(int id) {
        return ids.get(id);
    }

    /**
     * Reads up to a group of requests from the file, starting at offset with the request of this id;
     * each following queued id gets the next line and learns its offset. False when the file can't
     * be read.
     */
    public synchronized boolean readAt(long offset, int id) {
        long position = offset < 0 ? 0 : offset;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(position);
            ids.put(id, position);
            int next = id;
            String line;
            for (int read = 0; read < READ_GROUP && ids.containsKey(next) && (line = in.readLine()) != null; read++) {
                loadedUrls.put(next, line);
                next++;
                if (ids.containsKey(next)) {
                    ids.put(next, in.getFilePointer());
                }
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /** Drops a queued request that could be found neither in memory nor in the file. */
    public synchronized void load(int id) {
        ids.remove(id);
        loadedUrls.remove(id);
    }

    /** Removes the next request (the one peek names). */
    public synchronized void remove() {
        Integer id = peek();
        if (id != null) {
            ids.remove(id);
            urls.remove(id);
            loadedUrls.remove(id);
        }
    }

    /** With the queue empty, queues again whatever requests the file holds. */
    public synchronized void reset() {
        if (!ids.isEmpty()) {
            return;
        }
        loadedUrls.clear();
        int count = 0;
        if (file.exists()) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                while (in.readLine() != null) {
                    count++;
                }
            } catch (IOException e) {
                count = 0;
            }
        }
        for (int i = 0; i < count; i++) {
            ids.put(i, i == 0 ? 0L : -1L);
        }
    }
}
