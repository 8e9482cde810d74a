/*
 * Supplies Korean text for the saved-configurations pages under the same keys as the German
 * bundle. ResourceBundle.getBundle can therefore swap one for the other by locale without any
 * change in the callers. Values with {n} markers are templates for MessageFormat.
 */
package oracle.sysman.resources.eml.ecm.track;

import java.util.ListResourceBundle;

/**
 * Chosen for a Korean locale by the _ko suffix; lookups for keys it lacks continue to the parent
 * bundle.
 */
public class SavedConfigMsg_ko extends ListResourceBundle
{

    /**
     * Method which returns the contents in the ListResourceBundle
     * 
     * @return contents
     */
    public Object[][] getContents()
    {
        // Returns the static table as it is, without copying; ListResourceBundle reads it on first
        // lookup.
        return contents;
    }

    /**
     * Arguments bind by index, not by their position in the sentence, so word order can differ per
     * locale. CONFIG_DELETION_MESSAGE places {2} first here while German places it last, yet both
     * take the same argument array: ("Host", "web1", "10:00") gives "10:00에 수집된 Host web1에 대해 저장된
     * 구성을 삭제하겠습니까?". MSG_COMPARISON_OFF likewise names {1} before {0}.
     */
    static final Object[][] contents = {
            {"TITLE_SAVED_CONFIG",
                    "Oracle Enterprise Manager - 저장된 구성"},
            {"HDR_SEARCH", "검색"},
            {"HDR_SAVED_CONFIG", "저장된 구성"},
            {"MSG_NOT_AVAILABLE", "해당 사항 없음"}, {"MSG_ERROR", "오류"},
            {"MSG_WARNING", "경고"}, {"MSG_SELECT_ROW", "행 선택"},
            {"MSG_NO_ITEMS_FOUND", "(저장된 구성을 찾을 수 없습니다.)"},
            {"LBL_COLLECTED_TIME", "수집 시간"}, {"LBL_NAME", "대상 이름"},
            {"LBL_TYPE", "대상 유형"},
            {"LBL_SAVED_TIME", "저장소에 저장된 시간"}, {"LBL_DESC", "설명"},
            {"LBL_OWNER", "소유자"}, {"LBL_REMOVE", "제거"},
            {"BTN_GO_SEARCH", "실행"}, {"BTN_EXPORT_CONFIG", "엑스포트"},
            {"BTN_IMPORT_CONFIG", "임포트"},
            {"BTN_MULTIPLE_DELETE_CONFIG", "다중 삭제"},
            {"BTN_VIEW_SAVED_CONFIG", "보기"}, {"BTN_COMPARE_CONFIG", "비교"},
            {"BTN_COMPARE_MULTIPLE_CONFIG", "다중 비교"},
            {"ERROR_MSG_TITLE", "오류"}, {"WARNING_MSG_TITLE", "경고"},
            {"INFO_MSG_TITLE", "정보"}, {"CONFIRM_MSG_TITLE", "확인"},
            {"MSG_SAVE_SINGLE_SUCCESS",
                    "{0} 대상에 대한 구성이 성공적으로 저장되었습니다."},
            {"MSG_COMPARISON_OFF",
                    "선택한 {1} 대상에 대한 {0} 유형의 스냅샷에 대해 구성 비교 기능이 활성화되지 않았습니다."},
            {"MSG_VIEW_URL_NOT_FOUND",
                    "{0} 구성에 대한 [구성 보기] 페이지를 찾을 수 없습니다."},
            {"CONFIG_DELETION_MESSAGE",
                    "{2}에 수집된 {0} {1}에 대해 저장된 구성을 삭제하겠습니까?"},
            {"CONFIG_MULTIPLE_DELETION_MESSAGE",
                    "선택한 {0}에 대해 저장된 구성을 삭제하겠습니까?"},
            {"HDR_NO_CONFIG_TO_DELETE", "선택한 구성이 없습니다."},
            {"MSG_NO_CONFIG_TO_DELETE",
                    "선택한 구성이 없습니다. 삭제할 구성을 하나 이상 선택하거나 작업을 취소하고 [저장된 구성] 페이지로 돌아가십시오."},
            {"BTN_DELETE_CONFIG", "삭제"},
            {"MSG_SAVED_CONFIG",
                    "Enterprise Manager는 호스트, 데이터베이스 및 애플리케이션 서버와 같은 대상에 대한 구성 정보를 자동으로 유지 관리합니다. 나중에 사용할 수 있도록 선택적으로 구성을 적시 기록 레코드로 저장할 수 있습니다. 저장된 모든 구성은 이 페이지에서 확인할 수 있습니다."},
            {"MSG_SAVE_PROGRESS_ERR",
                    "구성을 저장할 수 없습니다. 구성을 저장하는 중 오류가 발생했습니다. {0}"},
            {"SAVED_CONFIG_DELETE_SUCCESS",
                    "선택한 저장된 구성이 삭제되었습니다."},
            {"SAVED_CONFIG_MULTI_DELETE_SUCCESS",
                    "선택한 저장된 구성이 삭제되었습니다."},
            {"TITLE_MULTIDELETE_SAVED_CONFIG",
                    "Oracle Enterprise Manager - 저장된 구성 다중 삭제"},
            {"HDR_MULTIDELETE_SAVED_CONFIG", "저장된 구성 다중 삭제"},
            {"SUMMARY_SAVEDCONFIG",
                    "이 테이블은 저장된 구성을 표시합니다."},
            {"ROW_SELECT_DATA_NOT_FOUND",
                    "선택한 행에 대한 데이터를 찾을 수 없습니다. 세션이 만기되었거나 검색 결과가 더 이상 유효하지 않을 수 있습니다. 계속하려면 검색을 다시 실행하십시오."}};
}
