/*
 * Supplies Korean display text for the HTTP web-transaction test settings through
 * java.util.ListResourceBundle: ResourceBundle.getBundle picks this class by its _ko suffix, calls
 * getContents to build a key lookup, and answers getString calls from that lookup. Each row pairs
 * a fixed key with its label, and keys absent here fall through to the parent bundle set by
 * getBundle, if one exists.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * getBundle tries the full locale before the language alone, so a Korea locale (ko_KR) that has no
 * ko_KR class of its own ends up served by this class.
 */
public class HTTPTestResource_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, once per bundle instance, when the first lookup or key
	 * listing is made, and copies the rows into its own map.
	 */
	@Override
	public Object[][] getContents()
	{
		// The static array itself is handed back, not a copy, so every call and every instance
		// share the same rows.
		return contents;
	}
	/**
	 * Each row is {key, value}. A null key or value makes the first lookup fail with
	 * NullPointerException, and if a key is repeated the later row wins. Keys are matched exactly
	 * and case-sensitively, so HTP_FORM_SUBMIT is reached only by that spelling. The 61 keys match
	 * the pt_BR and zh_CN tables row for row.
	 */
	static final Object[][] contents = {
    {"HTTP",                          "웹 트랜잭션"},
    {"HTTP_REQUEST",                  "HTTP 요청"},
    {"HTTP_INTERVAL",                 "간격"},
    {"VALIDATION",                    "검증"},
    {"BASIC_AUTH",                    "HTTP 기본 인증"},
    {"COLLECTION",                    "측정 단위 수집"},
    {"HTTP_URL",                      "URL"},
    {"HTTP_METHOD",                   "HTTP 메소드"},
    {"HTTP_GET",                      "GET"},
    {"HTTP_POST",                     "POST"},
    {"HTTP_HEAD",                     "HEAD"},
    {"HTTP_HEADERS",                  "HTTP 헤더"},
    {"HTTP_POST_DATA",                "POST 데이터"},
    {"HTTP_REQUEST_MODE",             "요청 모드"},
    {"HTTP_USER_ACTION",              "사용자 작업"},
    {"HTTP_REDIRECT",                 "302 재지정"},
    {"HTTP_META_REDIRECT",            "메타 302 재지정"},
    {"HTTP_SCRIPT_REDIRECT",          "Javascript 재지정"},
    {"HTTP_ONLOAD_SUBMIT",            "Javascript 온로드 제출"},
    {"HTTP_FRAME",                    "프레임"},
    {"HTTP_TARGET_FRAME",             "대상 프레임"},
    {"HTTP_COLLECTION_INTERVAL",      "수집 간격(분)"},
    {"HTTP_SUCCESS_STRING",           "성공 문자열"},
    {"HTTP_SESSION_PARAMETERS",       "세션 매개변수"},
    {"HTTP_FAILURE_STRING",           "실패 문자열"},
    {"HTTP_REALM",                    "인증 영역"},
    {"HTTP_USER",                     "사용자"},
    {"HTTP_PASSWORD",                 "암호"},
    {"HTTP_ANCHOR_HINT",              "앵커 힌트"},
    {"HTTP_HIDDEN_INPUT_HINT",        "숨겨진 입력 힌트"},
    {"HTTP_IGNORE_HIDDEN_INPUT_HINT", "다음에 대한 숨겨진 입력 힌트 무시"},
    {"HTTP_TIMEOUT",                  "트랜잭션 시간 초과(밀리초)"},
    {"HTTP_CONN_TIMEOUT",             "연결 시간 초과(밀리초)"},
    {"HTTP_READ_TIMEOUT",             "읽기 시간 초과(밀리초)"},
    {"HTTP_RETRIES",                  "실패 시 재시도 횟수"},
    {"HTTP_RETRY_INTERVAL",           "재시도 간격(밀리초)"},
    {"HTTP_GRANULARITY",              "데이터 세분성"},
    {"HTTP_TRANSACTION",              "트랜잭션"},
    {"HTTP_UAGROUP",                  "단계 그룹"},
    {"HTTP_PAGE",                     "단계"},
    {"HTTP_MATCH_STRINGS_IN_HEADER",  "헤더의 문자열 일치"},
    {"HTTP_PAGE_DATA_ON_FAILURE",     "실패 시 페이지 데이터"},
    {"HTTP_CHARSET",                  "문자 집합"},
    {"HTTP_USE_CACHE",                "캐시 사용"},
    {"HTTP_YES",                      "예"},
    {"HTTP_NO",                       "아니오"},
    {"HTTP_TIME_ZONE",                "시간대"},
    {"HTTP_TIME_ZONE_REGION",         "시간대 영역"},
    {"HTTP_NUM_THREADS",              "시뮬레이트된 브라우저 스레드 수"},
    {"HTTP_STEP_NAME",                "단계 이름"},
    {"HTTP_ACCEPT_LANGUAGE",          "허용 언어 헤더"},
    {"HTTP_USER_AGENT",               "사용자-에이전트 머리글"},
    {"HTTP_CONTENT",                  "이미지 및 Javascript 인출"},
    {"HTTP_CERTIFICATES",             "SSL 인증서 인증"},
    {"HTTP_REGEX_VARIABLES",          "정규 표현식 변수"},
    {"HTTP_CONST_VARIABLES",          "상수 변수"},
    {"HTTP_WINDOW_ID",                "창 식별자"},
    {"HTTP_COMPONENTS",               "페이지 구성 요소(.js, .css) 검증"},
    {"HTTP_MAX_DOWNLOAD",             "최대 다운로드 버퍼 크기(바이트)"},
    {"HTTP_SENSITIVE_VALUES",         "중요한 값"},
    {"HTP_FORM_SUBMIT",		          "폼 제출"},

	};
}
