/*
 * Copies files from cluster nodes into a local directory, and checks remote paths and node
 * reachability. Each remote step goes to one ClusterCmd that all instances share. The single-node
 * copyFile is the only method that creates the local directory and runs the remote copy; the three
 * other copy overloads loop over nodes, files or both and fold the results into one boolean. Every
 * ClusterCmd call is wrapped so that any exception is logged at WARNING and returned as false, so
 * callers see a failure only as a false result.
 */
package oracle.install.invctl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.inventory.api.RemoteOperations;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * This class provides implementation for remote operations by making use of the
 * ClusterCmd class from SRVM
 * 
 * 
 */
public class SrvmRemoteOperations implements RemoteOperations {
    /**
     * Static, so every instance reuses the ClusterCmd built by the first constructor call; it
     * stays null until an instance is created.
     */
    private static ClusterCmd remoteCmd = null;
    private static Logger logger = Logger.getLogger(SrvmRemoteOperations.class.getName());
    
    public SrvmRemoteOperations(){
        if(remoteCmd == null){
            remoteCmd = new ClusterCmd();
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean copyFile(String node, String src, String destDir) {
        try {
            // The destination directory is created first, with any missing parents, so the remote
            // copy has somewhere to write.
            Path path = Paths.get(destDir);
            if (!Files.exists(path)) {
                Files.createDirectories(path);
            }
            // The target keeps the source's file name: src "/u01/app/x.log" with destDir "/tmp/in"
            // gives "/tmp/in/x.log".
            String dest =
                new File(destDir, new File(src).getName()).getAbsolutePath();
            return remoteCmd.copyFileFromNode(node, src, dest);
        } catch(Exception e) {
            logger.log(Level.WARNING,
                       "Exception occurred while copying file " + src +
                       " from node " + node + " to " + destDir, e);
            return false;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean copyFile(String[] nodes, String src, String destDir) {
        boolean success = true;
        if (nodes != null) {
            for (String node : nodes) {
                // Once one copy returns false, && short-circuits, so the remaining nodes are not
                // tried and the result stays false; a null or empty array returns true.
                success = success && copyFile(node, src, destDir);
            }
        }
        return success;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean copyFiles(String node, String[] srcFiles, String destDir) {
        boolean success = true;
        if (srcFiles != null) {
            for (String src : srcFiles) {
                success = success && copyFile(node, src, destDir);
            }
        }
        return success;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean copyFiles(String[] nodes, String[] srcFiles, String destDir) {
        boolean success = true;
        if (nodes != null) {
            for (String node : nodes) {
                // Each node receives the whole file list. The first failing node ends the copying
                // in the same way, and null nodes or null files give true.
                success = success && copyFiles(node, srcFiles, destDir);
            }
        }
        return success;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDirExists(String node, String dir) {
        try {
            return remoteCmd.dirExists(node, dir);
        } catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception occurred while checking dir " + dir +
                       " on node " + node, e);
            return false;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isFileExists(String node, String file) {
        try {
            return remoteCmd.fileExists(node, file);
        } catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception occurred while checking file " + file +
                       " on node " + node, e);
            return false;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean ping(String node) {
        try {
            return remoteCmd.isNodeAccessible(node);
        } catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception occurred while checking node reachability " + node, e);
            return false;
        }
    }

}
