// Stand-in for the Windows cluster preinstall library (a native DLL) that DiskManager loads: reads the partitions from wmic.
package oracle.install.library.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.partition.PartitionInfoWin;

/**
 * The partitions of this Windows machine's disks (wmic's DiskIndex, Index and Size of each
 * partition, the size in MB); none where wmic cannot be run.
 */
public class ClusterPreinstClassW32
{
  private static final Logger logger = Logger.getLogger(ClusterPreinstClassW32.class.getName());

  private List<String[]> partitions;

  public int getPartitionCount()
  {
    return partitions().size();
  }

  /**
   * Fills the partition objects given, one for each partition, in wmic's order.
   */
  public void fillPartitions(PartitionInfoWin[] partitionInfos)
  {
    List<String[]> found = partitions();
    for (int i = 0; i < partitionInfos.length && i < found.size(); i++)
    {
      String[] partition = found.get(i);
      partitionInfos[i].setDiskNumber(partition[0]);
      partitionInfos[i].setPartitionNumber(partition[1]);
      partitionInfos[i].setPartitionSize(Long.toString(Long.parseLong(partition[2]) / (1024 * 1024)));
    }
  }

  private synchronized List<String[]> partitions()
  {
    if (partitions != null)
      return partitions;
    partitions = new ArrayList<String[]>();
    ProcessBuilder pb = new ProcessBuilder("wmic", "partition", "get", "DiskIndex,Index,Size", "/format:csv");
    pb.redirectErrorStream(true);
    try
    {
      Process process = pb.start();
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      while ((line = reader.readLine()) != null)
      {
        // Node,DiskIndex,Index,Size
        String[] fields = line.trim().split(",");
        if (fields.length == 4 && fields[1].matches("\\d+") && fields[2].matches("\\d+") && fields[3].matches("\\d+"))
          partitions.add(new String[] { fields[1], fields[2], fields[3] });
      }
      process.waitFor();
    }
    catch (IOException e)
    {
      logger.log(Level.INFO, "The partitions cannot be read: " + e.getMessage());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return partitions;
  }
}
