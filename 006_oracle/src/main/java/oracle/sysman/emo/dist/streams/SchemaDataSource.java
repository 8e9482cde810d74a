package oracle.sysman.emo.dist.streams;

import java.util.Locale;

/**
 * The setup table of the schemas that a global rule excludes: one name a row, chosen from a list of values.
 */
public class SchemaDataSource extends LovDataSource
{
  public SchemaDataSource(Locale locale, String contextPath, String targetName, String targetType)
  {
    super(locale, "SCHEMA");
  }
}
