/*
 * Supplies Korean display text for a patch advisor's procedures, steps, directives, target lists
 * and result labels, each keyed by a fixed identifier string. Java's ResourceBundle lookup picks
 * this class for a Korean locale through the _ko suffix on its name. It then reads the key and
 * text pairs from getContents into a map and answers getString calls from that map. A key missing
 * here is looked up in the parent bundle, if the lookup chain has one, and otherwise getString
 * throws MissingResourceException.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own apart from the static table; ListResourceBundle builds its key-to-text
 * map from getContents the first time any key is requested and reuses that map for later lookups
 * on the same bundle instance.
 */
public class PatchAdvisorResourceBundle_ko extends ListResourceBundle
{


  /**
   * Hands back the static table as it stands, so lookups see exactly the pairs written below. Each
   * inner array must hold a String key followed by its value, and neither may be null, because
   * ListResourceBundle throws NullPointerException for a null key or value while it builds its
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
   /**
    * Most entries come in pairs: a short label, such as SHUT_DB_JOB, followed by a key with the
    * suffix _DESCR that holds the longer sentence, such as SHUT_DB_JOB_DESCR. PASSED, FAILED,
    * PATCH_PREREQUISITES and a few titles stand alone. The keys SHUT_CSS_DIRECTIVE,
    * START_CSS_DIRECTIVE and their _DESCR partners each appear twice, with the same text both
    * times. The map is filled in table order and a later pair replaces an earlier one, so changing
    * only the first copy of such a key would leave getString returning the text of the second
    * copy. Apart from that, the order of the pairs has no effect on lookup. Values are returned
    * exactly as written, so the leading space in the PSD_TEST_DESCR text reaches the caller
    * unchanged.
    */
   static final Object[][] contents =
  {
    {"PATCH_ORACLE_SOFTWARE","Oracle 소프트웨어 패치 적용"}
    ,
    {"PATCH_STANDALONE_DB","Oracle Database 패치 적용"}
    ,
    {"PATCH_STANDALONE_ORACLE_DB","독립형 Oracle Database 패치 적용"}
    ,
    {"PSD_DESCR","독립형 Oracle Database 설치 패치를 적용하기 위한 프로시저입니다."}
    ,
    {"PSD_TEST_DESCR"," DB 콘솔에서 독립형 Oracle Database 패치를 적용하기 위한 프로시저입니다."}
    ,
    {"PATCH_RAC_DB_ALL_NODES","Oracle RAC 데이터베이스 패치 적용(모든 노드 업그레이드)"}
    ,
    {"PRD_ALL_NODES_DESCR","모든 노드 업그레이드 모드에서 Oracle RAC 데이터베이스 패치를 적용하기 위한 프로시저입니다."}
    ,
    {"PATCH_RAC_DB_ROLLING","Oracle RAC 데이터베이스 패치 적용(롤링 업그레이드)"}
    ,
    {"PRD_ROLLING_DESCR","롤링 업그레이드 모드에서 Oracle RAC 데이터베이스 패치를 적용하기 위한 프로시저입니다."}
    ,
    {"PATCH_STANDALONE_ASM","Oracle ASM 패치 적용"}
    ,
    {"TGT_LIST_FOR_HOSTS","패치를 적용할 데이터베이스 대상입니다."}
    ,
    {"RAC_TGT_LIST_FOR_HOSTS","패치를 적용할 RAC 데이터베이스 대상입니다."}
    ,
    {"TGT_LIST_FOR_HOMES","패치를 적용할 Oracle 홈을 나타냅니다."}
    ,
    {"TGT_LIST_FOR_SQL_SCRIPT","업그레이드 SQL 스크립트를 실행할 호스트를 나타냅니다."}
    ,
    {"INIT_COMP_STEP","초기화"}
    ,
    {"INIT_COMP_STEP_DESCR","런타임을 초기화합니다. 이 단계를 비활성화하거나 삭제하지 마십시오."}
    ,
    {"LOOP_OVER_HOSTS","모든 호스트"}
    ,
    {"LOOP_OVER_HOSTS_DESCR","호스트 목록에 대해 반복합니다."}
    ,
    {"LOOP_OVER_HOMES","모든 홈"}
    ,
    {"LOOP_OVER_HOMES_DESCR","지정된 호스트에서 Oracle 홈 목록에 대해 반복합니다."}
    ,
    {"OH_PRE_COMP_STEP","OHPreProcess"}
    ,
    {"OH_PRE_COMP_STEP_DESCR","각 Oracle 홈을 초기화합니다. 이 단계를 비활성화하거나 삭제하지 마십시오."}
    ,
    {"STAGE_PATCHES_JOB","패치 준비"}
    ,
    {"STAGE_PATCHES_JOB_DESCR","선택한 패치를 Oracle 홈에 준비합니다."}
    ,
    {"START_BLACKOUT_DIRECTIVE","일시 중단 시작"}
    ,
    {"START_BLACKOUT_DIRECTIVE_DESCR","Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 시작합니다."}
    ,
    {"APPLY_PATCHES_JOB","패치 적용"}
    ,
    {"APPLY_PATCHES_JOB_DESCR","Oracle 홈에 준비된 패치를 적용합니다."}
    ,
    {"APPLY_PATCHES_DIRECTIVE","패치 적용"}
    ,
    {"APPLY_PATCHES_DIRECTIVE_DESCR","Oracle 홈에 준비된 패치를 적용합니다."}
    ,
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS","루트 스크립트 실행"}
    ,
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR","패치 세트를 적용한 후 루트 스크립트를 실행합니다."}
    ,
    {"APPLY_SQL_DIRECTIVE","SQL 스크립트 적용"}
    ,
    {"APPLY_SQL_DIRECTIVE_DESCR","업그레이드 SQL 스크립트를 적용합니다."}
    ,
    {"SHUT_DB_JOB","데이터베이스 정지"}
    ,
    {"SHUT_DB_JOB_DESCR","Oracle 홈의 Oracle Database 인스턴스를 정지합니다."}
    ,
    {"START_DB_JOB","데이터베이스 시작"}
    ,
    {"START_DB_JOB_DESCR","Oracle 홈의 Oracle Database 인스턴스를 시작합니다."}
    ,
    {"HOST_CONFIG_COLL_JOB","호스트 구성 수집"}
    ,
    {"HOST_CONFIG_COLL_JOB_DESCR","호스트에 대한 구성 정보를 새로 고칩니다."}
    ,
    {"START_DB_DIRECTIVE","데이터베이스 시작"}
    ,
    {"START_DB_DIRECTIVE_DESCR","Oracle 홈의 Oracle Database 인스턴스를 시작합니다."}
    ,
    {"STOP_BLACKOUT_DIRECTIVE","일시 중단 정지"}
    ,
    {"STOP_BLACKOUT_DIRECTIVE_DESCR","Oracle 홈의 Oracle Database 인스턴스에 대한 일시 중단을 정지합니다."}
    ,
    {"SHUT_DB_DIRECTIVE","데이터베이스 정지"}
    ,
    {"SHUT_DB_DIRECTIVE_DESCR","Oracle 홈의 Oracle Database 인스턴스를 정지합니다."}
    ,
    {"START_RAC_DIRECTIVE","RAC 데이터베이스 시작"}
    ,
    {"START_RAC_DIRECTIVE_DESCR","Oracle RAC 데이터베이스를 시작합니다."}
    ,
    {"SHUT_RAC_DIRECTIVE","RAC 데이터베이스 정지"}
    ,
    {"SHUT_RAC_DIRECTIVE_DESCR","Oracle RAC 데이터베이스를 정지합니다."}
    ,
    {"PATCH_CRS_ROLLING","Oracle Clusterware 패치 적용"}
    ,
    {"CRS_ROLLING_DESCR","롤링 업그레이드 모드에서 Oracle Clusterware 패치를 적용하기 위한 프로시저입니다."}
    ,
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE","홈 소유자를 사용자로 변경"}
    ,
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR","Oracle 홈 소유자를 사용자로 변경합니다."}
    ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE","홈 소유자를 루트로 변경"}
    ,
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR","Oracle 홈 소유자를 루트로 변경합니다."}
    ,
    {"SHUT_CRS_SERVICES_DIRECTIVE","CRS 관리 서비스 종료"}
    ,
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR","RAC, ASM 등 CRS 관리 서비스를 종료합니다."}
    ,
    {"SHUT_CRS_DIRECTIVE","CRS 종료"}
    ,
    {"SHUT_CRS_DIRECTIVE_DESCR","CRS의 데몬을 종료합니다."}
    ,
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE","CRS PreRootPatch 스크립트 실행"}
    ,
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR","CRS PreRootPatch 스크립트를 실행합니다."}
    ,
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE","CRS PostRootPatch 스크립트 실행"}
    ,
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR","CRS PostRootPatch 스크립트를 실행합니다."}
    ,
    {"START_CRS_DIRECTIVE","CRS 시작"}
    ,
    {"START_CRS_DIRECTIVE_DESCR","CRS의 데몬을 시작합니다."}
    ,
    {"STARTUP_CRS_SERVICES_DIRECTIVE","CRS 관리 서비스 시작"}
    ,
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR","RAC, ASM 등 CRS 관리 서비스를 시작합니다."}
    ,
    {"TGT_LIST_FOR_HOSTS_CRS","패치를 적용할 Clusterware 대상입니다."}
    ,
    {"RUN_CRS_POSTPATCH_DIRECTIVE","CRS PostPatch 스크립트 실행"}
    ,
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR","CRS PostPatch 스크립트를 실행합니다."}
    ,
    {"APPLY_CRS_PATCHES_DIRECTIVE","CRS 패치 적용"}
    ,
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR","CRS 패치를 적용합니다."}
    ,
    {"RUN_CRS_PREPATCH_DIRECTIVE","CRS PrePatch 스크립트 실행"}
    ,
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR","CRS PrePatch 스크립트를 실행합니다."}
    ,
    {"APPLY_CRS_PATCHSET_ROLLING","롤링 모드에서 CRS 패치 세트 적용"}
    ,
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR","롤링 모드에서 CRS 패치 세트를 적용합니다."}
    ,
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT","버전별 루트 스크립트를 루트로 실행"}
    ,
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR","버전별 루트 스크립트를 루트로 실행합니다."}
    ,
    {"SHUT_CSS_DIRECTIVE","CSS 데몬 정지"}
    ,
    {"SHUT_CSS_DIRECTIVE_DESCR","노드에서 실행 중인 CSS 데몬을 정지합니다."}
    ,
    {"START_CSS_DIRECTIVE","CSS 데몬 시작"}
    ,
    {"START_CSS_DIRECTIVE_DESCR","노드에서 CSS 데몬을 시작합니다."}
    ,
    {"PATCH_PREREQ_HDR","패치 적용 필요 조건 응용 프로그램"}
    ,
    {"PATCH_PREREQ_DESCR","Oracle 홈에 패치를 적용할 수 있는지 확인합니다."}
    ,
    {"PATCH_PREREQUISITES","패치 필요 조건"}
    ,
    {"RUN_THE_PREREQS","필요 조건을 실행합니다."}
    ,
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR","oui_opatch.zip을 원격 노드에 복사하고 필요 조건을 실행합니다."}
    ,
    {"CLEANUP_PATCHES","패치 지우기"}
    ,
    {"CLEANUP_PATCHES_DESCR","준비된 패치를 삭제합니다."}
    ,
    {"PASSED","성공"}
    ,
    {"FAILED","실패"}
    ,
    {"TEST_DIRECTIVE","데이터베이스 패치 적용"}
    ,
    {"TEST_DIRECTIVE_DESCR","Oracle 데이터베이스 패치를 적용하기 위한 지시어입니다. DBControl 종료, 패치 적용 및 DBControl 시작을 포함합니다."}
    ,
    {"SHUT_ASM_DIRECTIVE","ASM 정지"}
    ,
    {"SHUT_ASM_DIRECTIVE_DESCR","노드에서 Oracle ASM 인스턴스를 정지합니다."}
    ,
    {"SHUT_CSS_DIRECTIVE","CSS 데몬 정지"}
    ,
    {"SHUT_CSS_DIRECTIVE_DESCR","노드에서 실행 중인 CSS 데몬을 정지합니다."}
    ,
    {"START_ASM_DIRECTIVE","ASM 시작"}
    ,
    {"START_ASM_DIRECTIVE_DESCR","노드에서 Oracle ASM 인스턴스를 시작합니다."}
    ,
    {"START_CSS_DIRECTIVE","CSS 데몬 시작"}
    ,
    {"START_CSS_DIRECTIVE_DESCR","노드에서 CSS 데몬을 시작합니다."}
    ,
    {"VERIFY_DIRECTIVE","패치 확인"}
    ,
    {"VERIFY_DIRECTIVE_DESCR","패치 작업 단계를 확인합니다."}

  };
}
