/*
 * Traditional Chinese (zh_TW) display strings for the feature patch recommendation screens, served
 * through ResourceBundle by key; getBundle resolves a zh_TW locale to this class from the suffix
 * in its name.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means a key missing here is looked up in the parent bundle, and
 * getString throws MissingResourceException only when no bundle in the chain has it.
 */
public class DBFeaturePatchesMsg_zh_TW extends ListResourceBundle
{

  /**
   * Supplies the one static table; since every value is a String, getString can cast each of them
   * without error.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text} over the same key set as the other locales; the second
   * FEATURE_PATCHES_DESC row overwrites the first during loading, so only its text is ever
   * returned.
   */
  static final Object[][] contents = {
    {
      "DB_FEATURE_PATCHES_HEAD",
      "針對受影響的功能而建議的修正程式"
    }
    ,
    {
      "DB_FEATURE_PATCHES",
      "功能修正程式建議"
    }
    ,
    {
      "FEATURE_PATCHES_DESC",
      "找不到以功能為基礎的修正程式建議. 若要從 Oracle Metalink 取得最新的修正程式建議, 請設定 Metalink 證明資料並執行 RefreshFromMetalink 工作."
    }
    ,
    {
      "PATCH_ID",
      "修正程式 ID"
    }
    ,
    {
      "CREATED_ON",
      "建立日期"
    }
    ,
    {
      "PATCH_DESC",
      "說明"
    }
    ,
    {
      "PATCH_TYPE",
      "類型"
    }
    ,
    {
      "FEATURE_NAME",
      "影響的功能 (偵測到的使用狀況)"
    }
    ,
    {
      "FEATURE_NAME_WO_USAGE",
      "影響的功能"
    }
    ,
    {
      "INSTANCE_NAME",
      "執行處理名稱"
    }
    ,
    {
      "INSTANCE_VERSION",
      "資料庫版本"
    }
    ,
    {
      "INSTANCE_PLATFORM",
      "資料庫平台"
    }
    ,
    {
      "INSTANCE_FEATURES",
      "資料庫功能 (偵測到的使用狀況)"
    }
    ,
    {
      "RELATED_LINKS",
      "相關連結"
    }
    ,
    {
      "PATCH",
      "修正程式"
    }
    ,
    {
      "FEATURE_USAGE",
      "資料庫功能使用狀況"
    }
    ,
    {
      "INTERIM_PATCHES",
      "套用的暫時修正程式"
    }
    ,
    {
      "FEATURE_PATCHES_DESC",
      "Oracle 建議下列修正程式."
    }
    ,
    {
      "SHOW_ALL_BUTTON",
      "全部顯示"
    }
    ,
    {
      "FP_VIEW",
      "檢視"
    }
    ,
    {
      "FP_GO",
      "執行"
    }
    ,
    {
      "FP_VIEW_ALL",
      "全部"
    }
    ,
    {
      "FP_VIEW_USAGE_BASED",
      "根據使用狀況"
    }
    ,
    {
      "FP_PREREQ_TIP",
      "建議您先檢查修正程式前置作業條件再套用修正程式."
    }
    ,
    {
      "FEATURE_JOB_TYPE_DISPLAY",
      "下載建議的功能更新"
    }
    ,
    {
      "DOWNLOAD_FEATURE_UPDATES",
      "從 Metalink 下載更新"
    }
    ,
    {
      "ALL_POLICY_VIOLATIONS",
      "全部"
    }
    ,
    {
      "ALL_POLICY_PATCHES",
      "修正程式"
    }
    ,
    {
      "FBP_PAGE_HEADER",
      "修正建議程式"
    }
    ,
    {
      "CPF_PATCHES",
      "重要的安全修正程式"
    }
    ,
    {
      "FBP_PATCHES",
      "按功能分類的修正程式建議"
    }
    ,
    {
      "SCHED_APPLY",
      "排定修正"
    }


  };
}
