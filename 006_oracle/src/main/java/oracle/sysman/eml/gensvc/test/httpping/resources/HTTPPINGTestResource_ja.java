/*
 * Provides the Japanese labels for the HTTP ping test settings; ResourceBundle.getBundle picks
 * this class when the requested locale's language is Japanese. It supplies all 28 keys from
 * HTTPPINGTestResourceID, so the English parent bundle is reached only for a key missing from this
 * table. Because ResourceBundle resolves by locale, the same key constant yields this text or the
 * English text without any change in calling code.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_ja extends ListResourceBundle
{
   /**
    * Returns the static table below; ListResourceBundle calls this once per instance when building
    * the map that later getString calls read.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Most values consist entirely of Unicode escapes so the source stays ASCII and compiles under
    * any file encoding. Several values mix escapes with ASCII fragments such as header names, SSL
    * and JavaScript. HEAD, GET and URL are plain ASCII. When editing, keep each escape to exactly
    * four hex digits, since a malformed escape stops compilation even inside a comment.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "HTTP ping"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "\u30EA\u30AF\u30A8\u30B9\u30C8"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "\u691C\u8A3C"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Basic\u8A8D\u8A3C"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "\u53CE\u96C6\u306E\u8A73\u7D30"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "\u30EA\u30AF\u30A8\u30B9\u30C8\u30FB\u30E1\u30BD\u30C3\u30C9"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "Accept-Language\u30D8\u30C3\u30C0\u30FC"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "User-Agent\u30D8\u30C3\u30C0\u30FC"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "\u8FFD\u52A0\u30D8\u30C3\u30C0\u30FC"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "\u30A4\u30E1\u30FC\u30B8\u3068JavaScript\u306E\u30D5\u30A7\u30C3\u30C1"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "\u3044\u3044\u3048"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "\u306F\u3044"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "SSL\u8A3C\u660E\u66F8\u306E\u8A8D\u8A3C"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "\u6210\u529F\u6587\u5B57\u5217"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "\u969C\u5BB3\u6587\u5B57\u5217"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "\u8A8D\u8A3C\u30EC\u30EB\u30E0"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "\u30E6\u30FC\u30B6\u30FC"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "\u30D1\u30B9\u30EF\u30FC\u30C9"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u30FB\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(\u30DF\u30EA\u79D2)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "\u63A5\u7D9A\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(\u30DF\u30EA\u79D2)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "\u8AAD\u53D6\u308A\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8(\u30DF\u30EA\u79D2)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"\u53CE\u96C6\u9593\u9694(\u5206)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "\u5931\u6557\u6642\u306E\u518D\u8A66\u884C\u56DE\u6570"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "\u518D\u8A66\u884C\u9593\u9694(\u30DF\u30EA\u79D2)"},

   };
}
