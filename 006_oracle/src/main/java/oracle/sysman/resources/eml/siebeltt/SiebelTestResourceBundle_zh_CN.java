package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

public class SiebelTestResourceBundle_zh_CN extends ListResourceBundle
{
  /**
   * ListResourceBundle reads these pairs once and caches them, so later changes to the array are
   * not seen by lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * These are the same keys as in the other locale bundles, so a new message needs a row in each.
   * Row order has no effect on lookup; only the key matters.
   */
  static final Object[][] contents={
    { "SIEBELTEST_TXN_START_REC", "启动"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_VERIFY_REC", "验证"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_STOP_REC", "停止"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_HEADER", "Siebel 事务处理"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_RECORD", "记录 Siebel 事务处理"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_INSTRUCTION", "请在地址栏中输入要记录的 Siebel URL。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_HEADER", "记录 Siebel 事务处理"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_DATA_POST_COMPLETED", "已成功记录 Siebel 事务处理!"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_INTRO", "要记录 Siebel 事务处理, 请执行以下操作:"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_1", "1.  单击“开始”。此时将打开一个浏览器窗口用于记录 Forms 事务处理。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_2", "2.  在地址栏中键入要记录的 Forms 事务处理的 URL。将仅记录连接到 Forms 服务器的 URL。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_3", "3.  退出 Forms 应用程序或关闭记录窗口以完成记录。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_4", "4.  记录完成以后, 单击“继续”返回上一页。从记录中提取的部分默认值将填充到上一页。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "TXN_NOT_RECORDED", "未成功记录事务处理。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_MISSING_ERROR", "未记录 Siebel 事务处理。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_TYPE_MISSING_ERROR", "Siebel 事务处理记录类型缺失。"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "IE_REQ_INFO_MAIN_TEXT_1", "记录新的 Siebel 事务处理需要 Microsoft Internet Explorer 5.0 或更高版本。"}//$NON-NLS-1$ //$NON-NLS-2$
  };
}
