package app.core;

import java.util.Map;

/**
 * This object will resolve placeholders in a given string
 */
public final class PlaceholderResolver {

    /**
     * Resolve a String with placeholders to a String with the real values
     * @param input The string containing the placeholders
     * @param values The placeholders with their values
     *
     * @return String with replaced placeholders for given values
     */

    public static String resolvePlaceholders(String input, Map<String, String> values) {

        int startIndex = input.indexOf("${");
        while (startIndex != -1) {
            // An unclosed "${" makes endIndex 0; the rest of the text is then left as it is.
            int endIndex = input.indexOf('}', startIndex) + 1;
            if (endIndex == 0) {
                break;
            }
            String placeholder = input.substring(startIndex, endIndex);
            String placeholderName = placeholder.substring(2, placeholder.length()-1);
            String resolvedValue = values.get(placeholderName);
            // replace swaps every copy of this placeholder at once, so "${a}-${a}" with a=1 gives
            // "1-1". Unknown names stay in the text.
            input = placeholder != null && resolvedValue != null ?
                    input.replace(placeholder, resolvedValue) : input;
            startIndex = input.indexOf("${",
                    resolvedValue != null && resolvedValue.isEmpty() ? startIndex : startIndex + 1);
        }
        return input;
    }

}
