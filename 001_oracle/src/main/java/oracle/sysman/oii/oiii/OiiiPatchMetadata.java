package oracle.sysman.oii.oiii;

/**
 * A software update (a patch) as the installer's update metadata lists it: its bug number and the
 * platform (ARU id) it is built for.
 */
public class OiiiPatchMetadata
{
  private final int patchBugNumber;
  private final int platform;

  public OiiiPatchMetadata(int patchBugNumber, int platform)
  {
    this.patchBugNumber = patchBugNumber;
    this.platform = platform;
  }

  public int getPatchBugNumber()
  {
    return patchBugNumber;
  }

  public String toString()
  {
    return patchBugNumber + " (platform " + platform + ")";
  }
}
