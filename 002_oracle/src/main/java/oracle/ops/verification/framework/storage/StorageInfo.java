package oracle.ops.verification.framework.storage;

import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;

/**
 * <code>StorageInfo</code> mainly contains two storage
 * information : storage type and storage path.
 *
 */
public class StorageInfo implements StorageConstants
{
    /* Instance data members */
    protected String m_name     = null;
    protected String m_node     = null;
    protected String m_path     = null;
    protected String m_origpath = null;
    protected String m_sign     = null;
    protected int m_type;
    protected int m_access;
    /**
     * Default size of 0 bytes; getFree() returns this when the free space was never set.
     */
    protected StorageSize  m_size = new StorageSize(0.0, StorageUnit.BYTE);;
    protected String m_permissions;
    protected String m_owner;
    protected String m_group;
    // -1.0 marks the free space as unknown
    protected StorageSize  m_free = new StorageSize(-1.0, StorageUnit.BYTE);;
    // the I/O scheduler of a disk and whether it rotates ("1") or not ("0"), null when unknown
    protected String m_diskScheduler = null;
    protected String m_diskRotational = null;
    /** whether a policy or a lock is set on the storage; the lookup of a Unix path finds neither */
    protected boolean m_policySet = false;
    protected boolean m_lockSet = false;

    public StorageInfo()
    {
       // -1 is the same "access not set" value the constructors pass when no access is given.
       m_access = -1;
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    */
    public StorageInfo(String name, String node)
    {
       // Leaves the real path null, so getPath() falls back to the name. The name doubles as the
       // signature, and the type is UNKNOWN.
       this(name, node, null, name,
            UNKNOWN);
    }

    protected StorageInfo(String name, String node, String signature)
    {
       // The name is used as both the real path and the original path; only the signature differs
       // from the name.
       this(name, node, name, signature,
            UNKNOWN);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param type - The type of the storage
    */
    public StorageInfo(String name, String node, int type)
    {
       // Leaves the path null, so getPath() returns the name. The name is also the signature.
       this(name, node, null, name, type);
    }
   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param path - The real path
    *  @param type - The type of the storage
    */
    public StorageInfo(String name, String node, String path, int type)
    {
       // The name is the signature, and the real path doubles as the original path.
       this(name, node, path, name, type, path);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param origpath - The original path
    *  @param path - The real path
    *  @param type - The type of the storage
    */
    public StorageInfo(String name, String node, String path,
                       int type, String origpath)
    {
        this(name, node, path, name, type, origpath);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param origpath - The original path
    *  @param path - The real path
    *  @param type - The type of the storage
    *  @param access - The access of the storage
    */
    public StorageInfo(String name, String node, String path,
                       int type, String origpath, int access)
    {
        this(name, node, path, name, type, origpath, access);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param path - The real path on the actual filesystem
    *  @param sign - The signature of the storage
    *  @param type - The type of the storage
    */
    public StorageInfo(String name, String node, String path, String sign, int type)
    {
       // The real path doubles as the original path.
       this(name, node, path, sign, type, path);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param path - The real path on the actual filesystem
    *  @param sign - The signature of the storage
    *  @param type - The type of the storage
    *  @param origpath - The orignal path user passed in
    */
    public StorageInfo(String name, String node, String path, String sign, int type, String origpath)
    {
       // -1 marks the access as not set.
       this(name, node, path, sign, type, origpath, -1);
    }

   /**
    *  Create a StorageInfo object.
    *
    *  @param name - The name of the storage
    *  @param node - The node where the location is accessed
    *  @param path - The real path on the actual filesystem
    *  @param sign - The signature of the storage
    *  @param type - The type of the storage
    *  @param origpath - The orignal path user passed in
    *  @param access - The access
    */
   public StorageInfo(String name, String node, String path, String sign,
                      int type, String origpath, int access)
   {
      m_name = name;
      m_node = node;
      m_path = path;
       m_sign = sign;
      m_type = type;
      m_access = access;
      m_origpath = origpath;
   }

   /**
    *  Return the physical path
    *
    *  @return  name  The path for this storage
    */
    public String getPath()
    {
        // With no real path set, the storage name stands in as the path, so this never returns
        // null unless the name is null too.
        if (null == m_path)
	    return m_name;
	return m_path;
    }

   /**
    *  Return the name of the storage
    *
    *  @return  name  The name for this storage
    */
    public String getName()
    {
	return m_name;
    }
    /**
     *  Return the node
     *
     *  @return  node  The node for this storage
     */
    public String getNode()
    {
        return m_node;
    }

   /**
    *  Return the type of the storage instance.
    *
    *  @return the type of the storage
    */
    public int getType()
    {
	return m_type;
    }

    /**
     *  Return the original path, which is what the user passed in
     *  @return  origpath  The original path for this storage
     */
    public String getOrigPath()
    {
        // Falls back to the m_path field, not to getPath(), so it returns null when both the
        // original path and the real path are null, even though getPath() would return the name.
        if (null == m_origpath)
	    return m_path;
	return m_origpath;
    }

    public StorageSize getSize()
    {
       return m_size;
    }

    public String getOwner()
    {
       return m_owner;
    }

    public String getGroup()
    {
       return m_group;
    }

    public String getPermissions()
    {
       return m_permissions;
    }

    public String getSignature()
    {
        return m_sign;
    }

    public int getAccess()
    {
       return m_access;
    }

   /**
    *  Return the type of the storage instance.
    *
    *  @return string representation of the type of the storage
    */
    public String getTypeStr()
    {
	return sStorageUtil.getTypeStr(m_type);
    }

   /**
    *   Set the name of the storage
    *
    *  @param name The name for this storage
    */
    public void setName(String name)
    {
	m_name = name;
    }

   /**
    *  Set the node of the storage
    *
    *  @param node The node for this storage
    */
    public void setNode(String node)
    {
        m_node = node;
    }

   /**
    *  Set the type of the storage
    *
    *  @param type The type for this storage
    */
    public void setType(int type)
    {
	m_type = type;
    }

    /**
     *  Set the original path of the storage
     *
     *  @param origpath The original path set by the user
     */
    public void setOrigPath(String origpath)
    {
        m_origpath = origpath;
    }

    public void setSize(StorageSize  storageSize)
    {
        m_size = storageSize;
    }

    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    public void setGroup(String group)
    {
        m_group = group;
    }

    public void setPermissions(String permissions)
    {
        m_permissions = permissions;
    }

    public void setFree(StorageSize  free)
    {
        m_free = free;
    }

    public String getDiskScheduler()
    {
       return m_diskScheduler;
    }

    public void setDiskScheduler(String diskScheduler)
    {
       m_diskScheduler = diskScheduler;
    }

    public String getDiskRotational()
    {
       return m_diskRotational;
    }

    public void setDiskRotational(String diskRotational)
    {
       m_diskRotational = diskRotational;
    }

    public void setAccess(int access)
    {
       m_access = access;
    }

    /**
    * get free space of Storage, or its size if the free space is unknown
    *
    * @return  The available space of this storage object
    */
   public StorageSize getFree()
   {

      if (Trace.isTraceEnabled())
       Trace.out ("StorageInfo:getFree(): m_free="+ m_free + " ;m_size="+m_size);

     // Only the exact -1 byte marker means "unknown". Any other value, including 0, is returned as
     // the free space; otherwise the full size (0 bytes by default) stands in.
     if(m_free.compareTo(new StorageSize(-1.0, StorageUnit.BYTE)) != 0 )
       return m_free;
     else
       return m_size;
   }

    public boolean isPolicySet()
    {
        return m_policySet;
    }

    public boolean isLockSet()
    {
        return m_lockSet;
    }

   @Override
   public String toString() {
       // Uses the raw m_path field, so "null" is printed when no real path was set, unlike
       // getPath().
       return m_name +"|"+ m_node +"|"+ m_path +"|"+ sStorageUtil.getTypeStr(m_type);
   }


    /**
     *  Returns true if the location is sharable.
     */
    public boolean isSharable(List<StorageInfo> stInfoList)
    {
        // A null or empty list has nothing to disagree with, so the location counts as sharable.
        if (stInfoList == null || stInfoList.size() == 0)
            {
                return true;
            }

        for (StorageInfo stInfo : stInfoList)
            {
                // Every entry must match this object on real path and original path, ignoring
                // case, and on the exact type. The first mismatch ends the check with false, and
                // an entry equal to this object always passes.
                if (!getPath().equalsIgnoreCase(stInfo.getPath()))
                    {
                        Trace.out("real path not equal on nodes " +
                                  getNode() +"," + stInfo.getNode());
                        return false;
                    }


                if (getOrigPath() == null ? stInfo.getOrigPath() != null
                    : !getOrigPath().equalsIgnoreCase(stInfo.getOrigPath()))
                    {
                        Trace.out("orig path not equal on nodes " +
                                  getNode() +"," + stInfo.getNode());

                        return false;
                    }

                if ( getType() != stInfo.getType())
                    {
                        Trace.out("types don't match on nodes " +
                                  getNode() +"," + stInfo.getNode());
                        return false;
                    }
            } // for

        Trace.out("all types checkout returning true");
        return true;
    }
}
