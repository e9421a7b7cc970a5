/*
 * Builds an XmlPullParser for one XML entry of an installed package. When axmlParserEnabled is
 * set, it prefers a StreamReader over the entry read straight from the APK zip; otherwise it uses
 * the AssetManager's XML resource parser. createParser validates the inputs first, then tries
 * createApkParser. On the first null from createApkParser it clears the shared static flag, so
 * later calls go straight to createAssetParser. Every step logs through DiagnosticLog with a
 * common prefix.
 */
package com.talratia.otrf.device;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParser;

import com.talratia.otrf.axml.StreamReader;
import com.talratia.otrf.crypto.ErrorMessages;

public final class AxmlParserLoader {
  /**
   * Static and shared by every call; it starts false, and once createParser clears it, only
   * setAxmlParserEnabled can set it again.
   */
  private static boolean axmlParserEnabled = false;

  AxmlParserLoader() {
  }

  /**
   * Always returns true after storing and logging the new value.
   */
  private static boolean setAxmlParserEnabled(boolean enable) {
    axmlParserEnabled = enable;
    log(ErrorMessages.info_is_set_is_axml_parser_enabled.getMessage() + enable);
    return true;
  }

  /**
   * Checks run in order, and the first failure logs and returns FALSE. packageName and
   * resourcePath must be non-null, because isEmpty is called on them.
   */
  private static Boolean validateInputs(
      PackageManager packageManager, Resources res, String packageName, String resourcePath) {
    if (packageManager == null) {
      log(ErrorMessages.err_package_manager_is_null.getMessage());
      return Boolean.FALSE;
    } else if (res == null) {
      log(ErrorMessages.err_resources_is_null.getMessage());
      return Boolean.FALSE;
    } else if (packageName.isEmpty()) {
      log(ErrorMessages.err_package_name_is_empty.getMessage());
      return Boolean.FALSE;
    } else if (!resourcePath.isEmpty()) {
      return Boolean.TRUE;
    } else {
      log(ErrorMessages.err_none_valid_file_apk_extension.getMessage());
      return Boolean.FALSE;
    }
  }

  /**
   * Returns null when validation fails or when the asset parser cannot open the resource.
   * Otherwise it returns the APK parser or the asset parser.
   */
  public static XmlPullParser createParser(
      PackageManager packageManager, Resources res, String packageName, String resourcePath) {
    XmlPullParser apkParser;
    log(
        String.format(
            ErrorMessages.info_input_params.getMessage(),
            new Object[] {packageName, resourcePath}));
    Boolean resultInputValidation =
        validateInputs(packageManager, res, packageName, resourcePath);
    if (resultInputValidation.booleanValue()) {
      log(
          String.format(
              ErrorMessages.info_xml_pull_parser_factory.getMessage(),
              new Object[] {
                Boolean.valueOf(axmlParserEnabled),
                Integer.valueOf(Build.VERSION.SDK_INT),
                Build.MANUFACTURER.toLowerCase(),
                Build.MODEL.toLowerCase()
              }));
      if (axmlParserEnabled) {
        apkParser = createApkParser(packageManager, packageName, resourcePath);
        if (apkParser != null) {
          return apkParser;
        }
        // The APK parser failed once, so it stays off from now on
        axmlParserEnabled = false;
        log(ErrorMessages.err_axml_pull_parser_is_null.getMessage() + axmlParserEnabled);
      }
      return createAssetParser(res, resourcePath);
    }
    return null;
  }

  /**
   * Finds the package's source path, opens it as a zip and hands the raw entry stream to a
   * StreamReader. Each failure logs and returns null, which makes createParser switch the engine
   * off.
   */
  private static XmlPullParser createApkParser(
      PackageManager packageManager, String packageName, String resourcePath) {
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(packageName, 128);
    } catch (PackageManager.NameNotFoundException e) {
      log(ErrorMessages.err_get_package_info.getMessage() + packageName);
      return null;
    }
    String packageSourcePath = packageInfo.applicationInfo.sourceDir;
    // Only a source path ending in ".apk" is accepted.
    if (!packageSourcePath.endsWith(".apk")) {
      log(ErrorMessages.err_none_valid_file_apk_extension.getMessage() + packageSourcePath);
      return null;
    }
    log(ErrorMessages.info_package_full_path.getMessage() + packageSourcePath);
    ZipFile apkFile;
    try {
      apkFile = new ZipFile(packageSourcePath);
    } catch (IOException e) {
      log(ErrorMessages.err_open_apk_file.getMessage() + e.getMessage());
      return null;
    }
    ZipEntry ze = apkFile.getEntry(resourcePath);
    InputStream is;
    try {
      is = apkFile.getInputStream(ze);
    } catch (IOException e) {
      log(ErrorMessages.err_get_input_stream.getMessage() + e.getMessage());
      return null;
    }
    // The returned parser reads from a stream that belongs to apkFile, so apkFile must stay open
    // for as long as the parser is used.
    StreamReader parser = new StreamReader();
    parser.setInput(is);
    return parser;
  }

  /**
   * Returns null when AssetManager cannot open the resource.
   */
  private static XmlPullParser createAssetParser(Resources res, String resourcePath) {
    XmlPullParser assetParser = null;
    try {
      return res.getAssets().openXmlResourceParser(resourcePath);
    } catch (IOException e) {
      log(ErrorMessages.err_open_xml_resource_parser.getMessage() + e.getMessage());
      return assetParser;
    }
  }

  /**
   * Prefixes every message with the ErrorMessages.axmltag text and a space.
   */
  private static void log(String msg) {
    DiagnosticLog.log(ErrorMessages.axmltag.getMessage() + " " + msg);
  }
}
