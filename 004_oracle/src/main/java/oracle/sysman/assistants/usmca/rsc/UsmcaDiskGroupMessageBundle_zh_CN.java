/*
 * Supplies the Simplified Chinese text for disk group messages: creation, mount, dismount, drop,
 * attribute and template changes, ACFS database home setup, and compatibility and quorum checks.
 * Java's ResourceBundle machinery calls getContents, which hands back the static key/value table,
 * and then serves lookups by key from it. Callers fetch a message by its constant key. They supply
 * the values for the numbered placeholders such as {0} and {1}, which mark where disk group names,
 * template names, script paths or node names go.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix makes ResourceBundle.getBundle choose this class for the Chinese (China)
 * locale when loading the UsmcaDiskGroupMessageBundle base name. If a key is not found here, the
 * lookup goes on to the parent bundles in the locale chain. If no bundle in the chain holds the
 * key, it throws MissingResourceException.
 */
public class UsmcaDiskGroupMessageBundle_zh_CN extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this once, on the first lookup. It copies the rows into its own hash
   * table, and later getString or getObject calls are answered from that table. Each row must be a
   * two-element pair: a String key at index 0 and the message at index 1. A null key or value in
   * any row makes the load throw NullPointerException. If a key appears twice, the later row
   * replaces the earlier one.
   */
  public Object[][] getContents()
  {
    // Returns the single static table that all instances share, not a per-call array. Keys must
    // match exactly the constant names callers pass; for example, asking for
    // "DISKGROUP_ALREADY_EXISTS" yields the text with {0} still in place for the disk group name.
    return contents;
  }

  /**
   * This field contains all the messages.
   */
  static final Object contents[][] = {

        {"DISKGROUP_MANDATORY_FOR_CONFIGURE",
         "必须指定磁盘组才能配置 ASM。"},

        {"DISK_STRING_MANDATORY",
         "应指定磁盘字符串"},

        {"DISKGROUP_NAME_MANDATORY",
         "应指定磁盘组名"},
        
        {"DISK_LIST_MANDATORY",
         "应指定磁盘列表"},
        
        {"DISKGROUP_MANDATORY",
         "应指定磁盘组"},
       
        {"DISKGROUP_ALREADY_EXISTS",
         "磁盘组 {0} 已存在。不能再次创建"},
        
        {"DISKGROUP_DOESNOT_EXIST",
         "磁盘组 {0} 不存在。无法执行操作"},
        
        {"CREATE_DISKGROUPS_SUCCESS",
         "已成功创建磁盘组。有关详细信息, 请查看 {0}。"}, 
 
        {"CREATE_DISKGROUP_SUCCESS",
         "已成功创建磁盘组 {0}。"},
 
        {"CREATE_DISKGROUP_FAILURE",
         "未能创建磁盘组 {0}, 返回消息如下:"},
        
        {"FETCH_DISKGROUPS_SUCCESS",
         "已成功提取磁盘组。有关详细信息, 请查看 {0}。"},
        
        {"FETCH_ALL_DISKS_SUCCESS",
         "已成功提取该实例中的所有磁盘。有关详细信息, 请查看 {0}。"},
        
        {"ADD_DISKS_SUCCESS",
         "已成功将磁盘添加到磁盘组 {0}"},
        
        {"ADD_DISKS_FAILURE",
         "未能将磁盘添加到磁盘组 {0}, 返回消息如下:"},

        {"MOUNT_DISKGROUP_SUCCESS",
         "已成功装载磁盘组 {0}。"},
        
        {"MOUNT_DISKGROUP_FAILURE",
         "未能装载磁盘组 {0}, 返回消息如下:"},
        
        {"DISMOUNT_DISKGROUP_SUCCESS",
         "已成功卸装磁盘组 {0}。"},

        {"DISMOUNT_DISKGROUP_FAILURE",
         "未能卸装磁盘组 {0}, 返回消息如下:"},
  
        {"DROP_DISKGROUP_SUCCESS",
         "已成功删除磁盘组 {0}。"},

        {"DROP_DISKGROUP_FAILURE",
         "未能删除磁盘组 {0}, 返回消息如下:"},
       
        {"UPDATE_DG_ATTRIBUTES_SUCCESS",
         "已成功更新磁盘组 {0} 的属性。"},

        {"UPDATE_DG_ATTRIBUTES_FAILURE",
         "未能更新磁盘组 {0} 的属性, 返回消息如下:"},
       
        {"ADD_TEMPLATE_SUCCESS",
         "已成功将模板 {0} 添加到磁盘组 {1}"},

        {"ADD_TEMPLATE_FAILURE",
         "未能将模板 {0} 添加到磁盘组 {1}, 返回消息如下:"},  

        {"DROP_TEMPLATE_SUCCESS",
         "已成功将模板 {0} 从磁盘组 {1} 中删除"},

        {"DROP_TEMPLATE_FAILURE",
         "未能将模板 {0} 从磁盘组 {1} 中删除, 返回消息如下:"},         

        {"DBHOME_CREATION_SUCCESS",
         "已在磁盘组 {1} 上成功创建数据库主目录 {0} 的 ACFS。"},

        {"DBHOME_CREATION_FAILURE",
         "未能在磁盘组 {1} 上创建数据库主目录 {0} 的 ACFS, 返回消息如下:"},

        {"DBHOME_SCRIPT_CREATION_SUCCESS_SI",
         "要装载数据库主目录的 ACFS, 请以授权/root 用户身份直接在主机命令提示符下执行上面的脚本。"},

        {"DBHOME_SCRIPT_CREATION_FAILURE_SI",
         "无法创建 ACFS 数据库主目录装载脚本。要装载数据库 Oracle 主目录的文件系统, 请以授权/root 用户身份直接在主机命令提示符下执行上面列出的命令。"},

        {"DBHOME_SCRIPT_CREATION_SUCCESS_RAC",
         "以授权用户身份运行生成的 ACFS 注册脚本 {0}, 将 ACFS 注册到网格基础结构并装载 ACFS。只需在此节点上运行 ACFS 注册脚本: {1}。"},

        {"DBHOME_SCRIPT_CREATION_FAILURE_RAC",
         "无法创建 ACFS 数据库主目录注册脚本。要注册到网格基础结构并装载数据库 Oracle 主目录的 ACFS, 请在此节点上以授权/root 用户身份执行上面列出的命令: {0}"},

        {"ASM_COMPATIBILITY_FOR_EXADATA",
         "ASM 兼容性至少应为 11.1.0.7 才能使用 Exadata 磁盘"},

        {"DB_COMPATIBILITY_FOR_EXADATA",
         "数据库兼容性至少应为 11.1.0.7 才能使用 Exadata 磁盘"},

        {"ASM_COMPATIBILITY_FOR_DB_COMPATIBILITY",
         "ASM 兼容性应至少为 11.1 才能设置数据库兼容性"},

        {"ASM_COMPATIBILITY_FOR_ADVM_COMPATIBILITY",
         "ASM 兼容性应至少为 11.2 才能设置 ADVM 兼容性"},

        {"ASM_COMPATIBILITY_LESS_THAN_DB_COMPATIBILITY",
         "数据库兼容性不能高于 ASM 兼容性"},

        {"MINIMUM_ADVM_COMPATIBILITY", 
         "ADVM 兼容性应至少为 11.2"},


        {"ASM_COMPATIBILITY_LOWER_ERROR",
         "不能降低 ASM 兼容性"},

        {"DB_COMPATIBILITY_LOWER_ERROR",
         "不能降低数据库兼容性"},

        {"ADVM_COMPATIBILITY_LOWER_ERROR",
         "不能降低 ADVM 兼容性"},

        {"DB_COMPATIBILITY_FOR_REPAIR_TIME",
         "数据库兼容性应至少为 11.1 才能设置磁盘修复时间"},

        {"ASM_COMPATIBILITY_FOR_DBHOME",
         "ASM 兼容性应至少为 11.2 才能创建 ACFS 数据库主目录"},

        {"DB_COMPATIBILITY_ADVANCE_WARNING",
         "提高数据库兼容性是一个不可逆步骤。一旦提高了数据库兼容性, 任何当前正在使用该磁盘组的较早版本的数据库都将无法再访问其数据。此外, 您还将无法再使用该磁盘组来创建较早版本的数据库。是否确实要继续?"},

        {"ONE_OR_MORE_DG_CREATION_FAILED", 
          "一个或多个磁盘组创建操作失败, 如下所示:\n{0}"},

        {"INVALID_DG_NAME",
         "磁盘组名无效。磁盘组名的长度必须介于 1 到 30 个字符之间。它必须以字母字符开头, 而且只能包含字母字符, 数字或 '_', '#' 或 '$' 字符。"},

        {"DBHOME_CREATION_SUCCESS_RAC", 
         "以授权用户身份运行 ACFS 注册脚本 {0}, 将 ACFS 注册到网格基础结构并装载 ACFS。只需在此节点上运行 ACFS 注册脚本: {1}。"},

        {"DBHOME_CREATION_FAILURE_RAC",
         "未能创建 ASM 集群文件系统, 返回消息如下: {1}。"},

        {"DBHOME_CREATION_FAILURE_SCRIPT_RAC",
          "无法创建 ACFS 数据库主目录注册脚本。请在此节点上以授权/root 用户身份执行上面列出的命令: {0}"},

        {"NO_FAILGROUP_EXTERNAL",
         "不能为外部冗余的磁盘组指定故障组"},

        {"ASM_COMPATIBILITY_QUORUM",
         "ASM 兼容性至少应为 11.2 才能指定仲裁磁盘和仲裁故障组"},

        {"QUORUM_DISKS_REGULAR_FAILGROUP",
         "不能将仲裁磁盘添加到常规故障组"},

        {"QUORUM_TRUE_QUORUM_FAILGROUP",
         "要将磁盘添加到仲裁故障组, 必须将仲裁设置为“真”"},
        };

}
