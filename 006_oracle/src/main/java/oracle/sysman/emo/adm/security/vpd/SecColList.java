package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The security relevant columns chosen on the create page of a policy (the names of the policy's
 * displayed admins list): one column, the column's name.
 */
public class SecColList extends UIXDataSource
{
  public final static int COLUMN_NAME_INDEX = 0;

  public SecColList(Locale locale)
  {
    super(1);
    setLocale(locale);
  }

  /** Fills the table with the names given, in place of the rows before. */
  public void populate(ArrayList columns)
  {
    removeAllRows();
    for (int row = 0; row < columns.size(); row++)
    {
      addRows(1);
      setDataAt(row, COLUMN_NAME_INDEX, columns.get(row));
    }
  }
}
