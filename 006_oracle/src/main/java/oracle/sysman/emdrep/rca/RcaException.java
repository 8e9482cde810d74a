package oracle.sysman.emdrep.rca;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

/**
 * Base class for all exceptions in the Root Cause Analysis application. These
 * exceptions may be unhandled exceptions raised by the underlying infrastructure
 * or more context specific errors raised by RCA. 
 *
 */
public class RcaException extends Exception
{
   /**
    * Create a new RCA exception with the specified message. Exceptions created
    * with this constructor are marked not to be logged as errors since they
    * pertain to RCA specific, contextual problems.
    */
   protected RcaException (String msg)
   {   
      // No stack trace is saved by this constructor, so getTrace returns null.
      message = msg;
      noLogAsError = true;
   }
   
   /**
    * Create a new RCA exception with the specified message, recording the
    * stack trace of this exception.
    */
   protected RcaException (String msg, boolean noLog)
   {   
	   message = msg;
	   noLogAsError = noLog;
	   // Records the trace of this exception itself, taken at construction.
	   saveStackTrace(this);
   }
   
   /**
    * Create a new RCA exception wrapping an unhandled Exception or Error.
    * Exceptions created with this constructor are marked to be logged as
    * errors in case they may require attention.
    */
   protected RcaException (Throwable t)
   {
      // The message stays null; getMessage reports the wrapped throwable's message, which may
      // itself be null.
      unhandled = t;
      noLogAsError = false;
      // Keeps the trace of the wrapped throwable, not of this wrapper.
      saveStackTrace(t);
   }
   
   private void saveStackTrace(Throwable t)
   {
      // save off the trace on the original error
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      PrintWriter pw = new PrintWriter(baos);
      t.printStackTrace(pw);
      // PrintWriter buffers its output, so it is flushed before the bytes are read.
      pw.flush();
      // Bytes are decoded with the platform default charset.
      stackTrace = baos.toString();
      pw.close();
   }
   
   public String toString()
   {
      // Same text as getMessage, without the class name, and it may be null.
      return getMessage();
   }

   public String getMessage()
   {
      // The wrapped throwable takes precedence even when its message is null; the step description
      // is used only when neither a throwable nor a message is set.
      if (unhandled != null)
         return unhandled.getMessage();
      else if (message != null)
         return message;
      else if (step != null)
         return "Unspecified exception during RCA at step: " + step.getDescription();
      else
         return "Unspecified exception during RCA";
   }

   protected void setTarget(Target t)
   {
      targetContext = t;
   }
   
   protected void setMetric(Metric m)
   {
      metricContext = m;   
   }
   
   protected void setFaultTest(FaultTest t)
   {
      testContext = t;
   }
   
   protected void setStep(RcaStep step)
   {
      this.step = step;
   }
   
   protected Throwable getUnhandled()
   {
      return unhandled;
   }
   
   protected String getTrace()
   {
      return stackTrace;
   }

 
   private String message;  //store informative message
   private Throwable unhandled;  //store unhandled exception
   protected boolean noLogAsError;  //if true don't log as error, even though there is trace
   private FaultTest testContext;
   private RcaStep step;
   private Metric metricContext;
   private Target targetContext;
   private String stackTrace;
  
}
