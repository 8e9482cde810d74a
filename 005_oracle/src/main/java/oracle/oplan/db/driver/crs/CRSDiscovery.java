package oracle.oplan.db.driver.crs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import model.SystemInstance;

import oracle.oplan.sdk.OPlanException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Discovers the system instance of a cluster from its clusterware: the nodes (olsnodes), the
 * cluster's name and version (olsnodes -c, crsctl query crs activeversion) and the databases the
 * clusterware manages (resources of type ora.database.type, crsctl status resource [-p]).
 * <p>
 * A database's resource gives its unique name (DB_UNIQUE_NAME), name (USR_ORA_DB_NAME), home
 * (ORACLE_HOME), kind (DATABASE_TYPE: RAC, RACOneNode or SINGLE), version (VERSION), role (ROLE:
 * PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY) and, for each node, its instance there
 * (USR_ORA_INST_NAME@SERVERNAME(node), else GEN_USR_ORA_INST_NAME@SERVERNAME(node)); an instance
 * runs where the resource is ONLINE. A RAC database's services are the resources
 * ora.DB.SERVICE.svc of type ora.service.type (see {@link #addServices}). A single-instance database lives on its first hosting member
 * (HOSTING_MEMBERS), else on the node it last ran on. A standby database's primary is the primary
 * with the same database name. Every home is installed on each node (not shared); its owner is
 * the owner of its folder where this machine has it, and its platform is this machine's.
 */
public class CRSDiscovery {
    private static final Logger logger = Logger.getLogger(CRSDiscovery.class.getName());

    private final File crsHome;

    public CRSDiscovery(File crsHome) {
        this.crsHome = crsHome;
    }

    /**
     * @return the system instance of the cluster, in the XML form that {@link SystemInstance#read(File)} reads
     */
    public Document discoverDocument() throws Exception {
        List<String> nodes = new ArrayList<String>();
        for (String line : crsctl("olsnodes"))
            if (line.trim().length() > 0)
                nodes.add(line.trim());
        String clusterName = crsctl("olsnodes", "-c").get(0).trim();
        String version = null;
        Matcher vm = Pattern.compile("\\[(.*)\\]").matcher(String.join("\n", crsctl("crsctl", "query", "crs", "activeversion")));
        if (vm.find() && !vm.group(1).equals("null"))
            version = vm.group(1);
        Map<String, Map<String, String>> dbs = new LinkedHashMap<String, Map<String, String>>();
        List<Map<String, String>> services = new ArrayList<Map<String, String>>();
        for (Map<String, String> res : blocks(crsctl("crsctl", "status", "resource", "-p"))) {
            if ("ora.database.type".equals(res.get("TYPE")))
                dbs.put(res.get("NAME"), res);
            else if ("ora.service.type".equals(res.get("TYPE")))
                services.add(res);
        }
        Map<String, String> states = new LinkedHashMap<String, String>();
        for (Map<String, String> res : blocks(crsctl("crsctl", "status", "resource")))
            states.put(res.get("NAME"), res.containsKey("STATE") ? res.get("STATE") : "");

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("system-instance");
        doc.appendChild(root);
        for (String n : nodes)
            add(root, "host", "name", n);
        String allNodes = String.join(" ", nodes);
        String aru = platform();
        add(root, "home", "name", "OraGIHome", "path", crsHome.getAbsolutePath(), "type", "crs", "owner",
            owner(crsHome.getPath(), null), "aru-id", aru, "version", version, "hosts", allNodes);
        add(root, "cluster", "name", clusterName, "version", version, "home", "OraGIHome", "hosts", allNodes);
        for (String n : nodes)
            add(root, "has", "host", n, "home", "OraGIHome", "version", version, "role", "hub");

        Map<String, String> homes = new LinkedHashMap<String, String>();
        List<Element> standbys = new ArrayList<Element>();
        Map<String, String> primaries = new LinkedHashMap<String, String>();
        for (Map<String, String> db : dbs.values()) {
            String ohPath = db.get("ORACLE_HOME");
            String name = nonEmpty(db.get("DB_UNIQUE_NAME"), db.get("NAME").replaceAll("^ora\\.|\\.db$", ""));
            String kind = nonEmpty(db.get("DATABASE_TYPE"), "RAC");
            if (ohPath == null || ohPath.isEmpty())
                throw new OPlanException("The database resource " + db.get("NAME") + " names no ORACLE_HOME");
            String home = homes.get(ohPath);
            if (home == null) {
                home = "OraDBHome" + (homes.size() + 1);
                homes.put(ohPath, home);
                add(root, "home", "name", home, "path", ohPath, "type", kind.equals("SINGLE") ? "sidb" : "rac",
                    "owner", owner(ohPath, db.get("OWNER")), "aru-id", aru, "version", db.get("VERSION"), "hosts", allNodes);
            }
            List<String> running = runningOn(states.get(db.get("NAME")));
            Element e;
            if (kind.equals("SINGLE")) {
                String members = nonEmpty(db.get("HOSTING_MEMBERS"), "").trim();
                String host = !members.isEmpty() ? members.split("\\s+")[0] : !running.isEmpty() ? running.get(0) : nodes.get(0);
                e = add(root, "sidb", "name", name, "host", host, "home", home, "version", db.get("VERSION"));
            } else {
                e = add(root, "rac", "name", name, "type", kind.equals("RACOneNode") ? "racone" : "rac");
                Map<String, String> instances = new LinkedHashMap<String, String>();
                for (String n : nodes) {
                    String inst = perServer(db, "USR_ORA_INST_NAME", n);
                    if (inst == null)
                        inst = perServer(db, "GEN_USR_ORA_INST_NAME", n);
                    if (inst == null)
                        continue;
                    instances.put(n, inst);
                    add(e, "instance", "name", inst, "host", n, "home", home, "version", db.get("VERSION"), "running",
                        running.contains(n) ? "yes" : "no");
                }
                addServices(e, db, instances, services, states);
            }
            if (db.get("USR_ORA_DB_NAME") != null && !db.get("USR_ORA_DB_NAME").isEmpty())
                e.setAttribute("db-name", db.get("USR_ORA_DB_NAME"));
            String role = nonEmpty(db.get("ROLE"), "");
            if (!role.isEmpty() && !role.equals("PRIMARY") || hasStandby(dbs, db)) {
                e.setAttribute("dataguard", role.toLowerCase().replace('_', ' '));
                if (role.endsWith("STANDBY"))
                    standbys.add(add(root, "standby", "name", name, "primary", db.get("USR_ORA_DB_NAME")));
                else
                    primaries.put(db.get("USR_ORA_DB_NAME"), name);
            }
        }
        for (Element s : standbys) {
            String primary = primaries.get(s.getAttribute("primary"));
            if (primary == null) {
                logger.info("No primary found for the standby database " + s.getAttribute("name"));
                root.removeChild(s);
            } else {
                // a standby follows its primary in the document
                root.removeChild(s);
                root.appendChild(s);
                s.setAttribute("primary", primary);
            }
        }
        return doc;
    }

    /**
     * @return the system instance of the cluster
     */
    public SystemInstance discover() throws Exception {
        return SystemInstance.read(discoverDocument().getDocumentElement(), "the clusterware of " + crsHome);
    }

    /**
     * Adds the services of a RAC database: the resources ora.DB.SERVICE.svc of type
     * ora.service.type. One with HOSTING_MEMBERS is administrator managed, on the database's
     * instances of those nodes; another is policy managed, on all its instances.
     */
    private static void addServices(Element rac, Map<String, String> db, Map<String, String> instances,
                                    List<Map<String, String>> services, Map<String, String> states) {
        String prefix = db.get("NAME").replaceAll("\\.db$", "") + ".";
        for (Map<String, String> svc : services) {
            String resName = svc.get("NAME");
            if (!resName.startsWith(prefix) || !resName.endsWith(".svc"))
                continue;
            String name = nonEmpty(svc.get("SERVICE_NAME"), resName.substring(prefix.length(), resName.length() - 4));
            String members = nonEmpty(svc.get("HOSTING_MEMBERS"), "").trim();
            List<String> running = runningOn(states.get(resName));
            Element se = add(rac, "service", "name", name, "running", String.valueOf(!running.isEmpty()), "admin",
                             members.isEmpty() ? "policyManagedDB" : "adminManagedDB");
            for (Map.Entry<String, String> inst : instances.entrySet()) {
                if (members.isEmpty() || (" " + members + " ").contains(" " + inst.getKey() + " "))
                    add(se, "node", "instance", inst.getValue(), "host", inst.getKey(), "running",
                        String.valueOf(running.contains(inst.getKey())));
            }
        }
    }

    private static boolean hasStandby(Map<String, Map<String, String>> dbs, Map<String, String> db) {
        String dbName = db.get("USR_ORA_DB_NAME");
        if (dbName == null || dbName.isEmpty())
            return false;
        for (Map<String, String> other : dbs.values())
            if (other != db && dbName.equals(other.get("USR_ORA_DB_NAME")) && nonEmpty(other.get("ROLE"), "").endsWith("STANDBY"))
                return true;
        return false;
    }

    /**
     * @return the value of an attribute for one server (NAME@SERVERNAME(node)), or null
     */
    private static String perServer(Map<String, String> res, String attr, String node) {
        String key = attr + "@SERVERNAME(" + node + ")";
        for (Map.Entry<String, String> e : res.entrySet())
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isEmpty())
                return e.getValue();
        return null;
    }

    /**
     * @param state a resource's state as crsctl status resource gives it: "ONLINE on node1, OFFLINE"
     *              or "ONLINE on node1, node2" (a name alone has the state before it)
     * @return the nodes it is online on
     */
    private static List<String> runningOn(String state) {
        List<String> nodes = new ArrayList<String>();
        boolean online = false;
        if (state != null)
            for (String s : state.split(",")) {
                s = s.trim();
                int on = s.indexOf(" on ");
                if (on >= 0 || s.matches("[A-Z]+"))
                    online = s.startsWith("ONLINE");
                String node = on >= 0 ? s.substring(on + 4).trim() : s;
                if (online && !node.equals("ONLINE"))
                    nodes.add(node);
            }
        return nodes;
    }

    private static String nonEmpty(String v, String dflt) {
        return v == null || v.isEmpty() ? dflt : v;
    }

    /**
     * @return the owner of the folder, where this machine has it, else the one given
     */
    private static String owner(String path, String dflt) throws IOException {
        File f = new File(path);
        return f.exists() ? Files.getOwner(f.toPath()).getName() : dflt;
    }

    /**
     * @return the platform (ARU id) of this machine
     */
    static String platform() {
        String os = System.getProperty("os.name").toLowerCase(), arch = System.getProperty("os.arch").toLowerCase();
        if (os.startsWith("windows"))
            return "233";
        if (os.startsWith("aix"))
            return "212";
        if (os.startsWith("hp-ux"))
            return "197";
        if (os.startsWith("sunos") || os.startsWith("solaris"))
            return arch.startsWith("sparc") ? "23" : "267";
        if (arch.equals("aarch64"))
            return "541";
        if (arch.equals("s390x"))
            return "209";
        return "226";
    }

    private static Element add(Element parent, String tag, String... attrs) {
        Element e = parent.getOwnerDocument().createElement(tag);
        for (int i = 0; i < attrs.length; i += 2)
            if (attrs[i + 1] != null)
                e.setAttribute(attrs[i], attrs[i + 1]);
        parent.appendChild(e);
        return e;
    }

    /**
     * @return the entities of a listing: blocks of NAME=VALUE lines separated by an empty line
     */
    private static List<Map<String, String>> blocks(List<String> lines) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Map<String, String> cur = null;
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (line.trim().isEmpty() || eq < 0) {
                cur = null;
                continue;
            }
            if (cur == null) {
                cur = new LinkedHashMap<String, String>();
                list.add(cur);
            }
            cur.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        return list;
    }

    /**
     * Runs a command of the clusterware home's bin folder.
     * @return its output lines
     */
    private List<String> crsctl(String... cmd) throws Exception {
        List<String> args = new ArrayList<String>();
        args.add(new File(new File(crsHome, "bin"), cmd[0]).getPath());
        for (int i = 1; i < cmd.length; i++)
            args.add(cmd[i]);
        File out = File.createTempFile("oplan", ".out");
        try {
            Process p = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(out).start();
            int rc = p.waitFor();
            List<String> lines = Files.readAllLines(out.toPath(), StandardCharsets.UTF_8);
            if (rc != 0)
                throw new OPlanException("The clusterware command " + String.join(" ", args) + " failed: " + String.join("\n", lines));
            return lines;
        } finally {
            out.delete();
        }
    }
}
