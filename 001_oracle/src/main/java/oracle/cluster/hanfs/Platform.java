package oracle.cluster.hanfs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The platforms of the exported file systems, with the protocols each exports with.
 */
public enum Platform
{
  UNIX(ExportType.NFS, ExportType.SMB), WINDOWS(ExportType.SMB);

  private final List<ExportType> m_exportTypes;

  private Platform(ExportType... exportTypes)
  {
    m_exportTypes = Collections.unmodifiableList(Arrays.asList(exportTypes));
  }

  public List<ExportType> supportedExportTypes()
  {
    return m_exportTypes;
  }
}
