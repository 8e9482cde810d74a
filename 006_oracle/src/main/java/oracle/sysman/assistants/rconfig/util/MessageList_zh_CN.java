/*
 * Supplies the Simplified Chinese text for the rconfig assistant's status, error and task messages
 * as a ListResourceBundle keyed by English identifiers. ResourceBundle.getBundle picks this class
 * for the zh_CN locale by its name suffix and creates it through the public no-argument
 * constructor. On the first key lookup the bundle calls getContents and builds its own key map
 * from the rows. Callers read a string with getString(key). Placeholders such as {0} and {1} are
 * left for the caller to fill, for example through MessageFormat. Texts that end in a colon and
 * space expect the caller to append a list of nodes or instances.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * A key absent here is looked up in the parent bundle that getBundle links for a less specific
 * locale; getString throws MissingResourceException when no bundle in that chain holds the key.
 */
public class MessageList_zh_CN extends ListResourceBundle 
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle by
   * reflection through such a constructor.
   */
  public MessageList_zh_CN() {}

  /**
   * Returns the static array itself. ListResourceBundle reads it once, on the first lookup, and
   * keeps the pairs in its own map, so changes to contents made after that point are not seen by
   * this bundle.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair, and row order has no effect on lookup unless a key repeats. In
   * that case the later pair overwrites the earlier one in the lookup map, so
   * ASM_INSTANCE_NOT_EXIST returns the node-specific text with {0} rather than the short one. Keys
   * must match exactly, including those that contain spaces, such as "SAME INSTANCES". The rows
   * after the Task Messages marker name the steps of the conversion.
   */
  static final Object[][] contents = {
  { "ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA" ,"未装载为数据文件指定的 ASM 磁盘组。" },
     { "DISKGROUP_NOT_MOUNTED" ,"未装载指定的磁盘组。" },
  { "RECOVERY_AREA_NOT_SHARED" ,"快速恢复区不在共享存储上。" },
  { "DATAFILES_LOCATION_NOT_SHARED" ,"数据文件位置不在共享存储上。" },
  { "DATAFILES_LOCATION_NOT_WRITABLE" ,"无法写入指定的数据文件位置。" },
  { "RECOVERY_AREA_NOT_WRITABLE" ,"无法写入指定的快速恢复区。" },
  { "INSUFFICIENT_DATAFILES_AREA" ,"为共享存储指定的数据文件位置没有足够的空间。请指定另一个存储位置。" },
  { "INSUFFICIENT_RECOVERY_AREA" ,"用于快速恢复区的位置没有足够的空间。请指定另一个存储位置。" },
  { "LOCAL_STORAGE_SHARED" ,"用于单实例数据库的当前存储可供所选节点共享。" },
  { "LOCAL_STORAGE_RECOVERY_NOT_SHARED" ,"用于快速恢复区的当前存储并非供所有节点共享。请指定可从集群的所有节点访问的共享位置。" },
  { "LOCAL_STORAGE_DATAFILES_NOT_SHARED" ,"用于数据文件的当前存储并非供所有节点共享。请指定可从集群的所有节点访问的共享位置。" },
  { "ASM_INSTANCE_NOT_EXIST" ,"ASM 实例不存在。" },
  { "ASM_INSTANCE_NOT_ENABLED" ,"ASM 实例未启用。" },
  { "ASM_INSTANCE_NOT_RUNNING" ,"ASM 实例未运行。" },
  { "ASM_INSTANCE_NOT_RUNNING_NODE" ,"ASM 实例未在以下节点上运行或配置: " },
  { "ASM_INSTANCES_NOT_CONFIGURED" ,"ASM 实例未在此集群上运行或配置。" },
  { "UNDO_MGMT_FAILURE" ,"将 Undo_Management 参数设置为 AUTO。" },
  { "CRS_DB_VERSION_CHECK_FAILED" ,"CRS 和数据库版本无效。要求 10.2.0.0 版。" }, 
  { "CLUSTER_NOT_CONFIGURED_ON_NODE" ,"集群未在以下节点上配置或运行: " },
  { "CSS_NOT_CONFIGURED_FOR_RAC" ,"CSS 未在以下节点上配置: " },
  { "CANNOT_ACCESS_NODE" ,"无法访问节点: " },
  { "CRS_VERSION_NOT_VALID" ,"CRS 版本无效。要求 10.2.0.0 版。" },
  { "CLUSTER_CREATED" ,"该集群已创建。" },
  { "INSTANCE_ALREADY_EXISTS" ," {0} 实例已存在。请使用其它前缀。" },
  { "ALL_LISTENERS_UP" ,"所有节点都已配置并运行 CRS 监听程序。" },
  { "LISTENER_NOT_RUNNING_ON_NODES" ,"CRS 监听程序未在以下节点上配置或运行: " },
  { "LISTENER_DOWN" ,"CRS 监听程序资源未在以下节点上运行: " },
  { "LISTENER_NOT_CONFIGURED" ,"CRS 监听程序资源并未在集群的所有节点上配置。" }, 
  { "PORT_NOT_AVAILABLE" ,"{0} 端口并非在集群的所有节点上都可用。" },
  { "NODES_NOT_ALIVE" ,"节点列表中的某些节点不可用。" },
  { "LOCALNODE_FIRST" ,"请指定本地节点 {0} 作为节点列表中的第一个节点。" },
  { "EMPTY_NODELIST" ,"节点列表为空。" },
  { "LOCALNODE_NOT_PRESENT" ,"应在节点列表中指定具有正在运行的单实例数据库的节点。请指定节点 {0} 作为节点列表的一部分。" },
  { "ONLY_ONE_NODE_SUPPORTED" ,"仅支持一个要添加或删除数据库实例的节点。" },
  { "CANNOT_DELETE_LAST_INSTANCE" ,"RAC 数据库的最后一个数据库实例无法删除。请删除数据库本身。" },
  { "INSTANCE_DOES_NOT_EXIST" ,"要删除的数据库实例 {0} 不存在。" },
  { "SPECIFY_INSTANCE TO BE DELETED" ,"请指定节点 {0} 上要删除的数据库实例的名称。" },
  { "SAME INSTANCES" ,"数据库实例无法删除其自身。请为用于执行删除操作的现有数据库实例和要删除的实例指定不同的值。" },
  { "INSTANCE_ADDED" ,"数据库实例 {0} 已添加到集群数据库。" },
  { "INSTANCE_DELETED" ,"已从集群数据库中删除数据库实例 {0}。" },
  { "ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA" ,"没有为快速恢复区装载 ASM 磁盘组。" },
  { "DISKGROUP_NAME_NOT_VALID" ,"磁盘组名称无效。请指定以 '+' 开头的字符串作为有效的磁盘组名称。" },
  { "INVALID_PREFIX" ,"实例前缀无效。请指定最长为 5 个字符的前缀。该前缀不能是现有的单实例数据库的 SID。" },
  { "INVALID_ROLE" ,"用于执行此操作的数据库用户角色无效。只有具有 SYSDBA 角色的用户才能执行此操作。" },
  { "EM_CONFIG_FAILURE" ,"EM 配置失败, 出现以下异常错误:" },
  { "EMCA_SCRIPT_SUGGESTION" ,"您可以通过运行 {0} 脚本尝试在 Enterprise Manager 中配置已转换的集群数据库。" },
  { "ASM_INSTANCE_NOT_EXIST" ,"在节点 {0} 上找不到集群 ASM 实例。请确保存在正在所有主机上运行的集群 ASM 实例。" },
  //
  //  Task Messages
  //
  { "CONVERT_MSG" ,"将数据库 {0} 转换为集群数据库。目标 Oracle 主目录: {1}。" },
  { "ADD_DATA_CONTROL_FILES" ,"设置数据文件和控制文件" },
  { "ADD_INSTANCES" ,"添加数据库实例" },
  { "ADD_REDO_LOGS" ,"添加重做日志" },
  { "ENABLE_THREADS" ,"为所有数据库实例启用线程" },
  { "SET_TEMP_TABLESPACE" ,"设置 TEMP 表空间" },
  { "ADD_UNDO_TBS" ,"添加 UNDO 表空间" },
  { "ADD_TRACE_FILES" ,"添加跟踪文件" },
  { "SET_FLASH_RECOVERY" ,"设置快速恢复区" },
  { "UPDATE_ORATAB" ,"更新 Oratab" },
  { "UPDATE_REGISTRY" ,"更新注册表" },
  { "CREATE_PWD_FILES" ,"创建口令文件" },
  { "CONFIGURE_LISTENERS" ,"配置监听程序" },
  { "CONFIGURE_CRS_RESOURCE" ,"配置相关的 CRS 资源" },
  { "ADD_NET_SERVICES" ,"添加 NetService 条目" },
  { "START_CLUSTER_DB" ,"启动集群数据库" },
  { "START_LISTENERS" ,"启动监听程序" },
  { "CONFIGURE_EM" ,"将已转换的数据库配置为由 Grid Control 管理" },
  { "CLUSTER_NOT_CONFIGURED" ,"集群件未配置" },
  { "CLUSTER_NOT_RUNNING" ,"集群件未运行" },
  { "DB_SOFTWARE_NOT_PRESENT" ,"数据库软件不存在" },
  { "CONFIGURED_FOR_INSTANCES" ,"已为以下数据库实例配置: " },
  { "CRS_VERSION_CHECK_FAILED" ,"CRS 版本无效。要求 10.2.0.0 版和更高版本。" },
  { "CRS_11_VERSION_CHECK_FAILED" ,"CRS 版本无效。要求 11.0 版和更高版本。" },
  { "ASM_DISCOVERYSTRING_NOT_SHARED" ,"ASM 磁盘字符串 [{0}] 在节点 [{1}] 上不共享。" },
  { "SPFILE_NOT_SHARED" ,"SPFile 不在共享位置中。" },
  { "SI_ASM_ALREADY_PRESENT" ,"单实例 ASM 在节点 [{0}] 上已存在。请确保先删除这些实例, 然后继续。" },
  { "CLUSTERED_ASM_ALREADY_PRESENT" ,"集群 ASM 已在本地节点上配置。" },
  { "CONFIGURED_FOR_INSTANCES" ,"已为以下数据库实例配置: " },
  { "DG_BROKER_FILES_NOT_SHARED" ,"Data Guard 中介在此数据库上处于激活状态。但是, 共享存储中没有中介元数据文件。执行集群数据库转换之前, 必须在所有集群节点可访问的共享存储中预配置数据库参数 dg_broker_config_file1 和 dg_broker_config_file2 指定的 Data Guard 中介元数据文件。" },
  { "UPDATING_DISKGROUPS" ,"更新磁盘组" },
  { "ADD_ASM_INSTANCES" ,"创建 ASM 实例" },
  { "PROCESSING_PRECHECKS" ,"处理预检查" },
  { "CREATING_STARTUP_FILE" ,"创建启动参数文件" },
  { "START_CLUSTER_ASM" ,"启动 ASM 实例" },
  { "MOUNT_DISKGROUPS" ,"装载磁盘组" },
  { "DEPENDENT_DATABASE_RUNNING" ,"数据库 {0} 正在使用单实例 ASM。请确保关闭数据库, 然后继续。" },
  { "DEPENDENT_DATABASES_RUNNING" ,"数据库 {0} 正在使用单实例 ASM。请确保关闭数据库, 然后继续。" },
  { "CONFIGURE_EM_ASM" ,"将已转换的 ASM 配置为由 Grid Control 管理" },
  { "DISKGROUP_MOUNT_STATUS_PASS" ,"磁盘组 {0} 已在实例 {1} 上装载。" },
  { "DISKGROUP_MOUNT_STATUS_FAIL" ,"在实例 {0} 上装载此磁盘组时出现问题" },
  { "DISKGROUP_MOUNT_STATUS_ALL_FAIL" ,"在实例 {1} 上装载磁盘组 {0} 时出现问题" },
     { "DISKGROUP_NOMOUNT_STATUS" ,"未装载磁盘组" },
  { "NO_ASM_ADMIN" ,"要创建 ASM 实例, 应该启用操作系统验证, 以便作为具有 SYSASM 系统权限的用户进行连接。有关如何为 SYSASM 启用操作系统验证的详细信息, 请参阅安装指南。" }  
};
}
