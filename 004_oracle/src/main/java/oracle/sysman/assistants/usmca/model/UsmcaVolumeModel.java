package oracle.sysman.assistants.usmca.model;

import java.util.ArrayList;

/**
 * The ASM volumes the assistant lists and works on (UsmcaVolumeOptions).
 */
public class UsmcaVolumeModel
{
    private ArrayList m_volumes;

    public ArrayList getVolumes()
    {
        return m_volumes;
    }

    public void setVolumes(ArrayList volumes)
    {
        m_volumes = volumes;
    }
}
