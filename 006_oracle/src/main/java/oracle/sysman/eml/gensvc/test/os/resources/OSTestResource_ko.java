/*
 * Supplies Korean labels for the OS test's user-defined script settings as key and label pairs
 * read through getContents.
 */
package oracle.sysman.eml.gensvc.test.os.resources;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for OS test
 */
public class OSTestResource_ko extends ListResourceBundle
{
	public OSTestResource_ko()
	{
	}

	public Object[][] getContents()
	{
		return contents;
	}
  
	/**
	 * The retry interval label gives seconds while the collection interval label gives minutes.
	 */
	static final Object[][] contents = {
        { "OS",                            "사용자 정의 스크립트" },
        { "OS_COMMAND",                    "명령행" },
        { "OS_USERNAME",                   "사용자 이름" },
        { "OS_PASSWORD",                   "암호" },
        { "OS_TIMEOUT",                    "시간 초과(초)" },
        { "OS_NUMRETRIES",                 "재시도 횟수" },
        { "OS_RETRYINTERVAL",              "재시도 간격(초)" },
		{ "OS_COLLECTION_INTERVAL",         "수집 간격(분)" }
    };
}
