/*
 * Runs the CVU helper command on one node from a given CRS home, parses its output into OHASD
 * resource objects, and records the outcome in the inherited m_result. The constructor validates
 * the inputs, creates the result and names the thread after the node. execute runs the command and
 * hands it to processOutput, which sets the status, adds error descriptions and appends parsed
 * resources to m_listOfRes. Callers read getOHASDResources together with the returned Result to
 * tell an empty list from a failed query.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.cmdtools.CVUUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.OHASDResource;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.OHASDResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.Assert;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is a thread to retrieve the state of all OHAS resources running on a node.
 *
 *
 */
public class OHASDResStatusThread extends GeneralThread {
    private String m_node;
    private String m_crsHome;
    private String[] m_args;

    /**
     * Filled only by processOutput; it stays empty when the command fails or when no output entry
     * yields a usable resource.
     */
    private List<OHASDResource> m_listOfRes = new ArrayList<OHASDResource>();

    public OHASDResStatusThread(String node, String crsHome, String[] arguments) throws InvalidPathException, VerificationException {
        // Both assertions run before any field is set, so a bad path or node throws from the
        // constructor.
        Assert.assertPath(crsHome);
        Assert.assertNode(node);
        m_node = node;
        m_crsHome = crsHome;
        m_args = arguments;

        // The result exists before execute runs, so every path through execute has a Result to
        // update and return.
        m_result = new Result(m_node);
        // For node n1 the name becomes OHASDResStatusThread_n1, which call applies to the running
        // thread.
        setName("OHASDResStatusThread_" + m_node);
    }

    @Override
    protected Result execute() {
        try {
            CVUUtil cvUtil = new CVUUtil(m_crsHome);
            CommandResult result = cvUtil.runCVUHelperCmd(m_node, m_args);
            processOutput(result);
        } catch (CmdToolUtilException e) {
            m_result.setStatus(Result.OPERATION_FAILED);
            m_result.addErrorDescription(new ErrorDescription(e.getMessage()));
        }

        return m_result;
    }

    public String getNode() {
        return m_node;
    }

    public List<OHASDResource> getOHASDResources() {
        return m_listOfRes;
    }

    /**
     * Every failure sets OPERATION_FAILED and adds a description; the 10530 fallback messages
     * carry the node plus a distinct suffix: _4 when the command did not succeed, _3 when it gave
     * no output, _1 when the helper reported failure without error text, _2 when a resource entry
     * could not be built. A bad entry does not stop the loop.
     */
    private void processOutput(CommandResult result) {
        if (result.getBooleanResult()) {
            String[] output = result.getResultString();
            if (output != null && output.length != 0) {
                String resName = null;
                // The joined string is used for tracing and status detection, while the raw array
                // is still passed to fetchError and fetchOutput.
                String outputStr = VerificationUtil.strArr2String(output, " ");
                Trace.out(outputStr);
                int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
                if (status == Result.OPERATION_FAILED) {
                    Trace.out("CVU helper failed to get the OHAS resources state from the node " + m_node + "\n"
                            + outputStr);
                    String errMsg = null;
                    String[] errorArray = CVUHelperUtil.fetchError(output);

                    errMsg = VerificationUtil.strArr2String(errorArray, VerificationConstants.LINE_SEPARATOR);
                    if (!VerificationUtil.isStringGood(errMsg)) {
                        // Used only when the helper's error lines join to an empty or unusable
                        // string.
                        errMsg = s_gMsgBundle.getMessage("10530", true, new String[] { m_node + ":cvuhelper-failed-getOHASDResourcesStatus_1" });
                    }
                    m_result.setStatus(Result.OPERATION_FAILED);
                    m_result.addErrorDescription(new ErrorDescription(errMsg));
                } else {
                    // Status is set to SUCCESSFUL before parsing, so a CRSException on any entry
                    // can still downgrade it to OPERATION_FAILED.
                    m_result.setStatus(Result.SUCCESSFUL);
                    String[] outArr = CVUHelperUtil.fetchOutput(output);
                    // Only the first output element is parsed, and each text between < and > in it
                    // describes one resource.
                    if (outArr.length > 0) {
                        String[] ohasdResourceInfo = VerificationUtil.fetchTextByTagsRepeat(outArr[0], "<", ">");
                        for (String resInfo : ohasdResourceInfo) {
                            String[] resInfoArr = VerificationUtil.string2strArr(resInfo);
                            // An entry needs at least four fields: name, type, target and state in
                            // that order; an entry split as res1 typeA ONLINE OFFLINE maps to NAME
                            // res1, TYPE typeA, TARGET ONLINE, STATE OFFLINE. Shorter entries are
                            // skipped without any error.
                            if (resInfoArr.length > 3) {
                                resName = resInfoArr[0].trim();
                                // A name spelled null in any letter case is treated as absent and
                                // the entry is skipped.
                                if (VerificationUtil.isStringGood(resName) && !"null".equalsIgnoreCase(resName)) {

                                    try {
                                        CRSEntity ent = CRSEntity.getInstance(CRSEntity.Type.Resource, new ResourceAttribute(
                                                ResourceLiterals.NAME.name(), resName));
                                        // Blank fields are left out of the map rather than stored
                                        // as empty strings; NAME is always present because it was
                                        // checked above.
                                        Map<String, String> attrMap = new HashMap<String, String>();

                                        if (VerificationUtil.isStringGood(resName)) {
                                            attrMap.put(ResourceLiterals.NAME.name(), resName);
                                        }

                                        if (VerificationUtil.isStringGood(resInfoArr[1].trim())) {
                                            attrMap.put(ResourceLiterals.TYPE.name(), resInfoArr[1].trim());
                                        }

                                        if (VerificationUtil.isStringGood(resInfoArr[2].trim())) {
                                            attrMap.put(ResourceLiterals.TARGET.name(), resInfoArr[2].trim());
                                        }

                                        if (VerificationUtil.isStringGood(resInfoArr[3].trim())) {
                                            attrMap.put(ResourceLiterals.STATE.name(), resInfoArr[3].trim());
                                        }

                                        ent.setAttrMap(attrMap);

                                        // The resource is added only when the entity was built and
                                        // given its attributes without an exception.
                                        m_listOfRes.add(new OHASDResourceImpl(ent));

                                    } catch (CRSException e) {
                                        Trace.out("Failed to parse resource information (" + resInfo + ") from the node " + m_node + "\nError is "
                                                + e.getMessage());
                                        String errMsg = e.getMessage();

                                        if (!VerificationUtil.isStringGood(errMsg)) {
                                            errMsg = s_gMsgBundle.getMessage("10530", true, new String[] { m_node
                                                    + ":cvuhelper-failed-getOHASDResourcesStatus_2" });
                                        }
                                        m_result.setStatus(Result.OPERATION_FAILED);
                                        m_result.addErrorDescription(new ErrorDescription(errMsg));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A successful command with null or empty output still counts as a failed
                // operation.
                Trace.out("cvuhelper produced no output");
                String errMsg = s_gMsgBundle.getMessage("10530", true, new String[] { m_node + ":cvuhelper-no-output-getOHASDResourcesStatus_3" });
                m_result.setStatus(Result.OPERATION_FAILED);
                m_result.addErrorDescription(new ErrorDescription(errMsg));
            }
        } else {
            Trace.out("cvuhelper command did not succeed on the node " + m_node);
            String errMsg = s_gMsgBundle.getMessage("10530", true, new String[] { m_node + ":cvuhelper-failed-getOHASDResourcesStatus_4" });
            m_result.setStatus(Result.OPERATION_FAILED);
            m_result.addErrorDescription(new ErrorDescription(errMsg));
        }
    }
}
