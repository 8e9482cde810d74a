/*
 * Wraps the IDiagFinding records of an HM checker run's findings from a connection as Finding
 * objects. Each getter reads its value from the wrapped record at the time of the call, so a
 * Finding holds only the reference to its record.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;

/**
 * Represents a finding of an HM checker run.
 */

public class Finding
{
   /**
    * Wraps each finding of a connection; null for no list.
    */
   public static List<Finding> constructFindingList(List<IDiagFinding> findings)
   {
      // A null input gives null, not an empty list, so callers must tell "no list" apart from a
      // list with no findings.
      if (findings == null)
         return null;
      // The result is sized to the input and keeps its order, with one wrapper per record: three
      // findings give a list of three in the same order.
      List<Finding> result = new ArrayList<Finding>(findings.size());
      for (IDiagFinding body: findings)
      {
         result.add(new Finding(body));
      }
      return result;
   }

   public long getId()
   {
      return m_findingBody.getId();
   }

   public long getRunId()
   {
      return m_findingBody.getRunId();
   }

   public String getName()
   {
      return m_findingBody.getName();
   }

   public String getPriority()
   {
      return m_findingBody.getPriority();
   }

   public String getStatus()
   {
      return m_findingBody.getStatus();
   }

   public String getClassName()
   {
      return m_findingBody.getClassName();
   }

   public String getDescription()
   {
      return m_findingBody.getDescription();
   }

   public String getDamageDescription()
   {
      return m_findingBody.getDamageDescription();
   }

   public Timestamp getTimeDetected()
   {
      return m_findingBody.getTimeDetected();
   }

   public long getIncidentId()
   {
      return m_findingBody.getIncidentId();
   }

   /**
    * Constructor
    */
   public Finding(IDiagFinding body)
   {
      m_findingBody = body;
   }

   private IDiagFinding m_findingBody;
}
