/*
 * Supplies Traditional Chinese display text for the target selection screens, and getBundle
 * chooses it for the zh_TW locale. ListResourceBundle reads getContents on the first lookup and
 * answers later getString calls from its own map. The key set mirrors the pt_BR and zh_CN bundles,
 * and keys must stay spelled identically across all of them.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _zh_TW suffix of this class name against the requested locale.
 */
public class TargetSelRB_zh_TW extends ListResourceBundle
{
  /**
   * Public override of the protected ListResourceBundle hook. It is called when the bundle first
   * needs its key map.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array, so every instance of this bundle reads the same rows.
    return contents;
  }

  /**
   * Characters are stored unescaped, so the compiler's source encoding must match the file. The
   * corner brackets 「」 are full-width characters, not apostrophes, so MessageFormat does not treat
   * them as quotes. The ASCII quotes in WILD_CARD_TIP_TEXT, however, would be consumed if that
   * text were formatted. Keys that appear only in callers, and not here, fall back to parent
   * bundles.
   */
  static final Object[][] contents =
  {
    {"TARGET_GUID", "目標 GUID"},
    {"TARGET_DISPLAY_NAME", "名稱"},
    {"TARGET_TYPE_DISPLAY_NAME", "目標類型"},
    {"CURRENT_STATUS", "狀態"},
    {"LOAD_TIMESTAMP", "載入時戳"},
    {"TIMEZONE_DELTA", "時區差異"},
    {"TIMEZONE_REGION", "時區"},
    {"DISPLAY_NAME", "名稱"},
    {"TYPE_DISPLAY_NAME", "目標類型"},
    {"SERVICE_TYPE", "服務類型"},
    {"HOST_NAME", "主機名稱"},
    {"CLUSTER_NAME", "叢集名稱"},
    {"EMD_URL", "EMD URL"},
    {"LAST_LOAD_TIME", "上次載入時間"},
    {"COMP_TGT_TABLE_TXT", "目標的執行處理 - {0} "},
    {"COMP_TGT_TABLE_TIP_TXT", "一次只能選取一個目標的執行處理. 若要新增其他目標的執行處理, 請先移除已經選取的執行處理."},
    {"TARGET_TABLE_ERR_MSG", "您必須選取一個「目標」."},
    {"NO_TARGET_FOUND", "找不到目標."},
    {"NO_SEARCH_PERFORMED", "未執行搜尋."},
    {"NO_TARGET_SELECTED", "未選取目標."},
    {"SELECT_TARGET", "選取目標"},
    {"SELECT_INSTANCE", "選取執行處理"},
    {"SIMPLE_SEARCH", "簡單搜尋"},
    {"ADVANCED_SEARCH", "進階搜尋"},
    {"ADVANCE_SRCH_DESC_TXT", "您可以使用「進階搜尋」, 搜尋和選取屬於複合目標的目標. 例如, 如果您想選取某一群組的所有目標, 從複合目標類型下拉式清單選取「群組」, 然後在複合目標名稱輸入方塊輸入群組名稱."},
    {"SWITCH_TO_SINPLE_SEARCH", "切換至「簡單搜尋」"},
    {"SWITCH_TO_ADVANCED_SEARCH", "切換至「進階搜尋」"},
    {"TARGET_TYPE", "目標類型"},
    {"TARGET_NAME", "目標名稱"},
    {"ON_HOST", "主機名稱"},
    {"REMOVE_TARGET", "移除"},
    {"PLATFORM", "平台"},
    {"TARGET_VERSION", "目標版本"},
    {"COMPOSITE_TGT_TYPE", "複合目標類型"},
    {"COMPOSITE_TGT_NAME", "複合目標名稱"},
    {"MEMBER_TGT_TYPE", "成員目標類型"},
    {"MEMBER_TGT_NAME", "成員目標名稱"},
    {"MEMBER_TGT_VERSION", "成員目標版本"},
    {"MEMBER_TGT_PLATFORM", "成員目標平台"},
    {"MEMBER_TGT_ON_HOST", "主機上的成員目標"},
    {"ANY", "任一"},
    {"NO_TARGET_SEL_ERR_MSG", "您至少必須先選取一個「目標」, 才能執行此動作."},
    {"WILD_CARD_TIP_TEXT", "您可以在文字欄位中使用 '%' 和 '*' 作為萬用字元, 例如 '%value', '%value%', '*value%' 或類似的樣式."},
    {"TARGET_DOWN", "停用中的目標"},
    {"TARGET_UP", "使用中的目標"},
    {"ERROR", "錯誤"},
    {"AGENT_DOWN", "停用中的代理程式"},
    {"UNREACHABLE", "無法連線"},
    {"BLACKOUT", "中斷"},
    {"UNKNOWN", "不明"},
    {"SEL_INST_PAGE_TXT", "選取與目標 {0} 關聯的執行處理."},
    {"SEL_ALL_INSTANCES_TXT", "建議您選取所有執行處理."},
    {"DIRECTORY", "目錄"}
    
  };

}
