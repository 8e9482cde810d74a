package oracle.cluster.database;

import java.util.List;

import oracle.cluster.crs.Cardinal;
import oracle.cluster.crs.CardinalityException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;

/**
 * A service of a database whose instances run on the servers of a pool: it is started and
 * stopped on nodes, and its number of running instances can be raised or lowered.
 */
public interface CardinalService extends Service, Cardinal
{
  /**
   * Starts the service on the given nodes.
   */
  public void start(List<Node> nodeList)
    throws CompositeOperationException, AlreadyRunningException, ServiceException;

  /**
   * Starts the service on the given nodes, opening the database with the given options.
   */
  public void start(Node[] nodeList, StartOptions[] startupOptions)
    throws AlreadyRunningException, CompositeOperationException, ServiceException;

  /**
   * Starts the service on the given nodes with the given arguments.
   */
  public void start(Node[] nodeList, ServiceArgs args)
    throws AlreadyRunningException, CompositeOperationException, ServiceException;

  /**
   * Stops the service on the given nodes.
   *
   * @param disconnect disconnect the service's sessions
   */
  public void stop(boolean disconnect, List<Node> nodeList)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException;

  /**
   * Stops the service on the given nodes with the given stop options.
   */
  public void stop(boolean disconnect, List<Node> nodeList, StopOptions[] stopOptions)
    throws AlreadyStoppedException, CompositeOperationException, ServiceException;

  /**
   * Starts the service on count more servers.
   */
  public void start(int count) throws CompositeOperationException, CardinalityException;

  /**
   * Stops the service on count of the servers where it runs.
   */
  public void stop(int count, boolean force)
    throws CompositeOperationException, CardinalityException;

  /**
   * Takes count off the number of servers the service runs on.
   */
  public void remove(int count, boolean force)
    throws AlreadyRunningException, CompositeOperationException, CardinalityException;

  /**
   * @return the server pool the service runs in
   */
  public ServerGroup serverGroup() throws ServerGroupException;
}
