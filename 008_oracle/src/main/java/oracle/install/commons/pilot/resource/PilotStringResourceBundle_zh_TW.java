/*
 * Supplies Traditional Chinese text for the same message keys as the Simplified Chinese table.
 * These cover job run, failure and revert status, and plugin command output such as extraction,
 * listing, import, export, version, history and delete results. The class builds one static table
 * of key and text pairs when it loads, and its only method returns it. It keeps no other state.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.ApplicationResourceBundle;

public class PilotStringResourceBundle_zh_TW extends ApplicationResourceBundle {
  /**
   * Rows keep the key first and the text second, and {0} marks where a job name, plugin name or
   * file path is put in. The word Plugin stays untranslated, and sentences end with an ASCII
   * period. The last row has no trailing comma, so any row added after it needs a comma placed
   * before it.
   */
  private static final Object[][] contents = {
      { "JobAppProgressMonitor.jobfailed_status", "執行 {0} 失敗"},
      { "JobAppProgressMonitor.jobrevertfailed_status", "回復工作 {0} 的作業失敗."},
      { "JobAppProgressMonitor.jobrevertstarted_status", "正在回復 {0} 工作"},
      { "JobAppProgressMonitor.revertcompleted_status", "已回復 {0} 工作"},
      { "JobAppProgressMonitor.jobcompleted_status", "已完成 {0} 工作"},
      { "JobAppProgressMonitor.jobstarted_status", "正在執行 {0} 工作"},
      { "PilotApplicationHandler.extractResponseFile.inprogress", "正在擷取 Plugin {0} 的回應檔"},
      { "PilotApplicationHandler.extractResponseFile.completed", "已將回應檔擷取至 : {0}"},
      { "PilotApplicationHandler.showPlugins.header", "以下是可用的 Plugin :"},
      { "PilotApplicationHandler.showPlugins.notFoundMesg", "沒有可用的 Plugin"},
      { "PilotApplicationHandler.showRspFile.header", "以下是 Plugin {0} 的回應檔內容 :"},
      { "PilotApplicationHandler.importPlugin.inprogress", "正在匯入 Plugin..."},
      { "PilotApplicationHandler.importPlugin.completed", "已匯入 Plugin."},
      { "PilotApplicationHandler.exportPlugin.inprogress", "正在匯出 Plugin..."},
      { "PilotApplicationHandler.exportPlugin.completed", "已將 Plugin 匯出至 {0}"},
	  { "PilotApplicationHandler.showVersion.version", "版本:"},
	  { "PilotApplicationHandler.showVersion.buildDate", "組建日期:"},
	  { "PilotApplicationHandler.showVersion.notFoundMesg", "找不到版本資訊."},
	  { "PilotApplicationHandler.showPluginVersion.version", "Plugin 版本:"},
	  { "PilotApplicationHandler.showPluginVersion.notFoundMesg", "找不到版本資訊."},
	  { "PilotApplicationHandler.showPluginVersion.buildDate", "上次修改日期:"},
	  { "PilotApplicationHandler.showPluginHistory.userNameHeader", "使用者"},
	  { "PilotApplicationHandler.showPluginHistory.dateHeader", "日期"},
	  { "PilotApplicationHandler.showPluginHistory.commentHeader", "註解"},
	  { "PilotApplicationHandler.showPluginHistory.title", "Plugin 歷史記錄"},
	  { "PilotApplicationHandler.showPluginHistory.notFoundMesg", "未定義 Plugin 歷史記錄."},
	  { "PilotApplicationHandler.deletePlugin.inprogress", "正在刪除 Plugin..."},
	  { "PilotApplicationHandler.deletePlugin.completed", "Plugin 已刪除."},
	  { "PilotApplicationHandler.deletePlugin.failed", "Plugin 刪除失敗."}
  };

  /**
   * Overrides the base class method so that this bundle's lookups draw on the table above.
   */
  @Override
  protected Object[][] getData() {
    // Hands back the shared static array rather than a copy, so every caller sees the same rows
    // and a change made through one would reach them all.
    return contents;
  }

}
