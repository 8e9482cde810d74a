/*
 * Korean text for a search screen: button captions, comparison-operator labels, time-unit names
 * and tooltip templates, each stored under a fixed key. ResourceBundle.getBundle returns this
 * class for a Korean locale, and ListResourceBundle reads the table through getContents on the
 * first lookup. A key missing here falls back to the parent bundle that getBundle chains in.
 */
package oracle.sysman.resources.eml.ecm.sc;

import java.util.ListResourceBundle;

public class SearchMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this and copies each key/value row into its lookup map, so the
     * order of rows never changes what a lookup returns.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, value}, and a null in either slot throws NullPointerException when the map
     * is built. Values holding {0} come back with the token untouched for the caller to fill in.
     * OPR_IS and OPR_NUMERIC_EQUAL both read "=", so a list that offers both operators shows the
     * same symbol twice.
     */
    static final Object[][] contents = {
            // Button labels
            { "ALL_CHOICE", "모두" }, { "BTN_SEARCH", "실행" }, { "BTN_CLEAR", "지우기" }, { "BTN_ADD", "추가" },

            { "BTN_SIMPLE", "단순 검색" }, { "BTN_ADVANCED", "고급 검색" },

            // Operators
            { "OPR_AFTER", "다음 이후" }, { "OPR_BEFORE", "다음 이전" },

            { "OPR_CONTAINS", "포함" }, { "OPR_NOT_CONTAINS", "포함하지 않음" },

            { "OPR_ENDS_WITH", "끝 문자" }, { "OPR_NOT_ENDS_WITH", "제외할 끝 문자" },

            { "OPR_IS", "=" }, { "OPR_NOT_IS", "<>" },

            { "OPR_STARTS_WITH", "시작 문자" }, { "OPR_NOT_STARTS_WITH", "제외할 시작 문자" },

            { "OPR_IS_EXACTLY", "정확히 일치" },

            { "OPR_STARTS_WITH_EXACTLY", "시작 문자(대소문자 구분)" },

            { "OPR_STARTS_WITH_UPCASED", "시작 문자(대문자만)" },

            { "OPR_IS_NULL", "널" }, { "OPR_NOT_IS_NULL", "널이 아님" },

            { "OPR_NUMERIC_EQUAL", "=" }, { "OPR_NOT_NUMERIC_EQUAL", "!=" },

            { "OPR_NUMERIC_LESS", "<" }, { "OPR_NUMERIC_LESS_EQUAL", "<=" },

            { "OPR_NUMERIC_GREATER", ">" }, { "OPR_NUMERIC_GREATER_EQUAL", ">=" },

            // Labels
            { "LBL_AM", "오전" }, { "LBL_PM", "오후" },

            // Tips
            { "DEFAULT_TIP", "(예: {0})" },

            { "ERR_MSGNOTFOUND", "(메시지 ID {0}을(를) 찾을 수 없습니다.)" },

            { "LBL_ALL", "모든 조건을 만족할 때 테이블 데이터를 표시합니다." },

            { "LBL_ANY", "임의 조건을 만족할 때 테이블 데이터를 표시합니다." },

            { "TIME_UNIT_DAYS", "일" },

            { "TIME_UNIT_HOURS", "시" },

            { "TIME_UNIT_MINUTES", "분" },
            // Tip for show advanced, hide advanced search button
            { "LBL_SHOWADV", "고급 표시" }, { "LBL_HIDEADV", "고급 숨기기" }, { "LBL_SEARCH", "검색" },
            // Tip for search operator and filter
            { "LBL_OPERATOR", "{0}에 대한 연산자 선택 목록" },

            { "LBL_FILTER", "{0}에 대한 검색 필터" }, };

}
