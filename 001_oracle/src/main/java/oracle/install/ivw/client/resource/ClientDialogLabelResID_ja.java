/*
 * Supplies Japanese-locale text for a client installer wizard as a ListResourceBundle: page names,
 * dialog labels and prompts, summary captions, progress messages and two image paths. All content
 * sits in one static table of key/value rows, and getContents hands that table to the
 * ListResourceBundle base class, which builds its own key lookup from it the first time a key is
 * requested. Because the class name ends in _ja, the standard ResourceBundle.getBundle mechanism
 * picks it for a Japanese locale. Keys not found here are looked up in the bundle's parent, if
 * there is one.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 *  Japanese Resourcebundle that contains all the dialog labels.
 *
 */
public class ClientDialogLabelResID_ja extends ListResourceBundle
{
    static final Object [][] mesgKey = 
    {
    
        { "application.name" , "Oracle Database Client 23ai Installer" }, 
        /* NO i18N */

        { "oracle.network.cman.CMAN" , "Oracle Connection Manager\u306B\u5BFE\u3059\u308B\u30B5\u30FC\u30D3\u30B9" }, 
        /* NO i18N */

        { "oracle.rdbms.scheduler.SchedulerAgent" , "\u30B9\u30B1\u30B8\u30E5\u30FC\u30E9\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u7528\u306EOracle\u30B5\u30FC\u30D3\u30B9" }, 
        /* NO i18N */

        { "application.logo" , "/oracle/install/ivw/client/resource/image/logo.png" }, 
        /* NO i18N */

        { "application.splash", "/oracle/install/ivw/client/resource/image/splash.gif" },
        /* NO i18N */

        { "inventoryPage.name", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u4F5C\u6210" }, 
        /* NO i18N */

        { "getOracleHome.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u306E\u6307\u5B9A" }, 
        /* NO i18N */

        { "clientInstallType.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7\u306E\u9078\u629E" }, 
        /* NO i18N */

        { "clientInstallType.accessibleDescription", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" }, 
        /* NO i18N */

        { "clientInstallMode.name", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30E2\u30FC\u30C9\u306E\u9078\u629E" }, 
        /* NO i18N */

        { "checkPrereqs.name" , "\u524D\u63D0\u6761\u4EF6\u30C1\u30A7\u30C3\u30AF\u306E\u5B9F\u884C" }, 
        /* NO i18N */

        { "summary.name", "\u30B5\u30DE\u30EA\u30FC" }, 
        /* NO i18N */

        { "clientCustomInstall.name", "\u4F7F\u7528\u53EF\u80FD\u306A\u88FD\u54C1\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8" }, 
        /* NO i18N */

        { "mtsDialog.name","Oracle Services for Microsoft Transaction Services"}, 
        /* NO i18N */

        { "mtsDialog.tag", "Oracle Services for MTS"},
        /* NO i18N */

        { "schedulerAgent.name", "Oracle Database Scheduler Agent" },
        /* NO i18N */

        { "schedulerAgent.tag", "Scheduler Agent"},
        /* NO i18N */

        { "drDAAS.name", "Oracle Database Provider for DRDA" },
        /* NO i18N */

        { "drDAAS.tag", "ODP for DRDA" },
        /* NO i18N */

        { "setup.name",        "\u88FD\u54C1\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" }, 
        /* NO i18N */

        { "finish.name",        "\u7D42\u4E86" }, 
        /* NO i18N */

        { "finishupdates.name", "\u66F4\u65B0\u306E\u7D42\u4E86" },
        /* NO i18N */

        { "recordingFinished.name", "\u8A18\u9332\u306E\u7D42\u4E86" }, 
        /* NO i18N */

        { "setup.description", "Oracle Client\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" },
        /* NO i18N */
        
        { "configJob.description", "Oracle Client\u69CB\u6210" },
        /* NO i18N */
        
        { "wizard.titleBar.wizardName", "Oracle Database Client 23ai Installer" }, 
        /* NO i18N */

        { "getWindowsSecureOptionDetails.name", "Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC\u306E\u6307\u5B9A" }, 
        /* NO i18N */
        
        { "getWindowsSecureOptionDetails.tag", "Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u9078\u629E" }, 
        /* NO i18N */
        
        { "productLanguage.name", "\u88FD\u54C1\u8A00\u8A9E\u306E\u9078\u629E" },
        /* NO i18N */
        
         { "AutoUpdatesOptionsUI.name", "Software Update\u306E\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9" },
        /* NO i18N */
        
        { "AutoUpdatesOptionsUI.tag", "Software Update" },
        /* NO i18N */
        
        { "UpdatesListUI.name", "Software Update\u306E\u9069\u7528" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" },
        /* NO i18N */

        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30C8\u30FB\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8({0})(&S)" },
        /* NO i18N */

        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Instant Client\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL", "\u7BA1\u7406\u8005({0})(&A)" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "\u7BA1\u7406\u30B3\u30F3\u30BD\u30FC\u30EB\u3001\u7BA1\u7406\u30C4\u30FC\u30EB\u3001\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30B5\u30FC\u30D3\u30B9\u3001\u30E6\u30FC\u30C6\u30A3\u30EA\u30C6\u30A3\u304A\u3088\u3073\u57FA\u672C\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "\u30E9\u30F3\u30BF\u30A4\u30E0({0})(&R)" },
        /* NO i18N */

        {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u958B\u767A\u30C4\u30FC\u30EB\u3001\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30B5\u30FC\u30D3\u30B9\u304A\u3088\u3073\u57FA\u672C\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "\u30AB\u30B9\u30BF\u30E0(&C)" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "\u500B\u3005\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u9078\u629E\u3057\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3067\u304D\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL", "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9(&U)" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT", "\u65E2\u5B58\u306E\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u73FE\u5728\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3067\u66F4\u65B0\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_MODE_PROMPT", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30E2\u30FC\u30C9\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL", "\u65B0\u898F\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&I)" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT", "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u65B0\u3057\u3044\u5834\u6240\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL", "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9(&U)" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT", "\u65E2\u5B58\u306E\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u73FE\u5728\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3067\u66F4\u65B0\u3057\u307E\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "\u30B0\u30ED\u30FC\u30D0\u30EB\u8A2D\u5B9A" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30B0\u30EB\u30FC\u30D7\u306E\u60C5\u5831" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u60C5\u5831" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u5834\u6240\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Oracle\u30DB\u30FC\u30E0\u306E\u5834\u6240" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle\u30DB\u30FC\u30E0\u540D" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "\u30BD\u30FC\u30B9\u306E\u5834\u6240" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_INSTALL_USER", "\u30E6\u30FC\u30B6\u30FC\u540D:" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory\u30B0\u30EB\u30FC\u30D7" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u65B9\u6CD5" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "\u7BA1\u7406\u8005" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "\u30E9\u30F3\u30BF\u30A4\u30E0" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "\u30AB\u30B9\u30BF\u30E0" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL", "\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_DISK_SPACE", "\u30C7\u30A3\u30B9\u30AF\u9818\u57DF" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "\u5FC5\u9808{0}\u3001\u4F7F\u7528\u53EF\u80FD{1}" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Oracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308B\u5834\u6240\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u304COracle\u30DB\u30FC\u30E0\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle\u30D9\u30FC\u30B9:" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "\u3059\u3079\u3066\u306EOracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u304A\u3088\u3073\u69CB\u6210\u95A2\u9023\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308BOracle\u30D9\u30FC\u30B9\u306E\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u304COracle\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Oracle Client\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u6210\u529F\u3057\u307E\u3057\u305F\u3002" },
        /* NO i18N */
        
        { "INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client" },
        /* NO i18N */
        
        { "ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service\u306F\u3001Oracle Services for Microsoft Transaction Server\u3068\u5171\u306B\u81EA\u52D5\u7684\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u307E\u3059\u3002Oracle MTS Recovery Service\u306F\u3001\u3053\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u3067\u958B\u59CB\u3055\u308C\u305FMS DTC\uFF08\u5206\u6563\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u30FB\u30B3\u30FC\u30C7\u30A3\u30CD\u30FC\u30BF\uFF09\u3067\u767A\u751F\u3057\u305F\u554F\u984C\u3092\u89E3\u6C7A\u3059\u308B\u8981\u6C42\u3092\u53D7\u3051\u5165\u308C\u307E\u3059\u3002Oracle MTS Recovery Service\u304C\u8981\u6C42\u3092\u53D7\u3051\u5165\u308C\u308B\u30DD\u30FC\u30C8\u756A\u53F7\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "PORT_NUMBER_LABEL", "\u30DD\u30FC\u30C8\u756A\u53F7\u306E\u6307\u5B9A(&S): "},
        /* NO i18N */
        
        { "SCH_AGT_DIALOG_DESC", "Oracle Database Scheduler Agent\u306E\u6B21\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "schedulerAgent.accessibleDescription", "Oracle Database Scheduler Agent\u306E\u6B21\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "clientCustomInstall.accessibleDescription", "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u8868\u306B\u79FB\u52D5\u3057\u3001[Space]\u30AD\u30FC\u3092\u62BC\u3057\u3066\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3059\u308B\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u9078\u629E\u307E\u305F\u306F\u9078\u629E\u89E3\u9664\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "SCH_AGT_HOSTNAME_LABEL", "Scheduler Agent\u306E\u30DB\u30B9\u30C8\u540D(&S): " },
        /* NO i18N */
        
        { "SCH_AGT_PORT_NUM_LABEL", "Scheduler Agent\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&A): " },
        /* NO i18N */
        
        { "drDAAS.accessibleDescription", "\u6B21\u306B\u793A\u3059Oracle Database Provider for DRDA\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "CLIENT_DRDAAS_DIALOG_DESC", "\u6B21\u306B\u793A\u3059Oracle Database Provider for DRDA\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        /* NO i18N */
        
        { "CLIENT_DRDAAS_HOSTNAME_LABEL", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9(&R):" },
        /* NO i18N */
        
        { "CLIENT_DRDAAS_PORT_NUM_LABEL", "Oracle Database Provider for DRDA Listener\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&P): " },
        /* NO i18N */
        
        { "CLIENT_DRDAAS_CONN_DESC_LABEL", "\u63A5\u7D9A\u8A18\u8FF0\u5B50(&C):" },
        /* NO i18N */

        { "CLIENT_DRDAAS_MAP_NAME_LABEL", "\u30EA\u30EC\u30FC\u30B7\u30E7\u30CA\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30DE\u30C3\u30D7\u540D(&D):" },
        /* NO i18N */
        
        { "DRDAAS_PORT_NUM_LABEL_VALIDATION", "Oracle Database Provider for DRDA Listener\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
        /* NO i18N */
        
        { "DRDAAS_HOSTNAME_LABEL_VALIDATION", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9" },
        /* NO i18N */
        
        { "DRDAAS_CONN_DESC_LABEL_VALIDATION", "\u63A5\u7D9A\u8A18\u8FF0\u5B50" },
        /* NO i18N */
        
        { "DRDAAS_MAP_NAME_LABEL_VALIDATION", "\u30EA\u30EC\u30FC\u30B7\u30E7\u30CA\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30DE\u30C3\u30D7\u540D" },
        /* NO i18N */
        
        { "MTS_PORT_DESC", "OraMTS\u30DD\u30FC\u30C8\u756A\u53F7"},
        /* NO i18N */
        
        { "ORACLE_SERVICE_USER", "Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u9078\u629E" },
         /* NO i18N */
         
        { "WindowsSecureOptionPane.lblPageDesc.text", "Windows\u7D44\u8FBC\u307F\u30A2\u30AB\u30A6\u30F3\u30C8\u3092\u4F7F\u7528\u3059\u308B\u304B\u3001\u6A19\u6E96\u306EWindows\u30E6\u30FC\u30B6\u30FC\u30FB\u30A2\u30AB\u30A6\u30F3\u30C8(\u7BA1\u7406\u8005\u30A2\u30AB\u30A6\u30F3\u30C8\u3067\u306F\u306A\u3044)\u3092\u6307\u5B9A\u3057\u3066\u3001Oracle\u30DB\u30FC\u30E0\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304A\u3088\u3073\u69CB\u6210\u3059\u308B\u3053\u3068\u3092\u304A\u85A6\u3081\u3057\u307E\u3059\u3002\u3053\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u306F\u3001Oracle\u30DB\u30FC\u30E0\u306B\u5BFE\u3059\u308BWindows\u30B5\u30FC\u30D3\u30B9\u306E\u5B9F\u884C\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002\u7BA1\u7406\u30BF\u30B9\u30AF\u3092\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30A2\u30AB\u30A6\u30F3\u30C8\u3067\u30ED\u30B0\u30A4\u30F3\u3057\u306A\u3044\u3067\u304F\u3060\u3055\u3044\u3002"},
        /* NO i18N */
        
        { "clientsetupwizard.starting.message", "Oracle Database Client\u8A2D\u5B9A\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u8D77\u52D5\u4E2D...\n" },
        /* NO i18N */
        
        { "clientsetupwizard.configure.local.node.text", "\u30ED\u30FC\u30AB\u30EB\u30FB\u30CE\u30FC\u30C9\u306E\u69CB\u6210" },
        /* NO i18N */
        
        { "clientsetupwizard.setupJob.install.copy.text", "\u6E96\u5099" } ,
        /* NO i18N */

    { "INSTCLIENT_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION",
      "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u5834\u6240:" },
      /* NO i18N */
    
    { "CLIENTSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "\u3053\u306E\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306FOracle Database Client\u30DB\u30FC\u30E0\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },
      /* NO i18N */

      { "verify.goldimage.contents.text", "Oracle\u30DB\u30FC\u30E0\u306E\u30B3\u30F3\u30C6\u30F3\u30C4\u3092\u691C\u8A3C\u3057\u3066\u3044\u307E\u3059..." },
      /* NO i18N */
      
      { "CREATE_CLIENT_GOLD_IMAGE_DESC", "Oracle Database Client\u306E\u30B4\u30FC\u30EB\u30C9\u30FB\u30A4\u30E1\u30FC\u30B8" },
      /* NO i18N */

    };

    /**
     * get the strings in Japanese
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The ListResourceBundle base calls
        // this when it first needs a lookup and copies every pair into its own map, so later
        // lookups never read the array again. Example: getString("summary.name") triggers that
        // load, finds the matching row and returns its value; getString for a key absent from
        // every row falls through to the parent bundle and, if no bundle has it, throws
        // MissingResourceException.
        return mesgKey;
    }
}
