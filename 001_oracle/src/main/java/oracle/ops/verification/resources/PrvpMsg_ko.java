/*
 * Supplies Korean text for numbered messages through Java's ResourceBundle mechanism, as a plain
 * lookup table with no logic of its own. The single static array of key/value pairs is handed to
 * ListResourceBundle through getContents, and the base class turns those pairs into a keyed table
 * when a key is first looked up. Keys are numeric strings such as "1037", and each value is a
 * String array rather than a String. The _ko suffix lets ResourceBundle.getBundle choose this
 * class for a Korean locale, with keys missing here looked up in the parent bundle.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Has no state or behaviour beyond what ListResourceBundle provides, and all data comes from the
 * static contents array. Callers obtain it through ResourceBundle.getBundle, not by constructing
 * it. Because each value is a String[], getString(key) would throw ClassCastException when it
 * casts the value to String, so lookups must go through getObject or getStringArray. A key absent
 * from this table and from any parent bundle makes the lookup throw MissingResourceException. For
 * example, "1054" has no entry here because the numbering skips from "1053" to "1055".
 */
public class 
PrvpMsg_ko 
extends ListResourceBundle
implements PrvpMsgID 
{
    /**
     * Overrides the one abstract method of ListResourceBundle, which calls it the first time a key
     * is requested and copies the pairs into its own lookup map. If any key or value in the
     * returned array were null, that load would throw NullPointerException. The order of rows does
     * not affect lookup, since the base class finds entries by key and not by position.
     */
    public Object[][] 
	getContents() 
    {
	// Returns the shared static array itself rather than a copy, so every instance and every call
	// sees the same object. Anything written into it before the base class builds its lookup table
	// would change the text that bundle serves.
	return contents;
    }

    /**
     * Is built once, when the class is initialised, and is shared by all instances. Each row is
     * {key, String[]}. In most rows index 0 holds the user-facing Korean text, index 1 an English
     * line starting "*Cause:" and index 2 an English line starting "*Action:". Many of those lines
     * carry only the bare prefix. The last row, "99999", holds three short strings without those
     * prefixes. Texts contain numbered placeholders such as {0} and {1} for the caller to fill in.
     * If they are formatted with java.text.MessageFormat, a doubled quote like ''-port'' prints as
     * a single quote and '{' prints a literal brace, as used in 5203. Some Cause and Action
     * strings embed "\n" followed by spaces to wrap and indent long lines.
     */
    private static final Object[][] contents = 
    {
	{ "1000", new String[] {
		    "매개변수 관리자가 초기화되지 않았습니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1001", new String[] {
		    "명령행 구문이 부적합합니다.",
		    "*Cause: The command was rejected because the specified syntax was incorrect.",
		    "*Action: Look at the usage provided for this command and use the correct syntax.",
		}
	},
	{ "1002", new String[] {
		    "노드 목록을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1003", new String[] {
		    "저장 영역 ID를 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1004", new String[] {
		    "파일 시스템을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1005", new String[] {
		    "CRS 홈을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1006", new String[] {
		    "Oracle 홈을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1007", new String[] {
		    "제품을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1008", new String[] {
		    "인터페이스 목록이나 IP 주소 목록을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1009", new String[] {
		    "제공된 노드 수가 제공된 IP 주소 수와 일치하지 않습니다. 일치하는 IP 주소 수를 제공하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1010", new String[] {
		    "저장 영역 위치를 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1011", new String[] {
		    "디스크 공간을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1012", new String[] {
		    "작업을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1013", new String[] {
		    "참조 노드는 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1014", new String[] {
		    "저장 영역 위치는 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1015", new String[] {
		    "Osdba는 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1016", new String[] {
		    "Oracle 인벤토리 그룹은 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1017", new String[] {
		    "소스 노드는 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1018", new String[] {
		    "작업은 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1019", new String[] {
		    "작업이 부적합합니다. 적합한 작업을 제공하십시오. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1020", new String[] {
		    "파일 시스템은 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1021", new String[] {
		    "OCR 위치는 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1022", new String[] {
		    "선호 디스크는 단일 위치여야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1023", new String[] {
		    "단일 CRS 홈을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1024", new String[] {
		    "지정된 포트 번호가 부적합합니다. 적합한 포트 번호를 제공하십시오. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1025", new String[] {
		    "DB 이름에는 다중 값이 포함될 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1026", new String[] {
		    "디스크 공간 사양 구문이 부적합합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1027", new String[] {
		    "제품이 부적합합니다. 적합한 제품 이름을 제공하십시오. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1028", new String[] {
		    "노드 목록에 대해 IP 주소 목록을 'all' 옵션을 사용하여 지정할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1029", new String[] {
		    "제공된 디스크 공간 크기를 처리할 수 없습니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1030", new String[] {
		    "IP 주소는 노드 이름으로 사용할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1031", new String[] {
		    "제품은 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1032", new String[] {
		    "Oracle 홈은 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1033", new String[] {
		    "\"-asmgrp\" 또는 \"-asmdev\" 옵션과 함께 \"-asm\" 플래그가 필요합니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1034", new String[] {
		    "-service 또는 -profile 옵션을 지정해야 합니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1035", new String[] {
		    "수정 디렉토리에는 다중 값이 포함될 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
        },
	{ "1036", new String[] {
		    "\"-fixup\" 플래그 다음에 \"-prompt\" 옵션이 와야 합니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1037", new String[] {
		    "\"{0}\" 옵션의 값이 누락되었습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1038", new String[] {
		    "asmgrp는 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1039", new String[] {
		    "부적합한 저장 영역 파일 유형이 지정되었습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1040", new String[] {
		    "-clustername 옵션을 지정해야 합니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
	{ "1041", new String[] {
	    		"명령행 옵션 ''-port''에 대해 지정된 \"{0}\" 값은 숫자가 아닙니다.",
	    		"*Cause: A non-numeric value was specified for command line option ''-port''.",
	    		"*Action: Specify a numeric value for the command line option ''-port''.",
    		}
    	},
	{ "1042", new String[] {
	    		"GNS 가상 IP 주소는 {<IP_name>|<IP_address>}/<net_mask>/<interface_name> 형식이어야 합니다. 여기서 IP_name은 IP로 분석되는 이름이고, IP_address는 IP 주소, net_mask는 IP에 대한 서브넷 마스크, interface_name은 IP를 시작할 인터페이스입니다.",
	    		"*Cause:",
	    		"*Action:",
    		}
    	},	
	{ "1043", new String[] {
		    "-n, -file 또는 -upgrade 명령행 옵션을 지정해야 합니다.",
		    "*Cause:",
		    "*Action:",
		}
	},
        { "1044", new String[] {
		    "구성 파일 \"{0}\"을(를) 여는 중 오류가 발생했습니다.",
		    "*Cause: Configuration file could not be opened. It either does not exist or you are not allowed read access.",
		    "*Action: Provide a usable configuration file.",
		}
        },
        { "1045", new String[] {
		    "저장 디렉토리에는 다중 값이 포함될 수 없습니다. 자세한 내용은 사용법을 참조하십시오.",
		    "*Cause:",
		    "*Action:",
		}
        },
        { "1046", new String[] {
		    "\"-savedir\" 옵션 다음에 \"-save\" 플래그가 와야 합니다.",
		    "*Cause:",
		    "*Action:",
		}
        },
    	{ "1047", new String[] {
	    		"\"-db <db_unique_name>\"은 \"-collect cluster\"와 함께 지정할 수 없습니다.",
	    		"*Cause:",
	    		"*Action:",
	    	}
    	},
    	{ "1048", new String[] {
	    		"Windows 사용자 \"{0}\"에 대한 비밀번호 지정:",
	    		"*Cause:",
	    		"*Action:",
    		}
    	},
	{ "1049", new String[] {
	    		"표준 입력에서 루트 사용자 비밀번호 읽기를 실패했습니다.",
	    		"*Cause: An attempt to read the password for the root user from standard input failed.",
	    		"*Action: Look at the accompanying messages for details on the cause of failure.",
    		}
    	},
	{ "1050", new String[] {
	    		"표준 입력에서 ''sudo'' 사용자 \"{1}\"에 대한 비밀번호 읽기를 실패했습니다.",
	    		"*Cause: An attempt to read the password for specified ''sudo'' user from standard input failed.",
	    		"*Action: Look at the accompanying messages for details on the cause of failure.",
    		}
    	},
	{ "1051", new String[] {
	    		"표준 입력에서 ''pbrun'' 사용자 \"{1}\"에 대한 비밀번호 읽기를 실패했습니다.",
	    		"*Cause: An attempt to read the password for specified ''pbrun'' user for from standard input failed.",
	    		"*Action: Look at the accompanying messages for details on the cause of failure.",
    		}
    	},
	{ "1052", new String[] {
			"-dhcpport가 1024보다 작으면 명령행 옵션 -method가 필요합니다. 사용된 DHCP 포트 값은 \"{0}\"입니다.",
			"*Cause: An attempt to check DHCP was rejected because the user did not have\n         sufficient authority to listen on the specified DHCP port.",
			"*Action: DHCP checks when command line option -dhcpport is less than 1024 can\n         be run only as root user.  When command line option -dhcpport is not\n         specified the default value of DHCP port used is 67. Make sure that\n         required credentials are supplied using the command line option -method.",
	    	}
    	},
	{ "1053", new String[] {
			"-asmdbagrp는 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause:",
			"*Action:",
	    	}
        },
	{ "1055", new String[] {
	    		"'-d <oracle_home>'은 '-collect cluster' 옵션과 함께 지정할 수 없습니다.",
	    		"*Cause: The specified command was rejected because it specified '-d <oracle_home>' with an incompatible '-collect' option.  The option '-d <oracle_home>' can only be specified with '-collect database' or '-collect all'.",
	    		"*Action: Remove the '-d <oracle_home>' specification or change the '-collect' specification.",
    		}
    	},
	{ "1056", new String[] {
	    		"'-db <db_unique_name>'은 지정된 '-collect' 옵션과 함께 결합할 수 없습니다.",
	    		"*Cause: The specified command was rejected because it specified '-db <db_unique_name>' with an incompatible '-collect' option.  The option '-db <db_unique_name>' can only be specified with '-collect database' or '-collect all'.",
	    		"*Action: Remove the '-db <db_unique_name>' specification or change the '-collect' specification.",
    		}
    	},
    	{ "1057", new String[] {
	    		"'-d <oracle_home>'은 지정된 '-collect' 옵션과 함께 결합할 수 없습니다.",
	    		"*Cause: The specified command was rejected because it specified '-d <oracle_home>' with an incompatible '-collect' option.  The option '-d <oracle_home>' can only be specified with '-collect database' or '-collect all'.",
	    		"*Action: Remove the '-d <oracle_home>' specification or change the '-collect' specification.",
    		}
    	},
    	{ "1058", new String[] {
	    		"'-asm' 옵션과 '-s' 옵션 조합이 부적합합니다.",
	    		"*Cause: A submitted command was rejected because it specified the '-asm' option with the '-s' option. The options '-asm' and '-s' are mutually exclusive.",
	    		"*Action: Retry the command without specifying the '-asm' or '-s' option or by specifying either the '-asm' or '-s' option, but not both.",
    		}
    	},
    	{ "1059", new String[] {
	    		"'-asm' 옵션과 '-t software' 옵션 조합이 부적합합니다.",
	    		"*Cause: A submitted command was rejected because it specified the '-asm'\n         option with the '-t software' option. The ASM disks are not\n         suitable for storing Oracle RAC database software executables.",
	    		"*Action: Retry the command specifying the '-asm' option without\n         the '-t software' option.",
    		}
    	},
	{ "1060", new String[] {
	    		"\"{0}\" 노드의 중복 지정을 무시하는 중입니다. \"{1}\" 노드에서 검사가 수행됩니다.",
	    		"*Cause:",
	    		"*Action:",
    		}
    	},
	{ "1061", new String[] {
	    		"\"{0}\" 도메인과 함께 지정된 다음 노드 이름에 대한 도메인을 무시하는 중입니다. \"{1}\" 노드에 대해 확인이 수행됩니다.",
	    		"*Cause:  Node names were specified with domain names, and the domain names were ignored.",
	    		"*Action:  Make sure that node names are specified without domain names.",
    		}
    	},
	{ "1062", new String[] {
	    		"''{0}'' 옵션 중 하나를 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.",
	    		"*Cause:  The specified command was rejected because none of the options from the indicated list was specified. One or more options from the indicated list must be specified.",
	    		"*Action:  Retry the command specifying the missing option.",
    		}
    	},
	{ "1070", new String[] {
			"\"{0}\" 인수를 사용한 cluvfy 명령은 REST API 호출을 통해 지원되지 않습니다. \n[지원되지 않는 인수 = \"{1}\"]",
			"*Cause: cluvfy command was invoked with the indicated arguments which\n         are not supported through a REST API call.",
			"*Action: Retry the command omitting the unsupported arguments.",
		}
	},

	{   "2000", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다.", "*Cause:", "*Action:" } },
	{   "2001", new String[] { "\"all\"을 지정할 경우 클러스터에 있는 모든 노드가 확인 작업에 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2002", new String[] { "참조로 사용될 노드입니다.", "*Cause:", "*Action:" } },
	{   "2003", new String[] { "접근 가능성 테스트가 수행될 노드입니다.", "*Cause:", "*Action:" } },
	{   "2004", new String[] { "Oracle 홈이 공유 파일 시스템에 있음을 나타냅니다.", "*Cause:", "*Action:" } },
	{   "2005", new String[] { "콤마로 구분된 저장 영역 경로 목록입니다.", "*Cause:", "*Action:" } },
	{   "2006", new String[] { "저장 영역 경로입니다.", "*Cause:", "*Action:" } },
	{   "2007", new String[] { "필요한 디스크 공간으로, 바이트(B), KB(K), MB(M), GB(G) 단위로 표시됩니다.", "*Cause:", "*Action:" } },
	{   "2008", new String[] { "콤마로 구분된 선호 디스크 경로 목록입니다.", "*Cause:", "*Action:" } },
	{   "2009", new String[] { "콤마로 구분된 OCR 위치 또는 파일 경로 목록입니다.", "*Cause:", "*Action:" } },
	{   "2010", new String[] { "CRS 홈의 위치입니다.", "*Cause:", "*Action:" } },
	{   "2011", new String[] { "Oracle Clusterware 제품", "*Cause:", "*Action:" } },
	{   "2012", new String[] { "Oracle Real Application Cluster 제품", "*Cause:", "*Action:" } },
	{   "2013", new String[] { "제품 릴리스 번호입니다.", "*Cause:", "*Action:" } },
	{   "2014", new String[] { "Oracle 홈의 위치입니다.", "*Cause:", "*Action:" } },
	{   "2015", new String[] { "OSDBA 그룹의 이름으로, 기본값은 \"dba\"입니다.", "*Cause:", "*Action:" } },
	{   "2016", new String[] { "Oracle 인벤토리 그룹의 이름으로, 기본값은 \"oinstall\"입니다.", "*Cause:", "*Action:" } },
	{   "2017", new String[] { "콤마로 구분된 인터페이스 이름 목록입니다.", "*Cause:", "*Action:" } },
	{   "2018", new String[] { "콤마로 구분된 IP 주소 목록입니다. IP 주소 목록 옵션을 사용할 경우 노드 목록에 대해 'all' 옵션을 지정할 수 없습니다.", "*Cause:", "*Action:" } },
	{   "2019", new String[] { "파일 시스템 이름입니다.", "*Cause:", "*Action:" } },
	{   "2020", new String[] { "노드 간 사용자 equivalence를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2021", new String[] { "CRS 설치를 위한 관리 권한을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2022", new String[] { "RAC 데이터베이스 설치를 위한 관리 권한을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2023", new String[] { "데이터베이스 구성을 위한 관리 권한을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2024", new String[] { "하드웨어 및 운영체제에 대한 사후 확인", "*Cause:", "*Action:" } },
	{   "2025", new String[] { "CFS 설정을 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2026", new String[] { "CFS 설정을 위한 사후 확인", "*Cause:", "*Action:" } },
	{   "2027", new String[] { "CRS 설치를 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2028", new String[] { "CRS 설치를 위한 사후 확인", "*Cause:", "*Action:" } },
	{   "2029", new String[] { "Oracle RAC 데이터베이스 설치를 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2030", new String[] { "노드 애플리케이션 생성을 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2031", new String[] { "Oracle RAC 데이터베이스 구성을 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2032", new String[] { "노드 추가를 위한 사전 확인", "*Cause:", "*Action:" } },
	{   "2033", new String[] { "노드 추가를 위한 사후 확인", "*Cause:", "*Action:" } },
	{   "2034", new String[] { "저장 영역 추가를 위한 사후 확인", "*Cause:", "*Action:" } },
	{   "2035", new String[] { "네트워크 수정을 위한 사후 확인", "*Cause:", "*Action:" } },
	{   "2036", new String[] { "적합한 저장 영역 옵션 및 저장 영역 이름:", "*Cause:", "*Action:" } },
	{   "2037", new String[] { "적합한 구성요소:", "*Cause:", "*Action:" } },
	{   "2038", new String[] { "노드 간 접근 가능성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2039", new String[] { "노드 연결을 검사합니다. ", "*Cause:", "*Action:" } },
	{   "2040", new String[] { "CFS 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2041", new String[] { "공유 저장 영역의 접근성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2042", new String[] { "공간 가용성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2043", new String[] { "최소 시스템 요구사항을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2044", new String[] { "클러스터 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2045", new String[] { "클러스터 관리자 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2046", new String[] { "OCR 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2047", new String[] { "CRS 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2048", new String[] { "관리 권한을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2049", new String[] { "피어와 속성을 비교합니다.", "*Cause:", "*Action:" } },
	{   "2050", new String[] { "노드 애플리케이션 존재 여부를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2051", new String[] { "참조 노드는 참조 노드 자체와 비교될 수 없습니다. 참조 노드를 제외한 노드 목록을 제공하십시오.", "*Cause:", "*Action:" } },
	{   "2052", new String[] { "OLR 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2053", new String[] { "HA 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2054", new String[] { "HA 구성 사전 검사", "*Cause:", "*Action:" } },
	{   "2055", new String[] { "HA 구성 사후 검사", "*Cause:", "*Action:" } },
	{   "2056", new String[] { "Oracle High Availability 제품용", "*Cause:", "*Action:" } },
	{   "2057", new String[] { "소프트웨어 분배를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2058", new String[] { "ACFS 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2059", new String[] { "OSASM 그룹의 이름으로, 기본값은 \"asmadmin\"입니다.", "*Cause:", "*Action:" } },
	{   "2060", new String[] { "ASM에서 사용하도록 계획된 장치의 목록입니다.", "*Cause:", "*Action:" } },
	{   "2061", new String[] { "확인할 ASM 디스크 그룹의 콤마로 구분된 목록입니다.", "*Cause:", "*Action:" } },
	{   "2062", new String[] { "RSH로 복구하지 않고 SSH만 사용하여 사용자 equivalence를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2063", new String[] { "ASMDBA 그룹의 이름입니다. 기본값은 \"asmdba\"입니다.", "*Cause:", "*Action:" } },
	{   "2064", new String[] { "ASMOPER 그룹의 이름입니다.", "*Cause:", "*Action:" } },
	{   "2067", new String[] { "ACFS 구성 사전 검사입니다.", "*Cause:", "*Action:" } },
	{   "2068", new String[] { "ACFS 구성 사후 검사입니다.", "*Cause:", "*Action:" } },
	{   "2069", new String[] { "ASM 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2070", new String[] { "GPnP 서비스가 작동 및 실행 중인지 여부를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2071", new String[] { "GPnP 프로파일 유효성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2072", new String[] { "GPnP 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2073", new String[] { "모든 GNS 응답기가 정상적으로 작동하는지 여부를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2074", new String[] { "GNS 프로파일 유효성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2075", new String[] { "GNS 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2076", new String[] { "SCAN 구성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2077", new String[] { "OHASD 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2078", new String[] { "시계 동기화를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2079", new String[] { "수정 지침이 생성될 디렉토리로, 기본값은 CVU 작업 디렉토리입니다.", "*Cause:", "*Action:" } },
	{   "2080", new String[] { "노드 삭제 사후 검사입니다.", "*Cause:", "*Action:" } },
	{   "2081", new String[] { "Oracle Cluster Synch Service를 검사하지 않고 플랫폼 고유의 시계 동기화 서비스(예: NTP)만 검사합니다.", "*Cause:", "*Action:" } },
	{   "2082", new String[] { "선호 디스크 구성 및 UDEV 설정을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2083", new String[] { "저장 영역 장치에 저장되는 Oracle 파일의 유형입니다.", "*Cause:", "*Action:" } },
	{   "2084", new String[] { "DNS 구성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2085", new String[] { "DHCP 구성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2086", new String[] { "CRS 홈에서 사용 가능한 공간을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2087", new String[] { "ASM에서 사용할 수 있는 적합한 모든 저장 영역 검색", "*Cause:", "*Action:" } },
	{   "2088", new String[] { "콤마로 구분된 ASM 장치 목록 또는 ASM에서 사용될 예정인 검색 문자열입니다. 검색 문자열에 셸 메타문자가 포함된 경우 큰 따옴표로 묶으십시오.", "*Cause:", "*Action:" } },
	{   "2089", new String[] { "패치 적용을 위한 사전 검사", "*Cause:", "*Action:" } },
	{   "2090", new String[] { "모든 노드에서 패치 적용을 위한 적절한 사전 단계 검사를 수행합니다. 기본적으로 롤링 모드로 패치 적용 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "2091", new String[] { "패치 적용을 위한 사후 검사", "*Cause:", "*Action:" } },
	{   "2092", new String[] { "모든 노드에서 패치 적용을 위한 적절한 사후 단계 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "2093", new String[] { "패치 모드가 비롤링 방식입니다.", "*Cause:", "*Action:" } },
	{   "2094", new String[] { "패치할 대상 데이터베이스 홈의 위치입니다.", "*Cause:", "*Action:" } },
	{   "2095", new String[] { "패치 모드가 로컬 롤링입니다.", "*Cause:", "*Action:" } },
	{   "2100", new String[] { "소스 노드에서 노드 목록에 지정된 노드로의 접근 가능성을 검사합니다. 소스 노드는 '-srcnode' 옵션을 통해 지정됩니다. 소스 노드를 제공하지 않을 경우 로컬 노드가 소스 노드로 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2101", new String[] { "노드 목록에 지정된 노드 간 접속을 검사합니다. -networks 옵션을 제공할 경우 제공된 네트워크 인터페이스를 사용하여 접속이 검사됩니다. -networks 옵션을 제공하지 않을 경우 사용 가능한 인터페이스가 검색되고 각 인터페이스를 사용하여 접속이 검사됩니다.", "*Cause:", "*Action:" } },
	{   "2102", new String[] { "'-f' 옵션으로 제공되는 OCFS 파일 시스템의 무결성을 검사합니다. 파일 시스템 공유는 노드 목록에 있는 노드에서 검사되는데, '-n' 옵션을 제공하지 않을 경우 로컬 노드에서 검사됩니다.", "*Cause:", "*Action:" } },
	{   "2103", new String[] { "'-s' 옵션에 지정된 위치의 공유를 검사합니다. '-s' 옵션을 제공하지 않을 경우 지원되는 스토리지 유형이 검색되고 각 유형에 대한 공유가 검사됩니다. 공유는 노드 목록에 있는 노드에서 검사됩니다. '-t' 옵션을 제공하지 않을 경우 'data' 유형에 대한 검색이 수행되고, '-n' 옵션을 제공하지 않을 경우 로컬 노드에서 공유가 검사됩니다. ", "*Cause:", "*Action:" } },
	{   "2104", new String[] { "노드 목록에 있는 모든 노드에서 '-l' 옵션으로 제공되는 위치의 여유 공간을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2105", new String[] { "노드 목록에 있는 모든 노드에서 '-p' 옵션으로 제공되는 제품의 최소 시스템 요구사항을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2106", new String[] { "이 명령은 더 이상 사용되지 않습니다. 모든 노드에서 클러스터의 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2107", new String[] { "노드 목록에 있는 모든 노드에서 Oracle CSS(Cluster Synchronization Services)의 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2108", new String[] { "노드 목록에 있는 모든 노드에서 노드 애플리케이션의 존재 여부를 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2109", new String[] { "노드 목록에 있는 모든 노드에서 OCR(Oracle Cluster Registry)의 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2110", new String[] { "노드 목록에 있는 모든 노드에서 Oracle CRS(Cluster Ready Services)의 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2111", new String[] { "노드 목록에 지정된 모든 노드에서 '-o' 옵션으로 지정되는 작업에 필요한 관리 권한을 검사합니다. 작업은 상호 배타적이므로 한 번에 한 개의 작업만 지정할 수 있습니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2112", new String[] { "'-refnode' 옵션으로 지정되는 참조 노드에 대해 노드 목록에 있는 노드의 호환성을 검사합니다. '-refnode'를 제공하지 않을 경우 노드 목록에 있는 모든 노드에 대한 값이 보고됩니다. ", "*Cause:", "*Action:" } },
	{   "2113", new String[] { "노드 목록의 모든 노드에서 OLR(Oracle Local Registry)의 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 로컬 노드만 검사됩니다. ", "*Cause:", "*Action:" } },
	{   "2114", new String[] { "로컬 노드에서 High Availability 무결성을 검사합니다. ", "*Cause:", "*Action:" } },
	{   "2115", new String[] { "Oracle 소프트웨어 설치 중 설치된 파일의 속성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2116", new String[] { "노드 목록에 있는 모든 노드에서 Oracle ACFS(ASM 클러스터 파일 시스템) 무결성을 검사합니다. '-n'을 지정하지 않을 경우 이 검사에 로컬 노드가 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2117", new String[] { "노드 목록에 있는 모든 노드에서 ASM(Automatic Storage Manager) 무결성을 검사합니다. '-n'을 지정하지 않을 경우 이 검사에 로컬 노드가 사용됩니다.", "*Cause:", "*Action:" } },
	{   "2118", new String[] { "노드 목록에 있는 모든 노드에서 GPnP 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 로컬 노드에서 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "2119", new String[] { "클러스터의 모든 노드에서 GNS의 무결성을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2120", new String[] { "단일 클라이언트 액세스 이름 구성을 검사합니다. ", "*Cause:", "*Action:" } },
	{   "2121", new String[] { "노드 목록에 있는 모든 노드에서 OHASD 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2123", new String[] { "노드 목록에 있는 모든 노드에서 시계 동기화를 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2124", new String[] { "노드 목록에 있는 모든 노드에서 Oracle Clusterware 선호 디스크 구성 및 UDEV 설정을 검사합니다. '-n' 옵션을 제공하지 않을 경우 이 검사에 로컬 노드가 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "2125", new String[] { "클러스터 이름입니다.", "*Cause:", "*Action:" } },
	{   "2126", new String[] { "콤마로 구분된 애플리케이션 VIP 이름 목록입니다.", "*Cause:", "*Action:" } },
	{   "2127", new String[] { "DHCP 패킷이 전송될 포트입니다. 이 포트에 대한 기본값은 67입니다.", "*Cause:", "*Action:" } },
	{   "2128", new String[] { "GNS 하위 도메인 이름입니다.", "*Cause:", "*Action:" } },
	{   "2129", new String[] { "GNS VIP 주소입니다.", "*Cause:", "*Action:" } },
	{   "2130", new String[] { "테스트 DNS 서버가 수신할 포트입니다. 이 포트에 대한 기본값은 53입니다.", "*Cause:", "*Action:" } },
	{   "2131", new String[] { "CVU가 GNS VIP 및 테스트 DNS 서버를 시작하고 클라이언트 접속이 설정될 때까지 기다립니다.", "*Cause:", "*Action:" } },
	{   "2132", new String[] { "CVU가 클라이언트로 사용되고 다른 노드에서 시작된 CVU 서버 인스턴스에 접속하여 GNS 하위 도메인 위임을 확인합니다.", "*Cause:", "*Action:" } },
	{   "2133", new String[] { "Clusterware 설치 후에 GNS 설정을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2134", new String[] { "Clusterware 설치 전에 GNS 설정을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2135", new String[] { "GNS 하위 도메인 위임이 DNS 서버에서 제대로 설정되었는지 여부를 검사합니다. 클러스터의 한 노드에서 'cluvfy comp dns -server'를 시작하고, 클러스터의 각 노드에서 'cluvfy comp dns -client'를 실행하여 클러스터에 대한 DNS 서버 설정을 확인합니다. 마지막 노드에서 '-last' 옵션을 지정하여 'cluvfy comp dns -server' 인스턴스를 종료합니다. 포트가 1024 미만일 경우 CVU를 루트로 실행해야 합니다. GNS CRS 리소스가 온라인 상태인 동안에는 이 검사를 실행하면 안됩니다.", "*Cause:", "*Action:" } },
	{   "2136", new String[] { "GNS 하위 도메인에 대한 테스트 DNS 서버를 시작합니다.", "*Cause:", "*Action:" } },
	{   "2137", new String[] { "지정된 주소에서 시작된 테스트 DNS 서버에 대한 접속을 검증합니다.", "*Cause:", "*Action:" } },
	{   "2138", new String[] { "지정된 주소에서 시작된 테스트 DNS 서버에 대한 접속을 검증하고, 모든 검증이 완료된 후 종료합니다.", "*Cause:", "*Action:" } },
	{   "2139", new String[] { "DHCP 서버가 네트워크에 존재하며 필요한 수의 IP 주소를 제공할 수 있는지 검사합니다. 이 검사는 DHCP 서버에 대한 응답 시간도 확인합니다. 검사는 모두 로컬 노드에서 수행됩니다. 포트 값이 1024보다 작을 경우 루트 사용자로 CVU를 실행해야 합니다. PUBLIC 네트워크가 포함된 -networks를 지정할 경우 퍼블릭 네트워크에서 DHCP 패킷이 전송됩니다. 기본적으로 호스트 IP가 지정된 네트워크가 사용됩니다. DHCP에서 제공하는 IP 주소를 사용하도록 구성된 기본 네트워크 CRS 리소스가 온라인 상태인 동안에는 이 검사를 수행하지 않아야 합니다.", "*Cause:", "*Action:" } },
	{   "2140", new String[] { "GNS 가상 IP 주소는 {<IP_name>|<IP_address>}/<net_mask>/<interface_name> 형식입니다. 여기서 IP_name은 IP로 분석되는 이름이고, IP_address는 IP 주소, net_mask는 IP에 대한 서브넷 마스크, interface_name은 IP를 시작할 인터페이스입니다.", "*Cause:", "*Action:" } },
	{   "2141", new String[] { "노드 목록에 있는 모든 노드에서 GNS 무결성을 검사합니다. '-n' 옵션을 제공하지 않을 경우 로컬 노드에서 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "2142", new String[] { "\"-noctss\" 옵션을 지정하면 Oracle CTSS 검사가 수행되지 않고 플랫폼 고유의 시간 동기화가 검사됩니다.", "*Cause:", "*Action:" } },
	{   "2143", new String[] { "GNS 가상 IP 주소: IP 주소로 분석되는 이름 또는 점으로 구분된 십진수 IP 주소입니다.", "*Cause:", "*Action:" } },
	{   "2150", new String[] { "콤마로 구분된 가상 IP 주소 목록입니다.", "*Cause:", "*Action:" } },
	{   "2151", new String[] { "시스템에 구성된 Oracle Clusterware, ASM 및 데이터베이스의 성공적인 작동을 위해 필수 요구 사항 및/또는 최적의 권장 사항이 충족되었는지 검사합니다. Oracle Clusterware 관련 검사의 범위는 운영체제별 소프트웨어 요구 사항에서 네트워킹 또는 저장 영역 시스템 구성, Oracle Clusterware 관련 구성요소(예: OCR, CRS 및 SCAN) 등에 이릅니다. 검증 범위는 명령행 옵션 -cluster, -database, -asm, -bestpractice 및 -mandatory를 조합하여 지정됩니다. 데이터베이스에 대한 검증을 수행하라는 요청이 생성되었는데 명령행에 명시적으로 지정된 데이터베이스가 없는 경우 시스템에 구성된 모든 데이터베이스가 검색되고 검색된 각 데이터베이스에 대해 검증이 수행됩니다. 검증 결과는 텍스트 또는 HTML(가능한 경우)로 표시될 수 있습니다. 나중에 참조할 수 있도록 자세한 결과 보고서를 저장하도록 요청할 수 있습니다.", "*Cause:", "*Action:" } },
	{   "2152", new String[] { "필수 요구사항 및/또는 최적의 권장 사항을 검사합니다.", "*Cause:", "*Action:" } },
	{   "2153", new String[] { "고유한 이름이 <db_unique_name>으로 지정된 특정 데이터베이스에 대해 데이터베이스 검사가 수행되도록 지정합니다. 이 옵션이 누락된 경우 시스템에 구성된 모든 클러스터 데이터베이스가 검색되고 이들 각각에 대해 최적의 방법 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "2154", new String[] { "사용자가 최적의 권장 사항 및/또는 필수 요구사항(-bestpractice 또는 -mandatory 옵션을 사용는지에 따라 다름)의 편차만 보고하도록 지정합니다.", "*Cause:", "*Action:" } },
	{   "2155", new String[] { "사용자가 세부 보고서를 HTML 형식으로 출력하도록 지정합니다. CVU가 인식한 브라우저를 시스템에서 사용할 수 있는 경우, 해당 브라우저를 사용하여 결과가 보고됩니다. 그렇지 않은 경우, -save 옵션을 사용하여 HTML 형식의 보고서 복사본을 가져와야 합니다. 이 보고서는 사용자가 선택한 브라우저를 사용하여 볼 수 있습니다. -html 옵션이 누락된 경우 세부 보고서가 텍스트로 출력됩니다.", "*Cause:", "*Action:" } },
	{   "2156", new String[] { "사용자가 나중에 참조하기 위해 검증 보고서(텍스트 또는 HTML 형식)를 저장하도록 지정합니다. -savedir 옵션을 사용하여 지정된 경우, 보고서(cvucheckreport_<timestamp>.txt 및 cvucheckreport_<timestamp>.htm으로 이름이 지정됨)는 사용자가 선택한 위치에 저장됩니다. -savedir 옵션이 지정되지 않은 경우, 보고서는 기본 위치 <CV-HOME>/cv/report에 저장됩니다.", "*Cause:", "*Action:" } },
	{   "2157", new String[] { "-collect는 사용자가 Oracle Clusterware, 데이터베이스 또는 ASM과 명시적으로 관련된 검사를 수행하도록 지정합니다. -collect 옵션이 없으면 사용자가 Oracle Clusterware, 데이터베이스 및 ASM 관련 검사를 모두 수행하도록 지정됩니다. 'cluster'를 -collect 옵션과 함께 사용하면 Oracle Clusterware 관련 검사만 수행하도록 지정됩니다. 'database'를 -collect 옵션과 함께 사용하면 데이터베이스 관련 검사만 수행하도록 지정됩니다. 'asm'을 -collect 옵션과 함께 사용하면 ASM 관련 검사만 수행하도록 지정됩니다.", "*Cause:", "*Action:" } },
	{   "2158", new String[] { "사용자가 필수 요구사항만 검증하도록 지정합니다. -bestpractice 및 -mandatory 옵션은 함께 사용할 수 없습니다. 이 옵션이 둘 다 없으면 사용자가 최적의 권장 사항과 필수 요구사항을 모두 검증하도록 지정됩니다.", "*Cause:", "*Action:" } },
	{   "2159", new String[] { "사용자가 최적의 권장 사항만 검증하도록 지정됩니다.", "*Cause:", "*Action:" } },
	{   "2160", new String[] { "Grid Infrastructure 홈이 설치된 파일 시스템에 대한 사용 가능한 공간을 검사하고, 사용 가능한 공간이 5GB와 총 파일 시스템 크기의 5퍼센트에 해당하는 값 중 큰 값보다 작을 경우 오류를 보고합니다.", "*Cause:", "*Action:" } },
	{   "2165", new String[] { "Clusterware의 성공한 작업에 대한 필수 요구사항을 확인합니다.", "*Cause:", "*Action:" } },
	{   "2168", new String[] { "사용자가 세부 보고서를 HTML 형식으로 출력하도록 지정합니다. CVU가 인식한 브라우저를 시스템에서 사용할 수 있는 경우 해당 브라우저를 사용하여 결과가 보고됩니다. 그렇지 않은 경우 사용자가 -savedir 옵션을 사용하여 지정된 디렉토리에 HTML 형식의 보고서 복사본을 가져와야 합니다. 이 보고서는 사용자가 선택한 브라우저를 사용하여 볼 수 있습니다. -html 옵션이 누락된 경우 세부 보고서가 텍스트 형식으로 출력됩니다.", "*Cause:", "*Action:" } },
	{   "2169", new String[] { "사용자가 검증 보고서를 지정된 디렉토리에 저장하도록 지정합니다. text|html|json이 지정된 경우 보고서가 지정된 형식으로 저장됩니다. 그렇지 않으면 기본적으로 텍스트 형식으로 저장됩니다.", "*Cause:", "*Action:" } },
	{   "2170", new String[] { "사용자가 세부 보고서를 JSON 형식으로 출력하도록 지정합니다. -json 옵션이 누락된 경우 세부 보고서는 표준 출력 형식의 텍스트로 출력됩니다.", "*Cause:", "*Action:" } },
	{   "2171", new String[] { "지정된 위치에서 구성 확인 유틸리티 검사 외에 ORAChk/EXAchk 검사를 실행합니다. -orachk_loc <location>을 사용하여 검사 위치가 지정되지 않은 경우 위치 검색이 시도됩니다.", "*Cause:", "*Action:" } },
	{   "2172", new String[] { "콤마로 구분된 검사 유틸리티 이름 목록(orachk,exachk,autoupgrade)입니다. 지정된 유틸리티의 검사를 건너뜁니다.", "*Cause:", "*Action:" } },
	{   "2200", new String[] { "노드 목록에 있는 모든 노드에서 해당 네트워크 및 저장 영역을 검사합니다. '-s' 옵션을 제공할 경우 지원되는 저장 영역 유형에 대해 제공된 저장 영역 위치의 공유를 검사합니다. '-s' 옵션을 제공하지 않을 경우 지원되는 저장 영역 유형을 검색한 다음 각 유형에 대한 공유를 검사합니다.", "*Cause:", "*Action:" } },
	{   "2201", new String[] { "OCFS(Oracle Cluster File System)를 설정하기 전에 노드 목록에 있는 모든 노드에서 해당 검사를 수행합니다. ", "*Cause:", "*Action:" } },
	{   "2202", new String[] { "OCFS(Oracle Cluster File System)를 설정한 후에 해당 검사를 수행합니다. 이 검사는 '-f' 옵션으로 제공되는 파일 시스템의 노드 목록에 있는 모든 노드에서 수행됩니다. ", "*Cause:", "*Action:" } },
	{   "2203", new String[] { "새로 설치를 위해 CRS(Cluster Ready Services)를 설정하기 전에 그리고 기존 설치에서 업그레이드할 때 노드 목록에 있는 모든 노드에서 적합한 검사를 수행합니다. 새로 설치에 대한 검사를 수행하려면 -n 또는 -file 옵션을 지정해야 하고, 업그레이드에 대한 검사를 수행하려면 -upgrade를 사용해야 합니다. 선택적 -c 및 -q 옵션을 지정할 경우 추가 검사가 수행됩니다. -asmgrp에 대한 값을 지정하지 않을 경우 Oracle 인벤토리 그룹과 동일한 그룹이 사용됩니다. -asmdev에 대한 값을 지정하지 않을 경우 내부 운영체제 종속 값이 사용됩니다. -afdconfig 옵션이 지정되면 ASM 필터 드라이버 구성 필요 조건 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "2204", new String[] { "CRS(Cluster Ready Services)를 설정한 후에 노드 목록에 있는 모든 노드에서 적합한 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "2205", new String[] { "RAC 데이터베이스를 설정하기 전에 노드 목록에 있는 모든 노드에서 해당 검사를 수행합니다. ", "*Cause:", "*Action:" } },
	{   "2206", new String[] { "RAC 데이터베이스를 구성하기 전에 노드 목록에 있는 모든 노드에서 해당 검사를 수행합니다. ", "*Cause:", "*Action:" } },
	{   "2207", new String[] { "HA(High Availability) 설치를 설정하기 전에 로컬 노드에서 적합한 검사를 수행합니다. ", "*Cause:", "*Action:" } },
	{   "2208", new String[] { "High Availability 설치를 설정한 후 로컬 노드에서 적합한 검사를 수행합니다. ", "*Cause:", "*Action:" } },
	{   "2209", new String[] { "노드를 추가하기 전에 기존 클러스터에 추가할 노드에서 적합한 검사를 수행하고 클러스터 무결성을 확인합니다. ", "*Cause:", "*Action:" } },
	{   "2210", new String[] { "노드를 제거하기 전에 기존 클러스터에서 제거할 노드에서 적합한 검사를 수행하고 클러스터 무결성을 확인합니다. ", "*Cause:", "*Action:" } },
	{   "2211", new String[] { "노드를 추가한 후 기존 클러스터에서 적합한 검사를 수행하여 클러스터 무결성을 확인합니다. ", "*Cause:", "*Action:" } },
	{   "2212", new String[] { "노드를 제거한 후 기존 클러스터에서 적합한 검사를 수행하여 클러스터 무결성을 확인합니다. ", "*Cause:", "*Action:" } },
	{   "2213", new String[] { "ASM 클러스터 파일 시스템 구성을 진행하기 전에 기존 클러스터에서 적합한 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "2214", new String[] { "ASM 클러스터 파일 시스템 구성을 완료한 후 기존 클러스터에서 적합한 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "2215", new String[] { "Clusterware 설치 전 GNS(그리드 이름 지정 서비스) 도메인 이름 및 GNS 가상 IP 주소에서 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "2216", new String[] { "GNS 하위 도메인 이름입니다.", "*Cause:", "*Action:" } },
	{   "2217", new String[] { "GNS 가상 IP 주소입니다.", "*Cause:", "*Action:" } },
	{   "2218", new String[] { "표준 입력에서 Oracle 홈 사용자의 비밀번호를 읽습니다.", "*Cause:", "*Action:" } },
	{   "2219", new String[] { "Oracle 홈 사용자", "*Cause:", "*Action:" } },
	{   "2220", new String[] { "ASM 클라이언트 인증서 파일 경로", "*Cause:", "*Action:" } },
	{   "2221", new String[] { "이 Clusterware 설치의 ASM 상태를 지정하십시오. 허용되는 값은 LOCAL 및 FLEX입니다.", "*Cause:", "*Action:" } },
	{   "2222", new String[] { "대상 Oracle 홈 사용자", "*Cause:", "*Action:" } },
	{   "2223", new String[] { "표준 입력에서 대상 Oracle 홈 사용자의 비밀번호를 읽습니다.", "*Cause:", "*Action:" } },
	{   "2224", new String[] { "ASM 필터 드라이버 구성 필요 조건을 확인하십시오.", "*Cause:", "*Action:" } },
	{   "2225", new String[] { "수행 중인 검사의 자세한 출력을 표시합니다.", "*Cause:", "*Action:" } },
	{   "2226", new String[] { "수행 중인 검사의 진행률만 표시합니다.", "*Cause:", "*Action:" } },
	{   "2227", new String[] { "CRS 홈 대상에 패치를 적용하려는 위치입니다.", "*Cause:", "*Action:" } },
	{   "2228", new String[] { "제로 작동 중지 시간 Oracle Grid Infrastructure 패치 적용 필요 조건을 확인하십시오.", "*Cause:", "*Action:" } },
	{   "2229", new String[] { "운영체제 드라이버 업데이트 없이 패치 작업에 대한 옵션을 사용합니다.", "*Cause:", "*Action:" } },
	{   "3000", new String[] { "USAGE:", "*Cause:", "*Action:" } },
	{   "3001", new String[] { "DESCRIPTION:", "*Cause:", "*Action:" } },
	{   "3002", new String[] { "루트 권한을 사용하여 모든 노드에 액세스할 사용자 이름입니다.", "*Cause:", "*Action:" } },
	{   "3003", new String[] { "루트 사용자 액세스에 사용할 권한 위임 메소드('sudo' 또는 'root')입니다.", "*Cause:", "*Action:" } },
	{   "3004", new String[] { "'sudo' 실행 파일에 대한 전체 파일 시스템 경로입니다.", "*Cause:", "*Action:" } },
	{   "3005", new String[] { "GNS 인증서 데이터를 읽을 파일", "*Cause:", "*Action:" } },
	{   "3100", new String[] { "'Oracle 인벤토리' 그룹을 지정하지 않은 경우 'oinstall'이 인벤토리 그룹으로 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "3101", new String[] { "OSDBA 그룹을 지정하지 않은 경우 'dba'가 OSDBA 그룹으로 사용됩니다. ", "*Cause:", "*Action:" } },
	{   "3102", new String[] { "'-fixup' 옵션을 지정할 경우 확인 실패 시 수정 작업(실행 가능한 경우)이 수행됩니다. ", "*Cause:", "*Action:" } },
	{   "3103", new String[] { "-crshome 옵션을 지정할 경우 제공된 파일 시스템 위치에서 Clusterware 설치에 필요한 사용 가능한 공간이 충분한지 검사됩니다. ", "*Cause:", "*Action:" } },
	{   "3104", new String[] { "-d 옵션을 지정할 경우 제공된 파일 시스템 위치에서 데이터베이스 설치에 필요한 사용 가능한 공간이 충분한지 검사됩니다. ", "*Cause:", "*Action:" } },
	{   "3105", new String[] { "Oracle 제품입니다. 클러스터의 경우 'crs', Real Application Cluster의 경우 'database', High Availability 제품의 경우 'ha'입니다.", "*Cause:", "*Action:" } },
	{   "3106", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다. '-n all' 옵션은 폐기되었습니다. 확인을 위해 클러스터의 모든 노드를 지정하려면 '-n all' 옵션 대신 '-allnodes' 옵션을 사용하십시오.", "*Cause:", "*Action:" } },
	{   "3107", new String[] { "콤마로 구분된 비도메인 전체 노드 이름 목록입니다. 해당 노드에 대해 VIP가 DHCP 서버에서 요청됩니다.", "*Cause:", "*Action:" } },
	{   "3108", new String[] { "Oracle 설치 변수를 포함하는 루트 스크립트 구성 파일입니다.", "*Cause:", "*Action:" } },
	{   "3109", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다.", "*Cause:", "*Action:" } },
	{   "3110", new String[] { "DHCP 서버가 네트워크에 존재하며 필요한 수의 IP 주소를 제공할 수 있는지 검사합니다.", "*Cause:", "*Action:" } },
	{   "3111", new String[] { "'-fixupnoexec' 옵션을 지정할 경우 확인 실패 시 수정 데이터가 생성되고 생성된 수정의 수동 실행을 위한 지침이 표시됩니다.", "*Cause:", "*Action:" } },
	{   "3112", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에 추가됩니다.", "*Cause:", "*Action:" } },
	{   "3113", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에 추가되었습니다.", "*Cause:", "*Action:" } },
	{   "3114", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에서 제거되었습니다.", "*Cause:", "*Action:" } },
	{   "3200", new String[] { "자동 노드 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다.", "*Cause:", "*Action:" } },
	{   "3201", new String[] { "허브 노드 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다.", "*Cause:", "*Action:" } },
	{   "3202", new String[] { "최하위 노드 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다.", "*Cause:", "*Action:" } },
	{   "3203", new String[] { "대상 허브 크기입니다.", "*Cause:", "*Action:" } },
	{   "3204", new String[] { "Flex Cluster 노드 사양용입니다.", "*Cause:", "*Action:" } },
	{   "3205", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에 허브 노드로 추가됩니다.", "*Cause:", "*Action:" } },
	{   "3206", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에 최하위 노드로 추가됩니다.", "*Cause:", "*Action:" } },
	{   "3207", new String[] { "가상 IP 주소의 콤마로 구분된 목록입니다. 이 목록은 입력한 비도메인 전체 노드 이름의 콤마로 구분된 목록에 적용됩니다.", "*Cause:", "*Action:" } },
	{   "3208", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열된 목록입니다. 노드의 전체 이름이 클러스터에 자동 노드로 추가됩니다.", "*Cause:", "*Action:" } },
	{   "3209", new String[] { "Oracle Universal Installer에서 설치를 수행하기 위해 Oracle 설치 변수를 포함하는 형식으로 생성된 응답 파일입니다.", "*Cause:", "*Action:" } },
    	{   "3210", new String[] { "클러스터의 모든 노드가 확인에 사용됩니다.", "*Cause:", "*Action:" } },

    	{   "3500", new String[] { "적합한 {0}:", "*Cause:", "*Action:" } },
    	{   "3501", new String[] { "SYNTAX({0}의 경우):", "*Cause:", "*Action:" } },
    	{   "3502", new String[] { "\"{0}\"은(는) 알 수 없는 기호입니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3503", new String[] { "\"{0}\"은(는) \"{1}\"에 대해 적합한 값이 아닙니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3504", new String[] { "\"{1}\"에 대해 \"{0}\"이(가) 필요합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3505", new String[] { "\"{0}\"에 대한 값이 필요합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3506", new String[] { "\"{0}\"은(는) 다중 값을 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3507", new String[] { "\"{0}\"은(는) IP 주소를 포함할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3508", new String[] { "\"{1}\"에 대해 지정된 \"{0}\" 값은 숫자가 아닙니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3509", new String[] { "\"{0}\"은(는) 예상치 않은 기호입니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3510", new String[] { "\"{0}\"에 대한 필수 옵션이 누락되었습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3511", new String[] { "\"{0}\"은(는) \"{1}\"과(와) 함께만 사용할 수 있습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3512", new String[] { "\"{0}\"은(는) 함께 사용할 수 없습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3513", new String[] { "충돌하거나 누락된 인수가 있습니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
    	{   "3514", new String[] { "-savedir 플래그가 지정되지 않았습니다.",
    			"*Cause: The -savedir flag was not specified while running the baseline collection command through 'runcluvfy'.",
    			"*Action: Specify a valid value for -savedir flag." } },
    	{   "3520", new String[] { "'/'로 구분된 네트워크 목록입니다. 각 네트워크는 \"<if_name>\"[:<subnet_id>[-<subnet_mask>][:<if_type>[,<if_type>...]]] 형식으로 지정할 수 있습니다. if_name에는 \"eth*\"(예: eth1, eth02 등)와 같이 인터페이스와 일치하는 \"*\"가 포함될 수 있습니다. subnet_id는 네트워크 인터페이스의 서브넷 번호입니다. subnet_mask는 네트워크 인터페이스의 서브넷 마스크 또는 접두어 길이입니다. if_type은 콤마로 구분된 인터페이스 유형 {CLUSTER_INTERCONNECT | PUBLIC | ASM} 목록입니다.", "*Cause:", "*Action:" } },
    	{   "3521", new String[] { "'/'로 구분된 네트워크 목록입니다. 각 네트워크는 \"<if_name>\"[:<subnet_id>[-<subnet_mask>]] 형식으로 지정할 수 있습니다. if_name에는 \"eth*\"(예: eth1, eth02 등)와 같이 인터페이스와 일치하는 \"*\"가 포함될 수 있습니다. subnet_id는 네트워크 인터페이스의 서브넷 번호입니다. subnet_mask는 네트워크 인터페이스의 서브넷 마스크 또는 접두어 길이입니다. GNS 무결성 검사는 퍼블릭 네트워크에만 적용됩니다.", "*Cause:", "*Action:" } },
    	{   "3550", new String[] { "소스 CRS 홈의 위치입니다.", "*Cause:", "*Action:" } },
    	{   "3551", new String[] { "대상 CRS 홈의 위치입니다.", "*Cause:", "*Action:" } },
    	{   "3552", new String[] { "업그레이드가 롤링 업그레이드일 경우", "*Cause:", "*Action:" } },
    	{   "3553", new String[] { "패치 세트를 비롯한 업그레이드할 버전(예: 11.2.0.1.0, 11.2.0.2.0 등)입니다.", "*Cause:", "*Action:" } },
    	{   "3554", new String[] { "한 개의 버전을 지정해야 합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
	{   "3555", new String[] { "업그레이드 필요 조건을 확인합니다.", "*Cause:", "*Action:" } },
	{   "3556", new String[] { "패치 세트를 비롯한 업그레이드할 버전(예: 11.2.0.1.0, 11.2.0.2.0 등)입니다.", "*Cause:", "*Action:" } },
	{   "3557", new String[] { "업그레이드할 소스 데이터베이스 홈의 위치입니다.", "*Cause:", "*Action:" } },
	{   "3558", new String[] { "업그레이드할 대상 데이터베이스 홈의 위치입니다.", "*Cause:", "*Action:" } },
	{   "3559", new String[] { "업그레이드할 데이터베이스의 고유 이름 목록입니다.", "*Cause:", "*Action:" } },
	{   "3560", new String[] { "-n 또는 -upgrade 명령행 옵션을 지정해야 합니다.", "*Cause:", "*Action:" } },
	{   "3561", new String[] { "지정된 버전 문자열 \"{0}\"이(가) 부적합합니다. 버전을 11.2.0.1.0 형식으로 지정하십시오.", "*Cause:", "*Action:" } },
	{   "3562", new String[] { "'-i' 옵션과 '-networks' 옵션은 함께 사용할 수 없습니다.", "*Cause:", "*Action:" } },
	{   "3563", new String[] { "부적합한 명령행 옵션이 지정되었습니다. ''-serviceuser'' 옵션은 \"{0}\" 버전에 부적합합니다.", "*Cause: Command line option ''-serviceuser'' was specified with release version earlier than 12c.", "*Action: Use ''-serviceuser'' option with 12c or later release.", } },
	{   "3564", new String[] { "부적합한 명령행 옵션이 지정되었습니다. ''-serviceuser'' 옵션은 \"{0}\" 버전에 부적합합니다.", "*Cause: Command line option ''-serviceuser'' was specified with pre-check for database 12c installation.", "*Action: Omit the ''-serviceuser'' option.", } },
	{   "3600", new String[] { "기준 요소 수집 및 비교", "*Cause:", "*Action:" } },
	{   "3601", new String[] { "기준 요소를 수집 및 비교합니다. 기준 요소를 수집하려면 -collect를 사용하고 기준 요소를 비교하려면 -compare를 사용하십시오. -compare를 사용하여 기준 요소를 비교할 때 기준 요소를 하나만 지정하면 수집 결과가 표시됩니다. 기준 요소를 여러 개 지정하면 기준 요소의 값이 서로 비교됩니다. -collect 옵션인 -bestpractice와 -mandatory는 함께 사용할 수 없습니다. 이러한 두 옵션을 모두 사용하지 않을 경우 최적의 권장 사항과 필수 요구사항이 수집되도록 지정됩니다. 데이터베이스 기준 요소를 수집할 때 <oracle_home>이 지정되면 홈에서 실행되는 모든 데이터베이스에 대해 기준 요소가 수집됩니다. <db_unique_name>이 지정되면 지정된 데이터베이스에 대해서만 데이터베이스 기준 요소가 수집됩니다. <oracle_home>과 <db_unique_name>이 지정되지 않으면 시스템에 구성된 모든 클러스터 데이터베이스가 검색되고 각 항목에 대해 수집이 수행됩니다.", "*Cause:", "*Action:" } },
   	{   "3602", new String[] { "사용자가 나중에 참조하기 위해 검증 보고서(텍스트 또는 HTML 형식)를 저장하도록 지정합니다. -savedir 옵션을 사용하여 지정된 경우, 보고서(cvucheckreport_<timestamp>.txt 및 cvucheckreport_<timestamp>.htm으로 이름이 지정됨)는 사용자가 선택한 위치에 저장됩니다. -savedir 옵션이 지정되지 않은 경우, 보고서는 기본 위치 <CV-HOME>/cv/report에 저장됩니다.", "*Cause:", "*Action:", } },
   	{   "3603", new String[] { "Clusterware 또는 데이터베이스 또는 두 가지 항목 모두와 관련된 기준 요소 수집", "*Cause:", "*Action:", } },
   	{   "3604", new String[] { "필수 요구사항에 대한 기준 요소만 수집", "*Cause:", "*Action:", } },
   	{   "3605", new String[] { "최적의 방법 권장 사항에 대한 기준 요소만 수집", "*Cause:", "*Action:", } },
   	{   "3606", new String[] { "데이터베이스 고유 이름", "*Cause:", "*Action:", } },
   	{   "3607", new String[] { "비교할 하나 이상의 기준 요소", "*Cause:", "*Action:", } },
   	{   "3608", new String[] { "기준 요소 보고서 이름", "*Cause:", "*Action:", } },
   	{   "3609", new String[] { "소프트웨어 홈의 bin/, lib/ 및 jlib/ 하위 디렉토리에 있는 파일만 수집", "*Cause:", "*Action:", } },
   	{   "3610", new String[] { "검증 보고서가 저장되는 파일 시스템 디렉토리입니다.", "*Cause:", "*Action:", } },
   	{   "3611", new String[] { "데이터베이스 홈", "*Cause:", "*Action:", } },
   	{   "3612", new String[] { "클러스터 또는 클러스터 노드와 데이터베이스 간에 기준 요소를 비교하십시오.", "*Cause:", "*Action:", } },
   	{   "3613", new String[] { "기본적으로 기준 요소 비교는 동일한 노드의 값과 다른 시점의 데이터베이스 사이에 수행됩니다. '-cross_compare' 옵션을 사용하면 클러스터 또는 클러스터 노드와 데이터베이스 간의 기준 요소를 비교할 수 있습니다. '-cross_compare' 옵션을 사용한 경우, 기준 요소의 노드 기반 모음은 참조 기준 요소에 있는 첫번째 노드의 노드 기반 모음과 비교되며, 기준 요소에 있는 데이터베이스 모음은 참조 기준 요소에 있는 첫번째 데이터베이스의 데이터베이스 모음과 비교됩니다.", "*Cause:", "*Action:" } },
	{   "3614", new String[] { "패치를 적용하려는 데이터베이스의 콤마로 구분된 고유 이름 목록입니다.", "*Cause:", "*Action:", } },
	{   "3615", new String[] { "'-db' 옵션이 지정된 경우 Oracle Database에 대해 검사가 수행됩니다. Oracle Clusterware를 확인하려면 이 옵션을 생략하십시오.", "*Cause:", "*Action:", } },
	{   "3750", new String[] { "팜 시스템에 대한 요구사항을 검사합니다.", "*Cause:", "*Action:", } },
	{   "3751", new String[] { "지정된 팜 시스템에서 Clusterware 및 데이터베이스 설치 작업을 성공적으로 수행하기 위한 요구사항이 충족되었는지 검사합니다.", "*Cause:", "*Action:" } },
	{   "3752", new String[] { "'-summary' 옵션이 지정되면 확인 검사 결과에 대한 요약만 표시됩니다.", "*Cause:", "*Action:" } },
	{   "3753", new String[] { "특정 시스템 세부정보를 정의하는 변수가 포함된 구성 파일입니다.", "*Cause:", "*Action:" } },
	{   "3754", new String[] { "진단 검사 수행", "*Cause:", "*Action:" } },
	{   "3755", new String[] { "진단을 수행하고 Oracle CRS(Cluster Ready Services) 시작 실패를 일으키는 잠재적 문제를 보고합니다. -time_out 옵션을 사용하여 명령 실행에 30초 이상의 시간 초과를 지정할 수 있습니다. -time_out이 지정되지 않은 경우 기본값 60초가 명령 실행의 시간 초과로 간주됩니다.", "*Cause:", "*Action:" } },
	{   "3756", new String[] { "명령행 옵션 ''-time_out''에 대해 지정된 \"{0}\" 값은 숫자가 아닙니다.", "*Cause: A non-numeric value was specified for command line option ''-time_out''.", "*Action: Specify a numeric value for the command line option ''-time_out''." } },
	{   "3757", new String[] { "명령행 옵션 ''-time_out''에 대해 지정된 \"{0}\" 값이 최소값 30초보다 작습니다.",
			"*Cause: An insufficient value was specified for command line option\n         ''-time_out''.",
		"*Action: Specify a value greater than or equal to 30 seconds for the command\n         line option ''-time_out''." } },
   	{   "3758", new String[] { "Oracle Clusterware 리소스 진단 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "3759", new String[] { "진단을 수행하고 Oracle Clusterware 리소스 실패를 일으키는 잠재적 문제를 보고합니다.", "*Cause:", "*Action:" } },
	{   "3760", new String[] { "Grid Infrastructure 홈에 대한 활력 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "3761", new String[] { "활력 검사를 수행하고 Oracle Grid Infrastructure 안정성에 영향을 줄 수 있는 문제를 보고합니다.", "*Cause:", "*Action:" } },
	{   "3762", new String[] { "업그레이드할 플러거블 데이터베이스의 이름 목록입니다.", "*Cause:", "*Action:", } },
   	{   "3765", new String[] { "컨테이너 호스트에 대한 시스템 요구사항 검사를 수행합니다.", "*Cause:", "*Action:" } },
   	{   "3766", new String[] { "컨테이너 호스트에 대한 시스템 요구사항 검사를 수행하고 Oracle Clusterware 및 Database 호스팅용 컨테이너를 생성하는 데 방해가 될 수 있는 문제를 보고합니다.", "*Cause:", "*Action:" } },
   	{   "3767", new String[] { "호스트에서 구성된 컨테이너 관리자의 유형입니다.", "*Cause:", "*Action:" } },
   	{   "3768", new String[] { "컨테이너 관리자가 이 호스트에서 감지되지 않았습니다. \"-type\" 명령행 옵션으로 명령을 실행하십시오.", "*Cause:", "*Action:" } },
	{   "5000", new String[] { "OSBACKUP 그룹의 이름입니다.", "*Cause:", "*Action:" } },
	{   "5001", new String[] { "OSBACKUP은 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
	{   "5002", new String[] { "OSDG 그룹의 이름입니다.", "*Cause:", "*Action:" } },
	{   "5003", new String[] { "OSDG는 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
	{   "5004", new String[] { "OSKM 그룹의 이름입니다.", "*Cause:", "*Action:" } },
	{   "5005", new String[] { "OSKM은 단일 그룹 이름이어야 합니다. 자세한 내용은 사용법을 참조하십시오.", "*Cause:", "*Action:" } },
	{   "5006", new String[] { "이 옵션이 지정되면 지정된 홈의 모든 파일에 대한 속성이 검사됩니다. 이 옵션이 생략되면 지정된 홈에 있는 'lib', 'jlib' 및 'bin' 파일에 대한 속성이 검사됩니다.", "*Cause:", "*Action:" } },
	{   "5007", new String[] { "도메인이 아닌 노드의 전체 이름을 콤마로 구분하여 나열한 목록입니다. 해당 노드에 대해 테스트를 수행해야 합니다. 'all' 옵션이 지정되면 클러스터의 모든 노드가 확인에 사용됩니다. '-n' 옵션이 생략되면 로컬 노드에서 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "5008", new String[] { "확인할 Oracle 데이터베이스 홈의 위치입니다. Oracle Clusterware 홈을 확인하려면 이 인수를 생략합니다. 이 인수가 지정되었으면 소프트웨어 홈 소유자로 명령을 실행해야 합니다.", "*Cause:", "*Action:" } },
	{   "5009", new String[] { "이 옵션을 지정할 경우 지정된 홈의 각 중요 파일의 체크섬에 대한 일관성 검사가 수행됩니다.", "*Cause:", "*Action:" } },
	{   "5050", new String[] { "OSOPER 그룹의 이름입니다.", "*Cause:", "*Action:" } },
	{   "5051", new String[] { "-osoper은 단일 그룹 이름이어야 합니다. 세부정보를 보려면 -help 인수를 사용하십시오.", "*Cause:", "*Action:" } },
	{   "5052", new String[] { "-asmopergrp는 단일 그룹 이름이어야 합니다. 세부정보를 보려면 -help 인수를 사용하십시오.", "*Cause:", "*Action:" } },
	{   "5100", new String[] { "Oracle Clusterware 애플리케이션 클러스터 설치에 대한 사후 검사", "*Cause:", "*Action:" } },
	{   "5101", new String[] { "모든 노드에서 Oracle Clusterware 애플리케이션 클러스터 설치에 대한 적절한 사후 단계 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "5102", new String[] { "Oracle Clusterware 애플리케이션 클러스터 설치에 대한 사전 검사", "*Cause:", "*Action:" } },
	{   "5103", new String[] { "모든 노드에서 Oracle Clusterware 애플리케이션 클러스터 설치에 대한 적절한 사전 단계 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "5104", new String[] { "\"{2}\" 파일을 구문분석하는 중 변수 이름 \"{1}\"에 대해 부적합한 값 \"{0}\"이(가) 발견되었습니다.",
			"*Cause: An invalid value was found for the given variable while parsing the specified file.",
			"*Action: Verify that the variable exists in the specified file and has a valid value." } },
	{   "5105", new String[] { "\"{1}\" 파일을 구문분석하는 중 변수 이름 \"{0}\"에 대한 값을 찾을 수 없습니다.",
			"*Cause: An empty value was found for the given variable or the variable was not defined in the specified file.",
			"*Action: Verify that the variable exists in the specified file and has a valid value." } },
	{   "5106", new String[] { "\"{1}\" 파일을 구문분석하는 중 실패 그룹 목록 크기가 변수 이름 \"{0}\"에 대한 디스크 목록 크기와 일치하지 않습니다.",
			"*Cause: Disks and their associated failure group names were not defined\n         correctly for the indicated variable in the indicated file.",
			"*Action: Ensure that each disk has an associated failure group defined\n         or that no failure group is defined for all the disks for the\n         indicated variable in the indicated file." } },
	{   "5107", new String[] { "\"{2}\" 파일을 구문분석하는 중 \"{0}\" 변수에 지정된 실패 그룹 목록 크기가 \"{1}\" 변수에 지정된 디스크 목록 크기와 같지 않습니다.",
			"*Cause: The size of the failure group list and the size of the disk list\n         defined for the indicated variable were not equal in the indicated\n         file.",
			"*Action: Ensure that the size of the failure group list is equal to the\n         size of the disk list defined for the indicated variable in the\n         indicated file, and retry the operation." } },
	{   "5150", new String[] { "운영체제 업그레이드를 위한 Oracle Grid Infrastructure 필요 조건 검사입니다.", "*Cause:", "*Action:" } },
	{   "5151", new String[] { "운영체제 업그레이드 준비를 위해 노드 목록에 있는 모든 노드에서 Oracle Grid Infrastructure 필요 조건 검사를 수행합니다.", "*Cause:", "*Action:" } },
	{   "5152", new String[] { "커널 버전 또는 커널 RPM 파일의 절대 경로입니다.", "*Cause:", "*Action:" } },
	{   "5153", new String[] { "지정된 커널 정보가 부적합합니다. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause: The specified command was rejected because the value for the\n         indicated option was not in a supported format.",
			"*Action: Retry the command specifying the valid kernel version or an absolute\n         path to an existing kernel RPM file." } },
	{   "5200", new String[] { "''{1}'' 작업에 대해 지정된 버전 문자열 ''{0}''이(가) 부적합합니다. 버전을 0.0.0.0.0 형식으로 지정하십시오. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause: The specified command was rejected because the value for the indicated option is not in the format indicated.",
			"*Action: Retry the command specifying the version string for the indicated option in the correct format." } },
	{   "5201", new String[] { "Cluster Ready Service 구성이 검색되지 않았습니다. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause: An attempted check for Cluster Ready Services failed because Cluster Ready Services were not configured. The check is valid only when Cluster Ready Services are configured.",
			"*Action: Ensure that the Cluster Ready Services have been correctly installed and configured before attempting the check." } },
	{   "5202", new String[] { "Oracle Restart 구성이 검색되지 않았습니다. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause: An attempted check for Oracle Restart failed because Oracle Restart was not configured. The configuration check is valid only when Oracle Restart is configured.",
			"*Action: Ensure that the Oracle Restart has been correctly installed and configured before attempting the check." } },
	{   "5203", new String[] { "''{1}'' 옵션에 대해 지정된 가상 IP 주소 ''{0}''이(가) 부적합합니다. 가상 IP 주소는 '{'<IP_name>|<IP_address>'}'/<net_mask>/<interface_name> 형식이어야 합니다. 자세한 내용은 사용법을 참조하십시오.",
			"*Cause: The specified command was rejected because the value for the indicated option was not in the format indicated.",
			"*Action: Retry the command specifying the virtual IP address for the indicated option in the correct format." } },
	{   "5204", new String[] { "멀티캐스트 접속 검사만 수행합니다.", "*Cause:", "*Action:" } },
	{   "5205", new String[] { "멀티캐스트 접속 테스트를 위해 지정된 패킷 크기 \"{0}\"이(가) 허용된 범위 128 ~ 2048에 없습니다.",
			"*Cause: The specified packet size was not in the indicated range.",
			"*Action: Specify the packet size from the indicated range to test the\n         multicast connectivity." } },
	{   "5206", new String[] { "제공된 수의 반복을 통해 네트워크 접속 검사를 반복합니다.", "*Cause:", "*Action:" } },
	{   "5207", new String[] { "네트워크 접속 검사를 반복할 반복 수입니다.", "*Cause:", "*Action:" } },
	{   "5208", new String[] { "연속적인 실행 사이의 시간 간격입니다.", "*Cause:", "*Action:" } },
	{   "5209", new String[] { "지정된 반복 수 \"{0}\"은(는) 허용된 범위 5-60에 속하지 않습니다.",
			"*Cause: The specified iteration count was not within the indicated range.",
			"*Action: Specify an iteration count within the indicated range." } },
	{   "5210", new String[] { "지정된 간격 \"{0}\"은(는) 허용된 범위 2-30에 속하지 않습니다.",
			"*Cause: The specified interval was not within the indicated range.",
			"*Action: Specify an interval within the indicated range." } },
	{   "5211", new String[] { "둘 이상의 노드 간에 GIPCHA 접속만 수행합니다.", "*Cause:", "*Action:" } },
	{   "5212", new String[] { "GIPCHA 구성 매개변수 정보.", "*Cause:", "*Action:" } },
	{   "5213", new String[] { "사용자가 세부 보고서를 TEXT 형식으로 저장하도록 지정합니다. -text 옵션이 누락된 경우 세부 보고서는 표준 출력 형식의 텍스트로 출력됩니다.", "*Cause:", "*Action:" } },
    	{ "99999", new String[] { "더미 메시지", "원인", "조치" }},
    };
}
