/*
 * Supplies the Korean display text for storage report labels, column headings and report
 * instruction paragraphs, each looked up by a fixed string key. When ResourceBundle.getBundle is
 * asked for the StorageReportsMsg family with a Korean locale, the _ko suffix makes it pick this
 * class. Any key absent here is then sought in the parent bundle. The inherited lookup code calls
 * getContents, builds its table from the returned pairs, and getString answers from that table.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because handleGetObject
 * and getKeys are inherited and work from the pairs it returns. The class must stay public with a
 * no-argument constructor so that getBundle can create it by reflection.
 */
public class StorageReportsMsg_ko extends ListResourceBundle
{
  /**
   * Returns the same static array on every call instead of building a new one. The base class
   * reads it on the first lookup, taking element 0 of each row as the key and element 1 as the
   * text.
   */
  public Object[][]  getContents()
  {
    return  contents;
  }

  /**
   * Each row holds exactly two elements, a String key and its text, and a null in either place
   * makes the first lookup throw NullPointerException. Values come back verbatim, trailing spaces
   * included. The {0} text for MONTHLY_TBSP_USAGE_BY_MONTH_HEADER is only a placeholder, so with
   * java.text.MessageFormat and a single argument "Jan" the header reads exactly "Jan".
   */
  static final  Object[][] contents = {

      {"TBSP_TOTAL_SIZE_GB"                                   , "테이블스페이스 총 크기(GB)"}
    , {"REDO_TOTAL_SIZE_GB"                                   , "리두 로그 총 크기(GB)"}
    , {"CF_TOTAL_SIZE_GB"                                     , "제어 파일 총 크기(GB)"}
    , {"TOTAL_SIZE_GB"                                        , "총 크기(GB)"}
    , {"TOTAL_USED_GB"                                        , "총 사용 공간(GB)"}
    , {"TOTAL_FREE_GB"                                        , "사용 가능한 총 할당 공간(GB)"}
    , {"RA_LOCATION"                                          , "복구 영역 파일 위치"}
    , {"RA_SIZE"                                              , "복구 영역 크기(MB)"}
    , {"USED_PERCENT_LABEL"                                   , "사용된 공간(%) "}
    , {"FREE_BYTES_LABEL"                                     , "사용 가능한 공간(MB) "}
    , {"TOTAL_ALLOCATED_GB"                                   , "총 할당 공간(GB)"}
    , {"ALLOCATED_GB"                                         , "할당 공간(GB)"}
    , {"ALLOCATED_FREE_SPACE_GB"                              , "사용 가능한 할당 공간(GB)"}
    , {"USED_GB"                                              , "사용된 크기(GB)"}
    , {"SIZE_GB"                                              , "크기(GB)"}
    , {"SIZE_MB"                                              , "크기(MB)"}
    , {"AVERAGE_SIZE_GB"                                      , "평균 크기(GB)"}
    , {"AVERAGE_USED_GB"                                      , "평균 사용 공간(GB)"}
    , {"CALENDAR_MONTH"                                       , "월"}
    , {"AVERAGE_ALLOCATED"                                    , "평균 할당 크기"}
    , {"MAXIMUM_ALLOCATED"                                    , "최대 할당 크기"}
    , {"MINIMUM_ALLOCATED"                                    , "최소 할당 크기"}
    , {"FREE_GB"                                              , "사용 가능(GB)"}
    , {"USED_PCT"                                             , "사용률(%)"}
    , {"MONTHLY_TBSP_USAGE_BY_MONTH_HEADER"                   , "{0}"}
    , {"USED_MB"                                              , "사용된 공간(MB)"}
    , {"FREE_MB"                                              , "사용 가능한 공간(MB)"}
    , {"TABLESPACE"                                           , "테이블스페이스"}
    , {"DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION"              , "이 보고서는 그룹에 있는 데이터베이스의 누적 공간 사용량을 표시합니다. 또한 각 데이터베이스의 세부 공간 사용량이 데이터베이스에 있는 모든 테이블스페이스의 총 공간 사용량으로 표시됩니다. 현재 공간 사용량은 공간 사용량 데이터가 수집된 마지막 시간에 준합니다. 기록 추세는 선택한 시간 프레임 동안 사용 가능한 데이터에 준합니다. 공간 사용량 데이터는 버전 10.2 및 이후 버전의 에이전트에서 관리되는 데이터베이스에 대해서만 사용할 수 있습니다."}
    , {"DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION"      , "이 보고서는 그룹에 있는 모든 데이터베이스에 대해 처리되지 않은 누적 위기 및 경고 테이블스페이스 가득 참 경보 수를 표시합니다. 또한 그룹에 있는 각 데이터베이스에 대한 테이블스페이스 가득 참 경보 수의 세부 정보가 표시됩니다."}
    , {"DB_SPACE_USAGE_REPORT_INSTRUCTION"                    , "이 보고서는 해당 데이터베이스에 있는 모든 테이블스페이스의 총 공간 사용량으로 나타나는 데이터베이스에 대한 공간 사용량을 표시합니다. 또한 테이블스페이스와 데이터 파일에 대한 현재 공간 사용량이 표시됩니다. 현재 공간 사용량은 공간 사용량 데이터가 수집된 마지막 시간에 준합니다. 기록 추세는 선택한 시간 프레임 동안 사용 가능한 데이터에 준합니다. 공간 사용량 데이터는 버전 10.2 및 이후 버전의 에이전트에서 관리되는 데이터베이스에 대해서만 사용할 수 있습니다."}
    , {"TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION"          , "이 보고서는 데이터베이스에 있는 모든 테이블스페이스에 대한 월간 누적 할당 공간 사용량을 표시합니다. 또한 각 테이블스페이스의 세부 월별 할당 공간 사용량이 선택한 시간 프레임 동안 표시됩니다."}
    , {"DB_TBSP_USED_PCT_REPORT_INSTRUCTION"                  , "이 보고서는 데이터베이스에서 처리되지 않은 사용된 테이블스페이스 공간(%) 경보 및 경보 기록을 표시합니다. 또한 지정된 기간 동안 처리되지 않은 경보가 있는 테이블스페이스에 대한 공간 사용률(%) 기록도 표시됩니다."}
    , {"DB_TBSP_FREE_MB_REPORT_INSTRUCTION"                   , "이 보고서는 데이터베이스에서 처리되지 않은 사용 가능한 테이블스페이스 공간(MB) 경보 및 경보 기록을 표시합니다. 또한 지정된 기간 동안 처리되지 않은 경보가 있는 테이블스페이스에 대한 공간 사용률(%) 기록도 표시됩니다."}
    , {"DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION"            , "이 보고서는 딕셔너리 관리 테이블스페이스와 딕셔너리 관리 테이블스페이스에서 변환된 로컬 관리 테이블스페이스에 있는 세그먼트 문제를 표시합니다."}
    , {"DB_TBSP_REC_SPACE_INSTR"                              , "Oracle은 확보 가능한 공간 문제를 정기적으로 감지합니다. 다음 테이블은 평가된 세그먼트에 대해 확보 가능한 최소 공간의 요약 정보를 표시합니다."}
    , {"DB_TBSP_UNUSED_SPACE_INSTR"                           , "Oracle은 사용되지 않은 공간 문제를 정기적으로 감지합니다. 다음 테이블은 평가된 세그먼트에 대해 HWM 아래의 사용되지 않은 공간을 표시합니다."}
    , {"DB_TBSP_ROW_CHAIN_INSTR"                              , "Oracle은 행 체인화 문제를 정기적으로 감지합니다. 다음 테이블은 평가된 세그먼트에 대한 행 체인화 백분율을 표시합니다."}
    , {"EARLEST_COLLECTION_TIMESTAMP"                     ,    "최초 수집 시간"}
    , {"LATEST_COLLECTION_TIMESTAMP"                      ,    "최근 수집 시간"}
  };
}
