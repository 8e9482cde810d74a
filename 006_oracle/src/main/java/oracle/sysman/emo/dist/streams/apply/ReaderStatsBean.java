package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

/**
 * Holds reader statistics for one apply process, all as strings that are stored as given and never
 * parsed. Every field except the apply name stays null until its setter runs.
 */
public class ReaderStatsBean implements Cloneable
{
     private String applyName;
     private String stateReader;
     private String totMsgsDeqd;
     private String deqTime;
     private String deqMsgNo;
     private String deqMsgCrtTime;
     /**
      * The SGA figure is a byte count kept as text, so the caller must parse it before scaling or
      * summing.
      */
     private String sgaUsed;
     private String elapDeqTime;
     private String elapSchTime;
     /**
      * SCNs and sequence numbers are kept as text, so values too large for a long are not
      * truncated. Comparing them as strings does not give numeric order: "900" sorts after "1000".
      */
     private String lastBrwSCN;
     private String oldestSCN;
     private String lastBrwSeqNo;
     private String lastDeqSeqNo;
     //Instance fields to store locale
     private Locale locale = null;
     /**
      * Null until setInstanceName is called.
      */
     private String instanceName = null;

     // Instance field to store proxy information
     private String proxySID;
     /**
      * The three proxy fields are set separately and nothing keeps them consistent, so a caller
      * can see a session ID without its serial number or SPID.
      */
     private String proxySerial;
     private String proxySPID;
     //Instance fields to store target capture information
     private String captureBytesRecd;
     

     /**
      *
      * @param String applyName
      */
     public ReaderStatsBean(String applyName)
     {
         // The apply name is set only here and has no setter.
         this.applyName = applyName;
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
	  * This method is public and used to get instance
	  *
	  * @return String instanceName
	  */
    public String getInstanceName()
    {
        return instanceName;
    }

	/**
	 *
	 * @param String name
	 */
    public void setInstanceName(String name)
    {
        instanceName = name;
    }

      /**
      * This method is public and used to set Locale-Specific Information
      * @param Locale locale
      */
      public void setLocale(Locale locale)
      {
          // The locale is only stored and returned. No value in this bean is formatted with it.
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
      * This method is public and used to get reader state
      * @return String stateReader
      */
     public String getStateReader() {
           return stateReader;
     }


     /**
      * This method is public and used to set reader state
      * @param String stateReader
      */
     public void setStateReader(String stateReader)
     {
          this.stateReader = stateReader;
     }

     /**
      * This method is public and used to get number of messages dequeued so far
      * @return String totMsgsDeqd
      */
     public String getTotMsgsDeqd() {
           return totMsgsDeqd;
     }


     /**
      * This method is public and used to set number of messages dequeued so far
      * @param String totMsgsDeqd
      */
     public void setTotMsgsDeqd(String totMsgsDeqd)
     {
          this.totMsgsDeqd = totMsgsDeqd;
     }


     /**
      * This method is public and used to get the time taken to dequeue messages
      * @return String deqTime
      */
     public String getDeqTime() {
          return deqTime;
     }

     /**
       * This method is public and used to set the time taken to dequeue messages
       * @param String deqTime
       */
     public void setDeqTime(String deqTime) {
          this.deqTime = deqTime;
     }


     /**
      * This method is public and used to get the current message number dequeued
      * @return String deqMsgNo
      */
     public String getDeqMsgNo() {
          return deqMsgNo;
     }


     /**
      * This method is public and used to set the current message number dequeued
      * @param String deqMsgNo
      */
     public void setDeqMsgNo(String deqMsgNo)
     {
          this.deqMsgNo = deqMsgNo;
     }

     /**
      * This method is public and used to get the current message creation time
      * @return String deqMsgCrtTime
      */
     public String getDeqMsgCrtTime() {
          return deqMsgCrtTime;
     }


     /**
      * This method is public and used to set the current message creation time
      * @param String deqMsgCrtTime
      */
     public void setDeqMsgCrtTime(String deqMsgCrtTime)
     {
          this.deqMsgCrtTime = deqMsgCrtTime;
     }


     /**
      * This method is public and used to get the total SGA used in bytes
      * @return String sgaUsed
      */
     public String getSgaUsed() {
          return sgaUsed;
     }


     /**
      * This method is public and used to set the total SGA used in bytes
      * @param String sgaUsed
      */
     public void setSgaUsed(String sgaUsed) {
          this.sgaUsed = sgaUsed;
     }


     /**
      * This method is public and used to get the elapsed dequeue time
      * @return String elapDeqTime
      */
     public String getElapDeqTime() {
           return elapDeqTime;
     }


     /**
      * This method is public and used to set the elapsed dequeue time
      * @param String elapDeqTime
      */
     public void setElapDeqTime(String elapDeqTime) {
          this.elapDeqTime = elapDeqTime;
     }


     /**
      * This method is public and used to get elapsed scheduling time
      * @return String elapSchTime
      */
     public String getElapSchTime() {
           return elapSchTime;
     }


     /**
      * This method is public and used to set elapsed scheduling time
      * @param String elapSchTime
      */
     public void setElapSchTime(String elapSchTime)
     {
          this.elapSchTime = elapSchTime;
     }


     /**
      * This method is public and used to get the last SCN browsed
      * @return String lastBrwSCN
      */
     public String getLastBrwSCN() {
           return lastBrwSCN;
     }

     /**
       * This method is public and used to set the last SCN browsed
       * @param String lastBrwSCN
       */
     public void setLastBrwSCN(String lastBrwSCN)
     {
          this.lastBrwSCN = lastBrwSCN;
     }

     /**
       * This method is public and used to get the oldest SCN not yet dequeued
       * @return String oldestSCN
       */
      public String getOldestSCN() {
             return oldestSCN;
      }


      /**
        * This method is public and used to set the oldest SCN not yet dequeued
        * @param String oldestSCN
        */
      public void setOldestSCN(String oldestSCN)
      {
         this.oldestSCN = oldestSCN;
      }

      /**
      * This method is public and used to get the last LCR NO browsed
      * @return String lastBrwSeqNo
      */
     public String getLastBrwSeqNo() {
           return lastBrwSeqNo;
     }

     /**
      * This method is public and used to set the last LCR NO browsed
      * @param String lastBrwSeqNo
      */
     public void setLastBrwSeqNo(String lastBrwSeqNo)
     {
          this.lastBrwSeqNo = lastBrwSeqNo;
     }

     /**
       * This method is public and used to get the last LCR dequeued
       * @return String lastDeqSeqNo
       */
      public String getLastDeqSeqNo() {
            return lastDeqSeqNo;
      }

      /**
       * This method is public and used to set the last LCR dequeued
       * @param String lastDeqSeqNo
       */
      public void setLastDeqSeqNo(String lastDeqSeqNo)
      {
           this.lastDeqSeqNo = lastDeqSeqNo;
      }

      /**
        * This method is public and used to get the proxy session ID
        * @return String proxySID
        */
       public String getProxySID() {
               return this.proxySID;
       }

       /**
         * This method is public and used to set the proxy session ID
         * @param String proxySID
         */
       public void setProxySID(String proxySID)
       {
           this.proxySID = proxySID;
       }

       /**
         * This method is public and used to get the proxy session Serial #
         * @return String proxySerial
         */
       public String getProxySerial() {
           return this.proxySerial;
       }
       /**
         * This method is public and used to set the proxy session Serial #
         * @param String proxySerial
         */
       public void setProxySerial(String proxySerial)
       {
           this.proxySerial = proxySerial;
       }

       /**
        * This method is public and used to get the proxy SPID
        * @return String proxySPID
        */
       public String getProxySPID() {
           return this.proxySPID;
       }

       /**
        * This method is public and used to set the proxy SPID
        * @param String proxySPID
        */
       public void setProxySPID(String proxySPID)
       {
         this.proxySPID = proxySPID;
       }
       /**
        * This method is public and used to get the capture bytes received
        * @return String captureBytesRecd
        */
        public String getCaptureBytesRecd() {
            return this.captureBytesRecd;
        }

        /**
          * This method is public and used to set the bytes received from capture
          * @param String captureBytesRecd
          */
        public void setCaptureBytesRecd(String captureBytesRecd)
        {
            this.captureBytesRecd = captureBytesRecd;
        }

}
