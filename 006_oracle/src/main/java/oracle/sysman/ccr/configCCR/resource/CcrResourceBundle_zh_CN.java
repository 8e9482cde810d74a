/*
 * Holds the Simplified Chinese rows for the same message family and repeats the same static lookup
 * helpers. Loading the class resolves the base bundle's name through loadClass before anything
 * else can run. After that, getResBundle caches whichever bundle the locale search picks. The
 * static cache belongs to this class alone, so bundles fetched through other locale classes are
 * cached separately.
 */
package oracle.sysman.ccr.configCCR.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class CcrResourceBundle_zh_CN        extends  ListResourceBundle
{
  /**
   * Reads the class cache while it still holds its default null, so the class is loaded exactly
   * once, during initialization; getName then yields the same name that was passed in.
   */
  private static final String BASE_RESOURCE_CLASS = (CcrResourceBundle_zh_CN.ccrResourceBundleClass == null ? (CcrResourceBundle_zh_CN.ccrResourceBundleClass = loadClass("oracle.sysman.ccr.configCCR.resource.CcrResourceBundle")) : CcrResourceBundle_zh_CN.ccrResourceBundleClass).getName();
  static  ResourceBundle  ms_rbBundle =  null;

  /**
   * Keys mirror those of the other locale classes so a lookup on any key can resolve here.
   * OPERATION_COMPLETED has a fixed status of 0 and no placeholder, while the OPS_ messages take
   * up to three arguments.
   */
  final static Object[][]  resources  =  { {"ISWIN", "平台为 Windows: {0}"},
                                           {"CONFIG", "CCR 配置 "},
                                           {"FETCH", "提取所有必需值"},
                                           {"UPGRADE", "升级 CCR "},
                                           {"PENDFILE","获取新的 ccr 挂起文件和已安装的 ccr 文件"},
                                           {"LATEST","新的 ccr 版本比所配置的现有 ccr 更高"},
                                           {"COPY", "将新 ccr 文件复制到现有 ccr 文件夹 {0}"},
                                           {"FILE", "文件 {0} 已升级"},
                                           {"NO_UPGRADE", "CCR 不需要对 {0} 进行任何升级"},
                                           {"NO_FILES", "升级所需的文件不存在"},
                                           {"EXIT_CODE", "退出值 = {0}"},
                                           {"UPGRADE_RAC", "升级远程节点上的 CCR"},
                                           {"CONFG_RAC", "配置 RAC 的 ccr"},
                                           {"CONFG_NONRAC", "配置 ccr"},
                                           {"DEINSTALL_RAC", "卸载 RAC 的 ccr"},
                                           {"DEINSTALL_NONRAC", "卸载 ccr "},
                                           {"CLONE_RAC", "克隆 RAC 的 ccr 配置"},
                                           {"CLONE_NONRAC", "克隆 ccr 配置"},
			{"CHRON_CFG", "正在进行时间的配置..."},
			{"PROCESS_NODELIST", "循环通过给定节点 {0}, {1}"},
			{"PROCESS_NODE", "处理节点: {0}"},
			{"OPERATION_COMPLETED", "请求的操作已完成, 状态为 0"},
			{"OPERATION_UNAVAILABLE", "请求的操作 {0} 在此平台上不可用!"},
			{"EXEC_CMD", "执行命令: {0}"},
			{"OPS_EXEC_CMD", "从节点 {1} (节点数 = {2}) 开始执行集群命令 {0} "},
			{"EXEC_CMD_INTERRUPTED","命令 {0} 的执行已 {1} 中断。正在中止..."},
			{"OPERATION_FAILED", "请求的操作 {0} 无法执行, 状态为 {1}"},
			{"WINCLUSTER_ClusterException", "无法初始化 ClusterWindows, 没有执行操作。ExceptionMessage={0}"},
			{"WINCLUSTER_ClusterException1", "ClusterWindows 错误消息: 已跳过对 StateDirectory {0} 的操作。ExceptionMessage={1}"},
			{"OPS_EXCEPTION", "OPS: 处理节点 {0} 时出现异常错误。ExceptionMessage={1}。正在终止..."},
			{"OPS_PARTIALLY_FAILED", "OPS: 请求的在节点 {1} 上执行的集群处理 {0} 部分失败。已忽略。ExceptionMessage={2}。"},
			{"OPS_COMPLETELY_FAILED", "OPS: 请求的集群处理命令 {0} 无法执行。ExceptionMessage={1}。正在终止..."},
			{"OPS_IS_SHARED","OPS: 集群节点 {1} 的 OracleHome 目录 {0} 是共享的 {2}"},
                                           {"ERR_TAG", "\nCCR 配置已失败。记录了下列失败:\n\n"}
                                          };
  /**
   * Filled only as a side effect of the BASE_RESOURCE_CLASS initializer.
   */
  static Class  ccrResourceBundleClass;
  protected  Object[][]  getContents()
  {
    return  resources;
  }

  public static  ResourceBundle  getResBundle()
  {
    // Once a lookup has succeeded, every later call returns that same bundle without searching
    // again.
    if (ms_rbBundle != null)
      return  ms_rbBundle;

    try
    {
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
    }
    catch(Exception e1)
    {
      try
      {
        // This English fallback runs only when the default-locale search throws.
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS,  Locale.ENGLISH);
      }
      catch (Exception e)
      {
        // Nothing is cached after two failures, so the next call starts the search over.
        ms_rbBundle = null;
      }
    }

    return  ms_rbBundle;
  }

  static Class loadClass(String paramString)
  {
    try
    {
      // Class.forName also initializes the loaded class.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
