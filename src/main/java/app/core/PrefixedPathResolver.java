/*
 * Rewrites a path as a prefix followed by its middle segments and its final segment, dropping
 * whatever comes before the first slash; without a prefix the path is returned unchanged.
 */
package app.core;

public class PrefixedPathResolver implements UrlResolver {
    public boolean enabled;
    private String prefix;

    public PrefixedPathResolver(String prefix, boolean enabled) {
        this.prefix = prefix;
        this.enabled = enabled;
    }

    @Override
    public String resolve(String path) {
        if (this.prefix == null) {
            return path;
        }
        // For "/a/b/c" with prefix "p", the middle part is "a/b" and the last part is "c", giving
        // "p/a/b/c"; for "/c", max() makes the middle empty, giving "p/c".
        String substring = path.substring(path.indexOf(47) + 1, Math.max(path.indexOf(47) + 1, path.lastIndexOf(47)));
        String substring2 = path.substring(path.lastIndexOf(47) + 1);
        StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        char c = '/';
        sb.append(c);
        sb.append(substring);
        if (!substring.isEmpty()) {
            sb.append(c);
        }
        sb.append(substring2);
        return sb.toString();
    }
}
