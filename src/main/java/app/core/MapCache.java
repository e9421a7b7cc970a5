package app.core;

import java.util.HashMap;

/**
 * Node map that also indexes its nodes by key in a HashMap for faster lookups.
 *
 * @param <K> the key type
 * @param <V> the type to map against K
 */
public final class MapCache<K, V> extends SafeIterableMap<K, V> {

  /**
   * Must hold the same keys as the node list. putIfAbsent and remove here update both.
   */
  public HashMap<K, SafeIterableMap.Node<K, V>> cache = new HashMap<>();

  @Override
  public final V putIfAbsent(K k, V v) {
    Node<K, V> cachedNode = cache.get(k);
    // An existing key keeps its old value. A stored null value also returns null, so null alone
    // does not prove an insert.
    if (cachedNode != null) {
      return cachedNode.value;
    }
    Node<K, V> node = put(k, v);
    cache.put(k, node);
    return null;
  }

  @Override
  public final V remove(K k) {
    final V removed = super.remove(k);
    cache.remove(k);
    return removed;
  }

  // looks the node up in the index instead of walking the list
  @Override
  protected final Node<K, V> findNode(K k) {
    return cache.get(k);
  }
}
