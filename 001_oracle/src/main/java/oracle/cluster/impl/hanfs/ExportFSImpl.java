/*
 * Reads and changes one exported file system's cluster resource. The constructor takes the
 * resource's name and derives the display name by stripping the ora. prefix and the export suffix.
 * Each getter reads a single resource attribute on every call, and modify gathers the non-null
 * fields of its arguments into one update.
 */
package oracle.cluster.impl.hanfs;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSArgs;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;

/**
 * An exported file system, the resource "ora.NAME.export" of the type ora.ID.export.type of
 * the HAVIP (ID) it is exported through. EXPORT_PATH, EXPORT_CLIENTS, EXPORT_OPTIONS and
 * EXPORT_TYPE hold its export.
 */
public class ExportFSImpl extends SoftwareModuleImpl implements ExportFS
{
  public ExportFSImpl(CRSResourceImpl res)
  {
    m_crsResource = res;
    m_name = res.getName();
    m_displayName = getUserAssignedNames(m_name);
  }

  /** "ora." + name + ".export" */
  public static String getResourceName(String name)
  {
    // For example, getResourceName("fs1") gives ora.fs1.export.
    return "ora." + name + "." + ResourceLiterals.EXPORTFS;
  }

  /** the name between "ora." and ".export" of an export's resource name */
  public static String getUserAssignedNames(String resName)
  {
    // The prefix and suffix are matched on the lower-cased name but cut by length, so the part
    // returned keeps its case; for example, ORA.Fs1.export gives Fs1. A name lacking one part has
    // only the other removed.
    String name = resName.toLowerCase().startsWith("ora.") ? resName.substring(4) : resName;
    String suffix = "." + ResourceLiterals.EXPORTFS;
    return name.toLowerCase().endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
  }

  /**
   * Each read goes to the resource itself, and a CRSException becomes an ExportFSException.
   */
  private String attr(String name) throws ExportFSException
  {
    try
    {
      return m_crsResource.getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      throw new ExportFSException(e);
    }
  }

  public String getExportPath() throws ExportFSException
  {
    return attr(ResourceType.ExportFS.EXPORT_PATH.name());
  }

  public String getExportClients() throws ExportFSException
  {
    return attr(ResourceType.ExportFS.EXPORT_CLIENTS.name());
  }

  public String getExportOptions() throws ExportFSException
  {
    return attr(ResourceType.ExportFS.EXPORT_OPTIONS.name());
  }

  public ExportType getExportType() throws ExportFSException
  {
    // The raw EXPORT_TYPE text is mapped to its ExportType member by ExportType.getMember.
    return ExportType.getMember(attr(ResourceType.ExportFS.EXPORT_TYPE.name()));
  }

  /**
   * Only non-null fields are sent, so a null leaves that attribute unchanged, and the export type
   * cannot be changed here. With all three fields null, update receives an empty array.
   */
  public void modify(ExportFSArgs args) throws ExportFSException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    if (args.getExportPath() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_PATH.name(), args.getExportPath()));
    }
    if (args.getExportClients() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_CLIENTS.name(), args.getExportClients()));
    }
    if (args.getExportOptions() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_OPTIONS.name(), args.getExportOptions()));
    }
    try
    {
      // All gathered attributes go in a single update call.
      m_crsResource.update(attrs.toArray(new ResourceAttribute[attrs.size()]));
    }
    catch (CRSException e)
    {
      // A CRS failure is reported as RES_MODIFY_FAILED naming this resource.
      throw new ExportFSException(PrCrMsgID.RES_MODIFY_FAILED, e, m_name);
    }
  }
}
