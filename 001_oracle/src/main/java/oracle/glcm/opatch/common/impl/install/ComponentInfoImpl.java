package oracle.glcm.opatch.common.impl.install;

import java.util.Objects;

import oracle.glcm.opatch.common.api.install.ComponentInfo;

/**
 * A component of a home by name, version and patch level, with the count of patches that refer to
 * it. Two infos of the same name, version and patch level are equal.
 */
public class ComponentInfoImpl implements ComponentInfo {

    private final String _name;
    private final String _version;
    private final String _patchLevel;
    private int _refCount;

    public ComponentInfoImpl(String name, String version, String patchLevel, int refCount) {
        _name = name;
        _version = version;
        _patchLevel = patchLevel;
        _refCount = refCount;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String getVersion() {
        return _version;
    }

    @Override
    public String getPatchLevel() {
        return _patchLevel;
    }

    public int getRefCount() {
        return _refCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentInfo)) {
            return false;
        }
        ComponentInfo other = (ComponentInfo) o;
        return Objects.equals(_name, other.getName()) && Objects.equals(_version, other.getVersion())
                && Objects.equals(_patchLevel, other.getPatchLevel());
    }

    @Override
    public int hashCode() {
        return Objects.hash(_name, _version, _patchLevel);
    }

    @Override
    public String toString() {
        return _name + " " + _version + (_patchLevel == null || _patchLevel.isEmpty() ? "" : " (patch-level " + _patchLevel + ")");
    }
}
