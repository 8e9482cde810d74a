/*
 * Maps fixed message keys, such as RECOVERY_CATALOG, the TABLE_* column headers and the VPC_*
 * entries, to display strings, packaged as a ListResourceBundle for the zh_TW locale.
 * ResourceBundle.getBundle finds this class by the locale suffix on its base name, reads the rows
 * once through getContents and caches them, and callers then look up values with getString or
 * getObject by key. The only state is the static contents array, and nothing in this class changes
 * it. Values that contain {0} or {1} are templates, and callers must fill those slots with
 * arguments before showing the text.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * This class contains the external form strings used by the JSPs (Traditional Chinese)
 */
public class CatalogMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy, and ListResourceBundle builds its key
   * lookup from it the first time any key is requested. Each row must be a two-element pair with a
   * String key first and the value second. If a key is not found here, the lookup falls back to
   * the parent bundles for less specific locales, for example from zh_TW to zh and then to the
   * base bundle. If no bundle in that chain has the key, getString throws
   * MissingResourceException.
   */
  public Object[][] getContents()
  { return contents;
  }

  // ResourceBundles just like Lists want to extend Object, not String.
  // Can cast these back to strings upon use.

  // Use Universal Character Escapes in the .java file.
  // LANG = "zh" CNTRY = "TW"

  static final Object[][] contents =
   {
     {"RECOVERY_CATALOG",          "\u5fa9\u539f\u76ee\u9304\u8a2d\u5b9a\u503c"},
     {"CATALOG_INFO",              "\u76ee\u9304\u8cc7\u8a0a"},
     {"SCHEDULE",                  "\u6392\u7a0b"},

     {"STATUS",                    "\u72c0\u614b"},
     {"RC_ERROR_TITLE",            "\u4e0d\u6b63\u78ba\u7684\u5fa9\u539f\u76ee\u9304\u8cc7\u8a0a"},
     {"NO_DB_KEY_ERROR",           "\u7121\u6cd5\u5f9e\u5fa9\u539f\u76ee\u9304\u53d6\u5f97\u76ee\u6a19 DB_KEY."},
     {"UNREGISTER_SUCCESS",        "\u76ee\u6a19\u8cc7\u6599\u5eab\u5df2\u81ea\u5fa9\u539f\u76ee\u9304\u53d6\u6d88\u8a3b\u518a."},
     {"REGISTER_SUCCESS",          "\u76ee\u6a19\u8cc7\u6599\u5eab\u5df2\u7d93\u8a3b\u518a\u5728\u5fa9\u539f\u76ee\u9304."},
     {"RESYNC_SUCCESS",            "\u5fa9\u539f\u76ee\u9304\u5df2\u7d93\u91cd\u65b0\u8207\u76ee\u6a19\u8cc7\u6599\u5eab\u540c\u6b65."},

     {"CONNECT_STR",               "TNS \u63cf\u8ff0\u5340"},
      {"VALIDATE_CATALOG",         "\u9a57\u8b49\u5fa9\u539f\u76ee\u9304"},
      {"REGISTER",                 "\u8a3b\u518a\u8cc7\u6599\u5eab"},
      {"UNREGISTER",               "\u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab"},
      {"RESYNC",                   "\u91cd\u65b0\u540c\u6b65\u76ee\u9304"},
      
      {"CLEAR_SETTINGS",           "\u6e05\u9664\u5fa9\u539f\u76ee\u9304\u8a2d\u5b9a\u503c"},
      {"REPOS_INTRO1",             "\u300c\u5fa9\u539f\u7ba1\u7406\u7a0b\u5f0f (RMAN)\u300d\u5132\u5b58\u5340\u57df\u662f\u95dc\u65bc\u5099\u4efd\u548c\u5fa9\u539f\u4f5c\u696d\u6240\u4f7f\u7528\u7684\u76ee\u6a19\u8cc7\u6599\u5eab\u4e4b\u63cf\u8ff0\u8cc7\u6599\u96c6\u5408. \u8cc7\u8a0a\u53ef\u4ee5\u5132\u5b58\u5728\u63a7\u5236\u6a94\u6216\u5fa9\u539f\u76ee\u9304\u4e2d. \u5fa9\u539f\u76ee\u9304\u662f\u5728\u5176\u4ed6\u8cc7\u6599\u5eab\u4e2d\u7684\u7db1\u8981, \u53ef\u4fdd\u5b58\u4e00\u6216\u591a\u500b\u8cc7\u6599\u5eab\u7684\u8cc7\u8a0a."},
      {"REPOS_INTRO2",             "\u82e5\u60a8\u9078\u53d6\u672a\u8a3b\u518a\u6b64\u8cc7\u6599\u5eab\u7684\u5fa9\u539f\u76ee\u9304, \u7576\u60a8\u6309\u4e00\u4e0b\u300c\u78ba\u5b9a\u300d\u6642\u5c07\u81ea\u52d5\u8a3b\u518a\u8cc7\u6599\u5eab."},
      {"REPOS_OPTION1_LABEL",      "\u4f7f\u7528\u63a7\u5236\u6a94"},
      {"RMAN_RECORDS_LABEL",       "\u4fdd\u7559 RMAN \u8a18\u9304 (\u5929)"},
      {"RMAN_RECORDS_TIP",         "\u5728\u63a7\u5236\u6a94\u4e2d\u6307\u5b9a RMAN \u8a18\u9304\u88ab\u91cd\u65b0\u4f7f\u7528\u4e4b\u524d\u8981\u4fdd\u7559\u7684\u6642\u9593\u9577\u5ea6."},
            {"REPOS_OPTION2_LABEL",       "\u4f7f\u7528\u5fa9\u539f\u76ee\u9304"},
            {"RECOVERY_CATALOG_LABEL",    "\u5fa9\u539f\u76ee\u9304"},
            {"RECOVERY_CATALOG_ADD",      "\u65b0\u589e\u5fa9\u539f\u76ee\u9304"},
            {"CREDS_TIP",                 "\u82e5\u60a8\u7684\u8cc7\u6599\u5eab\u672a\u5728\u9078\u53d6\u7684\u76ee\u9304\u4e2d\u8a3b\u518a, \u5247\u9700\u8981\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
            {"REPOS_OPTION1_CONFIRM1",    "\u78ba\u5b9a\u8981\u4f7f\u7528\u5fa9\u539f\u76ee\u9304 {0}?"},
            {"REPOS_OPTION1_CONFIRM_AUTO","\u5c07\u81ea\u52d5\u5728 {1} \u76ee\u9304\u8a3b\u518a\u8cc7\u6599\u5eab {0}."},
            {"REPOS_OPTION1_CONFIRM_REG", "\u5df2\u5728 {1} \u76ee\u9304\u4e2d\u8a3b\u518a\u8cc7\u6599\u5eab {0}."},

            {"REPOS_OPTION2_CONFIRM1",    "\u5fa9\u539f\u548c\u5099\u4efd\u4f5c\u696d\u8981\u4f7f\u7528\u63a7\u5236\u6a94\u800c\u4e0d\u662f\u5fa9\u539f\u76ee\u9304?"},
      {"REPOS_OPTION2_CONFIRM2",    "Enterprise Manager \u5c07\u4fdd\u7559\u5fa9\u539f\u76ee\u9304\u8cc7\u8a0a, \u4ee5\u5728\u4e4b\u5f8c\u60a8\u9078\u64c7\u91cd\u65b0\u555f\u7528\u5fa9\u539f\u76ee\u9304\u6642\u4f7f\u7528."},

            {"OPERATION_NOCAT_ERROR",     "\u56e0\u70ba\u672a\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304, \u4f5c\u696d\u7121\u6cd5\u57f7\u884c. \u82e5\u60a8\u6709\u73fe\u6709\u7684\u76ee\u9304, \u6216\u8981\u5efa\u7acb\u6b64\u8cc7\u6599\u5eab\u4f7f\u7528\u7684\u65b0\u76ee\u9304, \u8acb\u6309\u4e00\u4e0b\u4e0b\u9762\u7684\u300c\u5fa9\u539f\u76ee\u9304\u300d."},

            {"REGISTER_ERROR",            "\u5617\u8a66\u8a3b\u518a\u8cc7\u6599\u5eab\u6642\u767c\u751f\u932f\u8aa4."},
      {"UNREGISTER_ERROR",          "\u5617\u8a66\u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab\u6642\u767c\u751f\u932f\u8aa4"},
      {"RESYNC_ERROR",              "\u5617\u8a66\u91cd\u65b0\u540c\u6b65\u5316\u5fa9\u539f\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4."},

      {"NO_CATALOGS_DROPLIST",      "(\u672a\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304.)"},
      {"SCHEMA_AND_VERSION_ERROR",  "\u5617\u8a66\u78ba\u8a8d\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u4e2d\u7684\u5fa9\u539f\u76ee\u9304\u7db1\u8981\u548c\u7248\u672c\u6642\u767c\u751f\u932f\u8aa4."},

     // Register
      {"REGISTER_INTRO",           "\u5728\u5fa9\u539f\u76ee\u9304\u4e2d\u8a3b\u518a\u8cc7\u6599\u5eab\u76ee\u6a19."},

     // Unregister
      {"UNREGISTER_INTRO",          "\u5f9e\u5fa9\u539f\u76ee\u9304\u53d6\u6d88\u8a3b\u518a\u8cc7\u6599\u5eab\u76ee\u6a19."},

     // Resync
      {"RESYNC_INTRO",             "\u91cd\u65b0\u540c\u6b65\u5316\u5fa9\u539f\u76ee\u9304\u4e2d\u8cc7\u6599\u5eab\u76ee\u6a19\u7684 RMAN \u63cf\u8ff0\u8cc7\u6599."},


     {"CATALOG_LIST",                   "\u5fa9\u539f\u76ee\u9304"},
      {"LIST_INTRO",                    "\u4e0b\u5217\u8868\u683c\u5217\u51fa\u4f7f\u7528 Enterprise Manager \u8a2d\u5b9a\u7684\u5fa9\u539f\u76ee\u9304."},
       {"NO_CATALOGS_ITEMS",            "\u672a\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304."},
       {"NO_CATALOGS_INFO",             "\u672a\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304. \u8acb\u6309\u4e00\u4e0b\u300c\u65b0\u589e\u300d, \u8a2d\u5b9a\u8207\u5efa\u7acb\u5fa9\u539f\u76ee\u9304."},

       // Table column headers
       {"TABLE_COL_NAME",            "\u540d\u7a31"},
       {"TABLE_COL_TYPE",            "\u985e\u578b"},
       {"TABLE_COL_VERSION",         "\u7248\u672c"},
       {"TABLE_COL_HOST",            "\u4e3b\u6a5f"},
       {"TABLE_COL_HOST_CLUSTER",    "\u4e3b\u6a5f/\u53e2\u96c6"},
       {"TABLE_COL_REC_USER",        "\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31"},
       {"TABLE_COL_REC_VER",         "\u5fa9\u539f\u76ee\u9304\u7248\u672c"},
       {"TABLE_COL_REG_COUNT",       "\u8a3b\u518a\u8cc7\u6599\u5eab"},

         // Table-related
         {"TABLE_ACTION_ADD",        "\u65b0\u589e"},
         {"TABLE_ACTION_REMOVE",     "\u79fb\u9664"},
         {"TABLE_ACTION_UPGRADE",    "\u5347\u7d1a"},
         {"TABLE_ACTION_EDIT",       "\u7de8\u8f2f"},

       // Generic SUCCESS/ERROR strings
       {"ADD_SUCCESS",               "\u5df2\u9806\u5229\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab."},
       {"ADD_ERROR",                 "\u5617\u8a66\u65b0\u589e\u5fa9\u539f\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4."},
       {"EDIT_SUCCESS",              "\u5df2\u9806\u5229\u66f4\u65b0\u5fa9\u539f\u76ee\u9304\u8cc7\u8a0a."},
       {"EDIT_ERROR",                "\u5617\u8a66\u7de8\u8f2f\u5fa9\u539f\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4."},
       {"REMOVE_SUCCESS",            "\u5df2\u9806\u5229\u79fb\u9664\u5fa9\u539f\u76ee\u9304."},
       {"REMOVE_ERROR",              "\u5617\u8a66\u79fb\u9664\u5fa9\u539f\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4."},
       {"UPGRADE_SUCCESS",           "\u5df2\u9806\u5229\u5347\u7d1a\u5fa9\u539f\u76ee\u9304."},
       {"UPGRADE_ERROR",             "\u5617\u8a66\u5347\u7d1a\u5fa9\u539f\u76ee\u9304\u6642\u767c\u751f\u932f\u8aa4."},
       
       {"ADD_DATABASE_TITLE",        "\u65b0\u589e\u5fa9\u539f\u76ee\u9304: \u8cc7\u6599\u5eab"},
       {"ADD_DATABASE_INTRODB",      "\u8acb\u6307\u5b9a\u73fe\u6709\u5fa9\u539f\u76ee\u9304\u4e4b\u8cc7\u6599\u5eab\u7684\u4e3b\u6a5f, \u9023\u63a5\u57e0\u548c SID, \u4ee5\u53ca\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
       {"ADD_DATABASE_INTROGC",      "\u70ba\u5fa9\u539f\u7522\u54c1\u76ee\u9304\u9078\u53d6\u8cc7\u6599\u5eab\u76ee\u6a19\u6216\u8005\u70ba\u73fe\u6709\u5fa9\u539f\u76ee\u9304\u7684\u8cc7\u6599\u5eab\u6307\u5b9a\u4e3b\u6a5f, \u9023\u63a5\u57e0\u548c SID, \u4ee5\u53ca\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
       {"ADD_DATABASE_INTRO2",       "\u5fa9\u539f\u76ee\u9304\u61c9\u5132\u5b58\u5728\u8207\u76ee\u6a19\u8cc7\u6599\u5eab\u4e0d\u540c\u78c1\u789f\u4e0a\u7684\u5c08\u7528\u8cc7\u6599\u5eab. \u8acb\u5099\u4efd\u5fa9\u539f\u76ee\u9304, \u4ee5\u4fbf\u4fdd\u8b77\u5b83."},
       {"ADD_DATABASE_SEL_TARGET",   "\u9078\u53d6\u8cc7\u6599\u5eab\u76ee\u6a19"},
       {"ADD_DATABASE_TARGET",       "\u8cc7\u6599\u5eab\u76ee\u6a19"},
       {"ADD_DATABASE_SEL_NONTARGET","\u6307\u5b9a\u975e Enterprise Manager \u76ee\u6a19\u7684\u8cc7\u6599\u5eab"},

       {"ADD_CREDS_TITLE",          "\u65b0\u589e\u5fa9\u539f\u76ee\u9304: \u8b49\u660e\u8cc7\u6599"},
       {"ADD_CREDS_FUNC",           "\u8b49\u660e\u8cc7\u6599"},
            {"ADD_CREDS_INTRO",           "\u6307\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u7684\u300c\u4e3b\u6a5f\u300d\u548c\u300c\u8cc7\u6599\u5eab\u8b49\u660e\u8cc7\u6599\u300d."},
            {"ADD_CREDS_HOST_INTRO",      "\u6307\u5b9a\u767b\u5165\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u6a5f\u5668\u7684\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},
        {"ADD_CREDS_HOST_TIP",        "\u4e3b\u6a5f\u5fc5\u9808\u662f Enterprise Manager \u76ee\u6a19."},
            {"ADD_CREDS_DB_INTRO",        "\u6307\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u7684\u8b49\u660e\u8cc7\u6599."},

       {"ADD_USER_TITLE",            "\u65b0\u589e\u5fa9\u539f\u76ee\u9304: \u4f7f\u7528\u8005"},
       {"ADD_USER_FUNC",             "\u4f7f\u7528\u8005"},
            {"ADD_USER_INTRO",            "\u6307\u5b9a\u5728\u9032\u884c\u5099\u4efd\u548c\u5fa9\u539f\u4f5c\u696d\u6642, \u8981\u7528\u4f86\u9023\u7dda\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u7684\u73fe\u6709\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005. \u7cfb\u7d71\u5c07\u6388\u8207\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u5fc5\u8981\u7684\u89d2\u8272\u548c\u6b0a\u9650 (\u5982\u6709\u9700\u8981), \u4ee5\u5efa\u7acb\u53ca\u5b58\u53d6\u5fa9\u539f\u76ee\u9304."},

       {"ADD_REVIEW_TITLE",              "\u65b0\u589e\u5fa9\u539f\u76ee\u9304: \u8907\u67e5"},
       {"ADD_REVIEW_FUNC",               "\u8907\u67e5"},
       {"ADD_REVIEW_INTRO1",             "\u5c07\u5728 Enterprise Manager \u4e2d\u8a2d\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab."},
                {"ADD_REVIEW_DATABASE",          "\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab"},
                {"ADD_REVIEW_USER",              "\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005"},                
                {"ADD_REVIEW_ADD_ROLE",          "\u65b0\u589e\u7d66\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u7684\u89d2\u8272"},                
                {"ADD_REVIEW_ADD_PRIV",          "\u65b0\u589e\u7d66\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u7684\u6b0a\u9650"},                
                {"ROLE_RECOVERY_CATALOG_OWNER",  "RECOVERY_CATALOG_OWNER"},
                {"PRIV_CREATE_TYPE",             "CREATE TYPE"},                
              {"ADD_FINISH",                   "\u5b8c\u6210"},

       {"EDIT_DATABASE_TITLE",            "\u7de8\u8f2f\u5fa9\u539f\u76ee\u9304: \u8cc7\u6599\u5eab"},
       
       {"EDIT_CREDS_TITLE",         "\u7de8\u8f2f\u5fa9\u539f\u76ee\u9304: \u8b49\u660e\u8cc7\u6599"},

       {"EDIT_USER_TITLE",            "\u7de8\u8f2f\u5fa9\u539f\u76ee\u9304: \u4f7f\u7528\u8005"},

       {"EDIT_REVIEW_TITLE",              "\u7de8\u8f2f\u5fa9\u539f\u76ee\u9304: \u8907\u67e5"},

       {"REMOVE_TITLE",              "\u79fb\u9664\u5fa9\u539f\u76ee\u9304"},
       {"REMOVE_INTRO",              "\u5c07\u5f9e Enterprise Manager \u79fb\u9664\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab. \u9664\u975e\u60a8\u9078\u64c7\u4fdd\u7559\u5fa9\u539f\u76ee\u9304, \u5426\u5247\u4e5f\u5c07\u5f9e\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u522a\u9664\u5fa9\u539f\u76ee\u9304\u7db1\u8981."},
               {"REMOVE_DROP_CATALOG_CHECK", "\u522a\u9664\u5fa9\u539f\u76ee\u9304\u7db1\u8981"},
               {"REMOVE_DROP_CATALOG_TIP", "\u6240\u6709\u8a3b\u518a\u7684\u8cc7\u6599\u5eab\u90fd\u6703\u53d7\u5230\u6b64\u4f5c\u696d\u7684\u5f71\u97ff."},
            {"REMOVE_CREDS_HOST_INTRO",   "\u82e5\u8981\u522a\u9664\u5fa9\u539f\u76ee\u9304\u7db1\u8981, \u8acb\u6307\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u6a5f\u5668\u7684\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc, \u4ee5\u53ca\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},

       
       {"UPGRADE_TITLE",            "\u5347\u7d1a\u5fa9\u539f\u76ee\u9304"},
       {"UPGRADE_INTRO",            "\u82e5\u6709\u5fc5\u8981, \u6703\u5c07\u73fe\u6709\u7684\u5fa9\u539f\u76ee\u9304\u5347\u7d1a\u5230\u6700\u65b0\u7248\u672c\u7684\u5fa9\u539f\u76ee\u9304\u7db1\u8981. \u4efb\u4f55\u76ee\u524d\u8a3b\u518a\u7684\u8cc7\u6599\u5eab\u5c07\u6703\u7e7c\u7e8c\u4f7f\u7528\u6700\u65b0\u7248\u672c\u7684\u5fa9\u539f\u76ee\u9304."},
            {"UPGRADE_CREDS_HOST_INTRO",  "\u82e5\u8981\u5347\u7d1a\u5fa9\u539f\u76ee\u9304\u7db1\u8981, \u8acb\u6307\u5b9a\u5fa9\u539f\u76ee\u9304\u8cc7\u6599\u5eab\u6a5f\u5668\u7684\u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc, \u4ee5\u53ca\u5fa9\u539f\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31\u548c\u5bc6\u78bc."},

       {"SELECT_USER_TITLE",         "\u641c\u5c0b\u4e26\u9078\u53d6: \u4f7f\u7528\u8005"},
       {"SELECT_USER_OBJECT",        "\u4f7f\u7528\u8005"},
            {"SELECT_USER_SEARCH_ITEM",   "\u82e5\u8981\u5c0b\u627e\u9805\u76ee, \u8acb\u5728\u6587\u5b57\u6b04\u4f4d\u4e2d\u8f38\u5165\u6587\u5b57, \u7136\u5f8c\u9078\u53d6\u300c\u57f7\u884c\u300d\u6309\u9215. \u82e5\u8981\u67e5\u770b\u6240\u6709\u9805\u76ee\u7684\u6e05\u55ae, \u8acb\u6e05\u9664\u641c\u5c0b\u65b9\u584a, \u7136\u5f8c\u6309\u4e00\u4e0b\u300c\u57f7\u884c\u300d\u6309\u9215."},
            {"MSG_NO_ITEMS_FOUND",        "\u627e\u4e0d\u5230\u9805\u76ee."},

       {"PP_TITLE_ADD", "\u8a2d\u5b9a\u76ee\u9304"},
          {"PP_HEADER_ADD", "\u8a2d\u5b9a\u76ee\u9304"},
          {"PP_MESSAGE_ADD", "\u6b63\u5728\u5617\u8a66\u8a2d\u5b9a\u76ee\u9304"},
       {"PP_TITLE_REMOVE"               , "\u6b63\u5728\u522a\u9664\u76ee\u9304"},
          {"PP_HEADER_REMOVE"              , "\u522a\u9664\u76ee\u9304"},
          {"PP_MESSAGE_REMOVE"             , "\u6b63\u5728\u5617\u8a66\u522a\u9664\u76ee\u9304"},
       
       {"NOT_AVAILABLE",            "n/a"},    

       {"WARNING_MAIN_TEXT",        "\u6b64\u76ee\u6a19\u8cc7\u6599\u5eab\u5df2\u7d93\u5728\u67d0\u4e00\u500b\u5fa9\u539f\u76ee\u9304\u4e2d\u8a3b\u518a.  \u78ba\u5b9a\u8981\u5728\u53e6\u4e00\u500b\u5fa9\u539f\u76ee\u9304\u4e2d\u8a3b\u518a\u6b64\u76ee\u6a19\u8cc7\u6599\u5eab?"},
       {"WARNING_HEADER",           "\u8b66\u544a"}, 

            {"RC_SETTINGS_ERROR_FOR_PHY_STBY", "\u7121\u6cd5\u8a2d\u5b9a\u5be6\u9ad4\u5f85\u547d\u8cc7\u6599\u5eab\u7684\u5fa9\u539f\u76ee\u9304\u8a2d\u5b9a\u503c. \u60a8\u5fc5\u9808\u8a2d\u5b9a\u4e3b\u8981\u8cc7\u6599\u5eab ''{0}'' \u7684\u5fa9\u539f\u76ee\u9304\u8a2d\u5b9a\u503c."},
    {"APPLY"                         , "\u5957\u7528"},
    {"DATABASE"                      , "\u8cc7\u6599\u5eab"},
    {"VIRTUAL_CATALOG"               , "\u865b\u64ec\u76ee\u9304"},
    {"VIRTUAL_PRIVATE_CATALOG"       , "\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
       
    {"THE_OPERATION_IS_SUCCESSFUL"   , "\u5df2\u9806\u5229\u5b8c\u6210\u4f5c\u696d."},
    {"THE_OPERATION_FAILED"          , "\u4f5c\u696d\u5931\u6557."},    
       
    {"PRIV_REGISTER_NONE"            , "\u76ee\u524d\u7684\u6b0a\u9650: \u7121"},
    {"PRIV_REGISTER_DATABASE"        , "\u76ee\u524d\u7684\u6b0a\u9650: REGISTER DATABASE"},
    {"PRIV_CATALOG_FOR_DATABASE"     , "\u76ee\u524d\u7684\u6b0a\u9650: CATALOG FOR DATABASE"},
    {"PRIV_REGISTER_BOTH"            , "\u76ee\u524d\u7684\u6b0a\u9650: REGISTER DATABASE \u548c CATALOG FOR DATABASE"},
       
    {"ADD_VIRTUAL_CATALOG"           , "\u65b0\u589e\u865b\u64ec\u76ee\u9304"},
    {"BUT_ADD_BASE_CATALOG"          , "\u65b0\u589e\u57fa\u790e\u76ee\u9304"},
    {"BUT_ADD_VPC"                   , "\u65b0\u589e\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
                   
    {"COL_USERNAME"                  , "\u76ee\u9304\u64c1\u6709\u8005\u4f7f\u7528\u8005\u540d\u7a31"},
    {"COL_CATALOG_USERNAME"          , "\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31"},
    {"COL_TYPE"                      , "\u76ee\u9304\u985e\u578b"},
    {"COL_DATABASE"                  , "\u76ee\u9304\u8cc7\u6599\u5eab"},
    {"COL_VERSION"                   , "\u76ee\u9304\u7248\u672c"},       
    {"COL_AVAILABILITY"              , "\u4f7f\u7528\u72c0\u614b"},
 
    {"TIP_ADD_VPC"                   , "\u300c\u65b0\u589e\u865b\u64ec\u5c08\u7528\u76ee\u9304\u300d\u53ea\u9069\u7528\u65bc\u57fa\u790e\u76ee\u9304."},
 
    {"CATALOGS_TABLE_SUMMARY"        , "\u5fa9\u539f\u76ee\u9304\u8868\u683c"},
    {"VPC_YES"                       , "\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
    {"VPC_NO"                        , "\u57fa\u790e\u76ee\u9304"},
    
    {"VPC_TAB_MANAGE_CATALOG_OWNER"  , "\u7ba1\u7406\u76ee\u9304\u64c1\u6709\u8005\u89d2\u8272"},
    {"VPC_TAB_MANAGE_REGISTER"       , "\u7ba1\u7406\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650"},
    {"VPC_TAB_CREATE_VPC"            , "\u5efa\u7acb\u865b\u64ec\u76ee\u9304"},
    
    {"VPC_DBINFO_COL_NAME"           , "\u540d\u7a31"},
    {"VPC_DBINFO_COL_TYPE"           , "\u985e\u578b"},
    {"VPC_DBINFO_COL_HOST"           , "\u4e3b\u6a5f"},
    
    {"VPC_HDR_ADD_VPC"               , "\u65b0\u589e\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
    {"VPC_HDR_EDIT_VPC"              , "\u7de8\u8f2f\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
    {"VPC_SHDR_VPC_USER"             , "\u865b\u64ec\u5c08\u7528\u76ee\u9304\u4f7f\u7528\u8005"},
       
    {"VPC_SHDR_CATA_DB_CREDS"        , "\u76ee\u9304\u8cc7\u6599\u5eab\u8b49\u660e\u8cc7\u6599"},
    {"VPC_SHDR_REGISTER_PRIVILEGE"   , "\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650"},
       
    {"VPC_SHDR_EDIT_CATALOG_OWNER_ROLE"      , "\u7ba1\u7406\u5fa9\u539f\u76ee\u9304\u64c1\u6709\u8005\u89d2\u8272"},
    {"VPC_SHDR_EDIT_REGISTER_PRIVILEGE"      , "\u7ba1\u7406\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650"},
       
    {"VPC_INST_SPECIFY_VPC_USER"     , "\u6307\u5b9a\u865b\u64ec\u5c08\u7528\u76ee\u9304\u4f7f\u7528\u8005."},
    {"VPC_INST_CATA_DB_CREDS"        , "\u6307\u5b9a\u57fa\u790e\u76ee\u9304\u8cc7\u6599\u5eab\u7684\u8b49\u660e\u8cc7\u6599."},
    {"VPC_INST_CATA_DB_OWNER_CREDS"  , "\u6307\u5b9a\u57fa\u790e\u76ee\u9304\u64c1\u6709\u8005\u8b49\u660e\u8cc7\u6599."},
    {"VPC_INST_SPECIFY_PRIVILEGE"    , "\u9078\u53d6\u8cc7\u6599\u5eab\u8a3b\u518a\u6b0a\u9650."},
       
    {"VPC_OPT_REGISTER_ALL"          , "\u8a3b\u518a\u4efb\u4f55\u76ee\u6a19\u8cc7\u6599\u5eab"},
    {"VPC_OPT_REGISTER_SELECT"       , "\u8a3b\u518a\u9078\u53d6\u7684\u8cc7\u6599\u5eab"},
    {"VPC_OPT_EDIT_GRANT_REGISTER_ALL"       , "\u5c07 REGISTER DATABASE \u6b0a\u9650\u6388\u8207\u6b64\u4f7f\u7528\u8005"},
    {"VPC_OPT_EDIT_REVOKE_REGISTER_ALL"      , "\u64a4\u92b7\u6b64\u4f7f\u7528\u8005\u7684 REGISTER DATABASE \u6b0a\u9650"},
    {"VPC_OPT_EDIT_REGISTER_SELECT"          , "\u5141\u8a31\u8a3b\u518a\u9078\u53d6\u7684\u8cc7\u6599\u5eab"},
    {"VPC_OPT_GRANT_CATALOG_FOR_DATABASE"    , "\u5c07 CATALOG FOR DATABASE \u6b0a\u9650\u6388\u8207\u6b64\u4f7f\u7528\u8005"},
    {"VPC_OPT_REVOKE_CATALOG_FOR_DATABASE"   , "\u64a4\u92b7\u6b64\u4f7f\u7528\u8005\u7684 CATALOG FOR DATABASE \u6b0a\u9650"},
    {"VPC_OPT_GRANT_CATALOG_OWNER_ROLE"      , "\u5c07 RECOVERY_CATALOG_OWNER \u89d2\u8272\u6388\u8207\u6b64\u4f7f\u7528\u8005"},
    {"VPC_OPT_REVOKE_CATALOG_OWNER_ROLE"     , "\u64a4\u92b7\u6b64\u4f7f\u7528\u8005\u7684 RECOVERY_CATALOG_OWNER \u89d2\u8272"},
       
    {"VPC_PROM_VPC_USERNAME"         , "\u865b\u64ec\u5c08\u7528\u76ee\u9304\u4f7f\u7528\u8005\u540d\u7a31"},
    {"VPC_PROM_VPC_PASSWORD"         , "\u865b\u64ec\u5c08\u7528\u76ee\u9304\u5bc6\u78bc"},
    {"VPC_PROM_CATALOG_OWNER_USERNAME"       , "\u57fa\u790e\u76ee\u9304\u64c1\u6709\u8005\u4f7f\u7528\u8005\u540d\u7a31"},
    {"VPC_PROM_CATALOG_OWNER_PASSWORD"       , "\u57fa\u790e\u76ee\u9304\u64c1\u6709\u8005\u5bc6\u78bc"},        
    {"VPC_PROM_CATALOG_DATABASE"     , "\u76ee\u9304\u8cc7\u6599\u5eab"},
    {"VPC_PROM_BASE_CATALOG_DATABASE", "\u57fa\u790e\u76ee\u9304\u8cc7\u6599\u5eab"},
       
    {"VPC_ERR_CAN_ONLY_ADD_BASE"     , "\u300c\u65b0\u589e\u865b\u64ec\u5c08\u7528\u76ee\u9304\u300d\u53ea\u9069\u7528\u65bc\u57fa\u790e\u76ee\u9304."},
    {"VPC_ERR_CONNECT_CATALOG_DB"    , "\u9023\u7dda\u76ee\u9304\u8cc7\u6599\u5eab\u932f\u8aa4"},
       
    {"VPC_ACT_GRANT_OWNER"           , "\u6388\u8207 RECOVERY_CATALOG_OWNER \u89d2\u8272"},
    {"VPC_ACT_REVOKE_OWNER"          , "\u64a4\u92b7 RECOVERY_CATALOG_OWNER \u89d2\u8272"},
    {"VPC_ACT_GRANT_REGISTER"        , "\u6388\u8207 REGISTER DATABASE \u6b0a\u9650"},
    {"VPC_ACT_GRANT_REGISTER_SELECT" , "\u6388\u8207\u8a3b\u518a\u9078\u53d6\u7684\u8cc7\u6599\u5eab\u6b0a\u9650"},
    {"VPC_ACT_GRANT_CATALOG_FOR_DATABASE"    , "\u6388\u8207 CATALOG FOR DATABASE \u6b0a\u9650"},
    {"VPC_ACT_REVOKE_REGISTER"       , "\u64a4\u92b7 REGISTER DATABASE \u6b0a\u9650"},
    {"VPC_ACT_REVOKE_REGISTER_SELECT", "\u64a4\u92b7\u8a3b\u518a\u9078\u53d6\u7684\u8cc7\u6599\u5eab\u6b0a\u9650"},
    {"VPC_ACT_REVOKE_CATALOG_FOR_DATABASE"   , "\u64a4\u92b7 CATALOG FOR DATABASE \u6b0a\u9650"},
    {"VPC_ACT_REVOKE_ALL"            , "\u64a4\u92b7\u5168\u90e8\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650"},
    {"VPC_ACT_CREATE_VPC"            , "\u5efa\u7acb\u865b\u64ec\u5c08\u7528\u76ee\u9304"},
    {"VPC_ACT_REMOVE_VPC"            , "\u79fb\u9664\u865b\u64ec\u5c08\u7528\u76ee\u9304"},

    {"VPC_MSG_GRANT_OWNER"           , "\u6388\u8207 RECOVERY_CATALOG_OWNER \u89d2\u8272 {0}."},
    {"VPC_MSG_REVOKE_OWNER"          , "\u64a4\u92b7 RECOVERY_CATALOG_OWNER \u89d2\u8272 {0}."},
    {"VPC_MSG_GRANT_REGISTER"        , "\u6388\u8207\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650 {0}."},
    {"VPC_MSG_REVOKE_REGISTER"       , "\u64a4\u92b7\u8a3b\u518a\u8cc7\u6599\u5eab\u6b0a\u9650 {0}."},
    {"VPC_MSG_CREATE_VPC"            , "\u5efa\u7acb\u865b\u64ec\u5c08\u7528\u76ee\u9304 {0}."},
    {"VPC_MSG_REMOVE_VPC"            , "\u79fb\u9664\u865b\u64ec\u5c08\u7528\u76ee\u9304 {0}."},
    {"VPC_MSG_SUCCESS"               , "\u6210\u529f"},
    {"VPC_MSG_FAILED"                , "\u5931\u6557"},
    {"VPC_MSG_ERROR"                 , "\u932f\u8aa4"},
    {"VPC_TIP_REGISTER_DATABASE"     , "REGISTER DATABASE: \u53ef\u5728\u6b64\u5fa9\u539f\u76ee\u9304\u8a3b\u518a\u65b0\u8cc7\u6599\u5eab."},
    {"VPC_TIP_CATALOG_FOR_DATABASE"  , "CATALOG FOR DATABASE: \u53ef\u4ee5\u5b58\u53d6\u6307\u5b9a\u4e4b\u4f7f\u7528\u8005\u7684\u5fa9\u539f\u76ee\u9304."}
   };    
}
