package oracle.sysman.emdrep.rca;

import java.util.Date;

/**
 * A severity (violation) of a target's metric in the repository: its GUID, when it was
 * collected, its message and the key it is for.
 */
public class Severity
{
   protected Severity(String guid)
   {
      this.guid = guid;
   }

   public String getGuid()
   {
      return guid;
   }

   public Date getCollectionTimestamp()
   {
      return collectionTimestamp;
   }

   protected void setCollectionTimestamp(Date collectionTimestamp)
   {
      this.collectionTimestamp = collectionTimestamp;
   }

   public String getMessage()
   {
      return message;
   }

   protected void setMessage(String message)
   {
      this.message = message;
   }

   protected void setMessageNlsId(String messageNlsId)
   {
      this.messageNlsId = messageNlsId;
   }

   protected void setMessageParams(String messageParams)
   {
      this.messageParams = messageParams;
   }

   protected void setKeyValue(String keyValue)
   {
      this.keyValue = keyValue;
   }

   protected void setMetric(Metric metric)
   {
      this.metric = metric;
   }

   protected void setTarget(Target target)
   {
      this.target = target;
   }

   /** Whether its values were read from the repository. */
   protected void setLoaded(boolean loaded)
   {
      this.loaded = loaded;
   }

   private String guid;
   private Date collectionTimestamp;
   private String message;
   private String messageNlsId;
   private String messageParams;
   private String keyValue;
   private Metric metric;
   private Target target;
   private boolean loaded;
}
