/*
 * Checks one kernel parameter on every cluster node. The expected value can be a fixed value, a
 * range, or a value worked out from each node's physical memory or shmmax through ordered step
 * rules, optionally kept between a minimum and a maximum. performTask passes this object to
 * sTaskKernelParam for the per-node work and then writes a summary. performPeer gathers per-node
 * actual values for peer comparison, and matchesReferenceNode decides whether a node value
 * satisfies the reference value. Physical memory and shmmax results are fetched once per instance
 * and kept in fields. Lookup failures are recorded in the shared m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.constraints.CDMConstraintTypes;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.SystemParamType;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.SystemUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class checks a kernel parameter on the cluster nodes.
 *
 * @see #performVerification
 */
public class TaskKernelParam extends TaskPeerCompatibility implements PeerCompatibleTask {

    static String CONSTRAINT_NAME = s_msgBundle.getMessage("1060", false);

    /**
     * Parameter names that isTaskApplicable skips when the check targets a container host. The
     * names must match m_paramName exactly, so matching is case-sensitive.
     */
    private static String[] PARAM_NOT_APPLICABLE_TO_CONTAINER_HOST = { "semmsl", "semmns",
                                                                       "semopm",
                                                                       "semmni", "shmmax",
                                                                       "shmmni", "shmall",
                                                                       "ip_local_port_range" };

    /**
     * Parameter names that isTaskApplicable skips inside a container environment. This list is
     * consulted only when the container-host check is not active.
     */
    private static String[] PARAM_NOT_APPLICABLE_TO_CONTAINERS = { "kernel.panic",
                                                                   "panic_on_oops",
                                                                   "kernel.panic_on_oops" };

    /** The kernel parameter name being checked. */
    String m_paramName;

    /** The expected kernel parameter values. */
    String m_expectedValue;

    /** Relax factor */
    int m_relaxFactor = 0;

    /** Exact comparison */
    boolean m_exactEqualTo = false;

    /**
     * Lower bound in bytes, held as a decimal string. getExpectedValue parses it back and returns
     * it when no step value exists or the step value is smaller.
     */
    String m_minVal;

    /**
     * Upper bound in bytes, held the same way as m_minVal. It is applied after the minimum, so the
     * minimum wins if both bounds are crossed.
     */
    String m_maxVal;

    /**
     * When set and there are no steps, getExpectedValue reports this range's string form instead
     * of m_expectedValue.
     */
    RangeOfValue m_exepctedRange;

    /**
     * Ordered step rules. getExpectedValue uses the first step whose range contains the node's
     * memory value.
     */
    List<Step> m_expectedStepList = new ArrayList<Step>();
    String m_refElemName; // Reference element corresponding to step element
    /**
     * Per-node result table from the single physical-memory fetch, keyed by node name. It is
     * filled on the first getMemory call for physical memory.
     */
    Hashtable m_htPhysicalMemoryResult;
    Hashtable m_htShmmaxResult;
    /**
     * Set before the fetch is issued. A failed fetch is therefore not retried, and later nodes
     * read their status from the same table.
     */
    boolean m_physicalMemoryFetched = false;
    boolean m_shmmaxFetched = false;


    /**
     * Package-private no-argument constructor.
     */
    TaskKernelParam() {
    }

    /**
     * @param name The name of the parameter used for verification
     * @param val The value expected for the parameter.
     */
    public TaskKernelParam(String name, String val) {
        this(name, val, 0);
    }

    /**
     * @param name The name of the parameter used for verification
     * @param val The value expected for the parameter.
     * @param relaxFactor Percentage factor by which the expected value can be relaxed
     */
    public TaskKernelParam(String name, String val, int relaxFactor) {
        // Relax factor is a percentage. matchesReferenceNode lets a value fall short of the
        // reference by up to that share of the reference.
        m_paramName = name;
        m_expectedValue = val;
        m_relaxFactor = relaxFactor;
    }

    /**
     * @param name The name of the parameter used for verification
     * @param equalToval The value to compare
     * @param checkExact Whether the value must match exactly
     */
    public TaskKernelParam(String name, String equalToval, boolean checkExact) {
        // With checkExact true, matchesReferenceNode requires numeric equality and ignores any
        // relax factor.
        m_paramName = name;
        m_expectedValue = equalToval;
        m_exactEqualTo = checkExact;
    }

    /**
     * @param name The name of the parameter used for verification
     * @param range The range of values expected for the parameter.
     */
    public TaskKernelParam(String name, RangeOfValue range) {
        m_paramName = name;
        m_exepctedRange = range;
    }

    /**
     * The expected value stays null here, so a value must come from steps or bounds added later.
     */
    public TaskKernelParam(String name) {
        this(name, 0);
    }

    public TaskKernelParam(String name, int relaxFactor) {
        m_paramName = name;
        m_relaxFactor = relaxFactor;
    }

    @Override
    protected boolean isTaskApplicable() throws VerificationException {
        // The container-host case is tested first, so only one exclusion list ever applies. When
        // neither environment applies, the task always runs.
        if (VerificationUtil.isContainerHostCheck()) {
            return !Arrays.asList(PARAM_NOT_APPLICABLE_TO_CONTAINER_HOST).contains(m_paramName);
        }
        else if (SystemUtil.isContainerEnv()) {
            return !Arrays.asList(PARAM_NOT_APPLICABLE_TO_CONTAINERS).contains(m_paramName);
        }

        return true;
    }

    /**
     * Stores the size as a whole number of bytes. The cast drops any fractional byte.
     */
    public void setMinVal(StorageSize minSS) {
        m_minVal = Long.toString((long) minSS.sizeIn(StorageUnit.BYTE));
    }

    public void setMaxVal(StorageSize maxSS) {
        m_maxVal = Long.toString((long) maxSS.sizeIn(StorageUnit.BYTE));
    }

    /**
     * Steps are appended, so their order of addition decides which step is tried first in
     * getExpectedValue.
     */
    public void addStep(String paramName, RangeOfValue range, StorageUnit unit, float multiplier)
                                                                                                throws InvalidStepException {
        Trace.out("Inside addStep: name = " + paramName + " range = " + range + ", unit = "
                + unit + ", mulitplier = " + multiplier);
        m_expectedStepList.add(new Step(paramName, range, unit, multiplier));
    }

    public boolean performTask() {
        performVerification();

        if (m_resultSet.allSuccess()) {
            return true;
        }
        else {
            return false;
        }
    }

    private void performVerification() {
        // The per-node comparison is done by sTaskKernelParam on this object. Its outcome is read
        // only through m_resultSet afterwards.
        sTaskKernelParam sTask = new sTaskKernelParam(this);
        sTask.performVerification();

        // The summary names the failed nodes taken from m_resultSet, so it reflects every failure
        // recorded so far, including failures from getMemory.
        if (m_resultSet.allSuccess())
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0316", false,
                                                                 new String[] { m_paramName }));
        else
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0299", false,
                                                                 new String[] { getElementName(),
                                                                               VerificationUtil.strCollection2String(m_resultSet.getFailedNodes()) }));
    }

    /**
     * The List of expected values MINIMUM = min_val MAXIMUM = max_val Multiplier UnitMeasure AvlMem is any of the following
     * PhysicalMemory,Shmmax
     */

    String getExpectedValue(String node) {
        // Without steps the expected value is static and the same for every node, and the min/max
        // bounds are not applied.
        if (m_expectedStepList.size() == 0) {
            return (m_exepctedRange == null) ? m_expectedValue : m_exepctedRange.toString();
        }

        StorageSize reqdSizeSS = null;
        StorageSize avlMemBytes = null;
        // Starts true, so if every step is skipped because its memory lookup returned null, no
        // failure is recorded here. The result is then a bound or null.
        boolean stepFound = true;
        String expectedValue = null;
        StorageUnit unit = StorageUnit.BYTE;

        for (Step step : m_expectedStepList) {
            String paramName = step.getName();
            // Each step names its memory source. getMemory caches the fetch, so repeated steps on
            // the same source do not refetch.
            avlMemBytes = getMemory(paramName, node);
            if (null == avlMemBytes) {
                continue;
            }
            Trace.out("Parameter name : " + paramName + " Value : " + avlMemBytes.toString());
            try {
                // A step whose range does not contain the node's memory clears stepFound, and the
                // loop moves to the next step. Only a later match sets it back.
                if (!step.getRange().contains(avlMemBytes)) {
                    stepFound = false;
                    continue;
                }
            }
            catch (InvalidRangeManipulationException irme) {
                // A range that cannot be compared ends the search at once. The node is then
                // treated as having no matching step, unless a bound applies.
                stepFound = false;
                Trace.out(irme.getMessage());
                break;
            }

            stepFound = true;
            Trace.out(" stepFound " + stepFound);
            unit = step.getUnit();
            // The memory value is converted to the step's unit, multiplied, and kept in that unit.
            // For example, 8 GB of memory with unit GB and multiplier 0.5 gives 4 GB, which is
            // later reported in bytes.
            reqdSizeSS = new StorageSize(avlMemBytes.sizeIn(unit) * step.getMultiplier(), unit);
            if (Trace.isTraceEnabled()) {
                Trace.out("multiplier=" + step.getMultiplier() + " avl memory=" + avlMemBytes
                        + " reqd value = " + reqdSizeSS);
            }
            break;
        }

        // The required value is kept within the configured minimum and maximum.
        if (m_minVal != null && (reqdSizeSS == null || VerificationUtil
                                                                       .parseStringToNumber(m_minVal) > (long) reqdSizeSS
                                                                                                                    .sizeIn(StorageUnit.BYTE))) {
            // The bound check comes before the stepFound check. A node with no matching step still
            // gets the minimum or maximum when one is configured. For example, a step result of
            // 0.5 GB against a 1 GB minimum returns the minimum's byte string.
            return m_minVal;
        }

        if (m_maxVal != null && (reqdSizeSS == null || VerificationUtil
                                                                       .parseStringToNumber(m_maxVal) < (long) reqdSizeSS
                                                                                                                    .sizeIn(StorageUnit.BYTE))) {
            return m_maxVal;
        }

        // Reached only when no bound applies. The node is marked failed with a message naming the
        // parameter and node, and null tells the caller there is no expected value.
        if (!stepFound) {
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
            ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("9807",
                                                                                   true,
                                                                                   new String[] {
                                                                                                 m_paramName,
                                                                                                 node }));
            m_resultSet.addErrorDescription(node, errDesc);
            return null;
        }

        // The size is reported as whole bytes, so fractions from the multiplier are truncated.
        if (reqdSizeSS != null)
            expectedValue = Long.toString((long) reqdSizeSS.sizeIn(StorageUnit.BYTE));

        return expectedValue;
    }

    /**
     * Returns the node's physical memory or shmmax as a StorageSize, or null for an unknown source
     * or a failed lookup. A failed lookup also marks the node failed in m_resultSet.
     */
    private StorageSize getMemory(String paramName, String node) {
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet memRsltSet = new ResultSet();

        if (CDMConstraintTypes.PHYSICAL_MEMORY.equals(paramName)) {
            // The first call fetches memory for all of m_nodeList at once. The flag and the cached
            // table serve every later node.
            if (!m_physicalMemoryFetched) {
                m_physicalMemoryFetched = true;
                globalExec.checkMemory(m_nodeList, 0L, memRsltSet);
                m_resultSet.addResultSetData(memRsltSet);
                m_htPhysicalMemoryResult = memRsltSet.getResultTable();
            }

            // The table covers only m_nodeList, so the node must belong to that list.
            Result resultMem = (Result) m_htPhysicalMemoryResult.get(node);
            Trace.out("resultMem.getStatus() :: " +
                      Result.resultStatusString(resultMem.getStatus()));

            // On success the first result-info element holds the node's memory as a StorageSize.
            if (resultMem.getStatus() == Result.OPERATION_SUCCESSFUL) {
                return (StorageSize) resultMem.getResultInfoSet().firstElement();
            } else {
                ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7531",
                                                                                       true,
                                                                                       new String[] { node }));
                // The error is attached to the node's existing result before its status is set to
                // failed.
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                m_resultSet.addResult(node, Result.OPERATION_FAILED);
                return null;
            }

        } else if (CDMConstraintTypes.SHMMAX.equals(paramName)) {
            // check if the NodeList and ElementList in the kernel parameter
            // cache, if all the Node and Elements are already in it we can get
            // them from the cache either we fetch them using the
            // globalExec.getKerParam
            Map<String, String> currentParamNodeValueMap = SystemUtil.getParamNodeValueMap(paramName.toLowerCase(),
                                                                                       SystemParamType.KERNEL);
            // If the shared kernel-parameter cache already holds every node, no remote query is
            // made. Each node is marked successful, and its value is read from the cache below.
            if (!m_shmmaxFetched) {
                m_shmmaxFetched = true;
                List<String> currentNodeList = new ArrayList<String>(currentParamNodeValueMap.keySet());
                if (currentNodeList.containsAll(Arrays.asList(m_nodeList))) {
                    Trace.out("current Kernel param " + m_paramName + " info already retrieved");
                    memRsltSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
                } else {
                    globalExec.getKerParam(m_nodeList, paramName.toLowerCase(), memRsltSet);
                }
                m_resultSet.addResultSetData(memRsltSet);
                m_htShmmaxResult = memRsltSet.getResultTable();
            }

            // Unlike the physical-memory branch, the cache map is re-read on every call, while the
            // status table is fetched only once.
            Result resultMem = (Result) m_htShmmaxResult.get(node);
            Trace.out("resultMem.getStatus() :: " +
                      Result.resultStatusString(resultMem.getStatus()));

            if (resultMem.getStatus() == Result.OPERATION_SUCCESSFUL) {
                String current = "";
                // A cached value is preferred. The raw command output in the result info is parsed
                // only when the cache has no usable value for this node.
                if (currentParamNodeValueMap.get(node) != null) {
                    current = currentParamNodeValueMap.get(node).trim();
                }
                if (!VerificationUtil.isStringGood(current) &&
                   resultMem.getResultInfoSet().size() > 0) {
                 // we need to search for current values
                 current = (String) resultMem.getResultInfoSet().elementAt(0);

                 // If we get output like following, -
                 // KERNEL:shmmax|{<ACT_RS>267271516|</ACT_RS> <CV_CUR>Linux|529955032|||0|||</CV_CUR>} | {<ACT_RS>267271516|</ACT_RS>
                 // <CV_CUR> Linux|529955032|||0|||</CV_CUR>}, then we will fetch the value from current.
                 String paramInfo = VerificationUtil.fetchTextByTags(current,"<CV_CUR>","</CV_CUR>");
                 // Inside the CV_CUR section, fields are separated by '|' and the second field is
                 // the current value. For example, "Linux|529955032|||0|||" yields "529955032".
                 if (VerificationUtil.isStringGood(paramInfo)) {
                     String[] kerParamInfo = paramInfo.split("\\|");
                     if (kerParamInfo != null && kerParamInfo.length > 1) {
                         current = kerParamInfo[1].trim();
                     }
                 }
              }
              // sTaskKernelParam converts the raw shmmax text to a number string. That number is
              // taken as a byte count.
              String memory =  new sTaskKernelParam(this).getData(current,
                                                      paramName.toLowerCase()).toString();
              double shmmaxMemory = VerificationUtil.parseStringToNumber(memory);
              return new StorageSize(shmmaxMemory, StorageUnit.BYTE);
            } else {
              String errMsg = VerificationUtil.getMsgWithExecutionDetails(s_msgBundle.getMessage("7544",
                                                                                                 true,
                                                                                                 new String[]{paramName,
                                                                                                              node}),
                                                                          resultMem);
              ErrorDescription errDesc = new ErrorDescription(errMsg);
              m_resultSet.getResult(node).addErrorDescription(errDesc);
              m_resultSet.addResult(node, Result.OPERATION_FAILED);
              return null;
            }
        } else {
            // Any step name other than physical memory or shmmax gives null, so getExpectedValue
            // skips that step.
            Trace.out("Parameter name " + paramName +
                         " in STEP element found to be be invalid");
            return null;
        }
    }


    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4411", false) + ": " + m_paramName;
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4462", false, new String[] { m_paramName });
    }

    public String getTaskName() {
        return "CHECK_KERNEL_PARAMETER";
    }

    /**
     * The parameter name is appended, so each parameter gets its own ID, for example
     * CHECK_KERNEL_PARAMETER_shmmax.
     */
    public String getTaskID() {
        return getTaskName() + "_" + m_paramName;
    }

    /**
     * Builds a separate result set with one actual value per node for peer comparison. Value
     * errors are written to m_resultSet, not to the returned set.
     */
    public ResultSet performPeer() throws VerificationException {
        ResultSet knlparamRsltSet = new ResultSet();
        sTaskKernelParam sTask = new sTaskKernelParam(this);
        GlobalExecution globalExec = new GlobalExecution();
        // Unlike getMemory, the name is used as given, without lowercasing, both for the cache
        // lookup and for the remote query.
        Map<String, String> currentParamNodeValueMap = SystemUtil.getParamNodeValueMap(m_paramName,
                                                                                       SystemParamType.KERNEL);
        List<String> currentNodeList = new ArrayList<String>(currentParamNodeValueMap.keySet());
        // When the cache already covers all nodes, every node is marked successful without a
        // query, and values come only from the cache.
        if (currentNodeList.containsAll(Arrays.asList(m_nodeList))) {
            Trace.out("current Kernel param " + m_paramName + " info already retrieved");
            knlparamRsltSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
        } else {
            globalExec.getKerParam(m_nodeList, m_paramName, knlparamRsltSet);
        }
        Hashtable t = knlparamRsltSet.getResultTable();
        Enumeration e = t.keys();
        while (e.hasMoreElements()) {
            Object avl;
            String node = (String) e.nextElement();
            Result result = (Result) t.get(node);

            if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {

                String current = "";
                // The cached value is taken untrimmed here. The emptiness check below trims it
                // before testing.
                if (currentParamNodeValueMap.get(node) != null) {
                    current = currentParamNodeValueMap.get(node);
                }
                if (!VerificationUtil.isStringGood(current) &&
                   result.getResultInfoSet().size() > 0) {
                 // we need to search for current values
                 current = (String) result.getResultInfoSet().elementAt(0);

                 // If we get output like following, -
                 // KERNEL:shmmax|{<ACT_RS>267271516|</ACT_RS> <CV_CUR>Linux|529955032|||0|||</CV_CUR>} | {<ACT_RS>267271516|</ACT_RS>
                 // <CV_CUR> Linux|529955032|||0|||</CV_CUR>}, then we will fetch the value from current.
                 String paramInfo = VerificationUtil.fetchTextByTags(current,"<CV_CUR>","</CV_CUR>");
                 if (VerificationUtil.isStringGood(paramInfo)) {
                     String[] kerParamInfo = paramInfo.split("\\|");
                     if (kerParamInfo != null && kerParamInfo.length > 1) {
                         current = kerParamInfo[1];
                     }
                 }
                }
                // avl holds the raw text until it is either replaced by UNKNOWN or converted by
                // getData.
                avl = current;

                // For param: shmall, the current value may hold a comma separated tuple; the first element is used
                if (m_paramName.equals("shmall") && VerificationUtil.isStringGood(current)){
                    // Only the first comma-separated field is kept. For example, "2097152, 4096"
                    // becomes "2097152", and a value without a comma is used as is.
                    String[] paramInfo = current.split(",");
                    if (paramInfo != null && paramInfo.length > 1) {
                      avl = paramInfo[0].trim();
                    }
                }

                if (Trace.isLevelEnabled(1))
                    Trace.out("AVL = " + avl);
                // A node whose command succeeded but returned no value is still failed in
                // m_resultSet and reported as UNKNOWN.
                if (avl == null || avl.toString().trim().length() == 0) {
                    if (Trace.isLevelEnabled(1))
                        Trace.out("FAILED:: No value returned for param: "
                                + m_paramName + " on node:" + node);
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle
                                                                               .getMessage("7544",
                                                                                                  true,
                                                                                                  new String[] {
                                                                                                                 m_paramName,
                                                                                                                 node }),
                                                                               s_msgBundle, "7544");
                    m_resultSet.getResult(node).addErrorDescription(errDesc);
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                    avl = ReportUtil.UNKNOWN;
                }
                else {
                    avl = sTask.getData(avl.toString(), m_paramName);
                }
                // The value is inserted at index 0, so it comes before any raw output already held
                // in the result info.
                result.getResultInfoSet().add(0, avl);
            }
        }
        return knlparamRsltSet;
    }

    public String getElementDisplayName() {
        return s_msgBundle.getMessage("9974", false, new String[] { m_paramName });
    }

    /**
     * Compares one node's value with the reference value. A range on the node side means
     * containment, and otherwise numbers are compared.
     */
    protected boolean matchesReferenceNode(Object nodeValue, Object referenceNodeValue) {

        if (nodeValue == referenceNodeValue)
            return true;

        if (nodeValue == null || referenceNodeValue == null)
            return false;

        // Only the node value is tested for being a range. A range given as the reference against
        // a plain node value falls through to numeric parsing of its string form.
        if (nodeValue instanceof RangeOfValue) {
            try {
                if (referenceNodeValue instanceof RangeOfValue)
                    return ((RangeOfValue) nodeValue).contains((RangeOfValue) referenceNodeValue);
                else
                    return ((RangeOfValue) nodeValue).contains(referenceNodeValue);
            }
            catch (InvalidRangeManipulationException e) {
                return false;
            }
        }

        // Without exact matching, any value at or above the reference passes. Only smaller values
        // reach the relax test.
        boolean verified = true;
        double val = VerificationUtil.parseStringToNumber(nodeValue.toString());
        double reqVal = VerificationUtil.parseStringToNumber(referenceNodeValue.toString());
        if(m_exactEqualTo){
            verified = (val == reqVal);
        } else if (val < reqVal) {
              if (m_relaxFactor > 0) {
                  double difference = reqVal - val;
                  Trace.out("The difference is " + difference);
                  // For example, reference 1000, value 950 and factor 10 give an allowance of 100
                  // and a shortfall of 50, so the value passes. A value of 850 falls short by 150
                  // and fails.
                  double relax = (reqVal * m_relaxFactor) / 100;
                  Trace.out("Allowed to relax " + relax + " based on the relaxation factor.");
                  boolean canRelax = difference > relax ? false : true;
                  verified = canRelax;
              } else {
                  verified = false;
              }
        }
        return verified;
    }
}
