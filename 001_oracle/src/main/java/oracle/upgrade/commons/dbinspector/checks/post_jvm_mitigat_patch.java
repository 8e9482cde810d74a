/*
 * Verifies after upgrade that the JVM mitigation applied before upgrade is in force, and
 * re-applies it by disabling DBMS_JAVA_DEV. checkCode has two paths keyed on the engine stage.
 * Before upgrade it delegates to jvm_mitigation_patch; after upgrade it checks whether that
 * class's fixup succeeded and then queries the DBMS_JAVA_DEV_TRG trigger. A non-SUCCESS result
 * carries the C_ORACLE_VERSION_REPORT value. fixUpCode installs the package from the target home
 * when needed, then runs the disable call.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check, Fix, Compare and parent write-up.
 *
 *         <p>
 *         <b>NAME: </b> post_jvm_mitigat_patch.java - Database needs a
 *         mitigation patch for Oracle JVM <br>
 *         </p>
 *
 */
@CheckInfo(contact = "owner_four", fixable = true, lastModified = "02/25/21")
public class post_jvm_mitigat_patch extends Check {

    /**
     * Constructor.
     *
     * @param engine
     *            checks engine.
     */
    public post_jvm_mitigat_patch(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.POSTCHECKS;
        severity = Severity.INFO;
        runScope = Check.RunScope.ALL;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException, IOException {
        //If engine is prefixups, check that pre patch status 
        if (engine.getStage().isPre()) {
            // The delegate must answer with a Java result, otherwise an IllegalStateException
            // naming its type is thrown. If it reports anything but SUCCESS, or its fixup already
            // succeeded in this or a previous job, this check reports; otherwise it passes.
            Action jvmStatus = new jvm_mitigation_patch(engine).checkCode(oh, conName);
            if (jvmStatus.getType() != Action.Type.JAVA) {
                throw new IllegalStateException(jvmStatus.getType().name());
            } else if (!jvmStatus.getCode().equals("SUCCESS")) {
                return Action.newJavaResult(engine.val("C_ORACLE_VERSION_REPORT"));
            }
            return fixupWasRun(conName) ? Action.newJavaResult(engine.val("C_ORACLE_VERSION_REPORT"))
                    : Action.newJavaResult("SUCCESS");
        }

        //If engine is postfixups, check that post patch status 
        if (!engine.hasComponent(conName, Component.CompId.JAVAVM)) {
            // A container without the JAVAVM component has nothing to verify and passes.
            return Action.newJavaResult("SUCCESS");
        }

        //Validate if pre fixup was run successfully. 
        boolean preFixupWasRun;
        // In a CDB, the pre-fixup record is looked up under the container name uc.getContainer
        // resolves for conName. A missing container throws IllegalStateException.
        if (uc.isCdb()) {
            String preFixupsConName = uc.getContainer(conName).orElseThrow(IllegalStateException::new).getName();
            preFixupWasRun = fixupWasRun(preFixupsConName);
        } else {
            preFixupWasRun = fixupWasRun(conName);
        }
        // Without a successful jvm_mitigation_patch fixup the post-upgrade state is not checked,
        // and the check passes.
        if (!preFixupWasRun) {
            return Action.newJavaResult("SUCCESS");
        }

        String jvmTriggerQuery = String.join(" ",
                "select COUNT(1)",
                "from sys.dba_triggers",
                "where trigger_name='DBMS_JAVA_DEV_TRG' and",
                "      owner='SYS' and",
                "      status='ENABLED';");
        //Execute above query 
        String jvmTriggerResult = sql.simpleQuery(conName, jvmTriggerQuery);
        // An enabled SYS.DBMS_JAVA_DEV_TRG counts as success. A null result or a zero count falls
        // through to the report.
        if (jvmTriggerResult != null && Integer.parseInt(jvmTriggerResult) != 0) {
            return Action.newJavaResult("SUCCESS");
        }

        return Action.newJavaResult(engine.val("C_ORACLE_VERSION_REPORT"));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws SQLException {
        // With run false, only an empty Java fix is returned and nothing touches the database.
        if (!run) {
            return Action.newJavaFix();
        }

        // dbmsjdev.sql is re-run when the target is below 21, or when the count of non-VALID
        // DBMS_JAVA_DEV package objects is non-zero or missing. It is skipped if the file is
        // absent under the target home's rdbms/admin, and the DISABLE call is made regardless.
        boolean lessThan21 = UpgradeUtilities.cmpVersions(uc.getTargetVersion(), 
                                                            Version.V21) < 0;
        String pkgResult = sql.simpleQuery(conName, "select count(1) "
              + "from sys.dba_objects "
             + "where owner = 'SYS' "
               + "and object_name = 'DBMS_JAVA_DEV' "
               + "and object_type like 'PACKAGE%' "
               + "and status != 'VALID';");
        boolean invalidPkg = pkgResult == null || Integer.parseInt(pkgResult) != 0;
        if (lessThan21 || invalidPkg) {
          Path dbmsJdev = Paths.get(uc.getTargetHome(), "rdbms", "admin", "dbmsjdev.sql");
          if (Files.exists(dbmsJdev)) {
            // Ensure package is installed
            sql.quickSQL(conName, "@?/rdbms/admin/dbmsjdev.sql");
          }
        }

        //Execute fixup
        sql.quickSQL(conName, "exec SYS.DBMS_JAVA_DEV.DISABLE;");
        return Action.newJavaFix();
    }

    /**
     * Asks CheckUtils whether jvm_mitigation_patch's fixup succeeded for the given container,
     * either in an earlier job or in the current one.
     */
    private boolean fixupWasRun(String conName) {
        return CheckUtils.fixupSuccessfulInPreviousJobOrThisOne(
                getJob(), uc, logger, jvm_mitigation_patch.class, conName);
    }
}
