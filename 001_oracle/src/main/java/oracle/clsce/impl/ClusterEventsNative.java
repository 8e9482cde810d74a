package oracle.clsce.impl;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.EventHandler;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 *
 * <code>ClusterEventsNative</code> delegates to the native implementation of the
 *  {@link ClusterEvents} interface.
 */
public class ClusterEventsNative
  implements ClusterEvents
{
  /**
   * pointer to the native context for ClusterEventsNative
   */
  private ByteBuffer m_pCtx = null;

  /**
   * Outgoing context variable
   */
  private int         m_out = 0;

  /**
   * Error related persistent attributes
   */
  private String      m_err = "";
  private String      m_errExt = "";

  /**
   * Object for storing handler that will be called back when a event arrives
   */
  private EventHandler m_handler = null;

  /**
   * Subscribed state of ClusterEvent instance
   */
  private boolean m_isSubscribed = false;

  /**
   * Connected state of ClusterEvent instance
   */
  private boolean m_isConnected = false;

  /**
   * If the JNI library fails to load, class initialization fails and every native method becomes
   * unusable.
   */
  static
  {
    SystemFactory systemFactory = new SystemFactory();
    NativeSystem nativeSystem= systemFactory.CreateSystem();

    try {
      nativeSystem.loadCLSCEJNILibrary();

    } catch (NativeException e) {
    	
      throw new RuntimeException(e);
    }
  }
    
  /**
  *
  * Constructs an object holding an initialized native context
  *
  * @param flags bit mask, e.g.
  *  ClusterEvents.CLSCE_FLAG_NONE
  * @throws ClusterEventsException
  */
  public ClusterEventsNative(int flags)
                  throws ClusterEventsException
  {
    // Defaults are set before _init so that a failing init still throws with readable text.
    m_err = ClusterEvents.DEFAULT_ERR_STR;
    m_errExt = ClusterEvents.DEFAULT_ERR_EXT_STR;
    int clsceret = _init(flags);
    handleRet(clsceret);
  }

  /**
   * {@inheritDoc}
   */
  public synchronized boolean isSubscribed()
  {
    return m_isSubscribed;
  }

  /**
   * {@inheritDoc}
   */
  public synchronized boolean isConnected()
  {
    return m_isConnected;
  }

  /**
  *
  * {@inheritDoc}
  */
  public void publish(
            Event      e,
            int          priority )
        throws ClusterEventsException
  {
    String  data      = "";
    String  property  = "";

    Iterator<Map.Entry<String,String>> iter = e.getPropertyMap().entrySet().iterator();

    while ( iter.hasNext() )
    {
      Map.Entry<String,String> kv = iter.next();
      // Entries are joined as key='value', for example {A=1, B=2} gives "A='1',B='2'" after the
      // trailing comma is removed below. Empty maps give "".
      property += kv.getKey() + "='" + kv.getValue() + "',";
    }

    iter = e.getDataMap().entrySet().iterator();

    while ( iter.hasNext() )
    {
      Map.Entry<String,String> kv = iter.next();
      data += kv.getKey() + "='" + kv.getValue() + "',";
    }

    if (property.length()>0)
    { property = property.substring(0, property.length()-1); }

    if (data.length()>0)
    { data =  data.substring(0, data.length()-1); }

     int clsceret = _publish( m_pCtx,
                              e.getType(),
                              property,
                              data,
                              priority);
     handleRet( clsceret);
  }

   /**
    *
    * {@inheritDoc}
    */
   public void publishLocal(
            Event      e,
            int          priority )
        throws ClusterEventsException
  {
    String  data      = "";
    String  property  = "";

    Iterator<Map.Entry<String,String>> iter = e.getPropertyMap().entrySet().iterator();

    while ( iter.hasNext() )
    {
      Map.Entry<String,String> kv = iter.next();
      property += kv.getKey() + "='" + kv.getValue() + "',";
    }

    iter = e.getDataMap().entrySet().iterator();

    while ( iter.hasNext() )
    {
      Map.Entry<String,String> kv = iter.next();
      data += kv.getKey() + "='" + kv.getValue() + "',";
    }

    if (property.length()>0)
    { property = property.substring(0, property.length()-1); }

    if (data.length()>0)
    { data =  data.substring(0, data.length()-1); }

     int clsceret = _publish_local( m_pCtx,
                              e.getType(),
                              property,
                              data,
                              priority);
     handleRet( clsceret);
  }

   /**
  *
  * {@inheritDoc}
  */ 
  public synchronized void subscribe(
            String     filter,
            EventHandler handler,
            int          flags)
        throws ClusterEventsException
  {
      // handleRet throws on BADARG, so a null handler leaves the earlier handler and state
      // untouched.
      if ( null==handler )
      {
        handleRet( ClusterEvents.CLSCERET_BADARG );
      }

      m_handler = handler;
      
      // set before the native subscribe, which may already deliver callbacks
      m_isSubscribed = true;

      int clsceret = _subscribe( m_pCtx,
                                 filter,
                                 flags );

      // CONNISSUE keeps the subscription but leaves it not connected. Any other failure clears the
      // subscribed flag, while the handler stays set.
      if ( ClusterEvents.CLSCERET_SUCCESS == clsceret )
      {
          m_isConnected = true;
      }
      else if ( ClusterEvents.CLSCERET_CONNISSUE != clsceret )
      {
        m_isSubscribed = false;  
      }

      handleRet ( clsceret );
  }

  /**
  *
  * {@inheritDoc}
  */
  public synchronized int waitEvent(
                int waitMs)
              throws ClusterEventsException
  {
    int clsceret = _wait_event ( m_pCtx,
                                 waitMs );

    // A NOMEM outcome from the wait ends the subscription state before any exception is raised.
    if ( EventHandler.clsceeventerrorNOMEM == m_out )
    {
      m_isSubscribed = false;
    }

    handleRet( clsceret );
    return m_out;
  }

  /**
  *
  * {@inheritDoc}
  */
  public void post()
              throws ClusterEventsException
  {
      // Not synchronized, so it can run while another thread holds the lock inside waitEvent and
      // wake that thread.
      int clsceret = _post ( m_pCtx );
      handleRet ( clsceret );
  }

  /**
  *
  * {@inheritDoc}
  */
  public synchronized void unsubscribe()
          throws ClusterEventsException
  {
    int clsceret = _unsubscribe ( m_pCtx );

    // The state is cleared even when the native unsubscribe fails. The exception is raised
    // afterwards.
    m_isSubscribed = false;
    m_isConnected = false;
    
    // the subscribe callback is not cleared here
    handleRet( clsceret );
  }

  /**
  *
  * Disposes the native context.
  */
  public synchronized void dispose()
  {
    // Repeated calls do nothing, and finalize skips _term after a dispose.
    if (null==m_pCtx) { return;}
    _term(m_pCtx);
    m_pCtx = null;
  }

  /*
   * Called from the native layer to deliver an event; a connection
   * error clears the connected state before the handler is called.
   */
  private void handleEventInternal(Event e, int eError)
  {
	// Not synchronized, so the connected flag may change while another thread holds the lock.
	if (EventHandler.clsceeventerrorCONN == eError)
	{
      m_isConnected = false;   
	}
	
    m_handler.handleEvent(e, eError);
  }

  /**
  *
  * Cleanup the native context before being
  * garbage collected.
  *
  * @throws ClusterEventsException
  */
  @Override
  protected void finalize()
          throws ClusterEventsException
  {
    if(null!=m_pCtx) _term(m_pCtx);
  }

  /**
   * Returns if clsceret is success, otherwise throws an exception
   * with the pending error messages and resets them to the defaults.
   *
   * @param clsceret Return value of the native operation
   * @throws ClusterEventsException
   */
  private void handleRet(int clsceret)
          throws ClusterEventsException
  {
     if( ClusterEvents.CLSCERET_SUCCESS == clsceret ) return;

     // Copy the messages, then reset them, so that a later error does not report this failure's
     // text.
     String err    = m_err;
     String errExt = m_errExt;
     m_err         = ClusterEvents.DEFAULT_ERR_STR;
     m_errExt      = ClusterEvents.DEFAULT_ERR_EXT_STR;

     throw new ClusterEventsException( clsceret,
                                      err,
                                      errExt );
  }


  // Native methods
  native int _init(int flags);
  native int _term(ByteBuffer pCtx);
  native int _subscribe(ByteBuffer pCtx,
                        String filter,
                        int flag);
  native int _unsubscribe(ByteBuffer pCtx);
  native int _publish(ByteBuffer pCtx,
                      String event,
                      String property,
                      String data,
                      int priority);
  native int _publish_local(ByteBuffer pCtx,
                      String event,
                      String property,
                      String data,
                      int priority);
  native int _wait_event(ByteBuffer pCtx,
                         int waitMs);
  native int _post(ByteBuffer pCtx);
}
