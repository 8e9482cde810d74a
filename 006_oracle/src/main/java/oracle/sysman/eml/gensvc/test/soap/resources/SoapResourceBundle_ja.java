/*
 * Holds the Japanese strings for the same SOAP request screens and serves them through
 * ListResourceBundle the same way as the Italian table. The array below is handed to the JDK on
 * the first lookup, and each later getString call is answered from the map it builds. Its rows
 * carry the same keys in the same order as the Italian table, so the two can be checked against
 * each other row by row.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to Japanese locales when ResourceBundle.getBundle resolves a
 * bundle. The class must stay public, with its implicit no-argument constructor, for the loader to
 * create it.
 */
public class SoapResourceBundle_ja extends ListResourceBundle implements SoapResourceBundleID {

    /**
     * The JDK invokes this, not application code. A row that is not a String key followed by a
     * value breaks the bundle's load.
     */
    @Override
    public Object[][] getContents() {
        // Every instance hands out this one static array instead of building a new table.
        return (contents);
    }

    /**
     * Connection failures are keyed by cause: timeout, SSL negotiation, malformed URL, and one key
     * per HTTP status written in the key name (404, 500, 502, 401). A general WSDL_URL_ERROR
     * prefix ends in a colon and a space for whatever text follows it. Adding a key to this table
     * without adding it to the Italian one leaves Italian users on fallback text for it.
     */
    static final Object[][] contents = {
        { "SOAP_TEST_NAME",           "SOAP" },
        { "SOAP_PAYLOAD",             "SOAPペイロード" },
        { "SOAP_ENDPOINT",            "SOAPエンドポイント" },
        { "SOAP_OPERATION",           "操作" },
        { "SOAP_PARAMETERS",          "入力パラメータ" },
        { "SOAP_STATUS_DESC",         "[SOAP]ステータス" },
        { "SOAP_TIMING_DESC",         "[SOAP]レスポンス時間(ミリ秒)" },
        { "SOAP_ACTION_URI",          "SOAPアクションURI" },
        { "SOAP_FAILURE_STRING",      "障害文字列" },

        { "SOAP_AUTH_REALM",          "レルム" },
        { "SOAP_AUTH_USERNAME",       "ユーザー名" },
        { "SOAP_AUTH_PASSWORD",       "パスワード" },

        { "SOAP_NUM_RETRIES",             "再試行回数" }, 
        { "SOAP_RETRY_INTERVAL",          "再試行間隔" },

        { "SOAP_BUILD_ERROR",             "SOAPリクエストの作成中にエラーが発生しました。" }, 
        { "CREATE_CONFIRMATION",          "SOAPリクエストは正常に作成されました。" }, 
        { "EDIT_CONFIRMATION",            "SOAPリクエストは正常に編集されました。変更を保存するには、「OK」をクリックします。" },
    
        { "SOAP_WSDL_URL",                "WSDL URL" }, 
        { "WSDL_INSTRUCTION",             "有効なWSDL URLを入力してください。" }, 
        { "SOAP_REQUEST_PAGE_TITLE",      "SOAPリクエストの作成" }, 
        { "OPERATIONS_INSTRUCTION",       "次のリストから操作を1つ選択してください。これらの操作はサポートされており、Webサービスで公開されています。" }, 
        { "COMPLEX_OP_MSG_TITLE",         "複合操作" },
        { "COMPLEX_OP_MSG_TEXT",          "このサービスには複合入力/出力パラメータのある操作が含まれています。このような操作はサポートされていません。これらの操作を次にリストします" }, 
        { "PARAMETERS_TITLE",             "入力パラメータ" }, 
        { "PARAMS_INSTRUCTION",           "入力パラメータの値を入力してください。選択した操作はこれらのパラメータを使用して起動されます。" }, 
        { "NO_PARAMS_INSTRUCTION",        "この操作に入力パラメータは必要ありません" }, 
        { "AUTHENTICATION_TITLE",         "Basic認証の資格証明" },
        { "AUTHENTICATION_INSTRUCTION",   "これらの資格証明は、選択したWebサービス操作に対してHTTPコールを行う場合に使用されます。" }, 
        { "TEST_PARAMETERS",              "テスト・パラメータ" }, 
        { "INVALID_PARAM_MSG_TITLE",      "検証エラー" },
        { "INVALID_PARAMS_MSG_TEXT",      "次のパラメータにおけるデータ型の不一致。" }, 

        { "CANCEL",                       "取消" }, 
        { "OK",                           "OK" }, 

        { "GO_TOOL_TIP",                  "WSDLの解析" },
        { "WSDL_TEXT_BOX_MSG_CREATE",     "SOAPリクエストを作成するには、WSDLを入力してから「実行」を押し、操作の詳細を設定します" },
        { "WSDL_TEXT_BOX_MSG_EDIT",       "SOAPリクエストを編集するには、WSDLを入力してから「実行」を押し、操作の詳細を設定します" },
        { "COMPLEX_SERVICE_ERROR",        "SOAPリクエストを作成できませんでした。" },
        { "BLANK_WSDL_ERROR",             "続行するには、WSDL URLを入力して「実行」をクリックします。" },

        { "INVALID_WSDL_ERROR",           "WSDLの解析に失敗しました。続行するには、正しいWSDL URLを入力して「実行」をクリックします。" },
        { "WSDL_URL_CONNECTION_TIMEOUT",  "接続タイムアウト。WSDL URLに接続できませんでした。" },
        { "WSDL_URL_ERROR",               "WSDL URLに接続できませんでした。HTTPエラー・コード: " },
        { "WSDL_URL_ERROR_404",           "見つかりません" },
        { "WSDL_URL_ERROR_500",           "内部サーバー・エラー" },
        { "WSDL_URL_ERROR_502",           "不正なゲートウェイ" },
        { "WSDL_URL_ERROR_401",           "未認可。WSDL URLの認証はサポートされていません。" },
        { "MALFORMED_URL",                "不正なWSDL URL。続行するには、正しいWSDL URLを入力して「実行」をクリックします。" },
        { "WSDL_URL_SSL_ERROR",           "WSDL URLに接続できませんでした。必要なセキュリティ・レベルのネゴシエーションに失敗しました。" },
        { "WSDL_URL_CONNECTION_ERROR",    "WSDL URLに接続できませんでした" },

        { "XSD",                          "XSD" },   
        { "ENDPOINT_INSTRUCTION_TEXT",    "SOAPエンドポイントを入力してください。これはビーコンによるSOAPコールに使用されます" },
        { "BLANK_ENDPOINT_MSG_TEXT",      "SOAPエンドポイントは空白にできません。" },
        { "BLANK_ENDPOINT_MSG_TITLE",     "空白のエンドポイント" },
        { "PORT_TYPE",                    "ポート・タイプ" },
        { "OPERATIONS",                   "操作" },    

        { "JAVA_COMPILATION_FAILED",      "SOAPリクエストを作成できませんでした。クライアント・プロキシの作成に失敗しました。"},
        { "BINDING_NOT_SUPPORTED",        "SOAPリクエストを作成できませんでした。WSDLのプロトコル・バインディングをチェックしてください。SOAP/HTTPバインディングのみがサポートされます。"}
    };

}
