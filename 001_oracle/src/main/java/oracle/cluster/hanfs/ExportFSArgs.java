package oracle.cluster.hanfs;

/**
 * The settings of an exported file system to modify; those left null stay as they are.
 */
public class ExportFSArgs
{
  private String m_exportPath;
  private String m_exportClients;
  private String m_exportOptions;

  public String getExportPath()
  {
    return m_exportPath;
  }

  public void setExportPath(String exportPath)
  {
    m_exportPath = exportPath;
  }

  public String getExportClients()
  {
    return m_exportClients;
  }

  public void setExportClients(String exportClients)
  {
    m_exportClients = exportClients;
  }

  public String getExportOptions()
  {
    return m_exportOptions;
  }

  public void setExportOptions(String exportOptions)
  {
    m_exportOptions = exportOptions;
  }
}
