/*
 * Supplies Korean display text for a text-index administration screen, keyed by fixed upper-case
 * identifiers such as "SYNC_TITLE" or "ERROR_INVALIDDATA". The class hands one static two-column
 * table to the ListResourceBundle machinery through getContents. The library turns that table into
 * a key-to-value map the first time any key or the key set is requested. Nothing changes after
 * class loading, and no call order is needed beyond obtaining the bundle. Some values hold
 * numbered slots such as {0} and {1} written in java.text.MessageFormat pattern syntax.
 */
package oracle.sysman.db.rsc.txt;

import java.util.ListResourceBundle;

/**
 * The "_ko" suffix lets ResourceBundle.getBundle choose this class for a Korean locale. getBundle
 * links it to any less specific bundle with the same base name as its parent, so a key missing
 * here is looked up in that parent. A key found in no bundle of the chain makes getString throw
 * MissingResourceException. Keys are compared exactly and case-sensitively, so a new entry must
 * use the same spelling as the key the caller asks for.
 */
public class TextMsg_ko extends ListResourceBundle
  {
  
  /**
   * ListResourceBundle calls this method the first time a key or the key set is requested. It
   * copies the pairs into its own lookup map in a single pass, so the array is not scanned again
   * for each later lookup. During that copy the first element of each row is cast to String. A
   * null key or value raises NullPointerException, and a key that is not a String raises
   * ClassCastException. When the same key appears in two rows, the map is filled in array order,
   * so the row that comes later is the one served.
   */
  @Override
  public Object[][] getContents()
    {
    // The shared static array is returned itself, not a fresh array. Writing to one of its
    // elements before the first lookup would therefore change what the bundle serves. After the
    // library has built its map, later writes to the array no longer affect lookups, because the
    // map holds its own key-to-value entries.
    return contents;
    }

  /**
   * Each inner array is one {key, value} pair, and both elements are Strings. Row order does not
   * affect lookup, except where a key is repeated. Values with numbered slots follow MessageFormat
   * rules, which fill slots by number rather than by where they appear in the text. For example,
   * ERROR_INVALIDDATA writes its slots in the order {2}, {0}, {1}. Formatting it with the
   * arguments 1, 15000 and a field label L prints L first, then 1, then 15000. ERROR_PURGE_PROMPT
   * and ERROR_TITLE take two arguments, such as an owner and an index name joined by a dot.
   * Single-slot prompts like SYNC_PROMPT take one argument. In a MessageFormat pattern a single
   * quote opens a quoted section, so a literal quote inside a value that carries slots has to be
   * written as two quotes. Values without slots, such as the _INFO and _TIP texts, are shown as
   * written unless they are passed through a formatter.
   */
  static final Object[][] contents = 
    {

    {"GENERAL", "일반 사항"},

    {"DATASTORE", "데이터 저장소"},

    {"SYNCMODE", "동기화 모드"},

    {"INDEX_TYPE", "인덱스 유형"},
    
    {"INDEX_NAME", "인덱스 이름"},

    {"PARALLEL_DEGREE", "병렬도"},
    
    {"PARALLEL_DEGREE_INFO", "값이 1보다 크면 병렬 프로세싱이 활성화됩니다."},
    
    {"WLDCRD_MAXTRM", "대체 문자 최대 단어 수"},
    
    {"WLDCRD_MAXTRM_INFO", "1에서 15000 사이의 숫자를 사용하십시오. 기본값은 5000입니다. \"DRG-51030: 대체 문자 질의의 확장에 단어가 너무 많습니다\"라는 오류가 발생하면 대체 문자 최대 단어 수를 늘리면 됩니다."},
    
    {"FUZZY_SCORE", "퍼지 점수"},
    
    {"FUZZY_SCORE_INFO", "0에서 80 사이의 숫자를 지정하십시오. 기본값은 60입니다."},
    
    {"FUZZY_NUM_RESULTS", "퍼지 확장 수"},
    
    {"FUZZY_NUM_RESULTS_INFO", "0에서 5000 사이의 숫자를 지정하십시오. 기본값은 100입니다."},
    
    
    {"EDIT_TEXT_INDEX", "텍스트 인덱스 편집"},

    {"HTTP_PROXY", "HTTP Proxy 호스트"},

    {"FTP_PROXY", "FTP Proxy 호스트"},
    
    {"NO_PROXY", "Proxy 도메인 없음"},
    
    {"NO_PROXY_INFO", "proxy 서버를 사용할 수 없는 도메인을 지정하십시오. 도메인 이름은 콤마로 구분하여 16개까지 사용할 수 있습니다."},
    
    {"IDX_SYN_MODE", "인덱스 동기화 모드"},

    {"MANUAL", "수동"},
    
    {"ON_COMMIT", "커밋 시"},

    {"AUTOMATIC", "자동"},

    {"FREQ_TYPE", "빈도 유형"},

    {"DAILY", "매일"},

    {"MONTHLY", "매월"},

    {"INTERVAL", "간격(일)"},

    {"DAYSOFMONTH", "일"},
    
    {"OEM", "Oracle Enterprise Manager({0}) - "},
    
    {"PARTITION_PAGE_INFO", "이 텍스트 인덱스에는 아래의 테이블에 표시된 것과 같은 분할 영역이 있습니다. 이 인덱스를 편집하려는 분할 영역을 선택하고 [계속]을 누르십시오."},
    
    {"TABLE_PARTN_METHOD", "테이블 분할 방식"},
    
    {"INDEX_PARTN_METHOD", "인덱스 분할 방식"},
    
    {"PARTND_COLUMNS", "분할된 열"},
    
    {"PARTITION_NAME", "분할 영역 이름"},
    
    {"PARTITION_NAME_INFO", "새 분할 영역 이름은 이 인덱스의 다른 분할 영역뿐 아니라 임의의 하위 분할 영역 이름과도 달라야 합니다."},
    
    {"SYNC_MODE", "동기화 모드"},

    {"STATUS", "상태"},
    
    {"CANCEL", "취소"},

    {"CONTINUE", "계속"},

    {"SELECT_PARTN", "분할 영역 선택"},
    
    {"AUTOMATIC_INFO", "이전에 설정한 일정이 변경되고 해당 동기화 작업이 모두 종료됩니다. 수동으로 동기화 작업을 수행할 수도 있습니다."},
    
    {"ONCOMMIT_INFO", "주의: 성능에 큰 영향을 줍니다! 수동으로 동기화 작업을 수행할 수도 있습니다."},
    
    {"MEMORY_SIZE_INFO", "메모리 크기 값은 1024 - 1073741824 범위에 있어야 합니다. 메모리 크기는 짧은 형식으로 지정할 수 있습니다(예: 2MB 메모리의 경우 2M)."},
    
    {"QUERY_STATISTICS", "가장 느리게 실행 중인 질의 통계"},
    
    {"QUERY_STATISTICS_INFO", "질의 통계에 대한 인덱스 이름과 '인출할 행 수'를 선택하고 '실행'을 누르십시오."},
    
    {"QUERY_CRITERIA", "질의 조건"},
    
    {"QUERY", "질의"},
    
    {"TOP", "최상위"},
    
    {"SLOWEST", "가장 느림"},
    
    {"NUM_ROWS_FETCH", "인출할 행 수"},
    
    {"GO", "실행"},
    
    {"TOP_QUERIES", "상위 {0}개의 질의"},
    
    {"TEXT_INDEX", "텍스트 인덱스"},
    
    {"PARTITION", "분할 영역"},
    
    {"FREQUENCY", "빈도"},
    
    {"DURATION", "기간(분)"},
    
    {"SUCC_MSG", "텍스트 인덱스 {0}이(가) 성공적으로 수정되었습니다."},
    
    {"MEMORY", "메모리"},

    {"ERROR_IDX_NULL", "인덱스 이름은 널일 수 없습니다."},

    {"ERROR_PARALLELDEG", "병렬도에 대해 0보다 큰 적합한 정수를 입력하십시오."},
    
    {"ERROR_INVALIDDATA", "{2}에 대해 {0}에서 {1} 사이의 정수를 입력하십시오."},
    
    {"ERROR_PURGE_PROMPT", "텍스트 인덱스 {0}.{1}에 대한 오류를 비우겠습니까?"},

    {"ERROR_TITLE", "텍스트 인덱스 오류: {0}.{1}"},
    
    {"CONFIRMATION", "확인"},
    
    {"YES", "예"},

    {"NO", "아니오"},
    
    {"TEXT_INDEX_TITLE", "텍스트 인덱스"},
    
    {"INVALID_STATUS", "부적합"},
    
    {"PART_INVALID_STATUS", "부적합한 분할 영역"},
    
    {"INPROGRESS_STATUS", "진행 중"},
    
    {"PART_INPROGRESS_STATUS", "진행 중인 분할 영역"},
    
    {"VALID_STATUS", "적합"},
    
    {"TOTAL", "합계"},
    
    {"JOB_ACTIVITY", "작업 활동"},

    {"JOB_INTRO_MSG", "7일 이내에 시작하기로 일정이 잡힌 텍스트 인덱스 관련 작업의 상태입니다."},
    
    {"SCHED_EXECS", "일정이 잡힌 실행"},
    
    {"PROBLEM_EXECS", "문제 실행"},

    {"RUNNING_EXECS", "실행 중인 실행"},

    {"NO_ITEMS_FOUND", "항목을 찾을 수 없습니다."},

    {"OWNER", "소유자"},

    {"TOTAL_DOCS", "총 문서 수"},

    {"FAILED_DOCS", "실패한 문서"},

    {"UNSYNC_DOCS", "동기화되지 않은 문서"},
    
    {"FRAGMENT_PERCENT", "단편화 %"},

    {"PARTITIONED", "분할됨"},

    {"TABLE_PROMPT", "항목 선택 및..."},

    {"VIEW", "보기"},

    {"EDIT", "편집"},

    {"BACK", "뒤로"},

    {"ACTIONS", "작업"},

    {"OPTIMIZE", "최적화"},

    {"SYNCHRONIZE", "동기화"},

    {"REBUILD", "재구축"},
    
    {"RESUME_FAILED", "실패한 작업 재개"},

    {"SHOW_LOGS", "로그 표시"},

    {"SHOW_ERRORS", "오류 표시"},
    
    {"TEXT_INDEX_INTRO", "Oracle Text는 텍스트 질의 응용 프로그램 및 문서 분류 응용 프로그램을 작성하는 기술로서, 인덱스화, 단어 및 테마 검색, 텍스트 표시 기능 등을 제공합니다."},
    
    {"TEXT_INDEX_JOB_TITLE", "제출된 텍스트 인덱스 작업"},

    {"LOG_DETAILS", "텍스트 인덱스 로그 세부 정보: {0}"},
    
    {"LOGGING_TITLE", "로깅"},
    
    {"ENABLE_LOGGING", "로깅 활성화"},

    {"CURRENT_LOG_DIR", "현재 로그 파일 디렉토리"},

    {"LOG_FILE_NAME", "로그 파일 이름"},

    {"LOG_OVERWRITE", "겹쳐쓰기"},

    {"OPTIMIZE_INDEX", "텍스트 인덱스 최적화: {0}.{1} "},
    
    {"OPTIMIZE_FAST", "고속"},
    
    {"OPTIMIZE_FULL", "전체"},
    
    {"OPTIMIZE_REBUILD", "재구축"},
    
    {"OPTIMIZE_TOKEN", "토큰"},

    {"OPTIMIZE_TOKEN_TYPE", "토큰 유형"},
    
    {"OVERVIEW", "개요"},
    
    {"FAST_INFO", "고속 모드는 데이터를 압축하지만 불필요한 데이터는 수집하지 않습니다."},
    
    {"FULL_INFO", "전체 모드는 데이터를 압축하고 불필요한 데이터를 수집합니다."},
    
    {"REBUILD_INFO", "재구축 모드에서 최적화를 수행하면 $I 테이블(되돌려진 목록 테이블)이 전체적으로 재구축됩니다. 인덱스 재구축 작업은 보통 전체 최적화 수행보다 훨씬 빠르며 특히 인덱스 단편화율이 매우 높은 경우에는 인덱스 수가 더 적어질 수 있습니다."},
    
    {"TOKEN_INFO", "토큰 모드에서는 사용자가 최적화할 특정 토큰을 지정합니다. Oracle Text는 지정된 토큰에 대해 전체 최적화를 수행합니다. 이 방법을 사용하여 자주 검색하는 토큰을 최적화할 수 있습니다."},
    
    {"TOKEN_TYPE_INFO", "이 옵션은 요청에 따라 인덱스에서 입력 토큰 유형과 일치하는 모든 토큰을 최적화합니다."},
    
    {"NEXT", "다음"},
    
    {"OPTIMIZE_INTRO", "인덱스 최적화 모드를 지정하면 Oracle에 인덱스 최적화 방법이 전달됩니다. 모드를 선택하고 [다음]을 누르십시오."},
    {"OPTIMIZE_ADDITIONAL_INTRO", "이 텍스트 인덱스에는 아래의 테이블에 표시된 것과 같은 분할 영역이 있습니다. 이 최적화 작업을 제출하기 전에 최적화해야 할 분할 영역을 선택하십시오(분할 영역을 선택하려면 해당 체크 박스를 선택하십시오)."},

    {"LOG_FILE_TIP", "기본 로그 파일 이름: "},
    
    {"INDEXES", "인덱스"},
    
    {"SELECT", "선택"},
    
    {"OK", "확인"},
    
    {"PARALLEL_DEGREE_TIP", "병렬도는 이 작업을 실행하는 동안 사용할 다중 스레드를 지정합니다. 병렬도에는 1보다 큰 숫자를 지정해야 합니다."},

    {"MAX_OPTIMIZE_TIME", "최대 최적화 시간(분)"},

    {"TIME_OUT_TIP", "0을 입력하거나 비워 두면 시간 초과 값이 무제한으로 지정됩니다."},
    
    {"TOKEN", "토큰"},
    
    {"TOKEN_TYPE", "토큰 유형"},
    
    {"SHOW_SQL", "SQL 표시"},
    
    {"SUBMIT", "제출"},
    
    {"REBUILD_INDEX_INFO", "재구축 작업은 속도가 느리므로 작업을 완료하려면 몇 시간이 걸릴 수도 있습니다."},
    
    {"REBUILD_TITLE", "텍스트 인덱스 재구축:"},
    
    {"RESUME_FAILED_INFO", "실패한 인덱스를 조사 및 수정한 다음 재개하십시오. 실패한 인덱스를 모두 재개할 수 있는 것은 아닙니다."},
    
    {"RESUME_FAILED_TITLE", "실패한 작업 재개:"},
    
    {"CONTEXT_INDEX_TYPE", "CONTEXT"},
    
    {"REASON_FOR_FAILURE", "실패 원인"},
    
    {"REASON_FOR_FAILURE_ERR", "ORA-29953: ODCIIndexCreate 루틴 실행 중 오류가 발생했습니다."},
    
    {"MEMORY_MB", "메모리(MB)"},
    
    {"MEMORY_TIP", "인덱스를 디스크로 비우기 전에 Oracle Text에서 이 작업에 사용하는 메모리 양을 지정합니다. 메모리 양을 작게 지정할수록 인덱스 단편화는 증가하지만 런타임 메모리가 부족할 경우에는 유용할 수 있습니다."},
    
    {"MEMORY_TIP", "이 작업에 사용될 메모리를 지정하십시오. 비워 두면 기본값이 사용됩니다."},
    
    {"REBUILD_OP_WARNING", "'온라인 인덱스 재구축 수행' 옵션은 인덱스 유형이 'CONTEXT'인 경우에만 지원됩니다."},
    
    {"PERFORM_REBUILD_ONLINE_OPTION", "온라인 인덱스 재구축 수행"},
    
    {"PERFORM_REBUILD_ONLINE_OPTION_TIP", "기본 테이블에서 삽입/갱신/삭제(DML)를 활성화하는 동안 인덱스를 생성합니다."},
    
    {"PERFORM_REBUILD_TIP2", "기본값을 사용하려면 메모리 매개변수를 비워 두십시오."},

    {"TEXT_INDEX_LOG_TITLE", "텍스트 인덱스 로그:"},
    
    {"LOG_DIRECTORY", "로그 디렉토리"},
    
    {"LOG_STARTED", "로깅 시작 날짜"},
    
    {"INDEX_ACTION", "인덱스 작업"},

    {"DELETE", "삭제"},
    
    {"TEXT_INDEX_LOG_INFO", "아래의 테이블에는 이 인덱스에 대해 생성된 모든 로그 파일이 있습니다. 로그 파일을 선택하고 '보기'를 누르면 특정 로그 파일의 내용을 볼 수 있습니다."},
    
    {"RETURN", "돌아가기"},
    
    {"TOKEN_TYPE_PROMPT", "토큰 유형 선택:"},
    
    {"DESCRIPTION", "설명"},

    {"INDEX_ERRORS_TITLE", "텍스트 인덱스 오류:"},
    
    {"PURGE_CRITERIA", "비우기 조건"},
    
    {"PURGE_INFO", "특정 기간 사이의 오류를 '비우려면' 시작 날짜와 종료 날짜를 선택하고 '비우기'를 누르십시오. '모두 비우기'를 사용하면 이 인덱스에 대한 모든 오류가 삭제됩니다."},
    
    {"PURGE", "비우기"},

    {"TIMESTAMP", "시간 기록"},

    {"ROWID_OR_OPERATION", "행 ID 또는 작업"},
    
    {"ERR_DESCR", "오류 설명"},
    
    {"PURGE_SELECTED_ERRORS", "선택된 오류 비우기"},
    
    {"PURGE_ALL_ERRORS", "모든 오류 비우기"},
    
    {"PURGE_INTRO", "아래의 테이블에는 이 인덱스에 대해 생성된 모든 오류가 있습니다."},
    
    {"VIEW_INDEX_TITLE", "텍스트 인덱스 보기: "},

    {"NOT_SET", "설정되지 않음"},

    {"GENERAL_TAB", "일반 사항"},
    
    {"SIZE_STAT_TAB", "크기 및 통계"},
    
    {"BASIC_INFORMATION", "기본 정보"},
    
    {"BASE_TABLE", "기본 테이블"},
    
    {"TEXT_COLUMN", "텍스트 열"},
    
    {"DEFAULT_QUERY", "기본 질의 병렬도"},
    
    {"QUERY_ATTRIBUTES", "질의 속성"},
    
    {"URL_DATA_STORE_SETTING", "URL 데이터 저장소 설정"},
    
    {"PARTITIONS", "분할 영역"},
    
    {"STATS_PROCESS_ERR_MSG", "텍스트 인덱스 크기 및 통계를 검색하는 중 다음 오류가 발생했습니다."},
    
    {"STAT_RETRIEVE_INFO", "텍스트 인덱스의 통계 및 크기 정보 검색:"},
    
    {"BASIC_STATISTICS", "기본 통계"},
    
    {"INDEXED_DOCS", "인덱스화된 문서"},
    
    {"ALLOCATED_DOC_IDS", "할당된 문서 ID"},
    
    {"DOLLAR_I_ROWS", "$I 행"},
    
    {"FRAGMENT_STATISTICS", "단편화 통계"},
    
    {"EST_ROW_FRAG", "예상되는 행 단편화"},
    
    {"EST_GARBAGE_SIZE", "예상되는 불필요한 데이터 크기"},
    
    {"KILO_BYTES","KB"},
    
    {"GARBAGE_DOC_IDS", "불필요한 데이터 문서 ID"},
    
    {"TOTAL_SIZE_OF_DOLLAR_I_DATA", "총 $I 데이터 크기"},

    {"MEGA_BYTES","MB"},

    {"TOKEN_STATISTICS", "토큰 통계"},
    
    {"UNIQUE_TOKENS", "고유 토큰 수"},
    
    {"AVERAGE_ROWS_PER_TOKEN", "토큰당 평균 $I 행"},

    {"AVERAGE_SIZE_PER_TOKEN", "토큰당 평균 크기"},
    
    {"AVERAGE_FREQ_PER_TOKEN", "토큰당 평균 빈도"},

    {"TOKEN_TYPE_STATISTICS", "토큰 유형 통계"},
    
    {"TOTAL_ROWS", "총 행 수"},
    
    {"AVERAGE_ROWS", "평균 행 수"},
    
    {"TOTAL_SIZE", "총 크기"},

    {"AVERAGE_SIZE", "평균 크기"},

    {"AVERAGE_FREQUENCY", "평균 빈도"},

    {"INDEX_OBJECTS", "인덱스 객체"},

    {"FILTER", "필터"},

    {"LEXER", "렉서"},

    {"WORD_LIST", "단어 목록"},

    {"SECTION_GROUP", "섹션 그룹"},
    
    {"STEMMER", "형태소"},
    
    {"FUZZY_MATCH", "퍼지 일치"},
    
    {"STOP_LIST", "불용 목록"},
    
    {"STORAGE", "저장 영역"},
    
    {"INDEX_SIZE_DETAILS", "인덱스 크기 세부 정보"},
    
    {"TABLE_NAME", "테이블 이름"},
    
    {"TABLESPACE_NAME", "테이블스페이스 이름"},
    
    {"BLOCKS_ALLOCATED", "할당된 블록"},
    
    {"BLOCKS_USED", "사용된 블록"},
    
    {"BYTES_ALLOCATED_KB", "할당된 바이트(KB)"},
    
    {"BYTES_USED_KB", "사용된 바이트(KB)"},
    
    {"INDEX", "인덱스"},
    
    {"DOWNLOAD_INDEX_REPORT", "완료된 인덱스 보고서 다운로드"},
    
    {"DOWNLOAD_INDEX_CREATION_SCRIPT", "인덱스 생성 스크립트 다운로드"},
    
    {"SYNC_TITLE", "텍스트 인덱스 동기화:"},
    
    {"INDEX_SYNC_MODE", "인덱스 동기화 모드"},
    
    {"SYNC_MANUAL_MODE", "수동"},
    
    {"SYNC_MEMORY_TIP", "인덱스를 디스크로 비우기 전에 Oracle Text에서 동기화 작업에 사용하는 메모리 양을 지정합니다. 메모리 양을 작게 지정할수록 인덱스 단편화는 증가하지만 런타임 메모리가 부족할 경우에는 유용할 수 있습니다."},

    {"SYNC_TIME_OUT", "시간 초과(분)"},
    
    {"SYNC_TIME_OUT_TIP", "SYNC INDEX 작업에 대한 'maxtime'을 설정합니다. 이 값은 이 동기화 작업에서의 제안된 시간 제한을 나타냅니다. SYNC INDEX는 제한된 시간 내에 대기열에서 최대한 많은 문서를 처리합니다."},
    
    {"SYNC_LOCK_BEHAVIOUR", "잠금 동작"},
    
    {"SYNC_WAIT", "대기"},
    
    {"SYNC_WAIT_TIP", "다른 동기화 작업이 실행 중인 경우 실행 중인 동기화가 완료될 때까지 기다렸다가 동기화를 시작합니다."},
    
    {"SYNC_NO_WAIT", "대기 없음"},
    
    {"SYNC_NO_WAIT_TIP", "다른 동기화 작업이 실행 중인 경우 오류 없이 즉시 반환합니다."},
    
    {"SYNC_NO_WAIT_WITH_ERROR", "오류와 함께 대기 없음"},
    
    {"SYNC_NO_WAIT_WITH_ERROR_TIP", "다른 동기화 작업이 실행 중인 경우 즉시 오류(DRG-51313: 대기 중 시간이 초과되었습니다)가 발생합니다."},
    
    {"SYNC_PART_INFO", "삽입, 갱신을 처리할 인덱스를 기본 테이블에 대해 동기화합니다. 이 텍스트 인덱스에는 아래 테이블에 표시된 것과 같은 분할 영역이 있습니다. 이 동기화 작업을 제출하기 전에 동기화해야 할 분할 영역을 선택하십시오(분할 영역을 선택하려면 해당 체크 박스를 선택하십시오)."},
    
    {"SYNC_INFO", "삽입, 갱신 및 삭제할 인덱스를 기본 테이블에 대해 동기화합니다."},
    
    {"SYNC_JOB_SUBMIT_INFO", "텍스트 인덱스 동기화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"FAILEOP_JOB_SUBMIT_INFO", "텍스트 인덱스 실패한 작업 재개가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"REBUILD_JOB_SUBMIT_INFO", "텍스트 인덱스 재구축이 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"FAST_OPTIMIZE_JOB_SUBMIT_INFO", "텍스트 인덱스 고속 최적화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"FULL_OPTIMIZE_JOB_SUBMIT_INFO", "텍스트 인덱스 전체 최적화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"REBUILD_OPTIMIZE_JOB_SUBMIT_INFO", "텍스트 인덱스 재구축 최적화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"TOKEN_OPTIMIZE_JOB_SUBMIT_INFO", "텍스트 인덱스 토큰 최적화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"TOKEN_TYPE_OPTIMIZE_JOB_SUBMIT_INFO", "텍스트 인덱스 토큰 유형 최적화가 DBMS_SCHEDULER 작업으로 성공적으로 제출되었습니다. 작업 상태를 확인하려면 다음 링크를 방문하십시오."},
    
    {"NO_ERROR_SELECTED", "비울 오류를 선택하지 않았습니다."},
    
    {"HEALTHTABLE_SUMMARY", "텍스트 인덱스 목록입니다."},
    
    {"PARTITION_LIST", "분할 영역 목록입니다."},
    
    {"LOG_TABLE_SUMMARY", "로그 파일 목록입니다."},
    
    {"TOKEN_TYPE_SUMMARY", "토큰 유형 목록입니다."},
    
    {"TEXT_INDEX_ERROR_SUMMARY", "텍스트 인덱스 오류 목록입니다."},
    
    {"INDEX_SIZE_SUMMARY", "텍스트 인덱스 크기 세부 정보입니다."},
    
    {"STATISTICS_PROCESSING_INFO", "텍스트 인덱스 통계 및 크기 세부 정보 수집 프로세스가 시작되었습니다. 잠시 후에 이 페이지를 다시 방문하십시오."},
    
    {"RETRIEVING", "검색 중"},
    
    {"MEMORY_SIZE_INFO", "1024 - 1073741824 범위의 숫자를 지정하십시오. 또는 메모리 크기를 짧은 형식으로 입력할 수 있습니다(예: 2MB 메모리의 경우 2M)."},

    {"TIME_OUT_INVALID", "시간 초과(분)는 0보다 큰 숫자여야 합니다."},
    
    {"TOKEN_NOT_EMPTY", "토큰은 비워 둘 수 없습니다."},

    {"TOKEN_TYPE_NOT_EMPTY", "토큰 유형은 비워 둘 수 없습니다."},

    {"LOG_FILE_NAME_NOT_EMPTY", "로그 파일 이름은 비워 둘 수 없습니다."},

    {"FAST_OPTIMIZE_PROMPT", "텍스트 인덱스 {0}에 대해 고속 최적화를 수행하겠습니까?"},

    {"FULL_OPTIMIZE_PROMPT", "텍스트 인덱스 {0}에 대해 전체 최적화를 수행하겠습니까?"},

    {"REBUILD_OPTIMIZE_PROMPT", "텍스트 인덱스 {0}에 대해 재구축 최적화를 수행하겠습니까?"},
    
    {"TOKEN_OPTIMIZE_PROMPT", "텍스트 인덱스 {0}에 대해 토큰 최적화를 수행하겠습니까?"},
    
    {"TOKEN_TYP_OPTIMIZE_PROMPT", "텍스트 인덱스 {0}에 대해 토큰 유형 최적화를 수행하겠습니까?"},

    {"RESUME_FAILED_OP_PROMPT", "텍스트 인덱스 {0}에 대해 실패한 작업 재개를 수행하겠습니까?"},
    
    {"REBUILD_PROMPT", "텍스트 인덱스 {0}에 대해 재구축을 수행하겠습니까?"},
    
    {"SYNC_PROMPT", "텍스트 인덱스 {0}에 대해 동기화를 수행하겠습니까?"},
    
    {"DELETE_LOG_PROMPT", "로그 파일 {0}을(를) 삭제하겠습니까?"},
    
    };

  }
