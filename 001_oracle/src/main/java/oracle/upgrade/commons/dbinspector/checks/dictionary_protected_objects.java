/*
 * Lists up to ten objects that users created in a fixed set of Oracle-owned accounts whose users
 * have authentication type NONE, checked in the given container. checkCode runs one query through
 * the shared sql session. It either returns SUCCESS or serializes the rows into a three-column
 * table for the report.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "devcontact2", fixable = false, lastModified = "05/29/23")
public class dictionary_protected_objects extends Check {
    /**
     * The check applies from Version.V191 upward, with no maximum set here, and may run inside a
     * PDB.
     */
    public dictionary_protected_objects(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V191;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
        introducedInRelease = Version.V231;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {

        // Each row comes back as name#owner#type. ORACLE_MAINTAINED = 'N' keeps only objects not
        // tagged as Oracle's own. The dba_users join limits owners to accounts with
        // authentication_type NONE. The NOT IN list drops the listed types, such as bodies,
        // partitions and LOBs.
        String query =
                engine.assemble(
                        "SELECT o.object_name || '#'  || o.owner || '#' ||  o.object_type a",
                        "    FROM dba_objects o, dba_users u ",
                        "    WHERE o.owner IN ('AUDSYS', 'XS$NULL', 'LBACSYS',",
                        "            'XDB', 'CTXSYS', 'SYSBACKUP', 'SYSKM', 'SYSDG', 'SYSRAC', 'DVSYS', 'DVF',",
                        "            'OUTLN', 'GSMADMIN_INTERNAL') ",
                        "        AND o.ORACLE_MAINTAINED = 'N' ",
                        "        AND o.object_type NOT IN ('PACKAGE BODY', 'TYPE BODY', 'TABLE PARTITION', 'INDEX PARTITION', 'LOB', 'DIRECTORY', 'QUEUE',",
                        "            'TABLE SUBPARTITION', 'INDEX SUBPARTITION', 'LOB PARTITION', 'LOB SUBPARTITION',",
                        "            'REWRITE EQUIVALENCE', 'MATERIALIZED ZONEMAP', 'MATERIALIZED VIEW', 'CONTEXT',",
                        "            'RULE SET', 'RESOURCE PLAN', 'CONSUMER GROUP', 'SUBSCRIPTION', 'LOCATION',",
                        "            'XML SCHEMA', 'JAVA DATA', 'EDITION', 'RULE', 'CAPTURE', 'APPLY',",
                        "            'EVALUATION CONTEXT', 'WINDOW', 'CHAIN', 'FILE GROUP', 'MINING MODEL','ASSEMBLY',",
                        "            'SQL TRANSLATION PROFILE', 'UNIFIED AUDIT POLICY', 'MINING MODEL PARTITION',",
                        "            'LOCKDOWN PROFILE')",
                        "        AND o.owner=u.username ",
                        "        AND u.authentication_type = 'NONE';");
        List<String> queryResult = sql.quickSQL(conName, query);

        // Check if the result is empty
        if (queryResult.isEmpty()) {
            // No qualifying object means nothing to warn about.
            return Action.newJavaResult("SUCCESS");
        }

        // Return each result in a separate row - limited to 10 results
        List<String> listWith10Elements = queryResult.stream().limit(10).collect(Collectors.toList());
        // The header names three columns in the same order the query concatenates name, owner and
        // type.
        String tableValues =
                engine.serializeTable(
                        listWith10Elements,
                        DELIMITER_CHAR,
                        String.format("Object Name%sOwner%sObject Type", DELIMITER_CHAR, DELIMITER_CHAR));
        return Action.newJavaResult(tableValues);
    }
}
