/*
 * Supplies Korean display text for database report messages and column labels. It uses the same
 * keys as ReportsMsg_fr and is returned through ListResourceBundle lookups for the ko locale.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

public class ReportsMsg_ko extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * EMPTY again holds a single space rather than an empty string.
     */
    static final Object[][] contents =
    {
        {"PREF_CREDS_NOT_SET", "대상에 대한 선호 인증서가 설정되어 있지 않습니다."},
        {"NO_TARGET", "지정된 대상이 없습니다."},
        {"SEVERITY", "심각도"},
        {"ALERT_TRIGGERED", "경보가 트리거된 시간"},
        {"COLUMN_NAME", "이름"},
        {"MESSAGE", "메시지"},
        {"DAYS_OPEN", "열린 기간(일)"},
        {"SEGMENTS", "세그먼트"},
        {"SEGMENT_COUNT", "세그먼트 수"},
        {"TABLESPACE", "테이블스페이스"},
        {"USED_PERCENT", "사용된 공간(%)"},
        {"FREE_BYTES", "사용 가능한 공간(MB)"},
        {"AVERAGE", "평균"},
        {"MAXIMUM", "최대"},
        {"MINIMUM", "최소"},
        {"EMPTY", " "}
    };
}
