/*
 * Works out what one schema may do for one permission class. It combines the active policy-table
 * rows for the schema, for owner number 1 and for each granted role with the permissions already
 * in the supplied collector. Grants feed the collector, which makes the first test, and a list
 * kept for pairing; restricts go to a list of their own. Rows are read once in the constructor,
 * after which the arrays are fixed and add does nothing.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;

/** All the permissions that a schema is allowed for a permission class.
 */
class TypePermissions extends PermissionCollection {
// This class applies the rules about grants and restricts
    private Id schema;
    PolicyTable table;
    private Class permissionClass;
    /**
     * Supplied by the caller; any entries it already holds are copied into grantVector before rows
     * are added.
     */
    private PermissionCollection grantAccum;
    private Vector grantVector;
    /**
     * Array snapshots built by initLists; implies, merge and toMultiLineString read only these
     * arrays.
     */
    private Permission[] grantList;
    private Vector restrictVector;
    private Permission[] restrictList;

    TypePermissions(PolicyTable table, Id schema, Class permissionClass, PermissionCollection collector) {
	this.table = table;
	this.schema = schema;
	this.permissionClass = permissionClass;
	this.grantAccum = collector;
	grantVector = new Vector();
	restrictVector = new Vector();
	Enumeration e = grantAccum.elements();
	while (e.hasMoreElements()) {
	    grantVector.add(e.nextElement());
	}
	// Marks the table as using its row cache before this object reads rows from it.
	table.usingRowCache = true;
	initFromRowCache();
    }

    /** Adding to TypePermissions not supported yet. doesn't make a difference here since
     *  the Table is immutable.
     */

    public void add(Permission perm) {
    }

    /**
     * Returns the merged grants, not grantAccum's elements, so grants that imply a restrict are
     * left out.
     */
    public Enumeration elements() {
	return merge().elements();
    };

    public String toString() {
	return table.tableName+"["+schema+","+permissionClass+"]";
    }

    String toMultiLineString(String pfx) {
	StringBuffer buf = new StringBuffer();
	buf.append(pfx).append(this.toString()).append("\n");
	pfx = pfx + "  ";
	buf.append(pfx).append("grantAccum = " + grantAccum).append("\n");
	int x;
	for (x = 0; x < grantList.length; x++ ) {
	    buf.append(pfx).append("grantList[" + x + "] " + grantList[x]).append("\n");
	}
	for (x = 0; x < restrictList.length; x++) {
	    buf.append(pfx).append( "restrictList[" + x + "] " + restrictList[x]).append("\n");
	}

	return buf.toString();
    }

    public boolean implies(Permission implicand) {
	// Restricts can only turn a true result into false; the loop condition stops as soon as result
	// becomes false.
	boolean result = grantAccum.implies(implicand);
	/** check the restricts */
	checkRestricts:
	for (int xRestrict = 0; xRestrict < restrictList.length && result; xRestrict++) {
	    Permission restriction = restrictList[xRestrict];
	    if (restriction.implies(implicand)) {
		boolean satisfied = false;
		for (int xGrant = 0; xGrant < grantList.length && !satisfied; xGrant++) {
		    Permission grant = grantList[xGrant];
		    // A restrict R that covers the request is satisfied only by a grant G for which R
		    // implies G and G implies the request. For example, with G = read(A), R = read(*) and
		    // a request for read(A), both tests hold and the request passes, while a lone grant
		    // read(*) fails R.implies(G).
		    satisfied = restriction.implies(grant) && grant.implies(implicand);
		}
		if (!satisfied) {
		    result = false;
		    break checkRestricts;
		}
	    }
	}

	// Level 1 prints failures, level 2 prints a failure stack trace, and level 3 and above also
	// print the grants. Successes are printed only above level 3, and grantAccum is added above
	// level 4.
	int dLevel =  PolicyTable.debugLevel();
	if (dLevel > 0) {
	    if (result) {
		if (dLevel > 4) {
		    PolicyTable.output(this + "(" + grantAccum + ") implies " + implicand);
		} else if (dLevel > 3) {
		    PolicyTable.output(this + " implies " + implicand);
		}
	    } else {
		String msg = this + " does not imply " + implicand;
		switch (dLevel) {
		case 1: PolicyTable.output(msg); break;
		case 2: new Exception(msg).printStackTrace(); break;
		default: PolicyTable.output( "failed: grants " + grantAccum);
			new Exception(msg).printStackTrace(); break;
		}
	    }
	}
	return result;
    };

    void initFromRowCache() {
	RowCache cache = table.getRowCache();
	// Rows are gathered for the schema's own number, then for number 1, then for each granted
	// role, and all of them land in the same lists.
	addRowsInCache(cache.rows(schema.getNumber(), permissionClass));
	addRowsInCache(cache.rows(1L, permissionClass));
	// The cast requires the Id passed in to be a Schema.
	int[] ids = ((Schema)schema).getGrantedRoles();
	if (ids != null) {
	    for (int xId = 0; xId < ids.length; xId++) {
		addRowsInCache(cache.rows(ids[xId], permissionClass));
	    }
	}
	initLists();
    }

    void addRowsInCache(Iterator rows) {
	while (rows.hasNext()) {
	    RowInCache nextRow = (RowInCache)rows.next();
	    addRow(nextRow);
	}
    }

    /**
     * Inactive rows are ignored whatever their kind.
     */
    void addRow(RowData row, Permission permission) {
	// Only ACTIVE rows count. Kind GRANT becomes a grant and any other kind becomes a restrict.
	if (row.status == RowData.ACTIVE) {
	    if (row.kind == RowData.GRANT) {
		grantAccum.add(permission);
		grantVector.add(permission);
	    } else {
		restrictVector.add(permission);
	    }
	}
    }

    void addRow(PolicyTableRow row) {
	try {
	    // This variant swallows every instantiation failure, restricts included.
	    addRow(row, row.instantiate());
	} catch (InstantiationException e) {
	}
    }

    /**
     * A grant that cannot be built is skipped quietly, but an active restrict that cannot be built
     * throws, so a restriction is never silently dropped.
     */
    void addRow(RowInCache row) {
	try {
	    addRow(row, row.instantiate());
	} catch (InstantiationException e) {
	    if (row.status == RowData.ACTIVE && row.kind != RowData.GRANT) {
		throw new SecurityException(this + " cannot instantiate restrict: " + e);
	    }
	}
    }

    /**
     * Must run after all rows are added; rows added later would reach the vectors but not the
     * arrays.
     */
    void initLists() {
	int gLen = grantVector.size();
	grantList = new Permission[gLen];
	grantVector.toArray(grantList);
	int rLen = restrictVector.size();
	restrictList = new Permission[rLen];
	restrictVector.toArray(restrictList);
    }

    /**
     * A grant that implies any restrict is omitted. For example, grants G1 and G2, where G1
     * implies restrict R, give just G2.
     */
    private Vector merge() {
	Vector result = new Vector();
	for (int i = 0; i < grantList.length; i++) {
	    boolean test = false;
	    for (int j = 0; !test && j < restrictList.length; j++) {
		    // A grant that fully implies a restrict is left out
		    // of the merged result.
		if (grantList[i].implies(restrictList[j])) {
		    test = true;
		}
	    }
	    if (!test) {
		result.add(grantList[i]);
	    }
	}
	return result;
    }

}
