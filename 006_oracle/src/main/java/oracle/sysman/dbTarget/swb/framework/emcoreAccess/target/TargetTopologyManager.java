/*
 * A singleton that forwards every topology lookup to one of two delegate managers, chosen per call
 * by ITargetAccess.isOnline(). Each delegate's static getInstance() method is found by reflection
 * when it is registered and invoked again on each lookup, so the delegate's own singleton is
 * fetched each time. The constructor registers only OnlineTopologyManager, so offline lookups log
 * an error and return null until registerOfflineTopologyManager has been called. The public
 * lookups return null, rather than throwing, when an argument is null, the access object is null
 * or the delegate fails.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class TargetTopologyManager implements ITargetTopologyManager
{
  /**
   * Declared volatile so that threads taking the unlocked fast path in getInstance() see a fully
   * constructed object.
   */
  private static volatile TargetTopologyManager s_targetTopologyManager;
  
  private TargetTopologyManager()
  {
    registerOnlineTopologyManager(OnlineTopologyManager.class);
  }
  
  public static TargetTopologyManager getInstance()
  {
    // Once the instance exists, callers return here without taking the class lock.
    if (s_targetTopologyManager != null)
    {
      return s_targetTopologyManager;
    }
    
    synchronized (TargetTopologyManager.class)
    {
      // Checked again under the lock, because another thread may have created the instance between
      // the first check and acquiring the lock.
      if (s_targetTopologyManager == null)
      {
        s_targetTopologyManager = new TargetTopologyManager();
      }
    }
    
    return s_targetTopologyManager;
  }
  
  /**
   * A null result covers a missing target, null arguments, a null access object and a delegate
   * error; errors are only written to the log.
   */
  public Target getTarget(ITargetAccess accs, String name, String type)
        throws Exception
  {
    if (name == null || type == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getTarget(accs, name, type);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
    
  public Target getTarget(ITargetAccess accs, String guid)
        throws Exception
  {
    if (guid == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getTarget(accs, guid);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
    
  public Target getCompositeByMemberName(ITargetAccess accs, String name, String type)
              throws Exception
  {
    if (name == null || type == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getCompositeByMemberName(accs, name, type);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  public Target[] getMembersByCompositeName(ITargetAccess accs, String name, String type)
              throws Exception
  {
    if (name == null || type == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByCompositeName(accs, name, type);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  public Target[] getMembersByCompositeName(ITargetAccess accs, String name)
              throws Exception
  {
    if (name == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByCompositeName(accs, name);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  public Target[] getMembersByCompositeGuid(ITargetAccess accs, String guid)
              throws Exception
  {
    if (guid == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByCompositeGuid(accs, guid);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  /**
   * The GUID is preferred, then name with type, then name alone. For example, a target with a null
   * GUID, name "db1" and a null type goes to getMembersByCompositeName(accs, "db1").
   */
  public Target[] getMembersByCompositeTarget(ITargetAccess accs, Target target)
              throws Exception
  {
    if (target == null)
    {
      return null;
    }
    
    String guid = target.getTargetGuid();
    
    if (guid != null)
    {
      return getMembersByCompositeGuid(accs, guid);
    }
    
    String name = target.getTargetName();
    
    if (name == null)
    {
      return null;
    }
    
    String type = target.getTargetType();
    
    if (type == null)
    {
      return getMembersByCompositeName(accs, name);
    }
    
    return getMembersByCompositeName(accs, name, type);
  }
      
  public Target[] getMembersByMemberName(ITargetAccess accs, String name, String type)
              throws Exception
  {
    if (name == null || type == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByMemberName(accs, name, type);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  public Target[] getMembersByMemberName(ITargetAccess accs, String name)
              throws Exception
  {
    if (name == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByMemberName(accs, name);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
      
  public Target[] getMembersByMemberGuid(ITargetAccess accs, String guid)
              throws Exception
  {
    if (guid == null)
    {
      return null;
    }
    
    if (accs != null)
    {
      try
      {
        return getInstance(accs).getMembersByMemberGuid(accs, guid);
      }
      catch (Exception x)
      {
        s_logger.error(x.getMessage(), x);
      }
    }
    
    return null;
  }
       
  /**
   * Uses the same fallback order as getMembersByCompositeTarget, but routes to the member-based
   * lookups.
   */
  public Target[] getMembersByMemberTarget(ITargetAccess accs, Target target)
              throws Exception
  {
    if (target == null)
    {
      return null;
    }
    
    String guid = target.getTargetGuid();
    
    if (guid != null)
    {
      return getMembersByMemberGuid(accs, guid);
    }
    
    String name = target.getTargetName();
    
    if (name == null)
    {
      return null;
    }
    
    String type = target.getTargetType();
    
    if (type == null)
    {
      return getMembersByMemberName(accs, name);
    }
    
    return getMembersByMemberName(accs, name, type);
  }

  /**
   * Each call replaces the previous online delegate. getDeclaredMethod finds only a no-argument
   * getInstance declared in that class itself, not an inherited one. Whether that method is static
   * is not checked here, but getInstance(ITargetAccess) invokes it with a null receiver.
   */
  public void registerOnlineTopologyManager(Class onlineClass)
  {
    if (onlineClass == null)
    {
      throw new IllegalArgumentException("onlineClass == null");
    }
    
    if (ITargetTopologyManager.class.isAssignableFrom(onlineClass) == true)
    {
      try
      {
        // There must be a public static getInstance() method.
        m_onlineGetInstance = onlineClass.getDeclaredMethod("getInstance");
      }
      catch (Exception x)
      {
        s_logger.error("onlineClass " + onlineClass.getName() +
              " must implement public static method getInstance()");
        // Only the message of the reflection failure is kept in the thrown exception; the class
        // name goes to the log.
        throw new IllegalArgumentException(x.getMessage());
      }
    }
    else
    {
      throw new IllegalArgumentException("onlineClass is not an " +
              "ITargetTopologyManager");
    }
  }
    
  /**
   * Mirrors registerOnlineTopologyManager for the offline slot. The constructor does not call it,
   * so it must be called before offline lookups can succeed.
   */
  public void registerOfflineTopologyManager(Class offlineClass)
  {
    if (offlineClass == null)
    {
      throw new IllegalArgumentException("offlineClass == null");
    }
    
    if (ITargetTopologyManager.class.isAssignableFrom(offlineClass) == true)
    {
      try
      {
        // There must be a public static getInstance() method.
        m_offlineGetInstance = offlineClass.getDeclaredMethod("getInstance");
      }
      catch (Exception x)
      {
        s_logger.error("offlineClass " + offlineClass.getName() +
              " must implement public static method getInstance()");
        throw new IllegalArgumentException(x.getMessage());
      }
    }
    else
    {
      throw new IllegalArgumentException("offlineClass is not an " +
              "ITargetTopologyManager");
    }
  }
  
  /**
   * Picks the registered Method by online state and invokes it statically. A missing registration
   * or a result that is not an ITargetTopologyManager raises an exception, which the public
   * callers catch and log.
   */
  private ITargetTopologyManager getInstance(ITargetAccess accs)
            throws Exception
  {
    return (ITargetTopologyManager) (accs.isOnline() ? m_onlineGetInstance
                                      : m_offlineGetInstance).invoke(null);
  }
  
  /**
   * Set by registerOnlineTopologyManager, which the constructor calls.
   */
  private Method m_onlineGetInstance = null;
  /**
   * Stays null until registerOfflineTopologyManager is called.
   */
  private Method m_offlineGetInstance = null;
  
  private static Logger s_logger = Logger.getLogger(TargetTopologyManager.class);
}
