package oracle.upgrade.commons.dbinspector.tools;

import java.io.Serializable;
import java.util.Map;

import oracle.upgrade.commons.pojos.Component;

/**
 * The components of every container (container, then component id), with the component
 * metadata of the target release they were sized from.
 */
public class ComponentsInfo implements Serializable {

    private static final long serialVersionUID = -2497170263409651092L;

    public final Map<String, String> m_compMetadata;
    public final Map<String, Map<String, Component>> m_compHashMap;

    public ComponentsInfo(Map<String, String> compMetadata, Map<String, Map<String, Component>> compHashMap) {
        this.m_compMetadata = compMetadata;
        this.m_compHashMap = compHashMap;
    }
}
