package oracle.cluster.impl.database;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CardinalityException;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A service of a policy-managed (or RAC) database: it is started and stopped on nodes, and the
 * number of servers it runs on is its resource's CARDINALITY.
 */
public class CardinalServiceImpl extends ServiceImpl implements CardinalService
{
  /**
   * A service known by its resource name.
   */
  CardinalServiceImpl(ResourceAttribute nameAttr) throws ServiceException
  {
    super(nameAttr, null);
  }

  /**
   * A service known by its resource name, with the name the user gave it.
   */
  protected CardinalServiceImpl(ResourceAttribute nameAttr, String serviceName)
    throws ServiceException
  {
    super(nameAttr, serviceName);
  }

  /**
   * A service looked up through a sibling resource (its database's).
   */
  CardinalServiceImpl(CRSEntity sibling, ResourceAttribute nameAttr) throws ServiceException
  {
    super(sibling, nameAttr, null);
  }

  /**
   * A service from a resource entity that a search returned.
   */
  CardinalServiceImpl(CRSEntity svcEntity) throws ServiceException
  {
    super(svcEntity);
  }

  public void start(List<Node> nodeList)
    throws CompositeOperationException, AlreadyRunningException, ServiceException
  {
    if (nodeList == null || nodeList.isEmpty())
    {
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
    startHelper(nodeList, null);
  }

  public void start(Node[] nodeList, StartOptions[] startupOptions)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    ServiceArgs args = new ServiceArgs();
    if (startupOptions != null && startupOptions.length > 0)
    {
      args.setStartOptions(startupOptions);
    }
    start(nodeList, args);
  }

  public void start(Node[] nodeList, ServiceArgs args)
    throws AlreadyRunningException, CompositeOperationException, ServiceException
  {
    if (nodeList == null || nodeList.length == 0)
    {
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
    startHelper(Arrays.asList(nodeList), args);
  }

  public void stop(boolean disconnect, List<Node> nodeList)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    stop(disconnect, nodeList, null);
  }

  public void stop(boolean disconnect, List<Node> nodeList, StopOptions[] stopOptions)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException
  {
    if (nodeList == null || nodeList.isEmpty())
    {
      throw new ServiceException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
    stopHelper(nodeList, stopOptions, disconnect, false, false);
  }

  /**
   * Raises the service's cardinality by count and starts it, so that the clusterware places the
   * new instances.
   */
  public void start(int count) throws CompositeOperationException, CardinalityException
  {
    int card = changeCardinality(count);
    Trace.out("service " + getUserAssignedName() + " now has cardinality " + card);
    try
    {
      m_crsResource.start(false);
    }
    catch (AlreadyRunningException e)
    {
      // the instances were already placed
      Trace.out(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new CardinalityException(PrCdMsgID.SERV_START_FAILED, e, getUserAssignedName());
    }
  }

  /**
   * Stops the service on count of the nodes where it runs (the last ones of the list).
   */
  public void stop(int count, boolean force)
    throws CompositeOperationException, CardinalityException
  {
    if (count <= 0)
    {
      throw new CardinalityException(PrCcMsgID.INVALID_PARAM_VALUE, "count");
    }
    try
    {
      List<Node> running = m_crsResource.fetchRunningNodes();
      if (running.size() < count)
      {
        throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED,
                                       getUserAssignedName(), String.valueOf(count));
      }
      List<Node> nodes = running.subList(running.size() - count, running.size());
      m_crsResource.stop(nodes, force);
    }
    catch (AlreadyStoppedException e)
    {
      Trace.out(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new CardinalityException(PrCdMsgID.SERV_STOP_FAILED, e, getUserAssignedName());
    }
  }

  /**
   * Lowers the service's cardinality by count; instances it then has too many of must be stopped
   * first, unless force stops them.
   */
  public void remove(int count, boolean force)
    throws AlreadyRunningException, CompositeOperationException, CardinalityException
  {
    int card = currentCardinality();
    if (card - count < 1)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED,
                                     getUserAssignedName(), String.valueOf(card - count));
    }
    try
    {
      int running = m_crsResource.fetchRunningNodes().size();
      if (running > card - count)
      {
        if (!force)
        {
          throw new AlreadyRunningException(PrCcMsgID.ALREADY_RUNNING, getUserAssignedName());
        }
        stop(running - (card - count), true);
      }
    }
    catch (CRSException e)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, e,
                                     getUserAssignedName(), String.valueOf(-count));
    }
    changeCardinality(-count);
  }

  /**
   * @return the resource's CARDINALITY
   * @throws CardinalityException if it is not a number (the size of the server pool)
   */
  private int currentCardinality() throws CardinalityException
  {
    String val = null;
    try
    {
      val = m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).getValue();
      return Integer.parseInt(val.trim());
    }
    catch (CRSException e)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, e,
                                     getUserAssignedName(), val);
    }
    catch (NumberFormatException e)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, e,
                                     getUserAssignedName(), val);
    }
  }

  /**
   * Adds delta to the resource's CARDINALITY, which stays at least 1.
   *
   * @return the new cardinality
   */
  private int changeCardinality(int delta) throws CardinalityException
  {
    if (delta == 0)
    {
      throw new CardinalityException(PrCcMsgID.INVALID_PARAM_VALUE, "count");
    }
    int card = currentCardinality() + delta;
    if (card < 1)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED,
                                     getUserAssignedName(), String.valueOf(card));
    }
    try
    {
      m_crsResource.update(CRSFactoryImpl.getInstance().create(
        ResourceType.ClusterResource.CARDINALITY.name(), String.valueOf(card)));
    }
    catch (CRSException e)
    {
      throw new CardinalityException(PrCdMsgID.SERVICE_MODIFY_CARD_FAILED, e,
                                     getUserAssignedName(), String.valueOf(card));
    }
    return card;
  }
}
