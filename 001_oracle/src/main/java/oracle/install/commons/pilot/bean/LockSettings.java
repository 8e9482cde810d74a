/*
 * Bean naming one lock a job needs: the lock provider class, the resource, the lock type, a
 * timeout in seconds, an action and a skip condition string. Equality and hashing use only the
 * resource name and lock type. Two entries that differ only in provider, timeout, action or skip
 * condition therefore count as the same lock.
 */
package oracle.install.commons.pilot.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.pilot.util.lockmanager.LockAction;
import oracle.install.commons.pilot.util.lockmanager.LockType;

/**
 * The bean class that defines the structure of lock information to be defined as part of the JobSettings
 * 
 * @see JobSettings
 *
 */
@BeanDef("LockSettings")
public class LockSettings  {

    private String lockProviderClass;
    
    private String resourceName;

    private LockType lockType ;
    
    private long timeoutInSeconds;
    
    private LockAction lockAction;
    
    private String skipLockCondition;
    
    public LockSettings() {
        
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_lockproviderclass")
    public String getLockProviderClass() {
        return this.lockProviderClass;
    }
    
    public void setLockProviderClass(String provider) {
        this.lockProviderClass = provider;
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_resourcename")
    public String getResourceName() {
        return this.resourceName;
    }
    
    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_locktype")
    public LockType getLockType() {
        return this.lockType;
    }
    
    public void setLockType(LockType lockType) {
        this.lockType = lockType;
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_timeoutinseconds")
    public long getTimeoutInSeconds() {
        return this.timeoutInSeconds;
    }
    
    public void setTimeoutInSeconds(long timeoutInSeconds) {
        this.timeoutInSeconds = timeoutInSeconds;
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_lockaction")
    public LockAction getLockAction() {
        return this.lockAction;
    }
    
    public void setLockAction(LockAction lockAction) {
        this.lockAction = lockAction;
    }
    
    @PropertyDef("oracle_install_jobapplication_lock_skiplockcondition")
    public String getSkipLockCondition() {
        return skipLockCondition;
    }

    public void setSkipLockCondition(String skipLockCondition) {
        this.skipLockCondition = skipLockCondition;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof LockSettings) {
            LockSettings otherLock = (LockSettings) o;
            // Null-safe resource comparison: two null names match, while a null and a non-null
            // name do not. The lock type is then compared with ==.
            boolean equalsResource = (resourceName != null) ?
                resourceName.equals(otherLock.getResourceName()):
                otherLock.getResourceName() == null;
            return equalsResource && lockType == otherLock.getLockType();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sum of the resource name's length and the lock type's text length, counting 0 for either
        // when null. Equal locks have equal fields and so equal sums. Example: resource orahome, 7
        // characters, with a null type hashes to 7.
        int resourceLength = (resourceName != null) ? resourceName.length(): 0;
        int lockTypeLength = (lockType != null) ? lockType.toString().length(): 0;
        return resourceLength + lockTypeLength;
    }

    @Override
    public String toString() {
        // Null fields print as null, so orahome with no type gives orahome_null.
        return resourceName + "_" + lockType;
    }
}
