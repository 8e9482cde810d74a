/*
 * Supplies the Korean text of the Forms application console as a list resource bundle, where each
 * row of the static table pairs a lookup key with its display string. ResourceBundle.getBundle
 * picks this class for a Korean locale by the _ko suffix on the base bundle name.
 * ListResourceBundle then calls getContents to build its key map. A key that is absent here is
 * looked up in the parent bundle instead. The strings cover the steps for recording transactions,
 * end-user performance monitoring setup, section configuration, error messages and the
 * descriptions of recorded Forms actions, with numbered placeholders such as {0} left for the
 * caller to fill.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key lookup, caching and fallback to a parent bundle all come
 * from ListResourceBundle.
 */
public class FormsappResourceBundle_ko extends ListResourceBundle
{
/**
 * Each inner array must hold exactly two elements, a String key and its value. ListResourceBundle
 * throws NullPointerException for a null key or value when it loads the table. Keys are matched
 * exactly and case-sensitively, so renaming one here breaks callers that still use the old key.
 * Values built with + are joined at compile time into one string, which is why each piece ends in
 * a space. A placeholder's index, not its place in the sentence, chooses the argument:
 * TEXTBOX_CHANGED names the window {2} first, then the object {0}, then the text {1}.
 */
static final Object[][] contents = 
{
      {"FORMSAPP_TASKS", "Forms 응용 프로그램 작업"},
      {"FORMS_TEST_OPTION_HEADER", "Forms 트랜잭션"},
      {"FORMS_TEST_OPTION_RECORD", "Forms 트랜잭션 기록"},
      {"FORMS_RECORDING_INSTRUCTION", "기록하려는 Forms URL을 주소 표시줄에 입력하십시오."},
      {"FORMS_RECORDING_HEADER", "Forms 트랜잭션 기록"},
      {"FORMS_DATA_POST_COMPLETED", "Forms 트랜잭션이 성공적으로 기록되었습니다!"},
      {"FORMS_TXN_REC_INST_INTRO", "Forms 트랜잭션을 기록하려면 다음을 수행하십시오."}, 
      {"FORMS_TXN_REC_INST_STEP_1", "1. [시작]을 누릅니다. 그러면 Forms 트랜잭션 기록에 사용될 브라우저 창이 열립니다."}, 
      {"FORMS_TXN_REC_INST_STEP_2", "2. 기록할 Forms 트랜잭션의 URL을 입력합니다. Forms와 관련된 작업만 기록됩니다."},
      {"FORMS_TXN_REC_INST_STEP_3", "3. 트랜잭션 기록을 완료하려면 Forms 응용 프로그램을 종료하거나 기록 창을 닫습니다."},
      {"FORMS_TXN_REC_INST_STEP_4", "4. [계속]을 눌러 이전 페이지로 돌아갑니다. 기록에서 추출된 일부 기본값이 [서비스 테스트 생성/편집 - Forms 트랜잭션] 페이지에 채워집니다."},

      /**
       * 	Forms console strings
       */
      {"FORMS_SERVER", "Forms 서버"},
      {"FORMS_EUM_CONF_INST_HEAD",
      "일반 사용자 성능을 모니터할 수 있도록 Forms 및 웹 서버 설정 중"},
      {"FORMS_SYSTEM_CONFIG_TIP",
      "Forms 서버 구성 요소를 추가 또는 제거하려면 [시스템 구성]을 누르십시오."},      
      {"FORMS_WEBSERVER_SYSTEM_CONFIG_TIP",
      "Forms 또는 웹 서버 구성 요소를 추가 또는 제거하려면 [시스템 구성]을 누르십시오."},
      {"FORMS_EUM_CONFIG_STEPS",
      "Forms 및 웹 서버를 올바르게 구성하려면 다음 단계를 수행하십시오."},      
      {"ADD_COMPONENTS", "Forms 응용 프로그램 실행에 필요한 시스템 구성 요소를 식별 및 추가하려면 \"{0}\"을(를) 누르십시오."},
      {"CONFIGURE_EUM_FORMS_COMPONENTS", "Forms 서버 구성 요소에 대한 [일반 사용자 성능 모니터링]을 활성화하려면 Forms 서버 테이블에서 \"구성\"을 누르십시오."},
      {"CONFIGURE_WEBSERVER_COMPONENTS", "웹 서버 구성 요소에 대한 [일반 사용자 성능 모니터링]을 활성화하려면 웹 서버 테이블에서 \"구성\"을 누르십시오."},
      {"CONFIGURE_FORMS_APACHE_TXT",
       "[일반 사용자 성능 모니터링]을 활성화하려면 Apache 서버를 구성해야 합니다. "+
       "이 구성의 일부로 [조합에 공통되는 설정]에서 Apache access_log의 형식을 변경해야 합니다. "+
       "Apache 로그 형식을 변경하려면 [계속]을 누르십시오. "+
       "변경 사항 적용을 위해 Apache 서버가 자동으로 재시작됩니다."},
      {"FORMS_RESTART_APACHE_MSG",
       "변경 사항을 적용하고 Apache 서버를 재시작하려면 [계속]을 누르십시오."},  
      /*
       * 	End EUM Forms console strings
       */
      
      {"ENABLE_FORMS_TRANSACTION_MONITORING", "Forms 트랜잭션 모니터링 활성화"},
      {"CONFIGURE_FORMS_LOGIN", "{0} 구성: 로그인"},
      {"CONFIGURE_FORMS_SECTION", "{0} 구성: 구성 섹션"},
      {"SECTION_MONITORING", "섹션 모니터링"},
      {"SECTIONS", "섹션"},
      
      /**
       *   Start Forms Recorder Console Strings
       */
      {"FORMS_REC_CONF_INST_HEAD",
      "Forms 트랜잭션을 모니터할 수 있도록 Forms 서버 설정 중"},
      {"FORMS_REC_CONFIG_STEPS",
      "Forms 트랜잭션 모니터링을 올바르게 구성하려면 다음 단계를 수행하십시오."},      
      {"ADD_FORMS_COMPONENTS", "Forms 응용 프로그램 실행에 필요한 시스템 구성 요소를 식별 및 추가하려면 \"{0}\"을(를) 누르십시오."},
      {"CONFIGURE_FORMS_COMPONENTS", "Forms 서버 구성 요소에 대한 트랜잭션 모니터링을 활성화하려면 \"구성\"을 누르십시오."},
      {"FORMS_CONFIG_LOGIN_MSG",
       "이 Forms 서버 인스턴스의 관리자에 대한 호스트 로그인 정보를 입력하십시오."},
      {"FORMS_CONFIG_LOGIN_WARNING", "로그인을 성공하지 못했습니다."},
      /*
       * 		Errors
       */
      {"GET_FORMS_SECTION_ERROR", "Forms 구성 섹션 정보를 가져오는 중 오류가 발생했습니다."},
      {"INSTALL_RECORDER_JAR_ERROR",             "Forms 레코더 jar 파일을 복사하는 중 오류가 발생했습니다."},
      {"CONFIG_FORMS_SECTION_ERROR",          "Forms 구성 파일을 갱신하는 중 오류가 발생했습니다."},

      {"FORMS_SECTION_CONFIG_TXT",
       "특정 섹션에 대한 [일반 사용자 성능 모니터링]을 활성화하려면 "+
       "Forms 구성 파일을 구성하십시오."}, 
      {"SECTION_CONFIGURATION_MESSAGE",
       "Forms 구성 파일에 정의된 특정 섹션에 대한 트랜잭션 모니터링을 활성화 또는 비활성화할 수 있습니다."},
      {"NO_SECTION_CONFIGURATION_AVAILABLE",
       "사용 가능한 섹션 레벨 구성 데이터가 없습니다."},
      {"SECTION_CONFIGURATION_TIP", 
      "여기 나열된 구성 섹션은 formsweb.cfg에 정의되어 있습니다. " }, 
      {"FORMS_CONFIG_CONFIRM_MSG", 
       "트랜잭션 모니터링을 위해 Forms 서버를 구성하고 있습니다. 계속하겠습니까?" },
      {"FORMS_RECORDER_INSTALLED_MSG", 
       "이 Forms 서버는 Forms 트랜잭션 레코더로 이미 구성되었습니다." },
      {"FORMS_CONFIG_COMPLETED_MSG", 
       "Forms 트랜잭션 모니터링에 대한 Forms 구성이 성공적으로 완료되었습니다." },
      {"FORMS_EUM_CONFIG_COMPLETED_MSG", 
       "Forms 트랜잭션 모니터링에 대한 Forms 구성이 성공적으로 완료되었습니다." },
      /** End Forms Recorder Console Strings */

      {"MONITORING_CONFIG", "{0}에 대한 모니터링 구성"},


      {"ADD_SECTION", "새 섹션 추가"},
      {"REMOVE_SECTION", "섹션 제거"},

      {"INVALID_SECTION_NAME_ERROR", "새 섹션 이름을 비워둘 수 없습니다!"},
      {"SECTION_NAME_CONFLICT_ERROR", "섹션 이름 충돌: {0}"},

      {"CONFIGURE_FORMS_FOR_EUM_LOGIN",
      "일반 사용자 성능 모니터링에 대한 {0} 구성: 로그인"},
      {"CONFIGURE_FORMS_SECTION_FOR_EUM",
      "일반 사용자 성능 모니터링에 대한 {0} 구성: 구성 섹션"},

      {"EUM_URL", "일반 사용자 성능 모니터링 URL"},
      {"INVALID_EUM_URL_ERROR", "활성화에 적합한 일반 사용자 성능 모니터링 URL을 입력하십시오!"},
      {"FORMS_EUMCONFIG_CONFIRM_MSG", "계속하겠습니까?" },
      
      // Forms Recorder strings
      {"RECORD", "기록"}, 
      {"FORMS_TRANS_START_REC", "시작"},
      {"FORMS_TRANS_REC_AGAIN", "다시 기록"},
      {"TXN_NOT_RECORDED", "트랜잭션을 기록하지 못했습니다."},

      {"YES", "예"},
      {"NO", "아니오"},

      {"CONF_FORMSAPP_APACHE", "웹 서버 구성: {0}"},
	  //Watchable Forms actions watchlist
	  {"FORMS_ACTIONS_WATCHLIST", "Forms 작업 감시 목록"},
	  {"FORMS_ACTIONS_WATCHLIST_DESC", "감시 목록은 Forms 응용 프로그램 관리자가 식별한 중요한 Forms 작업의 일반 사용자 응답 시간을 측정합니다. 즉, 일반 사용자의 관점에서 실제 Forms 응용 프로그램 성능의 응답 시간을 측정한 것입니다. 응답 시간에는 Forms 작업을 완료하는 데 걸리는 총 시간이 포함됩니다."},
	  {"NO_FORMS_ACTIONS_WATCHLIST", "정의된 감시 목록의 Forms 작업 없음"},
	  {"NAME_HDR", "이름"},
	  {"TYPE_HDR", "유형"},
	  {"CURRENT_STATUS", "상태"},
	  {"MONITORING_STATUS", "모니터링 상태"},
	  {"ENABLE_MONITORING", "모니터링 활성화"},
{"MENU_ITEM_SELECTED", "\"{1}\" 창에서 메뉴 항목 \"{0}\"이(가) 선택되었습니다."},
{"ALERT_DISMISSED", "\"{1}\" 창에서 \"{0}\" 경보가 해제되었습니다."},
{"TEXTBOX_CHANGED", "\"{2}\" 창의 \"{0}\" 객체에 다음 텍스트가 입력됨: \"{1}\""},
{"BUTTON_PRESSED", "\"{1}\" 창에서 \"{0}\" 단추를 눌렀습니다."},
{"CHECKBOX_CHANGED", "현재 \"{2}\" 창의 체크 박스 \"{0}\" 값이 \"{1}\"입니다."},
{"FORMS_RECORDING_MISSING_ERROR", "Forms 트랜잭션이 기록되지 않았습니다."},
{"FORMS_RECORDING_TYPE_MISSING_ERROR", "Forms 트랜잭션 기록 유형이 누락되었습니다."},
{"FORMS_SERVER_HOST_MISSING_ERROR", "소켓 모드에서는 Forms 서버 호스트가 필요합니다."},
{"FORMS_SERVER_PORT_MISSING_ERROR", "소켓 모드에서는 Forms 서버 포트가 필요합니다."},
{"APPS_LINK_PROPERTY_MISSING_ERROR",
  "{0}에 대한 대상 속성 누락: Oracle Application Manager 구성을 위한 구성 링크가 필요합니다."},
{"APPS_JARLOCATION_PROPERTY_MISSING_ERROR",
  "{0}에 대한 대상 속성 누락: 구성에 Forms jar 위치가 필요합니다."}, 

};
  /**
   * Called by ListResourceBundle when the first key is looked up, not by application code. The
   * returned rows must keep the key-then-value order in every pair.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as it is. ListResourceBundle reads it once and caches
    // the resulting map, so a bundle instance does not see changes made to the array after its
    // first lookup.
    return contents;
  }
}
