/*
 * A JServerPermission whose target is parsed into base, schema and target parts. Its implies
 * checks these in order: the base must match, the schema must match or be "*", then the target
 * unless the target is "*", and finally the actions. implicitPermissions uses the same parsing to
 * build a grant that covers a whole schema.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.security.JServerPermission;

/**
 * JServerPermission subclass whose resource names are qualified
 * by the schema in which they live.
 */

public class SchemaJServerPermission extends JServerPermission implements SchemaPermission
{
    /**
     * Creates a new JServerPermission on the given target that includes
     * the permission name in its target and allows the given actions on it.
     */
    protected SchemaJServerPermission(String baseA, String targetA, String actionsA)
    {
        // The name given to the superclass always carries the base prefix: base "B" with target
        // "S:x.*" becomes "B.S:x.*", while "B.S:x.*" is kept as is. The prefix is then stripped
        // from target before parsing.
        super(targetA.startsWith(baseA + ".") ? targetA : baseA + "." + targetA);
        base = baseA;
        target = targetA;
        actions = actionsA;
        if (target.startsWith(base + "."))
            target = target.substring(base.length()+1);
        int idx;
        // The last colon splits the schema from the target, so "S:a.b.*" gives schema "S", target
        // "a.b.*" and targetNoWild "a.b". A colon at position 0 does not count, so ":x" falls
        // through to the last branch.
        if ((idx = target.lastIndexOf(":")) > 0) {
            schema = target.substring(0, idx);
            target = target.substring(idx+1);
            if (target.endsWith(".*")) {
                wildcard = true;
                targetNoWild = target.substring(0, target.length()-2);
            }
        } else if (target.equals("*")) {
            schema = "*";
            allTarget = true;
        } else {
            // No schema separator: the whole target names the schema
            schema = target;
            target = "";
        }
        allActions = (actions != null && actions.equals("*"));
    }

    public boolean equals(Permission other)
    {
        boolean result = false;
        if (other instanceof SchemaJServerPermission) {
            SchemaJServerPermission otherP = (SchemaJServerPermission) other;
            result = base.equals(otherP.base) && 
                     schema.equals(otherP.schema) && 
                     target.equals(otherP.target);
        }
        return result;
    }

    public String getActions()
    {
        return actions;
    }

    public int hashCode()
    {
        return base.hashCode() + schema.hashCode() + target.hashCode();
    }

    public boolean implies(Permission other)
    {
        boolean result = false;
        if (other instanceof SchemaJServerPermission)
            result = implies((SchemaJServerPermission)other);
        return result;
    }

    /**
     * A target of "*" also sets schema to "*", so it passes the schema check for any schema and
     * skips the target check; only the actions decide.
     */
    public boolean implies(SchemaJServerPermission other)
    {
        if (!impliesByBase(other))
            return false;
        if (!impliesBySchema(other))
            return false;
        if (allTarget)
            return impliesByActions(other);
        if (!impliesByTarget(other))
            return false;
        return impliesByActions(other);
    }

    protected boolean impliesByBase(SchemaJServerPermission that)
    {
        return (base.equals(that.base));
    }
    
    protected boolean impliesBySchema(SchemaJServerPermission that)
    {
        return (schema.equals("*") || schema.equals(that.schema));
    }
    
    /**
     * A wildcard covers dotted descendants: "a.*" implies "a.b" and "a.b.*" but not "a" itself,
     * and ".*" implies any wildcard and any non-empty target. A non-wildcard never implies a
     * wildcard; otherwise the targets must be equal.
     */
    protected boolean impliesByTarget(SchemaJServerPermission that)
    {
        if (this.wildcard) {
            if (that.wildcard)
                return this.targetNoWild.length() == 0 ||
                       that.targetNoWild.equals(this.targetNoWild) ||
                       that.targetNoWild.startsWith(this.targetNoWild + ".");
            return that.target.length() > this.targetNoWild.length() &&
                   (this.targetNoWild.length() == 0 ||
                    that.target.startsWith(this.targetNoWild + "."));
        } else if (that.wildcard)
            return false;
        return this.target.equals(that.target);
    }
    
    /**
     * Null actions imply only null actions, and "*" implies any actions; otherwise the test is a
     * substring search, so "read,write" implies "write".
     */
    protected boolean impliesByActions(SchemaJServerPermission other)
    {
        if (actions == null)
            return other.actions == null;
        if (allActions)
            return true;
        return other.actions != null && actions.indexOf(other.actions) >= 0;
    }
    
    public PermissionCollection implicitPermissions(Schema schema)
    {
        // Grants this permission's base and actions on every target in the given schema.
	PermissionCollection collection = newPermissionCollection();
	// The target ".*" parses to an empty targetNoWild, which impliesByTarget treats as matching
	// every non-empty target in the schema.
	collection.add(new SchemaJServerPermission(base, schema.toString() + ":.*", actions));
	return collection;
    }
    

    public PermissionCollection newPermissionCollection()
    { return new SchemaJServerPermissionCollection(); }
    

    boolean isAllTarget()
    {
        return allTarget;
    }
    
    
    
    private String base;
    private String schema = "*";
    private String target;
    private String targetNoWild;
    private String actions;
    private boolean allActions;
    private boolean allTarget;
    private boolean wildcard;
}
