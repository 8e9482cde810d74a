package oracle.aurora.vm;

/**
 * The VM's view of a stored class: its name, owner and hash, the numbers the VM knows it by,
 * the classes it refers to, and the loaded class.
 */
public interface VMClassHandle {
    String className();
    int ownerNumber();
    int classHash();
    /** The VM's number of a system class, or -1. */
    int knownClassNum();
    /** The VM's well-known id of a system class, or -1. */
    int wellKnownID();
    boolean isPrimitive();
    VMClassHandle[] referencedHandles();
    Class classOf();
}
