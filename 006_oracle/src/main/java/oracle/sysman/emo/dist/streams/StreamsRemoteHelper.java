package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emo.util.DBVerify;

/**
 * Puts the names and passwords that a user entered on the Streams pages into the statements and
 * scripts that set up Streams, so that names with special characters work; checks the host
 * credentials that a Streams job is to run with.
 */
public class StreamsRemoteHelper
{
  /**
   * Whether the host user and password are good on the database target's host: its agent (from
   * the repository) runs a command as the user. False when the agent refuses them; an agent that
   * the repository does not name or that does not answer is an exception.
   */
  public static boolean verifyCredentials(Connection repConn, String userName, String password, String targetName,
                                          String targetType, Locale locale)
    throws SQLException, CommException
  {
    String emdURL = DBVerify.getEmdURL(repConn, targetName, targetType);
    EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    if (client == null)
      throw new CommException("no agent of " + targetName + " (" + targetType + ")");
    try
    {
      client.remoteOperation(userName, password, "%perlbin%/perl", null, "exit 0;\n");
      return true;
    }
    catch (RemoteOperationException e)
    {
      return false;
    }
  }

  /**
   * A name as SQL writes it: a plain name (a letter, then letters, digits, _, $ and #) as it is,
   * any other in double quotes (a name already in double quotes stays so). With inLiteral the
   * single quotes are doubled too, for the name to stand in a '...' literal of a script, e.g.
   * queue_name => 'STRMADMIN."my-queue"'.
   */
  public static String prepForSQL(String name, boolean inLiteral)
  {
    if (name == null)
      return null;
    String sql = name;
    if (!isQuoted(name) && !isPlain(name))
      sql = "\"" + name.replace("\"", "\"\"") + "\"";
    return inLiteral ? sql.replace("'", "''") : sql;
  }

  /**
   * The dictionary form of a name, for a '...' literal: a name in double quotes keeps its case
   * without the quotes, a plain name is in upper case, any other keeps its case; single quotes
   * are doubled.
   */
  public static String prepForSQL(String name)
  {
    if (name == null)
      return null;
    String dict = isQuoted(name) ? name.substring(1, name.length() - 1)
        : isPlain(name) ? name.toUpperCase() : name;
    return dict.replace("'", "''");
  }

  private static boolean isQuoted(String name)
  {
    return name.length() > 1 && name.startsWith("\"") && name.endsWith("\"");
  }

  private static boolean isPlain(String name)
  {
    if (name.length() == 0 || !Character.isLetter(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
        return false;
    }
    return true;
  }
}
