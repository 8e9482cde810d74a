/*
 * Supplies the Simplified Chinese display strings for the clusterware resources pages as key/value
 * pairs. getContents hands the static table to ListResourceBundle, which builds its key map from
 * it and then answers getString and getObject calls.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix lets ResourceBundle.getBundle choose this class for a Simplified Chinese
 * (China) locale. A key missing here is looked up in the parent bundles, and a key found in none
 * of them raises MissingResourceException.
 */
public class ResourcesMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it when it first
   * builds its lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and the keys must match the callers' keys exactly. The load, start,
   * stop and relocate progress strings come in _HEADER, _MSG and _STEP sets. NOT_APPLICABLE is
   * kept as the Latin "n/a".
   */
  static final Object [][] contents = {
    {"RESOURCES_STOP", "停止"},
    {"RESOURCES_START", "启动"},
    {"RESOURCES_RELOCATE", "重新定位"},
    {"RESOURCES_RELOCATE_MSG", "选择要重新定位的资源的目标主机和源主机。"},
    {"RESOURCES_RELOCATE_FROM", "源主机: "},
    {"RESOURCES_RELOCATE_TO", "目标主机: "},
    {"RESOURCES_RELOCATE_HEADER", "重新定位资源"},
    {"RESOURCES_INTRO", "下表列出了注册到此集群件的资源。"},
    {"RESOURCES_LIST", "资源"},
    {"RESOURCE_NAME", "名称"},
    {"RESOURCE_TYPE", "类型"},
    {"RESOURCE_TARGET_STATE", "目标状态"},
    {"RESOURCE_CURRENT_STATE", "当前状态"},
    {"RESOURCE_HOST", "主机"},
    {"NO_RESOURCES", "没有任何资源注册到此集群件。"},
    {"CARDINALITY", "基数"},
    {"OWNER", "所有者"},
    {"RUNNING_HOSTS", "正在运行的主机"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "指定集群身份证明以查看注册到此集群件的资源。"},
    {"NOT_APPLICABLE", "n/a"},
    {"START_STOP_CONFIRMATION", "启动/停止: 确认"},
    {"RELOCATE_CONFIRMATION", "重新定位: 确认"},
    {"RELOCATE_DESC", "是否确实要重新定位所选资源? 如果当前用户没有所需的权限来重新定位所选资源, 可以覆盖下面的集群身份证明。"},
    {"START_STOP_DESC", "是否确实要启动/停止所选资源? 如果当前用户没有所需的权限来启动/停止某些所选资源, 可以覆盖下面的集群身份证明。"},
    {"RELOCATE_RESOURCE_TO", "将资源重新定位到: "},
    {"LOAD_PP_HEADER", "加载资源"},
    {"LOAD_PP_MSG", "加载集群件资源"},
    {"LOAD_PP_STEP", "加载资源"},
    {"START_PP_HEADER", "启动资源"},
    {"START_PP_MSG", "启动所选的集群件资源。"},
    {"START_PP_STEP", "启动资源"},
    {"STOP_PP_HEADER", "停止资源"},
    {"STOP_PP_MSG", "停止所选的集群件资源。"},
    {"STOP_PP_STEP", "停止资源"},
    {"RELOCATE_PP_HEADER", "重新定位资源"},
    {"RELOCATE_PP_MSG", "重新定位所选的集群件资源。"},
    {"RELOCATE_PP_STEP", "重新定位资源"},
    {"NO_RESOURCE_SELECTION", "未选择资源。执行此操作前, 必须至少选择一个资源。"},
    {"INTERNAL_RESOURCE_SELECTION", "由于某些所选资源是在 Enterprise Manager 中以自身为目标的 Oracle 内部资源, 因此该操作失败。这些资源必须从其各自的目标主页进行管理。"},
    {"SINGLE_RESOURCE_SELECTION", "此操作不允许选择多个资源。一次只能重新定位一个资源。"},
    {"LOCAL_RESOURCE_SELECTION", "所选资源是本地资源, 而本地资源不能重新定位"},
    {"TO_SERVER_SELECTION", "未选择目标主机。"},
    {"FROM_SERVER_SELECTION", "未选择源主机。"},
    {"SELECT_SERVER_TITLE", "搜索和选择: 主机"},
    {"SELECT_SERVER_OBJECT", "主机"},
    {"SELECT_SERVER_SEARCH_ITEM", "要查找您的项目, 请在文本字段中输入单词, 然后选择 \"开始\" 按钮。要查看所有项目的列表, 请清除搜索框, 然后单击 \"开始\" 按钮。"},
    {"MSG_NO_HOSTS_FOUND", "未找到主机。"},
    {"PREFERRED_SERVER", "首选主机"}
  };

}
