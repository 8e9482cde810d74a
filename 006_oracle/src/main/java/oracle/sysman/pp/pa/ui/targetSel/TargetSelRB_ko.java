/*
 * Supplies Korean text for the same target-selection screen, chosen by ResourceBundle.getBundle
 * for a Korean locale through the _ko suffix. Its keys match those of the Japanese bundle beside
 * it. A key added to one needs a row in the other, or the Korean locale falls back to the parent
 * bundle's text for that key.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

public class TargetSelRB_ko extends ListResourceBundle
{
    /**
     * Returns the static array itself. ListResourceBundle reads it once, on the first lookup, and
     * a null key or value there makes that lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
  /**
   * Word order differs from Japanese, so the placeholder in SEL_INST_PAGE_TXT comes first here:
   * formatted with the argument db1, it reads "db1 대상과 연관된 인스턴스를 선택하십시오." MessageFormat treats
   * single quotes as escapes, and only the two values with {0}, which contain none, are patterns.
   */
  static final Object[][] contents =
    {
       {"TARGET_GUID","대상 GUID"},
       {"TARGET_DISPLAY_NAME","이름"},
       {"TARGET_TYPE_DISPLAY_NAME","대상 유형"},
       {"CURRENT_STATUS","상태"},
       {"LOAD_TIMESTAMP","로드 시간 기록"},
       {"TIMEZONE_DELTA","시간대 델타"},
       {"TIMEZONE_REGION","시간대 영역"},
       {"DISPLAY_NAME","이름"},
       {"TYPE_DISPLAY_NAME","대상 유형"},
       {"SERVICE_TYPE","서비스 유형"},
       {"HOST_NAME","호스트 이름"},
       {"CLUSTER_NAME","클러스터 이름"},
       {"EMD_URL","EMD URL"},       
       {"LAST_LOAD_TIME","마지막 로드 시간"},
       
       {"COMP_TGT_TABLE_TXT","대상의 인스턴스 - {0}"},
       {"COMP_TGT_TABLE_TIP_TXT","한 번에 한 대상의 인스턴스만 선택할 수 있습니다. 여러 대상의 인스턴스를 추가하려면 먼저 이미 선택한 인스턴스를 제거하십시오."},
       {"TARGET_TABLE_ERR_MSG","대상을 선택해야 합니다."},
       {"NO_TARGET_FOUND","대상을 찾을 수 없습니다."},
       {"NO_SEARCH_PERFORMED","수행된 검색이 없습니다."},
       {"NO_TARGET_SELECTED","선택된 대상이 없습니다."},

       {"SELECT_TARGET","대상 선택"},
       {"SELECT_INSTANCE","인스턴스 선택"},

       {"SIMPLE_SEARCH","단순 검색"},
       {"ADVANCED_SEARCH","고급 검색"},
       {"ADVANCE_SRCH_DESC_TXT" ,"고급 검색을 사용하여 조합 대상에 속하는 대상을 검색하고 선택할 수 있습니다. 예를 들어, 그룹의 일부인 모든 대상을 선택하려는 경우 조합 대상 유형 드롭다운 목록에서 '그룹'을 선택하고 조합 대상 이름 입력 상자에 그룹 이름을 입력하십시오."},
       {"SWITCH_TO_SINPLE_SEARCH","단순 검색으로 전환"},
       {"SWITCH_TO_ADVANCED_SEARCH","고급 검색으로 전환"},

       {"TARGET_TYPE","대상 유형"},
       {"TARGET_NAME","대상 이름"},
       {"ON_HOST","호스트"},
       {"REMOVE_TARGET","제거"},
       {"PLATFORM","플랫폼"},
       {"TARGET_VERSION","대상 버전"},
       {"COMPOSITE_TGT_TYPE","조합 대상 유형"},
       {"COMPOSITE_TGT_NAME","조합 대상 이름"},
       {"MEMBER_TGT_TYPE","멤버 대상 유형"},
       {"MEMBER_TGT_NAME","멤버 대상 이름"},
       {"MEMBER_TGT_VERSION","멤버 대상 버전"},
       {"MEMBER_TGT_PLATFORM","멤버 대상 플랫폼"},
       {"MEMBER_TGT_ON_HOST","호스트의 멤버 대상"},
       {"ANY","임의"},

       {"NO_TARGET_SEL_ERR_MSG","이 작업을 수행하려면 적어도 하나의 대상을 선택해야 합니다."},
       {"WILD_CARD_TIP_TEXT","텍스트 필드에서 대체 문자로 '%' 및 '*'를 사용할 수 있으며 예를 들어, '%value' 또는 '%value%' 또는 '*value%' 또는 이와 유사한 패턴을 사용할 수 있습니다."},
       {"TARGET_DOWN","대상 작동 중지"},       
       {"TARGET_UP","대상 작동"},
       {"ERROR","오류"},
       {"AGENT_DOWN","에이전트 작동 중지"},
       {"UNREACHABLE","연결할 수 없음"},
       {"BLACKOUT","일시 중단"},
       {"UNKNOWN","알 수 없음"},
       {"SEL_INST_PAGE_TXT","{0} 대상과 연관된 인스턴스를 선택하십시오."},
       {"SEL_ALL_INSTANCES_TXT","모든 인스턴스를 선택할 것을 권장합니다."},
       {"DIRECTORY","디렉토리"}
      
    };
  }
