/*
 * Supplies the Korean text for the screens that list, insert, edit, view and delete globally
 * initialized application contexts and their attributes, values and users. The strings are stored
 * in one static key/value table. Java's ResourceBundle lookup picks this class for a Korean locale
 * because of its _ko suffix. Any key missing here is resolved through the parent chain that
 * ResourceBundle.getBundle links in.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents on the first key lookup and builds a map from it. After
 * that, getString and getObject answer from that map.
 */
public class OIDAppCtxtMsg_ko extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection, so the class needs this public no-argument
   * constructor.
   */
  public OIDAppCtxtMsg_ko()
  {
  }


  /**
   * Only ListResourceBundle's own lookup code calls this, once, when it fills its internal map.
   * Changes made to the array after that are not seen by getString.
   */
  public Object[][] getContents() {

    // Returns the shared static array itself, so every call yields the same object.
    return contents;
  }


  /**
   * Each row is a pair: the key first, then the Korean value. A null key or null value makes the
   * map build throw NullPointerException. If a key appears twice, the later row replaces the
   * earlier one, so new keys must be unique. Values are returned exactly as written, including
   * trailing spaces after title colons and the HTML paragraph markup in the overview text.
   */
  static final Object[][] contents = {

    { "OID_APP_CTXT_MAIN_PAGE_TITLE","응용 프로그램 컨텍스트 - 전역적으로 초기화됨" },
    { "OID_APP_CTXT_MAIN_PAGE_SEARCH","검색" },
    { "OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT" ,"응용 프로그램 컨텍스트 네임스페이스의 이름을 입력하고 필요에 따라 결과를 필터링할 도메인 이름을 제공하십시오." },
    { "OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT","컨텍스트 삽입" },
    { "OID_APP_CTXT_OVERVIEW_HEADER_TXT","개요" },
    { "OID_APP_CTXT_OVERVIEW_TXT"," <p> \"외부화된 응용 프로그램 컨텍스트\"라고도 하는 전역적으로 초기화된 응용 프로그램 컨텍스트는 사용자의 응용 프로그램 컨텍스트를 저장하는 중앙 위치를 제공하며 사용자 ID에 준하여 초기화하는 동안 응용 프로그램이 사용자의 컨텍스트를 설정할 수 있도록 합니다. </p> <p> 전역적으로 초기화된 응용 프로그램 컨텍스트는 응용 프로그램이 지정된 사용자 목록을 저장하는 LDAP(Lightweight Directory Access Protocol)를 이용합니다. </p> <p> 기업 데이터베이스 보안을 사용하면 Oracle Internet Directory에 있으면서 한 명 이상의 기업 사용자에게 지정된 응용 프로그램 컨텍스트 속성을 저장할 수 있습니다. 이러한 속성은 Enterprise 사용자로 로그인할 때 자동으로 검색되며 응용 프로그램 컨텍스트를 초기화하는 데 사용될 수 있습니다. </p>" },
    { "OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE","도메인 선택 " },
    { "OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT","응용 프로그램 컨텍스트 나열" },
    { "OID_APP_CTXT_INSERT_PAGE_TITLE","컨텍스트 삽입: " },
    { "OID_APP_CTXT_EDIT_PAGE_TITLE","컨텍스트 편집: " },
    { "OID_APP_CTXT_CHOOSE_METHOD_HEADER","헤더 선택 " },
    { "OID_APP_CTXT_CHOOSE_METHOD_INS_TXT","컨텍스트에 대한 속성, 값 및 Enterprise 사용자를 추가하려면 LDIF 파일을 선택하십시오." },
    { "OID_APP_CTXT_LDIF_METHOD_TXT","LDIF 파일" },
    { "OID_APP_CTXT_UI_METHOD_TXT","이 툴을 사용하여 단계별로 진행" },
    { "OID_APP_CTXT_INSERT_INS_TXT","응용 프로그램 컨텍스트 이름과 컨텍스트 값이 삽입될 도메인을 지정하십시오." },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_TITLE","속성값 지정" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT","아래에서 선택한 응용 프로그램 컨텍스트에 대한 속성, 값 및 Enterprise 사용자를 추가하십시오." },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_TXT","속성 추가" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_COL1","속성" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_COL2","값" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_COL3","사용자" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT","응용 프로그램 컨텍스트와 연관된 속성, 속성값 나열" },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_TITLE","속성 추가: " },
    { "OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE","속성 편집: " },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT","아래에 속성 이름을 입력하십시오. 가능한 속성값을 추가하려면 [값 추가] 단추를 누르십시오. 사용자를 제공된 속성값에 지정하려면 [사용자 추가] 단추를 누르십시오." },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_NAME","속성 이름" },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_COL1","속성값" },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_COL2","사용자" },
    { "OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE","값 추가" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT","속성에 대한 속성값을 나열합니다." },
    { "OID_APP_CTXT_ADD_USERS_TITLE","사용자" },
    { "OID_APP_CTXT_ADD_USERS_INS_TXT","아래에서 다음 선택한 속성값 쌍과 응용 프로그램 컨텍스트에 대한 Enterprise 사용자 목록을 수정할 수 있습니다." },
    { "OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE","속성값" },
    { "OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT","제공된 속성값에 대한 Enterprise 사용자를 나열합니다." },
    { "OID_APP_CTXT_ALL_USERS_TITLE","사용자 추가" },
    { "OID_APP_CTXT_VIEW_PAGE_TITLE","응용 프로그램 컨텍스트 보기: " },
    { "OID_APP_CTXT_CONFIRM_DELETE_TITLE","확인" },
    { "OID_APP_CTXT_CONFIRM_DELETE_INS_TXT","응용 프로그램 컨텍스트를 삭제하겠습니까?" },
    { "OID_APP_CTXT_NO_TXT","아니오" },
    { "OID_APP_CTXT_YES_TXT","예" },
    { "OID_APP_CTXT_OK_TXT","확인" },
    { "OID_APP_CTXT_GO_TXT","실행" },
    { "OID_APP_CTXT_VIEW_TXT","보기" },
    { "OID_APP_CTXT_EDIT_TXT","편집" },
    { "OID_APP_CTXT_DELETE_TXT","삭제" },
    { "OID_APP_CTXT_DOMAIN_TXT","도메인" },
    { "OID_APP_CTXT_NAME_TXT","이름" },
    { "OID_APP_CTXT_CONTINUE_TXT","계속" },
    { "OID_APP_CTXT_CANCEL_TXT","취소" },
    { "OID_APP_CTXT_SELECT_TXT","선택" },
    { "OID_APP_CTXT_REMOVE_TXT","제거" },
    { "OID_APP_CTXT_ADD_TXT","추가" },
    { "OID_APP_CTXT_TXT","응용 프로그램 컨텍스트" },
    { "OID_APP_CTXT_VALUE_REQD_TXT","필요한 값" },
    { "OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD","동일한 이름을 가진 속성이 존재합니다." },
    { "OID_APP_CTXT_DN_TXT","DN" },
    { "OID_APP_CTXT_ENT_USERS_SEARCHBASE","검색 기준" },
    { "OID_APP_CTXT_ENT_USERS_NAME","이름" },
    { "OID_APP_CTXT_MODIFY_USING_LDIF_TXT" ,"LDIF를 사용하여 수정"},
    { "OID_APP_CTXT_DELETE_OF_TXT" ,"응용 프로그램 컨텍스트 삭제"},
    { "OID_APP_CTXT_LDIF_UPDATE_TXT" ,"LDIF 갱신"},
    { "APPLICATION_CONTEXT_ERROR_MESSAGE_TXT" ,"응용 프로그램 컨텍스트 오류 메시지"},
    { "EXAMINE_AND_CORRECT_TXT" ,"검사 및 수정"},
    { "VALUE_WITH_SAME_NAME_EXISTS_TXT","동일한 이름을 가진 값이 존재합니다." },
    { "VALUE_REQUIRED_TXT","속성 값 필요" }
    };

}
