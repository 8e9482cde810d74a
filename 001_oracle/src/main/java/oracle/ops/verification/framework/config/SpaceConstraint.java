package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * This object encapsulates the data and logic required to perform any space
 * check for a certain folder and its management.
 */

public class SpaceConstraint extends Constraint implements PeerCompatible
{
   /** Name of the constraint */
   private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1056", false);

   /** Location which has to be checked */
   private String m_location;

   /** Required free space */
   private long   m_reqSpace = 0;

   /**
    * Constructor for SpaceConstraint
    * 
    * @param quali
    *            qualifier for the constraint
    * @param fbaction
    *            Fallback action that has to be executed if the constraint fails
    * @param loc
    *            location to be checked for free disk space
    * @param val
    *            free disk space value that is required at the location
    */
   public SpaceConstraint(String quali, String fbaction, String loc, long val)
   {
      // Until setValid(true) is called, applyConstraint and checkCompatibility throw for a
      // constraint built here.
      super("SPACE", quali, fbaction);
      this.m_location = loc;
      this.m_reqSpace = val;

      // Not validated yet, so the constraint starts out invalid
      setValid(false);
   }

   /**
    * Constructor for SpaceConstraint
    * 
    * @param ht
    *            Hashtable containing the value for constraint checking
    * @throws InvalidConstraintDataException
    *             If any valid parameter is missing, or if invalid value is
    *             specified, then this exception is thrown.
    */
   public SpaceConstraint(Hashtable ht) throws InvalidConstraintDataException
   {
      super("SPACE");
      // Validation runs before any field is read, so the casts and lookups below see a checked
      // table.
      validate(ht);
      this.m_qualifier = (String) ht.get("Qualifier");
      this.m_fbAction = (String) ht.get("FallbackAction");
      this.m_location = (String) ht.get("KeyData");

      // COMPARE has no RefData, so m_reqSpace stays 0 until checkCompatibility copies the
      // reference node's value into it.
      if (!this.m_qualifier.equals("COMPARE"))
      {
         Vector rdVec = (Vector) ht.get("RefData");
         // Only the first RefData element is used.
         m_reqSpace = Long.parseLong((String) rdVec.firstElement());
      }

      // All data is valid, so set valid flag for this constraint as true
      setValid(true);
   }

   /**
    * Returns a string representation of this object
    * 
    * @return a String representation of this object
    */
   @Override
   public String toString()
   {
      StringBuffer sb = new StringBuffer(getClass().getName());
      sb.append("[Qualifier: " + m_qualifier);
      sb.append(", FallbackAction: " + m_fbAction);
      sb.append(", Space reqd: " + m_reqSpace + "]");
      return sb.toString();
   }

   /**
    * Validate parameters necessary for performing the constraint check. This
    * method will check for the sanity of parameters passed for satisfying the
    * constraint check. The required data and the qualifier is checked for
    * values. If missing, an InvalidConstraint exception is thrown.
    * 
    * @param ht
    *            Hashtable containing necessary data for constraint checking
    * @throws InvalidConstraintDataException
    *             If there is any invalid data
    */
   @Override
   public void validate(Hashtable ht) throws InvalidConstraintDataException
   {
      super.validate(ht);

      if (!((String) ht.get("Type")).equals("SPACE"))
      {
         String mesg = s_msgBundle.getMessage("5450", false);
         throw new InvalidConstraintDataException(mesg);
      }
      String quali = (String) ht.get("Qualifier");
      int dsetlen = 0;

      if (!ht.containsKey("KeyData"))
      {
         throw new InvalidConstraintDataException(s_msgBundle.getMessage(
            "5451", true, new String[]
            { "KeyData" }));
      }

      // Only GTE and COMPARE are accepted here; any other qualifier, GT included, is rejected
      // below.
      if (quali.equals("GTE"))
      {
         if (!ht.containsKey("RefData"))
         {
            throw new InvalidConstraintDataException(s_msgBundle.getMessage(
               "5452", true, new String[]
               { "RefData" }));
         }
         // Exactly five entries are expected: the Type, Qualifier, FallbackAction, KeyData and
         // RefData that the constructor reads. An extra key fails this check even when all
         // required ones are present.
         dsetlen = 5;

         if (ht.size() != dsetlen)
         {
            String errtxt = s_msgBundle.getMessage("5453", true, new String[]
            { getClass().getName(), new Integer(dsetlen).toString(),
                    new Integer(ht.size()).toString() });
            throw new InvalidConstraintDataException(errtxt);
         }

      }
      else if (quali.equals("COMPARE"))
      {
         // COMPARE takes the same entries minus RefData, so four.
         dsetlen = 4;

         if (ht.size() != dsetlen)
         {
            String errtxt = s_msgBundle.getMessage("5453", true, new String[]
            { getClass().getName(), new Integer(dsetlen).toString(),
                    new Integer(ht.size()).toString() });
            throw new InvalidConstraintDataException(errtxt);
         }

      }
      else
      {
         throw new InvalidConstraintDataException(s_msgBundle.getMessage(
            "5454", true, new String[]
            { quali, getClass().getName() }));
      }

   }

   /**
    * Apply the check to the specified node set
    * 
    * @param nodeList
    *            Nodes on which constraint has to be checked
    * @param rset
    *            Result set object which contains logic of verifying the
    *            constraint
    * @return true if the result is positive and false otherwise
    * @throws InvalidConstraintDataException
    *             If this constraint is not valid i.e., all constraint parameters
    *             are not set properly.
    */
   @Override
   public boolean applyConstraint(String[] nodeList, ResultSet rset)
      throws InvalidConstraintDataException
   {
      // If this constraint is not valid, an exception is thrown
      if (!isValid())
      {
         throw new InvalidConstraintDataException(s_msgBundle.getMessage(
            "5455", true));
      }

      // The required amount is not passed on; it is weighed against the available space only in
      // report.
      GlobalExecution globalExec = new GlobalExecution();
      return globalExec.getFreeSpace(nodeList, this.m_location, rset);
   }

   @Override
   public boolean checkCompatibility(String[] nodeList, String refNode,
      ResultSet resultSet) throws InvalidConstraintDataException
   {

      Trace.out("Checking compatibility");

      if (!isValid())
      {
         throw new InvalidConstraintDataException(s_msgBundle.getMessage(
            "5456", true));
      }

      GlobalExecution globalExec = new GlobalExecution();
      boolean cmdStatus = globalExec.getFreeSpace(nodeList, this.m_location,
         resultSet);

      // Without a reference node, only the free space is gathered and the per-node statuses stay
      // as collected.
      if (refNode == null || refNode.trim().length() == 0)
      {
         return cmdStatus;
      }

      Hashtable ht = resultSet.getResultTable();

      // Result status codes: 1 success, 2 execution error, 3 verification failed

      // If node-ref is not part of the nodeList then do not perform further
      // test.
      if (!ht.containsKey(refNode))
      {
         Trace.out("==== ERROR: refnode data missing");
         // If the reference node has no result or failed to run, every node is marked as an
         // execution error (2) and false is returned.
         resultSet.addResult(nodeList, Result.OPERATION_FAILED);
         resultSet.setStatus();
         return false;
      }

      Result refResult = (Result) ht.get(refNode);
      if (refResult.getStatus() == Result.OPERATION_FAILED)
      {
         Trace.out("==== ERROR: execution error at refnode");
         resultSet.addResult(nodeList, Result.OPERATION_FAILED);
         resultSet.setStatus();
         return false;
      }

      try
      {
         // The reference node's free space replaces m_reqSpace, so later reports show it as the
         // required value. If its result holds no data, every node is marked as an execution error.
         Long lAvl = (Long) refResult.getResultInfoSet().firstElement();
         m_reqSpace = lAvl.longValue();
      }
      catch (NoSuchElementException nse)
      {
         Trace.out(nse.getMessage());
         Trace.out("==== ERROR: refnode data missing");
         resultSet.addResult(nodeList, Result.OPERATION_FAILED);
         resultSet.setStatus();
         return false;
      }

      Trace.out("==== Reference data: " + m_reqSpace);

      Enumeration e = ht.keys();
      while (e.hasMoreElements())
      {
         String node = (String) e.nextElement();
         Result result = (Result) ht.get(node);

         // The reference node always counts as successful.
         if (node.equals(refNode))
         {
            result.setStatus(Result.SUCCESSFUL);
            continue;
         }

         // If the provided result instance already has an error, just continue
         // with next iteration
         if (result.getStatus() == Result.OPERATION_FAILED)
            continue;

         boolean compStatus = false;
         long data;
         try
         {
            Long lAvl = (Long) result.getResultInfoSet().firstElement();
            data = lAvl.longValue();
         }
         catch (NoSuchElementException nse)
         {
            Trace.out(nse.getMessage());
            // A node with no data keeps whatever status it was collected with.
            continue;
         }

         Trace.out("==== Refdata:" + m_reqSpace + "Nodedata: " + data);

         // An exact match is required, e.g. 1024 against a reference of 1025 marks the node failed
         // (3).
         compStatus = (data == m_reqSpace);
         if (compStatus)
         {
            result.setStatus(Result.SUCCESSFUL);
            Trace.out("==== Result status reset to op_successful");
         }
         else
         {
            result.setStatus(Result.VERIFICATION_FAILED);
            Trace.out("==== Result status reset to vf_failed");
         }
      }

      // Called once, after every per-node status has been rewritten.
      resultSet.setStatus();

      // The returned value is the outcome of gathering, not of the comparison; mismatches show
      // only as status 3 in the result set.
      return cmdStatus;
   }

   /**
    * Print the results of the check
    * 
    * @param resultSet
    *            ResultSet object containing the result of the checks
    */
   @Override
   public void report(ResultSet resultSet)
   {
      ReportTable table = new ReportTable(new String[]
      { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
              ReportUtil.COMMENT });

      Hashtable t = resultSet.getResultTable();
      Enumeration e = t.keys();

      while (e.hasMoreElements())
      {
         String tavl, comment, node = (String) e.nextElement();
         Result result = (Result) t.get(node);
         // Stays 0 when a node has no data, so such a node can pass only with status 1 and a
         // requirement of 0.
         long avlSpace = 0;
         try
         {
            Long lAvl = (Long) result.getResultInfoSet().firstElement();
            avlSpace = lAvl.longValue();
            tavl = ReportUtil.unitizeByte(Long.toString(avlSpace));
         }
         catch (NoSuchElementException nse)
         {
            Trace.out(nse.getMessage());
            tavl = ReportUtil.UNKNOWN;
         }
         catch (NumberFormatException nfe)
         {
            Trace.out(nfe.getMessage());
            tavl = ReportUtil.UNKNOWN;
         }
         // A successful node passes only if available >= required, e.g. 2048 against 1024 passes.
         // Any other status fails outright.
         if (result.getStatus() == Result.SUCCESSFUL)
            comment = ((avlSpace >= m_reqSpace) ? ReportUtil.PASSED
               : ReportUtil.FAILED);
         else
         {
            comment = ReportUtil.FAILED;
         }

         String reqd = Long.toString(this.m_reqSpace);
         table.addRecord(node, tavl, ReportUtil.unitizeByte(reqd), comment);
      }

      ReportUtil.verbosePrintTable(table);
   }

   /**
    * Print the available space of each node in compatibility format
    * 
    * @param resultSet
    *            ResultSet object containing the result of the checks
    */
   @Override
   public void reportCompatibility(ResultSet resultSet)
   {
      ReportTable table = new ReportTable(new String[]
      { ReportUtil.NODENAME, CONSTRAINT_NAME });

      Hashtable t = resultSet.getResultTable();
      String tavl;
      long avlSpace = 0;
      Enumeration e = t.keys();

      while (e.hasMoreElements())
      {
         String node = (String) e.nextElement();
         Result result = (Result) t.get(node);
         try
         {
            Long lAvl = (Long) result.getResultInfoSet().firstElement();
            avlSpace = lAvl.longValue();
            tavl = ReportUtil.unitizeByte(Long.toString(avlSpace));
         }
         catch (NoSuchElementException nse)
         {
            Trace.out(nse.getMessage());
            tavl = ReportUtil.UNKNOWN;
         }
         catch (NumberFormatException nfe)
         {
            Trace.out(nfe.getMessage());
            tavl = ReportUtil.UNKNOWN;
         }

         table.addRecord(node, tavl);
      }

      ReportUtil.printTable(table);

   }

   /**
    * Print the results of the check term wise using reference node data.
    * 
    * @param resultSet
    *            ResultSet object containing the result of the checks
    * @param refNode
    *            reference node name
    */
   @Override
   public void reportCompatibility(String refNode, ResultSet resultSet)
   {
      ReportTable table = new ReportTable(new String[]
      { ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REF_STATUS,
              ReportUtil.COMMENT });

      Hashtable t = resultSet.getResultTable();
      // After checkCompatibility, this holds the reference node's free space.
      String reqd = Long.toString(this.m_reqSpace);

      Enumeration e = t.keys();

      while (e.hasMoreElements())
      {
         String avl, comment, node = (String) e.nextElement();
         // The reference node itself gets no row.
         if (node.equals(refNode))
            continue;
         Result result = (Result) t.get(node);
         // Status 1 reads as matched and 3 as mismatched; any other status has no usable value and
         // counts as mismatched.
         if (result.getStatus() == Result.SUCCESSFUL)
         {
            avl = ((Long) result.getResultInfoSet().firstElement()).toString();
            comment = ReportUtil.MATCHED;
         }
         else if (result.getStatus() == Result.VERIFICATION_FAILED)
         {
            avl = ((Long) result.getResultInfoSet().firstElement()).toString();
            comment = ReportUtil.MISMATCHED;
         }
         else
         {
            avl = ReportUtil.UNKNOWN;
            comment = ReportUtil.MISMATCHED;
         }

         table.addRecord(node, ReportUtil.unitizeByte(avl),
            ReportUtil.unitizeByte(reqd), comment);
      }

      ReportUtil.printTable(table);

   }

}
