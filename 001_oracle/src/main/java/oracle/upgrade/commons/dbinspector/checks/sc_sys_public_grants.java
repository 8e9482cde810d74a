package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Network and file packages of SYS granted to PUBLIC (UTL_TCP, UTL_SMTP, UTL_HTTP, UTL_FILE,
 * UTL_INADDR, DBMS_LDAP); security practice is to grant them only to the users who need them.
 */
@CheckInfo(fixable = false)
public class sc_sys_public_grants extends Check {
    public sc_sys_public_grants(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT table_name FROM sys.dba_tab_privs WHERE grantee = 'PUBLIC' AND owner = 'SYS' AND privilege = 'EXECUTE' AND table_name IN ('UTL_TCP', 'UTL_SMTP', 'UTL_HTTP', 'UTL_FILE', 'UTL_INADDR', 'DBMS_LDAP') ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
