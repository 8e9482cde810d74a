package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Default bundle of the cluster database target type's texts: its label.
 */
public class rac_databaseMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "rac_database_name", "Cluster Database" },
  };
}
