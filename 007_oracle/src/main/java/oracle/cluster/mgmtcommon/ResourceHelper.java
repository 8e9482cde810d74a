/*
 * Wraps one Clusterware resource and runs paired state changes on it. A helper is built either
 * from a name attribute, which is looked up through CRSFactoryImpl, or from a RES_TYPE, whose two
 * strings go to the factory's create and whose result is then looked up the same way.
 * stopNDisable, enableNStart and bounce each run two steps in separate try blocks, so the second
 * step runs even when the first fails. Failures, including already-stopped, already-enabled and
 * similar states, are traced rather than thrown.
 */
package oracle.cluster.mgmtcommon;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

public class ResourceHelper {

    /**
     * Resolved once in the constructor and used by every operation.
     */
    private final CRSResource m_crsResource;

    /**
     * Each constant pairs a resource type NAME with an ora.-prefixed literal, and the pair is
     * handed to CRSFactoryImpl.create in that order.
     */
    public enum RES_TYPE {
        CHA_RES(ResourceType.CHAD.NAME.name() ,
                        "ora." + ResourceLiterals.CHAD.toString()),
        QOS_RES(ResourceType.QOSMServer.NAME.name() ,
                        "ora." + ResourceLiterals.QOSMSERVER.toString());
        private final String m_value;
        private final String m_type;

        private RES_TYPE(String value, String type) {
            m_value = value;
            m_type = type;
        }

        public String getResultStr() {
            return m_value;
        }

        public String getResultType() {
            return m_type;
        }
    }

    public ResourceHelper(ResourceAttribute nameAttr)
            throws  NotExistsException, CRSException {

        // The cast throws ClassCastException if the factory returns another CRSResource
        // implementation; NotExistsException from the lookup reaches the caller.
        m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }

    public ResourceHelper(ResourceHelper.RES_TYPE res) 
            throws  NotExistsException, CRSException {

        // For QOS_RES this passes ResourceType.QOSMServer.NAME.name() and "ora." plus the
        // QOSMSERVER literal.
        this(CRSFactoryImpl.getInstance().create(res.getResultStr(), res.getResultType()));
    }

    /**
     * stop the resource
     * disable the resource
     */
    public void stopNDisable() {
        // Stop runs first, and disable is still attempted if the stop fails.
        try {
            Trace.out(8, "Stopping resource");
            m_crsResource.stop(true);
            Trace.out(8, "Stopped resource");
        } catch (AlreadyStoppedException  | CRSException  e) {
            Trace.out(15,"error while stopping resource" + e.getStackTrace());
        }

        try {
            Trace.out(8, "Disabling resource");
            m_crsResource.disable();
            Trace.out(8, "Disabled resource");
        } catch (AlreadyDisabledException  | CRSException  e) {
            Trace.out(15,"error while disabling resource" + e.getStackTrace());
        }
    }

    /**
     * Enable a resource
     * Start a resource
     */
    public void enableNStart() {
        // Enable precedes start, and start is still attempted if enabling fails.
        try {
            Trace.out(8, "Enabling resource");
            m_crsResource.enable();
            Trace.out(8, "Enabled resource");
        } catch (AlreadyEnabledException  | CRSException  e) {
            Trace.out(15,"error while enabling resource" + e.getStackTrace());
        }

        try {
            Trace.out(8, "Starting resource");
            m_crsResource.start();
            Trace.out(8, "Started resource");
        } catch (AlreadyRunningException  | CRSException  e) {
            Trace.out(15,"error while starting resource" + e.getStackTrace());
        }
    }

    /**
     * Helper method
     * Stop a resource
     * Start a resource
     */
    public void bounce() {

        // Stop and start are in separate try blocks, so start is attempted even when stop
        // fails, including when the resource is already stopped.
        try {
            Trace.out(8, "Stopping resource");
            m_crsResource.stop(true);
            Trace.out(8, "Stopped resource");
        } catch (AlreadyStoppedException  | CRSException  e) {
            Trace.out(15,"error while stopping resource" + e.getStackTrace());
        }

        try {
            Trace.out(8, "Starting resource");
            m_crsResource.start();
            Trace.out(8, "Started resource");
        } catch (AlreadyRunningException  | CRSException  e) {
            Trace.out(15,"error while starting resource" + e.getStackTrace());
        }
    }

}
