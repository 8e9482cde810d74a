package model;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.DB;
import model.db_crs.Database;
import model.db_crs.DBService;
import model.db_crs.DBServiceNode;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The configuration a plan is made for: every object of the system (hosts, homes, clusters,
 * databases) and the top object the plan starts from (a cluster or a stand-alone server's high
 * availability service).
 */
public class SystemInstance {
    private List<BaseClass> entities = new ArrayList<BaseClass>();
    private AbstractBaseTarget top;

    public List<BaseClass> getEntities() {
        return entities;
    }

    public void add(BaseClass entity) {
        entities.add(entity);
    }

    public AbstractBaseTarget getTop() {
        return top;
    }

    public void setTop(AbstractBaseTarget top) {
        this.top = top;
    }

    /**
     * @return the targets of the given type (or its subtypes), in the order they were added
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractBaseTarget> List<T> getTargetsOfType(Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (BaseClass bc : entities) {
            if (type.isInstance(bc))
                list.add((T)bc);
        }
        return list;
    }

    public List<OracleHome> getAllHomes() {
        return getTargetsOfType(OracleHome.class);
    }

    /**
     * Reads a system instance from its XML form:
     * <pre>
     * &lt;system-instance&gt;
     *   &lt;host name="node1"/&gt;
     *   &lt;home name="OraGI19Home1" path="/u01/grid" type="crs" owner="grid" aru-id="226" version="19.3.0.0.0" hosts="node1 node2"/&gt;
     *   &lt;home name="OraDB19Home1" path="/u01/db" type="rac" owner="oracle" hosts="node1 node2" shared="true"/&gt;
     *   &lt;cluster name="c1" version="19.3.0.0.0" home="OraGI19Home1" hosts="node1 node2"/&gt;
     *   &lt;has host="node1" home="OraGI19Home1" version="19.3.0.0.0" role="hub"/&gt;
     *   &lt;rac name="orcl" type="rac" dataguard="" broker="false" cdb="true"&gt;
     *     &lt;instance name="orcl1" host="node1" home="OraDB19Home1" version="19.3.0.0.0" running="yes"/&gt;
     *     &lt;service name="sales" running="true" admin="adminManagedDB"&gt;
     *       &lt;node instance="orcl1" host="node1" running="true"/&gt;
     *     &lt;/service&gt;
     *   &lt;/rac&gt;
     *   &lt;sidb name="si1" host="node1" home="OraDB19Home1" version="19.3.0.0.0"/&gt;
     *   &lt;standby name="orcl" primary="prim"/&gt;
     * &lt;/system-instance&gt;
     * </pre>
     * A home on several hosts is one home for each host (its own copy there), or one home of them
     * all when it is shared. Databases are added to the cluster, if there is one. Homes and hosts
     * are named before they are used.
     */
    public static SystemInstance read(File file) throws Exception {
        return read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement(), file.getPath());
    }

    /**
     * Reads a system instance from its XML form (see {@link #read(File)}), e.g. as discovery made it.
     * @param source where it comes from, for messages
     */
    public static SystemInstance read(Element root, String source) {
        SystemInstance sinst = new SystemInstance();
        Map<String, Host> hosts = new HashMap<String, Host>();
        Map<String, OracleHome> homes = new HashMap<String, OracleHome>();
        Map<String, Database> dbs = new HashMap<String, Database>();
        CRSCluster cluster = null;
        for (Element e : children(root, null)) {
            String tag = e.getTagName();
            if (tag.equals("host")) {
                Host h = new Host(e.getAttribute("name"), attr(e, "node"));
                hosts.put(h.getHostName(), h);
                sinst.add(h);
            } else if (tag.equals("home")) {
                // a home on several hosts is one object when it is shared, else one for each host
                String[] hs = list(e, "hosts");
                boolean shared = Boolean.parseBoolean(e.getAttribute("shared"));
                for (int i = 0; i < (shared || hs.length == 0 ? 1 : hs.length); i++) {
                    OracleHome oh = new OracleHome(e.getAttribute("name"), e.getAttribute("path"), e.getAttribute("type"));
                    oh.setOwner(attr(e, "owner"));
                    oh.setARUId(attr(e, "aru-id"));
                    oh.setVersion(attr(e, "version"));
                    for (int j = 0; j < hs.length; j++) {
                        if (shared || i == j)
                            oh.getHosts().add(lookup(hosts, hs[j], "host"));
                    }
                    homes.put(oh.getName() + (shared || hs.length == 0 ? "" : "@" + hs[i]), oh);
                    sinst.add(oh);
                }
            } else if (tag.equals("cluster")) {
                cluster = new CRSCluster(e.getAttribute("name"));
                cluster.setVersion(attr(e, "version"));
                for (String h : list(e, "hosts"))
                    cluster.getHosts().add(lookup(hosts, h, "host"));
                if (attr(e, "home") != null)
                    cluster.setRuns_from(home(homes, e.getAttribute("home"),
                                              cluster.getHosts().isEmpty() ? null : cluster.getHosts().get(0)));
                sinst.add(cluster);
            } else if (tag.equals("has")) {
                HAS has = new HAS(lookup(hosts, e.getAttribute("host"), "host"));
                has.setVersion(attr(e, "version"));
                has.setNodeRole(attr(e, "role"));
                if (attr(e, "home") != null)
                    has.setRuns_from(home(homes, e.getAttribute("home"), has.getHost()));
                if (cluster != null)
                    cluster.getHAS().add(has);
                sinst.add(has);
            } else if (tag.equals("rac")) {
                RACDatabase rac = new RACDatabase(e.getAttribute("name"));
                rac.setDatabaseType(attr(e, "type"));
                readDatabase(rac, e);
                sinst.add(rac);
                for (Element ie : children(e, "instance")) {
                    RACDBInstance inst = new RACDBInstance(ie.getAttribute("name"), rac, lookup(hosts, ie.getAttribute("host"), "host"));
                    inst.setRuns_from(home(homes, ie.getAttribute("home"), inst.getHost()));
                    inst.setVersion(attr(ie, "version"));
                    if (attr(ie, "running") != null)
                        inst.setIsRunning(ie.getAttribute("running"));
                    rac.getDbInstances().add(inst);
                    sinst.add(inst);
                }
                for (Element se : children(e, "service")) {
                    DBService svc = new DBService(se.getAttribute("name"), attr(se, "admin"));
                    svc.setIsRunning(Boolean.parseBoolean(se.getAttribute("running")));
                    for (Element ne : children(se, "node"))
                        svc.getConfiguredNodes().add(new DBServiceNode(ne.getAttribute("instance"), ne.getAttribute("host"),
                                                                       Boolean.parseBoolean(ne.getAttribute("running"))));
                    rac.getServices().add(svc);
                }
                if (cluster != null)
                    cluster.getDbRAC().add(rac);
                dbs.put(rac.getName(), rac);
            } else if (tag.equals("sidb")) {
                SIDatabase si = new SIDatabase(e.getAttribute("name"), lookup(hosts, e.getAttribute("host"), "host"));
                si.setRuns_from(home(homes, e.getAttribute("home"), si.getHost()));
                si.setVersion(attr(e, "version"));
                readDatabase(si, e);
                if (cluster != null)
                    cluster.getDbSI().add(si);
                dbs.put(si.getName(), si);
                sinst.add(si);
            } else if (tag.equals("standby")) {
                DB standby = lookup(dbs, e.getAttribute("name"), "database").getDBsystemInterface();
                DB primary = lookup(dbs, e.getAttribute("primary"), "database").getDBsystemInterface();
                standby.setPrimary(primary);
                primary.getSecondary().add(standby);
            } else {
                throw new IllegalArgumentException("unknown element <" + tag + "> in " + source);
            }
        }
        return sinst;
    }

    private static void readDatabase(Database db, Element e) {
        if (attr(e, "db-name") != null)
            db.setDatabaseName(e.getAttribute("db-name"));
        db.setDataguardStatus(attr(e, "dataguard"));
        db.setCDB(Boolean.parseBoolean(e.getAttribute("cdb")));
        db.getDBsystemInterface().setUsingDataGuardBroker(Boolean.parseBoolean(e.getAttribute("broker")));
    }

    /**
     * @return the home of the name on the host: its own copy there, or the shared one
     */
    private static OracleHome home(Map<String, OracleHome> homes, String name, Host host) {
        if (host != null && homes.containsKey(name + "@" + host.getHostName()))
            return homes.get(name + "@" + host.getHostName());
        return lookup(homes, name, "home");
    }

    private static <T> T lookup(Map<String, T> map, String name, String what) {
        T t = map.get(name);
        if (t == null)
            throw new IllegalArgumentException("no " + what + " named \"" + name + "\" before its use");
        return t;
    }

    private static String attr(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    private static String[] list(Element e, String name) {
        String v = e.getAttribute(name).trim();
        return v.length() == 0 ? new String[0] : v.split("[\\s,]+");
    }

    private static List<Element> children(Element e, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nl = e.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element && (tag == null || ((Element)n).getTagName().equals(tag)))
                list.add((Element)n);
        }
        return list;
    }
}
