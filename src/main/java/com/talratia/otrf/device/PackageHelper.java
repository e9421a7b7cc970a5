/*
 * Gathers facts about this app and other installed packages through PackageManager, Environment
 * and Resources. Each lookup logs its failure to DiagnosticLog and returns a default ("", 0 or
 * null) instead of throwing. getTargetSdkVersion steers the storage-path choice here and the
 * permission logic in AppOpsPermissionCompat. getExternalStoragePath feeds createSubdirectory. The
 * class also opens a package's XML (manifest, raw resource or asset), handing binary XML to
 * AxmlParserLoader, and scans a manifest for action names.
 */
package com.talratia.otrf.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.talratia.otrf.crypto.ErrorMessages;

public final class PackageHelper extends BaseHelper {
    PackageHelper() {
    }

    /**
     * Returns "" when the lookup throws.
     */
    private static String getNativeLibraryDir(Context context) {
    String nativeLibraryDir = "";
    PackageManager packageManager = context.getPackageManager();
    try {
      nativeLibraryDir = packageManager.getApplicationInfo(context.getPackageName(), 0).nativeLibraryDir;
    } catch (Exception e) {
      DiagnosticLog.log(ErrorMessages.err_get_package_name.getMessage() + e.getMessage());
    }
    return nativeLibraryDir;
  }

  /**
   * Converts milliseconds to seconds, e.g. 1700000000123 becomes 1700000000. On failure, -1 / 1000
   * is 0 in long division, so a failed lookup returns 0.
   */
  private static long getFirstInstallTime(Context context) {
    long firstInstallTime = -1;
    try {
      firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    } catch (Exception e) {
      DiagnosticLog.log(ErrorMessages.err_get_package_info.getMessage() + e.getMessage());
    }
    return firstInstallTime / 1000L;
  }

  /**
   * The value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
   */
  private static boolean isDebuggable(Context context) {
    return (context.getApplicationInfo().flags & 2) != 0;
  }

  /**
   * Below Q, or when the app targets exactly Q with legacy storage, this uses the shared external
   * storage root. On Q or later, an empty result falls back to the app-specific external files
   * directory. Example: platform 33 with target 33 skips the first branch and uses
   * getExternalFilesDir. If both steps fail, the result is "".
   */
  private static String getExternalStoragePath(Context context) {
    String extStoragePath = "";
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || (getTargetSdkVersion(context) == Build.VERSION_CODES.Q && Environment.isExternalStorageLegacy())) {
      try {
        extStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
      } catch (Exception e) {
        DiagnosticLog.log(ErrorMessages.err_get_external_storage_directory.getMessage() + e.getMessage());
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (extStoragePath == null || extStoragePath.isEmpty())) {
      try {
        // getExternalFilesDir can return null, and the resulting exception is caught and logged
        // here.
        extStoragePath = context.getExternalFilesDir(null).getAbsolutePath();
      } catch (Exception e) {
        DiagnosticLog.log(ErrorMessages.err_get_external_files_dir.getMessage() + e.getMessage());
      }
    }
    return extStoragePath;
  }

  /**
   * Starts from the default WebView package name in ErrorMessages and replaces it with the system
   * string resource when that identifier exists. Returns the full path to the library file only if
   * that package is installed and the file exists; otherwise it returns null.
   */
  private static String getWebViewLibraryPath(Context context) {
    String webViewLibraryName = ErrorMessages.libwebviewchromium_so.getMessage();
    PackageManager packageManager = context.getPackageManager();
    String webViewPackageName = ErrorMessages.com_google_android_webview.getMessage();
    Resources resources = Resources.getSystem();
    int packageNameId = resources.getIdentifier(ErrorMessages.config_webview_packagename.getMessage(), "string", "android");
    if (packageNameId != 0) {
      webViewPackageName = resources.getString(packageNameId);
    }
    ApplicationInfo applicationInfo = null;
    try {
      applicationInfo = packageManager.getApplicationInfo(webViewPackageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      DiagnosticLog.log(ErrorMessages.err_get_app_info.getMessage() + e.getMessage());
    }
    String webViewLibraryPath = null;
    if (applicationInfo != null) {
      webViewLibraryPath = applicationInfo.nativeLibraryDir + "/" + webViewLibraryName;
      applicationInfo.nativeLibraryDir = webViewLibraryPath;
      if (!new File(webViewLibraryPath).exists()) {
        webViewLibraryPath = null;
      }
    }
    return webViewLibraryPath;
  }

  /**
   * Returns "" when the lookup throws.
   */
  private static String getDataDir(Context context) {
    String dataDir = "";
    PackageManager packageManager = context.getPackageManager();
    try {
      dataDir = packageManager.getApplicationInfo(context.getPackageName(), 0).dataDir;
    } catch (Exception e) {
      DiagnosticLog.log(ErrorMessages.err_get_package_name.getMessage() + e.getMessage());
    }
    return dataDir;
  }

  /**
   * Builds external/package[/sub], e.g. "/x" with package "p" and subdirectory "logs" gives
   * "/x/p/logs". An empty external path yields a path that starts at "/" plus the package name.
   * mkdirs returning false, which also happens when the directory already exists, is only logged,
   * and the path is still returned. Only an exception clears it to "".
   */
  private static String createSubdirectory(Context context, String subDirectory) {
    String myPackageName = context.getPackageName();
    String externalPath = getExternalStoragePath(context);
    String storagePath = externalPath + "/" + myPackageName;
    if (!subDirectory.isEmpty()) {
      storagePath = storagePath + "/" + subDirectory;
    }
    try {
      File writeDirectory = new File(storagePath);
      if (!writeDirectory.mkdirs()) {
        DiagnosticLog.log(ErrorMessages.err_external_storage_creation.getMessage());
      }
    } catch (Exception e) {
      DiagnosticLog.log(ErrorMessages.err_external_storage_creation.getMessage() + e.getMessage());
      storagePath = "";
    }
    return storagePath;
  }

  // Collects the action names declared under the manifest element that has an attribute equal to tag
  private static String[] getManifestValues(Context context, String packageName, String tag) {
    // capture turns on once some start tag carries an attribute whose value equals tag. found
    // turns on after an action element with a name attribute is seen while capturing.
    ArrayList<String> items = new ArrayList<>();
    boolean capture = false;
    boolean found = false;
    PackageManager packageManager = context.getPackageManager();
    Resources resources = null;
    try {
      resources = packageManager.getResourcesForApplication(packageName);
    } catch (PackageManager.NameNotFoundException e) {
      DiagnosticLog.log(ErrorMessages.err_find_package.getMessage() + packageName);
    }
    XmlResourceParser parser = null;
    if (resources != null) {
      try {
        parser = resources.getAssets().openXmlResourceParser(ErrorMessages.android_manifest_xml.getMessage());
      } catch (IOException e) {
        DiagnosticLog.log(ErrorMessages.err_load_manifest.getMessage() + e.getMessage());
      }
    }
    if (parser != null) {
      String action = ErrorMessages.xml_tag_action.getMessage();
      String nameAttr = ErrorMessages.xml_tag_name.getMessage();
      String currentTag = null;
      try {
        // Event types 1, 2 and 3 are XmlPullParser END_DOCUMENT, START_TAG and END_TAG.
        for (int tType = parser.getEventType(); tType != 1; tType = parser.next()) {
          if (tType == 2) {
            String tagName = parser.getName().toLowerCase();
            // Lowercases the tag name and compares it exactly against the ErrorMessages action
            // text.
            if (tagName.compareTo(action) != 0) {
              int nbAtrs = parser.getAttributeCount();
              int iAtr = 0;
              while (true) {
                if (iAtr >= nbAtrs) {
                  break;
                } else if (parser.getAttributeValue(iAtr).toLowerCase().compareTo(tag.toLowerCase()) == 0) {
                  currentTag = tagName;
                  capture = true;
                  break;
                } else {
                  iAtr++;
                }
              }
            } else if (capture) {
              int nbAtrs = parser.getAttributeCount();
              int iAtr = 0;
              while (true) {
                if (iAtr < nbAtrs) {
                  // Only the first attribute named nameAttr counts. An empty value is not added
                  // but still sets found.
                  if (parser.getAttributeName(iAtr).toLowerCase().compareTo(nameAttr) == 0) {
                    String value = parser.getAttributeValue(iAtr);
                    if (value.length() > 0) {
                      items.add(value);
                    }
                    found = true;
                    break;
                  } else {
                    iAtr++;
                  }
                } else {
                  break;
                }
              }
            } else {
              continue;
            }
          } else if (tType == 3 && found) {
            String xmlTag = parser.getName();
            if (xmlTag == null) {
              continue;
            } else if (xmlTag.toLowerCase().compareTo(currentTag) == 0) {
              break;
            }
          }
        }
      } catch (IOException e) {
        DiagnosticLog.log(ErrorMessages.error.getMessage() + e.getMessage());
      } catch (XmlPullParserException e) {
        DiagnosticLog.log(
            ErrorMessages.err_xml_parser.getMessage() + e.getMessage());
      } finally {
        // The parser is closed on every path once it has been opened.
        parser.close();
      }
    }
    // Returns an empty array when the package or its manifest cannot be loaded.
    return items.toArray(new String[items.size()]);
  }

  /**
   * Returns 0 when the lookup fails, which callers comparing against 23 treat as a legacy target.
   */
  static int getTargetSdkVersion(Context context) {
    int targetSdkVersion = 0;
    try {
      targetSdkVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
    } catch (PackageManager.NameNotFoundException e) {
      DiagnosticLog.log(ErrorMessages.err_get_package_info.getMessage() + e.getMessage());
    }
    return targetSdkVersion;
  }

  /**
   * Returns "" when the lookup throws.
   */
  public static String getSourceDir(Context context, String packageName) {
    String sourceDir = "";
    PackageManager packageManager = context.getPackageManager();
    try {
      sourceDir = packageManager.getApplicationInfo(packageName, 0).sourceDir;
    } catch (Exception e) {
      DiagnosticLog.log(ErrorMessages.err_get_package_name.getMessage() + e.getMessage());
    }
    return sourceDir;
  }

  /**
   * Strips one leading "/" and then routes by prefix: the manifest or a resTag name to
   * AxmlParserLoader, a rawTag name to a raw resource looked up by identifier, and an assetsTag
   * name to the package's assets. Returns null for null inputs, an unknown package, a missing raw
   * id or a name matching no prefix. IOException and XmlPullParserException from opening raw or
   * asset streams propagate to the caller.
   */
  public static XmlPullParser getXmlParser(Context context, String packageName, String xmlName)
      throws IOException, XmlPullParserException {
    XmlPullParser localParser;
    String assetsTag = ErrorMessages.xml_tag_assets.getMessage();
    String rawTag = ErrorMessages.xml_tag_res_raw.getMessage();
    String resTag = ErrorMessages.xml_tag_res.getMessage();
    if (packageName == null || xmlName == null) {
      DiagnosticLog.log(
          ErrorMessages.err_empty_package_or_resource
              .getMessage());
      localParser = null;
    } else {
      String resourceName = xmlName;
      if (xmlName.startsWith("/")) {
        resourceName = xmlName.substring(1);
      }
      // Binary XML inside the APK (manifest and non-raw resources) goes through the AXML loader
      boolean useAXMLEngine = false;
      // Excludes names in which "/raw" starts at offset 3.
      if (resourceName.equals(ErrorMessages.android_manifest_xml.getMessage()) || (resourceName.startsWith(resTag) && !resourceName.startsWith("/raw", 3))) {
        useAXMLEngine = true;
      }
      PackageManager packageManager = context.getPackageManager();
      Resources packageNameResources;
      try {
        packageNameResources = packageManager.getResourcesForApplication(packageName);
      } catch (PackageManager.NameNotFoundException e) {
        DiagnosticLog.log(ErrorMessages.err_find_package.getMessage() + packageName);
        return null;
      }
      if (useAXMLEngine) {
        localParser = AxmlParserLoader.createParser(packageManager, packageNameResources, packageName, resourceName);
      } else {
        if (resourceName.startsWith(rawTag)) {
          // Keeps the characters from index 4 up to the last '.', e.g. "abcdefg.xml" becomes
          // "efg". With no type or package given, getIdentifier must parse both from this name.
          String rawName = resourceName.substring(4, resourceName.lastIndexOf(46));
          int idx = packageNameResources.getIdentifier(rawName, null, packageName);
          if (idx == 0) {
            DiagnosticLog.log(ErrorMessages.err_find_resource.getMessage() + xmlName);
            return null;
          }
          // The stream is passed to the parser without a charset, so the parser detects the
          // encoding.
          InputStream stream = packageNameResources.openRawResource(idx);
          localParser = XmlPullParserFactory.newInstance().newPullParser();
          localParser.setInput(stream, null);
        } else if (resourceName.startsWith(assetsTag)) {
          // Drops the first 7 characters to get the path relative to the assets root.
          InputStream stream = packageNameResources.getAssets().open(resourceName.substring(7));
          localParser = XmlPullParserFactory.newInstance().newPullParser();
          localParser.setInput(stream, null);
        } else {
          DiagnosticLog.log(ErrorMessages.invalid_xml_filename.getMessage() + xmlName);
          localParser = null;
        }
      }
    }
    return localParser;
  }
}
