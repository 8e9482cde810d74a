package oracle.cluster.wlm.container.framework;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.servercommon.util.TestHookDispatcher;

/**
 * The environment the container gives a WLM factory and, through WLMInstanceContext, each WLM
 * service instance it creates.
 */
public interface WLMFactoryContext extends WLMBaseContext
{
    /**
     * @return the logger of the factory's operations
     */
    WLMLogger getLogger();

    /**
     * @return the dispatcher of the test hooks that the WLM threads run at their hook locations
     */
    TestHookDispatcher getTestHookDispatcher();
}
