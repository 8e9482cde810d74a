/*
 * Runs one setup command as a child process and reports whether it exited with code 0. execCommand
 * drains stderr and stdout on two StreamGobbler threads, waits for the process, joins both threads
 * and then logs the captured text. The logger field is static, so each constructor call replaces
 * the logger used by every instance.
 */
package oracle.sysman.ccr.configCCR;

import java.io.IOException;
import java.util.logging.Logger;

import oracle.sysman.ccr.configCCR.resource.ResourceBundleManager;

public class ConfigOCM {

    protected String command;
    public static Logger logger=null ;

    // Constructor to set the various values
    public ConfigOCM( String command  , Logger logger  ) {
        this.command = command;
        this.logger = logger;
    }

    // executing setupCCR for OCM local installation
    public boolean execCommand() {

        String output="";
        boolean status=true;
        Process proc=null;

        if (this.logger != null)
          logger.info ( ResourceBundleManager.getString( "EXEC_CMD",new String[]{this.command} ) );
        else
            System.out.println ( ResourceBundleManager.getString( "EXEC_CMD",new String[]{this.command} ) );

        try
        { 
            Runtime jvm=Runtime.getRuntime();
            proc=jvm.exec(this.command);

            // Both streams are consumed on their own threads so the child cannot block on a full
            // pipe while waitFor is pending.
            StreamGobbler err_gobbler = new StreamGobbler(proc.getErrorStream(), "ERROR", logger);
            StreamGobbler out_gobbler = new StreamGobbler(proc.getInputStream(), "OUTPUT", logger);

            err_gobbler.start();
            out_gobbler.start();

            if ( proc != null ) {
                proc.waitFor();
                out_gobbler.join();
                err_gobbler.join();
                output += "\nSTDERR=\n"+ err_gobbler.getErrata();
                output += "\nSTDOUT=\n"+ out_gobbler.getErrata();
            } // end if
            // Any non-zero exit value, not only specific codes, counts as failure.
            status = (proc.exitValue() == 0 ? true: false );

        }

        catch ( IOException ex )
        {
            status = false;

            // the process is not available when it could not be started
            String exitCode = ( proc != null ) ? proc.exitValue() + "" : "";

            if ( logger != null )
                logger.info( ResourceBundleManager.getString( "OPERATION_FAILED" , new String[]{this.command,exitCode} ) );
            else
                System.out.println( ResourceBundleManager.getString( "OPERATION_FAILED" , new String[]{this.command,exitCode} ) );
        }
        catch ( InterruptedException e )
        {
            status = false;

            if ( logger != null )
                logger.info( ResourceBundleManager.getString( "EXEC_CMD_INTERRUPTED" ,new String[]{this.command,e.getMessage()} ) );
            else
                System.out.println(  ResourceBundleManager.getString( "EXEC_CMD_INTERRUPTED" ,new String[]{this.command,e.getMessage()} ) );
        }

        // output is filled only after a successful wait, so nothing is logged when the command
        // failed to start or was interrupted.
        if (output.length() > 0 )
           if (logger != null )
               logger.info( output );
           else
               System.out.println ( output );

        return ( status );

    }

}//end ConfigOCM
