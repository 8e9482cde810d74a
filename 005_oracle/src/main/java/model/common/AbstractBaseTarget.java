package model.common;

import model.BaseClass;

/**
 * A target of the system model: a host, a home or a software component. Its unique id is its
 * type, name and place, e.g. "OracleHome:OraDB19Home1".
 */
public abstract class AbstractBaseTarget extends BaseClass {
    protected String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDisplayName() {
        return getName();
    }

    public String getUniqueId() {
        return getClass().getSimpleName() + ":" + getName();
    }
}
