package oracle.cluster.wlm.container.framework;

import javax.xml.bind.JAXBException;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * Interface that describes the methods invoked on the WLMMediator used for testing purposes
 */
public interface WLMMediatorTest
{
   /**
    * Method to set the ResourceSettings
    * @param resourceSettings JSON formatted resource settings to be set
    * @throws WLMException
    * @throws JAXBException
    */
   void setResourceSettings(String resourceSettings) throws WLMException, JAXBException;

   /**
    * Force a collection of DB metrics
    */
   void collectDbMetrics();

   /**
    * Force the execution of the RuleRecommend operation
    */
   void runRecommend();

   /**
    * Forces the run of all auto actions
    */
   void runAutoActions();

   /**
    * Forces a run of the Update History Table operation
    */
   void runHistory();

   /**
    * Involve the dummy auto action to make the Free run.
    */
   void setFreeRunning();
}
