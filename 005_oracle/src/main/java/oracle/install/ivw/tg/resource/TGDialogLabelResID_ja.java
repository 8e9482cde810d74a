/*
 * Supplies the Japanese-locale text for the gateway installer's wizard through the standard
 * ResourceBundle mechanism. A single static two-column table maps each lookup key to the string
 * shown for it, and getContents hands that table to ListResourceBundle. ResourceBundle.getBundle
 * picks this class for a Japanese locale because of the _ja suffix on the class name; getString or
 * getObject then resolves a key against the table. The keys cover page titles and tags, dialog
 * prompts and labels, summary-page labels and the field names used in validation prompts, plus two
 * image resource paths. The class keeps no state besides the table and needs no order of calls.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/******************************************************************
 * This class lists several fixed string used in creating Setup
 * components.
 *
 ******************************************************************/

public class TGDialogLabelResID_ja extends ListResourceBundle {

  /**
   * In each row, element 0 is the key String and element 1 is its value. ListResourceBundle builds
   * its lookup map from these rows on first access. A null key or value makes that step throw
   * NullPointerException, and a key that occurs in more than one row keeps the later row's value.
   * Keys match exactly and case-sensitively, so "iFMXGUI.name" and "IFMXGUI.name" are different
   * keys. Renaming a key here without changing the code that requests it sends that lookup to the
   * parent bundle chain, or to MissingResourceException if no bundle has it.
   * INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED holds {0} and {1} placeholders that any edit must keep.
   */
  static final Object[][] mesgKey ={
                            //Tags for pages.
                            { "application.name","Oracle Database Gateway 19c\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9" },
                            { "application.logo","/oracle/install/ivw/tg/resource/image/logo.png" },
                            { "application.splash","/oracle/install/ivw/tg/resource/image/splash.gif" },

                            { "inventoryPage.name","\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u4F5C\u6210" },
                            { "getOracleHome.name","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u306E\u6307\u5B9A" },
                            { "customInstallGUI.name","\u4F7F\u7528\u53EF\u80FD\u306A\u88FD\u54C1\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8" },
                            { "iFMXGUI.name","Oracle Database Gateway for Informix" },
                            { "sYBSGUI.name","Oracle Database Gateway for Sybase" },
                            { "mSQLGUI.name","Oracle Database Gateway for Microsoft SQL Server" },
                            { "tERAGUI.name","Oracle Database Gateway for Teradata" },
                            { "aPPCGUI.name","Oracle Database Gateway for APPC" },
                            { "wBSPGUI.name","Oracle Database Gateway for Websphere MQ" },
                            { "wbspRemoteGUI.name","\u30EA\u30E2\u30FC\u30C8Websphere MQ\u30AD\u30E5\u30FC\u3068\u30C1\u30E3\u30CD\u30EB" },
                            { "wbspLocalGUI.name","\u30ED\u30FC\u30AB\u30EBWebsphere MQ\u30AD\u30E5\u30FC\u3068\u30C1\u30E3\u30CD\u30EB" },
                            { "dB2GUI.name","Oracle Database Gateway for DRDA" },
                            { "drdaasGUI.name","Oracle Database Provider for DRDA" },

                            { "performChecks.name","\u524D\u63D0\u6761\u4EF6\u30C1\u30A7\u30C3\u30AF\u306E\u5B9F\u884C" },
                            { "summary.name","\u30B5\u30DE\u30EA\u30FC" },
                            { "mtsDialog.name","Oracle Services for Microsoft Transaction Services" },
                            { "mtsDialog.tag","Oracle Services for MTS" },
                            { "schedulerAgent.name","Oracle Database Scheduler Agent" },
                            { "schedulerAgent.tag","Scheduler Agent" },

                            { "setup.name","\u88FD\u54C1\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" },
                            { "finish.name","\u7D42\u4E86" },
                            { "finishupdates.name","\u66F4\u65B0\u306E\u7D42\u4E86" },
                            { "recordingFinished.name","\u8A18\u9332\u306E\u7D42\u4E86" },
                            { "setup.description","Oracle Database Gateway\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB" },
                            { "configJob.description","Oracle Database Gateway\u306E\u69CB\u6210" },
                            {"wizard.titleBar.wizardName","Oracle Database Gateway 19c\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9"},

                            //Nested configuration panel titles and tags
                            { "getWindowsSecureOptionDetails.name","Oracle\u30DB\u30FC\u30E0\u30FB\u30E6\u30FC\u30B6\u30FC\u306E\u6307\u5B9A" },
                            { "getWindowsSecureOptionDetails.tag","Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u9078\u629E" },

                            { "productLanguage.name","\u88FD\u54C1\u8A00\u8A9E\u306E\u9078\u629E" },
                            { "AutoUpdatesOptionsUI.name","Software Update\u306E\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9" },
                            { "UpdatesListUI.name","Software Update\u306E\u9069\u7528" },

                            //Dialog: Installation type selection - Label key values.
                            { "INSTALL_TG_INSTALL_TYPE_DLG_PROMPT","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" },
                            { "INSTALL_TG_INSTALL_MODE_PROMPT","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30E2\u30FC\u30C9\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL","\u65B0\u898F\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&I)" },
                            { "INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT","\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u65B0\u3057\u3044\u5834\u6240\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002" },
                            { "INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL","\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9(&U)" },
                            { "INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT","\u65E2\u5b58\u306E\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3092\u73FE\u5728\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3067\u66F4\u65B0\u3057\u307E\u3059\u3002" },

                            //Dialog: Summary page - Label ids for summary page
                            { "INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY","\u30B0\u30ED\u30FC\u30D0\u30EB\u8A2D\u5B9A" },
                            { "INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY","\u30E6\u30FC\u30B6\u30FC\u304A\u3088\u3073\u30B0\u30EB\u30FC\u30D7\u306E\u60C5\u5831" },
                            { "INSTALL_TG_SUMMARY_INVENTORY_CATEGORY","\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u60C5\u5831" },
                            { "INSTALL_TG_SUMMARY_INVENTORY_LOCATION","\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u306E\u5834\u6240\u3002" },
                            { "INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE","Oracle\u30D9\u30FC\u30B9" },
                            { "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME","Oracle\u30DB\u30FC\u30E0\u306E\u5834\u6240" },
                            { "INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME","Oracle\u30DB\u30FC\u30E0\u540D" },
                            { "INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC","\u30BD\u30FC\u30B9\u306E\u5834\u6240" },
                            { "INSTALL_TG_SUMMARY_INSTALL_USER","\u30E6\u30FC\u30B6\u30FC\u540D:" },
                            { "INSTALL_TG_SUMMARY_OPER_GROUP","oraInventory\u30B0\u30EB\u30FC\u30D7" },

                            { "INSTALL_TG_SUMMARY_INSTALL_METHOD","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u65B9\u6CD5" },
                            { "INSTALL_TG_SUMMARY_TYPE_LABEL","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7" },
                            { "INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL","InstantGateway" },
                            { "INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL","\u7BA1\u7406\u8005" },
                            { "INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL","\u30E9\u30F3\u30BF\u30A4\u30E0" },
                            { "INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL","\u30AB\u30B9\u30BF\u30E0" },
                            { "INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL","\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9" },
                            { "INSTALL_TG_SUMMARY_DISK_SPACE","\u30C7\u30A3\u30B9\u30AF\u9818\u57DF" },
                            { "INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED","\u5FC5\u9808{0}\u3001\u4F7F\u7528\u53EF\u80FD{1}" },

                            { "INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC","Oracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308B\u5834\u6240\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u304COracle\u30DB\u30FC\u30E0\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },
                            { "INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE","Oracle\u30D9\u30FC\u30B9:" },
                            { "INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC","\u3059\u3079\u3066\u306EOracle\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u304A\u3088\u3073\u69CB\u6210\u95A2\u9023\u30D5\u30A1\u30A4\u30EB\u3092\u683C\u7D0D\u3059\u308BOracle\u30D9\u30FC\u30B9\u306E\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u3053\u306E\u5834\u6240\u304COracle\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3067\u3059\u3002" },

                            { "INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT","Oracle Gateway\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306B\u6210\u529F\u3057\u307E\u3057\u305F\u3002" },
                            { "INSTALL_TG_FINISH_DLG_DESC","Oracle Gateway " },

                            //Dialog: install port dialog
                            { "ORAMTS_DIALOG_DESC","Oracle MTS Recovery Service\u306F\u3001Oracle Services for Microsoft Transaction Server\u3068\u5171\u306B\u81EA\u52D5\u7684\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u307E\u3059\u3002Oracle MTS Recovery Service\u306F\u3001\u3053\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u3067\u958B\u59CB\u3055\u308C\u305FMS DTC\uff08\u5206\u6563\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u30FB\u30B3\u30FC\u30C7\u30A3\u30CD\u30FC\u30BF\uff09\u3067\u767A\u751F\u3057\u305F\u554F\u984C\u3092\u89E3\u6C7A\u3059\u308B\u8981\u6C42\u3092\u53D7\u3051\u5165\u308C\u307E\u3059\u3002Oracle MTS Recovery Service\u304C\u8981\u6C42\u3092\u53D7\u3051\u5165\u308C\u308B\u30DD\u30FC\u30C8\u756A\u53F7\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "PORT_NUMBER_LABEL","\u30DD\u30FC\u30C8\u756A\u53F7\u306E\u6307\u5B9A(&S): " },

                            //Dialogs - TG for Informix(IFMXGUI)
                            { "TG_4_IFMX_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Informix Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "iFMXGUI.accessibleDescription","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Informix Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "customInstallGUI.accessibleDescription","[Space]\u30AD\u30FC\u3092\u62BC\u3057\u3066\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u7528\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3092\u9078\u629E\u307E\u305F\u306F\u9078\u629E\u89E3\u9664\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

                            { "TG_4_IFMX_HOSTNAME_LABEL","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D(&M):" },
                            { "TG_4_IFMX_PORT_NUM_LABEL","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&R):" },
                            { "TG_4_IFMX_SERVER_NAME_LABEL","Informix\u30B5\u30FC\u30D0\u30FC\u540D(&V):" },
                            { "TG_4_IFMX_DB_NAME_LABEL","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&D):" },

                            //Dialogs - TG for Sybase(SYBSGUI)
                            { "TG_4_SYBS_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Sybase Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "sYBSGUI.accessibleDescription","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Sybase Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

                            { "TG_4_SYBS_HOSTNAME_LABEL","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D(&M):" },
                            { "TG_4_SYBS_PORT_NUM_LABEL","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&R):" },
                            { "TG_4_SYBS_DB_NAME_LABEL","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&D):" },

                            //Dialogs - TG for Microsoft SQL Server(MSQLGUI)
                            { "TG_4_MSQL_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Microsoft SQL Server Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "mSQLGUI.accessibleDescription","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Microsoft SQL Server Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

                            { "TG_4_MSQL_HOSTNAME_LABEL","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D(&M):" },
                            { "TG_4_MSQL_PORT_NUM_LABEL","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&P):" },
                            { "TG_4_MSQL_SERVER_NAME_LABEL","Microsoft SQL Server\u30B5\u30FC\u30D0\u30FC\u540D(&R):" },
                            { "TG_4_MSQL_DB_NAME_LABEL","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&D):" },

                            //Dialogs - TG for Teradata(TERAGUI)
                            { "TG_4_TERA_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Teradata Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "tERAGUI.accessibleDescription","\u6B21\u306B\u793A\u3059Oracle Database Gateway for Teradata Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

                            { "TG_4_TERA_HOSTIP_LABEL","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8IP\u307E\u305F\u306F\u5225\u540D(&I):" },
                            { "TG_4_TERA_PORT_NUM_LABEL","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&R):" },
                            { "TG_4_TERA_DB_NAME_LABEL","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&D):" },
                            { "TG_4_TERA_DATA_PATH_LABEL","Teradata TD_ICU_DATA\u30D1\u30B9(&T):" },
                            { "TG_4_TERA_COPLIB_PATH_LABEL","Teradata COPLIB\u30D1\u30B9(&C):" },
                            { "TG_4_TERA_COPERR_PATH_LABEL","Teradata COPERR\u30D1\u30B9(&E):" },

                            //Dialogs - TG for APPC - SNA and TCP/IP(APPCGUI)
                            { "TG_4_APPC_DIALOG_DESC","\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4DG4APPC\u306E\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30D1\u30C3\u30B1\u30FC\u30B8\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002DG4APPC\u304CSNA\u3092\u4ECB\u3057\u3066OLTP\u3068\u901A\u4FE1\u3059\u308B\u5834\u5408\u306F\u300CSNA\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u305D\u308C\u4EE5\u5916\u306E\u5834\u5408\u306F\u300CTCP/IP\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "TG_4_APPC_PROMP_DESC","DG4APPC\u304CSNA\u3092\u4ECB\u3057\u3066OLTP\u3068\u901A\u4FE1\u3059\u308B\u5834\u5408\u306F\u300CSNA\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u305D\u308C\u4EE5\u5916\u306E\u5834\u5408\u306F\u300CTCP/IP\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "TG_4_APPC_SNA_LABEL","SNA(&A)" },
                            { "TG_4_APPC_TCPIP_LABEL","&TCP/IP" },

                            //Dialogs - TG for Websphere MQ Messaging(WBSPGUI)
                            { "TG_4_WBSP_DIALOG_DESC","Websphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u3092\u9078\u629E\u3057\u307E\u3059\u3002MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u540C\u3058\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30ED\u30FC\u30AB\u30EB\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u7570\u306A\u308B\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30EA\u30E2\u30FC\u30C8\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "wBSPGUI.accessibleDescription","Websphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5834\u6240\u3092\u9078\u629E\u3057\u307E\u3059\u3002MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u540C\u3058\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30ED\u30FC\u30AB\u30EB\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u7570\u306A\u308B\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30EA\u30E2\u30FC\u30C8\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "TG_4_WBSP_PROMP_DESC","MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u540C\u3058\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30ED\u30FC\u30AB\u30EB\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002MQM\u3092\u30B2\u30FC\u30C8\u30A6\u30A7\u30A4\u3068\u7570\u306A\u308B\u30DE\u30B7\u30F3\u3067\u5B9F\u884C\u3059\u308B\u5834\u5408\u306F\u300C\u30EA\u30E2\u30FC\u30C8\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },
                            { "TG_4_WBSP_LOCAL_LABEL","&LOCAL" },
                            { "TG_4_WBSP_REMOTE_LABEL","&REMOTE" },
                            { "TG_4_WBSP_LOCAL_DIALOG_DESC","\u30ED\u30FC\u30AB\u30EBWebsphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },
                            { "wbspLocalGUI.accessibleDescription","\u30ED\u30FC\u30AB\u30EBWebsphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },
                            { "TG_4_WBSP_LOCAL_QUEUEMGR_LABEL","\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3(&Q):" },
                            { "TG_4_WBSP_REMOTE_DIALOG_DESC","\u30EA\u30E2\u30FC\u30C8Websphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u3068\u30C1\u30E3\u30CD\u30EB\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },
                            { "wbspRemoteGUI.accessibleDescription","\u30EA\u30E2\u30FC\u30C8Websphere MQ\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u3068\u30C1\u30E3\u30CD\u30EB\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },
                            { "TG_4_WBSP_REMOTE_QUEUEMGR_LABEL","\u30AD\u30E5\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3(&Q):" },
                            { "TG_4_WBSP_REMOTE_CHANNEL_LABEL","\u30C1\u30E3\u30CD\u30EB(&C): " },

                            //Dialogs - TG for DB2 UDB(DB2GUI)
                            { "TG_4_DB2_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Gateway for DB2 UDB Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "dB2GUI.accessibleDescription","\u6B21\u306B\u793A\u3059Oracle Database Gateway for DB2 UDB Database\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

                            { "TG_4_DB2_HOSTNAME_LABEL","DB2 UDB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9(&I):" },
                            { "TG_4_DB2_PORT_NUM_LABEL","DB2 UDB DRDA\u30B5\u30FC\u30D0\u30FC\u306E\u30EA\u30B9\u30CA\u30FC\u30FB\u30DD\u30FC\u30C8\u756A\u53F7(&R):" },
                            { "TG_4_DB2_DB_NAME_LABEL","DB2 UDB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&D):" },
                            { "TG_4_DB2_TARGET_TYPE_LABEL","DB2 UDB\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7(&T):" },

                            //Dialogs - TG for DRDA
                            { "TG_DRDAAS_DIALOG_DESC","\u6B21\u306B\u793A\u3059Oracle Database Provider for DRDA\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u8A73\u7D30\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
                            { "TG_DRDAAS_HOSTNAME_LABEL","\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9(&R):" },
                            { "TG_DRDAAS_PORT_NUM_LABEL","Oracle Database Provider for DRDA Listener\u306E\u30DD\u30FC\u30C8\u756A\u53F7(&P): " },
                            { "TG_DRDAAS_CONN_DESC_LABEL","\u63A5\u7D9A\u8A18\u8FF0\u5B50(&C):" },
                            { "TG_DRDAAS_MAP_NAME_LABEL","\u30EA\u30EC\u30FC\u30B7\u30E7\u30CA\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30DE\u30C3\u30D7\u540D(&D):" },

                            //Misc. text
                            { "MTS_PORT_DESC","OraMTS\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "ORACLE_SERVICE_USER","Oracle\u30B5\u30FC\u30D3\u30B9\u30FB\u30E6\u30FC\u30B6\u30FC" },

                            //Error prompts - TG for Informix(IFMXGUI)
                            { "IFMX_PORT_NUM_LABEL_VALIDATION","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "IFMX_HOSTNAME_LABEL_VALIDATION","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D" },
                            { "IFMX_SERVER_NAME_LABEL_VALIDATION","Informix\u30B5\u30FC\u30D0\u30FC\u540D" },
                            { "IFMX_DB_NAME_LABEL_VALIDATION","Informix\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" },

                            //Error prompts - TG for Sybase(SYBSGUI)
                            { "SYBS_PORT_NUM_LABEL_VALIDATION","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "SYBS_HOSTNAME_LABEL_VALIDATION","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D" },
                            { "SYBS_DB_NAME_LABEL_VALIDATION","Sybase\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" },

                            //Error prompts - TG for Microsoft SQL Server(MSQLGUI)
                            { "MSQL_PORT_NUM_LABEL_VALIDATION","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "MSQL_HOSTNAME_LABEL_VALIDATION","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D" },
                            { "MSQL_PORT_NUM_LABEL_VALIDATION","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "MSQL_SERVER_NAME_LABEL_VALIDATION","Microsoft SQL Server\u30B5\u30FC\u30D0\u30FC\u540D" },
                            { "MSQL_DB_NAME_LABEL_VALIDATION","Microsoft SQL Server\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" },

                            //Error prompts - TG for Teradata(TERAGUI)
                            { "TERA_PORT_NUM_LABEL_VALIDATION","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "TERA_HOSTIP_LABEL_VALIDATION","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8IP\u307E\u305F\u306F\u5225\u540D" },
                            { "TERA_DB_NAME_LABEL_VALIDATION","Teradata\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" },
                            { "TERA_DATA_PATH_LABEL_VALIDATION","Teradata TD_ICU_DATA\u30D1\u30B9" },
                            { "TERA_COPLIB_PATH_LABEL_VALIDATION","Teradata COPLIB\u30D1\u30B9" },
                            { "COPERR_PATH_LABEL_VALIDATION","Teradata COPERR\u30D1\u30B9" },

                            //Error prompts - TG for DRDA
                            { "DRDAAS_PORT_NUM_LABEL_VALIDATION","Oracle Database Provider for DRDA Listener\u306E\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "DRDAAS_HOSTNAME_LABEL_VALIDATION","\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9" },
                            { "DRDAAS_CONN_DESC_LABEL_VALIDATION","\u63A5\u7D9A\u8A18\u8FF0\u5B50" },
                            { "DRDAAS_MAP_NAME_LABEL_VALIDATION","\u30EA\u30EC\u30FC\u30B7\u30E7\u30CA\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30DE\u30C3\u30D7\u540D" },

                            //Error prompts - TG for Webshpere MQ Messaging(WBSPGUI)
                            { "WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION","Queue Manager" },
                            { "REMOTE_QUEUEMGR_LABEL_VALIDATION","Queue Manager" },
                            { "REMOTE_CHANNEL_LABEL_VALIDATION","\u30C1\u30E3\u30CD\u30EB" },

                            //Error prompts - TG for DB2 UDB(DB2GUI)
                            { "DB2_PORT_NUM_LABEL_VALIDATION","DB2 UDB DRDA\u30B5\u30FC\u30D0\u30FC\u306E\u30EA\u30B9\u30CA\u30FC\u30FB\u30DD\u30FC\u30C8\u756A\u53F7" },
                            { "DB2_HOSTNAME_LABEL_VALIDATION","DB2 UDB\u30B5\u30FC\u30D0\u30FC\u306E\u30DB\u30B9\u30C8\u540D\u307E\u305F\u306FIP\u30A2\u30C9\u30EC\u30B9" },
                            { "DB2_DB_NAME_LABEL_VALIDATION","DB2 UDB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" },

};

    /**
     * getContents is the one abstract method ListResourceBundle requires a subclass to supply. The
     * annotation makes the compiler reject a signature that drifts from it.
     */
    @Override
    public Object[][] getContents(){
        // Returns the static table itself rather than a copy. ListResourceBundle calls this once
        // per bundle instance, when its first lookup loads the internal map. Every later getString
        // or getObject call is answered from that map, not from this array.
        return mesgKey;
    }
}
