package oracle.wlm;

import javax.management.ObjectName;

/**
 * The WLM factory MBean: management clients start, stop and destroy the WLM service of a managed
 * system (a database or a cluster) through it. Each WLM service is an MBean of its own
 * (WLMService).
 */
public interface WLMFactory {

     /**
      * Start the WLM service of the managed system.
      * @return the object name of the service's MBean
      */
     public ObjectName startWLMInstance( String systemID ) throws Exception;

     /**
      * Stop the WLM service of the managed system and remove its persistent information.
      */
     public void destroyWLMInstance( String systemID ) throws Exception;

     /**
      * Stop the WLM service of the managed system.
      */
     public void stopWLMInstance( String systemID ) throws Exception;

     /**
      * @return the managed systems whose WLM service runs
      */
     public String[] fetchWLMManagedSystems() throws Exception;

     /**
      * @return the version of the WLM service
      */
     public String getWLMVersion() throws Exception;
}
