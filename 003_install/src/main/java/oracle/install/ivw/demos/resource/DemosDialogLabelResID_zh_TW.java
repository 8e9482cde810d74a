/*
 * Supplies Traditional Chinese (zh_TW) labels for the demos installer wizard as a Java
 * ListResourceBundle: application name and images, step names, task descriptions, title bar text,
 * summary headings, and the location and finish dialog text. ResourceBundle.getBundle picks this
 * class when the requested locale matches the _zh_TW suffix. It calls getContents once and then
 * serves lookups by exact string key. A key not found here is looked up in the parent bundles for
 * less specific locales.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

/**
 * Callers look values up by exact key spelling, so a renamed or misspelled key here is simply not
 * found. If no bundle in the chain has that key, getString throws MissingResourceException instead
 * of returning text.
 */
public class DemosDialogLabelResID_zh_TW extends ListResourceBundle {

    /**
     * Each inner array is one key/value pair. ListResourceBundle casts element 0 to String and
     * throws NullPointerException if either element is null. If a key appeared twice, the later
     * pair would overwrite the earlier one in its lookup map. The logo and splash values are
     * absolute classpath paths (leading slash), not translated text. The disk space summary value
     * has MessageFormat-style placeholders. A caller must format it with two arguments: the first
     * fills {0} and the second fills {1}, so format(pattern, "2 GB", "8 GB") puts "2 GB" in the
     * first slot.
     */
    static final Object[][] mesgKey = {

        // Wizard, Assistant
        { "application.name", "Oracle \u7bc4\u4f8b\u5b89\u88dd\u7a0b\u5f0f" },
        { "application.logo", "/oracle/install/ivw/demos/resource/image/logo.png" },
        { "application.splash", "/oracle/install/ivw/demos/resource/image/splash.png" },

        /********************************************************************
         * Installer Steps Names
         ********************************************************************/
        { "inventoryPage.name", "\u5efa\u7acb\u7522\u54c1\u76ee\u9304" },
        { "getOracleHome.name", "\u6307\u5b9a\u5b89\u88dd\u4f4d\u7f6e" },
        { "checkPrereqs.name", "\u57f7\u884c\u5148\u6c7a\u689d\u4ef6\u6aa2\u67e5" },
        { "summary.name", "\u6458\u8981" },
        { "setup.name", "\u5b89\u88dd\u7522\u54c1" },
        { "finish.name", "\u5b8c\u6210" },

        /********************************************************************
         * Recording Steps Names
         ********************************************************************/
        { "recordingFinished.name", "\u9304\u88fd\u5b8c\u6210" },

        /********************************************************************
         * Task Descriptions - General
         ********************************************************************/
        { "setup.description", "Oracle \u7bc4\u4f8b\u5b89\u88dd" },
        { "configJob.description", "Oracle \u7bc4\u4f8b\u7d44\u614b" },

        /********************************************************************
         * Wizard Title Bar
         ********************************************************************/
        { "wizard.titleBar.wizardName", "Oracle \u7bc4\u4f8b\u5b89\u88dd\u7a0b\u5f0f" },
        { "wizard.titleBar.processName", "\u8a2d\u5b9a\u7bc4\u4f8b" },

        /********************************************************************
         * Installation Summary descriptions
         *******************************************************************/
        { "INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY",
          "\u5168\u57df\u8a2d\u5b9a\u503c" },
        { "INSTALL_DEMOS_SUMMARY_USER_DETAIL_CATEGORY",
          "\u4f7f\u7528\u8005\u548c\u7fa4\u7d44\u8cc7\u8a0a" },
        { "INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY",
          "\u7522\u54c1\u76ee\u9304\u8cc7\u8a0a" },
        { "INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION",
          "\u7522\u54c1\u76ee\u9304\u4f4d\u7f6e." },
        { "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE",
          "Oracle \u57fa\u672c\u76ee\u9304" },
        { "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME",
          "Oracle \u672c\u4f4d\u76ee\u9304\u4f4d\u7f6e" },
        { "INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME_NAME",
          "Oracle \u672c\u4f4d\u76ee\u9304\u540d\u7a31" },
        { "INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC",
          "\u4f86\u6e90\u4f4d\u7f6e" },
        { "INSTALL_DEMOS_SUMMARY_INSTALL_USER",
          "\u4f7f\u7528\u8005\u540d\u7a31:" },
        { "INSTALL_DEMOS_SUMMARY_OPER_GROUP",
          "oraInventory \u7fa4\u7d44" },
        { "INSTALL_DEMOS_SUMMARY_INSTALL_METHOD",
          "\u5b89\u88dd\u65b9\u6cd5" },
        { "INSTALL_DEMOS_SUMMARY_TYPE",
          "Oracle Database \u7bc4\u4f8b" },
        { "INSTALL_DEMOS_SUMMARY_TYPE_LABEL",
          "\u5b89\u88dd\u985e\u578b" },
        { "INSTALL_DEMOS_SUMMARY_DISK_SPACE",
          "\u78c1\u789f\u7a7a\u9593" },
        { "INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED",
          "\u9700\u8981: {0}, \u53ef\u7528: {1}" },

        /********************************************************************
         * Oracle Home / Source Location
         *******************************************************************/
        { "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORAHOME_DESC",
          "\u8f38\u5165\u6216\u9078\u53d6\u60a8\u8981\u5b89\u88dd Oracle Database \u7bc4\u4f8b\u7684\u5b8c\u6574\u8def\u5f91.  \u6b64\u4f4d\u7f6e\u61c9\u8207\u73fe\u6709\u7684 Oracle Database \u5b89\u88dd\u9805\u76f8\u95dc." },
        { "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORACLE_BASE",
          "Oracle \u57fa\u672c\u76ee\u9304:" },
        { "INSTALL_DEMOS_LOCATION_DLG_LABEL_ORABASE_DESC",
          "\u6307\u5b9a\u7f6e\u653e\u6240\u6709 Oracle \u8edf\u9ad4\u548c\u7d44\u614b\u76f8\u95dc\u6a94\u6848\u7684 Oracle \u57fa\u672c\u76ee\u9304\u8def\u5f91.  \u6b64\u4f4d\u7f6e\u5373\u70ba Oracle \u57fa\u672c\u76ee\u9304." },

        /********************************************************************
         * Finish Installation descriptions
         ********************************************************************/
        { "INSTALL_DEMOS_FINISH_DLG_SUCCESS_PROMPT",
          "\u5df2\u9806\u5229\u5b89\u88dd\u300cOracle \u7bc4\u4f8b\u300d." },
        { "INSTALL_DEMOS_FINISH_DLG_DESC",
          "Oracle \u7bc4\u4f8b" } };

    /**
     * Invoked by the ResourceBundle machinery, not by installer code. It hands back the shared
     * static array itself, and the lookup table is built from that array's contents at the first
     * lookup.
     */
    public Object[][] getContents() {
        return mesgKey;
    }
}
