package oracle.cluster.wlm.container.framework;

import oracle.cluster.wlm.container.persistence.WLMPersistenceMgr;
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
     * @return the logger of the memory pressure analysis (MPA) instances
     */
    WLMLogger getMPALogger();

    /**
     * @return the logger of the operations audit (GOM)
     */
    WLMLogger getGOMLogger();

    /**
     * @return the dispatcher of the test hooks that the WLM threads run at their hook locations
     */
    TestHookDispatcher getTestHookDispatcher();

    /**
     * @return the version of the WLM service the container runs
     */
    Version getVersion();

    /**
     * @return the stable store of the managed systems' status and policy sets
     */
    WLMPersistenceMgr getPersistenceMgr();
}
