package oracle.commonx.config;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

import oracle.commons.config.CliOption;

/**
 * A command-line parser that refuses what the plain parser lets through: an option given twice,
 * and a mode without a config file or the values of one (unless the utility's own entry, such as -preupgrade, names
 * the database instead). The command line as typed is kept in sb for the messages of subclasses.
 */
public abstract class StrictParser extends DefaultParser {
    protected final StringBuilder sb = new StringBuilder();

    @Override
    public CommandLine parse(final Options options, final String[] arguments, final boolean stopAtNonOption)
            throws ParseException {
        sb.setLength(0);
        for (final String a : arguments) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(a);
        }
        final CommandLine cli = super.parse(options, arguments, stopAtNonOption);
        final Set<String> seen = new HashSet<>();
        for (final Option o : cli.getOptions()) {
            if (!seen.add(o.getOpt())) {
                throw new ParseException("The option -" + o.getOpt() + " was given more than once: " + sb);
            }
        }
        if (cli.hasOption(CliOption.MODE.val()) && !cli.hasOption(CliOption.CONFIG.val())
                && !cli.hasOption(CliOption.CONFIG_VALUES.val()) && !hasPreupgrade(cli)) {
            throw new ParseException("The option -" + CliOption.MODE.val() + " needs -" + CliOption.CONFIG.val() + ": " + sb);
        }
        return cli;
    }

    /**
     * @return true when the command line names the database some other way than a config file
     */
    protected abstract boolean hasPreupgrade(CommandLine cli);
}
