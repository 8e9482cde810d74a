package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.util.FileInfo;

/**
 * The cluster registry's configuration as a node has it: the lines of its ocr.loc and that file's
 * owner, group and permissions; or just the registry's locations.
 */
public class OCRInfo
{
  /** the keys of ocr.loc that name a location of the registry (ocrconfig_loc, ocrmirrorconfig_loc, ocrconfig_loc2, ...) */
  private static final String LOCATION_KEY = "ocr(mirror)?config_loc\\d*";

  private List<String> m_fileContent = new ArrayList<String>();
  private FileInfo m_fileDetails;
  private List<String> m_locations;

  /**
   * @param locations the locations of the registry
   */
  public OCRInfo(List<String> locations)
  {
    m_locations = new ArrayList<String>(locations);
  }

  /**
   * @param fileContent the lines of a node's ocr.loc
   * @param fileDetails the owner, group and permissions of that file
   */
  public OCRInfo(List<String> fileContent, FileInfo fileDetails)
  {
    m_fileContent = fileContent;
    m_fileDetails = fileDetails;
    m_locations = new ArrayList<String>();
    for (String line : fileContent)
    {
      int eq = line.indexOf('=');
      if (eq > 0 && line.substring(0, eq).trim().matches(LOCATION_KEY) && !line.substring(eq + 1).trim().isEmpty())
      {
        m_locations.add(line.substring(eq + 1).trim());
      }
    }
  }

  public List<String> getFileContent()
  {
    return m_fileContent;
  }

  public FileInfo getFileDetails()
  {
    return m_fileDetails;
  }

  /**
   * @return the locations of this configuration that the other one does not name
   */
  public String[] compareContent(OCRInfo other)
  {
    List<String> extra = new ArrayList<String>(m_locations);
    extra.removeAll(other.m_locations);
    return extra.toArray(new String[extra.size()]);
  }

  @Override
  public String toString()
  {
    return m_locations.toString();
  }
}
