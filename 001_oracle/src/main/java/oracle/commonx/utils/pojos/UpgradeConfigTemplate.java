package oracle.commonx.utils.pojos;

/**
 * The templates of the sample config files the tool writes (-create_sample_file config): a
 * header, then one entry per kind of upgrade. Each names its resource for ResourceFinder.
 */
public enum UpgradeConfigTemplate {
    SAMPLE_USER_CONFIG_HEADER("autoupgrade/templates/sample_config_header.cfg"),
    SAMPLE_USER_CONFIG_FULL("autoupgrade/templates/sample_config_full.cfg"),
    SAMPLE_USER_CONFIG_UNPLUG("autoupgrade/templates/sample_config_unplug.cfg"),
    SAMPLE_USER_CONFIG_NONCDB("autoupgrade/templates/sample_config_noncdb.cfg");

    private final String val;

    UpgradeConfigTemplate(final String val) {
        this.val = val;
    }

    /**
     * @return the resource path, below the resources folder
     */
    public String val() {
        return val;
    }
}
