package oracle.ops.verification.framework.util;

/**
 * Contains info useful to get about a file.
 */
public class FileInfo
{
  private String m_fileName;

  private String m_fileOwner;

  private String m_fileGroup;

  private String m_filePermissions;

  private Permissions m_permissions;

  private String m_status;

  private String m_errorString;

  private String m_uid;

  private String m_gid;

  /**
   * The flags read false until their setters are called.
   */
  private boolean m_isEmpty = false;

  private boolean m_isDirectory = false;

  private boolean m_isLink = false;

  /**
   * Returns the name of the file represented by this object.
   * 
   * @return a String representing the name of the file.
   */
  public String getFileName()
  {
    return m_fileName;
  }

  /**
   * Sets the name of the file.
   * 
   * @param fileName
   *          a String containing the name of the file.
   */
  public void setFileName(String fileName)
  {
    this.m_fileName = fileName;
  }

  /**
   * Returns the owner of the file.
   * 
   * @return the owner of the file.
   */
  public String getFileOwner()
  {
    return m_fileOwner;
  }
  
  /**
   * Returns the UID of the owner of file.
   * 
   * @return the UID of the owner of the file.
   */
  public String getFileOwnerUID()
  {
    return m_uid;
  }

  /**
   * Sets the owner of the file.
   * 
   * @param fileOwner
   *          The owner of the file.
   */
  public void setFileOwner(String fileOwner)
  {
    // "name(id)" is split into name and ID, so "oracle(54321)" gives owner "oracle" and UID
    // "54321". A '(' with no ')' after it throws StringIndexOutOfBoundsException. Without '(' the
    // UID keeps its previous value.
    if(VerificationUtil.isStringGood(fileOwner) && (fileOwner.contains("(")))
    {
      m_fileOwner = fileOwner.substring(0, fileOwner.indexOf('('));
      m_uid = fileOwner.substring(fileOwner.indexOf('(') + 1, fileOwner.indexOf(')'));
    }
    else
    {
      m_fileOwner = fileOwner;
    }
  }

  /**
   * Returns the group of the file.
   * 
   * @return the group of the file.
   */
  public String getFileGroup()
  {
    return m_fileGroup;
  }
  
  /**
   * Returns the GID of the group of file.
   * 
   * @return the GID of the group of the file.
   */
  public String getFileGroupGID()
  {
    return m_gid;
  }

  /**
   * Sets the group of the file.
   * 
   * @param fileGroup
   *          The group of the file.
   */
  public void setFileGroup(String fileGroup)
  {
    // Same split as the owner: "dba(54322)" gives group "dba" and GID "54322". Without '(' the GID
    // keeps its previous value.
    if(VerificationUtil.isStringGood(fileGroup) && (fileGroup.contains("(")))
    {
      m_fileGroup = fileGroup.substring(0, fileGroup.indexOf('('));
      m_gid = fileGroup.substring(fileGroup.indexOf('(') + 1, fileGroup.indexOf(')'));
    }
    else
    {
      m_fileGroup = fileGroup;
    }
  }

  /**
   * Returns the permissions of the file.
   * 
   * @return a String containing the permissions of the file.
   */
  public String getFilePermissions()
  {
    return m_filePermissions;
  }
  
  /**
   * Returns the permissions of the file.
   * 
   * @return a Permissions object containing the permissions of the file.
   */
  public Permissions getFilePermissionsObj()
  {
    return m_permissions;
  }

  /**
   * Sets the permissions of the file.
   * 
   * @param filePermissions
   *          The permissions of the file.
   */
  public void setFilePermissions(String filePermissions)
  {
    m_filePermissions = filePermissions;
    // The Permissions object is rebuilt on each call, so it always matches the stored string.
    m_permissions = new Permissions(m_filePermissions);
  }

  /**
   * Returns the status of the file.
   * 
   * @return A string containing the status of the file.
   */
  public String getStatus()
  {
    return m_status;
  }

  /**
   * Sets the status of the file.
   * 
   * @param status
   *          The status of the file.
   */
  public void setStatus(String status)
  {
    this.m_status = status;
  }

  /**
   * Sets the empty file flag of the file.
   * 
   * @param isEmpty
   *          The empty file flag
   */
  public void setEmptyFile(boolean isEmpty)
  {
    this.m_isEmpty = isEmpty;
  }

  /**
   * Sets the isDirectory flag of the file.
   * 
   * @param isDir
   *          The isDirectory flag
   */
  public void setIsDirectory(boolean isDir)
  {
    this.m_isDirectory = isDir;
  }

  /**
   * Sets the isLink flag of the file.
   * 
   * @param isLink
   *          The isLink flag
   */
  public void setIsLink(boolean isLink)
  {
    this.m_isLink = isLink;
  }

  /**
   * Indicates whether the file is empty or not.
   * 
   * @return True if the file is empty else false
   */
  public boolean isEmpty()
  {
    return m_isEmpty;
  }

  /**
   * Indicates whether the file is a directory.
   * 
   * @return True if the file is a directory else false
   */
  public boolean isDirectory()
  {
    return m_isDirectory;
  }

  /**
   * Indicates whether the file is a symbolic link or not.
   * 
   * @return True if the file is a symbolic link else false.
   */
  public boolean isLink()
  {
    return m_isLink;
  }

  /**
   * Returns the error string in case of error when getting file information.
   * 
   * @return error string as a String.
   */
  public String getErrorString()
  {
    return m_errorString;
  }

  /**
   * Sets the error string in case of error when getting file information.
   * 
   * @param errorString
   *          the error string
   */
  public void setErrorString(String errorString)
  {
    this.m_errorString = errorString;
  }

  /**
   * Returns FileInfo information in a nice string format.
   * 
   * @return a String containing the FileInfo details.
   */
  @Override
  public String toString()
  {
    // UID, GID, the file flags and the Permissions object are not included.
    return "[name = " + m_fileName + "; owner=" + m_fileOwner + "; group="
        + m_fileGroup + "; permissions=" + m_filePermissions + "; status="
        + m_status + "; error =" + m_errorString + "]";
  }
}
