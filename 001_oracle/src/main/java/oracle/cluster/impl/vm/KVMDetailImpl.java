/*
 * Holds the attributes of one KVM entry, such as its resource name, user-given name, ID, states,
 * timeouts, placement, nodes and flags, and hands them back through getters. A package-private
 * constructor sets every value once and writes them all to the trace log. Equality depends on the
 * ID states: two entries whose IDs are both AVAILABLE are compared by ID, and any other pair is
 * compared by the user-given name. hashCode uses a matching split.
 */
package oracle.cluster.impl.vm;

import oracle.cluster.vm.KVMDetail;
import oracle.ops.mgmt.trace.Trace;

/**
 * Fields are package-private and not final, but the shown code assigns them only in the
 * constructor. Each instance therefore keeps the values it was built with.
 */
public class KVMDetailImpl implements KVMDetail 
{

    /**
     * Name of the KVMResource
     */
    String   m_kvmResourceName;

    /**
     * KVM resource name entered by user
     */
    String   m_kvm;

    /**
     * Name of the KVM
     */
    String   m_kvmName;

    /**
     * ID of the KVM
     */
    String   m_kvmID;

    /**
     * Flag to indicate if the KVM is enabled or not
     */
    boolean  m_isEnabled;

    /**
     * Cardinality ID assigned to the KVM
     */
    int      m_cardinalityID;

    /**
     * DBVM for the KVM
     */
    String   m_DBVM;

    /**
     * XmlPath 
     */
    String   m_XmlPath;

    /**
     * start timeout for the kvm
     */
    String   m_startTimeout;

    /**
     * stop timeout for the kvm
     */
    String   m_stopTimeout;

    /**
     * check interval for the kvm
     */
    String   m_checkInterval;

    /**
     * placement for the kvm
     */
    String   m_placement;

    /**
     * description for the kvm
     */
    String   m_description;

    /**
     * node list for the kvm
     */
    String[] m_nodes;

    /**
     * Acfs path list for the kvm
     */
    String   m_acfsPaths;

    /**
     * Instance Failover flag 
     */
    String   m_instFailover;

    /**
     * Auto start flag 
     */
    String   m_autoStart;

    /**
     * State of the name of the KVM
     */
    KVMDetail.KVMState m_kvmNameState;

    /**
     * State of the ID of the KVM
     */
    KVMDetail.KVMState m_kvmIDState;

    /**
     * Stores each argument exactly as passed, with no checks, so any String or state may be null.
     * The nodes array is kept by reference, not copied.
     */
    KVMDetailImpl(String                        kvmResourceName,
                  String                        kvm,
                  String                        kvmName,
                  String                        kvmID,
                  KVMDetail.KVMState            kvmNameState,
                  KVMDetail.KVMState            kvmIDState,
                  boolean                       isEnabled,
                  int                           cardinalityID,
                  String DBVM,
                  String XmlPath,
                  String startTimeout,
                  String stopTimeout,
                  String checkInterval,
                  String placement,
                  String description,
                  String[] nodes,
                  String acfsPaths,
                  String instFailover,
                  String autoStart
                  ) 
    {

        this.m_kvmResourceName       = kvmResourceName;
        this.m_kvm                   = kvm;
        this.m_kvmName               = kvmName;
        this.m_kvmID                 = kvmID;
        this.m_kvmNameState          = kvmNameState;
        this.m_kvmIDState            = kvmIDState;
        this.m_isEnabled             = isEnabled;
        this.m_cardinalityID         = cardinalityID;
        this.m_DBVM                  = DBVM;
        this.m_XmlPath               = XmlPath;
        this.m_startTimeout          = startTimeout;
        this.m_stopTimeout           = stopTimeout;
        this.m_checkInterval         = checkInterval;
        this.m_placement             = placement;
        this.m_description           = description;
        this.m_nodes                 = nodes;
        this.m_acfsPaths             = acfsPaths;
        this.m_instFailover          = instFailover;
        this.m_autoStart             = autoStart;

        // Everything is logged before the constructor returns. Because m_nodes is an array, string
        // concatenation prints its identity form rather than the node names.
        Trace.out("Constructor: kvmResourceName: '"                       + this.m_kvmResourceName + 
                  "'\n kvm: '"                     + this.m_kvm +
                  "'\n kvmName: '"                 + this.m_kvmName +
                  "'\n kvmID: '"                   + this.m_kvmID +
                  "'\n kvmNameState: '"            + this.m_kvmNameState +
                  "'\n kvmIDState: '"              + this.m_kvmIDState +
                  "'\n isEnabled: '"               + this.m_isEnabled +
                  "'\n cardinalityID: '"           + this.m_cardinalityID +
                  "' m_DBVM: '"                    + this.m_DBVM +
                  "'\n XmlPath: '"                 + this.m_XmlPath +
                  "\n m_startTimeout: '"           + this.m_startTimeout +
                  "\n m_stopTimeout: '"            + this.m_stopTimeout +
                  "\n m_checkInterval: '"          + this.m_checkInterval +
                  "'\n m_placement: '"             + this.m_placement +
                  "\n m_description: '"            + this.m_description +
                  "\n m_nodes: '"                  + this.m_nodes +
                  "\n m_acfsPaths: '"              + this.m_acfsPaths +
                  "\n m_instFailover: '"           + this.m_instFailover +
                  "\n m_autoStart: '"              + this.m_autoStart + "'"
                  );

    }

    @Override
    public String getKVMResourceName() 
    {
        return m_kvmResourceName;
    }

    /**
     * Returns the same m_kvm value as getUserProvidedName, so the two getters always agree.
     */
    public String getName() 
    {
        return m_kvm;
    }

    @Override
    public String getUserProvidedName() 
    {
        return this.m_kvm;
    }

    @Override
    public String getKVMName() 
    {
        return m_kvmName;
    }

    @Override
    public String getKVMID() 
    {
        return m_kvmID;
    }

    @Override
    public KVMDetail.KVMState getKVMNameState() 
    {
        return m_kvmNameState;
    }

    @Override
    public KVMDetail.KVMState getKVMIDState() 
    {
        return m_kvmIDState;
    }

    @Override
    public boolean isEnabled() 
    {
        return m_isEnabled;
    }


    public String getDBVM() 
    {
        return m_DBVM;
    }

    public String getXmlPath() 
    {
        return m_XmlPath;
    }

    public String getStartTimeout() 
    {
        return this.m_startTimeout;
    }

    public String getStopTimeout() 
    {
        return this.m_stopTimeout;
    }

    public String getCheckInterval() 
    {
        return this.m_checkInterval;
    }

    public String getPlacement() 
    {
        return this.m_placement;
    }

    public String getDescription() 
    {
        return this.m_description;
    }

    /**
     * Hands out the stored array itself. A caller that writes into it changes this entry's node
     * list too.
     */
    public String[] getNodes() 
    {
        return this.m_nodes;
    }

    public String getAcfsPaths() 
    {
        return this.m_acfsPaths;
    }

    public String getInstFailover() 
    {
        return this.m_instFailover;
    }

    public String getAutoStart() 
    {
        return this.m_autoStart;
    }

    @Override
    public boolean equals(Object obj1) 
    {
        Trace.out("Beginning of equals for KVMDetail");

        // A null argument or any type other than KVMDetailImpl gives false, since instanceof is
        // false for null. This also makes the casts below safe.
        if (!(obj1 instanceof KVMDetailImpl))
        {
            return false;
        }

        // Requires the ID state to be AVAILABLE on both sides before comparing IDs. For example,
        // two entries with ID "7", both AVAILABLE, are equal even when their m_kvm names differ.
        if (m_kvmIDState == KVMDetail.KVMState.AVAILABLE &&
        ((KVMDetailImpl)obj1).m_kvmIDState == KVMDetail.KVMState.AVAILABLE) 
        {
            return (obj1 instanceof KVMDetail &&
            m_kvmID.equals(((KVMDetailImpl)obj1).m_kvmID));
        }

        // Reached when at least one ID state is not AVAILABLE. The comparison uses String.equals
        // on m_kvm, so it is case-sensitive: "vm1" and "VM1" are not equal.
        return (obj1 instanceof KVMDetail &&
                m_kvm.equals(((KVMDetailImpl)obj1).m_kvm));
    }  

    /**
     * Hashes the ID when it is non-null and its state is AVAILABLE, and falls back to m_kvm
     * otherwise.
     */
    @Override
    public int hashCode() 
    {
        Trace.out("Beginning of hashcode for KVMDetail");

        // Only this object's own ID and state are checked here. An entry with ID "7" and state
        // AVAILABLE hashes "7", while the same entry in any other state hashes its m_kvm value.
        if (this.m_kvmID != null && m_kvmIDState == KVMDetail.KVMState.AVAILABLE) 
        {
            return m_kvmID.hashCode();
        }
        else 
        {
            return m_kvm.hashCode();
        }
    }

}
