// Stand-in for OneSignal 4.x's influence kinds (com.onesignal.influence.domain.OSInfluenceType), which
// no registry here serves: the kinds that a session tracker reports for the current session.
package influence;

public enum InfluenceType {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED
}
