/*
 * Fails the rule when an ASM instance runs from the Oracle home chosen for this session. The
 * method reads ORACLE_HOME from the "sessioncontext" knowledge source and passes it as
 * "orahome_path" to a GetASMOHAndSID query. It then checks whether any even-indexed entry of the
 * returned array equals that home exactly. The result carries one detail, passed or failed. A null
 * engine, knowledge-source errors and other exceptions each give a not-executed result.
 */
package oracle.install.prereqs.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.install.prereqs.util.GetASMOHAndSID;
import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class InplaceInstallChecks
{
  public InplaceInstallChecks()
  {
  }

  public static OipcrIResult checkASMInstanceExists( OipcrIRulesEngine oRulesEngine,
                                                     String sRefFile )
  {
    // Starts as the not-executed constant. The three knowledge-source catches put a fresh
    // not-executed result here and fall through to the shared log line and return at the end.
    OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

    // details for the result
    List oResDetails = new ArrayList( 1 );


    // check if the rule engine is not null. Though the possibility of the rule
    // engine being null is a very less this should be taken care since an
    // exception while aborting ( while no exeception is thrown by the framework )
    // is not recommended
    if ( oRulesEngine != null )
    {
      try
      {
        //Determine the path to the chosen OraHome
        OiisVariableOwner oContext =
                ( OiisVariableOwner ) oRulesEngine.getKnowledgeSource("sessioncontext");

               // A value that is not a String throws ClassCastException, which the Throwable
               // handler turns into a not-executed result with message 10000.
               OiisVariable oVar = oContext.getVariable( "ORACLE_HOME" );
               String sOracleHome = (String) oVar.getValue() ;
               OiiolTextLogger.appendText("Inspecting the Chosen Oracle Home..... :" + sOracleHome);
               // Set when any compared entry of the query reply equals the chosen home; it stays
               // false otherwise.
               boolean b_inplaceflag = false;
          
               OipcrIResult oRes = null;

               //Query the Oracle homes that have ASM instances
               Vector sInputs=new Vector();
               GetASMOHAndSID gp =new GetASMOHAndSID();
               String [] sAsmHome;
               // The query takes its input as a Vector of named elements; only the chosen home is
               // supplied, under "orahome_path".
               sInputs.addElement(new OiilActionInputElement("orahome_path", sOracleHome));
               sAsmHome = (String []) gp.performQuery(sInputs);
               OiiolTextLogger.appendText("sAsmHome variable is:" + sAsmHome);
               // A null reply leaves the flag false, so the rule passes.
               if (sAsmHome != null) {
               // The step of 2 compares only even indices; odd entries are never looked at.
               // Matching is exact, case-sensitive String equality, so "/u01/db" does not match
               // "/u01/db/". The loop does not stop at the first match; later matches only set the
               // same flag again.
               for (int i=0; i<sAsmHome.length; i+=2)  {

                       OiiolTextLogger.appendText("sAsmHome[" + i + "]:" + sAsmHome[i]);
                       if(sAsmHome[i] != null && sAsmHome[i].equals(sOracleHome)) {
                               //An ASM instance runs from the chosen home
                               b_inplaceflag = true;
                               }
                       }
               }
               OiiolTextLogger.appendText("b_inplaceflag is :" + b_inplaceflag);
               // Failure means an ASM instance was found in the chosen home; no message text is
               // attached (the detail's value is null).
               if(b_inplaceflag)
                       oRes = OipcrResult.FAILED_RESULT;
                else
                       oRes = OipcrResult.PASSED_RESULT;

               oResDetails.add( new OipcrResultDetails( null, null, oRes ) );
      oResult = new OipcrResult( oResDetails );
              OiiolTextLogger.appendText("ORes final:"+ oRes.getResult());

      }
        catch(InstallException iexcep)
        {
          /* Create return list */
            oResDetails = new ArrayList();
            /* Create return object */
            OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
            String[] args = new String[] {":" + iexcep.getExceptionString() };
            // The message key is the exception's own error code, unlike the fixed "10000" used by
            // the Throwable handler. The colon-prefixed exception text is passed as the argument.
            String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
            iexcep.getErrorCode(), args);
            OiiolTextLogger.appendText("actual value:"+ actualValue);
            OipcrResultDetails oResData = new OipcrResultDetails(actualValue,
            null, oRes);
            oResDetails.add(oResData);
            oResult = new OipcrResult(oResDetails);
            OiiolTextLogger.appendText("*****************************");
            /* Return */
         return oResult;
        }
      catch ( OipckUnknownKnowledgeSourceException e )
      {
        // Unlike the other handlers, these catches do not return; control reaches the log line and
        // the return at the end of the method.
        oResult = OipcrResult.getNotExecutedResult( e );
      }

      catch ( OipckKnowledgeSourceException e )
      {
        oResult = OipcrResult.getNotExecutedResult( e );
      }

      catch ( OipckUnknownBuilderException e )
      {
        oResult = OipcrResult.getNotExecutedResult( e );
      }
        /* Any other exception */
            catch(Throwable t)
            {
                      oResDetails = new ArrayList();
                          /* Create return object */
                          //caught exception, data capture failed
                          InstallException excep = new InstallException(t);
                          OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;
                          String[] args = new String[] {":" + excep.getExceptionString() };
                          OiiolTextLogger.appendText("Error in Throwable FINAL:"+ args[0]);
                          String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
                                          "10000", args);
                          OiiolTextLogger.appendText("actual value:"+ actualValue);
                          OipcrResultDetails oResData = new OipcrResultDetails(actualValue,
                                          null, oRes);
                          oResDetails.add(oResData);
                          oResult = new OipcrResult(oResDetails);
                          OiiolTextLogger.appendText("*****************************");
                          return oResult;
            }
    }
    else
    {
      // Without an engine no session context can be read, so the rule reports not executed with
      // message OUI-15042 from the runtime bundle.
      oResult = OipcrResult.getNotExecutedResult( new
              OipcrExecuteRuleException( "OUI-15042",
                                         OiixResourceBundle.getString(
              "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
              "OUI-15042" ) ) );
    }
    // Reached on success, from the three knowledge-source catches and from the null-engine branch.
    // The InstallException and Throwable handlers return before this line.
    OiiolTextLogger.appendText("*****************************");
    return oResult;
  }
}
