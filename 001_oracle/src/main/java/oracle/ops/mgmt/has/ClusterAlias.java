package oracle.ops.mgmt.has;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.trace.Trace;

/**
 * An instance of this class is used to perform operations on
 * a named cluster alias. A name uniquely identifies a
 * cluster alias. It is up to the user to determine what cluster resource
 * names are appropriate (and so can be perceived by the user to be meaningful).
 */
public class ClusterAlias {
  private HASContext m_ctx;
  private Boolean m_supported;

  /**
   * Passed both when acquiring and when releasing the context, so it must remain the same object
   * for the whole life of this instance.
   */
  private Object     m_ref = new Object( );

  /**
   * Always throws and keeps the HAS exception as the cause. Callers that must return a value still
   * need a return statement after calling it.
   */
  private void handleUnexpectedException( HASContextException hce )
    throws ClusterAliasException
  {
    throw new ClusterAliasException(hce.getMessage( ), hce);
  }
  private void
    handleRemoteOpException( String msg, Exception e )
    throws ClusterAliasException, ClusterAliasNotFoundException
  {
    // Keeps the not-found case as its own type so callers can catch it separately from other
    // failures. The message given here replaces the original one, which stays attached as the
    // cause.
    if ( e instanceof ClusterAliasNotFoundException )
      throw new ClusterAliasNotFoundException( msg, e );
    else
      throw new ClusterAliasException( msg, e );
  }
  // Checks that a node that is a parameter is on an active cluster
  private void
    checkNode( String nodeName )
    throws NodeNotFoundException, ClusterAliasException {
    String[] nodeList = {nodeName};
    checkNode( nodeList );
  }
  /**
   * Throws NodeNotFoundException listing every requested name that is missing from the active node
   * list, in input order, not just the first one. Names match by exact, case-sensitive equality.
   * An empty input never throws, and a null entry throws NullPointerException.
   */
  private void
    checkNode( String[] nodeList )
    throws NodeNotFoundException, ClusterAliasException {
    String[] activeList = null;
    GetActiveNodes nodeMgr = null;
    try {
      nodeMgr = GetActiveNodes.create();
      activeList = nodeMgr.getNodeList();
    } catch (ClusterException ce) {
      throw new ClusterAliasException(ce);
    }
    // The initial capacity is the input size because, at most, every requested node is missing.
    Vector v = new Vector(nodeList.length);

    for ( int i = 0; i < nodeList.length; i++) {
      boolean found = false;
      for ( int j = 0; j < activeList.length; j++) {
        if ( nodeList[i].equals(activeList[j]) ) {
          found = true;
          break;
        }
      }
      if ( !found ) v.addElement(nodeList[i]);
    }

    if ( v.size() > 0 ) {
      String[] notFound = new String[v.size()];
      int i = 0;
      for (Enumeration e = v.elements() ; e.hasMoreElements() ;)
        notFound[i++] = (String)e.nextElement();
      throw new NodeNotFoundException(notFound);
    }
  }
  //default public constructor
  public ClusterAlias()
    throws ClusterAliasException
  {
    int moduleInit = 56;
    // Allocation ref to underlying OHAS resource
    try
    {
      m_ctx = HASContext.getInstance(moduleInit, m_ref);
    }
    catch (HASContextException hce) {
      // On failure no context was acquired, so there is nothing to release. The HAS exception
      // stays attached as the cause.
      Trace.out("ClusterAlias Instance Allocation Failed: "+hce);
      throw new ClusterAliasException(NLSMessage.getHASInitFailed(), hce);
    }
    Trace.out("ClusterAlias Instance created.");
  }
  /**
   * Explicitly release all system resources associated with this cluster alias
   * object. The client should not call any other method on
   * this object after this method exits.
   * @exception ClusterAliasException
   *            If an error occurs while freeing resources.
   */
  public void destroy() throws ClusterAliasException {
    // should throw exception if finalize fails
    try {
      // Releases the context now rather than waiting for garbage collection. Since finalize sets
      // m_ctx to null, a second destroy or the later collector run does not release it again.
      finalize();
    } catch (Throwable t) {
      // Any Throwable, including an Error, becomes a ClusterAliasException whose message carries
      // t.toString() after the internal-error text.
      throw new ClusterAliasException(NLSMessage.getInternalErrorMessage()
                                      + ":" + t.toString() );
    }
  }

  /**
   * Wait for the garbage collector to call this method. This
   * method is for internal usage only.
   */
  protected void finalize() throws Throwable {

    Trace.out(
              "ClusterAlias: finalized called for " +
              this
              );
    //
    // Releases handles to underlying OHAS context resources. This object
    // should not access OHAS resource anymore.
    //
    if (m_ctx != null) {
      m_ctx.releaseInstance( m_ref );
    }
    // Later calls to assertCtxNotNull see null here, so a released context is not used again.
    m_ctx = null;
  }

  private void
    assertCtxNotNull()
    throws ClusterAliasException
  {
    // Called first by most public operations, so it also catches use after destroy.
    HASDebug.assertFunc(this, m_ctx!=null ,"ClusterAlias: ctx is null");
  }
  /**
   * Synchronized method used for testing if cluster aliasing is supported
   * first before trying other methods. No parameters are passed in.
   * @exception ClusterAliasException
   *            When the method fails for any other reason, including unexpected
   *            debug assertions.
   * @return boolean true if cluster alias is supported; currently always
   *         false.
   */
  public synchronized boolean isSupported()
    throws ClusterAliasException {
    HASDebug.assertFunc(this, m_ctx!=null ,"ClusterAlias: ctx is null");
    // Always false. The field is overwritten on every call, so it never holds any other value.
    m_supported = false;
    return m_supported;
  }

  /**
   * Creates a new cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @param ip IP address of the cluster alias.
   * @param netMask Mask info for the IP address.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException IllegalArgumentException thrown if
   *            users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception AlreadyExistsException  a named cluster alias exists already.
   */
  public void create(String alias, String ip, String netMask)
    throws ClusterAliasException, IllegalArgumentException,
    AlreadyExistsException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    HASDebug.assertStringArgument( ip, "IP Address" );
    HASDebug.assertStringArgument( netMask, "NetMask" );
    assertCtxNotNull();

    Trace.out("create is not supported");
  }
  /**
   * Remove a cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException IllegalArgumentException
   *            thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   */
  public void delete(String alias)
    throws ClusterAliasException,
    ClusterAliasNotFoundException,
    IllegalArgumentException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    assertCtxNotNull();
    Trace.out("delete is not supported");
  }

  /**
   * Add this current node to the cluster alias.
   *
   * @param alias Identifies the cluster resource.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when the node name
   *            not in active cluster.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   */
  public void addNode(String alias)
    throws ClusterAliasException,
    IllegalArgumentException,
    NodeNotFoundException,
    ClusterAliasNotFoundException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    assertCtxNotNull();

    Trace.out("addNode is not supported");
  }
  /**
   * Add a node to the cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @param nodeName The node to be re-located.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when the node name
   *            not in active cluster.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   */
  public void addNode(String alias, String nodeName)
    throws ClusterAliasException,
    IllegalArgumentException,
    NodeNotFoundException ,
    ClusterAliasNotFoundException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    HASDebug.assertStringArgument( nodeName, "NodeName" );
    assertCtxNotNull();

    /* The local node uses the single-argument form,
       any other node the node list form.
    */
    try {
      // Compared by exact String equality with Cluster.getLocalNode(). A ClusterException from
      // that lookup is rethrown as ClusterAliasException.
      if (nodeName.equals(Cluster.getLocalNode())) {
        addNode(alias);
      } else {
        String[] nodeList = {nodeName};
        addNode(alias, nodeList);
      }
    } catch (ClusterException ce) {
      throw new ClusterAliasException(ce);
    }
  }

  /**
   * Add a number of nodes to the cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @param nodeList The list of nodes to add cluster alias to.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when one or more of the node names
   *            not in active cluster.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   */
  public void addNode(String alias, String[] nodeList)
    throws ClusterAliasException,
    IllegalArgumentException,
    NodeNotFoundException ,
    ClusterAliasNotFoundException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    // A null nodeList throws NullPointerException here, and an empty one is rejected as an illegal
    // argument.
    if ( nodeList.length <= 0 )
      throw new IllegalArgumentException("Node list has no members.");

    Trace.out("addNode is not supported");
  }

  /**
   * Remove this current node from the cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when the node name
   *            not in active cluster.
   */
  public void removeNode(String alias)
    throws ClusterAliasException, ClusterAliasNotFoundException,
    IllegalArgumentException, NodeNotFoundException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    assertCtxNotNull();
    Trace.out("removeNode is not supported");
  }

  /**
   * Remove a node from the cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @param nodeName The node to be re-located.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when the node name
   *            not in active cluster.
   */
  public void removeNode(String alias, String nodeName)
    throws ClusterAliasException, NodeNotFoundException,
    IllegalArgumentException
  {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    HASDebug.assertStringArgument( nodeName, "NodeName" );
    assertCtxNotNull();
    /* The local node uses the single-argument form,
       any other node the node list form.
    */
    try {
      // Same routing as addNode: only an exact match with the local node name takes the
      // single-argument form.
      if (nodeName.equals(Cluster.getLocalNode())) {
        removeNode(alias);
      } else {
        String[] nodeList = {nodeName};
        removeNode(alias, nodeList);
      }
    } catch (ClusterException ce) {
      throw new ClusterAliasException(ce);
    }
  }

  /**
   * Remove a number of nodes from the cluster alias.
   *
   * @param alias Identifies the cluster alias.
   * @param nodeList The list of nodes to remove cluster alias from.
   * @exception ClusterAliasException When the method fails for any other
   *            reason.
   * @exception IllegalArgumentException thrown if users pass in
   *            invalid arguments.
   *            The message should contain the reason.
   * @exception NodeNotFoundException when one or more of the node names
   *            not in active cluster.
   * @exception ClusterAliasNotFoundException When the named alias was not
   *            found.
   */
  public void removeNode(String alias, String[] nodeList)
    throws ClusterAliasException,
    IllegalArgumentException,
    NodeNotFoundException ,
    ClusterAliasNotFoundException
    {
    HASDebug.assertStringArgument( alias, "ClusterAlias" );
    // A null nodeList throws NullPointerException here, and an empty one is rejected as an illegal
    // argument.
    if ( nodeList.length <= 0 )
      throw new IllegalArgumentException("Node list has no members.");

    Trace.out("removeNode is not supported");
  }

  /**
   * Get the name of the cluster.
   *
   * @return The created cluster name.
   * @exception UtilException if generic util exception.
   */
  public String getClusterName() throws UtilException, ClusterAliasException {
      assertCtxNotNull();
      try {
          return m_ctx.getClusterName();
      } catch (HASContextException hasce) {
          handleUnexpectedException(hasce);
      } catch (ClusterUtilException hasce) {
          // Cluster utility failures are wrapped as ClusterAliasException rather than passed on as
          // UtilException.
          throw new ClusterAliasException(hasce);
      }

      // Java requires a return here because the handler call above is not known to always throw.
      return null; // this line never runs
  }

}
