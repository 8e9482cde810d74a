/*
 * Lists container kinds, each with the marker strings that identify it, and getEnumMember maps a
 * string to the first kind that owns a matching marker.
 */
package oracle.cluster.deployment;

public enum ContainerType {
    LXC("lxc", "lxc", "lxc"),
    DOCKER("docker", "docker", "docker"),
    K8("kubepods", "", "crio"),
    PODMAN("libpod", "podman", "podman"),
    OTHER(""),
    UNKNOWN("");

    public final String[] values;

    private ContainerType(String... str) {
        this.values = str;
    }

    /**
     * Blank or null input returns UNKNOWN before any comparison, so the empty markers of K8, OTHER
     * and UNKNOWN never match and OTHER is never returned.
     */
    public static ContainerType getEnumMember(String repType) {
        if (repType != null && !repType.isBlank()) {
            for (ContainerType type : values()) {
                for (String value : type.values) {
                    if (value.equalsIgnoreCase(repType)) {
                        return type;
                    }
                }
            }
            return UNKNOWN;
        } else {
            return UNKNOWN;
        }
    }
}
