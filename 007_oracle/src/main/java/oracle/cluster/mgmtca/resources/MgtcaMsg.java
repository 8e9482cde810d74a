/*
 * Maps each Mgtca message ID to an English message for ResourceBundle lookups. The messages with
 * {0} or {1} are patterns whose arguments the caller fills in. Each value is a String[] rather
 * than a String, so ResourceBundle.getString would fail with a ClassCastException on any of these
 * keys. Callers must read them with getObject or getStringArray and take element 0 for the message
 * text.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * English messages of the facility Mgtca (the management repository's configuration tool
 * mgmtca), worded from their keys in MgtcaMsgID and their callers: the messages its commands
 * print. Each row is {id, {message, cause, action}}.
 */
public class MgtcaMsg extends ListResourceBundle implements MgtcaMsgID
{
  /**
   * ListResourceBundle calls this to build its key table, so every row of contents becomes a
   * lookup entry. The static array itself is returned, not a copy, so any code that changes it
   * changes the bundle for all its users. No key or value may be null, or building the table fails
   * with a NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The first row holds the usage of every command, and each later help row repeats the line of
   * one command. For example, the queryRepos line "[-member <cluster>] [-legacy | -json]" appears
   * both in MGMTCA_HELP_1 and in MGMTCA_QUERYREPOS_HELP, so an option change must be made in both
   * places. In MGMTCA_WRAPFILE_EXPIRED the cluster is argument {0} and the file is argument {1},
   * even though the file is named first in the text. The cause and action entries hold only their
   * labels, with no text after them.
   */
  private static final Object[][] contents = {
    {MGMTCA_HELP_1, new String[] {"Usage: mgmtca [-help | -h]\n  mgmtca createGIMRContainer [-storageDiskGroup <disk group>] [-unlockRHPSchema]\n  mgmtca reconfigure -spfile <server parameter file>\n  mgmtca renameCluster -oldClusterName <name> -newClusterName <name>\n  mgmtca createRepos [-manifest <file>] -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-guid <GUID>] [-version <version>]\n  mgmtca removeRepos -member <cluster> [-force]\n  mgmtca plugRepos [-manifest <file>] -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-local]\n  mgmtca unplugRepos -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-dscVersion <version>] [-force] [-local]\n  mgmtca configRepos exportCred -manifest <file> -member <cluster> | importCred -manifest <file> | setpasswd [-member <cluster>] [-user <user>,... | -gridhome | -em] | deploySchema -manifest <file> | generatePfileFromSPfile -pfile <file>\n  mgmtca deconfigRepos\n  mgmtca queryRepos [-member <cluster>] [-legacy | -json]\n  mgmtca migrateRHPSchema -from <schema> -to <schema>\n  mgmtca queryClusterGUID -manifest <file>\n  mgmtca validateClusterManifestFile -manifest <file>\n  mgmtca applysql",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREATEREPOS_HELP, new String[] {"Usage: mgmtca createRepos [-manifest <file>] -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-guid <GUID>] [-version <version>]",
      "*Cause:", "*Action:"}},
    {MGMTCA_REMOVEREPOS_HELP, new String[] {"Usage: mgmtca removeRepos -member <cluster> [-force]",
      "*Cause:", "*Action:"}},
    {MGMTCA_PLUGREPOSREPOS_HELP, new String[] {"Usage: mgmtca plugRepos [-manifest <file>] -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-local]",
      "*Cause:", "*Action:"}},
    {MGMTCA_UNPLUGREPOS_HELP, new String[] {"Usage: mgmtca unplugRepos -member <cluster> [-pdbBackupFile <file> -pdbMetadataFile <file> | -clusterInfoDir <directory>] [-dscVersion <version>] [-force] [-local]",
      "*Cause:", "*Action:"}},
    {MGMTCA_CONFIGREPOS_HELP, new String[] {"Usage: mgmtca configRepos exportCred -manifest <file> -member <cluster> | importCred -manifest <file> | setpasswd [-member <cluster>] [-user <user>,... | -gridhome | -em] | deploySchema -manifest <file> | generatePfileFromSPfile -pfile <file>",
      "*Cause:", "*Action:"}},
    {MGMTCA_SETPASSWD_HELP, new String[] {"Usage: mgmtca configRepos setpasswd [-member <cluster>] [-user <user>,... | -gridhome | -em]",
      "*Cause:", "*Action:"}},
    {MGMTCA_QUERYREPOS_HELP, new String[] {"Usage: mgmtca queryRepos [-member <cluster>] [-legacy | -json]",
      "*Cause:", "*Action:"}},
    {DB_MGMTDB_NOTRUNNING, new String[] {"The management repository database (MGMTDB) is not running.",
      "*Cause:", "*Action:"}},
    {MGMTCA_INVALID_COMMAND, new String[] {"Invalid command or option.",
      "*Cause:", "*Action:"}},
    {MGMTCA_INVALID_USERNAME, new String[] {"Invalid user name.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREDSTORE_FAIL, new String[] {"Failed to store the credentials in the credential store.",
      "*Cause:", "*Action:"}},
    {INVALID_CLIENT_CLUSTER_COMMAND, new String[] {"The command is not supported on a member cluster.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETROOTDOM_FAIL, new String[] {"Failed to retrieve the root domain of the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREDSTOREINIT_FAIL, new String[] {"Failed to initialize the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREDSTORETERM_FAIL, new String[] {"Failed to close the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREDSTOREIMPORT_FAIL, new String[] {"Failed to import the credentials into the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CREDSTOREEXPORT_FAIL, new String[] {"Failed to export the credentials from the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETUSERDOM_FAIL, new String[] {"Failed to retrieve the domain of the user from the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETUSERCREDSET_FAIL, new String[] {"Failed to retrieve the credentials of the user from the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETCLIENTDOM_FAIL, new String[] {"Failed to retrieve the domain of the member cluster from the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETSERVERDOM_FAIL, new String[] {"Failed to retrieve the domain of the domain services cluster from the credential store.",
      "*Cause:", "*Action:"}},
    {MGMTCA_INVALID_CLIENTCLUSTERNAME, new String[] {"The credential file does not hold the credentials of this cluster.",
      "*Cause:", "*Action:"}},
    {MGMTCA_CLIENT_DOESNOTEXIST, new String[] {"The member cluster {0} does not exist in the management repository.",
      "*Cause:", "*Action:"}},
    {INVALID_SERVER_CLUSTER_COMMAND, new String[] {"The command is not supported on a domain services cluster.",
      "*Cause:", "*Action:"}},
    {MGMTCA_GETPASSWORD_FAIL, new String[] {"Failed to retrieve the password of the user from the credential store.",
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
    {DB_EXEC, new String[] {"Failed to run a statement in the management repository database.",
      "*Cause:", "*Action:"}},
    {MGMTCA_WRAPFILE_EXPIRED, new String[] {"The cluster manifest file {1} of the cluster {0} has expired: it was used already.",
      "*Cause:", "*Action:"}},
    {GET_INIT_PARAM_ERR, new String[] {"Failed to read the management repository parameter {0}.",
      "*Cause:", "*Action:"}},
    {MGMTCA_FILE_NOTFOUND, new String[] {"The file {0} does not exist.",
      "*Cause:", "*Action:"}},
    {GIMR_TABLESPACE_CREATION_ISSUE, new String[] {"Failed to create a tablespace of the management repository: {0}",
      "*Cause:", "*Action:"}},
  };
}
