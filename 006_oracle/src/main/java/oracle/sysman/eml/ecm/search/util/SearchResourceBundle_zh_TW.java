/*
 * Supplies the Traditional Chinese (zh_TW) text for the configuration search pages through Java's
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its _zh_TW suffix
 * when that locale is asked for. It then calls getContents to read the key/value pairs and answers
 * lookups by key. A key not found here is looked for in the parent bundles, such as the base-name
 * class, before getObject or getString throws MissingResourceException. The only state is the
 * static contents table, which every instance shares.
 */
package oracle.sysman.eml.ecm.search.util;

import java.util.ListResourceBundle;

/**
 * The JDK's ListResourceBundle reads getContents on the first lookup and builds its key map from
 * it. The class needs no constructor or handleGetObject of its own. Every key must be a non-null
 * String. If a key appeared twice in the table, the later pair would replace the earlier one in
 * that map. Keys are matched exactly and are case sensitive, so a caller asking for "lbl_name"
 * would not find "LBL_NAME". Such a lookup falls through to the parent bundles or throws.
 */
public class
SearchResourceBundle_zh_TW extends    ListResourceBundle
{

  /**************************************************************************
   * Returns the translated contents.
   *
   * @return  Translated contents.
   *************************************************************************/

  public Object[][]
  getContents()
  {
    // Returns the static table itself, not a copy, so every caller sees the same array. For
    // example, getString("OPT_CONTAINS") finds the pair whose first element is "OPT_CONTAINS" and
    // returns its second element as a String. Some values, such as ERR_INVNUMBER and
    // MSG_DELCLIENTS, carry a {0} placeholder that a caller fills in. LBL_NOLBL maps to a single
    // space rather than an empty string. Several different keys, such as TITLE_PATCHSETSINHOMES
    // and TITLE_PATCHSETSINSTALLED, share one identical value. This also holds for the group of
    // policy-related keys that all map to the same two-character word.
    return contents;
  }


  /**************************************************************************
   * Hold the translated contents.
   *************************************************************************/

  static final Object[][] contents = {

  {"TITLE_OEM", "Oracle Enterprise Manager - "},

  {"TITLE_SEARCHCONFIGURATIONS", "搜尋組態"},
  {"LBL_INSTALLED_DATE", "安裝日期"},

  {"LBL_NOLBL", " "},

  {"TITLE_ORACLEPRODUCTS",
   "Oracle 本位目錄中安裝的 Oracle 產品"},
  {"TITLE_ORACLECOMPONENTHISTORY",
   "Oracle 本位目錄中的 Oracle 元件變更"},
  {"TITLE_ONEOFFPATCHES",
   "套用至 Oracle 本位目錄的 Oracle 單次修正程式"},
  {"TITLE_INITORASETTINGS",
   "資料庫的 Init.ora 設定值"},
  {"TITLE_OSCOMPONENTS",
   "主機上安裝的作業系統元件"},
  {"TITLE_OSPATCHES",
   "主機上安裝的作業系統修正程式"},
  {"TITLE_KERNELPARAMSETTINGS",
   "主機上的作業系統特性設定值"},
  {"TITLE_KERNELPARAMCHANGES",
   "主機上的作業系統特性變更"},
  {"TITLE_OTHERSWONHOSTS",
   "主機上安裝的作業系統註冊軟體"},
  {"TITLE_PATCHSETSINHOMES",
   "安裝在本位目錄中的修正程式"},
  {"TITLE_INTPATCHSETSINHOMES",
   "安裝在本位目錄中的 Oracle 暫時修正程式"},
  {"TITLE_PATCHSETSINSTALLED",
   "安裝在本位目錄中的修正程式"},
  {"TITLE_OSHWSUMMARIES",
   "主機作業系統與硬體摘要"},
  {"TITLE_CONFIGONHOSTS",
   "主機上的 NIC 組態"},
  {"TITLE_FILESYSONHOSTS",
   "主機上的檔案系統"},

  {"TITLE_SEARCHORACLEPRODUCTS",
   "搜尋 Oracle 本位目錄中安裝的 Oracle 產品"},
  {"TITLE_SEARCHORACLECOMPONENTHISTORY",
   "搜尋 Oracle 本位目錄中的 Oracle 元件變更"},
  {"TITLE_SEARCHONEOFFPATCHES",
   "搜尋套用至 Oracle 本位目錄的 Oracle 暫時修正程式"},
  {"TITLE_SEARCHINITORASETTINGS",
   "搜尋資料庫中的 Init.ora 設定值"},
  {"TITLE_SEARCHOSCOMPONENTS",
   "搜尋主機上安裝的作業系統元件"},
  {"TITLE_SEARCHOSPATCHES",
   "搜尋主機上安裝的作業系統修正程式"},
  {"TITLE_SEARCHKERNELPARAMSETTINGS",
   "搜尋主機上的作業系統特性設定值"},
  {"TITLE_SEARCHKERNELPARAMCHANGES",
   "搜尋主機上的作業系統特性變更"},
  {"TITLE_SEARCHOTHERSWONHOSTS",
   "搜尋主機上安裝的作業系統註冊軟體"},
  {"TITLE_SEARCHPATCHSETSINHOMES",
   "搜尋安裝在本位目錄的修正程式"},
  {"TITLE_SEARCHINTPATCHSETSINHOMES",
   "搜尋安裝在本位目錄中的 Oracle 暫時修正程式"},
  {"TITLE_SEARCHOSHWSUMMARIES",
   "搜尋主機作業系統與硬體摘要"},
  {"TITLE_SEARCHCONFIGONHOSTS",
   "搜尋主機上的 NIC 組態"},
  {"TITLE_SEARCHFILESYSONHOSTS",
   "搜尋主機上的檔案系統"},

   {"TITLE_SEARCHPOLICYONDATABASES", "過時"},
  {"TITLE_POLICYONDATABASES", "過時"},
  {"TITLE_SEARCHPOLICYDETAILSONDATABASES", "過時"},
  {"TITLE_POLICYDETAILSONDATABASES", "過時"},

  {"TITLE_SEARCHPOLICYONHOSTS", "過時"},
  {"TITLE_POLICYONHOSTS", "過時"},
  {"TITLE_SEARCHPOLICYDETAILSONHOSTS", "過時"},
  {"TITLE_POLICYDETAILSONHOSTS", "過時"},

  {"TITLE_SEARCHPOLICYRULES", "過時"},
  {"TITLE_POLICYRULES", "過時"},


  {"TITLE_SQLSEARCH", "Oracle Enterprise Manager - 使用 SQL 搜尋"},
  {"HDR_ORACLESOFTWARE", "搜尋軟體安裝項目"},
  {"HDR_ORACLEPRODUCTCONFIG", "搜尋 Oracle 產品組態資料"},
  {"HDR_ORACLEOSCONFIG", "搜尋主機作業系統組態資料"},
  {"HDR_POLICYDATA", "過時"},
  {"HDR_ADVANCEDSEARCH", "進階搜尋"},
  {"HDR_SQLSEARCH", "使用 SQL 搜尋"},
  {"HDR_SEARCHCRITERIA", "搜尋"},
  {"HDR_SQLQUERY", "SQL 查詢"},
  {"HDR_RESULTS", "結果"},
  {"OPT_EXACT", "完全符合"},
  {"OPT_NOTEXACT", "不相符"},
  {"OPT_CONTAINS", "包含"},
  {"OPT_NOTCONTAINS", "不包含"},
  {"OPT_LT", "小於"},
  {"OPT_GT", "大於"},
  {"OPT_LTE", "小於或等於"},
  {"OPT_GTE", "大於或等於"},
  {"OPT_EQ", "等於"},
  {"OPT_NE", "不等於"},
  {"OPT_LT_TEXT_NUM", "小於"},
  {"OPT_GT_TEXT_NUM", "大於"},
  {"OPT_LTE_TEXT_NUM", "小於或等於"},
  {"OPT_GTE_TEXT_NUM", "大於或等於"},
  {"OPT_BEFORE_INCLUDING", "小於或等於"},
  {"OPT_AFTER_INCLUDING", "大於或等於"},
  {"OPT_BETWEEN", "介於"},
  {"OPT_ENUMERATION", "列舉"},
  {"OPT_ALL", "全部"},
  {"OPT_CRITICAL", "嚴重"},
  {"OPT_WARNING", "警告"},
  {"OPT_HIGH", "高"},
  {"OPT_MEDIUM", "中"},
  {"OPT_LOW", "低"},
  {"OPT_INFORMATIONAL", "資訊"},
  {"OPT_DATABASE", "資料庫"},
  {"OPT_HOST", "主機"},
  {"OPT_NOT_IGNORED", "僅未忽略的項目"},
  {"OPT_IGNORED", "僅忽略的項目"},
  {"OPT_VIOLATIONS", "違規"},
  {"OPT_VIOLATIONS_ALL", "違規, 包括忽略的違規"},

  {"LBL_PATCHNAME", "修正程式編號"},
  {"LBL_NUMPATCHES", "修正程式數目"},
  {"LBL_OSNAME", "作業系統名稱"},
  {"LBL_NAME", "名稱"},
  {"LBL_NICNAME", "NIC 名稱"},
  {"LBL_HOST", "主機"},
  {"LBL_PATCHES", "修正程式"},
  {"LBL_PRODUCT", "產品"},
  {"LBL_PRODUCTNAME", "產品名稱"},
  {"LBL_PRODUCTVERSION", "產品版本"},
  {"LBL_HOSTNAME", "主機名稱"},
  {"LBL_HOMENAME", "Oracle 本位目錄名稱"},
  {"LBL_VERSION", "版本"},
  {"LBL_DESCRIPTION", "說明"},
  {"LBL_HOMELOCATION", "本位目錄位置"},
  {"LBL_BASEVERSION", "基礎版本"},
  {"LBL_DATABASENAME", "資料庫名稱"},
  {"LBL_SOURCENAME", "來源名稱"},
  {"LBL_PARAMETERNAME", "特性名稱"},
  {"LBL_VALUE", "特性值"},
  {"LBL_ISDEFAULT", "為預設"},
  {"LBL_COMPONENTNAME", "元件"},
  {"LBL_COMPONENTTYPE", "元件類型"},
  {"LBL_OPERATINGSYSTEM", "作業系統"},
  {"LBL_GROUPNAME", "群組名稱"},
  {"LBL_HOSTGROUPHINT", "指定包含主機的群組"},
  {"LBL_DATABASEGROUPHINT", "指定包含資料庫的群組"},
  {"LBL_BEGINDATE", "開始日期"},
  {"TIP_BEGINDATE", "尋找在開始日期之後的參數值變更"},
  {"LBL_ENDDATE", "結束日期"},
  {"TIP_ENDDATE", "尋找在開始日期之後的參數值變更"},
  {"LBL_OPERATION", "作業"},
  {"LBL_OLDVALUE", "舊值"},
  {"LBL_NEWVALUE", "新值"},
  {"LBL_TIME", "時間"},
  {"RESULT", "結果"},
  {"LBL_SWNAME", "軟體名稱"},
  {"LBL_VENDOR", "廠商"},
  {"LBL_SWVERSION", "軟體版本"},
  {"LBL_PATCHSETNAME", "修正程式集名稱"},
  {"LBL_BUGSFIXED", "修正的錯誤"},
  {"LBL_DOMAIN", "網域"},
  {"LBL_OSNAMEVERSION", "作業系統"},
  {"LBL_OSVENDOR", "作業系統廠商"},
  {"LBL_OSDISTVERSION", "作業系統配銷商版本 (僅限 Linux)" },
  {"LBL_HWCONFIG", "硬體"},
  {"LBL_INETADDR", "INET 位址"},
  {"LBL_MAXTRANSFERUNIT", "最大的傳輸單位"},
  {"LBL_BROADCASTADDR", "廣播位址"},
  {"LBL_MASK", "遮罩"},
  {"LBL_FLAGS", "旗標"},
  {"LBL_MACADDR", "MAC 位址"},
  {"LBL_RESNAME", "資源名稱"},
  {"LBL_TYPE", "類型"},
  {"LBL_MNTLOC", "掛載位置"},
  {"LBL_MNTOPT", "掛載選項"},
  {"LBL_REFRESHTIME", "重新整理時間"},
  {"LBL_DELTATIME", "發現變更"},
  {"LBL_DELTAGUID", "項目 GUID"},

  {"LBL_TIMEZONE", "時區"},

  {"LBL_TARGETNAME", "目標名稱"},
  {"LBL_TARGETTYPE", "目標類型"},
  {"LBL_CATEGORY", "類別"},
  {"LBL_TYPEOFCHANGE", "變更類型"},
  {"LBL_DESCRIPTOR", "描述區"},
  {"LBL_ATTRIBUTE", "屬性"},

  {"LBL_KEY1", "索引鍵 1"},
  {"LBL_KEY2", "索引鍵 2"},
  {"LBL_KEY3", "索引鍵 3"},
  {"LBL_KEY4", "索引鍵 4"},
  {"LBL_KEY5", "索引鍵 5"},
  {"LBL_KEY6", "索引鍵 6"},
  {"LBL_CHANGES", "歷史記錄"},
  {"LBL_ENTRIES", "歷史記錄項目"},

  {"LBL_POLICYGROUP", "過時"},
  {"LBL_POLICYRULE", "過時"},
  {"LBL_POLICYPRIORITY", "過時"},
  {"LBL_POLICYCATEGORY", "過時"},
  {"LBL_POLICYTARGETTYPE", "過時"},
  {"LBL_POLICYDESC", "過時"},
  {"LBL_POLICYRECOMM", "過時"},
  {"LBL_POLICYVIOLATIONCT", "過時"},
  {"LBL_POLICYVIOLATIONS", "過時"},
  {"LBL_POLICYVIOLATION", "過時"},
  {"LBL_POLICYIGNOREFLAGQUEST", "過時"},
  {"LBL_POLICYIGNOREDFLAG", "過時"},
  {"LBL_POLICYIGNOREDBY", "過時"},
  {"LBL_POLICYSINCEDATE", "過時"},

  {"LBL_LASTDATE", "過時"},
  {"LBL_SINCEDATE", "過時"},

  {"BTN_SEARCHSQL", "使用 SQL 搜尋"},
  {"BTN_CLEAR", "清除"},
  {"BTN_SEARCH", "搜尋"},
  {"BTN_SAVETOFILE", "儲存至檔案"},

  {"ALT_NODATA", "(找不到資料)"},
  {"INFO_NORESULTS", "找不到符合指定之條件的「搜尋結果」."},
  {"MSG_EMPTYSEARCH", "搜尋狀態"},
  {"ERR_SEARCH", "搜尋時發生錯誤."},
  {"MSG_PRESSSEARCH", "(未執行搜尋)"},

  {"ERRHDR_INVNUMBER", "無效的數字"},
  {"ERR_INVNUMBER", "{0} 的比較值必須是有效的數字."},

  {"SHORTDESC_SQLQUERY", "下列的文字區塊包含要執行的 SQL 查詢. 您可以輸入新查詢, 或修改現有的查詢, 然後按一下「搜尋」取得新結果."},
  {"MSG_NORESULTS", "沒有可儲存的結果. 按一下「搜尋」來產生結果表格, 然後按一下「儲存至檔案」."},
  {"MSG_EXPFAILED", "匯出搜尋失敗"},
  {"TBLSUM_RESULTSTABLE", "搜尋結果的表格."},

  {"XLBL_BEGINDATE", "開始日期"},
  {"XLBL_ENDDATE", "結束日期"},

  {"ERRMSG_SEARCHHOMETIP", "基礎版本是安裝產品時的產品版本號碼."},
  {"LBL_SOURCE", "來源"},
  {"LBL_PATCHSETS", "本位目錄中的修正程式集"},
  {"LBL_INTERIMPATCHES", "本位目錄中的暫時修正程式 "},
  {"LBL_BUGSFIXEDBYINT", "由暫時修正程式修正的錯誤"},
  {"LBL_ORACLEHOME", "Oracle 本位目錄"},

  {"OPT_DAYS", "天"},
  {"OPT_MINS", "分鐘"},
  {"OPT_HOURS", "小時"},

  {"HDR_NETWORK", "網路"},
  {"HDR_BROWSER", "瀏覽器"},
  {"HDR_HARDWARE", "硬體"},
  {"BTN_SIMPLE", "簡單搜尋"},
  {"BTN_ADVANCED", "進階搜尋"},
  {"BTN_DELETE", "刪除"},
  {"TITLE_CSACONFIG", "從屬端組態"},
  {"LBL_TOTALCLIENTS", "從屬端總數"},
  {"INSTR_CSACLIENT", "此搜尋顯示「Oracle 從屬端組態收集器」收集的從屬端組態結果. 條件可在「簡單搜尋」或「進階搜尋」段落中修改以篩選結果."},
  {"OPT_BEGINSWITH", "開頭為"},
  {"OPT_ENDSWITH", "結尾為"},
  {"OPT_NOTBEGINSWITH", "開頭不是"},
  {"OPT_NOTENDSWITH", "結尾不是"},
  {"ERRHDR_REMOVECLIENT", "刪除時發生錯誤"},
  {"ERRMSG_REMOVECLIENT", "無法刪除從屬端."},
  {"ERRHDR_NOCLIENTSSELECTED", "未選取從屬端"},
  {"ERRMSG_NOCLIENTSSELECTED", "您至少必須選取一個要刪除的從屬端."},
  {"MSG_CONFIRMDELCLIENTS", "確認刪除從屬端"},
  {"BTN_NO", "否"},
  {"BTN_YES", "是"},
  {"MSG_DELCLIENTS", "刪除以下的從屬端 : {0} ?"},

  {"LBL_AVAILABLE_SEARCHES", "組態搜尋"},
  {"BTN_GO", "執行"},
  {"MSG_NO_AVAILABLE_SRCH", "沒有「組態搜尋」."},
  {"SHORTDESC_HELPICON", "其他說明"},

  {"ANY", "任一"},

  {"BREADCRUMB_STRING","搜尋組態"},

  {"LBL_HOSTNAME$LBL_TARGETTYPE" , "所屬成員"},
  {"LBL_MEMBEROF" , "所屬成員"},

  {"LBL_HWCONFIGMA" , "機器架構"},
  {"LBL_MEMSIZE" , "記憶體大小 (MB)"},
  {"LBL_DISKCAPACITY" , "本機磁碟容量 (GB)"},
  {"LBL_CLOCKFREQ" , "時脈頻率 (MHz)"},
  {"LBL_CPUNUM" , "CPU 數目"},
  {"LBL_MA_ARCHI" , "機器架構"},

  {"LBL_HW_PROVIDER" , "硬體提供者"},
  {"LBL_OS_DIST_VERSION" , "作業系統配銷商版本 (僅限 Linux)" },
  {"LBL_SYSCONFIG" , "系統組態"},
  {"LBL_TARGET_PROP_HOST" , "主機特性 "},

 {"LBL_INSTALLED_LOCATION" , "安裝位置"},

  {"LBL_PROG_STEP" , "執行搜尋"},
    {"LBL_PROG_HEADER" , "搜尋進行中 "},
    {"LBL_PROG_PRIM_MSG" , "搜尋進行中 "},
    {"LBL_PROG_SEC_MSG" , "正在執行搜尋, 請稍候. 您可以使用「取消」按鈕, 取消此搜尋作業."},
    {"LBL_CANCEL_FINISH_MSG" , "已完成或取消處理"},

    {"HEADER_GROUP_SEL" , "選取目標: 群組"},
    {"HEADER_HOST_SEL" ,"選取目標: 主機"},
  };
}
