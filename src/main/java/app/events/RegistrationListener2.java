/*
 * Callback pair: onRegistered receives a Path, and onChildChanged receives a path, a lambda set
 * and two state snapshots.
 */
package app.events;

import paths.Path;
public interface RegistrationListener2 {
    void onChildChanged(Path path, ComposableLambdaSet composableLambdaSet, CallStateSnapshot callStateSnapshot, CallStateSnapshot callStateSnapshot2);

    void onRegistered(Path path);
}
