package app.core;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;

import javax.inject.Inject;
import kotlin.text.StringsKt;

/**
 * Resolves exception-related resource identifiers and message strings
 * from a provided {@link Resources} instance.
 */
public final class ExceptionResourcesResolver {

    private static final String STRING_MESSAGE_NAME_PREF = "E";
    private static final String STRING_RES_ID_PREFIX = "string";
    private static final String STRING_RES_AT_PREFIX = "@string";

    // values mixed into every character decoded by unscramble
    private static long scrambleKey = -2890943434335507894L;
    private static int scrambleMask;
    private static char scrambleCharMask;

    @Inject
    public ExceptionResourcesResolver() {
        //no-op
    }

    /**
     * Returns an application's resource identifier defined by {@param name}
     * @param resources application's resource handle
     * @param name name of the resource, including its type
     * @return method forwards {@code resources}.
     * {@link Resources#getIdentifier(String, String, String)}
     */
    static int findIdentifier(final Resources resources, final String name) {
        final int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        final char key = (char) (2673 - (byte) KeyEvent.getModifierMetaStateMask());
        final String defPackage = unscramble(-1 - lastIndexOf, new char[]{}, key,
                new char[]{},
                new char[]{});
        return resources.getIdentifier(name, null,
                defPackage.intern());
    }

    /**
     * Returns the message title string defined for {@param errorCode}
     * @param resources application's resource handle
     * @param errorCode code of the error
     * @return the title string, or an empty string if no such resource exists
     */
    public static String getMessageTitle(final Resources resources, final int errorCode) {
        final int id = findIdentifier(resources, STRING_RES_ID_PREFIX + "/" + STRING_MESSAGE_NAME_PREF
                + MessagePart.HEADER + errorCode);
        return id == 0 ? "" : resources.getString(id);
    }

    public static String getMessageBody(final Resources resources, final int errorCode) {
        final int id = findIdentifier(resources, STRING_RES_ID_PREFIX + "/" + STRING_MESSAGE_NAME_PREF
                + MessagePart.BODY + errorCode);
        return id == 0 ? "" : resources.getString(id);
    }

    public static int resolveParamAsId(final Resources resources, final String param) {
        //start with defensive null checks to avoid possible NPE
        int result = 0;
        if (param != null) {
            if (StringsKt.startsWith(param, "", false)) {
                final String resPath = param.substring(4);
                try {
                    result = Integer.parseInt(resPath); //check if it's already an int value
                } catch (final NumberFormatException ignored) {
                    return findIdentifier(resources, "".concat(resPath)); //construct using full path
                }
            }
        }
        return result;
    }


    public static String resolveParamAsStringResource(final Resources resources, final String aParam) {
        String result = "";
        if (aParam != null && StringsKt.startsWith(aParam, STRING_RES_AT_PREFIX + "/", false)) {
            String resource;
            resource = aParam.substring(STRING_RES_AT_PREFIX.length() + 1);
            try {
                result = resources.getString(Integer.parseInt(resource)); //see if parameter references resource by id
            } catch (final NumberFormatException ignored) {
                result = resources.getString(findIdentifier(resources, STRING_RES_ID_PREFIX.concat("/").concat(resource))); //construct using full path
            }
        }
        return result;
    }

    private static String unscramble(int offset, char[] seed, char key, char[] vector, char[] scrambled) {
        if (seed.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] currVector = seed.clone();
        char[] lastVector = vector.clone();
        currVector[0] = (char) (currVector[0] ^ key);
        lastVector[2] = (char) (((char) offset) + lastVector[2]);
        int length = scrambled.length;
        char[] newChars = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            CharShuffle.shuffleStep(currVector, lastVector, index);
            newChars[index] = (char) (scrambled[index] ^ currVector[(index + 3) & 3]
                    ^ scrambleKey ^ scrambleMask ^ scrambleCharMask);
            index++;
        }
        return new String(newChars);
    }
}
