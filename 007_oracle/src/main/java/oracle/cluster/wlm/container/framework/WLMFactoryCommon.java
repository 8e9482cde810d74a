package oracle.cluster.wlm.container.framework;

import javax.management.ObjectName;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * The WLM factory as the container sees it: it starts, stops and destroys the WLM instance of each
 * managed system; its factory MBean (oracle.wlm.WLMFactory) hands the management requests on to it.
 */
public interface WLMFactoryCommon
{
   /**
    * Starts the WLM instance of the managed system, whose service MBean is registered.
    * @return the name of the instance's service MBean
    */
   ObjectName startWLMInstance(String systemID) throws WLMException;

   /**
    * Stops the WLM instance of the managed system, if it runs, and removes all that is stored of it.
    */
   void destroyWLMInstance(String systemID) throws WLMException;

   /**
    * Stops the running WLM instance of the managed system.
    */
   void stopWLMInstance(String systemID) throws WLMException;

   /**
    * Stops the WLM instances of all managed systems.
    */
   void stopAllWLMInstances() throws WLMException;

   /**
    * @return the managed systems whose WLM instance runs
    */
   String[] fetchWLMManagedSystems() throws WLMException;

   /**
    * @return the version of the WLM service
    */
   String getWLMVersion() throws WLMException;

   /**
    * Checks the health of the running WLM instances.
    * @throws RuntimeException if one of them has a problem
    */
   void wlmInstancesOK();
}
