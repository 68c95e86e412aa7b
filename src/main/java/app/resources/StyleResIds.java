/*
 * Holds style resource ids as int constants: a tabs style, a base text style, and text styles
 * named by category and size.
 */
package app.resources;

public abstract class StyleResIds {
    public static final int ADSTabsStyle = 2132017152;
    public static final int BaseTextViewStyle = 2132017447;
    /**
     * Within each category the size suffixes sort alphabetically as l, m, s, xl, and the ids run
     * in that order, so id order does not track size.
     */
    public static final int Body_l = 2132017448;
    public static final int Body_m = 2132017449;
    public static final int Body_s = 2132017450;
    public static final int Body_xl = 2132017451;
    public static final int Detail_l = 2132017660;
    public static final int Detail_m = 2132017661;
    public static final int Detail_s = 2132017662;
    public static final int Detail_xl = 2132017663;
    public static final int Display_l = 2132017669;
    public static final int Display_m = 2132017670;
    public static final int Display_s = 2132017671;
    public static final int Display_xl = 2132017672;
    public static final int Heading_l = 2132017689;
    public static final int Heading_m = 2132017690;
    public static final int Heading_s = 2132017691;
    public static final int Heading_xl = 2132017692;
    public static final int SubHeading_m = 2132017877;
    public static final int SubHeading_s = 2132017878;
}
