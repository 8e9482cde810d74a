/*
 * Checks the rules UpgradeStrictParser enforces on top of the option definitions. Each test builds
 * a fresh Options set and a fresh parser, then expects either a parsed command line or a
 * ParseException.
 */
package oracle.upgrade.autoupgrade.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.junit.jupiter.api.Test;

/**
 * The command line rules of the upgrade tool.
 */
class UpgradeStrictParserTest {

    /**
     * config, mode and preupgrade each take one argument; follower is a flag without one.
     */
    private static Options options() {
        final Options o = new Options();
        o.addOption(Option.builder("config").hasArg().build());
        o.addOption(Option.builder("mode").hasArg().build());
        o.addOption(Option.builder("preupgrade").hasArg().build());
        o.addOption(Option.builder("follower").build());
        return o;
    }

    @Test
    void aConfigAndModeAreAccepted() throws ParseException {
        final CommandLine cli = new UpgradeStrictParser().parse(options(), new String[]{"-config", "a.cfg", "-mode", "analyze"}, false);
        assertEquals("analyze", cli.getOptionValue("mode"));
    }

    @Test
    void anOptionGivenTwiceIsRefused() {
        // Giving config twice is refused even though the option itself allows a value.
        assertThrows(ParseException.class, () -> new UpgradeStrictParser().parse(options(),
                new String[]{"-config", "a.cfg", "-config", "b.cfg", "-mode", "analyze"}, false));
    }

    @Test
    void aModeNeedsAConfigFile() {
        // mode without config is refused.
        assertThrows(ParseException.class, () -> new UpgradeStrictParser().parse(options(),
                new String[]{"-mode", "analyze"}, false));
    }

    @Test
    void theFollowerNeedsAMode() {
        // follower with config but without mode is refused.
        assertThrows(ParseException.class, () -> new UpgradeStrictParser().parse(options(),
                new String[]{"-config", "a.cfg", "-follower"}, false));
    }

    @Test
    void preupgradeAllowsOnlyTheCheckModes() throws ParseException {
        // preupgrade is accepted with analyze and without config, but deploy is refused with it.
        new UpgradeStrictParser().parse(options(), new String[]{"-preupgrade", "dir=/tmp", "-mode", "analyze"}, false);
        assertThrows(ParseException.class, () -> new UpgradeStrictParser().parse(options(),
                new String[]{"-preupgrade", "dir=/tmp", "-mode", "deploy"}, false));
    }
}
