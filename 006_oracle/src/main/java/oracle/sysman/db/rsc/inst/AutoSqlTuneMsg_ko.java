/*
 * Supplies the Korean text for the automatic SQL tuning screens as a fixed table of key and value
 * pairs. ResourceBundle.getBundle picks this class by its _ko suffix when the requested locale is
 * Korean. ListResourceBundle then calls getContents to build its key lookup, and getString or
 * getObject read from that lookup. A key absent here is looked for in the parent bundle chain, and
 * a key found nowhere raises MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * This is the Korean resource bundle for auto
 * sql tune statistics labels.
 */
public class AutoSqlTuneMsg_ko extends ListResourceBundle
{
  /**
   * Returns an Array of key-value pairs (for the ListResourceBundle class)
   * @return Array
   */
  @Override
  public Object[][] getContents()
  {
      // Hands back the shared static table itself rather than a copy. ListResourceBundle reads it
      // once per bundle instance when the first lookup happens. A null key or null value in the
      // table makes that read throw NullPointerException.
      return contents;
  }
  
  /**
   * Each row is a two-element array: the key the caller asks for, then the Korean string. Rows are
   * matched by key, not by position. Values come back verbatim, trailing text included, such as
   * the colon and space ending AUTOSQLTUNE_STATUS. STMT_COUNT carries MessageFormat-style
   * placeholders, so formatting it with 3 and 10 gives "3/10개의 SQL 문이 튜닝되었습니다.".
   */
  static final Object[][] contents = {

  {"AUTOSQLTUNE", "자동 SQL 튜닝"},
  {"RESULT_SUMMARY", "자동 SQL 튜닝 결과 요약"},
  {"RESULT_DESC", "자동 SQL 튜닝은 시스템 유지 관리 기간 동안 자동화된 유지 관리 작업으로 실행되어 로드가 높은 SQL 문의 실행 계획을 개선할 방법을 검색합니다."},
  {"TASK_STATUS", "작업 상태"},
  {"AUTOSQLTUNE_STATUS", "자동 SQL 튜닝(SYS_AUTO_SQL_TUNING_TASK)의 현재 상태: "},
  {"CONFIGURE", "구성"},
  {"ENABLED", "활성화됨"},
  {"DISABLED", "비활성화됨"},
  {"TASK_ACT_SUMMARY", "작업 요약"},
  {"TASK_ACT_DESC", "작업 요약 그래프는 시스템의 로드가 높은 SQL에 대한 작업의 향상을 표시합니다. SQL 성능을 상당히 개선하는 프로파일만 구현되었습니다."},
  {"TIME_PERIOD", "기간"},
  {"LAST_24HR", "최근 24시간"},
  {"LAST_7DAY", "최근 7일"},
  {"LAST_31DAY", "최근 31일"},
  {"SINCE_LAST", "마지막 실행"},
  {"ALL", "전체"},
  {"CUSTOMIZE", "사용자 정의..."},
  {"GO", "실행"},
  {"VIEW_REPORT", "보고서 보기"},
  {"BEGIN_DATE", "시작 날짜"},
  {"END_DATE", "종료 날짜"},
  {"RESULT_DETAILS", "자동 SQL 튜닝 결과 세부 정보"},
  {"STMT_COUNT", "{0}/{1}개의 SQL 문이 튜닝되었습니다."},
  {"RECOMMENDATIONS", "권장 사항"},
  {"RECOMMEND_DESC", "SQL 성능을 상당히 개선하는 프로파일만 구현되었습니다."},
  {"VIEW_RECOMMEND", "권장 사항 보기"},
  {"SQL_TEXT", "SQL 텍스트"},
  {"PARSING_SCHEMA", "구문 분석 스키마"},
  {"SQL_ID", "SQL ID"},
  {"SQL_PROFILE", "SQL 프로파일"},
  {"VERIFIED_BENEFIT", "확인된 향상률(%)"},
  {"INDEX", "인덱스"},
  {"STATISTICS", "통계"},
  {"RESTRUCTURE_SQL", "SQL 구조 조정"},
  {"DATE", "날짜"},
  {"LEGEND", "범례"},
  {"FIND", "찾기"},
  {"ERROR", "ERROR"},
  {"NO_SQL_FOUND", "SQL을 찾을 수 없습니다."},
  {"UNDER_VERIFY", "아직도 확인 중입니다."},
  {"VERIFIED_HARMFUL", "유해한 것으로 확인되었습니다."},
  {"VERIFIED_BENEFICIAL", "유익한 것으로 확인되었습니다."},
  {"IMPLEMENT_RECOMM", "구현된 권장 사항"},
  {"OTHER_RECOMM", "기타 권장 사항"},
  {"CUSTOM_TIME_PERIOD", "사용자 정의 기간"},
  {"BEGIN_DATE_EMPTY", "시작 날짜는 비워 둘 수 없습니다."},
  {"END_DATE_EMPTY", "종료 날짜는 비워 둘 수 없습니다."},
  {"NUM_SQL", "SQL 수"},
  {"RESP_TIME", "응답 시간(초)"},
  {"PERCENT", "% 개선"},
  {"RESP_HEADER", "사전 튜닝 응답 시간 히스토그램"},
  {"IMPROVE_HEADER", "튜닝 향상 히스토그램"},
  {"BENEFICIAL", "유익"},
  {"NOT_IMPLEMENTED", "구현되지 않았습니다."},
  {"TOTAL", "합계"},
  {"FINDING", "검색 결과 유형별 분석"},
  {"EXECUTIONS", "실행"},
  {"SQLS", "후보 SQL"},
  {"SQL_TUNED", "검사된 SQL"},
  {"DISTINCT_SQL", "검사된 고유 SQL"},
  {"FINDING_SQL", "검사된 SQL(검색 결과 있음)"},
  {"ERROR_SQL", "오류로 인해 건너 뛴 SQL"},
  {"NO_FINDING_SQL", "검사된 SQL(검색 결과 없음)"},
  {"OVERALL_STATS", "전체 작업 통계"},
  {"PROFILE_STATS", "프로파일 효과 통계"},
  {"AUTOSQLTUNE_SETTINGS", "자동 SQL 튜닝 설정"},
  {"MAX_TIME_TUNING", "튜닝 중 SQL당 소요된 최대 시간(초)"},
  {"AUTO_PROFILES", "SQL 프로파일 자동 구현"},
  {"MAX_PROFILE_EXEC", "실행당 구현된 최대 SQL 프로파일"},
  {"MAX_PROFILE_ALL", "구현된 최대 SQL 프로파일(전체)"},
  {"YES", "예"},
  {"NO", "아니오"},
  {"NO_MAX_TIME_TUNING", "튜닝 중 SQL당 소요된 최대 시간(초)에 대한 값을 지정하십시오."},
  {"NO_MAX_PROFILE_EXEC", "실행당 구현된 최대 SQL 프로파일에 대한 값을 지정하십시오."},
  {"NO_MAX_PROFILE_ALL", "구현된 최대 SQL 프로파일(전체)에 대한 값을 지정하십시오."},
  {"LOGIN_SYS", "변경을 수행하려면 SYS로 로그인해야 합니다."},
  {"SQL_STATUS", "검사된 SQL 상태"},
  {"NO_DATA", "데이터 없음"},
  {"AUTO_PROFILES_STATUS", "SQL 프로파일 자동 구현의 현재 상태:"},
  {"PROFILE_BENEFIT", "프로파일 이익률(%)"},
  {"IMPLEMENTED", "구현됨"},
  {"AUTO_IMPLEMENTED", "자동으로 구현됨"},
  {"MANUAL_IMPLEMENTED", "수동으로 구현됨"},
  {"RECOMMENDED", "권장됨"},
  {"MISC", "기타"},
  {"ERROR_TXT", "오류"},
  {"TUNE_SQL_BENEFIT", "튜닝된 SQL DB 시간 이익률"},
  {"DB_BENEFIT", "DB 시간 이익률(분/1주)"},
  {"DB_TIME", "DB 시간(초)"},
  {"BEFORE", "이전"},
  {"AFTER", "이후"},
  {"POTENTIAL", "잠재적"},
  {"DB_BENEFIT_WEEK", "튜닝된 SQL DB 시간 이익률(초/주)"},
  {"DB_BENEFIT_MIN_WEEK", "튜닝된 SQL DB 시간 이익률(분/주)"},
  {"POTENTIAL_SEC", "잠재적 이익(초)"},
  {"IMPLEMENTED_SEC", "구현된 이익(초)"},
  {"POTENTIAL_MIN", "잠재적 이익(분)"},
  {"IMPLEMENTED_MIN", "구현된 이익(분)"},
  {"DB_TIME_MIN", "DB 시간(분)"},
  {"HIGH_RECOMMENDED_SQL", "강력히 권장되는 SQL 프로파일"},
  {"RECOMMENDED_SQL", "권장되는 SQL 프로파일"},
  {"AUTO_DISABLED", "자동 구현이 비활성화되었습니다."},
  {"IMPLEMENT_ALL", "모두 구현"},
  {"ENABLE_AUTO", "SQL 프로파일 자동 구현 활성화"}
  };
}
