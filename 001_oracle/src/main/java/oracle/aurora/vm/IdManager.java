package oracle.aurora.vm;

/**
 * Finds the principals (Id) of the database by name or number.
 */
public interface IdManager {
    Id getId(String name) throws IdNotFoundException;
    Id getId(long number) throws IdNotFoundException;
    /** The Id that stands for a grant to a principal that no longer exists. */
    Id invalidId();
    /** The principal that owns the class (the schema it was loaded from). */
    Id owner(Class cl) throws IdNotFoundException;
}
