/*
 * Writes numbered trace records to a print stream. Each record holds the level, an optional
 * message and optional thread details, followed by the stack frame of the code that asked for the
 * trace. A record is written only when its level is strictly below the instance's suppression
 * level, so a higher suppression level lets more detail through. The trace methods test the level
 * before calling doTrace. doTrace captures the current stack into a reused text buffer and cuts
 * away this class's own frames. It is synchronized because the counter and the stack buffer are
 * shared by every caller of one instance.
 */
package oracle.aurora.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

//--------------------------Trace----------------------------
// Given a suppression level, if our level is lower we output,
//   so:   0:suppress all 
//         1:allow only highest-level tracing
//         3:allow higher levels; 3-6 are reasonable
//         6:detailed tracing.
//         8:all-out tracing; deep calls.
//-----------------------------------------------------------

public class Trace
{
   /**
    * Lines of the captured stack text passed over before the search for this class's frames
    * begins: the exception's heading line and the doTrace frame.
    */
   protected static final int SKIP_LINES = 2;      // skip the header lines in the trace
   protected int               suppressionLevel;
   protected boolean           fullStack;
   protected boolean           giveThread;

   /**
    * Sequence number printed at the start of each record; it grows only when a record is actually
    * written.
    */
   protected int               counter;

   /**
    * Reused for every record and emptied after each capture, so one record's stack text never
    * carries into the next.
    */
   protected StringWriter      straceSW;           // for getting the strack trace
   protected PrintWriter       stracePW;           // for getting the strack trace
   protected PrintStream       outStream;          // the output stream


   public static final int     DEF_LEVEL      = 1;
   public static final boolean DEF_FULLSTACK  = false;
   public static final boolean DEF_GIVETHREAD = false;
   public static final int     DEF_SUPP       = 1;


   public Trace()                                { this(DEF_SUPP,DEF_FULLSTACK,DEF_GIVETHREAD); }
   public Trace(int suppress)                    { this(suppress,DEF_FULLSTACK,DEF_GIVETHREAD); }
   public Trace(int suppress, boolean fullStack) { this(suppress,fullStack,DEF_GIVETHREAD);    }
   /**
    * The buffers and output stream must be set before the final trace call, which runs doTrace
    * only when suppress is above DEF_LEVEL; with the default suppression of 1 nothing prints,
    * since 1 is not below 1.
    */
   public Trace(int suppress, boolean fullStack, boolean giveThread)
   {
      suppressionLevel = suppress;
      this.fullStack   = fullStack;
      this.giveThread  = giveThread;
      counter          = 0;

      straceSW     = new StringWriter();
      stracePW     = new PrintWriter(straceSW);
      outStream    = System.out;

      trace("Trace instance created");
   }


   public final boolean wouldTrace()             { return wouldTrace(DEF_LEVEL); }
   /**
    * Strict comparison: with suppression 3, levels 0 to 2 are traced and levels 3 and up are not;
    * suppression 0 blocks every non-negative level.
    */
   public final boolean wouldTrace(int level)    { return (level<suppressionLevel); }

   public PrintStream getOutputStream()          { return outStream; }
   /**
    * Returns the stream being replaced so a caller can put it back later.
    */
   public PrintStream setOutputStream(PrintStream ps)
   {
      PrintStream result;

      result = outStream;
      outStream = ps;
      return result;
   }

   public void trace()                           { if (wouldTrace(DEF_LEVEL)) doTrace(null,DEF_LEVEL); }
   public void trace(String msg)                 { if (wouldTrace(DEF_LEVEL)) doTrace(msg,DEF_LEVEL);  }
   public void trace(String msg, int level)
   {
      if (wouldTrace(level)) doTrace(msg,level);
   }

   public void doTrace(String msg)               { doTrace(msg,DEF_LEVEL); }
   public synchronized void doTrace(String msg, int level)
   {
      int    i,tag,start,end;
      String strace;
      String ls = System.getProperty("line.separator");
      StringBuffer buf;

      // Checked again here because doTrace is public and can be called directly, bypassing the
      // trace methods.
      if (!wouldTrace(level))
         return;
      buf = new StringBuffer();
      buf.append("\n" + (counter++) + ":tr[" + level + "]");

      if (giveThread)
         buf.append("[" + Thread.currentThread().getName() + ":" + Thread.activeCount() + "]");
      if (msg!=null)
         buf.append(" - " + msg); 

      // A fresh Throwable captures the call stack at this point; printing it into the string
      // writer turns its frames into text lines.
      Throwable t = new Throwable();
      t.fillInStackTrace();
      t.printStackTrace(stracePW);
      stracePW.flush();
      strace = straceSW.toString();
      straceSW.getBuffer().setLength(0);    // clear the stringWriter

      for (i=0, start=0 ; i<SKIP_LINES; i++)    // skip over the first few lines to get the tagged lines.
         start = strace.indexOf(ls,start) + ls.length();
      // Moves past each consecutive line whose text contains this class's qualified name and stops
      // at the first line without it, so start lands on the caller's frame.
      do        // if know the tag, assume the tagged lines are just trace mechanism
      {
         end = strace.indexOf(ls,start);
         tag = strace.indexOf("oracle.aurora.util.Trace", start);
         // A tag found beyond this line's end belongs to a later line, so the current line is the
         // caller's; when no separator remains, end is -1 and the loop also stops.
         if (tag==-1 || tag>end)
            break;
         else
            start = end + ls.length();
      }
      while (true);

      // With fullStack the caller's frame and all frames below it are printed; otherwise only the
      // caller's single line.
      buf.append("\n" + (fullStack ? strace.substring(start) : strace.substring(start,strace.indexOf(ls,start))) + "\n");
      outStream.println(buf.toString());
      outStream.flush();
   }

   public int getSuppressionLevel()              { return suppressionLevel; }
   public void setSuppressionLevel(int lev)      { suppressionLevel = lev; }
   public boolean getFullStack()                 { return fullStack;        }
   public void setFullStack(boolean fs)          { fullStack = fs;          }
   public boolean getGiveThread()                { return giveThread;       }
   public void setGiveThread(boolean gt)         { giveThread = gt;         }
   public int getSkipLines()               { return 0;}
   public int setSkipLines(int nVal)       { return nVal;}
}
