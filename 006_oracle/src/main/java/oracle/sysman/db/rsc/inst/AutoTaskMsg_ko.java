/*
 * Supplies Korean display text for the same automated maintenance and scheduler screens, keyed
 * identically to the other language bundles. ResourceBundle.getBundle chooses this class through
 * its _ko suffix for a Korean locale and reads the pairs from getContents once to fill its lookup.
 * Any key a caller asks for that is absent here falls through to the parent bundle, and only if no
 * bundle in the chain has it does getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 *  This is the Auto Task(Maintenance) Message Resource Bundle for Korean Language
 */
public class AutoTaskMsg_ko extends ListResourceBundle
{
   /**
    * Column 0 holds the key the page code looks up and column 1 the Korean text; keys must stay
    * exactly as spelled, because a renamed key is simply not found here and lookup moves on to the
    * parent bundle. Both entries must be non-null. The strings are used verbatim, so " 24시간" keeps
    * its leading space and "창 이름:" its colon. "ERROR" is left in Latin letters, while "OK", "AM"
    * and "PM" are translated.
    */
   final static Object[][] contents =
   {
      {"AUTOTASK",              "자동화된 유지 관리 작업"},
      {"AUTOTASK_STATUS",       "상태"},
      {"STATUS",                "상태"},
      {"ENABLED",               "활성화됨"},
      {"DISABLED",              "비활성화됨"},
      {"CONFIGURE",             "구성"},
      {"BEGIN_DATE",            "시작 날짜"},
      {"TIME",                  "시간"},
      {"AM",                    "오전"},
      {"PM",                    "오후"},
      {"INTERVAL",              "간격"},
      {"HOURS_24",              " 24시간"},
      {"DAYS_7",                " 7일"},
      {"DAYS_31",               " 31일"},
      {"GO",                    "실행"},
      {"TASK_NAME",             "작업 이름"},
      {"OPT_STATS_GATHER",      "최적기 통계 수집"},
      {"HEALTH_MONITOR",        "상태 모니터"},
      {"SEGMENT_ADVISOR",       "세그먼트 권고자"},
      {"AUTO_SQL_TUNING",       "자동 SQL 튜닝"},
      {"STATUS_LEGEND",         "상태 범례"},
      {"SCHEDULED",             "일정이 잡힘"},
      {"RUNNING",               "실행 중"},
      {"EXECUTED",              "실행된 작업"},
      {"AUTO_TASK",             "자동 작업"},
      {"AUTOTASK_CONFIG",       "자동화된 유지 관리 작업 구성"},
      {"GLOBAL_SETTING",        "전역 상태"},
      {"TASK_LEVEL_SETTING",    "작업 설정"},
      {"MAIN_GRP_ASSIGN",       "유지 관리 창 그룹 지정"},
      {"WINDOW",                "창"},
      {"EDIT_WIN_GROUP",        "창 그룹 편집"},
      {"SELECT_ALL",            "모두 선택"},
      {"SELECT_NONE",           "선택 안함"},
      {"HIDE_ADV_OPTS",         "고급 옵션 숨기기"},
      {"SHOW_ADV_OPTS",         "고급 옵션 표시"},
      {"RESOURCES_PCT",	 	"리소스 %"},
      {"SERVICE_NAME",          "서비스 이름"},
      {"OK",                    "확인"},
      {"CANCEL",                "취소"},
      {"SCHEDULER_CENTRAL",     "중앙 스케줄러"},
      {"SCHEDULERS",            "스케줄러"},
      {"SCHEDULER_NOTE",        "Oracle에서 제공하는 스케줄러 유형:"},
      {"ORACLE_SCHEDULER",      "Oracle 스케줄러"},
      {"JOBS",                  "작업"},
      {"AUTO_TASK_NOTE",        "데이터베이스 유지 관리를 위해 자동으로 실행되는 시스템 정의 작업"},
      {"ORACLE_SCHEDULER_NOTE", "데이터베이스 서버에서 관리하는 사용자 정의 작업"},
      {"JOBS_NOTE",             "Enterprise Manager에서 관리하는 사용자 정의 작업"},
      {"REFRESH",               "새로 고침"},
      {"NAME",                  "이름"},
      {"SCHEDULER_TASK",        "스케줄러 작업"},
      {"ALL",                   "전체"},
      {"SCHEDULER_TYPE",        "스케줄러 유형"},
      {"SCHEMA",                "스키마"},
      {"TYPE",                  "유형"},
      {"SCHEDULED_DATE",        "일정이 잡힌 날짜"},
      {"PREVIOUS",              "이전"},
      {"NEXT",                  "다음"},
      {"ERROR",                 "ERROR"},
      {"NO_ITEM_FOUND",         "항목을 찾을 수 없습니다."},
      {"WINDOW_NAME",           "창 이름:"},
      {"OPEN_AT",               "열기 위치:"},
      {"DURATION",              "기간(분):"},
      {"RSC_TOTAL",             "모든 클라이언트의 리소스 % 합계는 100 이하여야 합니다."},
      {"FAILED",                "실패"},
      {"SUCCEEDED",             "성공"},
      {"ELAPSED_WINDOW",        "과거 창"},
      {"SCHEDULED_WINDOW",      "미래 창"},
      {"NO_WINDOW",             "창 없음"},
      {"VIEW",                  "보기"},
      {"COLLECTED_TARGET",      "대상에서 수집"},
      {"DISABLED_TIP",          "비활성화됨 상태일 경우 미래 창이 없습니다."},
      {"ENABLED_INSTR",         "이 작업은 비활성 상태입니다. [구성] 페이지로 이동하여 작업을 활성화하십시오."}
   };

   /**
    * Gives ListResourceBundle the static array, which it turns into a key lookup on first access.
    * For example, getString("CANCEL") on this bundle returns "취소".
    */
   public Object [][] getContents() { return contents; }
}
