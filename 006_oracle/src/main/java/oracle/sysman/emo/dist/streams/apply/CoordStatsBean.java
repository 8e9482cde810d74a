package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

/**
 * Holds one coordinator's statistics for an apply process as strings. Counts and times are stored
 * exactly as given and never parsed, so any value, null included, is accepted. Every field except
 * the apply name stays null until its setter runs.
 */
public class CoordStatsBean implements Cloneable
{
      private String applyName;
      private String instanceName;
      private String state;
      /**
       * The counts below are Strings, not numbers. A value such as "1500" is kept as given, and an
       * empty or non-numeric value is not rejected, so callers that add or compare counts must
       * parse them first.
       */
      private String txnApplied;
      private String depWaits;
      private String waitsCommit;
      private String admReqIssued;
      private String txnAssg;
      private String txnRecd;
      private String totErrorCnt;
      /**
       * The watermark fields form two triples of update time, message number and creation time,
       * one for the low and one for the high watermark. Each field is set on its own, so a triple
       * can be only partly filled.
       */
      private String lowwatermarkUpdateTime;
      private String lowwatermarkMsg;
      private String lowwatermarkCrtTime;
      private String highwatermarkUpdateTime;
      private String highwatermarkMsg;
      private String highwatermarkCrtTime;
      private String startupTime;
      private String elapsedSchTime;

      //Instance fields to store locale
      private Locale locale = null;

      /**
       *
       *
       * @param String applyName
       */
      public CoordStatsBean( String applyName )
      {
          // Null is also the default. The instance name is known only after setInstanceName, so
          // readers must handle null until then.
          instanceName = null;
          // The apply name is fixed here and has no setter, so it stays the same for the whole
          // life of the bean.
          this.applyName = applyName;
      }

       /**
        * @return String instanceName
        */
       public String getInstanceName()
       {
              return instanceName;
       }

        /**
         * Sets the instance name
         *
         * @param instanceName String
         */
       public void setInstanceName(String instanceName)
       {
              this.instanceName = instanceName;
       }

      /**
      *
      *
      * @return String applyName
      */
      public String getApplyName( )
      {
         return applyName;
      }


     /**
      * This method is public and used to set Locale-Specific Information
      * @param Locale locale
      */
     public void setLocale(Locale locale)
     {
           // The locale is only stored and returned. Nothing in this bean formats values with it,
           // so changing it leaves every stored string as it was.
           this.locale = locale;
     }

     /**
      * This method is public and used to get Locale-Specific Information
      * @return Locale locale
      */
     public Locale getLocale()
     {
           return locale;
     }

      /**
       * This method is public and used to get coordinator state
       * @return String state
       */
      public String getState() {
            return state;
      }
       /**
       * This method is public and used to set coordiator state
       * @param String state
       */
      public void setState(String state) {
           this.state = state;
      }

      /**
       * This method is public and used to get number of Transactions Applied so far
       * @return String txnApplied
       */
      public String getTxnApplied() {
            return txnApplied;
      }


      /**
       * This method is public and used to set number of Transactions Applied so far
       * @param String txnApplied
       */
      public void setTxnApplied(String txnApplied)
      {
           this.txnApplied = txnApplied;
      }

      /**
       * This method is public and used to get the number of dependencies waiting to be resolved
       * @return String depWaits
       */
      public String getDepWaits() {
           return depWaits;
     }

      /**
        * This method is public and used to set the number of dependencies waiting to be resolved
        * @param String depWaits
        */
     public void setDepWaits(String depWaits) {
           this.depWaits = depWaits;
     }


     /**
      * This method is public and used to get number of Commits done by the coordinator
      * @return String waitsCommit
      */
     public String getWaitsCommit() {
           return waitsCommit;
     }


     /**
      * This method is public and used to set number of Commits done by the coordinator
      * @param String waitsCommit
      */
     public void setWaitsCommit(String waitsCommit) {
          this.waitsCommit = waitsCommit;
     }

     /**
      * This method is public and used to get Administrative requests issued
      * @return String admReqIssued
      */
     public String getAdmReqIssued() {
           return admReqIssued;
     }


     /**
      * This method is public and used to set Administrative requests issued
      * @param String admReqIssued
      */
     public void setAdmReqIssued(String admReqIssued) {
          this.admReqIssued = admReqIssued;
     }

     /**
      * This method is public and used to get number of transactions Assigned to servers
      * @return String txnAssg
      */
     public String getTxnAssg() {
           return txnAssg;
     }


     /**
      * This method is public and used to set number of transactions Assigned to servers
      * @param String txnAssg
      */
     public void setTxnAssg(String txnAssg) {
          this.txnAssg = txnAssg;
     }


     /**
      * This method is public and used to get number of Transactions Received by the Coordinator
      * @return String txnRecd
      */
     public String getTxnRecd() {
           return txnRecd;
     }


     /**
      * This method is public and used to set number of Transactions Received by the Coordinator
      * @param String txnRecd
      */
     public void setTxnRecd(String txnRecd) {
          this.txnRecd = txnRecd;
     }


     /**
      * This method is public and used to get Total error count
      * @return String totErrorCnt
      */
     public String getTotErrorCnt() {
           return totErrorCnt;
     }


     /**
      * This method is public and used to set Total error count
      * @param String totErrorCnt
      */
     public void setTotErrorCnt(String totErrorCnt) {
          this.totErrorCnt = totErrorCnt;
     }


      /**
       * This method is public and used to get last low-watermark update time
       * @return String lowwatermarkUpdateTime
       */
      public String getLowwatermarkUpdateTime() {
           return lowwatermarkUpdateTime;
      }


      /**
       * This method is public and used to set last low-watermark update time
       * @param String lowwatermarkUpdateTime
       */
      public void setLowwatermarkUpdateTime(String lowwatermarkUpdateTime) {
           this.lowwatermarkUpdateTime = lowwatermarkUpdateTime;
      }


      /**
       * This method is public and used to get low watermark message number
       * @return String lowwatermarkMsg
       */
      public String getLowwatermarkMsg() {
          return lowwatermarkMsg;
      }


      /**
       * This method is public and used to set low watermark message number
       * @param String lowwatermarkMsg
       */
      public void setLowwatermarkMsg(String lowwatermarkMsg) {
           this.lowwatermarkMsg = lowwatermarkMsg;
      }


      /**
       * This method is public and used to get low watermark creation time
       * @return String lowwatermarkCrtTime
       */
      public String getLowwatermarkCrtTime() {
           return lowwatermarkCrtTime;
      }


      /**
       * This method is public and used to set low watermark creation time
       * @param String lowwatermarkCrtTime
       */
      public void setLowwatermarkCrtTime(String lowwatermarkCrtTime) {
           this.lowwatermarkCrtTime = lowwatermarkCrtTime;
      }


      /**
       * This method is public and used to get last High watermark update time
       * @return String highwatermarkUpdateTime
       */
      public String getHighwatermarkUpdateTime() {
            return highwatermarkUpdateTime;
      }


      /**
       * This method is public and used to set last High watermark update time
       * @param String highwatermarkUpdateTime
       */
      public void setHighwatermarkUpdateTime(String highwatermarkUpdateTime) {
           this.highwatermarkUpdateTime = highwatermarkUpdateTime;
      }


      /**
       * This method is public and used to get high watermark message number
       * @return String highwatermarkMsg
       */
      public String getHighwatermarkMsg() {
           return highwatermarkMsg;
      }


      /**
       * This method is public and used to set high watermark message number
       * @param String highwatermarkMsg
       */
      public void setHighwatermarkMsg(String highwatermarkMsg) {
           this.highwatermarkMsg = highwatermarkMsg;
      }


      /**
       * This method is public and used to get high watermark creation time
       * @return String highwatermarkCrtTime
       */
      public String getHighwatermarkCrtTime() {
           return highwatermarkCrtTime;
      }


      /**
       * This method is public and used to set high watermark creation time
       * @param String highwatermarkCrtTime
       */
      public void setHighwatermarkCrtTime(String highwatermarkCrtTime) {
           this.highwatermarkCrtTime = highwatermarkCrtTime;
      }


      /**
       * This method is public and used to get coordinator startup time
       * @return String startupTime
       */
      public String getStartupTime() {
           return startupTime;
      }


      /**
       * This method is public and used to set coordinator startup time
       * @param String startupTime
       */
      public void setStartupTime(String startupTime) {
           this.startupTime = startupTime;
      }


      /**
       * This method is public and used to get elapsed scheduling time
       * @return String elapsedSchTime
       */
      public String getElapsedSchTime() {
           return elapsedSchTime;
      }


      /**
       * This method is public and used to set elapsed scheduling time
       * @param String elapsedSchTime
       */
      public void setElapsedSchTime(String elapsedSchTime) {
           this.elapsedSchTime = elapsedSchTime;
      }

}
