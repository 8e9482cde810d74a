/*
 * Supplies builders for three record types: an alias record with a key and the UPIs of its
 * patches, a patch record with a UPI plus id, location and times, and a record pairing sets of
 * both. Each builder collects values until build wraps them in the matching nested implementation.
 * Sets are stored by reference, so a record and whoever passed its set share later changes,
 * including those made through the add methods.
 */
package oracle.glcm.opatch.common.impl.alias.patch;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchBuilderFactory;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasPatchRec;
import oracle.glcm.opatch.common.api.alias.patch.MaintenanceAliasRec;
import oracle.glcm.opatch.common.api.alias.patch.PatchRec;

/**
 * Builders of the maintenance alias record. A maintenance alias is one per key and a patch one
 * per unique id: records are equal by those. A null set given to a builder starts empty.
 */
public class MaintenanceAliasPatchBuilderFactoryImpl implements MaintenanceAliasPatchBuilderFactory {

    @Override
    public MaintenanceAliasRec.Builder getMaintenanceAliasRecBuilder(final String maintenanceAliasKey) {
        return new MaintenanceAliasRec.Builder() {
            // Stays null until setPatchUpis is called. build then passes null, and the record
            // creates its own set.
            private Set<String> patchUpis;

            @Override
            public MaintenanceAliasRec.Builder setPatchUpis(Set<String> patchUpis) {
                // Stored, not copied. A later build hands this same set to the record.
                this.patchUpis = patchUpis;
                return this;
            }

            @Override
            public MaintenanceAliasRec build() {
                // Each call builds a new record. Once UPIs are set, records from the same builder
                // share one set, so addPatchUpi on one shows in the others.
                return new MaintenanceAliasRecImpl(maintenanceAliasKey, patchUpis);
            }
        };
    }

    /**
     * The UPI is fixed when the builder is made. The setters fill the rest, and any value left
     * unset stays null in the record.
     */
    @Override
    public PatchRec.Builder getPatchRecBuilder(final String upi) {
        return new PatchRec.Builder() {
            private String id;
            private String patchLocation;
            private Date creationTime;
            private Date applicationTime;

            @Override
            public PatchRec.Builder setId(String id) {
                this.id = id;
                return this;
            }

            @Override
            public PatchRec.Builder setPatchLocation(String patchLocation) {
                this.patchLocation = patchLocation;
                return this;
            }

            @Override
            public PatchRec.Builder setCreationTime(Date creationTime) {
                this.creationTime = creationTime;
                return this;
            }

            @Override
            public PatchRec.Builder setApplicationTime(Date applicationTime) {
                this.applicationTime = applicationTime;
                return this;
            }

            @Override
            public PatchRec build() {
                // The Date objects are passed as given, so changing one after build also changes
                // the record.
                return new PatchRecImpl(upi, id, patchLocation, creationTime, applicationTime);
            }
        };
    }

    /**
     * Both sets are captured at this call, and every build wraps those same two sets. A null set
     * is the exception: each record then gets its own empty set.
     */
    @Override
    public MaintenanceAliasPatchRec.Builder getMaintenanceAliasPatchRecBuilder(
            final Set<MaintenanceAliasRec> maintenanceAliasRecs, final Set<PatchRec> patchRecs) {
        return new MaintenanceAliasPatchRec.Builder() {
            @Override
            public MaintenanceAliasPatchRec build() {
                return new MaintenanceAliasPatchRecImpl(maintenanceAliasRecs, patchRecs);
            }
        };
    }

    static class MaintenanceAliasRecImpl implements MaintenanceAliasRec {
        private final String maintenanceAliasKey;
        private final Set<String> patchUpis;

        MaintenanceAliasRecImpl(String maintenanceAliasKey, Set<String> patchUpis) {
            this.maintenanceAliasKey = maintenanceAliasKey;
            // A null set becomes a new HashSet, so getPatchUpis never returns null and addPatchUpi
            // always has a set to add to.
            this.patchUpis = patchUpis == null ? new HashSet<String>() : patchUpis;
        }

        @Override
        public String getMaintenanceAliasKey() {
            return maintenanceAliasKey;
        }

        @Override
        public Set<String> getPatchUpis() {
            return patchUpis;
        }

        @Override
        public void addPatchUpi(String patchUpi) {
            patchUpis.add(patchUpi);
        }

        @Override
        public boolean equals(Object o) {
            // Only the key counts. Records for key K with UPIs {a} and {b} are equal, so a HashSet
            // keeps the first and does not merge in the second's UPIs. A null key makes this and
            // hashCode throw NullPointerException.
            return o instanceof MaintenanceAliasRec
                    && maintenanceAliasKey.equals(((MaintenanceAliasRec) o).getMaintenanceAliasKey());
        }

        @Override
        public int hashCode() {
            return maintenanceAliasKey.hashCode();
        }
    }

    static class PatchRecImpl implements PatchRec {
        private final String upi;
        private final String id;
        private final String patchLocation;
        private final Date creationTime;
        private final Date applicationTime;

        PatchRecImpl(String upi, String id, String patchLocation, Date creationTime, Date applicationTime) {
            this.upi = upi;
            this.id = id;
            this.patchLocation = patchLocation;
            this.creationTime = creationTime;
            this.applicationTime = applicationTime;
        }

        @Override
        public String getUpi() {
            return upi;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getPatchLocation() {
            return patchLocation;
        }

        @Override
        public Date getCreationTime() {
            return creationTime;
        }

        @Override
        public Date getApplicationTime() {
            return applicationTime;
        }

        @Override
        public boolean equals(Object o) {
            // Records with the same UPI are equal whatever their id, location or times, so a set
            // of PatchRec keeps one per UPI. A null UPI throws NullPointerException here and in
            // hashCode.
            return o instanceof PatchRec && upi.equals(((PatchRec) o).getUpi());
        }

        @Override
        public int hashCode() {
            return upi.hashCode();
        }
    }

    static class MaintenanceAliasPatchRecImpl implements MaintenanceAliasPatchRec {
        private final Set<MaintenanceAliasRec> maintenanceAliasRecs;
        private final Set<PatchRec> patchRecs;

        MaintenanceAliasPatchRecImpl(Set<MaintenanceAliasRec> maintenanceAliasRecs, Set<PatchRec> patchRecs) {
            // Null sets are replaced with empty HashSets, so the getters and add methods always
            // have a set to work on.
            this.maintenanceAliasRecs = maintenanceAliasRecs == null ? new HashSet<MaintenanceAliasRec>() : maintenanceAliasRecs;
            this.patchRecs = patchRecs == null ? new HashSet<PatchRec>() : patchRecs;
        }

        @Override
        public Set<MaintenanceAliasRec> getMaintenanceAliasRecs() {
            return maintenanceAliasRecs;
        }

        @Override
        public Set<PatchRec> getPatchRecs() {
            return patchRecs;
        }

        @Override
        public void addMaintenanceAliasRec(MaintenanceAliasRec maintenanceAliasRec) {
            // Adds to the set given at construction, which the caller may still hold. An alias
            // record equal by key to one already present is not added; addPatchRec below does the
            // same by UPI.
            maintenanceAliasRecs.add(maintenanceAliasRec);
        }

        @Override
        public void addPatchRec(PatchRec patchRec) {
            patchRecs.add(patchRec);
        }
    }
}
