/*
 * Provides the Korean labels for the HTTP ping test settings; ResourceBundle.getBundle selects
 * this class for locales whose language is Korean. The table covers all 28 keys of
 * HTTPPINGTestResourceID, so lookups do not fall back to the English parent bundle unless a key is
 * added to the interface without a row here.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_ko extends ListResourceBundle
{
   /**
    * Supplies the shared static rows; ListResourceBundle reads them once per instance and serves
    * every later lookup from its own map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Nearly every value is written as Unicode escapes so the file stays ASCII; spaces, hyphens and
    * parentheses between escapes are ordinary characters that become part of the displayed label.
    * URL, HEAD, GET, SSL and Javascript appear in plain ASCII. A non-String key or null value here
    * would make building the lookup map fail.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "HTTP \uD551"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "\uC694\uCCAD"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "\uAC80\uC99D"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "\uC2DC\uAC04 \uCD08\uACFC"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "\uAE30\uBCF8 \uC778\uC99D"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "\uBAA8\uC74C \uC138\uBD80 \uC815\uBCF4"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "\uC694\uCCAD \uBA54\uC18C\uB4DC"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "\uD5C8\uC6A9 \uC5B8\uC5B4 \uD5E4\uB354"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "\uC0AC\uC6A9\uC790-\uC5D0\uC774\uC804\uD2B8 \uD5E4\uB354"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "\uCD94\uAC00 \uD5E4\uB354"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "\uC774\uBBF8\uC9C0 \uBC0F Javascript \uC778\uCD9C"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "\uC544\uB2C8\uC624"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "\uC608"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "SSL \uC778\uC99D\uC11C \uC778\uC99D"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "\uC131\uACF5 \uBB38\uC790\uC5F4"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "\uC2E4\uD328 \uBB38\uC790\uC5F4"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "\uC778\uC99D \uC601\uC5ED"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "\uC0AC\uC6A9\uC790"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "\uC554\uD638"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "\uD2B8\uB79C\uC7AD\uC158 \uC2DC\uAC04 \uCD08\uACFC(\uBC00\uB9AC\uCD08)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "\uC5F0\uACB0 \uC2DC\uAC04 \uCD08\uACFC(\uBC00\uB9AC\uCD08)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "\uC77D\uAE30 \uC2DC\uAC04 \uCD08\uACFC(\uBC00\uB9AC\uCD08)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"\uC218\uC9D1 \uAC04\uACA9(\uBD84)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "\uC2E4\uD328 \uC2DC \uC7AC\uC2DC\uB3C4 \uD69F\uC218"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "\uC7AC\uC2DC\uB3C4 \uAC04\uACA9(\uBC00\uB9AC\uCD08)"},
   };
}
