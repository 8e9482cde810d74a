/*
 * Holds a profile of check data as ten lists, one per category, each filled with entries of an
 * inner class. The constructor seeds every list: memory with three named MemoryData entries,
 * properties with three named PropertyData entries, and each other list with a single default
 * entry. The get_ methods hand back the lists themselves, so anything a caller adds or removes
 * shows up in later calls on the same object. The inner classes are not static, so each entry has
 * to be created through an enclosing CVUProfileData instance.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.constraints.CDMConstraintTypes;

/**
 * CV profile data will be maintained in this class. This class comes with multiple nested classes like MemoryData, PortData, PackageData, etc.
 * All the data is occupied in the respective nested class.
 */
public class CVUProfileData {

    /**
     * Base entry whose name, value and severity getters all return empty strings here; MemoryData
     * overrides only getName, while ShellData, PackageData and PortData inherit all three and add
     * one getter each.
     */
    public class Data {
        public String getName() {
            return "";
        }
        public String getValue() {
            return "";
        }
        public String getSeverity() {
            return "";
        }
    }
    /**
     * The name is set once by the constructor; value and severity come unchanged from Data.
     */
    public class MemoryData extends Data {
        private String m_name = "";
        public MemoryData(String name) {
            m_name = name;
        }
        @Override
        public String getName() {
            return m_name;
        }
        public String getUnit() {
            return "";
        }
    }
    /**
     * Does not extend Data, so it has no name or value, and a List<Data> cannot hold it.
     */
    public class SpaceData {
        public String getLocation() {
            return "";
        }
        public String getSize() {
            return "";
        }
        public String getUnit() {
            return "";
        }
        public String getSeverity() {
            return "";
        }
    }
    public class ShellData extends Data {
        public String getLimitType() {
            return "";
        }
    }
    public class PackageData extends Data {
        public String getArchitecture() {
            return "";
        }
    }
    public class PortData extends Data {
        public String getProtocol() {
            return "";
        }
    }
    /**
     * One type serves the user, group and general check lists.
     */
    public class TaskData {
        public String getName() {
            return "";
        }
        public String getSeverity() {
            return "";
        }
    }
    /**
     * Separate from Data; as with MemoryData, the name comes from the constructor.
     */
    public class PropertyData {
        String m_name = "";
        public PropertyData(String name) {
            m_name = name;
        }
        public String getName() {
            return m_name;
        }
        public String getValue() {
            return "";
        }
    }

    /**
     * Built at field initialization, before the constructor body adds the seed entries, and never
     * reassigned, so none of these lists is null.
     */
    private List<MemoryData> m_memoryData = new ArrayList<>();
    private List<SpaceData> m_spaceData = new ArrayList<>();
    private List<Data> m_kernelParamData = new ArrayList<>();
    private List<ShellData> m_shellLimitsData = new ArrayList<>();
    private List<PackageData> m_packagesData = new ArrayList<>();
    private List<PortData> m_portsData = new ArrayList<>();
    private List<TaskData> m_usersData = new ArrayList<>();
    private List<TaskData> m_groupsData = new ArrayList<>();
    private List<TaskData> m_checksData = new ArrayList<>();
    private List<PropertyData> m_propertiesData = new ArrayList<>();

    /**
     * For example, get_MEMORY_CHECKS on a new object returns three entries named by the
     * CDMConstraintTypes physical memory, available memory and swap size constants, while
     * get_SPACE_CHECKS returns one.
     */
    public CVUProfileData() {
        m_memoryData.add(new MemoryData(CDMConstraintTypes.PHYSICAL_MEMORY));
        m_memoryData.add(new MemoryData(CDMConstraintTypes.AVAILABLE_MEMORY));
        m_memoryData.add(new MemoryData(CDMConstraintTypes.SWAP_SIZE));
        m_spaceData.add(new SpaceData());
        m_kernelParamData.add(new Data());
        m_shellLimitsData.add(new ShellData());
        m_packagesData.add(new PackageData());
        m_portsData.add(new PortData());
        m_usersData.add(new TaskData());
        m_groupsData.add(new TaskData());
        m_checksData.add(new TaskData());
        m_propertiesData.add(new PropertyData("OCI_DEEP_CVU_CHECKS"));
        m_propertiesData.add(new PropertyData("PING_TCP_ENABLED"));
        m_propertiesData.add(new PropertyData("NO_MULTICAST"));
    }

    public List<MemoryData> get_MEMORY_CHECKS() {
        return m_memoryData;
    }

    public List<SpaceData> get_SPACE_CHECKS() {
        return m_spaceData;
    }

    public List<Data> get_KERNEL_PARAM_CHECKS() {
        return m_kernelParamData;
    }

    public List<ShellData> get_SHELL_LIMIT_CHECKS() {
        return m_shellLimitsData;
    }

    public List<PackageData> get_PACKAGE_CHECKS() {
        return m_packagesData;
    }

    public List<PortData> get_PORT_CHECKS() {
        return m_portsData;
    }

    public List<TaskData> get_USER_CHECKS() {
        return m_usersData;
    }

    public List<TaskData> get_GROUP_CHECKS() {
        return m_groupsData;
    }

    public List<TaskData> get_CHECKS() {
        return m_checksData;
    }

    public List<PropertyData> get_PROPERTIES() {
        return m_propertiesData;
    }
}
