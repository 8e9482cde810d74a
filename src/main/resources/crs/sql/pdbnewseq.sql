REM The sequence that numbers the management repository's pluggable databases (GIMR_DSCREP_n, GIMR_CLUREP_n).
CREATE SEQUENCE IF NOT EXISTS GIMR_PDB_SEQ START WITH 1 INCREMENT BY 1;
