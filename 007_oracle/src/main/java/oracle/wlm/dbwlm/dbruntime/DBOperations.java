/*
 * Records which database actions one cycle should perform, built up by chained calls and later
 * read back through the do and get queries. Each request method may succeed only once and only
 * before done(); a repeat call or a call after done() throws IllegalStateException. A request
 * counts as made when its boolean flag is set, its reference field is non-null, or, for slice
 * CPUs, its value is no longer -1. The database capability is optional, but getDBCap and
 * sendSliceCpus both require it.
 */
package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.rulefacts.PDBShares;
import oracle.wlm.servercommon.datacollection.CycleId;

public class DBOperations {

    private final CycleId m_cycleId;
    private DBCapability  m_dbCap = null;
    private boolean       m_loadClassifiers = false;
    private boolean       m_initRMOperation = false;
    private PCLocator.RMTargetState m_rmTargetState = null;
    private boolean       m_fetchMetrics = false;
    private boolean       m_fetchSliceCpus = false;
    private ResourceSettings m_cgs = null;
    /**
     * The value -1 means slice CPUs were never sent. Calling sendSliceCpus(-1) therefore leaves
     * the request unset and allows another call.
     */
    private int           m_sliceCpus = -1;
    private PCNegativePSMInterval  m_negPSMIntls = null;
    private boolean       m_pushPcPolicyInfo = false; // inform PC with policy related information
    private boolean       m_rmOperation = false;
    private boolean       m_rmOperationHere = false;
    private boolean       m_rmRaiseViolationOnCheck = false;  // ask RM to raise a violation
    private boolean       m_configureDb = false;
    private boolean       m_fetchPdbShares = false;
    private PDBShares    m_pdbSharesConf;
    private boolean       m_done = false;

    /**
     * Without a capability, dbCapKnown returns false, getDBCap throws, and sendSliceCpus always
     * throws.
     */
    DBOperations(final CycleId cycleId) {
        m_cycleId = cycleId;
        m_dbCap = null;
    }

    DBOperations(final CycleId cycleId, final DBCapability dbCap) {
        m_dbCap = dbCap;
        m_cycleId = cycleId;
    }

    DBOperations loadClassifiers() {
        if (m_done) throw new IllegalStateException();
        if (m_loadClassifiers) throw new IllegalStateException();
        m_loadClassifiers = true;
        return this;
    }

    DBOperations initRMOperation() {
        if (m_done) throw new IllegalStateException();
        if (m_initRMOperation) throw new IllegalStateException();
        m_initRMOperation = true;
        return this;
    }

    DBOperations setRMTargetState(final PCLocator.RMTargetState rmTargetState) {
        // A null argument passes the check but leaves the field null, so the target state still
        // counts as unset and may be set again.
        if (m_done || m_rmTargetState != null) throw new IllegalStateException();
        m_rmTargetState = rmTargetState;
        return this;
    }

    DBOperations fetchMetrics() {
        if (m_done) throw new IllegalStateException();
        if (m_fetchMetrics) throw new IllegalStateException();
        m_fetchMetrics = true;
        return this;
    }

    /**
     * As with the other reference-valued requests, passing null records nothing, and doSendCgs
     * stays false.
     */
    DBOperations sendCgs(final ResourceSettings cgs) {
        if (m_done) throw new IllegalStateException();
        if (m_cgs != null) throw new IllegalStateException();
        m_cgs = cgs;
        return this;
    }

    /**
     * Only one RM operation may be requested per instance. Here m_rmOperationHere can only be true
     * when m_rmOperation is, so the second half of the guard never triggers on its own.
     */
    DBOperations rmOperation(final boolean doHere) {
        if (m_done || ((m_rmOperation == true) || (m_rmOperationHere == true))) {
            throw new IllegalStateException();
        }
        m_rmOperation = true;
        m_rmOperationHere = doHere;
        return this;
    }

    DBOperations rmRaiseViolationOnCheck() {
        if (m_done) throw new IllegalStateException();
        if (m_rmRaiseViolationOnCheck) throw new IllegalStateException();
        m_rmRaiseViolationOnCheck = true;
        return this;
    }

    DBOperations fetchSliceCpus() {
        if (m_done) throw new IllegalStateException();
        if (m_fetchSliceCpus) throw new IllegalStateException();
        m_fetchSliceCpus = true;
        return this;
    }

    /**
     * This request is allowed only when a capability was supplied and it reports the instance
     * caging knob. For example, with the knob present, sendSliceCpus(4) makes doSendSliceCpus true
     * and getSliceCpus return 4, and any second call throws.
     */
    DBOperations sendSliceCpus(final int cpus) {
        if (m_done) throw new IllegalStateException();
        if (m_sliceCpus != -1) throw new IllegalStateException();
        if (m_dbCap == null) throw new IllegalStateException();
        if (!m_dbCap.getInstCagingKnob()) throw new IllegalStateException();
        m_sliceCpus = cpus;
        return this;
    }

    DBOperations postPSMInfo(final PCNegativePSMInterval psmInfo) {
        if (m_done) throw new IllegalStateException();
        if (m_negPSMIntls != null) throw new IllegalStateException();
        m_negPSMIntls = psmInfo;
        return this;
    }

    DBOperations pushPcPolicyInfo() {
        if (m_done) throw new IllegalStateException();
        if (m_pushPcPolicyInfo) throw new IllegalStateException();
        m_pushPcPolicyInfo = true;
        return this;
    }

    DBOperations sendPdbShares(final PDBShares pdbShares) {
        if (m_done) throw new IllegalStateException();
        if (m_pdbSharesConf != null) throw new IllegalStateException();
        m_pdbSharesConf = pdbShares;
        return this;
    }

    DBOperations setConfigureDb() {
        if (m_done) throw new IllegalStateException();
        if (m_configureDb) throw new IllegalStateException();
        m_configureDb = true;
        return this;
    }

    DBOperations fetchPdbShares() {
        if (m_done) throw new IllegalStateException();
        if (m_fetchPdbShares) throw new IllegalStateException();
        m_fetchPdbShares = true;
        return this;
    }

    /**
     * Once done() has been called, every request method throws, but the query methods keep
     * working. Calling done() a second time also throws.
     */
    DBOperations done() {
        if (m_done) throw new IllegalStateException();
        m_done = true;
        return this;
    }

    CycleId getCycleId() {
        return m_cycleId;
    }

    boolean dbCapKnown() {
        return (m_dbCap != null);
    }

    DBCapability getDBCap() {
        if (m_dbCap == null) throw new IllegalStateException();
        return m_dbCap;
    }

    boolean doLoadClassifiers() {
        return m_loadClassifiers;
    }

    boolean doFetchMetrics() {
        return m_fetchMetrics;
    }

    boolean doInitRMOperation() {
        return m_initRMOperation;
    }

    PCLocator.RMTargetState getRMTargetState() {
        return m_rmTargetState;
    }

    boolean doSendCgs() {
        return (m_cgs != null);
    }

    boolean doRmOperation() {
        return m_rmOperation;
    }

    /**
     * If isPerDB is false, this returns true whatever was requested. If isPerDB is true, it
     * returns the doHere value from rmOperation, which is false when rmOperation was never called.
     * This method does not check doRmOperation, so callers need to check that first.
     */
    boolean doRmOperCurThread(boolean isPerDB) {
        return (!isPerDB) || m_rmOperationHere;
    }

    boolean doRmRaiseViolationOnCheck() {
        return m_rmRaiseViolationOnCheck;
    }

    /**
     * Callers should test doSendCgs first, because this throws when no resource settings were
     * sent.
     */
    ResourceSettings getCgs() {
        if (m_cgs == null) throw new IllegalStateException();
        return m_cgs;
    }

    boolean doFetchSliceCpus() {
        return m_fetchSliceCpus;
    }

    boolean doSendSliceCpus() {
        return (m_sliceCpus != -1);
    }

    int getSliceCpus() {
        if (m_sliceCpus == -1) throw new IllegalStateException();
        return m_sliceCpus;
    }

    boolean doPostPSMInfo() {
        return (m_negPSMIntls != null);
    }

    boolean doPushPcPolicyInfo() {
        return m_pushPcPolicyInfo;
    }

    boolean doSendPdbShares() {
        return (m_pdbSharesConf != null);
    }

    /**
     * Unlike getCgs and getNegPSMIntls, this returns null instead of throwing when nothing was
     * sent.
     */
    PDBShares getPdbSharesConf() {
        return m_pdbSharesConf;
    }

    PCNegativePSMInterval getNegPSMIntls() {
        if (m_negPSMIntls == null) throw new IllegalStateException();
        return m_negPSMIntls;
    }

    boolean doConfigureDb() {
        return m_configureDb;
    }

    boolean doFetchPdbShares() {
        return m_fetchPdbShares;
    }

    /**
     * Both the derived send flags (setPdbShares and setSliceCpus) and the raw stored values are
     * printed, so an unsent slice count shows as -1.
     */
    @Override
    public String toString() {
        final StringBuilder output = new StringBuilder("DBOperations (");
        output.append("cycleId: ").append(m_cycleId).
               append(", DBCapability: ").append(m_dbCap).
               append(", dbConfiguration: ").append(m_configureDb).
               append(", loadClassifiers: ").append(m_loadClassifiers).
               append(", pushPcPolicyInfo: ").append(m_pushPcPolicyInfo).
               append(", rmOperation: ").append(m_rmOperation).
               append(", initRMOperation: ").append(m_initRMOperation).
               append(", rmOperationHere: ").append(m_rmOperationHere).
               append(", rmTargetState: ").append(m_rmTargetState).
               append(", rmRaiseViolationOnCheck: ").append(m_rmRaiseViolationOnCheck).
               append(", fetchPdbShares: ").append(m_fetchPdbShares).
               append(", setPdbShares: ").append(doSendPdbShares()).
               append(", pdbShares: ").append(m_pdbSharesConf).
               append(", fetchMetrics: ").append(m_fetchMetrics).
               append(", fetchSliceCpus: ").append(m_fetchSliceCpus).
               append(", setSliceCpus: ").append(doSendSliceCpus()).
               append(", sliceCpus: ").append(m_sliceCpus).
               append(", updatedCGs: ").append(m_cgs).
               append(", PCNegativePSMInterval: ").append(m_negPSMIntls).
               append(", done: ").append(m_done).
               append(")");
        return output.toString();
    }
}
