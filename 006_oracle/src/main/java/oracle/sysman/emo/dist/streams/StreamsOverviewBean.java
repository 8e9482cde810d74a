package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *  This class will be used as bean for showing Streams Overview Page.
 */
public class StreamsOverviewBean
{
   /**
    * Same log category as StreamsCommandHandler.
    */
   private static final Category s_log   = Category.getInstance("emo.streams");
   // No of Capture Procesess
   private int captureProcs = 0;
   // No of Capture Errors
   private int captureErrors = 0;
   //  No of Propagation Jobs
   private int propagationJobs = 0;
   // No of Propagation Errors
   private int propagationErrors = 0;
   // No of Apply Processes
   private int applyProcs = 0;
   // No of Apply Errors
   private int applyErrors = 0;
   // No of Q Tables
   private int qTables = 0;
   // No of Q's
   private int queues = 0;
   // No of Q Propagation Errors
   private int qPropagationErrors = 0;
   // Instance Name for RAC
   private String instanceName = null;

   /**
    * Populates the bean
    *
    * @param emConnection
    * @throws SQLException
    */
   public void populate(EMConnection emConnection) throws SQLException
   {
       // Filling the counters is delegated to the shared StreamsOverviewSQLUtil, which receives
       // this bean. Any SQLException it throws reaches the caller uncaught.
       StreamsOverviewSQLUtil util = StreamsOverviewSQLUtil.getInstance();
       util.populateOverviewStats(this, emConnection);
   }

   /**
    * Returns the captureProcess
    *
    * @return int
    */
   public int getCaptureProcs()
   {
      return captureProcs;
   }

   /**
    * Sets the captureProcess
    *
    * @param captureProcess
    */
   public void setCaptureProcs(int captureProcess)
   {
      this.captureProcs = captureProcess;
   }

   /**
    * Returns the instance name
    *
    * @return String
    */
   public String getInstanceName()
   {
      return instanceName;
   }

   /**
    * Sets the instance name
    *
    * @param in
    */
   public void setInstanceName(String in)
   {
      // Stored as given. Null and blank values are not checked here.
      instanceName = in;
   }

   /**
    * Returns the captureErrors
    *
    * @return int
    */
   public int getCaptureErrors()
   {
      return captureErrors;
   }

   /**
    * Sets the captureErrors
    *
    * @param captureErrors
    */
   public void setCaptureErrors(int captureErrors)
   {
      this.captureErrors = captureErrors;
   }

   /**
    * Returns the propagationJobs
    *
    * @return int
    */
   public int getPropagationJobs()
   {
      return propagationJobs;
   }

   /**
    * Sets the propagationJobs
    *
    * @param propagationJobs
    */
   public void setPropagationJobs(int propagationJobs)
   {
      this.propagationJobs = propagationJobs;
   }

   /**
    * Returns the propagationErrors
    *
    * @return int
    */
   public int getPropagationErrors()
   {
      return propagationErrors;
   }

   /**
    * Sets the propagationErrors
    *
    * @param propagationErrors
    */
   public void setPropagationErrors(int propagationErrors)
   {
      this.propagationErrors = propagationErrors;
   }

   /**
    * Returns the applyProcs
    *
    * @return int
    */
   public int getApplyProcs()
   {
      return applyProcs;
   }

   /**
    * Sets the applyProcs
    *
    * @param applyProcs
    */
   public void setApplyProcs(int applyProcs)
   {
      this.applyProcs = applyProcs;
   }

   /**
    * Returns the applyErrors
    *
    * @return int
    */
   public int getApplyErrors()
   {
      return applyErrors;
   }

   /**
    * Sets the applyErrors
    *
    * @param applyErrors
    */
   public void setApplyErrors(int applyErrors)
   {
      this.applyErrors = applyErrors;
   }

   /**
    * Returns the qTables
    *
    * @return int
    */
   public int getQTables()
   {
      return qTables;
   }

   /**
    * Sets the qTables
    *
    * @param qTables
    */
   public void setQTables(int qTables)
   {
      this.qTables = qTables;
   }

   /**
    * Returns the queues
    *
    * @return int
    */
   public int getQueues()
   {
      return queues;
   }

   /**
    * Sets the queues
    *
    * @param queues
    */
   public void setQueues(int queues)
   {
      this.queues = queues;
   }

   /**
    * Returns the qPropagationErrors
    *
    * @return int
    */
   public int getQPropagationErrors()
   {
      return qPropagationErrors;
   }

   /**
    * Sets the qPropagationErrors
    *
    * @param qPropagationErrors
    */
   public void setQPropagationErrors(int qPropagationErrors)
   {
      this.qPropagationErrors = qPropagationErrors;
   }

   /**
    * Returns the propagation Errors status
    *
    * @return Boolean
    */
   public Boolean getPropagationErrorsStatus()
   {
      // Any nonzero count, negative included, reports true. Zero, which is also the value before
      // populate, reports false.
      if(getPropagationErrors()!=0)
      {
         return new Boolean(true); 
      }
      else
      {
         return new Boolean(false); 
      }
   }

   /**
    * Returns the apply Errors status
    *
    * @return Boolean
    */
   public Boolean getApplyErrorsStatus()
   {
      // Same rule as the propagation status: true for any nonzero apply error count.
      if(getApplyErrors()!=0)
      {
         return new Boolean(true);
      }
      else
      {
         return new Boolean(false);
      }
   }

   /**
    * Returns the capture Errors status
    *
    * @return Boolean
    */
   public Boolean getCaptureErrorsStatus()
   {
      // True for any nonzero capture error count, false for zero.
      if(getCaptureErrors()!=0)
      {
         return new Boolean(true); 
      }
      else
      {
         return new Boolean(false);
      }
   }

   /**
    * Returns the queue propagation Errors status
    *
    * @return Boolean
    */
   public Boolean getQPropagationErrorsStatus()
   {
      // Based on qPropagationErrors, which is kept apart from propagationErrors. The two counts
      // can differ, so each has its own status.
      if(getQPropagationErrors()!=0)
      {
         return new Boolean(true);
      }
      else
      {
         return new Boolean(false);
      }
   }
}
