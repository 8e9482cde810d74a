package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Network ACLs assigned to the same host with overlapping port ranges. From 12.1 the
 * privileges are kept per host and port range, so the overlapping assignments are merged during
 * the upgrade.
 */
@CheckInfo(fixable = false)
public class overlap_network_acl extends Check {
    public overlap_network_acl(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V121;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // one row per finding, its columns joined by '#' in the query
        List<String> rows = sql.quickSQL(conName, "SELECT a.host || '#' || a.lower_port || '-' || a.upper_port || '#' || b.lower_port || '-' || b.upper_port FROM sys.dba_network_acls a, sys.dba_network_acls b WHERE a.host = b.host AND a.acl < b.acl AND NVL(a.lower_port, 0) <= NVL(b.upper_port, 65535) AND NVL(b.lower_port, 0) <= NVL(a.upper_port, 65535) ORDER BY 1;");
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : engine.serializeTable(rows, "#", "Host#Ports#Overlapping ports"));
    }
}
