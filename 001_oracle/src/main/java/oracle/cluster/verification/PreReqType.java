/*
 * Maps each prerequisite type one-to-one onto a VerificationType, which code in this package reads
 * through the package-private getVerificationType.
 */
package oracle.cluster.verification;

import oracle.cluster.verification.util.VerificationType;

public enum PreReqType
{
	PREREQ_CRS_INST(VerificationType.PREREQ_CRS_INST),
	PREREQ_DB_INST(VerificationType.PREREQ_DB_INST),
	PREREQ_DB_PROV(VerificationType.PREREQ_DB_PROV),
	PREREQ_DB_CONFIG(VerificationType.PREREQ_DB_CONFIG),
	PREREQ_MGMTDB_CONFIG(VerificationType.PREREQ_MGMTDB_CONFIG),
	PREREQ_SI_HA_INST(VerificationType.PREREQ_SI_HA_INST),
	PREREQ_SI_DB_INST(VerificationType.PREREQ_SI_DB_INST),
	PREREQ_SI_DB_CONFIG(VerificationType.PREREQ_SI_DB_CONFIG),
	POSTREQ_DB_CONFIG(VerificationType.POSTREQ_DB_CONFIG),
	PREREQ_GENERIC_INST(VerificationType.PREREQ_GENERIC_INST),
	PREREQ_CLIENT(VerificationType.PREREQ_CLIENT),
    /**
     * This constant's name ends in INSTALL while its VerificationType ends in INST, so the names
     * cannot be matched as strings and the mapping must go through m_verType.
     */
    PREREQ_APPLICATION_CLUSTER_INSTALL(VerificationType.PREREQ_APPLICATION_CLUSTER_INST);

	private VerificationType m_verType;

	private PreReqType( VerificationType verType )
	{
		m_verType = verType;
	}

	VerificationType getVerificationType()
	{
		return m_verType;
	}

}
