// Stand-in for the Talratia OTRF SDK's string table com.talratia.otrf.crypto.ErrorMessages (kept out
// of the tree with the rest of the SDK, not served by any registry). Each entry holds the plain
// value its name and callers call for: reflection names, manifest/XML tags, provider keys and log
// texts; texts with an _SS suffix are format strings taking two string arguments.
package com.talratia.otrf.crypto;

public enum ErrorMessages {
    android_manifest_xml("AndroidManifest.xml"),
    app_ops_service("APP_OPS_SERVICE"),
    axmltag("AXML"),
    check_self_permission("checkSelfPermission"),
    com_google_android_webview("com.google.android.webview"),
    config_webview_packagename("config_webview_packagename"),
    empty_xml_title("<?xml version=\"1.0\" encoding=\"utf-8\"?><resources/>"),
    err_axml_pull_parser_is_null("AXML pull parser is null, enabled: "),
    err_empty_package_or_resource("empty package or resource name"),
    err_external_storage_creation("external storage creation failed"),
    err_find_package("package not found: "),
    err_find_resource("resource not found: "),
    err_get_app_info("could not get application info: "),
    err_get_external_files_dir("could not get external files dir"),
    err_get_external_storage_directory("could not get external storage directory"),
    err_get_input_stream("could not get input stream: "),
    err_get_package_info("could not get package info: "),
    err_get_package_name("could not get package name"),
    err_get_xml_value_android("could not get XML value of android resource: "),
    err_get_xml_value_file_creation("could not create XML value parser: "),
    err_get_xml_value_io("I/O error getting XML value: "),
    err_get_xml_value_xmlparse("XML parse error getting XML value: "),
    err_load_manifest("could not load manifest: "),
    err_none_valid_file_apk_extension("not a valid .apk file: "),
    err_open_apk_file("could not open apk file: "),
    err_open_xml_resource_parser("could not open XML resource parser: "),
    err_package_arsc_from_input_stream_problem("could not read resources.arsc from input stream: "),
    err_package_general_arsc_from_input_stream_problem("error reading resources.arsc from input stream: "),
    err_package_installer_name("could not get installer package name: "),
    err_package_installer_name_general("error getting installer package name: "),
    err_package_manager_is_null("package manager is null"),
    err_package_name_is_empty("package name is empty"),
    err_resources_is_null("resources is null"),
    err_xml_parser("XML parser error: "),
    error("error: "),
    failedFindAccessibilityServ_SS("failed to find accessibility service %s: %s"),
    getPackageInfoCallSplit("getPackageInfo call split"),
    getPackageInfoFailed_SS("getPackageInfo failed for %s: %s"),
    get_system_service("getSystemService"),
    info_input_params("input params: "),
    info_is_set_is_axml_parser_enabled("AXML parser enabled: "),
    info_package_full_path("package full path: "),
    info_xml_pull_parser_factory("XML pull parser factory: "),
    invalid_xml_filename("invalid XML file name: "),
    libwebviewchromium_so("libwebviewchromium.so"),
    note_proxy_opnothrow("noteProxyOpNoThrow"),
    permission_to_op("permissionToOp"),
    refl_build_info("buildInfo"),
    refl_package_info("packageInfo"),
    refl_service_info("serviceInfo"),
    refl_telephony_manager("telephonyManager"),
    refl_x509certificate("x509Certificate"),
    res_values_xml_serializable("[XML serializable]"),
    shell_cmd_failed("shell command failed: "),
    x509("X.509"),
    xml_tag_action("action"),
    xml_tag_assets("assets"),
    xml_tag_name("name"),
    xml_tag_res("res"),
    xml_tag_res_raw("res/raw");

    private final String message;

    ErrorMessages(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final String getText() {
        return message;
    }

    public final String text() {
        return message;
    }
}
