package oracle.upgrade.commons.dbinspector.tools;

import java.util.Map;

import oracle.upgrade.commons.pojos.Tablespace;

/**
 * What a {@link TablespaceTask} found in one container, by tablespace name.
 */
class TablespaceUnit {
    final String conName;
    final Map<String, Tablespace> tablespacesMap;

    TablespaceUnit(String conName, Map<String, Tablespace> tablespacesMap) {
        this.conName = conName;
        this.tablespacesMap = tablespacesMap;
    }
}
