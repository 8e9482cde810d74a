package oracle.aurora.rdbms;

/**
 * An object that introduces a reference space for Java
 * classes.
 */

public abstract class ReferencingHandle extends Handle {
    ReferencingHandle(String  name, 
                      Schema  schema, 
                      long    index,
                      byte[]  timestamp) {
        super(name, schema, index, timestamp);
    }

    /**
     * With namesOnly true this yields String[] names, and with false it yields HandleHolder[].
     * Callers cast to match.
     */
    private native Object[] referencedClasses(boolean namesOnly, String aNOTNeeded)
            throws ObjectTypeChangedException;

    /** 
     * Returns array of Java names referenced in reference space of
     * this handle.
     */
    public String[] referencedClassNames() 
    throws ObjectTypeChangedException {
        String[] x = null;
        try {
            x =  (String[])referencedClasses(true, null);
        } catch (KGEException  e) { 
            e.amendMessageAndRethrow(this + ".referencedClassNames"); 
        }
        // An absent array becomes an empty one, so callers never receive null.
        if (x == null) x = new String[0];
        return x;
    }  

    /** Returns an array (possibly empty) of the holders of the class handles
     ** referenced by this handle.
     **/
    public HandleHolder[] referencedClassHandleHolders() throws ObjectTypeChangedException {
        HandleHolder[] holders = null;
        try {
            holders = (HandleHolder[])referencedClasses(false, null);
        } catch (KGEException  e) { 
            e.amendMessageAndRethrow(this + ".referencedClassHandles"); 
        }
        if (holders == null) holders = new HandleHolder[0];

        int length = holders.length;
        // Each holder's handle is filled through ClassHandle.intern. referencedClassHandles relies
        // on this when it casts holder.handle.
        for (int i = 0; i < length; i++) {
            holders[i].handle = ClassHandle.intern(holders[i]);
        }
        return holders;
    }
   
    /**
     * Returns array of class handles referenced by this handle.
     */
    public ClassHandle[] referencedClassHandles()
        throws ObjectTypeChangedException {
        HandleHolder[] holders = referencedClassHandleHolders();
        if (holders == null) return null;
        int length = holders.length;
        ClassHandle[] handles = new ClassHandle[length];
        for(int i = 0; i < length; i++) {
            handles[i] = (ClassHandle) holders[i].handle;
        }
        return handles;
    }  
}
