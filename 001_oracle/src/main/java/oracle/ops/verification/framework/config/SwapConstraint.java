package oracle.ops.verification.framework.config;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * The class encapsulates the definition of Swap space constraint
 */

public class SwapConstraint extends Constraint implements PeerCompatible
{
    /** Name of the constraint */
    private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1057", false);
    
    /** Amount of virtual memory that is required for the constraint */
    private double m_reqSwap = 0;

    /**
     * Constructor for SwapConstraint
     *
     * @param   quali
     *      qualifier for this constraint
     *
     * @param   fbaction
     *      Fallback action to be executed when this constraint fails
     *
     * @param   val
     *      required swap value in KB
     */
    public SwapConstraint(String quali, String fbaction, long val)
    {
        super("SWAP", quali, fbaction);
        // The required swap is held in KB as a double.
        this.m_reqSwap = val;
        
        // Not validated yet, so the constraint starts out invalid
        setValid(false);
    }

    /**
     * Constructor for SwapConstraint
     *
     * @param   ht
     *      Hashtable containing necessary data for constraint
     */
    public SwapConstraint(Hashtable ht)
        throws InvalidConstraintDataException
    {
        super("SWAP");
        // For GT and GTE, validate has already parsed RefData as a number, so the parse below
        // yields that same value.
        validate(ht);
        this.m_qualifier = (String)ht.get("Qualifier");
        this.m_fbAction  = (String)ht.get("FallbackAction");

        // COMPARE has no RefData, so m_reqSwap stays 0 until checkCompatibility replaces it with
        // the reference node's size.
        if( !m_qualifier.equals("COMPARE") )
        {
            Vector rdVec = (Vector)ht.get("RefData");
            m_reqSwap = Double.parseDouble((String)rdVec.firstElement());
        }
        
        // All necessary data is valid, so set valid flag for this constraint
        // as true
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
        StringBuffer sb = new StringBuffer("SwapConstraint[");
        sb.append("Qualifier: " + m_qualifier);
        sb.append(", FallbackAction: " + m_fbAction);
        sb.append(", Swap reqd: " + m_reqSwap + "]");
        return sb.toString();
    }

    /**
     * Validate the data set for this constraint: the type must be SWAP, the
     * qualifier must be GT, GTE or COMPARE, GT/GTE need numeric RefData, and
     * the number of entries must match the qualifier.
     *
     * @param   ht
     *      Hashtable containing necessary data for constraint checking
     */
    @Override
    public void validate(Hashtable ht) throws InvalidConstraintDataException
    {
        super.validate(ht);
        int dsetlen = 0;

        if( !((String)ht.get("Type")).equals("SWAP") )
        {
            throw new InvalidConstraintDataException(
                "Constraint type does not match");
        }
        String quali = (String)ht.get("Qualifier");
    
        // GT and GTE go through the same checks here, and the constructor reads RefData the same
        // way for both.
        if( quali.equals("GT") || quali.equals("GTE") )
        {
            if( !ht.containsKey("RefData") )
            {
               throw new InvalidConstraintDataException("Missing RefData");
            }
            try
            {
                Vector rdVec = (Vector)ht.get("RefData");
                // The parsed value is discarded. This only rejects RefData that is not a number,
                // turning NumberFormatException into InvalidConstraintDataException.
                Double.parseDouble((String)rdVec.firstElement());
            }
            catch( NumberFormatException nfe )
            {
               throw new InvalidConstraintDataException(nfe.getMessage());
            }
    
            // Exactly four entries are expected: the Type, Qualifier, FallbackAction and RefData
            // that the constructor reads. Swap has no KeyData, so this is one fewer than the space
            // constraint. Any extra key fails the check.
            dsetlen = 4;
    
            if( ht.size() != dsetlen )
            {
               String errtxt = "Invalid data set for " + getClass().getName()
                + ". EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }
        }
        else if( quali.equals("COMPARE") )
        {
            // COMPARE takes the same entries minus RefData, so three.
            dsetlen = 3;
    
            if( ht.size() != dsetlen )
            {
                String errtxt = "Invalid data set for " + getClass().getName()
                  + ". EXPECTED: " + dsetlen + ", FOUND: " + ht.size();
                throw new InvalidConstraintDataException(errtxt);
            }
        }
        else
        {
            throw new InvalidConstraintDataException("Qualifier '" + quali +
                "' is not supported for " + getClass().getName());
        }
    }

    /**
     * Apply the constraint to a node set
     *
     * @param   nodeList
     *      Array of node names on which constraint has to be checked
     *
     * @param   rset
     *      ResultSet object, which contains the result of the check
     *
     * @return  true or false based on the specific check in GlobalExecution,
     *          indicating the status of the constraint.
     */
    @Override
    public boolean applyConstraint(String[] nodeList, ResultSet rset)
       throws InvalidConstraintDataException
    {
        // If this constraint is not valid, an exception is thrown
        if( !isValid() )
        {
            throw new InvalidConstraintDataException("Can not apply invalid " +
                "constraint");
        }
        GlobalExecution globalExec = new GlobalExecution();
        // The requirement is handed on with its unit, KBYTE, since m_reqSwap is a bare number of
        // kilobytes.
        return globalExec.checkSwapSpace(nodeList,
                new StorageSize(m_reqSwap, StorageUnit.KBYTE),
                rset);
    }

    /**
     * Compare the swap space of the nodes against the reference node
     *
     * @param   nodeList
     *      Array of node names on which constraint has to be checked
     *
     * @param   refNode
     *      the reference node
     * 
     * @param   resultSet
     *      ResultSet object, which contains the result of the check
     *
     * @return  true or false based on the specific check in GlobalExecution,
     *          indicating the status of the constraint.
     */
    @Override
    public boolean checkCompatibility(String[] nodeList, String refNode,
        ResultSet resultSet) throws InvalidConstraintDataException
    {

        Trace.out("Checking compatibility:"+this);

        if( !isValid() )
        {
           throw new InvalidConstraintDataException("Invalid constraint." +
              " Compatibility check can not proceed");
        }

        GlobalExecution globalExec = new GlobalExecution();
        // A zero requirement is passed; only the collected sizes are used below, where each node
        // is judged against the reference node.
        boolean cmdStatus = globalExec.checkSwapSpace(nodeList, 0L,
            resultSet );

        // Without a reference node, the statuses stay as collected.
        if( refNode == null || refNode.trim().length() == 0 )
        {
            return cmdStatus;
        }
        
        Hashtable ht = resultSet.getResultTable();

        // Result status codes: 1 success, 2 execution error, 3 verification failed
        
        // If node-ref is not part of the nodeList then do not perform further test.
        if(!ht.containsKey(refNode))
        {
            Trace.out("==== ERROR: refnode data missing");
            // If the reference node has no result or failed to run, every node is marked as an
            // execution error (2) and false is returned.
            resultSet.addResult(nodeList, Result.OPERATION_FAILED);
            resultSet.setStatus();
            return false;
        }
        
        Result refResult = (Result)ht.get(refNode);
        if (refResult.getStatus() == Result.OPERATION_FAILED)
        {
           Trace.out("==== ERROR: execution error at refnode");
           resultSet.addResult(nodeList, Result.OPERATION_FAILED);
           resultSet.setStatus();
           return false;
        }
        
        // m_reqSwap is replaced with the reference node's size in KB, so later reports show it as
        // the required value. Double.toString and parseDouble round-trip a double exactly, so the
        // string form only serves the trace.
        StorageSize refSS=(StorageSize)refResult.getResultInfoSet().firstElement();
        String refDataStr = Double.toString(refSS.sizeIn(StorageUnit.KBYTE));
        m_reqSwap=Double.parseDouble(refDataStr);
     
        Trace.out("==== Reference data: "+m_reqSwap);
        
        Enumeration e = ht.keys();
        while( e.hasMoreElements() )
        {
            String node = (String)e.nextElement();
            Result result = (Result) ht.get(node);
 
            if( node.equals(refNode) )
            {
                // The reference node always counts as successful.
                result.setStatus(Result.SUCCESSFUL);
                continue;
            }
            
            // If the provided result instance already has an error, just
            // continue with next iteration
            if( result.getStatus() == Result.OPERATION_FAILED )
                    continue;
           
            boolean compStatus = false;
            StorageSize avlSS=(StorageSize)result.getResultInfoSet().firstElement();
            String dataStr=Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
            double data=Double.parseDouble(dataStr);
                 
            Trace.out("==== Refdata:"+refDataStr+"Nodedata: "+dataStr);
            // Exact double equality is used. For example, 2097152.0 KB against 2097148.0 KB marks
            // the node failed (3), even for a gap of a few KB.
            compStatus = (data == m_reqSwap);
            if( compStatus )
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
        
        resultSet.setStatus();
        // The returned value is the outcome of collecting the sizes, not of the comparison.
        return cmdStatus;
         
    }

    /**
     * Print out the Swap constraint check results
     *
     * @param   rsltSet
     *      ResultSet object containing the result of the checks
     */
    @Override
    public void report(ResultSet rsltSet)
    {
        ReportTable table = new ReportTable( new String[ ]
                { ReportUtil.NODENAME,
                  ReportUtil.AVAILABLE,
                  ReportUtil.REQUIRED,
                  ReportUtil.COMMENT
                });

        Hashtable t = rsltSet.getResultTable();
        Enumeration e = t.keys();
        while( e.hasMoreElements() )
        {
            String avl, comment, node = (String)e.nextElement();
            // After checkCompatibility, this is the reference node's size rather than the
            // configured requirement.
            String reqd = Double.toString(m_reqSwap);
            Result result = (Result) t.get(node);
            // The comment follows the stored status alone; no size comparison is made here. Status
            // 1 passes and 3 fails with its size shown; anything else is unknown and fails.
            if( result.getStatus() == Result.SUCCESSFUL )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment = ReportUtil.PASSED;
            }
            else if ( result.getStatus() == Result.VERIFICATION_FAILED )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment = ReportUtil.FAILED;
            }
            else
            {
                avl = ReportUtil.UNKNOWN;
                comment = ReportUtil.FAILED;
            }

            // Both values are in KB and are passed with that unit for display.
            table.addRecord(node,
                    ReportUtil.unitizeSize(avl, StorageUnit.KBYTE),
                    ReportUtil.unitizeSize(reqd, StorageUnit.KBYTE),
                    comment);
        }

        ReportUtil.verbosePrintTable(table);
    }

    /**
     * Print out the Swap constraint check results in compatibility
     * format
     *
     * @param   resultSet
     *      ResultSet object containing the result of the checks
     */
    @Override
    public void reportCompatibility(ResultSet resultSet)
    {
        ReportTable table = new ReportTable( new String[ ]
                { ReportUtil.NODENAME,
                CONSTRAINT_NAME
                });

        Hashtable t = resultSet.getResultTable();

        Enumeration e = t.keys();
        while( e.hasMoreElements() )
        {
            String avl, node = (String)e.nextElement();
            Result result = (Result)t.get(node);
            // Statuses 1 and 3 both carry a size; any other status is shown as unknown.
            if( result.getStatus() == Result.SUCCESSFUL )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
            }
            else if( result.getStatus() == Result.VERIFICATION_FAILED )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
            }
            else
            {
                avl = ReportUtil.UNKNOWN;
            }

            table.addRecord(node, ReportUtil.unitizeSize(avl, StorageUnit.KBYTE));
        }

        ReportUtil.printTable(table);
   }

    /**
     * Print out the Swap constraint check results term wise
     * using reference node
     *
     * @param   refNode
     *      reference node
     * @param   resultSet
     *      ResultSet object containing the result of the checks
     */
   @Override
   public void reportCompatibility(String refNode, ResultSet resultSet)
   {
        ReportTable table = new ReportTable( new String[ ]
                { ReportUtil.NODENAME,
                  ReportUtil.AVAILABLE,
                  ReportUtil.REF_STATUS,
                  ReportUtil.COMMENT
                });

        Hashtable t = resultSet.getResultTable();
        // After checkCompatibility, this holds the reference node's size in KB.
        String reqd = Double.toString(m_reqSwap);

        Enumeration e = t.keys();
        while( e.hasMoreElements() )
        {
            String avl, comment, node = (String)e.nextElement();
            // The reference node itself gets no row.
            if( node.equals(refNode) )
            continue;
            Result result = (Result) t.get(node);
            // Status 1 reads as matched and 3 as mismatched; any other status has no usable size
            // and counts as mismatched.
            if( result.getStatus() == Result.SUCCESSFUL )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment = ReportUtil.MATCHED;
            }
            else if ( result.getStatus() == Result.VERIFICATION_FAILED )
            {
                StorageSize avlSS = (StorageSize)result.getResultInfoSet().
                    firstElement();
                avl = Double.toString(avlSS.sizeIn(StorageUnit.KBYTE));
                comment = ReportUtil.MISMATCHED;
            }
            else
            {
                avl = ReportUtil.UNKNOWN;
                comment = ReportUtil.MISMATCHED;
            }

            table.addRecord(node, ReportUtil.unitizeSize(avl,StorageUnit.KBYTE),
             ReportUtil.unitizeSize(reqd, StorageUnit.KBYTE), comment);
         }

        ReportUtil.printTable(table);

   }
}
