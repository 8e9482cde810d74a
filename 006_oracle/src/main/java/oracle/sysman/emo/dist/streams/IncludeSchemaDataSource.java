package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the schemas that the schema rules replicate: one name a row, chosen from a list of values.
 */
public class IncludeSchemaDataSource extends LovDataSource
{
  public IncludeSchemaDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, "SCHEMA");
  }
}
