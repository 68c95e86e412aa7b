package app.chips

/** How OptionChips lays its chips out. */
enum class ChipLayout { MultiLine }

/** Whether tapping the selected chip again clears the selection (Reversible) or keeps it (Irreversible). */
enum class SelectionMode { Irreversible, Reversible }
