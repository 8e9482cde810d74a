/*
 * Supplies the Traditional Chinese (Taiwan) text for the memory advisor screens as a
 * ListResourceBundle: dialog titles, field labels, button captions, advice-chart titles, axes and
 * legends, tips, and input and SQL error messages. Standard ResourceBundle.getBundle lookup
 * selects this class for the zh_TW locale by its name suffix. Any key not defined here is looked
 * up in the parent bundles of the chain. The only data is the static key/value table, which
 * getContents hands to the superclass. Some values carry {0} and {1} placeholders, such as the
 * cache advice tooltips, and the bundle returns them unformatted for the caller to fill in. The
 * *_UNAVAILABLE and ERRORMSGNO* keys are resolved by exact, case-sensitive string match.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
* 此類別包含有「記憶體精細調整精靈」頁面所使用的一系列通用資訊、錯誤以及警告字串。
*/
public class MemoryMsg_zh_TW extends ListResourceBundle
{
  // Constructor
  public MemoryMsg_zh_TW()
  {
  }

  // Implement getContents() in superclass
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
    // first lookup, to build its internal key map, so later changes to the array are not seen by
    // that bundle instance. Every row must be a two-element pair of a String key and a non-null
    // value, or loading the table fails with an exception. Keys such as
    // MEMORY_TARGE_ADVICE_CHART_TITLE keep their spelling exactly, because callers can only find a
    // value under the identical string.
    return contents;
  }

  // define the keys and the values
  static final Object contents[][] =
  {
    // title for the dialog and error messages
    {"OEMTITLE", "Oracle Enterprise Manager - "},
    {"MEMORYTITLE", "記憶體建議程式"},
    {"ENABLEAUTOSGA", "啟用自動共用記憶體管理"},
    {"DISABLEAUTOSGA", "停用自動共用記憶體管理"},
    {"SGATITLE", "SGA"},
    {"PGATITLE", "PGA"},
    {"CURRENTSGASIZE", "目前的 SGA 總大小"},
    {"AUTOTUNESGASIZETEXT", "自動共用記憶體管理的 SGA 總大小"},
    {"USERSESSIONTITLE", "使用者階段作業參數"},
    {"PGADETAILTITLE", "PGA 記憶體使用狀況詳細資訊"},
    {"SHAREPOOLADVICETITLE", "共用集區大小建議"},
    {"SGAADVICETITLE", "SGA 總大小建議"},
    {"BUFFERCACHEADVICETITLE", "緩衝區快取大小建議"},
    {"JAVAPOOLADVICETITLE", "Java 集區大小建議"},
    {"PGATARGETADVICETITLE", "PGA 聚總目標建議"},
    {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "自動共用記憶體管理"},
    {"DISABLE_AUTO_TUNING", "停用"},
    {"ENABLE_AUTO_TUNING", "啟用"},
    {"ALLOCATION", "配置"},
    {"CURRENT_ALLOCATION", "目前的配置"},
    {"CURRENT_ALLOCATION_MB", "目前的配置 (MB)"},
    {"CURRENT_SIZE_MB", "目前的大小 (MB)"},
    {"NEW_SIZE_MB", "新大小 (MB)"},
    {"SGA_ALLOCATION_MB", "大小 (MB)"},
    {"ALLOCATION_HISTORY", "配置歷史記錄"},
    {"ENABLEAUTOMEMORYTARGET", "啟用自動記憶體管理"},
    {"AUTOTUNEMEMORYTARGETTEXT", "自動記憶體管理的總記憶體大小"},
    {"MEMORYTARGETADVICETITLE", "總記憶體大小建議"},
    {"CURRENTMEMORYTARGET", "目前的總記憶體大小"},
    {"AUTOMATIC_MEMORY_MANAGEMENT", "自動記憶體管理"},
    {"DISABLE_MEMORY_TARGET_AUTO_TUNING", "停用"},
    {"ENABLE_MEMORY_AUTO_TUNING", "啟用"},
    {"MEMORY_TARGET_ALLOCATION_MB", "大小 (MB)"},

    {"SHAREDPOOL", "共用集區 "},
    {"BUFFERCACHE", "緩衝區快取 "},
    {"LARGEPOOL", "大型集區 "},
    {"JAVAPOOL", "Java 集區 "},
    {"TOTALSGA", "SGA 總大小"},
    {"SGAMAXSIZE", "SGA 大小上限"},
    {"SHAREDPOOL_WITH_UNITS", "共用集區 ({0})"},
    {"BUFFERCACHE_WITH_UNITS", "緩衝區快取 ({0})"},
    {"LARGEPOOL_WITH_UNITS", "大型集區 ({0})"},
    {"JAVAPOOL_WITH_UNITS", "Java 集區 ({0})"},
    {"TOTALSGA_WITH_UNITS", "SGA 總大小 ({0})"},
    {"SGAMAXSIZE_WITH_UNITS", "SGA 大小上限 ({0})"},
    {"AGGREGATEPGATARGET", "聚總 PGA 目標"},
    {"CURRENTPGAALLOCATED", "目前配置的 PGA (KB)"},
    {"MAXIMUMPGAALLOCATED", "配置的 PGA 上限 (KB)"},
    {"SINCESTARTUP", "(自啟動後)"},
    {"CACHEHITPERCENTAGE", "快取命中百分比 (%)"},
    {"MAXCURRENTUSERS", "併行使用者上限"},
    {"SORTAREASIZE", "排序區域大小"},
    {"PGAUSEDBYSQL", "SQL 工作區使用的配置 PGA (%)"},
    {"PERCENTAGEOFOPERATIONSIN", "作業百分比於"},
    {"OPTIMALMODE", "最佳 (完整快取) 模式 (%)"},
    {"ONEPASSMODE", "單次傳送模式 (%)"},
    {"MULTIPASSMODE", "多重傳送模式 (%)"},
    {"CHARTSHOULDSHOW", "圖表應該顯示: "},
    {"EXECUTIONPERCENTAGES", "執行百分比"},
    {"NUMBEROFEXECUTION", "執行數目"},
    {"SHOWUSAGEDETAILS", "顯示 PGA 目標的記憶體使用狀況詳細資訊:"},
    {"MANUALMODE", "手動模式"},
    {"AUTOMODE", "啟用自動模式"},
    {"TOTAL_SGA_SIZE_MB", "SGA 總大小 (MB)"},
    {"TOTAL_SGA_SIZE", "SGA 總大小"},
    {"TOTAL_SGA_USAGE", "總共使用的 SGA"},
    {"MANUALLY_SPECIFIED", "手動指定"},
    {"OTHER", "其他 "},
    {"OTHER_MB", "其他 (MB)"},
    {"TOTAL_MEMORY_SIZE_MB", "總記憶體大小 (MB)"},
    {"TOTAL_MEMORY_SIZE", "總共的記憶體大小"},
    {"TOTAL_MEMORY_USAGE", "總共使用的記憶體"},
    {"MAXMOMORYSIZE", "記憶體大小上限"},
    // SGA Description
    {"SGA_DESC",
      "「系統整體區域 (SGA)」是一個共用記憶體結構的群組, " +
      "其中包含一個 Oracle 資料庫的資料和控制資訊. 當 " +
      "Oracle 資料庫執行處理啟動時, SGA 就會在記憶體中進行配置."},

    // PGA Description
    {"PGA_DESC",
      "「程式整體區域 (PGA)」是一個記憶體緩衝區, 其中包含伺服器處理作業的資料和控制資訊. " +
      "當伺服器處理作業啟動時, Oracle 就會建立 PGA."},

    // SGA Max Size Description
    {"SGA_MAX_DESC_MANUAL",
      "「SGA 大小上限」指定資料庫可配置的記憶體上限. " +
      "如果您指定「SGA 大小上限」, 可於稍後動態變更 SGA 元件大小 (SGA 總大小不能超過「SGA 大小上限」)."},

    {"SGA_MAX_DESC_AUTO",
      "「SGA 大小上限」指定資料庫可配置記憶體的上限. " +
      "如果您指定「SGA 大小上限」, 可於稍後動態變更上述「SGA 總大小」" +
      "(「SGA 總大小」不能超過「SGA 大小上限」)."},

    {"SGAAUTOTUNETEXT", "啟用「自動共用記憶體管理」時, 資料庫會自動設定 SGA 元件的最佳記憶體分配. " +
                        " 記憶體分配會隨時間變更, 以調節工作負載的變更. " +
                        "對資料庫的變更會在您按「確定」時立即生效."},
    {"SGAAUTOTUNEDISABLETEXT", "「自動共用記憶體管理」會在您按「確定」後立即停用. 您可以選擇性設定 SGA 元件的新大小."},
    {"TIP_CHANGE_TAKES_EFFECT", "當您按「確定」後, 資料庫的變更會立即生效."},
    {"SGA_RESIZE_CHART_INFO", "此圖表顯示 SGA 元件的歷史記錄."},
    {"MEMORY_TARGET_RESIZE_CHART_INFO", "此圖表顯示記憶體元件的歷史記錄."},
    {"MEMORY_MAX_TARGET_DESC", "「記憶體大小上限」指定資料庫可以配置的記憶體上限, 您必須設定這個值, 才能夠使用「自動記憶體管理」."},
    {"MEMORYTARGETAUTOTUNETEXT", "啟用「自動記憶體管理」時, 資料庫會自動設定最佳的記憶體分配. " +
                                 " 記憶體分配會隨時間變更, 以調節工作負載的變更."},
    {"SHOWSQL", "顯示 SQL"},
    {"REVERT", "回復"},
    {"APPLY", "套用"},
    {"GO", "執行"},
    {"CANCEL", "取消"},
    {"OK", "確定"},
    {"TRYAGAIN", "再試一次"},
    {"ENABLEADVISORIES", "啟用建議"},
    {"ENABLECACHEADVICE", "啟用緩衝區快取建議"},
    {"MEMORYUSAGEDETAILS", "PGA 記憶體使用狀況詳細資訊"},
    {"SHOWADVICE", "建議"},
    {"ENABLEADVICE", "啟用建議"},
    {"YES", "是"},
    {"NO", "否"},
    {"CONFIRMATION", "確認"},
    {"INPUTERROR", "輸入錯誤"},
    {"INPUTERRORMSG", "請更正下列錯誤:"},
    {"SQLERROR", "SQL 錯誤"},
    {"SQLERRORMSG", "請更正下列錯誤:"},
    {"WARNING", "警告"},

    // General Message Box(s)
    {"RESTARTDBMSG", "已順利進行變更. 不過, 您必須重新啟動資料庫才能呼叫靜態參數." +
                     " 要立即重新啟動資料庫?"},
    {"UPDATE", "更新訊息"},
    {"CHANGEMADEMSG", "已順利進行變更.  可能需要一點時間變更才會生效."},
    {"SPFILECHANGEMADEMSG", "已順利變更 SPFILE."},
    {"NOCHANGEMSG", "不需套用變更."},
    {"NOTSYSDBAMSG", "您未以 SYSDBA 權限登入. 僅動態參數的控制項可以編輯."},

    // For security check
    {"SYSOPERERROR", "SYSOPER 錯誤"},
    {"SYSOPERERRORMSG", "若要檢視或編輯「記憶體建議程式」, 您必須以 SYSDBA 或「一般使用者」身份登入."},

    // For data input which must be integer
    {"ERRORMSGNO1", "必須是整數"},
    {"ERRORMSGNO2", "必須是非負的整數"},

    // For data input which must be a real number
    {"ERRORMSGNO101", "必須是精準數"},
    {"ERRORMSGNO102", "必須是非負數的精準數"},

    // For input, inter-related constraint
    {"ERRORMSGNO111", "「SGA 總大小」設成 0 時無法使用「自動共用記憶體管理」.  請輸入正值."},
    {"ERRORMSGNO112", "「SGA 總大小」不可大於「SGA 大小上限」."},

    {"ERRORMSGNO211", "「總記憶體大小」設成 0 時無法使用「自動記憶體管理」.  請輸入正數."},
    {"ERRORMSGNO212", "「總記憶體大小」不能大於「記憶體大小上限」."},
    {"ERRORMSGNO213", "「記憶體大小上限」不能小於「SGA 大小上限」."},


    {"MAXCONCURRENTUSERMSG", "在任何時間可以併行連線至資料庫的使用者人數上限" +
                             ". PROCESSES 初始化參數是以使用者的人數上限值" +
                             "以及背景處理作業數目為基礎."},
    {"SORTAREASIZEMSG", "用於排序的記憶體總數上限. " +
                        " 較大的 SORT_AREA_SIZE 值可以改進大型排序的效率."},
    {"MANUALTOTALPGAMSG", "在所有併行使用者都使用他們的配置排序大小上限的尖峰負載時,"+
                          " 整體 PGA 記憶體使用將至少會是"},
    {"AUTO92MEMORYSUMMSG", "PGA 和 SGA 的總合應該小於總共的系統記憶體減去作業系統和其他應用程式需要的記憶體."},
    {"AUTO9MEMORYSUMMSG", "一般而言, 應將 PGA 記憶體設定成足以排除多重傳送作業並將最佳模式執行項目最大化. "+
                          "此外, PGA 和 SGA 的總合應該小於總共的系統記憶體減去作業系統和其他應用程式需要的記憶體."},
    {"AUTOMODEMSG", "在此模式下, Oracle 會自動管理整個執行處理的 SQL 工作區大小."},
    {"SH_PL_AD_UNAVAILABLE", "還沒有「共用集區建議」."},
    {"BF_CH_AD_UNAVAILABLE", "還無法使用「緩衝區快取建議」."},
    {"PGA_TG_AD_UNAVAILABLE", "還無法使用「PGA 聚總目標建議」."},
    {"REVERTTITLE", "回復訊息"},
    {"REVERTMSG", "已經回復所有變更."},
    {"DATABASEERROR", "資料庫錯誤"},
    {"APPLYSPFILEONLYMSG",
     "只將變更套用至 SPFILE. 否則, 會將變更套用至 SPIFILE 和執行中執行處理. "+
     "在此情況下, 您需要重新啟動資料庫才能呼叫靜態參數."},
    {"APPLYSPFILEONLYMSG1", "僅套用 SPFILE 的變更"},
    {"SGA_HINT_TEXT", "已對 SPIFILE 和執行中執行處理進行變更, " +
                      "您必須重新啟動資料庫才能呼叫靜態參數."},
    {"STATICPARAMTOKEN", "*"},
    {"STATICPARAMMSG",
      "* 代表控制項, 變更控制項時必須重新啟動資料庫來呼叫."
    },
    {"NOSQLCHANGE", "沒有變更或無法使用 SQL 套用變更."},

    // for auto SGA tuning
    {"SGA_AUTO_TUNE_ENABLE_SUCCESS",
      "已順利啟用「自動共用記憶體管理」. " +
      " 資料庫將會自動調整 SGA 元件大小, 以達到最佳的記憶體分配. " +
      " 記憶體分配將會隨時間變更, 以調節工作負載的變更."},
    {"SGA_AUTO_TUNE_DISABLE_SUCCESS",
      "已順利停用「自動共用記憶體管理」. " +
      " SGA 元件大小將會維持在下方所指定的大小."},

    {"MEMORY_TARGET_AUTO_TUNE_ENABLE_SUCCESS",
      "已順利啟用「自動記憶體管理」. " +
      " 資料庫將會自動調整記憶體大小, 以達到最佳分配. " +
      " 記憶體分配將會隨時間變更, 以調節工作負載的變更."},
    {"MEMORY_TARGET_AUTO_TUNE_DISABLE_SUCCESS", "已順利停用「自動記憶體管理」."},


    // JCHART keywords
    // PGA advice
    {"PGA_ADVICE_CHART_TITLE", "PGA 聚總目標建議"},
    {"PGA_ADVICE_XAXIS_TITLE", "PGA 目標 (MB)"},
    {"PGA_ADVICE_YAXIS_TITLE", "快取命中百分比"},
    {"PGA_ADVICE_CURVE_LEGEND", "快取命中率與 PGA 目標的變異"},
    {"PGA_ADVICE_HIGHLTPT_LEGEND", "目前的 PGA 目標"},
    {"PGA_ADVICE_OVERFLOW_RANGE", "上限溢位範圍"},

    // cache advice
    {"CACHEADVICE_CHART_TITLE", "緩衝區快取大小建議"},
    {"CACHEADVICE_XAXIS_TITLE", "快取大小 (MB)"},
    {"CACHEADVICE_YAXIS_TITLE", "實體讀取的相關變更"},
    {"CACHEADVICE_CURVE_LEGEND", "不同快取大小的實體讀取變更"},
    {"CACHEADVICE_HIGHLTPT_LEGEND", "目前的快取大小"},
    {"CACHEADVICE_TOOLTIP_UNCHANGED", "如果您將快取大小設成 {0}MB, 實體讀取將不會變更"},
    {"CACHEADVICE_TOOLTIP_INCREASE",  "如果您將快取大小設為 {0}MB, 實體讀取將增加 {1}%"},
    {"CACHEADVICE_TOOLTIP_DECREASE",  "如果您將快取大小設為 {0}MB, 實體讀取將減少 {1}%"},

    // mttr advice
    {"MTTRADVICE_CHART_TITLE", "MTTR 建議"},
    {"MTTRADVICE_XAXIS_TITLE", "預定平均復原時間 (秒)"},
    {"MTTRADVICE_YAXIS_TITLE", "總 I/O 的相關變更"},
    {"MTTRADVICE_CURVE_LEGEND", "不同 MTTR 值的總 I/O 變更"},
    {"MTTRADVICE_HIGHLTPT_LEGEND", "目前的 MTTR 設定"},

    // PGA usage details
    {"PGA_CHART_TITLE", "PGA 記憶體使用狀況詳細資訊"},
    {"PGA_XAXIS_TITLE", "工作區大小"},
    {"PGA_YAXIS_TITLE", "執行項目"},
    {"PGA_LEGEND_OPTIMAL", "最佳執行次數"},
    {"PGA_LEGEND_ONEPASS", "單一傳送執行次數"},
    {"PGA_LEGEND_MULTIPASS", "多重傳送執行次數"},

    // key for Shared Pool advice chart
    { "SHAREDPOOL_ADVICE_CHART_TITLE",     "共用集區大小建議" },
    { "SHAREDPOOL_ADVICE_XAXIS_TITLE",     "共用集區大小 (MB)" },
    { "SHAREDPOOL_ADVICE_YAXIS_TITLE",     "節省之剖析時間的相關變更" },
    { "SHAREDPOOL_ADVICE_CURVE_LEGEND",    "不同之「共用集區」大小的經歷剖析時間節省變更" },
    { "SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "目前的共用集區大小" },

    // tips for setting new values from the advice charts
    {"ADVICETIP", "您可以按一下圖形中的曲線來設定新值."},

    {"SGAADVICETIP", "您可以按一下圖形中的曲線來設定新值." +
                     "「SGA 總大小」不可大於「SGA 大小上限」. " +
                     "先修改「SGA 上限」大小 (從上一層頁面), 然後選取 SGA 的值, 最多可達「SGA 上限」大小."},

    {"SGADETAILS", "SGA 使用狀況"},
    {"SGA_CHART_TITLE", "SGA 目前使用狀況"},
    {"Megabytes", "MB"},
    {"SGA_COMPONENT", "SGA 元件"},
    {"SGA_COMPONENT_TABLE_SUMMARY", "SGA 元件表格"},
    {"DEFAULT_POOL", "預設集區"},
    {"USED", "已使用"},
    {"FREE_MEMORY", "可用的記憶體"},

    {"SHARED_POOL_CURRENT_USAGE", "共用集區目前使用狀況"},
    {"SHARED_POOL_COMPONENT", "共用集區元件"},
    {"SIZE", "大小"},

    {"BUFFER_CACHE_USAGE", "緩衝區快取使用狀況"},
    {"BUFFER_CACHE_COMPONENT", "緩衝區快取元件"},

    {"BUFFER_CACHE", "緩衝區快取"},
    {"JAVA_POOL", "java 集區"},
    {"LARGE_POOL", "大型集區"},
    {"SHARED_POOL", "共用集區"},

    {"LIBRARY_CACHE", "程式庫快取"},
    {"SQL_AREA", "sql 區域"},
    {"FREE", "可用"},
    {"DICTIONARY_CACHE", "說明快取"},

    {"DB_CACHE_SIZE", "db_cache_size"},
    {"DB_KEEP_CACHE_SIZE", "db_keep_cache_size"},
    {"DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size"},
    {"DB_2K_CACHE_SIZE", "db_2k_cache_size"},
    {"DB_4K_CACHE_SIZE", "db_4k_cache_size"},
    {"DB_8K_CACHE_SIZE", "db_8k_cache_size"},
    {"DB_16K_CACHE_SIZE", "db_16k_cache_size"},
    {"DB_32K_CACHE_SIZE", "db_32k_cache_size"},

    {"DEFAULT_BLOCK_SIZE", "預設區塊大小 (位元組)"},

    { "SGA_ADVICE_CHART_TITLE",      "SGA 大小建議" },
    { "SGA_ADVICE_CHART_Y_AXIS",     "資料庫時間中的改進 (%)" },
    { "SGA_ADVICE_CURVE_LEGEND",     "不同大小的 SGA 在「資料庫時間」中的改進百分比" },
    { "SGA_ADVICE_HIGHLTPT_LEGEND",  "目前的 SGA 大小" },

    { "MAX_SGA_SIZE_LEGEND", "SGA 大小上限" },

    { "MEMORY_TARGE_ADVICE_CHART_Y_AXIS", "資料庫時間中的改進 (%)" },
    { "MEMORY_TARGE_ADVICE_CURVE_LEGEND",  "不同大小的「總記憶體」在「資料庫時間」中的改進百分比" },
    { "MEMORY_TARGE_ADVICE_HIGHLTPT_LEGEND",  "目前的總記憶體大小" },
	
    { "MEMORY_MAX_TARGE_LEGEND", "記憶體大小上限" },
    
    {"MEMORYTARGETADVICETIP", "您可以按一下圖形中的曲線來設定新值." +
                     "「總記憶體大小」不可大於「記憶體大小上限」. " +
                     "先修改「記憶體大小上限」 (從上一層頁面), 然後選取「總記憶體」的值, 最多可達「記憶體大小上限」."},

     // Unit for shared pool
     {"SHAREDPOOL_UNIT", "共用集區單位"},

     // Unit for buffer cache
     {"BUFFERCACHE_UNIT", "緩衝快取單位"},

     // Unit for large pool
     {"LARGEPOOL_UNIT", "大型集區單位"},

     // Unit for Java pool
     {"JAVAPOOL_UNIT", "Java 集區單位"},

     // Unit for total SGA size
     {"TOTAL_SGA_SIZE_UNIT", "SGA 總大小單位"},

     // Resize SGA size max hint
     {"MAX_SGA_HINT", "必須重新啟動資料庫後, 這個值的變更才會生效."},

     {"PAGE_REFRESHED_TIME", "重新整理頁面的時間為"},
     {"REFRESH", "重新整理"},
     {"CALCULATE", "計算"},

     // Group Operations for static parameter
     {"GROUP_OPR_STATIC_PARAM", "無法將群組作業套用至「非動態」參數"},
     
     { "MEMORY_TARGE_ADVICE_CHART_TITLE",   "記憶體大小建議" },
     // Resize maximum memory size hint
     {"MAX_MEMORY_SIZE_HINT", "必須重新啟動資料庫後, 這個值的變更才會生效."},

     // Unit for total memory size value
     {"TOTAL_MEMORY_SIZE_UNIT", "總記憶體大小單位"},

     // Current total memory usage
     {"CURRENT_MEMORY_USAGE", "目前的記憶體使用狀況 (PGA+SGA)"},
     
     // Enable auto memory notification
     {"ENABLE_AUTO_MEMORY_PAGE_MAX_MEMORY_SIZE_HINT", "變更記憶體大小上限需要重新啟動資料庫."}

     
  };
}
