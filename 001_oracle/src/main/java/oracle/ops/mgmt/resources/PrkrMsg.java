/*
 * Supplies the English texts of the Prkr messages as a ListResourceBundle: getContents hands the
 * static table to the bundle machinery, which looks each row up by the string id in its first
 * column. Each value is a three-element array of message, cause and action, and here the cause and
 * action cells hold only their labels. The markers {0} and {1} are positional placeholders in the
 * MessageFormat style, filled in by whoever formats the message.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Prkr (the cluster database configuration in the cluster
 * registry and its utility srvconfig). Each row is {id, {message, cause, action}}. The export
 * file begins with 1048 and marks its sections with 1049, 1073 and 1074: these are comment lines
 * ('#'), which the import skips.
 */
public class PrkrMsg extends ListResourceBundle
{
  /**
   * Returns the shared static array itself; ListResourceBundle reads it when it builds its lookup
   * of keys.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Ids are message numbers written as strings without the facility prefix, and the numbers are
   * not contiguous. The usage lines from 1032 to 1035 begin with a tab so they print indented
   * under the header rows 1030 and 1031.
   */
  private static final Object[][] contents = {
    {"1001", new String[] {"cluster database {0} does not exist",
      "*Cause:", "*Action:"}},
    {"1023", new String[] {"file \"{0}\" does not exist",
      "*Cause:", "*Action:"}},
    {"1024", new String[] {"file \"{0}\" does not have {1} permission",
      "*Cause:", "*Action:"}},
    {"1025", new String[] {"file \"{0}\" does not contain a value for \"{1}\"",
      "*Cause:", "*Action:"}},
    {"1027", new String[] {"failed to retrieve the list of cluster databases",
      "*Cause:", "*Action:"}},
    {"1029", new String[] {"srvconfig: initializes, exports and imports the configuration of the cluster databases",
      "*Cause:", "*Action:"}},
    {"1030", new String[] {"Usage: srvconfig <option>",
      "*Cause:", "*Action:"}},
    {"1031", new String[] {"where <option> is one of:",
      "*Cause:", "*Action:"}},
    {"1032", new String[] {"\t-init [-f] Initializes the configuration repository (-f formats it)",
      "*Cause:", "*Action:"}},
    {"1033", new String[] {"\t-exp <file> Exports the configuration to the file",
      "*Cause:", "*Action:"}},
    {"1034", new String[] {"\t-imp <file> Imports the configuration from the file",
      "*Cause:", "*Action:"}},
    {"1035", new String[] {"\t-help | -? Prints this help",
      "*Cause:", "*Action:"}},
    {"1038", new String[] {"invalid argument \"{0}\" specified to the -init option",
      "*Cause:", "*Action:"}},
    {"1039", new String[] {"invalid option \"{0}\" specified",
      "*Cause:", "*Action:"}},
    {"1040", new String[] {"missing argument for option {0}",
      "*Cause:", "*Action:"}},
    {"1041", new String[] {"Successfully initialized the configuration repository",
      "*Cause:", "*Action:"}},
    {"1042", new String[] {"Successfully imported the configuration from file \"{0}\" (databases {1})",
      "*Cause:", "*Action:"}},
    {"1043", new String[] {"Successfully exported the configuration to file \"{0}\"",
      "*Cause:", "*Action:"}},
    {"1048", new String[] {"# Configuration of the cluster databases, node applications and VIP ranges, exported by srvconfig",
      "*Cause:", "*Action:"}},
    {"1049", new String[] {"# Database {0}",
      "*Cause:", "*Action:"}},
    {"1050", new String[] {"cannot create file \"{0}\": directory \"{1}\" is not writable",
      "*Cause:", "*Action:"}},
    {"1055", new String[] {"invalid extra arguments \"{0}\" specified to the {1} option",
      "*Cause:", "*Action:"}},
    {"1073", new String[] {"# Node applications",
      "*Cause:", "*Action:"}},
    {"1074", new String[] {"# VIP ranges",
      "*Cause:", "*Action:"}},
    {"1075", new String[] {"insufficient privileges to initialize the configuration repository",
      "*Cause:", "*Action:"}},
    {"1076", new String[] {"the configuration repository cannot be initialized while the clusterware is running",
      "*Cause:", "*Action:"}},
    {"1077", new String[] {"argument \"{0}\" of {1} is null or empty",
      "*Cause:", "*Action:"}},
  };
}
