/*
 * Supplies the Korean text for the server group screens as a ListResourceBundle, where each row of
 * the contents table pairs a lookup key with the string shown to the user.
 * ResourceBundle.getBundle chooses this class for a Korean locale because of its "_ko" suffix on
 * the shared base name. getContents hands the table to the ListResourceBundle machinery, which
 * reads it on the first lookup and then answers getString by key. The keys cover the table's
 * column labels and the progress dialog texts for load, add, edit and remove. They also cover
 * field tips, validation errors and the remove confirmation.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * getContents returns the static array itself rather than a copy, so every call and every instance
 * share one table. Each key must match exactly the string callers pass to getString. A key missing
 * here is looked up in the bundle's parent, if one exists, before MissingResourceException is
 * thrown. Each row must be a key and value pair with neither one null, or building the lookup map
 * fails. None of the values holds MessageFormat placeholders, so they are shown exactly as
 * returned.
 */
public class ServerGroupsMsg_ko extends ListResourceBundle { public Object[][] getContents() { return contents; }  static final Object[][] contents = {
                 {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "클러스터웨어에 등록된 서버 그룹을 확인하려면 클러스터 인증서를 지정하십시오."},
                 {"SG_NAME", "이름"},
                 {"MIN_SIZE", "최소 크기"},
                 {"MAX_SIZE", "최대 크기"},
                 {"IMPORTANCE", "중요도"},
                 {"PARENT_SERVER_GROUPS", "상위 서버 그룹"},
                 {"MEMBERS", "서버"},
                 {"OVERLAPPING_GROUPS", "중첩 그룹"},
                 {"EXCLUSIVE_GROUPS", "배타적 그룹"},
                 {"NO_SG_DATA", "사용 가능한 서버 그룹 데이터가 없습니다."},
                 {"ADD", "추가"},
                 {"EDIT", "편집"},
                 {"REMOVE", "제거"},
                 {"SERVER_GROUPS_LIST", "서버 그룹"},
                 {"SERVER_GROUP", "서버 그룹"},
                 {"SG_INTRO", "다음 테이블에는 클러스터웨어에 등록된 서버 그룹이 나열됩니다."},
                 {"LOAD_PP_HEADER", "서버 그룹 로드"},
                 {"LOAD_PP_MSG", "서버 그룹 로드 중"},
                 {"LOAD_PP_STEP", "서버 그룹 로드 중"},
                 {"ADD_SG_PP_HEADER", "서버 그룹 추가"},
                 {"ADD_SG_PP_MSG", "서버 그룹 추가 중"},
                 {"ADD_SG_PP_STEP", "서버 그룹 추가 중"},
                 {"EDIT_SG_PP_HEADER", "서버 그룹 편집"},
                 {"EDIT_SG_PP_MSG", "서버 그룹 편집 중"},
                 {"EDIT_SG_PP_STEP", "서버 그룹 편집 중"},
                 {"REMOVE_SG_PP_HEADER", "서버 그룹 제거"},
                 {"REMOVE_SG_PP_MSG", "서버 그룹 제거 중"},
                 {"REMOVE_SG_PP_STEP", "서버 그룹 제거 중"},
                 {"ADD_SG", "서버 그룹 추가"},
                 {"EDIT_SG", "서버 그룹 편집"},
                 {"MAX_SIZE_TIP", "-1은 전체 클러스터를 나타냅니다."},
                 {"NEW_VALUE", "새 값"},
                 {"CHOOSE_FROM_EXISTING", "기존 값에서 선택"},
                 {"ADD_SG_SERVERS_SELECTION_INTRO", "기본적으로 클러스터웨어는 이 서버 그룹의 일부를 구성할 수 있는 서버를 선택하는 동안 전체 클러스터를 사용합니다. 상위 그룹, 서버 이름, 중첩 그룹, 배타적 그룹을 지정하여 이 서버 그룹 구성에 사용 가능한 서버 풀을 제한할 수 있습니다."},
                 {"PARENT_GROUPS_INTRO", "상위 서버 그룹과 서버 이름이 모두 지정된 경우 사용 가능한 풀은 상호 간에 공통되는 서버로 제한됩니다."},
                 {"ADD_SG_SERVERS_INTRO", "기존 서버를 선택하고 이후 추가될 새 서버를 지정하여 이 서버 그룹의 서버 풀을 지정할 수 있습니다."},
                 {"SERVERS", "서버"},
                 {"SERVERS_SELECTION", "고급: 서버 선택"},
                 {"AVAILABLE_SGS", "사용 가능한 서버 그룹"},
                 {"SELECTED_SGS", "선택한 서버 그룹"},
                 {"AVAILABLE_SERVERS", "사용 가능한 서버"},
                 {"SELECTED_SERVERS", "선택한 서버"},
                 {"ADDITIONAL_SERVERS", "추가 서버"},
                 {"ADDITIONAL_SERVERS_TIP", "이후 이 클러스터에 추가되고 해당 서버 그룹의 일부를 구성할 서버 이름입니다."},
                 {"EXCLUSIVE_GROUPS_INTRO", "배타적 그룹에 대해 동일한 값을 가지는 두 서버 그룹에는 상호 배타적인 서버가 지정됩니다. 중첩 그룹과 배타적 그룹이 모두 지정된 경우 중첩 그룹의 값이 배타적 그룹의 값보다 우선합니다."},
                 {"OVERLAPPING_GROUPS_INTRO", "중첩 그룹에 대해 동일한 값을 가지는 두 서버 그룹에는 동일한 서버 목록이 지정됩니다."},
                 {"IMPORTANCE_TIP", "중요도는 지정한 숫자와 직접 비례됩니다."},
                 {"NAME_ERROR_MSG", "서버 그룹 이름은 비워 둘 수 없습니다."},
                 {"MIN_SIZE_ERROR_MSG", "최소 크기는 1 이상이어야 합니다."},
                 {"MAX_SIZE_ERROR_MSG", "최대 크기는 -1이거나 1보다 커야 합니다. -1은 전체 클러스터를 나타내는 특별한 값입니다."},
                 {"MAX_LT_MIN_ERROR", "최대 크기는 최소 크기보다 작을 수 없습니다."},
                 {"NO_SELECTION_MSG", "선택한 서버 그룹이 없습니다. 이 작업을 수행하려면 서버 그룹을 하나 이상 선택해야 합니다."},
                 {"MULTIPLE_SELECTION_ERROR", "한 번에 여러 서버 그룹을 편집할 수 없습니다."},
                 {"IMPORTANCE_ERROR_MSG", "중요도 필드는 0보다 크거나 같은 숫자여야 합니다."},
                 {"CONFIRM_REMOVE_HEADER", "서버 그룹 제거: 확인"},
                 {"CONFIRM_REMOVE_MSG", "선택한 서버 그룹을 제거하겠습니까? 현재 사용자에게 선택한 서버 그룹 제거에 필요한 권한이 없는 경우 아래의 클러스터 인증서를 무효화할 수 있습니다."},
                };


}
