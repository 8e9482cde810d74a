package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

/**
 * One step of a deconfiguration, run by name: cleans what the properties of the configuration
 * hold for the database.
 *
 * @return true when the step did its work
 */
public interface CleanAction
{
  public static final String FILE_SEPARATOR = File.separator;

  public boolean clean(Properties properties, String dbName);
}
