/*
 * Provides Japanese labels for the HTTP web transaction test settings, using the keys of the other
 * language tables. ResourceBundle.getBundle chooses this class for a Japanese locale through the
 * _ja suffix. It then reads the pairs from getContents, and getString(key) returns the Japanese
 * text.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor so getBundle can instantiate it reflectively.
 */
public class HTTPTestResource_ja extends ListResourceBundle
{
  /**
   * The base class reads this array when it builds its lookup map, not on every lookup.
   */
  public Object[][] getContents()
  {
    // Returns the static table unchanged.
    return contents;
  }

  /**
   * The labels are written in Japanese characters straight in the string literals, so correct
   * output depends on compiling with the matching source encoding. Keys must stay identical to the
   * ones callers pass, including HTP_FORM_SUBMIT.
   */
  static final Object[][] contents = {
    {"HTTP",                    "Webトランザクション"},
    {"HTTP_REQUEST",            "HTTPリクエスト"},
    {"HTTP_INTERVAL",           "間隔"},
    {"VALIDATION",              "検証"},
    {"BASIC_AUTH",              "HTTP Basic認証"},
    {"COLLECTION",              "メトリック収集"},
    {"HTTP_URL",                "URL"},
    {"HTTP_METHOD",             "HTTPメソッド"},
    {"HTTP_GET",                "GET"},
    {"HTTP_POST",               "POST"},
    {"HTTP_HEAD",               "HEAD"},
    {"HTTP_HEADERS",            "HTTPヘッダー"},
    {"HTTP_POST_DATA",          "データのポスト"},
    {"HTTP_REQUEST_MODE",       "リクエスト・モード"},
    {"HTTP_USER_ACTION",        "ユーザー処理"},
    {"HTTP_REDIRECT",           "302 リダイレクト"},
    {"HTTP_META_REDIRECT",      "メタ302リダイレクト"},
    {"HTTP_SCRIPT_REDIRECT",    "Javascriptリダイレクト"},
    {"HTTP_ONLOAD_SUBMIT",      "Javascriptオンロード発行"},
    {"HTTP_FRAME",              "フレーム"},
    {"HTTP_TARGET_FRAME",       "ターゲット・フレーム"},
    {"HTTP_COLLECTION_INTERVAL","収集間隔(分)"},
    {"HTTP_SUCCESS_STRING",     "成功文字列"},
    {"HTTP_SESSION_PARAMETERS", "セッション・パラメータ"},
    {"HTTP_FAILURE_STRING",     "障害文字列"},
    {"HTTP_REALM",              "認証レルム"},
    {"HTTP_USER",               "ユーザー"},
    {"HTTP_PASSWORD",           "パスワード"},
    {"HTTP_ANCHOR_HINT",        "ヒントの固定"},
    {"HTTP_HIDDEN_INPUT_HINT",  "非表示の入力のヒント"},
    {"HTTP_IGNORE_HIDDEN_INPUT_HINT", "非表示の入力のヒントを無視"},
    {"HTTP_TIMEOUT",            "トランザクション・タイムアウト(ms)"},
    {"HTTP_CONN_TIMEOUT",       "接続タイムアウト(ミリ秒)"},
    {"HTTP_READ_TIMEOUT",       "読取りタイムアウト(ミリ秒)"},
    {"HTTP_RETRIES",            "失敗時の再試行回数"},
    {"HTTP_RETRY_INTERVAL",     "再試行間隔(ミリ秒)"},
    {"HTTP_GRANULARITY",        "データの粒度"},
    {"HTTP_TRANSACTION",        "トランザクション"},
    {"HTTP_UAGROUP",            "ステップ・グループ"},
    {"HTTP_PAGE",               "ステップ"},
    {"HTTP_MATCH_STRINGS_IN_HEADER", "ヘッダーの文字列の一致"},
    {"HTTP_PAGE_DATA_ON_FAILURE", "失敗時のページ・データ"},
    {"HTTP_CHARSET",            "キャラクタ・セット"},
    {"HTTP_USE_CACHE",          "キャッシュの使用"},
    {"HTTP_YES",                "はい"},
    {"HTTP_NO",                 "いいえ"},
    {"HTTP_TIME_ZONE",          "タイムゾーン"},
    {"HTTP_TIME_ZONE_REGION",   "タイムゾーン・リージョン"},
    {"HTTP_NUM_THREADS",        "シミュレートされたブラウザ・スレッド数"},
    {"HTTP_STEP_NAME",          "ステップ名"},
    {"HTTP_ACCEPT_LANGUAGE",    "Accept-Languageヘッダー"},
    {"HTTP_USER_AGENT",         "User-Agentヘッダー"},
    {"HTTP_CONTENT",            "イメージとJavascriptのフェッチ"},
    {"HTTP_CERTIFICATES",       "SSL証明書の認証"},
    {"HTTP_REGEX_VARIABLES",    "正規表現の変数"},
    {"HTTP_CONST_VARIABLES",    "定数変数"},
    {"HTTP_WINDOW_ID",          "ウィンドウ識別子"},
    {"HTTP_COMPONENTS",         "ページ・コンポーネントの検証(.js、.css)"},
    {"HTTP_MAX_DOWNLOAD",       "最大ダウンロード・バッファ・サイズ(バイト)"},
    {"HTTP_SENSITIVE_VALUES",   "機密な値"},
    {"HTP_FORM_SUBMIT",         "フォームの送信"}
  };
}
