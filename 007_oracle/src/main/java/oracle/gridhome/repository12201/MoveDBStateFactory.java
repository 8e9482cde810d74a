/*
 * Gives shared access to move-state persistence through a single instance: getInstance builds it
 * and its MoveDBStateFactoryImpl on the first call, and on later calls rebinds both to the given
 * repository. Every other public method forwards unchanged to that implementation, so exceptions
 * and results come straight from it. A getInstance call with a different repository therefore
 * affects all earlier holders of the instance.
 */
package oracle.gridhome.repository12201;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.gridhome.impl.repository12201.MoveDBStateFactoryImpl;

public class MoveDBStateFactory
{
  // The shared instance of this factory
  private static MoveDBStateFactory s_instance;

  // The implementation-specific factory object
  private MoveDBStateFactoryImpl s_factoryImpl;

  private Repository m_rep;

  private MoveDBStateFactory(Repository rep)
  {
    this.m_rep = rep;
    this.s_factoryImpl = new MoveDBStateFactoryImpl(rep);
  }

  private void update(Repository rep)
  {
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  /**
   * Declares no checked exception, since neither the constructor nor update declares one.
   */
  public static MoveDBStateFactory getInstance(Repository rep)
  {
    if (s_instance == null) {
      s_instance = new MoveDBStateFactory(rep);
    }
    else {
      s_instance.update(rep);
    }
    return s_instance;
  }

  /**
   * Full form carrying the batch plan and move options; its leading strings run srcHome, destHome,
   * destWC, clusterName, srcSite.
   */
  public MoveDBState createMoveDBState(String srcHome, String destHome,
                                       String destWC, String clusterName,
                                       String srcSite, List<String> dbNames,
                                       List<List<String>> batches,
                                       boolean isSmartmove,
                                       boolean isKeepPlacement,
                                       String stopOption,
                                       boolean isDisconnect,
                                       boolean isNoreplay, int drainTimeout)
    throws InvalidArgsException
  {
    return s_factoryImpl.createMoveDBState(srcHome, destHome, destWC,
                                           clusterName, srcSite, dbNames,
                                           batches, isSmartmove,
                                           isKeepPlacement, stopOption,
                                           isDisconnect, isNoreplay,
                                           drainTimeout);
  }

  /**
   * Short form orders its strings srcHome, srcWC, destHome, destWC, site, unlike the full form,
   * and all are String, so a swapped argument still compiles.
   */
  public MoveDBState createMoveDBState(String srcHome, String srcWC,
                                       String destHome, String destWC,
                                       String site)
    throws InvalidArgsException
  {
    return s_factoryImpl.createMoveDBState(srcHome, srcWC, destHome, destWC,
                                           site);
  }

  public void storeMoveDBState(MoveDBState mds)
    throws InvalidArgsException, RepositoryException,
    EntityAlreadyExistsException
  {
    s_factoryImpl.storeMoveDBState(mds);
  }

  /**
   * A record is looked up by a path and site pair, the same pair deleteMoveDBState(String, String)
   * takes.
   */
  public MoveDBState fetchMoveDBState(String path, String site)
    throws InvalidArgsException, RepositoryException,
    EntityNotExistsException
  {
    return s_factoryImpl.fetchMoveDBState(path, site);
  }

  /**
   * Declares only RepositoryException; the per-record operations also declare
   * InvalidArgsException.
   */
  public List<MoveDBState> fetchAllMoveDBStates() throws RepositoryException
  {
    return s_factoryImpl.fetchAllMoveDBStates();
  }

  public void updateMoveDBState(MoveDBState mds)
    throws InvalidArgsException, RepositoryException
  {
    s_factoryImpl.updateMoveDBState(mds);
  }

  public void deleteMoveDBState(String path, String site)
    throws InvalidArgsException, RepositoryException,
    EntityNotExistsException
  {
    s_factoryImpl.deleteMoveDBState(path, site);
  }

  public void deleteMoveDBState(MoveDBState mds)
    throws InvalidArgsException, RepositoryException,
    EntityNotExistsException
  {
    s_factoryImpl.deleteMoveDBState(mds);
  }
}
