/*
 * Supplies the Korean text for the database clone screens as a list resource bundle: a fixed table
 * of key and text pairs, read through the standard resource bundle lookup. The wizard pages look
 * up labels, prompts, hints, titles and error or warning messages by key. The values are handed
 * back exactly as written, so placeholders such as {0} or {1} in titles and messages stay in the
 * text until some caller fills them in. Nothing here holds state beyond the one table, and no call
 * order is required beyond what the resource bundle machinery does itself.
 */
package oracle.sysman.db.rsc.clone;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so all lookup, caching and parent-bundle fallback come from the
 * library, and this class only has to hand over its table through getContents. The _ko suffix
 * follows the resource bundle naming rule, so a lookup for a Korean locale picks this class over a
 * base bundle of the same family name. If a key is not found in the table, the search moves on to
 * the parent bundle when one is set. Otherwise getString throws MissingResourceException rather
 * than returning null.
 */
public class DBCloneCommonMsg_ko extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it builds its key map, and each row of the returned array
   * must be a pair of key then value. A null key or null value in a row makes that load throw
   * NullPointerException. Several keys appear twice in the table, such as ERR_TITLE_TEXT,
   * INFO_TITLE_TEXT, SQL_EXCEPTION_ERR and INTERNAL_ERR. When the map is filled in array order, a
   * later pair replaces an earlier one. Here each repeated key carries the same text both times,
   * so the lookup result is the same whichever entry wins.
   */
  public Object[][] getContents()
  {
    // Returns the field itself, not a copy, so anything that changes an element of the returned
    // array changes the same rows this bundle was built from.
    return contents;
  }

  /**
   * The rows are in no required order, because lookups go through the key map and not by position.
   * Long values are split into several string literals joined with +, and the compiler folds these
   * into one constant with no separator added. For example, the INVALID_DIR text pieces "지정된 디렉토리가
   * 부적합합" + "니다." become one word. Where a piece ends or begins with a space, as in "다음 오류를 검사하고
   * 수정한 " + "다음 작업을 재시도하십시오.", that space is the only gap between the words. Keys must match
   * exactly, case included, the strings the pages ask for. The value "DBClone" for
   * DEFAULT_JOB_NAME_PREFIX and units such as "MB" stay untranslated.
   */
  public final Object[][] contents =
  {
    {"SOURCE_OPTIONS",                   "소스 옵션"},
    {"ARCHIVING_MODE",                   "아카이브 모드"},
    {"SELECT_DESTINATION",               "대상 선택"},
    {"DESTINATION_OPTIONS",              "대상 옵션"},
    {"DESTINATION_CONFIGURATION",        "데이터베이스 구성"},
    {"SCHEDULE",                         "일정"},
    {"REVIEW",                           "검토"},
    {"CANCEL_BUTTON_TEXT",               "취소"},
    {"CONTINUE_BUTTON",                  "계속"},
    {"SELECT_BUTTON_TEXT",               "선택"},
    {"GO_BUTTON_TEXT",                   "실행"},
    {"CUSTOMIZE_BUTTON_TEXT",            "사용자 정의"},
    {"OK_BUTTON_TEXT",                   "확인"},
    {"SUBMIT_BUTTON_TEXT",               "작업 제출"},
    {"VIEW_STATUS_BUTTON_TEXT",          "상태 보기"},
    {"LOGIN",                            "로그인"},
    {"DATABASE",                         "데이터베이스"},
    {"HOST_PROMPT",                      "호스트"},
    {"SEARCH",                           "검색"},
    {"RESULTS",                          "결과"},
    {"SEARCH_FOR_HOST_PROMPT",           "호스트 검색"},
    {"BS_LOCATION_PROMPT",               "스테이지 영역 위치"},
    {"SAVED_BS_LOCATION_PROMPT",         "저장된 스테이지 영역 위치"},
    {"RMAN_BS_LOCATION_PROMPT",          "RMAN 백업 위치"},
    {"BS_LOCATION_SUB_DIR_PROMPT",       "스테이지 영역 위치: 하위 "
                                           + "디렉토리"},
    {"USERNAME_PROMPT",                  "사용자 이름"},
    {"PASSWORD_PROMPT",                  "암호"},
    {"DESCRIPTION_PROMPT",               "설명"},
    {"NAME_PROMPT",                      "이름"},
    {"GLOBAL_DB_NAME_PROMPT",            "전역 데이터베이스 이름"},
    {"DB_VERSION_PROMPT",                "데이터베이스 버전"},
    {"OS_TYPE_PROMPT",                   "운영 체제"},
    {"ORACLE_HOME_PROMPT",               "Oracle 홈"},
    {"MODE_PROMPT",                      "아카이브 모드"},
    {"SID_PROMPT",                       "인스턴스 이름"},
    {"MB",                               "MB"},
    {"BACKUP_FILES",                     "백업 파일"},
    {"YES",                              "예"},
    {"NO",                               "아니오"},
    {"ORACLE_BASE",                      "Oracle Base"},
    {"ERR_TITLE_TEXT",                   "오류"},
    {"ERR_MAIN_TEXT",                    "다음 오류를 검사하고 수정한 "
                                           + "다음 작업을 재시도하십시오."},
    {"WARNING_TITLE_TEXT",               "Oracle Enterprise Manager("
                                           + "{0}) - 데이터베이스 복제: "
                                           + "경고"},
    {"WARNING_HEADER_TEXT",              "데이터베이스 복제: 경고"},
    {"WARNING_MAIN_TEXT",                "다음 경고를 확인한 다음 작업을 계속하십시오."},
    {"INFO_TITLE_TEXT",                  "정보"},
    {"INFO_MAIN_TEXT",                   "다음 정보를 확인한 다음 "
                                            + "작업을 계속하십시오."},
    {"BS_LOCATION_ERR",                  "복제 데이터베이스 스테이지 "
                                           + "영역을 지정해야 합니다."},
    {"BS_LOCATION_INVALID",                  "지정된 디렉토리가 부적합합"
                                                 + "니다."},
    {"BS_LOCATION_SUB_DIR_INVALID",          "스테이지 영역 아래에 기본 "
                                                 + "하위 디렉토리가 "
                                                 + "존재합니다. 고유한 하위 "
                                                 + "디렉토리 {0}이(가) "
                                                 + "생성됩니다."},
    {"INSUFFICIENT_SPACE_ERR",           "디스크 공간이 부족합니다."},
    {"COL_HOST_ERR",                     "호스트를 지정해야 합니다."},
    {"COL_ORACLE_HOME_ERR",              "Oracle 홈을 지정해야 합니"
                                           + "다."},
    {"HOST_USERNAME_ERR",                "호스트 사용자 이름을 지정해야 "
                                                 + "합니다."},
    {"HOST_PASSWORD_ERR",                "호스트 암호를 지정해야 합니다."},
    {"SQL_EXCEPTION_ERR",                "SQL 예외 사항"},
    {"REMOTE_OP_ERROR",                  "원격 작업 오류"},
    {"INVALID_REP",                      "부적합한 저장소 접속"},
    {"INVALID_TGT",                      "부적합한 대상 이름입니다."},
    {"INTERNAL_ERR",                     "내부 오류"},
    {"GENERAL_ERROR",                    "오류"},
    {"LOGIN_ERROR",                      "로그인 오류"},
    {"GENERAL_WARNING",                  "경고"},
    {"EXCEPTION",                        "예외 사항"},
    {"WANT_TO_CONTINUE",                 "계속하겠습니까?"},
    {"NO_WRITE_PERMISSION",              "지정된 사용자는 지정된 위"
                                                + "치에서 쓰기 권한을 "
                                                + "가지고 있지 않습니다."},
    {"NO_READ_PERMISSION",               "지정된 사용자는 지정된 위"
                                                + "치에서 읽기 권한을 "
                                                + "가지고 있지 않습니다."},
    {"DIR_PATH_INVALID",                 "대상 플랫폼에 대해 지정된 "
                                               + "디렉토리 경로는 "
                                               + "부적합합니다."},
    {"RESERVED_STRING_USED",             "':::' 및 '###' 문자열은 이 "
                                                + "응용 프로그램에 의해 "
                                                + "예약되어 있으므로 "
                                                + "사용할 수 없습니다."},
    {"RESERVED_STRING_USED_BY_SOURCE",   "':::' 및 '###' 문자열은 이 "
                                                + "응용 프로그램에 의해 "
                                                + "예약되어 있으므로 "
                                                + "사용할 수 없습니다. "
                                                + "변경하려면 '사용자 "
                                                + "정의'를 누르십시오."},
    {"LOCATION_NOT_EXIST",               "지정된 위치는 존재하지 않습니"
                                                + "다."},
    {"DATABASE_NOT_OPEN",                "대상 데이터베이스가 열려 "
                                                + "있지 않습니다. 데이터베"
                                                + "이스 복제를 실행하려면 "
                                                + "데이터베이스가 열려 "
                                                + "있어야 합니다. "
                                                + "NOARCHIVELOG 모드의 "
                                                + "데이터베이스는 데이터"
                                                + "베이스 복제 작업 동안 "
                                                + "마운트된 모드로 "
                                                + "재시작됩니다."},
    {"TARGET_IS_REPOSITORY",             "대상 데이터베이스는 "
                                        + "NOARCHIVELOG 모드에서 "
                                        + "Enterprise Manager에 대한 "
                                        + "저장소를 관리하고 있습니다. "
                                        + "데이터베이스를 복제하려면 "
                                        + "복제 작업의 일부로 "
                                        + "데이터베이스를 종료한 다음 "
                                        + "재시작해야 하는데, 이 경우 "
                                        + "웹 서버가 종료될 수 있습니다. "
                                        + "이 데이터베이스를 복제하려면 "
                                        + "ARCHIVELOG 모드로 전환한 다음 "
                                        + "계속하십시오."},
    {"READONLY_TBS",                     "하나 이상의 데이터베이스 테이블"
                                               + "스페이스가 READ ONLY입니"
                                               + "다. 이 작업을 "
                                               + "계속하려면 이러한 테이"
                                               + "블스페이스를 ONLINE 또는 "
                                               + "OFFLINE으로 설정해야 합니"
                                               + "다."},
    {"OFFLINE_DATAFILE_ONLINE_TBS",      "하나 이상의 ONLINE 테이블스"
                                               + "페이스가 OFFLINE인 데이"
                                               + "터 파일을 포함합니다. 이 "
                                               + "작업을 계속하려면 이러한 "
                                               + "테이블스페이스를 OFFLINE"
                                               + "으로 설정하거나 데이터 "
                                               + "파일을 ONLINE으로 설정해"
                                               + "야 합니다."},
    {"INCONSISTENT_PARAMETER_TEXT",      "소스 데이터베이스가 "
                                                + "NOARCHIVELOG 모드일 "
                                                + "때 하나 이상의 불일치 "
                                                + "매개변수 "
                                                + "'log_archive_dest_n'이 "
                                                + "존재합니다. 대상 "
                                                + "데이터베이스를 "
                                                + "ARCHIVELOG로 전환하려면 "
                                                + "불일치 매개변수가 "
                                                + "존재하지 않아야 합니다. "
                                                + "계속 진행하기 전에 "
                                                + "이러한 매개변수를 "
                                                + "지우십시오."},
    {"NO_ITEMS_FOUND",                   "(항목을 찾을 수 없음)"},
    {"STARTING_PAGE_TITLE",              "Oracle Enterprise Manager("
                                           + "{0}) - 데이터베이스 복제: "
                                           + "소스 유형"},
    {"STARTING_PAGE_HEADER",             "데이터베이스 복제: 소스 유형"},
    {"CLONE_SOURCE_QUESTION_PROMPT",     "복제 소스를 선택하십시오."},
    {"NEW_BACKUP_SET_PROMPT",            "실행 중인 데이터베이스"},
    {"EXISTING_BACKUP_SET_PROMPT",       "이전 복제 작업의 백업"},
    {"HOST_HINT",                        "소스 스테이지 영역이 있을 수 "
                                           + "있는 호스트를 지정하십시오."},
    {"COPY_DB_IIN_PROMPT",               "Oracle Net을 통해 데이터베이"
                                               + "스 파일 복사"},
    {"COPY_DB_IIN_TIP",                  "소스와 대상 호스트간 Oracle "
                                                + "Net 접속이 필요합니다. "
                                                + "스테이지 영역은 필요하"
                                                + "지 않습니다."},
    {"COPY_DB_SA_PROMPT",                "스테이지 영역을 통해 데이터베"
                                               + "이스 파일 복사"},
    {"COPY_DB_SA_TIP",                   "소스와 대상 호스트 모두에 "
                                                + "대해 스테이지 영역이 필요"
                                                + "합니다."},
    {"EXISTING_DB_PROMPT",               "기존 데이터베이스 백업"},
    {"RMAN_FULL_DB_PROMPT",              "RMAN 백업"},
    {"RMAN_FULL_DB_HINT",                "이 데이터베이스에 대해 정기적"
                                               + "인 백업 전략의 일부로 일"
                                               + "반적으로 수행되는 전체 데"
                                               + "이터베이스 백업입니다."},
    {"EXISTING_BACKUP_SET_HINT",         "복제 데이터베이스에 의해 스테"
                                               + "이지 영역에 저장되는 특수"
                                               + "한 백업입니다."},
    {"OVERVIEW_TITLE",                   "개요"},
    {"OVERVIEW_SOURCE",                  "복제 데이터베이스는 RMAN을 "
                                       + "사용하여 다음에서 데이터베"
                                       + "이스를 복제함: "},
    {"OVERVIEW_SOURCE1",                 " ARCHIVELOG 모드로 열린 "
                                               + "데이터베이스 또는"},
    {"OVERVIEW_SOURCE2",                 " NOARCHIVELOG 모드로 열린 "
                                          + "데이터베이스(재시작 필요) "
                                          + "또는"},
    {"OVERVIEW_SOURCE3",                 " 기존 데이터베이스 백업"},
    {"OVERVIEW_SOURCE4",                 " 이전 복제 작업에서 저장된 "
                                           + "스테이지 영역"},
    {"OVERVIEW_OPERATION",               "복제 데이터베이스가 제공하"
                                       + "는 옵션:"},
    {"OVERVIEW_OPERATION1",              " 각 데이터베이스 파일을 "
                                               + "백업한 후 스테이지 영역"
                                               + "에 저장"},
    {"OVERVIEW_OPERATION2",              " 각 백업 파일을 소스에서 "
                                           + "대상 호스트로 전송"},
    {"OVERVIEW_OPERATION3",              " 각 백업 파일을 기존의 "
                                           + "대상 Oracle 홈에 복원"},
    {"OVERVIEW_OPERATION4",              " 저장되어 있는 아카이브된 "
                                           + "로그 파일을 사용하여 "
                                           + "복제된 데이터베이스 "
                                           + "복구"},
    {"OVERVIEW_OPERATION5",              " 재설정 로그 매개변수를 "
                                           + "사용하여 복제된 데이터"
                                           + "베이스 열기"},
    {"OVERVIEW_COPY_NET",                "Oracle Net을 통해 데이터베이"
                                               + "스 파일 복사"},
    {"OVERVIEW_COPY_NET_1",              " 소스 및 대상 Oracle "
                                               + "인스턴스에 접속"},
    {"OVERVIEW_COPY_NET_2",              " Oracle Net을 통해 데이터베"
                                               + "이스 파일 복사"},
    {"OVERVIEW_COPY_NET_3",              " 복제된 데이터베이스 복구 "
                                               + "및 열기"},
    {"OVERVIEW_COPY_STG",                "스테이지 영역을 통해 "
                                               + "데이터베이스 파일 복사"},
    {"OVERVIEW_COPY_STG_1",              " 각 데이터베이스 파일을 "
                                               + "백업한 후 스테이지 영역"
                                               + "에 저장"},
    {"OVERVIEW_COPY_STG_2",              " 각 백업 파일을 소스에서 "
                                               + "대상 호스트로 전송"},
    {"OVERVIEW_COPY_STG_3",              " 각 백업 파일을 기존의 "
                                               + "대상 Oracle 홈에 복원"},
    {"OVERVIEW_COPY_STG_4",              " 저장되어 있는 아카이브된 "
                                               + "로그 파일을 사용하여 "
                                               + "복제된 데이터베이스 "
                                               + "복구"},
    {"OVERVIEW_COPY_STG_5",              " 재설정 로그 매개변수를 "
                                               + "사용하여 복제된 데이터"
                                               + "베이스 열기"},
    {"OVERVIEW_RMAN",                    "RMAN 백업 사용"},
    {"OVERVIEW_RMAN_1",                  " 전체 데이터베이스 백업, "
                                               + "레벨 0 또는 레벨 1 증분 "
                                               + "백업"},
    {"OVERVIEW_RMAN_2",                  " 전송, 백업 복원 및 데이터"
                                          + "베이스 복구"},
    {"OVERVIEW_SAVED",                   "이전 복제 작업에서 저장된 "
                                       + "스테이지 영역"},
    {"OVERVIEW_SAVED_1",                 " 이전 복제 작업의 백업을 "
                                               + "포함하는 디렉토리"},
    {"OVERVIEW_SAVED_2",                 " 전송, 백업 복원 및 데이터"
                                          + "베이스 복구"},
    {"OVERVIEW_EXISTING",                "기존 데이터베이스 백업 사용"},
    {"OVERVIEW_EXISTING_1",              " 지정된 데이터베이스 백업 "
                                               + "검증"},
    {"OVERVIEW_EXISTING_2",              " 백업 파일을 대상 호스트로 "
                                               + "전송 및 복원"},
    {"OVERVIEW_EXISTING_3",              " 복제된 데이터베이스 복구 "
                                               + "및 열기"},
    {"STARTING_TIP_1",                   "버전 11g 데이터베이스의 경우 "
                                              + "\"Oracle Net을 통해 데이"
                                              + "터베이스 파일 복사\" 옵션"
                                              + "을 사용하는 것이 좋습니다."},
    {"STARTING_TIP_2",                   "\"스테이지 영역을 통해 데이터"
                                                 + "베이스 파일 복사\"는 "
                                                 + "방화벽간 복제를 "
                                                 + "지원하며 스테이지 영역"
                                                 + "은 다음 복제 작업을 위해 "
                                                 + "저장될 수 있습니다."},
    {"STARTING_TIP_3",                   "RMAN 증분 백업은 데이터베이스"
                                               + "를 복구 가능한 최신 상태"
                                               + "로 복제하는 데 사용될 "
                                               + "수 있습니다."},
    {"SEARCH_SELECT_DATABASE",           "검색 및 선택: 데이터베이스"},
    {"SEARCH_INSTRUCTION",               "항목을 찾으려면 텍스트 "
                                               + "필드에 단어를 입력한 다음 "
                                               + "\"실행\" 단추를 "
                                               + "선택하십시오. 모든 항목 "
                                               + "목록을 보려면 검색 "
                                               + "상자를 지우고 "
                                               + "\"실행\" 단추를 "
                                               + "누르십시오."},
    {"SEARCH_DATABASE",                  "데이터베이스 검색"},
    {"DB_COL_DATABASE",                  "데이터베이스"},
    {"COL_HOST",                         "호스트"},
    {"DB_COL_DB_VERSION",                "데이터베이스 버전"},
    {"DB_COL_ARCHIVELOG",                "아카이브 로그"},
    {"COL_OS",                           "운영 체제"},
    {"COL_OS_VERSION",                   "운영 체제 버전"},
    {"SEARCH_SELECT_HOST",               "검색 및 선택: 호스트"},
    {"NO_TARGET_SPECIFIED",              "선택한 복제 유형에 대해 "
                                       + "대상 이름을 지정하지 "
                                       + "않았습니다. 텍스트 필드"
                                       + "에 대상 이름을 지정하십시"
                                       + "오."},
    {"TARGET_NOT_FOUND",                 "Oracle Enterprise "
                                       + "Manager가 관리하는 대상 "
                                       + "목록에서 지정한 대상을 "
                                       + "찾을 수 없습니다. Oracle "
                                       + "Enterprise Manager가 "
                                       + "관리하는 대상을 지정하십"
                                       + "시오."},
    {"VERIFY_ERROR",                     "예상치 않은 오류가 발생했습니다. 저장소 접속을 확인하십시오."},
    {"SOURCE_OPTIONS_TITLE",             "Oracle Enterprise Manager"
                                               + "({0}) - 데이터베이스 "
                                               + "복제: 소스 옵션"},
    {"SOURCE_OPTIONS_HEADER",            "데이터베이스 복제: 소스 옵션"},
    {"SOURCE_DBNAME_PROMPT",             "소스 데이터베이스"},
    {"SOURCE_HOSTNAME_PROMPT",           "소스 호스트"},
    {"SOURCE_BACKUP_PROMPT",             "스테이지 영역 위치"},
    {"DUPLICATE_INSTRUCTION",            "Oracle Net 접속을 사용하여 "
                                                + "소스 데이터베이스가 지정"
                                                + "된 대상 Oracle 홈에 직접 "
                                                + "복제됩니다. 스테이지 "
                                                + "영역이 필요하지 "
                                                + "않습니다."},
    {"NEW_BACKUP_SET_INSTRUCTION",       "실행 중인 데이터베이스를 "
                                               + "복제하려면 소스 호스트"
                                               + "에 스테이지 영역이 필요"
                                               + "합니다. 백업은 데이터"
                                               + "베이스에서 수행되며, "
                                               + "백업 파일은 스테이지 "
                                               + "영역에 저장됩니다."},
    {"NEW_BACKUP_SET_INSTRUCTION_TIP",   "이후 복제 작업을 위해 "
                                             + "선택적으로 스테이지 영역"
                                             + "을 보존하여 다른 백업의 "
                                             + "수행을 방지할 수 있습니다."},
    {"EXISTING_BACKUP_SET_INSTRUCTION",  "이전 복제 작업에서 보존한 "
                                             + "저장된 스테이지 영역을 "
                                             + "사용하여 소스 데이터베이"
                                             + "스의 백업을 방지할 수 "
                                             + "있습니다. 이 스테이지 "
                                             + "영역에 있는 백업 파일은 "
                                             + "대상 Oracle 홈으로 전송되"
                                             + "어 복원됩니다."},
    {"RMAN_BACKUP_SET_INSTRUCTION",      "RMAN으로 수행된 데이터베이스"
                                                + " 백업(전체 백업/레벨 0, "
                                                + "아카이브된 로그 파일이 "
                                                + "필요한 백업 및 증분 "
                                                + "백업)을 사용하여 데이터"
                                                + "베이스를 복제할 수 "
                                                + "있습니다. 백업에서 제공"
                                                + "되지 않은 정보를 "
                                                + "가져오기 위해 활성 데이"
                                                + "터베이스에 대한 접속이 "
                                                + "설정됩니다. 지정된 위치"
                                                + "에 있는 백업 파일은 "
                                                + "대상 호스트로 전송되어 "
                                                + "복원됩니다."},
    {"NEW_BACKUP_SET_DUPLICATE_INSTRUCTION", "실행 중인 데이터베"
                                               + "이스를 복제하려면 소스 "
                                               + "호스트에 스테이지 영역이 "
                                               + "필요합니다. 일부 임시 "
                                               + "파일은 스테이지 영역에 "
                                               + "저장되며 복제 작업 완료"
                                               + " 시 삭제됩니다."},
    {"BACKUP_OPTIONS_HEADER",            "스테이지 영역"},
    {"NEW_BACKUP_SET_LOCATION_HINT",     "하위 디렉토리 {0}은(는) "
                                               + "이 위치에 생성됩니다."},
    {"EXISTING_BACKUP_SET_LOCATION_HINT", "이 디렉토리는 이전 복제 "
                                                + "작업 시에 저장한 백업 "
                                                + "파일을 포함합니다."},
    {"RMAN_BACKUP_SET_LOCATION_HINT",     "RMAN 유틸리티를 사용하여 "
                                                + "접속된 데이터베이스에서 "
                                                + "수행된 백업을 포함합니다."},
    {"DELETE_BS_MSG_PROMPT",             "복제 작업 후에 {0} 스테이지 "
                                               + "영역을 삭제하십시오. "
                                               + "필요한 최소 임시 디스크 "
                                               + "공간은 {1} {2}입니다."},
    {"DELETE_BS_MSG_TIP",                "이 옵션은 가장 큰 데이터 파"
                                               + "일의 백업을 포함할 수 있는"
                                               + " 디스크 공간만 필요로 합니"
                                               + "다."},
    {"RETAIN_BS_MSG_PROMPT",             "이후 복제 작업을 위해 {0} "
                                               + "스테이지 영역을 보존하십"
                                               + "시오. 필요한 최소 디스크 "
                                               + "공간은 {1} {2}입니다."},
    {"RETAIN_BS_MSG_TIP",                "이 옵션은 전체 데이터베이스 "
                                               + "파일 백업을 포함할 수 "
                                               + "있는 디스크 공간을 필요로"
                                               + " 합니다."},
    {"COMPRESS_BACKUP_FILES",            "스테이지 영역에서 백업 데이"
                                               + "터 파일 압축"},
    {"COMPRESS_BACKUP_FILES_HINT",       "압축하면 호스트 간에 복제할 "
                                                + "때 백업 파일 크기를 줄이"
                                                + "고 전송 시간을 단축할 수 "
                                                + "있지만, 데이터 파일 백업 "
                                                + "및 복원 속도가 느려질 수 "
                                                + "있습니다."},
    {"SOURCE_HOST_CREDENTIAL_HEADER",     "소스 호스트 인증서"},
    {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "소스 데이터베이스의 "
                                                + "Oracle 서버 설치를 소유하"
                                                + "는 사용자의 인증서를 "
                                                + "입력하십시오."},
    {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "소스 스테이지 영역에 "
                                                + "액세스할 수 있는 사용자"
                                                + "의 인증서를 입력하십시오."},
    {"EXISTING_BS_ERR",                  "적합한 소스 스테이지 영역을 "
                                               + "지정해야 합니다."},
    {"EXISTING_XML_ERR",                 "적합한 XML 템플리트 파일이 "
                                               + "지정된 스테이지 영역에 "
                                               + "존재해야 합니다."},
    {"IP_ADDRESS_ERR",                   "알 수 없는 호스트입니다. 따라서 해당 호스트에 대해 적합한 IP 주소를 확인할 수 없습니다."},
    {"NO_VALID_ARCH_DEST",               "접속된 인스턴스에 대해 적합한 아카이브 대상을 찾을 수 없습니다."},
    {"SYSDBA_MEMBER_ERR",                "지정된 사용자가 DBA 구성원이 아닙니다. SYSDBA 롤로 데이터베이스에 접속하지 않았으므로 DBA 멤버쉽이 필요합니다."},
    {"SOURCE_HOST_CREDENTIAL_ERR",       "지정된 사용자는 소스 데이터베이스의 Oracle 서버 설치를 소유해야 합니다."},
    {"RAC_NOARCHIVE_MODE",               "대상 클러스터 데이터베이스가 NOARCHIVELOG 모드입니다. 이 작업을 계속하려면 데이터베이스를 ARCHIVELOG 모드로 전환해야 합니다."},
    {"RAC_NO_ARCHIVED_LOG",              "대상 클러스터 데이터베이스에 아카이브된 로그 파일이 없습니다. 이 작업을 계속하려면 적어도 한 번 각 스레드에 대한 현재 로그를 전환하십시오."},
    {"INVALID_RMAN_BACKUP",              "지정된 RMAN 백업이 부적합합니다."},
    {"INVALID_RMAN_BACKUP_LEVEL",        "지정된 RMAN 백업이 부적합합니다. 백업에서 제어 파일을 식별할 수 없습니다."},
    {"INVALID_RMAN_BACKUP_ARCHMODE",     "지정된 RMAN 백업에서 아카이브 모드를 식별할 수 없습니다."},
    {"INVALID_RMAN_BACKUP_CTLFILE",      "지정된 RMAN 백업에서 제어 파일을 식별할 수 없습니다."},
    {"INVALID_RMAN_BACKUP_DFFILE",       "지정된 RMAN 백업에서 식별된 데이터 파일 ID가 접속된 데이터베이스의 데이터 파일 ID와 일치하지 않습니다."},
    {"USER_NOT_SYS_ERROR",               "이 기능에 액세스하려면 SYSDBA 권한으로 로그인하십시오. \n 데이터베이스에 다시 로그인하려면 '로그아웃' 링크를 사용할 수 있습니다."},
    {"TARGETDB_NOT_11G_ERROR",           "선택한 대상 데이터베이스({0})는 버전 11g 데이터베이스가 아닙니다. 이 기능은 11g 또는 이후 버전의 데이터베이스에서만 사용할 수 있습니다."},
    {"BS_LOCATION_NOT_EXIST_WARN",       "지정된 위치 {0}이(가) 존재하지 않으므로 자동으로 생성됩니다. 계속하겠습니까?"},
    {"ARCHIVING_MODE_TITLE",             "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 아카이브 모드"},
    {"ARCHIVING_MODE_HEADER",            "데이터베이스 복제: 아카이브 모드"},
    {"ARCHIVING_MODE_INSTRUCTION",       "데이터베이스가 ARCHIVELOG 모드로 실행 중인 경우 데이터베이스가 열려 있는 동안 복제할 수 있습니다. 하지만 소스 데이터베이스는 NOARCHIVELOG 모드입니다. 복제 작업을 수행하려면 데이터베이스를 마운트하거나 ARCHIVELOG 모드로 전환해야 합니다."},
    {"SHUTDOWN_RESTART_TEXT",            "{0} 데이터베이스를 종료한 다음 재시작해야 합니다."},
    {"SWITCH_ARCHIVING_MODE_HEADER",     "아카이브 모드 전환"},
    {"SWITCH_MODE_QUESTION_PROMPT",      "ARCHIVELOG 모드로 전환하겠습니까?"},
    {"NO_MODE_SWITCH_PROMPT",            "아니오, 데이터베이스를 NOARCHIVELOG 모드로 남겨둠"},
    {"SWITCH_MODE_PROMPT",               "예, 데이터베이스를 ARCHIVELOG 모드로 전환함"},
    {"NO_MODE_SWITCH_TIP",               "이 작업을 수행하면 데이터베이스가 종료되고 마운트된 모드로 재시작됩니다. 복제 작업이 완료되면 데이터베이스가 다시 열립니다."},
    {"SWITCH_MODE_TIP",                  "이 작업을 수행하면 데이터베이스가 종료되고 ARCHIVELOG 모드로 전환되며 지정한 초기화 매개변수 파일에 지정한 로그 아카이브 대상 설정이 추가되고 데이터베이스가 재시작된 다음 복제 작업이 수행됩니다. 작업이 완료되면 데이터베이스는 ARCHIVELOG 모드를 유지합니다."},
    {"INIT_ORA_DIR_PROMPT",              "초기화 매개변수 파일 경로"},
    {"ARCHIVEDLOG_DIR_PROMPT",           "아카이브된 로그 파일 대상"},
    {"ENABLE_AUTOMATIC_ARCHIVING",       "자동 아카이브 활성화"},
    {"INIT_ORA_LOCATION_ERR",            "지정된 초기화 매개변수 파일이 존재하지 않습니다."},
    {"INIT_ORA_PERMISSION_ERR",          "지정된 사용자는 지정된 초기화 매개변수 파일에 대한 쓰기 권한을 가지고 있지 않습니다."},
    {"ARCH_DEST_ERR",                    "적합한 기존 아카이브된 로그 대상을 지정해야 합니다."},
    {"SELECT_DESTINATION_TITLE",         "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 대상 선택"},
    {"SELECT_DESTINATION_HEADER",        "데이터베이스 복제: 대상 선택"},
    {"DEST_DB_NAME_HEADER",              "대상 데이터베이스"},
    {"DESTINATION_GLOBAL_NAME_PROMPT",   "전역 데이터베이스 이름"},
    {"DESTINATION_GLOBAL_NAME_TIP",      "일반적인 형식: name.domain"},
    {"DESTINATION_SID_PROMPT",           "인스턴스 이름"},
    {"DEST_DB_STORAGE",                  "데이터베이스 저장 영역"},
    {"STORAGE_FILE_SYSTEM",              "파일 시스템"},
    {"STORAGE_FILE_SYSTEM_HINT",         "대상 데이터베이스가 파일 시스템에 상주합니다."},
    {"STORAGE_ASM",                      "ASM(Automatic Storage Management)"},
    {"STORAGE_ASM_HINT",                 "대상 데이터베이스가 디스크 그룹에 상주합니다. (Enterprise Manager 대상으로 관리되는) ASM 인스턴스 및 구성된 디스크 그룹 집합이 필요합니다."},
    {"STORAGE_RAW_DEVICE",               "원시 장치"},
    {"DEST_HOST_CREDENTIAL_HEADER",      "대상 호스트 인증서"},
    {"DEST_HOST_CREDENTIAL_INSTRUCTION", "위에서 선택한 Oracle 홈을 소유하는 사용자의 인증서를 입력하십시오."},
    {"SELECT_ORACLE_HOME_HEADER",        "대상 Oracle 홈"},
    {"SELECT_DESTINATION_INSTRUCTION",   "복제된 데이터베이스가 생성될 호스트 및 Oracle 홈을 지정하십시오. 호스트는 검색된 Enterprise Manager 대상이어야 하며 소스 데이터베이스와 동일한 운영 체제를 사용해야 합니다. Oracle 홈은 지정된 호스트에 존재하고 소스 데이터베이스와 동일한 버전을 사용해야 합니다."},
    {"ORACLE_HOME_ON_HOST_LOV_INSTRUCTION", "다음 Oracle 홈이 소스 데이터베이스의 버전 및 운영 체제와 일치하는 것으로 감지되었습니다."},
    {"DESTINATION_TABLE_INSTRUCTION",    "발견된 Oracle 홈 중 소스 데이터베이스의 버전 및 운영 체제와 호환되는 Oracle 홈만 표시됩니다."},
    {"COL_ORACLE_HOME",                  "Oracle 홈"},
    {"COL_ORACLE_SERVER_VER",            "Oracle 서버 버전"},
    {"DEST_DB_ERR",                      "대상 데이터베이스 이름을 지정해야 합니다."},
    {"DEST_SID_ERR",                     "대상 인스턴스 이름을 지정해야 합니다."},
    {"DEST_DBNAME_TOO_LONG",             "지정된 데이터베이스 이름이 8자를 초과합니다."},
    {"DEST_GLOBAL_NAME_TOO_LONG",        "지정된 데이터베이스 도메인 이름이 128자를 초과합니다."},
    {"DEST_SID_TOO_LONG",                "지정된 SID가 UNIX 플랫폼 제한인 8자를 초과합니다."},
    {"DEST_SID_TOO_LONG_NT",             "지정된 SID가 Windows 플랫폼 제한인 63자를 초과합니다."},
    {"DEST_SID_ORATAB",                  "지정된 인스턴스 이름 {0}이(가) oratab 파일(/var/opt/oracle/oratab 또는 /etc/oratab)에 존재하므로 겹쳐 쓰여집니다. 계속하겠습니까?"},
    {"DEST_SID_INIT",                    "{0}(이)라는 인스턴스에 대한 기존 초기화 파일 또는 SPFILE(서버 매개변수 파일)이 {1}에 존재하므로 겹쳐 쓰여집니다. 계속하겠습니까?"},
    {"DEST_SID_PROCESS",                 "지정된 인스턴스 이름은 실행 중인 Oracle 프로세스에 의해 이미 사용 중입니다. 다른 인스턴스 이름을 지정하십시오."},
    {"DEST_OH_ERR_MSG",                  "대상 Oracle 홈을 선택해야 합니다."},
    {"DBNAME_NOT_START_CHAR",            "지정된 데이터베이스 이름이 문자로 시작하지 않습니다."},
    {"DBNAME_CHAR_INVALID",              "지정한 데이터베이스 이름에 부적합한 문자가 포함되어 있습니다."},
    {"SID_CHAR_INVALID",                 "지정한 SID에 부적합한 문자가 포함되어 있습니다."},
    {"DEST_HOST_CREDENTIAL_ERR",         "지정된 사용자는 선택된 Oracle 홈에서 Oracle 서버 설치를 소유해야 합니다."},
    {"DEST_SID_SERVICE",                 "지정한 인스턴스 이름은 등록된 Oracle 서비스에서 이미 사용하고 있습니다. 다른 인스턴스 이름을 지정하십시오."},
    {"INVALID_DIR_ON_HOST_ERR",          "지정된 디렉토리({0})가 지정된 호스트({1})에 존재하지 않습니다."},
    {"INSUFFICIENT_PRIVILEGES_ERR",      "지정된 사용자에게 지정된 디렉토리({0})에 대한 권한이 부족합니다."},
    {"INVALID_OH_ERR",                   "지정된 디렉토리({0})가 적합한 Oracle 홈이 아닙니다."},
    {"INCOMPATIBLE_OH_ERR",              "지정된 Oracle 홈({0})이 소스 데이터베이스와 호환되지 않습니다."},
    {"GENERIC_INVALID_VALUE_ERR",        "지정된 값이 부적합합니다."},
    {"INVALID_PDP_TYPE_ERR",             "선택한 PDP 유형이 부적합합니다."},
    {"INVALID_RUN_AS_ERR",               "실행할 사용자 <{0}>이(가) 선택한 PDP 유형에 부적합합니다."},
    {"INVALID_PROFILE_ERR",              "<{0}> 프로파일이 선택한 PDP 유형에 부적합합니다."},
    {"RUNAS_USER_MISMATCH_ERR",          "선택한 PDP 유형을 사용하는 <{2}> 프로파일로는 사용자 <{0}>을(를) <{1}>(으)로 실행할 수 없습니다."},
    {"ASM_LOGIN_PAGE_TITLE",             "Oracle Enterprise Manager({0}) - 복제 데이터베이스: ASM 인스턴스 로그인"},
    {"ASM_LOGIN_PAGE_HEADER",            "복제 데이터베이스: ASM 인스턴스 로그인"},
    {"CONNECT_ASM_HEADER",               "복제 데이터베이스: ASM 인스턴스 로그인"},
    {"ASM_PAGE_TITLE",                   "Oracle Enterprise Manager({0}) - 대상 선택: ASM 인스턴스"},
    {"ASM_PAGE_HEADER",                  "대상 선택: ASM 인스턴스"},
    {"CREATE_ASM_INSTRUCTION",           "소스 데이터베이스를 ASM(Automatic Storage Management)으로 복제하려면 선택한 호스트 {0}에 ASM 인스턴스를 생성해야 합니다. ASM 인스턴스는 디스크 그룹을 구성하는 데 필요합니다. 필요한 정보를 제공하여 선택한 호스트에서 ASM 인스턴스를 생성하고 시작하십시오."},
    {"ASM_TARGET_NOT_EXIST",             "{0} 호스트에 ASM 인스턴스가 존재해야 합니다. ASM 인스턴스가 존재하는 경우 접속 정보를 제공하여 Enterprise Manager 대상으로 추가하십시오. 그렇지 않은 경우 Enterprise Manager 대상으로 추가하기 전에 DBCA를 사용하여 이 호스트에 ASM 인스턴스를 생성하십시오."},
    {"ASM_TARGET_EXIST",                 "ASM 인스턴스가 선택한 호스트 {0}에 존재하며 Enterprise Manager 대상으로 관리되고 있습니다. SYSDBA 암호를 입력하여 지정한 대상에 접속하십시오."},
    {"ASM_TARGET_NOT_EXIST_ERR",         "선택한 대상 호스트에 Enterprise Manager 대상으로 관리되고 있는 ASM(Automatic Storage Management) 인스턴스가 없으므로 데이터베이스 복제를 계속할 수 없습니다. 데이터베이스를 선택한 호스트의 ASM으로 복제하려면 ASM 인스턴스를 Enterprise Manager 대상으로 추가해야 합니다."},
    {"ADD_ASM_INSTANCE_TARGET",          "ASM 인스턴스를 Enterprise Manager 대상으로 추가"},
    {"DESTINATION_OPTIONS_TITLE",        "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 대상 옵션"},
    {"DESTINATION_OPTIONS_HEADER",       "데이터베이스 복제: 대상 옵션"},
    {"DESTINATION_HOSTNAME_PROMPT",      "대상 호스트"},
    {"BACKUP_SET_LOCATION_INTRO",        "소스 데이터베이스 백업 파일을 대상 호스트에 액세스할 수 있도록 하는 데 사용할 방법을 선택하십시오."},
    {"BACKUP_SET_LOCATION_HEADER",       "스테이지 영역"},
    {"TRANSFER_FILES_PROMPT",            "대상 스테이지 영역에 파일 전송"},
    {"FILES_DIRECTLY_PROMPT",            "공유 디렉토리에서 직접 파일 사용"},
    {"OPTIONS_DIFF_HOST_INSTRUCTION",    "대상 호스트에 임시 스테이지 영역이 있어야 이 옵션을 사용할 수 있습니다. 스테이지 영역은 아래 지정된 위치에 하위 디렉토리로 생성되며, 복제 작업 후에 삭제됩니다."},
    {"OPTIONS_DIFF_HOST_INSTRUCTION2",   "대상 호스트에 임시 스테이지 영역이 없어도 이 옵션을 사용할 수 있습니다. 대상 호스트에서 직접 소스 스테이지 영역에 액세스합니다."},
    {"TMP_SPACE_PROMPT",                 "필요한 임시 디스크 공간"},
    {"DEST_BACKUP_SET_LOCATION_HINT",    "임시 하위 디렉토리 {0}은(는) 이 위치에 생성됩니다."},
    {"NEW_BACKUP_SET_DEST_LOCATION_HINT","공유 위치 옵션을 선택하지 않은 경우 하위 디렉토리 {0}은(는) 이 위치에 생성됩니다."},
    {"TRANSFER_FILE_OPTION",             "대상 호스트에 복제 작업이 완료된 후에 삭제되는 임시 스테이지 영역이 필요합니다."},
    {"TRANSFER_FILE_MECHANISM",          "파일 전송 방법"},
    {"FTP_OPTION",                       "FTP"},
    {"FTP_WINDOWS_HINT",                 "{0} 호스트의 FTP 서버는 {1}에 매핑되는 /backup이라는 가상 디렉토리로 구성해야 합니다."},
    {"FTP_WINDOWS_HINT_ALT1",            "{0} 호스트의 FTP 서버는 {1}에 매핑되는 /backup이라는 가상 디렉토리로 구성해야 합니다. 또한 FTP를 사용하면 모든 데이터(운영 체제 사용자 인증서 포함)가 비보안 상태로 전송됩니다."},
    {"FTP_UNIX_HINT",                    "FTP를 사용하면 모든 데이터(운영 체제 사용자 인증서 포함)가 비보안 상태로 전송됩니다."},
    {"HTTP_HINT",                        "Enterprise Manager가 보안 모드(예: HTTPS 사용)로 구성된 경우 보안 파일 전송을 제공합니다."},
    {"HTTP_OPTION",                      "HTTP/S"},
    {"NFS_MOUNT_OPTION",                 "대상 호스트에 임시 스테이지 영역이 필요하지 않습니다. 대상 호스트에서 직접 소스 스테이지 영역에 액세스합니다."},
    {"SOURCE_BS_LOCATION_LABEL",         "소스 스테이지 영역"},
    {"DEST_BS_LOCATION_LABEL",           "대상 스테이지 영역"},
    {"NFS_MOUNT_TIP",                    "대상 호스트에 표시되는 것과 동일한 디렉토리 이름을 지정하십시오."},
    {"DATABASE_FILE_LOCATIONS_HEADER",   "데이터베이스 파일 위치"},
    {"LOCATION_INSTRUCTION",             "기본 데이터베이스 파일 디렉"
                                               + "토리 구조를 지정하십시오. "
                                               + "원하는 경우 데이터베이스 "
                                               + "파일 위치를 사용자 정의할 "
                                               + "수 있습니다."},
    {"OPTIONS_SAME_HOST_INSTRUCTION",    "기본 데이터베이스 파일 디렉"
                                                + "토리 구조를 지정하십시오. "
                                                + "복제된 데이터베이스는 소스 "
                                                + "데이터베이스와 동일한 호스"
                                                + "트에 상주합니다. 원하는 "
                                                + "경우 데이터베이스 파일 위치"
                                                + "를 사용자 정의할 수 있습니다."},
    {"OPTIONS_SAME_HOST_INSTRUCTION_9i", "복제된 데이터베이스는 소스"
                                               + " 데이터베이스와 동일한 호스"
                                               + "트에 상주합니다. 데이터베이"
                                               + "스 파일은 Oracle OFA(Optimal"
                                               + " Flexible Architecture)를 "
                                               + "사용하여 생성됩니다."},
    {"TOTAL_SPACE_PROMPT",               "필요한 총 디스크 공간"},
    {"CONVERT_OFA_PROMPT",               "Oracle OFA(Optimal Flexible Architecture) 호환 디렉토리 구조 사용"},
    {"CONVERT_OFA_HINT",                 "데이터베이스 파일이 Oracle OFA(Optimal Flexible Architecture)를 사용하여 생성됩니다. 각 데이터베이스 파일에 대한 위치를 사용자 정의하려면 '사용자 정의'를 누르십시오."},
    {"KEEP_SOURCE_DIR_PROMPT",           "파일 이름과 위치를 소스 데이터베이스와 동일하게 유지"},
    {"KEEP_SOURCE_DIR_HINT",             "데이터베이스 파일은 소스 데이터베이스와 동일한 이름 및 경로를 사용하여 생성됩니다. 각 데이터베이스 파일에 대한 위치를 사용자 정의하려면 '사용자 정의'를 누르십시오."},
    {"USE_DB_REC_AREA_PROMPT",           "데이터베이스 영역 및 플래시 복구 영역 사용"},
    {"USE_OMF_PROMPT",                   "OMF(Oracle-Managed Files) 사용"},
    {"USE_OMF_TIP",                      "OMF(Oracle-Managed Files)를 활성화합니다."},
    {"USE_OMF_HINT",                     "데이터베이스 파일은 Oracle-Managed Files를 사용하여 생성됩니다. 데이터베이스 영역 및 플래시 복구 영역을 사용자 정의하려면 '사용자 정의'를 누르십시오."},
    {"APPLIED",                          "위치 사용자 정의가 성공적으로 적용되었습니다."},
    {"REVERTED",                         "위치 사용자 정의가 복원되었습니다."},
    {"CANCELLED",                        "위치 사용자 정의가 취소되었습니다."},
    {"LOCATION_INSTRUCTION_P1",          "데이터베이스 파일 및 복구 관련 파일에 사용할 디스크 그룹을 지정하십시오. 새 디스크 그룹을 생성하거나 기존 디스크 그룹에 디스크를 추가하려면 이 마법사를 취소하고 ASM 인스턴스 홈 페이지로 이동하여 디스크 그룹을 구성한 다음 이 마법사를 재시작하여 복제 작업을 수행하십시오."},
    {"LOCATION_INSTRUCTION_P2_1",        "데이터베이스 파일 및 복구"
                                                + " 관련 파일에 대해 사용할"
                                                + " 디스크 그룹을 지정하십"
                                                + "시오."},
    {"LOCATION_INSTRUCTION_P2_2",        "새 디스크 그룹을 생성하거나 기존 디스크 그룹에 디스크를 추가하려면 [디스크 그룹 관리]를 누르십시오."},
    {"MANAGE_DISK_GROUP",                "디스크 그룹 관리"},
    {"DATABASE_AREA_LOC",                "데이터베이스 영역"},
    {"LOCATION_INSTRUCTION_1",           "데이터베이스 파일을 보유할 위치를 지정하십시오."},
    {"MULTIPLEX_LOG_CTL_FILES",          "리두 로그 파일 및 제어 파일 다중화"},
    {"RECOVERY_AREA_LOC",                "플래시 복구 영역"},
    {"RECOVERY_AREA_TIP",                "Oracle은 데이터 보호 및 성능 향상을 위해 플래시 복구 영역을 사용할 것을 권장합니다."},
    {"LOCATION_INSTRUCTION_2",           "복구 관련 파일(아카이브된 리두 로그 파일, RMAN 백업 등)이 생성될 위치를 지정하십시오."},
    {"RECOVERY_AREA_LOC_HINT",           "소스 데이터베이스에서 플래시 복구 영역 크기를 설정하지 않으면 데이터베이스 크기의 두 배로 설정됩니다."},
    {"USE_RECOVERY_AREA",                "플래시 복구 영역 사용"},
    {"CONFIGURE_DBCONTROL_HEADER",       "Database Control 구성"},
    {"CONFIGURE_DBCONTROL_CKBOX",        "이 데이터베이스에 대해 Enterprise Manager Database Control 구성"},
    {"HTTP_PORT",                        "HTTP 포트"},
    {"SYS_PASSWORD",                     "SYS 암호"},
    {"REPEAT_SYS_PASSWORD",              "SYS 암호 확인"},
    {"DBSNMP_PASSWORD",                  "DBSNMP 암호"},
    {"REPEAT_DBSNMP_PASSWORD",           "DBSNMP 암호 확인"},
    {"SYSMAN_PASSWORD",                  "SYSMAN 암호"},
    {"REPEAT_SYSMAN_PASSWORD",           "SYSMAN 암호 확인"},
    {"CONFIGURE_GRIDCONTROL_HEADER",     "GRID Control 구성"},
    {"CONFIGURE_GRIDCONTROL_CKBOX",      "이 데이터베이스에 대해 Enterprise Manager Grid Control 구성"},
    {"CREATE_FILE_FOR_FTP",              "FTP 확인을 위해 소스 작업 위치에 빈 파일을 생성할 수 없습니다."},
    {"CREATE_FILE_FOR_NFS",              "NFS 마운트 확인을 위해 소스 작업 위치에 빈 파일을 생성할 수 없습니다."},
    {"FTP_SETUP_ERR",                    "FTP를 통해 소스 스테이지 영역 위치에서 파일을 가져올 수 없습니다."},
    {"FTP_WINDOWS_SETUP_ERR",            "FTP를 통해 가상 디렉토리 /backup에서 파일을 가져올 수 없습니다."},
    {"NFS_MOUNTED_SPEC_ERR",             "NFS 마운트 디렉토리 사양에 오류가 발생했습니다."},
    {"NFS_MOUNTED_PERMISSION_ERR",       "지정한 사용자는 공유 디렉토리에 있는 백업 조각에 대해 적절한 권한을 가지고 있지 않습니다. 사용자는 초기화 및 암호 파일에 대해 읽기 권한을 가지고 있어야 하며, 모든 데이터 파일, 제어 파일 및 로그 파일 백업 조각에 대해 읽기/쓰기 권한을 가지고 있어야 합니다."},
    {"REGISTER_DB_ERR",                  "(저장소에) 존재하지 않는 적합한 데이터베이스 이름을 지정해야 합니다."},
    {"DB_USERNAME_ERR",                  "데이터베이스 사용자 이름을 지정해야 합니다."},
    {"DB_PASSWORD_ERR",                  "데이터베이스 암호를 지정해야 합니다."},
    {"DB_REPEAT_PASSWORD_ERR",           "[암호 확인]을 지정해야 합니다."},
    {"DB_EQUAL_PASSWORD_ERR",            "암호와 암호 확인은 동일해야 합니다."},
    {"CONFIG_FILES_LOCATION_ERR",        "네트워크 구성 파일에 대해 적합한 위치를 지정해야 합니다."},
    {"LISTENER_FILE_NOT_EXIST",          "구성 파일 listener.ora가 지정된 위치에 존재하지 않으므로 생성됩니다."},
    {"TNSNAMES_FILE_NOT_EXIST",          "구성 파일 tnsnames.ora가 지정된 위치에 존재하지 않으므로 생성됩니다."},
    {"SQLNET_FILE_NOT_EXIST",             "구성 파일 sqlnet.ora가 지정된 위치에 존재하지 않으므로 생성됩니다."},
    {"LISTENER_FILE_NO_PERMISSION",       "지정된 사용자는 listener.ora 파일에 대한 읽기 또는 쓰기 권한을 가지고 있지 않습니다."},
    {"TNSNAMES_FILE_NO_PERMISSION",       "지정된 사용자는 tnsnames.ora 파일에 대한 읽기 또는 쓰기 권한을 가지고 있지 않습니다."},
    {"SQLNET_FILE_NO_PERMISSION",         "지정된 사용자는 sqlnet.ora 파일에 대한 읽기 또는 쓰기 권한을 가지고 있지 않습니다."},
    {"DATABASE_AREA_BLANK",               "데이터베이스 영역을 지정해야 합니다."},
    {"RECOVERY_AREA_BLANK",               "플래시 복구 영역을 지정해야 합니다."},
    {"CUSTOMIZE_BUTTON_ERR_3",            "'OMF(Oracle-Managed Files) 사용'을 선택한 다음 '리두 로그 파일 및 제어 파일 다중화' 단추를 누르십시오."},
    {"SYS_PASSWORD_ERR",                 "SYS 암호를 지정해야 합니다."},
    {"REPEAT_SYS_PASSWORD_ERR",          "확인용 SYS 암호를 지정해야 합니다."},
    {"DBSNMP_PASSWORD_ERR",              "DBSNMP 암호를 지정해야 합니다."},
    {"REPEAT_DBSNMP_PASSWORD_ERR",       "확인용 DBSNMP 암호를 지정해야 합니다."},
    {"SYSMAN_PASSWORD_ERR",              "SYSMAN 암호를 지정해야 합니다."},
    {"REPEAT_SYSMAN_PASSWORD_ERR",       "확인용 SYSMAN 암호를 지정해야 합니다."},
    {"HTTP_PORT_ERR_1",                  "HTTP 포트를 지정해야 합니다."},
    {"HTTP_PORT_ERR_2",                  "지정한 HTTP 포트가 부적합합니다."},
    {"HTTP_PORT_ERR_3",                  "지정한 HTTP 포트가 사용되고 있습니다."},
    {"WANT_TO_CONTINUE_OR_NOT",          "계속하려면 '예'를 누르고, 변경하려면 '아니오'를 누른 다음 '사용자 정의'를 누르십시오."},
    {"DATABASE_AREA_FILE_LOCATIONS_HEADER","데이터베이스 영역"},
    {"RECOVERY_AREA_FILE_LOCATIONS_HEADER","플래시 복구 영역"},
    {"DESTINATION_OPTIONS_INSTRUCTION_2","데이터베이스 파일에 사용할 원시 장치를 지정하십시오. 각 데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일에 대해 원시 장치가 이미 구성되어 있어야 합니다."},
    {"CUSTOMIZE_INSTRUCTION_OMF",        "데이터베이스 영역 및 플래시 복구 영역에 대해 사용할 위치를 지정하십시오."},
    {"DATABASE_AREA_INSTRUCTION_OMF",    "데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일이 생성될 위치를 지정하십시오."},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE_OMF", "Oracle Enterprise Manager({0}) - 대상 옵션 사용자 정의: 리두 로그 파일 및 제어 파일 다중화"},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER_OMF", "대상 사용자 정의 옵션: 리두 로그 파일 및 제어 파일 다중화"},
    {"NOT_SPECIFIED",                       "지정되지 않음"},
    {"SPECIFIED",                           "지정됨"},
    {"SPECIFY",                             "지정"},
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager({0}) - 대상 옵션: 대상 옵션 사용자 정의"},
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER", "대상 옵션: 대상 옵션 사용자 정의"},
    {"CUSTOMIZE_INSTRUCTION",               "데이터베이스 파일 위치를 무효화하거나 아래의 파일 이름과 위치를 편집하십시오."},
    {"DATAFILES_HEADER",                    "데이터 파일"},
    {"POPULATE_PROMPT",                     "모든 파일에 대한 집합 위치"},
    {"COL_NAME",                            "이름"},
    {"COL_VALUE",                           "값"},
    {"COL_STATUS",                          "상태"},
    {"COL_SIZE",                            "크기(MB)"},
    {"COL_TABLESPACE",                      "테이블스페이스"},
    {"SOURCE_NAME",                         "소스 이름"},
    {"NEW_NAME",                            "대상 이름"},
    {"COL_SIZE_KB",                         "크기(KB)"},
    {"SOURCE_VALUE",                        "소스 값"},
    {"NEW_VALUE",                           "대상 값"},
    {"CONTROLFILES_HEADER",                 "제어 파일"},
    {"LOGFILES_HEADER",                     "로그 파일"},
    {"COL_GROUP",                           "그룹"},
    {"COL_MEMBER",                          "멤버"},
    {"SOURCE_MEMBER",                       "소스 멤버"},
    {"DEST_MEMBER",                         "대상 멤버"},
    {"TEMPFILES_HEADER",                    "임시 파일"},
    {"DIR_OBJ_HEADER",                      "디렉토리 객체"},
    {"DIR_OBJ_NAME",                        "디렉토리 이름"},
    {"SOURCE_DIR_OBJ_PATH",                 "소스 디렉토리 경로"},
    {"DIR_OBJ_PATH",                        "대상 디렉토리 경로"},
    {"SOURCE_DIR_OBJ_NAME",                 "소스 디렉토리 이름"},
    {"DEST_DIR_OBJ_NAME",                   "대상 디렉토리 이름"},
    {"EXTERNAL_FILE_HEADER",                "외부 파일"},
    {"DESTINATION_CONFIGURATION_TITLE",     "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 데이터베이스 구성"},
    {"DESTINATION_CONFIGURATION_HEADER",    "복제 데이터베이스: 데이터베이스 구성"},
    {"ARCHIVED_LOG_HEADER",                 "아카이브된 로그 위치"},
    {"SEARCH_FOR_INIT_PARAMS",              "초기화 매개변수 검색"},
    {"ARCHIVED_LOG_INSTRUCTION",            "아카이브된 로그 위치에 대해 설정된 다음 초기화 매개변수는 소스 호스트에만 적용되며 지정된 값으로 수정됩니다."},
    {"INIT_PARAMETER_HEADER",               "초기화 매개변수 수정"},
    {"INIT_PARAMS_INSTRUCTION",             "다음 초기화 매개변수는 소스 호스트에만 해당하며 지정된 값으로 수정됩니다."},
    {"CUSTOMER_SCRIPT_HEADER",              "사후 복제 스크립트"},
    {"CUSTOMER_RUN_SCRIPT_PROMPT",          "사후 복제 스크립트 실행"},
    {"CUSTOMER_SCRIPT_INSTRUCTION",         "복제된 데이터베이스는 SYSDBA 롤로 SQLPLUS를 통해 지정된 SQL 스크립트를 실행하여 사용자 정의될 수 있습니다."},
    {"CUSTOMER_SCRIPT_HINT",                "대상 호스트에 대한 SQL 또는 전체 스크립트 이름을 입력하십시오(예: \"@script\")."},
    {"CUSTOMER_SCRIPT_EG",                  "예: select name from v$database;"},
    {"CUSTOMER_SCRIPT_LOV_PROMPT",          "SQL 스크립트 파일 이름"},
    {"CUSTOMER_SCRIPT_STORED",              "대상 호스트에서 SQL 스크립트 파일 실행"},
    {"CUSTOMER_SCRIPT_PROMPT",              "SQL 스크립트"},
    {"CUSTOMER_SCRIPT_ENTERED",             "텍스트 영역에 지정된 SQL 스크립트 실행"},
    {"NETWORK_CONFIG_FILES_LOCATION_HEADER","네트워크 구성 파일 위치"},
    {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "네트워크 구성 파일 위치를 지정하십시오. 구성 파일은 listener.ora, tnsnames.ora 및 sqlnet.ora를 포함합니다. 복제 데이터베이스는 이러한 파일을 읽고, 필요한 경우 listener.ora와 tnsnames.ora에 대상 데이터베이스에 대한 구성 정보를 추가합니다."},
    {"NETWORK_CONFIG_FILES_LOCATION_LABEL", "구성 파일 위치"},
    {"DATABASE_REGISTER_HEADER",            "데이터베이스 등록"},
    {"DATABASE_REGISTER_TEXT",              "이 데이터베이스를 DBSNMP 사용자가 모니터하는 Enterprise Manager 대상으로 등록하십시오."},
    {"DATABASE_REGISTER_PROMPT",            "대상 데이터베이스 이름"},
    {"REPEAT_PASSWORD_PROMPT",              "암호 확인"},
    {"DEST_FILE_ERR",                       "지정된 이유로 인해 다음 파일 또는 디렉토리를 생성할 수 없습니다. "},
    {"DEST_FILE_INVALID",                   "파일 위치 또는 디렉토리 경로가 부적합합니다."},
    {"DEST_DIR_PERMISSION",                 "지정한 사용자가 해당 파일 또는 디렉토리 생성에 필요한 쓰기 권한을 가지고 있지 않습니다."},
    {"DEST_FILE_OVER_WRITE_SOURCE",         "다음 파일은 소스 데이터베이스 파일을 겹쳐 씀: "},
    {"DEST_FILE_SIZE_TOO_LARGE",            "이러한 파일의 총 크기는 {0}KB로, 지정된 디스크 볼륨의 사용 가능한 공간인 {1}KB를 초과합니다. "},
    {"DEST_FILE_DUPLICATE",                 "이러한 파일 이름이 둘 이상의 데이터베이스 파일에 사용되었습니다."},
    {"DEST_FILE_LOCATION_EMPTY",            "일부 데이터베이스 파일 위치가 비어 있습니다. 모든 데이터베이스 파일에 대해 위치를 지정하십시오."},
    {"DEST_FILE_INVALID_CHAR",              "이러한 파일 위치 또는 디렉토리 경로가 부적합한 문자를 포함합니다."},
    {"DATAFILE_IN_RECOVER_STATUS",          "이러한 데이터 파일은 RECOVER 상태입니다. 계속하기 전에 이러한 파일 상태를 ONLINE으로 복구하거나 OFFLINE으로 전환하십시오."},
    {"LOCATIONS_INVALID",                   "부적합한 위치:"},
    {"LOCATIONS_DUPLICATE",                 "해당 위치가 중복되었습니다."},
    {"LOCATIONS_NOT_VALID",                 "해당 디렉토리 이름이 부적합합니다."},
    {"NOT_EXIST",                           "이러한 항목은 존재하지 않습니다."},
    {"NOT_RAW_DEVICE",                      "원시 장치가 아닙니다."},
    {"DEST_FILE_EXIST",                     "다음 파일은 존재하므로 겹쳐 쓰여짐: "},
    {"DEST_FILE_WARN",                      "다음 파일에 대해 지정된 문제 검사: "},
    {"DEST_FILE_EXIST_MORE",                "이러한 파일은 존재하므로 겹쳐 쓰여집니다. "},
    {"DEST_DIR_NEW",                        "이러한 파일에 대한 디렉토리가 존재하지 않으므로 자동으로 생성됩니다. "},
    {"DIR_OBJ_PATH_NEW",                    "이러한 디렉토리 객체에 대한 디렉토리 경로가 존재하지 않으므로 자동으로 생성됩니다. "},
    {"RECOVERY_AREA_SIZE_WARN",             "지정된 복구 영역 크기가 데이터베이스 크기의 두 배보다 작습니다. 계속하겠습니까?"},
    {"NO_SQL_SCRIPT_ERR",                   "지정된 SQL 스크립트가 없습니다."},
    {"NO_SQL_SCRIPT_FILE_ERR",              "지정된 SQL 스크립트 파일이 없습니다."},
    {"SCHEDULE_TITLE",                      "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 일정 잡기"},
    {"SCHEDULE_HEADER",                     "데이터베이스 복제: 일정 잡기"},
    {"SCHEDULE_INSTRUCTION",                "복제 작업에 대한 이름과 설명을 지정하십시오. 작업 시작 날짜를 지정하십시오."},
    {"JOB_HEADER",                          "작업 이름 및 설명"},
    {"JOB_NAME_PROMPT",                     "작업 이름"},
    {"DEFAULT_JOB_NAME_PREFIX",             "DBClone"},
    {"DATE_HEADER",                         "작업 일정"},
    {"START_IMMEDIATELY",                   "즉시 시작"},
    {"CUSTOM_START",                        "사용자 정의 시작 시간"},
    {"DATE_PROMPT",                         "시작 날짜"},
    {"EXAMPLE",                             "예: 2002/10/15"},
    {"START_TIME",                          "시작 시간"},
    {"TIME_ZONE",                           "시간대"},
    {"JOB_NAME_EMPTY",                      "작업 이름이 필요합니다."},
    {"JOB_NAME_EXIST",                      "지정된 작업 이름이 저장소에 존재합니다."},
    {"PROCESSING_TITLE",                    "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 처리 중"},
    {"PROCESSING_HEADER",                   "데이터베이스 복제: 처리 중"},
    {"PROCESSING_INSTRUCTION",              "처리 중입니다. 몇 분 정도 걸릴 수 있습니다. 기다리십시오."},
    {"REVIEW_TITLE",                        "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 검토"},
    {"REVIEW_HEADER",                       "데이터베이스 복제: 검토"},
    {"OVERVIEW_NEW_BS",                     "{1} 호스트의 {0} 데이터베이스가 Oracle 홈 {4}에 있는 {3} 호스트의 {2} 데이터베이스에 복제됩니다."},
    {"OVERVIEW_EXISTING_BS",                "{1} 호스트의 스테이지 영역 위치 {0}이(가) Oracle 홈 {4}에 있는 {3} 호스트의 복제된 데이터베이스 {2}을(를) 생성하는 데 사용됩니다."},
    {"SOURCE_TYPE",                         "소스 유형"},
    {"DETAILS_HEADER",                      "세부 정보"},
    {"JOB_NAME",                            "작업 이름"},
    {"JOB_SCHEDULE",                        "일정이 잡힘"},
    {"IMMEDIATELY",                         "즉시"},
    {"REVIEW_SOURCE_HEADER",                "소스 데이터베이스"},
    {"DATABASE_USERNAME",                   "데이터베이스 사용자 이름"},
    {"HOST_USERNAME",                       "호스트 사용자 이름"},
    {"RETAIN_WORKING_DIRECTORY",            "스테이지 영역 보존"},
    {"RESTART_DATABASE_INSTANCE",           "데이터베이스 인스턴스 재시작"},
    {"SWITCH_ARCHIVING_MODE",               "아카이브 모드 전환"},
    {"BACKUP_TYPE",                         "백업 유형"},
    {"DB_ARCHIVE_MODE",                     "DB 아카이브 모드"},
    {"LEVEL_ZERO_INC",                      "전체 데이터베이스 또는 레벨 0"},
    {"LEVEL_ONE_INC",                       "전체/레벨 0 및 증분"},
    {"BACKUP_ARCHIVE_MODE",                 "백업 아카이브 모드"},
    {"REVIEW_DESTINATION_HEADER",           "대상 데이터베이스"},
    {"SHARE_SOURCE_WORKING_DIR",            "소스 스테이지 영역 공유"},
    {"INTER_INSTANCE_NETWORK",              "인스턴스 간 네트워크"},
    {"COMPRESS_BACKUP_FILES_FOR_REVIEW",    "백업 데이터 파일 압축"},
    {"STORAGE_FILE_SYSTEM_OFA",             "파일 시스템 - OFA"},
    {"STORAGE_FILE_SYSTEM_SAME_AS_SOURCE",  "파일 시스템 - 소스와 동일"},
    {"STORAGE_FILE_SYSTEM_OMF",             "파일 시스템 - OMF"},
    {"STORAGE_ASM_REVIEW",                  "Automatic Storage Management"},
    {"REVIEW_POST_CLONE_SCRIPT_PROMPT",     "사용자가 입력한 SQL 스크립트"},
    {"REVIEW_JOB_HEADER",                   "작업 매개변수"},
    {"DATABASE_FILE_CREATION_DESCRIPTION",  "데이터베이스 파일(데이터 파일, 제어 파일, 로그 파일, 임시 파일)은 {0}을(를) 사용하여 생성되고 {1} 메소드를 사용하여 이름이 지정됩니다. {2}"},
    {"DATABASE_FILE_CREATION_DESCRIPTION_1","데이터베이스 파일(데이터 파일, 제어 파일, 로그 파일, 임시 파일)은 {0}을(를) 사용하여 생성됩니다. {1}"},
    {"DATABASE_FILE_CREATION_DESCRIPTION_OMF","모든 데이터베이스 파일의 이름은 OMF 이름 지정 규칙을 사용하여 Oracle에 의해 생성됩니다. 모든 데이터 파일 및 임시 파일은 데이터베이스 영역에 생성됩니다. [리두 로그 파일 및 제어 파일 다중화]를 통해 위치를 지정한 경우 로그 파일 및 제어 파일은 해당 위치에 생성됩니다. 그렇지 않은 경우 각 파일이 한 부만 데이터베이스 영역과 플래시 복구 영역에 모두 생성됩니다."},
    {"DATABASE_FILE_CREATION_DESCRIPTION_ASM","모든 데이터베이스 파일의 이름은 ASM 인스턴스 이름 지정 규칙을 사용하여 Oracle에 의해 생성됩니다. [리두 로그 파일 및 제어 파일 다중화]를 통해 위치를 지정한 경우 로그 파일 및 제어 파일은 해당 위치에 생성됩니다. 그렇지 않은 경우 데이터베이스 영역과 플래시 복구 영역에 모두 생성됩니다."},
    {"RECOVERY_AREA_SIZE",               "플래시 복구 영역 크기(MB)"},
    {"DATABASE_FILES_HEADER",            "대상 데이터베이스 파일 위치"},
    {"DATABASE_FILES_HEADER_1",          "데이터베이스 저장 영역"},
    {"VIEW_DATABASE_FILES_BUTTON_1",     "소스 데이터베이스 파일 보기"},
    {"VIEW_DATABASE_FILES_BUTTON_2",     "소스 로그 파일 및 제어 파일 보기"},
    {"SOURCE_DATAFILES_HEADER",          "소스 데이터베이스 데이터 파일"},
    {"SOURCE_CONTROLFILES_HEADER",       "소스 데이터베이스 제어 파일"},
    {"SOURCE_LOGFILES_HEADER",           "소스 데이터베이스 로그 파일"},
    {"SOURCE_TEMPFILES_HEADER",          "소스 데이터베이스 임시 파일"},
    {"VIEW_DATABASE_FILES_INSTRUCTION",  "소스 데이터베이스는 다음 데이터 파일, 임시 파일, 리두 로그 파일 및 제어 파일을 포함합니다."},
    {"VIEW_DATABASE_FILES_TITLE_1",      "Oracle Enterprise Manager({0}) - 검토: 소스 데이터베이스 파일 보기"},
    {"VIEW_DATABASE_FILES_TITLE_2",      "Oracle Enterprise Manager({0}) - 검토: 소스 로그 파일 및 제어 파일 보기"},
    {"VIEW_DATABASE_FILES_HEADER_1",     "검토: 소스 데이터베이스 파일 보기"},
    {"VIEW_DATABASE_FILES_HEADER_2",     "검토: 소스 로그 파일 및 제어 파일 보기"},
    {"SUBMIT_CONFIRMATION_TITLE",        "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 확인"},
    {"SUBMIT_CONFIRMATION_HEADER",       "데이터베이스 복제: 확인"},
    {"SUBMIT_SUC_TITLETEXT",             "제출 성공"},
    {"SUBMIT_SUC_MESSAGE",               "복제 요청이 성공적으로 제출되었습니다. 복제 작업의 상태를 보려면 '상태 보기'를 누르고, 이 세션을 종료하려면 '확인'을 누르십시오."},
    {"SUBMIT_ERROR_TITLE",               "Oracle Enterprise Manager({0}) - 데이터베이스 복제: 오류"},
    {"SUBMIT_ERROR_HEADER",              "데이터베이스 복제: 오류"},
    {"SUBMIT_FAIL",                      "부적합한 복제 bean 객체입니다. 제출을 실패했습니다."},
    {"UNSUPPORTED_FILE_PATH",            "지원되지 않는 파일 경로가 발견되었습니다."},
    {"NO_TCP_LISTENER",                  "TCP 프로토콜을 사용하여 리스너를 찾을 수 없습니다."},
    {"NO_LISTENER",                      "기본 listener.ora 매개변수 파일에서 리스너를 찾을 수 없습니다."},
    {"CANNOT_FIND_FREE_PORT",            "대상 인스턴스 리스너에 대해 사용 가능한 포트를 찾을 수 없습니다."},
    {"PLSQL_EXCEPTION_IN_REMOTE_OPS",    "작업을 준비하는 중 SQL 예외 사항이 발생했습니다. 문제를 진단하려면 에이전트 perl 스크립트 추적을 DEBUG로 설정하고 작업을 재시도하십시오."},
    {"ERR_TITLE_TEXT",                   "오류"},
    {"INFO_TITLE_TEXT",                  "정보"},
    {"SQL_EXCEPTION_ERR",                "SQL 예외 사항"},
    {"INTERNAL_ERR",                     "내부 오류"},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager({0}) - 대상 옵션: 리두 로그 파일 및 제어 파일 다중화"},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "대상 옵션: 리두 로그 파일 및 제어 파일 다중화"},
    {"VIEW_REDOLOGS_CONTROLFILES_TITLE",       "Oracle Enterprise Manager({0}) - 리두 로그 파일 및 제어 파일 다중화: 리두 로그 파일 및 제어 파일 보기"},
    {"MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION", "Oracle은 결함 허용 범위를 넓히기 위해 리두 로그 파일 및 제어 파일을 여러 디스크에 분산시켜 여러 위치에 작성할 것을 권장합니다. 여기에서 하나 이상의 위치를 지정할 경우 리두 로그 파일 및 제어 파일이 이러한 위치로 다중화됩니다. 위치를 지정하지 않을 경우 이러한 파일은 데이터베이스 영역 및 플래시 복구 영역으로 다중화됩니다."},
    {"RETURN_BUTTON_TEXT",               "돌아가기"},
    {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "소스 데이터베이스는 다음 리두 로그 파일 및 제어 파일을 포함합니다."},
    {"CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM", "Oracle Enterprise Manager({0}) - 대상 옵션: 테이블스페이스 저장 영역 사용자 정의"},
    {"CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM", "대상 옵션: 테이블스페이스 저장 영역 사용자 정의"}
  };

}
