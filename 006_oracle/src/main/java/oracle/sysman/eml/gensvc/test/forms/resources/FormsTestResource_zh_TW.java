/*
 * Supplies Traditional Chinese display text for Forms test settings, which ResourceBundle selects
 * for zh_TW locales from the class name suffix. On the first lookup the library calls getContents
 * and builds a key map from the returned pairs, then answers getString calls from that map. Keys
 * not listed here fall through to a parent bundle, or raise MissingResourceException if no bundle
 * has them.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_zh_TW
    extends ListResourceBundle
{

    /**
     * Returns the shared static table itself, so every instance of this bundle reads the same
     * pairs.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys and values must both be non-null, or building the lookup map throws
     * NullPointerException.
     */
    static final Object[][]   contents      = {
        { "FORMS", "Forms 交易" },
        { "FORMS_LOGIN_TYPE", "登入類型" }, 
        { "FORMS_LOGIN_TYPE_SSO", "Single Sign-On 登入" }, 
        { "FORMS_LOGIN_TYPE_APPS", "Oracle 應用管理系統登入" }, 
        { "FORMS_LOGIN_TYPE_FORMS", "Forms 登入" },
        { "FORMS_LOGIN_URL", "登入 URL" },
        { "FORMS_FORMS_SERVER", "Forms 伺服器" }, 
        { "FORMS_SERVER_URL", "Forms 伺服器 URL" }, 
        { "FORMS_SERVER_HOST", "Forms 伺服器主機" }, 
        { "FORMS_SERVER_PORT", "Forms 伺服器連接埠" },
        { "FORMS_VERSION", "Forms 版本" }, 
        { "FORMS_VERSION_POST_6I", "Forms 9i+" }, 
        { "FORMS_VERSION_6I", "Forms 6i" },
        { "FORMS_COLLECTION_INTERVAL", "收集間隔 (分鐘)" },
        { "FORMS_SUCCESSSTRING", "成功字串" }, 
        { "FORMS_FAILURESTRING", "失敗字串" }, 
        { "FORMS_CREDENTIALS", "證明資料" },
        { "FORMS_USERNAME", "使用者名稱" }, 
        { "FORMS_PASSWORD", "密碼" }, 
        { "FORMS_DBCONNECT_STRING", "資料庫連線字串" },
        { "FORMS_CONNECTIONTYPE", "連線類型" }, 
        { "FORMS_CONN_TYPE_SOCKET", "通訊埠" }, 
        { "FORMS_CONN_TYPE_HTTP", "HTTP 或 HTTPS" }, 
        { "FORMS_RECORDING_DESCRIPTION", "記錄說明" }
        
    };

}
