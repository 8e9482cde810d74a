package oracle.glcm.opatch.common.api;

import java.util.List;

/**
 * The checksums of a patch's files (checksum.xml).
 */
public interface PatchChecksum
{
  List<File> getFiles();

  /**
   * One file of the patch with its checksum.
   */
  interface File
  {
  }
}
