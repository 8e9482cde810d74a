/*
 * Supplies Traditional Chinese labels for the LDAP test, covering connection settings, search and
 * compare timings, and retry settings, as key and label pairs read by ResourceBundle through
 * getContents.
 */
package oracle.sysman.eml.gensvc.test.ldap.resources;

import java.util.ListResourceBundle;

/**
 *Traditional Chinese Resource bundle for LDAP test
 */
public class LDAPTestResource_zh_TW extends ListResourceBundle
{

     /**
      * Kept public and argument-free so ResourceBundle.getBundle can instantiate the bundle
      * reflectively.
      */
     public LDAPTestResource_zh_TW() 
     {
     }



    public Object[][] getContents()
    {
         // Every instance returns this one static array, built once when the class loads.
         return contents;
     }


    /**
     * Each row is a key followed by its label; a null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its map. Retry and collection intervals are labelled in
     * minutes, the timeout in seconds.
     */
    static final Object[][] contents = {
     	{ "LDAP_TEST_NAME",               "LDAP"},
        { "LDAP_TEST_GROUP_NAME",         "STRAY"},
        { "LDAP_ORACLE_HOME",             "Oracle 本位目錄" }, 
	    { "LDAP_HOST",                    "LDAP 主機位址" }, 
	    { "LDAP_PORT",                    "LDAP 連接埠" }, 
	    { "LDAP_USER_NAME",               "LDAP 使用者名稱" }, 
	    { "LDAP_PASSWORD",                "LDAP 密碼" }, 
	    { "LDAP_STATUS",                  "LDAP 狀態" }, 
	    { "LDAP_MSG_SEARCH_TIME",         "訊息搜尋時間" }, 
	    { "LDAP_ADD_SEARCH_TIME",         "位址搜尋時間" }, 
	    { "LDAP_BASE_SEARCH_TIME",        "基礎搜尋時間" }, 
	    { "LDAP_COMPARE_TIME",            "比較時間" }, 
	    { "LDAP_RETRY_INTERVAL",          "重試間隔 (分鐘)" }, 
	    { "LDAP_NUMRETRIES",              "重試總數" }, 
	    { "LDAP_STATUS_DESC",                                 "LDAP_STATUS_DESC" },
	    { "LDAP_MSG_SEARCH_DESC",                             "LDAP_MSG_SEARCH_DESC" },
	    { "LDAP_BASE_SEARCH_DESC",             "LDAP_BASE_SEARCH_DESC" },
	    { "LDAP_ADDR_SEARCH_DESC",                            "LDAP_ADDR_SEARCH_DESC" },
	    { "LDAP_COMPAREOP_TIME_DESC",                         "LDAP_COMPAREOP_TIME_DESC" },
		{ "LDAP_COLLECTION_INTERVAL",          "收集間隔 (分鐘)" }, 
		{ "LDAP_FILTER",                  "LDAP 搜尋篩選" }, 
		{ "LDAP_BASE",                    "LDAP 搜尋依據" }, 
		{ "LDAP_ATTRNAME",                "LDAP 比較屬性名稱" }, 
		{ "LDAP_ATTRVALUE",               "LDAP 比較屬性值" }, 
		{ "LDAP_TIMEOUT",                 "LDAP 逾時 (秒)" }
     };

}
