/*
 * Supplies Simplified Chinese display text for the target selection screens, and getBundle chooses
 * it for the zh_CN locale. The framework calls getContents once, then fetches each string by key.
 * The keys are the same as in the pt_BR and zh_TW bundles, so a key renamed in one must be renamed
 * in all of them and in the callers.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * getBundle matches the _zh_CN suffix of this class name against the requested locale.
 */
public class TargetSelRB_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared array rather than a copy, so the bundle's map holds these exact strings.
    return contents;
  }

  static final Object[][] contents =
  {
    {"TARGET_GUID", "目标 GUID"},
    {"TARGET_DISPLAY_NAME", "名称"},
    {"TARGET_TYPE_DISPLAY_NAME", "目标类型"},
    {"CURRENT_STATUS", "状态"},
    {"LOAD_TIMESTAMP", "加载时间戳"},
    {"TIMEZONE_DELTA", "时区增量"},
    {"TIMEZONE_REGION", "时区"},
    {"DISPLAY_NAME", "名称"},
    {"TYPE_DISPLAY_NAME", "目标类型"},
    {"SERVICE_TYPE", "服务类型"},
    {"HOST_NAME", "主机名"},
    {"CLUSTER_NAME", "集群名称"},
    {"EMD_URL", "EMD URL"},
    {"LAST_LOAD_TIME", "上次加载时间"},
    {"COMP_TGT_TABLE_TXT", "目标 {0} 的实例"},
    {"COMP_TGT_TABLE_TIP_TXT", "一次只能选择一个目标的实例。要添加不同目标的实例, 请先删除已选择的实例。"},
    {"TARGET_TABLE_ERR_MSG", "必须选择目标。"},
    {"NO_TARGET_FOUND", "未找到目标。"},
    {"NO_SEARCH_PERFORMED", "未执行搜索。"},
    {"NO_TARGET_SELECTED", "未选择目标。"},
    {"SELECT_TARGET", "选择目标"},
    {"SELECT_INSTANCE", "选择实例"},
    {"SIMPLE_SEARCH", "简单搜索"},
    {"ADVANCED_SEARCH", "高级搜索"},
    {"ADVANCE_SRCH_DESC_TXT", "使用高级搜索可以搜索并选择作为组合目标一部分的目标。例如, 如果希望选择所有作为组的一部分的目标, 请从组合目标类型下拉列表中选择 '组', 并在组合目标名称输入框中键入组名。"},
    {"SWITCH_TO_SINPLE_SEARCH", "切换到简单搜索"},
    {"SWITCH_TO_ADVANCED_SEARCH", "切换到高级搜索"},
    {"TARGET_TYPE", "目标类型"},
    {"TARGET_NAME", "目标名称"},
    {"ON_HOST", "在主机上"},
    {"REMOVE_TARGET", "删除"},
    {"PLATFORM", "平台"},
    {"TARGET_VERSION", "目标版本"},
    {"COMPOSITE_TGT_TYPE", "组合目标类型"},
    {"COMPOSITE_TGT_NAME", "组合目标名称"},
    {"MEMBER_TGT_TYPE", "成员目标类型"},
    {"MEMBER_TGT_NAME", "成员目标名称"},
    {"MEMBER_TGT_VERSION", "成员目标版本"},
    {"MEMBER_TGT_PLATFORM", "成员目标平台"},
    {"MEMBER_TGT_ON_HOST", "主机上的成员目标"},
    {"ANY", "任意"},
    {"NO_TARGET_SEL_ERR_MSG", "需要至少选择一个目标才能执行此操作。"},
    {"WILD_CARD_TIP_TEXT", "可以在文本字段中使用 '%' 和 '*' 作为通配符, 例如 '%value' 或 '%value%' 或 '*value%' 或类似形式。"},
    {"TARGET_DOWN", "目标已关闭"},
    {"TARGET_UP", "目标已启动"},
    {"ERROR", "错误"},
    {"AGENT_DOWN", "代理已关闭"},
    {"UNREACHABLE", "无法访问"},
    {"BLACKOUT", "封锁"},
    {"UNKNOWN", "未知"},
    {"SEL_INST_PAGE_TXT", "选择与目标 {0} 关联的实例。"},
    {"SEL_ALL_INSTANCES_TXT", "建议选择所有实例。"},
    {"DIRECTORY", "目录"}
 
  };

}
