/*
 * Binds an object to the registered ACFS remote resource. The constructor fixes the name and
 * display name and looks the resource up through CRSFactoryImpl, and getResourceName gives the
 * name that ASMFactoryImpl registers it under.
 */
package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.NotExistsException;

/**
 * The registered resource "ora.acfsremote".
 */
public class ACFSRemoteImpl extends SoftwareModuleImpl implements ACFSRemote
{
  ACFSRemoteImpl() throws NotExistsException, ASMException
  {
    m_name = getResourceName();
    m_displayName = ResourceLiterals.ACFSREMOTE.toString();
    try
    {
      // The lookup key pairs the NAME attribute of the ACFSREMOTE type with the resource name set
      // just above. A CRSException raised here is rethrown wrapped in an ASMException.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(
          CRSFactoryImpl.getInstance().create(ResourceType.ACFSREMOTE.NAME.name(), m_name));
    }
    catch (CRSException e)
    {
      throw new ASMException(e);
    }
  }

  /** "ora.acfsremote" */
  public static String getResourceName()
  {
    return "ora." + ResourceLiterals.ACFSREMOTE.toString();
  }
}
