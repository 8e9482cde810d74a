package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Mgtca (the management repository's configuration tool
 * mgmtca), worded from their keys in MgtcaMsgID and their callers: the messages its commands
 * print. Each row is {id, {message, cause, action}}.
 */
public class MgtcaMsg extends ListResourceBundle implements MgtcaMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  private static final Object[][] contents = {
    {DB_MGMTDB_NOTRUNNING, new String[] {"The management repository database (MGMTDB) is not running.",
      "*Cause:", "*Action:"}},
    {MGMTCA_INVALID_COMMAND, new String[] {"Invalid command or option.",
      "*Cause:", "*Action:"}},
    {MGMTCA_WRAPFILE_DOESNOTEXIST, new String[] {"The specified credential file does not exist.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETSCAN_FAIL, new String[] {"Unable to retrieve the SCAN of the cluster.",
      "*Cause:", "*Action:"}},
    {ROOT_ERROR, new String[] {"mgmtca cannot be run as the root user.",
      "*Cause:", "*Action:"}},
    {MGMTCA_NO_CLIENTS, new String[] {"No member clusters are configured in the management repository.",
      "*Cause:", "*Action:"}},
    {MGMTCA_QUERY_GUID_FAIL_MSG, new String[] {"The cluster manifest file does not contain a cluster GUID.",
      "*Cause:", "*Action:"}},
    {MGMTCA_VALIDATE_MSG, new String[] {"The cluster manifest file is valid.",
      "*Cause:", "*Action:"}},
    {MGMTCA_VALIDATE_FAIL_MSG, new String[] {"The cluster manifest file is not valid.",
      "*Cause:", "*Action:"}},
  };
}
