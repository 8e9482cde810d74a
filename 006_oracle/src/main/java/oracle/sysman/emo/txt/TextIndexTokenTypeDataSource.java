package oracle.sysman.emo.txt;

import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The list of the token types a token type optimization may name (the names the Text engine's
 * token type report takes), one a row.
 */
public class TextIndexTokenTypeDataSource extends UIXDataSource
{
  private static final String[] TOKEN_TYPES = {"THEME", "ZONE SEC", "ATTR TEXT", "ATTR SEC", "PREFIX", "PATH SEC", "PATH ATTR", "STEM"};

  public TextIndexTokenTypeDataSource(Locale locale)
  {
    super(1);
    setLocale(locale);
  }

  /** The token type of the list's row. */
  public static String getTokenTypeByIdx(int index)
  {
    return TOKEN_TYPES[index];
  }

  /** Fills the rows with the token types. */
  public void renderTableData()
  {
    reset();
    addRows(TOKEN_TYPES.length);
    for (int r = 0; r < TOKEN_TYPES.length; r++)
      setDataAt(r, 0, TOKEN_TYPES[r]);
  }
}
