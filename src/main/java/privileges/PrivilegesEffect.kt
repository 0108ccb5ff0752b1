package privileges

/** One-off effects of the VIP privileges page; it has none yet (the screen's `when` names none). */
sealed interface PrivilegesEffect
