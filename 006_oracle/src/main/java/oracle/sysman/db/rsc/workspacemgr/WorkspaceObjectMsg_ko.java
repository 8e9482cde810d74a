/*
 * Supplies the Korean display text for a database workspace management console. The text is keyed
 * by constant names and covers detail-page tabs, column headers, savepoint, freeze, merge,
 * compress, refresh and conflict-resolution choices, error messages, confirmation prompts, help
 * text, system parameters and versioning options. The whole table is one static array of key/value
 * pairs, which getContents hands to the ListResourceBundle machinery so it can build its lookup
 * map. Lookup goes by key, so rows can be regrouped or reordered freely as long as each key stays
 * distinct. Some values are message patterns with numbered slots that the caller fills in before
 * showing them.
 */
package oracle.sysman.db.rsc.workspacemgr;

import java.util.ListResourceBundle;

/**
 * Because this subclass's name ends in _ko, ResourceBundle.getBundle treats it as the candidate
 * for a Korean locale. A key missing from this table is resolved through the parent chain that
 * getBundle sets up, and getString throws MissingResourceException when no bundle in that chain
 * has the key. The class keeps no instance state, so every instance answers every key the same
 * way.
 */
public class WorkspaceObjectMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into a hash
   * map that serves every later getObject, getString and getKeys call. Loading fails with an
   * exception if any row has a null key or value, or a key that is not a String. When two rows
   * share a key, the map keeps the one that comes later in the array.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so all instances of this bundle share
    // one table. Because each bundle instance copies the pairs into its own map on first use, a
    // change made to the array after that point would not appear in lookups that instance already
    // serves.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and every value here is a String, so both
   * getString and getObject succeed for these keys. A key must match the caller's lookup name
   * exactly, case included. A misspelled key causes no error at load time; the lookup simply falls
   * through to the parent chain. Values containing {0}, {1} or {2} are patterns:
   * SUCCESS_CREATE_SAVEPOINT needs three arguments, and if java.text.MessageFormat receives only
   * two, it prints the literal {2}. Under that formatter, a single quote added to a value starts a
   * quoted run and must be written twice. The FREEZE_INFO value keeps its trailing carriage return
   * and line feed.
   */
  static final Object[][] contents = {

    // Workspace Object Detail Page tabs
    {"GENERAL_TAB", "일반 사항"},
    {"PRIVILEGE_TAB", "권한"},
    {"SAVEPOINT_TAB", "저장점"},
    {"SESSION_TAB", "세션"},
    {"FREEZE_TAB", "액세스 제한"},

    // Shared headers
    {"NAME_HEADER", "이름"},
    {"DESCRIPTION_HEADER", "설명"},
    {"FREEZE_STATUS_HEADER", "액세스 제한"},
    {"FREEZE_IS_FROZEN", "액세스 제한 여부"},
    {"FREEZE_MODE_HEADER", "액세스 제한 모드"},
    {"OWNER_HEADER", "소유자"},
    {"SESSIONID_HEADER", "세션 ID"},
    {"STATUS_HEADER", "상태"},
    {"USE_DATA", "데이터 사용"},
    {"CURRENT_DATA", "현재"},
    {"FROM_SAVEPOINT", "저장점에서"},
    {"PARENT_SP_HEADER", "상위 저장점"},
    {"PARENT_WORKSPACE_HEADER", "상위 작업 영역"},
    {"CONTINUALLY_REFRESH_HEADER", "계속 새로 고침"},
    {"CURRENT_SELECTION_HEADER", "선택 사항"},
    {"SELECT_VERSIONED_TABLE_HEADER", "테이블 선택"},
    {"FROZEN_MODE_DETAILS_FORMAT", "{0}: {1}"},

    // Savepoints
    {"POSITION_HEADER", "위치"},
    {"TYPE_HEADER", "유형"},
    {"TIME_CREATED_HEADER", "생성된 시간"},
    {"SAVEPOINT_IMPLICIT_TEXT", "암시적"},
    {"SAVEPOINT_EXPLICIT_TEXT", "명시적"},

    // Freeze tab
    {"WORKSPACE_HEADER", "작업 영역"},
    {"FREEZE_WORKSPACE_FIELD_HEADER", "작업 영역 액세스 제한"},
    {"FREEZE_OPTIONS_FIELD_HEADER", "액세스 제한 옵션"},

    // Privileges tab
    {"USER_NAME_HEADER", "사용자 이름"},
    {"ACCESS_WORKSPACE_HEADER", "액세스 "},
    {"CREATE_WORKSPACE_HEADER", "생성"},
    {"FREEZE_WORKSPACE_HEADER", "액세스 제한"},
    {"MERGE_WORKSPACE_HEADER", "병합"},
    {"REMOVE_WORKSPACE_HEADER", "제거"},
    {"ROLLBACK_WORKSPACE_HEADER", "저장점으로 롤백"},

    {"USER", "사용자"},    

    // Differences with the parent
    {"DIFF_WITH_PARENT_TAB", "상위 항목과의 차이"},
    {"TABLE_HEADER", "테이블"},
    {"SCHEMA_HEADER", "스키마"},
    {"DIFF_LINK_HEADER", "차이 보기"},
    {"VIEW_DETAILS_TEXT", "보기"},

    // Rollback / Remove savepoints
    {"SAVEPOINT_NAME", "저장점 이름"},
    {"EXISTING_SAVEPOINTS", "기존 저장점"},
    {"ROLLBACKTO_HDR", "롤백 가능"},
    {"REMOVABLE_HDR", "제거 가능"},

    // Section headers
    {"WORKSPACES_HEADER", "작업 영역"}, 
    {"VIEW_WORKSPACE_HEADER", "작업 영역 보기"}, 
    {"SAVEPOINTS_HEADER", "저장점"}, 
    {"PRIVILEGES_HEADER", "권한"}, 
    {"SESSIONS_HEADER", "세션"}, 

    // Freeze list text & infos
    {"FREEZE_NOTFROZEN", "액세스가 제한되지 않음"},
    {"FREEZE_SINGLE_WRITER", "단일 기록자"},
    {"FREEZE_READ_ONLY", "읽기 전용"},
    {"FREEZE_NO_ACCESS", "액세스 권한 없음"},
    {"FREEZE_1WRITER_SESSION", "단일 기록자 세션"},
    {"FREEZE_WM_ONLY", "Workspace Manager 작업 전용"},

    {"FREEZE_SINGLE_WRITER_INFO", "작업 영역에서 세션이 허용되지만 한 사용자만 쓰기 작업을 수행할 수 있습니다."},
    {"FREEZE_READ_ONLY_INFO", "작업 영역에서 세션이 허용되지만 쓰기 작업을 수행할 수 없습니다."},
    {"FREEZE_NO_ACCESS_INFO", "작업 영역에서 세션이 허용되지 않습니다."},
    {"FREEZE_1WRITER_SESSION_INFO", "단일 기록자 세션"},
    {"FREEZE_WM_ONLY_INFO", "Workspace Manager 작업만 허용됩니다."},

    // Radio button selections.
    {"ROLLBACK_TO_SAVEPOINT_ACTION", "저장점으로 롤백"},
    {"DELETE_SAVEPOINT_ACTION", "저장점 삭제"},
    {"YES", "예"},
    {"NO", "아니오"},

    // Workspace dropdown menu options
    {"CREATE_SAVEPOINT_HDR", "저장점 생성"}, // create savepoints
    {"WORKSPACE_SAVEPOINT_HDR", "저장점 관리"},  // rollback and remove savepoints
    {"COMPRESS_WORKSPACE_HDR", "{0} 압축: {1}"}, // compress workspace.
    {"REFRESH_WORKSPACE_HDR", "{0} 새로 고침: {1}"}, // refresh workspace.
    {"ROLLBACK_WORKSPACE_HDR", "{0} 롤백: {1}"}, // rollback workspace.
    {"MERGE_WORKSPACE_HDR", "{0} 병합: {1}"}, // merge workspace.
    {"SHOW_CONFLICTS_HDR", "충돌 표시/해결: {0}"}, // show conflicts/resolve.
    {"SHOW_DIFFS_HDR", "차이 표시: {0}"}, // show differences.
    {"RESET_HDR", "재설정"}, 
    {"REMOVE_HDR", "제거"}, 

    // Rollback options
    {"ROLLBACK_ALL_CHANGES", "작업 영역의 모든 변경 사항 롤백"}, 
    {"ROLLBACK_ALL_CHANGES_SINCE_SAVEPOINT", "저장점 이후 변경 사항 롤백"}, 
    {"ROLLBACK_SELECT_OPTION", "롤백 옵션"}, 

    // Merge options
    {"MERGE_COMPLETE_AND_NO_REMOVE", "작업 영역 완료 및 병합 후 작업 영역 제거 안함"}, 
    {"MERGE_COMPLETE_AND_REMOVE", "작업 영역 완료 및 병합 후 작업 영역 제거"}, 
    {"MERGE_SELECTED_TABLE", "작업 영역에서 선택된 테이블"}, 
    {"MERGE_SELECT_OPTION", "병합 옵션"}, 

    // Compress options
    {"COMPRESS_COMPLETE_WORKSPACE_TREE", "전체 작업 영역 트리 압축"}, 
    {"COMPRESS_WORKSPACE_UPTO_SAVEPOINT", "저장점까지 작업 영역 압축"}, 
    {"COMPRESS_WORKSPACE_FROM_SAVEPOINT", "저장점부터 작업 영역 압축"}, 
    {"COMPRESS_WORKSPACE_TO_CURRENT", "작업 영역 압축"}, 
    {"COMPRESS_WORKSPACE_TO_SAVEPOINT", "저장점까지"}, 
    {"COMPRESS_SELECT_OPTION", "압축 옵션"}, 

    // Refresh options
    {"REFRESH_COMPLETE_WORKSPACE", "작업 영역 완료"}, 
    {"REFRESH_SELECTED_TABLE", "작업 영역에서 선택된 테이블"}, 
    {"REFRESH_SELECT_OPTION", "새로 고침 옵션"}, 

    // Resolve Conflicts
    {"CONFLICT_SELECT_TABLE_MSG", "다음 테이블에서 충돌이 발견되었습니다. 충돌 사항을 보려면 해당 테이블을 선택하십시오."}, 
    {"CONFLICT_TABLE_DETAILS_INFO", "다음 행에서 충돌이 발견되었습니다."},
    {"CONFLICT_NO_CONFLICTS_MSG", "선택된 작업 영역과 상위 작업 영역 사이에 충돌이 없습니다."}, 
    {"CONFLICT_SELECT_TABLE_HDR", "테이블 선택"},
    {"CONFLICT_SHOW_DETAILS_HDR", "세부 정보 표시"},
    {"CONFLICT_RESOLUTION_HDR", "해결"},
    {"CONFLICT_RESOLUTION_NONE", "없음"},
    {"CONFLICT_RESOLVE_INDIVIDUALLY", "개별적으로 행 해결"},
    {"CONFLICT_RESOLVE_TO_BASE", "기본값으로 해결"},
    {"CONFLICT_RESOLVE_TO_CHILD", "하위 작업 영역으로 해결"},
    {"CONFLICT_RESOLVE_TO_PARENT", "상위 작업 영역으로 해결"},
    {"CONFLICT_RESOLVE_ALL_BASE", "모두 기본값으로 해결"},
    {"CONFLICT_RESOLVE_ALL_CHILD", "모두 하위 작업 영역으로 해결"},
    {"CONFLICT_RESOLVE_ALL_PARENT", "모두 상위 작업 영역으로 해결"},
    {"COLUMN_NAME_HDR", "열 이름"},
    {"BASE_WORKSPACE_HDR", "기본"},

    // Individual Row Conflict Resolution Popup Window
    {"SHOW_DETAILS", "행 세부 정보 표시"},
    {"SEL_ROW_DETAILS", "선택된 행 세부 정보"},

    // Show Differences between two workspaces, or workspace and savepoint.
    {"DIFFS_SELECT_FIRST_WK_HDR", "왼쪽 작업 영역"},
    {"DIFFS_SELECT_SECOND_WK_HDR", "오른쪽 작업 영역"},
    {"DIFFS_TRAIN_SELECT_WKS", "작업 영역 선택"},
    {"DIFFS_TRAIN_SELECT_TABLE", "테이블 선택"},
    {"SELECTED_SAVEPOINT", "선택된 저장점"},
    {"DIFFS_TRAIN_SHOW_DIFFS", "세부 정보"},
    {"DIFFS_SELECT_TABLE_INFO", "다음 테이블에서 차이가 발견되었습니다. 차이를 보려면 해당 테이블을 선택하십시오."}, 
    {"DIFFS_TABLE_DETAILS_INFO", "다음 행에서 차이가 발견되었습니다."}, 

    // Error messages and attributes
    {"NULL_CONNECTION", "데이터베이스에 접속할 수 없습니다."},
    {"NULL_ATTRIBUTES", "객체 속성이 널입니다."},
    {"ERROR", "오류"},
    {"ERR_GET_DATA_FROM_REPOS", "저장소에서 데이터를 가져오는 중 오류가 발생했습니다."},
    {"ERR_INVALID_OPERATION_FOR_LIVE", "LIVE 작업 영역에 대한 작업이 부적합합니다."},
    {"ERR_INVALID_OPERATION_FOR_SAVEPOINT", "선택된 저장점에 대한 작업이 부적합합니다."},
    {"WORKSPACE_NAME_BLANK", "작업 영역 이름은 비워둘 수 없습니다."},
    {"WORKSPACE_PARENT_NAME_BLANK", "상위 작업 영역 이름은 비워 둘 수 없습니다."},
    {"WORKSPACE_PARENT_SP_NAME_BLANK", "상위 작업 영역 저장점 이름은 비워 둘 수 없습니다."},
    {"SAVEPOINT_NAME_BLANK", "저장점 이름은 비워 둘 수 없습니다."},
    {"TABLE_NAME_BLANK", "테이블 이름은 비워 둘 수 없습니다."},
    {"WORKSPACE_FREEZE_MODE_BLANK", "액세스 제한 모드는 비워 둘 수 없습니다."},
    {"WORKSPACE_FREEZE_USER_BLANK", "단일 기록자는 비워 둘 수 없습니다."},
    {"WORKSPACE_TO_COMPARE_NAME_BLANK", "보조 작업 영역 이름은 비워 둘 수 없습니다."},
    {"WORKSPACE_TO_COMPARE_SP_NAME_BLANK", "저장점 이름을 비워 둘 수 없습니다."},

    // Confirm box text
    {"SURE_DELETE_WORKSPACE", "작업 영역 및 모든 하위 작업 영역이 제거됩니다. 이러한 작업 영역에서 변경한 내용도 삭제됩니다. {0} 작업 영역을 제거하겠습니까?"},
    {"ROLLBACK_TO_SAVEPOINT_CONF_MSG", "저장점으로 롤백하면 저장점이 생성된 이후의 변경 사항이 모두 삭제됩니다. 이 저장점 이후에 생성된 명시적인 저장점은 제거됩니다. {0} 저장점으로 롤백하겠습니까?"},
    {"DELETE_SAVEPOINT_CONF_MSG", "기존 저장점 제거는 실행을 취소할 수 없는 영구적인 작업이므로 이 지점으로 돌아올 수 없습니다. {0} 저장점을 제거하겠습니까?"},

    // Help text
    {"CONTINUALLY_REFRESHED_TIP", "상위 작업 영역의 변경 사항을 계속 이 작업 영역으로 새로 고칩니다."},
    {"COMPRESS_WORKSPACE_TREE_TIP", "종속 작업 영역을 포함합니다."},
    {"COMPRESS_WORKSPACE_TO_CURRENT_TIP", "해당 작업 영역에서 제거 가능한 모든 저장점이 삭제됩니다."},
    {"ADD_PRIVILEGES", "5개 행 추가"},
    {"WORKSPACE_MANAGER_INFO", "Oracle Workspace Manager는 응용 프로그램이 작업 영역을 편리하게 생성하고 서로 다른 작업 영역에 있는 다양한 버전의 테이블 행 값을 그룹화할 수 있는 기반 구조를 제공합니다. 사용자는 이전 데이터의 복사본을 유지 관리하면서 갱신할 새 버전의 데이터를 생성할 수 있습니다. 진행 중인 작업의 결과는 일관성과 동시성을 위해 영구적으로 저장됩니다."},
    {"WORKSPACE_MANAGER_LIVE_INFO", "작업 영역은 한 명 이상의 사용자가 데이터베이스의 데이터를 공유하여 변경할 수 있는 가상 환경입니다. 데이터베이스의 작업 영역은 계층 구조로 되어 있을 수 있습니다. 기본적으로 작업 영역이 생성될 때는 가장 위쪽 또는 LIVE 데이터베이스 작업 영역부터 생성됩니다."},
    {"SAVEPOINT_INFO", "저장점은 작업이 롤백될 수 있는 작업 영역의 지점입니다. 명시적 저장점은 Workspace Manager가 생성하고 암시적 저장점은 작업 영역에서 하위 작업 영역이 생성될 때 자동으로 생성됩니다. 아래 테이블의 저장점은 이 작업 영역에만 해당됩니다."},
    {"SESSION_INFO", "접속한 사용자가 작업 영역에 들어올 때마다 세션이 생성됩니다. 따라서 이 탭은 작업 영역에 들어와 있는 모든 접속된 사용자를 반영합니다."},
    {"SHOW_DIFFERENCES_INFO", "비교할 작업 영역 선택:"},
    {"MERGE_INFO", "작업 영역에서 버전이 활성화된 테이블에 대해 변경한 모든 사항은 상위 작업 영역의 해당 테이블에 적용됩니다."},
    {"COMPRESS_INFO", "작업 영역을 압축하면 명시적인 저장점과 해당 작업 영역의 중간 버전이 삭제됩니다. DML 작업과 관련된 버전 수가 줄어 디스크 저장 영역이 줄어들고 Workspace Manager 성능이 향상됩니다."},
    {"ROLLBACK_INFO", "지정된 저장점 이후 작업 영역의 데이터 변경 사항을 모두 삭제하고 버전이 활성화된 테이블로 돌아갑니다."},
    {"REFRESH_INFO", "작업 영역을 새로 고치면 상위 작업 영역의 변경 사항이 하위 작업 영역에 적용됩니다."},
    {"FREEZE_INFO", "작업 영역에 대한 액세스 권한과 사용자가 작업 영역에서 내용을 변경할 수 있는지 여부를 제한합니다.\r\n"},
    {"SUCCESS_COMPRESS_WORKSPACE", "{0} {1}이(가) 성공적으로 압축되었습니다."},
    {"SUCCESS_REFRESH_WORKSPACE", "{0} {1}이(가) 성공적으로 새로 고쳐졌습니다."},
    {"SUCCESS_ROLLBACK_WORKSPACE", "{0} {1}이(가) 성공적으로 롤백되었습니다."},
    {"SUCCESS_ROLLBACK_TO_SAVEPOINT", "작업 영역이 {0} 저장점으로 성공적으로 롤백되었습니다."},
    {"SUCCESS_MERGE_WORKSPACE", "{0} {1}이(가) 성공적으로 병합되었습니다."},
    {"SUCCESS_CREATE_SAVEPOINT", "{0} {1}에 {2} 저장점이 성공적으로 생성되었습니다."},
    {"SUCCESS_DELETE_SAVEPOINT", "{0} 저장점이 성공적으로 삭제되었습니다."},
    {"SUCCESS_RESOLVE_CONFLICTS_WORKSPACE", "선택된 충돌이 성공적으로 해결되었습니다."},

    {"SUCCESS_SYSTEM_PARAMS", "시스템 매개변수가 성공적으로 갱신되었습니다."},

    // Version-enabled objects
    {"SUCCESS_ENABLE_VERSIONING", "선택된 객체의 버전 지정이 성공적으로 활성화되었습니다."},
    {"SUCCESS_DISABLE_VERSIONING", "선택된 객체의 버전 지정이 성공적으로 비활성화되었습니다."},

    // System parameters
    {"ALLOW_CAPTURE_EVENTS", "이벤트 캡처"},
    {"ALLOW_MULTI_PARENT_WORKSPACES", "다중 상위 작업 영역"},
    {"ALLOW_NESTED_TABLE_COLUMNS", "중첩된 테이블 열"},
    {"CR_WORKSPACE_MODE", "작업 영역 잠금 모드 계속 새로 고침"},
    {"FIRE_TRIGGERS_FOR_NONDML_EVENTS", "Workspace Manager 프로시저 중 트리거 실행"},
    {"NONCR_WORKSPACE_MODE", "작업 영역 잠금 모드 계속 새로 고치지 않음"},
    {"OFF", "해제"},
    {"ON", "설정"},
    {"OPTIMISTIC_LOCKING", "Optimistic 잠금"},
    {"PESSIMISTIC_LOCKING", "Pessimistic 잠금"},
    {"WORKSPACE_SYSTEM_PARAMETERS", "시스템 매개변수"},
    {"WORKSPACE_SYSTEM_PARAMETERS_INFO",
      "시스템 매개변수로 사용자는 데이터베이스에 대한 Workspace Manager 특정 전역 설정을 강제 적용할 수 있습니다."},
    {"SYS_PARAMETER_TXT", "매개변수"},
    {"SYS_PARAMETER_VALUE_TXT", "값"},

    {"LINK_WORKSPACE_MANAGER", "작업 영역"}, 

    // Version-enabled objects console related strings
    {"VERSION_ENABLED_TABLES", "버전이 활성화된 테이블"}, 
    {"ENABLE_VERSIONING", "버전 지정 활성화"}, 
    {"DISABLE_VERSIONING", "버전 지정 비활성화"}, 
    {"VERSIONED_ONLY", "버전 지정만"}, 
    {"IS_VERSIONED_HEADER", "버전 지정됨"}, 
    {"VERSIONING_OPTIONS", "버전 지정 옵션"}, 
    {"VERSIONING_HISTORY_OPTION_TXT", "기록 옵션"}, 
    {"VERSIONING_HISTORY_OPTION_NONE", "없음"}, 
    {"VERSIONING_HISTORY_OPTION_WITHOVER", "겹쳐 쓴 내용 포함"}, 
    {"VERSIONING_HISTORY_OPTION_WITHOUTOVER", "겹쳐 쓴 내용 제외"}, 
    {"VERSIONING_VALID_TIME_OPTION", "적합한 시간 데이터"}, 
    {"VERSIONING_KEEP_VALID_TIME_OPTION", "적합한 시간 데이터 보관"}, 
    {"SELECTED_OBJECTS", "선택된 객체"}, 

    {"RICSET_HDR", "RIC 집합"},     
    {"RICSET_INFO", "참조 무결성 제약 조건 관계로 인해 지정된 테이블과 함께 다음 테이블의 버전을 활성화합니다."},
    {"TOPOLOGY_HDR", "토폴로지"}, 
    {"TOPOLOGIES_HDR", "토폴로지"}, 
    {"TOPOLOGIES_INFO", "토폴로지의 버전을 활성화하면 해당 토폴로지와 연관된 모든 테이블의 버전을 지정할 수 있습니다."}, 
    {"VERSIONING_KEEP_VALID_TIME_OPTION_INFO", "적합한 시간 데이터 보관을 설정하면 프로시저 완료 후 WM_VALID 열과 해당 열의 모든 데이터가 테이블에 보관됩니다."}

  };
}
