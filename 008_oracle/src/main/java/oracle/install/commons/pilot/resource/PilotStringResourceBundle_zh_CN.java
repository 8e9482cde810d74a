/*
 * Supplies Simplified Chinese text for the messages shown while jobs run and revert, and for the
 * plugin commands that extract and show response files, import, export and delete plugins, and
 * report versions and history. The class builds one static table of key and text pairs when it
 * loads, and its only method returns that table. It has no other state and needs no particular
 * call order.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class PilotStringResourceBundle_zh_CN extends ApplicationResourceBundle {
  /**
   * Each row holds the key string first and the display text second. A {0} in the text marks where
   * the caller's first argument, such as a job name, plugin name or file path, is put in. The
   * comma after the last row is legal in a Java array initializer.
   */
  private static final Object[][] contents = {
      { "JobAppProgressMonitor.jobfailed_status", "执行 {0} 失败"},
      { "JobAppProgressMonitor.jobrevertfailed_status", "作业 {0} 的还原操作失败"},
      { "JobAppProgressMonitor.jobrevertstarted_status", "正在还原 {0} 作业"},
      { "JobAppProgressMonitor.revertcompleted_status", "已还原 {0} 作业"},
      { "JobAppProgressMonitor.jobcompleted_status", "已完成 {0} 作业"},
      { "JobAppProgressMonitor.jobstarted_status", "正在运行 {0} 作业"},
      { "PilotApplicationHandler.extractResponseFile.inprogress", "正在提取插件 {0} 的响应文件"},
      { "PilotApplicationHandler.extractResponseFile.completed", "已将响应文件提取到: {0}"},
      { "PilotApplicationHandler.showPlugins.header", "以下是可用的插件:"},
      { "PilotApplicationHandler.showPlugins.notFoundMesg", "没有可用的插件"},
      { "PilotApplicationHandler.showRspFile.header", "以下是插件 {0} 的响应文件的内容:"},
      { "PilotApplicationHandler.importPlugin.inprogress", "正在导入插件..."},
      { "PilotApplicationHandler.importPlugin.completed", "已导入插件。"},
      { "PilotApplicationHandler.exportPlugin.inprogress", "正在导出插件..."},
      { "PilotApplicationHandler.exportPlugin.completed", "已将插件导出到 {0}"},
      { "PilotApplicationHandler.showVersion.version", "版本:"},
      { "PilotApplicationHandler.showVersion.buildDate", "工作版本日期:"},
      { "PilotApplicationHandler.showVersion.notFoundMesg", "找不到版本信息。"},
      { "PilotApplicationHandler.showPluginVersion.version", "插件版本："},
      { "PilotApplicationHandler.showPluginVersion.notFoundMesg", "找不到版本信息。"},
      { "PilotApplicationHandler.showPluginVersion.buildDate", "上次修改日期："},
      { "PilotApplicationHandler.showPluginHistory.userNameHeader", "用户"},
      { "PilotApplicationHandler.showPluginHistory.dateHeader", "日期"},
      { "PilotApplicationHandler.showPluginHistory.commentHeader", "注释"},
      { "PilotApplicationHandler.showPluginHistory.title", "插件历史记录"},
      { "PilotApplicationHandler.showPluginHistory.notFoundMesg", "未定义插件历史记录。"},
      { "PilotApplicationHandler.deletePlugin.inprogress", "正在删除插件..."},
      { "PilotApplicationHandler.deletePlugin.completed", "已删除插件。"},
      { "PilotApplicationHandler.deletePlugin.failed", "插件删除失败。"},
  };

  /**
   * Overrides the base class method that supplies the table of pairs for this bundle.
   */
  @Override
  protected Object[][] getData() {
    // Returns the static array itself rather than a copy. Every caller therefore shares one table,
    // and any change made to it would show in all later lookups.
    return contents;
  }

}
