/*
 * Looks up one node's CRS home on a separate thread: set the node name, start the thread, join it,
 * then read the home and the collection result that was passed to VerificationUtil.getCRSHome.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import oracle.ops.verification.framework.engine.CollectionResultImpl;
import oracle.ops.verification.framework.util.VerificationUtil;

public class GetCRSHomeThread extends Thread {

    String m_crsHome = null;
    String m_node = null;
    CollectionResultImpl m_colRes = null;

    @Override
    public void run() {
        // A new collection result is made on each run, so the getters return null until run has
        // finished.
        m_colRes = new CollectionResultImpl<>(m_node);
        m_crsHome = VerificationUtil.getCRSHome(m_node,m_colRes);
    }

    public void setNodeName(String node) {
        m_node = node;
    }

    public String getCRSHome() {
        return m_crsHome;
    }

    public CollectionResultImpl getCollectionResult() {
        return m_colRes;
    }

    public String getNodeName() {
        return m_node;
    }
}
