/*
 * Holds Japanese texts for the same five-digit message codes, served by key through
 * ListResourceBundle.
 */
package oracle.i18n.net;

import java.util.ListResourceBundle;

public class Messages_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The trailing comma after the last row is legal Java and adds no empty row.
   */
  private Object[][] contents =
  {
    {"05200", "WE8ISO8859P1データファイルがありません"},
    {"05201", "16進値への変換に失敗しました"},
    {"05202", "10進値への変換に失敗しました"},
    {"05203", "未登録のキャラクタ・エンティティです"},
    {"05204", "Quoted-Printableの値が無効です"},
    {"05205", "MIMEヘッダーの書式が無効です"},
    {"05206", "数値の書式が無効です"},
    {"05220", "対応するOracle文字セットが、IANA文字セットに存在しません。"},

  };
}
