/*
 * Holds the device path, device name, vault name and volume name of one volume as strings set once
 * by the constructor, with getters and a toString that prints all four.
 */
package oracle.cluster.deployment;

public class EDVUtilVolumeInfo
{
    private String m_devicePath;
    private String m_deviceName;
    private String m_volumeName;
    private String m_vaultName;

    /**
     * The vault name comes third and the volume name fourth, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public EDVUtilVolumeInfo(String devicePath, String deviceName, String vaultName, String volumeName)
    {
        m_devicePath = devicePath;
        m_deviceName = deviceName;
        m_volumeName = volumeName;
        m_vaultName = vaultName;
    }

    public String getDevicePath()
    {
        return m_devicePath;
    }
    public String getDeviceName()
    {
        return m_deviceName;
    }
    public String getVolumeName()
    {
        return m_volumeName;
    }
    public String getVaultName()
    {
        return m_vaultName;
    }
    @Override
    public String toString()
    {
        return "EDVUtilVolumeInfo [m_devicePath=" + m_devicePath + ", m_deviceName=" + m_deviceName + ", m_volumeName="
                + m_volumeName + ", m_vaultName=" + m_vaultName + "]";
    }
}
