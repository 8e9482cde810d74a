/*
 * Supplies Korean text for the configuration save and collection pages, looked up by key through
 * ResourceBundle. The bundle is chosen for the ko locale by its class name suffix, and
 * ListResourceBundle reads the table through getContents when it builds its key lookup. Several
 * values hold numbered placeholders such as {0} to {4} that the caller must fill before display.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Keys absent from this table are resolved through the parent bundle chain, as with any
 * ResourceBundle.
 */
public class SaveConfigMsg_ko extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than building a new one.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row pairs a key with its text; a null key or value makes the first lookup throw
   * NullPointerException, and a repeated key keeps only its last text.
   */
  static final Object[][] contents =
  {
    {"TITLE_SAVECONFIG", "Oracle Enterprise Manager - 구성 저장" },
  

    {"HDR_SAVECONFIG", "구성 저장"},

    {"MSG_SAVECONFIG", "저장된 구성은 확인 또는 비교용으로 나중에 참조할 수 있는 적시 기록 레코드로 사용됩니다."},

    {"MSG_SAVE_COMPOSITE_CONFIG", "이 {1}의 모든 {0}에 대해서도 구성이 저장됩니다."},
    
    {"HDR_CONFIRMATION", "확인"},

    {"HDR_COMPOSITE_CONFIG_SAVE_CONFIRM", "{3} {4}의 {1} {2}의 {0}에 대한 구성이 성공적으로 저장되었습니다."},

    {"HDR_COMPOSITE_CONFIG_SAVE_ERROR", "여러 오류로 인해 {3} {4}의 {1} {2}의 {0}에 대한 구성이 저장되지 않았습니다."},

    { "TXT_SHOW_DETAILS",  "세부 정보 표시" },
    { "TXT_HIDE_DETAILS",  "세부 정보 숨기기" },
    {"MSG_SAVECONFIG_TOREPOS", "Oracle Enterprise Manager 저장소에 저장"},
    {"MSG_SAVECONFIG_TOREPOS1", "다른 관리자와 공유할 수 있으며, [저장된 구성] 페이지에서 나중에 참조할 수 있습니다."},
    {"MSG_SAVECONFIG_TOFILE", "파일로 엑스포트"},
    {"MSG_SAVECONFIG_TOFILE1", "다른 저장소를 사용하는 다른 Enterprise Manager 환경에 대한 구성을 공유할 수 있습니다."},
    
    {"ALL_COUNT_MSG", "모두"},
    {"NONE_COUNT_MSG", "없음"},
    {"MSG_DESCRIPTION", "설명"},
    {"DEFAULT_MEMBERS_STRING", "멤버"},
    {"COL_TARGET_NAME", "대상 이름"},
    {"COL_TARGET_TYPE", "대상 유형"},  
    {"COL_COLLECTION_TIME", "수집됨"},
    {"COL_ERROR_MSG", "메시지"},
    
    
     // save config progress page messages
     {"SAVE_CONFIG_PROGRESS_MESSAGE","구성 저장이 진행 중입니다."},
     {"SAVE_CONFIG_PROGRESS_PAGE_HEADER","{0} 구성 저장 중"},
     {"SAVE_CONFIG_UI_ERROR","구성을 저장하는 중 오류 발생" },
     {"SQL_ERROR_CODE","SQL 오류 코드: {0} " },


     // first line in the page.
     {"SAVE_CONFIG_PROGRESS_PRIMARY_MESSAGE","{0} 구성이 저장되고 있습니다."},

     // the second line in the page.
     {"SAVE_CONFIG_PROGRESS_SECONDARY_MESSAGE","저장할 구성 정보의 양에 따라 이 작업을 완료하는 데 약간의 시간이 걸릴 수 있습니다."},

    // refresh config progress page messages
     {"REFRESH_CONFIG_PROGRESS_MESSAGE","구성 수집이 진행 중입니다."},
     {"REFRESH_CONFIG_PROGRESS_PAGE_HEADER","{0} 구성 수집 중"},
     {"REFRESH_CONFIG_UI_ERROR","{0}에 대한 구성 정보를 수집하는 중 오류 발생" },

     // first line in the page.
     {"REFRESH_CONFIG_PROGRESS_PRIMARY_MESSAGE","{0} 구성이 수집되고 있습니다."},

     // the second line in the page.
     {"REFRESH_CONFIG_PROGRESS_SECONDARY_MESSAGE","수집할 구성 정보의 양에 따라 이 작업을 완료하는 데 약간의 시간이 걸릴 수 있습니다."},

  };
}
