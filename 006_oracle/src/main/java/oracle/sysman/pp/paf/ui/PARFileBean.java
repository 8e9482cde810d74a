package oracle.sysman.pp.paf.ui;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.paf.par.PARFile;

/**
 * The provisioning archive that was uploaded, as the upload and deploy pages show it: its file
 * name as the browser sent it, its name, description and modules. Cleaning up deletes the
 * uploaded copy.
 */
public class PARFileBean
{
  private final PARFile m_parFile;
  private final String m_filename;
  private HttpServletRequest m_request;

  public PARFileBean(PARFile parFile, String filename)
  {
    m_parFile = parFile;
    m_filename = filename;
  }

  public PARFile getPARFile()
  {
    return m_parFile;
  }

  public String getFilename()
  {
    return m_filename;
  }

  public String getName()
  {
    return m_parFile == null ? null : m_parFile.getDisplayName();
  }

  public String getDescription()
  {
    return m_parFile == null ? null : m_parFile.getDescription();
  }

  /** How many modules the archive holds. */
  public int getModuleCount()
  {
    List modules = m_parFile == null ? null : m_parFile.getModules();
    return modules == null ? 0 : modules.size();
  }

  /** The request the bean is shown in. */
  public void setRequestObject(HttpServletRequest request)
  {
    m_request = request;
  }

  public HttpServletRequest getRequestObject()
  {
    return m_request;
  }

  /** Deletes the uploaded copy of the archive. */
  public void cleanup()
  {
    if (m_parFile != null && m_parFile.getFile() != null)
      m_parFile.getFile().delete();
  }
}
