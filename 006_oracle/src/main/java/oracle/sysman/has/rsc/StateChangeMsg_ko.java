/*
 * Supplies Korean display text for the clusterware start/stop screens as a ListResourceBundle.
 * ResourceBundle lookup calls getContents, turns each two-element row into a key-to-text entry,
 * and answers getString calls from that map. The same keys appear in the sibling locale classes,
 * so callers pick a key once and receive text in whichever locale was resolved.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through its _ko suffix when the requested locale is
 * Korean. Keys not listed here fall back to the parent bundle in the lookup chain.
 */
public class StateChangeMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
   * when it first builds its lookup table, and later getString calls do not consult the array
   * again.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is {key, text}, and neither entry may be null, because ListResourceBundle rejects a
   * null key or value with a NullPointerException. Row order has no effect on lookup, and
   * getString must be given the key exactly as spelled here.
   */
  final static Object[][] contents =
  {
     // very short conclusive descriptions. providing options of tasks. With entry box.
     {"CRS_STATE_CHANGE_HEADER",        "시작/종료: 작업 선택"},
     {"CRS_STATE_CHANGE_INTRO",         "전체 클러스터 또는 선택한 호스트에서만 클러스터웨어 데몬을 시작하거나 종료합니다."},
     // -- Start option      
     {"CRS_STATE_CHANGE_STARTUP_ALL",   "모두 시작"},
     {"CRS_STATE_CHANGE_SHUTDOWN_ALL",  "모두 종료"},
     {"CRS_STATE_CHANGE_STARTUP",       "시작"},
     {"CRS_STATE_CHANGE_SHUTDOWN",      "종료"},
     
     
     // Specify Cluster Credentials - Starter message
     {"CONFIRMATION_MSG_START",  "선택한 호스트에서 클러스터웨어 데몬을 시작하겠습니까? 이 작업을 수행하려면 루트 권한이 필요합니다. 현재 로그인한 사용자에게 루트 권한이 없는 경우 아래의 인증서를 무효화할 수 있습니다."},
     // -- Stop option
     {"CONFIRMATION_MSG_STOP",   "호스트에서 클러스터웨어 데몬을 정지하겠습니까? 이 작업을 수행하면 현재 작동되어 이 호스트에서 실행 중인 모든 리소스가 정지됩니다. 이 작업을 수행하려면 루트 권한이 필요합니다. 현재 로그인한 사용자에게 루트 권한이 없는 경우 아래의 인증서를 무효화할 수 있습니다."},    

     // Confirmation Page
     {"CONFIRM_STARTSHUT_HEADER",        "시작/종료: 확인"},     
     // -- common
     {"NO_COMPS_ALT", "구성 요소 없음"},
     {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "클러스터의 다른 호스트에 있는 클러스터웨어의 상태를 확인하려면 클러스터 인증서를 지정하십시오."},
     
     // Resources View page
     {"VIEW_RESOURCES",     "리소스 보기"},
     {"RESOURCES_ON",       "리소스 위치"},
     {"RESOURCES_ON_INTRO", "호스트에서 실행 중인 리소스"},
              {"HOST_NAME",             "호스트 이름"},
              {"HOST_STATUS",           "호스트 상태"},
              {"CLUSTERWARE_STATUS",    "클러스터웨어 상태"},
              {"RUNNING_RESOURCES",     "현재 실행 중인 리소스"},

     {"LOAD_PP_HEADER",      "클러스터웨어 상태 로드"},
     {"LOAD_PP_MSG",         "클러스터웨어 상태 로드 중"},

     {"LOAD_PP_STEP",        "클러스터웨어 상태 로드 중"},
     
     ///////////////  Progress page messages
     // -- Starting clusterware on selected nodes
     {"STARTUP_PP_HEADER",      "클러스터웨어 시작"},
     {"STARTUP_PP_MSG",         "선택한 호스트에서 클러스터웨어 시작 중"},
     {"STARTUP_PP_STEP",        "클러스터웨어 시작 중"},
     // -- Starting clusterware ALL hosts
     {"STARTUPALL_PP_HEADER",      "클러스터웨어 시작"},
     {"STARTUPALL_PP_MSG",         "클러스터의 모든 호스트에서 클러스터웨어 시작 중"},
     {"STARTUPALL_PP_STEP",        "클러스터웨어 시작 중"},
     
     // -- Stopping clusterware on selected nodes
     {"SHUTDOWN_PP_HEADER",      "클러스터웨어 정지"},
     {"SHUTDOWN_PP_MSG",         "선택한 호스트에서 클러스터웨어 정지 중"}, 
     {"SHUTDOWN_PP_STEP",        "클러스터웨어 정지"},
     // -- shutting down clusterware on all hosts     
     {"SHUTDOWNALL_PP_HEADER",      "클러스터웨어 정지"},
     {"SHUTDOWNALL_PP_MSG",         "클러스터의 모든 호스트에서 클러스터웨어 정지 중"}, 
     {"SHUTDOWNALL_PP_STEP",        "클러스터웨어 정지 중"},
     
     ///////////////  Error Messages
     {"NO_SELECTION",    "선택한 호스트가 없습니다."},
     {"ALL_REPOSITORY_DB_HOSTS_SELECTION",    "선택 사항에 저장소 데이터베이스 인스턴스가 실행되고 있는 호스트가 모두 포함됩니다. 정지 작업을 수행하면 저장소 데이터베이스의 인스턴스가 모두 종료됩니다. Enterprise Manager가 작동되어 실행되도록 하려면 하나 이상의 저장소 데이터베이스 인스턴스가 필요합니다. 따라서 이 작업은 허용되지 않습니다."},
  };
}
