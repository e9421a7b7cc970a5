/*
 * Supplies per-document-type default thresholds for capture settings, plus typed getters that read
 * those settings from the JSON held by CaptureSettings. defaultValue picks a number from the key
 * and from the prefix of documentType.type, and hands keys it does not list to getDefaultValue.
 * getNoGlare and getSharpness pass that default and a 0 to 1000 range to getClampedInt. The OCR
 * and test getters read the JSON directly and turn absent or invalid entries into 0 or an empty
 * string.
 */
package app.core;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiSnapParams extends CaptureSettings {
  private static String[] intKeys = {
          "MiSnapSharpness", "MiSnapAngle", "MiSnapContrast", "MiSnapMinPadding",
          "MiSnapSolidBackground", "MiSnapBrightness", "MiSnapNoGlare",
          "MiSnapViewfinderMinHorizontalFill", "MiSnapCornerConfidence",
  "MiSnapMICRConfidence"};
  private static String[] extraKeys = {
          "MiSnapMaxBrightness", "config.geo", "MiSnapViewfinderMinHorizontalPortraitFill"
  };

  public MiSnapParams(JSONObject jsonSettings) {
    super(jsonSettings);
  }

  /**
   * In the branches below, the ID group means a type starting with DRIVER_LICENSE, ID_CARD_FRONT
   * or ID_CARD_BACK. Branches that test documentType for null give it the same fallback as
   * unmatched types; for example Brightness returns 330 for null.
   */
  public static int defaultValue(String key, DocumentType documentType) {
    int defValue = 0;
    switch (key) {
      case "MiSnapSharpness":
        // The order of the tests decides the value: check front gives 600, CheckBack 550, the ID
        // group 720, PASSPORT 690, and anything else 600, all before the platform scaling below.
        defValue = documentType.isCheckFront() ? 600
                  : documentType.type.startsWith("CheckBack") ? 550
                  : documentType.type.startsWith("DRIVER_LICENSE")
                  || documentType.type.startsWith("ID_CARD_FRONT")
                  || documentType.type.startsWith("ID_CARD_BACK") ? 720
                  : documentType.type.startsWith("PASSPORT") ? 690
                  : 600;

        // Older platform versions get a lower sharpness threshold.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
          // The int is multiplied as a float and truncated back. A PASSPORT default of 690 becomes
          // 276 on API 9 or lower, 345 on API 10 and 552 on API 11 to 13; API 14 and later keep
          // 690.
          defValue *= 0.4f;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
          defValue *= 0.5f;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          defValue *= 0.6f;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
          defValue *= 0.8f;
        }

        break;
      case "MiSnapBrightness":
        // Null, check and unmatched types all get 330; passport is tested before the ID group.
        if (documentType == null) {
          defValue = 330;
        } else if (documentType.isCheck()) {
          defValue = 330;
        } else if (documentType.type.startsWith("PASSPORT")) {
          defValue = 200;
        } else if (
            documentType.type.startsWith("DRIVER_LICENSE")
            || documentType.type.startsWith("ID_CARD_FRONT")
            || documentType.type.startsWith("ID_CARD_BACK")
        ) {
          defValue = 400;
        } else {
          defValue = 330;
        }
        break;
      case "MiSnapContrast":
          // Passport types get 0 here, while null and unmatched types get 600.
          defValue = documentType == null ? 600
            : (documentType.type.startsWith("DRIVER_LICENSE")
            || documentType.type.startsWith("ID_CARD_FRONT")
            || documentType.type.startsWith("ID_CARD_BACK")) ? 640
              : documentType.type.startsWith("PASSPORT") ? 0
                : 600;
          break;
      case "MiSnapMinPadding":
          // The null test comes first, so a null type gets 7 like any type for which isIdDocument
          // is false; ID documents get 35.
          defValue = documentType != null
                  && documentType.isIdDocument() ? 35
                  : 7;
          break;
      case "MiSnapAngle":
          if (documentType == null) {
            defValue  = 225;
          } else if (documentType.type.startsWith("DRIVER_LICENSE")
                    || documentType.type.startsWith("ID_CARD_FRONT")
                    || documentType.type.startsWith("ID_CARD_BACK")) {
            defValue = 100;
          } else {
            defValue = 225;
          }
          break;
      case "MiSnapNoGlare":
          // Passport gets 640, the ID group 590, and every other type 0.
          defValue = documentType.type.startsWith("PASSPORT"
          )
                  ? 640
                  : documentType.type.startsWith("DRIVER_LICENSE")
                            || documentType.type.startsWith("ID_CARD_FRONT")
                            || documentType.type.startsWith("ID_CARD_BACK")
                    ? 590
                    : 0;
        break;
      case "MiSnapSolidBackground":
        // The 750 applies to null and to every type outside the ID group and passport; those types
        // get 0.
        defValue =     documentType == null
                  || !(documentType.type.startsWith("DRIVER_LICENSE")
                  || documentType.type.startsWith("ID_CARD_FRONT")
                  || documentType.type.startsWith("ID_CARD_BACK")
                  || documentType.type.startsWith("PASSPORT")) ? 750
                  : 0;
        break;
      case "MiSnapMaxBrightness":
        defValue = 820;
        break;
      case "MiSnapViewfinderMinHorizontalFill":
        defValue = documentType == null ? 700
                  : documentType.type.startsWith("PASSPORT") ? 335
                  : (documentType.type.startsWith("DRIVER_LICENSE")
                  || documentType.type.startsWith("ID_CARD_FRONT")
                  || documentType.type.startsWith("ID_CARD_BACK"))
                    ? 270
                  : 700;
        break;
      case "MiSnapViewfinderMinHorizontalPortraitFill":
        defValue = 875;
        break;
      case "MiSnapCornerConfidence":
        // Checks are tested first and get 600; among other types, the ID group gets 800, passport
        // 10 and the rest 600.
        defValue = !documentType.isCheck() ?
                (documentType.type.startsWith("DRIVER_LICENSE")
                || documentType.type.startsWith("ID_CARD_FRONT")
                || documentType.type.startsWith("ID_CARD_BACK")) ? 800
              : documentType.type.startsWith("PASSPORT") ? 10
              : 600
            : 600;
        break;
      case "MiSnapMICRConfidence":
        // Check front gets 800, a type starting with PASSPORT or TD1 gets 140, 1LINE_MRZ gets 10,
        // and anything else, including a check back, gets 0.
        defValue =
                documentType.isCheckFront() ? 800 :
                documentType.type.startsWith("PASSPORT")
                || documentType.type.startsWith("TD1") ? 140 :
                documentType.type.startsWith("1LINE_MRZ") ? 10 : 0;
        break;
      case "config.geo":
        defValue = 1;
        break;
      case "MiSnapRequestOCR":
        defValue = 0;
        break;
      default:
        // Keys without a case here take the result of getDefaultValue.
        defValue = getDefaultValue(key, documentType);
        break;
    }

    return defValue;
  }

  public final int getNoGlare() {
    return getClampedInt("MiSnapNoGlare", 0, 1000,
            MiSnapParams.defaultValue("MiSnapNoGlare", documentType));
  }

  public final int getRequestOcr() {
    int retVal = 0;

    try {
      retVal = settings.getInt("MiSnapRequestOCR");

      // Values 1 and 2 are kept only for ID documents. A non-ID type or a value outside 0 to 2
      // passes 0 to CaptureSettings.putDefault and returns 0. A missing key throws a
      // JSONException, which is swallowed, so it also yields 0.
      if (!documentType.isIdDocument() || retVal < 0 || retVal > 2) {
        CaptureSettings.putDefault("MiSnapRequestOCR", 0);
        retVal = 0;
      }
    } catch (JSONException e) {}

    return retVal;
  }

  public final int getSharpness() {
    return getClampedInt("MiSnapSharpness", 0, 1000,
            MiSnapParams.defaultValue("MiSnapSharpness", documentType));
  }

  public final String getTestSessionName() {
    try {
      // An absent key, or any exception while reading it, yields an empty string.
      return hasSetting("EXTRA_TEST_SCIENCE_SESSION_NAME") ?
              settings.getString("EXTRA_TEST_SCIENCE_SESSION_NAME") : "";
    } catch (Exception e) {
      return "";
    }
  }

  public final String getTestScienceMode() {
    try {
      return hasSetting("EXTRA_TEST_SCIENCE_MODE") ?
              settings.getString("EXTRA_TEST_SCIENCE_MODE") : "";
    } catch (Exception e) {
      return "";
    }
  }
}
