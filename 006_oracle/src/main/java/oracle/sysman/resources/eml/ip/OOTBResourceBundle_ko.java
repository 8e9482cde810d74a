/*
 * Supplies Korean text for report labels, column headings, chart notes and report descriptions,
 * looked up by fixed string keys. The standard ResourceBundle lookup picks this class for a Korean
 * locale through the _ko suffix on the base name, then calls getContents once to build its key map
 * from the static contents table. When a key is absent here, the lookup falls through to the
 * parent bundle, normally the base-name class, and throws MissingResourceException if no bundle in
 * the chain holds it.
 */
package oracle.sysman.resources.eml.ip;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same static table and caching by the
 * ResourceBundle loader loses nothing.
 */
public class OOTBResourceBundle_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first key lookup and copies each pair into an
   * internal map; a null key or value there throws NullPointerException, so every row must hold
   * two non-null entries with the key first.
   */
  public Object[][] getContents()
  {
    // The array is returned without copying, so a change made through it before the first lookup
    // would alter the text for every user of this class.
    return contents;
  }

  /**
   * Each row is {key, Korean text}, and keys are matched exactly and case-sensitively. When a key
   * repeats, as TARGETS_AFFECTED_ID does, the later row replaces the earlier one in the lookup
   * map; both rows carry the same text, so the result is the same either way. Labels ending in (%)
   * or (시간) head percentage or hour values, and the formula and description rows are whole
   * sentences shown as written, with the escaped quotes producing literal quotation marks.
   */
  static final Object[][] contents = { 

		{ "TARGET_NAME_ID",                    "대상 이름" },					
		{ "TARGET_TYPE_ID",                    "대상 유형" },					
		{ "METRIC_ID",                         "측정 단위" },					
		{ "SEVERITY_ID",                       "심각도" },					
		{ "START_TIME_ID",                     "시작 시간" },					
		{ "END_TIME_ID",                       "종료 시간" },					
		{ "MESSAGE_ID",                        "메시지" },   			
		{ "POLICY_RULE_ID",                    "정책 규칙" },   			
		{ "OVERALL_AVAILABILITY_PER_ID",       "전체 가용성(%)" },   			
		{ "TOTAL_UPTIME_HRS_ID",               "총 작동 시간(시간)" },   			
		{ "TOTAL_DOWNTIME_HRS_ID",             "총 작동 중지 시간(시간)" },   			
		{ "TOTAL_BLACKOUT_TIME_HRS_ID",        "총 일시 중단 시간(시간)" },   			
		{ "TOTAL_UNMONITORED_TIME_HRS_ID",     "총 모니터되지 않은 시간(시간)" },   			
		{ "AVAILABILITY_STATE_ID",             "가용성 상태" },   			 	
		{ "COMMENTS_ID",                       "설명" },   			 	
		{ "NOTIFICATIONS_ID",                  "통지" },   
		{ "TOTAL_MEMBERS_ID",                  "총 멤버" },
		{ "CRITICAL_ALERTS_ID",                "위기 경보" },
		{ "WARNING_ALERTS_ID",                 "경고 경보" },
		{ "METRIC_ERRORS_ID",                  "측정 단위 오류" },
		{ "TARGET_ID",                         "대상" },
		{ "TYPE_ID",                           "유형" },
		{ "STATUS_ID",                         "상태" },
		{ "NEW_ID",                            "신규" },
		{ "CURRENT_ID",                        "현재" },
		{ "CLEARED_ID",                        "처리됨" },  
		{ "CATEGORY_ID",                       "범주" },
		{ "OBJECTS_ID",                 	   "객체" },
		{ "DURATION_ID",                       "기간" },
		{ "COUNT_ID",                          "개수" },
		{ "MEMBER_TARGETS_AFFECTED_PER_ID",    "영향을 받은 멤버 대상(%)" },
		{ "MEMBER_TARGETS_AFFECTED_ID",        "영향을 받은 멤버 대상" },
		{ "ALERT_TYPE_ID",                     "경보 유형" },
		{ "CRITICAL_ID",                       "위기" },
		{ "WARNING_ID",                        "경고" },
		{ "INFORMATIONAL_ID",                  "정보" },
		{ "ERRORS_ID",                         "오류" },
		{ "TARGETS_AFFECTED_ID",               "영향을 받은 대상" },
		{ "OPEN_SINCE_ID",                     "운영 시작 시간" },
		{ "DATE_SUPPRESSED_ID",                "숨긴 날짜" },
		{ "SUPPRESSED_BY_ID",                  "숨긴 사람" },
		{ "SUPPRESS_UNTIL_ID",                 "숨김 기간" },
		{ "COMPLIANCE_SCORE_ID",               "준수율" },
		{ "TARGETS_AFFECTED_ID",               "영향을 받은 대상" },
		{ "REL_TAR_AFFFECT_PER_ID",            "영향을 받은 관련 대상(%)" },
		{ "AVAILABILITY_FORMULA_ID",		   "가용성(%) = 작동 시간/(작동 시간 + 에이전트 작동 중지 시간 + 대상 작동 중지 시간)" },
		{ "CHART_DISCLAIMER_ID",          	   "기간이 0.1% 미만인 대상 상태는 위의 파이 차트에 나타나지 않습니다." },
        { "ALRT_VIO_HIST_DESC",                "이 보고서는 제공된 기간 동안 차트로 모든 경보 및 위반(미해결 과거 경보 및 위반 포함) 개수 및 목록으로 세부 정보를 표시합니다." },
		{ "ALRT_VIO_HIST_GRP_DESC",            "이 보고서는 선택한 그룹에 대해 제공된 기간 동안 차트로 모든 경보 및 위반(미해결 과거 경보 및 위반 포함) 개수 및 목록으로 세부 정보를 표시합니다." },
		{ "ALRT_VIO_HIST_TGT_DESC",		       "이 보고서는 선택한 대상에 대해 제공된 기간 동안 차트로 모든 경보 및 위반(미해결 과거 경보 및 위반 포함) 개수 및 목록으로 세부 정보를 표시합니다." },
		{ "COMM_ALRT_VIO_DESC",                "이 보고서는 가장 일반적인 최상위 20개 경보(측정 단위) 및 위반을 표시합니다. \"처리됨\"에는 선택한 기간에 처리된 경보 또는 위반 개수가 표시됩니다. \"신규\"에는 선택한 기간에 발생한 경보 또는 위반 개수가 표시됩니다. \"현재\"에는 미해결 경보 또는 위반 개수가 표시됩니다." },
		{ "COMM_ALRT_VIO_TGT_DESC",            "이 보고서는 선택한 대상에 대해 가장 일반적인 최상위 20개 경보(측정 단위) 및 위반을 표시합니다. \"처리됨\"에는 선택한 기간에 처리된 경보 또는 위반 개수가 표시됩니다. \"신규\"에는 선택된 기간에 발생한 경보 또는 위반 개수가 표시됩니다. \"현재\"에는 미해결 경보 또는 위반 개수가 표시됩니다." },
		{ "OUTST_ALRT_VIO_DESC",               "이 보고서는 처리되지 않은 측정 단위 경보, 표시된 위반 및 숨겨진 위반에 대한 요약과 세부 정보를 표시합니다." },
		{ "OUTST_ALRT_VIO_GRP_DESC",           "이 보고서는 선택한 그룹에 대해 처리되지 않은 측정 단위 경보, 표시된 위반 및 숨겨진 위반에 대한 요약과 세부 정보를 표시합니다." },
		{ "OUTST_ALRT_VIO_TGT_DESC",           "이 보고서는 선택한 대상에 대해 처리되지 않은 측정 단위 경보, 표시된 위반 및 숨겨진 위반에 대한 요약과 세부 정보를 표시합니다." },
		{ "AVAIL_HIST_GRP_DESC",               "이 보고서는 선택한 그룹에 대한 가용성 기록을 표시합니다." },
		{ "AVAIL_HIST_REDUN_GRP_DESC",         "이 보고서는 선택한 중복 그룹에 대한 가용성 요약, 차트 및 세부 정보를 표시합니다." },
		{ "AVAIL_HIST_TGT_DESC",               "이 보고서는 선택한 대상에 대한 가용성 요약, 차트 및 세부 정보를 표시합니다." },
		
		{ "NEXT_POLICY_EVAL_TXT_ID",              "다음 정책 평가" },
        { "MANUALLY_REMOVED_TXT_ID",         	  "수동으로 제거됨"},
        { "SUPP_POLICY_VIO_TXT_ID",               "숨겨진 정책 위반" },
        { "NON_SUPP_POLICY_VIO_TXT_ID",           "표시된 정책 위반" },
		{ "METRIC_ALERTS_TXT_ID",             	  "측정 단위 경보" },
		{ "SINCE_TXT_ID",   					  "다음 이후" },
		{ "NA_TXT_ID",   		 	              "해당 사항 없음" },
		{ "DOWN_TIME_TXT_ID",                     "작동 중지 시간" },
		{ "UP_TIME_TXT_ID",                       "작동 시간" },
		{ "SYS_ERR_TIME_TXT_ID",             	  "시스템 오류 시간" },
		{ "AGENT_DOWN_TIME_TXT_ID",            	  "에이전트 작동 중지 시간" },
		{ "BLACKOUT_TIME_TXT_ID",	              "일시 중단 시간" },
		{ "STATUS_PEND_TIME_TXT_ID",	   		  "상태 보류 시간" },
		{ "UNREACHABLE_TXT_ID",           		  "접근 불가" },
  };
 }
