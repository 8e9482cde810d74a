/*
 * Checks that the cluster synchronization daemon is available whenever ASM is configured, as an
 * install prerequisite rule. On platform IDs 46 and 2 it reads /etc/oratab for a single +ASM entry
 * and takes its home. It then confirms that home exists, appears in the install inventory and
 * holds oracle.rdbms in the 10.1 range. Next it finds the OCR home from /etc/oracle/ocr.loc and
 * checks that bin/ocssd.bin exists and shows up through getRunningProcess. The first failing step
 * returns a FAILED result carrying a resource-bundle message; if no ASM entry is found, the rule
 * passes.
 */
package oracle.install.prereqs.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.prereqs.util.InstallException;
import oracle.install.prereqs.util.getRunningProcess;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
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
 * Holds one static rule method and keeps no state between calls.
 */
public class ProcessChecks {

    /**
     * Returns FAILED_RESULT with one detail for the first step that fails, and NOT_EXECUTED for
     * knowledge-source errors, process-query errors, any other throwable or a null engine.
     * Otherwise it returns PASSED_RESULT, which includes any platform other than 46 or 2 and a
     * missing or ASM-free oratab.
     */
    public static OipcrIResult checkIfCSSIsUp(OipcrIRulesEngine oRulesEngine ,
                                              String sRefFile) {                        

              // Starts as not executed, but every return path assigns it first.
              OipcrIResult            oResult           = OipcrResult.NOT_EXECUTED_RESULT;
              OipcrResultDetails      oResData          = null;
              // Only the passing path adds to this initial list; each failure path builds a fresh
              // list instead.
              List                    oResDetails       = new ArrayList(1);
              OipcrIResult            oRes              = null;

              // A non-null value marks a failure found by the step just run; it is tested after
              // the oratab scan and again after the inventory lookup.
              String                  actualErrorMessage  = null; 

         if ( oRulesEngine != null )
         {
         try {

               // The host knowledge source supplies both the OS platform ID and, later, the Oracle
               // homes; a failure to obtain it is handled by the catch blocks at the end.
               OipchHost os = (OipchHost) oRulesEngine.getKnowledgeSource("host");
               os.getSystem();
               OipchOS oOperatingSystem = os.getOS();
               int platform;
               platform = oOperatingSystem.getPlatformID();

               OiiolTextLogger.appendText("Checking the platform ......."+platform );

               String line,asmHomeLocation =null ;
               boolean asmDetected = false;
               StringTokenizer st;

              // Only these two platform IDs scan oratab, so on any other platform asmDetected
              // stays false and the method falls through to PASSED.
              if ( platform == 46 || platform == 2) {
                   //check oratab and determine if ASM is present ...
                   OiiolTextLogger.appendText("About to read /etc/oratab file ......." );
                   File oratabFileObj = new File("/etc/oratab");

                   // Without an oratab file no ASM can be detected, which also leads to PASSED.
                   if(oratabFileObj.exists())
                   {
                   OiiolTextLogger.appendText("/etc/oratab file detected...." );
                   BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(oratabFileObj)));
                   try {
                
                   // The reader is closed in the finally block even when the loop breaks early.
                   // Blank lines and lines not starting with "+" are skipped.
                   while ((line = br.readLine() ) != null){
                       line = line.trim();
                       int i = 0;
                       if ( line.length() == 0 )
                            continue;
                       if ( !(line.trim().substring(0,1).equals("+") ) )
                            continue;
                       line = line.trim();
                        // Lines without a colon are skipped, so only name:home entries are
                        // examined.
                        i = line.indexOf(":");
                    if (i !=-1) {
                        // The prefix test ignores case, so "+asm1:/u01/asm:N" counts as an ASM
                        // entry just like "+ASM:/u01/asm:N".
                        if (line.substring(0,4).equalsIgnoreCase("+ASM")) {
                           // The first ASM entry is recorded. A second one sets the error message
                           // and stops the scan.
                           if (!asmDetected) {
                               asmDetected = true;
                               // Takes the second colon-separated token as the home. For example,
                               // "+ASM:/u01/app/asm:N" gives "/u01/app/asm". If nothing follows
                               // the colon, asmHomeLocation stays null, and the later new
                               // File(null) throws, which ends in the generic 10000 result.
                               st = new StringTokenizer(line,":");
                               int tokenCounter =0;
                               while(st.hasMoreElements()) {
                               String tempVal = st.nextToken();
                               tokenCounter += 1;
                               if ( tokenCounter == 2)
                               {
                                        asmHomeLocation = tempVal;
                                        break;
                               }
                               }
                           }
                          else
                           {
                               // A duplicate entry sets message 10023, and the break leaves the
                               // scan with the home from the first entry.
                               actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10023", null);
                               OiiolTextLogger.appendText("ERROR:/etc/oratab file  contains more than one +ASM instance ......." );
                               break;
                           } 
                       } // end of if and substring
                    } // end of i!=-1 line contains : check
                   } // end of while loop
                   } finally { br.close(); }
                   }//end of oratab file exists
              }//end of platform 46 or 2
              // A duplicate-entry failure returns here, before any home, inventory or OCR checks.
              if ( actualErrorMessage != null) 
              {
                oResDetails = new ArrayList();
                oRes     = OipcrResult.FAILED_RESULT;
                oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                oResDetails.add(oResData);
                oResult  = new OipcrResult(oResDetails);
                return oResult;
              }

                // Everything below runs only after exactly one ASM entry was read, which can only
                // happen on platform 46 or 2.
                if(asmDetected)
                {
                   //1. does the ASM home exist. if yes then ... go for inventory 
                   File asmHomeObj = new File(asmHomeLocation);
                   // Because ASM is detected only on platforms 46 and 2, one of the two messages
                   // (10024 or 11000) is always chosen when the home path is missing.
                   if(!asmHomeObj.exists())
                   {
                       if(platform == 46)
                           actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10024", null);
                       else if(platform == 2)
                           actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","11000", null);
                       oResDetails = new ArrayList();
                       oRes     = OipcrResult.FAILED_RESULT;
                       oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                       oResDetails.add(oResData);
                       oResult  = new OipcrResult(oResDetails);
                       return oResult;
                   }//end of if of asmHomeObj exists 
                   else 
                   {
                       // A null homes object fails the rule with no message text, unlike the other
                       // failures.
                       OipchOracleHomes oracleHomesObj = os.getOracleHomes();
                       if(oracleHomesObj == null )
                       {
                       oResDetails = new ArrayList();
                       oRes     = OipcrResult.FAILED_RESULT;
                       oResData = new OipcrResultDetails(null, null, oRes);
                       oResDetails.add(oResData);
                       oResult  = new OipcrResult(oResDetails);
                       return oResult;
                       }
                       OiiiInstallInventory installInventory;
                       installInventory = oracleHomesObj.getInstallInventory();
                       if ( installInventory != null)
                       {
                         OiiiOracleHomeInfo   asmHomeObjInfo;
                         // The inventory is searched by the exact location string taken from
                         // oratab, so any difference in spelling means no match and message 10027.
                         asmHomeObjInfo = installInventory.getHomeWithLocation(asmHomeLocation);
                         if(asmHomeObjInfo != null)
                         {
                             int index = -1;
                             index = asmHomeObjInfo.getIndex();
                             OiiiInstallCompInvEntry installCompInvEntry = null;
                             // Looks for oracle.rdbms with a version between 10.1.0.0.0 and
                             // 10.9.9.9.9 among the components of the home at this index; no match
                             // gives message 10026.
                             installCompInvEntry = installInventory.findCompInRange(index,"oracle.rdbms","10.1.0.0.0","10.9.9.9.9");
                             if(installCompInvEntry == null )
                             {
                                  actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10026", null);
                             }
                         }//end of asmHomeObjInfo != null
                         else 
                         {
                                  actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10027", null);
                         }
                       } // end of installInventory !=null
                       else{
                                  actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10027", null);
                       }
                   // This is the single exit for the three inventory failures: no matching
                   // component, a home missing from the inventory, or no inventory at all.
                   if ( actualErrorMessage != null)
                   {
                       oResDetails = new ArrayList();
                       oRes     = OipcrResult.FAILED_RESULT;
                       oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                       oResDetails.add(oResData);
                       oResult  = new OipcrResult(oResDetails);
                       return oResult;
                   }
                   //check if ocr.loc exists ...
                   File ocrFileObj = new File("/etc/oracle/ocr.loc");
                   // Without ocr.loc the OCR home cannot be derived, so the rule fails with 10031.
                   if ( !ocrFileObj.exists() )
                   {
                        actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10031", null);
                        oResDetails = new ArrayList();
                        oRes     = OipcrResult.FAILED_RESULT;
                        oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                        oResDetails.add(oResData);
                        oResult  = new OipcrResult(oResDetails);
                        return oResult;
                   }
                   //take ocrconfig_loc as <home>/cdata/localhost/local.ocr
                   BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(ocrFileObj)));

                   // These hold the home derived from the first qualifying ocrconfig_loc line and
                   // whether one was found.
                   String ocrline =null;
                   String ocrHome = null;
                   boolean hasOCRConfigLocationFound = false;
                   try {
                   // Parses name=value lines. For example,
                   // "ocrconfig_loc=/u01/crs/cdata/localhost/local.ocr" gives ocrHome "/u01/crs".
                   // Only the text up to the next "=" is taken as the value.
                   while ( ( ocrline = br.readLine() ) != null )
                   {
                       ocrline = ocrline.trim();
                       if ( ocrline.length() == 0 )
                            continue;
                       ocrline = ocrline.trim();
                       // Lines without "=" are skipped before tokenizing.
                       int i = ocrline.indexOf("=");
                       if ( i == -1)
                            continue;
                       st = new StringTokenizer(ocrline,"=");
                       String tempName = st.nextToken();
                       if ( tempName != null) 
                       {
                            // The name comparison ignores case. Other names are skipped and the
                            // scan continues.
                            if ( tempName.equalsIgnoreCase("ocrconfig_loc") )
                            {
                                String value = st.nextToken();
                                if ( value != null)
                                {
                                    // A value lacking the local.ocr suffix is ignored. The first
                                    // value that contains it wins because of the break, and the
                                    // home is everything before the suffix.
                                    i = value.indexOf("/cdata/localhost/local.ocr");
                                    if ( i != -1) // home found
                                    {
                                        ocrHome = value.substring(0,i);
                                        hasOCRConfigLocationFound = true;
                                        break;
                                    }
                                } 
                            }//end of if of ocrconfig_loc.equals
                       }//end of if tempName != null
                   }// end of while loop
                   } finally { br.close(); }


                   // Reached when no ocrconfig_loc value with the expected suffix exists,
                   // including an empty file; this fails with 10029.
                   if( ! hasOCRConfigLocationFound )
                   {
                       actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10029", null);
                       oResDetails = new ArrayList();
                       oRes     = OipcrResult.FAILED_RESULT;
                       oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                       oResDetails.add(oResData);
                       oResult  = new OipcrResult(oResDetails);
                       return oResult;
                   }

                   // Builds the daemon path from the derived home, e.g. "/u01/crs" becomes
                   // "/u01/crs/bin/ocssd.bin"; if that file is absent, the rule fails with 10030.
                   File ocrHomeObj = new File(ocrHome+"/bin/ocssd.bin");
                   if ( !ocrHomeObj.exists() )
                   {
                        actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10030", null);
                        oResDetails = new ArrayList();
                        oRes     = OipcrResult.FAILED_RESULT;
                        oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                        oResDetails.add(oResData);
                        oResult  = new OipcrResult(oResDetails);
                        return oResult;
                   }
                   // at this point ocssd.bin exists ...

                   //overridable Check : cross check against process -  
                   boolean isCSSRunning = false;
                   // The daemon path is passed as the single element of the "multiParamName" input
                   // to getRunningProcess.performQuery.
                   String files[] = new String[1];
                   files[0] = ocrHome+"/bin/ocssd.bin";
                   getRunningProcess gp = new getRunningProcess();
                   Vector gpInputs = new Vector();
                   gpInputs.addElement(new OiilActionInputElement("multiParamName",files));
                   String gpRet = null;
                   try{
                       gpRet= (String)gp.performQuery(gpInputs);
                   }
                   catch(InstallException excep)
                   {
                       // An InstallException with any code other than "0" makes the rule not
                       // executed. Its message is looked up by that code with ":" plus the
                       // exception text as the argument.
                       String exceptionString = excep.getExceptionString(); 
                       String errorCode = excep.getErrorCode();
                       if ( !errorCode.equals("0") ) 
                       {
                            oResDetails = new ArrayList();
                            oRes     = OipcrResult.NOT_EXECUTED_RESULT;
                            String args[] = new String[1];
                            args[0] = ":"+excep.getExceptionString();
                            String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",excep.getErrorCode(), args);
                            oResData = new OipcrResultDetails(actualValue, null, oRes);
                            oResDetails.add(oResData);
                            oResult  = new OipcrResult(oResDetails);
                            return oResult;
                       }
                       // Error code "0" is the only path in this method that sets isCSSRunning to
                       // true.
                       isCSSRunning = true;
                   }//end of catch
                  // An empty or whitespace-only reply from the query marks the daemon as not
                  // running.
                  if ( gpRet != null  && gpRet.trim().equals("") ) 
                       isCSSRunning = false;

                   // When the daemon is not running, the rule fails with 10032.
                   if (!isCSSRunning )
                   {
                        actualErrorMessage =OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10032", null);
                        oResDetails = new ArrayList();
                        oRes     = OipcrResult.FAILED_RESULT;
                        oResData = new OipcrResultDetails(actualErrorMessage, null, oRes);
                        oResDetails.add(oResData);
                        oResult  = new OipcrResult(oResDetails);
                        return oResult;
                   }//end of cssRunning
               }// end of else of asmHomeObj exists
              }// end of asmDetected true
               //Finally comes out and returns passed result
                oRes = OipcrResult.PASSED_RESULT;
                // The passing detail carries no message and goes into the list created at the
                // start.
                oResDetails.add(new OipcrResultDetails(null, null, oRes));
                oResult = new OipcrResult(oResDetails);
                return oResult;
         }//end of try begin
         catch (OipckUnknownKnowledgeSourceException e)
         {
            // Knowledge-source and builder errors become a not-executed result built from the
            // exception itself.
            oResult = OipcrResult.getNotExecutedResult(e);
            return oResult;
         }
         catch (OipckKnowledgeSourceException e)
         {
            oResult = OipcrResult.getNotExecutedResult(e);
            return oResult;
         }
         catch (OipckUnknownBuilderException e)
         {
            oResult = OipcrResult.getNotExecutedResult(e);
            return oResult;
         }
         catch(Throwable t)
         {
              // Any other throwable, including I/O errors from reading oratab or ocr.loc, yields
              // NOT_EXECUTED with message 10000 and the exception text.
              oResDetails = new ArrayList();
              InstallException excep = new InstallException(t); 
              oRes     = OipcrResult.NOT_EXECUTED_RESULT;
              String args[] = new String[1];
              args[0] = ":"+excep.getExceptionString();
              String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10000", args);
              oResData = new OipcrResultDetails(actualValue, null, oRes);
              oResDetails.add(oResData);
              oResult  = new OipcrResult(oResDetails);
              return oResult;
          }


        }//end of if oRulesEngine != null
        // With a null engine no check runs, and the result wraps an OipcrExecuteRuleException
        // carrying the OUI-15042 runtime message.
        oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException(("OUI-15042"), OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        return oResult;
    }


}
