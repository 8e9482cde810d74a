/*
 * Supplies Korean labels for the POP mail test as key and label pairs that the ResourceBundle
 * machinery reads through getContents on the first lookup.
 */
package oracle.sysman.eml.gensvc.test.pop.resources;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for POP test
 */
public class POPTestResource_ko extends ListResourceBundle
{
	public POPTestResource_ko()
	{
	}


	public Object[][] getContents()
	{
		// The same static array is returned for every call and every instance.
		return contents;
	}


	/**
	 * Timing labels are in milliseconds and the retry and collection intervals in minutes; a key
	 * missing here resolves from the parent bundle.
	 */
	static final Object[][] contents = {
		{ "POP_TEST_NAME",              "POP" },
		{ "POP_TEST_GROUP_NAME",        "STRAY" },
		{ "POP_HOST",                   "POP 호스트" },
		{ "POP_USER_NAME",              "테스트 전자 메일 ID" },
		{ "POP_PASSWORD",               "테스트 암호" },
		{ "POP_STATUS",                 "POP 상태" },
		{ "POP_TIMING",                 "POP 타이밍" },
		{ "POP_CONNECT_TIME",           "접속 시간(밀리초)" },
		{ "POP_RESPONSE_TIME",          "총 시간(밀리초)" },
		{ "POP_LOGIN_TIME",             "로그인 시간(밀리초)" },
		{ "POP_READ_EMAIL_TIME",        "전자 메일 읽기 시간(밀리초)" },
		{ "POP_RETRY_INTERVAL",         "POP 재시도 간격(분)" },
		{ "POP_NUMRETRIES",             "총 재시도 횟수" },
		{ "POP_STATUS_DESC",			                    	"POP_STATUS_DESC" },
		{ "POP_TIMING_DESC",			                	    	"POP_TIMING_DESC" },
		{ "POP_CONNECT_TIME_DESC",			            		"POP_CONNECT_TIME_DESC" },
		{ "POP_LOGIN_TIME_DESC",			                		"POP_LOGIN_TIME_DESC" },
		{ "POP_READ_EMAIL_TIME_DESC",			           	"POP_READ_EMAIL_TIME_DESC" },
		{ "POP_COLLECTION_INTERVAL",  		  		    		"수집 간격(분)" }
        
    };
}
