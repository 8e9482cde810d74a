/*
 * Supplies the Korean display text for the virtual private database policy screens as a list
 * resource bundle that maps fixed string keys to translated labels, help paragraphs and messages.
 * The Java resource bundle machinery calls getContents, which hands back the static contents
 * table. The bundle builds its key lookup from that table the first time a key is requested. When
 * this class is loaded through ResourceBundle.getBundle for a Korean locale, any key absent here
 * is looked up in the parent bundles of the same base name.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

// Resources for Korean locale

public class PolicyMsg_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method to obtain its data and expects an array of two-element
   * rows, each a String key followed by its non-null value. Callers normally reach these strings
   * through getString or getObject on the bundle rather than calling this directly.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy, so every call yields the same array
    // instance. The bundle reads it once to build its lookup, so lookups do not depend on the
    // order of the rows.
    return contents;
  }
  
  /**
   * Each row pairs a key that display code asks for with its Korean text, and lookup is by exact,
   * case-sensitive key match. Two entries are MessageFormat patterns and must be formatted with
   * arguments before display. For example, formatting MANAGE_POLICY_GROUP_HDR with the arguments A
   * and B fills {0} and {1} and gives "A 관리: B". OEM takes a single argument in {0}. Some values,
   * such as INSERT, SELECT, UPDATE, DELETE, INDEX and VPD_POLICY, repeat their key unchanged, so
   * those labels read the same in every locale. The CONTAINER_LINE1 to CONTAINER_LINE10 keys each
   * hold one line of the column masking help, so each line is fetched separately by its numbered
   * key. Several help texts explain policy types and operations, such as STATIC, SHARED_STATIC and
   * DYNAMIC. A new row needs a non-null value, and its key must match the one the display code
   * requests.
   */
  static final Object[][] contents =
  {
        {"VIRTUAL_PRIVATE_DATABASE_POLICIES","가상 전용 데이터베이스 정책"},   // NonNLS-1
        {"VPD_POLICY_GEN_INFO","가상 전용 데이터베이스 정책을 통해 객체에 보안 정책을 연결하고 이를 질의하는 SQL 문에 술어를 동적으로 추가하여 객체 레벨(테이블, 뷰 또는 동의어)에서 행 레벨의 보안 정책을 강제 수행하는 응용 프로그램을 빌드할 수 있습니다."},   // NonNLS-1
        {"VPD_POLICY_INFO","보안 정책을 테이블, 뷰 또는 동의어(테이블 및 뷰에 대한 동의어만 해당)에 적용하여 FGAC(미세 액세스 제어)로 알려진 행 레벨 보안을 제공할 수 있습니다."},   // NonNLS-1
        {"VPD_POLICY_GROUP_INFO","정책 그룹은 응용 프로그램에 속하는 테이블, 뷰 또는 동의어에 적용된 일련의 보안 정책입니다. 구동 컨텍스트로 알려진 응용 프로그램 컨텍스트는 사용자 세션에 대한 실제적인 정책 그룹을 나타내므로 정책 그룹과 함께 PFGAC(분할된 미세 액세스 제어)를 구현합니다."},   // NonNLS-1
        {"SEARCH_INFO_MAIN_PAGE","객체와 연관된 정책을 나열하려면 객체 이름을 지정하십시오. 필요에 따라 정책 이름을 제공하여 결과에 표시되는 데이터를 필터링할 수도 있습니다."},   // NonNLS-1
        {"SEARCH_INFO_GROUP_MAIN_PAGE","객체와 연관된 정책 그룹을 나열하려면 객체 이름을 지정하십시오. 필요에 따라 정책 그룹 이름을 제공하여 결과에 표시되는 데이터를 필터링할 수도 있습니다."},   // NonNLS-1
        {"DRIVING_CONTEXT_INFO","이 테이블은 여러 가지 구동 컨텍스트 목록 및 위 테이블에서 선택한 정책 그룹이 적용되는 스키마 객체와 연관된 속성을 보여줍니다. 이 중 일부는 위에 선택한 정책 그룹이 강제 수행되는지 여부를 결정합니다."},   // NonNLS-1
        {"ADV_OPTIONS","고급"},   // NonNLS-1
        {"POLICY_NAME","정책 이름"},   // NonNLS-1
        {"OBJECT_NAME","객체 이름"},   // NonNLS-1
        {"ADD_POLICY","정책 추가"},   // NonNLS-1
        {"SCHEMA_NAME","스키마 이름"},   // NonNLS-1
        {"OBJECT_TYPE","객체 유형"},   // NonNLS-1
        {"GROUP_POLICIES","그룹 정책"},   // NonNLS-1
        {"OBJECT","객체"},   // NonNLS-1
        {"SCHEMA","스키마"},   // NonNLS-1
        {"NO_ITEMS_FOUND","항목을 찾을 수 없습니다."},   // NonNLS-1
        {"POLICY_GROUP","정책 그룹"},   // NonNLS-1
        {"POLICY_GROUP_NAME","정책 그룹 이름"},   // NonNLS-1
        {"MANAGE_POLICY_GROUP_HDR","{0} 관리: {1}"},   // NonNLS-1
        {"POLICY","정책"},   // NonNLS-1
        {"ENABLE_DISABLE","활성화/비활성화"},   // NonNLS-1
        {"MANAGE_POLICY_GROUP","관리"},   // NonNLS-1
        {"MANAGE_POL_LIST","객체(테이블, 뷰 또는 동의어)를 선택하고 선택한 객체에 대해 고유한 그룹 이름을 지정하십시오."},   // NonNLS-1
        {"POLICY_LIST_SUMMARY","정책 목록 테이블"},   // NonNLS-1
        {"EXMP_FOR_OBJECT_NAME","예제: Schema Name.Object Name"},   // NonNLS-1
        {"EXMP_FOR_FUNCTION","예제: Schema.Policy Function"},   // NonNLS-1
        {"ENABLED","활성화됨"},   // NonNLS-1
        {"ENABLE","활성화"},   // NonNLS-1
        {"NO_COLUMNS_FOUND","열을 찾을 수 없습니다."},   // NonNLS-1
        {"POLICY_TYPE","정책 유형"},   // NonNLS-1
        {"ENABLE_TIP","생성 후 정책을 활성화하려면 이 상자를 선택하십시오."},   // NonNLS-1
        {"POLICY_FUNCTION","정책 함수"},   // NonNLS-1
        {"ENFORCEMENT","강제 수행"},   // NonNLS-1
        {"OPERATION_TYPE","작업 유형"},   // NonNLS-1
        {"UPDATE_CHECK","갱신 검사"},   // NonNLS-1
        {"STATIC_POLICY","정적 정책"},   // NonNLS-1
        {"LONG_PREDICATE","긴 술어"},   // NonNLS-1
        {"INFO_MANAGE_POLICIES","아래 그룹에서 정책을 추가하거나 제거하려면 선택하십시오."},   // NonNLS-1
        {"SECURITY_RELEVANT_COLUMNS","보안 관련 열"},   // NonNLS-1
        {"COLUMN_MASKING_BEHAVIOR","열 마스킹 동작"},   // NonNLS-1
        {"INSERT","INSERT"},   // NonNLS-1
        {"UPDATE","UPDATE"},   // NonNLS-1
        {"DELETE","DELETE"},   // NonNLS-1
        {"SELECT","SELECT"},   // NonNLS-1
        {"INDEX","INDEX"},   // NonNLS-1
        {"NO_SEARCH_DONE","수행된 검색이 없습니다."},   // NonNLS-1
        {"NO_POLICIES_FOUND","정책을 찾을 수 없습니다."},   // NonNLS-1
        {"SCHEMA_OBJECT_NAME_FORMAT","형식이 올바르지 않습니다. Schema.Object Name 형식이어야 합니다."},   // NonNLS-1
        {"NAME", "이름"},   // NonNLS-1
        {"TYPE", "유형"},   // NonNLS-1
        {"OEM", "Oracle Enterprise Manager({0}) - "},   // NonNLS-1
        {"VPD_POLICY","VPD_POLICY"},   // NonNLS-1
        {"MANAGE_GROUP_POLICIES","그룹 정책 관리"},   // NonNLS-1
        {"GENERAL","일반 사항"},   // NonNLS-1
        {"INFO_POLICY_FUNCTION","데이터 필터링을 위해 술어를 반환하는 정책 함수를 지정하십시오. 이 함수는 패키지에 상주할 수도 있습니다."},   // NonNLS-1
  	{"TIP_LONG_PREDICATE","정책 함수가 최대 32k 길이의 술어를 반환하도록 허용하려면 이 상자를 선택하십시오. 기본값은 4k입니다."},   // NonNLS-1
  	{"OVERVIEW_POLICY_TYPES","정책 유형 개요"},   // NonNLS-1
  	{"INFO_STATIC","STATIC - 이 정책 유형의 경우 정책 함수가 한 번 실행된 다음 빠른 성능을 위해 술어가 SGA(시스템 전역 영역)의 캐시에 저장됩니다. 하나의 객체에만 적용합니다."},   // NonNLS-1
  	{"INFO_SHARED_STATIC","SHARED_STATIC - STATIC과 동일하지만 서버가 동일 정책 유형의 동일 정책 함수로 생성되어 캐시에 저장되어 있는 술어를 먼저 검색합니다. 여러 객체에 공유됩니다."},   // NonNLS-1
  	{"INFO_CONTEXT_SENSITIVE","CONTEXT_SENSITIVE - 이 정책 유형의 경우 서버가 컨텍스트 변경을 감지할 때 명령문 실행 시 정책 함수를 재평가합니다. 서버는 명령문 구문 분석 시 항상 정책 함수를 실행하고 함수에 의해 반환된 값을 캐시에 저장하지 않습니다. 하나의 객체에만 적용합니다."},   // NonNLS-1
  	{"INFO_SHARED_CONTEXT_SENSITIVE","SHARED_CONTEXT_SENSITIVE - 이 정책 유형의 경우 정책이 연관된 객체가 데이터베이스 세션에서 처음으로 참조될 때 정책 함수가 실행됩니다. 그런 다음 전용 세션 메모리인 UGA(사용자 전역 영역)에서 술어(WHERE 절)가 캐시에 저장됩니다. 서버는 먼저 캐시에 저장된 술어를 검색하고 세션 전용 응용 프로그램 컨텍스트가 변경되지 않는 한 정책 함수를 실행하지 않습니다. 여러 객체에 공유됩니다."},   // NonNLS-1
  	{"INFO_DYNAMIC","DYNAMIC - 이 정책 유형의 경우 서버는 언제라도 시스템 또는 세션 환경에 의해 술어가 영향을 받는 것으로 가정합니다. 따라서 정책 함수는 정책 보호 데이터베이스 객체가 액세스될 때마다 실행됩니다. 하나의 객체에만 적용합니다."},   // NonNLS-1
  	{"INFO_OPERATION_TYPES", "정책을 적용할 작업 유형을 선택하십시오. SELECT, INSERT, UPDATE, INDEX 및 DELETE를 조합하여 사용할 수 있습니다."},   // NonNLS-1
  	{"CHECK_OPTION", "삽입/갱신 검사(CHECK OPTION)"},   // NonNLS-1
  	{"TIP_CHECK_OPTION","갱신 후 행에 대한 변경 사항이 사용자에게 계속 표시되는 경우 행에 대한 변경을 허용하려면 선택하십시오. INSERT 또는 UPDATE 옵션을 지정한 경우에만 지정할 수 있습니다."},   // NonNLS-1
	{"INFO_SEC_REL_COLS", "생성 중인 정책으로 열 레벨 VPD(가상 전용 데이터베이스)를 적용하려는 경우 보안 관련 열을 지정하십시오."},   // NonNLS-1
	{"COLUMN_MASKING","열 마스킹 동작 활성화"},   // NonNLS-1
	{"TIP_COLUMN_MASKING","열 레벨 가상 전용 데이터베이스의 열 마스킹 동작을 활성화하려면 이 상자를 선택하십시오."},   // NonNLS-1
	{"OVERVIEW_CLVPD","열 레벨 VPD 및 열 마스킹 개요"}, // NonNLS-1     
	{"CONTAINER_LINE1","열 레벨 VPD(가상 전용 데이터베이스)는 사용자 질의에서 특정 열이 액세스될 때만 행 레벨 보안 정책을 강제 수행합니다. 중요한 정보가 들어 있는 이러한 열은 보안 관련 열로 표시됩니다. 열 레벨 VPD는 테이블 및 뷰에 적용되지만 동의어에는 적용되지 않습니다."},   // NonNLS-1
	{"CONTAINER_LINE2","다음과 같은 두 개의 고유 동작을 생성하도록 구성할 수 있음:"},   // NonNLS-1
	{"CONTAINER_LINE3","- 중요한 정보가 포함된 열을 참조하는 질의에 대해 반환된 행 수를 제한하는 기본 동작입니다."},   // NonNLS-1
	{"CONTAINER_LINE4","- 열 레벨 VPD의 열 마스킹 동작은 반환되는 행 수를 제한하는 열 레벨 VPD의 기본 동작과는 달리 중요한 열을 참조하는 행을 포함하여 모든 행을 표시합니다. 단, 중요한 열은 NULL 값으로 표시됩니다."},   // NonNLS-1
	{"CONTAINER_LINE5","열 마스킹에 고려되는 사항:"},   // NonNLS-1
	{"CONTAINER_LINE6"," - 열 마스킹은 SELECT 문에만 적용됩니다."},   // NonNLS-1
	{"CONTAINER_LINE7"," - 정책 함수로 생성된 열 마스킹 조건은 일반적인 VPD 술어와는 달리 간단한 부울 표현식이어야 합니다."},   // NonNLS-1
	{"CONTAINER_LINE8"," - 계산을 수행하거나 NULL 값이 사용되지 않는 응용 프로그램의 경우 표준 열 레벨 VPD를 사용해야 합니다."},   // NonNLS-1
	{"CONTAINER_LINE9"," - UPDATE AS SELECT에 사용된 열 마스킹은 사용자가 볼 수 있도록 허용된 열만 갱신합니다."},   // NonNLS-1
	{"CONTAINER_LINE10"," - 일부 질의의 경우 열 마스킹으로 인해 일부 행이 표시되지 않을 수도 있습니다."},   // NonNLS-1
	{"TIP_UPDATE_CHECK","(갱신 후 행에 대한 변경 사항이 사용자에게 계속 표시되는 경우에만 행에 대한 변경을 허용합니다.)"},   // NonNLS-1
	{"NO_SELECTION_DETECTED", "검색된 선택 사항이 없습니다. 선택 후 다시 시도하십시오."}     //NonNLS-1
  }; // contents
} // PolicyMsg_ko class
