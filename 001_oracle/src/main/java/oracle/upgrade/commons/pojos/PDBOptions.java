/*
 * Holds the settings for one PDB conversion, copied once from a PDBOptionsBuilder. The
 * package-private constructor means instances come from the builder's build method or other code
 * in this package.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

public class PDBOptions implements Serializable {

	private static final long serialVersionUID = -6931471648505144066L;

	private final String targetName;
	private final PdbConversionOption conversionOption;
	private final boolean keepSourcePdb;
	private final int pdbParallelClause;

	/**
	 * keepSourcePdb is read straight from the builder's package-private field, since the builder
	 * has no getter for it.
	 */
	PDBOptions(PDBOptionsBuilder builder) {
		this.targetName = builder.getTargetName();
		this.conversionOption = builder.getConversionOption();
		this.keepSourcePdb = builder.keepSourcePdb;
		this.pdbParallelClause = builder.getParallelCreationClause();
	}

	public String getTargetName() {
		return targetName;
	}

	public int getPdbParallelClause() {
		return pdbParallelClause;
	}

	public PdbConversionOption getConversionOption() {
		return conversionOption;
	}

	/**
	 * Whether the source PDB is kept.
	 */
	public boolean isKeepSourcePdb() {
		return keepSourcePdb;
	}

	@Override
	public String toString() {
		// The conversion option prints through its own toString.
		return "targetName [" + getTargetName() + "]" + " conversionOption ["
				+ getConversionOption() + "]" + " keepSourcePdb ["
				+ isKeepSourcePdb() + "]" + " pdbParallelClause ["
				+ pdbParallelClause + "]";
	}

}
