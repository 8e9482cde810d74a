package oracle.sysman.eml.admin.rep.emdConfig;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the work: it loads the pairs on first lookup and serves getString and
 * getKeys from them. Keys not present here go to the parent bundle that getBundle links, if one
 * exists.
 */
public class EmdConfigResourceBundle_zh_CN extends ListResourceBundle
{

  /**
   * This public no-argument constructor lets getBundle instantiate the class by reflection. It
   * does nothing because the text is held in a static table shared by all instances.
   */
  public EmdConfigResourceBundle_zh_CN()
  {
  }

  public Object[][] getContents()
  {
    // Returns the static array directly rather than a copy. The superclass copies its pairs into a
    // map when it first loads, so later changes to the array are not seen by lookups.
    return contents;
  }

  static final Object contents[][] = 
  {
    {
      "ADD_DB_USER_TIP_TEXT", "\u586b\u5199\u5b57\u6bb5, \u4ee5\u767b\u5f55\u5230\u60a8\u8981\u6dfb\u52a0\u7684\u6570\u636e\u5e93\u3002\u60a8\u5fc5\u987b\u4f5c\u4e3a\u5177\u6709 sysdba \u7cfb\u7edf\u6743\u9650\u7684\u7528\u6237\u767b\u5f55, \u7136\u540e\u5355\u51fb\u201c\u63d0\u4ea4\u548c\u8fd0\u884c\u811a\u672c\u201d\u6309\u94ae\u6765\u521b\u5efa\u76d1\u89c6\u7528\u6237"
    }, 
    {
      "CANCEL_BUTTON", "\u53d6\u6d88"
    }, 
    {
      "CONTINUE_BUTTON", "\u7ee7\u7eed"
    }, 
    {
      "BACK_BUTTON", "\u4e0a\u4e00\u6b65"
    }, 
    {
      "REMOVE_BUTTON", "\u79fb\u53bb"
    }, 
    {
      "INSTALL_AGENT_LABEL", "\u5b89\u88c5\u4ee3\u7406"
    }, 
    {
      "INSTALL_AGENT_TITLE", "Oracle Enterprise Manager - \u5b89\u88c5\u4ee3\u7406"
    }, 
    {
      "INSTALL_AGENT_HEADER", "\u5b89\u88c5\u4ee3\u7406"
    }, 
    {
      "INSTALL_AGENT_DESC", "\u4e0b\u8f7d, \u5b89\u88c5\u548c\u914d\u7f6e\u4ee3\u7406\u65f6\u9700\u8981\u4e0b\u9762\u7684\u4fe1\u606f\u3002"
    }, 
    {
      "DOWNLOAD_AGENT_LABEL", "\u4e0b\u8f7d\u4ee3\u7406"
    }, 
    {
      "DOWNLOAD_AGENT_TITLE", "Oracle Enterprise Manager - \u4e0b\u8f7d\u4ee3\u7406\u6587\u4ef6"
    }, 
    {
      "DOWNLOAD_AGENT_HEADER", "\u4e0b\u8f7d"
    }, 
    {
      "DOWNLOAD_AGENT_DESC", "\u6309\u7167\u4ee5\u4e0b\u987a\u5e8f\u4f9d\u6b21\u6267\u884c\u6307\u4ee4, \u4ee5\u4e0b\u8f7d, \u5b89\u88c5\u548c\u914d\u7f6e\u4ee3\u7406\u3002"
    }, 
    {
      "MACHINE_NAME", "\u8ba1\u7b97\u673a\u540d"
    }, 
    {
      "HOST_NAME", "\u4e3b\u673a\u540d"
    }, 
    {
      "HOST_NAME_ERR_MSG", "\u4e3b\u673a\u540d\u4e3a\u7a7a"
    }, 
    {
      "HOST_NAME_ERR_ACTION", "\u6307\u5b9a\u4e3b\u673a\u540d ..."
    }, 
    {
      "OPERATING_SYSTEM", "\u64cd\u4f5c\u7cfb\u7edf"
    }, 
    {
      "OPERATING_SYSTEM_ERR_MSG", "\u672a\u9009\u62e9\u64cd\u4f5c\u7cfb\u7edf"
    }, 
    {
      "OPERATING_SYSTEM_ERR_ACTION", "\u9009\u62e9\u4e00\u4e2a\u6709\u6548\u7684\u64cd\u4f5c\u7cfb\u7edf ..."
    }, 
    {
      "ORACLE_HOME", "Oracle \u4e3b\u76ee\u5f55"
    }, 
    {
      "SELECT_OS_DESC_BAK", "\u9009\u62e9\u5c06\u7528\u4e8e\u5b89\u88c5 EMD \u7684\u8ba1\u7b97\u673a\u7684\u64cd\u4f5c\u7cfb\u7edf\u3002"
    }, 
    {
      "SELECT_OS_DESC", "\u8981\u4e0b\u8f7d\u7279\u5b9a\u4e8e\u5e73\u53f0\u7684\u4ee3\u7406, \u8bf7\u9009\u62e9\u5c06\u8981\u5b89\u88c5\u6b64\u4ee3\u7406\u7684\u8ba1\u7b97\u673a\u7684\u64cd\u4f5c\u7cfb\u7edf, \u7136\u540e\u5355\u51fb\u4e0b\u9762\u7684\u201c\u7ee7\u7eed\u201d\u6309\u94ae\u3002"
    }, 
    {
      "SELECT_OS_INST", "<Select Operating System>"
    }, 
    {
      "PAGE_ACCESS_ERR_MSG", "\u8bbf\u95ee\u9875\u9762\u65f6\u51fa\u9519!"
    }, 
    {
      "INSTALL_AGENT_PRIV_ERR_MSG", "\u60a8\u6ca1\u6709\u8bbf\u95ee\u6b64\u9875\u9762\u7684\u6743\u9650 (\u521b\u5efa\u76ee\u6807\u6743\u9650)\u3002\u8bf7\u4f5c\u4e3a\u5177\u6709\u9002\u5f53\u6743\u9650\u7684\u7528\u6237\u767b\u5f55, \u4ee5\u8bbf\u95ee\u6b64\u9875\u9762\u3002"
    }, 
    {
      "RETURN_TO_AGENTS_PAGE_MSG", "\u8fd4\u56de\u5230\u201c\u4ee3\u7406\u201d\u9875"
    }, 
    {
      "DOWNLOAD_AGENT_INSTR_TEXT", "\u4e0b\u8f7d\u548c\u5b89\u88c5\u6307\u4ee4:"
    }, 
    {
      "DOWNLOAD_AGENT_ERR_MSG", "\u5355\u51fb\u201c\u4e0a\u4e00\u6b65\u201d\u6309\u94ae\u5e76\u91cd\u8bd5\u3002"
    }, 
    {
      "INSUFFICIENT_DATA_MSG", "\u6570\u636e\u4e0d\u8db3"
    }, 
    {
      "ERR_MISSING_PROP", "\u7f3a\u5931\u5c5e\u6027\u3002"
    }, 
    {
      "ERROR", "\u9519\u8bef"
    }, 
    {
      "FILE_DOWNLOAD_ERR_MSG", "\u6587\u4ef6\u4e0b\u8f7d\u9519\u8bef!"
    }, 
    {
      "FILE_NOT_FOUND_ERR_MSG", "\u672a\u627e\u5230\u6587\u4ef6: "
    }, 
    {
      "CORRECT_THE_ERROR_MSG", "\u66f4\u6b63\u4ee5\u4e0b\u9519\u8bef"
    }, 
    {
      "INSTALL_AGENT_MSG", "\u60a8\u5e0c\u671b\u5c06\u6b64\u4ee3\u7406\u5b89\u88c5\u5728\u4f55\u5904?"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P1", "\u4e0b\u8f7d, \u65b9\u6cd5\u662f\u5355\u51fb"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_1_P2", "\u6b64\u5904"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_2", "\u5c55\u5f00\u4e0b\u8f7d\u7684\u6587\u4ef6"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_3", "\u8fd0\u884c\u8bbe\u7f6e"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P1", "\u5355\u51fb "
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P2", "\u6b64\u5904"
    }, 
    {
      "DOWNLOAD_INSTR_MSG_4_P3", "\u4e3a\u7ec8\u6b62\u5b89\u88c5"
    }, 
    {
      "AGENT_TO_OMS_TIME", "\u7ba1\u7406\u670d\u52a1\u4ee3\u7406\u7684\u54cd\u5e94\u65f6\u95f4 (\u6beb\u79d2)"
    }, 
  };

}
