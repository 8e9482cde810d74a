/*
 * Supplies Traditional Chinese (Taiwan) text for client-installer error codes, keyed so that each
 * code has a main message, an action and sometimes a cause. The table of key and text pairs is
 * held in one static array, and getData hands it to the ApplicationResourceBundle base class for
 * lookup. The _zh_TW suffix follows the usual Java resource-bundle naming, where a locale suffix
 * on the base name picks the bundle for that locale. Text entries carry numbered placeholders such
 * as {0}, which callers fill with arguments in index order.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * This class contains the error and ancillary messages - cause and action -
 * for all the errors thrown by Oracle client installation tool (Ivw).
 */
public class ClientErrorResID_zh_TW extends ApplicationResourceBundle{
  
  /**
   * Each row is a two-element pair: first the key, then the localized text. The key is either a
   * ClientErrorCode constant, which gives the main message, or a key that ResourceKey.action or
   * ResourceKey.cause builds from the same code. Only some codes have a cause row; for example,
   * LOCALHOST_LOOPBACK_IP_INVALID_INPUT has just a message and an action, while OUT_OF_RANGE_PORT
   * has all three. Placeholder indexes are shared across a code's rows, so one argument array must
   * satisfy all of them. For CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, the message uses {0}, {1}
   * and {3}, and the cause uses {2} for the file list, so four arguments are needed, with the list
   * at index 2. For OUT_OF_RANGE_PORT, {0} is the listener name and {1} is the rejected value.
   */
  static final Object[][] content = {
    //Invalid agent host information
    { ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT,
      "\"localhost\" 和 \"127.0.0.1\" 對「Scheduler Agent 主機名稱」而言是無效的輸入." },
    { ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT),
      "輸入可供網路上其他主機辨識的主機名稱." },
    
    { ClientErrorCode.BAD_CHARS_IN_HOSTNAME,
      "在 Scheduler Agent 主機名稱中發現無效的字元." },
    { ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME),
      "確定主機名稱包含有效的字元. 有效的主機名稱字元可以是小寫與大寫文數字字元 (a - z、A - Z、0 - 9) 和連字號 (-) 的任意組合." },

    { ClientErrorCode.HOST_NAME_DOES_NOT_MATCH,
      "指定的 Scheduler Agent 主機名稱與本機主機名稱不相符." },
    { ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH),
      "Scheduler Agent 主機名稱必須是本機主機名稱." },

    { ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE,
      "無法解析指定的 Scheduler Agent 主機名稱." },
    { ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE),
      "提供有效的本機主機名稱." },
  
    //Invalid scheduler agent host information
    { ClientErrorCode.INVALID_SCH_AGT_HOST,
      "Oracle Database Scheduler Agent 主機名稱不可空白." },
    { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST),
      "在 Scheduler Agent 主機名稱欄位中提供有效的文字." },
    
    //Invalid scheduler agent port information
    { ClientErrorCode.INVALID_SCH_AGT_PORT,
      "Oracle Database Scheduler Agent 連接埠空白或包含非數字字元." },
    { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT),
      "提供有效的 Scheduler Agent 連接埠值." },
    
    //Scheduler agent port failure
    { ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE,
      "您為 Oracle Database Scheduler Agent 連接埠輸入的值 {0} 已經在使用中." },
    { ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE),
      "指定有效的連接埠號碼." },
    
    //Out of range scheduler agent port information
    { ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT,
      "為 Oracle Database Scheduler Agent 連接埠號碼指定的值 {0} 超出有效範圍." },
    { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT),
      "輸入介於 1024 和 65535 之間的連接埠號碼." },
    
    { ClientErrorCode.EMPTY_COMPONENTS_LIST,
      "未選取要安裝的元件." },
    { ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST),
      "至少選取一個元件來進行安裝." },
    
    { ClientErrorCode.INVALID_PORT,
      "{0} 空白或包含非數字字元." },
    { ResourceKey.action(ClientErrorCode.INVALID_PORT),
      "為 {0} 提供有效的值." },
   
    { ClientErrorCode.OUT_OF_RANGE_PORT,
      "為 {0} 監聽器連接埠號碼指定的值 {1} 不在有效範圍內." },
    { ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT),
      "您為 {0} 監聽器連接埠輸入的值不在有效範圍內." },
    { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT),
      "輸入介於 1024 和 65535 之間的連接埠號碼." },
    
    { ClientErrorCode.EMPTY_FIELD,
      "{0} 是空的." },
    { ResourceKey.action(ClientErrorCode.EMPTY_FIELD),
      "為 {0} 輸入一個有效值." },
    
    { ClientErrorCode.INVALID_HOME_FOR_UPGRADE,
      "無法升級目前選取的軟體位置." },
    { ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
      "選取的軟體位置不符合從屬端升級的條件." },
    { ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE),
      "只有版本 12.1.0.1.0 或更新版本且僅包含從屬端軟體的從屬端本位目錄才能升級." },
    
    { ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,
      "網域控制器不支援內建使用者." },
    { ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER),
      "指定一個「Windows 使用者帳戶」." },

    // ORACLE CLIENT SETUP ERROR MESSAGES
    { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,
      "安裝程式偵測到 Oracle Database 從屬端本位目錄 ({0}) 中存在不是使用者 ({1}) 所擁有的檔案, 或是沒有主要群組 ({3})." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
      "下列檔案不是使用者 ({1}) 所擁有, 或是沒有主要群組 ({3}):\n{2}." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH),
      "請確定上列檔案是使用者 ({1}) 所擁有, 或是具有主要群組 ({3})." },
      
    { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING,
      "安裝程式偵測到位於 ({0}) 的 Oracle Database 從屬端本位目錄軟體不完整." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
      "遺漏下列檔案:\n{1}." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING),
      "請確定位於 ({0}) 的 Oracle Database 從屬端本位目錄包括上列檔案." },
      
    { ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED,
      "安裝程式在與 Oracle 本位目錄 ({0}) 對應的主要產品目錄中偵測到無效的項目." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED),
      "選擇其他位置作為 Oracle 本位目錄." },
      
    { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME,
      "安裝程式偵測到命令行中提供的 Oracle 本位目錄位置不正確." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
      "命令行 {0} 中設定的 Oracle 本位目錄值與 {1} (由「從屬端設定」命令中的安裝程式所識別) 在文字上不同." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
      "請透過 ORACLE_HOME 命令行變數指定正確的 Oracle 本位目錄位置. 若未設定, 安裝程式將會指定正確的位置." },
      
    { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME,
      "安裝程式偵測到回應檔中提供的 Oracle 本位目錄位置不正確." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
      "從屬端 Oracle 本位目錄指的是安裝程式的呼叫位置. 系統偵測到回應檔中設定的值不同 ({0}). 預期值: {1}." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
      "不需要在回應檔中指定從屬端安裝的 ORACLE_HOME. 或者, 將它設為安裝程式的位置 ({1})." },
      
    { ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED,
      "從屬端軟體本位目錄 ({0}) 已經在主要產品目錄中註冊. 此工具只能用於未註冊的從屬端本位目錄." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED),
      "選擇其他位置作為 Oracle 本位目錄." },
      
    { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE,
      "安裝程式偵測到命令行中提供的安裝類型不正確." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
      "命令行 {0} 中設定的安裝類型值與 {1} (由安裝程式從從屬端映像檔軟體所識別) 不同." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
      "不需要透過命令行指定安裝類型, 安裝程式將會識別正確的安裝類型." },
      
    { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE,
      "安裝程式偵測到回應檔中提供的安裝類型不正確." },
    { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
      "回應檔 {0} 中設定的安裝類型值與 {1} (由安裝程式從從屬端映像檔軟體所識別) 不同." },
    { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
      "不需要透過回應檔指定安裝類型, 安裝程式將會識別正確的安裝類型." },
    
    { ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME,
      "指定的來源本位目錄路徑 ({0}) 未對應有效的 Oracle Database 從屬端軟體本位目錄." },
    { ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME),
      "請提供有效的 Oracle Database 從屬端軟體本位目錄作為來源本位目錄." },
      
    { ClientErrorCode.UNSUPPORTED_INSTALL_TYPE,
      "{0} 不是有效的安裝類型." },
    { ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE),
      "請指定有效的安裝類型." },
    
  };
  
  /**
   * Hands the static pair table to the base class, which reads it in place of a contents method. A
   * new message needs a pair added to content for every key it uses, main, action and any cause;
   * no other member has to change.
   */
  @Override
  protected Object[][] getData() {
    // Returns the same static array on every call rather than building a new one, so every
    // instance of this bundle shares one table.
    return content;
  }
  
}
