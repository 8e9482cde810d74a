/*
 * Package-private holder that ties a container name to the component map and misc container info a
 * ComponentTask read there. The fields are final, but the map is stored as it was passed in, not
 * copied.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.util.Map;

import oracle.upgrade.commons.pojos.Component;

/**
 * What a {@link ComponentTask} found in one container.
 */
class ComponentUnit {
    final String conName;
    final Map<String, Component> componentMap;
    final MiscPdbInfo miscPdbInfo;

    ComponentUnit(String conName, Map<String, Component> componentMap, MiscPdbInfo miscPdbInfo) {
        this.conName = conName;
        this.componentMap = componentMap;
        this.miscPdbInfo = miscPdbInfo;
    }
}
