/*
 * Supplies the Traditional Chinese (zh_TW) text for an installer's screens, status messages and
 * validation errors as key/value pairs. ResourceBundle selects this class by its locale suffix and
 * reads the pairs through getContents.
 */
package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

public class OiorOneClickRes_zh_TW extends ListResourceBundle
{
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and the key must be a String. Entries such as
   * UI_SDB and the ONECLICK_ editions keep a {0} slot that the calling code fills.
   */
  static final Object[][] contents = { { "UI_TITLE_10G", "安裝 Oracle Database 10g" }, { "UI_TITLE_9I", "安裝 Oracle Database 9i" }, { "UI_HOMEBASE", "Oracle 本位目錄位置(&L):" }, { "UI_HOME", "Oracle 本位目錄名稱:" }, { "UI_SDB", "建立起始 (Starter) 資料庫(&S) (額外的 {0})" }, { "UI_PASSWORD", "資料庫密碼(&P):" }, { "UI_CONF_PASSWORD", "確認密碼(&C):" }, { "UI_UNIX_GROUP", "UNIX DBA 群組(&G):" }, { "UI_DBNAME", "全域資料庫名稱(&G):" }, { "UI_INSTYPE", "安裝類型(&T):" }, { "UI_BTN_DONE", "完成" }, { "UI_BTN_ADVANCED", "進階" }, { "UI_BTN_NEXT", "下一步(&N)" }, { "UI_BTN_HELP", "說明(&H)" }, { "UI_BTN_CANCEL", "取消" }, { "STATUS_MESG", "正在執行安裝特定的最低需求檢查, 這項作業將需要一些時間 ..." }, { "VAL_PSWDS_EMPTY", "請指定有效的密碼." }, { "VAL_PSWDS_MISMATCH", "密碼不相符. 請重新確認密碼." }, { "VAL_SDB_EMPTY", "請指定一個有效的起始 (starter) 資料庫名稱." }, { "VAL_ORACLEBASE_EMPTY", "請指定一個有效的 Oracle 基本目錄位置." }, { "UI_ERROR_TITLE", "錯誤" }, { "UI_LABEL_PSWD_DISC", "SYS, SYSTEM 和 DBSNMP 帳戶將會使用相同的密碼." }, { "STATUS_ADV_MESG", "正在進階模式啟動「安裝程式」 ..." }, { "UI_BASIC", "基本安裝(&I)" }, { "UI_ADVANCE", "進階安裝(&A)" }, { "UI_MAIN_LABEL", "歡迎安裝 Oracle Database 10g" }, { "UI_SUB_LABEL", "選取您要使用的安裝方法." }, { "UI_BROWSE", "瀏覽(&R)..." }, { "UI_LBL_PSWD_TEXT", "SYS, SYSTEM, SYSMAN 和 DBSNMP 等帳戶皆使用此密碼." }, { "UI_LBL_ADV_TEXT", "讓您做進一步的選擇, 例如替 SYS, SYSTEM, SYSMAN 和 DBSNMP 帳戶選擇不同的密碼, 選擇資料庫字元集, 產品語言, 自動備份, 自訂安裝, 以及替代的儲存體選項 (例如「自動儲存體管理」)." }, { "UI_BROWSE_CHOOSE", "選擇目錄" }, { "ONECLICK_EE", "企業版 ({0})" }, { "ONECLICK_SE", "標準版 ({0})" }, { "ONECLICK_PE", "個人版 ({0})" } };
}
