/*
 * Supplies Simplified Chinese text for the database replay home page under the same keys as the
 * pt_BR and zh_TW CaptureReplayMsg bundles. ResourceBundle.getBundle selects it by the _zh_CN
 * suffix and reads its table once through getContents. It then serves strings by key and falls
 * back to any parent bundle for keys missing here.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class CaptureReplayMsg_zh_CN extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the shared static table directly; no copy is made.
   */
  public Object[][] getContents()
     {
         return contents;
     }

  /**
   * Rows are key then value pairs, and neither may be null. Chinese fragments joined with + need
   * no separating spaces, so INFO_PREPROCESS_OPERATION reads as one sentence after concatenation.
   * The OVERVIEW_BULLET rows carry (任务 n) tags, while the _NUMBERED rows embed 1. to 7. in the
   * text itself.
   */
  static final Object[][] contents =
  {
      {"TITLE_HOME",                        "数据库重放"},
      {"PROMPT_OPERATION_TYPE",             "选择数据库重放任务"},
      {"OVERVIEW_TITLE",                    "概览"},
      {"OVERVIEW_PARAGRAPH_1",              "数据库重放功能允许在一个系统上捕获数据库工作量, " +
                                            "然后在另一个系统上重放。重放捕获的工作量对于比较两个" +
                                            "不同的系统非常有用。"},
      {"OVERVIEW_PARAGRAPH_2",              "下面是执行数据库重放的典型步骤:"},

      {"OVERVIEW_BULLET_1",                 "捕获数据库上的工作量。(任务 1)"},
      {"OVERVIEW_BULLET_2",                 "(可选) 导出 AWR 数据。(任务 1)"},
      {"OVERVIEW_BULLET_3",                 "还原测试系统上的重放数据库, 以匹配工作量捕获开始时的捕获数据库。"},
      {"OVERVIEW_BULLET_4",                 "对测试系统进行必要的更改 (如执行升级)。"},
      {"OVERVIEW_BULLET_5",                 "将工作量复制到测试系统。"},
      {"OVERVIEW_BULLET_6",                 "预处理捕获的工作量。(任务 2)"},
      {"OVERVIEW_BULLET_7",                 "配置测试系统以进行重放。"},
      {"OVERVIEW_BULLET_8",                 "重放已还原的数据库上的工作量。(任务 3)"},
      {"TEXT_CAPTURE_OPERATION",            "捕获工作量"},
      {"TEXT_PREPROCESS_OPERATION",         "预处理捕获的工作量"},
      {"TEXT_REPLAY_OPERATION",             "重放工作量"},
      {"TEXT_VIEW_CAPTURE_HISTORY",         "查看工作量捕获历史记录"},
      {"INFO_CAPTURE_OPERATION",            "选择此选项可捕获该数据库上的工作量。"},
      {"INFO_PREPROCESS_OPERATION",         "预处理将准备所捕获的工作量以进行重放。该操作对于每个捕获的工作量"  +
                                                 "都必须执行一次。"},
      {"INFO_REPLAY_OPERATION",             "选择此选项可重放此数据库上的预处理工作量。"},
      {"ACTIVE_CAPTURE_REPLAY",             "活动的捕获和重放"},
      {"TEXT_MONITOR_OPERATION",            "查看或停止活动的捕获或重放"},
      {"INFO_MONITOR_OPERATION",            "选择此选项可查看活动的捕获或重放。"},

      {"OVERVIEW_BULLET_1_NUMBERED",        "1. 捕获数据库上的工作量。"},
      {"OVERVIEW_BULLET_2_NUMBERED",        "2. 将测试系统上的数据库还原到工作量捕获开始时的 SCN。"},
      {"OVERVIEW_BULLET_3_NUMBERED",        "3. 根据需要执行升级并对测试系统进行必要的更改。"},
      {"OVERVIEW_BULLET_4_NUMBERED",        "4. 将工作量复制到测试系统。"},
      {"OVERVIEW_BULLET_5_NUMBERED",        "5. 预处理捕获的工作量。"},
      {"OVERVIEW_BULLET_6_NUMBERED",        "6. 配置测试系统以进行重放。"},
      {"OVERVIEW_BULLET_7_NUMBERED",        "7. 重放已还原的数据库上的工作量。"},
      {"INFO_VIEW_CAPTURE_HISTORY",         "选择此选项可查看在此数据库上捕获的工作量的历史记录。"},
    };
}
