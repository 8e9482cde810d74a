/*
 * Supplies the Simplified Chinese text for volume messages, chosen by ResourceBundle.getBundle for
 * locale zh_CN through the class name suffix. ListResourceBundle builds its key lookup from the
 * rows that getContents returns.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaVolumeMessageBundle_zh_CN
  extends ListResourceBundle
{

  /**
   * These are the same 17 keys as the other bundles. The trailing comma after the last row is
   * legal in a Java array initializer.
   */
  static final Object[][] contents =
  { 

    { "VOLUME_MANDATORY", "应指定卷" },
    { "INVALID_VOLUME_NAME", "{0} 是无效卷名。卷名的长度不能超过 11 个字符, 必须以字母开头, 并且只能包含字母数字字符和下划线。" },
    { "INVALID_DBHOME_NAME", "{0} 对于 ACFS 托管的数据库主目录是无效的卷名。卷名的长度不能超过 11 个字符, 必须以字母开头, 并且只能包含字母数字字符和下划线。" },
    { "CREATE_VOLUMES_SUCCESS", "已成功创建卷。有关详细信息, 请查看 {0}。" },
    { "CREATE_VOLUME_SUCCESS", "已成功创建卷 {0}。" },
    { "CREATE_VOLUME_FAILURE", "未能创建卷 {0}, 返回消息如下:" },
    { "FETCH_VOLUMES_SUCCESS", "已成功提取卷。有关详细信息, 请查看 {0}。" },
    { "VOLUME_ALREADY_EXISTS", "卷 {0} 已存在。无法再次创建" },
    { "VOLUME_DOESNOT_EXIST", "卷 {0} 不存在。不能执行操作" },
    { "ENABLE_VOLUME_SUCCESS", "已成功启用卷 {0}。" },
    { "ENABLE_VOLUME_FAILURE", "未能启用卷 {0}, 返回消息如下:" },
    { "DISABLE_VOLUME_SUCCESS", "已成功禁用卷 {0}。" },
    { "DISABLE_VOLUME_FAILURE", "未能禁用卷 {0}, 返回消息如下:" },
    { "RESIZE_VOLUME_SUCCESS", "已成功调整卷 {0} 的大小。" },
    { "RESIZE_VOLUME_FAILURE", "未能调整卷 {0} 的大小, 返回消息如下:" },
    { "DELETE_VOLUME_SUCCESS", "已成功删除卷 {0}。" },
    { "DELETE_VOLUME_FAILURE", "未能删除卷 {0}, 返回消息如下:" },
  };

  /**
   * Hands back the static array itself for ListResourceBundle to load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
