package app.core;

/**
 * TPA SDK (com.brarerix.msf.android.model.ProfileStatus): the state of the unit's profile, stored by
 * name in UnitLocalStorage; NEW when nothing is stored yet.
 */
public enum ProfileStatus {
    NEW
}
