/*
 * Supplies the Korean text for the clusterware resource screens as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a Korean locale by the _ko suffix on its name.
 * It then answers getString lookups from the key/value pairs that getContents returns. Any key
 * missing here is looked up in the bundle for the more general locale.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class ResourcesMsg_ko extends ListResourceBundle
{
   /**
    * The inherited ListResourceBundle code calls this once, on the first key lookup, and copies
    * the pairs into its own map. Later lookups read that map and never call this again.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a {key, translated text} pair. The keys must match the ones the calling code asks
    * for, because a key that no bundle in the lookup chain holds makes getString throw
    * MissingResourceException. A null key or null value in any row makes the first lookup fail
    * with NullPointerException.
    */
   static final Object[][] contents = {
         {"RESOURCES_STOP", "정지"},
         {"RESOURCES_START", "시작"},
         {"RESOURCES_RELOCATE", "재배치"},
         {"RESOURCES_RELOCATE_MSG", "재배치하려는 리소스의 대상 및 소스 호스트를 선택하십시오."},
         {"RESOURCES_RELOCATE_FROM", "소스 호스트:"},
         {"RESOURCES_RELOCATE_TO", "대상 호스트:"},
         {"RESOURCES_RELOCATE_HEADER", "리소스 재배치"},
         {"RESOURCES_INTRO", "다음 테이블에는 클러스터웨어에 등록된 리소스가 나열됩니다."},
         {"RESOURCES_LIST", "리소스"},
         {"RESOURCE_NAME","이름"},
         {"RESOURCE_TYPE","유형"},
         {"RESOURCE_TARGET_STATE","대상 상태"},
         {"RESOURCE_CURRENT_STATE","현재 상태"},
         {"RESOURCE_HOST", "호스트"},
         {"NO_RESOURCES", "클러스터웨어에 등록된 리소스가 없습니다."},
         {"CARDINALITY", "기수"},
         {"OWNER", "소유자"},
         {"RUNNING_HOSTS", "실행 중인 호스트"},
         {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "클러스터웨어에 등록된 리소스를 확인하려면 클러스터 인증서를 지정하십시오."},
         {"NOT_APPLICABLE", "해당 사항 없음"},
         {"START_STOP_CONFIRMATION", "시작/정지: 확인"},
         {"RELOCATE_CONFIRMATION", "재배치: 확인"},
         {"RELOCATE_DESC", "선택한 리소스를 재배치하겠습니까? 현재 사용자에게 선택한 리소스 재배치에 필요한 권한이 없는 경우 아래의 클러스터 인증서를 무효화할 수 있습니다."},
         {"START_STOP_DESC", "선택한 리소스를 시작/정지하겠습니까? 현재 사용자에게 선택한 일부 리소스 시작/정지에 필요한 권한이 없는 경우 아래의 클러스터 인증서를 무효화할 수 있습니다."},
         {"RELOCATE_RESOURCE_TO", "리소스 재배치 대상:"},
         {"LOAD_PP_HEADER", "리소스 로드"},
         {"LOAD_PP_MSG", "클러스터웨어 리소스 로드 중"},
         {"LOAD_PP_STEP", "리소스 로드 중"},
         {"START_PP_HEADER", "리소스 시작"},
         {"START_PP_MSG", "선택한 클러스터웨어 리소스를 시작하고 있습니다."},
         {"START_PP_STEP", "리소스 시작 중"},
         {"STOP_PP_HEADER", "리소스 정지"},
         {"STOP_PP_MSG", "선택한 클러스터웨어 리소스를 정지하고 있습니다."},
         {"STOP_PP_STEP", "리소스 정지 중"},
         {"RELOCATE_PP_HEADER", "리소스 재배치"},
         {"RELOCATE_PP_MSG", "선택한 클러스터웨어 리소스를 재배치하고 있습니다."},
         {"RELOCATE_PP_STEP", "리소스 재배치"},
         {"NO_RESOURCE_SELECTION", "선택한 리소스가 없습니다. 이 작업을 수행하려면 리소스를 하나 이상 선택해야 합니다."},
         {"INTERNAL_RESOURCE_SELECTION", "선택한 일부 리소스가 Enterprise Manager의 자체 대상인 Oracle 내부 리소스여서 이 작업을 실패했습니다. 이러한 리소스는 각각의 대상 홈 페이지에서 개별적으로 관리되어야 합니다."},
         {"SINGLE_RESOURCE_SELECTION", "이 작업에 대해서는 다중 리소스 선택이 허용되지 않습니다. 한 번에 하나의 리소스만 재배치할 수 있습니다."},
         {"LOCAL_RESOURCE_SELECTION", "선택한 리소스는 로컬 리소스이며 로컬 리소스는 재배치할 수 없습니다"},
         {"TO_SERVER_SELECTION", "대상 호스트가 선택되지 않았습니다."},
         {"FROM_SERVER_SELECTION", "소스 호스트가 선택되지 않았습니다."},
         {"SELECT_SERVER_TITLE", "검색 및 선택: 호스트"},
         {"SELECT_SERVER_OBJECT", "호스트"},
         {"SELECT_SERVER_SEARCH_ITEM", "항목을 찾으려면 텍스트 필드에 단어를 입력한 다음 \"실행\" 단추를 선택하십시오. 모든 항목 목록을 보려면 검색 상자를 지우고 \"실행\" 단추를 누르십시오."},
         {"MSG_NO_HOSTS_FOUND", "호스트를 찾을 수 없습니다."},
         {"PREFERRED_SERVER", "기본 호스트"}
      };
}
