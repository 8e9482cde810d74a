/*
 * Supplies Korean text for a fixed set of message keys through java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is Korean. The base class
 * turns the table from getContents into a lookup map on first use, and getString then answers by
 * key.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

/**
 * The _ko suffix must stay, because getBundle finds locale variants by appending the locale to the
 * base bundle name.
 */
public class SiebelTestResourceBundle_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a copy; ListResourceBundle reads it when it
    // builds its map.
    return contents;
  }
  /**
   * Each row is a {key, value} pair. A null key or value makes ListResourceBundle throw
   * NullPointerException while loading, and a repeated key keeps the later row.
   */
  static final Object[][] contents={
    { "SIEBELTEST_TXN_START_REC", "시작"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_VERIFY_REC", "확인"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_STOP_REC", "정지"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_HEADER", "Siebel 트랜잭션"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_RECORD", "Siebel 트랜잭션 기록"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_INSTRUCTION", "기록하려는 Siebel URL을 주소 표시줄에 입력하십시오."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_HEADER", "Siebel 트랜잭션 기록"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_DATA_POST_COMPLETED", "Siebel 트랜잭션이 성공적으로 기록되었습니다!"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_INTRO", "Siebel 트랜잭션을 기록하려면 다음을 수행하십시오."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_1", "1. [시작]을 누릅니다. 그러면 Forms 트랜잭션 기록에 사용되는 브라우저 창이 열립니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_2", "2. 기록할 Forms 트랜잭션의 URL을 주소 표시줄에 입력합니다. Forms 서버에 접속된 URL만 기록됩니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_3", "3. Forms 응용 프로그램을 종료하거나 기록 창을 닫아 기록을 종료하십시오."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_4", "4. 기록이 완료되면 [계속]을 눌러 이전 페이지로 돌아갑니다. 기록에서 추출된 일부 기본값이 이전 페이지에 채워집니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "TXN_NOT_RECORDED", "트랜잭션을 기록하지 못했습니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_MISSING_ERROR", "Siebel 트랜잭션이 기록되지 않았습니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_TYPE_MISSING_ERROR", "Siebel 트랜잭션 기록 유형이 누락되었습니다."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "IE_REQ_INFO_MAIN_TEXT_1", "새 Siebel 트랜잭션을 기록하려면 Microsoft Internet Explorer 5.0 또는 이후 버전이 필요합니다."}//$NON-NLS-1$ //$NON-NLS-2$
  };
}
