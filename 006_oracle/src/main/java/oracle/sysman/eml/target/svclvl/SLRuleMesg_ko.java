/*
 * Supplies the Korean translations of the service level rule strings under the same keys as the
 * base SLRuleMesg bundle. ResourceBundle.getBundle selects this class by its _ko suffix for Korean
 * locales. Any key missing here is resolved from the parent bundle, ending at SLRuleMesg.
 */
package oracle.sysman.eml.target.svclvl;

import java.util.ListResourceBundle;

/**
 * The class name must be exactly the base name plus the locale suffix, or getBundle will not find
 * it and the English text is shown instead.
 */
public class SLRuleMesg_ko  extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the static table directly, and ListResourceBundle builds its key
	 * map from these pairs on the first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must stay spelled exactly as in SLRuleMesg, since a misspelled key would leave the
	 * translated value unreachable and the English value would be used. Values containing {0} and
	 * {1} keep those placeholders so the caller's arguments can still be filled in.
	 */
	static final Object contents[][] =
    {
			{"SL_TITLE_HEADER","서비스 레벨 규칙 편집"},
			{"SL_SPECIFY_MESSAGE", "서비스 레벨은 서비스 품질에 대한 측정입니다. 서비스 레벨은 업무 시간 중에 서비스가 지정된 가용성과 성능 조건을 충족한 시간의 백분율로 계산됩니다. " +
					"실제 서비스 레벨은 여러 기간에 대해 계산되지만 이러한 모든 기간에 대해 동일한 조건이 적용됩니다."},
			{"SL_SAVE_RULE_TEXT", "확인"},
			{"SL_SERVICE_BREADCRUMB_TEXT", "{0}: {1}"},
			{"SL_BUSINESS_HRS", "업무 시간"},
			{"SL_START", "시작 시간"},
			{"SL_END", "종료 시간"},
			{"SL_TIMES", "횟수"},
			{"SL_SLA_TEXT", "서비스 레벨은 서비스 가용성 및 선택적으로 서비스 응답 시간을 기준으로 계산됩니다."},
			{"SL_AVAIL_TEXT", "서비스 레벨 계산을 위해 서비스가 작동 중이라고 간주되는 가용성 상태를 지정하십시오."},
			{"SL_UP_TIME_TEXT", "작동"},
			{"SL_BLACKOUT_TEXT", "일시 중단 상태"},
			{"SL_UNKNOWN_TEXT", "알 수 없음(보류 중, 에이전트 접근 불가, 측정 단위 오류)"},
			{"SL_PERFORMANCE_METRIC_TEXT",
					"선택적으로 서비스 레벨을 계산할 때 평가될 성능 측정 단위를 선택합니다. 선택한 측정 단위에 대한 위기 경보는 서비스 레벨 위반으로 간주됩니다."},
			{"SL_EXPECTED_SL_HEADER", "예상 서비스 레벨"},
			{"SL_EXPECTED_SL_TEXT", "업무 시간 중 서비스가 아래에 설명된 가용성 및 성능 기준을 충족할 것으로 예상되는 시간의 백분율을 지정합니다."},
			{"SL_CANCEL_TEXT", "취소"},
			{"SL_SUN", "일요일"},
			{"SL_MON", "월요일"},
			{"SL_TUE", "화요일"},
			{"SL_WED", "수요일"},
			{"SL_THURS", "목요일"},
	    	{"SL_FRI", "금요일"},
	    	{"SL_SAT", "토요일"},
			{"SL_CRITERIA_TEXT", "조건"},
			{"SL_AVAILABILITY_TEXT", "가용성 조건"},
			{"SL_PERFORMANCE_TEXT","성능 조건"},
			{"SL_RES_TEXT", "준수 계산에 응답 시간 포함"},
			{"SL_ERR_AUTH", "사용자가 이 작업을 수행할 수 있는 권한이 없습니다."},
			{"SL_ERR_PARAM1", "필수 매개변수 svcName 또는 targetType이 존재하지 않습니다." },
			{"SL_ERR_PARAM2", "필수 매개변수가 존재하지 않습니다." },
		    {"SL_ERR_PARAM3", "예상 서비스 레벨은 0부터 100 사이의 숫자여야 합니다." },
			{"SL_ERR_PARAM4", "availIncl은 1부터 4 사이의 정수여야 합니다." },
			{"SL_ERR_PARAM5", "시작 및 종료 시간은 hhmm 형식이어야 합니다." },
			{"SL_ERR_PARAM6", "시작 시간은 종료 시간 이전이어야 합니다." },
			{"SL_ERR_PARAM7", "종료 시간 24에 대한 종료 분은 00이어야 합니다." },
			{"SL_ERR_PARAM8", "적어도 하루는 업무일로 선택해야 합니다." },
			{"SL_SERVICE_LEVEL","실제 서비스 레벨"},
			{"SL_DAYS","일"},
			{"SL_TIMEZONE", "서비스 시간대"},
			{"SL_COLON", " : "},
			{"SL_SHUTTLE_LEADING", "AvailablePerformanceMetrics"},
			{"SL_SHUTTLE_TRAILING", "SelectedPerformanceMetrics"},

			{"SL_BUS_CRIT_HEADER", "업무 조건"},
			{"SL_BUS_CRIT_METRIC_TEXT", "업무 조건"},
			{"SL_BUS_CRIT_TEXT", "필요에 따라 서비스 레벨을 계산할 때 평가될 업무 측정 단위를 선택하십시오. 선택한 측정 단위에 대한 위기 경보는 서비스 레벨 위반으로 간주됩니다."},

			{"SL_AVAIL_BUS_MET_TEXT", "사용 가능한 업무 측정 단위"},
			{"SL_SEL_BUS_MET_TEXT", "선택한 업무 측정 단위"}

	};
}
