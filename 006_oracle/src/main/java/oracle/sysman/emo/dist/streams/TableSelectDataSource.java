package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the tables chosen from a list of values: one table name a row.
 */
public class TableSelectDataSource extends LovDataSource
{
  public TableSelectDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, "TABLE");
  }
}
