package oracle.oplan.sdk.graphlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.BaseSWComponent;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

/**
 * The targets of a system instance as a graph: a cluster is joined to its hosts, high availability
 * services, clusterware home and databases; a host to the homes installed on it; a home to
 * what runs out of it; a RAC database to its instances; an instance or a single-instance database
 * to its host. Targets come out ordered by the graph's comparator: by type, then the local host
 * first, then by name.
 */
public abstract class ConfigGraph {
    protected SystemInstance sinst;
    protected Host localHost;
    protected VertexComp comparator;
    private Map<AbstractBaseTarget, Set<AbstractBaseTarget>> edges = new HashMap<AbstractBaseTarget, Set<AbstractBaseTarget>>();

    public ConfigGraph(VertexComp c, SystemInstance sinst) {
        this.comparator = c;
        this.localHost = c.localHost;
        this.sinst = sinst;
        build();
    }

    public ConfigGraph(SystemInstance sinst, Host localHost) {
        this.sinst = sinst;
        this.localHost = initLocalHost(sinst, localHost);
        this.comparator = getVertexCompInstance(this.localHost);
        build();
    }

    /**
     * @return the host the planner runs on, found in the system instance
     */
    public abstract Host initLocalHost(SystemInstance sinst, Host localHost);

    public abstract VertexComp getVertexCompInstance(Host localHost);

    private void build() {
        for (BaseClass bc : sinst.getEntities()) {
            if (!(bc instanceof AbstractBaseTarget))
                continue;
            AbstractBaseTarget t = (AbstractBaseTarget)bc;
            vertex(t);
            if (t instanceof OracleHome) {
                for (Host h : ((OracleHome)t).getHosts())
                    join(t, h);
            }
            if (t instanceof BaseSWComponent && ((BaseSWComponent)t).getRuns_from() != null)
                join(t, ((BaseSWComponent)t).getRuns_from());
            if (t instanceof CRSCluster) {
                CRSCluster crs = (CRSCluster)t;
                for (Host h : crs.getHosts())
                    join(crs, h);
                for (HAS has : crs.getHAS())
                    join(crs, has);
                for (RACDatabase rac : crs.getDbRAC())
                    join(crs, rac);
                for (SIDatabase si : crs.getDbSI())
                    join(crs, si);
            }
            if (t instanceof HAS)
                join(t, ((HAS)t).getHost());
            if (t instanceof RACDatabase) {
                for (RACDBInstance inst : ((RACDatabase)t).getDbInstances())
                    join(t, inst);
            }
            if (t instanceof RACDBInstance)
                join(t, ((RACDBInstance)t).getHost());
            if (t instanceof SIDatabase)
                join(t, ((SIDatabase)t).getHost());
        }
    }

    private Set<AbstractBaseTarget> vertex(AbstractBaseTarget t) {
        Set<AbstractBaseTarget> s = edges.get(t);
        if (s == null) {
            s = new LinkedHashSet<AbstractBaseTarget>();
            edges.put(t, s);
        }
        return s;
    }

    private void join(AbstractBaseTarget a, AbstractBaseTarget b) {
        if (a == null || b == null)
            return;
        vertex(a).add(b);
        vertex(b).add(a);
    }

    public SystemInstance getSystemInstance() {
        return sinst;
    }

    public Host getLocalHost() {
        return localHost;
    }

    /**
     * @return the top object of the system instance
     */
    public AbstractBaseTarget getRootVertex() {
        return sinst.getTop();
    }

    public Comparator<AbstractBaseTarget> getComparator() {
        return comparator;
    }

    /**
     * @return the targets of the type joined to the target, in the graph's order
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractBaseTarget> List<T> getConnectedTargets(AbstractBaseTarget target, Class<T> type) {
        List<T> list = new ArrayList<T>();
        Set<AbstractBaseTarget> s = edges.get(target);
        if (s != null) {
            for (AbstractBaseTarget t : s) {
                if (type.isInstance(t))
                    list.add((T)t);
            }
        }
        Collections.sort(list, comparator);
        return list;
    }

    /**
     * @param stripe host names separated by commas or spaces, or null for all hosts
     * @return the targets of the type in the graph's order; with a stripe, only those on (or
     *         joined to) one of its hosts
     */
    public <T extends AbstractBaseTarget> List<T> getTargets(Class<T> type, String stripe) {
        List<T> list = new ArrayList<T>();
        Set<String> hosts = null;
        if (stripe != null && stripe.trim().length() > 0) {
            hosts = new LinkedHashSet<String>();
            for (String h : stripe.trim().split("[\\s,]+"))
                hosts.add(h);
        }
        for (T t : sinst.getTargetsOfType(type)) {
            if (hosts == null || onHosts(t, hosts))
                list.add(t);
        }
        Collections.sort(list, comparator);
        return list;
    }

    private boolean onHosts(AbstractBaseTarget t, Set<String> hosts) {
        if (t instanceof Host)
            return hosts.contains(((Host)t).getHostName());
        for (Host h : getConnectedTargets(t, Host.class)) {
            if (hosts.contains(h.getHostName()))
                return true;
        }
        if (t instanceof RACDatabase) {
            for (RACDBInstance inst : ((RACDatabase)t).getDbInstances()) {
                if (hosts.contains(inst.getHost().getHostName()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Orders the targets of the graph: by type, then by name.
     */
    public static class VertexComp implements Comparator<AbstractBaseTarget> {
        protected Host localHost;

        public VertexComp(Host localHost) {
            this.localHost = localHost;
        }

        protected int compareTypes(AbstractBaseTarget t1, AbstractBaseTarget t2) {
            return t1.getClass().getName().compareTo(t2.getClass().getName());
        }

        protected int compareNames(AbstractBaseTarget t1, AbstractBaseTarget t2) {
            String n1 = t1.getName() == null ? "" : t1.getName();
            String n2 = t2.getName() == null ? "" : t2.getName();
            return n1.compareTo(n2);
        }

        public int compare(AbstractBaseTarget t1, AbstractBaseTarget t2) {
            int cmp = compareTypes(t1, t2);
            if (cmp != 0)
                return cmp;
            cmp = compareNames(t1, t2);
            return cmp != 0 ? cmp : t1.getUniqueId().compareTo(t2.getUniqueId());
        }
    }
}
