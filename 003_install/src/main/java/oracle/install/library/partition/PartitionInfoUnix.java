/*
 * Answers storage questions about install locations and partitions on a cluster: whether a device
 * is raw, its size and free space, its file system type, and which shared storage the nodes see.
 * Raw sizes come from running the srawutl tool, and file system facts from running df and reading
 * one column of the line numbered 2 in its output. Shared storage comes from cluster verification,
 * and a successful query stores its result in storageInfo, which getStorageType and
 * isOCFS2Partition then reuse without asking again. Path-based checks first reduce a path to its
 * nearest existing directory through getLastExistingParent.
 */
package oracle.install.library.partition;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SharedStorageInfo;
import oracle.cluster.verification.SharedStorageResultSet;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.PlatformInfo;

public class PartitionInfoUnix {

    private static Logger logger = Logger.getLogger(PartitionInfoUnix.class.getName());
    /**
     * Shared by all callers; set only when a shared storage query succeeds, and then read by
     * getStorageType without being refreshed.
     */
    private static List<SharedStorageInfo> storageInfo = null;
    /**
     * Folder holding srawutl; getPartitionSizeRaw appends a separator to it once, and that change
     * stays for later calls.
     */
    private static String NATIVE_LIB_PATH = System.getProperty("oracle.installer.scratchPath");
    public static final int platID =
        PlatformInfo.getInstance().getCurrentPlatform();

    public static List<String> getSharedPartitionList(List<String> nodeList) throws UnhandledDriverException {
        String[] nodeListArray = new String[nodeList.size()];
        nodeList.toArray(nodeListArray);

        return getSharedPartitionListCVU(nodeList);
    };

    public static boolean isPartitionRaw(String partitionName) throws InstallException {
        return DiskManager.getInstance().isPartitionRaw(partitionName);
    };
    
    /**
     * Gives "raw" for a raw device, otherwise the df -T type column, such as "ext4".
     */
    public static String getPartitionFormatType(String partitionName)
        throws InstallException {
        return isPartitionRaw(partitionName)?"raw":getFileSystemType(partitionName);
    };

    /**
     * The raw check runs only off Windows. For a raw device the answer is the device's whole size
     * in MB from srawutl; every other case asks DiskManager for free space.
     */
    public static long getPartitionFreeSpace(String partitionName) throws InstallException {
        return (!PlatformInfo.getInstance().isWindows() && isPartitionRaw(partitionName))?
            getPartitionSizeRaw(partitionName):getPartitionFreeSizeFS(partitionName);
    };

    /**
     * Runs srawutl -s on the device and reads the first line it prints as a byte count; for
     * example, 5368709120 gives 5120 MB. No output leaves the result at 0, and any launch or parse
     * failure becomes an InstallException.
     */
    public static long getPartitionSizeRaw(String partitionName)
        throws InstallException {
        
        long result = 0;
        ProcessBuilder processBuilder = new ProcessBuilder();
        try {
            if(!NATIVE_LIB_PATH.endsWith(File.separator)) {
                NATIVE_LIB_PATH = NATIVE_LIB_PATH + File.separatorChar;
            }

            processBuilder.command(NATIVE_LIB_PATH + "srawutl");
            processBuilder.command().add("-s");
            processBuilder.command().add(partitionName);
            
            RawDiskLineProcessor lineProcessor = new RawDiskLineProcessor();
            ProcessLaunchInfo processLaunchInfo =
                new ProcessLaunchInfo(processBuilder, lineProcessor, null);
            ProcessLauncher.launch(processLaunchInfo);
            String line = lineProcessor.output;

            if (line != null) {
                // srawutl reports the size in bytes; convert to MB
                long bsize = Long.parseLong(line);
                result = bsize/(1024*1024);
            }

            return result;
        } catch (Exception ioex) {
            throw new InstallException(ioex,
                                           CommonErrorCode.INSTALL_COMMON_UNABLE_TO_GET_RAW_PARTITION_SIZE);
        }
    };

    /**
     * Runs df -k on the nearest existing directory and returns column 1 of the kept line, the
     * total size in 1K blocks; "/dev/sda1 102400 ..." gives 102400.
     */
    public static long getPartitionSizeFS(String partitionName) throws InstallException {
        long result = 0;
        partitionName = getLastExistingParent(partitionName);
        String cmd = "df -k " + partitionName;
        try {
            result = Long.parseLong(getDFCommandColumn(cmd, 1));
            return result;
        } catch (Exception e) {
            throw new InstallException(e,
                                       CommonErrorCode.INSTALL_COMMON_UNABLE_TO_GET_FS_PARTITION_SIZE);
        }
    };

    public static long getPartitionFreeSizeFS(String partitionName) throws InstallException {
        return DiskManager.getInstance().getFreeSpace(partitionName);
    };

    /**
     * Follows the same df route with -T, where column 1 is the type, so "/dev/sda1 ext4 ..." gives
     * "ext4". "NA" is only the start value, because a failure throws instead of returning it.
     */
    public static String getFileSystemType(String partitionName) throws InstallException {
        partitionName = getLastExistingParent(partitionName);
        String cmd = "df -T " + partitionName;
        String result = "NA";
        try {
            result = getDFCommandColumn(cmd, 1);
        } catch (Exception e) {
            throw new InstallException(e,
                                       CommonErrorCode.INSTALL_COMMON_UNABLE_TO_GET_FILESYSTEM_TYPE);
        }
        return result;
    };

    /*
     *
     * Helper Methods
     *
     */
    private static class DFLineProcessor extends AbstractLineProcessor {
        /**
         * Holds the line the launcher numbers 2; every other line is ignored, and it stays null
         * when the command prints fewer lines.
         */
        private String output;

        public void processLine(String line, int lineNumber) {
            if((lineNumber) == 2) {
                output = line;
                return;
            }
        }
    } 

    /**
     * Splits the command on each single whitespace character, so no argument may contain a space.
     * The kept line has its whitespace runs collapsed and is split into zero-based columns. When
     * no line was kept, output is null and replaceAll throws, which the callers turn into an
     * InstallException; a line with too few columns throws on the index.
     */
    private static String getDFCommandColumn(String command, int thisColumn) throws Exception{
        ProcessBuilder processBuilder = new ProcessBuilder();
        String[] strings = command.split("\\s");
       
        processBuilder.command(strings);
  
        DFLineProcessor lineProcessor = new DFLineProcessor();
        ProcessLaunchInfo processLaunchInfo =
            new ProcessLaunchInfo(processBuilder, lineProcessor, null);
        ProcessLauncher.launch(processLaunchInfo);
        String output = lineProcessor.output;
        
        output = output.replaceAll("\\s+", " ");
        
        String[] result = output.split("\\s");
        
        return result[thisColumn]; 
    };


    /**
     * Whether the location (its last existing folder) is on storage that the clusterware's files of
     * the type may be on, on each of the nodes: a network or cluster file system (NFS, OCFS2,
     * GPFS), as the verification finds the storage of the path.
     */
    public static boolean isSupportedFileSystem(String[] nodes, String location, OracleFileType fileType) {
        // Returns false when verification cannot be started.
        ClusterVerification cvu = getClusterVerificationInstance();
        if (cvu == null) {
            return false;
        }
        String path = getLastExistingParent(location);
        // Every node must report NFS, OCFS2 or GPFS; the first other type or failed lookup returns
        // false, and an empty node array returns true. fileType is only logged.
        for (String node : nodes) {
            try {
                StorageType type = cvu.getStorageType(node, path);
                logger.info("Storage of " + path + " on " + node + " for " + fileType + ": " + type);
                if (type != StorageType.NFS && type != StorageType.OCFS2 && type != StorageType.GPFS) {
                    return false;
                }
            } catch (VerificationException | InvalidPathException e) {
                logger.log(Level.WARNING, "The storage of " + path + " on " + node + " could not be found", e);
                return false;
            }
        }
        return true;
    }

    /**
     * Recurses upward until it reaches an existing directory. With only /u01/app present,
     * "/u01/app/new/dir" gives "/u01/app", and an existing file "/etc/hosts" gives "/etc". A
     * relative name without a parent, such as "data", continues from the parent of its absolute
     * path.
     */
    public static String getLastExistingParent(String inputPath) {
        File f = new File(inputPath);
        if (f.exists() && f.isDirectory())
            return inputPath;
        String parent = f.getParent();
        return getLastExistingParent(parent != null ? parent : f.getAbsoluteFile().getParent());
    }

    private static ClusterVerification getClusterVerificationInstance() {
        // Verification works in the Java temp directory and is loaded from the stage/cvu folder
        // beside the installer's startup location.
        String path = System.getProperty("java.io.tmpdir");
        String cvuLocationInShipHome = System.getProperty("oracle.installer.startup_location");
        cvuLocationInShipHome = cvuLocationInShipHome + "/../stage/cvu";
        ClusterVerification  cvuObj = null;
        try{
        cvuObj = ClusterVerification.getInstance(path, cvuLocationInShipHome);
        }
        catch(VerificationException e){
          // CVU not available; callers handle a null instance
        }
        return cvuObj;
    }


    /**
     * Logs every line srawutl prints and keeps only the first as the size.
     */
    private static class RawDiskLineProcessor extends AbstractLineProcessor {

        private String output;

        RawDiskLineProcessor() {
            logger.info("output of srawutl invocation:");
        }

        public void processLine(String line, int lineNumber) {
            logger.info(lineNumber + ": " + line);
            if (output == null) {
                output = line;
            }
        }
    }


    /**
     * Runs only when DriverHelper enables this operation; otherwise it logs the property and
     * returns an empty list. Any error while asking verification, or a missing verification
     * instance, becomes an UnhandledDriverException with CVU_INTERNAL_ERROR.
     */
    public static List<String> getSharedPartitionListCVU(List<String> nodeList) throws UnhandledDriverException {
        List<String> sharedPartionList = new ArrayList<>();
        if (DriverHelper.isCVUOperationEnabled("oracle.install.cvu.getSharedPartitionList")) {
            SharedStorageResultSet resultSet = null;
            
            ClusterVerification cvuObj = null;
            try {
                cvuObj = getClusterVerificationInstance();
                resultSet = (cvuObj != null)?cvuObj.checkSharedStorageAccessibility(nodeList.toArray(new String[0])):null;
            } catch (Throwable t) {
                throw new UnhandledDriverException(t, InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[] { });
            }

            if (resultSet == null) {
                throw new UnhandledDriverException(InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[] { });
            }
            
                // SUCCESSFUL stores the shared storage in storageInfo and returns its paths, and
                // OPERATION_FAILED throws with the result's details. Any other status returns an
                // empty list and leaves storageInfo as it was.
                if (resultSet.getOverallStatus() == OverallStatus.SUCCESSFUL) {
                    storageInfo = resultSet.getSharedStorage();
                    if (storageInfo != null) {
                        for (Iterator i = storageInfo.iterator(); i.hasNext();) {
                            SharedStorageInfo info = (SharedStorageInfo)i.next();
                            String sharedPath = info.getStoragePath();
                            oracle.cluster.verification.StorageType storageType = info.getStorageType();
                            sharedPartionList.add(sharedPath);
                            logger.log(Level.FINEST, "\nShared Path is {0}",sharedPath);
                            logger.log(Level.FINEST, "\nStorage Type is {0}", storageType);
                        }
                    }
                } else if (resultSet.getOverallStatus() == OverallStatus.OPERATION_FAILED) {
                    throw new UnhandledDriverException(UnhandledDriverException.createExtraDetails(resultSet),
                        InternalDriverErrorCode.CVU_INTERNAL_ERROR, new Object[] { });
                }
           
        } else {
            logger.info("Value specified for property oracle.install.cvu.getSharedPartitionList:" + Boolean.getBoolean("oracle.install.cvu.getSharedPartitionList"));
        }
        return sharedPartionList;
    }

    /**
     * True only when the shared storage matched for the location is OCFS2.
     */
    public static boolean isOCFS2Partition(String location, List<String> nodes) {
        return StorageType.OCFS2 == getStorageType(location, nodes);
    }

    /**
     * Queries verification only while storageInfo is null, then returns the type of the first
     * shared path that is a plain string prefix of the location, or UNKNOWN. For example, shared
     * "/u01" and location "/u01/app" give "/u01"'s type; list order decides when several paths
     * match.
     */
    public static StorageType getStorageType(String location, List<String> nodes) {
        StorageType storageType = StorageType.UNKNOWN;
        if (storageInfo == null) {
            getSharedPartitionListCVU(nodes);
        }
        if (storageInfo != null ) {
            for (Iterator iterator = storageInfo.iterator(); iterator.hasNext();) {
                SharedStorageInfo info = (SharedStorageInfo)iterator.next();
                String sharedPath = info.getStoragePath();
                if (location.startsWith(sharedPath)) {
                    storageType = info.getStorageType();
                    break;
                }
            }
        }
        return storageType;
    }



}
