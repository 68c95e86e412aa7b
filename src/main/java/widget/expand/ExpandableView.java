/*
 * Extends Expandable with a getter and setter for an expanded component id hint. These match the
 * delegate's members, so a view can forward all four calls to it.
 */
package widget.expand;

public interface ExpandableView extends Expandable {
   int getExpandedComponentIdHint();

   @Override
   boolean isExpanded();

   @Override
   boolean setExpanded(boolean expanded);

   void setExpandedComponentIdHint(int expandedComponentIdHint);
}
