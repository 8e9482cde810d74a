package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.cha.CHAFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Creates, and returns the reference to CHA resource in the Oracle Clusterware.
 * 
 * Use this factory object to
 * <ul>
 * <li>Create an CHA resource: {@link #createCHA(Version, boolean)}
 * <li>Get reference to existing CHA resource: {@link #getCHA()}
 * <li>Update the "DEPENDENCIES" of CHA resource:
 *         {@link #updateCHADependencies()}
 * </ul>
 */
public class CHAFactory
{
  private static CHAFactory s_instance;
  /**
   * Despite the s_ prefix this is an instance field. CHAFactoryImpl.getInstance runs in its
   * initializer when the single factory is built, before the constructor body.
   */
  private CHAFactoryImpl s_factoryImpl = CHAFactoryImpl.getInstance();

  private CHAFactory() throws SoftwareModuleException
  {
  }

  /**
   * Creates an instance of CHA factory
   * 
   * @return CHAFactory instance
   */
  public static synchronized CHAFactory getInstance()
          throws SoftwareModuleException
  {
    // The method is synchronized, so concurrent first calls cannot create two factories.
    if (null == s_instance)
    {
      s_instance = new CHAFactory();
    }
    return s_instance;
  }

  /**
   * Creates new CHA resource in the Oracle Clusterware.
   * 
   * @param version
   *          Target version of created CHA
   * @param force
   * @return Reference to newly created CHA resource
   * @throws AlreadyExistsException
   * @throws CHAException
   */
  public CHA createCHA(Version version, boolean force) throws AlreadyExistsException,
                  CHAException
  {
    // Whether force applies, and how, is left to CHAFactoryImpl.
    return s_factoryImpl.createCHA(version, force);
  }

  /**
   * @return Reference to existing CHA resource in the Oracle Clusterware.
   * 
   * @throws NotExistsException
   * @throws CHAException
   */
  public CHA getCHA() throws NotExistsException, CHAException
  {
    return s_factoryImpl.getCHA();
  }

  /**
   * Updates the "DEPENDENCIES" of CHA resource in the Oracle Clusterware.
   * 
   * @throws NotExistsException
   * @throws CHAException
   */
  public void updateCHADependencies() throws NotExistsException, CHAException
  {
    s_factoryImpl.updateCHADependencies();
  }
}
