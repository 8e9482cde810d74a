package oracle.oplan.db.driver.crs;

import java.util.Comparator;
import java.util.List;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;

import oracle.osysmodel.driver.sdk.productdriver.DummyProductDriver;
import oracle.osysmodel.driver.sdk.util.OsysUtility;

/**
 * This class extends the dummy product driver and sets the top of the system instance.
 */
public class CRSDummyProductDriver extends DummyProductDriver {
    /**
     * Orders hosts so that the local host comes first, the rest by host name.
     */
    public static class HostComparator implements Comparator<Host> {

        /*
         * (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Host h1, Host h2) {
            // The match uses exact, case-sensitive equals. Unlike CRSHostComparator, the domain is
            // not stripped from the local name first.
            String localName = OsysUtility.getHostname();
            if (h1.getHostName().equals(localName))
                return -1;
            else if (h2.getHostName().equals(localName))
                return 1;
            else
                return h1.getHostName().compareTo(h2.getHostName());
        }
    }

    /**
     * sets the top of the system instance based on the discovery of a CRS or HAS cluster.
     * @param sinst The system instance whose top needs to be set.
     */
    public void setTop(SystemInstance sinst) {
        // A CRS cluster takes precedence over HAS. With several clusters, only the first in list
        // order becomes the top.
        List<? extends AbstractBaseTarget> crsList = sinst.getTargetsOfType(CRSCluster.class);
        if (crsList != null && !crsList.isEmpty()) {
            sinst.setTop((CRSCluster)crsList.get(0));
        } else {
            List<? extends AbstractBaseTarget> hasList = sinst.getTargetsOfType(HAS.class);
            if (hasList != null && !hasList.isEmpty()) {
                sinst.setTop((HAS)hasList.get(0));
            } else {
                // With neither a cluster nor HAS, the top is cleared rather than left at any
                // earlier value.
                sinst.setTop(null);
            }
        }
    }
}
