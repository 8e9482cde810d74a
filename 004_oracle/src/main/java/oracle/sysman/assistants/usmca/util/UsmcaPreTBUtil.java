package oracle.sysman.assistants.usmca.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.usmca.model.UsmcaModel;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The ASM of a cluster before its clusterware managed ASM (an older home's ASM instances, one a
 * node, in the nodes' oratab, started and stopped by that home's srvctl) while it is upgraded: its
 * instances and their home, its client databases stopped and started (all nodes or one node), ASM
 * moved to the new home and registered with the clusterware.
 */
public class UsmcaPreTBUtil
{
    private UsmcaPreTBUtil()
    {
    }

    /** the ASM instances (+ASM...) of the node's oratab */
    public static String[] getASMInstanceNamesOnNode(String node)
    {
        List<String> sids = new ArrayList<String>();
        for (String[] entry : oratab(node))
        {
            if (entry[0].startsWith("+ASM"))
            {
                sids.add(entry[0]);
            }
        }
        return sids.toArray(new String[sids.size()]);
    }

    /** the home of the ASM instance in the node's oratab, null when it has none */
    public static String getASMInstanceHome(String sid, String node)
    {
        for (String[] entry : oratab(node))
        {
            if (entry[0].equals(sid))
            {
                return entry[1];
            }
        }
        return null;
    }

    /** the nodes of the list that have an ASM instance */
    public static String[] getNodes(String[] nodeList)
    {
        List<String> nodes = new ArrayList<String>();
        for (String node : nodeList)
        {
            if (getASMInstanceNamesOnNode(node).length > 0)
            {
                nodes.add(node);
            }
        }
        return nodes.toArray(new String[nodes.size()]);
    }

    /** the node's oratab entries (name, home, flag): this host's file, a remote node's copied here */
    private static List<String[]> oratab(String node)
    {
        List<String[]> entries = new ArrayList<String[]>();
        String tab = OsUtilsBase.getOratab();
        File file = new File(tab);
        try
        {
            if (node != null && !node.split("\\.")[0].equalsIgnoreCase(ClusterUtils.getInstance().getLocalNode()))
            {
                file = File.createTempFile("oratab", "." + node);
                file.deleteOnExit();
                if (!OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node, tab, file.getPath()))
                {
                    return entries;
                }
            }
            if (!file.exists())
            {
                return entries;
            }
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String[] fields = line.trim().split(":");
                if (!line.trim().startsWith("#") && fields.length > 1)
                {
                    entries.add(fields);
                }
            }
        }
        catch (IOException ioe)
        {
            Trace.out("cannot read the oratab of " + node + ": " + ioe.getMessage());
        }
        return entries;
    }

    /** the database's unique name (db_unique_name of the instance the session is logged in to) */
    public static String retrieveDBUniqueName(SQLEngine sqlEngine) throws SQLFatalErrorException, InterruptedException
    {
        String[] value = sqlEngine.executeQuery("select value from v$parameter where name='db_unique_name'");
        return (value.length > 0) ? value[0].trim() : null;
    }

    /** stops the databases on all their nodes (one already stopped counts); false when one fails */
    public static boolean stopASMdbs(String[] dbs)
    {
        for (String db : dbs)
        {
            try
            {
                database(db).stop(false);
            }
            catch (AlreadyStoppedException ase)
            {
                Trace.out(db + " is stopped already");
            }
            catch (Exception e)
            {
                Trace.out("cannot stop " + db + ": " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    /** starts the databases (one running already counts); false when one fails */
    public static boolean startASMdbs(String[] dbs)
    {
        for (String db : dbs)
        {
            try
            {
                database(db).start();
            }
            catch (AlreadyRunningException are)
            {
                Trace.out(db + " runs already");
            }
            catch (Exception e)
            {
                Trace.out("cannot start " + db + ": " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    /** stops the databases' instances on the node (stopped ones count); false when one fails */
    public static boolean stopASMDBInsts(String node, String[] dbs)
    {
        for (int i = 0; dbs != null && i < dbs.length; i++)
        {
            try
            {
                database(dbs[i]).stop(ServerFactory.getInstance().getNode(node), false);
                Trace.traceToStdOut(dbs[i] + " stopped on " + node + "\n");
            }
            catch (AlreadyStoppedException ase)
            {
                Trace.out(dbs[i] + " is stopped already on " + node);
            }
            catch (Exception e)
            {
                Trace.out("cannot stop " + dbs[i] + " on " + node + ": " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    /** starts the databases' instances on the node (running ones count); false when one fails */
    public static boolean startASMDBInsts(String node, String[] dbs)
    {
        for (int i = 0; dbs != null && i < dbs.length; i++)
        {
            try
            {
                database(dbs[i]).start(ServerFactory.getInstance().getNode(node));
                Trace.traceToStdOut(dbs[i] + " started on " + node + "\n");
            }
            catch (AlreadyRunningException are)
            {
                Trace.out(dbs[i] + " runs already on " + node);
            }
            catch (Exception e)
            {
                Trace.out("cannot start " + dbs[i] + " on " + node + ": " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    private static Database database(String db) throws Exception
    {
        return DatabaseFactory.getInstance().getDatabase(db);
    }

    /** starts the older home's ASM instances on the nodes of the model (its srvctl) */
    public static boolean startASM(UsmcaModel model)
    {
        return srvctlASM("start", model, nodes(model));
    }

    /** stops the older home's ASM instances on the nodes of the model (its srvctl) */
    public static boolean stopASM(UsmcaModel model)
    {
        return srvctlASM("stop", model, nodes(model));
    }

    private static String[] nodes(UsmcaModel model)
    {
        return getNodes(model.getCommonAttributes().getOPSAttributes().getNodeNames());
    }

    /** srvctl start|stop asm -n NODE of the home of each node's ASM instance; false when one fails */
    private static boolean srvctlASM(String verb, UsmcaModel model, String[] nodes)
    {
        for (String node : nodes)
        {
            String home = getASMInstanceHome(getASMInstanceNamesOnNode(node)[0], node);
            String[] cmd = { home + File.separator + "bin" + File.separator + "srvctl", verb, "asm", "-n", node };
            try
            {
                NativeResult result = OsUtilsBase.getOsUtils().execProgNReturnResult(cmd,
                        new String[] { "ORACLE_HOME=" + home });
                if (result.getExitCode() != 0)
                {
                    Trace.out(String.join(" ", cmd) + " failed: " + result.getOutput() + result.getError());
                    return false;
                }
            }
            catch (IOException ioe)
            {
                Trace.out(String.join(" ", cmd) + " failed: " + ioe.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the older ASM home's cluster interconnect library (lib/libskgxp*) into the new home's
     * lib on the nodes (once on a shared home); false when the older home has none or a copy fails.
     */
    public static boolean copyskgxp(String oldHome, UsmcaModel model, String[] nodes, OsUtilsOPS osUtilsOPS,
                                    OsUtils osUtils, boolean bShared)
    {
        File[] libs = new File(oldHome, "lib").listFiles((dir, name) -> name.startsWith("libskgxp"));
        if (libs == null || libs.length == 0)
        {
            return false;
        }
        String newLib = model.getOracleHome() + File.separator + "lib" + File.separator;
        for (File lib : libs)
        {
            if (!osUtils.copyFile(lib.getPath(), newLib + lib.getName()))
            {
                return false;
            }
            for (int i = 0; !bShared && i < nodes.length; i++)
            {
                if (!osUtilsOPS.copyFileToNode(nodes[i], newLib + lib.getName(), newLib + lib.getName()))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /** ASM of the new home registered with the clusterware (registered already counts) */
    public static boolean migrateASMHome(String newHome, UsmcaModel model, String[] nodes)
    {
        try
        {
            new HAASMUtils(newHome).create();
        }
        catch (AlreadyExistsException aee)
        {
            Trace.out("ASM is registered already: " + aee.getMessage());
        }
        catch (Exception e)
        {
            Trace.out("cannot register ASM of " + newHome + ": " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Moves the ASM of the nodes other than this one, one node at a time: the node's database
     * instances stopped, its older ASM instance stopped (its home's srvctl), the database instances
     * started again; false at the first node that fails.
     */
    public static boolean migrateASMHomeRolling(String newHome, UsmcaModel model, String[] nodes, String[] dbs)
    {
        String local = ClusterUtils.getInstance().getLocalNode();
        for (String node : getNodes(nodes))
        {
            if (node.split("\\.")[0].equalsIgnoreCase(local))
            {
                continue;
            }
            if (!stopASMDBInsts(node, dbs) || !srvctlASM("stop", model, new String[] { node })
                    || !startASMDBInsts(node, dbs))
            {
                return false;
            }
        }
        return true;
    }
}
