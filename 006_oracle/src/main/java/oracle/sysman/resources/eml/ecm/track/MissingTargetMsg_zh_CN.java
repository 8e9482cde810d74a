package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the missing-target page. ResourceBundle.getBundle picks this
 * class by its _zh_CN suffix and falls back to the base bundle for any key not listed here.
 */
public class MissingTargetMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup, to build its key table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair. Keys must be non-null Strings spelled exactly as callers
   * request them, including forms like "LBL_TARGET_NAME$" and "Cluster Database". A null key or
   * value makes the first lookup throw NullPointerException.
   */
  static final Object[][] contents =
      {

       // default Title string
       {"TITLE_COLLECTION_STATUS","主机配置收集问题" },

       // default header string
       {"HDR_COLLECTION_STATUS", "主机配置收集问题" },

       // description string
       {"MSG_COLLECTION_STATUS", "默认情况下, 配置信息每天收集一次。单击“帮助”可获取详细资料。" },

       // default header string
       {"HDR_MISSING_TARGET", "没有清单的软件目标" },

       // description string
       {"MSG1_MISSING_TARGET", "此表列出了缺失清单的所有软件目标。" },

       // description string
       {"MSG2_MISSING_TARGET", "如果满足以下任一条件, 目标将显示在该表中:" },

       // description string
       {"MSG3_MISSING_TARGET", " -Enterprise Manager 无法收集 Oracle 软件清单。"  },

       // description string
       {"MSG4_MISSING_TARGET", " -Enterprise Manager 无法使目标的 Oracle 主目录与作为主机配置的一部分而收集的 Oracle 软件清单中的任何 Oracle 主目录相匹配。"  },

       // description string
       {"MSG_NO_ITEMS_FOUND", "(无缺失目标)" },

       // description string
       {"MISSING_TARGET_TIP", "要进一步检查表中任何目标的问题, 可以使用主机链接进入主机主页, 然后钻入“配置”子选项卡, 查看已收集的 Oracle 软件清单并查看收集该清单时是否存在问题。"  },

       // description string
       {"LBL_TARGET_NAME", "目标名称"  },
       
       // description string
       {"LBL_TARGET_TYPE", "目标类型"  },

       // description string
       {"LBL_HOST_NAME", "主机" },

       // description string
       {"LBL_DIAGNOSTIC", "诊断" },

       // description string
       {"LBL_ORACLE_HOME", "Oracle 主目录" },

       // description string
       {"LBL_PAGE_REFRESHED_AT", "页刷新" },

       // description string
       {"LBL_DATA_RETRIEVED_AT", "数据检索时间" },

       // description string
       {"MSG_ERROR", "错误" },

       // description string
       {"MSG_WARNING", "警告" },

       // description string
       {"MSG_NOT_AVAILABLE", "N/A" },

       // Related Links table heading string
       {"HDR_RELATED_LINKS", "相关链接" },

       // loader errors link
       {"LNK_LOADER_ERRORS", "系统错误" },

       // metric errors link
       {"LNK_METRIC_ERRORS", "度量错误" },

       // Explanation text for the Metric Errors link
       {"COLLECTION_ERROR_WARNING", "缺失配置信息" },

       // Group Name string
       {"ALL", "全部" },

       // Lable for DBS
       {"DATABASE", "数据库" },

       // Label for APPS
       {"APPSERVER", "应用程序服务器" },

       // Group Name string
       {"Group", "组" },

       // Group Name string
       {"Cluster Database", "集群数据库" },

       // search criteria values
       {"LBL_SEARCH_CRITERIA", "搜索" },
       {"BTN_SIMPLE", "简单按钮" },
       {"LBL_GROUP_NAME", "组" },
       {"LBL_TARGET_TYPE_DISPLAY_NAME", "键入显示名称" },
       {"LBL_SW_TYPE", "软件类型" },
       {"LBL_TARGETS", "目标" },
       {"LBL_GRP_NAME", ""},
       {"ALLTARGETS","所有目标" },
       {"LBL_TARGET_NAME$","成员属于" },
       {"LBL_LIST_GROUPS", "组列表" },
       {"LBL_LIST_TARGETS", "目标列表" },

       // summary information
       {"SUMMARY_MISSINGTARGETINFO","此表显示缺失的目标信息。"},


  };
}
