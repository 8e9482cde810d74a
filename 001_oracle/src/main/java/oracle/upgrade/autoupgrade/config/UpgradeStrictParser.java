/*
 * Parses the command line through the base StrictParser, then rejects option combinations the
 * upgrade cannot run. The checks are made in this order: follower needs mode; credential loading
 * needs config and Windows; preupgrade limits the mode and forbids config values; and
 * create_sample with an extra argument must name a known config type. Each failure throws with
 * text taken from the Language message table. When every check passes, the parsed CommandLine is
 * returned as is.
 */
package oracle.upgrade.autoupgrade.config;

import java.util.List;
import java.util.Locale;

import oracle.commons.config.CliOption;
import oracle.commons.context.Constants;
import oracle.commonx.config.StrictParser;
import oracle.commonx.lang.Language;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.upgrade.autoupgrade.utils.ux.ConfigType;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Strict command-line parser that additionally rejects invalid
 * combinations of AutoUpgrade options.
 */
public final class UpgradeStrictParser extends StrictParser {
	/**
	 * Supplies the localized message for each error id used below.
	 */
	private final Language lang = Language.getInstance();

	@Override
	public CommandLine parse(Options options, String[] arguments, boolean stopAtNonOption) throws ParseException {
		final CommandLine cli = super.parse(options, arguments, stopAtNonOption);

		// Only the presence of the mode option counts here, not its value.
		final boolean iMode = cli.hasOption(CliOption.MODE.val());

		if (cli.hasOption(UpgradeCliOption.FOLLOWER.val())) {
			if (!iMode) {
				throw new ParseException(lang.txt("SP_ERR_3", sb.toString(), UpgradeCliOption.FOLLOWER.val()));
			}
		}

		// Credential loading is refused unless a config option is also given.
		if (!cli.hasOption(CliOption.CONFIG.val()) && cli.hasOption(UpgradeCliOption.LOAD_WIN_CREDENTIAL.val())) {
			throw new ParseException(lang.txt("SP_ERR_7", sb.toString(), CliOption.MODE.val(),
					CliOption.CLEAR_RECOVERY_DATA.val(), CliOption.CONFIG.val()));
		}

		/*
		 * Loading the Windows credentials is only supported on Windows.
		 */
		if (!Constants.IS_WINDOWS && cli.hasOption(UpgradeCliOption.LOAD_WIN_CREDENTIAL.val())) {
			// This platform check raises ConfigurationError rather than ParseException.
			throw new ConfigurationError(lang.txt("SP_MSG_18", UpgradeCliOption.LOAD_WIN_CREDENTIAL.val()));
		}

		{
			if (cli.hasOption(UpgradeCliOption.PREUPGRADE.val())) {
				String mode = null;

				if (cli.hasOption(CliOption.MODE.val())) {
					mode = cli.getOptionValue(CliOption.MODE.val());
				}

				// Without a mode the mode check is skipped. Analyze, fixups and postfixups pass in
				// any letter case. Any other mode passes only when the zip option is also present.
				if (mode != null) {
					if (!mode.equalsIgnoreCase(DeployMode.ANALYZE.name()) &&
							!mode.equalsIgnoreCase(DeployMode.FIXUPS.name()) &&
							!mode.equalsIgnoreCase(DeployMode.POSTFIXUPS.name()) &&
							!cli.hasOption(CliOption.ZIP.val())) {
						throw new ParseException(lang.txt("SP_ERR_11"));
					}
				}

				// Config values cannot be combined with preupgrade, whatever the mode.
				if (cli.hasOption(CliOption.CONFIG_VALUES.val())) {
					throw new ParseException(lang.txt("SP_ERR_12", CliOption.CONFIG_VALUES.val()));
				}
			}
		}

		/*
		 * A create_sample request with an extra argument must ask for a
		 * config sample of a known type.
		 */
		{
			if (cli.hasOption(CliOption.CREATE_SAMPLE.val())) {
				// Only exactly two leftover non-option arguments trigger these checks; any other
				// count passes unchecked.
				if (cli.getArgList().size() == 2) {
					final List<String> cliArgList = cli.getArgList();

					final String lastParam = cliArgList.get(1);

					final String[] createSampleOptions = cli.getOptionValues(CliOption.CREATE_SAMPLE.val());
					// The English locale keeps the lowercasing independent of the default locale.
					final String subParam = createSampleOptions[0].toLowerCase(Locale.ENGLISH);

					if (!subParam.equals(CliOption.CONFIG.val())) {
						throw new ParseException(lang.txt("SP_ERR_5", CliOption.CREATE_SAMPLE.val(), lastParam));
					}

					// The second leftover argument must name a ConfigType constant. A failure here
					// uses the same message as a wrong sub-option.
					if (!ConfigType.isConstant(lastParam)) {
						throw new ParseException(lang.txt("SP_ERR_5", CliOption.CREATE_SAMPLE.val(), lastParam));
					}
				}
			}
		}

		return cli;
	}

	@Override
	protected boolean hasPreupgrade(final CommandLine cli) {
		// Tells the base parser whether the preupgrade option was given.
		return cli.hasOption(UpgradeCliOption.PREUPGRADE.val());
	}
}
