package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

/**
 * Picked for the Taiwan locale through the _zh_TW suffix. It falls back to the zh and base
 * bundles, never to zh_CN.
 */
public class SiebelTestResourceBundle_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Traditional Chinese text for the shared keys. Only the values are translated. Renaming a key
   * here breaks callers that use the original key, and they fall back to the parent bundle's text.
   */
  static final Object[][] contents={
    { "SIEBELTEST_TXN_START_REC", "啟動"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_VERIFY_REC", "驗證"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_STOP_REC", "停止"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_HEADER", "Siebel 交易"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_RECORD", "記錄 Siebel 交易"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_INSTRUCTION", "請在位址列中輸入要記錄的 Siebel URL."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_HEADER", "記錄 Siebel 交易"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_DATA_POST_COMPLETED", "已順利記錄 Siebel 交易!"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_INTRO", "若要記錄「Siebel 交易」, 請執行下列動作:"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_1", "1.  按一下「啟動」. 這會開啟一個用來記錄 Siebel 交易的瀏覽器視窗."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_2", "2.  在位址列中輸入要記錄之 Siebel 交易的 URL. 這業作業只會記錄連線至 Forms 伺服器的 URL."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_3", "3.  若要結束記錄, 請結束 Siebel 應用程式或關閉記錄視窗."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_4", "4.  完成記錄之後, 請按一下「繼續」回到上一頁. 就會在上一頁中填入自記錄擷取的一些預設值."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "TXN_NOT_RECORDED", "未順利記錄交易."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_MISSING_ERROR", "未記錄 Siebel 交易."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_TYPE_MISSING_ERROR", "遺漏 Siebel 交易記錄類型."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "IE_REQ_INFO_MAIN_TEXT_1", "您必須使用 Microsoft Internet Explorer 5.0 或更新版本, 才能夠記錄新的「Siebel 交易」."}//$NON-NLS-1$ //$NON-NLS-2$
  };
}
