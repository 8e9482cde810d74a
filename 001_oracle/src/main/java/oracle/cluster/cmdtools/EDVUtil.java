/*
 * Runs the platform's edvutil executable from /usr/sbin as "volinfo <device path> -srvm" and turns
 * its reply into an EDVUtilVolumeInfo. The constructor checks the directory and binds a
 * CmdToolUtil to it. getEDVUtilVolumeInfo runs the tool, maps a failed run to an exception by exit
 * code, and accepts only a three-line "Tag:value" reply.
 */
package oracle.cluster.cmdtools;

import oracle.cluster.deployment.EDVUtilVolumeInfo;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 *
 * This class provides a wrapper on the edvutil tool.
 *
 */

public class EDVUtil
{
  // Common/private variables
  private CmdToolUtil m_cmdTool;
  /**
   * Field initializers run in declaration order, so this must stay above ESCLI, which uses it to
   * get the platform-specific executable name.
   */
  NativeSystem nativeSystem = new SystemFactory().CreateSystem( );
  /* Location, executable name, and environment */
  private String m_location = "/usr/sbin/";
  private String[] m_envs;
  private String ESCLI = nativeSystem.getExeName("edvutil");

  private static final String EDVUTIL_VOLINFO = "volinfo";
  private static final String ESCLI_SRVM_OPT = "-srvm";
  private static  final String EDVUTIL_DEVICENAME_TAG = "DeviceName";
  private static final String EDVUTIL_VAULTNAME_TAG = "VaultName";
  private static final String EDVUTIL_VOLUMENAME_TAG = "VolumeName";
  private static final String EDVUTIL_SEPARATOR = ":";
  /**
   * A successful reply must have exactly three lines, in this order: DeviceName, VaultName,
   * VolumeName.
   */
  private static final int EDVUTIL_OUTPUT_LENGTH = 3;
  /**
   * An exit status of 2 from a failed run means the device does not exist; any other failing
   * status is reported as a general volinfo failure.
   */
  private static final int EDVUTIL_WARNING_CODE = 2;
  
  /**
   * 
   * Constructor.
   * 
   * @throws CmdToolUtilException
   * 
   */
  public EDVUtil ()
  throws CmdToolUtilException
  {
    // Checks the tool directory before any CmdToolUtil is built, so a bad location fails the
    // constructor with CmdToolUtilException.
    CmdToolUtil.assertDir(m_location,true);
    m_cmdTool = new CmdToolUtil(ESCLI, m_location);
  }
  
  /**
   * This method returns the  device Information.
   * 
   * @param  volDevicePath The Clusterware Device path for which the information is required.
   * 
   * @throws NotExistsException
   * @throws CmdToolUtilException
   * 
   */
  public EDVUtilVolumeInfo getEDVUtilVolumeInfo(String volDevicePath) throws NotExistsException, CmdToolUtilException {
    CmdToolUtil.assertFile(volDevicePath);  // This method checks the volume device path for null/empty
    
    String[] args = new String[3];
    
    args[0] = EDVUTIL_VOLINFO;
    args[1] = volDevicePath;
    args[2] = ESCLI_SRVM_OPT;

    Trace.out("Validate device path against edvutil :"+volDevicePath);
    
    try 
    {
      // m_envs is passed as it stands to the tool; nothing in this class assigns it.
      CommandResult result = this.m_cmdTool.execute(args,this.m_envs,true, true);
      
      // On a failed run, exit code 2 gives NotExistsException and any other code gives
      // CmdToolUtilException. When the tool printed lines, they are joined with newlines and added
      // to the message.
      if (result.getBooleanResult() == false)
      {
        String[] errorString = result.getResultString();

        if ((errorString != null) && (errorString.length > 0))
        {
          if (result.getOSErrCode() == EDVUTIL_WARNING_CODE)
          {
            Trace.out("m_cmdtool.execute failed to get volinfo");
            throw new NotExistsException(PrCtMsgID.VOLDEVICE_NOT_EXIST, volDevicePath, Utils.getString(errorString, Constants.NEWLINE));
          }
          else 
          {
            Trace.out("m_cmdtool.execute failed to get volinfo");
            throw new CmdToolUtilException(PrCtMsgID.EDVUTIL_VOLINFO_FAILED, volDevicePath, Utils.getString(errorString, Constants.NEWLINE));
          }
        }
        else
        {
          if (result.getOSErrCode() == EDVUTIL_WARNING_CODE)
          {
            Trace.out("m_cmdtool.execute failed to get volinfo");
            throw new NotExistsException(PrCtMsgID.VOLDEVICE_NOT_EXIST, volDevicePath);
          }
          else
          {
            Trace.out("m_cmdtool.execute failed to get volinfo");
            throw new CmdToolUtilException(PrCtMsgID.EDVUTIL_VOLINFO_FAILED, new Object[] {volDevicePath});
          }
        }
      }
      String[] output = result.getResultString();
    
      // For example, ["DeviceName:/dev/x", "VaultName:v1", "VolumeName:vol1"] passes this check;
      // two or four lines give error 001.
      if (output.length != EDVUTIL_OUTPUT_LENGTH) 
      {
        throw new CmdToolUtilException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"edvutilGetInfo-001"});
      }
        
      // The split is on every colon, so a value that contains one is rejected. For example,
      // "DeviceName:/dev/a:b" splits into three parts and gives error 002.
      String[] deviceArray = output[0].split(EDVUTIL_SEPARATOR);
      
      if (deviceArray.length != 2 || !deviceArray[0].equals(EDVUTIL_DEVICENAME_TAG))
      {
        throw new CmdToolUtilException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"edvutilGetInfo-002"});
      }

      String[] vaultArray = output[1].split(EDVUTIL_SEPARATOR);
        
      if (vaultArray.length != 2 || !vaultArray[0].equals(EDVUTIL_VAULTNAME_TAG))
      {
        throw new CmdToolUtilException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"edvutilGetInfo-003"});
      }
        
      String[] volumeArray = output[2].split(EDVUTIL_SEPARATOR);
        
      if (volumeArray.length != 2 || !volumeArray[0].equals(EDVUTIL_VOLUMENAME_TAG))
      {
        throw new CmdToolUtilException (PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, new Object[] {"edvutilGetInfo-004"});
      }
        
      Trace.out("Creating EDVUtilvolumeInfo with args %s, %s,%s,%s", new Object[]{volDevicePath, deviceArray[1], vaultArray[1], volumeArray[1]} );
      // Only the parsed values are trimmed, so "VaultName: v1" yields "v1". The caller's device
      // path is stored exactly as passed.
      return (new EDVUtilVolumeInfo(volDevicePath, deviceArray[1].trim(), vaultArray[1].trim(), volumeArray[1].trim())); 
    } 

    catch (CmdToolUtilException e) {
       // Only CmdToolUtilException is re-wrapped here; NotExistsException from the exit-code check
       // reaches the caller unwrapped.
       throw new CmdToolUtilException(e); 
    }
  }

}
