/*
 * Has no fields or methods; AutoSnapTimerImpl only stores it.
 */
package app.core;

public final class TimerConfig {

}
