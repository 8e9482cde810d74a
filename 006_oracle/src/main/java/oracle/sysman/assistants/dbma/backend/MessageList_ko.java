/*
 * Supplies the Korean text for the upgrade assistant's messages as a Java resource bundle, where
 * each row of the static contents table pairs a string key with its translated message.
 * ResourceBundle.getBundle selects this class by its _ko suffix when a Korean locale is requested.
 * ListResourceBundle then calls getContents to build its key-to-message lookup. A key that has no
 * row here is looked up in the parent bundle of the same base name instead. Many messages hold
 * numbered placeholders such as {0} and {1}, which the caller fills with arguments in that
 * position order.
 */
package oracle.sysman.assistants.dbma.backend;

import java.util.ListResourceBundle;

/**
 * This class encapsulates all possible messages that are output from DBUA actions.
 */

public class MessageList_ko extends ListResourceBundle
{                // BEGIN MessageList_ko

  /**
   * Gets the contents of the messages resource bundle.
   * @return The contents of the messages resource bundle
   */
  public Object[][] getContents()
  {
    // Hands back the same static table on every call rather than a copy, so a caller that changes
    // an element changes it for every later lookup in this bundle. ListResourceBundle reads the
    // table when it builds its key lookup, so the first element of each row must stay the String
    // key and the second the message.
    return contents;
  }


  // Array containing messages.
  static final Object[][] contents =
  {

    { "USAGE_TEXT",
      "자세한 내용은 Oracle Database Upgrade Guide를 참조하십시오.\n" +
      "가능한 명령:" },

    { "SID_CMD_DESC",
      "시스템 식별자 지정" },

    { "SID_CMD_DESC_RAC",
      "데이터베이스 이름 지정" },

    { "BACKUP_LOCATION_DESC",
      "업그레이드를 시작하기 전에 데이터베이스를 백업할 디렉토리를 지정하십시오." },

    { "CUSTOM_SCRIPTS_DESC",
      "전체 경로명을 사용하여 콤마로 구분된 SQL 스크립트 목록을 지정하십시오. 이러한 스크립트는 업그레이드가 완료되면 실행됩니다." },

    { "INITPARAM_VALUE_DESC",
      "name=value,name=value 형식의 콤마로 구분된 초기화 매개변수 값 목록을 지정하십시오." },

    { "DIRECTORY_INVALID",
      "백업에 대해 부적합한 위치를 입력했습니다." },

    { "DETAILED_SQLSCRIPT_LOG_CMD_DESC",
      "이 명령은 업그레이드 프로세스 동안 실행 중인 SQL 스크립트에 대한 세부 로그 생성을 비활성화합니다. " +
      "이 명령은 기본적으로 활성화됩니다. 로그 생성을 활성화하려면 이 명령을 지정하지 마십시오." },

    { "EXMAPLE_USAGE",
      "예를 들어, 다음 명령은 \"{0}\" 데이터베이스를 업그레이드하도록 선택함:\n    {1}" },

    { "SILENT_EXMAPLE_USAGE",
      "예를 들어, 다음 명령은 자동 모드로 \"{0}\" 데이터베이스를 업그레이드합니다.\n    {1}" },

    { "HELP_USAGE",
      "현재 사용 도움말을 표시합니다." },

    { "INVALID_COMMAND",
      "{0}은(는) 부적합한 명령행 인수입니다." },

    { "VALUE_OF_ARG_NOT_SUPPLIED",
      "명령행 인수 \"{0}\"에 대한 값이 제공되지 않았습니다. 이 인수에 대한 값 없이 계속할 수 없습니다." },

    { "NO_ORACLE_HOME_FOR_SID",
      "\"{0}\" 데이터베이스에 대한 ORACLE_HOME을 찾을 수 없음" },

    { "NO_SID",
      "업그레이드를 위해 제공된 데이터베이스가 없습니다." },

    { "NO_OS_AUTHENTICATION",
      "운영 체제 인증이 없습니다. Assistant를 실행 중인 사용자는 SYSDBA 시스템 권한을 가져야 합니다." },

    { "NO_SYS_USERNAME",
      "SYSDBA 권한을 가진 사용자 이름을 지정하십시오." },

    { "NO_SYS_PASSWORD",
      "SYSDBA 권한을 가진 사용자 암호를 지정하십시오." },

    { "MIG_ERRORS",
      "{0}을(를) 실행하는 중 다음 오류 발생:" },

    { "MIG_UTILITY_NAME",
      "MIG 유틸리티" },

    { "MIGRATION_FAILED_DUE_TO",
      "단계 \"{0}\" 실행으로 인해 업그레이드를 실패함" },

    { "SKIPPING_STEP_MSG",
      "업그레이드 프로세스의 단계 \"{0}\"을(를) 건너 뜁니다." },

    { "STEP_ERROR",
      "위의 오류로 인해 단계 \"{0}\"의 업그레이드를 계속할 수 없습니다. 이 오류를 무시하고 이 단계의 업그레이드를 건너 뛰거나 모든 구성 요소의 업그레이드를 중단하시겠습니까?" },

    { "SILENT_LOG_FILE",
      "자세한 업그레이드 내용은 로그 파일 \"{0}\"을(를) 확인하십시오.\n" },

    { "LOGS_LOCATION",
      "업그레이드 작업에 대한 로그 파일 저장 위치: {0} \n" },

    { "MIGRATION_OPERATION_MESSAGE",
      "\"{0}\" 데이터베이스를 Oracle 버전 \"{1}\"(\"{2}\")에서 Oracle 버전 \"{3}\"(\"{4}\")(으)로 업그레이드하는 중입니다." },

    { "MIGRATION_OPERATION_NAME",
      "오라클 데이터베이스 업그레이드" },

    { "ASM_MIGRATION_OPERATION_MESSAGE",
      "ASM \"{0}\"을(를) Oracle 버전 \"{1}\"(\"{2}\")에서 Oracle 버전 \"{3}\"(\"{4}\")(으)로 업그레이드하는 중입니다." },

    { "ASM_MIGRATION_OPERATION_NAME",
      "Oracle ASM 업그레이드" },

    { "MIGRATION_COMPLETION_MESSAGE",
      "업그레이드가 완료되었습니다. \"확인\"을 눌러 업그레이드 결과를 확인하십시오." },

    { "NOTHING_TO_MIGRATE",
      "Oracle 홈 \"{1}\"에서 선택한 데이터베이스 \"{0}\"의 모든 구성 요소가 이미 업그레이드되었습니다. 업그레이드를 수행하려면 다른 데이터베이스를 선택하십시오." },

    { "CANNOT_CREATE_SUMMARY_LOG",
      "업그레이드 요약 \"{0}\"에 대한 로그 파일은 생성될 수 없습니다. 계속하겠습니까?" },

    { "CANNOT_WRITE_TO_SUMMARY_LOG",
      "업그레이드 요약 로그 파일 \"{1}\"에 \n\t\"{0}\"\n 메시지를 쓸 수 없습니다. 계속하겠습니까?" },

    { "SUMM_MIG_START_MESSAGE", "\n이름: {0}\n로그 파일: {1}" },

    { "SUMM_MIG_ERROR_IGNORE_MESSAGE", "무시된 오류: {0}" },

    { "SUMM_MSG_COMP_SKIPPED", "다음 오류로 인해 구성 요소를 건너뜀:\n{0}" },

    { "SUMM_MSG_COMP_ABORT", "다음 오류로 인해 업그레이드가 중단됨:\n{0}" },

    { "DEP_COMP_NOT_PRESENT", "\"{1}\" 구성 요소의 종속 구성 요소 \"{0}\"을(를) 알 수 없습니다. 구성 요소가 업그레이드 구성 파일에 존재하기 전에 구성 요소의 모든 종속 구성 요소가 지정되어야 합니다." },

    { "BACKUP_FAILURE",
      "데이터베이스의 백업을 생성할 수 없습니다." },

    { "BACKUPDIR_NOT_CREATED",
      "백업 디렉토리를 생성할 수 없습니다." },

    { "INSUFFICIENT_BACKUP_SPACE",
      "백업을 수행할 사용 가능한 디스크 공간이 부족합니다. {1}에 적어도 {0}KB가 필요합니다. 다른 위치를 선택하거나 디스크에 필요한 사용 가능한 공간을 제공하십시오." },

    { "COMP_SKIPPED_DUE_DEP",
      "필수 구성 요소 \"{0}\"을(를) 건너 뛰었기 때문에 이 구성 요소를 건너 뛰었습니다." },

    { "DATAFILE",
      "데이터 파일:" },

    { "MAXSIZE",
      "최대 크기:" },

    { "NEW_MAXSIZE",
      "새 최대 크기:" },

    { "NOT_ENOUGH_TBS_SPACE",
      "업그레이드하려면 {0} 테이블스페이스에 {1}의 사용 가능한 공간이 추가로 필요합니다. 업그레이드를 계속하려면 필요한 사용 가능한 공간을 제공하십시오." },

    { "AUTOEXTEND_TBS_DF_SATISFIES_REQD_SPACE",
      "업그레이드하려면 {1} 테이블스페이스에 {0}의 사용 가능한 공간이 추가로 필요합니다. 이 테이블스페이스의 다음 데이터 파일은 자동 확장을 위해 구성되었습니다.\n{2}\n데이터 파일의 자동 확장 속성은 공간 요구 사항을 만족합니다. \"계속\"을 누르거나, 필요한 사용 가능한 공간을 제공하고 \"재시도\"를 누르십시오." },

    { "CAN_INC_MAX_SIZE_TO_SATISFY_REQ_SPACE",
      "업그레이드하려면 {1} 테이블스페이스에 {0}의 사용 가능한 공간이 추가로 필요합니다. 이 테이블스페이스의 다음 데이터 파일은 새로운 최대 크기로 재구성될 수 있습니다.\n{2}\n데이터 파일의 자동 확장 속성은 공간 요구 사항을 만족합니다. \"계속\"을 눌러 이 변경 사항을 적용하거나 필요한 사용 가능한 공간을 제공하고 \"재시도\"를 누르십시오." },

    { "CAN_AUTOEXTEND_TBS_DF_TO_SATISFY_REQ_SPACE",
      "업그레이드하려면 {1} 테이블스페이스에 {0}의 사용 가능한 공간이 추가로 필요합니다. 이 테이블스페이스의 다음 데이터 파일은 자동 확장을 위해 재구성될 수 있습니다.\n{2}\n데이터 파일의 자동 확장 속성은 공간 요구 사항을 만족합니다. \"계속\"을 눌러 이 변경 사항을 적용하거나 필요한 사용 가능한 공간을 제공하고 \"재시도\"를 누르십시오." },

    { "ADD_SPACE_FOR_ROLLBACK_SEG",
      "업그레이드하려면 {0} 롤백 세그먼트에 {1}의 사용 가능한 공간이 추가로 필요합니다. 롤백 세그먼트의 \"다음\" 저장 영역 속성에 대한 현재 값 {3}을(를) {2}(으)로 늘릴 수 있습니다. 이 변경 사항은 공간 요구 사항을 만족합니다. \"계속\"을 눌러 이 변경 사항을 적용하거나 롤백 세그먼트의 크기를 늘리고 \"재시도\"를 누르십시오." },

    { "CANNOT_ADD_SPACE_FOR_ROLLBACK_SEG",
      "업그레이드하려면 {0} 롤백 세그먼트에 {1}의 사용 가능한 공간이 추가로 필요합니다. 업그레이드를 계속하려면 필요한 사용 가능한 공간을 제공하십시오." },

    { "NOT_ENOUGH_FREE_DISK_SPACE",
      "업그레이드 프로세스 수행 중 데이터베이스가 {0}MB 증가할 것으로 예상되지만 업그레이드를 완료하는 데 필요한 디스크 공간이 충분하지 않습니다. 업그레이드를 계속하겠습니까?" },

    { "INSUFFICIENT_DISK_SPACE",
      "데이터베이스를 업그레이드하는 데 필요한 사용 가능한 디스크 공간이 부족합니다." },

    { "INSUFFICIENT_SPACE_BY_DISKGROUP",
      "DiskGroup {0}에 {1}MB 이상이 필요합니다. 현재 {2}MB만 사용할 수 있습니다." },

    { "ASK_MORE_DISKGROUP_SPACE",
      "디스크 그룹에 저장 영역을 더 추가하십시오." },

    { "FAILED_ADD_SPACE_FOR_ROLLBACK_SEG",
      "{0} 롤백 세그먼트 추가를 실패했습니다. 업그레이드하려면 {1}의 사용 가능한 공간이 추가로 필요합니다. 업그레이드를 계속하려면 필요한 사용 가능한 공간을 제공하십시오." },

    { "POST_STEP_ERROR",
      "이 메시지는 나중에 업그레이드 요약에서 액세스할 수 있습니다." },

    { "POST_MIG_SYS_RESOURCE_ERROR",
      "롤백 세그먼트의 변경 사항을 복원할 수 없거나, 테이블스페이스를 삭제할 수 없거나 데이터 파일을 자동 확장할 수 없습니다." },

    { "POST_MIG_SETTINGS_ERROR",
      "데이터베이스를 아카이브 로그 모드로 다시 복원할 수 없거나 사용자를 잠그는 데 실패했습니다." },

    { "POST_MIG_NETWORK_CONF_ERROR",
      "아래에 제공된 리스너를 사용하여 데이터베이스에 대한 네트워크 구성을 완료할 수 없습니다." },

    { "POST_MIG_DIRECTORY_SERVER_ERROR",
      "디렉토리 서버를 사용하여 데이터베이스를 등록할 수 없습니다." },

    { "POST_MIG_ISEARCH_SERVER_ERROR",
      "Oracle Ultra Search에 대한 사후 업그레이드 구성 단계를 완료할 수 없습니다." },

    { "POST_MIG_RAC_ERROR",
      "RAC 관련 구성 변경을 완료할 수 없습니다." },

    { "SPFILE_CREATED",
      "영구 초기화 매개변수 파일(spfile)은 다음 위치에 생성됨: {0}. " },

    { "POST_MIG_SPFILE_ERROR",
      "영구 초기화 매개변수 파일(spfile)을 생성하는 중 오류가 발생했습니다.\n 다음 SQL 명령을 사용하여 spfile 생성:\n CREATE SPFILE = <spfile의 인용된 전체 이름> FROM PFILE = <초기화 매개변수 파일의 인용된 전체 이름>;" },

    { "INITFILE_CREATED",
      "초기화 매개변수 파일은 다음 위치에 생성됨: {0}." },

    { "POST_MIG_INITFILE_ERROR",
      "다음 위치에 있는 초기화 매개변수 파일 사용: {0}." },

    { "POST_MIG_SPFILE_EXIST",
      "이전 영구 초기화 매개변수 파일(spfile)의 이름이 다음으로 바뀜: {0}." },

    { "INVALID_COMPONENT_TYPE",
      "구성 요소 유형 \"{0}\"이(가) 적합하지 않습니다. 다음 유형 중 하나 지정:\n{1}." },

    { "SERVER_COMP_ALREADY_FOUND",
      "\"{0}\" 유형인 하나의 구성 요소만 있을 수 있습니다. 이 유형의 구성 요소 \"{1}\"이(가) 존재합니다. 이 유형의 두번째 구성 요소 \"{2}\"을(를) 사용할 수 없습니다." },

    { "NO_SERVER_COMP_FOUND",
      "\"{0}\" 유형의 구성 요소를 찾을 수 없습니다. 계속하려면 이 유형의 구성 요소를 지정하십시오." },

    { "COULD_NOT_GET_SERVER_VERSION",
      "\"{0}\" 구성 요소에서 데이터베이스 버전을 가져올 수 없습니다. \"{1}\" 파일 \"{2}\"은(는) 버전 지시어를 제공하지 않습니다." },

    { "SID_FAILURE",
      "SID에 대한 작업을 완료할 수 없습니다." },

    { "COULD_NOT_CREATE_SID",
      "\"{0}\" SID를 생성할 수 없습니다. SID를 생성하지 않고 업그레이드를 계속할 수 없습니다." },

    { "POST_MIG_DB_NOT_OPEN",
      "데이터베이스를 시작할 수 없습니다. 따라서 \n \"{0}\" \n \"{1}\"\n \"{2}\"" },

    { "FOR_UNDO",
      "자동 실행 취소 관리 모드" },

    { "FOR_RBS",
      "롤백 실행 취소 모드" },

    { "NEED_SPACE_FOR_TBS",
      "업그레이드하는 동안 \"{1}\"에 {3}에 대한 \"{2}\" 테이블스페이스를 생성하기 위한 사용 가능한 디스크 공간({0}MB)이 없습니다. 디스크에 필요한 사용 가능한 공간을 제공하십시오." },

    { "INSUFFICEINT_SPACE_FOR_LOGFILES",
      "로그 파일을 생성할 사용 가능한 디스크 공간이 부족합니다." },

    { "INSUFFICEINT_SPACE_FOR_UPGRADE",
      "업그레이드를 완료하는 데 필요한 추가 공간은 {1}MB이지만 시스템의 사용 가능한 공간은 {0}MB입니다. 디스크에 필요한 사용 가능한 공간을 제공하십시오. \n이 경고를 무시하면 업그레이드 동안 오류가 발생할 수 있습니다." },

    { "DB_NAME_LENGTH",
      "데이터베이스 이름은 1-8자 사이여야 합니다." },

    { "DB_NAME_START_ALPHA",
      "부적합한 데이터베이스 이름입니다. 데이터베이스 이름은 문자로 시작해야 합니다." },

    { "DB_NAME_VALID_CHARS",
      "부적합한 데이터베이스 이름입니다. 데이터베이스 이름은 문자, 숫자, '_', '#' 또는 '$' 문자만 포함해야 합니다." },

    { "PARAMS_WITH_ENV_VARS",
      "데이터베이스에 환경 변수를 사용하는 다음 초기화 매개변수가 있음:\n{0}\n이러한 매개변수는 \"{1}\" 버전으로 업그레이드한 후 데이터베이스를 시작할 때 오류를 발생시킬 수 있습니다. 환경 변수를 초기화 매개변수로 지정하고자 하는 실제 값(예: 경로 또는 문자열)으로 바꾸십시오. 그런 다음 이 매개변수 파일을 사용하여 데이터베이스를 재시작하고 Database Upgrade Assistant를 다시 실행하십시오." },

    { "LOCAL_LISTENER_ERR",
      "tnsnames.ora 파일의 \"{1}\" 리스너에 대한 LOCAL_LISTENER 주소 또는 주소 목록 별칭 {0}을(를) 생성하는 중 오류가 발생했습니다. 이 매개변수는 초기화 매개변수 파일에서 제거되었으며 나중에 추가할 수 있습니다. \"확인\"을 눌러 계속하십시오." },

    { "DIR_CREATE_ERROR",
      "권한이 부족하여 \"{0}\" 디렉토리를 생성할 수 없습니다. 디렉토리를 제공한 후 다시 시도하십시오." },

    { "NO_RBS_TABLESPACE",
      "롤백 세그먼트에 대해 제공된 테이블스페이스가 없습니다. {0}에 테이블스페이스 이름을 지정하고 Database Upgrade Assistant를 재시작하십시오." },

    { "COULD_NOT_CREATE_BASE_LOG_FOLDER",
      "{0}에 로깅 폴더를 생성할 수 없습니다. 권한을 확인하고 Database Upgrade Assistant를 재시작하십시오." },

    { "DBMA_PRODUCT_TITLE",
      "Database Upgrade Assistant" },

    { "DBMA_INITIALIZE_MESSAGE",
      "초기화 중..." },

    { "DBMA_COPYRIGHT",
      "Copyright (c) {0}, {1}, Oracle. All rights reserved." },

    { "NO_ORACLE_HOME_FOR_SID_EXISTS",
      "\"{1}\" 데이터베이스에 대한 Oracle 홈 {0}이(가) 존재하지 않습니다." },

    { "RESTORE_DB_DONE_MSG",
      "데이터베이스는 백업에서 복원되었고 이 툴에 의해 적용된 모든 변경 사항도 복원되었습니다." },

    { "RESTORE_SETTINGS_DONE_MSG",
      "Database Upgrade Assistant가 수행한 모든 Oracle 홈 변경 사항이 복원되었습니다. 업그레이드 전에 수행한 백업에서 데이터베이스를 복원하십시오.\n" },

    { "NOT_SUPPORTED_OPS_DB",
      "릴리스 {0} OPS 데이터베이스를 Oracle Real Applications Clusters로 업그레이드하는 것은 지원되지 않습니다. 업그레이드할 다른 데이터베이스를 선택하십시오." },

    { "NOT_SUPPORTED_102_DB",
      "먼저 릴리스 {0} RAC 데이터베이스를 10.2.0.3 또는 이후 버전으로 업그레이드하십시오. 10.2.0.1 및 10.2.0.2 RAC 데이터베이스의 직접 업그레이드는 지원되지 않습니다. " },

    { "NOT_A_CLUSTER_DATABASE",
      "\"{0}\" 데이터베이스는 클러스터 구성이 없으며 원격 클러스터 노드의 레지스트리에도 등록되지 않았습니다. Database Upgrade Assistant가 이 데이터베이스를 단일 인스턴스 데이터베이스로 업그레이드하도록 하겠습니까?" },

    { "NO_CLUSTER_CONFIGURATION",
      "\"{0}\" 데이터베이스는 클러스터 데이터베이스이며 단일 인스턴스 데이터베이스로 업그레이드될 수 없습니다." },

    { "NON_RAC_TO_RAC",
      "\"{1}\" 데이터베이스는 {0} 단일 인스턴스 데이터베이스이며 Oracle Real Application Cluster 데이터베이스로 업그레이드될 수 없습니다." },

    { "NOT_SUPPORTED_DB",
      "{0} 데이터베이스를 Oracle Database 11g 릴리스 {1}(으)로 업그레이드하는 것은 이 Assistant에서 지원되지 않습니다. 먼저 이 데이터베이스를 가장 근접한 업그레이드 지원 버전으로 업그레이드하십시오. Oracle Database Upgrade Guide에서 자세한 내용을 참조한 다음 이 Assistant를 재시작하십시오." },

    { "SUPPORTED_DB_VERSIONS",
      "업그레이드를 위해 지원된 데이터베이스 버전은 {0}입니다." },

    { "DB_VERSIONS_ORACLE",
      "Oracle{0} 릴리스 {1}" },

    { "DB_VERSIONS_ONWARD",
      "상위 버전" },

    { "DB_VERSIONS_AND",
      "및" },

    { "POST_MIG_SQL_LOCATION",
      "데이터베이스 업그레이드 완료 후 {0}에 있는 로그 파일에 설명된 SQL 명령을 실행하십시오." },

    { "CANNOT_CREATE_POSTMIGSQL_LOG",
      "사후 업그레이드 SQL 명령에 대한 로그 파일은 생성될 수 없습니다." },

    { "CANNOT_WRITE_TO_POSTMIGSQL_LOG",
      "사후 업그레이드 SQL 로그 파일 \"{1}\"에 메시지를 쓸 수 없습니다." },

    { "COMP_NOT_PRESENT",
      "\"{0}\"은(는) 알려지지 않은 구성 요소입니다. 업그레이드 구성 파일에서 참조되려면 해당 구성 요소를 지정해야 합니다." },

    { "STEP_DIRECTIVE_ERROR",
      "위의 오류로 인해 업그레이드 단계 \"{0}\"을(를) 계속할 수 없습니다. 이 업그레이드 단계를 건너 뛰거나 모든 구성 요소의 업그레이드를 중단하시겠습니까?" },

    { "INTERNAL_NOT_SUPPORTED",
      "CONNECT INTERNAL은 더 이상 지원되지 않습니다. SYSDBA 권한을 가진 사용자 이름/암호를 지정하십시오." },

    { "MEP_FILE_DOESNOT_EXIST",
      "MEP 파일 `{0}`이(가) 존재하지 않습니다." },

    { "GSD_NOT_RUNNING",
      "\"{0}\" 노드에서 \"gsd\" 리소스를 시작하는 중 오류가 발생했습니다." },

    { "LOCAL_GSD_NOT_RUNNING",
      "로컬 노드에서 \"gsd\" 리소스를 시작하는 중 오류 발생:\"{0}\"." },

    { "REMOTE_GSD_NOT_RUNNING",
      "\"gsd\" 데몬이 원격 노드 \"{0}\"에서 실행되지 않고 있습니다. 작업을 계속하려면 \"{0}\" 노드에서 데몬을 시작하십시오." },

    { "REMOTE_GSDS_NOT_RUNNING",
      "원격 노드 \"{0}\"에서 \"gsd\" 데몬이 실행되지 않고 있습니다. 작업을 계속하려면 \"{0}\" 노드에서 데몬을 시작하십시오." },

    { "ALREADY_UPGRADED_DATABASE",
      "\"{0}\" 데이터베이스는 이미 Oracle Real Application Clusters 11g 구성으로 업그레이드되었습니다." },

    { "INSTANCE_NOT_SPECIFIED",
      "\"{0}\" 데이터베이스에 대한 로컬 인스턴스 이름이 지정되지 않았습니다." },

    { "NO_SYS_FOR_REMOTE_CONNECT",
      "사용자 'sys'는 원격 인스턴스 JDBC 접속에 사용될 수 없습니다." },

    { "INSUFFICIENT_VIPS_IN_OCR",
      "툴은 데이터베이스를 Real Application Clusters high availability 확장으로 구성하기 위한 충분한 가상 IP 주소를 찾을 수 없습니다. GUI 모드로 툴을 실행하여 가상 IP 주소를 입력하십시오." },

    { "CANNOT_DETERMINE_OPERATION",
      "툴은 일부 데이터베이스가 Real Application Clusters Guard 구성을 사용하고 있음을 감지했습니다. GUI 모드로 툴을 실행하여 데이터베이스가 Real Application Cluster high availability 확장을 사용할 수 있도록 제대로 구성하십시오." },

    { "DATABASE_NOT_STARTED",
      "\"{0}\" 데이터베이스가 시작되지 않았습니다. 계속하려면 데이터베이스의 모든 인스턴스를 시작하고 [확인]을 누르십시오." },

    { "NOT_A_SYSDBA_USER",
      "\"{0}\" 사용자에게 \"{1}\" 데이터베이스에 접속할 수 있는 SYSDBA 권한이 없습니다." },

    { "NOT_SUPPORTED_RAC_DB",
      "오라클 데이터베이스 릴리스 \"{0}\"에 대한 Real Application Clusters high availability 확장 구성 생성은 지원되지 않습니다. RAC high availability 확장 구성을 생성하기 전에 DBUA(Database Upgrade Assistant)를 사용하여 데이터베이스를 \"{1}\"(으)로 업그레이드하십시오." },

    { "NOT_A_CLUSTER_DB",
      "\"{0}\" 데이터베이스는 클러스터 데이터베이스가 아닙니다. 데이터베이스 구성을 확인하십시오." },

    { "NOT_ALL_INSTANCES_ACTIVE",
      "\"{1}\" 데이터베이스의 초기화 매개변수 \"{0}\"이(가) \"{2}\"(으)로 설정되어 있습니다. 하지만 데이터베이스에는 현재 \"{3}\"개의 인스턴스만 활성화되어 있습니다. 데이터베이스에 \"{3}\"개보다 많은 인스턴스가 구성되어 있으면 계속하기 전에 [중단]을 누르고 다른 인스턴스를 시작하십시오. 그렇지 않으면 [계속]을 누르십시오." },

    { "CHECK_IF_RACG1_DB",
      "Assistant는 \"{0}\" 데이터베이스가 Real Application Clusters Guard 환경을 사용하도록 구성되었는지 여부를 확인할 수 없습니다. 이 데이터베이스가 RAC Guard 환경에서 실행되도록 구성되었습니까?" },

    { "STOP_N_DELETE_PFS_PACKS",
      "다른 창에서 \"{0}\" 사용자로 로그인하고 먼저 \"{2}\" 명령을 사용하여 \"{1}\" 데이터베이스의 PFS 팩을 정지한 후 \"{3}\" 명령을 사용하여 PFS 팩을 삭제하십시오." },

    { "DELETE_PFS_PACKS_ON_NT",
      "계속하기 전에 \"{0}\" 데이터베이스의 PFS를 정지한 후 삭제하십시오." },

    { "RACG1_ENV_NOT_SPECIFIED",
      "\"{0}\" 데이터베이스에 대한 Real Application Clusters Guard 환경이 지정되지 않았습니다. ORACLE_SERVICE 및 DB_NAME 환경 변수에 대해 설정된 값을 지정하십시오." },

    { "RACG1_PACKS_NOT_STARTED",
      "\"{0}\" 데이터베이스에 대한 Real Application Clusters Guard 팩이 시작되지 않았습니다. 구성 생성을 계속하려면 PFS 팩을 시작하십시오." },

    { "HA_DIR_CREATE_ERROR",
      "\"{0}\" 디렉토리 생성을 실패했습니다." },

    { "RESET_ACTIVE_INSTACE_COUNT",
      "초기화 매개변수 \"active_instance_count\"를 사용하기 전에 먼저 재설정하고 데이터베이스를 재시작해야 합니다. 다른 창에서 로컬 인스턴스에 접속하고 다음 SQL 문을 실행한 후 데이터베이스 인스턴스를 재시작하십시오." },

    { "ERROR_CREATING_LISTENER",
      "\"{0}\" 노드에서 Real Application Clusters high availability 확장 구성에 필요한 네트워크 리스너 생성을 실패했습니다." },

    { "ERROR_STARTING_LISTENER",
      "{0}.\n \"{2}\" 노드의 \"{1}\" 리스너와 연관된 리소스를 시작하여 계속할 수 있습니다." },

    { "HALT_PFS_PACKS_FAILURE",
      "\"{0}\" 데이터베이스에 대한 RAC Guard PFS 팩 정지 및 삭제를 실패했습니다. 자세한 내용은 로그 파일을 확인하십시오." },

    { "ERROR_STOPPING_PFS_PACKS",
      "Real Application Clusters Guard PFS 팩 정지를 실패했습니다." },

    { "ERROR_DELETING_PFS_PACKS",
      "Real Application Clusters Guard PFS 팩 삭제를 실패했습니다." },

    { "ERROR_ENABLING_IPADDRESS",
      "\"{1}\" 호스트의 IP 주소 \"{0}\" 활성화를 실패했습니다." },

    { "IPADDRESS_NOT_ENABLED",
      "\"{1}\" 호스트의 IP 주소 \"{0}\"이(가) 활성화되지 않았습니다. \"{1}\" 노드에서 \"{2}\" 명령을 실행하여 IP 주소를 활성화하고 \"확인\"을 누르십시오." },

    { "ERROR_CREATING_PFS_PACKS",
      "Real Application Clusters Guard PFS 팩 생성을 실패했습니다." },

    { "ERROR_STARTING_RACG1_PACKS",
      "Real Application Clusters Guard PFS 팩 시작을 실패했습니다." },

    { "ERROR_DISABLING_IPADDRESS",
      "\"{1}\" 호스트의 IP 주소 \"{0}\" 비활성화를 실패했습니다." },

    { "IPADDRESS_NOT_DISABLED",
      "\"{1}\" 노드의 IP 주소 \"{0}\"이(가) 비활성화되지 않았습니다. 계속하려면 \"{1}\" 노드에서 \"{2}\" 명령을 실행하여 IP 주소를 비활성화하고 \"확인\"을 누르십시오." },

    { "BOUNCE_DATABASE_MSG",
      "사용하기 전에 데이터베이스를 재시작하십시오." },

    { "SYSAUX_ALREADY_EXIST",
      "업그레이드해야 하는 데이터베이스에 이미 SYSAUX 테이블스페이스가 있습니다. 이 테이블스페이스를 삭제하거나 이름을 바꾸어 업그레이드를 계속하십시오." },

    { "SYSAUX_DATAFILE_ALREADY_EXIST",
      "지정된 데이터 파일이 존재합니다. 다른 파일 이름을 지정하거나 '기존 파일 이름 재사용' 절을 확인하십시오." },

    { "SYSAUX_DATAFILE_ALREADY_PARTOF_DB",
      "지정된 데이터 파일은 이미 데이터베이스의 일부이며 다른 테이블스페이스에 의해 사용되고 있습니다. 다른 파일 이름을 지정하십시오." },

    { "INVALID_VALUE",
      "{0}에 대해 적합한 값을 입력하십시오." },

    { "SPFILE_RECOMENDATION",
      "Oracle은 초기화 매개변수 값 저장 시 원시 장치를 사용할 것을 강력히 권장합니다." },

    { "NOT_A_RAW_DEVICE",
      "\"{0}\"은(는) 원시 장치가 아닙니다. 적합한 원시 장치를 입력하십시오." },

    { "INSUFFICIENT_RAW_DEVICE_SIZE",
      "원시 장치 \"{0}\"의 크기는 \"{1}\"입니다. 크기가 \"{2}\" 이상인 원시 장치를 입력하십시오." },

    { "NOT_A_CFS_FILE",
      "\"{0}\"은(는) 공유가 아닙니다. 적합한 공유 파일 이름을 입력하십시오." },

    { "COULD_NOT_DROP_REDOLOG",
      "DBUA가 리두 로그를 삭제할 수 없습니다. 데이터베이스에 접속하여 4MB 이하의 리두 로그를 삭제하십시오. 완료되면 [계속]을 누르십시오." },

    { "CAN_ADD_NEW_REDOLOGS",
      "Oracle Database에서 모든 리두 로그는 각각 4MB여야 합니다. 다음 리두 로그는 최소 크기 조건을 만족하지 않습니다.\n{0}\nDBUA를 통해 현재 리두 로그를 삭제하고 새 리두 로그를 추가할 수 있습니다. \"예\"를 눌러 이 리두 로그를 변경하거나 필요한 리두 로그를 제공하십시오." },

    { "RESIZE_REDOLOGS_FOR_RAC",
      "Oracle Database에서 모든 리두 로그는 각각 4MB여야 합니다. 다음 리두 로그는 최소 크기 조건을 만족하지 않습니다.\n{0}\n기존 리두 로그를 삭제하고 크기가 4MB 이상인 리두 로그를 생성하십시오." },

    { "RDBMS_UTILITY_NOT_PRESENT",
      "서버 유틸리티 {0}이(가) 존재하지 않습니다. 이 오류로 인해 업그레이드 구성 파일을 로드할 수 없습니다. \n이 문제를 해결하고 다시 재시작하십시오!" },

    { "INVALID_DEGREE_OF_PARALLELISM",
      "병렬도는 1 ~ {0} 범위에 있어야 합니다. 자세한 내용은 온라인 도움말을 참조하십시오." },

    { "INSUFFICEINT_SPACE_FOR_FILES",
      "사용 가능한 디스크 공간이 부족하여 {0}을(를) 생성할 수 없습니다. 디스크에 필요한 사용 가능한 공간을 제공하십시오. \n이 경고를 무시하면 업그레이드 동안 오류가 발생할 수 있습니다." },

    { "RAC_SHUTDOWN_FAILED",
      "클러스터 데이터베이스 인스턴스 \"{0}\" 종료를 실패했습니다. 업그레이드를 계속하려면 해당 인스턴스를 수동으로 종료하십시오." },

    { "RAC_INSTANCES_ACTIVE",
      "클러스터 데이터베이스 인스턴스 \"{0}\"이(가) 아직 활성 상태입니다. 업그레이드를 계속하려면 해당 인스턴스를 수동으로 종료하십시오." },

    { "RECOVERY_DEST_USAGE",
      "모든 복구 파일에 대한 대상 디렉토리" },

    { "RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND",
      "EM 백업 작업 또는 EM 구성에 대한 필수 옵션이 일부 제공되지 않았습니다." },

    { "REFER_MANUAL",
      "자세한 내용은 설명서를 참조하십시오." },

    { "NCOMP_MISSING_JAVA_MESSG",
      "DBUA는 JAccelerator(NCOMP)가 설치되지 않았음을 감지했습니다. JAccelerator(NCOMP) 설치 방법에 대한 자세한 지침은 Oracle Database Installation Guide의 Post-installation Tasks 장을 참조하십시오." },

    { "NCOMP_MISSING_ORD_MESSG",
      "DBUA는 Oracle Oracle Multimedia가 설치되었음을 감지했습니다. Oracle Oracle Multimedia Image Accelerator도 설치되어 있는지 확인하십시오. Oracle Intermedia Image Accelerator 설치 방법은 Oracle Database Installation Guide의 Post-installation Tasks 장을 참조하십시오." },

    { "ORACLE_HOME_CMD_DESC",
      "데이터베이스 Oracle 홈 지정" },

    { "ORACLE_BASE_CMD_DESC",
      "데이터베이스 Oracle Base 지정" },

    { "DIAG_DEST_CMD_DESC",
      "데이터베이스 진단 대상 지정" },

    { "UPGRADE_FILE_NOT_VALID",
      "업그레이드 구성 파일 `{0}`은(는) 적합한 XML 파일이 아닙니다." },

    { "ARCHIVE_LOG_MODE_DESC",
      "업그레이드 기간 동안 아카이브 및 플래시백 로깅을 해제합니다." },

    { "DB_NOT_OPEN",
      "Upgrade Assistant에서 {0} 데이터베이스 열기를 실패했습니다. {2} 파일에서 얻은 Oracle 홈 {1}이(가) 데이터베이스에 접속하는 데 사용되었습니다. 데이터베이스가 Oracle 홈 {1}에서 실행되고 있지 않거나 사용된 pfile {3}이(가) 잘못되었습니다. 오류를 해결하고 Upgrade Assistant를 다시 실행하십시오." },

    { "DBCONSOLE_STOP_FAILED",
      "Upgrade Assistant가 Enterprise Manager DBConsole 종료를 실패했습니다. 이 데이터베이스에 대한 DBConsole 프로세스를 정지한 다음 [계속]을 누르십시오." },

    { "STOP_DBCONSOLE_WARNING_OPS",
      "Upgrade Assistant가 Enterprise Manager DBConsole 종료를 실패했습니다. 이 클러스터 데이터베이스의 원격 노드에 대한 프로세스를 포함하여 DBConsole 프로세스를 모두 정지한 다음 [계속]을 누르십시오." },

    { "STOP_DBCONSOLE_WARNING_OPS_NT",
      "이 클러스터 노드의 원격 노드에 대한 프로세스를 포함하여 DBConsole 서비스(OracleDBConsole<SID>)가 모두 정지되었는지 확인한 다음 [계속]을 누르십시오." },

    { "ORACLE_SERVICE_STOP_FAILED",
      "Upgrade Assistant가 이 데이터베이스에 대한 Oracle 서비스 종료를 실패했습니다. Oracle 서비스 OracleService {0}을(를) 정지한 다음 [계속]을 누르십시오." },

    { "ORACLE_ASM_SERVICE_STOP_FAILED",
      "Upgrade Assistant가 Oracle ASM 서비스 종료를 실패했습니다. Oracle ASM 서비스 OracleASMService {0}을(를) 정지한 다음 [계속]을 누르십시오." },

    { "ORACLE_SERVICE_START_FAILED",
      "Upgrade Assistant가 이 데이터베이스에 대한 Oracle 서비스 열기를 실패했습니다. Oracle 서비스 OracleService {0}을(를) 시작한 다음 [계속]을 누르십시오." },

    { "ORACLE_ASM_SERVICE_START_FAILED",
      "Upgrade Assistant가 Oracle ASM 서비스 열기를 실패했습니다. Oracle ASM 서비스 OracleASMService {0}을(를) 시작한 다음 [계속]을 누르십시오." },

    { "DB_USING_ASM_NOT_OPEN",
      "ASM 인스턴스를 시작할 수 없습니다. 업그레이드를 계속하려면 ASM 인스턴스와 선택한 데이터베이스를 수동으로 시작하십시오." },

    { "DEGREE_OF_PARALLELISM_DESC",
      "병렬 재컴파일에 사용할 CPU 수 지정" },

    { "UPGRADE_ASM_DESC",
      "ASM 업그레이드" },

    { "SYSAUX_DATAFILE_DESC_RAC",
      "SYSAUX 테이블스페이스 생성을 위한 원시 장치의 전체 경로를 지정하십시오." },

    { "SYSAUX_DATAFILE_DESC",
      "SYSAUX 테이블스페이스 생성을 위한 데이터 파일의 전체 경로를 지정하십시오." },

    { "SYSAUX_DF_SIZE_DESC",
      "SYSAUX 테이블스페이스 {500M, 10G} 생성을 위한 데이터 파일의 크기를 지정하십시오." },

    { "SYSAUX_DF_SIZE_NEXT_DESC",
      "데이터 파일에 대한 다음 확장 영역을 지정하십시오." },

    { "SYSAUX_DF_SIZE_MAX_DESC",
      "데이터 파일에 대한 최대 크기를 지정하십시오." },

    { "SYSAUX_FILE_NOT_SPECIFIED",
      "SYSAUX 테이블스페이스에 대해 파일이 지정되지 않았습니다." },

    { "COULD_NOT_PROCEED",
      "오류로 인해 업그레이드를 계속할 수 없습니다.\n오류를 수정하고 다시 재시작하십시오!" },

    { "COULD_NOT_CONNECT",
      "사용 가능한 OracleHome 및 OracleSid 매개변수로 데이터베이스에 접속할 수 없습니다." },

    { "DATABASE_NOT_AVAILABLE",
      "Upgrade Assistant가 {0} 데이터베이스에서 질의 실행을 실패했습니다. {2} 파일에서 얻은 Oracle 홈 {1}이(가) 데이터베이스에 접속하는 데 사용되었습니다. Oracle 홈 {1}이(가) 실행되고 있지 않거나 OPEN 상태가 아닙니다. 오류를 해결하고 Upgrade Assistant를 다시 실행하십시오." },

    { "DATABASE_NOT_AVAILABLE_WINDOWS",
      "Upgrade Assistant가 {0} 데이터베이스에서 질의 실행을 실패했습니다. Windows 레지스트리에서 얻은 Oracle 홈 {1}이(가) 데이터베이스에 접속하는 데 사용되었습니다. 데이터베이스가 Oracle 홈 {1}에서 실행되고 있지 않거나 OPEN 상태가 아닙니다. 오류를 해결하고 Upgrade Assistant를 다시 실행하십시오." },

    { "RDBMS_UPGRADE_SCRIPT_NOT_PRESENT",
      "업그레이드 SQL 스크립트가 존재하지 않습니다. 이 오류로 인해 데이터베이스를 업그레이드할 수 없습니다. \n이 문제를 해결하고 다시 재시작하십시오!" },

    { "MIG_SID_ERROR",
      "오류로 인해 인스턴스 구성을 완료할 수 없습니다.\n " },

    { "MIGRATE_ASM_OH_ERROR",
      "ASM 업그레이드 완료 실패: {0}" },

    { "USER_CHOICE",
      "업그레이드를 계속하겠습니까?" },

    { "UPGRADE_ASM_WITH_DATABASE",
      "DBUA는 데이터베이스가 ASM(Automatic Storage Management)을 사용하고 있음을 감지했습니다. ASM을 데이터베이스와 함께 업그레이드하겠습니까?" },

    { "UPGRADE_ASM_WITH_DATABASE_NOT_RECMND",
      "참고: ASM(Oracle 홈: {0})을 데이터베이스(Oracle 홈: {1})와 함께 업그레이드하도록 선택하면 ASM과 데이터베이스가 동일한 Oracle 홈 {2}에서 실행되는데, 이는 권장되는 구성이 아닙니다. 오라클에서는 DBUA의 ASM 업그레이드 옵션을 사용하여 ASM 전용 다른 Oracle 홈으로 ASM을 업그레이드할 것을 강력히 권장합니다." },

    { "CSS_VERSION_INVALID",
      "Oracle CSS(Cluster Synchronization Service)가 이전 릴리스에서 실행 중입니다. 데이터베이스 또는 ASM을 업그레이드하려면 CSS를 최신 버전으로 업그레이드해야 합니다." },

    { "ASM_NOT_RUNNING",
      "DBUA는 ASM 인스턴스에 접속할 수 없습니다. 계속하기 전에 ASM 인스턴스를 시작하십시오." },

    { "ASM_NOT_RUNNING_CONTINUE_UPGRADE",
      "DBUA는 데이터베이스가 ASM(자동 저장 영역 관리)을 사용하고 있음을 감지했습니다. DBUA는 ASM 인스턴스에 접속할 수 없습니다. ASM은 이 세션에서 업그레이드되지 않습니다. 데이터베이스 업그레이드만 계속하겠습니까?" },

    { "ASM_NOT_RUNNING_REMOTE",
      "{0} 노드의 ASM을 시작할 수 없습니다. 계속하기 전에 이러한 인스턴스를 재생성/재구성하십시오." },

    { "ASM_NOT_RUNNING_REMOTE_CONTINUE_UPGRADE",
      "DBUA는 {0} 노드의 ASM 인스턴스에 접속할 수 없습니다. ASM은 이 세션에서 업그레이드되지 않습니다. 데이터베이스 업그레이드만 계속하겠습니까?" },

    { "LOCAL_ASM_SI",
      "로컬 노드에 구성된 ASM 인스턴스는 단일 인스턴스 ASM입니다. 이 인스턴스를 업그레이드하려면 먼저 RAC ASM으로 변환하십시오." },

    { "DB_UPGRADE_LOCAL_ASM_RAC",
      "DBUA는 데이터베이스가 ASM(자동 저장 영역 관리)을 사용하고 있음을 감지했습니다. 로컬 노드에 구성된 ASM 인스턴스는 RAC ASM입니다. RAC-ASM을 선택한 단일 인스턴스 데이터베이스와 함께 업그레이드할 수 없습니다. 데이터베이스 업그레이드만 계속하겠습니까?\n\n참고: 오라클에서는 DBUA의 ASM 업그레이드 옵션을 사용하여 먼저 ASM을 업그레이드할 것을 권장합니다." },

    { "DB_UPGRADE_ASM_NODES_SUPERSET",
      "DBUA는 데이터베이스가 ASM(자동 저장 영역 관리)을 사용하고 있음을 감지했습니다. RAC ASM이 현재 구성되어 있는 노드가 선택한 데이터베이스가 구성되어 있지 않은 노드를 포함하기 때문에 이 클러스터의 RAC-ASM을 업그레이드할 수 없습니다. 데이터베이스 업그레이드만 계속하겠습니까?\n\n참고: 오라클에서는 DBUA의 ASM 업그레이드 옵션을 사용하여 먼저 ASM을 업그레이드할 것을 권장합니다." },

    { "NO_LOCAL_ASM_PRESENT",
      "DBUA는 로컬 노드에 구성된 ASM 인스턴스가 없지만, 선택한 하나 이상의 원격 노드에 생성된 다른 RAC-ASM 인스턴스가 있음을 감지했습니다. ASM을 업그레이드하려면 이미 ASM이 구성되어 있는 {0} 노드 중 하나에서 DBUA를 실행하십시오." },

    { "WELCOME_TO_10G_R2",
      "이 파일이 존재하면 데이터베이스가 새 Oracle 홈 바이너리로 열립니다." },

    { "ASM_VERSION_INVALID",
      "Oracle 홈 {0}의 ASM은 이미 최신 버전이므로 업그레이드하지 않아도 됩니다." },

    { "SHUTDOWN_DB_USING_ASM",
      "업그레이드의 일부로 ASM을 재시작해야 합니다. 다음은 ASM을 사용하는 데이터베이스입니다. 계속하기 전에 이러한 데이터베이스를 종료해야 합니다.\n\n{0}" },

    { "UPGRADE_INVALID_DB_BEFORE_ASM",
      "10.1.0.2 ORACLE_HOME의 데이터베이스 인스턴스는 10.2 ASM 인스턴스를 사용할 수 없으므로 ASM 파일에 액세스할 수 없습니다. 이 ASM을 업그레이드하기 전에 이 ASM을 사용하는 데이터베이스 인스턴스에 대한 소프트웨어 버전을 10.1.0.3 또는 이후 버전으로 업그레이드해야 합니다." },

    { "COMPONENT_SCRIPT_MISSING",
      "해당 업그레이드 스크립트가 누락되었으므로 다음 구성 요소를 업그레이드할 수 없습니다. " },

    { "COMPONENT_TOBE_SKIPPED",
      "이러한 구성 요소를 업그레이드하려면 먼저 OUI를 사용하여 설치한 다음 Upgrade Assistant를 재실행하십시오." },

    { "COMPONENT_TOBE_SKIPPED_NOTE",
      "참고: 계속하면 위 구성 요소가 업그레이드 프로세스의 일부로 간주되지 않습니다." },

    { "PRE_CHECK_FAILED_CANNOT_MIGRATE",
      "오라클에서는 데이터베이스 업그레이드를 시작하기 전에 \"{0}\" 데이터베이스에서 다음 문제를 해결할 것을 강력히 권장합니다." },

    { "UPGRADE_CONFIRM",
      "업그레이드를 계속하겠습니까?" },

    { "DIP_USER_PRESENT",
      "사용자 이름 DIP는 동일한 이름의 필수 데이터베이스 사용자와 충돌합니다. 충돌을 해결하려면 사용자를 삭제하고 다른 이름으로 생성한 다음 업그레이드를 계속하십시오. " },

    { "CLUSTER_DATABASE",
      "'cluster_database' 매개변수는 현재 'TRUE'로 설정되어 있으며 업그레이드를 실행하기 전에 'FALSE'로 설정해야 합니다." },

    { "DBLINKS_WITH_PASSWORDS",
      "dblink에는 암호가 있습니다. 이러한 암호는 업그레이드 후에는 유효하지 않으므로 업그레이드하기 전에 암호를 변경하십시오." },

    { "CDC_CHANGE_SOURCE",
      "업그레이드 전에 CDC에 대한 소스를 변경하십시오. " },

    { "DESUPPORTED_CHARSET_AL24UTFFSS",
      "AL24UTFFSS 유니코드 문자 집합은 지원되지 않았습니다. 기존 데이터베이스 업그레이드에 대한 자세한 내용은 Oracle Database Upgrade Guide를 참조하십시오." },

    { "NCHAR_TYPE_NOT_SUPP",
      "데이터베이스에서 부적합한 NCHAR 유형을 사용하고 있습니다. NCHAR 데이터 유형(NCHAR, NVARCHAR2 및 NCLOB)은 유니코드 문자 집합 인코딩(UTF8 및 AL16UTF16)으로만 제한됩니다. 사용자 테이블에서 NCHAR 열을 지원되는 유형 중 하나로 변경하려면 Oracle Database Upgrade Guide를 참조하십시오." },

    { "WMSYS_REPLICATION_PRESENT",
      "데이터베이스에 wmsys.wm$replication_table이 존재합니다. 새 버전으로 업그레이드하기 전에 복제 지원을 삭제하십시오. 다음 명령 실행: EXECUTE dbms_wm.DropReplicationSupport;" },

    { "CONNECT_ROLE_IN_USE",
      "보안을 위해 CONNECT 롤에 부여된 기본 권한이 줄었습니다. 따라서 CONNECT 롤이 부여된 사용자는 업그레이드 후 \"CREATE SESSION\" 권한만 가지게 됩니다. 사용자가 CONNECT 롤을 통해 이전에 부여받은 모든 권한을 유지하도록 하려면 업그레이드 후 해당 권한을 수동으로 부여해야 합니다." },

    { "INVALID_OBJECTS_EXIST",
      "Upgrade Assistant가 데이터베이스에서 일부 부적합한 객체를 찾았습니다. 업그레이드 프로세스가 완료될 때 부적합한 객체 목록과 비교하려면 이러한 객체를 기록해 두십시오." },

    { "SSL_USERS_EXIST",
      "데이터베이스에 전역적으로 인증된 사용자가 포함되어 있습니다. SSL 사용자를 업그레이드하려면 Oracle Database Upgrade Guide를 참조하십시오." },

    { "WITH_TIME_ZONES_EXIST",
      "데이터베이스에 갱신되는 시간대 정보에 의해 영향을 받는 TIMESTAMP WITH TIME ZONE 데이터 유형이 데이터베이스에 포함되어 있습니다. 데이터베이스를 업그레이드하기 전에 영향을 받는 열을 식별하려면 Upgrade Guide를 참조하십시오." },

    { "STALE_STATISTICS",
      "데이터베이스에 이전 최적기 통계가 포함되어 있습니다. 데이터베이스를 업그레이드하기 전에 통계를 갱신하려면 Upgrade Guide에서 자세한 내용을 참조하십시오." },

    { "VERSION_MISMATCH",
      "인스턴스 버전이 딕셔너리 버전과 일치하지 않습니다. 데이터베이스가 릴리스에 패치되지 않은 경우 발생할 수 있습니다. 이 충돌을 해결하려면 업그레이드 프로세스를 시작하기 전에 소스 OracleHome/rdbms/admin/에서 catpatch.sql을 실행하십시오." },

    { "OCM_USER_PRESENT",
      "\"ORACLE_OCM\" 사용자가 데이터베이스에 있습니다. 이 계정은 Oracle Configuration Manager에 의해 사용되는 내부 계정입니다. Oracle은 데이터베이스를 업그레이드하기 전에 이 사용자를 삭제할 것을 권장합니다." },

    { "INVALID_WARNING_ID",
      "Upgrade Assistant가 일부 업그레이드 실행 전 검사 식별을 실패했습니다. 이러한 검사를 식별하려면 업그레이드 프로세스를 시작하기 전에 11g OracleHome/rdbms/admin 디렉토리에서 utlu111i.sql을 실행하십시오." },

    { "PERCENT_PROGRESS",
      "{0} 완료 \n" },

    { "EM_PRESENT",
      "Enterprise Manager Database Control 저장소가 데이터베이스에 존재합니다. Enterprise Manager Database Control의 직접 다운그레이드는 지원되지 않습니다. 업그레이드 전에 Enterprise Manager 데이터를 저장하는 지침은 11g Upgrade Guide를 참조하십시오." },

    { "NACL_OBJECTS_EXIST",
      "데이터베이스가 네트워크 패키지에 종속된 객체가 담긴 스키마를 포함합니다. 네트워크 ACL 구성 지침은 11g Upgrade Guide를 참조하십시오." },

    { "NO_PERMISSION_ORADIM",
      "사용자에게 {0} 노드의 Windows 서비스를 수정할 수 있는 권한이 없습니다." },

    { "NO_PERMISSION_ORATAB",
      "사용자에게 {0} 노드의 Oratab 파일을 수정할 수 있는 권한이 없습니다." },

    { "ENV_CHECKING_FAILED",
      "다음 요구 사항 검사를 실패했습니다.\n{0}\n\n업그레이드를 계속하기 전에 이러한 요구 사항을 이행해야 합니다. 계속하겠습니까?" },

    { "POST_MIG_PFILE_ERROR",
      "초기화 매개변수 파일(pfile)을 생성하는 중 오류가 발생했습니다.\n " },

    { "OCR_CONFIG_LOAD_FAILURE",
      "{0} 데이터베이스에 대한 OCR 구성 로드 실패" },

    { "RAC_DB_START_ERROR",
      "{0} 데이터베이스 시작 실패:\n{1}" },

    { "MUTIPLE_SPFILES_USED_1",
      "{0} 데이터베이스가 아래 나열된 대로 둘 이상의 SPFile을 사용하고 있습니다. 계속하기 전에 공유 위치에 있는 하나의 SPFile만 사용하도록 모든 인스턴스를 구성할 것을 강력히 권장합니다.\n{1}" },

    { "MUTIPLE_SPFILES_USED_2",
      "{0} 데이터베이스가 둘 이상의 SPFile({1})을 사용하고 있습니다. 계속하기 전에 공유 위치에 있는 하나의 SPFile만 사용하도록 모든 인스턴스를 구성할 것을 강력히 권장합니다.\n " },

    { "LOCAL_SPFILE_USED",
      "{0} 데이터베이스가 로컬 SPFile({1})을 사용하고 있습니다. 계속하기 전에 공유 위치에 있는 SPFile을 구성할 것을 강력히 권장합니다.\n " },

    { "FAIL_START_RAC_UPGRADE",
      "업그레이드 모드에서 배타적으로 RAC 데이터베이스 시작을 실패했습니다. 다음 오류가 발생했습니다.\n" },

    { "ERROR_VALIDATE_LISTENER",
      "\"{0}\" 노드에서 Real Application Clusters High Availability 확장 구성에 필요한 네트워크 리스너 리소스 검색을 실패했습니다. 필요한 리스너 리소스를 생성하려면 먼저 NETCA를 실행하십시오." },

    { "RAC_VERSION_NOT_SUPPORTED",
      "RAC 데이터베이스의 버전이 DBUA가 지원하지 않는 {0}입니다." },

    { "RAC_OH_MISMATCH",
      "OCR에서 구성된 Oracle 홈({0})이 RAC 데이터베이스 {2}에 대한 Oratab 파일의 Oracle 홈({1})과 일치하지 않습니다. 계속하기 전에 이 문제를 해결하십시오." },

    { "RUN_NETCA_PROMPT",
      "\n\n또는 DBUA가 기본 리스너(LISTENER_<NODE>)를 새 Oracle 홈으로 이전하는 NETCA를 실행하도록 하겠습니까?\n\n참고: \n1. 이전은 리스너에 대한 단일 nodeapp를 보장합니다. \n2. 이전 중에는 리스너를 임시적으로 사용할 수 없습니다." },

    { "MIGRATE_LISTENER_TITLE",
      "리스너 이전 중..." },

    { "MIGRATE_LISTENER_TEXT",
      "\n\nNETCA가 리스너를 이전할 때까지 기다리십시오." },

    { "MIGRATE_LISTENER_FAIL",
      "다음 메시지와 함께 NETCA 실패: " },

    { "RESTORE_SID_FAIL",
      "다음 오류로 인해 데이터베이스 서비스를 복원할 수 없습니다.\n" },

    { "RESTORE_SID_COMMAND",
      "서비스 패널, 레지스트리 편집기 및 성능 모니터와 같은 응용 프로그램 중 하나가 열려 있을 수 있습니다. 이 문제를 해결하려면 컴퓨터를 재시작하고 ORADIM 유틸리티를 사용하여 오라클 데이터베이스 서비스를 수동으로 재생성하십시오. 참조에 사용할 수 있는 명령은 다음과 같습니다.\n" },

    { "SYS_DBA_USER_USAGE",
      "SYSDBA 권한이 있는 사용자 이름" },

    { "SYS_DBA_PSWD_USAGE",
      "sysDBAUserName 사용자 이름에 대한 암호" },

    { "RESTORE_REM_MESSG",
      "-- Oracle Database 인스턴스 {0}을(를) 복원하려면 이 스크립트를 실행합니다. " },

    { "RESTORE_ECHO_MESSG1",
      "-- 새 Oracle 홈에서 데이터베이스를 종료합니다." },

    { "RESTORE_ECHO_MESSG2",
      "-- 소스 Oracle 홈에서 데이터베이스를 시작합니다." },

    { "RESTORE_ECHO_MESSG3",
      "-- 데이터 파일을 복사하는 중입니다." },

    { "RAC_INPLACE_NOT_SUPPORTED",
      "인플레이스(in-place) 업그레이드는 클러스터 데이터베이스에 대해 지원되지 않습니다." },

    { "SELECT_A_DATABASE_MSG",
      "사용 가능한 데이터베이스 목록에서 데이터베이스를 선택하십시오." },

    { "INVALID_VALUE_FOR_COMMAND",
      "\"{0}\"은(는) \"{1}\" 옵션에 부적합한 값입니다." },

    { "COULD_NOT_CONNECT_RERUN",
      "\nDBUA는 이 작업이 반환 작업이고 Oracle 홈 {0}의 데이터베이스에 접속하려고 시도 중이라고 인식합니다. 이 작업이 반환 작업이 아닌 경우 아래 파일을 제거하고 DBUA를 다시 호출하십시오.\n {1}" },

    { "INVALID_OBFUSCATED_PASSWORDS",
      "암호가 쉬워서 쉽게 알아낼 수 있습니다." },

    { "RESTORE_RAC_RM_ORATAB_ENT_MSG",
      "[ {3} ] 노드의 [ {2} ] 파일에서 [ {0}:{1}:N ] 항목을 제거하십시오." },

    { "RESTORE_RAC_ADD_ORATAB_ENT_MSG",
      "[ {3} ] 노드의 [ {2} ] 파일에 [ {0}:{1}:N ] 항목을 추가하십시오." },

    { "RESTORE_RAC_SHUTDOWN_DB_MSG",
      "-- 새 Oracle 홈에서 데이터베이스를 종료하는 중..." },

    { "RESTORE_RAC_START_DB_MSG",
      "-- 이전 Oracle 홈에서 데이터베이스를 시작하는 중..." },

    { "RESTORE_RAC_MODIFY_CRS_MSG",
      "-- 새 데이터베이스 CRS 리소스를 이전 리소스로 변경하는 중..." },

    { "RESTORE_RAC_DEL_CRS_MSG",
      "-- 새 데이터베이스 CRS 리소스를 삭제하는 중..." },

    { "RESTORE_RAC_ADD_CRS_MSG",
      "-- 이전 데이터베이스 CRS 리소스를 추가하는 중..." },

    { "CHANGE_RSC_NAME_MSG",
      "클러스터 데이터베이스에 대한 db_unique_name({0})으로 존재하는 CRS 리소스가 없습니다. 그러나 db_name({1})으로 존재하는 클러스터 데이터베이스 리소스가 있습니다. Db_unique_name을 사용하여 클러스터 데이터베이스 리소스의 이름을 지정해야 합니다. DBUA가 db_name 리소스를 삭제하고 데이터베이스에 대한 db_unique_name을 사용하여 이를 재생성하도록 하겠습니까?" },

    { "UNABLE_STOP_DB_TO_DEL",
      "삭제할 데이터베이스를 정지할 수 없습니다." },

    { "LOCAL_RAC_SID_USAGE",
      "클러스터 데이터베이스가 OCR에 등록되지 않은 경우 클러스터 데이터베이스의 로컬 SID입니다." },

    { "RAC_SINGLE_UPGRADE_PROPMPT",
      "\"{0}\" 데이터베이스는 클러스터 구성이 없으며 원격 클러스터 노드의 레지스트리에도 등록되지 않았습니다. Database Upgrade Assistant가 이 데이터베이스를 단일 인스턴스 데이터베이스로 업그레이드하도록 하겠습니까?\n\n[예]를 누르면 이 데이터베이스가 단일 인스턴스 데이터베이스로 업그레이드됩니다. [아니오]를 누르면 이 데이터베이스가 클러스터 데이터베이스로 업그레이드됩니다." },

    { "UPGRADE_AS_SINGLE_DB_MSG",
      "DBUA는 기본적으로 단일 인스턴스 데이터베이스로 업그레이드됩니다." },

    { "INSUFFICIENT_UPGRADE_SPACE",
      "사용 가능한 공간이 부족하여 업그레이드를 수행할 수 없습니다. 업그레이드를 완료하려면 {0}KB 이상이 필요합니다. 필요한 사용 가능한 공간을 제공하십시오." },

    { "RESTORE_ERROR_FILE",
      "데이터베이스를 복원하는 중 오류가 발생했습니다. 세부 정보는 오류 파일 \"{0}\"을(를) 확인하십시오." },

    { "ORA_BASE_DOES_NOT_EXIST",
      "Oracle Base 디렉토리가 존재하지 않거나 쓰기가 가능하도록 설정되어 있지 않습니다. 계속하려면 디렉토리를 생성하고 쓰기가 가능하도록 설정하십시오." },

    { "DIAG_DEST_DOES_NOT_EXIST",
      "진단 대상 디렉토리가 존재하지 않거나 쓰기가 가능하도록 설정되어 있지 않습니다. 계속하려면 디렉토리를 생성하고 쓰기가 가능하도록 설정하십시오." },

    { "ORA_BASE_IS_NOT_WRITABLE",
      "Oracle Base 디렉토리가 존재하지 않거나 일부 노드에서 쓰기가 가능하도록 설정되어 있지 않습니다. 계속하려면 디렉토리를 생성하고 모든 노드에서 쓰기가 가능하도록 설정하십시오." },

    { "RENAME_DATABASE_DESC",
      "데이터베이스 및 시스템 식별자 이름을 바꿉니다." },

    { "NEW_GLOBAL_DB_NAME_DESC",
      "새 전역 데이터베이스 이름을 지정합니다." },

    { "NEW_SID_DESC",
      "새 시스템 식별자를 지정합니다." },

    { "GENERATE_MAP_FILE_DESC",
      "로그 위치에 데이터베이스 맵 파일만 생성한 다음 DBUA를 종료합니다." },

    { "USE_ASM_DESC",
      "Automatic Storage Management를 사용합니다." },

    { "COMMON_FILE_LOCATION_DESC",
      "데이터베이스 파일을 저장할 공통 위치를 지정합니다." },

    { "OMF_FILE_LOCATION_DESC",
      "Oracle-Managed Files에 대한 데이터베이스 영역을 지정합니다." },

    { "MAP_FILE_LOCATION_DESC",
      "데이터베이스 파일을 매핑할 맵 파일의 전체 이름을 지정합니다." },

    { "NEW_RECOVERY_AREA_DESC",
      "이동된 데이터베이스에 대한 복구 영역을 지정합니다." },

    { "NEW_RECOVERY_AREA_SIZE_DESC",
      "이동된 데이터베이스에 대한 복구 영역 크기(MB)를 지정합니다." },

    { "APEX_ADMIN_PASSWORD_DESC",
      "Application Express 관리자에 대한 암호를 지정하십시오." },

    { "INVALID_PATH_NAME",
      "지정된 값 {0}이(가) 부적합합니다." },

    { "NO_WRITE_PERMISSION",
      "이 사용자는 지정한 디렉토리 또는 파일 {0}에 대한 쓰기 권한이 없습니다." },

    { "NO_READ_PERMISSION",
      "이 사용자는 지정한 파일 {0}에 대한 읽기 권한이 없습니다." },

    { "DISKGROUP_NOT_EXIST",
      "지정된 디스크 그룹 {0}이(가) 존재하지 않습니다." },

    { "LISTENER_NOT_RUNNING",
      "Database 또는 Grid Control로 데이터베이스를 구성하려면 하나 이상의 리스너가 실행 중이어야 합니다. 현재 실행 중인 리스너가 없습니다.\nDBUA가 리스너를 시작하도록 하고 데이터베이스 업그레이드 및 구성을 계속하겠습니까?" },

    { "MAPFILE_INVALID",
      "지정된 맵 파일을 매핑할 수 없습니다. 맵 파일은 업그레이드될 데이터베이스에 해당하고 DBUA에 의해 생성된 것과 동일한 형식이어야 합니다." },

    { "RECOVERY_AREA_NEEDED_FOR_BACKUP",
      "데이터베이스의 자동 일 단위 백업을 활성화하려면 플래시 복구 영역을 지정해야 합니다." },

    { "SPACE_FOR_UPGRADE",
      "자세한 공간 분석 보고서가 다음 파일에 기록되었습니다.\n{0}\n" },

    { "SPACE_FOR_UPGRADE_SUMM",
      "다음은 공간 사용량 요약입니다." },

    { "SPACE_FOR_UPGRADE_REQD",
      "다음은 디스크 공간 사용량 요약입니다." },

    { "SPACE_USAGE_MSG_FOR_PATH",
      "\t공간 사용량 원인: \"{0}\"\n\t디렉토리: \"{1}\"\n\t필요한 공간: {2}MB\n\n" },

    { "SPACE_USAGE_MSG_FOR_DISK",
      "\t마운트 위치: \"{0}\"\n\t필요한 공간: {1}MB\n\t사용 가능한 공간: {2}MB\n\n" },

    { "SPACE_BACKUP_REASON",
      "백업 위치" },

    { "SPACE_UPGRADE_REASON",
      "업그레이드를 위한 데이터 파일 공간" },

    { "SPACE_SYSAUX_REASON",
      "Sysaux 데이터 파일 위치" },

    { "SPACE_LOGFILE_REASON",
      "로그 파일 위치" },

    { "DV_ENABLED_ERROR",
      "Data Vault 옵션이 Oracle 홈 \"{0}\"에서 활성화되어 있습니다. 업그레이드 전에 이 옵션을 비활성화해야 합니다." },

    { "AUTOEXTEND_FILES_DESC",
      "업그레이드 중 데이터베이스 파일을 자동 확장합니다. 데이터 파일은 업그레이드 후 원래 자동 확장 설정으로 다시 복원됩니다." }

  };


} // END MessageList_ko
