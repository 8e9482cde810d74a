package oracle.install.prereqs.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.install.prereqs.util.InstallException;
import oracle.install.prereqs.util.W32LocateSidNative;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchOracleHomes;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Prerequisite checks for an existing ASM instance. Failures are reported through the returned
 * result instead of being thrown.
 */
public class ASMChecks
{


  /**
   * This method checks if the ASM home of the detected ASM instance is valid.
   * It locates the ASM instance (through the native SID lookup or /etc/oratab),
   * makes sure only one exists, and verifies that its home exists and is
   * registered in the inventory with a supported oracle.rdbms version.
   */
  public static OipcrIResult checkIfValidASMHome( OipcrIRulesEngine oRulesEngine,
          String sRefFile )
  {
    // Starts as NOT_EXECUTED. Every path below replaces it before returning.
    OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

    // details for the result
    List oResDetails = new ArrayList( 1 );

    //Result details
    OipcrIResult oRes = null;

    // A missing rules engine gives NOT_EXECUTED with OUI-15042 instead of an exception.
    if ( oRulesEngine == null )
    {
      oResult = OipcrResult.getNotExecutedResult( new OipcrExecuteRuleException( "OUI-15042",
              OiixResourceBundle.getString( "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
              "OUI-15042" ) ) );
      return oResult;
    }
    try
    {
      // get the knowledge sources
      OipchHost oHost =
              ( OipchHost ) oRulesEngine.getKnowledgeSource( "host" );
      oHost.getSystem();

      //Get the Operating Systems Version
      OipchOS oOperatingSystem = oHost.getOS();

      int platform = oOperatingSystem.getPlatformID();

      OiiolTextLogger.appendText("Checking the platform ......." + platform);

      String asmHomeLocation = null;

      boolean asmDetected = false; //flag to check if ASM is detected

      String actualErrorMessage = null;

      // Only the Windows platform group and platforms 46 and 2 look for an ASM instance. On any
      // other platform asmDetected stays false and the check passes.
      if(OiixPlatform.isPlatInGroup(OiixPlatform.WINDOWS_GROUP, platform))
      {
        W32LocateSidNative ASMNativeObj = new W32LocateSidNative();
        String[] strarr = ASMNativeObj.w32LocateSidHome();
        // The native lookup returns pairs: an even index holds a SID and the next index holds that
        // SID's home. The "+ASM" prefix test here is case-sensitive.
        for (int i = 0; i < strarr.length ; i+=2 ){
          if(strarr[i].startsWith("+ASM"))
          {
            OiiolTextLogger.appendText ("ASM detected. ASM Home : "+strarr[i+1]);
            // The home is recorded before the duplicate test, so a second instance overwrites it.
            // That path returns the error without using the home.
            asmHomeLocation = strarr[i+1];
            if(!asmDetected)
            {
             asmDetected = true;
            }
            //only one instance should exist
            else
            {
              OiiolTextLogger.appendText("More than one ASM instance detected.");
              // A second ASM instance sets error 10028 and stops the scan.
              actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10028", null);
              break;
            }
          }

        }
      }
      //Platforms that list instances in /etc/oratab
      else if(platform==46 ||platform==2 )
      {
        OiiolTextLogger.appendText ("About to read /etc/oratab file .......");
        File oratabFileObj = new File("/etc/oratab");
        String line = null;

        //Clean System with no oratab file
        if(!oratabFileObj.exists()){
          OiiolTextLogger.appendText("No /etc/oratab file. Clean System detected....");
          // Without oratab there is nothing to validate, so the check returns PASSED at once.
          oRes = OipcrResult.PASSED_RESULT;
          oResDetails.add( new OipcrResultDetails( null, null, oRes ) );
          oResult = new OipcrResult( oResDetails );
          return oResult;
        }

        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(oratabFileObj)));
        try {

        // Blank lines are skipped. Only lines starting with '+' and containing ':' are examined.
        // The "+ASM" test on them ignores case, unlike the native lookup.
        while ((line = br.readLine()) != null) {
          line = line.trim();
          if(line.length() == 0)
            continue;
          //line starts with '+' or not !
          if(line.trim().substring(0,1).equals("+")){
            line = line.trim();
            //check for the presence of ":"
            if(line.indexOf(":") != -1){
              if((line.substring(0, 4)).equalsIgnoreCase("+ASM")){
               if(!asmDetected)
                {
                 asmDetected = true;
                 //extract the ASM HOME
                 //separator is ":" has appeared before
                 StringTokenizer st = new StringTokenizer(line,":");
                 // The second ':'-separated field is the home, e.g. "+ASM:/u01/app/asm:N" gives
                 // "/u01/app/asm". StringTokenizer drops empty fields, so "+ASM::N" gives "N".
                 int tokenCounter = 0;
                 while (st.hasMoreElements()) {
                    String temSid = st.nextToken();
                    if(++tokenCounter == 2){
                      asmHomeLocation = temSid;//setting the ASM HOME
                      break;
                    }
                  }
                }
                else{
                OiiolTextLogger.appendText("ERROR:/etc/oratab file  contains more than one +ASM instance .......");
                // A second +ASM entry sets error 10023 and stops reading the file.
                actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10023", null);
                break;
                }
              }
            }
          }
        }
        } finally {
          br.close();
        }
      }

       //Verify the existence of the ASM Home
        if(actualErrorMessage!=null) //more than one ASM instance detected
        {
            // A fresh list, so the result carries only this failure. Duplicate instances are
            // reported before any home is examined.
            oResDetails = new ArrayList();
            //Return obj
            oRes = OipcrResult.FAILED_RESULT;
            OipcrResultDetails oResData = new OipcrResultDetails(actualErrorMessage ,null,oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult( oResDetails );
            return oResult;
        }
        // If the oratab entry had no second field, asmHomeLocation is still null here. new File
        // then throws, and the Throwable handler reports NOT_EXECUTED.
        if(asmDetected) //All validation here
        {
          File asmHomeObj = new File(asmHomeLocation);
          // The message depends on which platform branch found the instance.
          if(!asmHomeObj.exists())
          {
            //not valid since the ASM home does not exist
            //Create appropriate Error message
            if(platform == 46)
            actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10024", null);
            else if(platform == 2)
              actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "11000", null);
            else if(OiixPlatform.isPlatInGroup(OiixPlatform.WINDOWS_GROUP, platform))
              actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10025", null);

            oResDetails = new ArrayList();
            //Return obj
            oRes = OipcrResult.FAILED_RESULT;
            OipcrResultDetails oResData = new OipcrResultDetails(actualErrorMessage ,null,oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult( oResDetails );
            return oResult;
          }
          OipchOracleHomes oracleHomesObj = oHost.getOracleHomes();
          // Without Oracle homes information the check fails with no message text.
          if(oracleHomesObj == null)
          {
            oResDetails = new ArrayList();
            //Return obj
            oRes = OipcrResult.FAILED_RESULT;
            OipcrResultDetails oResData = new OipcrResultDetails(null ,null,oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult( oResDetails );
            return oResult;
          }
          OiiiInstallInventory installInventory = oracleHomesObj.getInstallInventory();

          //Check to see if the given asmHome is registered in inventory
          if(installInventory != null)
          {
            // The home must be registered under exactly this location string.
            OiiiOracleHomeInfo asmOraHomeInfo = installInventory.getHomeWithLocation(asmHomeLocation);
            if(asmOraHomeInfo != null)
            {
              //oracle.rdbms in the ASM home must be between 10.1.0.0.0 and 11.1.0.6.0
              int index = asmOraHomeInfo.getIndex();
              OiiiInstallCompInvEntry entry;

              // If no oracle.rdbms component in that range is found in the home, the check fails
              // with 10026. An unregistered home or a missing inventory gives 10027 instead.
              entry = installInventory.findCompInRange(index, "oracle.rdbms","10.1.0.0.0","11.1.0.6.0");
              if(entry == null )
              {
                actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10026", null);
              }
            }
            else
            {
              actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10027", null);
            }
          }
          else
          {
            actualErrorMessage = OiixResourceBundle.getString(RES_BUNDLE, "10027", null);
          }
          if(actualErrorMessage != null)
          {
            oResDetails = new ArrayList();
            //Return obj
            oRes = OipcrResult.FAILED_RESULT;
            OipcrResultDetails oResData = new OipcrResultDetails(actualErrorMessage ,null,oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult( oResDetails );
            return oResult;
          }
        }
        // Reached when no ASM instance was found or when every validation above passed.
        oRes = OipcrResult.PASSED_RESULT;
        /* Create return list */
        /* Create return object */
        oResDetails.add( new OipcrResultDetails( null, null, oRes ) );
        oResult = new OipcrResult( oResDetails );
        /* Return */
        return oResult;
      }

    catch ( OipckUnknownKnowledgeSourceException e )
    {
      // Knowledge-source problems give NOT_EXECUTED carrying the exception itself.
      oResult = OipcrResult.getNotExecutedResult( e );
      return oResult;
    }

    catch ( OipckKnowledgeSourceException e )
    {
      oResult = OipcrResult.getNotExecutedResult( e );
      return oResult;
    }

    catch ( OipckUnknownBuilderException e )
    {
      oResult = OipcrResult.getNotExecutedResult( e );
      return oResult;
    }

    catch(Throwable t){
      // Any other failure, including an oratab read error, gives NOT_EXECUTED. Its message 10000
      // takes ":" plus the exception text as its argument.
      oResDetails = new ArrayList();
      InstallException excep = new InstallException(t);
      oRes = OipcrResult.NOT_EXECUTED_RESULT;
      String[] args = {":"+excep.getExceptionString()};
      String actualValue = OiixResourceBundle.getString(RES_BUNDLE, "10000", args);
      OipcrResultDetails oResData = new OipcrResultDetails(actualValue ,null,oRes);
      oResDetails.add(oResData);
      oResult = new OipcrResult( oResDetails );
      return oResult;
    }
  }

  protected static final String RES_BUNDLE =
          "oracle.install.prereqs.resources.PrereqRes";
}
