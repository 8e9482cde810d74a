/*
 * Checks the shared-library search path variable against every Oracle home in the install
 * inventory except the session's chosen ORACLE_HOME. The variable is LD_LIBRARY_PATH, or
 * SHLIB_PATH on platform 2. Entries that exist on disk are put in canonical form and tested for
 * being equal to, or lying under, the canonical path of each other home. Any hit fails the rule.
 * The session context and host knowledge sources come from the rules engine, and any exception
 * yields a not-executed result instead.
 */
package oracle.install.prereqs.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.prereqs.util.InstallException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * This class checks that LD_LIBRARY_PATH or SHLIB_PATH do not have Oracle home
 * entries in them, other than the chosen ORACLE_HOME.
 */
public class LDEnvironmentVarsChecks {
    
    public static OipcrIResult checkLD_LIBRARY_PATH( OipcrIRulesEngine oRulesEngine,
                                                     String sRefFile )
    {
        // Default variable name; platform 2 replaces it below.
        String lib_path = "LD_LIBRARY_PATH";
                    
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

        // details for the result
        List<OipcrResultDetails> oResDetails = new ArrayList<OipcrResultDetails>( 1 );

        //Result details
        OipcrIResult oRes = OipcrResult.NOT_EXECUTED_RESULT;

        // check if the rule engine is not null anyway.
        if ( oRulesEngine == null ) {
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042",
                OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
                                             "OUI-15042")));
            return oResult;
        }
        try    {
            //Determine the path to the chosen OraHome
            OiisVariableOwner oContext =
                (OiisVariableOwner) oRulesEngine.getKnowledgeSource("sessioncontext");
            OipchHost oHost =
                (OipchHost) oRulesEngine.getKnowledgeSource("host");
            OipchOS oOperatingSystem = oHost.getOS();
            int platform = oOperatingSystem.getPlatformID();
            OiiolTextLogger.appendText("Checking the platform ......." + platform);

            // Platform 2 uses SHLIB_PATH instead
            if(platform == 2) {
                lib_path = "SHLIB_PATH";
            }
            // If either getOracleHomes or getInstallInventory returns null, the call chain throws
            // NullPointerException, which the Throwable handler reports as not executed with
            // message 10000.
            OiiiInstallInventory instInv = oHost.getOracleHomes().getInstallInventory();
            OiisVariable oVar = oContext.getVariable("ORACLE_HOME");
            OiiolTextLogger.appendText("User's choice for ORACLE_HOME: " + oVar.getValue());
            // An unset variable becomes empty, which yields no tokens, so the check passes.
            String ldLibPath = System.getenv(lib_path);
            if (ldLibPath == null) {
                ldLibPath = "";
            }
            StringTokenizer oLDLibraryPathTokenizer =
                new StringTokenizer(ldLibPath, File.pathSeparator);
            boolean bCheckPassFlag = true;
            Vector vAllOracleHomes = instInv.getHomes();
            // Expand all existing paths in the LD_LIBRARY_PATH or SHLIB_PATH
            // to their canonical form
            Vector<String> vLDLibraryPathTokens = new Vector<String>(oLDLibraryPathTokenizer.countTokens());
            while (oLDLibraryPathTokenizer.hasMoreElements()) {
                String thisToken = oLDLibraryPathTokenizer.nextToken().toString();
                File tokenFile = new File(thisToken);
                // Entries that do not exist are dropped and never compared. Existing ones are
                // canonicalized so that symlinks and ".." segments compare equal to a home's
                // canonical path. getCanonicalPath may throw IOException, which goes to the
                // Throwable handler.
                if (tokenFile.exists()) {
                    thisToken = tokenFile.getCanonicalPath();
                    vLDLibraryPathTokens.add(thisToken);
                }
            }
            for (int i = 0; i < vAllOracleHomes.size(); i++) {
                // The chosen home is skipped by comparing the inventory location with the session
                // value as plain strings, before canonicalization. Only a location spelled exactly
                // like ORACLE_HOME is skipped.
                OiiiOracleHomeInfo OracleHomeInfoobj =
                    ((OiiiOracleHomeInfo)vAllOracleHomes.get(i));
                // Do the check for all the homes other than
                // the current ORACLE_HOME
                if (!OracleHomeInfoobj.getLocation().equals((String)oVar.getValue())) {

                    // Create a File object from homeloc and find the canonical path
                    // so it can be compared with the canonical path tokens above
                    File thisHome = new File(OracleHomeInfoobj.getLocation());
                    // The home is canonicalized the same way as the tokens, so both sides of the
                    // prefix test are in one form.
                    String homePath = thisHome.getCanonicalPath();

                    OiiolTextLogger.appendText("Checking for " + homePath + " in " + lib_path);

                    for (int j = 0; j < vLDLibraryPathTokens.size(); j++) {
                        String sToken = vLDLibraryPathTokens.get(j);
                        // This is a case-sensitive prefix test plus a boundary rule. For home
                        // "/u01/db", the token "/u01/db/lib" matches because the character at
                        // index 7 is '/'. The token "/u01/db2/lib" does not match because index 7
                        // holds '2'. A home ending in the separator matches on the prefix alone.
                        if (sToken.regionMatches(false, 0, homePath, 0, homePath.length())
                            && (sToken.length() == homePath.length()
                                || homePath.endsWith(File.separator)
                                || sToken.charAt(homePath.length()) == File.separatorChar)) {
                            OiiolTextLogger.appendText("Found " + sToken + " in " + lib_path);
                            bCheckPassFlag = false;
                            // The first hit ends the inner loop, and the check below then ends the
                            // outer loop, because one hit already decides the result.
                            break;
                        }
                    }
                }
                if (! bCheckPassFlag) {
                    break;
                }
            }
            // Passes when no token lies under any other home, which includes having no tokens or
            // no other homes.
            if(bCheckPassFlag) {
                oRes = OipcrResult.PASSED_RESULT;
            } else {
                oRes = OipcrResult.FAILED_RESULT;
            }
            oResDetails.add( new OipcrResultDetails( null, null, oRes ) );
            oResult = new OipcrResult( oResDetails );
            return oResult;
        } 
        catch ( OipckUnknownKnowledgeSourceException e )
        {
            // These catches store a not-executed result and fall through to the single return at
            // the end of the method.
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
        catch( Throwable t ) {
            /* Create return list */
            oResDetails = new ArrayList<OipcrResultDetails>();
            /* Create return object */
            //caught exception, data capture failed
            InstallException excep = new InstallException( t );
            oRes = OipcrResult.NOT_EXECUTED_RESULT;
            // The exception text gets a leading colon and is passed as the argument of message
            // 10000.
            String[] sArgs = {":" + excep.getExceptionString()};
            String sActualValue =
                OiixResourceBundle.getString( RES_BUNDLE,
                                              "10000",
                                              sArgs );
            OipcrResultDetails oResData =
                new OipcrResultDetails( sActualValue, null, oRes );
            oResDetails.add( oResData );
            oResult = new OipcrResult( oResDetails );
            /* Return */
        }

        // Only the catch paths reach this return; the null-engine check and the try block return
        // on their own.
        return oResult;
    }


    /** The name of the message bundle that contains resources */
    private static final String RES_BUNDLE =
        "oracle.install.prereqs.resources.PrereqRes";
    
}
