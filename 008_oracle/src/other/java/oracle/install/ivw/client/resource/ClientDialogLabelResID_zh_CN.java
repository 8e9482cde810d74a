/*
 * Supplies the Simplified Chinese (China) text for the same set of installer dialog keys.
 * ResourceBundle.getBundle loads it when the requested locale is zh_CN. The static table carries
 * the strings, and getContents passes it to ListResourceBundle, which turns it into a lookup map
 * on first use. Keys it lacks fall back to the parent bundles for less specific locales.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * The package and class name together form the bundle name, so both must stay in step with the
 * zh_TW class; only the _zh_CN suffix selects this one.
 */
public class ClientDialogLabelResID_zh_CN extends ListResourceBundle {
  /**
   * Rows are {key, value} pairs whose keys match those of the zh_TW table one for one, so a screen
   * asking for any key gets text in whichever locale was resolved. Formatted values keep their {0}
   * and {1} slots; for example, "要求 {0} 可用 {1}" needs the required and available sizes supplied by
   * the caller. The (&x) suffixes stay part of the returned text. ORAMTS_DIALOG_DESC is four
   * literals joined with + into a single value.
   */
  static final Object[][] mesgKey = { { "application.name", "Oracle Client 安装程序" },
      {
          "application.logo",
          "/oracle/install/ivw/client/resource/image/logo.png" },
      {
          "application.splash",
          "/oracle/install/ivw/client/resource/image/splash.gif" },
      { "inventoryPage.name", "创建产品清单" }, { "getOracleHome.name", "指定安装位置" },
      { "clientInstallType.name", "选择安装类型" }, { "checkPrereqs.name", "执行先决条件检查" },
      { "summary.name", "概要" }, { "clientCustomInstall.name", "可用产品组件" },
      { "mtsDialog.name",
          "Oracle Services for Microsoft Transaction Services" },
      { "mtsDialog.tag", "Oracle Services for MTS" },
      { "schedulerAgent.name", "Oracle Database Scheduler Agent" },
      { "schedulerAgent.tag", "调度程序代理" }, { "setup.name", "安装产品" },
      { "finish.name", "完成" }, { "recordingFinished.name", "记录完成" },
      { "setup.description", "Oracle Client 安装" },
      { "configJob.description", "Oracle Client 配置" },
      { "wizard.titleBar.wizardName", "Oracle Client 安装程序" },
      { "wizard.titleBar.processName", "设置客户机" },
      { "productLanguage.name", "选择产品语言" },

      // Client Install type dialog.
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "您需要何种安装类型?" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL",
          "InstantClient ({0})(&I)" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "安装 Instant Client 软件" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL",
          "管理员 ({0})(&A)" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT",
          "安装管理控制台, 管理工具, 联网服务, 实用程序和基本客户机软件。" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "运行时 ({0})(&R)" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT",
          "安装用于开发应用程序、网络服务和基本客户机软件的工具。" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "定制(&C)" },
      { "INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "使您可选择单个组件进行安装。" },

      // Client Summary page
      { "INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "全局设置" },
      { "INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "用户和组信息" },
      { "INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "产品清单信息" },
      { "INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "产品清单位置。" },
      { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base" },
      { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Oracle 主目录位置" },
      { "INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Oracle 主目录名" },
      { "INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "源位置" },
      { "INSTALL_CLIENT_SUMMARY_INSTALL_USER", "用户名:" },
      { "INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory 组" },
      { "INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "安装方法" },
      { "INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "安装类型" },
      { "INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient" },
      { "INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "管理员" },
      { "INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "运行时" },
      { "INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "自定义" },
      { "INSTALL_CLIENT_SUMMARY_DISK_SPACE", "磁盘空间" },
      { "INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "要求 {0} 可用 {1}" },

      // Client Location dialog
      {
          "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC",
          "指定用于存储 Oracle 软件文件的位置。此位置是 Oracle 主目录。" },
      { "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle 基目录:" },
      {
          "INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC",
          "指定用于放置所有 Oracle 软件以及与配置相关的文件的 Oracle 基目录路径。此位置是 Oracle 基目录。" },

      // Client Finish dialog
      { "INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "Oracle Client 已安装成功。" },
      { "INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client " },
      { "ORAMTS_DIALOG_DESC",
          "Oracle MTS Recovery Service 是随 Oracle Services for Microsoft Transaction Server 自动安装的。"
              + "Oracle MTS Recovery Service 接收请求, "
              + "解决在此机器上启动的有问题的 MS DTC 协调的事务处理。"
              + "输入 Oracle MTS Recovery Service 在此计算机上监听请求的端口号。" },
      { "PORT_NUMBER_LABEL", "指定端口号(&S): " },

      // Oracle Database Scheduler Agent dialog
      { "SCH_AGT_DIALOG_DESC", "提供 Oracle Database Scheduler Agent 的以下安装详细资料。" },
      { "SCH_AGT_HOSTNAME_LABEL", "调度程序代理主机名(&S): " },
      { "SCH_AGT_PORT_NUM_LABEL", "调度程序代理端口号(&A): " },

  };

  /**
   * ListResourceBundle invokes this once per bundle instance while building its map, not on every
   * lookup.
   */
  @Override
  public Object[][] getContents() {
    // The same static array is returned on every call; no copy is made here.
    return mesgKey;
  }
}
