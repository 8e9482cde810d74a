package oracle.cluster.deployment;

/**
 * Holds one ASM volume's attributes, converted from their string forms in the constructor.
 */
public class VolumeInfo {
    /** Represents the state of the volume */
    public enum VolumeState {
        ENABLED,
        DISABLED,
        REMOTE,
        UNKNOWN
    }

    /** The ASM disk group name */
    private String m_dgName = "";
    private String m_volName = "";      // The ASM volume name
    private String m_device = "";       // The ASM device name "/dev/myvol"
    private VolumeState m_state = VolumeState.UNKNOWN;// The ASM volume state
    private int m_sizeMB = 0;           // The size of the ASM volume
    private int m_resizeUnitMB = 0;     // The resize unit of the ASM volume
    private String m_redundancy = "";   // The redundancy level of the ASM volume
    private int m_columes = 0;          // The number of columes of the ASM volume
    private int m_widthK = 0;           // The stripe width of the ASM volume
    private String m_usage = "";        // The ASM volume usage
    private String m_mountPath = "";    // The volume mount point

    /**
     * constructor
     */
    public VolumeInfo(String dgName,
                        String volName,
                        String device,
                        String state,
                        String sizeMB,
                        String resizeUnitMB,
                        String redundancy,
                        String columnes,
                        String widthK,
                        String usage,
                        String mountPath) {
        m_dgName = dgName;
        m_volName = volName;
        m_device = device;
        // The state string must exactly match a VolumeState constant name, case-sensitive;
        // otherwise valueOf throws IllegalArgumentException, and null throws NullPointerException.
        m_state = VolumeState.valueOf(state);
        // Size, resize unit, column and width strings must be plain decimal integers; any unit
        // suffix or blank makes parseInt throw NumberFormatException.
        m_sizeMB = Integer.parseInt(sizeMB);
        m_resizeUnitMB = Integer.parseInt(resizeUnitMB);
        m_redundancy = redundancy;
        m_columes = Integer.parseInt(columnes);
        m_widthK = Integer.parseInt(widthK);
        m_usage = usage;
        m_mountPath = mountPath;
    }

    /** The ASM volume state */
    public VolumeState getState() {
        return m_state;
    }


    /** The ASM volume device name */
    public String getDevice() {
        return m_device;
    }


    /** The ASM volume name */
    public String getVolumeName() {
        return m_volName;
    }

    /** The ASM disk group name */
    public String getDGName() {
        return m_dgName;
    }

    /** The size of the ASM volume */
    public int getSize() {
        return m_sizeMB;
    }
}
