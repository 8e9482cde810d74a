/*
 * Manages one domain per client cluster in the cluster credential store, below the GRIDHOME
 * domain. A cluster name is trimmed and lower-cased into the path GRIDHOME/name, so names
 * differing only in case or surrounding blanks share one domain. Importing fetches or creates the
 * parent and client domains and then loads the client data into the client domain. Deleting
 * removes only an existing client domain. Each store failure is rethrown as this package's
 * CredentialsException.
 */
package oracle.cluster.impl.gridhome.credentials;

import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.gridhome.credentials.CredentialsException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The provisioning credentials in the cluster's credential store: the domain GRIDHOME, and
 * below it one domain per client cluster holding the attributes of its client data
 * ("GH_attributes").
 */
public class CredentialsFactoryImpl
{
  /** the domain of the provisioning credentials */
  public static final String DOMAIN = "GRIDHOME";
  /**
   * The section name passed to importFromWrapFile.
   */
  private static final String CLIENT_DATA_SECTION = "GH_attributes";

  /**
   * Created lazily by getInstance, which is synchronized so that concurrent first calls share one
   * instance.
   */
  private static CredentialsFactoryImpl s_instance;

  private CredentialsFactoryImpl()
  {
  }

  public static synchronized CredentialsFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CredentialsFactoryImpl();
    }
    return s_instance;
  }

  private static String clientDomain(String clusterName) throws CredentialsException
  {
    // Null, empty and blank names are refused before the store is touched. Otherwise, for example,
    // " Clu1 " becomes GRIDHOME/clu1.
    if (clusterName == null || clusterName.trim().isEmpty())
    {
      throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "clusterName");
    }
    return DOMAIN + "/" + clusterName.trim().toLowerCase();
  }

  /**
   * Looks the domain up by path and creates it only when the lookup throws NotExistsException; an
   * AlreadyExistsException from createDomain goes to the caller.
   */
  private static CredDomain getOrCreate(CredentialsFactory credFact, String path)
    throws oracle.cluster.credentials.CredentialsException, AlreadyExistsException
  {
    try
    {
      return credFact.getDomainByPath(path);
    }
    catch (NotExistsException nee)
    {
      return credFact.createDomain(path);
    }
  }

  public void importClientData(String clusterName, String clientData) throws CredentialsException
  {
    String path = clientDomain(clusterName);
    try
    {
      CredentialsFactory credFact = CredentialsFactory.getInstance();
      // The parent domain is fetched or created before the client path below it.
      getOrCreate(credFact, DOMAIN);
      CredDomain domain = getOrCreate(credFact, path);
      domain.importFromWrapFile(clientData, CLIENT_DATA_SECTION, true);
      Trace.out("Imported client data " + clientData + " into " + path);
    }
    catch (oracle.cluster.credentials.CredentialsException | AlreadyExistsException e)
    {
      throw new CredentialsException(e);
    }
  }

  public void deleteClientCredentials(String clusterName) throws CredentialsException
  {
    String path = clientDomain(clusterName);
    try
    {
      // Unlike import, nothing is created here: a missing domain fails with NotExistsException,
      // which is wrapped below.
      CredentialsFactory.getInstance().getDomainByPath(path).remove();
    }
    catch (oracle.cluster.credentials.CredentialsException | NotExistsException e)
    {
      throw new CredentialsException(e);
    }
  }
}
