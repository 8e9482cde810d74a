/*
 * Supplies Korean text for the assistant's command-line errors, usage help, password prompts and
 * driver status labels as a ListResourceBundle. A ResourceBundle lookup under the
 * UsmcaGenericMessageBundle base name for a Korean locale resolves to this class by its _ko
 * suffix. The static contents table is its only state. getContents hands that table to the bundle
 * machinery, which turns the key/text pairs into the map behind getString.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

public class UsmcaGenericMessageBundle_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when the bundle first needs its lookup map. It returns the same
   * static array on every call rather than building a new one.
   */
  public Object [][] getContents(){
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair, and ListResourceBundle throws NullPointerException while
   * loading if either is null; a key repeated in a later row would replace the earlier one in its
   * map. The {0}, {1} markers follow java.text.MessageFormat syntax, so in USAGE_ADD_DISK_LIST the
   * quoted '{' and '}' print as literal braces: an argument of disk1 gives {disk1}. The \n in
   * STARTUP_FAIL_IN_DELETE puts the Y/N question on its own line below the explanation.
   */
  static final Object [][] contents = 
  {
    {"NO_COMMAND", "수행할 명령이 지정되지 않았습니다. 다음 명령 중 하나를 지정하십시오." },
    {"MALFORMED_COMMANDLINE", "명령행 형식이 부적합합니다. 명령행 구문을 가져오려면 \"asmca -h\"를 입력하십시오." },
    {"SPECIFY_SILENT", "-silent 스위치는 명령행 모드에 필요합니다. 명령행 구문을 가져오려면 \"asmca -h\"를 입력하십시오."},
    {"INVALID_CLA_ARGUMENT", "{0}은(는) 부적합한 명령행 인수입니다."},
    {"TEXT_INPUT_ERROR", "입력 오류. 다시 시도하십시오."},
    {"TEXT_INPUT_NULL", "널 입력. 다시 시도하십시오."},
    {"NOT_ALL_OPTIONS", "\"{0}\" 명령에 모든 옵션이 제공되지 않았습니다."},
    {"INVALID_CLA_VALUE", "{0} 옵션에 대해 부적합한 값이 전달됨: 필요한 값 {1}"},
    {"INVALID_INPUT", "부적합한 입력. 적합한 입력을 제공하십시오."},
    {"GENERIC_EXCEPTION_MESSAGE", "요청을 처리하는 중 예외 사항이 발생했습니다. 자세한 내용은 {0}을(를) 확인하십시오."},
    {"INVALID_PARAMETER_MESSAGE", "{2} 매개변수 파일의 부적합한 매개변수 - <{0},{1}>"},
    {"CLA_NOT_FORMED", "부적합한 명령행: 필요한 값 {0}"},
    {"GO_AHEAD_CONFIRM_DELETE", "ASM 인스턴스를 삭제하겠습니까? (Y/N)"},
    {"STARTUP_FAIL_IN_DELETE", "ASMCA에서 ASM 인스턴스를 시작할 수 없습니다. 활성 클라이언트의 상태를 확인할 수 없습니다.\nASM 인스턴스를 삭제하겠습니까? (Y/N)"},
    {"SYS_PASSWORD_PROMPT", "SYS 비밀번호 입력"},
    {"ASMSNMP_PASSWORD_PROMPT", "ASMSNMP 비밀번호 입력"},
    {"REFER_MANUAL", "자세한 내용은 설명서를 참조하십시오."},
    {"USAGE_ASM_PWD", "SYS 사용자 비밀번호"},
    {"USAGE_MON_PASSWORD", "ASM 모니터 비밀번호"},
    {"USAGE_CENTRAL_AGENT", "에이전트 홈"},
    {"ASM_DRIVER_STATUS_LOADED", "로드됨"},
    {"ASM_DRIVER_STATUS_INSTALLED", "설치됨"},
    {"ASM_DRIVER_STATUS_NOT_INSTALLED", "설치되지 않음"},
    {"USAGE_ENTER_COMMAND", "다음 명령 중 하나를 입력할 수 있음:"},
    {"USAGE_CONFIGURE_ASM_HEADER", "다음 명령과 매개변수를 지정하여 ASM 인스턴스 구성:"},
    {"USAGE_MIGRATE_ASM_HEADER", "다음 명령과 매개변수를 지정하여 기존 ASM 인스턴스 업그레이드:"},
    {"USAGE_CONFIG_PARAM_HEADER", "다음 명령과 매개변수를 지정하여 ASM 매개변수 구성:"},
    {"USAGE_PARAM_STRING", "paramname=paramvalue"},
    {"USAGE_CREATE_DG_HEADER", "다음 명령과 매개변수를 지정하여 디스크 그룹 생성:"},
    {"USAGE_DISK_DISCOVERY_PATH", "디스크 검색 경로"},
    {"USAGE_DG_NAME", "디스크 그룹 이름"},
    {"USAGE_DISK_LIST", "콤마로 구분된 디스크 목록"},
    {"USAGE_ADD_DISKS_HEADER", "다음 명령과 매개변수를 지정하여 디스크 그룹에 디스크 추가:"},
    {"USAGE_ADD_DISK_LIST", "'{'{0}'}' 형식의 디스크 목록"},
    {"USAGE_DISKS_LIST", "{0} 형식의 콤마로 구분된 디스크 목록"},
    {"USAGE_DISK_PATH", "디스크 경로"},
    {"USAGE_DISK_NAME", "디스크 이름"},
    {"USAGE_DISK_SIZE", "디스크 크기(MB)"},
    {"USAGE_FAILGROUP_NAME", "실패 그룹 이름"},
    {"USAGE_CREATE_VOLUME_HEADER", "다음 명령과 매개변수를 지정하여 볼륨 생성:"},
    {"USAGE_VOLUME_NAME", "ASM 볼륨 이름"},
    {"USAGE_VOLUME_DG", "볼륨에 대한 ASM 디스크 그룹 이름"},
    {"USAGE_VOLUME_SIZE", "ASM 볼륨 크기(GB)"},
    {"USAGE_CREATE_OFS_HEADER", "다음 명령과 매개변수를 지정하여 ASM 클러스터 파일 시스템 생성:"},
    {"USAGE_OFS_VOLUME_DEVICE", "ASM 볼륨 장치"},
    {"USAGE_MOUNT_OFS_HEADER", "다음 명령과 매개변수를 지정하여 ASM 클러스터 파일 시스템 마운트:"},
    {"USAGE_OFS_MOUNTPOINT", "기존 호스트 파일 시스템 경로"},
    {"USAGE_MOUNT_USERNAME", "마운트 작업 사용자 이름"},
    {"USAGE_MOUNT_PASSWORD", "마운트 작업 비밀번호"},
    {"USAGE_DELETE_ASM_HEADER", "다음 명령과 매개변수를 지정하여 ASM 인스턴스 삭제:"},
    {"REMOTE_SQL_ERROR", "다음 노드에서 SQL 실행 실패: {0}"},
    {"REMOTE_SQL_ERROR_NODE", "{1} 오류로 인해 {0} 노드에서 SQL 실행을 실패했습니다."},
    {"GENERIC_CRS_FAILURE", "CRS와 상호 작용하는 중 일반 실패가 발생했습니다. 세부 정보 {0}"},
    {"CANNOT_CONNECT_TO_LOCAL_ASM", "로컬 ASM 인스턴스에 접속할 수 없습니다."},
    {"INSTANCE_VIEW_ERROR", "gv$instance에 대한 인스턴스 질의가 어떤 행도 생성하지 않았습니다."},
    {"MOUNT_ACFS_UNSUPPORTED_PLATFORM", "이 플랫폼에서는 -mountACFS 옵션이 지원되지 않습니다."}
  };
}
