package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the tables that a global rule excludes: one name a row, chosen from a list of values.
 */
public class ExTableDataSource extends LovDataSource
{
  public ExTableDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, "TABLE");
  }
}
