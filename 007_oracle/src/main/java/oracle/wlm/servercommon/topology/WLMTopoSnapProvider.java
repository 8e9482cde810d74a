package oracle.wlm.servercommon.topology;

import oracle.wlm.rulefacts.TopologySnapshot;

/**
 * Gives the latest snapshot of the system's topology.
 */
public interface WLMTopoSnapProvider
{
  TopologySnapshot getTopologySnapshot();
}
