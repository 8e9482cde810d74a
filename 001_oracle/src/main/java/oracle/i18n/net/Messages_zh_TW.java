/*
 * Holds Traditional Chinese texts for the same five-digit message codes, served by key through
 * ListResourceBundle.
 */
package oracle.i18n.net;

import java.util.ListResourceBundle;

public class Messages_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are strings, so a lookup must pass "05200" with its leading zero, not the number 5200.
   */
  private Object[][] contents =
  {
    {"05200", "遺漏 WE8ISO8859P1 資料檔"},
    {"05201", "無法轉換成十六進位值"},
    {"05202", "無法轉換成十進位值"},
    {"05203", "未註冊的字元實體"},
    {"05204", "無效的引號可列印值"},
    {"05205", "無效的 MIME 標頭格式"},
    {"05206", "無效的數字字串"},
    {"05220", "IANA 字元集沒有對應的 Oracle 字元集."},

  };
}
