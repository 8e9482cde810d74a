/*
 * Supplies the Korean text for the advanced replication deployment template screens as a
 * ListResourceBundle. ResourceBundle.getBundle chooses this class by its _ko suffix when Korean is
 * requested. It then calls getContents once to build a key lookup. Any key not found here is
 * searched for in the parent bundle chain.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what binds it to the Korean locale, so renaming the class
 * stops Korean lookups from finding it.
 */
public class TemplateMsg_ko extends ListResourceBundle
{

	/**
	 * Each row is a {key, value} pair: the key must match what callers pass to getString, and the
	 * value is the translated text. A null in either slot makes loading throw
	 * NullPointerException, and a repeated key keeps its later row.
	 */
	static final Object[][] contents =
	{   
		{"DEPLOY_TEMP" , "배치 템플리트"},
		{"TEMPLATE_NAME", "템플리트 이름"},
		{"NEW_TEMPLATE_NAME", "새 템플리트 이름"},
		{"COPY", "복사"},
		{"COMPARE", "비교"},
		{"GENSCRIPT", "스크립트 생성"},
		{"OWNER", "소유자"},
		{"PUBLIC", "공용"},
		{"INST", "인스턴스화됨"},
		{"COMPARE_TIP", "비교하려면 템플리트를 두 개 선택하고, 스크립트를 생성하려면 템플리트를 하나만 선택해야 합니다."},
		
		{"TEMP_LIST_INST", "배치 템플리트를 사용하면 데이터베이스 관리자가 쉽고 사용자 정의된 보안 방식으로 분배 및 설치할 수 있도록 구체화된 뷰 환경을 패키지화할 수 있습니다."},
		{"COPY_INST_TEXT", "템플리트 복사를 위한 마스터 사이트를 선택하십시오."},
		{"DEP_TABL_DESC", "배치 템플리트 테이블입니다."},
		{"MS_TABL_DESC", "마스터 사이트 테이블입니다."},
		{"USR_CREDS_INST_TEXT", "마스터 사이트는 사용자가 데이터를 새로 고치기 위해 접속할 때 구체화된 뷰 사이트에 의해 Proxy로 사용되도록 요구합니다. 구체화된 뷰 사이트에 대한 액세스 권한은 Proxy 사용자에게 권한을 부여하여 제어됩니다."},
		{"SCHEMAS_INST_TEXT", "템플리트에 객체가 포함된 스키마를 선택하십시오. 이러한 스키마는 구체화된 뷰 사이트에 존재하는 경우에도 선택해야 합니다. 이러한 스키마가 구체화된 뷰 사이트에 존재하지 않으면 인스턴스화를 통해 구체화된 뷰 사이트에 생성됩니다."},
		{"REFRESH_SCHD_INST_TEXT", "구체화된 뷰 사이트에서 템플리트 객체를 새로 고칠 일정을 지정하십시오."},
		{"USERS_INST_TEXT", "사용자는 전역 데이터베이스 이름으로 정의된 구체화된 원격 뷰 사이트에서 템플리트를 인스턴스화합니다."},
		
		//Error messages
		{"ERR_TITLE_TEXT", "오류"},
		{"NO_TEMPL_SEL", "선택된 템플리트가 없습니다."},
		{"ERR_SCRIPT_GEN", "스크립트 생성을 위한 배치 템플리트를 하나만 선택하십시오."},
		{"ERR_COMPARE", "비교할 배치 템플리트를 두 개 선택하십시오."},
		{"COPY_FAILED", "마스터 사이트에 대한 배치 템플리트 복사 실패: "},
		{"NO_MASTER_SITE", "선택된 마스터 사이트가 없습니다."},
		{"EMPTY_SYSTEM_PASWD", "SYSTEM 암호가 비어 있습니다."},
		{"EMPTY_USR_PASSWD", "사용자 암호가 비어 있습니다."},
		{"EMPTY_USR_NAME", "사용자 이름이 비어 있습니다."},
		{"EMPTY_GUID", "전역 데이터베이스 이름이 비어 있습니다."},
        {"EDIT_ERR", "편집할 배치 템플리트를 하나만 선택하십시오."},
		
		{"DEP_TEMP_COMPARE", "배치 템플리트 비교"},
		{"RETURN", "돌아가기"},
		{"COMP_RESULT", "결과"},
		{"COPY_DEP_TEMP", "배치 템플리트 복사"},
		{"USR_AUTH", "사용자 인증"},
		{"MASTER_SITES", "마스터 사이트"},
		{"SITE_ACCESS", "액세스 가능한 사이트"},
		{"TEMP_TYPE", "배치 템플리트 유형"},
		{"USR_CREDS", "사용자 인증서"},
		{"SYSTEM_CREDS", "SYSTEM 인증서"},
		{"CREATE_PRXY_USR", "Proxy 사용자 생성"},
		{"USE_EXIST", "기존 사용자 사용"},
		{"USERS", "사용자"},
		
		//Script Generation
		{"GDB_NAME_MVS", "구체화된 뷰 사이트의 전역 데이터베이스 이름"},
		{"SCRPT_GEN_HEADER", "템플리트 스크립트 생성: "},
		{"BACK", "뒤로"},
		{"GEN_SAVE", "스크립트 생성"},
		
		{"REFRESH_SCHD", "새로 고침 일정"},
		{"SCHEMAS", "스키마"},
		{"AVAIL_SCHEMA", "사용 가능한 스키마"},
		{"SEL_SCHEMA", "선택된 스키마"},
		
		{"VIEW_TEMPLATE", "템플리트 보기:"},
		{"SECURITY", "보안"},
		{"DDL_TEXT", "DDL 텍스트"},
		{"PROMPT_STR", "프롬프트 문자열"},
		{"DEF_VALS", "기본값"},
		{"PARAMS", "매개변수"},
		{"EDIT_TEMPLATE", "템플리트 편집:"},
        {"PUB","공용"},
        {"PVT","전용"},
		
		{"AVAIL_USRS", "사용 가능한 사용자"},
		{"AUTH_USRS", "인증된 사용자"},
		{"INVALID_LOGIN", "복제 관리자로 로그인하지 않았습니다."},
		{"CONF_MESG_DEL_TEMP", "다음 템플리트를 삭제하겠습니까?"},
		{"DELETED_SUCC", "템플리트가 성공적으로 삭제되었습니다."},
		{"DELETE_NOT_SUCC", "템플리트를 삭제하는 중 오류가 발생했습니다."},
		{"COPIED_SUCC", "템플리트가 성공적으로 복사되었습니다."},
		{"BLANK_NEW_TEMPL_NAME", "새 템플리트 이름이 비어 있습니다."},
		{"GENERATING_SQL", "SQL 생성 중"}
		

	};

	/**
	 * ListResourceBundle calls this the first time a value is needed and copies the pairs into an
	 * internal map, so every later lookup reads that map instead of scanning the array.
	 */
	public Object[][] getContents()
	{
		// The static array itself is handed back, not a copy.
		return contents;
	}
}
