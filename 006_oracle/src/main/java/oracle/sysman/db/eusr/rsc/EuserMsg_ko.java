/*
 * Supplies Korean display text for the self service login, password change, wallet download, CA
 * enrollment and enterprise user and role administration screens as a key-to-text table.
 * ListResourceBundle reads that table through getContents and builds its lookup map on the first
 * key request, so later lookups go to the map, not the array. The static getStr helper takes a
 * separate route: it asks a freshly built EuserMsg for the key instead of reading this table.
 * Every lookup must use a key exactly as it is written in the table.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _ko suffix lets ResourceBundle.getBundle choose this
 * class for the base name EuserMsg under a Korean locale. Keys missing here then fall back along
 * the parent chain that getBundle builds.
 */
public class EuserMsg_ko extends ListResourceBundle implements EuserMsgID
{
	/**
	 * Static, so callers need no bundle instance. Each call builds a new EuserMsg and returns its
	 * getString result for key, so the text comes from that class's table, never from contents
	 * here, and nothing is cached between calls.
	 */
	public static String getStr(String key)
	{
		return new EuserMsg().getString(key);
	}

    /**
     * Returns the same static array on every call, with no copy. ListResourceBundle calls this
     * once when it first loads its map and stores the pairs in array order. A later pair with the
     * same key replaces an earlier one, and a null key or value would throw NullPointerException
     * at that load.
     */
    @Override
    public Object[][] getContents()
    {
         return contents;
    }

	/**
	 * Each row is a two-element pair, the key first and the shown text second. Keys are matched by
	 * exact string equality, so the COL_ keys written with a trailing space, such as
	 * "COL_USER_NAME ", are found only when the caller passes that space as well.
	 * LINK_EUSER_ADMIN_VIEW is listed twice with identical text, so the map ends up with a single
	 * entry for it. The package-private array can also be read directly by other classes in this
	 * package.
	 */
	final static Object[][] contents =
	{
		{ "TITLE_SELF_SERVICE_LOGIN", "Self Service 로그인"},
        { "HEADER_SELF_SERVICE_LOGIN","Self Service 로그인"},
        { "PLEASE_ENTER_USERNAME_PASSWD", "사용자 이름 및 암호 입력:"},
        { "LOGIN", "로그인"},
        { "HOSTNAME", "호스트 이름"},
        { "PORT", "포트"},
        { "USERNAME", "사용자 이름"},
        { "PASSWD", "암호"},
        { "LOGIN_RESULT", "로그인 결과"},
        { "LOGIN_SUCCESSFUL", "로그인 성공"},
        { "LOGIN_FAILED", "로그인 실패"},
        { "CHANGE_PASSWORD", "암호 변경"},
        { "PASSWORD_HAS_BEEN_CHANGED", "암호가 성공적으로 변경됨"},
        { "CHANGE_PASSWORD_FAILED", "암호 변경을 실패함"},
        { "BUTTON_LABEL_OK", "확인"},
        { "TITLE_CHANGE_PASSWORD", "Self Service - 암호 변경"},
        { "HEADER_CHANGE_PASSWORD", "Self Service - 암호 변경"},
        { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "암호를 입력하십시오."},
        { "PROMPT_OLD_PASSWORD", "이전 암호"},
        { "PROMPT_NEW_PASSWORD", "새 암호"},
        { "PROMPT_CONFIRM_PASSWORD", "암호 확인"},
        { "PROMPT_PASSWORD_HINT", "암호 힌트"},
        { "BUTTON_CHANGE_PASSWORD", "암호 변경"},
        { "TITLE_DOWNLOAD_WALLET", "Self Service - 전자 지갑 다운로드"},
        { "HEADER_DOWNLOAD_WALLET", "Self Service - 전자 지갑 다운로드"},
        { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "전자 지갑 암호를 입력하십시오."},
        { "PROMPT_WALLET_PASSWORD", "전자 지갑 암호"},
        { "BUTTON_DOWNLOAD_WALLET", "전자 지갑 다운로드"},
        { "MSG_DOWNLOAD_WALLET_SUCCESSFUL", "전자 지갑 다운로드를 성공함"},
        { "MSG_DOWNLOAD_WALLET_FAILED", "전자 지갑 다운로드를 실패함"},
        { "ENROLL_LOGIN"          , "CA 로그인"},
        { "DIRECTORY_SETTINGS"    , "디렉토리 설정"},
        { "AUTHENTICATION"        , "인증"},
        { "BUTTON_LABEL_LOGIN"    ,  "로그인"},
        { "BUTTON_LABEL_ENROLL_USER" , "사용자 등록"},
        { "BUTTON_LABEL_ENROLL_EMD" , "EMD 등록"},
        { "CA_USERNAME"            , "CA 사용자 이름"},
        { "DIRECTORY_PASSWORD"  , "디렉토리 암호"},
        { "CA_WALLET_PASSWORD"  , "CA 전자 지갑 암호"},
        { "TITLE_ENROLL_LOGIN" , "CA 로그인"},
        { "TITLE_ENROLL_USER", "사용자 등록"},
        { "TITLE_ENROLL_EMD" , "EMD 등록"},
        { "ENROLL_LOGIN_SUCCESSFUL", "CA 로그인을 성공함"},
        { "ENROLL_LOGIN_FAILED", "CA 로그인을 실패함"},
        { "ENROLL_USER_SUCCESSFUL", "사용자 등록을 성공함"},
        { "ENROLL_USER_FAILED", "사용자 등록을 실패함"},
        { "ENROLL_EMD_SUCCESSFUL", "EMD 등록을 성공함"},
        { "ENROLL_EMD_FAILED",  "EMD 등록을 실패함"},
        { "CHECKBOX_LABEL_GENERATE_WALLET", "전자 지갑 생성"},
        { "PROMPT_BASE", "기본"},
        { "PROMPT_FIRST_NAME", "이름"},
        { "PROMPT_SURNAME", "성"},
        { "PROMPT_USER_PASSWORD", "사용자 암호"},
        { "HEADER_SITE", "사이트"},
        { "PROMPT_COMPANY_NAME", "회사 이름"},
        { "PROMPT_SERVER_NAME", "서버 이름"},
        { "dummy", ""},

		{ "TITLE_EUS_VIEW",        "기업 사용자 보안 - 사용자 세부 정보 보기"},
		{ "TITLE_EUS_LOGIN",       "기업 사용자 보안 - LDAP 로그인"},
		{ "TITLE_EUSER_SECURITY",  "기업 사용자 보안"},
		{ "TITLE_EUS_EDIT_ROLE",   "기업 사용자 보안 - 롤 편집"},
		{ "TITLE_EUS_CHANGE_PWD",  "기업 사용자 보안 - 암호 변경"},
		{ "TITLE_EUS_EDIT_GRANTEE", "기업 사용자 보안 - 피부여자 편집"},
		{ "TITLE_EUS_EDIT_GLOBALROLES", "기업 사용자 보안 - 전역 롤 편집"},

		{ "HEADER_EUSER_ADMIN",            "기업 사용자 관리"},
		{ "HEADER_LDAP_LOGIN",             "LDAP 서버 로그인"},
		{ "HEADER_EUSER",                  "기업 사용자"},
		{ "HEADER_EROLE",                  "기업 롤"},
		{ "HEADER_EDIT_ROLE",              "롤 편집"},
		{ "HEADER_CHANGE_PWD",             "암호 변경"},
		{ "HEADER_EDIT_GRANTEES",          "피부여자 편집"},
		{ "HEADER_EDIT_GLOBAL_ROLES",      "전역 롤 편집"},

		{ "BUTTON_GO",                  "실행"},
		{ "BUTTON_VIEW",                "보기"},
		{ "BUTTON_CREATE_EUSER",        "사용자 생성"},
		{ "BUTTON_CREATE_EROLE",        "롤 생성"},
		{ "BUTTON_CHANGE_PWD",          "암호 변경"},
		{ "BUTTON_EDIT_GLOBAL_ROLES",   "전역 롤 편집"},
		{ "BUTTON_EDIT_GRANTEES",       "피부여자 편집"},
		{ "BUTTON_EDIT_ROLES",          "롤 편집"},
		{ "BUTTON_ADD_GLOBAL_ROLE",     "전역 롤 추가"},
		{ "BUTTON_REMOVE",              "제거"},
		{ "BUTTON_CANCEL",              "취소"},
		{ "BUTTON_OK",                  "확인"},

		{ "LABEL_SELECT_EUSER_AND",      "기업 사용자 선택 및..."},
		{ "LABEL_SELECT_EROLE_AND",      "기업 롤 선택 및..."},
		{ "LABEL_SEARCH",                "필터"},
		{ "LABEL_PASSWORD",              "암호:"},
		{ "LABEL_PWD_CONFIRM",           "암호 확인:"},
		{ "LABEL_COMMON_NAME",           "일반 이름:"},
		{ "LABEL_USER_ID",               "사용자 ID:"},
		{ "LABEL_SURNAME",               "성:"},
		{ "LABEL_EMAIL_ADDRESS",         "전자 메일 주소:"},
		{ "LABEL_PHONE_NUMBER",          "전화 번호:"},
		{ "LABEL_ALL_ATTRIBUTES",        "모든 속성"},
		{ "LABEL_AVAILABLE_ROLES",       "사용 가능한 롤"},
		{ "LABEL_ASSIGNED_ROLES",        "지정된 롤"},
		{ "LABEL_AVAILABLE_USERS",       "사용 가능한 사용자"},
		{ "LABEL_EUSER",                 "기업 사용자: "},
		{ "LABEL_EROLE",                 "기업 롤:"},
		{ "LABEL_GLOBAL_ROLES",          "전역 롤"},
		{ "LABEL_GRANTED_USERS",         "권한이 부여된 사용자"},
		{ "LABEL_LDAP_HOST",             "호스트:"},
		{ "LABEL_LDAP_PORT",             "포트:"},
		{ "LABEL_LDAP_UID",              "사용자 ID:"},
		{ "LABEL_LDAP_PWD",              "암호:"},

		{ "COL_ATTRIBUTE_NAME ",        "속성 이름"},
		{ "COL_ATTRIBUTE_VALUE",        "속성값"},
		{ "COL_USER_NAME ",             "사용자 이름"},
		{ "COL_USER_DN ",               "사용자 DN"},
		{ "COL_ROLE_NAME ",             "롤 이름"},
		{ "COL_ROLE_DN ",               "롤 DN"},
		{ "COL_GROLE_NAME",             "전역 롤 이름"},
		{ "COL_DATABASE_DN",            "데이터베이스 DN"},

		{ "ERROR_PWD_CONFIRM",          "[암호 확인]에 입력한 암호가 [암호]에 입력한 암호와 일치하지 않습니다!"},
		{ "ERROR_LOGIN",                "로그인을 실패했습니다! 입력 인증서/서버 설정을 확인하십시오."},

		{ "LINK_EUSER_ADMIN",                 "euser/userAdmin/euserAdmin"},
		{ "LINK_EUSER_ADMIN_VIEW",       "기업 사용자 관리자 보기"},
		{ "LINK_EUSER_ADMIN_VIEW",       "기업 사용자 관리자 보기"},
		{ "LABEL_EUSER_EDIT_ROLE",       "기업 사용자 롤 편집"},
		{ "LABEL_EROLE_EDIT_GRANTEES",   "기업 롤 피부여자 편집"},
		{ "LABEL_EROLE_EDIT_GLOBAL_ROLES", "전역 롤 편집"},
		{ "LABEL_EUSER_CHANGE_PWD",      "암호 변경"},
		{ "LABEL_PERFORMANCE",       "성능"},
		{ "LABEL_EUS",       "기업 사용자 관리자"},
		{ "LABEL_OID",      "OID"},
		{ "LABEL_HOME",       "홈"},
		{"LINK_EUSER_CHANGE_PWD",  "사용자 암호 변경"},
		{"LINK_EUSER_EDIT_ROLE",   "롤 편집"},
		{"LINK_EROLE_EDIT_GRANTEES", "피부여자 편집"},
		{"LINK_EROLE_EDIT_GLOBAL_ROLES", "전역 롤 편집"},
	};

}
