package oracle.cluster.wlm.container.framework;

import java.util.Map;

/**
 * The environment every WLM entity is given by its container.
 */
public interface WLMBaseContext
{
    /**
     * @return the configuration the container started with, by property name (for example
     *         "oracle.wlm.dbwlm.mpa.alpha"); a property that was not configured is absent
     */
    Map<String, String> getInitialConfig();
}
