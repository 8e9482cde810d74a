package oracle.jpub.sqlrefl.viewcache;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * 
 * This class represents attributes of a row (grouped by METHOD_NAME)
 * in ALL_TYPE_METHODS view
 * 
 */
public class MethodInfo {

    // ATTRIBUTES

    public String METHOD_NAME;
    // The name of the method

    public String METHOD_NO;
    // The number of the method
    
    public String METHOD_TYPE;
    // The type of the method
    
    public int PARAMETERS; 
    // The number of the method's parameters
    
    public int RESULTS;
    // The number of the method's results

    /**
     * Construct a new MethodInfo object from a UserArguments object
     * 
     * @param arguments
     */
    public MethodInfo(UserArguments arguments) throws SQLException {
        this.METHOD_NAME = arguments.OBJECT_NAME;
        this.METHOD_NO   = arguments.OVERLOAD;
        // No method type is read from the arguments row, so every method built this way is marked
        // PUBLIC.
        this.METHOD_TYPE = "PUBLIC";
        // Sequence 0 = return type attributes
        if (arguments.SEQUENCE == 0) {
            this.PARAMETERS = 0;
        } else {
            // The argument position stands in for the parameter count; groupBy later keeps the
            // largest one seen per method.
            this.PARAMETERS = arguments.POSITION;
        }
        if (this.PARAMETERS < 0) this.PARAMETERS = 0;
        // Only position 0 yields a result: position 0 gives RESULTS 1, while position 2 gives 1 -
        // 2 = -1, clamped to 0.
        this.RESULTS = (1 - arguments.POSITION);
        if (this.RESULTS < 0) this.RESULTS = 0;
    }

    /**
     * Construct a new MethodInfo object from an AllTypeMethods object
     * 
     * @param methods
     */
    public MethodInfo(AllTypeMethods methods) throws SQLException {
            this.METHOD_NAME = methods.METHOD_NAME;
            this.METHOD_NO = methods.METHOD_NO;
            this.METHOD_TYPE = methods.METHOD_TYPE;
            this.PARAMETERS = methods.PARAMETERS;
            this.RESULTS = methods.RESULTS;
    }


    /**
     * Build one MethodInfo for each row (AllArguments, UserArguments or
     * AllTypeMethods) delivered by the iterator.
     * 
     * @param iter rows to convert
     * 
     * @return Array of method information, in iteration order
     */
    public static MethodInfo[] getMethodInfo(Iterator iter)
        throws SQLException {
        Vector methinfo = new Vector();
        while (iter.hasNext()) {
          Object ats = iter.next();
            if (ats instanceof AllArguments) {
                methinfo.addElement(new MethodInfo((AllArguments)ats));
            } else if (ats instanceof UserArguments) {
                methinfo.addElement(new MethodInfo((UserArguments)ats));
            } else {
                // Any row that is neither AllArguments nor UserArguments is cast to
                // AllTypeMethods, so any other type throws ClassCastException.
                methinfo.addElement(new MethodInfo((AllTypeMethods)ats));
            }
        }
        MethodInfo[] ret = new MethodInfo[methinfo.size()];
        for (int i = 0; i < methinfo.size(); i++) {
            ret[i]=(MethodInfo)methinfo.elementAt(i);
        }
        return ret;
    }

    /**
     * Wrap the like methods (same name and overload number) into a single
     * block of attributes, keeping the largest parameter and result counts.
     * The order of the resulting blocks is not defined.
     *
     * @param iter rows to be grouped
     * @return Single array of grouped method names and attributes
     */
    public static MethodInfo[] groupBy(Iterator iter)
        throws SQLException {

        MethodInfo[] methods = getMethodInfo(iter);
        Hashtable ret = new Hashtable();
        for (int i = 0; i < methods.length; i++) {
            String key = methods[i].METHOD_NAME+","+methods[i].METHOD_NO;
            MethodInfo meth = (MethodInfo)ret.get(key);
            // The first row seen for a key is stored, and later rows with that key raise its
            // counts in place.
            if (meth == null) ret.put(key,methods[i]);
            // For example, rows at positions 0, 1 and 2 with nonzero sequence group into
            // PARAMETERS 2 and RESULTS 1.
            if ((meth != null) && (meth.PARAMETERS < methods[i].PARAMETERS))
                meth.PARAMETERS = methods[i].PARAMETERS;
            if ((meth != null) && (meth.RESULTS < methods[i].RESULTS))
                meth.RESULTS = methods[i].RESULTS;
        }
        MethodInfo[] mids = new MethodInfo[ret.size()];
        Enumeration enu = ret.elements();
        int i = 0;
        while (enu.hasMoreElements()) {
            mids[i++] = (MethodInfo)enu.nextElement();
        }
        return mids;
    }
}
