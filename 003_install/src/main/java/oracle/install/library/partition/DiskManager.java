/*
 * Gathers disk facts for the installer: the partition table read through ClusterPreinstClassW32,
 * the drive letters free locally or on cluster nodes, free space under a path, a size shown with
 * units, and whether a device is raw. One shared instance from getInstance caches the partition
 * list, the drive letter list and the nodes that list was built for. Later calls reuse these
 * caches until the caller asks for a reload or passes other nodes.
 */
package oracle.install.library.partition;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.ResourceURL;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.ClusterPreinstClassW32;
import oracle.install.library.util.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixGeneralQueries;

public class DiskManager {
  /**
   * Set lazily by getInstance; every caller of getInstance shares it, and with it the caches
   * below.
   */
  private static DiskManager instance = null;

  /**
   * Filled by getPartitions; getSize reads it directly, so getPartitions must have run before
   * getSize or its loop throws a NullPointerException.
   */
  public List<Partition> partitionDetails;

  /**
   * Last drive letter result, paired with nodesSelected for the nodes it was computed for.
   */
  List<String> driveLettersList;
  /**
   * Nodes the cached letters came from; null after a local lookup, which makes
   * areNodesSelectedSame false, so the next call always recomputes.
   */
  String[] nodesSelected;

  private static String errorHint =
    Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.library.resource.CommonErrorResID",
                                                             "INSTALL_COMMON_HINT_FILE_SYSTEM_ERROR"),
                    new Object[] {});


  private Logger logger = Logger.getLogger(DiskManager.class.getName());


  protected DiskManager() {

  }

  /**
   * The factory's proxy is preferred; a plain instance is built only when the factory returns
   * null.
   */
  public static DiskManager getInstance() {
    if (instance == null) {
      ProxyFactory proxyFactory = ProxyFactory.getInstance();
      instance = (DiskManager) proxyFactory.createProxy(DiskManager.class);

      if (instance == null) {
        instance = new DiskManager();
      }
    }

    return instance;
  }
    public List<Partition> getPartitions() {
        return getPartitions(false);
    }

  /**
   * Returns the cached list unless reload is true or nothing is cached yet. Otherwise it builds
   * one empty PartitionInfoWin per reported partition, lets fillPartitions populate them, and
   * copies disk number, partition number and size into Partition objects. The result is a
   * fixed-size list backed by the array.
   */
  public List<Partition> getPartitions(boolean reload) {

    if (partitionDetails != null && !reload)
      return partitionDetails;

    ClusterPreinstClassW32 clusterPreinst = new ClusterPreinstClassW32();

    int pCount = clusterPreinst.getPartitionCount();

    PartitionInfoWin[] partitionInfoArray =
      new PartitionInfoWin[pCount];

    Partition[] partitionArray = new Partition[pCount];

    // fillPartitions writes into the given objects, so each slot must hold an object before the
    // call.
    for (int i = 0; i < pCount; i++) {
      partitionInfoArray[i] = new PartitionInfoWin();
    }

    clusterPreinst.fillPartitions(partitionInfoArray);

    for (int i = 0; i < partitionInfoArray.length; i++) {

      partitionArray[i] = new Partition();
      partitionArray[i].setDiskNumber(partitionInfoArray[i].getDiskNumber());
      partitionArray[i].setPartitionNumber(partitionInfoArray[i].getPartitionNumber());
      partitionArray[i].setPartitionSize(partitionInfoArray[i].getPartitionSize());

    }

    partitionDetails = Arrays.asList(partitionArray);

    return partitionDetails;

  }
  
  /**
   * Scans the whole list and keeps the last entry whose disk and partition numbers both equal the
   * arguments, or null when none match; strings are compared exactly, so "1" and "01" differ.
   */
  public Partition getPartition(String diskNumber, String partitionNumber){
      Partition partition = null;
      if(getPartitions() != null){
          for(Partition p:getPartitions()){
              if(p.getDiskNumber().equals(diskNumber) 
                      && p.getPartitionNumber().equals(partitionNumber)){
                  partition = p;
              }
          }
      }

      return partition;
  }

  /**
   * <p> This method gets the recorded partition size (in MB) for a disk and
   * partition number </p>
   * @param diskNumberString disk number
   * @param partitionNumberString partition number
   * @return long partition size in MB, 0 if not found
   */
  public long getSize(String diskNumberString, String partitionNumberString) {
    long size = 0;

    // Later matches overwrite earlier ones, so with duplicates the last entry's size wins; a size
    // string that is not a number makes parseLong throw.
    for (Partition part_one : partitionDetails) {
      if (diskNumberString.equals(part_one.getDiskNumber()) &&
          partitionNumberString.equals(part_one.getPartitionNumber())) {
        size = (Long.parseLong(part_one.getPartitionSize()));
      }
    }
    return size;
  }


  /**
   * <p> This method checks wether the nodes which are passed are same as
   * nodes Selected </p>
   * @param nodesSelected, nodes
   * @return boolean result if the nodes selected are same as before
   */
  private boolean areNodesSelectedSame(String[] nodesSelected,
                                       String[] nodes) {

    if (nodesSelected == null || nodes == null)
      return false;

    // Both arrays are sorted in place, the caller's array and the stored nodesSelected included,
    // so the order of node names never affects the comparison.
    java.util.Arrays.sort(nodesSelected);
    java.util.Arrays.sort(nodes);

    return Arrays.equals(nodesSelected, nodes);


  }
    public List<String> getAvailableDriveLetters(String... nodes) {

        return getAvailableDriveLetters(false, nodes);
    }

  /**
   * Recomputes when nothing is cached, reload is true, or the nodes differ from the last call.
   * With no nodes it lists local volumes and returns the letters A to Z that they do not use. With
   * nodes it returns ClusterWindows' list reduced to bare letters, and a failure there is logged
   * and gives an empty list.
   */
  public List<String> getAvailableDriveLetters(boolean reload,
                                               String... nodes) {
      boolean flag = false;

    if (driveLettersList == null || reload ||
        !areNodesSelectedSame(nodesSelected, nodes)) {

      driveLettersList = new ArrayList<String>();

      String[] driveLettersPresent = new String[1];

      if (nodes == null || nodes.length == 0) {
        driveLettersPresent = OiixFileOps.getAllVolumeNames();
        nodesSelected = null;
          flag = true;
      } else {
        String tmpDir = System.getProperty("java.io.tmpdir");
        // Scratch folder under the Java temp directory, handed to ClusterWindows with the node
        // names.
        String tmpDirBin =
          tmpDir + File.separator + "oraremservice";
        nodesSelected = nodes;
        try {
          ClusterWindows win = new ClusterWindows();
          driveLettersPresent =
              win.getAvailableDriveLetters(nodes, tmpDirBin);
        } catch (Exception e) {
          logger.log(Level.INFO,
                     "EXCEPTION OCCURRED WHILE GETTING DRIVE LETTERS");
          driveLettersPresent = new String[0];
        }
      }
    
        // Removes colons and backslashes and trims, so "C:\" becomes "C", matching the single
        // letters compared below.
        for(int k=0; k<driveLettersPresent.length; k++) {
          driveLettersPresent[k] = (driveLettersPresent[k].replace(':',' '));
          driveLettersPresent[k] = (driveLettersPresent[k].replace('\\',' '));
          driveLettersPresent[k] = driveLettersPresent[k].trim();
        }
        if(flag) {
        // Local case: report the letters not used by any existing volume
        List<String> test = Arrays.asList(driveLettersPresent);

        int j=0;
        // Example: local volumes C and D give every letter from A to Z except C and D.
        for (char i = 'A'; i <= 'Z'; i++) {
          if (!test.contains(Character.toString(i))) {
            driveLettersList.add(Character.toString(i));
          }
        }
        }
       else {
          // This list is fixed-size and backed by the array.
          driveLettersList = Arrays.asList(driveLettersPresent);
        }

    }

    return driveLettersList;
  }

  /**
   * <p> This method is used to get free space from a given partition
   * @param partitionName
   * @return long free space available
   * @throws InstallException
   */
  public long getFreeSpace(String partitionName) throws InstallException {
    // Walks up to the nearest existing directory first, so a path not yet created reports the
    // space of the folder that would hold it; any failure of the query becomes an
    // InstallException.
    partitionName = PartitionInfoUnix.getLastExistingParent(partitionName);
    try {
      return OiixGeneralQueries.getFreeSpaceux(partitionName, true).longValue();
    } catch (Exception ioex) {
        throw new InstallException(ioex,
                                   CommonErrorCode.INSTALL_COMMON_UNABLE_TO_GET_FS_PARTITION_FREE_SIZE);
    }
  }
  
  /**
   * Integer division truncates: 2560 gives "2 GB" and 1048576 gives "1 TB". Exactly 1024 stays
   * "1024 MB" because the GB branch needs more than 1024, and an unknown partition gives "0 MB".
   */
  public String getSizeWithUnits(String disknumber, String partition) {
      long size = getSize(disknumber, partition);
      String s = Long.toString(size) + " MB";
      if(size > 1024 && size < 1024*1024) {
          size = ((size)/1024);
          s = Long.toString(size) + " GB";
      } else if(size >= 1024*1024) {
          size = ((size)/(1024*1024));
          s = Long.toString(size) + " TB";
      }
      return s;
  }
  /**
   * Delegates to Cluster.validateDevice and wraps any exception in an InstallException.
   */
  public boolean isPartitionRaw(String partitionName) throws InstallException {
      try {
      return Cluster.validateDevice(partitionName);
      }  catch (Exception e) {
          throw new InstallException(e,
                                     CommonErrorCode.INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_PARTITION_ISRAW);
      }
  }
 
}
