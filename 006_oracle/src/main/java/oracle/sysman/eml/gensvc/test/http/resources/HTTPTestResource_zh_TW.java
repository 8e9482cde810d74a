/*
 * Supplies the Traditional Chinese (Taiwan) labels for the HTTP test screens as a Java resource
 * bundle: each row pairs a lookup key with its display text, and ResourceBundle lookups for this
 * locale read them through getContents.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * Found by the standard bundle naming rule for the zh_TW locale; keys missing here fall back to
 * the parent bundles in the locale chain.
 */
public class HTTPTestResource_zh_TW extends ListResourceBundle
{

   /**
    * Gets the contents
    * @return the contents
    */
   @Override
   public Object[][] getContents()
   {
      // Hands out the shared static array itself, not a copy; ListResourceBundle reads it to build
      // its key map the first time a key is looked up.
      return m_contents;
   }

   /**
    * Each row is {key, text}; keys must match those the callers ask for exactly, and a key that
    * appears twice keeps only one of its values in the bundle's lookup map.
    */
   static final Object[][] m_contents = {
         {"HTTP", "Web 交易"},
         {"HTTP_REQUEST", "HTTP 要求"},
         {"HTTP_INTERVAL", "間隔"},
         {"VALIDATION", "驗證"},
         {"BASIC_AUTH", "HTTP 基本認證"},
         {"COLLECTION", "測量結果集合"},
         {"HTTP_URL", "URL"},
         {"HTTP_METHOD", "HTTP 方法"},
         {"HTTP_GET", "GET"},
         {"HTTP_POST", "POST"},
         {"HTTP_HEAD", "HEAD"},
         {"HTTP_HEADERS", "HTTP 標頭"},
         {"HTTP_POST_DATA", "POST 資料"},
         {"HTTP_REQUEST_MODE", "要求模式"},
         {"HTTP_USER_ACTION", "使用者動作"},
         {"HTTP_REDIRECT", "302 重導"},
         {"HTTP_META_REDIRECT", "超元 302 重導"},
         {"HTTP_SCRIPT_REDIRECT", "Javascript 重導"},
         {"HTTP_ONLOAD_SUBMIT", "Javascript  載入送出"},
         {"HTTP_FRAME", "框架"},
         {"HTTP_TARGET_FRAME", "目標框架"},
         {"HTTP_COLLECTION_INTERVAL", "收集間隔 (分鐘)"},
         {"HTTP_SUCCESS_STRING", "成功字串"},
         {"HTTP_SESSION_PARAMETERS", "階段作業參數"},
         {"HTTP_FAILURE_STRING", "失敗字串"},
         {"HTTP_REALM", "認證範圍"},
         {"HTTP_USER", "使用者"},
         {"HTTP_PASSWORD", "密碼"},
         {"HTTP_ANCHOR_HINT", "定錨提示"},
         {"HTTP_HIDDEN_INPUT_HINT", "隱藏輸入提示"},
         {"HTTP_IGNORE_HIDDEN_INPUT_HINT", "忽略隱藏的輸入提示"},
         {"HTTP_TIMEOUT", "交易逾時 (毫秒)"},
         {"HTTP_CONN_TIMEOUT", "連線逾時 (毫秒)"},
         {"HTTP_READ_TIMEOUT", "讀取逾時 (毫秒)"},
         {"HTTP_RETRIES", "失敗重試次數"},
         {"HTTP_RETRY_INTERVAL", "重試之間的時間 (毫秒)"},
         {"HTTP_GRANULARITY", "資料點"},
         {"HTTP_TRANSACTION", "交易"},
         {"HTTP_UAGROUP", "步驟群組"},
         {"HTTP_PAGE", "步驟"},
         {"HTTP_MATCH_STRINGS_IN_HEADER", "符合標頭的字串"},
         {"HTTP_PAGE_DATA_ON_FAILURE", "失敗的分頁資料"},
         {"HTTP_CHARSET", "字元集"},
         {"HTTP_USE_CACHE", "使用快取"},
         {"HTTP_YES", "是"},
         {"HTTP_NO", "否"},
         {"HTTP_TIME_ZONE","時區"},
         {"HTTP_TIME_ZONE_REGION","時區區域"},
         {"HTTP_NUM_THREADS", "模擬瀏覽器繫緒數目"},
         {"HTTP_STEP_NAME", "步驟名稱"},
         {"HTTP_ACCEPT_LANGUAGE", "接受語言標頭"},
         {"HTTP_USER_AGENT", "使用者代理程式標頭"},
         {"HTTP_CONTENT", "擷取影像和 Javascript"},
         {"HTTP_CERTIFICATES", "認證 SSL 憑證"},
         {"HTTP_REGEX_VARIABLES", "一般表示式變數"},
         {"HTTP_CONST_VARIABLES", "常數變數"},
         {"HTTP_WINDOW_ID", "視窗 ID"},
         {"HTTP_COMPONENTS", "驗證頁面元件 (.js, .css)"},
         {"HTTP_MAX_DOWNLOAD", "下載緩衝區大小上限 (位元組)"},
         {"HTTP_SENSITIVE_VALUES", "機密值"},
         {"HTP_FORM_SUBMIT", "表單送出"}
   };
}
