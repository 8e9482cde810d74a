-- Makes the sample ORCL (upgrade-orcl-12.2.sql, loaded first) a CDB: its root, seed and one PDB share
-- the data dictionary the sample loaded.
UPDATE SYS.V_$DATABASE SET CDB = 'YES';
INSERT INTO SYS.V_$CONTAINERS VALUES (1, 1520381222, 1520381222, 'A1', 'CDB$ROOT', 'READ WRITE'),
  (2, 2050913311, 2050913311, 'A2', 'PDB$SEED', 'READ ONLY'), (3, 3160142112, 3160142112, 'A3', 'PDB1', 'READ WRITE');
INSERT INTO SYS.V_$PDBS VALUES (2, 'PDB$SEED', 'READ ONLY', 'ENABLED', 'NO'), (3, 'PDB1', 'READ WRITE', 'ENABLED', 'NO');
