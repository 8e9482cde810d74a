package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for the missing-target page, chosen by the _zh_TW suffix. It holds
 * the same keys as the Simplified Chinese bundle; any key absent here is looked up in the parent
 * bundle instead.
 */
public class MissingTargetMsg_zh_TW extends ListResourceBundle
{
  /**
   * The static array is handed back directly. ListResourceBundle turns it into a lookup map once,
   * so later changes to the array are not seen by lookups.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {key, value} pairs matched by exact key text, spaces and "$" included. If a key
   * repeats, the later row overwrites the earlier one in the lookup map.
   */
  static final Object[][] contents =
      {

       // default Title string
       {"TITLE_COLLECTION_STATUS","主機組態收集問題" },

       // default header string
       {"HDR_COLLECTION_STATUS", "主機組態收集問題" },

       // description string
       {"MSG_COLLECTION_STATUS", "依照預設, 每天會收集一次組態資訊. 請按「說明」瞭解詳細資訊." },

       // default header string
       {"HDR_MISSING_TARGET", "不含產品目錄的軟體目標" },

       // description string
       {"MSG1_MISSING_TARGET", "此表格列出有遺漏產品目錄的所有軟體目標." },

       // description string
       {"MSG2_MISSING_TARGET", "發生下列其中一種情況時, 目標就會顯示在表格中:" },

       // description string
       {"MSG3_MISSING_TARGET", " -Enterprise Manager 無法收集「Oracle 軟體產品目錄」." },

       // description string
       {"MSG4_MISSING_TARGET", " -Enterprise Manager 無法將目標的 Oralce 本位目錄對應到 Oracle 軟體產品目錄中, 收集為部份主機組態的任一個 Oracle 本位目錄." },

       // description string
       {"MSG_NO_ITEMS_FOUND", "(沒有遺漏目標)" },

       // description string
       {"MISSING_TARGET_TIP", "若要進一步檢查表格中任一目標的問題, 您可以按照主機連結移至主機首頁, 然後向內展開「組態」子頁籤, 查看收集了什麼「Oracle 軟體產品目錄」, 以及收集時是否發生問題." },

       // description string
       {"LBL_TARGET_NAME", "目標名稱" },
       
       // description string
       {"LBL_TARGET_TYPE", "目標類型" },

       // description string
       {"LBL_HOST_NAME", "主機" },

       // description string
       {"LBL_DIAGNOSTIC", "診斷值" },

       // description string
       {"LBL_ORACLE_HOME", "Oracle 本位目錄" },

       // description string
       {"LBL_PAGE_REFRESHED_AT", "重新整理頁面的時間為" },

       // description string
       {"LBL_DATA_RETRIEVED_AT", "擷取的資料" },

       // description string
       {"MSG_ERROR", "錯誤" },

       // description string
       {"MSG_WARNING", "警告" },

       // description string
       {"MSG_NOT_AVAILABLE", "N/A" },

       // Related Links table heading string
       {"HDR_RELATED_LINKS", "相關連結" },

       // loader errors link
       {"LNK_LOADER_ERRORS", "系統錯誤" },

       // metric errors link
       {"LNK_METRIC_ERRORS", "測量結果錯誤" },

       // Explanation text for the Metric Errors link
       {"COLLECTION_ERROR_WARNING", "遺漏組態資訊" },

       // Group Name string
       {"ALL", "全部" },

       // Lable for DBS
       {"DATABASE", "資料庫" },

       // Label for APPS
       {"APPSERVER", "應用程式伺服器" },

       // Group Name string
       {"Group", "群組" },

       // Group Name string
       {"Cluster Database", "叢集資料庫" },

       // search criteria values
       {"LBL_SEARCH_CRITERIA",  "搜尋" },
       {"BTN_SIMPLE",  "簡單按鈕" },
       {"LBL_GROUP_NAME", "群組" },
       {"LBL_TARGET_TYPE_DISPLAY_NAME",  "類型顯示名稱" },
       {"LBL_SW_TYPE", "軟體類型" },
       {"LBL_TARGETS",  "目標" },
       {"LBL_GRP_NAME", "" },
       {"ALLTARGETS",  "所有目標" },
       {"LBL_TARGET_NAME$",  "所屬成員" },
       {"LBL_LIST_GROUPS",  "群組清單" },
       {"LBL_LIST_TARGETS",  "目標清單" },

       // summary information
       {"SUMMARY_MISSINGTARGETINFO", "此表格顯示遺漏的目標資訊." },


  };
}
