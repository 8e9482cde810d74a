package oracle.install.ivw.crs.driver.job;

import java.util.Arrays;

import oracle.install.ivw.common.driver.VCRedToolJob;
import oracle.install.library.util.MachineInfo;

/**
 * Installs the Visual C++ runtime that the grid home's programs need on this node.
 */
public class CRSVCRedToolJob extends VCRedToolJob
{
  public CRSVCRedToolJob(String oracleHome)
  {
    super(oracleHome, Arrays.asList(MachineInfo.getInstance().getLocalMachineName()));
  }
}
