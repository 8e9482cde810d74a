/*
 * Supplies Simplified Chinese help text for the upgrade tool's command-line options as a
 * list-based resource bundle. The static table pairs each key with the help line shown for one
 * option; each key is a common prefix plus the option name. Most values start with "- " and then
 * either a placeholder in angle brackets or "<true | false>", followed by a description.
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix for the Chinese (China) locale.
 * The ListResourceBundle base then calls getContents to build its key map before it answers any
 * getString call.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 *  Message bundle for the database upgrade assistant command user interface.
 */
public class CLIHelpResourceBundle_zh_CN extends ListResourceBundle
{


    // labels

  static final
                     Object[][] mesgKey =  {
			{"application.commandline.cmdhelp.silent","- 使用此标记可在无提示模式下继续配置。"},
			{"application.commandline.cmdhelp.sid","- <指定系统标识符>"},
			{"application.commandline.cmdhelp.oracleHome","- <指定数据库的 Oracle 主目录路径>"},
			{"application.commandline.cmdhelp.dbName","- <指定数据库名>"},
			{"application.commandline.cmdhelp.diagnosticDest","- <指定数据库诊断目标>"},
			{"application.commandline.cmdhelp.auditFileDest","- <指定数据库审计文件目标>"},
			{"application.commandline.cmdhelp.sysDBAUserName","- <具有 SYSDBA 权限的用户名>"},
			{"application.commandline.cmdhelp.sysDBAPassword","- <sysDBAUserName 用户名的口令>"},
			{"application.commandline.cmdhelp.silent","- 使用此标记可在无提示模式下继续配置。"},
			{"application.commandline.cmdhelp.newGlobalDbName","- <指定新的全局数据库名。此选项只能用于 Oracle Express Edition 升级>"},
			{"application.commandline.cmdhelp.newSid","- <指定新的全局系统标识符。此选项只能用于 Oracle Express Edition 升级>"},
			{"application.commandline.cmdhelp.disableUpgradeScriptLogging","- <true | false> 此命令禁止在升级过程中生成所运行的 SQL 脚本的详细日志。默认情况下, 该功能是启用的。要启用日志生成功能, 请不要指定此命令。"},
			{"application.commandline.cmdhelp.backupLocation","- <请在开始升级之前指定备份数据库的目录>"},
			{"application.commandline.cmdhelp.preUpgradeScripts","- <指定以逗号分隔的 SQL 脚本列表, 脚本应带有完整路径名。在升级之前将执行这些脚本>"},
			{"application.commandline.cmdhelp.postUpgradeScripts","- <指定以逗号分隔的 SQL 脚本列表, 脚本应带有完整路径名。在升级结束时将执行这些脚本>"},
			{"application.commandline.cmdhelp.ignoreScriptErrors","- <true | false> 指定此标记以便在定制脚本期间忽略 ORA 错误。"},
			{"application.commandline.cmdhelp.initParam","- <指定以逗号分隔的初始化参数值列表, 格式为 name=value,name=value>"},
			{"application.commandline.cmdhelp.initParamsEscapeChar","- <指定在特定 initParam 具有多个值时逗号的转义字符。如果未指定转义字符, 则将反斜杠作为默认转义字符>"},
			{"application.commandline.cmdhelp.excludeInitParams","- <指定要排除的初始化参数的逗号分隔列表。>"},
			{"application.commandline.cmdhelp.newInitParam","- <Specify a comma separated list of initialization parameter values of the format name=value,name=value. Use this option to specify parameters that are allowed only on the target Oracle home>"},
			{"application.commandline.cmdhelp.changeUserTablespacesReadOnly","- <true | false> 在升级期间将用户表空间更改为只读。"},
			{"application.commandline.cmdhelp.gatheringStatistics","- <true | false> 在升级数据库之前收集统计信息。"},
			{"application.commandline.cmdhelp.upgrade_parallelism","- <指定要用于并行升级的 CPU 数>"},
			{"application.commandline.cmdhelp.recompile_invalid_objects","- <true | false> 在升级过程中重新编译无效对象。"},
			{"application.commandline.cmdhelp.upgradeTimezone","- <true | false> 升级数据库的时区文件。"},
			{"application.commandline.cmdhelp.keepHiddenParams","- <true | false> 在数据库升级期间保留隐藏参数。"},
			{"application.commandline.cmdhelp.localListenerWithoutAlias","-  设置不带 TNS 别名的 LOCAL_LISTENER。"},
  			{"application.commandline.cmdhelp.keepDeprecatedParams","- <true | false> 在数据库升级期间保留废弃的参数。"},
			{"application.commandline.cmdhelp.recoveryAreaDestination","- <指定所有恢复文件的目标目录>"},
			{"application.commandline.cmdhelp.localRacSid","- <指定集群数据库的本地系统标识符 (如果集群数据库未在 OCR 中注册)>"},
			{"application.commandline.cmdhelp.emConfiguration","- <DBEXPRESS | CENTRAL | BOTH | NONE>"},
			{"application.commandline.cmdhelp.dbsnmpPassword","- <指定 DBSNMP 用户口令>"},
			{"application.commandline.cmdhelp.asmsnmpPassword","- <指定 ASMSNMP 用户口令>"},
			{"application.commandline.cmdhelp.omsHost","- <指定 EM 管理服务器主机名>"},
			{"application.commandline.cmdhelp.omsPort","- <指定 EM 管理服务器端口号>"},
			{"application.commandline.cmdhelp.emUser","- <指定用于添加或修改目标的 EM 管理员用户名>"},
			{"application.commandline.cmdhelp.emPassword","- <指定 EM 管理员用户口令>"},
			{"application.commandline.cmdhelp.emExpressPort","- <指定将配置 EM Express 的端口>"},
			{"application.commandline.cmdhelp.createGRP","- <true | false> 当数据库处于档案日志和闪回模式时, 创建可靠还原点。"},
			{"application.commandline.cmdhelp.useGRP","- <指定现有的可靠还原点的名称> 使用指定的可靠还原点还原数据库。"},
			{"application.commandline.cmdhelp.useExistingBackup","- <true | false> 使用现有 RMAN 备份来还原数据库。"},
			{"application.commandline.cmdhelp.listeners","- <要将数据库注册到现有监听程序, 请使用逗号分隔的 listenerName:Oracle Home 来指定监听程序。较低发行版主目录中的监听程序将移植到较新发行版主目录中。指定 -listeners lsnrName1,lsnrName2 或 -listeners lsnrName1:<Oracle 主目录路径>,-listeners lsnrName2:<Oracle 主目录路径>, DBUA 即可从 GI 主目录 (如果已配置), 目标主目录和源主目录中搜索指定的监听程序>"},
			{"application.commandline.cmdhelp.createListener","- <true | false> 要在较新发行版的 Oracle 主目录中创建监听程序, 请指定 listenrName:lsnrPort。"},
			{"application.commandline.cmdhelp.help","- 显示此用法帮助。"},
			{"application.commandline.cmdhelp.logDir","- <指定定制日志目录的路径>"},
			{"application.commandline.cmdhelp.ignorePreReqs","- 忽略升级前检查中的错误情形。"},
			{"application.commandline.cmdhelp.executePreReqs","- 表示对指定数据库单独执行升级前检查的标记。"},
			{"application.commandline.cmdhelp.oracleHomeUserPassword","- <指定 Oracle 主目录用户口令>"},
			{"application.commandline.cmdhelp.performFixUp","- <true | false> 启用或禁用在无提示升级模式下进行修复。"},
			{"application.commandline.cmdhelp.disableParallelUpgrade","- 表示禁用数据库升级的并行执行的标记。"},
			{"application.commandline.cmdhelp.jreLoc","- <指定安装 Java 运行时环境的路径>"},
			{"application.commandline.cmdhelp.pdbs","- <指定将要升级的可插入数据库 (PDB) 的名称的逗号分隔列表。指定 ALL 可选择全部数据库, 指定 NONE 则不选择任何可插入数据库进行升级>"},
			{"application.commandline.cmdhelp.pdbsWithPriority","- <输入可插入数据库 (PDB) 的逗号分隔列表, 这些数据库将按照 <pdb name>:<upgrade priority>,<pdb name>:<upgrade priority> 格式的对应优先级 (1 为最高优先级) 进行升级>"},
			{"application.commandline.cmdhelp.enablePasswordProfile","- <true | false> 在数据库升级过程中为管理用户启用口令概要文件。"},
			{"application.commandline.cmdhelp.upgradeXML","- <指定现有升级前 XML 文件的路径> 此选项仅适用于原位数据库升级。"},
			{"application.commandline.cmdhelp.registerWithDirService","<true | false>"},
			{"application.commandline.cmdhelp.dirServiceUserName","<目录服务的用户名>"},
			{"application.commandline.cmdhelp.dirServicePassword","<目录服务的口令>"},
			{"application.commandline.cmdhelp.walletPassword","<数据库 Wallet 的口令>"},
			{"application.commandline.cmdhelp.databaseCN", "<数据库公共名>"},
            {"application.commandline.cmdhelp.createPartialBackup","- 一个标记，指定通过将用户表空间设置为 R/O 模式来创建新的部分脱机 RMAN 备份。"},
            {"application.commandline.cmdhelp.skipListenersMigration","- 此标志指示在数据库升级过程中跳过监听程序迁移过程。"}
			};


   /**
    * messages getter method
    * @return array of strings of labels, messages
    */
   public Object[][] getContents()
   {
      // Returns the static table itself, not a copy, so every call shares one array and callers
      // must not change its rows. When ListResourceBundle first builds its lookup map, it reads
      // each row's index 0 as a String key and index 1 as the value. A row with a null key or
      // value makes that load fail with a NullPointerException. A key not found here is looked up
      // in the parent bundle instead.
      return mesgKey;
   }
}
