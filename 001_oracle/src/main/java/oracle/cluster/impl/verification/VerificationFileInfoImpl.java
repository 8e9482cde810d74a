/*
 * Carries what the software check recorded for one file on a node: a status, an error text, and
 * owner, group and permissions, each in a plain and a Ref form. Only the path is fixed at
 * construction; every other field starts null and the check sets them one by one, so any getter
 * may return null until its setter has run.
 */
package oracle.cluster.impl.verification;

import oracle.cluster.verification.VerificationFileInfo;

/**
 * A file that the software check verified on a node, as the check fills it in.
 */
public class VerificationFileInfoImpl implements VerificationFileInfo
{
  private String m_filePath;
  private String m_status;
  private String m_fileOwner;
  private String m_refFileOwner;
  private String m_fileGroup;
  private String m_refFileGroup;
  private String m_filePermissions;
  private String m_refFilePermissions;
  /**
   * No setter checks its argument, so any field can also be set back to null.
   */
  private String m_errorString;

  /**
   * The path is the only value set here and has no setter, so it names the file for the object's
   * whole life; it is stored as given, null included.
   */
  public VerificationFileInfoImpl(String filePath)
  {
    m_filePath = filePath;
  }

  public String getFilePath()
  {
    return m_filePath;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public String getFileOwner()
  {
    return m_fileOwner;
  }

  public void setFileOwner(String fileOwner)
  {
    m_fileOwner = fileOwner;
  }

  public String getRefFileOwner()
  {
    return m_refFileOwner;
  }

  public void setRefFileOwner(String refFileOwner)
  {
    m_refFileOwner = refFileOwner;
  }

  public String getFileGroup()
  {
    return m_fileGroup;
  }

  public void setFileGroup(String fileGroup)
  {
    m_fileGroup = fileGroup;
  }

  public String getRefFileGroup()
  {
    return m_refFileGroup;
  }

  public void setRefFileGroup(String refFileGroup)
  {
    m_refFileGroup = refFileGroup;
  }

  public String getFilePermissions()
  {
    return m_filePermissions;
  }

  public void setFilePermissions(String filePermissions)
  {
    m_filePermissions = filePermissions;
  }

  public String getRefFilePermissions()
  {
    return m_refFilePermissions;
  }

  public void setRefFilePermissions(String refFilePermissions)
  {
    m_refFilePermissions = refFilePermissions;
  }

  public String getErrorString()
  {
    return m_errorString;
  }

  public void setErrorString(String errorString)
  {
    m_errorString = errorString;
  }
}
