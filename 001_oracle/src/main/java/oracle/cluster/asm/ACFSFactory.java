/*
 * Creates, starts and queries the ACFS applications resource, and creates and lists encrypted
 * volumes. Each call passes straight to the implementation singleton, which the one shared
 * instance fetches when it is first made. getInstance must be called first, because only the
 * constructor sets the static implementation field.
 */
package oracle.cluster.asm;

import java.util.List;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.asm.ACFSFactoryImpl;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * The ACFS applications resource (ora.acfsapps) and the encrypted volumes of a vault (the public
 * face of ACFSFactoryImpl).
 */
public class ACFSFactory
{
  private static ACFSFactory s_instance;
  private static ACFSFactoryImpl s_impl;

  private ACFSFactory() throws ACFSAppsException
  {
    // If this throws, s_instance stays null, so the next getInstance call tries again.
    s_impl = ACFSFactoryImpl.getInstance();
  }

  public static synchronized ACFSFactory getInstance() throws ACFSAppsException
  {
    if (s_instance == null)
    {
      s_instance = new ACFSFactory();
    }
    return s_instance;
  }

  public void createACFSApps(ACFSAppsMode acfsAppsMode) throws AlreadyExistsException, ACFSAppsException
  {
    s_impl.createACFSApps(acfsAppsMode);
  }

  public void startACFSApps() throws AlreadyRunningException, NotExistsException, ACFSAppsException, ACFSAppsUnsupportedException
  {
    s_impl.startACFSApps();
  }

  /**
   * Takes the nodes to start on; the list is passed on unchanged.
   */
  public void startACFSApps(List<Node> nodeList) throws AlreadyRunningException, NotExistsException, ACFSAppsException, ACFSAppsUnsupportedException
  {
    s_impl.startACFSApps(nodeList);
  }

  public ACFSAppsMode getACFSAppsMode() throws ACFSAppsUnsupportedException, ACFSAppsException
  {
    return s_impl.getACFSAppsMode();
  }

  /**
   * sizeMB is an Integer passed on as given, so a null value reaches the implementation.
   */
  public EDVolume createEDVolume(String volName, String vault, Integer sizeMB) throws ACFSAppsException, AlreadyExistsException, InvalidArgsException
  {
    return s_impl.createEDVolume(volName, vault, sizeMB);
  }

  public List<EDVolume> getEDVolumes() throws ACFSAppsException
  {
    return s_impl.getEDVolumes();
  }
}
