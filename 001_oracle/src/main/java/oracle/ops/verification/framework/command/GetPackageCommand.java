package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;

/**
 * Asks the node's helper for the installed versions of a package ("-getpackage" followed by the
 * name). The helper answers a record a version installed,
 * &lt;PACKAGE&gt;&lt;NAME&gt;..&lt;/NAME&gt;&lt;ARCH&gt;..&lt;/ARCH&gt;&lt;VERSION&gt;..&lt;/VERSION&gt;&lt;/PACKAGE&gt;. The
 * first result value of the node is &lt;PKG_INFO&gt;name|records&lt;/PKG_INFO&gt;; the status is 1
 * when the package is installed, 3 when it is not.
 */
public class GetPackageCommand extends VerificationCommand {
    private static String m_arg1 = "-getpackage";
    private String m_pkgName;

    public GetPackageCommand(String nodeName, String pkgName) {
        super(nodeName, null, null);
        m_pkgName = pkgName;
        super.setArgs(new String[] { m_arg1, pkgName });
    }

    public boolean execute() {
        Trace.out("GetPackageCommand::Inside execute() " + Thread.currentThread().getName());
        boolean bResult = super.execute();
        Result result = getResult();
        if (!bResult) {
            result.addTraceInfo("super.execute() failed for GetPackageCommand...");
            result.addErrorInfo("package " + m_pkgName + " could not be looked up");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }
        if (getVfyCode() != 0) {
            result.addTraceInfo("*** package " + m_pkgName + " is not installed");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }
        result.addResultInfo("<PKG_INFO>" + m_pkgName + "|" + getOutput() + "</PKG_INFO>");
        result.setStatus(Result.SUCCESSFUL);
        return true;
    }
}
