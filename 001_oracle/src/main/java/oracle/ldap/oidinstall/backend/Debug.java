/*
 * Process-wide static logger: the first init opens the file in append mode and sets the level. log
 * writes only when the level is above zero. logAlways ignores the level but needs pOut set by
 * init.
 */
package oracle.ldap.oidinstall.backend;

import java.io.FileOutputStream;
import java.io.PrintStream;

public class Debug
{
    /**
     * Stays 0 until an init succeeds, so log is silent before then.
     */
    private static int mDebugLevel = 0;
    private static PrintStream pOut = null;

    public static boolean init( String fileName, int level )
    {
         // Only the first call opens a stream; later calls return true and keep the old level.
         if ( pOut == null ) 
         {
             try 
             {
                  pOut = new PrintStream(new FileOutputStream( fileName, true ));
                  mDebugLevel = level;
             } 
             catch ( Exception e ) 
             {
                   System.out.println("Debug: Error in Opening Log file : " + fileName);
                   // Falls back to stdout without setting the level.
                   pOut = System.out;
                   return false;
             }
         }
         return true;
    }


    /**
     * Prints with no newline and no flush, unlike the String overload.
     */
    public static void log(char b)
    {
      if (mDebugLevel > 0)
      {       
         pOut.print(b);
      }
    }


    public static void log(String buf)
    {
      if (mDebugLevel > 0)
      {
         pOut.println(buf);
         pOut.flush();
      }      
    }

    /**
     * pOut starts null, so init must run before this.
     */
    public static void logAlways(String buf)
    {
        pOut.println(buf);
        pOut.flush();
    }

    public static void end()
    {
      if ( pOut != null ) pOut.close();
    }

    public static PrintStream getStream()
    {
        return pOut;
    }
}
