/*
 * Runs the DBVerify host checks against one target, with settings read by name from a map.
 * testMain opens a repository connection from the s_repoHost, s_repoPort and s_repoSid entries. It
 * then runs seven checks: free space, file size, credentials, file and directory existence, and
 * read and execute permission. Each check returns an ArrayList whose positions are read by index
 * for printing, and the connection is closed in the finally block.
 */
package oracle.sysman.emo.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBVerifyTest 
{
    public static void testMain(HashMap hashMap)
    {
	// The size of the map is used as the argument count: a map with fewer than four entries prints
	// the usage and returns, whatever its keys are.
	int argc = hashMap.size();
	int n = 0;
        if (argc < 4)
        {
	  DBVerify._printMesg("DBVerifyTest.testMain(): Usage: runclass em oracle.sysman.emo.util.dbclone.DBVerifyTest <Host> <Port> <SID> <repUsername> <repPassword> <sourceUsername> <sourcePassword> <filename> <dirname>\nExample: runclass em oracle.sysman.emo.util.dbclone.DBVerifyTest dbhost.example 15091 0429 repUsername repPassword srcUsername srcPassword filename dirname \n");
        return; 
        }
     
        String s_repoHost = (String)hashMap.get("s_repoHost");

        String s_repoPort = (String)hashMap.get("s_repoPort");

        String s_repoSid = (String)hashMap.get("s_repoSid");

        String repUsername=null, repPassword=null, sourceUsername=null, sourcePassword=null, filename=null, dirname =null;
        String targetName=null, targetType=null, oracle_home=null, cmdToRun = null;

        // n is 0 and argc is at least 4 at this point, so every one of these guards holds and
        // every key is looked up; a key absent from the map leaves its variable null.
        if ( n < argc){
          repUsername = (String)hashMap.get("repUsername");
        }
        if ( n < argc){
          repPassword = (String)hashMap.get("repPassword");
        }

        if ( n < argc){
          sourceUsername = (String)hashMap.get("sourceUsername");
        }
        if ( n < argc){
          sourcePassword = (String)hashMap.get("sourcePassword");
        }

        if ( n < argc){
          filename = (String)hashMap.get("filename");
        }

        if ( n < argc){
          dirname = (String)hashMap.get("dirname");
          oracle_home = (String)hashMap.get("oracle_home");
          targetName  = (String)hashMap.get("targetName");
          targetType = (String)hashMap.get("targetType");
          cmdToRun = (String)hashMap.get("cmdToRun");
        }

        OracleConnection s_repConn = null;
        try
        {
        Locale locale = Locale.US;

        Class.forName("oracle.jdbc.OracleDriver");
        // The returned connection is cast to OracleConnection; if the cast throws, the catch below
        // reports it.
        s_repConn = (OracleConnection) ConnectionHelper.getConnection("jdbc:oracle:thin:@"+ s_repoHost + ":" + s_repoPort + ":" + s_repoSid, repUsername,repPassword); 
       
 

        ArrayList params_getFreeSpace = null;
        ArrayList params_getFileSize = null;
        ArrayList params_verifyCred = null;
        ArrayList params_fileExists = null;
        ArrayList params_dirExists = null;
        ArrayList params_fileReadPermission = null;
        ArrayList params_fileExePermission = null;

        // All seven checks run before any result is looked at, so the other six still run when the
        // free-space check reports an error.
        params_getFreeSpace = DBVerify.getFreeSpace(s_repConn, targetName, targetType, sourceUsername, sourcePassword, dirname, locale);
        params_getFileSize = DBVerify.getFileSize(s_repConn, targetName, targetType, sourceUsername, sourcePassword, filename, locale);
        params_verifyCred = DBVerify.verifyCredentials(s_repConn, sourceUsername, sourcePassword, targetName, targetType, locale);
        params_fileExists = DBVerify.fileExists(s_repConn, targetName, targetType, sourceUsername, sourcePassword, filename, locale);
        params_dirExists = DBVerify.dirExists(s_repConn, targetName, targetType, sourceUsername, sourcePassword, dirname, locale);
        params_fileReadPermission = DBVerify.fileReadPermission(s_repConn, targetName, targetType, sourceUsername, sourcePassword, filename, locale);
        // Unlike the other checks, this one also takes the command, the Oracle home and the
        // repository SID.
        params_fileExePermission = DBVerify.fileExecutePermission(s_repConn, targetName, targetType, sourceUsername, sourcePassword, cmdToRun, oracle_home, s_repoSid, locale);
        // Position 2 of the free-space result is read as the error message; a non-empty message
        // suppresses the report of every other check, including those that succeeded.
        String errMsg = (String) params_getFreeSpace.get(2);
        String exitID = null;
        if (errMsg.length() != 0)
        {
          DBVerify._printMesg("Error --" + errMsg);
        }
        else{
          DBVerify._printMesg("DBVerify.main(): Free space: " + (String) params_getFreeSpace.get(4) + " bytes");

          // For file size, position 0 is an exit code where "0" means success; on success position
          // 4 gives the size, otherwise position 2 gives the message.
          exitID = (String) params_getFileSize.get(0);
          if (exitID.equals("0"))
          {
            DBVerify._printMesg("DBVerify.main(): File size: " + (String) params_getFileSize.get(4) + " bytes");
          }
          else{
            DBVerify._printMesg("DBVerify.main(): File size: " + (String) params_getFileSize.get(2));
          }
          exitID = (String) params_verifyCred.get(0);
          if (exitID.equals("0"))
          {
            DBVerify._printMesg("DBVerify.main(): Correct Credential");
          }
          else
          {
            DBVerify._printMesg("Wrong Credential: " + (String) params_verifyCred.get(2));
          }

          // The existence and permission results are printed from position 3 without checking
          // their exit code.
          DBVerify._printMesg("DBVerify.main(): File exists: " + (String) params_fileExists.get(3));

          DBVerify._printMesg("DBVerify.main(): Dir exists: " + (String) params_dirExists.get(3));

	  DBVerify._printMesg("DBVerify.main(): File read permission: " + (String) params_fileReadPermission.get(3));

	  DBVerify._printMesg("DBVerify.main(): File exe permission: " + (String) params_fileExePermission.get(3));
    	}
      }
      catch (Exception mle)
      {
        // Any exception from loading the driver, connecting, running the checks or reading the
        // lists ends the report with a single FAILED line.
        DBVerify._printMesg("FAILED: --" + mle.toString());
      }
      finally
      {
        // Runs on every path; s_repConn is still null here if the connection attempt threw.
        JDBCUtil.close(s_repConn);
      }
    }
}
