package oracle.install.prereqs.core;

import java.util.ArrayList;
import java.util.List;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 *  This class contains functions that perform disk-space related checks.
 *
 */
public class DiskSpaceChecks
{
  /**
   * Check that we have enough space in tmp
   *
   * This function verifies that there is a minimum of 400M of free space in the
   *  tmp directory.
   */
  public static OipcrIResult checkTempDiskSpace( OipcrIRulesEngine oRulesEngine,
          String sRefFile )
  {
    // Replaced on every path that gets past the null-engine test.
    OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

    // details for the result
    List<OipcrResultDetails> oResDetails = new ArrayList<OipcrResultDetails>( 1 );

    //Result details
    OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
    String sActualValue = null;

    // check if the rule engine is not null. Though the possibility of the rule
    // engine being null is a very less this should be taken care since an
    // exception while aborting ( while no exeception is thrown by the framework )
    // is not recommended
    if ( oRulesEngine == null )
    {
      // A missing rules engine gives NOT_EXECUTED with OUI-15042 instead of an exception.
      oResult = OipcrResult.getNotExecutedResult( new OipcrExecuteRuleException( "OUI-15042",
              OiixResourceBundle.getString( "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
              "OUI-15042" ) ) );
      return oResult;
    }

    try
    {
      // get the temp directory used by Java
      String sTempDir = System.getProperty ("java.io.tmpdir");

      // Check if Tmp Space is less than 400M and return error if it is
      // The space for temp dir is returned in bytes.
      long nTmpAvailableSpaceInBytes = OiixFileOps.getVolumeFreeSpace (sTempDir);

      // Integer division truncates to whole MB, e.g. 524287999 bytes is logged as 499MB.
      OiiolTextLogger.appendText ("Total available space in " + sTempDir +
                              " is: " + nTmpAvailableSpaceInBytes / MB + "MB");

      // The limit is 400 * 1048576 = 419430400 bytes. Exactly that amount passes.
      if (nTmpAvailableSpaceInBytes < REQUIRED_SPACE_IN_BYTES)
      {
        oRes = OipcrResult.FAILED_RESULT;

        //
        // error variables
        //

        String sArgs[] = new String[2]; //store the conditions
        sArgs[0] = sTempDir; //store Location for error
        // The message shows truncated MB too, so a volume one byte short of the limit reports 399.
        sArgs[1] = String.valueOf (nTmpAvailableSpaceInBytes / MB);
        sActualValue =
                OiixResourceBundle.getString ("oracle.install.prereqs.resources.PrereqRes", "10045", sArgs); //get the error msg
      }
      else // Otherwise success, go to bottom.
      {
        oRes = OipcrResult.PASSED_RESULT;
      }

      // On a pass sActualValue is still null, so the detail carries no message.
      oResDetails.add (new OipcrResultDetails (sActualValue, null, oRes));

      oResult = new OipcrResult (oResDetails);
    }

    catch ( Throwable t )
    {
      // Discards any detail added before the failure, so only the error is reported.
      oResDetails = new ArrayList<OipcrResultDetails>();

      // convert the exception in to InstallException
      InstallException oIexcep = new InstallException( t );

      //caught exception,data capture failed
      oRes = OipcrResult.NOT_EXECUTED_RESULT;
      String[] sArgs = {":" + oIexcep.getExceptionString()};
      sActualValue = OiixResourceBundle.getString( "oracle.install.prereqs.resources.PrereqRes",
              "10000", sArgs );
      OipcrResultDetails oResData = new OipcrResultDetails( sActualValue, null,
              oRes );
      oResDetails.add( oResData );
      oResult = new OipcrResult( oResDetails );
      return oResult;
    }


    return oResult;
  }

  // This is the constants used by the checks in this file.
  private final static long MB = 1024 * 1024; // number of bytes in a MB
  // these are the minimum space requirements
  private final static long REQUIRED_SPACE_IN_BYTES = 400 * MB;
}
