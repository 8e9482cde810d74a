package oracle.aurora.vm;

/**
 * A principal of the database's Java VM: a schema (user) or a role, known by name and number.
 */
public interface Id {
    /** Whether this is a real schema or role rather than a placeholder (current, none). */
    boolean isConcrete();
    /** Whether obj names the same principal. */
    boolean resolvesTo(Object obj);
    Id getId();
    /** Loads a class in the principal's schema. */
    Class lookupClass(String name) throws ClassNotFoundException;
    String getName();
    long getNumber();
    /** Whether the principal has been granted the role group. */
    boolean inGroup(Id group);
    /** The roles granted to the principal. */
    Id[] getGroups();
}
