/*
 * Supplies Simplified Chinese text for the workload-management advisory messages as key/value
 * pairs that the standard ResourceBundle machinery looks up. ResourceBundle.getBundle picks this
 * class for a zh_CN locale from the _zh_CN suffix on the base name. Any key that is absent here is
 * resolved from a parent bundle of the same base name, if one exists. Callers fetch a text pattern
 * by its fixed key and substitute their own values for the numbered {n} placeholders. The only
 * state is the static table, which ListResourceBundle reads on the first lookup.
 */
package oracle.wlm.rules;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means getContents is the only member this class needs. Key
 * lookup, key enumeration and parent fallback all come from the superclass. The superclass indexes
 * the returned pairs into a map once and answers later getString or getObject calls from that map.
 * It throws MissingResourceException when neither this bundle nor a parent has the key.
 */
public class WLMMessages_zh_CN extends ListResourceBundle {

  /**
   * Each row is a two-element pair, key first and localized text second; a null key or value makes
   * ListResourceBundle throw NullPointerException when it builds its map. Placeholders are
   * positional, not sequential: Move_Free_Cpus reads {3}, {2}, {0}, {1}, {4}, so argument 0 is the
   * old CPU count and argument 3 the pool name. Each index must stay tied to the same argument. If
   * run through MessageFormat, the doubled quote in Err_BoxesNR prints one apostrophe.
   * SP_Violation ends with a newline and label and Action starts with one, so joined they break
   * lines.
   */
  private static final Object[][] contents = {

      // l10n begins
      {"All_Is_Well", "不需要任何操作: 所有性能目标都已满足。"},
      {"NoRcmdAction", "在当前策略约束条件内不能执行任何操作。"},
      {"No_Applicable_Knob", "没有操作可用: 无法管理目标资源。"},
      {"No_Help", "在当前策略约束条件内建议不执行任何操作。"},
      {"CollectingData", "收集创建建议案所需的数据。"},
      {"Not_Applicable", "不推荐对资源{0}执行此类型的操作。"},
      {"SP_Violation", "服务器池 {0} 存在违规情况。\n原因:"},
      {"Action", "\n操作:"},
      {"Shrink_SP", "将服务器池 {0} 的大小从 {1} 减小至 {2}。"},
      {"Grow_SP", "将服务器池 {0} 的大小从 {1} 增大至 {2}。"},
      {"Less_Cpu", "将切片{0}的 CPU 计数从 {1} 减少到 {2}。"},
      {"More_Cpu", "将切片{0}的 CPU 计数从 {1} 增大到 {2}。"},
      {"Less_Shares", "将 PDB {0}的 CPU 份额从 {1} 减少至 {2}。"},
      {"More_Shares", "将 PDB {0} 的 CPU 份额从 {1} 增大至 {2}。"},
      {"Promote_PC", "将 {0} 从使用者组 {1} 提升至使用者组 {2}。"},
      {"Demote_PC", "将 {0} 从使用者组 {1} 降级至使用者组 {2}。"},
      {"Promote_PC_AIP", "已将{0}从使用者组{1}提升到使用者组{2}。已重新分配资源{3}以帮助性能类{4}。"},
      {"Demote_PC_AIP", "已将{0}从使用者组{1}降级到使用者组{2}。已重新分配资源{3}以帮助性能类{4}。"},
      {"Move_Cpus_AIP", "已将服务器池{0}中的 1 个 CPU 从切片{1}移到切片{2}。已重新分配资源{3}以帮助性能类{4}。"},
      {"Move_Multi_Cpus_AIP", "已将服务器池 {1} 中的 {0} 个 CPU 从切片 {2} 移到切片 {3}。已重新分配资源 {4} 以帮助性能类 {5}。"},
      {"Move_Free_Cpus_AIP", "已将服务器池 {3} 的切片 {2} 中的 CPU 数从 {0} 增大到 {1}，以帮助性能类 {4}。"},
      {"Move_Cpus_Generic_AIP", "已将节点{0}中的 1 个 CPU 从切片{1}移到切片{2}。已重新分配资源{3}以帮助性能类{4}。"},
      {"Move_Shares_AIP", "已将 {0} CPU 份额从 PDB {1} 转移到 PDB {2}。已重新分配资源 {3} 以便增强性能类 {4}。"},
      {"Move_Servers_AIP", "已将 1 个服务器从服务器池{0}移到服务器池{1}。已重新分配资源{2}以帮助性能类{3}。"},
      {"Eval_RcvrVal", "受益者的 PSM 值预计变动 {0} 个百分点。"},
      {"Eval_NetVal", "所有 PSM 值的总和预计变动 {0} 个百分点。"},
      {"Eval_Rcvr", "此操作不值得执行: 它对受益者的帮助不大。"},
      {"Eval_Net", "此操作不值得执行: 总体而言, 它弊大于利。"},
      {"Eval_Viol", "此操作不值得执行: 它会导致排名相当或者更高的工作产生新的违规。"},
      {"Eval_OK", "此操作是建议案的候选操作。"},
      {"Err_NoTRes", "{0}似乎未使用任何资源; 未标识任何目标资源。"},
      {"TargetPC", "因此{0}是对此迭代有所帮助的性能类。"},
      {"TargetResource", "{0}的每个请求等待的最大值用于服务器池{2}中的资源{1}。"},
      {"No_Donor_PCs", "没有从中获取目标资源的候选性能类。"},
      {"RM_Not_Possible", "无法执行任何数据库资源管理器操作。"},
      {"Donor_PC_Name", "服务质量管理对 {0} 有帮助, 但会损害 {1}:"},
      {"Donor_PC_Why_U", "{0}是另一个使用服务器池{2}中资源{1}的性能类。"},
      {"Donor_PC_Why_U_Generic", "{0}是另一个使用节点{2}中资源{1}的性能类。"},
      {"Donor_PC_Why_NotV", "{0}当前未违反其性能目标。"},
      {"Donor_PC_Why_Imp", "性能目标{0}的排名低于性能目标{1}。"},
      {"Err_BoxesNR", "机箱建议标记为 ''不需要'', 但存在目标性能类。"},
      {"No_Donor_SPs", "未找到潜在的捐赠者服务器池。"},
      {"Donor_SP_Name", "服务质量管理可以将服务器从服务器池 {0} 移到服务器池 {1}:"},
      {"Donor_SP_Why", "服务器池 {0} 的当前大小大于配置的最小大小。"},
      {"Adj_SP_Sizes", "调整服务器池大小。"},
      {"ASpS_NotP_NoDonor", "此类型的操作无法执行: 未找到潜在的捐赠者服务器池。"},
      {"ASpS_NotR_NoHelp", "不推荐此类型的操作: 未找到有帮助的调整。"},
      {"ASpS_NotP_AtMax", "此类型的操作无法执行: 目标服务器池已达到最大大小。"},
      {"ASpS_Rejects", "所有潜在的单服务器更改都已经过分析。"},
      {"ASpS_See_Below", "下面列出了已评估和被拒绝的调整。"},
      {"ASpS_One_Action", "只评估了一项服务器移动, 即上面建议的服务器移动。"},
      {"Move_Servers", "将 {0} 服务器从服务器池 {1} 移到服务器池 {2}。"},
      {"Adj_SP_Slice_Cpus", "调整服务器池切片 CPU 计数。"},
      {"ASpSC_NotP_NoDonor", "此类型的操作无法执行: 未找到潜在的捐赠者切片。"},
      {"ASpSC_NotR_NoHelp", "不推荐此类型的操作: 未找到有帮助的调整。"},
      {"ASpSC_Rejects", "所有潜在的单 CPU 更改都已经过分析。"},
      {"ASpSC_One_Action", "只评估了一项 CPU 移动, 即上面建议的 CPU 移动。"},
      {"Move_Cpus", "将服务器池{0}中的 1 个 CPU 从切片{1}移动到切片{2}。"},
      {"Move_Free_Cpus", "将服务器池 {3} 的切片 {2} 中的 CPU 数从 {0} 增大到 {1}，以帮助性能类 {4}。"},
      {"Move_Free_Cpus_Dec", "将服务器池 {3} 的切片 {2} 中的 CPU 数从 {0} 减小到 {1}，以帮助性能类 {4}。"},
      {"Move_Free_Pdbs_Inc", "将服务器池 {3} 的 PDB {2} 中的 PDB 共享数从 {0} 增大到 {1}，以帮助性能类 {4}。"},
      {"Move_Free_Pdbs_Dec", "将服务器池 {3} 的 PDB {2} 中的 PDB 共享数从 {0} 减小到 {1}，以帮助性能类 {4}。"},
      {"Move_Multi_Cpus", "将服务器池 {1} 中的 {0} 个 CPU 从切片 {2} 移动到切片 {3}。"},
      {"Move_Cpus_Generic", "将节点{0}中的 1 个 CPU 从切片{1}移动到切片{2}。"},
      {"Err_CgmNR", "使用者组重新映射建议标记为 ''不需要'', 但存在目标性能类。"},
      {"Change_Cgm", "将性能类更改到使用者组的映射。"},
      {"Cgm_Help_Who", "对{0}有帮助但会损害前面提到的某一捐赠者性能类。"},
      {"Cgm_NotP_NoDonor", "此类型的操作无法执行: 未找到潜在的捐赠者性能类。"},
      {"Cgm_NotR_NoHelp", "不推荐该操作: 评估的所有更改都不值得实施。"},
      {"Cgm_NotP_AtMax", "此类型的操作无法执行: 目标性能类无法上移, 并且所有捐赠者都不能下移。"},
      {"Cgm_Rejects", "所有潜在的单映射更改都已经过分析。"},
      {"Cgm_See_Below", "下面列出了已评估和被拒绝的更改。"},
      {"Cgm_One_Action", "只评估了一项重新映射 - 即上面推荐的重新映射。"},
      {"Adj_PDB_Shares", "调整 PDB 共享。"},
      {"APdbS_NotP_NoDonor", "此类型的操作无法执行: 未找到潜在的捐赠者 PDB。"},
      {"APdbS_NotP_NotCDB", "此类型的操作不适用于非 CDB 数据库。"},
      {"APdbS_NotP_AtMax", "此类型的操作无法执行: 目标 PDB 具有允许的最大数量的 CPU 份额。"},
      {"APdbS_Rejects", "每个捐赠者 PDB 的所有潜在 CPU 份额更改都已经过分析。"},
      {"APdbS_One_Action", "只评估了建议的那项 CPU 份额重新分配。"},
      {"Move_Shares", "将 {0} CPU 份额从 PDB {1} 转移到 PDB {2}。"},
      {"WhatIf_Lambda", "{0} 的需求已从 {1} 个请求/秒更改为 {2} 个请求/秒。"},
      {"WhatIf_User", "用户提供的需求 (每秒的请求数) 和旋钮设置。"},
      {"Unk_Rej_Act", "未知的被拒绝操作类型: {0}"},
      {"WhatIf_Error", "无法执行该“假设分析”。"},
      {"Old_WhatIf_Cause", "原因: 由于该“假设分析”的时间戳无效或已失效, 因此服务质量管理 (QoS) 无法执行该“假设分析”。"},
      {"Old_WhatIf_Action", "操作: 执行其他“假设分析”。"},
      {"Multi_Inst_Same_DB", "服务器{0}正在运行数据库{1}的多个实例, 包括{2}和{3}。"},
      {"Move_Instance", "将一个或多个实例移出服务器。"},
      {"Server_In_Multi_Pools", "服务器{0}被报告位于多个服务器池中, 包括{1}和{2}。"},
      {"Call_Support", "请与 Oracle 技术支持服务联系以获取帮助。"},
      {"PhysCpu_Mismatch", "服务器{0}的物理 CPU 计数不一致; 实例{1}报告了 {2}, 而{3}报告了 {4}。"},
      {"PhysCpu_Varies", "服务器池 {0} 的服务器具有不一致的物理 CPU 计数; 服务器 {1} 报告了 {2}, 而 {3} 报告了 {4}。"},
      {"Move_Problem_Servers", "将不匹配的服务器移出服务器池。"},
      {"ConfigCpu_Varies", "在服务器池{0}中, 数据库{1}的已配置 CPU 计数不一致; 实例{2}报告了 {3}, 而{4}报告了 {5}。"},
      {"Uniform_Cpus", "在服务器池中一致地配置实例 CPU 计数。"},
      {"Too_many_Cpus_used", "服务器池 {1} 中的服务器 {0} 正在运行多个数据库实例, 这些实例配置为总共使用 {2} 个 CPU; 但只有 {3} 个物理 CPU 可用。"},
      {"Reduce_Cpus", "减少数据库实例使用的 CPU 数。"},
      {"Cpus_Not_Known", "服务器池 {1} 中的所有 {0} 实例在检测 CPU 计数时遇到问题。"},
      {"SpType_Mismatch", "发现服务器池{0}的类型为{1}, 但当前策略集预期的类型为{2}。"},
      {"Fix_PolicySet", "更改策略集以匹配实际的服务器池类型。"},
      {"Invalid_Metrics", "从数据库{1}的实例{0}收集的度量与当前策略集的性能类不匹配。"},
      {"Invalid_CPUs", "从数据库{1}的实例{0}收集的数据无效。"},
      {"DB_NotEnabled", "连接到数据库{0}时出现安全问题。"},
      {"DB_Wide_Problem", "遇到数据库{1}的配置问题 (SQLException: {0})。"},
      {"Enable_DB", "对 QoS 管理启用数据库。"},
      {"DisableEnable_DB", "对 QoS 管理禁用数据库, 然后再启用。"},
      {"Run_Scripts", "运行数据库目录和 catproc 脚本; 否则请与 Oracle 技术支持联系。"},
      {"RM_NotOn", "遇到数据库{1}的配置问题 (SQLException: {0})。资源管理器未启用。"},
      {"Enable_RM", "启用 Oracle Database Resource Manager。"},
      {"Activate_RMPlan", "确保只要启用 QoS 管理, 资源管理器 APPQOS_PLAN 就处于活动状态。"},
      {"Singleton_Service", "服务器池 {0} 正在运行单例服务 {1}, 但具有已配置的最大大小 {2}。"},
      {"Move_Singleton", "将单例服务移到最大大小为 1 的服务器池, 或者将此服务器池的最大大小更改为 1。"},
      {"Incorrect_RMplan", "在数据库{0}中使用的资源管理计划不正确。"},
      {"Inst_Count", "服务器池{0}具有 {1} 个服务器, 但正在运行数据库{3}的 {2} 个实例。"},
      {"Make_Uniform", "确保服务器池中的每个服务器正在运行服务器池中每个数据库的一个实例。"},
      {"Large_Lag", "无法收集当前服务器池配置的数据。"},
      {"Bad_Value", "数据库容量查询的结果从数据库{1}返回了容量{0}的无效值。"},
      {"Version_NotSupported", "数据库容量查询的结果从数据库{1}返回了不支持的版本 {0}。"},
      {"Missing_Package", "数据库{0}中缺少预期的 DBMS_WLM 程序包, 或者该程序包已损坏。"},
      {"No_Cpu_Info", "对于服务器池{0}中的任何服务器, CPU 类型信息都不可用。"},
      {"Missing_Cpu_Info", "对于服务器池{0}中的一个或多个服务器 (包括服务器{1}), CPU 类型信息不可用。"},
      {"Fix_MgmtDB_Collector", "确保集群健康监视器服务在所有服务器上运行。"},
      {"MgmtDB_Security", "连接到 Grid Infrastructure Management Repository 时出现安全问题。"},
      {"Enable_GIMR", "设置 Grid Infrastructure Management Repository 中 QoS 管理的口令。"},
      {"GIMR_Error", "从 Grid Infrastructure Management Repository 中提取必要信息时出现 GIMR 错误{0}。"},
      {"GIMR_Action", "{0}"},
      {"MgmtDB_Bad_Data", "Grid Infrastructure Management Repository 返回了无效数据。"},
      {"Mixed_Cpu_Types", "CPU 类型在服务器池{0}中不统一。找到的类型包括{1}和{2}。"},
      {"Fix_Cpu_Types", "确保所有服务器具有相同的 CPU 类型。"},
      {"Mixed_Cpu_Settings", "每个内核的 CPU 线程数在服务器池{0}中不统一。服务器{1}具有 {2} 个线程和 {3} 个内核, 而服务器{4}具有 {5} 个线程和 {6} 个内核。"},
      {"Fix_Cpu_Settings", "请确保所有服务器的每个内核都具有相同数量的线程。"},
      {"Cpu_Info_Problem", "服务器池{0}在收集 CPU 类型信息时出现问题。"},
      {"Unknown_Cpu_Type", "不支持对在服务器池{1}中找到的 CPU 类型{0}进行管理。"},
      {"Unknown_Cpu_Setting", "服务器池{0}中的 CPU 正在每个内核若干线程的配置下运行, 不支持对该配置进行管理。"},
      {"Disable_Mgmt_Mode", "对于在服务器池{0}中运行的所有性能类, 确保只在当前策略中选中“仅度量”。"},
      {"Memory_risk_level", "服务器 {0} 的内存压力风险级别为 {1}。"},
      {"Reduce_memory_use", "减少此服务器上的内存使用量。"},
      {"Server_pool_risk_level", "服务器池{0}的内存压力风险级别为{1}。"},
      {"Address_server_risk", "检查此服务器池中的服务器风险级别并更正它们。"},
      {"Stop_work", "停止服务 {0} 中的所有工作。"},
      {"MPA_Rejects", "已检测到内存压力问题。"},
      {"no_MPA_data_available", "没有内存压力分析数据可用。"},
      {"Bad_MPA_data", "内存压力分析数据无效。"},
      {"Incomplete_MPA_data", "内存压力分析数据不完整。"},
      // l10n ends

  };

  @Override
  public Object[][] getContents() {
    // The static array itself is handed back rather than a copy, so every instance shares one
    // table. The superclass copies the pairs into its own map on the first lookup, so changing
    // array entries after that has no effect on the strings that lookups return. GIMR_Action is
    // just {0}, so its formatted output is exactly the first argument supplied.
    return contents;
  }
}
