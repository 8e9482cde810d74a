/*
 * Supplies Korean display text for a software patching wizard as a fixed table of key and text
 * pairs. The table covers page headers, labels, help text and validation messages for the target,
 * patch selection, staging, SQL script, credential, schedule and review pages. The Java resource
 * bundle lookup loads this class by its Korean locale suffix, calls getContents to read the table,
 * and answers getString calls for those keys from it. Most values are Korean sentences, but a few
 * pairs map a key to an identifier-like value such as "oracle_database" or "PatchOracleSoftware",
 * which are returned exactly as written.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, this class holds no lookup code of its own; the superclass builds its
 * key map from getContents the first time any key is asked for. When a base bundle of the same
 * family name exists, ResourceBundle.getBundle makes it the parent, so a key absent here is looked
 * up there. If no bundle in that chain has the key, getString throws MissingResourceException
 * instead of returning null.
 */
public class PatchAdvisorRB_ko extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a fresh copy on each call. The superclass reads
     * it when it builds its lookup map, so changes made to the array after that first lookup would
     * not show up in later getString results.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row must hold exactly two cells: a String key first and its text second, because the
     * superclass uses the first cell as the map key. The keys TYPE and DESCRIPTION each appear
     * twice with identical text; the map keeps the later pair, so lookups give the same result
     * either way. Keys such as SADB_PATCH_DESC_TXT and STAGE_ONLY_TXT map to a single space, so
     * getString returns " " for them rather than throwing. HOME_LISTENERS_NOT_FOUND and
     * HOME_SIDS_NOT_FOUND end in a colon and a space, leaving room for a home name after the
     * message. The row keyed by PatchAdvisorRBID.DP_TYPE takes its key from a constant declared in
     * that class.
     */
    static final Object contents[][] = {
    {"PATCH", "패치"},
        {"ORA_UPDT_COMP", "소프트웨어 갱신"},
        {"PATCHES", "패치"},
        {"ORA_SEL_PATCHES", "패치 선택"},
        {"TARGET_LIST", "대상 목록"},
        {"LIBRARY_STEP_PROPERTIES",
        "라이브러리 단계 속성"},

        {"CREDENTIALS", "인증서 및 일정"},
        {"SCHEDULE", "일정"},
        {"REVIEW", "검토"},
        {"CRED_SCHED", "인증서 및 일정"},
        // Steps and Components Header Text
        {"SADB_PATCH_HDR_TXT", "소프트웨어 갱신"},
        {"RAC_PATCH_HDR_TXT", "RAC 갱신"},
        {"CRS_PATCH_HDR_TXT", "CRS 갱신"},
        {"ASM_PATCH_HDR_TXT", "ASM 갱신"},
        {"PATCH_HDR_TXT", "소프트웨어 갱신"},

        // Steps and Components Description page
        {"SADB_PATCH_DESC_TXT", " "},
        {"RAC_PATCH_DESC_TXT",
        "이 패치 작업 단계는 RAC 갱신을 위한 단계입니다."},
        {"CRS_PATCH_DESC_TXT",
        "이 패치 작업 단계는 CRS 갱신을 위한 단계입니다."},
        {"ASM_PATCH_DESC_TXT",
        "이 패치 작업 단계는 ASM 갱신을 위한 단계입니다."},
        {"PATCH_DESC_TXT",
        "이 패치 작업 단계는 Oracle 소프트웨어 갱신을 위한 단계입니다."},
        {"SEL_UPD_COMP_TXT",
        "이 프로시저는 소프트웨어 갱신을 독립형 데이터베이스에 적용합니다."},
    {"OUT_OF_BOX_STEPS", "미리 정의된 단계"},
    {"USER_ADDED_STEPS", "사용자가 추가한 단계"},

    // Standalone Db Page Text
    {"STANDALONE_DB_UPDATES", "소프트웨어 갱신"},
    {"STANDALONE_DB_DESC_TXT", " "},

    {"STAGE_APPLY_AND_SQL_TXT",
    "프로시저가 소프트웨어 갱신을 준비하고 적용하도록 구성되었습니다. SQL 스크립트는 소프트웨어 갱신 후 적용됩니다."},
    {"STAGE_AND_APPLY_TXT",
    "프로시저가 소프트웨어 갱신을 준비하고 적용하도록 구성되었습니다."},
    {"STAGE_AND_SQL_TXT",
    "프로시저가 소프트웨어 갱신을 준비하도록 구성되었습니다. SQL 스크립트는 소프트웨어 갱신 후 적용됩니다."},
    {"STAGE_ONLY_TXT", " "},
    {"APPLY_AND_SQL_STEP",
    "프로시저가 소프트웨어 갱신을 적용하도록 구성되었습니다. SQL 스크립트는 소프트웨어 갱신 후 적용됩니다."},
    {"APPLY_ONLY_TXT",
    "프로시저가 소프트웨어 갱신을 적용하도록 구성되었습니다."},
    {"SQL_TXT_ONLY",
    "프로시저가 SQL 스크립트를 적용하도록 구성되었습니다."},

    // Standalone Db Page specific control labels
    {"LABEL_ADD", "추가"},
    {"LABEL_REM", "제거"},
    {"ORA_UPDT_COMP_LIST", "소프트웨어 갱신"},

    // Validation Messages
    {"NO_ORA_UPDT_COMP_SEL",
    "선택된 소프트웨어 갱신이 없습니다. 계속하려면 먼저 [추가] 단추를 선택하여 소프트웨어 갱신을 추가하십시오."},
    {"NO_ORA_PTCH_COMP_SEL",
    "선택한 패치가 없습니다. 계속하려면 먼저 [추가] 단추를 선택하여 패치를 추가하십시오."},
    {"STAGE_DIR_LOC_NOT_PROV",
    "스테이지 디렉토리 위치가 제공되지 않았습니다."},
    {"SQL_SCRIPT_LOC_NOT_PROV",
    "SQL 스크립트 위치가 제공되지 않았습니다."},
    {"STAGE_APPLY_CHK_BX_TXT",
    "소프트웨어 갱신을 준비 및/또는 적용하기 위한 옵션을 선택하십시오."},

    // stage and apply option review panel
    {"STAGE_APPLY_OPTION", "준비/적용 옵션"},
    {"STAGE_APPLY_OPTION_NOT_PROV",
    "준비/적용 옵션이 제공되지 않았습니다."},

    {"STAGE_APPLY_ERR_MSG",
    "소프트웨어 갱신을 준비 및/또는 적용하도록 선택해야 합니다."},

    // Patching Steps Related
    {"USER_INSERTED_PATCHING_STEP_HDR_TXT",
    "고객 패치 작업 단계"},
    {"USER_INSERTED_PATCHING_STEP_DESC_TXT",
    "프로시저가 고객 패치 작업 단계로 구성되었습니다."},

    // Patch Selection table summary
    {"OPATCH_TABLE_SUMMAR", "패치 선택 테이블"},

    // Stage Location Review panel
    {"STAGED_LOC_DESC",
    "준비된 패치의 위치입니다."},
    {"STAGED_LOCATION", "준비된 위치"},
    {"STAGING_LOCATION", "스테이지 위치"},
    {"STAGED_LOC_TIP_TXT",
    "갱신이 준비될 호스트의 디렉토리입니다."},

    {"COMP_NAME", "소프트웨어 갱신 이름"},
    {"PATCH_ID", "패치 ID"},
    {"STAGE", "준비"},
    {"APPLY", "적용"},
    {"CREATED_ON", "생성 날짜"},
    {"TYPE", "유형"},
    {"PLATFORM", "플랫폼"},
    {"RELEASE", "릴리스"},
    {"INTERIM_PATCH_APP_ON", "적용 가능한 Interim 패치"},
    {"DESCRIPTION", "설명"},
    {"README", "패치 ReadMe 보기"},
    {"STAGE_DIR_ERR_MSG",
    "스테이지 디렉토리를 지정하십시오."},
    {"SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV",
    "소프트웨어 갱신 이름을 지정하십시오."},
    {"SEARCH_SOFT_UPDT_ERR_MSG",
    "지정된 검색 조건으로 소프트웨어 구성 요소를 찾을 수 없습니다. 올바른 Oracle Metalink 인증서가 [패치 작업 설정] 페이지에 설정되어 있는지 확인하십시오."},
    {"SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND",
    "지정된 이름으로 소프트웨어 갱신 구성 요소를 찾을 수 없습니다."},

    {"SQL_STEP_ERR_MSG",
    "호스트의 SQL 스크립트 경로를 지정하십시오(예: /tmp/patch.sql)."},
    {"SOFT_UPDT_ERR_MSG",
    "소프트웨어 갱신을 하나 이상 추가해야 합니다."},

    // Search mechanism specific
        {"SEARCH_AND_SELECT_ORA_UPDT_COMP",
        "소프트웨어 갱신 검색 및 선택"},
        {"SEARCH_AND_SELECT_ORA_PTCH_COMP",
        "패치 검색 및 선택"},
        {"SEARCH_SOFT_UPDT_BY_NAME",
        "이름으로 소프트웨어 갱신 검색"},
        {"PATCH_NUMBER", "패치 번호"},
        {"PRODUCT_FAMILY", "제품군"},
        {"PRODUCT", "제품"},
        {"PATCH_TYPE", "패치 유형"},
        {"LANGUAGE", "언어"},
        {"ALL_PATCHES", "모든 패치"},
        {"INTERIM_PATCHES", "Interim 패치"},
        {"PATCH_SETS", "패치 세트"},
        {"ANY", "임의"},

    // Stage Dir Page
    {"STAGE_DIRECTORY", "스테이지 디렉토리"},

    // Sql Script Page
    {"SQL_SCRIPT_LOCATION", "SQL 스크립트 위치"},

        {"APPLY_DEFAULT_SQL",
        "기본 SQL 스크립트 적용(중요한 패치 갱신 및 패치 세트의 경우)"},
        {"ENTER_SCRIPT_TO_APPLY_SQL",
        "SQL을 적용할 스크립트 입력"},

    {"SCRIPT_TO_APPLY_SQL", "SQL을 적용할 스크립트"},

    {"APPLY_SQL_SECTION", "SQL 적용"},
    {"APPLY_SQL_SECTION_DEFAULT",
    "기본값(중요한 패치 갱신 및 패치 세트의 경우)"},
    {"APPLY_SQL_SECTION_USER", "파일 경로 선택"},
    {"APPLY_SQL_SECTION_EXAMPLE",
    "호스트의 파일 위치를 지정하십시오(예: %oracle_home%/files/patch.sql)."},

    {"NO_COMP_SEL_ERR_MSG",
    "이 작업을 수행하려면 소프트웨어 갱신을 하나 이상 선택해야 합니다."},

    {"COMP_EXIST_ERR_MSG",
    "선택한 구성 요소 중 일부가 소프트웨어 라이브러리에 존재합니다. 이러한 구성 요소는 기본적으로 겹쳐 쓰여집니다. 겹쳐 쓰지 않아야 하는 구성 요소를 확인하십시오. 작업을 마쳤으면 [선택] 단추를 눌러 계속 진행하십시오."},
    {"TARGET_VERSION_MISMATCH_MSG",
    "선택한 패치 버전과 DB 인스턴스 버전이 다릅니다. DB 인스턴스와 버전이 같은 패치를 선택하십시오."},
    {"TARGET_VERSION_MISMATCH","버전 불일치"},

    {"SEL_TARGET_LIST_TXT",
    "프로시저는 대상에서 수행됩니다. 이 페이지에서 대상을 지정할 수 있습니다."},
    {"TARGET_SELECTOR_TXT",
    "독립형 데이터베이스 대상을 선택하십시오. 사용 가능한 대상을 보려면 [추가]를 누르십시오."},

    {"TARGETS_WITHOUT_HOME",
    "선택한 대상에 대한 홈을 찾을 수 없습니다."},
    {"SHOW_TARGETS_WITHOUT_HOME",
    "홈이 없는 대상 표시"},
    {"HIDE_TARGETS_WITHOUT_HOME",
    "홈이 없는 대상 숨기기"},

    {"CRED_TXT",
    "이 프로시저를 실행하려면 인증서가 필요합니다. 이 프로시저를 나중에 실행하려면 일정을 편집하십시오."},
    {"PREF_CREDS_NOT_SET",
    "선택한 호스트에 대해 선호 인증서가 설정되지 않았습니다. 선택한 모든 호스트에 대해 선호 인증서를 설정하거나, [선호 인증서 무효화]를 사용하십시오."},
    {"SHOW_HOSTS_WITHOUT_NORM_CREDS",
    "일반 선호 인증서가 없는 호스트 표시"},
    {"SHOW_HOSTS_WITHOUT_PRIV_CREDS",
    "권한이 부여된 선호 인증서가 없는 호스트 표시"},
    {"HIDE_HOSTS_WITHOUT_NORM_CREDS",
    "일반 선호 인증서가 없는 호스트 숨기기"},
    {"HIDE_HOSTS_WITHOUT_PRIV_CREDS",
    "권한이 부여된 선호 인증서가 없는 호스트 숨기기"},
    {"HOME_CREDS_NOT_SET",
    "선택한 홈에 대해 선호 인증서가 설정되지 않았습니다. [무효화] 옵션을 선택하여 인증서를 제공하십시오. [선호 인증서로 저장]을 사용하여 이러한 인증서를 나중에 저장하도록 선택할 수 있습니다."},
    {"SHOW_HOMES_WITHOUT_CREDS",
    "선호 인증서가 없는 홈 표시"},
    {"HIDE_HOMES_WITHOUT_CREDS",
    "선호 인증서가 없는 홈 숨기기"},

    {"SCHEDULE_TXT",
    "패치 적용 시기를 지정하십시오. 패치를 지금 적용할 수도 있고 나중에 적용되도록 일정을 잡을 수도 있습니다."},
    {"REVIEW_TXT",
    "검토 페이지에는 배치 프로시저가 전체적으로 표시됩니다. 이 페이지에서는 사용자가 마법사의 이전 단계에서 제공한 값을 볼 수 있습니다."},

    {"HOST_CREDS", "호스트 인증서"},
    {"USE_PREF_CREDS", "선호 인증서 사용"},
    {"OVERRIDE_PREF_CREDS", "선호 인증서 무효화"},
    {"PREF_NORM_CREDS", "일반 선호 호스트 인증서"},
    {"PREF_PRIV_CREDS", "권한이 부여된 선호 호스트 인증서"},
    {"HOME_CREDS", "Oracle 홈 인증서"},
    {"ORACLE_HOME_PREF_CREDS", "Oracle 홈 선호 인증서"},
    {"OVERRIDE_HOME_PREF_CREDS", "선호 인증서 무효화"},
    {"USE_HOME_PREF_CREDS", "선호 인증서 사용"},
    {"EACH_HOME", "개별 홈"},
    {"FOR_EACH_HOME", "개별 홈마다"},
    {"ALL_HOMES", "모든 홈"},
    {"ONCE_ALL_HOMES", "모든 홈에 대해 한 번"},
    {"EACH_HOST", "각 호스트"},
    {"ALL_HOSTS", "모든 호스트"},

    {"STAGING_DIR", "스테이지 디렉토리"},
    {"HOST", "호스트"},
    {"TARGET_NAME", "대상"},
    {"USERNAME", "사용자 이름"},
    {"PASSWORD", "암호"},
    {"SAVE_CRED", "인증서 저장"},
    {"SPECIFY_FOR", "다음에 대해 지정"},
    {"SPECIFY_ONLY", "지정"},
    {"CONFIRM_PWD", "암호 확인"},
    {"SAVE_OH_CRED", "선호 인증서로 저장"},
    {"NAME", "이름"},
    {"ORACLE_HOME", "Oracle 홈"},

    {"USERNAME_IS_EMPTY",
    "[사용자 이름] 필드가 비어 있습니다."},
    {"USERNAME_CANNOT_BE_EMPTY",
    "사용자 이름은 비워 둘 수 없습니다."},
    {"PASSWORD_IS_EMPTY",
    "[암호] 필드가 비어 있습니다."},
    {"PASSWORD_CANNOT_BE_EMPTY",
    "암호는 비워 둘 수 없습니다."},
    {"CFM_PASSWORD_IS_EMPTY",
    "[암호 확인] 필드가 비어 있습니다."},
    {"CFM_PASSWORD_CANNOT_BE_EMPTY",
    "암호 확인 필드는 비워 둘 수 없습니다."},
    {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL",
    "암호가 원래 암호와 일치하지 않습니다."},

    // Common Labels/Names
    {"STATUS", "상태"},
    {"HOST_NAME", "호스트 이름"},
    {"TARGET_TYPE", "대상 유형"},

    {"NO_TARGETS_SELECTED",
    "선택된 대상이 없습니다."},
    {"REMOVE_TARGET_LBL", "제거"},
    {"ADD_TARGET_LBL", "추가"},
    {"TARGETS_LIST_HEADER", "대상"},

    // Review Panels
    {"SCHEDULED", "일정이 잡힘"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS",
    "모든 호스트에 대해 무효화된 선호 인증서"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOST",
    "각 호스트에 대해 무효화된 선호 인증서"},
    {"CREDENTIALS_TYPE", "인증서 유형"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOMES",
    "모든 홈에 대해 무효화된 선호 인증서"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOME",
    "각 홈에 대해 무효화된 선호 인증서"},
    {"TARGET_LIST_HEADER", "대상 목록"},

    // Target Listings
    {"TARGET_LIST_NOT_DECLARED",
    "배치 프로시저에서 대상 선언을 찾을 수 없습니다."},
    {"TARGET_NOT_PROVIDED",
    "하나 이상의 대상 목록에 대해 선택된 대상이 없습니다."},

    {"OOB_PATCH_COUNT_MISMATCH",
    "미리 정의된 일부 패치 작업 단계에 대한 패치 정보가 제공되지 않았습니다."},
    {"RCS_PATCH_COUNT_MISMATCH",
    "사용자가 제공한 일부 패치 작업 단계에 대한 패치 정보가 제공되지 않았습니다."},
    {"TGT_LIST_DATA_COUNT_MISMATCH",
    "선언된 일부 대상 목록에 대한 대상이 제공되지 않았습니다."},
    {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED",
    "홈에 대한 무효화 인증서가 제공되지 않았습니다."},
    {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET",
    "호스트에 대한 일반 또는 권한이 부여된 선호 인증서가 설정되어야 합니다."},
    {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED",
    "호스트에 대한 무효화 인증서가 제공되지 않았습니다."},
    {"HOME_LISTENERS_NOT_FOUND",
    "홈에 대한 리스너를 찾을 수 없음: "},
    {"HOME_SIDS_NOT_FOUND", "홈에 대한 SID를 찾을 수 없음: "},

    {"PA_METALINK","Metalink 검색"},
    {"PA_LIBRARY","소프트웨어 라이브러리 검색"},
    {"PA_OVERWRITE",
    "구성 요소가 소프트웨어 라이브러리에 존재할 경우 겹쳐쓰기"},

    {"ERROR_AUTHFAILED",
    " Oracle MetaLink 인증을 실패했습니다. Oracle Metalink 사용자 이름 및 암호가 [패치 작업 설정] 페이지에 설정되어 있는지 확인하십시오."},
    {"ERROR_SHOW_COMPONENTS",
    "소프트웨어 라이브러리에 존재하는 구성 요소 표시"},
    {"ERROR_HIDE_COMPONENTS",
    "소프트웨어 라이브러리에 존재하는 구성 요소 숨기기"},

    {"LIBRARY_STEP_TXT", "사용자가 사용자 정의된 배치 프로시저에 삽입한 라이브러리 단계에는 빈 속성이 있을 수 있습니다. 이러한 속성은 런타임 특정 값으로 제공됩니다."},
    // No props found panel
    {"MSG_NO_LIB_STEP_PROPS_FOUND",
    "라이브러리 단계 속성을 찾을 수 없습니다."},
    // Table choice
    {"ALL_LIB_STEPS", "모든 라이브러리 단계"},
    {"LIB_STEP", "라이브러리 단계"},
    // Hgrid
    {"PROP_VALUE", "속성 값"},
    {"TYPE", "유형"},
    {"DESCRIPTION", "설명"},

    {"MSG_PROP_VALUE_NOT_PROVIDED",
    "제한되지 않은 하나 이상의 속성에 대한 값이 제공되지 않았습니다."},
    {"HGRID_ERR_MSG",
    "제한되지 않은 모든 속성에 대한 값을 제공해야 합니다."},
    {"PROP_VALUE_ERR_MSG",
    "이 속성에 대한 값을 제공하십시오."},

    {"ERR_SETTING_SEL_TARGETS",
    "선택한 대상을 추가하는 중 오류가 발생했습니다."},

    {PatchAdvisorRBID.DP_TYPE,"PatchOracleSoftware"},
    {"ORADB","Oracle Database"},
    {"ORA_DB","oracle_database"},
    {"README_BTN","ReadMe 보기"},
    {"POST_PATCH_SQL", "적용할 사후 패치 SQL"},
    {"CUSTOM_SQL", "사용자 정의 SQL 파일 경로"},
    {"NONE_SQL", "없음"},
    {"ADD_PATCHES_REV", "패치 추가"},
    {"SEL_PAGE_TIP1",
    "적용할 패치를 선택하십시오. Metalink 또는 소프트웨어 라이브러리에서 패치를 검색한 후 선택하려면 \"패치 추가\"를 누르십시오."},
    {"SEL_PAGE_TIP2",
    "프로시저는 패치 메타 데이터에 준하여 패치와 함께 제공되는 SQL을 적용합니다. 이 SQL은 CPU 및 패치 세트에 적용할 수 있습니다. SQL을 적용하는 모든 명시적 단계는 README를 참조하십시오."},
    {"APPLY_SQL", "SQL 적용"}
    };
}
