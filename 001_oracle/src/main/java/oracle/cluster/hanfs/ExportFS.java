package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModule;

/**
 * A file system exported through a HAVIP ("ora.NAME.export"), with the clients and options of
 * its export.
 */
public interface ExportFS extends SoftwareModule
{
  public String getExportPath() throws ExportFSException;

  public String getExportClients() throws ExportFSException;

  public String getExportOptions() throws ExportFSException;

  public ExportType getExportType() throws ExportFSException;

  /** changes what the arguments set (path, clients, options) */
  public void modify(ExportFSArgs args) throws ExportFSException;
}
