/*
 * A ListResourceBundle whose table maps each ERR_ key to its default message text. The messages
 * cover failed remote operations run through a target's agent, unset arguments, and database
 * properties such as SID, home and name that are not known. ResourceBundle lookups by key read the
 * table through getContents, and a locale-specific bundle of the same base name can override
 * single keys.
 */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
 * Base bundle of the remote operation messages: what went wrong when the console had a target's
 * agent run a command, and the target properties a database operation needs.
 */
public class RemoteOpMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls getContents when the bundle's keys are first looked up, and caches
   * the result in its own lookup table.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and keys must be distinct non-null strings. ERR_FAILEDFORK and
   * ERR_FAILEDEXEC map to the same text.
   */
  static final Object[][] contents = {
    { "ERR_NOREPCON", "The repository connection argument is not set." },
    { "ERR_NOTARGET", "The target name or type argument is not set." },
    { "ERR_NOCREDENTIALS", "The credentials argument is not set." },
    { "ERR_NOFILE", "The file name argument is not set." },
    { "ERR_NODIR", "The directory name argument is not set." },
    { "ERR_NOURL", "The agent URL cannot be read from the repository. Check the target name and its type." },
    { "ERR_NOCLIENT", "The remote agent client cannot be created." },
    { "ERR_REMOTEOPS", "The remote operation failed: the remote Perl script did not run successfully." },
    { "ERR_COMMEXCEPTION", "A remote operation raised an exception: the remote agent may not be reachable." },
    { "ERR_EXTERNAL", "Error from an external process." },
    { "ERR_NON_EXTERNAL", "Error from a non-external process." },
    { "ERR_NOSETUID", "The command process was not setuid or root." },
    { "ERR_NOSUCHUSER", "The given user does not exist on this system." },
    { "ERR_BADPASSWORD", "Check that the user name and password are correct." },
    { "ERR_FAILEDRUN", "You gave a valid user name and password for the host, but the login process failed for an unknown reason." },
    { "ERR_FAILEDFORK", "Not enough processes are available to run the command on the remote host." },
    { "ERR_FAILEDEXEC", "Not enough processes are available to run the command on the remote host." },
    { "ERR_INTERRUPTED", "The remote command may have been stopped before it completed on the remote system." },
    { "ERR_CONNUNKNOWN", "The remote operation failed for an unknown reason." },
    { "ERR_ARCHIVE_DIR_ACCESS", "To clone a cluster database, all threads must share one local archived log destination, or every instance must reach the local archived log destination." },
    { "ERR_NO_LOCALSID", "The database's SID is not known." },
    { "ERR_NO_OH", "The database's home is not known." },
    { "ERR_NO_DBNAME", "The database's name is not known." },
  };
}
