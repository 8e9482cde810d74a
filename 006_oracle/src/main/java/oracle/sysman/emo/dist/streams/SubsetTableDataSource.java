package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the subset rules: a table a row with the condition of its rows to replicate.
 */
public class SubsetTableDataSource extends IncludeTableDataSource
{
  public SubsetTableDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, contextPath, targetName, targetType, true);
  }
}
