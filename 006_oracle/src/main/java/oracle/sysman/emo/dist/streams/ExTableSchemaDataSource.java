package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the tables that the schema rules exclude: one name a row, chosen from a list of values.
 */
public class ExTableSchemaDataSource extends LovDataSource
{
  public ExTableSchemaDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, "TABLE");
  }
}
