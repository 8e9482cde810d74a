package oracle.cluster.discover.data.cluster;

import java.util.List;

import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.discover.ConfigurationData;

/**
 * Maintains the ASM config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#ASM} to populate the data.
 * Once discover is called the data maintained by this interface will be updated with discovered information.
 *
 * @see ClusterConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface ASMConfigurationData extends ConfigurationData {
    /**
     * These values are filled only by discover with ASM. Presence and mode come back as enums, not
     * strings, and disk groups come back as ASMDGInfo objects.
     */
    List<String> getAsmRunningNodes();

    String getSPFileLocation();

    String getPWDFileLocation();

    String getASMInstanceName();

    ASMPresence getASMPresence();

    List<ASMDGInfo> getASMdiskGroupList();

    ASMMode getASMMode();
}
