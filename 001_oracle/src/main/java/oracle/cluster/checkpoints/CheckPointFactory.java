/*
 * Hands out cached checkpoint index sessions and builds checkpoint and property objects. Sessions
 * live in three static maps that are created on first use and keyed only by component name. A
 * component therefore gets one session of each kind, and every later request returns that same
 * object whatever the other arguments say. Property builders pair a value with its type code from
 * CheckPointConstants.
 */
package oracle.cluster.checkpoints;

import java.util.HashMap;

import oracle.cluster.impl.checkpoints.CheckPointImpl;
import oracle.cluster.impl.checkpoints.CheckPointIndexSessionImpl;
import oracle.cluster.impl.checkpoints.CheckPointPropertyImpl;
import oracle.cluster.impl.checkpoints.RemoteCheckPointIndexSessionImpl;
import oracle.ops.mgmt.trace.Trace;

public class CheckPointFactory {

  /**
   * Holds local sessions and stays null until the first non-global request creates it.
   */
  private static HashMap m_indexSession = null;
  private static HashMap m_globalIndexSession = null;
  /**
   * Holds remote sessions, keyed by component alone; the node passed with a request is not part of
   * the key.
   */
  private static HashMap m_remote_indexSession = null;

  /*
   * N.B. Local and global index sessions are cached in separate maps keyed
   * by component, so a component can have one session of each kind.
   */

  public static
    CheckPointIndexSession getIndexSession( String oracleBase,
                                            String component,
                                            boolean forGlobalCkpts,
                                            String localHost )
    {
        HashMap indexSessionCache = null;

        if( forGlobalCkpts )
        {
           if( m_globalIndexSession == null )
              m_globalIndexSession = new HashMap();

           indexSessionCache = m_globalIndexSession;
        }
        else
        {
           if (m_indexSession == null)
              m_indexSession = new HashMap();

           indexSessionCache = m_indexSession;
        }

        Trace.out("Checkpoint:getting indexSession from checkpoint factory");

        // On a hit, this call's oracleBase and localHost are ignored. For example, a first call
        // for component "db" with base A and a second with base B both return the session built
        // with A.
        if( indexSessionCache.containsKey(component))
        {
           return (CheckPointIndexSession)indexSessionCache.get(component);
        }

        CheckPointIndexSessionImpl indexSession = 
                  new CheckPointIndexSessionImpl( oracleBase, 
                                                  component, 
                                                  forGlobalCkpts,
                                                  localHost );
        // The new session is stored before it is returned, so the next request for this component
        // gets the same object.
        indexSessionCache.put( component, indexSession );

        return indexSession;
    }

  public static
    RemoteCheckPointIndexSession getRemoteIndexSession( String node,
                                                        String oracleBase,
                                                        String component )
    {
        Trace.out("Checkpoint:getting remoteIndexSession from checkpoint factory");
 
        // The map is created on the first remote request; after that, both branches build, store
        // and return a new session in the same way on a miss.
        if( m_remote_indexSession != null )
        {
            if( m_remote_indexSession.containsKey(component) )
            {
                // On a hit the node argument is ignored, so a session cached for one node is
                // returned for a request naming another.
                return (RemoteCheckPointIndexSession)m_remote_indexSession.get(component);
            }
            else
            {
                 RemoteCheckPointIndexSessionImpl oicsRemoteIndexSess = 
                        new RemoteCheckPointIndexSessionImpl( node,
                                                              oracleBase,
                                                              component );
                                                         
                 m_remote_indexSession.put(component, oicsRemoteIndexSess);
                 return oicsRemoteIndexSess;
            }
         }
         else
         {
             m_remote_indexSession = new HashMap();
             RemoteCheckPointIndexSessionImpl oicsRemoteIndexSess = 
                    new RemoteCheckPointIndexSessionImpl( node,
                                                          oracleBase,
                                                          component );

             m_remote_indexSession.put(component, oicsRemoteIndexSess);
             return oicsRemoteIndexSess;
         }


     }

  /**
   * The four property builders differ only in the type code they pass: S_I_STRING, S_I_NUMBER,
   * S_I_BOOLEAN or S_I_STRINGLIST, matching the value's Java type.
   */
  public static
    CheckPointProperty constructStringProperty(String propName,String propValue) {
    CheckPointPropertyImpl oCheckPointproperty =
      new CheckPointPropertyImpl(propName,CheckPointConstants.S_I_STRING,propValue);
      return oCheckPointproperty;
  }


  public static
    CheckPointProperty constructNumericProperty(String propName,int propValue) {
    CheckPointPropertyImpl oCheckPointproperty =
      new CheckPointPropertyImpl(propName,CheckPointConstants.S_I_NUMBER,new Integer(propValue));
      return oCheckPointproperty;
  }

  public static
    CheckPointProperty constructBooleanProperty(String propName,Boolean propValue) {
    CheckPointPropertyImpl oCheckPointproperty =
      new CheckPointPropertyImpl(propName,CheckPointConstants.S_I_BOOLEAN,propValue);
      return oCheckPointproperty;
  }

  public static
    CheckPointProperty constructStringListProperty(String propName,String[] propValue) {
    CheckPointPropertyImpl oCheckPointproperty =
      new CheckPointPropertyImpl(propName,CheckPointConstants.S_I_STRINGLIST,propValue);
      return oCheckPointproperty;
  }

  public static
    CheckPoint constructCheckPoint( int level,
                                    String checkpointname,
                                    String desc ) {
    Trace.out("Checkpoint:constructing checkpoint with name:"+checkpointname+" in checkpoint factory");
    // CheckPointImpl takes name, description and then level, so the arguments are reordered from
    // this method's level-first list.
    CheckPointImpl oCheckPoint = new CheckPointImpl(checkpointname,desc,level);
    return oCheckPoint;
  }
}
