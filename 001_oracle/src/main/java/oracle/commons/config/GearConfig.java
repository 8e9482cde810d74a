package oracle.commons.config;

/**
 * One database entry of a gear's configuration file: the gear and the entry's prefix.
 */
public class GearConfig {

    private final CommonGear<?, ?, ?, ?> gear;
    private final String prefix;

    public GearConfig(CommonGear<?, ?, ?, ?> gear, String prefix) {
        this.gear = gear;
        this.prefix = prefix;
    }

    public CommonGear<?, ?, ?, ?> getGear() {
        return gear;
    }

    public String getPrefix() {
        return prefix;
    }
}
