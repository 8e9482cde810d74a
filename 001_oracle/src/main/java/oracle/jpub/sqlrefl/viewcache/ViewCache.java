/*
 * Caches rows read from database dictionary views, such as the argument views, keyed by view name,
 * equality filters and ordering columns. getRows first tries an exact key in a hashtable, then a
 * relaxed match against cached unordered queries, then a re-sort of cached unordered rows for
 * SEQUENCE or POSITION, and only otherwise runs a SELECT built by makeQuery. On database major
 * version 18 or later, argument rows that lack nested levels are expanded by recursively querying
 * record attributes, table columns and collection element types. The cache state is written and
 * read through Externalizable in a fixed order. An instance made by the no-argument constructor
 * has no connection or options until reset is called.
 */
package oracle.jpub.sqlrefl.viewcache;

import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.jdbc.OracleStatement;
import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.publish.MethodFilter;
import oracle.jpub.sqlrefl.SqlName;

/**
 * ViewCache - view cache.
 */

public class ViewCache implements Externalizable {
  /**
   * Compared with getDatabaseMajorVersion(); at or above it, argument rows that come back without
   * nested levels are expanded in code by addDataRecursivelyUtil.
   */
  private static final int MIN_DB_VERSION_FOR_RECURSIVE_EXTRACTION = 18;
  /**
   * Not serialized, so after readExternal it stays null until reset supplies a connection; getRows
   * needs it whenever the cache misses.
   */
  private Connection              m_conn;
  private AbstractMessages        m_mesg;          // for performance report
  private String                  m_user;          // schema user name
  /**
   * Keys come from makeKey and include the order suffix; each value is the ArrayList of ViewRow
   * returned for that key, ordered or not.
   */
  private Hashtable               m_rowsCacheIndex;// fast index lookup by query key
  /**
   * Holds a RowsCacheEntry only for queries without ORDER BY, and only those can serve the relaxed
   * match in getRows.
   */
  private ArrayList               m_rowsCache;     // slow sequential scan of cached queries
  private int                     m_hits;          // for performance report
  private int                     m_visits;        // for performance report
  private Options                 m_options;
  
  static final String             VIEW_CACHE_PREFIX="viewcachefor";
  static final String             VIEWCACHE_DEBUG="viewcache.debug";
  /**
   * Read once when the class loads; Boolean(String) is true only for "true" in any case, so an
   * absent property turns debugging off.
   */
  private static final boolean    isViewCacheDebug = new Boolean(System.getProperty(VIEWCACHE_DEBUG)).booleanValue(); 
  
  /**
   * Delegates with an empty order array, so the key has no "(o)" suffix and the SQL has no ORDER
   * BY.
   */
  public Iterator getRows(String a_view, String[] a_names, Object[] a_values) 
    throws SQLException {
    return getRows(a_view, a_names, a_values, new String[] {});
  }

  /**
   * Returns an iterator over the list itself, not a copy; with the in-memory option, that list is
   * also the one held in the cache index.
   */
  public Iterator getRows(String a_view, String[] a_names, Object[] a_values, String[] a_order) 
    throws SQLException {
    // Counted on every call, answered from cache or not; together with m_hits it gives the hit
    // rate in the debug output and the summary.
    m_visits++; // How many time requests served
    ArrayList v_rows = null;
    // Both lists are scratch space for addDataRecursivelyUtil and stay empty unless argument rows
    // are expanded.
    ArrayList v_rowsCopy = new ArrayList();
    ArrayList original = new ArrayList();
    
    // Try to find entry in the index.
    //(1) order w/, results cached
    //(2) order w/, results no cached
    //(3) order w/o results cached exactly by 'a_order'
    //(4) order w/o results no cached exactly by 'a_order'
    //(5) order w/o results cached, but results re-ordered
    //(6) order w/o results no cached, but results re-ordered
    //(7) order w/ results cached, but results there is no order requirements
    //(8) order w/ results no cached, but results there is no order requirements
    //(9) order w/ no results cached, but results there is no order requirements, but 
    //    in the cache view there is 'similar' result set and resulting view can be 
    //    deduced from this result set
    String v_key = makeKey(a_view, a_names, a_values, a_order);
    // Exact hit; because the key includes the order, a query ordered by SEQUENCE does not match
    // the same filter cached without ordering.
    ArrayList v_original = (ArrayList)m_rowsCacheIndex.get(v_key); // case (3) and (7)
    v_rows = v_original;
    // If (3, 7, 9) is false try to find 'similar' entry.
    if (v_rows == null) {
      // Each cached unordered entry is compared with the request in turn; a non-null result
      // supplies the rows plus the key/value pairs those rows must still satisfy.
      for (int i = 0; i < m_rowsCache.size(); i++) {
        // Built with null rows, because only the view, names and values take part in the
        // comparison.
        RowsCacheEntry v_query = new RowsCacheEntry(a_view, a_names, a_values, null);
        RowsCacheEntry v_queryCopy = ((RowsCacheEntry)m_rowsCache.get(i)).compare(v_query);
        if (v_queryCopy != null) {
          if (isViewCacheDebug) {
            System.out.println("viewcache.hit.query.relaxed: " + i);
          }
          v_rows = new ArrayList();
          for (int i_row = 0; i_row < v_queryCopy.getRows().size(); i_row++) {
            ViewRow v_row = (ViewRow)v_queryCopy.getRows().get(i_row);
            boolean isInsert = true;
            // A row is kept only if no key/value test clears isInsert; when two adjacent keys are
            // equal and the row fails the first value, the index is advanced past the second key
            // and the row is rejected.
            k: for (int k = 0; k < v_queryCopy.getKeys().length; k++) {
              if ((k + 1 < v_queryCopy.getKeys().length) && 
                  v_queryCopy.getKeys()[k].equals(v_queryCopy.getKeys()[k + 1])) {
                if (!v_row.equals(v_queryCopy.getKeys()[k], v_queryCopy.getValues()[k]) && 
                    !v_row.equals(v_queryCopy.getKeys()[k], v_queryCopy.getValues()[k])) {
                    k++;
                    isInsert = false;
                      continue k;
                }
              } else if (!v_row.equals(v_queryCopy.getKeys()[k], v_queryCopy.getValues()[k])) 
                  isInsert = false;
            }
            if (isInsert) { v_rows.add(v_row); }
          }
          // The first matching entry wins, and later entries in the list are not examined.
          break;
        }
        else {
          if (isViewCacheDebug) {
            System.out.println("viewcache.no.match.query: " + i + ", diff=" + v_queryCopy);
          }
        }
      }
    }

    // If '(SELECT * FROM <a_view> WHERE <a_names[i]>=<a_values[i]>)' cached then
    // but requested order is '<a_order>' then try to get this more efficiently,
    // i.e. w/o query to the back end.
    if (v_original == null && 
        a_order.length == 1 && a_order[0].equalsIgnoreCase("SEQUENCE") &&
        ViewRowFactory.hasSequence(a_view) // hard coded: only these views have SEQUENCE
       ) {
      // Search key in the cache again w/ all possible ordering.
      // v_rows != null if (3)
      if (v_rows == null) {
        // The exact ordered key missed and no relaxed match was found, so look up the same filter
        // cached without ordering.
        String v_keyV = makeKey(a_view, a_names, a_values, new String[] {});
        v_rows = (ArrayList)m_rowsCacheIndex.get(v_keyV);
      }
      // If "SELECT * FROM <a_view> WHERE <a_names[i]>=<a_values[i]> ORDER BY SEQUENCE"
      // hit in the cache.
      if (v_rows != null) {
        // Sort a shallow copy so the list stored under the unordered key keeps its order; the row
        // objects are shared.
        v_original = (ArrayList)v_rows.clone();
        // Sorting happens in place on the copy, which then becomes the result and is counted as a
        // hit.
        UserArguments.orderBySequence(v_original);
        if (isViewCacheDebug) {
          System.out.println("viewcache.hit.query.unordered.sequence");
        }
      }
    } 
    else if (v_original == null && 
        a_order.length == 1 && a_order[0].equalsIgnoreCase("POSITION") &&
        ViewRowFactory.hasPosition(a_view) // hard coded: only these views have POSITION
       ) {
      // Search key in the cache again w/ all possible ordering.
      // v_rows != null if (3)
      if (v_rows == null) {
        // Same fallback as for SEQUENCE: use the unordered key when nothing was found yet.
        String v_keyV = makeKey(a_view, a_names, a_values, new String[] {});
        v_rows = (ArrayList)m_rowsCacheIndex.get(v_keyV);
      }
      // If "SELECT * FROM <a_view> WHERE <a_names[i]>=<a_values[i]> ORDER BY POSITION"
      // hit in the cache.
      if (v_rows != null) {
        // The clone keeps the cached unordered list from being reordered by the in-place sort.
        v_original = (ArrayList)v_rows.clone();
        UserArguments.orderByPosition(v_original);
        if (isViewCacheDebug) {
          System.out.println("viewcache.hit.query.unordered.position");
        }
      }
    } // if
    // Rows found in the index, or re-ordered from cached rows, take precedence.
    if (v_original != null) {
      // A re-sorted copy takes the place of any relaxed-match rows, because only it honours the
      // requested order.
      v_rows = v_original;
    }

    // Execute the query when nothing usable was found in the cache.
    if (v_rows == null) {
      // makeQuery writes the values into the SQL text, so the statement is prepared with no bind
      // parameters.
      String v_stmtStr = makeQuery(a_view, a_names, a_values, a_order);
      // The finally block below closes the statement even if execution or row building throws.
      PreparedStatement v_stmt = m_conn.prepareStatement(v_stmtStr);
      try {
      long v_start = 0L;
      if (isViewCacheDebug) { 
        v_start = System.currentTimeMillis();
        System.out.println("viewcache.execute.query: "+ v_stmtStr);
        ((OracleStatement)v_stmt).setRowPrefetch(m_options.getPlsqlViewPrefetch());
      }
      // For performance reason only: update progress bar 
      if (m_mesg != null && m_mesg instanceof JPubMessages) { ((JPubMessages)m_mesg).updateProgress(8, a_view); }
      ResultSet v_rs = v_stmt.executeQuery();
      
      if (isViewCacheDebug) {
        long v_diff = System.currentTimeMillis() - v_start;
        System.out.println("viewcache.execute.query.elapse: "+ v_diff);
        v_start = System.currentTimeMillis();
        System.out.println("viewcache.stmt.row.prefetch: " + ((OracleStatement)v_stmt).getRowPrefetch());
      }
      // Each result row becomes a view-specific ViewRow through the factory, in the order the
      // database returns them.
      v_rows = new ArrayList();
      while (v_rs.next()) { 
        v_rows.add(ViewRowFactory.createViewRow(a_view, v_rs));
     	if (isViewCacheDebug) { System.out.print("."); }
      }
      // On newer databases, nested argument data is extracted recursively when missing
      if (m_conn.getMetaData().getDatabaseMajorVersion() >= MIN_DB_VERSION_FOR_RECURSIVE_EXTRACTION
    		  && (a_view.equals("ALL_ARGUMENTS") || a_view.equals("USER_ARGUMENTS"))
    		  && !includesAllDataLevelInformation(v_rows)) {
    	  // Reached only when no fetched row has DATA_LEVEL above 0, so only top-level arguments
    	  // came back; v_rows is refilled in place with the expanded rows.
    	  addDataRecursivelyUtil(a_view, a_names, a_values, a_order, original, v_rowsCopy, v_rows);
      }        		  
      
      if(isViewCacheDebug) {
        long v_diffRs = System.currentTimeMillis() - v_start;
        System.out.println("\nviewcache.execute.query.result.set.next.elapse: " + v_diffRs);
      }
      v_rs.close();
      } finally {
      v_stmt.close();
      }
      // For performance reason only: update progress bar 
      if (m_mesg != null && m_mesg instanceof JPubMessages) { ((JPubMessages)m_mesg).updateProgress(16, a_view); }
      // The index keeps every fetched result, ordered or not, under its exact key.
      if (m_options.isViewCacheInMemory()) { m_rowsCacheIndex.put(v_key, v_rows); }

      if (m_options.isViewCacheInMemory() && a_order.length == 0) { // No costly ORDER BY.
        m_rowsCache.add(new RowsCacheEntry(a_view, a_names, a_values, v_rows));
      }
    }
    else {
      // Counts exact, relaxed and re-sorted results alike.
      m_hits++;
      // Debug
      if (isViewCacheDebug) {
        String v_stmtStr = makeQuery(a_view, a_names, a_values, a_order);
        System.out.println("viewcache.hit.query: "+ v_stmtStr);
      }
    }
    if(isViewCacheDebug) {
      System.out.println("viewcache.execute.query.result.size: "+ v_rows.size());
      System.out.println("viewcache.hit.rate: " +   v_key + ", " + m_hits + "/" + m_visits);
    }
    
    if ((a_view.equals("ALL_ARGUMENTS") || a_view.equals("USER_ARGUMENTS"))) {
    	// Applied after caching, so it changes the same row objects the cache holds; on later hits
    	// the fields are already null and stay so.
    	removeRowTypeInformation(v_rows);
    }
      
    return v_rows.iterator();
  }

  // Clears the type information of %ROWTYPE and non-packaged record arguments.
  private void removeRowTypeInformation(ArrayList a_rows) {
	  // Clears the type fields of rows whose PLS_TYPE is ROWTYPE, or of PL/SQL RECORD rows that
	  // have TYPE_NAME and TYPE_OWNER but no TYPE_SUBNAME; it is called only for argument views,
	  // whose rows are UserArguments.
	  for (int i = 0; i < a_rows.size(); i++) {
		  if((((UserArguments)a_rows.get(i)).PLS_TYPE != null && 
			  ((UserArguments)a_rows.get(i)).PLS_TYPE.equals("ROWTYPE")) ||
			  	(((UserArguments)a_rows.get(i)).TYPE_SUBNAME ==  null &&
			  		((UserArguments)a_rows.get(i)).TYPE_NAME !=  null &&
			  			((UserArguments)a_rows.get(i)).TYPE_OWNER !=  null &&
			  				((UserArguments)a_rows.get(i)).DATA_TYPE.equals("PL/SQL RECORD"))
		  ) {
			  ((UserArguments)a_rows.get(i)).PLS_TYPE = null;
			  ((UserArguments)a_rows.get(i)).TYPE_NAME = null;
			  ((UserArguments)a_rows.get(i)).TYPE_OWNER = null;
			  ((UserArguments)a_rows.get(i)).TYPE_SUBNAME = null;
		  }
	  }
  }	
  
  
  /**
   * Each fetched row is pushed alone onto a_original and drained at once by addDataRecursively,
   * which appends it and its expanded children to a_rowsCopy depth-first; the DATA_LEVEL filter is
   * then re-applied to the expanded list.
   */
  private void addDataRecursivelyUtil(String a_view, String[] a_names, Object[] a_values, String[] a_order, ArrayList a_original, ArrayList a_rowsCopy, ArrayList a_rows) throws SQLException {
	  for (int i = 0; i != a_rows.size(); i++) {
		  a_original.add((UserArguments)a_rows.get(i));
		  addDataRecursively(a_view, a_names, a_values, a_original, a_rowsCopy);
	  }
	  if (Arrays.asList(a_names).contains("DATA_LEVEL") && 
    		  Integer.parseInt(a_values[Arrays.asList(a_names).indexOf("DATA_LEVEL")].toString()) == 0){
    	  for (Iterator iterator = a_rowsCopy.iterator(); iterator.hasNext();) {
    		  if (((UserArguments)iterator.next()).DATA_LEVEL > 0){
    			  iterator.remove();
    		  }
    	  }
      } 
      // A DATA_LEVEL of 1 fetched nothing here, since no row was above level 0; the parents are
      // read again without that filter so their children can be built.
      if (Arrays.asList(a_names).contains("DATA_LEVEL") && 
    		  Integer.parseInt(a_values[Arrays.asList(a_names).indexOf("DATA_LEVEL")].toString()) == 1){
    	  // The DATA_LEVEL pair is removed at the same index from both arrays to keep names and
    	  // values aligned; names {PACKAGE_NAME, DATA_LEVEL} with values {"P", 1} become
    	  // {PACKAGE_NAME} and {"P"}.
    	  ArrayList<String> l_names1 = new ArrayList<String>(Arrays.asList(a_names));
    	  int index = l_names1.indexOf("DATA_LEVEL");
    	  l_names1.remove(index);
    	  String[] l_namesToSend = l_names1.toArray(new String[0]); //empty elements to declare the type of the return array
    	  ArrayList<Object> l_values1 = new ArrayList<Object>(Arrays.asList(a_values));
    	  l_values1.remove(index);
    	  Object[] l_valuesToSend = l_values1.toArray(new Object[0]); //empty elements to declare the type of the return array
    	  String v_stmtStr = makeQuery(a_view, l_namesToSend, l_valuesToSend, a_order);
    	  try (PreparedStatement v_stmt = m_conn.prepareStatement(v_stmtStr);
    			  ResultSet v_rs = v_stmt.executeQuery();) {
    		  //re-read the rows without the DATA_LEVEL restriction
    		  while (v_rs.next()) {
    			  // Each parent is drained as soon as it is read, so its children follow it before
    			  // the next parent.
    			  a_original.add(ViewRowFactory.createViewRow(a_view, v_rs));
    			  addDataRecursively(a_view, l_namesToSend, l_valuesToSend, a_original, a_rowsCopy);
    		  }
    		  for (Iterator iterator = a_rowsCopy.iterator(); iterator.hasNext();) {
    			  // Keeps only the first nested level, matching the DATA_LEVEL=1 filter that was
    			  // requested.
    			  if (((UserArguments)iterator.next()).DATA_LEVEL != 1) {
    				  iterator.remove();
    			  }
    		  }
    	  }
      }  
      // Clear and refill instead of assigning, so the caller's list object, later stored in the
      // cache, holds the result.
      a_rows.clear();
      a_rows.addAll(a_rowsCopy);
  }

  /* Returns true if any of the rows carries nested (DATA_LEVEL > 0) information.
   */
  private boolean includesAllDataLevelInformation(ArrayList a_rows) throws SQLException {	  
	  // Returns true as soon as one row has a positive DATA_LEVEL; an empty list gives false.
	  for  (int i = 0; i < a_rows.size(); i++) {
		  if (((UserArguments)a_rows.get(i)).DATA_LEVEL > 0) {
			  return true;
		  }
	  }
	  return false;
  }
  
  /**
   * Treats a_original as a stack: takes its head, fixes its SEQUENCE, appends it to a_rowsCopy,
   * then queries the children of a record or collection. Scalar children are appended directly,
   * and others are pushed to the head and expanded first. The final self-call drains the rest, and
   * an empty list ends the recursion. At most one branch applies, since the record branches differ
   * on TYPE_SUBNAME and "PL/SQL RECORD" contains neither TABLE nor VARRAY.
   */
  private void addDataRecursively(String a_view, String[] a_names, Object[] a_values, ArrayList a_original, ArrayList a_rowsCopy) throws SQLException {
	  //first check for the abort condition
	  if (a_original.size() == 0) {
		  return;
	  }
	  else {
		  //take arguments from the received list
		  UserArguments l_argument = (UserArguments) a_original.get(0);
		  //delete this element from the original list and continue
		  a_original.remove(0); 
		  // SEQUENCE is set to one more than the rows already collected for the same object and
		  // overload, so rows appended depth-first are numbered in order.
		  checkAndFixSequenceNumbers(l_argument, a_rowsCopy, l_argument.OVERLOAD);
		  a_rowsCopy.add(l_argument);
		  int l_dataLevel = l_argument.DATA_LEVEL;
		  // Only the non-packaged record branch uses this starting value, numbering its columns
		  // from here.
		  int l_sequence = l_argument.SEQUENCE;
		  if (l_argument.DATA_TYPE != null && l_argument.DATA_TYPE.equals("PL/SQL RECORD") && 
				 l_argument.PLS_TYPE == null && l_argument.TYPE_SUBNAME != null) {
			  //select all packaged pl/sql record attributes
			  String l_query = "SELECT * FROM ALL_PLSQL_TYPE_ATTRS WHERE TYPE_NAME=? AND PACKAGE_NAME=?";	
			  if(l_argument.TYPE_NAME == null) {
				  l_query = "SELECT * FROM ALL_PLSQL_TYPE_ATTRS WHERE TYPE_NAME=?";	
			  }
			  // Only the first parameter is bound when TYPE_NAME is null, matching the shorter
			  // query chosen above.
			  try (PreparedStatement l_stmt = m_conn.prepareStatement(l_query)) {
					l_stmt.setString(1, l_argument.TYPE_SUBNAME);
					if(l_argument.TYPE_NAME != null) {
						l_stmt.setString(2, l_argument.TYPE_NAME);
					}
		            try (ResultSet l_rs = l_stmt.executeQuery();) {
		            	// Attributes get positions 1, 2, ... in result order, one level below the
		            	// parent.
		            	int l_position = 1;
		            	l_dataLevel++;
		            	while (l_rs.next()) {
		            		ViewRow l_argumentNew = getViewRowFromResultSetPLSQLRecord(a_view, l_rs, l_argument.OBJECT_NAME, l_argument.IN_OUT, l_argument.SUBPROGRAM_ID, 
		            				l_dataLevel, a_rowsCopy, l_position++, l_argument.OBJECT_ID, l_argument.PACKAGE_NAME, l_argument.OVERLOAD);
		            		//not sure about following condition
		            		if (((UserArguments)l_argumentNew).DATA_TYPE != null && 
		        	    			((UserArguments)l_argumentNew).PLS_TYPE != null && 
		        	    			(((UserArguments)l_argumentNew).DATA_TYPE.equals(((UserArguments)l_argumentNew).PLS_TYPE) || 
		        	    			((UserArguments)l_argumentNew).DATA_TYPE.contains(((UserArguments)l_argumentNew).PLS_TYPE))) {
		        	    		// A child whose DATA_TYPE equals or contains its PLS_TYPE is
		        	    		// treated as final, for example NUMBER/NUMBER, and is appended
		        	    		// without further lookups.
		        	    		a_rowsCopy.add(l_argumentNew);		        	    		
		        	    	}
		        	    	else {
		        	    		// Other children go to the head of the stack, so they and their
		        	    		// own children are expanded before the next attribute is read.
		        	    		a_original.add(0, l_argumentNew);
		        	    		addDataRecursively(a_view, a_names, a_values, a_original, a_rowsCopy);
		        	    		
		        	    	}
		            	}
		            }
			  }
		  }
          
          if(l_argument.DATA_TYPE != null && l_argument.DATA_TYPE.equals("PL/SQL RECORD") && 
        		  (l_argument.PLS_TYPE == null || l_argument.PLS_TYPE.equals("ROWTYPE")) && 
        		  l_argument.TYPE_SUBNAME == null && l_argument.TYPE_NAME != null) {
        	  //select all non packaged pl/sql record columns
    		  String l_query = "SELECT * FROM " + l_argument.TYPE_NAME + " WHERE 1=0";	    		  
              try (PreparedStatement l_stmt = m_conn.prepareStatement(l_query);
            		  ResultSet l_rs = l_stmt.executeQuery();) {
            	  ResultSetMetaData l_rsMetaData = l_rs.getMetaData();
                  
                  int l_columnsNumber = l_rsMetaData.getColumnCount();
                  int l_position = 1;
                  l_dataLevel++;
                  // One child per column, with position and SEQUENCE increased for each column.
                  for(int a = 1; a <=l_columnsNumber; a++) {
                	  String l_packageName = l_argument.PACKAGE_NAME;
                	  String l_oName = l_argument.OBJECT_NAME;
                	  String l_inOut = l_argument.IN_OUT;
                	  int l_subprogramId = l_argument.SUBPROGRAM_ID;
                	  l_sequence++;
                	  
                	  ViewRow l_argumentNew = getViewRowFromResultSetMetaDataRowType(a_view, l_rsMetaData, a,
                			  l_packageName, l_oName, l_inOut, l_subprogramId, l_dataLevel, l_sequence, l_position++, 
                			  l_argument.OBJECT_ID, l_argument.TYPE_NAME, l_argument.OVERLOAD);
                	  //not sure about following condition
                	  if (((UserArguments)l_argumentNew).DATA_TYPE != null && 
        	    			((UserArguments)l_argumentNew).PLS_TYPE != null && 
        	    			(((UserArguments)l_argumentNew).DATA_TYPE.equals(((UserArguments)l_argumentNew).PLS_TYPE) || 
        	    				((UserArguments)l_argumentNew).DATA_TYPE.contains(((UserArguments)l_argumentNew).PLS_TYPE))) {
            	    		a_rowsCopy.add(l_argumentNew);		        	    		
            	    	}
            	    	else {
            	    		a_original.add(0, l_argumentNew);
            	    		addDataRecursively(a_view, a_names, a_values, a_original, a_rowsCopy);
            	    	}                	  
                  }
              }
          }
          
          if (l_argument.DATA_TYPE != null && (l_argument.DATA_TYPE.contains("TABLE") || l_argument.DATA_TYPE.contains("VARRAY")) && l_argument.PLS_TYPE == null) {
        	  //select all table attributes
        	  String l_query = "SELECT * FROM ALL_PLSQL_COLL_TYPES WHERE TYPE_NAME=? AND PACKAGE_NAME=?";
        	  if(l_argument.TYPE_SUBNAME == null) {
        		  l_query = "SELECT * FROM ALL_COLL_TYPES WHERE TYPE_NAME=?";
        	  }
        	  try (PreparedStatement l_stmt = m_conn.prepareStatement(l_query)) {
        		// Bindings follow the query chosen above: one parameter for the schema-level view,
        		// two for the packaged one.
        		if (l_argument.TYPE_SUBNAME == null) {
        			l_stmt.setString(1, l_argument.TYPE_NAME); 
        		}
        		else {
        			l_stmt.setString(1, l_argument.TYPE_SUBNAME);
        			l_stmt.setString(2, l_argument.TYPE_NAME);
        		}

					 try (ResultSet l_rs = l_stmt.executeQuery();) {
						int l_position = 1;
						l_dataLevel++;
						// Each row describes the element type and becomes a child, expanded
						// further unless it is final.
						while (l_rs.next()) {
							ViewRow l_argumentNew = getViewRowFromResultSetCollection(a_view, l_rs, a_rowsCopy, l_argument.OBJECT_NAME, l_argument.IN_OUT, l_argument.SUBPROGRAM_ID,
									l_dataLevel, l_position++, l_argument.OBJECT_ID, l_argument.TYPE_SUBNAME, l_argument.PACKAGE_NAME, l_argument.OVERLOAD);
		        	    	//not sure about following condition
		        	    	if (((UserArguments)l_argumentNew).DATA_TYPE != null && 
		        	    			((UserArguments)l_argumentNew).PLS_TYPE != null && 
		        	    			(((UserArguments)l_argumentNew).DATA_TYPE.equals(((UserArguments)l_argumentNew).PLS_TYPE) || 
		        	    					((UserArguments)l_argumentNew).DATA_TYPE.contains(((UserArguments)l_argumentNew).PLS_TYPE))) {
		        	    		a_rowsCopy.add(l_argumentNew);
		        	    	}
		        	    	else {
		        	    		a_original.add(0, l_argumentNew);
		        	    		addDataRecursively(a_view, a_names, a_values, a_original, a_rowsCopy);
		        	    	}
						}
					}
        	 	}
          }
          
          // Continues with whatever remains on the stack after this row and its children.
          addDataRecursively(a_view, a_names, a_values, a_original, a_rowsCopy);
	  }
  }

  /**
   * Recomputes SEQUENCE from the rows already collected and overwrites the stored value when it
   * differs.
   */
  private void checkAndFixSequenceNumbers(UserArguments a_struct, ArrayList a_rowsCopy, String a_overload) {
	  String l_oName = a_struct.OBJECT_NAME;
	  if (a_struct.SEQUENCE != getSequenceNumber(l_oName, a_rowsCopy, a_overload)) {
		  a_struct.SEQUENCE = getSequenceNumber(l_oName, a_rowsCopy, a_overload);
	  }	
  }

  /**
   * Counts rows in a_rowsCopy with the same OBJECT_NAME and, when a_overload is non-null, the same
   * OVERLOAD, then adds one. With three rows for overload "1" and two for "2", overload "1" gives
   * 4 and a null overload gives 6. Rows need a non-null OBJECT_NAME, and a non-null OVERLOAD when
   * a_overload is set, or equals throws NullPointerException.
   */
  private int getSequenceNumber(String a_oname, ArrayList a_rowsCopy, String a_overload) {
	  int l_sequenceNumber = 0;
	  boolean l_overloadIsNull = a_overload == null;
	  for (int k = 0; k < a_rowsCopy.size(); k++) {
		  if (((UserArguments)a_rowsCopy.get(k)).OBJECT_NAME.equals(a_oname)) {
			  if (l_overloadIsNull) {
				  l_sequenceNumber++;
			  }
			  else if (((UserArguments)a_rowsCopy.get(k)).OVERLOAD.equals(a_overload)) {
				  l_sequenceNumber++;
			  }
		  }
	  }
	  l_sequenceNumber += 1;
	  return l_sequenceNumber;  
  }   


  /**
   * Builds the child row for a collection's element type and fills the type fields that decide
   * whether addDataRecursively expands it further.
   */
  private ViewRow getViewRowFromResultSetCollection(String a_view, ResultSet a_rs, ArrayList a_rowsCopy, String a_oName, String a_inOut, int a_subprogramId, 
		  int a_dataLevel, int a_position, int a_object_id, String a_subName, String a_pName, String a_overload) throws SQLException {
	  UserArguments l_view = new UserArguments();
	  String l_packageName = a_pName;
	  String l_packageNameLastResort = "";
	  // A schema-level collection (no subname) falls back to the argument's own package; a
	  // packaged one takes the element's package from the result row.
	  if (a_subName == null) {
		  l_packageNameLastResort = a_pName;
	  }
	  else {
		  l_packageNameLastResort = a_rs.getString("ELEM_TYPE_PACKAGE");
	  }
	  
	  a_rs.getString("TYPE_NAME");
	  a_rs.getString("OWNER");
	  String l_ownerType = a_rs.getString("ELEM_TYPE_OWNER");
	  String l_typeText = a_rs.getString("ELEM_TYPE_NAME");
	  // A %ROWTYPE element such as "EMP%ROWTYPE" yields TYPE_NAME "EMP" and PLS_TYPE "ROWTYPE",
	  // with any '#' removed.
	  if (l_typeText.contains("ROWTYPE")) {
		  l_view.PACKAGE_NAME = l_packageName;
		  l_view.TYPE_NAME = l_typeText.split("%")[0].replace("#", "");
		  l_view.PLS_TYPE = l_typeText.split("%")[1];
		  l_view.DATA_TYPE = "PL/SQL RECORD";
		  l_view.TYPE_OWNER = l_ownerType;
	  }
      else {
    	  // select if this type is object
    	  boolean isTypeTypeObject = false;
    	  String l_queryTypes = "select * from ALL_TYPES WHERE TYPE_NAME=?";
    	  // ALL_TYPES tells whether the element is a schema object type; any row with TYPECODE
    	  // OBJECT sets the flag.
    	  try (PreparedStatement l_stmt = m_conn.prepareStatement(l_queryTypes)) {
    		  l_stmt.setString(1, l_typeText);
    		  try (ResultSet l_rs = l_stmt.executeQuery();) {
    			  while (l_rs.next()) {
    				  if (l_rs.getString("TYPECODE").equals("OBJECT")) {
    					  isTypeTypeObject = true;
    				  }
    			  }
    		  }
    	  }
    	  
    	
          // select if this type is collection
    	  String l_query = "select * from ALL_PLSQL_TYPES WHERE TYPE_NAME=? AND PACKAGE_NAME=?";
    	  // With no package known, the PL/SQL type is looked up by name alone.
    	  if (l_packageNameLastResort == null) {
    		  l_query = "select * from ALL_PLSQL_TYPES WHERE TYPE_NAME=?";
    	  }
          try (PreparedStatement l_stmt = m_conn.prepareStatement(l_query)) {
        	  l_stmt.setString(1, l_typeText);
        	  if (l_packageNameLastResort != null) {
        		  l_stmt.setString(2, l_packageNameLastResort);
        	  }
        	  try (ResultSet l_rs = l_stmt.executeQuery();) {
        		  // j counts the matching PL/SQL types; if several match, the last one's TYPECODE
        		  // decides the record or table fields.
        		  int j = 0;
        		  while (l_rs.next()) {
        			  j++;
        			  if (l_rs.getString("TYPECODE").equals("PL/SQL RECORD")) {
        				  l_view.PACKAGE_NAME = l_packageName;
        	    		  l_view.TYPE_NAME = l_packageNameLastResort;
        	    		  l_view.TYPE_SUBNAME = l_typeText;
        	    		  l_view.TYPE_OWNER = l_ownerType;
        	    		  l_view.DATA_TYPE = "PL/SQL RECORD";

        			  }
        			  else if (l_rs.getString("TYPECODE").equals("COLLECTION")) {
        				  l_view.PACKAGE_NAME = l_packageName;
        	    		  l_view.TYPE_NAME = l_packageNameLastResort;
        	    		  l_view.TYPE_SUBNAME = l_typeText;
        	    		  l_view.TYPE_OWNER = l_ownerType;
        	    		  l_view.DATA_TYPE = "PL/SQL TABLE";
        			  }
        		  }
        		  // No PL/SQL type matched, so the element is either a schema object or a built-in
        		  // scalar.
        		  if (j == 0) {
        			  if (isTypeTypeObject) {
        				  l_view.DATA_TYPE = "OBJECT";
  	    		  		  l_view.TYPE_NAME = l_typeText;
  	    		  		  l_view.TYPE_OWNER = l_ownerType;
        			  }
        			  else {
        				// A prefix is stripped before mapping, so "PL/SQL BINARY INTEGER" becomes
        				// PLS_TYPE "BINARY INTEGER" and DATA_TYPE "INTEGER".
        				if (l_typeText.contains("PL/SQL")) {
							l_typeText = l_typeText.replace("PL/SQL ", "");	      				
        				}
        				l_view.PACKAGE_NAME = l_packageNameLastResort;
        				l_view.TYPE_OWNER = l_ownerType;
        				l_view.DATA_TYPE = getDataTypeFromPlsType(l_typeText);
        				l_view.PLS_TYPE = l_typeText;
        			  }
        		  }
        	  }
          }
      }
	  l_view.OBJECT_NAME = a_oName;
	  l_view.IN_OUT = a_inOut;
	  l_view.SUBPROGRAM_ID = a_subprogramId;
	  l_view.DATA_LEVEL = a_dataLevel;
	  l_view.OVERLOAD = a_overload;
	  // SEQUENCE is one past the rows already collected for this object and overload.
	  l_view.SEQUENCE = getSequenceNumber(a_oName, a_rowsCopy, a_overload);
	  l_view.POSITION = a_position;
	  l_view.OBJECT_ID = a_object_id;

	  return l_view;
  }
  
  	//builds an argument row, including size related values, for a column of a non-packaged record
  	private ViewRow getViewRowFromResultSetMetaDataRowType(String a_view, ResultSetMetaData a_rsm, int a_i, String a_pName, 
  			String a_oName, String a_inOut, int a_subprogramId, int a_dataLevel, int a_sequence, int a_position, int a_objectId, String a_typeName, String a_overload) throws SQLException {
  		// Sizes come from JDBC column metadata and are normalised by getLength, getPrecision and
  		// getScale.
  		UserArguments l_argument = new UserArguments();
  		String l_columnName = a_rsm.getColumnName(a_i);
  		String l_columnTypeName = a_rsm.getColumnTypeName(a_i);
  		// The "PL/SQL " prefix is removed so the name matches the literals tested in the size and
  		// type helpers.
  		if (l_columnTypeName.contains("PL/SQL ")) {
  			l_columnTypeName = l_columnTypeName.replace("PL/SQL ", "");
  		}
  		
		int l_columnDisplaySize = a_rsm.getColumnDisplaySize(a_i);
		int l_precision = a_rsm.getPrecision(a_i);
		int l_scale = a_rsm.getScale(a_i);
		// For example, VARCHAR2 with display size 30 gives 30, and NUMBER always gives 22.
		l_argument.DATA_LENGTH = getLength(l_columnTypeName, l_columnDisplaySize);
		// For TIMESTAMP columns the scale reported by the metadata is stored as DATA_PRECISION.
		if (l_columnTypeName.contains("TIMESTAMP")) {
			l_argument.DATA_PRECISION = getPrecision(l_columnTypeName, l_scale);
		}
		else {
			l_argument.DATA_PRECISION = getPrecision(l_columnTypeName, l_precision);
		}
		l_argument.DATA_SCALE = getScale(l_columnTypeName, l_scale);
		l_argument.DATA_TYPE = getDataTypeFromPlsType(l_columnTypeName);
		l_argument.PLS_TYPE = l_columnTypeName;
		l_argument.PACKAGE_NAME = a_pName;
		l_argument.OBJECT_NAME = a_oName;
		l_argument.IN_OUT = a_inOut;
		l_argument.SUBPROGRAM_ID = a_subprogramId;
		l_argument.ARGUMENT_NAME = l_columnName;
		l_argument.DATA_LEVEL = a_dataLevel;
		l_argument.SEQUENCE = a_sequence;
		l_argument.POSITION = a_position;
		l_argument.OBJECT_ID = a_objectId;
		l_argument.OVERLOAD = a_overload;
  		return l_argument;
  	}
  	
  	//builds an argument row for an attribute of a packaged record
  	//and fills the fields necessary for the next recursive extraction step
  	private ViewRow getViewRowFromResultSetPLSQLRecord(String a_view, ResultSet a_rs, String a_oName, String a_inOut, int a_subprogramId,  
  			int a_dataLevel, ArrayList a_rowsCopy, int a_position, int a_objectId, String a_pName, String a_overload) throws SQLException {
  		UserArguments l_view = new UserArguments();

  		String l_packageName = a_pName;
		// Attribute metadata from ALL_PLSQL_TYPE_ATTRS; ATTR_TYPE_PACKAGE and ATTR_TYPE_OWNER
		// decide whether the attribute is a built-in scalar or a user type.
		a_rs.getString("TYPE_NAME");
		String l_name = a_rs.getString("ATTR_NAME");
		a_rs.getString("OWNER");
		String l_orderingType = a_rs.getString("ATTR_TYPE_MOD");
		String l_ownerType = a_rs.getString("ATTR_TYPE_OWNER");
		String l_listType = a_rs.getString("ATTR_TYPE_NAME");
		int l_length = a_rs.getInt("LENGTH");
		int l_precision = a_rs.getInt("PRECISION");
		int l_scale = a_rs.getInt("SCALE");
		String l_charSize = a_rs.getString("CHARACTER_SET_NAME");
		a_rs.getInt("ATTR_NO");
		a_rs.getString("CHAR_USED");
		String l_typePackageNameLastResort = a_rs.getString("ATTR_TYPE_PACKAGE");
		l_view.PACKAGE_NAME = l_packageName;
		l_view.OBJECT_NAME = a_oName;
		l_view.IN_OUT = a_inOut;
			  
		// No package and no owner means a built-in type, so the size fields are filled and the row
		// is usually final; VARCHAR2 with LENGTH 20 gives DATA_LENGTH 20, precision 0 and scale 0.
		if (l_typePackageNameLastResort == null && l_ownerType == null) {
			if (l_listType.contains("PL/SQL ")) {
				l_listType = l_listType.replace("PL/SQL ", "");
			}
			l_view.DATA_TYPE = getDataTypeFromPlsType(l_listType);
			l_view.PLS_TYPE = l_listType;
		    l_view.DATA_LENGTH = getLength(l_listType, l_length);
		    if (l_listType.contains("TIMESTAMP")) {
		    	l_view.DATA_PRECISION = getPrecision(l_listType, l_scale);
		    }
		    else {
		    	l_view.DATA_PRECISION = getPrecision(l_listType, l_precision);
		    }
		    l_view.DATA_SCALE = getScale(l_listType, l_scale);
		    l_view.CHARACTER_SET_NAME = l_charSize;
		}
	    else {
	    	//select if this type is collection
	    	boolean isTypeCollection = false;
	    	// A PL/SQL collection in the attribute type's package sets isTypeCollection.
	    	String l_query = "select * from ALL_PLSQL_TYPES WHERE TYPE_NAME=? AND PACKAGE_NAME=?";
	    	try (PreparedStatement l_stmt = m_conn.prepareStatement(l_query)) {
	    		l_stmt.setString(1, l_listType);
	    		l_stmt.setString(2, l_typePackageNameLastResort);
	    		try (ResultSet l_rs = l_stmt.executeQuery();) {
	    			while (l_rs.next()) {
	    				if (l_rs.getString("TYPECODE").equals("COLLECTION")) {
	    					isTypeCollection = true;
	    				}
	    			}
	    		}
	    	}
	    	
	    	//select if this type is object and if this type is a table type
	    	boolean isTypeTypeObject = false;
	    	boolean isTypeTypeTable = false;
	    	String l_queryTypes = "select * from ALL_TYPES WHERE TYPE_NAME=?";
    	    // A schema type may set both flags across several rows; the if-chain below picks which
    	    // one wins.
    	    try (PreparedStatement l_stmt = m_conn.prepareStatement(l_queryTypes)) {
    		  l_stmt.setString(1, l_listType);
    		  try (ResultSet l_rs = l_stmt.executeQuery();) {
    			  while (l_rs.next()) {
    				  if(l_rs.getString("TYPECODE").equals("OBJECT")) {
    					  isTypeTypeObject = true;
    				  }
    				  if(l_rs.getString("TYPECODE").equals("COLLECTION")) {
    					  isTypeTypeTable = true;
    				  }	    				  
    			  }
    		  }
    	    }
					    		  
          // Priority is: packaged collection, schema collection as TABLE, object, %ROWTYPE, and
          // otherwise a packaged record named by package and subname.
          if (isTypeCollection) {
			  l_view.DATA_TYPE = "PL/SQL TABLE";
    		  l_view.TYPE_NAME = l_typePackageNameLastResort;
    		  l_view.TYPE_SUBNAME = l_listType;
    		  l_view.TYPE_OWNER = l_ownerType;
		  }
          else if (isTypeTypeTable) {
        	  l_view.DATA_TYPE = "TABLE";
    		  l_view.TYPE_NAME = l_listType;
    		  l_view.TYPE_OWNER = l_ownerType;
          }
		  else if (isTypeTypeObject) {
			  // ATTR_TYPE_MOD, when present, replaces the OBJECT data type.
			  l_view.DATA_TYPE = l_orderingType != null ? l_orderingType : "OBJECT";
    		  l_view.TYPE_NAME = l_listType;
    		  l_view.TYPE_OWNER = l_ownerType;
		  }
		  else if (l_listType.contains("ROWTYPE")) {
			  l_view.DATA_TYPE = "PL/SQL RECORD";
    		  l_view.TYPE_NAME = l_listType.split("%")[0].replace("#", "");
    		  l_view.PLS_TYPE = l_listType.split("%")[1];
    		  l_view.TYPE_OWNER = l_ownerType;
		  }
		  else {
      		  l_view.DATA_TYPE = "PL/SQL RECORD";
    		  l_view.TYPE_NAME = l_typePackageNameLastResort;
    		  l_view.TYPE_SUBNAME = l_listType;
    		  l_view.TYPE_OWNER = l_ownerType;
		  }
        }
        l_view.SUBPROGRAM_ID = a_subprogramId;
        l_view.ARGUMENT_NAME = l_name;
        l_view.DATA_LEVEL = a_dataLevel;
        l_view.OVERLOAD = a_overload;
        l_view.SEQUENCE = getSequenceNumber(a_oName, a_rowsCopy, a_overload);
        l_view.POSITION = a_position;
        l_view.OBJECT_ID = a_objectId;
		return l_view;
  	}	
  	
  	
  	
  	//select data type from PLS type
  	private String getDataTypeFromPlsType(String a_columnTypeName) {
  		// Maps PL/SQL aliases to dictionary data types: INTEGER, SMALLINT and DECIMAL map to
  		// NUMBER, REAL and DOUBLE PRECISION to FLOAT, BINARY INTEGER to INTEGER; any other name is
  		// returned unchanged.
  		String l_dataType = a_columnTypeName;
  		if (a_columnTypeName.equals("INTEGER") || a_columnTypeName.equals("SMALLINT") || 
				a_columnTypeName.equals("DECIMAL")) {
			l_dataType = "NUMBER";
  		}
  		else if(a_columnTypeName.equals("REAL") || a_columnTypeName.equals("DOUBLE PRECISION")) {
  			l_dataType = "FLOAT";
  		}
  		else if (a_columnTypeName.equals("BINARY INTEGER")) {
  			l_dataType = "INTEGER";
  		}
  		return l_dataType;
  	}
  	
  	//select data length from PLS type 
  	//most of the types do not have a specified data_length
  	private int getLength(String a_columnTypeName, int a_columnDisplaySize) {
  		// Numeric types are fixed at 22, LONG types at 32760 and ROWID at 256. CHAR, VARCHAR2, RAW
  		// and UROWID use the display size, and NCHAR/NVARCHAR double it (display size 10 gives
  		// 20). Anything else, such as DATE or the LOBs, gives 0.
  		int l_dataLength = 0;
  		if (a_columnTypeName.equals("NUMBER") || a_columnTypeName.equals("FLOAT") || 
				 a_columnTypeName.equals("INTEGER") || a_columnTypeName.equals("SMALLINT") ||
				 a_columnTypeName.equals("DECIMAL") || 	 a_columnTypeName.equals("DOUBLE PRECISION") || 
				 a_columnTypeName.equals("REAL")) {
			  l_dataLength = 22;
		}
		else if (a_columnTypeName.contains("LONG")) {
			l_dataLength = 32760;
		}
		else if (a_columnTypeName.equals("ROWID")) {
			l_dataLength = 256;
		}
		else if (a_columnTypeName.equals("CHAR") || a_columnTypeName.equals("VARCHAR2") || 
				a_columnTypeName.equals("RAW") || a_columnTypeName.equals("UROWID")) {
			l_dataLength = a_columnDisplaySize;
 		}
		else if (a_columnTypeName.contains("NCHAR") || a_columnTypeName.contains("NVARCHAR")) {
			l_dataLength = 2 * a_columnDisplaySize;  						
		}
		else if (a_columnTypeName.contains("CLOB") || a_columnTypeName.contains("BLOB")) {
			l_dataLength = 0;
		}
  		return l_dataLength;
  	}
  	//select data precision from PLS type 
  	//most of the types do not have a specified data_precision
  	private int getPrecision(String a_columnTypeName, int a_precision) {
  		int l_dataPrecision = 0;
  		// A non-zero incoming precision is kept unless a rule below overrides it.
  		if (a_precision != 0) {
  			l_dataPrecision = a_precision;
  		}
  		
  		// Defaults apply only when the input precision is 0: FLOAT or DOUBLE PRECISION gives 126,
  		// DECIMAL, INTEGER or SMALLINT gives 38, and REAL gives 63; any VARCHAR type is always
  		// forced to 0.
  		if ((a_columnTypeName.equals("FLOAT") || a_columnTypeName.equals("DOUBLE PRECISION")) && a_precision == 0) {
  			l_dataPrecision = 126;
  		}
  		else if (a_columnTypeName.contains("VARCHAR")) {	  					
	  		l_dataPrecision = 0;
  		}
  		else if ((a_columnTypeName.equals("DECIMAL") || a_columnTypeName.equals("INTEGER") || 
	  					a_columnTypeName.equals("SMALLINT")) && a_precision == 0) {
  			l_dataPrecision = 38;
  		}
  		else if (a_columnTypeName.equals("REAL") && a_precision == 0) {
  			l_dataPrecision = 63;
  		}
  		return l_dataPrecision;
  	}

  	//select data scale from PLS type 
  	//most of the types do not have a specified data_scale
  	private int getScale(String a_columnTypeName, int a_scale) {
  		int l_dataScale = 0;
  		// Only NUMBER and DECIMAL keep the reported scale; float types get -127 and all others 0.
  		if (a_columnTypeName.equals("NUMBER") || a_columnTypeName.equals("DECIMAL")) {
  			l_dataScale = a_scale;
  		}
		if (a_columnTypeName.equals("FLOAT") || a_columnTypeName.equals("DOUBLE PRECISION") || a_columnTypeName.equals("REAL")) {
  			l_dataScale = -127;
		}
		return l_dataScale;
  	}
  	
  	
  
  /**
   * Empties both structures; the hit and visit counters are left as they are.
   */
  public void clear() {
    m_rowsCache.clear();
    m_rowsCacheIndex.clear();
  }
  
  // PRIVATE METHODS
  
  // Make key for the index.
  private String makeKey(String a_view, String[] a_names, Object[] a_values, String[] a_order) {
    // For example, view ALL_ARGUMENTS, names {PACKAGE_NAME}, values {"P"} and order {SEQUENCE}
    // give "ALL_ARGUMENTS(PACKAGE_NAME:P, )SEQUENCE(o)"; a_values must be at least as long as
    // a_names.
    String v_key = a_view + "(";
    for (int i = 0; i < a_names.length; i++) {
      v_key += a_names[i] + ":" + a_values[i] + ", "; 
    }
    v_key += ")";
    for (int i = 0; i < a_order.length; i++) {
      v_key += a_order[i] + "(o)"; 
    }
    return v_key;
  }
  
  private String makeQuery(String a_view, String[] a_names, Object[] a_values, String[] a_order) {
    // The column list comes from the factory for the view; WHERE is added only when there are
    // filters.
    String v_stmtStr = "SELECT " + ViewRowFactory.getProject(a_view) + " FROM " + a_view;
    if (a_names.length > 0) {
  	  v_stmtStr += " WHERE ";
    }

    // Conditions; consecutive equal names are OR-ed together.
    boolean next_is_or = false; 
    // Adjacent equal names form a parenthesised OR group. For names {A, A, B} and values {"x",
    // null, 5} the loop yields "(A='x' OR A IS NULL) AND B=5".
    for (int i = 0; i < a_names.length; i++) {
        
        if (next_is_or== false &&  i < a_names.length - 1 &&
        a_names[i].equals(a_names[i + 1]))
        {
            v_stmtStr += "(";
            next_is_or = true;
        }
      	  v_stmtStr += a_names[i];
            // A null or empty value gives IS NULL, the string "NOT NULL" gives IS NOT NULL, and a
            // string containing % uses LIKE. Single quotes are doubled, so O'X becomes 'O''X', and
            // non-string values are appended as text.
            if (a_values[i] == null || "".equals(a_values[i])
          ) {
          v_stmtStr += " IS NULL";
      	} else if("NOT NULL".equals(a_values[i])){
          v_stmtStr += " IS NOT NULL";
		}else if (a_values[i] instanceof String 
            && ((String)a_values[i]).indexOf("%") > -1) {
          v_stmtStr += " like '" + ((String)a_values[i]).replace("'", "''")+"'";
        }
        else if (a_values[i] instanceof String) {
          v_stmtStr += "=" + "'" + ((String)a_values[i]).replace("'", "''")+"'";
        } else {
          v_stmtStr += "=" + a_values[i];
        }

            if (next_is_or==true &&  i < a_names.length - 1 &&
            a_names[i].equals(a_names[i + 1]))
            {
                v_stmtStr += " OR ";
                
            }else if (next_is_or==true && i < a_names.length - 1 )
            {
                v_stmtStr += ")";
                next_is_or = false;

                    v_stmtStr += " AND ";

            }else if (next_is_or==true)
            {
                v_stmtStr += ")";
                next_is_or = false;
            } else if (i < a_names.length - 1 )
            {
                v_stmtStr += " AND ";
            }

    }

    // Ordering.
    for (int i = 0; i < a_order.length; i++) {
      // Order columns follow ORDER BY, separated by ", ".
      if (i == 0) {
  	    v_stmtStr += " ORDER BY ";
  	  }
  	  v_stmtStr += a_order[i];
      if (i != a_order.length - 1) {
        v_stmtStr += ", ";
      }
  	}
    return v_stmtStr;
  }
  
  /**
   * Used only for deserialization; every field stays null or zero until readExternal fills the
   * cache and reset supplies a connection and options.
   */
  public ViewCache() {
      if (isViewCacheDebug) {System.out.println("viewcache<init>: for serialization");};
  }
  
  /**
   * The cached user name comes from the options and is used for the cache file name and the
   * summary.
   */
  public ViewCache(Connection a_conn, Options a_jpubProps, AbstractMessages a_mesg) {
    m_conn = a_conn;
    m_user = a_jpubProps.getUserOnly();
    m_rowsCacheIndex = new Hashtable();
    m_rowsCache = new ArrayList();
    m_hits = 0;
    m_visits = 0;
    m_options = a_jpubProps;
    m_mesg = a_mesg;
  }
  
  /**
   * Pre-loads the cache with one unordered query on the configured PL/SQL view. ALL or USER means
   * no filter; otherwise the normalised name is the PACKAGE_NAME value, plus OBJECT_NAME when the
   * filter names a single method. The returned iterator is discarded.
   */
  public void fetch(String a_user, MethodFilter a_filter) 
    throws SQLException {
    if (isViewCacheDebug) {System.out.println("viewcache.fetch: " + a_user);}

    // Fetch data if necessary.
    String v_schema = SqlName.dbifyName(a_user, m_conn);
    String[] v_propNames = null;
    Object[] v_propValues = null;

    if ("ALL".equalsIgnoreCase(v_schema) || "USER".equalsIgnoreCase(v_schema)) { 
      v_propNames = new String[] {};
      v_propValues = new Object[] {};
    }
    else {
      if (a_filter != null && a_filter.isSingleMethod()) {
        v_propNames = new String[] {"PACKAGE_NAME", "OBJECT_NAME"};
        v_propValues = new Object[] {v_schema, a_filter.getSingleMethodName()};
      }
      else {
        v_propNames = new String[] {"PACKAGE_NAME"};
        v_propValues = new Object[] {v_schema};
      }
    }
    getRows(m_options.getPlsqlView(), v_propNames, v_propValues);
  }

  /**
   * Hits counts calls answered from the cache and visits counts all calls to getRows.
   */
  public int getHits() { return m_hits; }
  public int getVisits() { return m_visits; }
  
  /**
   * Gives a deserialized or reused cache a live connection and options; m_mesg is unchanged, so
   * after readExternal it stays null and progress updates are skipped.
   */
  public void reset(Connection a_conn, Options a_jpubProps) {
    m_conn = a_conn;
    m_options = a_jpubProps;
  }

  public String getUser() { return m_user; }

  public String getFileName(String a_sqlDir) {
    return getFileName(a_sqlDir, m_user);
  }

  /**
   * A null directory yields the bare name; otherwise the directory and platform separator come
   * first, so "out" and user "APP" give "out/viewcacheforapp" on a '/' system. a_user must be
   * non-null.
   */
  public static String getFileName(String a_sqlDir, String a_user) {
    return (a_sqlDir == null ? "" : (a_sqlDir + File.separator)) + VIEW_CACHE_PREFIX + a_user.toLowerCase();
  }

  @Override
  public void readExternal(ObjectInput a_in)
    throws IOException, ClassNotFoundException {
    if (isViewCacheDebug) { System.out.println("viewcache.read.external");};
    // Reads in exactly the order writeExternal writes: user, hits, visits, the entry count and
    // entries, then the index count and, for each key, its row count and rows; every count is an
    // Integer object.
    m_user = (String)a_in.readObject();
    m_hits = ((Integer)a_in.readObject()).intValue();
    m_visits = ((Integer)a_in.readObject()).intValue();
    int v_count = ((Integer)a_in.readObject()).intValue();
    m_rowsCache = new ArrayList(v_count);
    for (int i = 0; i < v_count; i++) {
      RowsCacheEntry v_entry = (RowsCacheEntry)a_in.readObject(); 
      m_rowsCache.add(v_entry);
    }
    v_count = ((Integer)a_in.readObject()).intValue();
    m_rowsCacheIndex = new Hashtable(v_count);
    for (int i = 0; i < v_count; i++) {
      String v_key = (String)a_in.readObject(); 
      int v_countSub = ((Integer)a_in.readObject()).intValue();
      ArrayList v_sub = new ArrayList(v_countSub);
      for (int j = 0; j < v_countSub; j++) {
        v_sub.add((ViewRow)a_in.readObject()); 
      }
      m_rowsCacheIndex.put(v_key, v_sub);
    }
  }

  @Override
  public void writeExternal(ObjectOutput a_out)
    throws IOException  {
    if (isViewCacheDebug) { System.out.println("viewcache.write.external");};
    // Any change to this order or to the Integer wrappers must be mirrored in readExternal, or
    // reading fails or misassigns fields.
    a_out.writeObject(m_user);
    a_out.writeObject(new Integer(m_hits));
    a_out.writeObject(new Integer(m_visits));
    a_out.writeObject(new Integer(m_rowsCache.size()));
    for (int i = 0; i < m_rowsCache.size(); i++) {
      a_out. writeObject((RowsCacheEntry)m_rowsCache.get(i));
    }
    a_out. writeObject(new Integer(m_rowsCacheIndex.size()));
    // The key and value enumerations are advanced together, pairing each key with the value taken
    // at the same step.
    Enumeration v_keys = m_rowsCacheIndex.keys();
    Enumeration v_vals = m_rowsCacheIndex.elements();
    while (v_keys.hasMoreElements()) {
      a_out.writeObject(v_keys.nextElement());
      ArrayList v_data = (ArrayList)v_vals.nextElement();
      a_out.writeObject(new Integer(v_data.size()));
      for (int j = 0; j < v_data.size(); j++) {
        a_out.writeObject(v_data.get(j));
      }
    }
  }

  public String printSummary() {
    String v_summary = "";
    // The header uses getFileName(null), so it shows only the prefix and the lower-cased user.
    v_summary += "****" + getFileName(null) + "****\n";
    v_summary += "schema: " +  m_user + "\n";
    v_summary += "hits/visits: " + m_hits + "/" + m_visits + "\n";
    for (int i = 0; i < m_rowsCache.size(); i++) {
      v_summary += ((RowsCacheEntry)m_rowsCache.get(i)).printSummary();
    }
    return v_summary;
  }
  
  /**
   * Lets other classes use the same debug switch that was read when this class loaded.
   */
  public static boolean isViewCacheDebug() { return isViewCacheDebug; }
}
