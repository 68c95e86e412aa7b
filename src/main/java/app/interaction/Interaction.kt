package app.interaction

/** Something the user did to a component (press, drag, focus), sent through an InteractionSource. */
interface Interaction
