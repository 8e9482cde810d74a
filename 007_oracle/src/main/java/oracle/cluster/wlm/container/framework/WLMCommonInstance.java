package oracle.cluster.wlm.container.framework;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * The WLM instance of one managed system, as its factory starts, stops and checks it.
 */
public interface WLMCommonInstance
{
   /**
    * Starts the instance; its service MBean is registered.
    */
   void start() throws WLMException;

   /**
    * Stops the instance; its service MBean is unregistered.
    */
   void stop() throws WLMException;

   /**
    * Stops the instance and removes what it stored.
    */
   void destroy() throws WLMException;

   /**
    * Checks the health of the instance.
    * @throws WLMException if it has a problem
    */
   void wlmInstanceOK() throws WLMException;
}
