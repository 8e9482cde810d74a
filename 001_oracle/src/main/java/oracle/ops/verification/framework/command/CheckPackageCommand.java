package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.Constraint;
import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Asks the node's helper for the installed package of a package constraint ("-chkospatch" name:
 * name-version as the package manager lists it) and holds it against the constraint: EXIST and
 * COMPARE want it installed, GTE at least the version of the reference data, INRANGE within the
 * bounds of its directives (#CV_MIN), #CV_MAX) and not #CV_EX)). The package found is the first
 * result value; the status is 3, with no value when it is not installed.
 */
public class CheckPackageCommand extends VerificationCommand {
    private static String m_arg1 = "-chkospatch";
    private PackageConstraint m_pkgCon;

    public CheckPackageCommand(String nodeName, PackageConstraint pkgCon) {
        super(nodeName, null, null);
        m_pkgCon = pkgCon;
        super.setArgs(new String[] { m_arg1, pkgCon.getKeyData() });
    }

    /**
     * @return the version part of name-version (what follows the package's name)
     */
    private String version(String pkg) {
        String name = m_pkgCon.getKeyData() + "-";
        return pkg.startsWith(name) ? pkg.substring(name.length()) : pkg;
    }

    private boolean inRange(String found) {
        for (Object o : m_pkgCon.getRefData()) {
            String directive = String.valueOf(o);
            if (directive.startsWith(Constraint.DRT_MIN)
                && VerificationUtil.compareVersions(found, version(directive.substring(Constraint.DRT_MIN.length())), ".") < 0) {
                return false;
            }
            if (directive.startsWith(Constraint.DRT_MAX)
                && VerificationUtil.compareVersions(found, version(directive.substring(Constraint.DRT_MAX.length())), ".") > 0) {
                return false;
            }
            if (directive.startsWith(Constraint.DRT_EX)
                && VerificationUtil.compareVersions(found, version(directive.substring(Constraint.DRT_EX.length())), ".") == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean execute() {
        Trace.out("CheckPackageCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for CheckPackageCommand...");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** package " + m_pkgCon.getKeyData() + " is not installed");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        String found = getOutput().trim();
        result.addResultInfo(found);
        boolean passed = true;
        if (Constraint.Q_GTE.equals(m_pkgCon.getQualifier())) {
            passed = VerificationUtil.compareVersions(version(found), version(m_pkgCon.getFirstRefData()), ".") >= 0;
        } else if (Constraint.Q_INRANGE.equals(m_pkgCon.getQualifier())) {
            passed = inRange(version(found));
        }
        result.setStatus(passed ? 1 : 3);
        return passed;
    }
}
