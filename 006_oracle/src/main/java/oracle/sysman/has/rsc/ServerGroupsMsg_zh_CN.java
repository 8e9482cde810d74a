/*
 * Supplies the Simplified Chinese text for the server group property page as a ListResourceBundle,
 * which Java's ResourceBundle lookup picks for the zh_CN locale. Callers ask the bundle for a key
 * such as SG_NAME and get back the matching string from the contents table.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

//ServerGroups.Msg - Externalized strings for Server Groups property page.
public class ServerGroupsMsg_zh_CN extends ListResourceBundle 
{
      /**
       * ListResourceBundle calls this when a lookup first needs its key table, and returns the
       * shared static array itself rather than building a new one.
       */
      public Object[][] getContents()
        {
            // Each row is read as a key and its value, so a null key or value in any row makes the
            // first lookup fail.
            return contents;
        }
      
      /**
       * The keys must match those in the other locale tables under the same base name. A key
       * missing here falls through to a parent bundle in the lookup chain, if one exists. The size
       * messages describe the rules the page enforces: -1 as the maximum means the whole cluster,
       * and the minimum must be at least 1.
       */
      static final Object contents[][] = { {"SPECIFY_CLUSTER_CREDENTIALS_DESC","请指定集群身份证明以查看注册到此集群件的服务器组。"}, 
      {"SG_NAME", "名称"}, 
      {"MIN_SIZE", "最小大小"}, 
      {"MAX_SIZE", "最大大小"}, 
      {"IMPORTANCE", "重要性"}, 
      {"PARENT_SERVER_GROUPS", "父服务器组"},
      {"MEMBERS", "服务器"}, 
      {"OVERLAPPING_GROUPS", "重叠组"}, 
      {"EXCLUSIVE_GROUPS", "互斥组"},
        
      { "NO_SG_DATA", "没有可用的服务器组数据。"},
      { "ADD", "添加"}, 
      { "EDIT", "编辑"}, 
      { "REMOVE", "移去"}, 
      { "SERVER_GROUPS_LIST", "服务器组"}, 
      { "SERVER_GROUP", "服务器组"}, 
      { "SG_INTRO", "下表列出了注册到此集群件的服务器组。"}, 
       
      { "LOAD_PP_HEADER", "加载服务器组"}, 
      { "LOAD_PP_MSG", "加载服务器组"}, 
      { "LOAD_PP_STEP", "加载服务器组"}, 
       
      { "ADD_SG_PP_HEADER", "添加服务器组"}, 
      { "ADD_SG_PP_MSG", "添加服务器组"}, 
      { "ADD_SG_PP_STEP", "添加服务器组"}, 
      
      { "EDIT_SG_PP_HEADER", "编辑服务器组"}, 
      { "EDIT_SG_PP_MSG", "编辑服务器组"}, 
      { "EDIT_SG_PP_STEP", "编辑服务器组"}, 
       
      { "REMOVE_SG_PP_HEADER", "移去服务器组"}, 
      { "REMOVE_SG_PP_MSG", "移去服务器组"}, 
      { "REMOVE_SG_PP_STEP", "移去服务器组"}, 
      { "ADD_SG", "添加服务器组"}, 
      { "EDIT_SG", "编辑服务器组"}, 
      { "MAX_SIZE_TIP", "-1 表示整个集群"}, 
      { "NEW_VALUE", "新值"}, 
      { "CHOOSE_FROM_EXISTING", "从现有项中选择"}, 
      { "ADD_SG_SERVERS_SELECTION_INTRO", "默认情况下, 集群件在选择可以构成该服务器组的一部分的服务器时使用整个集群。可以通过指定父组, 服务器名, 重叠组和互斥组来限制可用于构成该服务器组的服务器池。" }, 
      { "PARENT_GROUPS_INTRO", "如果同时指定了父服务器组和服务器名, 则可用的池将限制为上述两者之间的公用服务器。" },
      { "ADD_SG_SERVERS_INTRO", "可以通过选择现有服务器并指定将在以后添加的新服务器来指定此服务器组的服务器池。" }, 
      { "SERVERS", "服务器"}, 
      { "SERVERS_SELECTION", "高级: 服务器选择"}, 
      { "AVAILABLE_SGS", "可用服务器组"}, 
      { "SELECTED_SGS", "所选服务器组"}, 
      { "AVAILABLE_SERVERS", "可用服务器"}, 
      { "SELECTED_SERVERS", "所选服务器"}, 
      { "ADDITIONAL_SERVERS", "其他服务器"}, 
      { "ADDITIONAL_SERVERS_TIP", "将在以后添加到该集群且构成此服务器组的一部分的服务器名"}, 
       
      { "EXCLUSIVE_GROUPS_INTRO", "对于互斥组具有相同值的两个服务器组将被分配互斥的服务器。如果同时指定了重叠组和互斥组, 则重叠组的值优先于互斥组的值。"}, 
      { "OVERLAPPING_GROUPS_INTRO", "对于重叠组具有相同值的两个服务器组将被分配相同的服务器列表。"}, 
      { "IMPORTANCE_TIP", "重要程度与指定的数字成正比"}, 
      { "NAME_ERROR_MSG", "服务器组名称不能为空"}, 
      { "MIN_SIZE_ERROR_MSG", "最小大小必须至少为 1"}, 
      { "MAX_SIZE_ERROR_MSG", "最大大小必须为 -1 或大于 1。-1 是特殊值, 表示整个集群。" }, 
      { "MAX_LT_MIN_ERROR", "最大大小不能小于最小大小。"}, 
      { "NO_SELECTION_MSG", "未选择服务器组。要执行此操作, 必须至少选择一个服务器组。"}, 
      { "MULTIPLE_SELECTION_ERROR", "不允许一次编辑多个服务器组。"}, 
      { "IMPORTANCE_ERROR_MSG", "“重要性”字段应当是数字且大于等于 0"}, 
      { "CONFIRM_REMOVE_HEADER", "移去服务器组: 确认"},
      { "CONFIRM_REMOVE_MSG", "是否确实要移去所选服务器组? 如果当前用户没有移去所选服务器组所需的权限, 可以覆盖下面的集群身份证明。" }
      };
}
