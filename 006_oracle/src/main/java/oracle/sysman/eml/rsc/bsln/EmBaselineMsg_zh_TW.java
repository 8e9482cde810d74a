/*
 * Supplies the Traditional Chinese text for the metric baseline pages as a ListResourceBundle,
 * mapping each string key to display text: page titles, headers, tips, descriptions, action
 * labels, choices, inline validation errors, confirmations, denials, errors, warnings, status
 * lines and attribute names. ResourceBundle.getBundle selects this class through the standard
 * _zh_TW suffix when that locale is requested, calls getContents, and builds a key lookup from the
 * returned pairs. Any key not found here is looked up in the parent bundle of the locale chain.
 * Callers fetch a string by key and fill in placeholders such as {0} themselves. The only data is
 * the static table, which is read through getContents.
 */
package oracle.sysman.eml.rsc.bsln;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the bundle by reflection from its class name. Renaming the
 * class or moving it to another package would stop the locale lookup from finding it, and lookups
 * would quietly fall back to the parent bundle's text.
 */
public class EmBaselineMsg_zh_TW extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when it
   * first builds its lookup on the first key request, so it takes the rows as they stand at that
   * moment. Every row must be a two-element pair whose first element is a String key. A null key
   * or value makes that build throw NullPointerException. When a key appears twice, the row read
   * later replaces the earlier one in the lookup.
   */
  public Object[][] getContents() {
    return s_contents;
  }

  public static final Object[][] s_contents =
  {

   /*
    * Page titles
    */
   {"TITLE_MANAGEBASELINING", "測量結果基準線"}, {"TITLE_ALLBASELINES", "管理靜態測量結果基準線"},
   {"TITLE_REGISTERDATASOURCES", "註冊基準線測量結果"}, {"TITLE_NORMALIZATION", "基準線標準化測量結果"}, {"TITLE_NORMALIZEDBASELINE", "基準線標準化測量結果: {0}"},
   {"TITLE_CONFIGNORMALIZATION", "設定標準化測量結果: {0}"}, {"TITLE_CONFIGCUSTOMNNORMALIZATION", "設定標準化間隔: {0}"}, {"TITLE_CREATEBASELINE", "建立靜態測量結果基準線"},
   {"TITLE_VIEWPARAMETERS", "管理調適性臨界值"}, {"TITLE_BASELINETHRESHOLDS", "管理調適性臨界值: {0}"}, {"TITLE_SUPPLYPARAMETERS", "設定調適性臨界值: {0}"},
   {"TITLE_METRICSTATISTICS", "基準線統計資料視覺化"}, {"TITLE_CREATINGBASELINE", "建立靜態基準線"}, {"TITLE_ACTIVATINGBASELINE", "啟動基準線"},
   {"HEADER_BASELINE", "基準線: {0}"}, {"HEADER_CHANGEACTIVE", "選取作用中基準線"}, {"HEADER_METRICSELECTION", "基準線測量結果選項"}, {"HEADER_REGISTERED", "註冊的基準線測量結果"},
   {"HEADER_UNREGISTERED", "未註冊的基準線測量結果"}, {"HEADER_TIMESELECTION", "時間選項"}, {"HEADER_NORMALIZEDBASELINE_CHANGEDISPLAY", "變更標準化測量結果值顯示"}, {"HEADER_CREATEBASELINE_GENERAL", "一般"},
   {"HEADER_CREATEBASELINE_TIMEPERIOD", "期間"}, {"HEADER_CREATEBASELINE_TIMEPARTITIONING", "時間群組"}, {"HEADER_CREATEBASELINE_SUMMARY", "統計資料預覽"}, {"HEADER_VIEWEDIT_THRESHOLDS", "編輯基準線警示參數"},

   // For tips
   {"TIP_EMPTY_DATE", "保留空白可使用目前的時間"}, {"TIP_DAYTIME_DEF", "白天時間從 7AM 到 7PM."}, {"TIP_WEEKEND_DEF", "假日指的是星期六和星期日."}, {"TIP_MOVING", "移動基準線 (建議) 配合系統發展."},

   {"DESC_BASELINEDEFINITION", "靜態基準線是一個與某目標相關的指定固定期間, 並用來做為評估目標效能的參考. 統計資料則是根據基準線期間來進行計算, 以取得特定目標的測量結果. 若您的系統針對商業週期的各個階段, 各有截然不同的用途, 請建立多個靜態基準線."},
   {"DEF_BASELINETIMEPERIOD", "靜態基準線期間是過去的一個固定期間 (至少 7 天). "},
   {"DESC_BASELINETIMEPERIOD", "靜態基準線可以擷取和保留重要期間, 供以後比較時使用. 例如, 尖峰負載處理期間對於基準線可能會很有用."},

   {"DEF_BASELINEPARTITION", "根據預期的每日和每週使用週期, 將期間細分成群組."},
   {"DESC_BASELINEPARTITION", "時間群組允許基準線為每日或每週的週期性使用型式進行調整. 選取時間群組來聚總預估的使用變異資料, 例如按平日和假日. 較大的群組可聚總更多資料並提供更強大的統計預估. 較小的群組則可更精確將測量結果資料區分成統計上類似的群組."},

   {"DESC_BASELINEUSAGE", "使用適用期間和群組選項來計算統計資料, 判斷資料是否足以設定基礎統計警示臨界值.  您可以按「詳細資訊」圖示來檢視分佈在所選時間群組的測量結果值.  這對於偵測應該納入時間群組的週期使用型式非常有用.  如果資料不足, 請擴充期間或讓時間群組變大一些, 以便聚總較大資料抽樣的統計資料."},

   {"DESC_BULKSETTHRESHOLDS", "針對選取的測量結果選取臨界值類型並設定臨界值參數."},

   {"DESC_METRICVALUEDISTRIBUTION", "量測的分位數 (.50, .95 和 .99) 會以比較暗的陰影顯示. 估算的分位數 (.999 和 .9999) 會以灰色的陰影顯示."},

   {"DESC_METRICSELECTION", "從每一個類別選取 3 個測量結果, 在基準線標準化測量結果頁面中顯示."},

   /*
    * Actions
    */
   {"ACTION_ENABLECOLLECTION", "啟用測量結果基準線"}, {"ACTION_DISABLECOLLECTION", "停用測量結果基準線"}, {"ACTION_CHANGEAWRRETENTION", "(變更 AWR 保留)"},
   {"ACTION_REGISTERDATASOURCES", "註冊測量結果"}, {"ACTION_MANAGESTATIC", "管理靜態基準線"}, {"ACTION_RESET", "回復"},
   {"ACTION_REGISTER", "註冊"}, {"ACTION_DEREGISTER", "取消註冊"}, {"ACTION_ASSESS", "全部測試"}, {"ACTION_CREATE", "建立"},
   {"ACTION_ACTIVATE", "啟動"}, {"ACTION_DEACTIVATE", "停用"}, {"ACTION_DROP", "刪除"}, {"ACTION_EDITPARAMSASGROUP", "編輯"},
   {"ACTION_EDITTHRESHOLDS", "設定調適性臨界值"}, {"ACTION_SETTHRESHOLDS", "設定臨界值"}, {"ACTION_CLEARTHRESHOLDS", "清除"},
   {"ACTION_COMPUTESTATISTICS", "計算統計資料"}, {"ACTION_REVIEWSTATISTICS", "複查統計資料"}, {"ACTION_LONG_LEAVETHRESHOLDS", "保留先前臨界值"},
   {"ACTION_LONG_CLEARTHRESHOLDS", "抑制警示"}, {"ACTION_CONFIGURE", "設定"},

   {"CHOICE_SETTHRESHOLDS", "臨界值基礎是: {0}"},

   {"CHOICE_HIGHDAMP", "高"}, {"CHOICE_MEDIUMDAMP", "中"}, {"CHOICE_LOWDAMP", "低"},

   {"CHOICE_NDAYS", "{0,number,integer} 日"}, {"CHOICE_MANUAL_REFRESH", "即時: 手動重新整理"}, {"CHOICE_ONE_MINUTE_REFRESH", "即時: 1 分鐘重新整理一次"}, {"CHOICE_FIVE_MINUTE_REFRESH", "即時: 5 分鐘重新整理一次"},

   {"CHOICE_CUSTOM", "歷史"}, {"CHOICE_NOTCONFIGURED", "沒有作用中基準線"}, {"SUMMARY_REGISTEREDMETRICS", "註冊的測量結果"}, {"SUMMARY_UNREGISTEREDMETRICS", "未註冊的測量結果"}, {"LINK_NORMALIZEDMETRICS", "標準化的測量結果值"},

   {"MESSAGE_VIEW_DATA", "檢視資料"}, {"MESSAGE_TESTWINDOW", "測試資料視窗大小"}, {"MESSAGE_NONEFOUND", "找不到靜態基準線"},

   {"MESSAGE_NOMETRICSSELECTED", "未選取測量結果"}, {"MESSAGE_NOREGISTERED", "沒有註冊的測量結果"}, {"MESSAGE_NOUNREGISTERED", "沒有未註冊的測量結果"},
   {"MESSAGE_POPULATESTATISTICS", "計算「統計資料」以產生此表格"},

   /*
    * Invalid selection messages
    */
   {"MESSAGE_INVALID_BASELINEDEF", "此靜態基準線定義無效."}, {"MESSAGE_INVALID_BASELINESEL", "未選取基準線."}, {"MESSAGE_INVALID_THRESHOLDS", "此臨界值參數值的組合無效."}, {"MESSAGE_INVALID_INTERVAL", "選取的時間間隔無效."},

   /*
    * Inline messages
    */
   {"MESSAGE_INLINE_NOEMPTYBASELINENAME", "「基準線名稱」不得為空白"}, {"MESSAGE_INLINE_NONAMESELECTED", "必須選取「基準線名稱」."},
   {"MESSAGE_INLINE_NONEGATIVEDAYS", "「天數」必須為 >= {0}"}, {"MESSAGE_INLINE_NOINTERVALSELECTED", "必須選取移動間隔."},
   {"MESSAGE_INLINE_BEGINBEFOREEND", "「開始日」至少需在「結束日」的 {0} 天之前"}, {"MESSAGE_INLINE_ENDAFTERBEGIN", "「結束日」至少需在「開始日」的 {0} 天之後"},
   {"MESSAGE_INLINE_BEGINFORMAT", "無法剖析「開始日」"}, {"MESSAGE_INLINE_ENDFORMAT", "無法剖析「結束日」"},
   {"MESSAGE_INLINE_DAYSFORMAT", "無法剖析「天數」"}, {"MESSAGE_INLINE_NOTBOTHNULL", "至少必須指定「警告層次」和「嚴重層次」其中之一"},
   {"MESSAGE_INLINE_NONEGATIVEPCT", "臨界值百分比不得為負值"}, {"MESSAGE_INLINE_POSITIVECNT", "出現計數必須是正值"},
   {"MESSAGE_INLINE_NOTANUMBER", "\"{0}\" 不是有效的數字."},

   /*
    * Confirmation and denial messages
    */
   {"MESSAGE_INSUFFICIENT_PRIVS", "您沒有執行此作業的必要權限"}, {"MESSAGE_ENABLE_TO_CONFIG1", "此資料庫執行處理目前停用「測量結果基準線」."}, {"MESSAGE_ENABLE_TO_CONFIG2", "啟用測量結果基準線會造成一小部份執行處理效能測量結果永久保留在「自動工作負載儲存區域」.  請按一下「啟用測量結果基準線」按鈕, 立即啟用這項功能."}, {"MESSAGE_CONF_REGISTER", "已為此目標的基準線註冊選取的測量結果."}, {"MESSAGE_CONF_DEREGISTER", "已從此目標的基準線取消註冊選取的測量結果."}, {"MESSAGE_CONF_CREATE", "已建立基準線 \"{0}\"."}, {"MESSAGE_CONF_ACTIVATE", "已啟動基準線 \"{0}\"."}, {"MESSAGE_CONF_DEACTIVATE", "已停用基準線 \"{0}\"."}, {"MESSAGE_CONF_DROP", "已刪除基準線 \"{0}\"."}, {"MESSAGE_CONF_ENABLECOLLECTION", "已啟用測量結果基準線."}, {"MESSAGE_CONF_DISABLECOLLECTION", "已停用測量結果基準線."}, {"MESSAGE_DENY_ACTIVATE", "未啟動基準線 \"{0}\"."}, {"MESSAGE_DENY_DEACTIVATE", "未停用基準線 \"{0}\"."}, {"MESSAGE_DENY_DROP", "未刪除基準線 \"{0}\"."}, {"MESSAGE_DENY_ENABLECOLLECTION", "未啟用測量結果基準線."}, {"MESSAGE_DENY_DISABLECOLLECTION", "未停用測量結果基準線."}, {"MESSAGE_CONF_SETTHRESHOLDS", "已更新基準線 \"{0}\" 臨界值."},

   /*
    * Error messages
    */
   {"MESSAGE_ERROR_REGISTER", "無法為此目標的基準線註冊選取的測量結果."}, {"MESSAGE_ERROR_DEREGISTER", "無法從此目標的基準線取消註冊選取的測量結果."}, {"MESSAGE_ERROR_ASSESS", "無法完成測量結果評估."}, {"MESSAGE_ERROR_COMPUTE", "無法計算此基準線定義的統計資料."}, {"MESSAGE_ERROR_CREATE", "無法建立基準線 \"{0}\"."}, {"MESSAGE_ERROR_ACTIVATE", "無法啟動基準線 \"{0}\"."}, {"MESSAGE_ERROR_DEACTIVATE", "無法停用基準線 \"{0}\"."}, {"MESSAGE_ERROR_DROP", "無法刪除基準線 \"{0}\"."}, {"MESSAGE_ERROR_SETTHRESHOLDS", "基準線 \"{0}\" 無法接受臨界值更新."}, {"MESSAGE_ERROR_ENABLECOLLECTION", "無法為此目標啟用測量結果基準線."}, {"MESSAGE_ERROR_DISABLECOLLECTION", "無法為此目標停用測量結果基準線."}, {"MESSAGE_ERROR_PREPARINGPAGE", "準備此頁面的內容時發生未預期的錯誤."}, {"MESSAGE_ERROR_BAD_INTERVAL", "「結束日期」必須在「開始日期」之後."},

   /*
    * Warning messages
    */
   {"MESSAGE_WARNING_ENABLECOLLECTION", "已啟用測量結果基準線, 但需重新啟動執行處理.  若要在重新啟動執行處理時啟用測量結果基準線, 請切換至 SPFILE 初始化或按照文件說明編輯 init.ora 檔案."},

   /*
    * Messages relating to justification (user feedback)
    */
   {"MESSAGE_CONSEQ1_ACTIVATE", "啟動基準線會以基準線警示參數和基準線時間群組統計資料進行計算, 自動設定警示臨界值. 先前作用中的基準線會停用. 並立即設定以新的作用中基準線為基礎的警示臨界值."}, {"MESSAGE_CONSEQ2_ACTIVATE", "如果啟動移動時間基準線, 系統每個晚上都會計算新時間群組統計資料作為隔天的臨界值."}, {"MESSAGE_CONSEQ1_DEACTIVATE", "停用作用中的基準線會終止自動設定警示臨界值並清除現有的臨界值."}, {"MESSAGE_CONSEQ2_DEACTIVATE", "如果停用基準線, 就不會再計算移動時間基準線的統計資料."}, {"MESSAGE_CONSEQ1_DROP", "基準線一經刪除便無法回復."}, {"MESSAGE_CONSEQ2_DROP", "刪除作用中的基準線會終止自動設定警示臨界值並清除現有的臨界值."}, {"MESSAGE_CONSEQ1_ENABLECOLLECTION", "啟用目標的測量結果基準線會產生小幅的空間和處理成本."}, {"MESSAGE_CONSEQ1_DISABLECOLLECTION", "停用目標的測量結果基準線會關閉測量結果收集和統計資料計算."}, {"MESSAGE_CREATINGBASELINE", "正在建立靜態基準線."}, {"MESSAGE_JUSTIFY_CREATINGBASELINE", "建立靜態基準線會包括立即的統計資料計算."}, {"MESSAGE_ACTIVATINGBASELINE", "正在啟動基準線."}, {"MESSAGE_JUSTIFY_ACTIVATINGBASELINE", "啟動基準線會立即設定警示臨界值. 移動時間基準線也會重新計算統計資料."},

   {"MESSAGE_INFO_NOACTIVEBASELINE", "此目標目前沒有作用中的基準線. 請從「測量結果基準線」頁面啟動基準線來使用此顯示."},

   {"MESSAGE_ERROR_PAGE_UNHANDLED", "不會處理頁面 {0}."}, {"MESSAGE_ERROR_PAGEVIEW_MALFORMED", "頁面檢視類別 {0} 不是 {1}."}, {"MESSAGE_ERROR_EVENT_UNHANDLED", "不會處理事件 {0}."},

   /*
    * Fill in 1 variable: baseline name
    */
   {"MESSAGE_ERROR_NOSUCHBASELINE", "基準線 \"{0}\" 已經不存在."},

   // Same key as above; this later entry is the one the bundle returns
   {"MESSAGE_INFO_NOACTIVEBASELINE", "此目標目前沒有作用中的基準線. 請從「管理測量結果基準線」頁面啟動基準線來使用此顯示."},

   {"MESSAGE_INFO_NOSTATISTICS", "未計算此基準線的統計資料. 遺漏非作用中的移動時間基準線測量結果統計資料, 或最近沒有足夠的測量結果資料."}, {"MESSAGE_INFO_NOMETRICDATA", "此目標在所選期間內沒有測量結果資料. 請選取有啟用測量結果收集的時段."}, {"MESSAGE_INFO_INSUFFICIENTMETRICDATA", "指定的時間群組內沒有足夠的測量結果資料, 無法產生有意義的統計資料. 請先放寬時間範圍或指定較粗略的時間群組, 再建立此基準線."},

   {"CONFIRM_ACTIVATE", "確定要啟動此基準線?"}, {"CONFIRM_DEACTIVATE", "確定要停用此基準線?"}, {"CONFIRM_DROP", "確定要刪除此基準線?"}, {"CONFIRM_ENABLECOLLECTION", "確定要啟用此目標的基準線?"}, {"CONFIRM_DISABLECOLLECTION", "確定要停用此目標的基準線?"},

   {"STATUS_COMPUTINGSTATISTICS", "正在產生統計資料預覽.  請稍候."}, {"STATUS_CREATINGBASELINE", "正在建立基準線.  請稍候."}, {"STATUS_ACTIVATINGBASELINE", "正在啟動基準線.  請稍候."},

   // Attribute names
   {"ATTRNAME_NAME", "名稱"}, {"ATTRNAME_TYPE", "類型"}, {"ATTRNAME_INTERVAL", "期間"}, {"ATTRNAME_INTERVALBEGIN", "開始日"}, {"ATTRNAME_INTERVALFROM", "從"}, {"ATTRNAME_INTERVALEND", "結束日"}, {"ATTRNAME_INTERVALTO", "到"}, {"ATTRNAME_INTERVALDAYS", "天數"}, {"ATTRNAME_SUBDIVIDEDBY", "時間群組"}, {"ATTRNAME_SUBDIVIDEDBYDAY", "日群組"}, {"ATTRNAME_SUBDIVIDEDBYWEEK", "週群組"}, {"ATTRNAME_SUBDIVISION", "時間群組"}, {"ATTRNAME_ACTIVESTATUS", "狀態"}, {"ATTRNAME_REGISTRATION_STATUS", "狀態"}, {"ATTRNAME_TOTALVALUES", "總共的值"}, {"ATTRNAME_DISTINCTVALUES", "不同的值"}, {"ATTRNAME_TESTRESULTS", "結果"}, {"ATTRNAME_METRICNAME", "測量結果名稱"}, {"ATTRNAME_THRESHOLDTYPE", "臨界值類型"}, {"ATTRNAME_WARNINGLEVEL", "警告性層次"}, {"ATTRNAME_CRITICALLEVEL", "嚴重性層次"}, {"ATTRNAME_OCCURRENCES", "出現次數"}, {"ATTRNAME_NODATAACTION", "資料動作不足"}, {"ATTRNAME_DATASUFFICIENCY", "資料充足性"}, {"ATTRNAME_METRICSTATMODELFIT", "足夠的資料"}, {"ATTRNAME_METRICSTATDETAILS", "詳細資訊"}, {"ATTRNAME_LONG_INSUFFICIENTDATAACTION", "資料不足時要採取的臨界值動作:"}, {"ATTRNAME_BEGINTIME", "開始時間"}, {"ATTRNAME_ENDTIME", "結束時間"}, {"ATTRNAME_DAMPENING", "降低雜訊"},
   {"ATTRNAME_ACCUMULATION", "累計尾隨資料"}};

}
