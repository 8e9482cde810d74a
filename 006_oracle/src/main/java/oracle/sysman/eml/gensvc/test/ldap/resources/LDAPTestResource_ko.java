/*
 * Supplies Korean display labels for the LDAP test as a fixed table of key and label pairs.
 * ResourceBundle lookups read the table through getContents, and a key not listed here falls
 * through to the parent bundle that ResourceBundle.getBundle links above this one.
 */
package oracle.sysman.eml.gensvc.test.ldap.resources;

import java.util.ListResourceBundle;

/**
 *Korean resource bundle for LDAP test
 */
public class LDAPTestResource_ko extends ListResourceBundle
{

     /**
      * The public no-argument constructor lets ResourceBundle.getBundle create this bundle from
      * its class name.
      */
     public LDAPTestResource_ko() 
     {
     }



    public Object[][] getContents()
    {
         // Returns the shared static array; ListResourceBundle loads its rows into a lookup map on
         // the first key lookup.
         return contents;
     }


    /**
     * Labels carry their units: retry and collection intervals in minutes, timeout in seconds.
     */
    static final Object[][] contents = {
	    { "LDAP_TEST_NAME",               "LDAP"},
        { "LDAP_TEST_GROUP_NAME",         "STRAY"},
        { "LDAP_ORACLE_HOME",             "Oracle 홈" }, 
	    { "LDAP_HOST",                    "LDAP 호스트 주소" }, 
	    { "LDAP_PORT",                    "LDAP 포트" }, 
	    { "LDAP_USER_NAME",               "LDAP 사용자 이름" }, 
	    { "LDAP_PASSWORD",                "LDAP 암호" }, 
	    { "LDAP_STATUS",                  "LDAP 상태" }, 
	    { "LDAP_MSG_SEARCH_TIME",         "메시지 검색 시간" }, 
	    { "LDAP_ADD_SEARCH_TIME",         "주소 검색 시간" }, 
	    { "LDAP_BASE_SEARCH_TIME",        "기본 검색 시간" }, 
	    { "LDAP_COMPARE_TIME",            "비교 시간" }, 
	    { "LDAP_RETRY_INTERVAL",          "재시도 간격(분)" }, 
	    { "LDAP_NUMRETRIES",              "총 재시도 횟수" }, 
	    { "LDAP_STATUS_DESC",                                 "LDAP_STATUS_DESC" },
	    { "LDAP_MSG_SEARCH_DESC",                             "LDAP_MSG_SEARCH_DESC" },
	    { "LDAP_BASE_SEARCH_DESC",             "LDAP_BASE_SEARCH_DESC" },
	    { "LDAP_ADDR_SEARCH_DESC",                            "LDAP_ADDR_SEARCH_DESC" },
	    { "LDAP_COMPAREOP_TIME_DESC",                         "LDAP_COMPAREOP_TIME_DESC" },
		{ "LDAP_COLLECTION_INTERVAL",          "수집 간격(분)" }, 
		{ "LDAP_FILTER",                  "LDAP 검색 필터" }, 
		{ "LDAP_BASE",                    "LDAP 검색 기준" }, 
		{ "LDAP_ATTRNAME",                "LDAP 속성 이름 비교" }, 
		{ "LDAP_ATTRVALUE",               "LDAP 속성 값 비교" }, 
		{ "LDAP_TIMEOUT",                 "LDAP 시간 초과(초)" }
     };

}
