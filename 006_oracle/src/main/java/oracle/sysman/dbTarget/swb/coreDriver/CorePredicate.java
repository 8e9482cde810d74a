package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;

//------------------------------------------------------------------------------
/**
*  This class implements IDiagPredicate interface. It constructs a SQL 
* condition to build a predicate for different types of queries.
* A predicate has following form: 
* <blockquote><pre>
*
*   condition(and(or)condition(and(or)condition(...)))
*
* </pre></blockquote>
*/
public class CorePredicate  implements IDiagPredicate
{
    /**
     * AND and OR are indexes into BNAMES, so they must stay 0 and 1 in the same order as that
     * array.
     */
    private static final int      AND = 0;
    private static final int      OR = 1;
    
    private static final boolean  STRING_TYPE = true;
    private static final boolean  NUMBER_TYPE = false;
    
    
    private static final String[] BNAMES = {"AND", "OR"};
    /**
     * The op argument indexes this array: 0 "=", 1 "!=", 2 ">", 3 "<", 4 ">=", 5 "<=", 6 LIKE.
     * Operators are appended with no surrounding space, which is why LIKE carries its own spaces.
     * An index outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] OPNAMES = 
    {
        "=",  "!=",  ">",  "<",  ">=",  "<=",
        " LIKE "
    };

    private StringBuffer  m_buffer = new StringBuffer();
    private int           m_relationType;
    
    /**
     *  Set the relation that this predicate will be based on.
     *
     *  @param  relation  relation type.
     */
    public void setRelation(int relation)
    {
        // Set this before adding any condition, because addCond resolves field names through it.
        // If it is never set, the int default 0 is used.
        m_relationType = relation;
    }

    /**
     *  Begin building an AND condition in predicate.
     */
    public void beginAndCondition() 
    {
        // The joiner is written only when the buffer already holds text, so a first condition
        // starts without a leading AND or OR.
        add(AND);
        beginCondition();
    }

    /**
     *  Begin building an OR condition in predicate.
     */
    public void beginOrCondition() 
    {
        add(OR);
        beginCondition();
    }
     
    /**
     *  Begin building a condition in predicate. All conditions 
     * must be enclosed by brackets.
     */
    public void beginCondition() 
    {
        add("(");
    }

    /**
     *  End building a condition in predicate. 
     */
    public void endCondition() 
    {
        add(")");
    }
    
    /**
     *  Compare a field with a value by an operator.
     *
     *  @param  fieldIndex  index of field in a relation.
     *
     *  @param  op          index of the compare operator:
     *                      =, !=, >, <, >=, <=, LIKE.
     *
     *  @param  val         value used to compare against field value in object
     */
    public void set(int fieldIndex, int op, Object val) throws DiagException 
    {
        addCond(fieldIndex, op, val);
    }

    /**
     *  Compare a field with a value by an operator using AND operation.
     *
     *  @param  fieldIndex  index of field in a relation. Each record
     *                      (such as 'problem', 'incident', etc.) 
     *                      records holds values on each field by number.
     *  @param  op          compare operator include, =!,<,>,<=,>=.
     *  @param  val         value used to compare against field value in object
     */
    public void and(int fieldIndex, int op, Object val) throws DiagException 
    {
        add(AND);
        addCond(fieldIndex, op, val);
    }
    
    
    /**
     *  Compare a field with a value by an operator using OR operation.
     *
     *  @param  fieldIndex  index of field in a relation. Each record
     *                      (such as 'problem', 'incident', etc.) 
     *                      records holds values on each field by number.
     *  @param  op          compare operator include, =!,<,>,<=,>=.
     *  @param  val         value used to compare against field value in object
     */
    public void or(int fieldIndex, int op, Object val) throws DiagException 
    {
        add(OR);
        addCond(fieldIndex, op, val);
    }

    // Convert Predicate to a string in proper form
    @Override
    public String toString()
    {
        return m_buffer.toString();
    }

    /**
     * Tokens are separated by exactly one space, with none before the first token.
     */
    private void add(String s)
    {
        if (m_buffer.length() > 0) 
            m_buffer.append(" ");
        m_buffer.append(s);
    }
    
    /**
     * On an empty buffer this writes nothing. That lets getValsPredicate call or() for its first
     * value without producing a leading OR.
     */
    private void add(int b)
    {
        if (m_buffer.length() > 0) 
        {
            m_buffer.append(" ");
            m_buffer.append(BNAMES[b]);
        }
    }
    
    private void addCond(int fieldIndex, int op, Object val) throws DiagException 
    {
        // Values are quoted unless numeric or a SYSTIMESTAMP expression
        boolean strtype = STRING_TYPE;
        // val must be non-null, since toString() is called on it unconditionally.
        String strval = val.toString();
        if (val instanceof Integer)
        {
            strtype = NUMBER_TYPE;
        }
        else if (val instanceof Long)
        {
            strtype = NUMBER_TYPE;
        }
        else if (strval.startsWith("SYSTIMESTAMP"))
        {
            strtype = NUMBER_TYPE;
        }
        
        RecordManager rm = RecordManager.getInstance();
        String field = rm.getFieldName(m_relationType, fieldIndex);
        add(field);       
        // The operator follows the field name directly. For example, a field named problem_id with
        // op 0 and value 5L gives problem_id=5.
        m_buffer.append(OPNAMES[op]);

        // Number types are not quoted
        if (strtype == STRING_TYPE) 
        {
            m_buffer.append("'");
            // Single quotes are doubled inside the literal. For example, O'Neil is written as
            // 'O''Neil'.
            m_buffer.append(strval.replace("'", "''"));
        }
        else
        {
            m_buffer.append(strval);
        }

        // Number types are not quoted
        if (strtype == STRING_TYPE) 
        {
            m_buffer.append("'");
        }
    }

    /**
     * Create a simple predicate with one condition. 
     *
     * @param  relationType     Type of relation to form a predicate.
     * @param  fieldIdx         The field to be compared.
     * @param  val              Value of field compared with.
     *
     * @return                  a simple predicate with a condition in the
     *                          format of [fieldName][op][fieldValue].
     */
    public static IDiagPredicate getValPredicate(int relationType, int fieldIdx, Object val) 
        throws DiagException
    {
        CorePredicate pr = new CorePredicate();
        pr.setRelation(relationType);
        pr.set(fieldIdx, 0, val);
        return pr;
    }    


    /**
     * Put two conditions together as
     * <blockquote><pre>
     *   [original condition] AND rownum <= rowNum
     * </pre></blockquote>
     *
     * @param  rowNum the number of rows specified in the condition.
     */
    public void andRowNumPredicate(int rowNum) throws DiagException
    {
        // With rowNum 10 this appends AND rownum <= 10, space-separated. On an empty buffer it
        // starts at rownum with no AND.
        add(AND);       
        add("rownum");       
        add(OPNAMES[5]);
        add("" + rowNum);  
    }    
    
    /**
     * Build a predicate with one or more conditions connected by OR operator
     *
     * @param  relationType     Type of relation to form a predicate.
     * @param  fieldIdx         The field to be compared.
     * @param  vals             Values of field compared with.
     *
     * @return a list of OR connected predicate with conditions in the
     *  format of [fieldName][op][fieldValue].
     */
    public static IDiagPredicate getValsPredicate(int relationType, int fieldIdx,
        List<Long> vals) throws DiagException 
    {
        // Values are OR-joined with no enclosing brackets. For example, [1, 2] gives f=1 OR f=2.
        // An empty list gives an empty string.
        CorePredicate pr = new CorePredicate();
        pr.setRelation(relationType);
        Long val;
        for (Iterator<Long> i = vals.iterator(); i.hasNext(); ) 
        {
            val = i.next();
            pr.or(fieldIdx, 0, val); 
        }
        
        return pr;
    }    
    
    
    /**
     *  Get a predicate string based on a time range in days.
     *
     * @param days
     * @return SYSTIMESTAMP - days
     */
    public String getTimeRangeInDays(int days)
    {
        // For days 7 this returns "SYSTIMESTAMP - 7". Its prefix makes addCond write it unquoted.
        return "SYSTIMESTAMP - " + days;
    }
    
    /**
     *  Get a predicate string based on a time range in hours.
     *
     * @param hours
     * @return the ADR time range expression
     */
    public String getTimeRangeInHours(int hours)
    {
        return DateUtil.getADRTimeRange(hours);
    }    
    
}
