/*
 * Declares no methods; AudioRecorder only stores and clears a field of this type.
 */
package qualeren.addon.account;

public interface RecordSession{
}
