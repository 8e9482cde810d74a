/*
 * Supplies Chinese (China) display text for host administration pages: navigation, host selection,
 * a network shell, and a remote file editor and viewer with their error and status messages. As a
 * ListResourceBundle, it is read by the standard ResourceBundle machinery, which calls getContents
 * on the first lookup and indexes the returned key/value pairs. Callers ask for a message by key.
 * Any key not found here is then searched in the parent bundle of the getBundle chain. Values
 * holding {0}, {1} or {2} are patterns whose arguments the caller supplies when formatting.
 */
package oracle.sysman.eml.rsc.host.admin;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_CN to the base name
 * and creates it by reflection. It therefore needs to stay public with its implicit no-argument
 * constructor. Renaming the class or its package breaks that lookup for the zh_CN locale, and
 * lookups silently fall back to a less specific bundle.
 */
public class HostAdminMsg_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup table, which it does only once per
   * bundle instance. A null key or value in any row makes that build throw NullPointerException.
   * Each row must have at least two elements, because only the first two are read. If two rows
   * share a key, the later row overwrites the earlier one in the table.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, the same array instance on every call, not a new array.
    return contents;
  }
  
  static final Object[][] contents ={

    /*  ---- Navigation -- Start here ----   */
  
    { "TITLE_WITH_USER", "Oracle Enterprise Manager ({0}) - {1}" },
    { "LOGGED_IN_AS", "\u4e3b\u673a\u7528\u6237 {0}" },
    { "SWITCH_USER", "\u66f4\u6539" },
    { "HOST_USER", "\u7528\u6237" },
    /*  ---- Navigation -- end here ----   */

    /*  ---- Select Host -- Start here ----   */

    { "CHANGE_HOST", "\u66f4\u6539\u4e3b\u673a" },
    { "CHANGE", "\u66f4\u6539" },
    { "OPEN", "\u6253\u5f00" },
    /*  ---- Select Host -- end here ----   */
    
    /*  ---- RemoteShell -- Start here ----   */
    
    { "NET_SHELL_HEADER", "\u7f51\u7edc Shell" },
    { "EXE_CMD_INSTRUCTION", "\u6267\u884c\u4e0d\u9700\u8981\u7528\u6237\u4ece\u7ec8\u7aef\u8f93\u5165\u4fe1\u606f\u7684\u547d\u4ee4\u3002" },
    { "CMD_OUTPUT", "\u547d\u4ee4\u8f93\u51fa" },
    { "COMMANDS", "\u547d\u4ee4" },
    { "NEW_COMMAND", "\u65b0\u547d\u4ee4" },
    { "NEW_COMMAND_SHORT_DESC", "\u5355\u51fb\u624b\u7535\u7b52\u4ee5\u6d4f\u89c8\u4e3b\u673a\u6587\u4ef6\u7cfb\u7edf\u3002" },
    { "EXECUTE", "\u6267\u884c" },
    { "ABORT", "\u4e2d\u6b62" },
    { "CLOSE", "\u5173\u95ed" },
    { "PREV_CMDS", "\u4ee5\u524d\u7684\u547d\u4ee4" },
    /*  ---- RemoteShell -- End here ----   */

    /*  ---- Host Config -- Start here ----   */
    { "SELECT_HOST", "\u9009\u62e9\u4e3b\u673a"},
    /*  ---- Host Config -- End here ----   */
    
    /*  ---- Remote File Editor -- Start here ----   */
    { "REM_FILE_EDITOR", "\u8fdc\u7a0b\u6587\u4ef6\u7f16\u8f91\u5668"},
    /*  ---- Remote File Editor -- End here ----   */
    
    /*  ---- Remote Shell Errors -- Start here    ---- */

    { "OS_CHK_FAILED", "\u65e0\u6cd5\u786e\u5b9a\u4e3b\u673a {0} \u7684\u64cd\u4f5c\u7cfb\u7edf\u3002" },
    { "EM_AGENT_DOWN", "\u7ba1\u7406\u4ee3\u7406\u5df2\u5173\u95ed\u3002" },
    { "SPEC_CREDS_INVALID", "\u6307\u5b9a\u7684\u4e3b\u673a\u7528\u6237\u540d\u6216\u53e3\u4ee4\u4e3a\u7a7a\u3002" },
    { "PREF_CREDS_NOT_FOUND", "\u6307\u5b9a\u7684\u4e3b\u673a\u8eab\u4efd\u8bc1\u660e\u65e0\u6548\u3002\u6ca1\u6709\u4e3a\u6b64\u4e3b\u673a\u914d\u7f6e\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u3002" },
    { "NEW_COMMAND_EMPTY", "\u5fc5\u987b\u6307\u5b9a\u65b0\u547d\u4ee4\u3002" },
    { "CONNECTION_TO_HOST_FAILED", "\u4ee5\u7528\u6237 {1} \u7684\u8eab\u4efd\u8fde\u63a5\u4e3b\u673a {0} \u5931\u8d25\u3002" },
    { "NOT_SPECIFIED", "\u672a\u6307\u5b9a" },
    { "NOT_AVAILABLE", "\u4e0d\u53ef\u7528" },
    /*  ---- Remote Shell Errors -- end here      ---- */
    
    /*  ---- Remote File Editor Output -- Start here ----   */
    { "FILE_NAME", "\u6587\u4ef6\u540d" },
    { "FILE_NAME_SHORT_DESC", "\u5355\u51fb\u624b\u7535\u7b52\u4ee5\u6d4f\u89c8\u4e3b\u673a\u6587\u4ef6\u7cfb\u7edf\u3002" },
    { "FILE_CONTENTS", "\u6587\u4ef6\u5185\u5bb9" },
    { "TARGET", "\u76ee\u6807" },
    { "TYPE", "\u7c7b\u578b" },
    { "RFE_DEF_HEADER_EDIT_MODE", "\u8fdc\u7a0b\u6587\u4ef6\u7f16\u8f91\u5668" },
    { "RFE_DEF_HEADER_VIEW_MODE", "\u8fdc\u7a0b\u6587\u4ef6\u67e5\u770b\u5668" },
    { "RFE_SELECT_FILE", "\u9009\u62e9\u6587\u4ef6" },
    { "RFE_SAVE_A_COPY", "\u4fdd\u5b58\u526f\u672c" },
    { "RFE_CONTINUE_TO_EDIT", "\u7ee7\u7eed\u7f16\u8f91" },
    { "RFE_ORIGINAL_FILE", "\u539f\u59cb\u6587\u4ef6" },
    { "RFE_SAVED_FILE", "\u5df2\u4fdd\u5b58\u7684\u6587\u4ef6" },
    { "RFE_WITHOUT_A_FILE_NAME", "\u65e0\u6587\u4ef6\u540d" },
    { "RFE_WITH_A_FILE_NAME", "\u6709\u6587\u4ef6\u540d" },
    /*  ---- Remote File Editor Output -- end here ----  */

    /*  ---- Remote File Editor Input -- Start here ----  */
    { "SESSION_EXPIRED", "\u60a8\u7684\u4f1a\u8bdd\u5df2\u5931\u6548\u3002" },
    { "CACHED_DATA_EXPIRED", "\u4f1a\u8bdd\u5df2\u8d85\u65f6\u4e14\u6240\u8bf7\u6c42\u64cd\u4f5c\u7684\u4fe1\u606f\u53ef\u80fd\u4e0d\u518d\u53ef\u7528\u3002\u5355\u51fb\u201c\u786e\u5b9a\u201d\u7ee7\u7eed\u3002" },
    { "KEY_NOT_SET", "\u672a\u6536\u5230 cacheKey\u3002\u8be5\u503c\u662f bean \u4e2d\u7684\u5fc5\u9700\u503c, \u7531\u6b64\u9875\u8bfb\u53d6\u3002\u96c6\u6210\u5668\u5e94\u786e\u4fdd\u6bcf\u4e2a\u96c6\u6210\u90fd\u8bbe\u7f6e\u4e00\u4e2a\u552f\u4e00\u503c\u3002\u5efa\u8bae\u5c06\u63a7\u5236\u5668\u540d\u79f0 (getClass().getName()) \u4f5c\u4e3a\u8be5\u952e\u7684\u4e00\u90e8\u5206\u5305\u62ec\u5728\u5185\u3002" },
    { "AGENT_VERSION_UNSUPPORTED", "\u6b64\u9875\u4f7f\u7528\u7ba1\u7406\u4ee3\u7406\u7248\u672c 10.2 \u6216\u66f4\u9ad8\u7248\u672c\u6240\u652f\u6301\u7684\u529f\u80fd\u3002\u5f53\u524d\u76d1\u89c6\u6b64\u76ee\u6807\u7684\u7ba1\u7406\u4ee3\u7406\u7684\u7248\u672c\u662f {0}\u3002" },
    { "REMOTE_OP_ABORTED_ON_TIMEOUT", "\u4e3a\u5b8c\u6210\u6b64\u64cd\u4f5c\u5df2\u82b1\u8d39\u7684\u65f6\u95f4\u8fc7\u957f, \u56e0\u6b64\u5df2\u4e2d\u6b62\u6b64\u64cd\u4f5c\u3002\u8bf7\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002" },
    { "NO_MEMBER_HOSTS_FOUND", "\u7ec4 {0} \u4e0d\u5305\u542b\u4efb\u4f55\u201c\u4e3b\u673a\u201d\u7c7b\u578b\u7684\u6210\u5458\u76ee\u6807\u3002" },
    { "NO_OPER_TO_ABORT", "\u5f53\u524d\u6ca1\u6709\u8981\u4e2d\u6b62\u7684\u6b63\u5728\u8fdb\u884c\u7684\u6587\u4ef6\u64cd\u4f5c\u3002" },
    { "ABORT_OPER_SUCCESS", "\u5df2\u6210\u529f\u4e2d\u6b62\u6587\u4ef6 {0} \u64cd\u4f5c\u3002" },
    /*  ---- Remote File Editor Input -- End here ----  */

    /*  ---- Remote File Editor -- Start here ----  */
    { "PAGE_PROP_EXPECTED", " \u9884\u671f\u7684\u9875\u5c5e\u6027" },
    { "NO_HOST_SELECTED", "\u5728\u6267\u884c\u7f51\u7edc Shell \u64cd\u4f5c\u4e4b\u524d, \u8bf7\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u4e00\u4e2a\u6210\u5458\u4e3b\u673a\u3002" },
    /*  ---- Remote File Editor -- End here ----  */

    /*  ---- Remote File Editor Messages -- Start here ----  */
    { "FILE_NAME_EMPTY", "\u5fc5\u987b\u6307\u5b9a\u6587\u4ef6\u540d\u3002" },
    { "RFE_EDITING", "\u7f16\u8f91" },
    { "RFE_VIEWING", "\u67e5\u770b" },
    { "FILE_NAME_NOT_ABSOLUTE", "\u6587\u4ef6\u540d\u5fc5\u987b\u662f\u7edd\u5bf9\u6587\u4ef6\u540d\u3002\u8bf7\u6307\u5b9a\u4ece\u6839\u76ee\u5f55\u5f00\u59cb\u7684\u5168\u9650\u5b9a\u6587\u4ef6\u540d, \u4f8b\u5982, /var/adm/messages \u6216 C:\\demo.txt\u3002" },
    { "FILE_IS_DIRECTORY", "\u65e0\u6cd5\u6253\u5f00 {0} \u8fdb\u884c{1}\u3002\u5b83\u662f\u4e00\u4e2a\u76ee\u5f55\u3002" },
    { "FILE_DOESNT_EXIST", "\u6587\u4ef6 {0} \u4e0d\u5b58\u5728\u3002\u5df2\u6253\u5f00\u4e00\u4e2a\u65b0\u6587\u4ef6\u8fdb\u884c\u7f16\u8f91\u3002\u53ea\u6709\u5728\u5355\u51fb\u201c\u4fdd\u5b58\u201d\u540e, \u624d\u4f1a\u5728\u4e3b\u673a {1} \u4e0a\u521b\u5efa\u8be5\u6587\u4ef6\u3002" },
    { "FILE_DOESNT_EXIST_VIEW_MODE", "\u6587\u4ef6 {0} \u4e0d\u5b58\u5728\u3002" },
    { "NO_CREATE_PERMISSIONS", "\u65e0\u6cd5\u6253\u5f00 {0} \u8fdb\u884c{1}\u3002\u6587\u4ef6\u4e0d\u5b58\u5728\u3002\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u5728\u6b64\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u6587\u4ef6\u3002" },
    { "CANT_ACCESS_FILE", "\u65e0\u6cd5\u6253\u5f00 {0} \u8fdb\u884c{1}\u3002\u6ca1\u6709\u8bfb\u53d6\u6743\u9650\u3002" },
    { "NON_EDITABLE_FILE_CONTENTS", "\u65e0\u6cd5\u6253\u5f00 {0} \u8fdb\u884c{1}\u3002\u6587\u4ef6\u4e0d\u5305\u542b\u53ef\u7f16\u8f91\u7684\u6587\u672c\u3002" },
    { "NO_WRITE_PERMISSIONS", "\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u4fdd\u5b58 {0}\u3002\u8981\u53e6\u5b58\u4e3a\u5176\u4ed6\u6587\u4ef6, \u8bf7\u5355\u51fb\u201c\u4fdd\u5b58\u526f\u672c\u201d\u3002" },
    { "FILE_TOO_BIG", "\u65e0\u6cd5\u6253\u5f00 {0} \u8fdb\u884c{1}\u3002\u6587\u4ef6\u5927\u5c0f\u8d85\u8fc7\u4e86 {2} KB \u7684\u9650\u5236\u3002" },
    { "FILE_IS_DIRECTORY_SAVE", "\u65e0\u6cd5\u4fdd\u5b58 {0}\u3002\u5b83\u662f\u4e00\u4e2a\u76ee\u5f55\u3002" },
    { "NEW_FILE_CREATED", "\u5df2\u521b\u5efa\u65b0\u6587\u4ef6 {0}\u3002" },
    { "FILE_DOESNT_EXIST_SAVE", "\u65e0\u6cd5\u4fdd\u5b58 {0}\u3002\u6587\u4ef6\u4e0d\u5b58\u5728\u3002\u6743\u9650\u4e0d\u8db3, \u65e0\u6cd5\u5728\u6b64\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u6587\u4ef6\u3002" },
    { "NO_SAVE_PERMISSIONS", "\u65e0\u6cd5\u4fdd\u5b58 {0}\u3002\u6ca1\u6709\u5199\u5165\u6743\u9650\u3002" },
    { "FILE_UNCHANGED", "\u6587\u4ef6 {0} \u672a\u66f4\u6539\u3002\u5df2\u8df3\u8fc7\u4fdd\u5b58\u3002" },
    { "FILE_NAME_UNCHANGED", "\u6587\u4ef6\u540d {0} \u672a\u66f4\u6539\u3002\u5df2\u8df3\u8fc7\u4fdd\u5b58\u3002" },
    { "FILE_CONTENTS_UNCHANGED", "{0} \u7684\u6587\u4ef6\u5185\u5bb9\u672a\u66f4\u6539\u3002\u5df2\u8df3\u8fc7\u4fdd\u5b58\u3002" },
    { "FILE_SAVE_SUCCESS", "\u6587\u4ef6 {0} \u5df2\u4fdd\u5b58\u3002" },
    { "FILE_NOT_SAVED", "\u5c1a\u672a\u4fdd\u5b58\u5df2\u66f4\u6539\u7684\u6587\u4ef6 {0}\u3002\u5355\u51fb\u201c\u4fdd\u5b58\u201d\u53ef\u4fdd\u5b58\u8be5\u6587\u4ef6\u3002\u5355\u51fb\u201c\u5173\u95ed\u201d\u53ef\u5173\u95ed\u8be5\u6587\u4ef6, \u800c\u4e0d\u4fdd\u5b58\u66f4\u6539\u3002" },
    { "RFE_MODIFY_CONF_MESSAGE", "\u6587\u4ef6 {0} \u5df2\u4fee\u6539\u3002\u662f\u5426\u4fdd\u5b58\u66f4\u6539?" },
    { "RFE_OVERWRITE_CONF_MESSAGE", "\u6587\u4ef6 {0} \u5df2\u5b58\u5728\u3002\u662f\u5426\u8981\u66ff\u6362\u73b0\u6709\u6587\u4ef6?" },
    { "RFE_FILE_IS_EMPTY" , "\u6587\u4ef6 {0} \u4e3a\u7a7a\u3002"},
    { "RFE_SHOWING_PARTIAL_CONTENTS_VIEW_MODE", "\u6b63\u5728\u663e\u793a\u6587\u4ef6 {1} \u7684\u6700\u540e {0} \u4e2a\u5b57\u8282\u3002\u8be5\u6587\u4ef6\u53ef\u80fd\u6b63\u5728\u4e0d\u65ad\u589e\u5927\u3002\u5355\u51fb\u6d4f\u89c8\u5668\u7684\u201c\u5237\u65b0\u201d\u6309\u94ae\u53ef\u67e5\u770b\u6700\u65b0\u7684\u6570\u636e\u3002" }
    /*  ---- Remote File Editor Messages -- End here ----  */
  };
  
}
