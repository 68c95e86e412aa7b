/*
 * Minimal contract for a component that can be expanded or collapsed and asked for its current
 * state.
 */
package widget.expand;

public interface Expandable {
   boolean isExpanded();

   boolean setExpanded(boolean expanded);
}
