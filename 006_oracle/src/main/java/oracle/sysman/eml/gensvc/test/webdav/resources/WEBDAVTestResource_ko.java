/*
 * Korean-locale resource bundle for the WEBDAV test type: getContents hands ListResourceBundle a
 * table of key/text pairs covering the test name, configuration page labels, metric descriptions
 * and input parameters. Some entries, such as the metric descriptions, map a key to the key
 * itself.
 */
package oracle.sysman.eml.gensvc.test.webdav.resources;

import java.util.ListResourceBundle;

public class WEBDAVTestResource_ko extends ListResourceBundle
{
  // keys
  static final Object[][] contents =
  { 
    // Test Type Name
	{"WEBDAV_TEST_NAME", "WEBDAV"},
	{"WEBDAV_TEST_GROUP_NAME", "STRAY"},

	// Configuration WebPage Properties
	{"WEBDAV_URL","WEBDAV URL"},
	{"WEBDAV_USER_NAME","WEBDAV 사용자 이름"},
	{"WEBDAV_PASSWORD","WEBDAV 암호"},
	{"WEBDAV_STATUS","WEBDAV 상태"},
	{"WEBDAV_RETRY_INTERVAL","재시도 간격(분)"},
	{"WEBDAV_NUMRETRIES", "총 재시도 횟수"},
	{"WEBDAV_TIMEOUT", "접속 시간 초과"},

	// Metric Description
	{"WEBDAV_STATUS_DESC","WEBDAV_STATUS_DESC"},
	{"WEBDAV_CONNECT_TIME_DESC","WEBDAV_CONNECT_TIME_DESC"},
	{"WEBDAV_COPY_TIME_DESC","WEBDAV_COPY_TIME_DESC"},
	
	// Input Parameters
	{"WEBDAV_COLLECTION_INTERVAL", "수집 간격(분)"},
	{"WEBDAV_COPY_FILE", "복사할 WEBDAV 파일"},
	{"WEBDAV_TARGET_DIRECTORY", "WEBDAV 대상 디렉토리"}
  }; 

  // ResourceBundle methods
  public Object[][] getContents() { return contents; }
}
