/*
 * Supplies the Traditional Chinese (zh_TW) display text for this package as a list-based resource
 * bundle. Each row of one static two-column table pairs an ASCII lookup key with a localized
 * string. The JDK's ResourceBundle machinery picks this class for the zh_TW locale by its name
 * suffix and calls getContents to load the table into a key map. It then answers getString and
 * getObject lookups from that map, falling back to a parent bundle for keys that are absent here.
 * Many values carry {0}, {1} style placeholders, inline HTML such as <b>, <i> and <a href=...>, or
 * multi-line UNIX shell and Windows batch script templates.
 */
package oracle.sysman.eml.ecm.patch.util;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only the table has to be supplied: handleGetObject and getKeys
 * come from the superclass, which builds its lookup map from getContents on first access.
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base bundle
 * name. A key not listed here is looked up in the parent bundle of the locale chain, and ends in a
 * MissingResourceException if no bundle in the chain defines it.
 */
public class PatchResourceBundle_zh_TW extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates the bundle reflectively, which needs this public no-argument
   * constructor. It does no work because all text lives in the static table, and the superclass
   * defers loading that table until the first lookup.
   */
  public PatchResourceBundle_zh_TW()
  {
  }

  /**
   * Hands the superclass the key/value rows. ListResourceBundle reads them in array order and puts
   * each row into its map, so a key listed twice resolves to the value of its later row. Every row
   * must hold a String key followed by a non-null value, or building the map throws. The
   * superclass calls this when it first needs its lookup map for a bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle reads
    // the same rows. Lookups go through the superclass map built from these rows rather than
    // through this array.
    return contents;
  }

  static final Object contents[][] = {
      {
          "PW_HDR_PATCHWIZARD", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_INFO_TABLE","\u6B64\u8868\u683C\u6240\u5217\u7684\u662F\u76EE\u524D\u5728\u5340\u57DF "
          + "{0} \u4E2D\u4E4B<b>\u8CC7\u6599\u5EAB</b>\u7684\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_HDR_SELPATCH", "\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_STAGINGDIR", "\u5B89\u88DD\u76EE\u9304"
      }, {
          "PW_ORACLEHOME", "Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "PW_SELTYPE", "\u76EE\u6A19\u985E\u578B"
      }, {
          "PW_SELPATCH", "\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_SELPATCHES", "\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_SELTARGETS", "\u9078\u53D6\u76EE\u7684\u5730"
      }, {
          "PW_SETCREDENTIALS", "\u8A2D\u5B9A\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_SELTARGET", "\u9078\u53D6\u76EE\u6A19"
      }, {
          "PW_VIEWREADME", "\u6AA2\u8996\u8B80\u6211\u6A94\u6848"
      }, {
          "PW_SCHEDULE", "\u6392\u7A0B"
      }, {
          "PW_STAGEORAPPLY", "\u5B58\u653E (Stage) \u6216\u5957\u7528"
      }, {
          "PW_ADDMULTHOSTS", "\u65B0\u589E\u591A\u500B\u4E3B\u6A5F"
      }, {
          "PW_SUMMARY", "\u6458\u8981"
      }, {
          "PW_README", "\u4FEE\u6B63\u7A0B\u5F0F\u8B80\u6211\u6A94\u6848"
      }, {
          "HDR_USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
      }, {
          "HDR_PASSWORD", "\u5BC6\u78BC"
      }, {
          "PW_CREDMSG", "\u5F37\u70C8\u5EFA\u8B70\u60A8\u4EE5\u57F7\u884C\u5B89\u88DD\u7684\u4F5C\u696D\u7CFB\u7D71"
              + "\u4F7F\u7528\u8005\u8EAB\u4EFD\u57F7\u884C\u4FEE\u6B63. \u4EE5\u5176\u4ED6\u4F7F\u7528\u8005\u8EAB\u4EFD"
              + "\u57F7\u884C\u4FEE\u6B63, \u53EF\u80FD\u6703\u9020\u6210\u7121\u6CD5\u9810\u671F\u7684\u884C"
              + "\u70BA. \u4FEE\u6B63\u7A0B\u5F0F\u6703\u5B89\u88DD\u81F3 Oracle \u672C\u4F4D\u76EE\u9304\u7684 <b>{0}</b> "
              + "\u5B50\u76EE\u9304\u6216\u6240\u9078\u4E3B\u6A5F\u7684\u300C\u5B89\u88DD\u76EE\u9304\u300D. \u8ACB"
              + "\u8F38\u5165\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC, \u8B93 Enterprise Manager \u64C1"
              + "\u6709\u8B80\u53D6\u548C\u5BEB\u5165\u5B58\u53D6\u6B0A\u4F86"
              + "\u5B89\u88DD\u4FEE\u6B63\u7A0B\u5F0F. \u8986\u5BEB\u8B49\u660E\u8CC7\u6599\u6642, \u8ACB\u9078\u53D6\u9078\u9805, "
              + "\u4EE5\u55AE\u4E00\u8B49\u660E\u8CC7\u6599\u91DD\u5C0D\u300C\u6240\u6709\u672C\u4F4D\u76EE\u9304\u300D\u9032\u884C"
              + "\u8986\u5BEB, \u6216\u4EE5\u4E0D\u540C\u7684\u8B49\u660E\u8CC7\u6599\u91DD\u5C0D\u300C\u6BCF\u4E00"
              + "\u500B\u672C\u4F4D\u76EE\u9304\u300D\u9032\u884C\u8986\u5BEB."
      }, {
          "PW_EMDCREDMSG","\u60A8\u6B63\u5728\u5617\u8A66\u4FEE\u6B63\u5171\u7528\u7684 "
          + "oracle \u672C\u4F4D\u76EE\u9304. \u4FEE\u6B63\u7A0B\u5F0F\u5C07\u6703\u5B58\u653E\u81F3 Oracle "
          + "\u672C\u4F4D\u76EE\u9304\u7684 <b>{0}</b> \u5B50\u76EE\u9304, \u6216\u6240\u9078\u4E3B\u6A5F\u7684\u300C"
          + "\u5B58\u653E\u76EE\u9304\u300D. \u53EA\u9700\u8981\u4EE5\u4E0B\u5217\u51FA\u7684\u4E3B\u8981\u672C\u4F4D\u76EE\u9304\u4E4B"
          + "\u8B49\u660E\u8CC7\u6599."
      }, {
          "PW_PATCH_STAGE_MESG", "\u4FEE\u6B63\u7A0B\u5F0F\u6703\u4E0B\u8F09\u81F3 Oracle \u672C\u4F4D\u76EE\u9304\u7684 <b>{0}</b> \u5B50\u76EE\u9304."
      }, {
          "PW_PATCH_APPLY_MESG", "\u4FEE\u6B63\u7A0B\u5F0F\u6703\u4E0B\u8F09\u81F3 <b>{0}</b> \u5B50\u76EE\u9304, \u7136\u5F8C\u5957\u7528\u81F3 Oracle \u672C\u4F4D\u76EE\u9304."
      }, {
          "PW_HDR_OPPERFORM", "\u8981\u57F7\u884C\u7684\u4F5C\u696D"
      }, {
          "LBL_RUNSCRIPT", "\u57F7\u884C\u547D\u4EE4\u6A94\u4F86\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "LBL_APPLYPATCH", "\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_BOURNESHELL", "Bourne Shell \u547D\u4EE4\u6A94"
      }, {
          "PW_CMDSHELL", "\u547D\u4EE4\u89E3\u8B6F\u5668\u547D\u4EE4\u6A94"
      }, {
          "PW_SCRIPTMSG", "\u8907\u67E5\u4FEE\u6B63\u7A0B\u5F0F\u8B80\u6211\u6A94\u6848, "
          + "\u7136\u5F8C\u6307\u5B9A {0} \u4F86\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_PREFCREDS", "\u4F7F\u7528 Oracle \u672C\u4F4D\u76EE\u9304\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_EXPLCREDS", "\u8986\u5BEB Oracle \u672C\u4F4D\u76EE\u9304\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_OVERRIDEFOR", "\u6307\u5B9A\u8B49\u660E\u8CC7\u6599\u6240\u5C6C\u4F86\u6E90"
      }, {
          "PW_SAVECREDS", "\u5132\u5B58 Oracle \u672C\u4F4D\u76EE\u9304\u8B49\u660E\u8CC7\u6599"
      }, {
          "MSG_SAVEPREFCREDS", "\u82E5\u8981\u5C07\u8B49\u660E\u8CC7\u6599\u5132\u5B58\u70BA\u300COracle \u672C"
          + "\u4F4D\u76EE\u9304\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D, \u8ACB\u9078\u53D6\u8CC7\u6599"
          + "\u5217."
      }, {
          "PW_SAVEALLCREDS", "\u5132\u5B58\u6240\u6709\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_SELECTALL", "\u5168\u9078"
      }, {
          "PW_SELECTNONE", "\u5168\u90E8\u4E0D\u9078"
      }, {
          "PW_NORM_PREF_CREDS", "\u4E00\u822C\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_PRIV_PREF_CREDS", "\u6388\u6B0A\u7684\u504F\u597D\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_AGENT_PREF_CREDS", "\u4F7F\u7528\u4EE3\u7406\u7A0B\u5F0F\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_AGENT_EXPL_CREDS", "\u8986\u5BEB\u4EE3\u7406\u7A0B\u5F0F\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_EXPLICIT_CREDENTIALS", "\u660E\u78BA\u7684\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_CREDENTIALS_TYPE", "\u8B49\u660E\u8CC7\u6599\u985E\u578B"
      }, {
          "DEF_SUBDIR_UNIX", "{0}/{1}"
      }, {
          "DEF_SCRIPT_UNIX", "# \u5C07\u76EE\u9304\u8B8A\u66F4\u6210\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u7684\u4F4D\u7F6E\n"
          + "cd $ORACLE_HOME/{0}\n\n"
          + "# \u6307\u793A:\n"
          + "#   \u8ACB\u95B1\u8B80\u4FEE\u6B63\u7A0B\u5F0F\u300C\u8B80\u6211\u300D\u6A94\u6848\u4F86\u77AD\u89E3\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684\u6B65\u9A5F,\n"
          + "#   \u7136\u5F8C\u8F38\u5165\u5FC5\u8981\u7684 Bourne Shell \u547D\u4EE4.  \u4E00\u822C\u4F86\u8AAA, \u547D\u4EE4\u6703\n"
          + "#   \u57F7\u884C\u4E0B\u5217\u52D5\u4F5C:\n"
          + "#    - \u95DC\u9589\u8655\u7406\u4F5C\u696D (\u4F8B\u5982\u57F7\u884C\u8655\u7406, \u76E3\u807D\u5668, \u4EE3\u7406\u7A0B\u5F0F)\n"
          + "#    - \u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\n"
          + "#    - \u555F\u52D5\u95DC\u9589\u7684\u8655\u7406\u4F5C\u696D\n"
          + "#    - \u57F7\u884C\u4FEE\u6B63\u7A0B\u5F0F\u7684\u5F8C\u7E8C\u6B65\u9A5F (\u5982\u679C\u6709\u7684\u8A71)\n"
      }, {
          "DEF_APPLY_COMMAND_UNIX", "\n# \u5982\u679C\u4FEE\u6B63\u7A0B\u5F0F\u662F opatch, \u5247\u4E0B\u5217\u547D\u4EE4\u6703\u5957"
          + "\u7528\u4FEE\u6B63\u7A0B\u5F0F. \u5982\u679C\u662F\u5176\u4ED6\u985E\u578B\u7684\n"
          + "# \u4FEE\u6B63\u7A0B\u5F0F, \u5247\u60A8\u5FC5\u9808\u8F38\u5165\u547D\u4EE4\u4F86\u5957\u7528\u4FEE"
          + "\u6B63\u7A0B\u5F0F. (\u8ACB\u53C3\u95B1\u300C\u8B80\u6211\u300D\u6A94\u6848.)\n"
          + "{0}\n"
      }, {
          "DEF_SUBDIR_WIN", "{0}\\{1}"
      }, {
          "DEF_SCRIPT_WIN", "REM \u5C07\u76EE\u9304\u8B8A\u66F4\u6210\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u7684\u4F4D\u7F6E\n"
          + "cd /d %ORACLE_HOME%\\{0}\n\n"
          + "REM \u6307\u793A:\n"
          + "REM   \u8ACB\u95B1\u8B80\u4FEE\u6B63\u7A0B\u5F0F\u300C\u8B80\u6211\u300D\u6A94\u6848\u4F86\u77AD\u89E3\u5957"
          + "\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684\u6B65\u9A5F, \n"
          + "REM   \u7136\u5F8C\u8F38\u5165\u5FC5\u8981\u7684\u300CWindows \u547D\u4EE4\u8F49\u8B6F\u5668\u300D"
          + "\u547D\u4EE4.  \u4E00\u822C\u4F86\u8AAA, \u547D\u4EE4\u6703\n"
          + "REM   \u57F7\u884C\u4E0B\u5217\u52D5\u4F5C:\n"
          + "REM     - \u95DC\u9589\u8655\u7406\u4F5C\u696D (\u4F8B\u5982\u57F7\u884C\u8655\u7406, \u76E3\u807D\u5668, \u4EE3\u7406\u7A0B\u5F0F)\n"
          + "REM    - \u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\n"
          + "REM    - \u555F\u52D5\u95DC\u9589\u7684\u8655\u7406\u4F5C\u696D\n"
          + "REM    - \u57F7\u884C\u4FEE\u6B63\u7A0B\u5F0F\u7684\u5F8C\u7E8C\u6B65\u9A5F (\u5982\u679C\u6709\u7684\u8A71)\n"
      }, {
          "DEF_APPLY_COMMAND_WIN", "\n"
          + "REM \u5982\u679C\u4FEE\u6B63\u7A0B\u5F0F\u662F opatch, \u5247\u4E0B\u5217\u547D\u4EE4\u6703\u5957\u7528\u4FEE\u6B63\u7A0B"
          + "\u5F0F. \u5982\u679C\u662F\u5176\u4ED6\u985E\u578B\u7684\n"
          + "REM \u4FEE\u6B63\u7A0B\u5F0F, \u5247\u60A8\u5FC5\u9808\u8F38\u5165\u547D\u4EE4\u4F86\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F. "
          + "(\u8ACB\u53C3\u95B1\u300C\u8B80\u6211\u300D\u6A94\u6848.)\n"
          + "{0}\n"
      }, {
          "PW_HDR_JOB", "\u5DE5\u4F5C"
      }, {
          "PW_DIR", "\u76EE\u9304"
      }, {
          "INFO_DIREXISTS", "\u76EE\u9304\u5FC5\u9808\u5B58\u5728\u65BC\u6240\u9078\u7684\u4E3B\u6A5F."
      }, {
          "CHOOSE_RELEASE", "\u8ACB\u70BA<b> {0} </b>\u7522\u54C1\u9078\u64C7\u4E00\u500B\u7522\u54C1\u7248\u672C."
      }, {
          "CHOOSE_PF_RELEASE", "\u8ACB\u70BA <b> {0} </b> \u7522\u54C1\u7CFB\u5217\u9078\u64C7\u4E00\u500B\u7522\u54C1\u7248\u672C."
      }, {
          "CHOOSE_RELEASECONTAINING", "\u8ACB\u70BAproduct <b> {0} </b> \u7522\u54C1\u9078\u64C7\u4E00\u500B"
          + "\u7522\u54C1\u7248\u672C.<br>\u9019\u4EFD\u7522\u54C1\u7248\u672C\u6E05\u55AE\u5DF2\u7D93\u904E\u7BE9\u9078, \u56E0\u6B64\u50C5\u986F\u793A\u5305\u542B "
          + "<b> {1} </b> \u7684\u7248\u672C."
      }, {
          "CHOOSE_PRODUCT", "\u8ACB\u7531 <b> {0} </b> \u7522\u54C1\u7CFB\u5217\u9078\u64C7\u4E00\u9805\u7522\u54C1."
      }, {
          "CHOOSE_PRODUCTCONTAINING", "\u8ACB\u7531 <b> {0} </b> \u7522\u54C1\u7CFB\u5217\u9078\u64C7\u4E00\u9805"
          + "\u7522\u54C1.<br>\u9019\u4EFD\u7522\u54C1\u7248\u672C\u6E05\u55AE\u5DF2\u7D93\u904E\u7BE9\u9078, \u56E0\u6B64\u50C5\u986F\u793A\u5305\u542B "
          + "<b> {1} </b> \u7684\u7522\u54C1."
      }, {
          "PD_COLHDR_ENTRYDATE", "\u5EFA\u7ACB\u65E5\u671F"
      }, {
          "PW_COLHDR_PATCHID", "\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F"
      }, {
          "PW_COLHDR_BUGFIX", "\u4FEE\u6B63\u7684\u932F\u8AA4"
      }, {
          "PW_COLHDR_PLATFORM", "\u5E73\u53F0"
      }, {
          "PW_COLHDR_OSADDRSIZE", "\u4F4D\u5740\u5927\u5C0F"
      }, {
          "PW_COLHDR_VERSION", "\u7248\u672C"
      }, {
          "PW_COLHDR_RELEASE", "\u7248\u672C"
      }, {
          "PW_COLHDR_PATCHNAME", "\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F"
      }, {
          "PW_COLHDR_DESC", "\u8AAA\u660E"
      }, {
          "PW_COLHDR_PATCH", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_COLHDR_VALUE", "\u503C"
      }, {
          "PW_COLHDR_TARGET", "\u76EE\u6A19"
      }, {
          "PW_COLHDR_NAME", "\u540D\u7A31"
      }, {
          "PW_COLHDR_TYPE", "\u985E\u578B"
      }, {
          "PW_COLHDR_TARGETTYPE", "\u76EE\u6A19\u985E\u578B"
      }, {
          "PW_COLHDR_PLATFORM", "\u5E73\u53F0"
      }, {
          "PW_COLHDR_JOBRUN", "\u57F7\u884C\u7684\u5DE5\u4F5C"
      }, {
          "PW_COLHDR_TIME", "\u6392\u5B9A\u7684\u6642\u9593"
      }, {
          "PW_COLHDR_VALUE", "\u503C"
      }, {
          "PW_COLHDR_README", "\u8B80\u6211\u6A94\u6848"
      }, {
          "PW_COLHDR_SELPATCH", "\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_COLHDR_SELTARGET", "\u9078\u53D6\u7684\u76EE\u7684\u5730"
      }, {
          "PW_COLHDR_DIRECTORY", "\u5B89\u88DD\u76EE\u9304"
      }, {
          "PD_COLHDR_NAME", "\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F"
      }, {
          "PD_COLHDR_DESC", "\u8AAA\u660E"
      }, {
          "PD_COLHDR_TYPE", "\u985E\u578B"
      }, {
          "PD_COLHDR_PLATFORM", "\u5E73\u53F0"
      }, {
          "PD_HDR_DEPOT", "\u6B64\u8868\u683C\u5305\u542B\u5F9E Oracle Metalink \u4E0B\u8F09"
          + "\u81F3\u60A8 Enterprise Manager \u5132\u5B58\u5340\u57DF\u7684\u4FEE\u6B63\u7A0B\u5F0F. "
          + "\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u7684\u4F5C\u7528\u5728\u65BC\u53EA\u9700\u4E0B\u8F09\u4E00"
          + "\u6B21\u4FEE\u6B63\u7A0B\u5F0F, \u5373\u53EF\u5C07\u4FEE\u6B63\u7A0B\u5F0F\u5B58\u653E\u81F3"
          + "\u591A\u500B\u76EE\u7684\u5730. \u7576\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C\u57F7\u884C\u6642, \u4FEE"
          + "\u6B63\u7A0B\u5F0F\u5982\u679C\u9084\u672A\u5728\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u4E2D, "
          + "\u5247\u6703\u81EA\u52D5\u4E0B\u8F09. \u60A8\u4E5F\u53EF\u4EE5\u624B\u52D5\u4E0B\u8F09\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u4E26\u5C07\u5176\u4E0A\u50B3\u81F3\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6, \u5982\u6B64"
          + "\u7576\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C\u57F7\u884C\u6642, \u5C31\u4E0D\u9700\u8981\u5B58\u53D6 Oracle Metalink."
      }, {
          "PW_JOBNAME", "\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C {0}"
      }, {
          "PW_JOBDESC", "{0} {1} \u81F3 {2} "
      }, {
          "OP_STAGEPATCH", "\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F {0}"
      }, {
          "OP_APPLYPATCH", "\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F {0}"
      }, {
          "PW_STAGE", "\u5B58\u653E"
      }, {
          "PW_APPLY", "\u5957\u7528"
      }, {
          "PW_SELPATCHCOUNT", "\u60A8\u5F9E\u5148\u524D\u6AA2\u8996\u7684\u8A18\u9304\u96C6\u4E2D\u9078\u53D6<b> {0} </b> \u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_TARGETS", "\u76EE\u6A19"
      }, {
          "PW_JNAME", "\u5DE5\u4F5C\u540D\u7A31"
      }, {
          "PW_DESC", "\u8AAA\u660E"
      }, {
          "PW_JOBDESCID", "\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C\u8AAA\u660E"
      }, {
          "PW_JOBNAMEID", "\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C\u540D\u7A31"
      }, {
          "PW_PSCHEDULE", "\u6392\u7A0B"
      }, {
          "PW_PSCHEDULEJOB", "\u6392\u5B9A\u4FEE\u6B63\u7A0B\u5F0F\u5DE5\u4F5C"
      }, {
          "PW_DATE", "\u65E5\u671F"
      }, {
          "PW_TIME", "\u6642\u9593"
      }, {
          "PW_VERIFYTARGET", "\u7ACB\u5373\u9A57\u8B49\u76EE\u6A19"
      }, {
          "PW_PSUMMARY", "\u6458\u8981"
      }, {
          "PW_JOBDETAILS", "\u5DE5\u4F5C"
      }, {
          "PW_PATCHDETAILS", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_TARGETS", "\u76EE\u6A19"
      }, {
          "PW_SEQUENCE", "\u9806\u5E8F"
      }
  ,
      {
          "PW_ODATABASE", "\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668"
      }, {
          "PW_OEM", "Enterprise Manager"
      },
      {
          "PW_APPSERVER", "\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668"
      }, {
          "PW_SEQPATCHFIRST", "\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PW_SEQPATCHFIRSTMSG", "\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F\u5F8C, \u53EA\u6709\u9069\u7528\u9078\u53D6\u4E4B\u4FEE\u6B63\u7A0B"
              + "\u5F0F\u7684\u76EE\u6A19\u624D\u53EF\u4F9B\u9078\u64C7."
      }, {
          "PW_SEQTARGETFIRST", "\u9078\u53D6\u76EE\u6A19"
      }, {
          "PW_SEQTARGETFIRSTMSG", "\u9078\u53D6\u76EE\u6A19\u5F8C, \u53EA\u6709\u9069\u7528\u9078\u53D6\u4E4B\u76EE\u6A19\u7684\u4FEE\u6B63\u7A0B\u5F0F\u624D\u53EF\u4F9B\u9078\u64C7."
      }, {
          "PW_PWPROTECTEDMSG", "\u60A8\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6709\u5BC6\u78BC\u4FDD\u8B77.  "
              + "\u60A8\u5FC5\u9808\u8F38\u5165\u60A8\u7684\u6388\u6B0A\u7684\u300COracle \u4EE3\u8868\u300D\u63D0"
              + "\u4F9B\u7684\u4E0B\u8F09\u5BC6\u78BC\u624D\u80FD\u5957\u7528\u6B64\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_ENTERPW", "\u8F38\u5165\u5BC6\u78BC"
      }, {
          "PW_ENTERPW_ID", "\u8F38\u5165\u4E0B\u8F09\u4FEE\u6B63\u7A0B\u5F0F\u5BC6\u78BC"
      }, {
          "PW_DESTTYPE", "\u76EE\u7684\u5730\u985E\u578B"
      }, {
          "PW_HOSTDIR", "\u4E3B\u6A5F\u548C\u76EE\u9304"
      }, {
          "PW_ORAHOMES", "Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "PW_FILTERTYPE", "\u4FEE\u6B63\u7A0B\u5F0F\u7BE9\u9078"
      }, {
          "PW_TARGET_TYPE_FILTER", "\u6AA2\u8996\u5305\u542B\u4EE5\u4E0B\u9805\u76EE\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "PW_FILTER_SHOWALL", "\u5168\u90E8\u986F\u793A"
      }, {
          "PW_FILTER_OMS", "EM Grid Control \u7BE9\u9078"
      }, {
          "PW_FILTER_OMS_AGT", "OMS \u548C\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "PW_FILTER_OMS_ONLY", "\u50C5 OMS"
      }, {
          "PW_FILTER_NOPATCH", "\u672A\u4FEE\u6B63"
      }, {
          "PW_ALT_NOPATCH", "(\u6C92\u6709\u53EF\u986F\u793A\u7684\u4FEE\u6B63\u7A0B\u5F0F)"
      }, {
          "PW_ALT_NOTARGETS", "(\u6C92\u6709\u53EF\u986F\u793A\u7684\u76EE\u6A19)"
      }, {
          "PW_INFO_SELPATCH", "\u9078\u53D6\u8981\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_SELTYPEMSG", "\u9078\u53D6\u4E00\u500B\u76EE\u6A19\u985E\u578B\u5C07\u53EF\u7BE9\u9078\u4FEE\u6B63\u7A0B\u5F0F"
              + "\u548C\u76EE\u6A19\u9078\u9805."
      }, {
          "PW_SELSEQUENCEMSG", "\u300C\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u300D\u8655\u7406\u4F5C\u696D\u6703\u81EA\u52D5\u5316"
              + "\u4FEE\u6B63\u7A0B\u5F0F\u61C9\u7528\u7A0B\u5F0F."
      }, {
          "PW_WHATSEQUENCE", "\u60A8\u8981\u5148\u9078\u53D6\u54EA\u4E00\u500B\u9805\u76EE?"
      }, {
          "PW_WHAT", "\u60A8\u8981\u4FEE\u6B63\u54EA\u4E00\u500B\u76EE\u6A19\u985E\u578B?"
      }, {
          "PW_REFPATCH", "\u5DE5\u4F5C\u6703\u4EE5\u4E0B\u5217\u7684\u9810\u8A2D\u540D\u7A31\u548C\u8AAA"
          + "\u660E\u9001\u51FA. \u6B64\u540D\u7A31\u6703\u5728\u300C\u5DE5\u4F5C\u300D\u8868\u683C\u4E2D"
          + "\u53C3\u7167, \u60A8\u53EF\u4EE5\u9078\u64C7\u662F\u5426\u8981\u8B8A\u66F4\u9810\u8A2D"
          + "\u503C."
      }, {
          "PW_PATCHWHEN", "\u6307\u5B9A\u4F55\u6642\u8981\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F. "
          + "\u60A8\u53EF\u4EE5\u7ACB\u5373\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F, \u6216\u6392\u5B9A\u5728"
          + "\u4EE5\u5F8C\u7684\u65E5\u671F\u548C\u6642\u9593\u5957\u7528."
      }, {
          "PW_STAGEWHEN", "\u6307\u5B9A\u4F55\u6642\u8981\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F. \u60A8\u53EF\u4EE5"
          + "\u7ACB\u5373\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F, \u6216\u6392\u5B9A\u5728\u4EE5\u5F8C\u7684\u65E5\u671F"
          + "\u548C\u6642\u9593\u5B58\u653E."
      }, {
          "PW_VERIFYSEL", "\u9A57\u8B49\u6307\u5B9A\u8981\u4FEE\u6B63\u7684\u9078\u64C7\u9805\u76EE, "
          + "\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u9001\u51FA\u5DE5\u4F5C\u300D\u4F86\u6392\u5B9A\u6216\u958B"
          + "\u59CB\u57F7\u884C\u60A8\u7684\u4FEE\u6B63\u5DE5\u4F5C."
      }, {
          "PW_SELTARGETSLOC", "\u9078\u53D6\u4E00\u6216\u591A\u500B\u8981\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u7684\u76EE\u6A19."
      }, {
          "PW_SELTARGETLOC", "\u9078\u53D6\u8981\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684\u76EE\u6A19."
      }, {
          "PW_PWPROTECTED", " (\u5BC6\u78BC\u4FDD\u8B77)"
      }, {
          "HDR_STAGEPATCHINSTR", "\u9078\u53D6\u5B89\u88DD\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u6216\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684\u9078\u9805."
      }, {
          "HDR_APPLYPATCHINSTR", "\u6703\u4F7F\u7528\u81EA\u52D5\u547D\u4EE4\u6A94, \u5C07 Oracle Agent "
          + "\u4FEE\u6B63\u7A0B\u5F0F\u81EA\u52D5\u5957\u7528\u81F3\u9078\u53D6\u7684\u76EE"
          + "\u6A19."
      }, {
          "HDR_MULTADDHOSTS", "\u641C\u5C0B\u4E3B\u6A5F\u4E26\u63D0\u4F9B\u5B58\u653E\u76EE\u9304, \u5728\u8A72"
          + "\u76EE\u9304\u4E2D\u70BA\u6240\u6709\u9078\u53D6\u7684\u4E3B\u6A5F\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_SUMMARYPATCHDETAILSTARGETS","{0} {1}<b>{2}</b> \u81F3  <b>{3}</b> "
          +"\u5E95\u4E0B\u986F\u793A\u7684\u76EE\u6A19\u4E4B Oracle \u672C\u4F4D\u76EE\u9304 <b>{4}</b> "
          +"\u5B50\u76EE\u9304"
      }, {
          "PW_SUMMARYPATCHDETAILSDIRHOST","{0} {1}<b>{2}</b> \u81F3\u4EE5\u4E0B\u986F\u793A\u7684\u76EE\u9304\u4E4B "
          +"<b>{4}</b> \u5B50\u76EE\u9304"
      }, {
          "PW_STAGETEXT", "\u5B58\u653E {0} \u6240\u9700\u7684\u9810\u4F30\u7A7A\u9593"
      }, {
          "PW_APPLYTEXT", "\u5957\u7528 {0} \u6240\u9700\u7684\u9810\u4F30\u7A7A\u9593"
      }, {
          "PW_INBYTES", "{0} \u500B\u4F4D\u5143\u7D44"
      }, {
          "PW_INMEG", "{0} MB"
      }, {
          "PW_UNKNOWN", "\u4E0D\u660E"
      }, {
          "PW_HDRLOOKUP","\u82E5\u8981\u67E5\u8A62 "
          + "Oracle<i>MetaLink</i> \u4E2D\u7684\u4FEE\u6B63\u7A0B\u5F0F, "
          + "\u8ACB\u8F38\u5165\u641C\u5C0B\u689D\u4EF6, "
          + "\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u641C\u5C0B\u300D. "
          + "\u6839\u64DA\u627E\u5230\u591A\u5C11\u76F8\u7B26\u9805"
          + "\u76EE\u7684\u4E0D\u540C, "
          + "\u9019\u9805\u4F5C\u696D\u53EF\u80FD\u6703\u9700\u8981"
          + "\u4E00\u4E9B\u6642\u9593. "
          + "\u8ACB\u7531\u300C\u641C\u5C0B\u7D50\u679C\u300D\u4E2D"
          + "\u9078\u53D6\u8981\u5957\u7528\u7684\u4FEE\u6B63\u7A0B"
          + "\u5F0F, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u4E0B\u4E00"
          + "\u6B65\u300D.<br>"
      }, {
          "PW_PALINK", "\u82E5\u8981\u4F7F\u7528\u591A\u91CD\u4FEE\u6B63\u61C9\u7528\u7A0B\u5F0F, \u81EA\u8A02\u4FEE\u6B63\u6D41"
              + "\u7A0B, Sudo \u4EE5\u53CA PAM \u652F\u63F4\u7B49\u9032\u968E\u529F\u80FD, \u8ACB\u4F7F\u7528<a href={0}>\u5EFA\u7F6E\u7A0B\u5E8F"
              + " </a>\u529F\u80FD. \u5982\u9700\u300C\u5EFA\u7F6E\u7A0B\u5E8F\u300D\u7684\u8A73\u7D30\u8CC7\u8A0A, "
              + "\u8ACB\u53C3\u95B1\u76F8\u95DC<a href={1}>\u6587\u4EF6</a>."
      }, {
          "PW_NOICONN", "\u6CE8\u610F: \u5982\u679C\u60A8\u6C92\u6709 Internet \u9023\u7DDA, "
          + "\u4F46\u5148\u524D\u5DF2\u7D93\u4E0B\u8F09\u904E\u4FEE\u6B63\u7A0B\u5F0F, \u8ACB\u81F3"
          + "<a href= {0} >\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u8A18\u61B6\u9AD4</a>\u9078\u53D6\u8981\u5957"
          + "\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PW_REQUIRED", "\u5FC5\u8981"
      }, {
          "PW_INDREQ", "\u8868\u793A\u5FC5\u8981\u7684\u6B04\u4F4D"
      }, {
          "PW_SIMPLESEARCH", "\u6309\u7DE8\u865F\u641C\u5C0B"
      }, {
          "PW_ADVSEARCH", "\u6309\u689D\u4EF6\u641C\u5C0B"
      }, {
          "PW_SEARCHRESULTS", "\u641C\u5C0B\u7D50\u679C"
      }, {
          "PW_HDR_TARGETS", "\u53EF\u7528\u7684\u76EE\u6A19\u5DF2\u7D93\u4F9D\u4F5C"
          + "\u696D\u7CFB\u7D71\u5E73\u53F0\u7684<i>\u76EE\u6A19\u985E\u578B</i>, <i>\u5E73\u53F0</i>, <i>\u7248\u672C</i>"
          + "\u548C<i>\u4F4D\u5740\u5927\u5C0F</i>\u7BE9\u9078. "
          + "\u5982\u679C\u6C92\u6709\u53EF\u4EE5\u9078\u64C7\u7684\u76EE\u6A19, \u6216\u8005\u60A8\u8981\u6307\u5B9A"
          + "\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u7684\u4E3B\u6A5F\u4F4D\u7F6E, "
          + "\u8ACB\u5F9E\u300C\u76EE\u7684\u5730\u985E\u578B\u300D\u9078\u9805\u9078\u64C7\u300C\u4E3B\u6A5F\u548C\u76EE"
          + "\u9304\u300D."
      }, {
          "PW_HDR_HOMES", "\u53EF\u7528\u7684\u672C\u4F4D\u76EE\u9304"
          + "\u5DF2\u6309\u7167<i>\u7522\u54C1</i>, <i>\u5E73\u53F0</i>\u548C<i>\u7248\u672C</i>\u7BE9\u9078."
          + "  \u5982\u679C\u6C92\u6709\u53EF\u4F9B\u9078\u64C7\u7684 oracle \u672C\u4F4D"
          + "\u76EE\u9304, \u6216\u60A8\u60F3\u6307\u5B9A\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u7684"
          + "\u4F4D\u7F6E, \u8ACB\u5F9E\u300C\u76EE\u7684\u5730\u985E\u578B\u300D\u9078\u9805\u9078\u64C7"
          + "\u300C\u4E3B\u6A5F\u548C\u76EE\u9304\u300D."
      }, {
          "MSG_NOTARGETS", "\u6C92\u6709\u53EF\u4EE5\u9078\u64C7\u7684\u76EE\u6A19. "
          + "\u60A8\u53EF\u4EE5\u5F9E\u300C\u76EE\u7684\u5730\u985E\u578B\u300D\u9078\u9805"
          + "\u6E05\u55AE\u9078\u64C7\u300C\u4E3B\u6A5F\u548C\u76EE\u9304\u300D, "
          + "\u6307\u5B9A\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u7684\u4E3B\u6A5F"
          + "\u4F4D\u7F6E."
      }, {
          "MSG_NODIRECTORY", "\u6307\u5B9A\u7684\u4E3B\u6A5F {0} \u6C92\u6709\u76EE\u9304. "
          + "\u60A8\u5FC5\u9808\u63D0\u4F9B\u9019\u5169\u500B\u9805\u76EE\u7684\u8CC7\u8A0A, "
          + "\u6216\u8005\u6E05\u9664\u6B64\u8CC7\u6599\u5217."
      }, {
          "MSG_NOHOST", "\u6307\u5B9A\u7684\u76EE\u9304 {0} \u6C92\u6709\u4E3B\u6A5F. "
          + "\u60A8\u5FC5\u9808\u63D0\u4F9B\u9019\u5169\u500B\u9805\u76EE\u7684\u8CC7\u8A0A, "
          + "\u6216\u8005\u6E05\u9664\u6B64\u8CC7\u6599\u5217."
      }, {
          "TIP_BITLENGTH", "(\u5982\u679C\u60A8\u5728 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u57F7\u884C 32"
          + " \u4F4D\u5143 Oracle \u7522\u54C1, \u8ACB\u9078\u64C7 32 \u4F4D\u5143\u5E73\u53F0)."
      }, {
          "TIP_PATCHSET", "(\u5C0B\u627E\u7B26\u5408\u7248\u672C\u7684\u4FEE\u6B63\u7A0B\u5F0F, "
          + "\u4EE5\u53CA\u8A72\u7248\u672C\u7684\u6700\u65B0\u4FEE\u6B63\u7A0B\u5F0F\u96C6)"
      }, {
          "MSG_BITDISPLAY", "{0} \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71"
      }, {
          "TIP_64BIT_OS", "\u60A8\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F\u50C5\u80FD\u5957"
          + "\u7528\u81F3\u6709 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u7684\u4E3B\u6A5F. \u5982"
          + "\u679C\u5617\u8A66\u5C07\u6B64\u4FEE\u6B63\u7A0B\u5F0F\u5957\u7528\u81F3 32 \u4F4D"
          + "\u5143\u4F5C\u696D\u7CFB\u7D71\u7684\u4E3B\u6A5F, \u5C31\u6703\u9020\u6210\u640D\u6BC0."
      }, {
          "N_BITOS", "{0} \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71"
      }, {
          "TIP_32BIT_PLATFORM", "\u82E5\u8981\u9078\u53D6\u6709 64 \u4F4D\u5143"
          + "\u4F5C\u696D\u7CFB\u7D71\u7684\u76EE\u7684\u5730, \u8ACB\u5F9E\u300C\u76EE"
          + "\u7684\u5730\u985E\u578B\u300D\u9078\u64C7\u300C\u4E3B\u6A5F\u548C\u76EE"
          + "\u9304\u300D"
      }, {
          "TIP_DATEOFPATCH", "(\u4FEE\u6B63\u7A0B\u5F0F\u5EFA"
          + "\u7ACB\u65E5\u671F)"
      }, {
          "PW_SUMMARYCONCAT", ", \u7136\u5F8C "
      }, {
          "PW_SELTARGETFIRST", "\u5982\u679C\u7B2C\u4E00\u500B\u9078\u53D6\u7684\u662F\u76EE\u6A19, "
          + "\u5247\u8868\u793A\u60A8\u9078\u64C7\u4F9D\u9078\u53D6\u4E4B\u76EE\u6A19\u7684"
          + "<i>\u76EE\u6A19\u985E\u578B</i>, <i>\u5E73\u53F0</i>\u548C<i>\u7248\u672C</i>"
          + "\u4F86\u7BE9\u9078\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "ERR_SETTARGETCREDS", "\u7E7C\u7E8C\u4E0B\u4E00\u9801\u524D\u8981\u5148\u8A2D\u5B9A\u8B49\u660E\u8CC7\u6599."
      }, {
          "PW_SETPREFCREDS", "\u672A\u8A2D\u5B9A\u4EE5\u4E0B\u672C\u4F4D\u76EE\u9304\u7684\u8B49\u660E\u8CC7\u6599. "
          + "\u8ACB\u8A2D\u5B9A\u300C\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D. \u5982\u679C\u9078\u64C7\u8986\u5BEB\u8B49"
          + "\u660E\u8CC7\u6599, \u8ACB\u9078\u53D6\u300C\u8986\u5BEB\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D\u9078\u9805."
      }, {
          "PW_PREFCREDSFAILED", "\u672A\u8A2D\u5B9A\u6240\u6709\u672C\u4F4D\u76EE\u9304\u7684\u300C\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D. "
          + "\u8ACB\u5728\u300C\u504F\u597D\u8A2D\u5B9A\u300D\u8A2D\u5B9A\u300C\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D. "
          + "\u5982\u679C\u9078\u64C7\u8986\u5BEB\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599, \u8ACB\u9078\u53D6\u300C\u8986\u5BEB"
          + "\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D\u9078\u9805."
      }, {
          "PW_ERR_SCRIPT_LOCATION", "\u672A\u63D0\u4F9B\u4E0B\u5217\u9805\u76EE\u7684\u547D\u4EE4/\u547D\u4EE4\u6A94\u4F4D\u7F6E. "
          + "\u8ACB\u63D0\u4F9B\u6709\u6548\u7684\u547D\u4EE4/\u547D\u4EE4\u6A94\u4F4D\u7F6E\u4EE5\u7E7C\u7E8C."
      }, {
          "PW_HDR_ERR_SCRIPT_DEFAULT", "\u8ACB\u9078\u53D6\u5176\u4E2D\u4E00\u500B\u8981\u5957\u7528 SQL \u7684\u9078\u9805 "
      }, {
          "PW_ERR_SCRIPT_DEFAULT", " \u9078\u64C7\u5957\u7528\u9810\u8A2D\u7684 SQL \u547D\u4EE4\u6A94, "
          + "\u6216\u8005\u8F38\u5165\u8981\u5957\u7528 SQL \u7684\u547D\u4EE4\u6A94"
      }, {
          "PW_TARGETVALIDATED", "\u7121\u6CD5\u9A57\u8B49\u4E0B\u5217\u7684 Oracle \u4E3B\u6A5F\u8B49\u660E\u8CC7"
          + "\u6599. \u5982\u679C\u932F\u8AA4\u6307\u793A\u662F\u7121\u6548\u7684\u5BC6\u78BC, "
          + "\u8ACB\u6309\u4E00\u4E0B\u300C\u4E0A\u4E00\u6B65\u300D, \u7136\u5F8C\u8F38\u5165\u6B63"
          + "\u78BA\u7684\u5BC6\u78BC. \u5982\u679C\u7121\u6CD5\u5B58\u53D6\u4E3B\u6A5F, \u5C07\u7121"
          + "\u6CD5\u9A57\u8B49\u5BC6\u78BC. \u82E5\u8981\u9806\u5229\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F, "
          + "\u60A8\u5FC5\u9808\u5148\u66F4\u6B63\u9023\u7DDA\u554F\u984C, \u518D\u9001\u51FA\u5DE5\u4F5C."
      }, {
          "PW_FAILEDVERIFY", "\u7121\u6CD5\u9A57\u8B49\u8B49\u660E\u8CC7\u6599"
      }, {
          "PW_ENTERDIR", "\u60A8\u53EF\u4EE5\u624B\u52D5\u8F38\u5165\u4E00\u6216\u591A\u500B\u4E3B\u6A5F,"
          + " \u4EE5\u53CA\u6BCF\u4E00\u500B\u4E3B\u6A5F\u4E0A\u8981\u5B58\u653E\u6216\u5957\u7528\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u7684\u76EE\u9304."
      }, {
          "PW_ERRLOADCRED", "\u7121\u6CD5\u8F09\u5165\u300C\u4E3B\u6A5F\u548C\u76EE\u9304\u300D"
      }, {
          "PW_ALLADDED", "\u81F3\u65BC\u6240\u6709\u9078\u53D6\u7684\u4E3B\u6A5F, "
          + "\u4FEE\u6B63\u7A0B\u5F0F\u6703\u5B58\u653E\u81F3\u6B64\u76EE\u9304\u4E0B\u7684 "
          + "<b>{0}</b> \u5B50\u76EE\u9304."
      }, {
          "MSG_ARUUPDATETABLE", "\u60A8\u7684 Enterprise Manager \u5132\u5B58\u5340\u57DF\u5305\u542B\u767C\u884C "
          + "Enterprise Manager \u6642\u7684\u4FEE\u6B63\u7A0B\u5F0F\u9078\u64C7\u689D\u4EF6. "
          + "\u82E5\u8981\u5C07\u9019\u9805\u8CC7\u8A0A" + "\u4FDD\u6301\u6700\u65B0, Oracle \u5EFA\u8B70\u60A8\u5C07 {0} \u5DE5\u4F5C\u6392"
          + "\u5B9A\u70BA\u5B9A\u6642\u57F7\u884C (\u4F8B\u5982\u6BCF\u5929)."
      }, {
          "LBL_RELATEDLINK", "\u76F8\u95DC\u9023\u7D50"
      }, {
          "LBL_ARUPDATELASTRUN", "{0} \u5DE5\u4F5C\u4E0A\u6B21\u57F7\u884C"
      }, {
          "LBL_ARUUPDATENEXTRUN", "\u4E0B\u6B21\u6392\u5B9A\u57F7\u884C {0} \u5DE5\u4F5C"
      }, {
          "LBL_ARUUPDATELINK", "\u5EFA\u7ACB {0} \u5DE5\u4F5C"
      }, {
          "PDR_NAME", "\u540D\u7A31"
      }, {
          "PDR_TYPE", "\u985E\u578B"
      }, {
          "PDR_BUGNUMBERS", "\u932F\u8AA4\u6578\u76EE"
      }, {
          "PDR_PRODUCTID", "\u7522\u54C1"
      }, {
          "PDR_PLATFORM", "\u5E73\u53F0"
      }, {
          "PDR_LANGUAGE", "\u8A9E\u8A00"
      }, {
          "PDR_RELEASE", "\u7248\u672C"
      }, {
          "PDR_ABSTRACT", "\u8AAA\u660E"
      }, {
          "PDR_IMPLEMENTATION", "\u5BE6\u884C"
      }, {
          "PDR_DATE", "\u5EFA\u7ACB\u65E5\u671F"
      }, {
          "PDR_DATEIN", "\u5EFA\u7ACB\u6642\u9593 (mm/dd/yyyy)"
      }, {
          "PDR_README", "\u8B80\u6211\u6A94\u6848"
      }, {
          "PDR_VIEWREADME", "\u6AA2\u8996\u8B80\u6211\u6A94\u6848"
      }, {
          "PDR_REGISTERPATCH", "\u4E0A\u50B3"
      }, {
          "PDR_VIEWPATCH", "\u6AA2\u8996\u4FEE\u6B63\u7A0B\u5F0F\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "PDR_DOWNLOADED", "\u5DF2\u4E0B\u8F09"
      }, {
          "PDR_SIZE", "\u5927\u5C0F (KB)"
      }, {
          "PDR_COMMENTS", "\u8A3B\u89E3"
      }, {
          "PDR_ARUID", "Oracle MetaLink Id"
      }, {
          "PDR_FILEDOWNLOADED", "\u5DF2\u4E0B\u8F09"
      }, {
          "PDR_LASTREFERENCED", "\u4E0A\u6B21\u53C3\u7167\u65E5\u671F"
      }, {
          "PDR_MANUALLYPOSTED", "\u624B\u52D5\u5F35\u8CBC"
      }, {
          "SUM_JOBTYPE", "\u5DE5\u4F5C\u985E\u578B"
      }, {
          "SUM_JOBNAME", "\u5DE5\u4F5C\u540D\u7A31"
      }, {
          "SUM_SCHEDULED", "\u5DF2\u6392\u5B9A"
      }, {
          "SUM_DESC", "\u8AAA\u660E"
      }, {
          "SUM_TARGETS", "\u8CC7\u6599\u5EAB"
      }, {
          "SUM_TARGET", "\u76EE\u6A19"
      }, {
          "SUM_AGENTS", "\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "SUM_LISTENERS", "\u76E3\u807D\u5668"
      }, {
          "SUM_TARGETTYPE", "\u76EE\u6A19\u985E\u578B"
      }, {
          "SUM_PLATFORM", "\u5E73\u53F0"
      }, {
          "SUM_RELEASE", "\u7248\u672C"
      }, {
          "SUM_PATCHES", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "SUM_PATCHSETS", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "SUM_HDRINFO", "\u9664\u4E86\u60A8\u9078\u53D6\u7684\u76EE\u6A19\u4E4B\u5916, \u7576"
          + "\u60A8\u5C07\u4FEE\u6B63\u7A0B\u5F0F\u5957\u7528\u5230 Oracle \u672C\u4F4D\u76EE\u9304"
          + "\u6642, \u5176\u4ED6\u7684\u8CC7\u6599\u5EAB\u548C\u76E3\u807D\u5668\u53EF\u80FD\u4E5F"
          + "\u6703\u53D7\u5230\u5F71\u97FF."
      }, {
          "SUM_TBLLBL", "\u76EE\u7684\u5730"
      }, {
          "SUM_TBLALT", "\u6C92\u6709\u76EE\u6A19"
      }, {
          "SUM_HOSTNAME", "\u4E3B\u6A5F"
      }, {
          "SUM_TARGETSAFFECTED", "\u53D7\u5F71\u97FF\u7684\u8CC7\u6599\u5EAB"
      }, {
          "SUM_LISTENERSAFFECTED", "\u53D7\u5F71\u97FF\u7684\u76E3\u807D\u5668"
      }, {
          "SUM_AVAILSPACE", "\u53EF\u7528\u7684\u7A7A\u9593"
      }, {
          "SUM_WARNINGS", "\u8B66\u544A"
      }, {
          "SUM_STAGELOC", "\u5B58\u653E\u7684\u4FEE\u6B63\u7A0B\u5F0F\u4F4D\u7F6E"
      }, {
          "SUM_STATUS", "\u72C0\u614B"
      }, {
          "SUM_TELNET", "Telnet"
      }, {
          "SUM_APPLYRESULTS", "\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7D50\u679C"
      }, {
          "SUM_STAGERESULTS", "\u5B58\u653E\u7684\u4FEE\u6B63\u7A0B\u5F0F\u7D50\u679C"
      }, {
          "JOBTYPE_PATCH", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "JOBTYPE_PATCHSET", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "ARG_PATCH", "patch"
      }, {
          "ARG_PATCHSET", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "CONFIRM", "\u78BA\u8A8D"
      }, {
          "LH_AVAILTARGETS", "\u53EF\u7528\u7684\u76EE\u6A19"
      }, {
          "LH_SELTARGETS", "\u9078\u53D6\u7684\u76EE\u6A19"
      }, {
          "LH_AVAILHOMES", "\u53EF\u7528\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "LH_SELHOMES", "\u9078\u53D6\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "PATCHAPPLIED", " *(\u5DF2\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F)"
      }, {
          "XPATCHAPPLIED", "\u5DF2\u4FEE\u6B63"
      }, {
          "XPATCHNOTAPPLIED", "\u672A\u4FEE\u6B63"
      }, {
          "LH_PATCHCACHE", "\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u8A18\u61B6\u9AD4"
      }, {
          "LH_METALINK", "Oracle MetaLink"
      }, {
          "LH_UPDATEARUTABLES", "{0} \u5DE5\u4F5C"
      }, {
          "ERR_LOADPATCHES", "\u7121\u6CD5\u64F7\u53D6\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "PCA_MESSAGE", "\u82E5\u8981\u624B\u52D5\u5C07\u4FEE\u6B63\u7A0B\u5F0F\u65B0\u589E\u81F3\u5FEB\u53D6, "
          + "\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u6848\u5FC5\u9808\u5728\u60A8\u7684\u7CFB\u7D71\u4E2D\u53EF\u4F9B\u4E0A"
          + "\u50B3, \u800C\u4E14\u5FC5\u9808\u586B\u5165\u6240\u6709\u5C0D\u61C9\u7684\u5C6C\u6027. "
          + "\u53EA\u6709\u5728\u4FEE\u6B63\u6642\u6C92\u6709 Internet \u9023\u7DDA, \u6216\u8005\u7121"
          + "\u6CD5\u5F9E Oracle MetaLink \u53D6\u5F97\u65B0\u4FEE\u6B63\u7A0B\u5F0F\u6642, "
          + "\u624D\u9700\u8981\u624B\u52D5\u5C07\u4FEE\u6B63\u7A0B\u5F0F\u65B0\u589E\u81F3"
          + "\u5FEB\u53D6. \u4FEE\u6B63\u7A0B\u5F0F\u5C07\u6703\u81EA\u52D5\u5F9E Oracle MetaLink "
          + "\u4E0B\u8F09, \u4E26\u65BC\u57F7\u884C\u5DE5\u4F5C\u6642\u65B0\u589E\u81F3\u5FEB\u53D6."
      }, {
          "PCA_PATCHFILE", "\u4FEE\u6B63\u7A0B\u5F0F\u6A94"
      }, {
          "PCA_PFNAME_ID", "\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u540D\u7A31"
      }, {
          "PCA_PATCHFFORMAT", "\u7BC4\u4F8B: patchFileName.zip"
      }, {
          "PCA_READMEFILE", "\u8B80\u6211\u6A94\u6848"
      }, {
          "PCA_README_ID", "\u8B80\u6211\u6A94\u6848\u540D\u7A31"
      }, {
          "PCA_READMEFFORMAT", "\u6A94\u6848\u683C\u5F0F: [*.html, *.htm, *.txt]"
      }, {
          "PCA_PATCHATTR", "\u4FEE\u6B63\u7A0B\u5F0F\u5C6C\u6027"
      }, {
          "PCA_MESSAGE2", "\u8ACB\u8A73\u95B1\u300C\u8B80\u6211\u6A94\u6848\u300D.\u300C\u8B80\u6211\u6A94\u6848\u300D\u4E2D\u53EF\u80FD"
          + "\u5305\u542B\u4E0B\u65B9\u6240\u9700\u7684\u5C6C\u6027\u8CC7\u8A0A."
      }, {
          "CHKPROMPT_LIBRARY_COMPONENT", "\u5EFA\u7ACB Oracle \u8EDF\u9AD4\u66F4\u65B0\u5143\u4EF6"
      }, {
          "OPT_PATCHNAME", "\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F"
      }, {
          "OPT_TARGETTYPE", "\u76EE\u6A19\u985E\u578B"
      }, {
          "OPT_PRODUCTFAMILY", "\u7522\u54C1\u7CFB\u5217"
      }, {
          "OPT_PRODUCT", "\u7522\u54C1"
      }, {
          "OPT_PLATFORM", "\u5E73\u53F0"
      }, {
          "OPT_LANGUAGE", "\u8A9E\u8A00"
      }, {
          "OPT_PATCHTYPE", "\u4FEE\u6B63\u7A0B\u5F0F\u985E\u578B"
      }, {
          "OPT_ENTRYDATE", "\u8F38\u5165\u65E5\u671F"
      }, {
          "OPT_APPLIED", "\u5DF2\u5957\u7528"
      }, {
          "OPT_APPROVED", "\u5DF2\u6838\u51C6"
      }, {
          "OPT_DESCRIPTION", "\u8AAA\u660E"
      }, {
          "OPT_READMECONTENTS", "\u8B80\u6211\u6A94\u6848\u5167\u5BB9"
      }, {
          "OPT_TARGETTYPETARGETS", "{0} \u500B\u76EE\u6A19"
      }, {
          "OPT_README", "\u8B80\u6211\u6A94\u6848"
      }, {
          "OPT_RELEASE", "\u7248\u672C"
      }, {
          "OPT_BUGNUMBER", "\u932F\u8AA4\u7DE8\u865F"
      }, {
          "OPT_TARGETAPPLIEDTO", "\u9069\u7528\u76EE\u6A19"
      }, {
          "OPT_CONTAINS", "\u5305\u542B"
      }, {
          "OPT_NOTCONTAINS", "\u4E0D\u5305\u542B"
      }, {
          "OPT_IS", "\u662F"
      }, {
          "OPT_ISNOT", "\u4E0D\u662F"
      }, {
          "OPT_ISBEFORE", "\u65E9\u65BC"
      }, {
          "OPT_ISAFTER", "\u665A\u65BC"
      }, {
          "OPT_YES", "\u662F"
      }, {
          "OPT_NO", "\u5426"
      }, {
          "SD_SELPROD", "\u8ACB\u6309\u4E00\u4E0B\u4F86\u9078\u53D6\u8207\u6240\u9078\u7522"
          + "\u54C1\u7CFB\u5217\u76F8\u95DC\u7684\u7522\u54C1."
      }, {
          "SD_SELREL", "\u8ACB\u6309\u4E00\u4E0B\u4F86\u9078\u53D6\u8207\u6240\u9078\u7522"
          + "\u54C1\u76F8\u95DC\u7684\u7248\u672C."
      }, {
          "BEGINDATE", "\u958B\u59CB\u65E5\u671F (mm/dd/yyyy)"
      }, {
          "TIP_BEGINDATE","(\u5C0B\u627E\u5728\u958B\u59CB"
          + "\u65E5\u671F\u4E4B\u5F8C\u8A3B\u518A\u7684\u4FEE\u6B63"
          + "\u7A0B\u5F0F)"
      }, {
          "UNTILDATE", "\u7D50\u675F\u65E5\u671F "
          + "(mm/dd/yyyy)"
      }, {
          "TIP_UNTILDATE", "(\u5C0B\u627E\u5728\u7D50\u675F\u65E5"
          + "\u671F\u4E4B\u524D\u8A3B\u518A\u7684\u4FEE\u6B63\u7A0B\u5F0F)"
      }, {
          "BTN_SELECT", "\u9078\u53D6"
      }, {
          "BTN_BACK", "\u4E0A\u4E00\u6B65"
      }, {
          "BTN_CANCEL", "\u53D6\u6D88"
      }, {
          "BTN_NEXT", "\u4E0B\u4E00\u6B65"
      }, {
          "BTN_SUBMITJOB", "\u9001\u51FA\u5DE5\u4F5C"
      }, {
          "BTN_ADDTODEPOT", "\u65B0\u589E"
      }, {
          "BTN_VIEWREADME", "\u6AA2\u8996\u8B80\u6211\u6A94\u6848"
      }, {
          "BTN_FINISH", "\u5B8C\u6210"
      }, {
          "BTN_REMOVE", "\u79FB\u9664"
      }, {
          "BTN_STAGEPATCH", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "BTN_VIEWDETAILS", "\u6AA2\u8996\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "BTN_SEARCH", "\u641C\u5C0B"
      }, {
          "BTN_CLEAR", "\u6E05\u9664"
      }, {
          "BTN_YES", "\u662F"
      }, {
          "BTN_NO", "\u5426"
      }, {
          "BTN_OK", "\u78BA\u5B9A"
      }, {
          "BTN_RETURN", "\u8FD4\u56DE"
      }, {
          "BTN_APPLY", "\u5957\u7528"
      }, {
          "BTN_RESET", "\u91CD\u8A2D"
      }, {
          "BTN_ADDMULTHOST", "\u65B0\u589E\u591A\u500B\u4E3B\u6A5F"
      }, {
          "BTN_ADDROWS", "\u65B0\u589E 10 \u500B\u8CC7\u6599\u5217"
      }, {
          "BTN_NEWPATCHFILE", "\u4E0A\u8F09\u4FEE\u6B63\u7A0B\u5F0F\u6A94"
      }, {
          "BTN_UPLOAD", "\u4E0A\u50B3"
      }, {
          "HOST_WARN32HOME", "\u60A8\u9078\u53D6\u4E86 32"
          + " \u4F4D\u5143\u7684\u4FEE\u6B63\u7A0B\u5F0F, \u800C "
          + "{0} \u662F 64 \u4F4D\u5143\u7684\u4F5C\u696D"
          + "\u7CFB\u7D71. "
          + "\u6B64\u4E3B\u6A5F\u4E0A\u7684 Oracle \u672C\u4F4D\u76EE"
          + "\u9304\u5FC5\u9808\u662F 32 \u4F4D\u5143\u7684"
          + "\u672C\u4F4D\u76EE\u9304\u624D\u80FD\u907F\u514D\u640D"
          + "\u6BC0."
      }, {
          "HOST_WARN64HOME", "\u60A8\u9078\u53D6\u4E86 "
          + "64 \u4F4D\u5143\u7684\u4FEE\u6B63\u7A0B\u5F0F, "
          + "\u800C\u4E14 {0} \u662F 64 \u4F4D\u5143\u7684\u4F5C"
          + "\u696D\u7CFB\u7D71. \u6B64\u4E3B\u6A5F\u4E0A\u7684"
          + " Oracle \u672C\u4F4D\u76EE\u9304\u5FC5\u9808"
          + "\u662F 64 \u4F4D\u5143\u7684\u672C\u4F4D\u76EE\u9304"
          + "\u624D\u80FD\u907F\u514D\u640D\u6BC0."
      }, {
          "WARNWRONGPLATFORM", "\u4FEE\u6B63\u7A0B\u5F0F"
          + " {0} \u662F\u70BA {1} \u5E73\u53F0\u4E0A\u7684 "
          + "Oracle \u672C\u4F4D\u76EE\u9304\u63D0\u4F9B\u7684"
          + ". \u60A8\u9078\u53D6\u4E86 {2} \u5E73\u53F0\u4E0A"
          + "\u7684\u4E3B\u6A5F. \u5E73\u53F0\u5FC5\u9808\u76F8"
          + "\u7B26\u624D\u80FD\u907F\u514D\u640D\u6BC0."
      }, {
          "NOTSUPPORTED", "\u4E0D\u652F\u63F4 {0} \u5E73\u53F0."
      }, {
          "PLATFORMSSUPPORTED", "\u9019\u500B\u7248\u672C\u652F\u63F4\u4E0B\u5217\u7684\u5E73\u53F0 : {0}"
      }, {
          "WARN32HOME", "\u53EF\u4EE5\u5C07\u6B64 32 \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F\u5957\u7528\u81F3"
          + " 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u4E0A\u7684 32 \u4F4D\u5143 Oracle "
          + "\u672C\u4F4D\u76EE\u9304. \u8ACB\u52D9\u5FC5\u9078\u53D6\u6709 32 \u4F4D\u5143 "
          + "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u76EE\u6A19, \u4EE5\u907F\u514D\u6BC0\u640D."
      }, {
          "WARN64HOME", "\u53EF\u4EE5\u5C07\u6B64 64 \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F\u5957\u7528\u81F3"
          + " 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u4E0A\u7684 64 \u4F4D\u5143 Oracle "
          + "\u672C\u4F4D\u76EE\u9304. \u8ACB\u52D9\u5FC5\u9078\u53D6\u6709 64 \u4F4D\u5143 "
          + "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u76EE\u6A19, \u4EE5\u907F\u514D\u640D\u6BC0."
      }, {
          "ERRHDR_INVALIDPLATFORM", "\u7121\u6548\u7684\u76EE\u7684\u5730"
      }, {
          "ERRMSG_INVALIDPLATFORM", "\u7121\u6CD5\u5C07 64 \u4F4D\u5143\u7684\u4FEE\u6B63\u7A0B"
          + "\u5F0F {0} \u5957\u7528\u81F3\u4F7F\u7528 32 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u7684"
          + "\u4E3B\u6A5F. \u8ACB\u5C07\u4E3B\u6A5F {1} \u548C\u76EE\u9304 {2} \u81EA"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u76EE\u7684\u5730\u6E05\u55AE\u79FB\u9664."
      }, {
          "MAXDATA", "\u50B3\u56DE\u8CC7\u6599\u4E0A\u9650"
      }, {
          "MAXPATCHWARN", "\u7B26\u5408\u6307\u5B9A\u689D\u4EF6\u7684\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u8D85\u904E 500 \u500B\u4EE5"
          + "\u4E0A. \u53EA\u64F7\u53D6 500 \u500B\u4FEE\u6B63"
          + "\u7A0B\u5F0F. \u8ACB\u91CD\u65B0\u5B9A\u7FA9\u689D\u4EF6, "
          + "\u4EE5\u6E1B\u5C11\u50B3\u56DE\u7684\u4FEE\u6B63\u7A0B"
          + "\u5F0F\u500B\u6578."
      }, {
          "ERR_GETPATCHES", "\u7121\u6CD5\u64F7\u53D6\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE."
      }, {
          "ERR_NOTARGET", "\u7121\u6CD5\u64F7\u53D6\u76EE\u6A19\u6E05\u55AE."
      }, {
          "ERR_NOHOMES", "\u7121\u6CD5\u64F7\u53D6 oracle \u672C\u4F4D\u76EE\u9304\u6E05\u55AE."
      }, {
          "ERR_NOADMINS", "\u7121\u6CD5\u64F7\u53D6\u7BA1\u7406\u54E1\u6E05\u55AE."
      }, {
          "ERR_NOREADME", "\u7121\u6CD5\u64F7\u53D6\u4FEE\u6B63\u7A0B\u5F0F\u300C\u8B80\u6211\u6A94\u6848\u300D\u5167\u5BB9."
      }, {
          "ERR_READMEUNAVAIL", "\u9019\u500B\u4FEE\u6B63\u7A0B\u5F0F\u662F\u624B\u52D5\u4E0A\u50B3\u7684.  "
          + "\u56E0\u6B64\u6C92\u6709\u300C\u8B80\u6211\u6A94\u6848\u300D."
      }, {
          "ERR_NOPATCHDATA", "\u7121\u6CD5\u64F7\u53D6\u4FEE\u6B63\u7A0B\u5F0F\u8CC7\u6599."
      }, {
          "ERR_NOORACLEHOME", "\u672A\u5B9A\u7FA9 OracleHome \u7279\u6027."
      }, {
          "ERR_NOCREDENTIALS", "\u672A\u5B9A\u7FA9\u300C\u4FEE\u6B63\u7A0B\u5F0F\u300D\u8B49\u660E\u8CC7\u6599."
      }, {
          "ERR_NOSETUID", "\u547D\u4EE4\u8655\u7406\u4F5C\u696D\u672A\u6B63\u78BA\u8A2D\u5B9A. {0}"
      }, {
          "MORE_NOSETUID", "\u4E3B\u6A5F\u7CFB\u7D71\u4E0A\u7684 \u300C\u4EE3\u7406\u7A0B\u5F0F\u300D"
          + "\u672A\u6B63\u78BA\u8A2D\u5B9A\u5176\u4E2D\u4E00\u500B\u5FC5\u8981\u7A0B\u5F0F\u7684\u6A94"
          + "\u6848\u5C6C\u6027. \u8ACB\u57F7\u884C root.sh \u4E26\u6AA2\u67E5\u5C6C\u6027, \u6216\u9078\u64C7"
          + "\u5728\u4E3B\u6A5F\u91CD\u65B0\u5B89\u88DD\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D."
      }, {
          "ERR_NOSUCHUSER", "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u4E0D\u5728\u6B64\u7CFB\u7D71\u4E2D. {0}"
      }, {
          "MORE_NOSUCHUSER", "\u8ACB\u6AA2\u67E5\u4F7F\u7528\u8005\u540D\u7A31\u7684\u62FC\u5B57, \u6216\u6307\u5B9A"
          + "\u5728\u7CFB\u7D71\u4E0A\u7684\u4F7F\u7528\u8005."
      }, {
          "ERR_BADPASSWORD", "\u5BC6\u78BC\u932F\u8AA4. {0}"
      }, {
          "MORE_BADPASSWORD", "\u8ACB\u6AA2\u67E5\u60A8\u4F7F\u7528\u8005\u540D\u7A31\u7684\u62FC\u5B57\u4E26\u91CD\u65B0"
          + "\u8F38\u5165\u5BC6\u78BC, \u8ACB\u78BA\u5B9A\u5C07\u5927\u5BEB\u9396\u5B9A\u95DC\u9589."
      }, {
          "MORE_PROXYNEEDED", "\u7121\u6CD5\u9023\u7DDA Oracle MetaLink \u7DB2\u7AD9. "
          + "\u5982\u9700\u8A2D\u5B9A\u9700\u8981\u7684\u4EE3\u7406\u4E3B\u6A5F, \u4EE5"
          + "\u4FBF\u9023\u7DDA Oracle MetaLink \u4E0B\u8F09\u7DB2\u7AD9\u7684\u76F8"
          + "\u95DC\u8CC7\u8A0A, \u8ACB\u6309\u4E00\u4E0B\u300C\u8AAA\u660E\u300D."
      }, {
          "ERR_UNAMEPWREQ", "\u60A8\u5FC5\u9808\u63D0\u4F9B\u4F7F\u7528\u8005\u540D\u7A31\u8207\u5BC6\u78BC\u7d66\u6BCF\u4E00\u500B"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u76EE\u7684\u5730."
      }, {
          "ERRHDR_UNAMEPWREQ", "\u907A\u6F0F\u5FC5\u8981\u7684\u8CC7\u6599."
      }, {
          "ERR_FAILEDRUN", "\u7121\u6CD5\u4EE5\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u57F7\u884C. {0}"
      }, {
          "MORE_FAILEDRUN", "\u60A8\u70BA\u4E3B\u6A5F\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC\u6709\u6548, "
          + "\u4F46\u662F\u767B\u5165\u8655\u7406\u4F5C\u696D\u56E0\u4E0D\u660E\u7684\u539F\u56E0\u5931\u6557."
      }, {
          "ERR_FAILEDFORK", "\u7121\u6CD5\u53C9\u751F\u547D\u4EE4\u8655\u7406\u4F5C\u696D. {0}"
      }, {
          "MORE_FAILEDFORK", "\u53EF\u7528\u7684\u8655\u7406\u4F5C\u696D\u4E0D\u8DB3, \u7121\u6CD5\u5728\u9060\u7AEF\u4E3B\u6A5F"
          + "\u4E0A\u57F7\u884C\u547D\u4EE4. {0}"
      }, {
          "ERR_FAILEDEXEC", "\u7121\u6CD5\u57F7\u884C\u6307\u5B9A\u7684\u8655\u7406\u4F5C\u696D. {0}"
      }, {
          "MORE_FAILEDEXEC", "\u53EF\u7528\u7684\u8655\u7406\u4F5C\u696D\u4E0D\u8DB3, \u7121\u6CD5\u5728\u9060\u7AEF\u4E3B\u6A5F"
          + "\u57F7\u884C\u547D\u4EE4."
      }, {
          "ERR_INTERRUPTED", "\u547D\u4EE4\u8655\u7406\u4F5C\u696D\u5728\u7D50\u675F\u524D\u88AB\u4E2D\u65B7. {0}"
      }, {
          "MORE_INTERRUPTED", "\u5728\u9060\u7AEF\u7CFB\u7D71\u57F7\u884C\u7684\u9060\u7AEF\u547D\u4EE4\u53EF"
          + "\u80FD\u56E0\u4EBA\u70BA\u7684\u4ECB\u5165\u800C\u5728\u5B8C\u6210\u524D\u505C\u6B62."
      }, {
          "ERR_GETJOBS", "\u7121\u6CD5\u64F7\u53D6\u5DE5\u4F5C\u8CC7\u8A0A."
      }, {
          "ERR_CONNUNKNOWN", "java.net.ConnectException: "
          + "\u9023\u7DDA\u88AB\u62D2: \u6C92\u6709\u9032\u4E00\u6B65\u8CC7\u8A0A"
      }, {
          "ERR_ADDPATCH", "\u7121\u6CD5\u4E0A\u8F09\u6A94\u6848."
      }, {
          "PW_FAILEDSETCRED", "\u7121\u6CD5\u8A2D\u5B9A Oracle MetaLink "
          + "\u8B49\u660E\u8CC7\u6599."
      }, {
          "MSG_AGENT_ERR", "\u8207\u4EE3\u7406\u7A0B\u5F0F\u901A\u8A0A\u6642\u767C\u751F\u932F\u8AA4: {0}"
      }, {
          "ERRMSG_COMPEX_DUPLICATE_ENTITY", "\u540D\u7A31\u70BA {0} \u7684\u500B\u9AD4\u5DF2\u7D93\u5B58\u5728\u7A0B"
          + "\u5F0F\u5EAB\u4E2D. \u672A\u5EFA\u7ACB\u7A0B\u5F0F\u5EAB\u5143\u4EF6."
      }, {
          "STATUS_NOSTATUS", "\u6C92\u6709\u72C0\u614B"
      }, {
          "PDR_STATUS", "\u72C0\u614B"
      }, {
          "STATUS_SUCCESS_STAGE", "\u6210\u529F\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F\u6A94"
      }, {
          "STATUS_SUCCESS_APPLY", "\u6210\u529F\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u6A94"
      }, {
          "STATUS_FAILED_STAGE", "\u932F\u8AA4: \u5B58\u653E\u5931\u6557"
      }, {
          "STATUS_FAILED_APPLY", "\u932F\u8AA4: \u5957\u7528\u5931\u6557"
      }, {
          "STATUS_FAILED_COMPLETE", "\u7121\u6CD5\u5B8C\u6210"
      }, {
          "ERR_GETSEARCHURL", "\u907A\u6F0F\u4FEE\u6B63\u7A0B\u5F0F\u7D44\u614B\u8CC7\u6599. "
          + "\u8ACB\u8A2D\u5B9A\u300C\u5EFA\u7F6E\u53C3\u6578\u300D."
      }, {
          "ERR_VALPASS", "\u9A57\u8B49\u5BC6\u78BC\u6642\u767C\u751F\u932F\u8AA4"
      }, {
          "ERRHDR_GETREADME", "\u7121\u6CD5\u53D6\u5F97\u300C\u8B80\u6211\u6A94\u6848\u300D"
      }, {
          "ERR_GETWRITER", "\u7121\u6CD5\u53D6\u5F97 PrintWriter."
      }, {
          "ERR_GETREADME",
          "\u5617\u8A66\u53D6\u5F97\u300C\u8B80\u6211\u6A94\u6848\u300D\u5167\u5BB9\u6642\u767C"
              + "\u751F\u932F\u8AA4. URL \u53EF\u80FD\u7121\u6548."
      }, {
          "ERR_DISPLAYREADME",
          "\u5617\u8A66\u986F\u793A\u300C\u8B80\u6211\u6A94\u6848\u300D\u5167\u5BB9\u6642\u767C"
              + "\u751F\u932F\u8AA4."
      }, {
          "ERR_DOLOOKUP",
          "\u9700\u8981\u8A2D\u5B9A"
      }, {
          "ERR_AUTHFAILED",
          "\u60A8\u672A\u88AB\u6388\u6B0A\u5F9E Oracle MetaLink "
              + "\u5B58\u53D6\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "ERR_AUTHFAILEDHDR",
          "\u6388\u6B0A\u5931\u6557"
      }, {
          "ERR_DATESEQ",
          "\u300C\u7D50\u675F\u65E5\u671F\u300D\u5FC5\u9808\u665A\u65BC\u300C\u958B\u59CB\u65E5\u671F\u300D."
      }, {
          "ERR_ARUGET",
          "\u5F9E Oracle MetaLink \u53D6\u5F97\u4FEE\u6B63\u7A0B\u5F0F"
              + "\u6642\u767C\u751F\u932F\u8AA4. "
      }, {
          "ERRHDR_LOOKUP",
          "\u67E5\u8A62\u5931\u6557"
      }, {
          "MSG_CHANGESEARCH",
          "  \u8B8A\u66F4\u60A8\u7684\u641C\u5C0B\u689D\u4EF6\u4E26"
              + "\u518D\u8A66\u4E00\u6B21."
      }, {
          "MSG_EMPTYSEARCH",
          "\u641C\u5C0B\u72C0\u614B"
      }, {
          "MSGHDR_PAGEINVALID",
          "\u9801\u9762\u5DF2\u7D93\u7121\u6548"
      }, {
          "MSG_PAGEINVALID",
          "\u60A8\u6240\u9078\u7684\u9801\u9762\u5DF2\u7D93\u7121\u6548. "
              + "\u8ACB\u6309\u4E0B\u65B9\u7684\u300C\u78BA\u5B9A\u300D\u6309"
              + "\u9215\u79FB\u81F3\u300C\u5EFA\u7F6E\u9801\u9762\u300D."
      }, {
          "MSGHDR_NOSELECT",
          "\u672A\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "MSG_NOSELECT",
          "\u60A8\u5FC5\u9808\u9078\u53D6\u8981\u5957\u7528\u7684\u4FEE"
              + "\u6B63\u7A0B\u5F0F."
      }, {
          "MSGHDR_NOPASSWORD",
          "\u9700\u8981\u5BC6\u78BC"
      }, {
          "MSG_NOPASSWORD",
          "\u60A8\u5FC5\u9808\u8F38\u5165\u6B64\u4FEE\u6B63\u7A0B\u5F0F\u7684"
              + "\u5BC6\u78BC."
      }, {
          "MSGHDR_INVPASSWORD",
          "\u5BC6\u78BC\u7121\u6548"
      }, {
          "MSG_INVPASSWORD",
          "\u63D0\u4F9B\u7684\u5BC6\u78BC\u7121\u6CD5\u901A\u904E Oracle MetaLink "
              + "\u4E0B\u8F09\u7DB2\u7AD9\u7684\u9A57\u8B49. \u8ACB\u91CD\u65B0\u8F38\u5165\u5BC6\u78BC."
      }, {
          "MSGHDR_NOTARGET",
          "\u672A\u9078\u53D6\u76EE\u6A19"
      }, {
          "MSGHDR_NOORACLEHOMES",
          "\u672A\u9078\u53D6 Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "MSG_NOTARGET",
          "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8981\u5957"
              + "\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684\u76EE\u6A19."
      }, {
          "MSG_NOORACLEHOMES",
          "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8981\u5957"
              + "\u7528\u4FEE\u6B63\u7A0B\u5F0F\u7684 oracle \u672C\u4F4D\u76EE\u9304."
      }, {
          "MSG_PRODUCTFAMILYREQ",
          "\u300C\u7522\u54C1\u7CFB\u5217\u300D\u662F\u5FC5\u9808\u8F38\u5165\u8CC7"
              + "\u8A0A\u7684\u6B04\u4F4D. \u8ACB\u7531\u4E0B\u62C9\u5F0F\u6E05\u55AE\u4E2D"
              + "\u9078\u64C7\u4E00\u500B\u9805\u76EE."
      }, {
          "MSG_PRODUCTREQ",
          "\u300C\u7522\u54C1\u300D\u662F\u5FC5\u9808\u8F38\u5165\u8CC7\u8A0A\u7684\u6B04\u4F4D. "
              + " \u8ACB\u9078\u53D6\u4E00\u500B\u8207\u6240\u9078\u300C\u7522\u54C1\u7CFB\u5217"
              + "\u300D\u76F8\u95DC\u7684\u300C\u7522\u54C1\u300D. \u6309\u4E00\u4E0B\u6B04\u4F4D\u65C1"
              + "\u908A\u7684\u5F71\u50CF\u5373\u53EF\u986F\u793A\u6709\u6548\u7684\u7522\u54C1\u6E05\u55AE."
      }, {
          "ERR_PRODEXISTS",
          "\u7522\u54C1\u4E0D\u5B58\u5728.  \u8ACB\u9078\u53D6\u4E00\u500B\u6709\u6548\u7684\u300C\u7522\u54C1\u300D. "
              + "\u6309\u4E00\u4E0B\u6B04\u4F4D\u65C1\u908A\u7684\u5F71\u50CF\u5373\u53EF\u986F\u793A\u6709\u6548"
              + "\u7684\u7522\u54C1\u6E05\u55AE."
      }, {
          "MSG_PLATFORMREQ",
          "\u300C\u5E73\u53F0\u300D\u662F\u5FC5\u9808\u8F38\u5165\u8CC7\u8A0A\u7684\u6B04\u4F4D. "
              + "\u8ACB\u7531\u4E0B\u62C9\u5F0F\u6E05\u55AE\u4E2D\u9078\u64C7\u4E00\u500B\u9805\u76EE."
      }, {
          "MSG_FIELDSREQ",
          "{0} \u662F\u5FC5\u9808\u8F38\u5165\u8CC7\u8A0A\u7684\u6B04\u4F4D. "
              + "\u8ACB\u8F38\u5165\u6240\u6709\u5FC5\u8981\u7684\u4FEE\u6B63\u7A0B\u5F0F\u689D\u4EF6."
      }, {
          "MSG_PATCHEXISTS",
          "\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u4E0D\u5B58\u5728. "
              + "\u8ACB\u9078\u53D6\u4E00\u500B\u6709\u6548\u7684\u6A94\u6848."
      }, {
          "MSGHDR_PATCHEXISTS",
          "\u6A94\u6848\u67E5\u8A62\u932F\u8AA4"
      }, {
          "MSG_PATCHREQ",
          "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u6A94\u300D\u662F\u5FC5\u9808\u8F38\u5165\u8CC7\u8A0A\u7684\u6B04\u4F4D. "
              + " \u8ACB\u6309\u4E00\u4E0B\u300C\u700F\u89BD\u300D, \u9078\u53D6\u8981\u4E0A\u50B3\u81F3\u5FEB\u53D6\u8A18\u61B6\u9AD4"
              + "\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6A94."
      }, {
          "ERR_NOPRODUCT",
          "\u627E\u4E0D\u5230\u6307\u5B9A\u7684\u7522\u54C1\u540D\u7A31. "
              + "\u8ACB\u6309\u4E00\u4E0B\u6B04\u4F4D\u65C1\u908A\u7684\u5F71"
              + "\u50CF, \u5F9E\u7522\u54C1\u6E05\u55AE\u9078\u53D6\u6709\u6548"
              + "\u7684\u7522\u54C1."
      }, {
          "ERR_NOPRODUCTINFAMILY",
          "\u6307\u5B9A\u7684\u7522\u54C1\u4E0D\u662F\u6240\u9078\u7522\u54C1\u7CFB"
              + "\u5217\u7684\u6709\u6548\u7522\u54C1. \u6309\u4E00\u4E0B\u7522\u54C1"
              + "\u6B04\u4F4D\u65C1\u908A\u7684\u5F71\u50CF\u5373\u53EF\u986F\u793A\u6709\u6548\u7684"
              + "\u7522\u54C1\u6E05\u55AE."
      }, {
          "ERR_NORELEASE",
          "\u627E\u4E0D\u5230\u6307\u5B9A\u7684\u7248\u6B21\u540D\u7A31. \u82E5\u8981\u5F9E "
              + "Oracle MetaLink \u53D6\u5F97\u6700\u65B0\u7684\u4FEE\u6B63"
              + "\u7A0B\u5F0F\u7248\u6B21, \u8ACB\u57F7\u884C RefreshFromMetalink \u5DE5\u4F5C."
      }, {
          "ERR_NORELEASEINPRODUCT",
          "\u6307\u5B9A\u7684\u7248\u672C\u4E0D\u662F\u6240\u9078\u7522\u54C1"
              + "\u7684\u6709\u6548\u7248\u672C.  \u6309\u4E00\u4E0B\u7248\u672C"
              + "\u6B04\u4F4D\u65C1\u908A\u7684\u5F71\u50CF\u5373\u53EF\u986F"
              + "\u793A\u6709\u6548\u7684\u7248\u672C\u6E05\u55AE."
      }, {
          "ERRHDR_MISSINGDATA",
          "\u8CC7\u6599\u7121\u6548\u6216\u907A\u6F0F"
      }, {
          "ERRHDR_SEARCHERR",
          "\u641C\u5C0B\u4FEE\u6B63\u7A0B\u5F0F\u6642\u767C\u751F\u932F\u8AA4"
      }, {
          "ERRMSG_MISSINGPARAM",
          "\u4E0D\u5B8C\u6574\u7684\u53C3\u6578\u6E05\u55AE\u50B3\u9001\u5230 "
              + "URL. \u6307\u5B9A\u7684 URL \u7121\u6548."
      }, {
          "ERRMSG_INVALIDPARAM",
          "\u7121\u6548\u7684\u53C3\u6578\u6E05\u55AE\u50B3\u9001\u5230 URL. "
              + "\u53C3\u6578 {0} \u7121\u6548. \u6307\u5B9A\u7684 URL \u7121"
              + "\u6548."
      }, {
          "ERR_ADDCREDENTIALS",
          "\u7121\u6CD5\u65B0\u589E\u6216\u66F4\u65B0\u8B49\u660E\u8CC7\u6599."
      }, {
          "ERRHDR_ADDCREDENTIALS",
          "\u7121\u6CD5\u66F4\u65B0\u8B49\u660E\u8CC7\u6599"
      }, {
          "ERR_HOSTDIRREQ",
          "\u907A\u6F0F\u300C\u4E3B\u6A5F\u300D\u6216\u300C\u76EE\u9304\u300D. "
              + "\u60A8\u5FC5\u9808\u5728\u9019\u5169\u500B\u6B04\u4F4D\u4E2D"
              + "\u8F38\u5165\u8CC7\u8A0A.  \u8ACB\u5C07\u5305\u542B\u907A\u6F0F"
              + "\u503C\u7684\u8CC7\u6599\u5217\u5167\u5BB9\u79FB\u9664, \u6216"
              + "\u8F38\u5165\u5169\u500B\u6B04\u4F4D\u7684\u503C."
      }, {
          "ERRHDR_HOSTDIRREQ",
          "\u907A\u6F0F\u4E3B\u6A5F\u6216\u76EE\u9304"
      }, {
          "ERR_DISCLAIMER",
          "\u5148\u524D\u6458\u8981\u8868\u683C\u4E2D\u986F\u793A\u6709\u8B66\u544A\u4E4B"
              + "\u76EE\u6A19\u7684\u5B89\u88DD\u53EF\u80FD\u6703\u5931\u6557."
      }, {
          "MSG_UNKNOWNHOST",
          "\u6C92\u6709\u540D\u7A31\u70BA {0} \u7684\u4E3B\u6A5F. \u8ACB\u9078\u53D6\u300C"
              + "\u76EE\u6A19\u300D\u9801\u7C64, \u7136\u5F8C\u5728\u5217\u51FA\u7684\u300C\u4E3B\u6A5F"
              + "\u300D\u6E05\u55AE\u4E2D\u5C0B\u627E\u6B63\u78BA\u7684\u540D\u7A31. \u8ACB\u6307\u5B9A\u6709\u6548"
              + "\u7684\u4E3B\u6A5F\u6216\u79FB\u9664\u6B64\u9805\u76EE."
      }, {
          "MSG_HOME_PLATFORM_MISMATCH",
          "\u4E3B\u6A5F {0} \u548C\u76EE\u9304 {1} \u7684\u7D44"
              + "\u5408\u662F\u6709\u6548\u7684 oracle \u672C\u4F4D"
              + "\u76EE\u9304. \u4E0D\u904E\u6B64\u672C\u4F4D\u76EE\u9304"
              + "\u7684\u5E73\u53F0\u4E0D\u7B26\u5408\u9078\u5B9A\u4FEE\u6B63"
              + "\u7A0B\u5F0F\u7684\u5E73\u53F0."
      }, {
          "MSGHDR_PLATFORM_MISMATCH",
          "\u5E73\u53F0\u4E0D\u76F8\u7B26"
      }, {
          "MSGHDR_UNKNOWNHOST",
          "\u4E3B\u6A5F\u7121\u6548"
      }, {
          "MSG_NODEST",
          "\u60A8\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u63A5\u6536\u4FEE\u6B63"
              + "\u7A0B\u5F0F\u7684\u76EE\u7684\u5730."
      }, {
          "MSGHDR_NODEST",
          "\u672A\u6307\u5B9A\u76EE\u7684\u5730"
      }, {
          "MSG_MODSCRIPT",
          "\u60A8\u9078\u53D6\u300C\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u300D, "
              + "\u4F46\u672A\u4FEE\u6539\u4F9B\u4FEE\u6B63\u7684\u6A23\u677F. "
              + "\u82E5\u8981\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F, \u60A8\u5FC5"
              + "\u9808\u63D0\u4F9B\u300C\u8B80\u6211\u6A94\u6848\u300D\u4E2D"
              + "\u6307\u5B9A\u7684\u5FC5\u8981\u547D\u4EE4. \u5982\u679C\u53EA"
              + "\u60F3\u5B58\u653E\u4FEE\u6B63\u7A0B\u5F0F, \u8ACB\u53D6\u6D88"
              + "\u9078\u53D6\u300C\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F\u300D."
      }, {
          "MSGHDR_MODSCRIPT",
          "\u5957\u7528\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "MSGHDR_FILEUPLOAD",
          "\u6A94\u6848\u5DF2\u4E0A\u8F09"
      }, {
          "MSG_FILEUPLOAD",
          "\u4FEE\u6B63\u7A0B\u5F0F {0} \u5DF2\u7D93\u65B0\u589E\u81F3\u5FEB"
              + "\u53D6"
      }, {
          "MSGHDR_LOADTARGETS",
          "\u7121\u6CD5\u8F09\u5165\u76EE\u6A19"
      }, {
          "MSGERR_LOADTARGETS",
          "\u8F09\u5165\u76EE\u6A19\u6642\u767C\u751F\u932F\u8AA4."
      }, {
          "MSGHDR_LOADHOMES",
          "\u7121\u6CD5\u8F09\u5165 oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "MSGERR_LOADHOMES",
          "\u8F09\u5165 oracle \u672C\u4F4D\u76EE\u9304\u6642\u767C"
              + "\u751F\u932F\u8AA4."
      }, {
          "ERRHDR_GETPATCH",
          "\u7121\u6CD5\u53D6\u5F97\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "ERRMSG_GETPATCH",
          "\u627E\u4E0D\u5230\u4FEE\u6B63\u7A0B\u5F0F.  \u8ACB\u6D3D\u8A62"
              + "\u300COracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D."
      }, {
          "ERRHDR_GETIMPACTEDHOMES",
          "\u627E\u4E0D\u5230\u672C\u4F4D\u76EE\u9304"
      }, {
          "ERRMSG_GETIMPACTEDHOMES",
          "\u7121\u6CD5\u53D6\u5F97\u53D7\u5F71\u97FF\u7684 Oracle \u672C"
              + "\u4F4D\u76EE\u9304\u6E05\u55AE\u9032\u884C\u4FEE\u6B63. \u8ACB\u6D3D"
              + "\u8A62\u300COracle \u5BA2\u6236\u670D\u52D9\u90E8\u300D."
      }, {
          "SUMMARY_STAGERESULTSTABLE",
          "\u6B64\u8868\u683C\u986F\u793A\u7684\u662F\u4FEE\u6B63\u7A0B"
              + "\u5F0F\u5DE5\u4F5C\u6458\u8981\u8CC7\u8A0A."
      }, {
          "ERR_OCCUR",
          "\u767C\u751F\u932F\u8AA4."
      }, {
          "ERRHDR_POPULATESUMMARYTARGETTABLE",
          "populateSummaryTargetTable \u5931\u6557"
      }, {
          "ERRMSG_POPULATESUMMARYTARGETTABLE",
          "\u7121\u6CD5\u586B\u5165\u6458\u8981\u8868\u683C"
      }, {
          "ERRHDR_POPULATESUMMARYDATA",
          "populateSummaryData \u5931\u6557"
      }, {
          "ERRMSG_POPULATESUMMARYDATA",
          "\u7121\u6CD5\u586B\u5165\u6458\u8981\u8CC7\u8A0A"
      }, {
          "ERRHDR_POPULATECREDENTIALSTABLE",
          "populateCredentialsTable \u5931\u6557"
      }, {
          "ERRMSG_POPULATECREDENTIALSTABLE",
          "\u7121\u6CD5\u586B\u5165\u8B49\u660E\u8CC7\u6599\u8868\u683C"
      }, {
          "ERRHDR_POPULATEHOSTDIRTABLE",
          "populateHostDirTable \u5931\u6557"
      }, {
          "ERRMSG_POPULATEHOSTDIRTABLE",
          "\u7121\u6CD5\u7522\u751F\u300C\u4E3B\u6A5F\u548C\u76EE\u9304\u300D"
              + "\u8868\u683C"
      }, {
          "ERRHDR_GETSEQUENCEINFO",
          "getSequenceInfo \u5931\u6557"
      }, {
          "ERRMSG_GETSEQUENCEINFO",
          "\u7121\u6CD5\u586B\u5165\u9078\u64C7\u9805\u76EE\u8CC7\u8A0A"
      }, {
          "ERRHDR_GETCRITERIA",
          "populatePatchData \u5931\u6557"
      }, {
          "ERRMSG_GETCRITERIA",
          "\u7121\u6CD5\u586B\u5165\u689D\u4EF6\u8CC7\u6599"
      }, {
          "ERRHDR_POPULATESTAGERESULTS",
          "populateStageResultsData \u5931\u6557"
      }, {
          "ERRMSG_POPULATESTAGERESULTS",
          "\u7121\u6CD5\u586B\u5165\u5B58\u653E\u7D50\u679C\u8CC7\u6599"
      }, {
          "ERRHDR_GETDATETIME",
          "getDateTime \u5931\u6557"
      }, {
          "ERRMSG_GETDATETIME",
          "\u7121\u6CD5\u586B\u5165\u6392\u7A0B\u8CC7\u6599"
      }, {
          "ERRHDR_STEPNEXT",
          "stepNext \u5931\u6557"
      }, {
          "ERRMSG_STEPNEXT",
          "\u7121\u6CD5\u7E7C\u7E8C\u5230\u4E0B\u4E00\u500B\u9801\u9762"
      }, {
          "ERRHDR_INVALIDDATA",
          "\u8CC7\u6599\u7121\u6548"
      }, {
          "ERRMSG_INVPATCHNAME",
          "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F\u300D\u5FC5\u9808\u662F"
              + "\u6709\u6548\u7684\u6578\u5B57\u4FEE\u6B63\u7A0B\u5F0F (\u4E0D"
              + "\u5141\u8A31\u6709\u842C\u7528\u5B57\u5143)"
      }, {
          "ERRHDR_NOMATCH",
          "\u6C92\u6709\u76F8\u7B26\u7684\u9805\u76EE"
      }, {
          "ERRMSG_NORELEASEFOUND",
          "\u627E\u4E0D\u5230\u7B26\u5408\u7248\u672C {0} \u7684\u9805"
              + "\u76EE."
      }, {
          "ERRHDR_LOADRELEASES",
          "loadReleases \u5931\u6557"
      }, {
          "ERRMSG_LOADRELEASES",
          "\u7121\u6CD5\u586B\u5165\u7248\u672C\u9078\u9805."
      }, {
          "ERRMSG_NOPRODUCTFOUND",
          "\u627E\u4E0D\u5230\u7B26\u5408 {0} \u7522\u54C1\u7684\u9805\u76EE."
      }, {
          "ERRHDR_LOADPRODUCTS",
          "loadProducts \u5931\u6557"
      }, {
          "ERRMSG_LOADPRODUCTS",
          "\u7121\u6CD5\u586B\u5165\u7522\u54C1\u9078\u9805."
      }, {
          "ERRHDR_FAILEDUPLOAD",
          "addToCache \u5931\u6557"
      }, {
          "ERRMSG_FAILEDUPLOAD",
          "\u7121\u6CD5\u5C07\u4FEE\u6B63\u7A0B\u5F0F\u4E0A\u50B3\u5230"
              + "\u5FEB\u53D6\u8A18\u61B6\u9AD4."
      }, {
          "ERRHDR_NOPRIVFOROP",
          "\u6B0A\u9650\u4E0D\u8DB3"
      }, {
          "ERRMSG_NOPRIVFOROP",
          "\u60A8\u6C92\u6709\u57F7\u884C\u9019\u9805\u529F\u80FD\u7684\u6B0A"
              + "\u9650. \u60A8\u5FC5\u9808\u662F\u8D85\u7D1A\u4F7F\u7528\u8005"
              + "\u624D\u80FD\u4E0A\u50B3\u5230\u5FEB\u53D6\u8A18\u61B6\u9AD4."
      }, {
          "ERRHDR_APPLYSELECTEDPATCH",
          "applySelectedPatch \u5931\u6557"
      }, {
          "ERRMSG_APPLYSELECTEDPATCH",
          "\u7121\u6CD5\u53D6\u5F97\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B"
              + "\u5F0F."
      }, {
          "ERRHDR_DELCONF",
          "deletePatchConfirm \u5931\u6557"
      }, {
          "ERRMSG_DELCONF",
          "\u7121\u6CD5\u53D6\u5F97\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B"
              + "\u5F0F."
      }, {
          "ERRHDR_TABLEGOTO",
          "next/previous \u5931\u6557"
      }, {
          "ERRMSG_TABLEGOTO",
          "\u7121\u6CD5\u700F\u89BD\u8868\u683C."
      }, {
          "ERRHDR_DELFAILED",
          "\u522A\u9664\u4FEE\u6B63\u7A0B\u5F0F\u5931\u6557"
      }, {
          "ERRMSG_DELFAILED",
          "\u7121\u6CD5\u5C07\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F"
              + "\u5F9E\u5FEB\u53D6\u8A18\u61B6\u9AD4\u522A\u9664."
      }, {
          "ERRMSG_ADDPATCHFAILED",
          "\u7121\u6CD5\u4E0A\u8F09\u6A94\u6848."
      }, {
          "ERRMSG_DUPPATCH",
          "\u627E\u5230\u91CD\u8907\u7684\u9805\u76EE."
              + " \u9019\u500B\u7DE8\u865F\u7684\u4FEE\u6B63\u7A0B\u5F0F\u5148"
              + "\u524D\u5DF2\u7D93\u52A0\u5230\u5FEB\u53D6\u8A18\u61B6\u9AD4"
              + ". \u5E73\u53F0\u548C\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F\u7684"
              + "\u7D44\u5408\u5FC5\u9808\u662F\u552F\u4E00\u7684."
      }, {
          "ERRHDR_ADDHOSTDIR",
          "addHostDir \u5931\u6557"
      }, {
          "ERR_ADDHOSTDIR",
          "\u7121\u6CD5\u65B0\u589E\u300C\u4E3B\u6A5F\u548C\u76EE\u9304\u300D"
      }, {
          "ERRHDR_DUPDEST",
          "\u627E\u5230\u91CD\u8907\u7684\u9805\u76EE."
      }, {
          "ERRMSG_DUPDEST",
          "\u9078\u53D6\u7684\u76EE\u7684\u5730\u91CD\u8907. \u53EA\u6703\u65B0\u589E"
              + "\u552F\u4E00\u7684\u9805\u76EE."
      }, {
          "ERR_INVTHRESHOLD",
          "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u8A18\u61B6\u9AD4\u5927\u5C0F"
              + "\u4E0A\u9650\u300D\u7121\u6548. \u8ACB\u8F38\u5165\u6709\u6548\u7684"
              + "\u6578\u5B57."
      }, {
          "ERR_INVFILETYPE",
          "RefreshFromMetalink \u5931\u6557. \u5982\u9700\u8A73\u7D30"
              + "\u8CC7\u8A0A, \u8ACB\u53C3\u95B1\u65E5\u8A8C."
      }, {
          "HDR_CONFDEL",
          "\u78BA\u8A8D\u522A\u9664"
      }, {
          "HDR_DELPATCH",
          "\u522A\u9664\u6B64\u4FEE\u6B63\u7A0B\u5F0F\u6703\u5C07\u5176\u81EA\u53EF"
              + "\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE\u6C38\u4E45"
              + "\u79FB\u9664.  \u8ACB\u78BA\u8A8D\u6C92\u6709\u9700\u8981\u4F7F\u7528"
              + "\u6B64\u4FEE\u6B63\u7A0B\u5F0F\u7684\u672A\u8655\u7406\u4FEE\u6B63"
              + "\u7A0B\u5F0F\u5DE5\u4F5C."
      }, {
          "MSG_DELPATCH",
          "\u522A\u9664\u4FEE\u6B63\u7A0B\u5F0F "
      }, {
          "HDR_JOBCONFIRM",
          "\u5DF2\u9001\u51FA."
      }, {
          "HDR_JOBCONFHEADER",
          "\u6309\u4E00\u4E0B\u300C\u6AA2\u8996\u5DE5\u4F5C\u300D, \u5728\u5DE5"
              + "\u4F5C\u8868\u683C\u4E2D\u6AA2\u8996\u60A8\u300C\u4FEE\u6B63\u7A0B"
              + "\u5F0F\u300D\u5DE5\u4F5C\u7684\u76EE\u524D\u72C0\u614B."
      }, {
          "BTN_JOBCONFIRM",
          "\u6AA2\u8996\u5DE5\u4F5C"
      }, {
          "LBL_DEST",
          "{1} \u65BC {0}"
      }, {
          "LBL_SEARCHURL",
          "\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B URL"
      }, {
          "HDR_SETUP",
          "\u4F7F\u7528\u300C\u5EFA\u7F6E\u300D\u529F\u80FD\u6642\u9700\u8981"
              + "\u4E0B\u65B9\u8CC7\u8A0A."
      }, {
          "HDR_SETPARAMS",
          "\u4EE5\u4E0B\u53C3\u6578\u6703\u555F\u7528 Oracle MetaLink "
              + "\u7684\u5B58\u53D6\u6B0A\u4F86\u641C\u5C0B\u4E26\u4E0B"
              + "\u8F09\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "TIP_SEARCHURL",
          "Oracle MetaLink URL: {0}"
      }, {
          "LBL_METALINKUNAME",
          "MetaLink \u4F7F\u7528\u8005\u540D\u7A31"
      }, {
          "LBL_METALINKPW",
          "MetaLink \u5BC6\u78BC"
      }, {
          "HDR_THRESHOLD",
          "\u4E0B\u8F09\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6703\u5132\u5B58\u5728 "
              + "Enterprise Manager \u5132\u5B58\u5340\u57DF\u4E2D.  "
              + "\u6700\u820A\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6703\u8996\u9700"
              + "\u8981\u81EA\u52D5\u5F9E\u5132\u5B58\u5340\u57DF\u79FB\u9664"
              + ", \u4EE5\u5C07\u5FEB\u53D6\u8A18\u61B6\u9AD4\u4FDD\u6301\u5728"
              + "\u6307\u5B9A\u7684\u5927\u5C0F\u4E0A\u9650\u4EE5\u4E0B."
      }, {
          "LBL_THRESHOLD",
          "\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u8A18\u61B6\u9AD4\u5927\u5C0F"
              + "\u4E0A\u9650 (MB)"
      }, {
          "CONFIG_PATCHSETUP",
          "\u4FEE\u6B63\u8A2D\u5B9A"
      }, {
          "TBLSUM_RESULTSTABLE",
          "\u6B64\u8868\u683C\u986F\u793A\u641C\u5C0B\u7D50\u679C."
      }, {
          "TBLSUM_CACHETABLE",
          "\u6B64\u8868\u683C\u986F\u793A\u6240\u6709\u5148\u524D\u4E0B"
              + "\u8F09\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE."
      }, {
          "TBLSUM_CREDENTIALSTABLE",
          "\u6B64\u8868\u683C\u986F\u793A\u4E3B\u6A5F\u767B\u5165\u8B49"
              + "\u660E\u8CC7\u6599\u6E05\u55AE."
      }, {
          "TBLSUM_SELECTDESTTABLE",
          "\u6B64\u8868\u683C\u986F\u793A\u4E3B\u6A5F\u8207\u4F4D\u7F6E"
              + "\u7684\u9805\u76EE\u6B04\u4F4D."
      }, {
          "SGLSEL_CACHETABLE",
          "\u5F9E\u5FEB\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE"
              + "\u9078\u53D6\u8981\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "SGLSEL_RESULTSTABLE",
          "\u5F9E\u627E\u5230\u7684\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE"
              + "\u9078\u53D6\u8981\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "MLTSEL_RESULTSTABLE",
          "\u5F9E\u627E\u5230\u7684\u4E3B\u6A5F\u6E05\u55AE\u9078\u53D6"
              + "\u4E00\u6216\u591A\u500B\u4E3B\u6A5F."
      }, {
          "DESC_ENTERSCRIPT",
          "\u8F38\u5165\u65B0\u547D\u4EE4\u6A94, "
              + "\u6216\u4FEE\u6539"
              + "\u76EE\u524D\u7684\u547D\u4EE4\u6A94."
      }, {
          "SUBTBL_SELECTDESTTABLE",
          "\u76EE\u7684\u5730\u8868\u683C. \u8ACB\u8F38\u5165\u4E3B\u6A5F"
              + "\u548C\u76EE\u9304."
      }, {
          "UNDEF",
          "\u672A\u5B9A\u7FA9"
      }, {
          "JOBEXEPTION",
          "\u9001\u51FA\u5DE5\u4F5C\u7570\u5E38\u72C0\u6CC1 "
              + "t.getMessage() = null"
      }, {
          "ERR_SELFAMILY",
          "\u60A8\u5FC5\u9808\u5148\u9078\u53D6\u4E00\u500B\u300C\u7522\u54C1\u7CFB"
              + "\u5217\u300D, \u624D\u80FD\u9078\u64C7\u300C\u7522\u54C1\u300D."
      }, {
          "ERR_SELPRODUCT",
          "\u60A8\u5FC5\u9808\u5148\u9078\u53D6\u4E00\u500B\u300C\u7522\u54C1\u300D, \u624D"
              + "\u80FD\u9078\u64C7\u300C\u7248\u672C\u300D."
      }, {
          "XPDR_DATEIN",
          "\u5EFA\u7ACB\u65E5\u671F"
      }, {
          "XBEGINDATE",
          "\u958B\u59CB\u65E5\u671F"
      }, {
          "XUNTILDATE",
          "\u7D50\u675F\u65E5\u671F"
      }, {
          "SUM_TBLREVIEW",
          "\u9019\u662F\u5305\u542B\u8981\u4FEE\u6B63\u4E4B\u76EE\u6A19\u7684\u8907\u67E5\u8868\u683C."
      }, {
          "ALT_AVAILABILITY",
          "\u7A7A\u9593\u4F7F\u7528\u72C0\u614B"
      }, {
          "ERRMSG_SKIPTARGETS",
          "\u672A\u63D0\u4F9B\u4EE5\u4E0B\u672C\u4F4D\u76EE\u9304\u7684"
              + "\u8B49\u660E\u8CC7\u6599. \u7CFB\u7D71\u53EA\u6703\u5132\u5B58"
              + "\u6709\u6548\u7684\u8B49\u660E\u8CC7\u6599. \u6309\u4E00\u4E0B"
              + "\u300C\u4E0A\u4E00\u6B65\u300D\u53EF\u4FEE\u6539\u8B49\u660E\u8CC7"
              + "\u6599. \u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u53EF\u6392\u9664"
              + "\u4EE5\u4E0B\u5217\u793A\u7684\u76EE\u6A19."
      }, {
          "ERRMSG_ALLCREDSFAILED",
          "\u907A\u6F0F\u4E00\u6216\u591A\u500B\u8B49\u660E\u8CC7\u6599. \u8ACB\u78BA"
              + "\u5B9A\u63D0\u4F9B\u6BCF\u4E00\u500B oracle \u672C\u4F4D\u76EE\u9304"
              + "\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
      }, {
          "ERRMSG_PREFCREDS_NOTSET",
          "\u672A\u8A2D\u5B9A\u90E8\u4EFD\u672C\u4F4D\u76EE\u9304\u7684\u300C\u504F\u597D\u7684"
              + "\u8B49\u660E\u8CC7\u6599\u300D. \u8ACB\u5728\u300C\u504F\u597D\u8A2D\u5B9A\u300D>\u300C\u504F\u597D"
              + "\u7684\u8B49\u660E\u8CC7\u6599\u300D\u9801\u9762, \u8A2D\u5B9A\u9019\u4E9B\u8B49\u660E\u8CC7\u6599."
              + " \u9078\u53D6\u300C\u8986\u5BEB\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D\u9078\u9805, \u53EF\u4EE5"
              + "\u8986\u5BEB\u9019\u4E9B\u8B49\u660E\u8CC7\u6599."
      }, {
          "WARNMSG_CONTCREDSSAVE",
          "\u5C07\u6703\u6E05\u9664\u5DF2\u7D93\u65B0\u589E\u4F46\u672A\u9A57\u8B49\u7684\u8B49\u660E\u8CC7\u6599. \u8981\u7E7C\u7E8C?"
      }, {
          "ERRMSG_SAXERROR",
          "Oracle MetaLink \u50B3\u56DE\u7684\u8CC7\u6599\u7121\u6548. \u6709\u53EF\u80FD\u662F "
              + "Oracle MetaLink \u7DB2\u7AD9\u66AB\u6642\u95DC\u9589."
      }, {
          "ERRMSG_PARSEERROR",
          "\u7121\u6CD5\u5256\u6790 Oracle MetaLink \u50B3\u56DE\u7684\u8CC7\u6599."
      }, {
          "ERR_GETSEARCHURL",
          "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B URL\u300D\u907A\u6F0F\u6216\u7121\u6548."
              + " \u8ACB\u6AA2\u67E5\u300C\u4FEE\u6B63\u8A2D\u5B9A\u300D\u4E2D\u5B9A\u7FA9\u7684\u300C\u4FEE"
              + "\u6B63\u7A0B\u5F0F\u641C\u5C0B URL\u300D\u548C\u300COracle MetaLink \u8B49\u660E\u8CC7\u6599"
              + "\u300D\u662F\u5426\u6B63\u78BA."
      }, {
          "ERR_MISSINGCREDS",
          "\u60A8\u5C1A\u672A\u8A2D\u5B9A Oracle MetaLink "
              + "\u8B49\u660E\u8CC7\u6599.  \u8ACB\u6309\u4E00\u4E0B\u300C\u4FEE"
              + "\u6B63\u8A2D\u5B9A\u300D, \u7136\u5F8C\u8F38\u5165\u907A\u6F0F"
              + "\u7684\u8B49\u660E\u8CC7\u6599."
      }, {
          "ERRMSG_ARUCONNECTSETUP", "\u7121\u6CD5\u8207 Oracle MetaLink "
          + "\u901A\u8A0A. \u8ACB\u6AA2\u67E5\u300C\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B URL\u300D\u548C\u300C"
          + "Oracle MetaLink \u8B49\u660E\u8CC7\u6599\u300D\u662F\u5426\u6B63\u78BA. "
          + "\u4E5F\u6709\u53EF\u80FD\u662F Oracle MetaLink \u7DB2\u7AD9\u66AB\u6642\u95DC"
          + "\u9589."
      }, {
          "ERRMSG_SEARCHURL",
          "\u60A8\u5C1A\u672A\u8A2D\u5B9A\u300C\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B URL\u300D. "
              + " \u82E5\u8981\u5F9E MetaLink \u4E0B\u8F09\u4FEE\u6B63\u7A0B\u5F0F, \u5C31\u5FC5\u9808"
              + "\u8A2D\u5B9A\u6B64 URL."
      }, {
          "ERR_ARUCONNECT",
          "\u7121\u6CD5\u8207 Oracle MetaLink \u901A\u8A0A. \u8ACB\u6AA2"
              + "\u67E5\u300C\u4FEE\u6B63\u8A2D\u5B9A\u300D\u4E2D\u5B9A\u7FA9"
              + "\u7684\u300C\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B URL\u300D\u548C"
              + "\u300COracle MetaLink \u8B49\u660E\u8CC7\u6599\u300D\u662F"
              + "\u5426\u6B63\u78BA. \u4E5F\u6709\u53EF\u80FD\u662F Oracle "
              + "MetaLink \u7DB2\u7AD9\u66AB\u6642\u95DC\u9589."
      }, {
          "VV_PATCHTYPE_ALL",
          "\u6240\u6709\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "VV_PATCHTYPE_PATCH",
          "\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "VV_PATCHTYPE_PATCHSET",
          "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "ARUID_NOTFOUND_WARN_32","\u60A8\u5DF2\u7D93\u9078\u53D6 "
          + "32 \u4F4D\u5143\u7684\u4FEE\u6B63\u7A0B\u5F0F, \u6703\u5957"
          + "\u7528\u81F3 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u4E0A"
          + "\u7684 32 \u4F4D\u5143\u672C\u4F4D\u76EE\u9304. \u8ACB"
          + "\u78BA\u5B9A\u4E0B\u5217\u672C\u4F4D\u76EE\u9304\u662F 32"
          + " \u4F4D\u5143\u7684\u672C\u4F4D\u76EE\u9304."
      }, {
          "ARUID_NOTFOUND_WARN_64", "\u60A8\u5DF2\u7D93\u9078\u53D6 64"
          + " \u4F4D\u5143\u7684\u4FEE\u6B63\u7A0B\u5F0F, \u6703\u5957\u7528"
          + "\u81F3 64 \u4F4D\u5143\u4F5C\u696D\u7CFB\u7D71\u4E0A\u7684 64"
          + " \u4F4D\u5143\u672C\u4F4D\u76EE\u9304. \u8ACB\u78BA\u5B9A\u4EE5\u4E0B"
          + "\u672C\u4F4D\u76EE\u9304\u662F 64 \u4F4D\u5143\u7684\u672C\u4F4D"
          + "\u76EE\u9304."
      }, {
          "PLATFORM_CHECK_LBL", "\u5E73\u53F0\u6AA2\u67E5"
      }, {
          "PW_COLHDR_PATCHSETRELEASE", "\u7248\u672C"
      }, {
          "PW_COLHDR_PATCHAPPLICABLEON", "\u53EF\u4EE5\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F:"
      }, {
          "VALIDATION_HEADER", "Oracle \u672C\u4F4D\u76EE\u9304\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F"
              + "\u5EFA\u8B70\u7684\u4FEE\u6B63\u7A0B\u5F0F\u9055\u898F"
      }, {
          "VALIDATION_MESSAGE", "\u5982\u679C\u6B64\u529F\u80FD\u5DF2\u555F\u52D5, \u5247"
          + "\u53EA\u6709\u300C\u8D85\u7D1A\u4F7F\u7528\u8005\u300D\u9A57\u8B49\u904E\u7684"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u624D\u6703\u5728\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B"
          + "\u5F0F\u5EFA\u8B70\u300D\u9801\u9762\u63A8\u85A6\u7D66 DBA \u548C\u7BA1\u7406"
          + "\u54E1. \u4E0D\u904E, \u9019\u6A23\u4E0D\u6703\u7981\u6B62\u4ED6\u5011\u5B89"
          + "\u88DD / \u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F."
      }, {
          "VALIDATION_CHOICE", "\u9A57\u8B49\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "AVAIL_PATCH_VALID", "\u6240\u6709\u53EF\u7528\u7684\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "VALID_PATCH_HDR", "\u5982\u679C\u6B64\u529F\u80FD\u5DF2\u555F\u52D5, \u5247\u53EA\u6709\u300C"
          + "\u8D85\u7D1A\u4F7F\u7528\u8005\u300D\u9A57\u8B49\u904E\u7684\u4FEE\u6B63\u7A0B\u5F0F\u624D\u6703"
          + "\u5728\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D\u9801\u9762\u63A8\u85A6\u7D66"
          + " DBA \u548C\u7BA1\u7406\u54E1. \u4E0D\u904E, \u9019\u6A23\u4E0D\u6703\u7981\u6B62\u4ED6\u5011"
          + "\u5B89\u88DD / \u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F. \u8ACB\u9A57\u8B49\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u662F\u5426\u9069\u5408\u60A8\u7684\u5B89\u88DD, \u7136\u5F8C\u518D\u6838\u51C6\u5B83."
      }, {
          "ENTER_VALID_SETUP", "\u8F38\u5165\u4FEE\u6B63\u7A0B\u5F0F\u6191\u8B49\u8A2D\u5B9A"
      }, {
          "BACK_PATCH_SETUP", "\u8FD4\u56DE\u4E3B\u8981\u4FEE\u6B63\u8A2D\u5B9A"
      }, {
          "OPT_ANY", "\u4EFB\u4E00"
      }, {
          "BTN_FILTER", "\u7BE9\u9078"
      }, {
          "BTN_VALIDATE", "\u9A57\u8B49"
      }, {
          "BTN_INVALIDATE", "\u7121\u6548"
      }, {
          "VALID_PATCH_ID", "\u4FEE\u6B63\u7A0B\u5F0F\u7DE8\u865F"
      }, {
          "VALID_VERSION", "\u7248\u672C"
      }, {
          "VALID_PLATFORM", "\u5E73\u53F0"
      }, {
          "VALID_PRODUCT", "\u7522\u54C1"
      }, {
          "VALID_PATCH_TYPE", "\u4FEE\u6B63\u7A0B\u5F0F\u985E\u578B"
      }, {
          "VALID_IS_VALID", "\u5DF2\u8A8D\u8B49"
      }, {
          "EMPTY_STRING", ""
      }, {
          "CPF_HEADER", "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "GROUP_CPF_HEADER", "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u7FA4\u7D44\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "PATCH_ADVISORIES", "\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "AFFECTED_HOMES", "\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "REMEDIES", "\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "PATCH_ADVISORIES_TABLE_HEADER", "\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "NO_ADVISORIES_FOUND", "\u76EE\u524D\u6C92\u6709\u60A8\u7684\u5B89\u88DD\u4F5C\u696D\u9069\u7528"
          + "\u7684\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "NO_AFFECTED_HOMES_FOUND", "(\u627E\u4E0D\u5230\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304)"
      }, {
          "CPF_DESCRIPTION", "\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u6307\u51FA"
          + "\u4E00\u6216\u591A\u500B\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u6709\u5B89\u5168"
          + "\u548C (\u6216) \u53EF\u9760\u6027\u65B9\u9762\u7684\u554F\u984C."
          + " \u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304\u6703\u986F\u793A\u5F71\u97FF"
          + "\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u7684\u5EFA\u8B70."
          + " \u300C\u4FEE\u5FA9\u52D5\u4F5C\u300D\u6703\u5217\u51FA\u5EFA\u8B70\u7684"
          + "\u4FEE\u6B63\u52D5\u4F5C."
      }, {
          "GROUP_CPF_DESCRIPTION", "\u7FA4\u7D44\u91CD\u8981\u4FEE\u6B63\u7A0B"
          + "\u5F0F\u5EFA\u8B70\u6307\u51FA\u4E00\u6216\u591A\u500B\u6210\u54E1\u76EE"
          + "\u6A19\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u6709\u5B89\u5168\u548C"
          + " (\u6216) \u53EF\u9760\u6027\u65B9\u9762\u7684\u554F\u984C."
      }, {
          "LBL_SEARCH_HOST", "\u4E3B\u6A5F"
      }, {
          "LBL_SEARCH_PLATFORM", "\u5E73\u53F0"
      }, {
          "LBL_SEARCH_VERSION", "\u7248\u672C"
      }, {
          "SEARCH_AFFECTED_HOMES", "\u641C\u5C0B\u5F71\u97FF\u7684 oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "AFFECTED_HOMES_TABLE_HEADER", "\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "LBL_SELECT", "\u9078\u53D6"
      }, {
          "LBL_CLOSE", "\u95DC\u9589"
      }, {
          "LBL_ALERT", "\u8B66\u793A"
      }, {
          "LBL_ORACLE_HOME", "\u672C\u4F4D\u76EE\u9304"
      }, {
          "LBL_SEARCH_DIRECTORY", "\u76EE\u9304"
      }, {
          "LBL_SEARCH_ALERT", "\u8B66\u793A"
      }, {
          "LBL_SHOW_REMEDIES", "\u986F\u793A\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "LBL_REFRESH_DATA", "\u91CD\u65B0\u6574\u7406\u8CC7\u6599"
      }, {
          "CPF_DATA_REFRESHED", "\u300C\u5EFA\u8B70\u300D\u548C\u300C \u4FEE\u6B63\u7A0B\u5F0F\u300D\u8CC7"
          + "\u8A0A\u5DF2\u5728\u9032\u884C\u6700\u8FD1\u4E00\u6B21\u8A55\u4F30\u6642\u66F4\u65B0\u904E. \u8ACB"
          + "\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u6309\u9215\u4F86\u6AA2\u8996\u66F4\u65B0\u904E\u7684\u756B"
          + "\u9762, \u7136\u5F8C\u91CD\u8A66\u60A8\u7684\u4E0A\u4E00\u500B\u4F5C\u696D."
      }, {
          "SELECT_HOST_MESSAGE", "\u5F9E\u4EE5\u4E0B\u53EF\u5957\u7528\u7684\u6E05\u55AE\u9078\u53D6\u4E3B\u6A5F"
      }, {
          "SELECT_DIR_MESSAGE", "\u5F9E\u4EE5\u4E0B\u53EF\u5957\u7528\u7684\u6E05\u55AE\u9078\u53D6\u76EE\u9304"
      }, {
          "SELECT_ALERT_MESSAGE", "\u5F9E\u4EE5\u4E0B\u53EF\u5957\u7528\u7684\u6E05\u55AE\u9078\u53D6\u8B66\u793A"
      }, {
          "REMEDIES_HEADER_LBL", "\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "REMEDIES_INFO_LBL", "\u4FEE\u5FA9\u52D5\u4F5C\u6703\u4FEE\u6B63\u672C\u4F4D\u76EE\u9304"
          + "\u7684\u5EFA\u8B70. \u4FEE\u5FA9\u52D5\u4F5C\u5305\u62EC\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u548C\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "NO_ORACLE_HOME_SELECTED", "\u672A\u6307\u5B9A oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "ALERTS_HEADER_LBL", "\u9069\u7528\u7684\u5EFA\u8B70"
      }, {
          "NO_ALERTS_FOUND", "\u627E\u4E0D\u5230\u8B66\u793A"
      }, {
          "LBL_SHOW_ALERTS", "\u986F\u793A\u8B66\u793A"
      }, {
          "ALERT_SELECTION_LBL", "\u9078\u53D6\u8B66\u793A"
      }, {
          "NO_REMEDIES_FOUND", "\u627E\u4E0D\u5230\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "NO_SEARCH_CONDUCTED", "(\u672A\u57F7\u884C\u641C\u5C0B)"
      }, {
          "REMEDY_LIST_HEADER_LBL", "\u6240\u9078\u5EFA\u8B70\u7684\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "ALERT_REMEDIES_SEARCH_MESSAGE", "* \u5FC5\u9808\u6307\u5B9A\u7279\u6709"
          + "\u7684\u8B66\u793A. \u8ACB\u52FF\u8F38\u5165\u90E8\u4EFD\u503C."
      }, {
          "HOMES_REMEDIES_SEARCH_MESSAGE", "* \u5FC5\u9808\u6307\u5B9A\u552F\u4E00"
          + "\u7684\u4E3B\u6A5F\u548C\u76EE\u9304. \u8ACB\u52FF\u8F38\u5165\u90E8\u4EFD\u503C."
      }, {
          "LBL_GROUPS", "\u7FA4\u7D44"
      }, {
          "LBL_FILTER_REMEDIES", "\u7BE9\u9078\u672C\u4F4D\u76EE\u9304"
      }, {
          "REMEDIES_TABLE_BY_HOME_HEADER", "\u6309\u672C\u4F4D\u76EE\u9304\u5206\u7D44\u7684\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "REMEDY_DETAIL_HEADER", "\u4FEE\u5FA9\u52D5\u4F5C\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "REMEDY_DETAIL_MESSAGE", "\u4EE5\u4E0B\u5217\u51FA\u4FEE\u5FA9\u52D5\u4F5C\u9069"
          + "\u7528\u65BC\u54EA\u4E9B\u4FEE\u6B63\u7A0B\u5F0F\u548C oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "NO_PATCHES_FOUND", "\u627E\u4E0D\u5230\u4FEE\u6B63\u7A0B\u5F0F/\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "APPLY_PATCH_LBL", "\u5957\u7528\u9078\u53D6\u7684\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "ORACLE_HOMES_HEADER_LBL", "Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "NO_HOMES_FOUND", "\u627E\u4E0D\u5230 Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "ALERT_LBL", "\u8B66\u793A: "
      }, {
          "INVALID_ALERT_SELECTED", "\u627E\u4E0D\u5230\u8B66\u793A\u8CC7\u8A0A"
      }, {
          "INVALID_HOME_SELECTED", "\u627E\u4E0D\u5230\u672C\u4F4D\u76EE\u9304\u8CC7\u8A0A"
      }, {
          "HOST_NOT_PROVIDED", "\u672A\u9078\u53D6\u4E3B\u6A5F"
      }, {
          "BOTH_HOST_DIR_NOT_PROVIDED", "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u548C\u76EE\u9304"
      }, {
          "ALERT_NOT_PROVIDED", "\u672A\u9078\u53D6\u8B66\u793A"
      }, {
          "NO_ALERTS_SELECTED", "\u672A\u9078\u53D6\u8B66\u793A"
      }, {
          "NOT_ALL_FILTER_PARAMS", "\u5FC5\u9808\u9078\u53D6\u6240\u6709\u8B66\u793A, \u641C"
          + "\u5C0B\u9078\u9805, \u4E3B\u6A5F\u548C\u76EE\u9304"
      }, {
          "UNKNOWN_REMEDY_INDX", "\u4E0D\u662F\u6709\u6548\u7684\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "UNKNOWN_PATCH_INDX", "\u672A\u9078\u53D6\u6709\u6548\u7684\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "HOMES_AFFECTED_BY_ADVISORY", "\u53D7\u5EFA\u8B70\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "SHOW_REMEDY_DETAILS", "\u986F\u793A\u4FEE\u5FA9\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "NAME", "\u540D\u7A31"
      }, {
          "CPF_ALL", "\u5168\u90E8"
      }, {
          "SEARCH", "\u641C\u5C0B"
      }, {
          "CPF_ANY", "\u4EFB\u4E00"
      }, {
          "NO_HOST_LOV", "\u627E\u4E0D\u5230\u4E3B\u6A5F. \u8ACB\u8B8A\u66F4\u641C\u5C0B\u689D\u4EF6."
      }, {
          "NO_DIRECTORY_LOV", "\u627E\u4E0D\u5230\u8B66\u793A. \u8ACB\u8B8A\u66F4\u641C\u5C0B\u689D\u4EF6."
      }, {
          "NO_DIRECTORY_LOV", "\u627E\u4E0D\u5230\u76EE\u9304. \u8ACB\u8B8A\u66F4\u641C\u5C0B\u689D\u4EF6."
      }, {
          "NO_VERSION_LOV", "\u627E\u4E0D\u5230\u7248\u672C. \u8ACB\u9078\u53D6\u5176\u4ED6\u7522\u54C1."
      }, {
          "SELECT_VERSION_MESSAGE", "\u5F9E\u4EE5\u4E0B\u6E05\u55AE\u9078\u53D6\u4E00\u500B\u7248\u672C"
      }, {
          "NO_HOME_SELECTED", "\u672A\u9078\u53D6 oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "FIX_PERCENTAGE_MESSAGE", " % \u7684 oracle \u672C\u4F4D\u76EE\u9304\u5DF2\u4FEE\u6B63"
      }, {
          "NO_DIR_LOV", "\u627E\u4E0D\u5230\u76EE\u9304"
      }, {
          "NO_PATCH_SELECTED", "\u672A\u9078\u53D6\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "NO_HOMES_SELECTED", "\u672A\u9078\u53D6 oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "TIP_REMEDY_NOT_VALID", "\u6A19\u793A\u7684\u4FEE\u6B63\u7A0B\u5F0F\u7121\u6548."
      }, {
          "TIP_NOT_VALID", "\u6A19\u793A\u7684\u4FEE\u6B63\u7A0B\u5F0F\u7121\u6548."
      }, {
          "FILTER_HOME_LBL", "\u7BE9\u9078\u672C\u4F4D\u76EE\u9304"
      }, {
          "ALL_HOMES_LBL", "\u986F\u793A\u6240\u6709\u672C\u4F4D\u76EE\u9304"
      }, {
          "LBL_PATCHES_TO_APPLY", "\u8981\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "LBL_PATCHSETS_TO_APPLY", "\u8981\u5957\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "NO_PATCHSETS_FOUND", "\u627E\u4E0D\u5230\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "RBH_REMEDIES_HEADER", "\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304\u7684\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "RBH_REMEDIES_INFO", "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u4FEE"
          + "\u5FA9\u52D5\u4F5C\u300D\u662F\u4FEE\u6B63\u7A0B\u5F0F\u7684\u7D44\u5408."
          + " \u6B64\u7D44\u5408\u5305\u542B\u6700\u591A\u4E00\u500B\u300C\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u96C6\u300D\u8207\u4E00\u6216\u591A\u500B\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F. "
          + "\u8ACB\u9078\u64C7\u6700\u9069\u5408\u53D7\u5F71\u97FF\u7684\u300COracle \u672C"
          + "\u4F4D\u76EE\u9304\u300D\u7684\u300C\u4FEE\u6B63\u52D5\u4F5C\u300D, \u7136\u5F8C"
          + "\u5957\u7528\u5B83\u4F86\u89E3\u6C7A\u9078\u53D6\u7684\u300C\u91CD\u8981\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u5EFA\u8B70\u300D. Oracle \u5EFA\u8B70\u60A8\u9078\u53D6\u5305\u542B\u6700"
          + "\u65B0\u300C\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u300D\u7248\u672C\u7684\u300C\u4FEE\u5FA9\u52D5\u4F5C"
          + "\u300D."
      }, {
          "RBH_REMEDIES_POINTS", "\u641C\u5C0B\u300C\u4FEE\u6B63\u7A0B\u5F0F\u4FEE\u5FA9\u52D5\u4F5C\u300D:"
      }, {
          "RBH_REMEDIES_POINT1", "\u9078\u53D6\u4E3B\u6A5F\u548C\u5B89\u88DD\u76EE\u9304\u4F86\u9078\u53D6"
          + "\u5F71\u97FF\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D."
      }, {
          "RBH_REMEDIES_POINT2", "\u6309\u300C\u986F\u793A\u5EFA\u8B70\u300D\u6309\u9215, \u5217\u793A\u5F71"
          + "\u97FF\u6B64\u672C\u4F4D\u76EE\u9304\u7684\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D."
      }, {
          "RBH_REMEDIES_POINT3", "\u9078\u53D6\u60A8\u8981\u70BA\u9019\u500B\u53D7\u5F71\u97FF\u7684\u672C\u4F4D"
          + "\u76EE\u9304\u4FEE\u6B63\u7684\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D, "
          + "\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u986F\u793A\u4FEE\u5FA9\u52D5\u4F5C\u300D."
      }, {
          "RBH_REMEDIES_ALERT", "\u6309\u4E00\u4E0B\u6B64\u8655, \u641C\u5C0B\u300C\u91CD\u8981\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D\u7684\u300C\u53D7\u5F71\u97FF\u7684\u672C\u4F4D"
          + "\u76EE\u9304\u300D\u548C\u300C\u4FEE\u5FA9\u52D5\u4F5C\u300D."
      }, {
          "RBH_REMEDIES_ALERT1", "\u6309\u7167\u5EFA\u8B70"
      }, {
          "RBA_REMEDIES_HEADER", "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u91CD\u8981"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u7684\u4FEE\u6B63\u7A0B\u5F0F\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "RBA_REMEDIES_INFO", "\u300C\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u4FEE\u5FA9\u52D5\u4F5C\u300D\u662F\u4FEE\u6B63\u7A0B\u5F0F\u7684\u7D44\u5408. "
          + "\u6B64\u7D44\u5408\u5305\u542B\u6700\u591A\u4E00\u500B\u300C\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
          + "\u300D\u8207\u4E00\u6216\u591A\u500B\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F. \u8ACB\u9078\u64C7"
          + "\u6700\u9069\u5408\u53D7\u5F71\u97FF\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u7684"
          + "\u300C\u4FEE\u6B63\u52D5\u4F5C\u300D, \u7136\u5F8C\u5957\u7528\u5B83\u4F86\u89E3\u6C7A\u9078"
          + "\u53D6\u7684\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D. Oracle \u5EFA\u8B70"
          + "\u60A8\u9078\u53D6\u5305\u542B\u6700\u65B0\u300C\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u300D\u7248\u672C"
          + "\u7684\u300C\u4FEE\u5FA9\u52D5\u4F5C\u300D."
      }, {
          "RBA_REMEDIES_POINTS", "\u641C\u5C0B\u300C\u4FEE\u6B63\u7A0B\u5F0F\u4FEE\u5FA9\u52D5\u4F5C\u300D:"
      }, {
          "RBA_REMEDIES_POINT1", "\u9078\u53D6\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D."
      }, {
          "RBA_REMEDIES_POINT2", "\u6309\u300C\u986F\u793A\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304\u300D\u6309"
          + "\u9215, \u5217\u51FA\u53D7\u6B64\u300C\u5EFA\u8B70\u300D\u5F71\u97FF\u7684\u6240\u6709\u300COracle \u672C"
          + "\u4F4D\u76EE\u9304\u300D"
      }, {
          "RBA_REMEDIES_POINT3", "\u9078\u53D6\u53D7\u5F71\u97FF\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D"
          + ", \u4EE5\u5728\u8A72\u8655\u4FEE\u6B63\u6B64\u5EFA\u8B70, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u986F\u793A\u4FEE\u5FA9\u52D5\u4F5C\u300D."
      }, {
          "RBA_REMEDIES_ALERT", "\u6309\u4E00\u4E0B\u6B64\u8655, \u641C\u5C0B\u53D7\u5F71\u97FF\u7684\u300COracle "
          + "\u672C\u4F4D\u76EE\u9304\u300D\u7684\u300C\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D\u548C\u300C\u4FEE\u5FA9"
          + "\u52D5\u4F5C\u300D"
      }, {
          "RBA_REMEDIES_ALERT1", "\u6309\u7167\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "RBA_SHOW_HOMES", "\u986F\u793A\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "RBA_NO_ADVISORY_SELECTED", "\u672A\u9078\u53D6\u300C\u5EFA\u8B70\u300D. "
          + "\u60A8\u5FC5\u9808\u9078\u53D6\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D\u4EE5\u67E5\u770B"
          + "\u53D7\u5176\u5F71\u97FF\u7684 \u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u6E05\u55AE."
      }, {
          "RBA_NO_VALID_ADVISORY", "\u9078\u53D6\u7684\u300C\u5EFA\u8B70\u300D\u7121\u6548. "
          + "\u8ACB\u4F7F\u7528\u300C\u5EFA\u8B70\u300D\u8CC7\u6599\u6B04\u65C1\u908A\u7684\u624B\u96FB"
          + "\u7B52\u67E5\u770B\u6709\u6548\u7684\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70\u300D"
          + ", \u7136\u5F8C\u9078\u53D6\u5176\u4E2D\u4E00\u500B."
      }, {
          "INVALID_HOME_SPECIFIED", "\u9078\u53D6\u7684\u672C\u4F4D\u76EE\u9304\u7121\u6548. "
          + "\u8ACB\u4F7F\u7528\u4E3B\u6A5F\u548C\u76EE\u9304\u65C1\u908A\u7684\u624B\u96FB\u7B52"
          + "\u4EE5\u9078\u53D6\u6709\u6548\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "LBL_SEARCH_HOMES", "\u57F7\u884C"
      }, {
          "WARN_32_PATCH_64_HOME", "\u60A8\u9078\u64C7\u5957\u7528 32"
          + " \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F, \u5B83\u4E0D\u4E00\u5B9A\u9069"
          + "\u7528\u65BC 64 \u4F4D\u5143 ORACLE_HOME. "
          + "\u8ACB\u6D3D\u8A62 Oracle \u5BA2\u6236\u670D\u52D9\u90E8, \u78BA"
          + "\u5B9A\u4FEE\u6B63\u7A0B\u5F0F\u9069\u7528\u65BC\u4EE5\u4E0B\u7684 "
          + "ORACLE_HOME."
      }, {
          "WARN_64_PATCH_32_HOME", "\u60A8\u9078\u64C7\u5957\u7528 64"
          + " \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F, \u5B83\u53EF\u80FD\u4E0D"
          + "\u9069\u7528\u65BC 32 \u4F4D\u5143 ORACLE_HOME. "
          + "\u8ACB\u78BA\u5B9A\u4EE5\u4E0B\u7684 "
          + "ORACLE_HOME \u662F 64 \u4F4D\u5143."
      }, {
          "ERR_32_PATCH_64_HOME", "\u60A8\u9078\u64C7\u5957\u7528 32"
          + " \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F, \u5B83\u53EF\u80FD\u4E0D"
          + "\u9069\u7528\u65BC\u4EE5\u4E0B\u7684 64 \u4F4D\u5143 ORACLE_HOME."
      }, {
          "ERR_64_PATCH_32_HOME", "\u60A8\u9078\u64C7\u5957\u7528 64"
          + " \u4F4D\u5143\u4FEE\u6B63\u7A0B\u5F0F, \u5B83\u53EF\u80FD\u4E0D"
          + "\u9069\u7528\u65BC\u4EE5\u4E0B\u7684 32 \u4F4D\u5143 ORACLE_HOME."
      }, {
          "APPLICABLE_ADVISORIES_LBL", "\u986F\u793A\u9069\u7528\u7684\u5EFA\u8B70"
      }, {
          "NO_REMEDY_IN_SESSION", "\u5728\u968E\u6BB5\u4F5C\u696D\u4E2D\u627E\u4E0D\u5230\u4FEE\u5FA9\u52D5\u4F5C"
      }, {
          "AFFECTED_HOME_LBL", "\u986F\u793A\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "MSG_VALIDATED", "\u5DF2\u7D93\u9806\u5229\u9A57\u8B49."
      }, {
          "MSG_VALIDATED_ALREADY", "\u5DF2\u7D93\u9A57\u8B49. \u60A8\u7121\u6CD5\u518D\u6B21\u9A57\u8B49\u5B83."
      }, {
          "MSG_INVALIDATED", "\u5DF2\u7D93\u9806\u5229\u9A57\u8B49\u70BA\u7121\u6548."
      }, {
          "MSG_INVALIDATED_ALREADY", "\u5DF2\u7D93\u9A57\u8B49\u70BA\u7121\u6548. "
          + "\u60A8\u7121\u6CD5\u518D\u6B21\u5C07\u5B83\u9A57\u8B49\u70BA\u7121\u6548."
      }, {
          "COLHDR_PATCH_ADVISORY", "\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "COLHDR_ADVISORY", "\u5EFA\u8B70"
      }, {
          "COLHDR_PATCH_ADVISORY_DESC", "\u8AAA\u660E"
      }, {
          "NO_ADVISORIES_SELECTED", "\u627E\u4E0D\u5230\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "HIDE_APPLICABLE_ADVISORIES", "\u96B1\u85CF\u9069\u7528\u7684\u5EFA\u8B70"
      }, {
          "SHOW_APPLICABLE_ADVISORIES", "\u986F\u793A\u9069\u7528\u7684\u5EFA\u8B70"
      }, {
          "COLHDR_PATCHSET", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "COLHDR_PATCH", "\u5176\u4ED6\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "COLHDR_PLATFORM", "\u5E73\u53F0"
      }, {
          "COLHDR_HOMES_COUNT", "\u4FEE\u6B63\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "NO_ORACLE_HOME_SEL", "\u672A\u9078\u53D6 Oracle \u672C\u4F4D\u76EE\u9304. "
          + "\u9078\u53D6\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304\u6E05\u55AE\u4EE5\u67E5\u770B\u4FEE\u5FA9\u52D5\u4F5C."
      }, {
          "NO_PATCH_SET", "\u6C92\u6709\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "VALIDATION_TIP_1", "\u4FEE\u6B63\u7A0B\u5F0F\u6A19\u793A"
      }, {
          "VALIDATION_TIP_2", " \u662F\u672A\u901A\u904E\u9A57\u8B49\u7684."
      }, {
          "VALIDATION_TIP_3", "\u6309\u4E00\u4E0B\u6B64\u8655, \u79FB\u81F3\u300C\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u9A57\u8B49\u300D\u8A2D\u5B9A."
      }, {
          "PREREQ_NOT_MET", "\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u7248\u672C\u4E0D"
          + "\u7B26\u5408\u300C\u4FEE\u6B63\u7A0B\u5F0F\u300D\u5FC5\u8981\u7248\u672C. "
          + "\u60A8\u5FC5\u9808\u5C07\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5347\u7D1A\u81F3\u300C"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u300D\u5FC5\u8981\u7248\u672C, \u624D\u80FD\u5957\u7528\u300C"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u300D."
      }, {
          "PREREQ_PATCHSET", "\u60A8\u5FC5\u9808\u5148\u5957\u7528\u300C\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u96C6\u300D, \u624D\u80FD\u5C07\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5347\u7D1A\u81F3"
          + "\u300C\u4FEE\u6B63\u7A0B\u5F0F\u300D\u5FC5\u8981\u7248\u672C."
      }, {
          "HIDE_AFFECTED_HOMES", "\u96B1\u85CF\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "SHOW_AFFECTED_HOMES", "\u986F\u793A\u53D7\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "COLHDR_HOST", "\u4E3B\u6A5F"
      }, {
          "COLHDR_DIRECTORY", "\u76EE\u9304"
      }, {
          "CURRENT_LBL ", "\u76EE\u524D"
      }, {
          "AFFECTED_HOMES_LBL", "\u53D7\u5F71\u97FF\u7684 Oracle \u672C\u4F4D\u76EE\u9304"
      }, {
          "GROUP_LBL", "\u7FA4\u7D44"
      }, {
          "CPF_ADVISORIES_LBL", "Oracle \u672C\u4F4D\u76EE\u9304\u7684\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70"
      }, {
          "NO_COMPLETE_GROUP_INFO", "\u5FC5\u9808\u540C\u6642\u63D0\u4F9B\u7FA4\u7D44\u540D\u7A31\u548C\u7FA4\u7D44\u985E\u578B"
      }, {
          "ADVISORY", "\u5EFA\u8B70"
      }, {
          "IMPACT", "\u5F71\u97FF"
      }, {
          "ABSTRACT", "\u6458\u8981"
      }, {
          "HOSTS", "\u4E3B\u6A5F"
      }, {
          "HOMES", "\u672C\u4F4D\u76EE\u9304"
      }, {
          "AFFECTED_HOST", "\u5F71\u97FF\u7684\u4E3B\u6A5F"
      }, {
          "HOME_DIRECTORY", "\u672C\u4F4D\u76EE\u9304"
      }, {
          "PATCH", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PRODUCT", "\u7522\u54C1"
      }, {
          "PATCH_RELEASE", "\u53EF\u4EE5\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F:"
      }, {
          "PLATFORM", "\u5E73\u53F0"
      }, {
          "HOST", "\u4E3B\u6A5F"
      }, {
          "PATCHSET", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "RELEASE", "\u7248\u672C"
      }, {
          "BUGS", "\u4FEE\u6B63\u7684\u932F\u8AA4"
      }, {
          "TIMESTAMP", "\u5B89\u88DD\u6642\u9593"
      }, {
          "VERSION", "\u7248\u672C"
      }, {
          "ALERTS", "\u8B66\u793A"
      }, {
          "PW_EACH_HOME", "\u6BCF\u4E00\u500B\u672C\u4F4D\u76EE\u9304"
      }, {
          "PW_ALL_HOMES", "\u6240\u6709\u672C\u4F4D\u76EE\u9304"
      }, {
          "PW_EACH_AGENT", "\u6BCF\u4E00\u500B\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "PW_ALL_AGENTS", "\u6240\u6709\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "ERR_AGENT_RW_REACHABILITY", "\u60A8\u5DF2\u9078\u53D6\u8981\u4FEE\u6B63\u7684\u5171\u7528 "
          + "Oracle \u672C\u4F4D\u76EE\u9304. \u76EE\u524D\u6C92\u6709\u5177\u6709\u5BEB\u5165\u5B58\u53D6"
          + "\u6B0A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u53EF\u4F9B\u9023\u7DDA"
      }, {
          "MESG_SHARED_AGENT_PATCHING", "\u60A8\u5DF2\u9078\u53D6\u8981\u4FEE\u6B63\u7684\u5171\u7528 Oracle \u672C\u4F4D"
          + "\u76EE\u9304. \u9019\u6703\u95DC\u9589\u548C\u4FEE\u6B63\u5728\u5171\u7528\u6B64\u300COracle \u672C\u4F4D\u76EE"
          + "\u9304\u300D\u7684\u4E3B\u6A5F\u4E0A\u57F7\u884C\u7684\u6240\u6709\u300C\u4EE3\u7406\u7A0B\u5F0F\u76EE\u6A19\u300D. "
          + "\u9019\u5305\u62EC {0}. \u5177\u6709\u5171\u7528\u4E4B\u672C\u4F4D\u76EE\u9304\u5BEB\u5165\u5B58\u53D6\u6B0A"
          + "\u4E14\u76EE\u524D\u53EF\u4F9B\u9023\u7DDA\u7684 {1}, \u6703\u6210\u70BA\u7528\u4F86\u4FEE\u6B63\u300COracle "
          + "\u672C\u4F4D\u76EE\u9304\u300D\u7684\u4FEE\u6B63\u4E3B\u6A5F. \u5982\u679C\u8981\u8B8A\u66F4\u6B64\u8A2D\u5B9A"
          + ", \u8ACB\u8FD4\u56DE\u4E26\u9078\u53D6\u5177\u6709\u5BEB\u5165\u5B58\u53D6\u6B0A\u4E14\u53EF\u4F9B\u9023\u7DDA"
          + "\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D, \u4F5C\u70BA\u7B2C\u4E00\u500B\u8981\u4FEE\u6B63\u7684"
          + "\u300C\u672C\u4F4D\u76EE\u9304\u300D."
      }, {
          "MESG_STANDALONE_AGENT_PATCHING", "\u60A8\u6B63\u5617\u8A66\u5728\u7368\u7ACB\u6A21\u5F0F\u4E0B\u4FEE\u6B63"
          + "\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "ERR_SHARED_STANDALONE_MIX_AGENT_PATCHING", "\u60A8\u5DF2\u9078\u53D6\u5171"
          + "\u7528\u7684 oracle \u672C\u4F4D\u76EE\u9304\u4F86\u4FEE\u6B63 {0}, \u540C\u6642\u4E00\u4F75"
          + "\u4FEE\u6B63\u672A\u8207\u6B64\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5171\u7528"
          + "\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D({1}..). "
          + "\u8ACB\u5F9E\u55AE\u4E00\u7684\u5171\u7528\u300CO"
          + "ralce \u672C\u4F4D\u76EE\u9304\u300D\u4E2D\u9078\u53D6\u300CO"
          + "racle \u672C\u4F4D\u76EE\u9304\u300D."
      }, {
          "AGENT_VALIDATION_FAILED_HEADER", "\u9078\u53D6\u5171\u7528\u7684\u4EE3\u7406\u7A0B\u5F0F"
      }, {
          "AGENT_VALIDATION_INFORMATION", "\u4EE3\u7406\u7A0B\u5F0F\u6AA2\u67E5\u8CC7\u8A0A"
      }, {
          "MLK_RUNNING_1", "\u4E00\u6B21\u53EA\u80FD\u57F7\u884C\u4E00\u500B"
          + " RefreshFromMetalink \u5DE5\u4F5C\u7684\u57F7\u884C\u8655\u7406"
      }, {
          "MLK_RUNNING_2", "\u57F7\u884C\u7684\u5DE5\u4F5C\u6703\u4EE5\u6700\u8FD1\u7684 "
          + "ARU \u8CC7\u6599\u66F4\u65B0\u5132\u5B58\u5340\u57DF, \u4E0D\u904E\u60A8\u53EF"
          + "\u4EE5\u5617\u8A66\u5C07\u5DE5\u4F5C\u6392\u5B9A\u65BC\u7A0D\u5F8C\u57F7\u884C."
      }, {
          "MLK_CACHE_YES","\u96E2\u7DDA\u6A21\u5F0F. \u4F7F\u7528\u300C"
          + "Metalink \u5FEB\u53D6\u300D."
      }, {
          "MLK_CACHE_BEFORE", "\u8A2D\u5B9A\u5728\u5617\u8A66\u900F"
          + "\u904E HTTP \u5B58\u53D6 ARU \u8CC7\u6E90\u524D, "
          + "\u4F7F\u7528\u56DE\u61C9\u5FEB\u53D6."
      }, {
          "MLK_CACHE_AFTER", "\u8A2D\u5B9A\u5728\u5617\u8A66\u900F"
          + "\u904E HTTP \u5B58\u53D6 ARU \u8CC7\u6E90\u5F8C, "
          + "\u4F7F\u7528\u56DE\u61C9\u5FEB\u53D6."
      }, {
          "MLK_CACHE_NO", "\u7DDA\u4E0A\u6A21\u5F0F. "
          + "\u4F7F\u7528 Oracle Metalink."
      }, {
          "MLK_CACHE_STALE", "\u8ACB\u78BA\u5B9A\u300C"
          + "Metalink \u5FEB\u53D6\u300D\u4E2D\u7684\u8CC7\u6599"
          + "\u662F\u6700\u65B0\u7684, "
          + "\u4EE5\u907F\u514D\u4F7F\u7528\u904E\u6642\u7684\u66F4\u65B0."
      }, {
          "MLK_PROXY", "\u300C\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668\u300D"
          + "\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "MLK_PROXY_HOST", "\u4E3B\u6A5F: {0}"
      }, {
          "MLK_PROXY_PORT", "\u9023\u63A5\u57E0 : {0}"
      }, {
          "MLK_ARU", "ARU \u8CC7\u6599\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "MLK_ARU_URL", "URL : {0}"
      }, {
          "MLK_ARU_GOT_FROM", "\u53D6\u81EA : {0}"
      }, {
          "MLK_ARU_GOT_HTTP", "HTTP \u4E0A\u7684\u66F4\u65B0\u7DB2\u7AD9 ."
      }, {
          "MLK_ARU_GOT_CACHE", "\u8CC7\u6E90\u5FEB\u53D6."
      }, {
          "MLK_ARU_SIZE", "\u5927\u5C0F (\u4F4D\u5143\u7D44) : {0}"
      }, {
          "MLK_ARU_TIME", "\u4E0B\u8F09\u6642\u9593 (\u6BEB\u79D2) : {0}"
      }, {
          "MLK_ARU_NO_RESOURCE", "\u627E\u4E0D\u5230\u300CURL "
          + "\u8CC7\u6E90\u300D. "
          + "\u5FC5\u9808\u6709\u6B64\u8CC7\u6E90\u624D\u80FD\u57F7\u884C"
          + " RefreshFromMetalink \u5DE5\u4F5C."
      }, {
          "ERR_AGENT_OSNAME_NOT_MATCHING", "\u8B49\u660E\u8CC7\u6599\u4F7F\u7528"
          + "\u8005 {0} \u8207\u4EE3\u7406\u7A0B\u5F0F\u4F5C\u696D\u7CFB\u7D71"
          + "\u4F7F\u7528\u8005 {1} \u4E0D\u76F8\u7B26"
      }, {
          "ERR_INVALID_BUG_NUMBER", "\u63D0\u4F9B\u7684\u932F\u8AA4\u7DE8"
          + "\u865F\u7121\u6548."
      }, {
          "MLK_NO_PROXY", "\u60A8\u4F7F\u7528\u7DB2\u969B\u7DB2\u8DEF\u76F4\u63A5"
          + "\u9023\u7DDA, \u6216\u8005\u300C\u4FEE\u6B63\u7A0B\u5F0F\u641C\u5C0B"
          + " URL\u300D\u672A\u8A2D\u5B9A\u6210\u4F7F\u7528\u4EE3\u7406\u4E3B\u6A5F"
          + "\u4F3A\u670D\u5668."
      }, {
          "MLK_PARSE_TIME", "\u5256\u6790\u6642\u9593 (\u6BEB\u79D2) : {0} "
      }, {
          "MLK_LOAD_TIME", "\u8CA0\u8F09\u6642\u9593 (\u6BEB\u79D2) : {0} "
      }, {
          "TARGET_PROPERTIES_MESG", "\u6307\u5B9A\u547D\u4EE4\u6A94\u4F4D"
          + "\u7F6E\u6642, \u53EF\u4EE5\u4F7F\u7528\u4EE5\u4E0B\u76EE\u6A19\u7279\u6027"
      }, {
          "EMDROOT_DESC", "\u76EE\u6A19\u4EE3\u7406\u7A0B\u5F0F\u672C\u4F4D"
          + "\u76EE\u9304\u4F4D\u7F6E"
      }, {
          "PERLBIN_DESC", "\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u6240\u4F7F"
          + "\u7528\u7684 perl \u4E8C\u9032\u4F4D\u7DE8\u78BC\u4F4D\u7F6E"
      }, {
          "ORACLEHOME_DESC", "\u6B63\u5728\u4FEE\u6B63\u76EE\u524D\u7684"
          + "\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E. \u53EF\u4EE5\u660E\u78BA"
          + "\u5C07\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u50B3\u9001"
          + "\u81F3\u547D\u4EE4\u6A94, \u5F9E\u9810\u5148\u5B9A\u7FA9\u7684"
          + "\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE"
          + "\u6B63\u547D\u4EE4\u6A94\u5B58\u53D6\u5B83."
      }, {
          "SIDS_OF_HOME", "\u8A55\u4F30\u70BA\u4EE5 & \u7B26\u865F\u5340"
          + "\u9694\u7684\u672C\u4F4D\u76EE\u9304 sid \u6E05\u55AE, \u4F8B\u5982, sora&sora1"
      }, {
          "LISTENERS_OF_HOME", "\u8A55\u4F30\u70BA\u4EE5 & \u7B26\u865F\u5340"
          + "\u9694\u7684\u672C\u4F4D\u76EE\u9304\u76E3\u807D\u5668\u6E05\u55AE, \u4F8B"
          + "\u5982, listener1&listener2"
      }, {
          "PATCH_PRESCRIPT_LBL", "\u6B65\u9A5F 1: \u9810\u5148\u4FEE\u6B63 (\u9078\u64C7\u6027)"
      }, {
          "PATCH_PRESCRIPT_DESC", "\u5C07\u5728\u4FEE\u6B63\u524D\u65BC\u6BCF\u4E00"
          + "\u500B\u672C\u4F4D\u76EE\u9304\u57F7\u884C\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_PRESCRIPT_DESC", "\u81EA\u8A02\u9810\u5148\u547D\u4EE4/\u547D\u4EE4\u6A94"
      }, {
          "UNIX_SUDO", "\u4F7F\u7528 sudo"
      }, {
          "SCRIPT_LOCATION_LBL", "\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      }, {
          "PATCH_POSTSCRIPT_LBL", "\u5F8C\u7E8C\u4FEE\u6B63\u6B65\u9A5F (\u9078\u64C7\u6027)"
      }, {
          "PATCH_POSTSCRIPT_LBL_1", "\u6B65\u9A5F 3: \u5F8C\u7E8C\u4FEE\u6B63\u7A0B"
          + "\u5F0F (\u9078\u64C7\u6027)"
      }, {
          "PATCH_POSTSCRIPT_LBL_2", "\u6B65\u9A5F 4: \u5F8C\u7E8C\u4FEE\u6B63\u7A0B"
          + "\u5F0F (\u9078\u64C7\u6027)"
      }, {
          "PATCH_POSTSCRIPT_DESC", "\u5C07\u5728\u4FEE\u6B63\u5F8C\u65BC\u6BCF\u4E00"
          + "\u500B\u672C\u4F4D\u76EE\u9304\u57F7\u884C\u9810\u5148\u5B9A\u7FA9\u7684"
          + "\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_POSTSCRIPT_DESC", "\u81EA\u8A02\u5F8C\u7E8C\u547D\u4EE4/"
          + "\u547D\u4EE4\u6A94"
      }, {
          "APPLY_PATCH_POSTSCRIPT_SUMODE_DESC", "\u5728 Sudo \u6A21\u5F0F\u57F7"
          + "\u884C\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94 "
          + "(\u50C5\u9650 UNIX)"
      }, {
          "DB_STARTUP_SHUTDOWN_LBL", "\u8CC7\u6599\u5EAB\u555F\u52D5\u53CA\u95DC\u9589"
      }, {
          "DB_STARTUP_SHUTDOWN_DESC", "\u6307\u5B9A\u95DC\u9589\u53CA\u555F\u52D5"
          + "\u8CC7\u6599\u5EAB\u7684\u9078\u9805"
      }, {
          "DB_STARTUP_DESC", "\u555F\u52D5\u76E3\u807D\u5668, Database Control, "
          + "iSQLPlus \u4EE5\u53CA\u5728\u300C"
          + "Oracle \u672C\u4F4D\u76EE\u9304\u300D\u5916\u57F7\u884C\u7684\u6240\u9078"
          + "\u8CC7\u6599\u5EAB\u76EE\u6A19"
      }, {
          "DB_SHUTDOWN_DESC", "\u95DC\u9589\u76E3\u807D\u5668, Database Control, "
          + "iSQLPlus \u4EE5\u53CA\u5728\u5C07\u8981\u4FEE\u6B63\u4E4B"
          + "\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5916\u57F7\u884C\u7684\u6240"
          + "\u9078\u8CC7\u6599\u5EAB\u76EE\u6A19"
      }, {
          "RUN_SQL_LBL", "\u6B65\u9A5F 3: \u5957\u7528 SQL (\u9078\u64C7\u6027)"
      }, {
          "RUN_SQL_DESC", "\u52D9\u5FC5\u8A73\u7D30\u95B1\u8B80\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u8B80\u6211\u6A94\u6848, \u78BA\u5B9A\u4FEE\u6B63\u7A0B"
          + "\u5F0F\u662F\u5426\u9700\u8981\u57F7\u884C SQL. \u5982\u679C\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u9700\u8981\u57F7\u884C SQL \u61C9\u7528\u7A0B"
          + "\u5F0F, \u8CC7\u6599\u5EAB\u5C31\u5FC5\u9700\u4EE5\u5347\u7D1A\u6A21"
          + "\u5F0F\u57F7\u884C."
      }, {
          "RUNSQL_PRESCRIPT_LBL", "\u6B65\u9A5F 3.1: \u9810\u5148 SQL (\u9078\u64C7\u6027)"
      }, {
          "RUNSQL_PRESCRIPT_DESC", "\u6307\u5B9A SQL \u9810\u5148\u5B9A"
          + "\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_RUNSQL_PRESCRIPT_DESC", "\u5957\u7528 SQL \u9810\u5148\u5B9A"
          + "\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_RUNSQL_PRESCRIPT_SUMODE_DESC", "\u5728 Sudo \u6A21\u5F0F\u5957"
          + "\u7528 SQL \u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94 "
          + "(\u50C5\u9650 UNIX)"
      }, {
          "RUNSQL_POSTSCRIPT_LBL", "\u6B65\u9A5F 3.3: \u5F8C\u7E8C SQL (\u9078\u64C7\u6027)"
      }, {
          "RUNSQL_POSTSCRIPT_DESC", "\u6307\u5B9A SQL \u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_RUNSQL_POSTSCRIPT_DESC", "\u5957\u7528 SQL \u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
      }, {
          "APPLY_RUNSQL_POSTSCRIPT_SUMODE_DESC", "\u5728 Sudo \u6A21\u5F0F\u5957\u7528 "
          + "SQL \u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94 (\u50C5\u9650 UNIX)"
      }, {
          "RUNSQL_STARTUP_SHUTDOWN_LBL", "\u57F7\u884C SQL \u555F\u52D5\u548C\u95DC\u9589"
      }, {
          "RUNSQL_STARTUP_SHUTDOWN_DESC", "\u6307\u5B9A\u57F7\u884C sql \u555F"
          + "\u52D5\u548C\u95DC\u9589\u9078\u9805"
      }, {
          "RUNSQL_STARTUP_DESC", "\u4EE5\u300C\u5347\u7D1A\u300D\u6A21\u5F0F"
          + "\u555F\u52D5\u8CC7\u6599\u5EAB"
      }, {
          "RUNSQL_SHUTDOWN_DESC", "\u95DC\u9589\u8CC7\u6599\u5EAB"
      }, {
          "PATCH_STEP_LBL", "\u6B65\u9A5F 2: \u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PATCH_APPLY_LBL", "\u4FEE\u6B63\u7A0B\u5F0F: \u5957\u7528\u6B65\u9A5F"
      }, {
          "PATCH_APPLY_DESC", "\u52D9\u5FC5\u8A73\u7D30\u95B1\u8B80\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u8B80\u6211\u6A94\u6848, \u78BA\u5B9A\u5957\u7528\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u7684\u6B65\u9A5F. \u4FEE\u6B63\u7A0B\u5F0F\u53EF\u80FD"
          + "\u9700\u8981\u95DC\u9589\u57F7\u884C\u8655\u7406\u6216\u5957\u7528 SQL. "
          + "\u9019\u4E9B\u52D5\u4F5C\u53EF\u5206\u5225\u900F\u904E\u300C\u524D\u7F6E"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u300D\u548C\u300CSQL \u61C9\u7528\u7A0B\u5F0F"
          + "\u300D\u6B65\u9A5F\u4F86\u57F7\u884C. \u5728\u9019\u4E9B\u6B65\u9A5F\u4E2D"
          + "\u57F7\u884C\u4E5F\u53EF\u4EE5\u57F7\u884C\u81EA\u8A02\u547D\u4EE4\u6A94."
      }, {
          "PATCH_GEN_DESC", "\u52D9\u5FC5\u8A73\u7D30\u95B1\u8B80\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u8B80\u6211\u6A94\u6848, \u78BA\u5B9A\u5957\u7528\u4FEE"
          + "\u6B63\u7A0B\u5F0F\u7684\u6B65\u9A5F. \u60A8\u53EF\u4EE5\u8996\u60C5"
          + "\u6CC1\u5728\u300C\u524D\u7F6E\u4FEE\u6B63\u7A0B\u5F0F\u300D\u548C"
          + "\u300C\u5F8C\u7E8C\u4FEE\u6B63\u7A0B\u5F0F\u300D\u6B65\u9A5F\u4E2D, "
          + "\u57F7\u884C\u81EA\u8A02\u547D\u4EE4\u6A94."
      }, {
          "RUNSQL_LBL",
          "\u6B65\u9A5F 3.2: SQL (\u9078\u64C7\u6027)"
      }, {
          "RUNSQL_SCRIPT_LOCATION_LBL", "\u8F38\u5165\u5957\u7528 SQL \u7684\u547D\u4EE4\u6A94"
      }, {
          "APPLY_DEFAULT_SQL_LBL", "\u5957\u7528\u9810\u8A2D SQL \u547D\u4EE4\u6A94"
      }, {
          "EDIT_DEFAULT_APPLY_SCRIPT_LBL_UNIX", "\u7DE8\u8F2F\u9810\u8A2D\u7684 "
          + "bourne shell \u547D\u4EE4\u6A94\u4F86\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "EDIT_DEFAULT_APPLY_SCRIPT_LBL_WIN", "\u7DE8\u8F2F\u9810\u8A2D\u7684\u547D\u4EE4"
          + "\u6A94\u4F86\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PATCH_STAGED_LBL",
          "\u5F9E\u5B89\u88DD\u4F4D\u7F6E\u5957\u7528\u4FEE\u6B63\u7A0B\u5F0F (\u9078\u64C7\u6027)"
      }, {
          "APPLY_STAGELOC_DESC",
          "\u5B58\u653E\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_STAGE_LOCATION",
          "\u5B58\u653E\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_PRESCRIPT_LOCATION",
          "\u524D\u7F6E\u4FEE\u6B63\u7A0B\u5F0F\u547D\u4EE4/\u547D\u4EE4\u6A94"
              + "\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_POSTPATCH_LOCATION",
          "\u5F8C\u7E8C\u4FEE\u6B63\u7A0B\u5F0F\u547D\u4EE4/\u547D\u4EE4\u6A94"
              + "\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_PRESQL_LOCATION",
          "\u524D\u7F6E SQL \u547D\u4EE4/\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_SQL_LOCATION",
          "SQL \u547D\u4EE4\u6A94\u4F4D\u7F6E"
      }, {
          "ERRMSG_NO_POSTSQL_LOCATION",
          "\u5F8C\u7E8C SQL \u547D\u4EE4/\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      },
      {
          "MLK_ARU_DUMP_DIR", "ARU \u50BE\u5370\u76EE\u9304\u8A73\u7D30\u8CC7\u8A0A"
      }, {
          "LBL_ARU_DUMP_DIR_PATH", "ARU \u50BE\u5370\u76EE\u9304\u8DEF\u5F91"
      }, {
          "CRE_ARU_DUMP_DIR", "\u5617\u8A66\u5EFA\u7ACB ARU \u50BE\u5370\u76EE\u9304"
          + ", \u56E0\u70BA\u5B83\u4E0D\u5B58\u5728."
      }, {
          "SUC_ARU_DUMP", "ARU \u8CC7\u6599\u50BE\u5370\u9806\u5229"
      }, {
          "CONFIRM_MSG_SUCCESS","\u5DF2\u66F4\u65B0\u8CC7\u8A0A."
      }, {
          "PATCH_COLUMN_HEADER", "\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PRODUCT_COLUMN_HEADER", "\u7522\u54C1"
      }, {
          "INTERIM_PATCH_COLUMN_HEADER", "\u53EF\u4EE5\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F"
      }, {
          "PLATFORM_COLUMN_HEADER", "\u5E73\u53F0"
      }, {
          "ADVISORY_COLUMN_HEADER", "\u5EFA\u8B70"
      }, {
          "HOMES_COLUMN_HEADER", "\u672C\u4F4D\u76EE\u9304"
      }, {
          "PATCHSET_COLUMN_HEADER", "\u4FEE\u6B63\u7A0B\u5F0F\u96C6"
      }, {
          "RELEASE_COLUMN_HEADER", "\u7248\u672C"
      }, {
          "IMPACT_COLUMN_HEADER", "\u5F71\u97FF"
      }, {
          "ABSTRACT_COLUMN_HEADER", "\u6458\u8981"
      }, {
          "AFFECTEDHOSTS_COLUMN_HEADER", "\u5F71\u97FF\u7684\u4E3B\u6A5F"
      }, {
          "AFFECTEDHOMES_COLUMN_HEADER", "\u5F71\u97FF\u7684\u672C\u4F4D\u76EE\u9304"
      }, {
          "DIRECTORY_COLUMN_HEADER", "\u76EE\u9304"
      }, {
          "ALERTS_COLUMN_HEADER", "\u8B66\u793A"
      }, {
          "HOST_COLUMN_HEADER", "\u4E3B\u6A5F"
      },
      {
          "SUBTAB_HEADER_BY_HOMES", "\u6309\u672C\u4F4D\u76EE\u9304"
      },
      {
          "SUBTAB_HEADER_BY_ADVISORIES", "\u6309\u7167\u5EFA\u8B70"
      }, {
          "LBL_SHOW_ADVISORIES", "\u986F\u793A\u5EFA\u8B70"
      }, {
          "CACHE_RELEASE_ALERT_MESG", "\u82E5\u8981\u53D6\u5F97\u6709\u6548\u7248"
          + "\u672C\u7684\u6E05\u55AE, \u60A8\u5FC5\u9808\u5148\u9078\u53D6\u4E00\u9805"
          + "\u7522\u54C1."
      }, {
          "INSTR_APPLICABLE_PATCHES_SINGLE_HOST", "\u5831\u8868\u986F\u793A\u53EF"
          + "\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE, \u5B83\u5011"
          + "\u53EF\u4EE5\u7528\u4F86\u89E3\u6C7A\u6240\u9078\u4E3B\u6A5F\u4E0A, \u6BCF\u4E00"
          + "\u500B Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u61C9\u7684\u8B66\u793A"
      },
      {
          "INSTR_APPLICABLE_PATCHES_ALL_HOSTS", "\u5831\u8868\u986F\u793A\u53EF"
          + "\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u6E05\u55AE, \u5B83\u5011"
          + "\u53EF\u4EE5\u7528\u4F86\u89E3\u6C7A\u6240\u6709\u4E3B\u6A5F\u4E0A, \u6BCF\u4E00"
          + "\u500B Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u61C9\u7684\u8B66\u793A"
      },
      {
          "INSTR_APPLICABLE_PATCHSETS_SINGLE_HOST", "\u5831\u8868\u986F\u793A\u53EF"
          + "\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u6E05\u55AE, \u5B83\u5011\u53EF"
          + "\u4EE5\u7528\u4F86\u89E3\u6C7A\u6240\u9078\u4E3B\u6A5F\u4E0A, \u6BCF\u4E00\u500B"
          + " Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u61C9\u7684\u8B66\u793A"
      },
      {
          "INSTR_APPLICABLE_PATCHSETS_ALL_HOSTS", "\u5831\u8868\u986F\u793A\u53EF"
          + "\u7528\u7684\u4FEE\u6B63\u7A0B\u5F0F\u96C6\u6E05\u55AE, \u5B83\u5011\u53EF"
          + "\u4EE5\u7528\u4F86\u89E3\u6C7A\u6240\u6709\u4E3B\u6A5F\u4E0A, \u6BCF\u4E00\u500B"
          + " Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u61C9\u7684\u8B66\u793A"
      },
      {
          "INSTR_APPLIED_PATCHES_ALL_HOSTS", "\u5831\u8868\u986F\u793A\u904E\u53BB"
          + " 31 \u5929\u5167, \u5728\u6240\u6709\u4E3B\u6A5F\u7684 Oracle \u672C\u4F4D\u76EE"
          + "\u9304\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F. \u8ACB\u4F7F\u7528"
          + "\u671F\u9593\u9078\u64C7\u5668\u4F86\u6AA2\u8996\u671F\u9593\u5167\u5957\u7528"
          + "\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F."
      },
      {
          "INSTR_APPLIED_PATCHES_SINGLE_HOST", "\u5831\u8868\u986F\u793A\u904E\u53BB"
          + " 31 \u5929\u5167, \u5728\u6240\u9078\u4E3B\u6A5F\u7684 Oracle \u672C\u4F4D\u76EE"
          + "\u9304\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F. \u8ACB\u4F7F\u7528"
          + "\u671F\u9593\u9078\u64C7\u5668\u4F86\u6AA2\u8996\u671F\u9593\u5167\u5957\u7528"
          + "\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F."
      },
      {
          "INSTR_APPLIED_PATCHSETS_ALL_HOSTS", "\u5831\u8868\u986F\u793A\u904E\u53BB"
          + " 31 \u5929\u5167, \u5728\u6240\u6709\u4E3B\u6A5F\u7684 Oracle \u672C\u4F4D\u76EE"
          + "\u9304\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u96C6. \u8ACB\u4F7F"
          + "\u7528\u671F\u9593\u9078\u64C7\u5668\u4F86\u6AA2\u8996\u671F\u9593\u5167\u5957"
          + "\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u96C6."
      },
      {
          "INSTR_APPLIED_PATCHSETS_SINGLE_HOST", "\u5831\u8868\u986F\u793A\u904E\u53BB"
          + " 31 \u5929\u5167, \u5728\u6240\u9078\u4E3B\u6A5F\u7684 Oracle \u672C\u4F4D\u76EE"
          + "\u9304\u5957\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u96C6. \u8ACB\u4F7F"
          + "\u7528\u671F\u9593\u9078\u64C7\u5668\u4F86\u6AA2\u8996\u671F\u9593\u5167\u5957"
          + "\u7528\u7684\u66AB\u6642\u4FEE\u6B63\u7A0B\u5F0F\u96C6."
      },
      {
          "INSTR_AFFECTED_HOMES_ALL_HOSTS", "\u5831\u8868\u986F\u793A\u5728\u6240\u6709"
          + "\u4E3B\u6A5F\u7684\u6BCF\u4E00\u500B Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u95DC"
          + "\u7684\u91CD\u5927\u5EFA\u8B70\u6578\u76EE (\u8B66\u793A)."
      },
      {
          "INSTR_AFFECTED_HOMES_SINGLE_HOST", "\u5831\u8868\u986F\u793A\u5728\u6240\u9078"
          + "\u4E3B\u6A5F\u7684\u6BCF\u4E00\u500B Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u95DC"
          + "\u7684\u91CD\u5927\u5EFA\u8B70\u6578\u76EE (\u8B66\u793A)."
      },
      {
          "CPF_ADV_POLICY_START","{0}: \u958B\u59CB\u8A08"
          + "\u7B97\u300C\u5EFA\u8B70\u539F\u5247\u300D\u9055\u898F."
      },
      {
          "CPF_ADV_POLICY_END", "{0}: \u7D50\u675F\u8A08\u7B97\u300C"
          + "\u5EFA\u8B70\u539F\u5247\u300D\u9055\u898F."
      },
      {
          "USE_DEFAULT_AGENT_APPLY_SCRIPT_LBL", "\u4F7F\u7528\u9810\u8A2D"
          + "\u4FEE\u6B63\u547D\u4EE4\u6A94"
      },
      {
          "USE_CUSTOM_AGENT_APPLY_SCRIPT_LBL", "\u63D0\u4F9B\u81EA\u8A02\u4FEE\u6B63"
          + "\u547D\u4EE4\u6A94"
      },
      {
          "NO_PATCH_ONLY", "\u53EA\u986F\u793A\u672A\u4FEE\u6B63\u7684\u672C\u4F4D\u76EE"
          + "\u9304"
      },
      {
          "NO_PATCH_ONLY_TARGETS", "\u53EA\u986F\u793A\u672A\u4FEE\u6B63\u7684\u76EE\u6A19"
      },
      {
          "TIP_TARGET_PROPERTIES", "\u6709\u53EF\u7528\u65BC\u4E0A\u9762\u4EFB"
          + "\u4F55\u547D\u4EE4\u6A94\u4E4B\u53C3\u6578\u6216\u7528\u65BC\u4EFB"
          + "\u4F55\u76EE\u9304\u4F4D\u7F6E\u7684\u76EE\u6A19\u7279\u6027\u8B8A\u6578."
      },
      {
          "TIP_TARGET_SHOW", "\u986F\u793A\u76EE\u6A19\u7279\u6027\u7684\u8B8A\u6578"
      },
      {
          "TIP_TARGET_HIDE", "\u96B1\u85CF\u76EE\u6A19\u7279\u6027\u7684\u8B8A\u6578"
      },
      {
          "TIP_DEFAULT_SQL", "\u5957\u7528\u8207\u6839\u64DA\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u63CF\u8FF0\u8CC7\u6599\u7684\u4FEE\u6B63\u7A0B\u5F0F"
          + "\u7D44\u5408\u5728\u4E00\u8D77\u7684 SQL \u547D\u4EE4\u6A94. "
          + "\u9019\u9069\u7528\u65BC\u300C\u91CD\u8981\u4FEE\u6B63\u7A0B"
          + "\u5F0F\u66F4\u65B0\u300D. \u8ACB\u95B1\u8B80 README "
          + "\u77AD\u89E3\u660E\u78BA\u5957\u7528 SQL \u7684\u6B65\u9A5F"
          + ". "
      },
      {
          "PW_OPT_HOME_ANY","\u4EFB\u4E00"
      },
      {
          "PW_OPT_HOME_DATABASE","\u8CC7\u6599\u5EAB"
      },
      {
          "PW_OPT_HOME_AGENT","\u4EE3\u7406\u7A0B\u5F0F"
      },
      {
          "PW_FILTER_VIEW","\u6AA2\u8996"
      },
      {
          "PW_FILTER_SHOWALL_HOMES","\u6240\u6709\u672C\u4F4D\u76EE\u9304"
      },
      {
          "PW_FILTER_SHOWALL_TARGETS","\u6240\u6709\u76EE\u6A19"
      },
      {
          "PW_FILTER_NOPATCH_HOMES","\u672A\u4FEE\u6B63\u7684\u672C\u4F4D\u76EE\u9304"
      },
      {
          "PW_FILTER_NOPATCH_TARGETS","\u672A\u4FEE\u6B63\u7684\u76EE\u6A19"
      },
      {
          "SD_CHOICE_TARGETS","\u53EF\u7528\u7684\u76EE\u6A19"
      },
      {
          "SD_SELECTED_TARGETS","\u9078\u53D6\u7684\u76EE\u6A19"
      },
      {
          "SD_SEL_DEST_TYPE","\u9078\u53D6\u76EE\u7684\u5730\u985E\u578B"
      },
      {
          "SD_SHOW_AGENTS","\u986F\u793A\u4EE3\u7406\u7A0B\u5F0F"
      },
      {
          "SD_OPTION_FILTER","\u7BE9\u9078\u9078\u9805"
      },
      {
          "SD_PATCH_STAGE_LOCATION","\u4FEE\u6B63\u7A0B\u5F0F\u5B89\u88DD\u4F4D\u7F6E"
      },
      {
          "SD_PATCH_PRESCRIPT_LOCATION","\u4FEE\u6B63\u7A0B\u5F0F\u9810\u5148\u5B9A"
          + "\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      },
      {
          "SD_RUN_SQL_PRESCRIPT_LOCATION","SQL \u9810\u5148\u5B9A\u7FA9\u7684\u4FEE"
          + "\u6B63\u547D\u4EE4\u4F4D\u7F6E"
      },
      {
          "SD_RUN_SQL_SCRIPT_LOCATION","SQL \u547D\u4EE4\u6A94\u4F4D\u7F6E"
      },
      {
          "SD_RUN_SQL_POST_SCRIPT_LOCATION","SQL \u5F8C\u7E8C\u5B9A\u7FA9\u7684"
          + "\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      },
      {
          "SD_PATCH_POST_SCRIPT_LOCATION","\u4FEE\u6B63\u7A0B\u5F0F\u5F8C\u7E8C"
          + "\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F4D\u7F6E"
      },
      {
          "SD_OPT_TARGET_TYPE_FILTER","\u76EE\u6A19\u985E\u578B\u7BE9\u9078"
      },
      {
          "SD_SAVE_CRED","\u5132\u5B58\u8B49\u660E\u8CC7\u6599"
      },
      {
          "SD_CHOICE_HOMES","\u9078\u64C7\u672C\u4F4D\u76EE\u9304"
      },
      {
          "SD_SELECTED_HOMES","\u9078\u53D6\u7684\u672C\u4F4D\u76EE\u9304"
      },
      {
          "SD_SELECT_LIST","\u9078\u53D6"
      },
      {
          "SD_SELECT_PLATFORM", "\u9078\u53D6\u5E73\u53F0"
      },
      {
          "SD_SELECT_PRODUCT", "\u9078\u53D6\u7522\u54C1"
      },
      {
          "ADMIN_PROXY_PAGE_LBL", "\u4EE3\u7406\u4E3B\u6A5F\u8A2D\u5B9A"
      },
      {
          "ADMIN_PROXY_PAGE_INFO", "\u8F38\u5165\u60A8\u8981\u7528\u4F86\u9023"
          + "\u7DDA\u300C\u7DB2\u969B\u7DB2\u8DEF\u300D\u7684\u300C\u4EE3\u7406"
          + "\u4E3B\u6A5F\u4F3A\u670D\u5668\u300D\u8A73\u7D30\u8CC7\u8A0A."
      },
      {
          "ADMIN_PROXY_PAGE_TITLE", "Oracle Enterprise Manager -- \u4EE3"
          + "\u7406\u4E3B\u6A5F\u8A2D\u5B9A"
      },
      {
          "ADMIN_RESOURCE_CACHE_TITLE", "Oracle Enterprise Manager - URL "
          + "\u8CC7\u6E90\u5FEB\u53D6"
      },
      {
          "MSG_CHOOSE_PROXY", "\u9078\u53D6\u8981\u4F7F\u7528\u7684\u4EE3\u7406"
          + "\u4E3B\u6A5F"
      },
      {
          "SUB_TAB_PROXY", "\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668\u8A2D\u5B9A\u503C"
      },
      {
          "SUB_TAB_CACHE", "\u8CC7\u6E90\u5FEB\u53D6"
      },
      {
          "RADIO_DIRECT", "\u76F4\u63A5\u9023\u7DDA\u300C\u7DB2\u969B\u7DB2\u8DEF\u300D"
      },
      {
          "RADIO_PROXY", "\u624B\u52D5\u4EE3\u7406\u4E3B\u6A5F\u7D44\u614B\u8A2D\u5B9A"
      },
      {
          "CONFIG_HEADER", "\u9023\u7DDA\u7D44\u614B"
      },
      {
          "CONFIG_TEST_URL", "\u6E2C\u8A66 URL"
      },
      {
          "CONFIG_TIMEOUT", "\u903E\u6642 (\u6BEB\u79D2)"
      },
      {
          "CONFIG_RETRY", "\u91CD\u8A66\u6B21\u6578"
      },
      {
          "CONFIG_RETRY_TIP", "\u767C\u751F\u672A\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\u6642"
      },
      {
          "CONFIG_CACHE", "\u56DE\u61C9\u5FEB\u53D6\u4F7F\u7528\u72C0\u6CC1"
      },
      {
          "CONFIG_CACHE_NEVER", "\u4E0D\u4F7F\u7528\u5FEB\u53D6"
      },
      {
          "CONFIG_CACHE_AFTER", "\u5148\u8A2D\u5B9A HTTP \u518D\u8A2D\u5B9A\u5FEB\u53D6"
      },
      {
          "CONFIG_CACHE_BEFORE", "\u5148\u8A2D\u5B9A\u5FEB\u53D6\u518D\u8A2D\u5B9A HTTP"
      },
      {
          "CONFIG_CACHE_ALWAYS", "\u50C5\u5FEB\u53D6"
      },
      {
          "CONFIG_BTN_UPDATE", "\u66F4\u65B0"
      },
      {
          "CONFIG_BTN_RESET", "\u91CD\u8A2D"
      },
      {
          "NO_PROXY_SERVER", "\u5728\u5132\u5B58\u5340\u57DF\u4E2D\u627E\u4E0D\u5230"
          + "\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668"
      },
      {
          "SERVER_PROTOCOL", "\u5354\u5B9A"
      },
      {
          "SERVER_HOST", "\u4E3B\u6A5F"
      },
      {
          "SERVER_PORT", "\u9023\u63A5\u57E0"
      },
      {
          "SERVER_DONT", "\u4EE5\u4E0B\u4E0D\u4F7F\u7528\u4EE3\u7406\u4E3B\u6A5F"
      },
      {
          "SERVER_DONT_TIP", "\u5C07\u4E0D\u6703\u900F\u904E\u300C\u4EE3\u7406\u4E3B"
          + "\u6A5F\u300D\u9023\u7DDA\u7684 URL (\u4F7F\u7528\u9017\u865F\u5340\u9694), \u4F8B"
          + "\u5982 myhost.example,.mydomain.example"
      },
      {
          "SERVER_ADD", "\u90E8\u4EFD\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668\u9700\u8981"
          + "\u984D\u5916\u8A8D\u8B49"
      },
      {
          "SERVER_RELM", "\u7BC4\u570D"
      },
      {
          "SERVER_USER", "\u4F7F\u7528\u8005\u540D\u7A31"
      },
      {
          "SERVER_PASS", "\u5BC6\u78BC"
      },
      {
          "SERVER_LOCAL_HOST", "\u672C\u6A5F\u4E3B\u6A5F"
      },
      {
          "SERVER_SETTINGS_TIP", "\u4F7F\u7528 emoms.properties "
              + "\u6A94\u6848\u4F86\u8A2D\u5B9A\u8981\u4F7F\u7528"
              + "\u7684\u9810\u8A2D\u4EE3\u7406\u4E3B\u6A5F. \u7CFB"
              + "\u7D71\u555F\u52D5\u6642\u6703\u8D77\u59CB\u7CFB"
              + "\u7D71\u4F86\u4F7F\u7528\u6B64\u4EE3\u7406\u4E3B"
              + "\u6A5F."
      },
      {
          "SERVER_SETTINGS_CURRENT", "\u76EE\u524D\u5DF2\u8A2D\u5B9A"
      },
      {
          "SERVER_SETTINGS_DETAILS", "\u8A73\u7D30\u8CC7\u8A0A"
      },
      {
          "SERVER_SETTINGS_REPOSITORY", "\u5132\u5B58\u5340\u57DF\u4E2D"
          + "\u5132\u5B58\u7684\u300C\u4EE3\u7406\u4E3B\u6A5F\u4F3A\u670D\u5668"
          + "\u300D\u7D44\u614B"
      },
      {
          "ML_SERVER_SETTINGS_TIP", "\u4F7F\u7528\u300C\u624B\u52D5\u4EE3\u7406"
          + "\u4E3B\u6A5F\u7D44\u614B\u300D\u5167\u7684\u300CMetaLink \u4EE3"
          + "\u7406\u4E3B\u6A5F\u300D\u6838\u53D6\u65B9\u584A, \u8A2D\u5B9A\u7528\u65BC"
          + "\u300CMetaLink \u9023\u7DDA\u300D\u7684\u5176\u4ED6\u4EE3\u7406"
          + "\u4E3B\u6A5F."
      },
      {
          "ML_SERVER_SETTINGS_CURRENT", "\u76EE\u524D\u8A2D\u5B9A\u7684\u300C"
          + "MetaLink \u4EE3\u7406\u4E3B\u6A5F\u300D"
      },
      {
          "ML_SERVER_SETTINGS_DEFAULT", "\u4F7F\u7528\u76EE\u524D\u8A2D\u5B9A"
          + "\u7684\u8A2D\u5B9A\u503C."
      },
      {
          "ML_SERVER_SETTINGS_REPOSITORY", "\u5132\u5B58\u5340\u57DF\u4E2D"
          + "\u5132\u5B58\u7684\u300CMetaLink \u4EE3\u7406\u4E3B\u6A5F\u4F3A"
          + "\u670D\u5668\u300D\u7D44\u614B"
      },
      {
          "ML_SERVER_SETTINGS_CHKBOX", "\u50C5\u7528\u65BC MetaLink "
          + "\u4EE3\u7406\u4E3B\u6A5F"
      },
      {
          "BTN_TEST", "\u6E2C\u8A66"
      },
      {
          "BTN_SAVE", "\u5132\u5B58"
      },
      {
          "BTN_REVERT", "\u56DE\u5FA9"
      },
      {
          "EXCEPTION", "\u7570\u5E38\u72C0\u6CC1"
      },
      {
          "EXCEPTION_MESSAGE", "\u7570\u5E38\u72C0\u6CC1\u8A0A\u606F: {0}"
      },
      {
          "HTTP_EX_MALFORMED", "URL \u683C\u5F0F\u932F\u8AA4: {0}. \u8ACB"
          + "\u66F4\u6B63 URL, \u7136\u5F8C\u518D\u8A66\u4E00\u6B21."
      },
      {
          "HTTP_EX_PROT", "\u5354\u5B9A: \u4E0D\u652F\u63F4 {0}. \u76EE"
          + "\u524D\u53EA\u652F\u63F4 HTTP."
      },
      {
          "HTTP_EX_UHOST", "\u4E0D\u660E\u7684\u4E3B\u6A5F: {0}. \u60A8"
          + "\u7684\u96FB\u8166\u672A\u9023\u7DDA DNS, \u6216\u8005\u60A8"
          + "\u6240\u6307\u5B9A\u7684\u4E3B\u6A5F\u540D\u7A31\u4E0D\u6B63"
          + "\u78BA."
      },
      {
          "HTTP_EX_CHOST", "\u7121\u6CD5\u5224\u65B7\u57F7\u884C\u60A8\u7684"
          + " OMS \u7684\u672C\u6A5F\u4E3B\u6A5F."
      },
      {
          "HTTP_EX_PROXY", "\u60A8\u7684\u96FB\u8166\u672A\u76F4\u63A5\u9023"
          + "\u7DDA\u7DB2\u969B\u7DB2\u8DEF, \u60A8\u9700\u8981\u8A2D\u5B9A"
          + "\u7DB2\u969B\u7DB2\u8DEF\u4EE3\u7406\u4E3B\u6A5F, \u624D\u80FD"
          + "\u9023\u7DDA\u60A8\u7DB2\u8DEF\u5916\u9762\u7684\u96FB\u8166."
      },
      {
          "HTTP_EX_TIMEOUT", "\u5DF2\u8D85\u904E\u300CHTTP \u9023\u7DDA\u300D"
          + "\u903E\u6642\u9650\u5236 ({0} \u6BEB\u79D2). \u7DB2\u969B\u7DB2"
          + "\u8DEF\u9023\u7DDA\u901F\u5EA6\u5F88\u6162 (\u5728\u6B64\u60C5\u6CC1"
          + "\u4E0B, \u60A8\u53EF\u4EE5\u5617\u8A66\u589E\u52A0\u300C\u9023\u7DDA"
          + "\u7D44\u614B\u300D\u6BB5\u843D\u4E2D\u7684\u903E\u6642\u9650\u5236,"
          + " \u6216\u8005\u4F3A\u670D\u5668 {1} \u8CA0\u8377\u8D85\u8F09\u800C"
          + "\u4E14\u672A\u56DE\u61C9, \u6216\u8005\u60A8\u9700\u8981\u5728\u5340"
          + "\u57DF\u7DB2\u8DEF\u8A2D\u5B9A\u4EE3\u7406\u4E3B\u6A5F. "
      },
      {
          "HTTP_EX_GATE_TIMEOUT", "\u9598\u9053\u903E\u6642. \u60A8\u9700\u8981"
          + "\u8A2D\u5B9A\u4EE3\u7406\u4E3B\u6A5F, \u6216\u8005\u6C92\u6709\u76E3"
          + "\u807D\u9060\u7AEF\u9023\u63A5\u57E0\u7684\u8655\u7406\u4F5C\u696D."
      },
      {
          "HTTP_EX_UNKNOWN", "\u4E0D\u660E\u7684\u932F\u8AA4"
      },
      {
          "HTTP_EX_VALID", "\u60A8\u53EA\u80FD\u6AA2\u67E5\u975E\u7A7A\u767D\u548C"
          + "\u6709\u6548\u7684 URL"
      },
      {
          "HTTP_EX_SUCCESS", "\u6210\u529F"
      },
      {
          "CACHE_URL", "URL"
      },
      {
          "CACHE_URL_TIP", "\u4F7F\u7528\u842C\u7528\u5B57\u5143 ( % , ? "
          + "\u7B49\u7B49) \u4F86\u641C\u5C0B"
      },
      {
          "CACHE_USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
      },
      {
          "CACHE_PASSWORD", "\u5BC6\u78BC"
      },
      {
          "CACHE_AUTH_TIP", "\u90E8\u4EFD URL \u53D7\u9650\u5236\u800C\u4E14"
          + "\u9700\u8981\u984D\u5916\u7684\u8A8D\u8B49"
      },
      {
          "CACHE_SEARCH", "\u641C\u5C0B\u5FEB\u53D6"
      },
      {
          "CACHE_INSPECT", "\u6AA2\u67E5"
      },
      {
          "CACHE_UPLOAD", "\u4E0A\u50B3"
      },
      {
          "CACHE_UPDATE_AND_UPLOAD", "\u66F4\u65B0/\u4E0A\u50B3"
      },
      {
          "CACHE_UPDATE_UPLOAD_TIP", "\u4F7F\u7528\u300C\u66F4\u65B0/\u4E0A\u50B3\u300D"
          + "\u6309\u9215\u4F86\u5132\u5B58\u300CMetaLink \u9023\u7DDA\u65B9\u6CD5\u300D,"
          + "\u300C\u63CF\u8FF0\u8CC7\u6599\u76EE\u9304\u300D, \u4EE5\u53CA\u4E0A\u50B3"
          + "\u300C\u63CF\u8FF0\u8CC7\u6599\u300D\u81F3\u300CMetaLink \u5FEB\u53D6\u300D"
      },
      {
          "MSG_UPDATE_UPLOAD_SUCCESS", "\u6210\u529F"
      },
      {
          "CACHE_UPLOAD_SUCCESS", "\u5DF2\u9806\u5229\u4E0A\u50B3\u63CF\u8FF0\u8CC7\u6599"
      },
      {
          "CACHE_RESPONSE_STREAM", "\u56DE\u61C9\u4E32\u6D41"
      },
      {
          "CACHE_RESPONSE_TYPE", "\u985E\u578B"
      },
      {
          "CACHE_RESPONSE_TYPE_CHAR", "\u5B57\u5143"
      },
      {
          "CACHE_RESPONSE_TYPE_BIN", "\u4E8C\u9032\u4F4D"
      },
      {
          "CACHE_RESPONSE_LENGTH", "\u9577\u5EA6"
      },
      {
          "CACHE_RESPONSE_HEADER", "HTTP \u56DE\u61C9\u6A19\u982D"
      },
      {
          "UPLOAD_FILE", "\u8981\u4E0A\u50B3\u7684\u6A94\u6848"
      },
      {
          "UPLOAD_TYPE", "\u6A94\u6848\u985E\u578B"
      },
      {
          "UPLOAD_UPLOAD_BTN", "\u4E0A\u50B3\u6A94\u6848"
      },
      {
          "UPLOAD_CLEAR_BTN", "\u6E05\u9664"
      },
      {
          "MSG_UPLOAD_SUCCESS", "\u5DF2\u9806\u5229\u4E0A\u50B3\u6A94\u6848. \u5927"
          + "\u5C0F: {0} \u500B\u4F4D\u5143\u7D44, URL: {1}"
      },
      {
          "MSG_UPLOAD_MULTI", "\u53EA\u80FD\u8655\u7406\u6A94\u6848\u4E0A\u50B3\u8981\u6C42"
      },
      {
          "MSG_UPLOAD_MISSING_URL", "\u672A\u63D0\u4F9B URL. \u5FC5"
          + "\u9808\u63D0\u4F9B\u60A8\u8981\u4E0A\u50B3\u81F3\u5FEB\u53D6\u4E4B"
          + "\u8CC7\u6E90\u7684 URL. "
      },
      {
          "MSG_UPLOAD_MISSING_FILE", "\u5FC5\u9808\u63D0\u4F9B\u5617\u8A66\u4E0A"
          + "\u50B3\u7684\u4E0B\u5217\u6709\u6548\u6A94\u6848 : {0}"
      },
      {
          "SEARCH_INSPECT", "\u6AA2\u8996"
      },
      {
          "SEARCH_DELETE", "\u522A\u9664"
      },
      {
          "SEARCH_TBL_URL", "URL"
      },
      {
          "SEARCH_TBL_DATE", "\u65E5\u671F\u548C\u985E\u578B"
      },
      {
          "SEARCH_TBL_TYPE", "\u8CC7\u6E90\u985E\u578B"
      },
      {
          "SEARCH_TBL_SIZE", "\u8CC7\u6E90\u5927\u5C0F"
      },
      {
          "MSG_SEARCH_AGAIN", "\u7121\u6CD5\u57F7\u884C\u8981\u6C42\u7684\u4F5C\u696D. "
          + "\u6700\u6709\u53EF\u80FD\u7684\u539F\u56E0\u662F\u56E0\u70BA\u5F88\u4E45\u6C92"
          + "\u6709\u52D5\u4F5C, \u56E0\u6B64\u5DF2\u5C07\u641C\u5C0B\u6E05\u55AE\u81ea\u5FEB"
          + "\u53D6\u4E2D\u6E05\u9664. \u60A8\u9700\u8981\u91CD\u65B0\u641C\u5C0B, \u624D\u80FD"
          + "\u57F7\u884C\u9019\u9805\u4F5C\u696D."
      },
      {
          "DIR_MSG_TEST_SUCCESS", "\u5DF2\u9806\u5229\u4F7F\u7528\u300C\u76F4"
          + "\u63A5\u300D\u9023\u7DDA\u6E2C\u8A66 {0}."
      },
      {
          "DIR_MSG_APPLY_SUCCESS", "\u5DF2\u9806\u5229\u6E2C\u8A66 {0} \u76F4\u63A5"
          + "\u9023\u7DDA\u4E26\u5DF2\u5957\u7528."
      },
      {
          "DIR_MSG_SAVE_SUCCESS", "\u5DF2\u5C07\u76F4\u63A5\u9023\u7DDA\u8A73\u7D30"
          + "\u8CC7\u8A0A\u5132\u5B58\u81F3\u5132\u5B58\u5340\u57DF."
      },
      {
          "DIR_MSG_UPDATE_SUCCESS", "\u5DF2\u5728\u5132\u5B58\u5340\u57DF\u4E2D\u66F4"
          + "\u65B0\u76F4\u63A5\u9023\u7DDA\u8A73\u7D30\u8CC7\u8A0A."
      },
      {
          "DIR_MSG_SAVE_DIRECT", "\u7121\u6CD5\u5132\u5B58\u76F4\u63A5\u9023\u7DDA\u300C\u7DB2"
          + "\u969B\u7DB2\u8DEF\u300D\u7684\u76F4\u63A5\u9023\u7DDA\u8A73\u7D30\u8CC7\u8A0A."
      },
      {
          "DIR_MSG_TEST_RESPONSE", "HTTP \u56DE\u61C9\u4EE3\u78BC : {1}, "
          + "\u8A0A\u606F : {2}."
      },
      {
          "DIR_MSG_TEST_BAD_CODE", "\u76F4\u63A5\u9023\u7DDA\u6E2C\u8A66\u50B3"
          + "\u56DE\u7121\u6548\u7684\u56DE\u61C9."
      },
      {
          "DIR_MSG_SUCCESS", "\u5DF2\u9806\u5229\u6E2C\u8A66\u76F4\u63A5\u9023\u7DDA."
      },
      {
          "DIR_MSG_EXCEPTION_THROWN", "\u76F4\u63A5\u9023\u7DDA\u6E2C\u8A66\u5C0E"
          + "\u81F4\u7570\u5E38\u72C0\u6CC1"
      },
      {
          "DIR_MSG_INVALID_RESPONSE_CODE", "\u76F4\u63A5\u9023\u7DDA\u6E2C\u8A66\u50B3"
          + "\u56DE\u7121\u6548\u7684\u300CHTTP \u56DE\u61C9\u300D"
      },
      {
          "MSG_TEST_SUCCESS", "\u5DF2\u9806\u5229\u4F7F\u7528\u300C\u4EE3\u7406\u4E3B\u6A5F"
          + "\u300D\u6E2C\u8A66{0}."
      },
      {
          "MSG_APPLY_SUCCESS", "\u5DF2\u9806\u5229\u6E2C\u8A66 {0} \u7684\u4EE3\u7406\u4E3B"
          + "\u6A5F\u4E26\u5DF2\u5957\u7528."
      },
      {
          "MSG_SAVE_SUCCESS", "\u5DF2\u5C07\u4EE3\u7406\u4E3B\u6A5F\u8A73\u7D30\u8CC7\u8A0A\u5132"
          + "\u5B58\u81F3\u5132\u5B58\u5340\u57DF."
      },
      {
          "MSG_UPDATE_SUCCESS", "\u5DF2\u5728\u5132\u5B58\u5340\u57DF\u4E2D\u66F4\u65B0\u4EE3"
          + "\u7406\u4E3B\u6A5F\u8A73\u7D30\u8CC7\u8A0A."
      },
      {
          "MSG_SAVE_DIRECT", "\u7121\u6CD5\u5132\u5B58\u76F4\u63A5\u9023\u7DDA\u300C\u7DB2\u969B"
          + "\u7DB2\u8DEF\u300D\u7684\u4EE3\u7406\u4E3B\u6A5F\u8A73\u7D30\u8CC7\u8A0A."
      },
      {
          "MSG_TEST_RESPONSE", "HTTP \u56DE\u61C9\u4EE3\u78BC : {1}, \u8A0A\u606F : {2}."
      },
      {
          "MSG_TEST_BAD_CODE", "\u4EE3\u7406\u4E3B\u6A5F\u6E2C\u8A66\u50B3\u56DE\u7121\u6548\u7684\u56DE\u61C9."
      },
      {
          "MSG_SUCCESS", "\u5DF2\u9806\u5229\u6E2C\u8A66\u4EE3\u7406\u4E3B\u6A5F."
      },
      {
          "MSG_EXCEPTION_THROWN", "\u4EE3\u7406\u4E3B\u6A5F\u6E2C\u8A66\u5C0E\u81F4\u7570\u5E38\u72C0\u6CC1"
      },
      {
          "MSG_INVALID_RESPONSE_CODE", "\u4EE3\u7406\u4E3B\u6A5F\u6E2C\u8A66\u50B3\u56DE\u7121\u6548\u7684 HTTP \u56DE\u61C9"
      },
      {
          "MSG_CONFIG_DEFAULT", "\u5DF2\u9806\u5229\u91CD\u8A2D\u300CHTTP \u9023\u7DDA\u300D\u7D44\u614B"
      },
      {
          "MSG_CONFIG_UPDATE", "\u5DF2\u9806\u5229\u66F4\u65B0\u300CHTTP \u9023\u7DDA\u300D\u7D44\u614B"
      },
      {
          "PRP_MSG_TEST_URL", "\u63D0\u4F9B\u7528\u65BC\u6E2C\u8A66\u300C\u7DB2\u969B\u7DB2\u8DEF\u9023\u7DDA\u300D\u7684 URL."
      },
      {
          "PRP_SUB_TAB_PATCH", "MetaLink \u548C\u4FEE\u6B63\u8A2D\u5B9A\u503C"
      },
      {
          "PRP_SUB_TAB_PROXY", "\u4EE3\u7406\u4E3B\u6A5F\u548C\u9023\u7DDA\u8A2D\u5B9A\u503C"
      },
      {
          "PRP_SUB_TAB_CACHE", "\u96E2\u7DDA\u4FEE\u6B63\u8A2D\u5B9A\u503C"
      },
      {
          "PRP_SUB_TAB_DEBUG", "\u9664\u932F"
      },
      {
          "PRP_CB_CONN", "MetaLink \u9023\u7DDA\u65B9\u6CD5"
      },
      {
          "PRP_CB_CONN_TXT", "\u6C92\u6709\u9023\u7DDA"
      },
      {
          "PRP_CB_CONN_TIP", "\u4F7F\u7528\u63CF\u8FF0\u8CC7\u6599\u5FEB\u53D6"
          + "\u5132\u5B58\u300C\u4FEE\u6B63\u5EFA\u8B70\u300D, \u4F7F\u7528\u300C"
          + "\u4FEE\u6B63\u7A0B\u5F0F\u5FEB\u53D6\u300D\u4E0A\u50B3\u300C\u4FEE\u6B63"
          + "\u7A0B\u5F0F\u300D."
      },
      {
          "PRP_CB_DUMP", "\u63CF\u8FF0\u8CC7\u6599\u76EE\u9304 (\u9078\u64C7\u6027)"
      },
      {
          "PRP_CB_DUMP_TXT", "\u5982\u679C\u60A8\u9078\u53D6\u50BE\u5370\u76EE"
          + "\u9304, \u6240\u6709 MetaLink \u63CF\u8FF0\u8CC7\u6599\u6A94\u6848"
          + "\u90FD\u6703\u50BE\u5370\u81F3\u6B64\u76EE\u9304."
      },
      {
          "PRP_MC", "MetaLink \u5FEB\u53D6"
      },
      {
          "PRP_MC_NAME", "\u63CF\u8FF0\u8CC7\u6599\u6A94\u6848\u540D\u7A31"
      },
      {
          "PRP_MC_TIME", "\u4E0A\u50B3\u6642\u9593"
      },
      {
          "PRP_MC_STATUS", "\u72C0\u614B"
      },
      {
          "PRP_MC_LOCATION", "\u4E0A\u50B3\u4F4D\u7F6E"
      },
      {
          "ARU_DUMP_DIR_MISSING", "\u8ACB\u63D0\u4F9B\u6709\u6548\u7684\u300C\u63CF\u8FF0\u8CC7\u6599\u76EE\u9304\u300D"
      },
      {
          "TEST_URL_TIP", "\u8ACB\u63D0\u4F9B\u5B8C\u6210\u7684 URL, \u5305\u62EC\u524D\u7F6E\u78BC http://"
      },
      {
          "METALINK_TERMS_OF_USE", "\u60A8\u4F7F\u7528 MetaLink \u8CC7\u6599\u6703\u53D7 Oracle \u6388\u6B0A\u548C\u670D\u52D9"
          + "\u5408\u7D04\u4EE5\u53CA\u300CMetaLink \u4F7F\u7528\u689D\u6B3E\u300D\u7684\u9650\u5236."
      },
      {
          "CCR_AGENT_PATCHSET_TIP", "\u9078\u64C7\u6B64\u9078\u9805\u6642, \u53EF\u5C07 Oracle Configuration Manager "
          + "\u5B89\u88DD\u5728\u76EE\u6A19\u4EE3\u7406\u7A0B\u5F0F\u7684\u672C\u4F4D\u76EE\u9304\u4E2D. \u60A8\u53EF\u4EE5\u900F\u904E "
          + "Oracle Configuration Manager, \u5C07\u60A8\u7684\u7D44\u614B\u8CC7\u8A0A\u8207 Oracle \u554F\u984C\u670D\u52D9"
          + "\u8981\u6C42\u95DC\u806F\u5728\u4E00\u8D77. \u7576\u60A8\u5728 Oracle \u8A18\u9304\u60A8\u7684\u670D\u52D9\u8981\u6C42\u6642, \u60A8\u53EF"
          + "\u4EE5\u5C07\u8981\u6C42\u8207\u6536\u96C6\u7684\u7D44\u614B\u8CC7\u6599\u9023\u7D50\u5728\u4E00\u8D77. \u82E5\u8981\u4F7F\u7528 Oracle "
          + "Configuration Manager, \u8ACB\u5C07\u4E0B\u65B9\u6BB5\u843D\u4E2D\u7684 \"AcceptLicense\" \u8A2D\u6210\u662F, \u4EE5"
          + "\u63A5\u53D7\u6388\u6B0A\u5408\u7D04."
      }
  };

}
