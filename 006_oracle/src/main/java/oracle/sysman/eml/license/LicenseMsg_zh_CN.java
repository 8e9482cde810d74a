/*
 * Supplies Simplified Chinese display text for the license and management-pack screens as a fixed
 * table of key and string pairs. The class has no logic of its own. ResourceBundle.getBundle
 * chooses it for the zh_CN locale by the suffix on its name. ListResourceBundle then calls
 * getContents to build its key lookup, and callers read values by key with getString. The keys
 * cover pack names, pack descriptions, feature list items, instruction text, table headings,
 * report types and status messages. Some values are MessageFormat patterns, and some carry HTML
 * list markup inside the text.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * Changing a value here only changes what zh_CN users see. A key missing from this table is looked
 * up through the bundle's parent chain, and getString throws MissingResourceException when no
 * bundle in that chain has it. Keys match exactly and are case-sensitive, so each key must be
 * spelled the same as the key the caller passes.
 */
public class LicenseMsg_zh_CN extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first lookup or key listing, then builds and caches its
   * own map from the pairs. Editing the array after that first call therefore does not change what
   * that bundle instance returns.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array is returned directly, with no new copy made. Every instance of this class
    // therefore reads the same single table and yields the same strings for the same key.
    return contents;
  }

  /**
   * Each row is a key and value pair. ListResourceBundle requires a non-null String key and a
   * non-null value, and a null in either throws NullPointerException when the map is built. If a
   * key appears twice, the later row silently replaces the earlier one. Values with {0} or {1} are
   * MessageFormat patterns: formatting MULTI_MISSING_PACKS_TEXT with two pack names puts the first
   * at {0} and the second at {1`}. In such patterns a literal apostrophe must be doubled. Codes
   * such as DD or SMH map to themselves, and OR keeps a space on each side of its word.
   */
  static final Object[][] contents = 
    {
        {"CONFIG_PACK", "配置包"},

        {"DB_DIAG_DESCRIPTION_NLSID", "面向数据库的 Oracle Diagnostics Pack 提供了一个完整的, 经济易用的解决方案, 通过提供一些独特的功能 (例如, 自动识别性能瓶颈, 问题解决向导和综合系统监视) 来管理 Oracle 数据库环境的性能。<p><li> 性能监视 (数据库和主机)</li> <li> ADDM (自动数据库诊断监视器)</li> <li> 自动工作量资料档案库 </li> <li> 事件通知:  通知方法, 规则和调度 <li> 事件历史记录/度量历史记录 (数据库和主机)</li> <li> 封锁</li></p> "},

        {"DB_TUNING_DESCRIPTION_NLSID", "Oracle Tuning Pack 提供了一套轰动性的全新技术来自动执行整个应用程序的优化过程, 从而在改进数据库性能和提高数据库可靠性的同时, 大大降低了其管理成本。<p><li>SQL 访问指导</li><li>SQL 优化指导</li><li>SQL 优化集</li><li>重组对象</li></p>"},

        {"DB_CONFIG_DESCRIPTION_NLSID", "自动执行耗时且易出错的软件配置, 软件和硬件清单跟踪, 打补丁, 克隆和策略管理进程。<p><li>数据库和主机配置</li><li>部署</li><li>给数据库打补丁并查看补丁程序高速缓存</li><li>筹备补丁程序</li><li>克隆数据库</li><li>克隆 Oracle 主目录</li><li>搜索配置</li><li>比较配置</li><li>策略</li></p>"},

        {"DB_CHGMGT_DESCRIPTION_NLSID", "面向数据库的 Oracle Change Management Pack 提供了一系列应用程序来捕获和比较一个或多个数据库对象的定义。<p><li>创建元数据基线: 您可以在不同的时间点捕获数据库对象定义并创建可重用的基线版本</li><li>比较数据库对象: 您可以比较两组数据库对象定义并查看它们的差别。比较源可以是两个数据库, 两个基线, 或一个数据库和一个基线。您可以在不同的时间点重复比较并创建比较版本。</li></p>"},

        {"AS_CONFIG_DESCRIPTION_NLSID", "提高了软件配置, 打补丁, 克隆, 策略管理以及软件和硬件清单跟踪的效率和可靠性。<p><li>应用程序服务器和主机配置</li></p>"},

        {"AS_DIAG_DESCRIPTION_NLSID", "通过减少诊断和纠正应用程序性能问题的复杂任务, 确保关键任务应用程序的高可用性。<p><li>历史/趋势数据 (应用程序服务器和主机)</li><li>交互事务处理跟踪</li><li>页性能</li><li>事件通知: 通知方法, 规则和调度</li><li>封锁</li></p>"},

        {"DB_DIAG_NLSID", "数据库诊断包"},

        {"DB_TUNING_NLSID", "数据库优化数据包"},

        {"DB_CONFIG_NLSID", "数据库配置包"},

        {"DB_CHGMGT_NLSID", "数据库更改管理包"},

        {"AS_DIAG_NLSID", "应用程序服务器诊断包"},

        {"AS_CONFIG_NLSID", "应用程序服务器配置包"},

        {"MGMT_PACK_ACCESS", "管理包访问"},

        {"GRANT_ACCESS", "授予访问权限"},

        {"REMOVE_ACCESS", "移去访问权限"},

        {"DB_DIAG_1", "性能监视 (数据库和主机)"},

        {"DB_DIAG_2", "ADDM (自动数据库诊断监视器)"},

        {"DB_DIAG_3", "自动工作量资料档案库"},

        {"DB_DIAG_4", "事件通知:  通知方法, 规则和调度"},

        {"DB_DIAG_5", "事件历史记录/度量历史记录 (数据库和主机)"},

        {"DB_DIAG_6", "封锁"},

        {"DB_TUNING_1", "SQL 访问指导"},

        {"DB_TUNING_2", "SQL 优化指导"},

        {"DB_TUNING_3", "SQL 优化集"},

        {"DB_TUNING_4", "重组对象"},

        {"DB_CONFIG_1", "数据库和主机配置"},

        {"CONFIG_2", "部署"},

        {"CONFIG_3", "给数据库打补丁并查看补丁程序高速缓存"},

        {"CONFIG_4", "筹备补丁程序"},

        {"CONFIG_5", "克隆数据库"},

        {"CONFIG_6", "克隆 Oracle 主目录"},

        {"CONFIG_7", "搜索配置"},

        {"CONFIG_8", "比较配置"},

        {"CONFIG_9", "策略"},

        {"AS_DIAG_1", "历史/趋势数据 (应用程序服务器和主机)"},

        {"AS_DIAG_2", "交互事务处理跟踪"},

        {"AS_DIAG_3", "页性能"},

        {"AS_DIAG_4", "事件通知:  通知方法, 规则和调度"},

        {"AS_DIAG_5", "事件历史记录/度量历史记录 (应用程序服务器和主机)"},

        {"AS_DIAG_6", "封锁"},

        {"AS_CONFIG_1", "应用程序服务器和主机配置"},

        {"POPUP_INSTR_TEXT", "Enterprise Manager 为整个 Oracle 环境提供了集中管理。此 Enterprise Manager 发行版包含的某些高级功能要求单独的 Oracle 许可。"},

        {"INSTR_TEXT", "Enterprise Manager 为整个 Oracle 环境提供了集中管理。此 Enterprise Manager 发行版包含的某些高级功能要求单独的 Oracle 许可。使用下表可启用或禁用对每个列出的目标上的各管理包的访问。"},

        {"INSTR_TEXT_INFO", "Enterprise Manager Grid Control 为整个 Oracle 环境提供了集中管理。此 Enterprise Manager Grid Control 发行版包含的以下高级功能要求单独的 Oracle 许可:"},

        {"INSTR_TEXT_DBCONTROL", "Enterprise Manager Database Control 为整个 Oracle 环境提供了集中管理。此 Enterprise Manager Database Control 发行版包含的某些高级功能要求单独的 Oracle 许可。使用下列按钮可以启用或禁用对各管理包的访问。"},

        {"INSTR_TEXT_DBCONTROL_INFO", "Enterprise Manager Database Control 设计用于管理单个数据库, 而无论该数据库是单个实例还是一个集群数据库。此 Enterprise Manager Database Control 发行版包含的以下高级功能只有在获得 Oracle 许可后才可用:"},

        {"MISSING_PACKS_TEXT", "所请求的页属于{0}。"},

        {"MULTI_MISSING_PACKS_TEXT", "所请求的页属于{0}或{1}。"},

        {"MISSING_PACKS_INSTR", "您尚未获得使用{0}的许可。要使用此功能, 请与高级管理员联系以了解如何获得许可证。"},

        {"MULTI_MISSING_PACKS_INSTR", "您尚未获得使用{0}或{1}的许可。要使用此功能, 请与高级管理员联系以了解如何获得许可证。"},

        {"GRID_PACKS_DOC_LOC", "有关上述功能以及在本产品中何处可以使用它们的详细说明, 请参阅 Oracle Database Licensing Information 文档或 Oracle Application Server Licensing Information 文档。"},

        {"DB_PACKS_DOC_LOC", "有关上述功能以及在本产品中何处可以使用它们的详细说明, 请参阅 Oracle Database Licensing Information 文档。"},

        {"LICENSING_DBINFO", "Oracle Enterprise Manager 11g 许可证信息"},

        {"LICENSING_INFO", "Oracle Enterprise Manager {0} 发行版 3 Grid Control 许可证信息"},

        {"I_ACKNOWLEDGE_AND_AGREE", "我确认并同意, 使用此高级功能必须购买相应的许可证。"},

        {"I_AGREE", "我同意"},

        {"AS_DB_CONFIG_PACK_LABEL", "配置管理包 (用于应用程序服务器和数据库)"},

        {"AS_DB_CONFIG_PACK_1", "应用程序服务器, 数据库和主机配置"},

        {"CONFIG_MGMT_PACK", "配置管理包"},

        {"NAME", "名称"},

        {"HOST", "主机"},

        {"TYPE", "类型"},

        {"AGREE_ACCESS", "已确认包访问权限"},

        {"LICENSE_PACK_ERROR", "获取管理包访问信息时出错。请重试。"},

        {"APPLY_PACK_ERROR", "应用包时出错。请重试。"},

        {"APPLY_PACK_SUCCESS", "已应用更改。"},

        {"APPLY_PACK_SUCCESS_NO_CHANGE", "未进行任何更改。"},

        {"SHORT_NAME", "缩写"},

        {"PACK_NAME", "包名"},

        {"PACK_DESC", "说明"},

        {"NO_PACK_REQD_FOOTER_MSG", "此页不需要任何包"},

        {"PACK_REQD_FOOTER_MSG", "此页需要包:"},

        {"SHOW_PACK_INFO", "显示管理包信息"},

        {"HIDE_PACK_INFO", "隐藏管理包信息"},

        {"DD", "DD"},

        {"DT", "DT"},

        {"DC", "DC"},

        {"CM", "CM"},

        {"AD", "AD"},

        {"AC", "AC"},

        {"OR", " 或 "},

        {"CONFIRMED", "已确认"},

        {"NOT_CONFIRMED", "未确认"},

        {"OPTION_1", "许可目标"},

        {"OPTION_2", "所有目标 (许可目标和所有从属目标)"},

        {"ALL_TARGETS", "所有目标"},

        {"SEARCH_TIP_PARENT", "是启用还是禁用包将影响对从属目标的与包相关的管理访问。"},

        {"SEARCH_TIP_ALL", "“所有目标”视图只用于基于每个目标授予或撤销与包相关的管理访问权限。在进行更改之前, 请参阅许可文档, 以确保相容性。"},

        {"DB_SPECIFIC_TIP", "在 Oracle Database 11g 中, 您需要设置初始化参数 'control_management_pack_access' 来禁用或启用数据库诊断包和数据库优化包。"},

        {"VIEW", "视图选项"},

        {"NOT_APPLICABLE", "不适用"},

        {"OPTION_TEXT", "从以下选项中进行选择, 以查看管理包访问权限信息。"},

        {"SEARCH", "搜索"},

        {"LICENSING_RPT_TYPE", "报告类型"},

        {"LICENSABLE_TARGETS_PACK_ACCESS_AGREED", "已确认包访问权限的许可目标"},

        {"LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED", "未确认包访问权限的许可目标"},

        {"ALL_TARGETS_PACK_ACCESS_AGREED", "已确认包访问权限的所有目标"},

        {"ALL_TARGETS_PACK_ACCESS_NOT_AGREED", "未确认包访问权限的所有目标"},

        {"APPLICABLE_AND_NOT_LICENSED", "适用但未授予"},

        {"APPLICABLE_AND_LICENSED", "适用且已授予"},

        {"LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC", "此报告显示用户具有已确认包访问权限的许可目标的列表。"},

        {"LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", "此报告显示用户没有已确认包访问权限的许可目标的列表。"},

        {"LICENSE_TABLE_SUMMARY", "下表显示目标和与其相关联的包。"},

        {"SELECT", "单击以修改包访问权限"},

        {"WL_DIAG_NLSID", "BEA WebLogic 诊断包"},

        {"WS_DIAG_NLSID", "IBM WebSphere 诊断包"},

        {"WLD", "WLD"},

        {"WSD", "WSD"},

        {"WL_DIAG_DESCRIPTION_NLSID", "通过减少诊断和纠正应用程序性能问题的复杂任务, 确保部署在 BEA WebLogic 受管服务器上的关键任务应用程序的高可用性。<p><li>历史/趋势数据 (BEA WebLogic 受管服务器)</li><li>页性能</li><li>事件通知: 通知方法, 规则和调度</li><li>封锁</li></p>"},

        {"WS_DIAG_DESCRIPTION_NLSID", "通过减少诊断和纠正应用程序性能问题的复杂任务, 确保部署在 IBM WebSphere 应用程序服务器上的关键任务应用程序的高可用性。<p><li>历史/趋势数据 (IBM WebSphere 应用程序服务器)</li><li>页性能</li><li>事件通知: 通知方法, 规则和调度</li><li>封锁</li></p>"},

        {"MON_BPEL_NLSID", "SOA 管理包"},

        {"SOAM", "SOAM"},

        {"MON_BPEL_DESCRIPTION_NLSID", "BPEL Process Manager 的监视。<p><li>实时和历史性能监视</li><li>SOA 系统和服务</li><li>管理域, 进程和实例</li></p>"},

        {"CMNOS", "CMNOS"},

        {"NOS_CONFIG_NLSID", "用于非 Oracle 系统的配置管理包"},

        {"NOS_CONFIG_DESCRIPTION_NLSID", "用于非 Oracle 系统的配置管理提供了一些功能用于集中收集和分析不运行 Oracle 软件的系统的配置数据。此包的功能如下: <p><li>搜索和比较所有系统</li><li>配置监视</li><li>策略管理和相容性支持</li><li>安全性配置评分和面板</li> <li>综合报告</li></p>"},

        {"SMH", "SMH"},

        {"PV", "PV"},

        {"SLM", "SLM"},

        {"SMNOD", "SMNOD"},

        {"SMNOM", "SMNOM"},

        {"SMS", "SMS"},

        {"SMND", "SMND"},

        {"HOST_SMP_NLSID", "用于主机的系统监视插件"},

        {"PROVISIONING_NLSID", "预配包"},

        {"SERVICE_LEVEL_MGMT_NLSID", "服务水平管理包"},

        {"NODB_SMP_NLSID", "用于非 Oracle 数据库的系统监视插件"},

        {"NOM_SMP_NLSID", "用于非 Oracle 中间件的系统监视插件"},

        {"STORAGE_SMP_NLSID", "用于存储的系统监视插件"},

        {"ND_SMP_NLSID", "用于网络设备的系统监视插件"},

        {"HOST_SMP_DESCRIPTION_NLSID", "用于主机的系统监视插件提供性能和可用性数据收集功能。<p><li>实时和历史记录监视</li><li>事件监视</li><li>通知</li><li>主机系统性能报告</li></p>"},

        {"PROVISIONING_DESCRIPTION_NLSID", "预配包可以自动部署软件, 应用程序和补丁程序。此包的功能如下: <p><li>操作系统和软件映像的裸机预配</li><li>现有安装和软件映像 (例如 CRS/RAC 和 AS) 的克隆</li><li>部署过程管理器</li><li>打补丁</li></p>"},

        {"SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID", "服务水平管理提供的功能可以使用从远程站点 (信标) 执行的综合事务处理主动监视和报告关键应用程序, 站点和基础设施组件的可用性和性能。"},

        {"NODB_SMP_DESCRIPTION_NLSID", "用于非 Oracle 数据库的系统监视插件提供性能和可用性数据收集功能。<p><li>实时和历史记录监视</li><li>事件监视</li><li>通知</li><li>非 Oracle 数据库性能报告</li></p>"},

        {"NOM_SMP_DESCRIPTION_NLSID", "用于非 Oracle 中间件的系统监视插件提供性能和可用性数据收集功能。<p><li>实时和历史记录监视</li><li>事件监视</li><li>通知</li><li>非 Oracle 中间件的性能报告</li><li>应用程序 MBean 和 Web 服务端点</li></p>"},

        {"STORAGE_SMP_DESCRIPTION_NLSID", "用于存储的系统监视插件提供性能和可用性数据收集功能。<p><li>实时和历史记录监视</li><li>事件监视</li><li>通知</li><li>存储设备性能报告</li></p>"},

        {"ND_SMP_DESCRIPTION_NLSID", "用于网络设备的系统监视插件提供性能和可用性数据收集功能。<p><li>实时和历史记录监视</li><li>事件监视</li><li>通知</li><li>网络设备性能报告</li></p>"},

        {"LINUX_HOST_PACK_NLSID", "Linux 管理包"},

        {"LINUX_HOST_PACK_DESCRIPTION_NLSID", "Linux 管理包提供了一个丰富的功能集, 用于在生命周期内对 Linux 主机系统进行管理。该管理包提供了以下功能 (仅限所列 Linux 目标类型):<p><li>Linux 操作系统的裸机预配和打补丁</li><li>主机配置监视, 历史记录和概要</li><li>策略管理和相容性支持</li><li>实时和历史监视</li><li>主机操作系统管理</li><li>上述功能的相应 CLI 命令动词</li></p>"},

        {"LM", "LM"}
    };
}
