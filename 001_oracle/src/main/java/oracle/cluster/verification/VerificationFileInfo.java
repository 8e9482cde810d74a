package oracle.cluster.verification;

/**
 * A file that the software check verified on a node: its owner, group and permissions as found
 * and as the reference data wants them, the status of its check and the errors found.
 */
public interface VerificationFileInfo
{
  public String getFilePath();

  public String getStatus();

  public String getFileOwner();

  public String getRefFileOwner();

  public String getFileGroup();

  public String getRefFileGroup();

  public String getFilePermissions();

  public String getRefFilePermissions();

  public String getErrorString();
}
