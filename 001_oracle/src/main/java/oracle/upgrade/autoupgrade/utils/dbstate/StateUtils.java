/*
 * Static helpers that map container names between source and target through the configured PDB
 * options, list or pick the containers to process for a stage, and choose context values from a
 * stage.
 */
package oracle.upgrade.autoupgrade.utils.dbstate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import oracle.commonx.pojos.Container;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.pojos.PDBOptions;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class StateUtils {
	private StateUtils() {
	}

	/**
	 * Finds the option whose source container name equals conName, ignoring case, and returns its
	 * target name; the result is empty when none matches, and with several matches the first in
	 * map iteration order wins.
	 */
	public static Optional<String> translateName(UpgradeConfig uc, String conName) {
		//@formatter:off
		return uc.getPdbOptionMap().entrySet()
				.stream()
				.filter(conNameOption -> conNameOption.getKey().getName().equalsIgnoreCase(conName))
				.map(Map.Entry::getValue)
				.map(PDBOptions::getTargetName)
				.findFirst();
		//@formatter:on

	}

	/**
	 * Inverse lookup: matches on the target name, ignoring case, and returns the source container
	 * name.
	 */
	public static Optional<String> reverseTranslateName(UpgradeConfig uc, String targetPdbName) {
		//@formatter:off
		return uc.getPdbOptionMap().entrySet()
				.stream()
				.filter(conNameOption -> conNameOption.getValue().getTargetName().equalsIgnoreCase(targetPdbName))
				.map(Map.Entry::getKey)
				.map(Container::getName)
				.findFirst();
		//@formatter:on

	}

	/**
	 * A non-CDB in-place or unplugRelocate run yields only the SID; otherwise the list is CDB$ROOT
	 * first, if included, then the stage's PDB names, returned read-only.
	 */
	public static List<String> ucToConNames(UpgradeConfig uc, Stage stage) {
		if (!uc.isCdb() && uc.getWorkOption().isInPlaceUpgrade()) {
			return Collections.singletonList(uc.getSID());
		}
		if (!uc.isCdb() && uc.getWorkOption() == WorkOption.unplugRelocate) {
			return Collections.singletonList(uc.getSID());
		}

		List<String> containerNamesList = new ArrayList<>();
		if (uc.isIncludeCDBRoot()) {
			containerNamesList.add("CDB$ROOT");
		}
		containerNamesList.addAll(uc.getPdbNamesList(stage));
		return Collections.unmodifiableList(containerNamesList);
	}

	/**
	 * Returns one name: the uppercased SID for a non-CDB ("orcl" gives "ORCL"), else CDB$ROOT if
	 * included, else the first PDB; throws IllegalStateException when the PDB list is empty.
	 */
	public static String ucToConName(UpgradeConfig uc, Stage stage) {
		if (!uc.isCdb()) {
			return uc.getSID().toUpperCase(Locale.ENGLISH);
		}
		if (uc.isIncludeCDBRoot()) {
			return "CDB$ROOT";
		}
		Optional<String> opc = uc.getPdbNamesList(stage).stream().findFirst();
		if (opc.isPresent()) {
			return opc.get();
		}
		throw new IllegalStateException();
	}

	public static ContextValues fxContextValue(Supplier<Optional<Stage>> supplier, Stage stage) {
		// Throws IllegalArgumentException when no context value can be derived.
		return opcFxContextValue(supplier, stage).orElseThrow(IllegalArgumentException::new);
	}

	/**
	 * Uses the stage from the supplier when it gives one, otherwise the stage passed in.
	 */
	public static Optional<ContextValues> opcFxContextValue(Supplier<Optional<Stage>> supplier, Stage stage) {
		Optional<Stage> opc = supplier.get();
		if (opc.isPresent()) {
			Stage conNameStage = opc.get();
			return StatusUtils.stageToContextValue(conNameStage);
		}
		return StatusUtils.stageToContextValue(stage);
	}

	/**
	 * True only when the supplier gives no stage.
	 */
	public static boolean registerCheck(Supplier<Optional<Stage>> function) {
		Optional<Stage> opc = function.get();
		return !opc.isPresent();
	}

	/**
	 * Pre stages map to the precheck re-execution value and all other stages to the postcheck one.
	 */
	public static ContextValues reExec(Stage stage) {
		if (stage.isPre()) {
			return ContextValues.prechecks_reexecution;
		}
		return ContextValues.postcheck_reexecution;
	}
}
