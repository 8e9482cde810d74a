package oracle.sysman.emdrep.rca;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;

import org.apache.log4j.Category;

/**
 * A root cause analysis of a service's failure: its fault tests run as steps (each with its
 * status, an icon name and the test), the causes they find, and the confidence they give (the
 * sums of the tests' possible and actual confidence), over the repository's connection.
 */
public class RootCauseAnalysis
{
   public RootCauseAnalysis(OracleConnection connection, Service service, RcaMgr rcaMgr)
   {
      this.connection = connection;
      this.service = service;
      this.rcaMgr = rcaMgr;
   }

   public Service getService()
   {
      return service;
   }

   protected OracleConnection getConnection()
   {
      return connection;
   }

   protected RcaMgr getRcaMgr()
   {
      return rcaMgr;
   }

   /** The text of the analysis' bundle (RcaMsg). */
   protected String getString(String key)
   {
      return ResourceBundle.getBundle(RcaMsg.class.getName()).getString(key);
   }

   protected void startStep(RcaStep step, FaultTest test)
   {
      currentStep = new String[] {step.getDescription(), test == null ? null : test.getGuid(), null, null};
      steps.add(currentStep);
   }

   protected void setStepStatus(String status)
   {
      setStepStatus(status, null);
   }

   /** The status of the current step and the name of its icon (e.g. RcaOk, RcaCause). */
   protected void setStepStatus(String status, String icon)
   {
      if (currentStep != null)
      {
         currentStep[2] = status;
         currentStep[3] = icon;
      }
   }

   protected void endStep()
   {
      currentStep = null;
   }

   /** The exception is logged (as an error unless an RcaException asks not to) and is the step's status. */
   protected void logException(Exception e)
   {
      if (e instanceof RcaException && ((RcaException) e).noLogAsError)
         s_log.warn(e.getMessage());
      else
         s_log.error(e.getMessage(), e);
      setStepStatus(e.getMessage(), "RcaError");
   }

   /** Adds a test's confidence to the analysis': possible and actual, and the part it excludes. */
   protected void updateConfidence(int possible, int actual, int excluded)
   {
      confidencePossible += possible;
      confidenceActual += actual;
      confidenceExcluded += excluded;
   }

   /** An event found to be a cause of the service's failure. */
   protected void addCause(Event event)
   {
      causes.add(event);
   }

   private OracleConnection connection;
   private Service service;
   private RcaMgr rcaMgr;
   private ArrayList steps = new ArrayList();
   private String[] currentStep;
   private ArrayList causes = new ArrayList();
   private int confidencePossible;
   private int confidenceActual;
   private int confidenceExcluded;

   static final Category s_log = Category.getInstance("em.rca");
}
