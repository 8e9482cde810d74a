/*
 * Supplies the Traditional Chinese (zh_TW) text for the same SOAP test screens and error messages
 * as its zh_CN sibling. It uses the identical key set, so either locale resolves every key
 * locally. ResourceBundle.getBundle selects this class when the requested locale is zh_TW,
 * matching the class-name suffix. ListResourceBundle reads the key and value pairs from
 * getContents into its lookup map. Any key not listed here is resolved through the parent bundle
 * in the usual fallback chain.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, fallback and getString come from ListResourceBundle.
 */
public class SoapResourceBundle_zh_TW extends ListResourceBundle implements
                                                                SoapResourceBundleID
{
  /**
   * Rows are key and value pairs. The key strings must match the zh_CN bundle exactly, or lookups
   * in this locale fall through to the parent bundle. A null in either slot makes
   * ListResourceBundle throw NullPointerException while loading. A repeated key keeps the value
   * from its last row. The final trailing comma adds no row.
   */
  static final Object[][] contents =
  {
    {
      "SOAP_TEST_NAME", "SOAP"
    },
    {
      "SOAP_PAYLOAD", "SOAP 有效負載 (Payload)"
    },
    {
      "SOAP_ENDPOINT", "SOAP 端點"
    },
    {
      "SOAP_OPERATION", "作業"
    },
    {
      "SOAP_PARAMETERS", "輸入參數"
    },
    {
      "SOAP_STATUS_DESC", "[SOAP] 狀態"
    },
    {
      "SOAP_TIMING_DESC", "[SOAP] 回應時間 (毫秒)"
    },
    {
      "SOAP_ACTION_URI", "SOAP 動作 URI"
    },
    {
      "SOAP_FAILURE_STRING", "失敗字串"
    },
    {
      "SOAP_AUTH_REALM", "範圍"
    },
    {
      "SOAP_AUTH_USERNAME", "使用者名稱"
    },
    {
      "SOAP_AUTH_PASSWORD", "密碼"
    },
    {
      "SOAP_NUM_RETRIES", "重試次數"
    },
    {
      "SOAP_RETRY_INTERVAL", "重試間隔"
    },
    {
      "SOAP_BUILD_ERROR", "建立 SOAP 要求時發生錯誤."
    },
    {
      "CREATE_CONFIRMATION", "已順利建立 SOAP 要求."
    },
    {
      "EDIT_CONFIRMATION", "已順利編輯 SOAP 要求. 按一下「確定」可儲存變更."
    },
    {
      "SOAP_WSDL_URL", "WSDL URL"
    },
    {
      "WSDL_INSTRUCTION", "輸入有效的 WSDL URL."
    },
    {
      "SOAP_REQUEST_PAGE_TITLE", "建立 SOAP 要求"
    },
    {
      "OPERATIONS_INSTRUCTION", "從下列清單中選取一項作業. Web 服務支援並顯示這些作業."
    },
    {
      "COMPLEX_OP_MSG_TITLE", "複雜作業"
    },
    {
      "COMPLEX_OP_MSG_TEXT", "此服務包含使用「複雜輸入 / 輸出」參數的作業. 不支援這類作業. 這些作業如下所示."
    },
    {
      "PARAMETERS_TITLE", "輸入參數"
    },
    {
      "PARAMS_INSTRUCTION", "輸入輸入參數的值. 將會使用這些參數呼叫選取的作業."
    },
    {
      "NO_PARAMS_INSTRUCTION", "這項作業不接受任何輸入參數"
    },
    {
      "AUTHENTICATION_TITLE", "基本認證證明資料"
    },
    {
      "AUTHENTICATION_INSTRUCTION", "將會使用這些證明資料在選取的「Web 服務」作業呼叫 HTTP."
    },
    {
      "TEST_PARAMETERS", "測試參數"
    },
    {
      "INVALID_PARAM_MSG_TITLE", "驗證錯誤"
    },
    {
      "INVALID_PARAMS_MSG_TEXT", "下列參數的資料類型不符."
    },
    {
      "CANCEL", "取消"
    },
    {
      "OK", "確定"
    },
    {
      "GO_TOOL_TIP", "剖析 WSDL"
    },
    {
      "WSDL_TEXT_BOX_MSG_CREATE", "若要建立 SOAP 要求, 請輸入 WSDL 並按「執行」, 然後設定作業詳細資訊."
    },
    {
      "WSDL_TEXT_BOX_MSG_EDIT", "若要編輯 SOAP 要求, 請輸入 WSDL 並按「執行」, 然後設定作業詳細資訊."
    },
    {
      "COMPLEX_SERVICE_ERROR", "無法建立「SOAP 要求」. "
    },
    {
      "BLANK_WSDL_ERROR", "輸入 WSDL URL, 然後按一下「執行」繼續."
    },
    {
      "INVALID_WSDL_ERROR", "剖析 WSDL 失敗. 請輸入正確的 WSDL URL, 然後按一下「執行」繼續."
    },
    {
      "WSDL_URL_CONNECTION_TIMEOUT", "連線逾時. 無法連線 WSDL URL."
    },
    {
      "WSDL_URL_ERROR", "無法連線 WSDL URL. HTTP 錯誤代碼: "
    },
    {
      "WSDL_URL_ERROR_404", "找不到"
    },
    {
      "WSDL_URL_ERROR_500", "內部伺服器錯誤"
    },
    {
      "WSDL_URL_ERROR_502", "無效的閘道"
    },
    {
      "WSDL_URL_ERROR_401", "未授權. 不支援 WSDL URL 認證."
    },
    {
      "MALFORMED_URL", "WSDL URL 格式錯誤. 請輸入正確的 WSDL URL, 然後按一下「執行」繼續."
    },
    {
      "WSDL_URL_SSL_ERROR", "無法連線 WSDL URL. 無法達成想要的安全層次."
    },
    {
      "WSDL_URL_CONNECTION_ERROR", "無法連線 WSDL URL"
    },
    {
      "XSD", "XSD"
    },
    {
      "ENDPOINT_INSTRUCTION_TEXT", "輸入 SOAP 端點. 信標 (Beacon) 將用它來呼叫 SOAP."
    },
    {
      "BLANK_ENDPOINT_MSG_TEXT", "「SOAP 端點」不能空白."
    },
    {
      "BLANK_ENDPOINT_MSG_TITLE", "空白的端點"
    },
    {
      "PORT_TYPE", "連接埠類型"
    },
    {
      "OPERATIONS", "作業"
    },
    {
      "JAVA_COMPILATION_FAILED", "無法建立 SOAP 要求. 建立從屬端代理主機失敗."
    },
    {
      "BINDING_NOT_SUPPORTED", "無法建立 SOAP 要求. 請檢查 WSDL 中的協定連結. 只支援 SOAP/HTTP 連結."
    },

  };

  /**
   * Called once by ListResourceBundle to fill its internal map on the first lookup. Its result is
   * not consulted again for this bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, so every instance of this bundle sees the same table.
    return contents;
  }

}
