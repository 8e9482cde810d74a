/*
 * Upgrades the jars installed under the Oracle home's ccr/inventory directory from candidates
 * staged in ccr/new_ccr/ccr/inventory/pending, then restarts the collector if anything was copied.
 * The one-argument doUpgrade compares the "package-version" manifest attribute of each pending jar
 * with the installed jar of the same name. It copies newer ones with an external cp run through
 * execCmd, then runs emCCR stop and emCCR start. The two-argument doUpgrade runs that local
 * upgrade first and then passes the remaining cluster nodes to UpgradeOcmOPS. Every message goes
 * to the logger when one is given, otherwise to standard output.
 */
package oracle.sysman.ccr.configCCR;

import java.io.File;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;

public class CheckVersion {

  /**
   * Root directory from which every path in this class is built.
   */
  String oraHome;
  final static char FS = File.separatorChar;

  public CheckVersion( String dir ) {
    oraHome = dir;
  }

  public boolean doUpgrade( Logger logger ) {

    if ( logger != null )
      logger.info( ResourceBundleManager.getString( "UPGRADE" ) );
    else
      System.out.println( ResourceBundleManager.getString( "UPGRADE" ) );

    // Both paths end with a separator so a bare file name can be appended; for oraHome "/u01/oh",
    // SRC is "/u01/oh/ccr/inventory/".
    String SRC = oraHome + FS + "ccr" + FS + "inventory" + FS;
    String dest = oraHome + FS + "ccr" + FS + "new_ccr" + FS + "ccr" + FS + "inventory" + FS + "pending" + FS;

    if ( logger != null )
      logger.info( ResourceBundleManager.getString( "PENDFILE" ) );
    else
      System.out.println( ResourceBundleManager.getString( "PENDFILE" ) );

    try {

      // A missing staging or installed directory means there is nothing to upgrade, and that
      // counts as success.
      if ( !new File( dest ).exists() || !new File( SRC ).exists() ) {
        if ( logger != null )
          logger.info( ResourceBundleManager.getString( "NO_FILES" ) );
        else
          System.out.println( ResourceBundleManager.getString( "NO_FILES" ) );

        return true;
      }

      // Every entry in the pending directory is opened as a jar, so an entry that JarFile cannot
      // open throws, reaches the outer catch and makes the method return false.
      File[] jarfilenames = new File( dest ).listFiles();

      JarFile jf = null;
      JarFile installed_jar = null;

      // set once any processed jar was newer and copied; decides about the restart
      boolean uptodate = false;

      // The version is read inside try/finally so each jar is closed before the next one is
      // opened, whether or not reading the manifest succeeds.
      for ( int jx = 0; jx < jarfilenames.length; jx ++ ) {
        String file_name = null;
        jf = new JarFile( jarfilenames[jx] );
        file_name = jarfilenames[jx].getName();

        // 1st manifest is from candidate jar (from new_ccr)
        String vnum;
        try {
          vnum = jf.getManifest().getMainAttributes().getValue( "package-version" );
        } finally {
          jf.close();
        }

        // 2nd manifest are from the installed jars (from ccr)
        installed_jar = new JarFile( SRC + jarfilenames[jx].getName() );
        // The installed jar must exist under the same name in SRC; if it is absent, opening it
        // throws and the whole upgrade returns false.
        String instd_vers;
        try {
          instd_vers = installed_jar.getManifest().getMainAttributes().getValue( "package-version" );
        } finally {
          installed_jar.close();
        }

        // check for new version vs installed, comparing the dot separated
        // components from left to right
        boolean newer = false;

        // Components are compared left to right as integers, driven by the candidate's tokens:
        // "1.2.10" against "1.2.9" finds 10 > 9 and is newer, "1.3" against "1.2.9" is newer at 3
        // > 2, and equal strings are not newer. The installed version needs at least as many
        // components as the candidate, and every component must parse as an int; otherwise an
        // exception ends the upgrade with false.
        StringTokenizer new_vers = new StringTokenizer( vnum, "." );
        StringTokenizer installed_vers = new StringTokenizer( instd_vers, "." );

        while ( new_vers.hasMoreTokens() ) {
          int ival = Integer.parseInt( installed_vers.nextToken().trim() );
          int nval = Integer.parseInt( new_vers.nextToken().trim() );
          if ( nval > ival ) {
            newer = true;
            if ( logger != null )
              logger.info( ResourceBundleManager.getString( "LATEST" ) );
            else
              System.out.println( ResourceBundleManager.getString( "LATEST" ) );

            break;
          }
          else {
            newer = false;
            // an older component means the candidate is not newer
            if ( nval < ival )
              break;
          }
        }

        // uptodate is only ever set to true, so one newer jar anywhere in the loop is enough to
        // trigger the restart below.
        if ( newer )
          uptodate = true;

        // if prev ver is the same or newer, go check next file
        if ( !newer )
        {
          if ( logger != null ) {
            logger.info( ResourceBundleManager.getString( "NO_UPGRADE", new String[] {
                         file_name } ) );
          }
          else {
            System.out.println( ResourceBundleManager.getString( "NO_UPGRADE", new String[] {
                                file_name } ) );
          }
          continue;
        }

        if ( logger != null )
          logger.info( ResourceBundleManager.getString( "COPY", new String[] { file_name } ) );
        else
          System.out.println( ResourceBundleManager.getString( "COPY", new String[] { file_name } ) );

        // A non-zero cp exit aborts at once with false, leaving the jars copied so far in place
        // and skipping the restart.
        int cpExit = execCmd( "cp " + dest + file_name + " " + SRC + file_name, logger );

        if ( cpExit != 0 )
          return false;
        else
          if ( logger != null )
            logger.info( ResourceBundleManager.getString( "FILE", new String[] { file_name } ) );
          else
            System.out.println( ResourceBundleManager.getString( "FILE", new String[] { file_name } ) );

      }

      // No candidate was newer, so nothing changed and the collector is left running.
      if ( uptodate == false ) {
        return true;
      }
      
      // The restart runs only when at least one jar processed was newer.
      String ccrbin = oraHome + FS + "ccr" + FS + "bin" + FS;
      String cmd1 = ( ccrbin + "emCCR stop" );
    if ( logger != null )
      logger.info( ResourceBundleManager.getString( "EXEC_CMD", new String[] { cmd1 } ) );
    else 
      System.out.println( ResourceBundleManager.getString( "EXEC_CMD", new String[] { cmd1 } ) );
      int cmd1Exit = 0;
      // The stop must succeed before start is attempted; any other exit code returns false without
      // starting the collector again.
      cmd1Exit = execCmd( cmd1, logger );

      // restart OCM; exit code 25 from stop is accepted as well
      if ( cmd1Exit != 0 && cmd1Exit != 25 )
        return false;

      String cmd2 = ( ccrbin + "emCCR start" );
    if ( logger != null )
      logger.info( ResourceBundleManager.getString( "EXEC_CMD", new String[] { cmd2 } ) );
    else 
      System.out.println( ResourceBundleManager.getString( "EXEC_CMD", new String[] { cmd2 } ) );
      int cmd2Exit = 0;
      cmd2Exit = execCmd( cmd2, logger );
      // exit code 24 from start is accepted as well
      if ( cmd2Exit != 0 && cmd2Exit != 24 )
        return false;
    
      return true;

    }

    catch ( Exception ex ) {
      if ( logger != null )
        logger.log( Level.INFO, ex.getMessage() );
      else
        System.out.println( ex.getMessage() );
      return false;
    }
  }

  /**
   * Starts cmd and drains its stderr and stdout on two StreamGobbler threads so the child cannot
   * stall on a full pipe. It waits for the process, then joins both threads so the captured text
   * is complete before it is logged, and returns the exit value. Any exception is logged and
   * reported as exit value 1, which callers treat as failure.
   */
  private int execCmd( String cmd, Logger logger ) {
    Process proc = null;
    Runtime jvm = Runtime.getRuntime();
    StreamGobbler err_gobbler = null;
    StreamGobbler out_gobbler = null;
    int exitVal = 0;
    String errata = "";

    try {
      proc = jvm.exec( cmd );
      err_gobbler = new StreamGobbler( proc.getErrorStream(), "ERROR", logger );
      out_gobbler = new StreamGobbler( proc.getInputStream(), "OUTPUT", logger );
      err_gobbler.start();
      out_gobbler.start();
      proc.waitFor();
      out_gobbler.join();
      err_gobbler.join();
      errata += "\nSTDERR=\n" + err_gobbler.getErrata();
      errata += "\nSTDOUT=\n" + out_gobbler.getErrata();
      if ( logger != null )
        logger.log( Level.INFO,
                    ResourceBundleManager.getString( "EXEC_CMD", new String[] { ""+proc.exitValue()
                    } ) );
      else
        System.out.println( ResourceBundleManager.getString( "EXEC_CMD", new String[] {
            ""+proc.exitValue()
            } ) );

      // The else pairs with the inner if, so the text is printed only when there is no logger;
      // errata always holds at least the two headers, so this branch always runs.
      if ( errata.length() > 0 ) if ( logger != null ) logger.log( Level.INFO, errata );
      else
        System.out.println( errata );

      exitVal = proc.exitValue();
    }
    catch ( Exception ex ) {
      if ( logger != null )
        logger.log( Level.INFO, ex.getMessage() );
      else
        System.out.println( ex.getMessage() );
      exitVal = 1;
    }

    return exitVal;
  }

  /**
   * nodes[0] is taken to be the local node, which the one-argument call has already upgraded, so
   * only the rest go to UpgradeOcmOPS; {"a","b","c"} yields {"b","c"}. nodes must hold at least
   * one entry for the array size to be valid.
   */
  public boolean doUpgrade( Logger logger, String[] nodes ) {
    if ( doUpgrade( logger ) == false )
      return false;

    //For ORACLE_RAC installations
    String[] upgradeNodes = new String[nodes.length - 1];

    for ( int ij = 1; ij < nodes.length; ij ++ ) {
      upgradeNodes[ij - 1] = nodes[ij];
    }
    
    if ( logger != null )
      logger.info( ResourceBundleManager.getString( "UPGRADE_RAC" ) );
    else
      System.out.println( ResourceBundleManager.getString( "UPGRADE_RAC" ) );

    UpgradeOcmOPS ocmInstaller = new UpgradeOcmOPS( oraHome, upgradeNodes );
    if ( ocmInstaller.upgradeOcm( logger ) == false )
      return false;

    return true;
  }
}
