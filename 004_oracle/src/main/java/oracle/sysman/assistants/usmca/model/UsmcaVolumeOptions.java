/*
 * Holds one ASM volume's description as plain fields for the assistant to read back: update sets
 * the shared details in one call, the setters change single fields, and addInstance builds up the
 * list of instances whose count getInstanceCount reports.
 */
package oracle.sysman.assistants.usmca.model;

import java.util.ArrayList;

/**
 * An ASM volume: its name, device, disk group, state (and this node's), usage, mount path, size
 * and its unit, and the instances that have it enabled.
 */
public class UsmcaVolumeOptions
{
    private String    m_volumeName;
    private String    m_volumeDevice;
    private String    m_diskGroup;
    private String    m_state;
    private String    m_localState;
    private String    m_usage;
    private String    m_mountPath;
    /**
     * A boxed Double, so it stays null until update or setSize gives it a value; its unit is kept
     * apart in m_sizeUnit.
     */
    private Double    m_size;
    private String    m_sizeUnit;
    /**
     * Starts empty and only grows: addInstance appends each name, duplicates included, and nothing
     * here removes or returns the entries, so only their count is visible.
     */
    private ArrayList m_instances = new ArrayList();

    /** sets all but the name */
    public void update(String volumeDevice, String diskGroup, String usage, Double size, String mountPath,
                       String sizeUnit, String state)
    {
        // Leaves the volume name, the local state and the instance list as they are; the name
        // comes only from setVolumeName and the local state only from setLocalState.
        m_volumeDevice = volumeDevice;
        m_diskGroup = diskGroup;
        m_usage = usage;
        m_size = size;
        m_mountPath = mountPath;
        m_sizeUnit = sizeUnit;
        m_state = state;
    }

    public void addInstance(String instance)
    {
        m_instances.add(instance);
    }

    public int getInstanceCount()
    {
        // Counts entries, not distinct names: adding the same instance twice gives 2.
        return m_instances.size();
    }

    public String getVolumeName()
    {
        return m_volumeName;
    }

    public void setVolumeName(String volumeName)
    {
        m_volumeName = volumeName;
    }

    public String getVolumeDevice()
    {
        return m_volumeDevice;
    }

    public void setVolumeDevice(String volumeDevice)
    {
        m_volumeDevice = volumeDevice;
    }

    public String getDiskGroup()
    {
        return m_diskGroup;
    }

    public void setDiskGroup(String diskGroup)
    {
        m_diskGroup = diskGroup;
    }

    public String getState()
    {
        return m_state;
    }

    public void setState(String state)
    {
        m_state = state;
    }

    public String getLocalState()
    {
        return m_localState;
    }

    public void setLocalState(String localState)
    {
        m_localState = localState;
    }

    public String getUsage()
    {
        return m_usage;
    }

    public void setUsage(String usage)
    {
        m_usage = usage;
    }

    public String getMountPath()
    {
        return m_mountPath;
    }

    public void setMountPath(String mountPath)
    {
        m_mountPath = mountPath;
    }

    public Double getSize()
    {
        return m_size;
    }

    public void setSize(Double size)
    {
        m_size = size;
    }

    public String getSizeUnit()
    {
        return m_sizeUnit;
    }

    public void setSizeUnit(String sizeUnit)
    {
        m_sizeUnit = sizeUnit;
    }
}
