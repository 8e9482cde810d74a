/*
 * Supplies the Korean display text for the advanced replication administration screens as a Java
 * resource bundle. Each key names a page header, column heading, button label, status notice or
 * help paragraph, and the value paired with it is the text shown for it. ResourceBundle.getBundle
 * finds this class by its _ko suffix when a Korean locale is asked for. It then calls getContents
 * to fill its lookup table and answers getString calls from that table. Callers look text up by
 * key string, so renaming a key here makes getString throw MissingResourceException for that key
 * unless a parent bundle still has it.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. The superclass
 * supplies handleGetObject and getKeys, and builds a hash map from the rows the first time a key
 * is looked up. A key missing here falls through to whatever parent bundle getBundle has linked
 * in.
 */
public class ARAdminMsg_ko extends ListResourceBundle
{
      /**
       * Returns the shared static array itself rather than a copy. The superclass reads it when it
       * first builds its lookup map and keeps that map, so later changes to the array would not
       * show up in lookups.
       */
      public Object[][] getContents()
      {
           return contents;
      }

      /**
       * Each row is a two-element pair, with the String key at index 0 and the display text at
       * index 1. A null key or value makes the superclass throw NullPointerException when it loads
       * the table, and if a key is repeated the later row silently replaces the earlier one. Row
       * order carries no meaning because lookup is by key only. Several keys share one text:
       * getString("ROUND_TRIPS_TOTAL") and getString("TRANSACTIONS_TOTAL") both return "합계", and
       * EVERY and INTERVAL both return "간격". Because of this, a screen must rely on its layout,
       * such as a parent column heading, to tell such labels apart. The long _MSG and _MESSAGE
       * entries are help paragraphs, and the values with numeric advice, such as
       * PROPAGATION_PROCESSES_MSG and JOB_QUEUE_PROCESSES_MSG, are plain text that nothing here
       * checks.
       */
      static final Object[][] contents =
      {
      {"OVERVIEW","개요"},
      {"STATISTICS","통계"},
      {"PURGE_SCHEDULE","비우기 일정"},
    {"HEADER", "고급 복제: 관리"},
      {"GENERAL", "일반 사항"},
      {"SCHEDULED_LINKS", "일정이 잡힌 링크"},
      {"DEFERRED_TRANSACTIONS", "지연된 트랜잭션"},
      {"ERROR_TRANSACTIONS","오류 트랜잭션"},
      {"MULTIMASTER_REPLICATION", "멀티 마스터 복제"},
      {"MASTER_GROUPS", "마스터 그룹"},
      {"MATERIALIZED_VIEW_REPLICATION", "구체화된 뷰 복제"},
      {"MASTER_SITE","마스터 사이트"},
      {"MATERIALIZED_VIEW_LOGS","구체화된 뷰 로그"},
      {"TEMPLATES", "템플리트"},
      { "MATERIALIZED_VIEW_SITE","구체화된 뷰 사이트"},
      { "MATERIALIZED_VIEW_GROUPS", "구체화된 뷰 그룹"},
      { "MATERIALIZED_VIEWS", "구체화된 뷰"},
      { "REFRESH_GROUPS", "새로 고침 그룹"},
      {"MULTIMASTER_REPLICATION_MSG","다중 마스터 복제는 update-anywhere 모델에 동등하게 참여하는 다중 마스터 사이트로 구성됩니다. 개별 마스터 사이트에 대해 갱신된 사항은 데이터베이스 링크를 사용하여 다른 모든 참여 마스터 사이트에 전달(전송)됩니다."},
      {"MATERIALIZED_VIEW_REPLICATION_MSG", "구체화된 뷰 복제를 사용하면 소스 데이터베이스(마스터 사이트라고 함)에 있는 테이블의 전체 또는 부분 복제본을 하나 이상의 대상 데이터베이스(구체화된 뷰 사이트라고 함)에 생성할 수 있습니다."},
      {"ERROR_TRANSACTIONS_MSG", "현재 마스터 사이트에서 적용될 수 없는 다른 마스터 사이트 또는 구체화된 뷰 사이트의 지연된 트랜잭션입니다. 사용자는 트랜잭션을 제거 또는 재시도하거나 오류 트랜잭션 페이지에서 오류 세부 정보를 확인할 수 있습니다."},
      {"DEFERRED_TRANSACTIONS_MSG", "비동기 복제 환경에서 대기열에 저장된 테이블의 DML(데이터 조작어) 변경 사항입니다. 지연된 트랜잭션은 일정이 잡힌 간격에 따라 또는 요청 시 대상에 전달됩니다. 사용자는 트랜잭션을 제거 또는 수동으로 반영하거나 [지연된 트랜잭션] 페이지에서 트랜잭션 세부 정보를 확인할 수 있습니다."},
      {"SCHEDULED_LINKS_MSG", "일정이 잡힌 링크는 지연된 트랜잭션을 반영하는 사용자 정의 일정이 있는 데이터베이스 링크입니다. 이 링크는 한 마스터 사이트의 지연된 트랜잭션을 다른 마스터 사이트에 전달하는 방법 또는 구체화된 뷰 사이트의 지연된 트랜잭션을 해당 마스터 사이트에 전달하는 방법을 결정합니다. 사용자는 [일정이 잡힌 링크] 페이지에서 각 링크의 일정을 잡을 수 있고 전달, 오류 시 정지 등과 같은 추가 옵션을 설정할 수도 있습니다."},
      {"TOPOLOGY", "토폴로지"},
      {"RELATED_LINKS","관련 링크"},
      {"SETUP", "설정"},
      { "JOBS", "작업"},
      { "PAGE_REFRESHED","페이지 새로 고침"},
      { "REFRESH", "새로 고침"},
      {"VIEW_DATA", "데이터 보기"},
      {"MANUAL_REFRESH", "수동 새로 고침"},
      {"AUTOMATIC_REFRESH", "1분 간격 새로 고침"},
      {"SCHEDULED_LINK_STATS", "일정이 잡힌 링크 통계"},
      {"STATISTICS_TIP", "현재 데이터베이스 인스턴스 시작 이후의 모든 값이 저장되고 통계가 마지막으로 재설정될 때까지 모든 값이 유지 관리됩니다."},
      {"SCHEDULED_LINK_STATS_MSG", "일정이 잡힌 링크 통계는 현재 사이트에서 [데이터베이스 링크] 열에 나열된 사이트로의 지연된 트랜잭션 전달에 대한 통계를 포함합니다. 또한 이러한 통계는 병렬 전달(병렬도가 1 이상으로 설정됨)을 사용 중인 복제 환경에 대해서만 적합합니다."},
      {"DATABASE_LINK", "데이터베이스 링크"},
      {"ROUND_TRIPS", "라운드 트립"},
       {"ROUND_TRIPS_TOTAL", "합계"},
      {"ROUND_TRIPS_PER_TRANSACTION", "트랜잭션당"},
      {"TRANSACTIONS", "트랜잭션"},
      { "TRANSACTIONS_TOTAL", "합계"},
      { "TRANSACTIONS_ERROR", "오류"},
      {"TOTALBYTES", "총 바이트"},
      {"TOTALBYTES_SENT", "전송된 총 바이트"},
      {"TOTALBYTES_RECEIVED", "수신된 총 바이트"},
      { "TOTAL_ADMINREQUESTS", "총 관리 요청"},
      { "AVGBYTES_PER_TRANSACTION", "트랜잭션당 평균 바이트"},
      {"AVERAGE_THROUGHPUT","평균 처리량(평균 트랜잭션/초)"},
      { "AVERAGE_LATENCY", "평균 대기 시간(초)"},
      {"TOTAL_SLEEP_TIME", "총 휴지 시간(초)"},
      { "PERCENT_SLEEPING", "휴지 중(%)"},
      {"CLEAR_STATISTICS", "통계 지우기"},
      {"TABLE_SELECTION","객체를 선택하려면 누르십시오."},
      {"TRANSACTION_QUEUE_STATISTICS", "트랜잭션 대기열 통계"},
      {"AVERAGE_NUMOF_CALLS", "평균 호출 수"},
      {"CALLS_ENQUEUED", "대기열에 넣어진 호출"},
      {"INCOMING_RATEOF_TRANS", "수신율(트랜잭션/초)"},
      {"LAST_ENQUEUE_TIME", "마지막 대기열 넣기 이후 경과 시간"},
      {"LAST_PURGE_TIME", "마지막 비우기 이후 경과 시간"},
      {"TRANSACTIONS_ENQUEUED", "대기열에 넣어진 트랜잭션"},
      {"TRANSACTIONS_PURGED", "비워진 트랜잭션"},
      {"STATISTICS_CLEAR_SUCCESSFULL","통계가 성공적으로 지워졌습니다."},
      { "SCHEDULE", "일정"},
      { "DISABLE", "비활성화"},
      { "ENABLE", "활성화"},
      {"SIMPLE", "단순"},
      { "ADVANCED", "고급"},
      { "ADVANCED_MSG", "일정을 설정하는 함수를 입력하십시오."},
      {"NEXT_DATE", "다음 날짜"},
      { "EVERY", "간격"},
      { "OPTIONS", "옵션"},
      { "DELAY_SECONDS", "지연(초)"},
      { "DELAY_SECONDS_MSG", "대기열이 비어 있더라도 지연된 로컬 트랜잭션 대기열의 반영을 시작한 후 작업이 폴링될 기본 시간입니다."},
      {"USING_ROLLBACK_SEGS", "롤백 세그먼트"},
      { "PURGE_ENABLE_SUCCESSFULL","비우기 작업의 일정이 성공적으로 잡혔습니다."},
      { "PURGE_DISABLE_SUCCESSFULL", "비우기 작업이 성공적으로 비활성화되었습니다."},
      {"SCHEDULED_LINKS_LIST", "일정이 잡힌 링크 목록"},
      {"SCHEDULED_LINKS_HEADER", "관리: 일정이 잡힌 링크"},
      {"SCHEDULED_LINKS_MESSAGE", "일정이 잡힌 각 데이터베이스 링크에 대한 일정 잡기 정보를 확인하십시오. 편집 단추를 눌러 일정이 잡힌 링크를 편집하십시오. 선택한 일정이 잡힌 링크에 대해 대기열에 있는 모든 지연된 트랜잭션을 수동으로 반영할 수도 있습니다."},
      {"PUSH_SCHEDULE", "반영"},
      {"JOB_ID", "작업 ID"},
      {"JOB_OWNER", "작업 소유자"},
      {"START_DATE", "시작 날짜"},
      {"LAST_PUSHED", "마지막 반영 날짜"},
      {"EDIT_PUSH_SCHEDULE_HEADER", "반영 일정 편집"},
      {"EDIT_PUSH_SCHEDULE_MESSAGE","선택한 데이터베이스 링크에 대한 반영 일정을 설정하십시오. 사용자가 지정하는 일정은 대상 사이트에 지연된 트랜잭션을 반영하기 위한 정규 일정을 결정합니다."},
      {"INTERVAL", "간격"},
      {"PROPAGATION_PROCESSES", "전달 프로세스"},
      {"PROPAGATION_PROCESSES_MSG", "병렬 전달은 전달 프로세스를 1 이상으로 설정하고, 직렬 전달은 '0'으로 지정하십시오."},
      {"STOP_ON_ERROR", "오류 시 정지"},
      {"STOP_ON_ERROR_MSG","오류가 발생할 때마다 반영 작업을 정지하도록 지정하려면 이 옵션을 선택하십시오."},
      {"NOT_SCHEDULED","일정이 잡히지 않음" },
      {"PERIODIC_PUSH","주기적 반영"},
      { "DISABLE_SCHEDULE","일정 비활성화"},
      {"PERIODIC_PUSH_SUCCESSFULL", "주기적 반영의 일정이 성공적으로 잡혔습니다."},
      {"PERIODIC_PUSH_NOTSCHEDULED_SUCCESSFULL", "주기적 반영의 일정이 성공적으로 잡히지 않았습니다."},
      {"SCHEDULED_LINK_PUSH_SUCCESSFULL", "일정이 잡힌 링크가 성공적으로 반영되었습니다."},
      {"DEFERRED_TRANSACTIONS_LIST_HEADER", "관리: 지연된 트랜잭션"},
      {"TRANSACTIONS_LIST", "트랜잭션 목록"},
      {"TRANSACTIONS_ID", "트랜잭션 ID"},
      {"DESTINATION", "대상"},
      {"START_TIME","시작 시간"},
      {"NUMBER_OF_CALLS", "호출 수"},
      { "DEFERRED_TRANSACTIONS_MESSAGE","이 테이블은 실행을 위해 대기열에 있는 마스터 사이트의 지연된 트랜잭션을 표시합니다."},
       {"DEFTRANS_REMOVE_SUCCESSFULL","지연된 트랜잭션이 성공적으로 제거되었습니다."},
      {"ERROR_TRANSACTIONS_LIST_HEADER", "관리: 오류 트랜잭션"},

      {"ERROR_MESSAGE","오류 메시지"},
      {"RETRY", "재시도"},
      {"ERROR_TRANSACTIONS_MESSAGE","현재 마스터 사이트에서 성공적으로 적용할 수 없는 다른 마스터 사이트 또는 구체화된 뷰 사이트의 지연된 트랜잭션입니다. 트랜잭션을 제거하거나 재시도할 수 있습니다."},
      { "SOURCE", "소스"},
      { "RPC", "원격 프로시저 호출"},
      {"TABLE","테이블"},
      {"SCHEMA", "스키마"},
      {"OPERATION", "작업"},
      {"ERROR_TRANS_INFO_MESSAGE", "이 테이블은 오류 트랜잭션에 있는 원격 프로시저 호출 목록을 표시합니다. 각 RPC의 세부 정보도 볼 수 있습니다."},
      {"ERROR_TRANS_INFO_HEADER","오류 트랜잭션"},
      { "DEFERRED_TRANS_INFO_HEADER", "지연된 트랜잭션"},
      {"DEFERRED_TRANS_INFO_MESSAGE","이 테이블은 트랜잭션 오류를 발생시킨 원격 프로시저 호출 목록을 표시합니다. 각 RPC의 세부 정보도 볼 수 있습니다. "},
       {"DETAILS","세부 정보"},
      { "TRANSACTION_INFO_LIST", "트랜잭션 정보 목록"},
      {"ADVREP_INITPARAMS_HEADER","고급 복제 초기화 매개변수"},
      {"GLOBAL_NAMES_MESG","데이터베이스 링크가 접속하는 데이터베이스와 동일한 이름을 가져야 하는지 여부를 지정합니다. 마스터 사이트와 구체화된 뷰 사이트를 모두 포함하여 복제 환경에 참여 중인 각 데이터베이스에서 global_names를 TRUE로 설정할 것을 권장합니다."},
      {"JOB_QUEUE_PROCESSES_MSG","전달은 작업 대기열 프로세스에 의해 처리됩니다. 인스턴스에서 시작되는 작업 대기열 프로세스 수는 이 매개변수에 의해 제어됩니다. 이 매개변수의 기본값은 0입니다. 메시지를 전달하려면 이 매개변수를 2 이상으로 설정해야 합니다. 메시지가 전달되어야 하는 대기열 또는 대상이 많거나 작업 대기열에 다른 작업이 있는 경우 더 높은 값으로 설정할 수 있습니다."},
      {"INITIALIZATION_PARAMETERS", "초기화 매개변수"},
      {"RELATED_LINK","관련 링크"},
      {"COLUMN","열"},
      {"DATA_TYPE","데이터 유형"},
      {"ORIGINAL_VALUE","원래 값"},
      { "NEW_VALUE", "새 값"},
      {"TRANS_DETAILS_MESSAGE", "테이블에 있는 열과 각 열에 대한 데이터 유형을 볼 수 있습니다. 작업에 따라 원래 값 및/또는 새 값이 각 열에 대해 표시될 수 있습니다. INSERT 작업은 새 값을, DELETE 작업은 원래 값을, UPDATE 작업은 원래 값과 새 값을 모두 표시합니다."},
      {"TRANSACTION_DETAILS_LIST","트랜잭션 세부 정보 목록"}

};
}
