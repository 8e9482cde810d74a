package oracle.commonx.utils.pojos;

/**
 * The template of the tool's internal settings file (the values of its system parameters), which
 * the settings parser copies when the settings are the default ones and -create_sample_file
 * settings writes out. It names its resource for ResourceFinder.
 */
public enum SettingTemplate {
    INTERNAL_SETTING("autoupgrade/templates/internal_settings.cfg");

    private final String val;

    SettingTemplate(final String val) {
        this.val = val;
    }

    /**
     * @return the resource path, below the resources folder
     */
    public String val() {
        return val;
    }
}
