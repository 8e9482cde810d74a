package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Prkn (native system), the base of the translated bundles
 * PrknMsg_xx. Each row is {id, {message, cause, action}}.
 */
public class PrknMsg extends ListResourceBundle implements PrknMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  private static final Object[][] contents = {
    {"1008", new String[] {
      "Unable to load the shared library \"{0}\"\n or a dependent library from\n  {1}=\"{2}\"\n  [{3}]",
      "*Cause:", "*Action:"}},
    {"1029", new String[] {
      "\t-upgrade -dbname <database> -orahome <oracle_home_path>"
      + " Upgrades the database configuration to database release 10.2",
      "*Cause:", "*Action:"}},
    {"1030", new String[] {
      "\t-downgrade -dbname <database> -orahome <oracle_home_path> -version <versionstring>"
      + " Downgrades the database configuration to database release 10.0 or 9.2, depending on the"
      + " value of the version string",
      "*Cause:", "*Action:"}},
  };
}
