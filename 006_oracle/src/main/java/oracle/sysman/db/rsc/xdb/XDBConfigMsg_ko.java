/*
 * Supplies the Korean display text for the XDB configuration pages: page titles, table column
 * headings, field labels, tool tips, and save and error messages for the general, FTP, HTTP,
 * HTTPS, MIME, mapping, welcome-file and NFS settings. Java's ResourceBundle lookup picks this
 * class for a Korean locale because of its _ko suffix. It then reads the table from getContents to
 * build its key-to-text map. Callers fetch each string by key, so every key here must be spelled
 * exactly as the code that looks it up spells it. A key missing from this table is sought in the
 * parent bundle chain before a MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle makes the contents table the whole bundle, with no lookup logic of
 * its own. The class body uses nothing from XDBConfigMsgID, so adding or renaming a text key means
 * editing the table below.
 */
public class XDBConfigMsg_ko extends ListResourceBundle implements XDBConfigMsgID
{
	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	 * once, when it first builds its lookup map, so changing the array after the first lookup does
	 * not change what the bundle hands out.
	 */
	public Object [][] getContents() { return contents; }

	/**
	 * Each row is a key/value pair: element 0 must be a String key and element 1 a non-null value,
	 * or building the lookup throws. Rows go into a hash map in order, so a duplicated key would
	 * keep its later value. Keys ending in _INFO_1 and _INFO_2 hold two halves of one sentence.
	 * The session timeout first half ends with a space, while the URL charset halves carry no
	 * joining space. XDBCONFIG_STATIC_PARAMTOKEN is the lone asterisk that also opens both restart
	 * notes. No value has a MessageFormat placeholder, and the single-quoted NFS defaults are
	 * literal text.
	 */
	static final Object [][] contents = 
	{
		{ "XDBCONFIG_TITLE",            "XDB 구성" },

		{ "XDBCONFIG_PAGEDESC",         "여기에 나열된 매개변수는 Oracle XML DB 프로토콜 서버에 사용됩니다. 동적 매개변수만 편집할 수 있습니다." },

		{ "NOPARAMETERSFOUND",          "XDB 구성 매개변수를 찾을 수 없습니다." },

		{ "XDBPARAMTABLE_COL_BASIC",    "기본" },
		{ "XDBPARAMTABLE_COL_CATEGORY", "범주" },
		{ "XDBPARAMTABLE_COL_DEFAULT",  "기본값" },
		{ "XDBPARAMTABLE_COL_DYNAMIC",  "동적" },
		{ "XDBPARAMTABLE_COL_HELP",     "도움말" },
		{ "XDBPARAMTABLE_COL_NAME",     "이름" },
		{ "XDBPARAMTABLE_COL_REVISIONS","개정" },
		{ "XDBPARAMTABLE_COL_TYPE",     "유형" },
		{ "XDBPARAMTABLE_COL_VALUE",    "값" },

		{ "XDBCONFIG_PAGEINFO",         "여기에 나열된 구성 매개변수의 출처는 Oracle XML DB 프로토콜 서버 구성을 위한 XML 데이터베이스 리소스 /xdbConfig.xml입니다." },
		{ "NFS_PARAMETERS_PAGEINFO",    "이 페이지는 경로를 엑스포트할 서버에 대한 액세스 제어를 구성합니다. 클라이언트 시스템에 NFS를 구성하려면 OS 관리자에게 문의하십시오. 이 페이지의 모든 필드는 필수입니다." },
		{ "XDBCONFIG_DYNAMICPARAM_INFO","* 변경 사항을 적용하려면 데이터베이스를 재시작해야 하는 매개변수를 나타냅니다." },
		{ "XDBCONFIG_COMMONPROTOCOLS_HDR","FTP, HTTP 및 WebDAV 프로토콜용 공통 매개변수" },
		{ "XDBCONFIG_FTPPROTOCOL_HDR",  "FTP 프로토콜 매개변수" },
		{ "XDBCONFIG_HTTPPROTOCOL_HDR", "HTTP 프로토콜 매개변수" },
		{ "XDBCONFIG_RELATEDLINKS",     "관련 링크" },
		{ "XDBCONFIG_MIMEMAPPINGS",     "MIME 매핑" },
		{ "XDBCONFIG_OTHERMAPPINGS",    "언어, 인코딩 및 문자 집합 매핑" },
		{ "XDBCONFIG_NFS_PARAMETERS",   "NFS 프로토콜 매개변수" },

		{ "XDBCONFIG_WELCOMELIST",      "시작 파일 목록" },

		{ "XDBCONFIG_SESSION_POOL_SIZE","세션 풀 크기" },
		{ "XDBCONFIG_SESSPOOLSIZE_INFO","풀의 세션 수" },
		{ "XDBCONFIG_CALLTIMEOUT",      "호출 시간 초과(초)" },
		{ "XDBCONFIG_SESSIONTIMEOUT",   "세션 시간 초과(초)" },
		{ "XDBCONFIG_SESSIONTIMEOUT_INFO_1","프로토콜 고유 값을 사용할 수 없는 경우에 " },
		{ "XDBCONFIG_SESSIONTIMEOUT_INFO_2","사용할 기본값" },
		{ "XDBCONFIG_DEFLOCKTIMEOUT",   "기본 잠금 시간 초과(초)" },
		{ "XDBCONFIG_FTPPORT",          "FTP 포트" },
		{ "XDBCONFIG_HTTPPORT",         "HTTP 포트" },
		{ "XDBCONFIG_HTTPPROTOCOL",     "HTTP 프로토콜" },
		{ "XDBCONFIG_HTTP2PORT",        "HTTPS 포트" },
		{ "DISABLE_HTTP2",              "HTTPS 포트 및 프로토콜 비활성화" },
		{ "XDBCONFIG_HTTP2PROTOCOL",    "HTTPS 프로토콜" },
		{ "XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT", "FTP 포트, HTTP 포트 및 HTTPS 포트" },
		{ "XDBCONFIG_HTTP2PORT_HTTP2PROTOCOL_INFO", "HTTPS 포트를 비활성화하려면 HTTPS 포트와 HTTPS 프로토콜 모두에 대해 공백 값을 입력하십시오." },

		{ "XDBCONFIG_SERVERNAME",       "서버 이름" },
		{ "XDBCONFIG_MAXHDRSIZE",       "최대 헤더 크기(KB)" },
		{ "XDBCONFIG_MAXREQBODY",       "최대 요청 본문 크기(MB)" },
		{ "XDBCONFIG_MAXREQBODY_INFO",  "이 크기를 초과하는 데이터는 무시됩니다." },

		{ "XDBCONFIG_DEFCHARSET",       "기본 URL 문자 집합" },
		{ "XDBCONFIG_DEFCHARSET_INFO_1","요청에 지정되어 있지 않을 경우" },
		{ "XDBCONFIG_DEFCHARSET_INFO_2","기본 URL 문자 집합이 사용됩니다." },

		{ "XDBCONFIG_STATIC_PARAMMSG",  "* 변경된 경우, 매개변수를 적용하려면 데이터베이스를 재시작해야 함을 나타냅니다." },
		{ "XDBCONFIG_STATIC_PARAMTOKEN","*" },

		{ "XDBCONFIG_NOUPDATE_MSG",     "XDB 구성을 수정할 수 있는 갱신 권한이 없습니다." },

		{ "XDBCONFIG_MIMEMAP_INFO",     "XML 데이터베이스 리소스에 MIME 유형이 정의되어 있지 않을 경우 이러한 MIME 유형이 사용됩니다." },
		{ "XDBCONFIG_EXTENSION",        "확장" },
		{ "XDBCONFIG_MIMEMAP_MIMETYPE", "MIME 유형" },
		{ "XDBCONFIG_REMOVE",           "제거" },
		{ "XDBCONFIG_ADD5ROWS",         "5개 행 추가" },
		{ "XDBCONFIG_DELETE",           "삭제" },
		{ "XDBCONFIG_NOMAPPINGS_FOUND", "매핑을 찾을 수 없습니다." },
		{ "XDBCONFIG_NOFILES_FOUND",    "파일을 찾을 수 없습니다." },
		{ "XDBCONFIG_LANGMAP_HEADER",   "언어" },
		{ "XDBCONFIG_ENCODMAP_HEADER",  "인코딩" },
		{ "XDBCONFIG_CHARSET_HEADER",   "문자 집합" },
		{ "XDBCONFIG_LANGMAP_LANG",     "언어" },
		{ "XDBCONFIG_MAP_INFO",         "XML 데이터베이스 리소스에 매핑이 정의되어 있지 않을 경우 이러한 매핑이 사용됩니다." },
		{ "XDBCONFIG_LANGMAP_INFO",     "XML 데이터베이스 리소스에 언어가 정의되어 있지 않을 경우 이러한 언어 매핑이 사용됩니다." },
		{ "XDBCONFIG_ENCODMAP_INFO",    "XML 데이터베이스 리소스에 인코딩이 정의되어 있지 않을 경우 이러한 인코딩 매핑이 사용됩니다." },
		{ "XDBCONFIG_ENCODMAP_ENCODING","인코딩" },
		{ "XDBCONFIG_CHARSET_INFO",     "XML 데이터베이스 리소스에 문자 집합이 정의되어 있지 않을 경우 이러한 문자 집합 매핑이 사용됩니다." },
		{ "XDBCONFIG_CHARMAP_CHARSET",  "문자 집합" },

		{ "ALL_NFS_PARAMETERS",          "모든 NFS 매개변수" },
		{ "DISABLE_NFS_PARAMETERS",      "비활성화" },
		{ "ENABLE_NFS_PARAMETERS",       "활성화" },
		{ "NFS_COMMON_PARAMETERS",       "공통 매개변수" },
		{ "NFS_PORT",                    "NFS 포트" },
		{ "NFS_PROTOCOL",                "NFS 프로토콜" },
		{ "NFS_LISTENER",                "NFS 리스너" },
		{ "NFS_LOG_FILE_PATH",           "로그 파일 경로" },
		{ "NFS_LOG_LEVEL",               "로그 레벨" },
		{ "READ_ONLY",                   "읽기 전용" },
		{ "READ_WRITE",                  "읽기-쓰기" },	
		{ "NO_CLIENTS_FOUND",             "NFS 클라이언트를 찾을 수 없습니다." },
		{ "NO_EXPORT_PATHS_FOUND",       "NFS 엑스포트 경로를 찾을 수 없습니다." },
		{ "ADD_ROW",                     "행 추가" },
		{ "NFS_PORT_TOOL_TIP",           "XDB 경로 엑스포트를 위해 NFS 서버에서 사용하는 포트 번호입니다. 기본값은 '2046'입니다." },
		{ "NFS_PROTOCOL_TOOL_TIP",       "경로 엑스포트를 위해 NFS 서버에서 사용되는 프로토콜입니다. 기본값은 'tcp'입니다." },
		{ "NFS_LISTENER_TOOL_TIP",       "NFS 리스너의 이름을 지정하십시오. 기본값은 'local_listener'입니다." },
		{ "NFS_LOG_FILE_PATH_TOOL_TIP",  "로그 파일 경로" },
		{ "NFS_LOG_LEVEL_TOOL_TIP",      "로그 레벨" },
		{ "NFS_SUB_NET_TOOL_TIP",        "클라이언트 서브넷 - 이 엑스포트에 대한 클라이언트 그룹을 지정하는 서브넷(넷마스크와 함께 사용)입니다." },
		{ "NFS_DNS_NAME_TOOL_TIP",       "클라이언트 DNS 이름 - 이 엑스포트에 대한 클라이언트 그룹을 지정하는 DNS 이름(넷마스크와 함께 사용)입니다." },
		{ "NFS_ADDRESS_TOOL_TIP",        "클라이언트 IP 주소 - 이 엑스포트에 대한 클라이언트 그룹을 지정하는 IP 주소(넷마스크와 함께 사용)입니다." },
		{ "NFS_NETMASK_TOOL_TIP",        "서브넷 마스크 - 이 엑스포트 경로에 대해 지정된 클라이언트 그룹에 클라이언트가 속하는지 여부를 확인하기 위해 클라이언트 주소에 적용할 넷마스크입니다." },
		{ "NFS_PATH_TOOL_TIP",           "엑스포트 경로 -  클라이언트로 엑스포트될 NFS 서버의 원하는 폴더에 대한 경로입니다. 이 경로는 NFS를 통해 클라이언트가 볼 수 있는 파일 시스템의 하위 트리를 결정합니다." },
		{ "NFS_MODE_TOOL_TIP",           "엑스포트 모드 - 엑스포트되는 하위 파일 시스템에 대한 액세스 권한을 정의합니다." },
		{ "ELEMENT_NAME_TIP",          "그룹화 유형을 지정하십시오. XDB nfs 엑스포트 경로를 볼 수 있는 클라이언트를 식별하는 데 사용되는 서브넷, DNS 이름 또는 IP 주소가 될 수 있습니다." },
		{ "ELEMENT_VALUE_TIP",         "XDB nfs 엑스포트 경로를 볼 수 있는 클라이언트 그룹을 식별하기 위한 서브넷 마스크, DNS 이름 또는 IP 주소 값을 지정하십시오. DNS 이름은 \"company.example\"과 같은 모든 적합한 주소가 될 수 있습니다. IP 주소의 형식은 [0-255].[0-255].[0-255].[0-255]이며, 서브넷 마스크의 형식은 [0-255].[0-255].[0-255].[0-255]입니다." },

		{ "NFS_PARAMETERS_SAVE",         "NFS 매개변수가 성공적으로 수정되었습니다." },

		{ "NFS_CLIENTS_HEADER",          "NFS 클라이언트 그룹" },
		{ "NFS_CLIENTS_INFO",            "NFS를 통해 엑스포트된 XDB 경로를 볼 수 있는 클라이언트 그룹을 지정했습니다." },
		{ "NFS_SUB_NET",                 "클라이언트 서브넷" },
		{ "NFS_DNS_NAME",                "클라이언트 DNS 이름" },
		{ "NFS_ADDRESS",                 "클라이언트 IP 주소" },
		{ "ELEMENT_NAME",                "유형" },
		{ "ELEMENT_VALUE",               "주소" },
		{ "NFS_NETMASK",                 "서브넷 마스크" },
		{ "NFS_EXPORT_PATHS_HEADER",     "NFS 엑스포트 경로" },
		{ "NFS_EXPORT_PATHS_INFO",       "NFS를 통해 클라이언트가 볼 수 있는 XDB 경로 목록을 지정하십시오." },
		{ "NFS_PATH",                    "엑스포트 경로" },
		{ "NFS_MODE",                    "엑스포트 모드" },
		{ "XDBCONFIG_WELCOMEFILENAME",  "파일 이름" },
		{ "XDBCONFIG_WELCOMEFILE_INFO", "서버에서 사용하는 시작 파일 목록입니다." },
		{ "XDBCONFIG_WELCOMEFILEADD",   "시작 파일 추가" },

		{ "XDBCONFIG_MAINPAGESAVE",     "XDB 구성이 성공적으로 수정되었습니다." },
		{ "XDBCONFIG_MIMEPAGESAVE",     "MIME 매핑이 성공적으로 수정되었습니다." },
		{ "XDBCONFIG_OTHERMAPPAGESAVE", "매핑이 성공적으로 수정되었습니다." },
		{ "XDBCONFIG_WELCOMEFILESAVE",  "시작 파일이 성공적으로 수정되었습니다." },
		{ "XDBCONFIG_NOCHANGES",        "변경된 사항이 없습니다." },
		{ "NFS_DISABLE_SUCCESS",         "NFS 매개변수가 성공적으로 비활성화되었습니다." }
	};
}
