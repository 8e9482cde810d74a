package oracle.upgrade.autoupgrade.utils.pojos;

import java.io.Serializable;

/**
 * A row of the progress table of a database upgrade: a container and how far its upgrade is.
 */
public class UpgradePercentage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String conName;
    private volatile String percentage;

    public UpgradePercentage(String conName, String percentage) {
        this.conName = conName;
        this.percentage = percentage;
    }

    public String getConName() {
        return conName;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
