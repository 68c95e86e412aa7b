/*
 * Contract for snap offset calculation; the default approach offset returns the decay offset
 * unchanged.
 */
package ui.snap;

public interface SnapLayoutInfo {

    float calculateSnapOffset(
        float velocity
    );

    default float calculateApproachOffset(
        float initialVelocity,
        float decayOffset
    ) {
        return decayOffset;
    }
}
