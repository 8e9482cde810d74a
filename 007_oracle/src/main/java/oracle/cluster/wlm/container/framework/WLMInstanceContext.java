package oracle.cluster.wlm.container.framework;

import oracle.wlm.servercommon.datacollection.SensorValueWriter;
import oracle.wlm.servercommon.exceptions.WLMClientErrorException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;
import oracle.wlm.servercommon.util.DynamicProperty;
import oracle.wlm.util.TimeSource;

/**
 * Interface that provides access to the managed system external implemented entity
 * and associated environment
 */
public interface WLMInstanceContext extends WLMFactoryContext
{
    /**
     * Returns the description of the managed system.
     *
     * The returned description must be unique among all the managed systems
     * per oracle home and its synchronization mechanisms. One cluster or one
     * database - one WLM Service instance. WLM Service defines as a client
     * entity using it as a service
     * @return description of the managed system
     */
    String getSystemID();

   /**
    *
    * @return true if single-step mode is enabled
    */
   boolean singleStepEnabled();

   /**
    *
    * @return true/false depend whether or not the test case execute it.
    */
   boolean testMBeanEnabled();

   /**
    * @return Time Source helper
    */
   TimeSource getTimeSource();


   /**
    * Obtain sensor value writer specified by type
    *
    * @param <T>
    *           type of sensor value
    * @param type
    *           type of sensor value
    * @return associated sensor value writer
    */
    <T> SensorValueWriter<T> getSensorValueWriter(Class<T> type);

    /**
     * Register the supplied dynamic property by name
     *
     * @param dynamicProperty
     *           the dynamic property to register
     *
     * @throws WLMUncheckedInstallProblemException
     *            if the named property has already been registered
     */
    void registerDynamicProperty(DynamicProperty dynamicProperty) throws WLMUncheckedInstallProblemException;

    /**
     * Get the dynamic property with the given name.
     *
     * @param dynamicPropertyName
     *           the name of the dynamic property to get
     *
     * @return the dynamic property with the given name
     *
     * @throws WLMClientErrorException
     *            if the named property does not exist or is not registered
     */
    DynamicProperty getDynamicProperty(String dynamicPropertyName) throws WLMClientErrorException;
}
