/*
 * Collects PDB options through chained setters and passes itself to the PDBOptions constructor on
 * build. Unset values stay at null, false and 0.
 */
package oracle.upgrade.commons.pojos;

import java.util.Locale;

public class PDBOptionsBuilder {

	private String targetName;
	private PdbConversionOption conversionOption;
	boolean keepSourcePdb = false;
	int parallelCreationClause = 0;

	private PDBOptionsBuilder() {
	}

	public static PDBOptionsBuilder newBuilder() {
		return new PDBOptionsBuilder();
	}

	public PDBOptionsBuilder targetName(String val) {
		// The name is upper-cased with English rules, so the result does not depend on the default
		// locale. A null value throws NullPointerException.
		this.targetName = val.toUpperCase(Locale.ENGLISH);
		return this;
	}
	public PDBOptionsBuilder pdbConversionOption(PdbConversionOption val) {
		this.conversionOption = val;
		return this;
	}

	public PDBOptionsBuilder setKeepSourcePdb(boolean keepSourcePdb) {
		this.keepSourcePdb = keepSourcePdb;
		return this;
	}
	
	public PDBOptionsBuilder setPdbParallelCreation(int val) {
		this.parallelCreationClause = val;
		return this;
	}
	
	/**
	 * Each call creates a new PDBOptions from the current fields, so later setter calls do not
	 * change options already built.
	 */
	public PDBOptions build() {
		return new PDBOptions(this);
	}

	public String getTargetName() {
		return this.targetName;
	}

	public PdbConversionOption getConversionOption() {
		return this.conversionOption;
	}
	public int getParallelCreationClause() {
		return this.parallelCreationClause;
	}
}
